// Stand-in of the host game's Block: only what the mod and the example host use. Not the game.
public class Block {
	public static final Block[] blocksList = new Block[256];

	public static final Block stone = vanilla(1, Material.rock, "stone");
	public static final Block grass = vanilla(2, Material.ground, "grass");
	public static final Block dirt = vanilla(3, Material.ground, "dirt");
	public static final Block cobblestone = vanilla(4, Material.rock, "cobblestone");
	public static final Block planks = vanilla(5, Material.wood, "planks");
	public static final Block sand = vanilla(12, Material.sand, "sand");
	public static final Block gravel = vanilla(13, Material.sand, "gravel");
	public static final Block oreGold = vanilla(14, Material.rock, "oreGold");
	public static final Block oreIron = vanilla(15, Material.rock, "oreIron");
	public static final Block oreCoal = vanilla(16, Material.rock, "oreCoal");
	public static final Block wood = vanilla(17, Material.wood, "wood");
	public static final Block oreLapis = vanilla(21, Material.rock, "oreLapis");
	public static final Block blockLapis = vanilla(22, Material.rock, "blockLapis");
	public static final Block sandStone = vanilla(24, Material.rock, "sandStone");
	public static final Block web = vanilla(30, Material.web, "web");
	public static final Block blockGold = vanilla(41, Material.iron, "blockGold");
	public static final Block blockSteel = vanilla(42, Material.iron, "blockSteel");
	public static final Block stairDouble = vanilla(43, Material.rock, "stairDouble");
	public static final Block stairSingle = vanilla(44, Material.rock, "stairSingle");
	public static final Block bookShelf = vanilla(47, Material.wood, "bookShelf");
	public static final Block cobblestoneMossy = vanilla(48, Material.rock, "cobblestoneMossy");
	public static final Block obsidian = vanilla(49, Material.rock, "obsidian");
	public static final Block mobSpawner = vanilla(52, Material.rock, "mobSpawner");
	public static final Block chest = vanilla(54, Material.wood, "chest");
	public static final Block oreDiamond = vanilla(56, Material.rock, "oreDiamond");
	public static final Block blockDiamond = vanilla(57, Material.iron, "blockDiamond");
	public static final Block tilledField = vanilla(60, Material.ground, "tilledField");
	public static final Block oreRedstone = vanilla(73, Material.rock, "oreRedstone");
	public static final Block oreRedstoneGlowing = vanilla(74, Material.rock, "oreRedstoneGlowing");
	public static final Block snow = vanilla(78, Material.snow, "snow");
	public static final Block ice = vanilla(79, Material.ice, "ice");
	public static final Block blockSnow = vanilla(80, Material.ground, "blockSnow");
	public static final Block blockClay = vanilla(82, Material.ground, "blockClay");
	public static final Block netherrack = vanilla(87, Material.rock, "netherrack");

	public final int blockID;
	public final Material blockMaterial;
	public int blockIndexInTexture;
	public float blockHardness;
	public float blockResistance;
	public String blockName;

	protected Block(int id, int textureIndex, Material material) {
		blockID = id;
		blockIndexInTexture = textureIndex;
		blockMaterial = material;
		// This stub overwrites a taken slot silently, whereas the game's Block constructor throws
		// when the ID is already occupied.
		blocksList[id] = this;
	}

	private static Block vanilla(int id, Material material, String name) {
		// Every vanilla block here keeps texture index 0 and hardness 0, unlike the game, where
		// stone, for example, has hardness 1.5.
		return new Block(id, 0, material).setBlockName(name);
	}

	protected Block setHardness(float hardness) {
		blockHardness = hardness;
		return this;
	}

	protected Block setResistance(float resistance) {
		blockResistance = resistance;
		return this;
	}

	public Block setBlockName(String name) {
		// The name is stored as given, whereas the game prefixes block names with "tile.".
		blockName = name;
		return this;
	}
}
