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
		byte byte0 = 3;
		// i and j are each 2 or 3, the interior half-widths. Walls sit at x±(i+1) and z±(j+1), the
		// floor at y-1 and the ceiling at y+byte0+1.
		int i = random.nextInt(2) + 2;
		int j = random.nextInt(2) + 2;
		int k = 0;

		// looking at a 1 block radius, dungeon validation
		for (int i1 = x - i - 1; i1 <= x + i + 1; i1++) {
			// Any non-solid block in the floor or ceiling layer aborts before anything is changed.
			for (int k1 = y - 1; k1 <= y + byte0 + 1; k1++) {
				for (int i2 = z - j - 1; i2 <= z + j + 1; i2++) {
					Material material = world.getBlockMaterial(i1, k1, i2);

					if (k1 == y - 1 && !material.isSolid()) {
						return false;
					}
					if (k1 == y + byte0 + 1 && !material.isSolid()) {
						return false;
					}
					// Counts openings: wall cells at foot level with air there and directly above.
					if ((i1 == (x - i - 1) || i1 == (x + i + 1)
							|| i2 == (z - j - 1) || i2 == (z + j + 1))
							&& k1 == y && world.isAirBlock(i1, k1, i2)
							&& world.isAirBlock(i1, k1 + 1, i2)) {
						k++;
					}
				}
			}
		}

		// validation complete, 1-5 openings
		if (k < 1 || k > 5) {
			return false;
		}
		// build space here
		for (int i1 = x - i - 1; i1 <= x + i + 1; i1++) {
			// Walks downward. Wall cells with nothing solid below become air, and solid ones
			// become cobblestone, or bloody cobblestone on 3 in 4 floor cells. Non-solid wall
			// cells stay as they are, keeping the openings.
			for (int k1 = y + byte0; k1 >= y - 1; k1--) {
				for (int i2 = z - j - 1; i2 <= z + j + 1; i2++) {

					if (i1 == (x - i - 1) || k1 == (y - 1)
							|| i2 == (z - j - 1) || i1 == (x + i + 1)
							|| k1 == (y + byte0 + 1) || i2 == (z + j + 1)) {
						if (k1 >= 0 && !world.getBlockMaterial(i1, k1 - 1, i2).isSolid()) {
							world.setBlock(i1, k1, i2, 0);
						} else if (world.getBlockMaterial(i1, k1, i2).isSolid()) {
							// two types of blocks here
							if (k1 == y - 1 && random.nextInt(4) != 0) {
								// floor is of the mossy type
								world.setBlock(i1, k1, i2,
										mod_EpicDungeons.bloodMossy.blockID);
							} else {
								// this is a just cobble
								world.setBlock(i1, k1, i2,
										Block.cobblestone.blockID);
							}
						}
					} else {
						// air here
						world.setBlock(i1, k1, i2, 0);

					}
				}
			}
		}

		// this block places a chest, loops 2 times until success
		for (int l1 = 0; l1 < 2; l1++) {
			// break leaves only these three tries, so up to two chests can be placed.
			for (int j2 = 0; j2 < 3; j2++) {
				// nextInt(2i+1)-i gives -i..i. With i = 3 that is -3 to 3, any interior column.
				int k2 = x + random.nextInt(i * 2 + 1) - i;
				int i3 = y;
				int k3 = z + random.nextInt(j * 2 + 1) - j;

				if (!world.isAirBlock(k2, i3, k3)) {
					continue;
				}
				int chestCheck = 0;

				if (world.getBlockMaterial(k2 - 1, i3, k3).isSolid()) {
					chestCheck++;
				}
				if (world.getBlockMaterial(k2 + 1, i3, k3).isSolid()) {
					chestCheck++;
				}
				if (world.getBlockMaterial(k2, i3, k3 - 1).isSolid()) {
					chestCheck++;
				}
				if (world.getBlockMaterial(k2, i3, k3 + 1).isSolid()) {
					chestCheck++;
				}
				// only place the chest next to exactly one wall
				if (chestCheck == 1) {
					// One solid side means against a wall but not in a corner.
					world.setBlock(k2, i3, k3, Block.chest.blockID);
					TileEntityChest tileentitychest = (TileEntityChest) world
							.getBlockTileEntity(k2, i3, k3);

					// A later draw may overwrite an earlier one in the same slot.
					for (int k4 = 0; k4 < 8; k4++) {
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
		// Offsets are fixed, not scaled by i or j. With i = 3, x+4 is the +x wall column, and with
		// i = 2 it is one block beyond it. (x, y-1, z) lies in the floor layer.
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
