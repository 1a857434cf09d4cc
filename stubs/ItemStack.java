// Stand-in of the host game's ItemStack: only what the mod and the example host use. Not the game.
public class ItemStack {
	public final Item item;
	public int stackSize;
	public int itemDamage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		stackSize = count;
	}

	// Adds wear; past the item's max damage one item of the stack is used up.
	public void damageItem(int amount, EntityLiving entity) {
		itemDamage += amount;
		if (itemDamage > item.getMaxDamage()) {
			stackSize--;
			itemDamage = 0;
		}
	}
}
