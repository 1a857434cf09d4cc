import java.util.Random;

/**
 * 
 * Creates rooms with cobalt cobblestone
 * 
 */
public class EpicDungeonCobaltGen extends WorldGenerator {

    /**
     * Generates a dungeon at given loc
     */
    public boolean generate(World world, Random random, int x, int y, int z) {
        // Set a height. I have it down at 3, but you can change if you so desire
        byte byte0 = 3;
        // Interior half-widths, 2 or 3 each. Walls sit at x±(i+1) and z±(j+1), the floor at y-1
        // and the ceiling at y+4.
        int i = random.nextInt(2) + 2;
        int j = random.nextInt(2) + 2;
        int k = 0;

        // looking at a 1 block radius, dungeon validation
        for(int i1 = x - i - 1; i1 <= x + i + 1; i1++) {
            // Any non-solid block in the floor or ceiling layer aborts before anything is changed.
            for(int k1 = y - 1; k1 <= y + byte0 + 1; k1++) {
                for(int i2 = z - j - 1; i2 <= z + j + 1; i2++) {
                    Material material = world.getBlockMaterial(i1, k1, i2);

                    if(k1 == y - 1 && !material.isSolid()) {
                        return false;
                    }
                    if(k1 == y + byte0 + 1 && !material.isSolid()) {
                        return false;
                    }
                    // Counts openings: wall cells at foot level with air there and in the block
                    // above.
                    if((i1 == (x - i - 1) || i1 == (x + i + 1) || i2 == (z - j - 1) || i2 == (z + j + 1)) && k1 == y && world.isAirBlock(i1, k1, i2) && world.isAirBlock(i1, k1 + 1, i2)) {
                        k++;
                    }
                }
            }
        }

        // validation complete, 1-5 openings
        if(k < 1 || k > 5) {
            // Zero openings, or more than five, rejects the site.
            return false;
        }
        // build space here
        for(int i1 = x - i - 1; i1 <= x + i + 1; i1++) {
            // Top-down rebuild. Wall cells with nothing solid beneath become air, and solid ones
            // become cobblestone, or cobalt mossy cobblestone on 3 in 4 floor cells. Non-solid
            // wall cells are left alone, which keeps the openings.
            for(int k1 = y + byte0; k1 >= y - 1; k1--) {
                for(int i2 = z - j - 1; i2 <= z + j + 1; i2++) {
                    if(i1 == (x - i - 1) || k1 == (y - 1) || i2 == (z - j - 1) || i1 == (x + i + 1) || k1 == (y + byte0 + 1) || i2 == (z + j + 1)) {
                        if(k1 >= 0 && !world.getBlockMaterial(i1, k1 - 1, i2).isSolid()) {
                            world.setBlock(i1, k1, i2, 0);
                        } else if(world.getBlockMaterial(i1, k1, i2).isSolid()) {
                            // two types of blocks here
                            if(k1 == y - 1 && random.nextInt(4) != 0) {
                                // floor is of the mossy type
                                world.setBlock(i1, k1, i2, mod_EpicDungeons.cobaltMossy.blockID);
                            } else {
                                // this is a just cobble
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
            // break exits only these three tries, so up to two chests can be placed.
            for(int j2 = 0; j2 < 3; j2++) {
                // nextInt(2i+1)-i yields -i..i. For i = 2 that is -2 to 2, the interior columns.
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
                    // Exactly one solid side means against a wall, not in a corner, where two
                    // sides are solid.
                    world.setBlock(k2, i3, k3, Block.chest.blockID);
                    TileEntityChest tileentitychest = (TileEntityChest)world.getBlockTileEntity(k2, i3, k3);

                    // Null draws leave the slot untouched, and a later draw may overwrite an
                    // earlier slot.
                    for(int k4 = 0; k4 < 8; k4++) {
                        ItemStack itemstack = pickCheckLootItem(random); // decide on the loot
                        if(itemstack != null) {
                            tileentitychest.setInventorySlotContents(random.nextInt(tileentitychest.getSizeInventory()), itemstack); // set the slot
                        }
                    }

                    break;
                }
            }
        }
        
        // Mobspawner loop. 
       for(int n = 0; n < 2; n++)
        {
            // Same placement rule as the chest but with no break, so up to six spawners can be
            // added across the six tries.
            for(int b = 0; b < 3; b++)
            {
                int x1 = x + random.nextInt(i * 2 + 1) - i;
                int y1 = y;
                int z1 = z + random.nextInt(j * 2 + 1) - j;
                  // Requires air, so a chest placed earlier is never replaced.
                  if(world.isAirBlock(x1, y1, z1)) // if this block is air, continue.
                 {
                int h = 0;
                if(world.getBlockMaterial(x1-1, y1, z1).isSolid())
                {
                h++;
                }
                if(world.getBlockMaterial(x1+1, y1, z1).isSolid())
                {
                h++;
                }
                if(world.getBlockMaterial(x1, y1, z1-1).isSolid())
                {
                h++;
                }
                if(world.getBlockMaterial(x1, y1, z1+1).isSolid())
                {
                h++;
                }
                if(h == 1)
                // Only next to exactly one wall. 
                {
                // now we need to place the mob spawners
                world.setBlock(x1, y1, z1, Block.mobSpawner.blockID);
                TileEntityMobSpawner tileentitymobspawner2 = (TileEntityMobSpawner)world.getBlockTileEntity(x1, y1, z1);
                tileentitymobspawner2.setMobID(pickMobSpawner(random));
                
                }
                }
            // closing our b loop
            }
        // closing N loop
        }

        // Now we place the mobspawner
        
        world.setBlock(x, y, z, Block.mobSpawner.blockID);
        // The centre is interior air after the rebuild, and the loop above can never pick it
        // because none of its four sides is solid. This spawner is always placed.
        TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner)world.getBlockTileEntity(x, y, z);
        tileentitymobspawner.setMobID(pickMobSpawner(random));

        return true;
    }

    private ItemStack pickCheckLootItem(Random random) {
        // Gated branches need a second roll. When it fails, null is returned, since no later
        // branch matches the same i. For example, instaAxer comes out 1/12 × 1/30 = 1/360 per
        // draw.
        int i = random.nextInt(12); // need to change this if you add ranges

        if(i == 0) {
            return new ItemStack(Item.saddle);
        }
        if(i == 1) {
            return new ItemStack(Item.diamond, random.nextInt(4) + 1);
        }
        if(i == 2 && random.nextInt(30) == 2) {
            return new ItemStack(mod_EpicDungeons.instaAxer);
        }
        if(i == 3) {
            return new ItemStack(Item.ingotIron, random.nextInt(5) + 1);
        }
        if(i == 4 && random.nextInt(30) == 2) {
            return new ItemStack(mod_EpicDungeons.instaShoveler);
        }
        if(i == 5 && random.nextInt(30) == 2) {
            return new ItemStack(Item.silk, random.nextInt(5) + 1);
        }
        if(i == 6) {
            return new ItemStack(Item.cake);
        }
        if(i == 7 && random.nextInt(50) == 0) {
            return new ItemStack(Item.appleGold);
        }
        if(i == 8) {
            return new ItemStack(Item.slimeBall, random.nextInt(8) + 1);
        }
        if(i == 9 && random.nextInt(5) == 0) {
            return new ItemStack(Item.itemsList[Item.record13.shiftedIndex + random.nextInt(2)]);
        }
        if(i == 10) {
            return new ItemStack(Item.pickaxeDiamond);
        }
        if(i == 11 && random.nextInt(30) == 2) {
            return new ItemStack(mod_EpicDungeons.instaKiller);
        }
        return null;
    }

    private String pickMobSpawner(Random random) {
        // Bound 4 covers the four names equally, so "" is never returned.
        int i = random.nextInt(4);
        if(i == 0) {
            return "Skeleton";
        }
        if(i == 1) {
            return "Slime";
        }
        if(i == 2) {
            return "Zombie";
        }
        if(i == 3) {
            return "Spider";
        }
        return "";
    }

}
