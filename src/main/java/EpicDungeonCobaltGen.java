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
        byte height = 3;
        // Interior half-widths, 2 or 3 each. Walls sit at x±(halfWidthX+1) and z±(halfWidthZ+1), the
        // floor at y-1 and the ceiling at y+4.
        int halfWidthX = random.nextInt(2) + 2;
        int halfWidthZ = random.nextInt(2) + 2;
        int openings = 0;

        // looking at a 1 block radius, dungeon validation
        for(int x1 = x - halfWidthX - 1; x1 <= x + halfWidthX + 1; x1++) {
            // Any non-solid block in the floor or ceiling layer aborts before anything is changed.
            for(int y1 = y - 1; y1 <= y + height + 1; y1++) {
                for(int z1 = z - halfWidthZ - 1; z1 <= z + halfWidthZ + 1; z1++) {
                    Material material = world.getBlockMaterial(x1, y1, z1);

                    if(y1 == y - 1 && !material.isSolid()) {
                        return false;
                    }
                    if(y1 == y + height + 1 && !material.isSolid()) {
                        return false;
                    }
                    // Counts openings: wall cells at foot level with air there and in the block
                    // above.
                    if((x1 == (x - halfWidthX - 1) || x1 == (x + halfWidthX + 1) || z1 == (z - halfWidthZ - 1) || z1 == (z + halfWidthZ + 1)) && y1 == y && world.isAirBlock(x1, y1, z1) && world.isAirBlock(x1, y1 + 1, z1)) {
                        openings++;
                    }
                }
            }
        }

        // validation complete, 1-5 openings
        if(openings < 1 || openings > 5) {
            // Zero openings, or more than five, rejects the site.
            return false;
        }
        // build space here
        for(int x1 = x - halfWidthX - 1; x1 <= x + halfWidthX + 1; x1++) {
            // Top-down rebuild. Wall cells with nothing solid beneath become air, and solid ones
            // become cobblestone, or cobalt mossy cobblestone on 3 in 4 floor cells. Non-solid
            // wall cells are left alone, which keeps the openings.
            for(int y1 = y + height; y1 >= y - 1; y1--) {
                for(int z1 = z - halfWidthZ - 1; z1 <= z + halfWidthZ + 1; z1++) {
                    if(x1 == (x - halfWidthX - 1) || y1 == (y - 1) || z1 == (z - halfWidthZ - 1) || x1 == (x + halfWidthX + 1) || y1 == (y + height + 1) || z1 == (z + halfWidthZ + 1)) {
                        if(y1 >= 0 && !world.getBlockMaterial(x1, y1 - 1, z1).isSolid()) {
                            world.setBlock(x1, y1, z1, 0);
                        } else if(world.getBlockMaterial(x1, y1, z1).isSolid()) {
                            // two types of blocks here
                            if(y1 == y - 1 && random.nextInt(4) != 0) {
                                // floor is of the mossy type
                                world.setBlock(x1, y1, z1, mod_EpicDungeons.cobaltMossy.blockID);
                            } else {
                                // this is a just cobble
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
            // break exits only these three tries, so up to two chests can be placed.
            for(int attempt = 0; attempt < 3; attempt++) {
                // nextInt(2w+1)-w yields -w..w for a half-width w. For w = 2 that is -2 to 2, the
                // interior columns.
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
                    // Exactly one solid side means against a wall, not in a corner, where two
                    // sides are solid.
                    world.setBlock(chestX, y, chestZ, Block.chest.blockID);
                    TileEntityChest tileentitychest = (TileEntityChest)world.getBlockTileEntity(chestX, y, chestZ);

                    // Null draws leave the slot untouched, and a later draw may overwrite an
                    // earlier slot.
                    for(int draw = 0; draw < 8; draw++) {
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
                int x1 = x + random.nextInt(halfWidthX * 2 + 1) - halfWidthX;
                int z1 = z + random.nextInt(halfWidthZ * 2 + 1) - halfWidthZ;
                  // Requires air, so a chest placed earlier is never replaced.
                  if(world.isAirBlock(x1, y, z1)) // if this block is air, continue.
                 {
                int solidSides = 0;
                if(world.getBlockMaterial(x1-1, y, z1).isSolid())
                {
                solidSides++;
                }
                if(world.getBlockMaterial(x1+1, y, z1).isSolid())
                {
                solidSides++;
                }
                if(world.getBlockMaterial(x1, y, z1-1).isSolid())
                {
                solidSides++;
                }
                if(world.getBlockMaterial(x1, y, z1+1).isSolid())
                {
                solidSides++;
                }
                if(solidSides == 1)
                // Only next to exactly one wall. 
                {
                // now we need to place the mob spawners
                world.setBlock(x1, y, z1, Block.mobSpawner.blockID);
                TileEntityMobSpawner tileentitymobspawner2 = (TileEntityMobSpawner)world.getBlockTileEntity(x1, y, z1);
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
