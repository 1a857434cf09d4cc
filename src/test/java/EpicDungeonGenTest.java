/*
 * Tests the gold, cobalt and blood generators. Each runs on a stone site with a tunnel through the
 * room and must leave only its own mossy block, only in the floor layer, plus at least one chest
 * with loot from its table, a spawner with an allowed mob, and cobblestone walls. Sites with no
 * tunnel, or with a tunnel and a hole under the centre floor, must be refused with no block
 * changed. A last test runs GenerateSurface over the example world with gold dungeons turned off
 * in the config. Each test first reloads the mod with a fresh temp folder.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The three dungeon generators, alone on a laid-out site and through GenerateSurface. */
class EpicDungeonGenTest {
	/**
	 * Rooms stand with their foot level at y 5, so the floor layer is y 4 and stone reaches down
	 * to y 0.
	 */
	static final int Y = 5;
	@TempDir
	Path gameDir;

	@BeforeEach
	void load() throws IOException {
		// No config file is written, so the mod loads with its defaults.
		ModLoadTest.load(gameDir, null);
	}

	/** Solid stone around (0, Y, 0), with a tunnel two high through the room along x when asked. */
	static World site(boolean tunnel, boolean floorHole) {
		World world = new World();
		for (int x = -7; x <= 7; x++) {
			for (int y = 0; y <= Y + 7; y++) {
				for (int z = -7; z <= 7; z++) {
					// The tunnel is the z = 0 row at y Y and Y + 1 across the full x width, so it
					// pierces both x walls of any room. The hole is one air block in the floor
					// under the room's centre.
					boolean air = (tunnel && z == 0 && (y == Y || y == Y + 1)) || (floorHole && x == 0 && z == 0 && y == Y - 1);
					world.setBlock(x, y, z, air ? 0 : Block.stone.blockID);
				}
			}
		}
		return world;
	}

	static Set<Item> items(Item... items) {
		return new HashSet<Item>(Arrays.asList(items));
	}

	private void checkRoom(WorldGenerator gen, Block ownFloor, Set<Item> table, List<String> mobs) {
		World world = site(true, false);
		// A fixed seed makes the room size, chests and loot the same on every run.
		assertTrue(gen.generate(world, new Random(3), 0, Y, 0));

		Set<Integer> mossy = new HashSet<Integer>(Arrays.asList(mod_EpicDungeons.goldMossy.blockID,
				mod_EpicDungeons.cobaltMossy.blockID, mod_EpicDungeons.bloodMossy.blockID));
		int ownFloors = 0;
		int chests = 0;
		for (int x = -7; x <= 7; x++) {
			for (int y = 0; y <= Y + 7; y++) {
				for (int z = -7; z <= 7; z++) {
					int id = world.getBlockId(x, y, z);
					if (id == ownFloor.blockID) {
						assertEquals(Y - 1, y, "mossy blocks only in the floor");
						ownFloors++;
					} else {
						assertFalse(mossy.contains(id), "no other dungeon's block");
					}
					if (id == Block.chest.blockID) {
						chests++;
						TileEntityChest chest = (TileEntityChest) world.getBlockTileEntity(x, y, z);
						for (int slot = 0; slot < chest.getSizeInventory(); slot++) {
							ItemStack stack = chest.getStackInSlot(slot);
							// Empty slots pass. Both records are in each table because a record
							// draw can give either of two adjacent items.
							assertTrue(stack == null || table.contains(stack.item), "from the table: " + stack);
						}
					}
					if (id == Block.mobSpawner.blockID) {
						assertTrue(mobs.contains(((TileEntityMobSpawner) world.getBlockTileEntity(x, y, z)).mobID));
					}
				}
			}
		}
		assertTrue(ownFloors > 0);
		assertTrue(chests > 0);
		// The walls, reached from inside the room, off the tunnel, one block above the floor of the tunnel.
		int[][] directions = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int[] d : directions) {
			// The walk starts at (1, 1), off the tunnel row z = 0; every interior spans at least
			// -2..2, so this point is inside the room.
			int x = 1;
			int z = 1;
			while (world.isAirBlock(x, Y + 1, z)) {
				x += d[0];
				z += d[1];
			}
			// The first non-air block must be cobblestone rather than the site's stone, which
			// shows the wall was rebuilt on that side.
			assertEquals(Block.cobblestone.blockID, world.getBlockId(x, Y + 1, z));
		}
	}

	@Test
	void goldRoom() {
		checkRoom(new EpicDungeonGoldGen(), mod_EpicDungeons.goldMossy,
				items(Item.ingotGold, Item.ingotIron, Item.appleGold, Item.cookie, Item.lightStoneDust, Item.diamond,
						Item.record13, Item.recordCat, Item.saddle, mod_EpicDungeons.instaMiner,
						mod_EpicDungeons.instaShoveler, mod_EpicDungeons.instaAxer, mod_EpicDungeons.instaKiller),
				Arrays.asList("Skeleton", "Zombie", "Spider"));
	}

	@Test
	void cobaltRoom() {
		checkRoom(new EpicDungeonCobaltGen(), mod_EpicDungeons.cobaltMossy,
				items(Item.saddle, Item.diamond, mod_EpicDungeons.instaAxer, Item.ingotIron,
						mod_EpicDungeons.instaShoveler, Item.silk, Item.cake, Item.appleGold, Item.slimeBall,
						Item.record13, Item.recordCat, Item.pickaxeDiamond, mod_EpicDungeons.instaKiller),
				Arrays.asList("Skeleton", "Slime", "Zombie", "Spider"));
	}

	@Test
	void bloodRoom() {
		checkRoom(new EpicDungeonBloodGen(), mod_EpicDungeons.bloodMossy,
				items(Item.saddle, Item.diamond, Item.slimeBall, Item.ingotIron, mod_EpicDungeons.instaShoveler,
						Item.cookie, Item.cake, Item.appleGold, Item.lightStoneDust, Item.record13, Item.recordCat,
						mod_EpicDungeons.instaMiner, mod_EpicDungeons.instaAxer, mod_EpicDungeons.instaKiller),
				Arrays.asList("Creeper"));
	}

	@Test
	void rejectsSitesWithoutOpeningOrSolidFloor() {
		WorldGenerator[] gens = { new EpicDungeonGoldGen(), new EpicDungeonCobaltGen(), new EpicDungeonBloodGen() };
		for (WorldGenerator gen : gens) {
			for (boolean tunnel : new boolean[] { false, true }) {
				// site(false, false) has no opening and fails the one-to-five rule. site(true,
				// true) has openings, but the air under the centre fails the solid-floor check.
				World world = site(tunnel, tunnel);
				assertFalse(gen.generate(world, new Random(3), 0, Y, 0));
				// A freshly built identical site is the reference, so any write made during a
				// refused generate shows up as a difference.
				World untouched = site(tunnel, tunnel);
				for (int x = -7; x <= 7; x++) {
					for (int y = 0; y <= Y + 7; y++) {
						for (int z = -7; z <= 7; z++) {
							assertEquals(untouched.getBlockId(x, y, z), world.getBlockId(x, y, z));
						}
					}
				}
			}
		}
	}

	@Test
	void generateSurfaceSkipsADisabledDungeon() throws IOException {
		mod_EpicDungeons mod = ModLoadTest.load(gameDir, "DungeonGold=false\nDungeonCobalt=true\nDungeonBlood=true\n"
				+ "GoldMossyCobblestone=0\nCobaltMossyCobblestone=0\nBloodyCobblestone=0\n"
				+ "InstaMiner=0\nInstaShoveler=0\nInstaAxer=0\nInstaKiller=0\n");
		int goldId = mod.blockIDs[0];
		World world = EpicDungeonsExample.layOutWorld(3);
		Random rand = new Random(42);
		for (int chunkX = 0; chunkX < 3; chunkX++) {
			for (int chunkZ = 0; chunkZ < 3; chunkZ++) {
				mod.GenerateSurface(world, rand, chunkX * 16, chunkZ * 16);
			}
		}
		// counts has 256 slots, the size of Block.blocksList, so every block ID can index it.
		int[] counts = new int[256];
		// 72 is 3 * 16 + 24, the same reach as the example's report scan.
		for (int x = 0; x < 72; x++) {
			for (int y = 0; y < 132; y++) {
				for (int z = 0; z < 72; z++) {
					counts[world.getBlockId(x, y, z)]++;
				}
			}
		}
		assertEquals(0, counts[goldId]);
		assertTrue(counts[mod_EpicDungeons.cobaltMossy.blockID] > 0);
		assertTrue(counts[mod_EpicDungeons.bloodMossy.blockID] > 0);
	}
}
