import java.util.Random;

/**
 * 
 * Creates rooms out of bloody cobblestone.
 * 
 */
public class EpicDungeonBloodGen extends WorldGenerator {

	/**
	 * Generates our blood dungeon generator
	 */
	public boolean generate(World world, Random random, int x, int y, int z) {

		// Set a height. I have it down at 3, but you can change if you so
		// desire
		byte height = 3;
		// halfWidthX and halfWidthZ are each 2 or 3, the interior half-widths. Walls sit at
		// x±(halfWidthX+1) and z±(halfWidthZ+1), the floor at y-1 and the ceiling at y+height+1.
		int halfWidthX = random.nextInt(2) + 2;
		int halfWidthZ = random.nextInt(2) + 2;
		int openings = 0;

		// looking at a 1 block radius, dungeon validation
		for (int x1 = x - halfWidthX - 1; x1 <= x + halfWidthX + 1; x1++) {
			// Any non-solid block in the floor or ceiling layer aborts before anything is changed.
			for (int y1 = y - 1; y1 <= y + height + 1; y1++) {
				for (int z1 = z - halfWidthZ - 1; z1 <= z + halfWidthZ + 1; z1++) {
					Material material = world.getBlockMaterial(x1, y1, z1);

					if (y1 == y - 1 && !material.isSolid()) {
						return false;
					}
					if (y1 == y + height + 1 && !material.isSolid()) {
						return false;
					}
					// Counts openings: wall cells at foot level with air there and directly above.
					if ((x1 == (x - halfWidthX - 1) || x1 == (x + halfWidthX + 1)
							|| z1 == (z - halfWidthZ - 1) || z1 == (z + halfWidthZ + 1))
							&& y1 == y && world.isAirBlock(x1, y1, z1)
							&& world.isAirBlock(x1, y1 + 1, z1)) {
						openings++;
					}
				}
			}
		}

		// validation complete, 1-5 openings
		if (openings < 1 || openings > 5) {
			return false;
		}
		// build space here
		for (int x1 = x - halfWidthX - 1; x1 <= x + halfWidthX + 1; x1++) {
			// Walks downward. Wall cells with nothing solid below become air, and solid ones
			// become cobblestone, or bloody cobblestone on 3 in 4 floor cells. Non-solid wall
			// cells stay as they are, keeping the openings.
			for (int y1 = y + height; y1 >= y - 1; y1--) {
				for (int z1 = z - halfWidthZ - 1; z1 <= z + halfWidthZ + 1; z1++) {

					if (x1 == (x - halfWidthX - 1) || y1 == (y - 1)
							|| z1 == (z - halfWidthZ - 1) || x1 == (x + halfWidthX + 1)
							|| y1 == (y + height + 1) || z1 == (z + halfWidthZ + 1)) {
						if (y1 >= 0 && !world.getBlockMaterial(x1, y1 - 1, z1).isSolid()) {
							world.setBlock(x1, y1, z1, 0);
						} else if (world.getBlockMaterial(x1, y1, z1).isSolid()) {
							// two types of blocks here
							if (y1 == y - 1 && random.nextInt(4) != 0) {
								// floor is of the mossy type
								world.setBlock(x1, y1, z1,
										mod_EpicDungeons.bloodMossy.blockID);
							} else {
								// this is a just cobble
								world.setBlock(x1, y1, z1,
										Block.cobblestone.blockID);
							}
						}
					} else {
						// air here
						world.setBlock(x1, y1, z1, 0);

					}
				}
			}
		}

		// this block places a chest, loops 2 times until success
		for (int pass = 0; pass < 2; pass++) {
			// break leaves only these three tries, so up to two chests can be placed.
			for (int attempt = 0; attempt < 3; attempt++) {
				// nextInt(2w+1)-w gives -w..w for a half-width w. With w = 3 that is -3 to 3, any
				// interior column.
				int chestX = x + random.nextInt(halfWidthX * 2 + 1) - halfWidthX;
				int chestZ = z + random.nextInt(halfWidthZ * 2 + 1) - halfWidthZ;

				if (!world.isAirBlock(chestX, y, chestZ)) {
					continue;
				}
				int chestCheck = 0;

				if (world.getBlockMaterial(chestX - 1, y, chestZ).isSolid()) {
					chestCheck++;
				}
				if (world.getBlockMaterial(chestX + 1, y, chestZ).isSolid()) {
					chestCheck++;
				}
				if (world.getBlockMaterial(chestX, y, chestZ - 1).isSolid()) {
					chestCheck++;
				}
				if (world.getBlockMaterial(chestX, y, chestZ + 1).isSolid()) {
					chestCheck++;
				}
				// only place the chest next to exactly one wall
				if (chestCheck == 1) {
					// One solid side means against a wall but not in a corner.
					world.setBlock(chestX, y, chestZ, Block.chest.blockID);
					TileEntityChest tileentitychest = (TileEntityChest) world
							.getBlockTileEntity(chestX, y, chestZ);

					// A later draw may overwrite an earlier one in the same slot.
					for (int draw = 0; draw < 8; draw++) {
						ItemStack itemstack = pickCheckLootItem(random); // decide
																			// on
																			// the
																			// loot
						if (itemstack != null) {
							tileentitychest.setInventorySlotContents(
									random.nextInt(tileentitychest
											.getSizeInventory()), itemstack); // set
																				// the
																				// slot
						}
					}

					break;
				}
			}
		}
		
		// Here we are placing our mobspawners. 
		
		world.setBlock(x+4, y+2, z, Block.mobSpawner.blockID);
		// Offsets are fixed, not scaled by the half-widths. With halfWidthX = 3, x+4 is the +x wall
		// column, and with halfWidthX = 2 it is one block beyond it. (x, y-1, z) lies in the floor layer.
		TileEntityMobSpawner tileentitymobspawner4 = (TileEntityMobSpawner)world.getBlockTileEntity(x+4, y+2, z);
		tileentitymobspawner4.setMobID(pickMobSpawner(random));
		
		world.setBlock(x, y+2, z-3, Block.mobSpawner.blockID);
		TileEntityMobSpawner tileentitymobspawner5 = (TileEntityMobSpawner)world.getBlockTileEntity(x, y+2, z-3);
		tileentitymobspawner5.setMobID(pickMobSpawner(random));
		
		world.setBlock(x, y-1, z, Block.mobSpawner.blockID);
		TileEntityMobSpawner tileentitymobspawner6 = (TileEntityMobSpawner)world.getBlockTileEntity(x, y-1, z);
		tileentitymobspawner6.setMobID(pickMobSpawner(random));

		world.setBlock(x-4, y+2, z, Block.mobSpawner.blockID);
		TileEntityMobSpawner tileentitymobspawner7 = (TileEntityMobSpawner)world.getBlockTileEntity(x-4, y+2, z);
		tileentitymobspawner7.setMobID(pickMobSpawner(random));
		
		return true;
	}

	private ItemStack pickCheckLootItem(Random random) {
		// Bound 13 covers branches 0-12 exactly, so this never returns null.
		int i = random.nextInt(13); // need to change this if you add ranges

		if (i == 0) {
			return new ItemStack(Item.saddle);
		}
		if (i == 1) {
			return new ItemStack(Item.diamond, random.nextInt(10) + 1);
		}
		if (i == 2) {
			return new ItemStack(Item.slimeBall, random.nextInt(15) + 1);
		}
		if (i == 3) {
			return new ItemStack(Item.ingotIron, random.nextInt(5) + 1);
		}
		if (i == 4) {
			return new ItemStack(mod_EpicDungeons.instaShoveler);
		}
		if (i == 5) {
			return new ItemStack(Item.cookie, random.nextInt(7) + 1);
		}
		if (i == 6) {
			return new ItemStack(Item.cake);
		}
		if (i == 7) {
			return new ItemStack(Item.appleGold);
		}
		if (i == 8) {
			return new ItemStack(Item.lightStoneDust, random.nextInt(5) + 1);
		}
		if (i == 9) {
			return new ItemStack(Item.itemsList[Item.record13.shiftedIndex + random.nextInt(2)]);
		}
		if (i == 10) {
			return new ItemStack(mod_EpicDungeons.instaMiner);
		}
		if (i == 11) {
			return new ItemStack(mod_EpicDungeons.instaAxer);
		}
		if (i == 12) {
			return new ItemStack(mod_EpicDungeons.instaKiller);
		}
		return null;
	}
	
	private String pickMobSpawner(Random random)
	{
		// Every call returns "Creeper".
		int i = 1;
		if(i == 1)
		{
			return "Creeper";
		}
		return "";
	}

}
