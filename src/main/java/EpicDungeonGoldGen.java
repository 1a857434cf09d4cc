import java.util.Random;

/**
 * 
 * Creates rooms with golden mossy cobblestone
 * 
 */
public class EpicDungeonGoldGen extends WorldGenerator {

    /**
     * Generates a dungeon at given loc
     */
    public boolean generate(World world, Random random, int x, int y, int z) {
        byte byte0 = 3;
        int i = random.nextInt(2) + 2;
        int j = random.nextInt(2) + 2;
        int k = 0;

        // dungeon validation: solid floor and ceiling, openings at foot level
        for(int i1 = x - i - 1; i1 <= x + i + 1; i1++) {
            for(int k1 = y - 1; k1 <= y + byte0 + 1; k1++) {
                for(int i2 = z - j - 1; i2 <= z + j + 1; i2++) {
                    Material material = world.getBlockMaterial(i1, k1, i2);

                    if(k1 == y - 1 && !material.isSolid()) {
                        return false;
                    }
                    if(k1 == y + byte0 + 1 && !material.isSolid()) {
                        return false;
                    }
                    if((i1 == (x - i - 1) || i1 == (x + i + 1) || i2 == (z - j - 1) || i2 == (z + j + 1)) && k1 == y && world.isAirBlock(i1, k1, i2) && world.isAirBlock(i1, k1 + 1, i2)) {
                        k++;
                    }
                }
            }
        }

        // validation complete, 1-5 openings
        if(k < 1 || k > 5) {
            return false;
        }
        // build space here
        for(int i1 = x - i - 1; i1 <= x + i + 1; i1++) {
            for(int k1 = y + byte0; k1 >= y - 1; k1--) {
                for(int i2 = z - j - 1; i2 <= z + j + 1; i2++) {
                    if(i1 == (x - i - 1) || k1 == (y - 1) || i2 == (z - j - 1) || i1 == (x + i + 1) || k1 == (y + byte0 + 1) || i2 == (z + j + 1)) {
                        if(k1 >= 0 && !world.getBlockMaterial(i1, k1 - 1, i2).isSolid()) {
                            world.setBlock(i1, k1, i2, 0);
                        } else if(world.getBlockMaterial(i1, k1, i2).isSolid()) {
                            if(k1 == y - 1 && random.nextInt(4) != 0) {
                                // floor is of the mossy type
                                world.setBlock(i1, k1, i2, mod_EpicDungeons.goldMossy.blockID);
                            } else {
                                world.setBlock(i1, k1, i2, Block.cobblestone.blockID);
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
        for(int l1 = 0; l1 < 2; l1++) {
            for(int j2 = 0; j2 < 3; j2++) {
                int k2 = x + random.nextInt(i * 2 + 1) - i;
                int i3 = y;
                int k3 = z + random.nextInt(j * 2 + 1) - j;

                if(!world.isAirBlock(k2, i3, k3)) {
                    continue;
                }
                int chestCheck = 0;

                if(world.getBlockMaterial(k2 - 1, i3, k3).isSolid()) {
                    chestCheck++;
                }
                if(world.getBlockMaterial(k2 + 1, i3, k3).isSolid()) {
                    chestCheck++;
                }
                if(world.getBlockMaterial(k2, i3, k3 - 1).isSolid()) {
                    chestCheck++;
                }
                if(world.getBlockMaterial(k2, i3, k3 + 1).isSolid()) {
                    chestCheck++;
                }
                // only place the chest next to exactly one wall
                if(chestCheck == 1) {
                    world.setBlock(k2, i3, k3, Block.chest.blockID);
                    TileEntityChest tileentitychest = (TileEntityChest)world.getBlockTileEntity(k2, i3, k3);

                    for(int k4 = 0; k4 < 8; k4++) {
                        ItemStack itemstack = pickCheckLootItem(random);
                        if(itemstack != null) {
                            tileentitychest.setInventorySlotContents(random.nextInt(tileentitychest.getSizeInventory()), itemstack);
                        }
                    }

                    break;
                }
            }
        }

        // Now we place the mobspawner in the centre
        world.setBlock(x, y, z, Block.mobSpawner.blockID);
        TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner)world.getBlockTileEntity(x, y, z);
        tileentitymobspawner.setMobID(pickMobSpawner(random));

        return true;
    }

    private ItemStack pickCheckLootItem(Random random) {
        // The insta tools are rare here: gated draws that give null when the second roll fails.
        int i = random.nextInt(12);

        if(i == 0) {
            return new ItemStack(Item.ingotGold, random.nextInt(4) + 1);
        }
        if(i == 1) {
            return new ItemStack(Item.ingotIron, random.nextInt(4) + 1);
        }
        if(i == 2) {
            return new ItemStack(Item.appleGold);
        }
        if(i == 3) {
            return new ItemStack(Item.cookie, random.nextInt(4) + 1);
        }
        if(i == 4) {
            return new ItemStack(Item.lightStoneDust, random.nextInt(3) + 1);
        }
        if(i == 5 && random.nextInt(3) == 0) {
            return new ItemStack(Item.diamond);
        }
        if(i == 6 && random.nextInt(5) == 0) {
            return new ItemStack(Item.itemsList[Item.record13.shiftedIndex + random.nextInt(2)]);
        }
        if(i == 7) {
            return new ItemStack(Item.saddle);
        }
        if(i == 8 && random.nextInt(50) == 0) {
            return new ItemStack(mod_EpicDungeons.instaMiner);
        }
        if(i == 9 && random.nextInt(50) == 0) {
            return new ItemStack(mod_EpicDungeons.instaShoveler);
        }
        if(i == 10 && random.nextInt(50) == 0) {
            return new ItemStack(mod_EpicDungeons.instaAxer);
        }
        if(i == 11 && random.nextInt(50) == 0) {
            return new ItemStack(mod_EpicDungeons.instaKiller);
        }
        return null;
    }

    private String pickMobSpawner(Random random) {
        int i = random.nextInt(3);
        if(i == 0) {
            return "Skeleton";
        }
        if(i == 1) {
            return "Zombie";
        }
        return "Spider";
    }

}
