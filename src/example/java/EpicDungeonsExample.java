/*
 * Loads mod_EpicDungeons, prints its version, dungeon flags, registered blocks and tools, then
 * builds a stone world with tunnels and runs GenerateSurface on every chunk of a CHUNKS by CHUNKS
 * grid with one seeded Random. report scans the result for chests, spawners and the three mossy
 * floor blocks, and files each chest or spawner under the dungeon kind that kindNear finds
 * closest. useTool then tries each tool on a fixed set of blocks and a mob. The mod must be
 * constructed first, because report and useTool read the static blocks and tools it sets.
 */
import java.util.Random;

/**
 * The example host: does what the game and ModLoader do with Epic Dungeons, on the host's
 * stand-in in stubs/. It loads the mod, generates a small world through GenerateSurface and
 * uses the tools. Usage: java -cp target/classes EpicDungeonsExample [seed]
 */
public class EpicDungeonsExample {
	private static final int CHUNKS = 3;
	/**
	 * Indexes 0 to 2 follow the order of the mossy array passed to report. Index 3 labels chests
	 * and spawners that have no mossy block near; kindNear returns 3 as its fallback for these.
	 */
	private static final String[] KINDS = { "Gold", "Cobalt", "Blood", "Beside no mossy floor" };

	public static void main(String[] args) {
		// A non-numeric argument makes Long.parseLong throw NumberFormatException.
		long seed = args.length > 0 ? Long.parseLong(args[0]) : 42L;
		mod_EpicDungeons mod = new mod_EpicDungeons();
		System.out.println("Epic Dungeons " + mod.Version());
		System.out.println("Dungeons on: gold " + mod.dungeonGoldActive + ", cobalt " + mod.dungeonCobaltActive
				+ ", blood " + mod.dungeonBloodActive);
		for (Block block : ModLoader.registeredBlocks) {
			System.out.println("Block " + block.blockID + ": " + ModLoader.names.get(block));
		}
		Item[] tools = { mod_EpicDungeons.instaMiner, mod_EpicDungeons.instaShoveler, mod_EpicDungeons.instaAxer,
				mod_EpicDungeons.instaKiller };
		for (Item tool : tools) {
			// shiftedIndex is the item ID plus 256, so subtracting 256 prints the configured ID;
			// for example, 956 prints as 700.
			System.out.println("Tool " + (tool.shiftedIndex - 256) + ": " + ModLoader.names.get(tool));
		}

		World world = layOutWorld(CHUNKS);
		Random rand = new Random(seed);
		for (int chunkX = 0; chunkX < CHUNKS; chunkX++) {
			for (int chunkZ = 0; chunkZ < CHUNKS; chunkZ++) {
				// GenerateSurface takes the block coordinates of the chunk corner, so chunk (1, 2)
				// passes 16 and 32.
				mod.GenerateSurface(world, rand, chunkX * 16, chunkZ * 16);
			}
		}
		report(world, new Block[] { mod_EpicDungeons.goldMossy, mod_EpicDungeons.cobaltMossy,
				mod_EpicDungeons.bloodMossy });

		for (Item tool : tools) {
			useTool(tool);
		}
	}

	/** Stone over the chunks and half a chunk past them, with tunnels two high along x. */
	public static World layOutWorld(int chunks) {
		World world = new World();
		// The extra 16 blocks lay stone beyond the last chunk's edge; with 3 chunks, x and z run
		// from 0 to 63.
		for (int x = 0; x < chunks * 16 + 16; x++) {
			for (int z = 0; z < chunks * 16 + 16; z++) {
				for (int y = 0; y < 128; y++) {
					// Air is left only where z % 8 is 4 and y % 5 is 0 or 1. This gives tunnels
					// two blocks high along x at z = 4, 12, 20 and so on, at y 0-1, 5-6, 10-11 and
					// so on.
					if (z % 8 != 4 || y % 5 > 1) {
						world.setBlock(x, y, z, Block.stone.blockID);
					}
				}
			}
		}
		return world;
	}

	private static void report(World world, Block[] mossy) {
		int[] floors = new int[4];
		StringBuilder[] found = new StringBuilder[4];
		for (int kind = 0; kind < 4; kind++) {
			found[kind] = new StringBuilder();
		}
		// The scan reaches 8 blocks past the laid-out stone and up to y 131, so blocks placed
		// outside that area are still counted.
		for (int x = 0; x < CHUNKS * 16 + 24; x++) {
			for (int z = 0; z < CHUNKS * 16 + 24; z++) {
				for (int y = 0; y < 132; y++) {
					int id = world.getBlockId(x, y, z);
					String at = " at (" + x + ", " + y + ", " + z + "): ";
					if (id == Block.chest.blockID) {
						TileEntityChest chest = (TileEntityChest) world.getBlockTileEntity(x, y, z);
						StringBuilder line = found[kindNear(world, x, y, z, mossy)].append("  chest").append(at);
						for (int slot = 0; slot < chest.getSizeInventory(); slot++) {
							ItemStack stack = chest.getStackInSlot(slot);
							if (stack != null) {
								line.append(stack.stackSize).append(' ').append(stack.item.itemName).append("; ");
							}
						}
						line.append('\n');
					} else if (id == Block.mobSpawner.blockID) {
						TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.getBlockTileEntity(x, y, z);
						found[kindNear(world, x, y, z, mossy)].append("  spawner").append(at).append(spawner.mobID)
								.append('\n');
					}
					// Only the first three kinds have floor blocks to count; kind 3 collects only
					// chests and spawners.
					for (int kind = 0; kind < 3; kind++) {
						if (mossy[kind] != null && id == mossy[kind].blockID) {
							floors[kind]++;
						}
					}
				}
			}
		}
		for (int kind = 0; kind < 4; kind++) {
			// A disabled dungeon has a null block and prints "off". The fallback group prints its
			// heading only when something was filed under it.
			if (kind < 3) {
				System.out.println(KINDS[kind] + " dungeons: " + (mossy[kind] == null ? "off"
						: floors[kind] + " floor blocks of " + ModLoader.names.get(mossy[kind])));
			} else if (found[kind].length() > 0) {
				System.out.println(KINDS[kind] + ":");
			}
			System.out.print(found[kind]);
		}
	}

	/** The kind of the nearest mossy block on or below the level of a chest or spawner. */
	private static int kindNear(World world, int x, int y, int z, Block[] mossy) {
		// Starts at the fallback kind 3, which is returned when no mossy block lies within 6
		// blocks sideways and 4 blocks below.
		int best = 3;
		int bestDistance = Integer.MAX_VALUE;
		for (int dx = -6; dx <= 6; dx++) {
			for (int dz = -6; dz <= 6; dz++) {
				for (int dy = -4; dy <= 0; dy++) {
					int id = world.getBlockId(x + dx, y + dy, z + dz);
					// Distance is the horizontal Chebyshev distance plus the depth below: dx 2, dz
					// -3, dy -1 gives 3 + 1 = 4. On a tie, the strict < keeps the first match
					// found, scanning from dx -6 upward.
					int distance = Math.max(Math.abs(dx), Math.abs(dz)) - dy;
					for (int kind = 0; kind < 3; kind++) {
						if (mossy[kind] != null && id == mossy[kind].blockID && distance < bestDistance) {
							best = kind;
							bestDistance = distance;
						}
					}
				}
			}
		}
		return best;
	}

	/** Digs and fights with a tool as the game does when a player holds it. */
	private static void useTool(Item tool) {
		EntityLiving player = new EntityLiving();
		EntityLiving mob = new EntityLiving();
		StringBuilder line = new StringBuilder(ModLoader.names.get(tool)).append(": strength");
		for (Block block : new Block[] { Block.stone, Block.obsidian, Block.dirt, Block.snow, Block.planks,
				Block.web }) {
			line.append(' ').append(block.blockName).append(' ').append(tool.getStrVsBlock(new ItemStack(tool), block))
					.append(tool.canHarvestBlock(block) ? " (harvests)" : "").append(',');
		}
		ItemStack stack = new ItemStack(tool);
		tool.hitEntity(stack, mob, player);
		// Wear is read right after the hit so it can be printed apart from the wear of the broken
		// block, which adds to the same stack.
		int wearAfterHit = stack.itemDamage;
		tool.onBlockDestroyed(stack, Block.stone.blockID, 0, 64, 0, player);
		System.out.println(line + " damage vs entity " + tool.getDamageVsEntity(mob) + ", wear after a hit "
				+ wearAfterHit + ", after a broken block too " + stack.itemDamage + " of " + tool.getMaxDamage());
	}
}
