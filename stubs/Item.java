// Stand-in of the host game's Item: only what the mod and the example host use. Not the game.
public class Item {
	public static final Item[] itemsList = new Item[32000];

	public static final Item diamond = vanilla(8, "diamond");
	public static final Item ingotIron = vanilla(9, "ingotIron");
	public static final Item ingotGold = vanilla(10, "ingotGold");
	public static final Item pickaxeDiamond = vanilla(22, "pickaxeDiamond");
	public static final Item silk = vanilla(31, "string");
	public static final Item appleGold = vanilla(66, "appleGold");
	public static final Item saddle = vanilla(73, "saddle");
	public static final Item slimeBall = vanilla(85, "slimeball");
	public static final Item lightStoneDust = vanilla(92, "yellowDust");
	public static final Item cake = vanilla(98, "cake");
	public static final Item cookie = vanilla(101, "cookie");
	public static final Item record13 = vanilla(2000, "record13");
	public static final Item recordCat = vanilla(2001, "recordCat");

	public final int shiftedIndex;
	protected int maxStackSize = 64;
	private int maxDamage;
	public int iconIndex;
	public String itemName;

	protected Item(int id) {
		shiftedIndex = 256 + id;
		itemsList[shiftedIndex] = this;
	}

	private static Item vanilla(int id, String name) {
		return new Item(id).setItemName(name);
	}

	public Item setMaxDamage(int damage) {
		maxDamage = damage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public Item setIconIndex(int index) {
		iconIndex = index;
		return this;
	}

	public Item setItemName(String name) {
		// The name is stored as given, whereas the game prefixes item names with "item.".
		itemName = name;
		return this;
	}

	// What the host asks of a held item; plain items have no special use.
	public float getStrVsBlock(ItemStack stack, Block block) {
		return 1.0F;
	}

	public boolean canHarvestBlock(Block block) {
		return false;
	}

	public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		return false;
	}

	public boolean onBlockDestroyed(ItemStack stack, int blockId, int x, int y, int z, EntityLiving player) {
		return false;
	}

	public int getDamageVsEntity(Entity entity) {
		return 1;
	}

	public boolean isFull3D() {
		return false;
	}
}
