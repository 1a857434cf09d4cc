/*
 * Builds a gold dungeon room at a given point if the site passes its checks. The floor and ceiling
 * layers under and over the whole footprint must be solid, and the walls must have between one and
 * five openings two blocks high at foot level. A passing site is hollowed out inside a cobblestone
 * shell whose floor is mostly goldMossy. Then up to two chests are filled by pickCheckLootItem,
 * and a spawner set by pickMobSpawner goes at the centre. The checks only read the world, so a
 * refused site keeps its blocks, and all randomness comes from the passed Random.
 */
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
        // The build loop fills y through y + height; the layer at y + height + 1 is checked as the
        // ceiling but never written.
        byte height = 3;
        // The inner half-widths are 2 or 3, so the interior spans -2..2 or -3..3 around the
        // centre, with the shell one block further out.
        int halfWidthX = random.nextInt(2) + 2;
        int halfWidthZ = random.nextInt(2) + 2;
        int openings = 0;

        // dungeon validation: solid floor and ceiling, openings at foot level
        for(int x1 = x - halfWidthX - 1; x1 <= x + halfWidthX + 1; x1++) {
            for(int y1 = y - 1; y1 <= y + height + 1; y1++) {
                for(int z1 = z - halfWidthZ - 1; z1 <= z + halfWidthZ + 1; z1++) {
                    Material material = world.getBlockMaterial(x1, y1, z1);

                    if(y1 == y - 1 && !material.isSolid()) {
                        return false;
                    }
                    if(y1 == y + height + 1 && !material.isSolid()) {
                        return false;
                    }
                    // An opening is a shell column with air at y and y + 1, and corner columns
                    // count. For example, a two-high tunnel along x through the centre row gives 2
                    // openings: one at each x wall.
                    if((x1 == (x - halfWidthX - 1) || x1 == (x + halfWidthX + 1) || z1 == (z - halfWidthZ - 1) || z1 == (z + halfWidthZ + 1)) && y1 == y && world.isAirBlock(x1, y1, z1) && world.isAirBlock(x1, y1 + 1, z1)) {
                        openings++;
                    }
                }
            }
        }

        // validation complete, 1-5 openings
        if(openings < 1 || openings > 5) {
            return false;
        }
        // build space here
        for(int x1 = x - halfWidthX - 1; x1 <= x + halfWidthX + 1; x1++) {
            // y runs downward, so each shell block tests the block under it before that block is
            // rewritten.
            for(int y1 = y + height; y1 >= y - 1; y1--) {
                for(int z1 = z - halfWidthZ - 1; z1 <= z + halfWidthZ + 1; z1++) {
                    if(x1 == (x - halfWidthX - 1) || y1 == (y - 1) || z1 == (z - halfWidthZ - 1) || x1 == (x + halfWidthX + 1) || y1 == (y + height + 1) || z1 == (z + halfWidthZ + 1)) {
                        // Shell blocks with nothing solid right under them become air. Negative y1
                        // skips this branch.
                        if(y1 >= 0 && !world.getBlockMaterial(x1, y1 - 1, z1).isSolid()) {
                            world.setBlock(x1, y1, z1, 0);
                        } else if(world.getBlockMaterial(x1, y1, z1).isSolid()) {
                            // Three in four floor blocks turn mossy; the rest of the floor and the
                            // whole wall become cobblestone.
                            if(y1 == y - 1 && random.nextInt(4) != 0) {
                                // floor is of the mossy type
                                world.setBlock(x1, y1, z1, mod_EpicDungeons.goldMossy.blockID);
                            } else {
                                world.setBlock(x1, y1, z1, Block.cobblestone.blockID);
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
        for(int pass = 0; pass < 2; pass++) {
            for(int attempt = 0; attempt < 3; attempt++) {
                // nextInt(2 * half + 1) - half gives an offset from -half to half (half 3 gives
                // -3..3), so every try falls inside the interior.
                int chestX = x + random.nextInt(halfWidthX * 2 + 1) - halfWidthX;
                int chestZ = z + random.nextInt(halfWidthZ * 2 + 1) - halfWidthZ;

                if(!world.isAirBlock(chestX, y, chestZ)) {
                    continue;
                }
                int chestCheck = 0;

                if(world.getBlockMaterial(chestX - 1, y, chestZ).isSolid()) {
                    chestCheck++;
                }
                if(world.getBlockMaterial(chestX + 1, y, chestZ).isSolid()) {
                    chestCheck++;
                }
                if(world.getBlockMaterial(chestX, y, chestZ - 1).isSolid()) {
                    chestCheck++;
                }
                if(world.getBlockMaterial(chestX, y, chestZ + 1).isSolid()) {
                    chestCheck++;
                }
                // only place the chest next to exactly one wall
                if(chestCheck == 1) {
                    world.setBlock(chestX, y, chestZ, Block.chest.blockID);
                    TileEntityChest tileentitychest = (TileEntityChest)world.getBlockTileEntity(chestX, y, chestZ);

                    // Eight draws go into random slots. A later draw can overwrite an earlier
                    // stack in the same slot, and a null draw leaves the slot as it was.
                    for(int draw = 0; draw < 8; draw++) {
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
            // This picks record13 or whichever item sits at the next shiftedIndex.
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
        // Each mob has a chance of one in three.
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
