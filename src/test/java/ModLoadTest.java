/*
 * Tests how mod_EpicDungeons reads its config and registers its blocks and tools. load is shared
 * with the other test classes: it writes an optional EpicDungeonsConfig.properties into a temp
 * game folder, points the minecraft.dir system property there, clears the three static mossy
 * blocks and constructs the mod. The tests cover a full config with some zero IDs, a config with
 * missing or non-numeric IDs, and no config at all.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading mod_EpicDungeons as ModLoader does: the config, the blocks and the tools. */
class ModLoadTest {
	@TempDir
	Path gameDir;

	/** Creates the mod with the given config text in the game folder, or none when null. */
	static mod_EpicDungeons load(Path gameDir, String config) throws IOException {
		if (config != null) {
			// The file is written before the mod is constructed, because the constructor reads it.
			try (FileWriter out = new FileWriter(new File(gameDir.toFile(), "EpicDungeonsConfig.properties"))) {
				out.write(config);
			}
		}
		// This is set before construction so the mod looks in the temp folder; the property then
		// stays set for the rest of the JVM run.
		System.setProperty("minecraft.dir", gameDir.toString());
		// These are cleared so that a disabled dungeon's block reads null rather than a block left
		// by an earlier test. The tool fields are not cleared here.
		mod_EpicDungeons.goldMossy = null;
		mod_EpicDungeons.cobaltMossy = null;
		mod_EpicDungeons.bloodMossy = null;
		return new mod_EpicDungeons();
	}

	@Test
	void takesFlagsAndIdsFromTheConfig() throws IOException {
		mod_EpicDungeons mod = load(gameDir, "DungeonGold=false\nDungeonCobalt=true\nDungeonBlood=true\n"
				+ "GoldMossyCobblestone=240\nCobaltMossyCobblestone=250\nBloodyCobblestone=0\n"
				+ "InstaMiner=700\nInstaShoveler=701\nInstaAxer=702\nInstaKiller=0\n");

		assertFalse(mod.dungeonGoldActive);
		assertTrue(mod.dungeonCobaltActive && mod.dungeonBloodActive);
		assertNull(mod_EpicDungeons.goldMossy);
		assertEquals(250, mod_EpicDungeons.cobaltMossy.blockID);
		// An ID of 0 means the mod assigns one, and the test only requires that ID to be at least
		// 180.
		assertTrue(mod.blockIDs[2] >= 180, "a 0 ID is assigned");
		assertEquals(mod.blockIDs[2], mod_EpicDungeons.bloodMossy.blockID);
		// Item IDs appear in shiftedIndex offset by 256.
		assertEquals(256 + 700, mod_EpicDungeons.instaMiner.shiftedIndex);
		assertEquals(256 + 702, mod_EpicDungeons.instaAxer.shiftedIndex);
		assertNotEquals(0, mod.itemIDs[3]);
		assertSame(mod_EpicDungeons.instaKiller, Item.itemsList[256 + mod.itemIDs[3]]);
	}

	@Test
	void configMissingAnIdFallsBackToAssignedIds() throws IOException {
		mod_EpicDungeons mod = load(gameDir, "DungeonGold=true\nDungeonCobalt=true\nDungeonBlood=true\n"
				+ "GoldMossyCobblestone=240\nCobaltMossyCobblestone=x\n");

		assertTrue(mod.blockIDs[0] >= 180, "every ID is assigned");
		assertEquals(mod.blockIDs[1], mod_EpicDungeons.cobaltMossy.blockID);
		assertSame(mod_EpicDungeons.instaKiller, Item.itemsList[256 + mod.itemIDs[3]]);
	}

	@Test
	void withoutConfigRegistersEverything() throws IOException {
		mod_EpicDungeons mod = load(gameDir, null);

		assertTrue(mod.dungeonGoldActive && mod.dungeonCobaltActive && mod.dungeonBloodActive);
		Block[] blocks = { mod_EpicDungeons.goldMossy, mod_EpicDungeons.cobaltMossy, mod_EpicDungeons.bloodMossy };
		String[] names = { "Golden Mossy Cobblestone", "Cobalt Mossy Cobblestone", "Bloody Cobblestone" };
		// Hardness rises from gold to cobalt to blood: 2, 2.5, then 3.
		float[] hardness = { 2F, 2.5F, 3F };
		for (int n = 0; n < 3; n++) {
			assertEquals(mod.blockIDs[n], blocks[n].blockID);
			assertSame(blocks[n], Block.blocksList[blocks[n].blockID]);
			assertTrue(ModLoader.registeredBlocks.contains(blocks[n]));
			assertEquals(names[n], ModLoader.names.get(blocks[n]));
			assertEquals(hardness[n], blocks[n].blockHardness);
			assertSame(Material.rock, blocks[n].blockMaterial);
		}
		// Only neighbouring blocks are compared, so gold and blood may share a texture index.
		assertNotEquals(blocks[0].blockIndexInTexture, blocks[1].blockIndexInTexture);
		assertNotEquals(blocks[1].blockIndexInTexture, blocks[2].blockIndexInTexture);

		Item[] tools = { mod_EpicDungeons.instaMiner, mod_EpicDungeons.instaShoveler, mod_EpicDungeons.instaAxer,
				mod_EpicDungeons.instaKiller };
		String[] toolNames = { "Insta Miner", "Insta Shoveler", "Insta Axer", "Insta Killer" };
		Class<?>[] kinds = { EpicPickaxe.class, EpicShovel.class, EpicAxe.class, EpicSword.class };
		for (int n = 0; n < 4; n++) {
			assertEquals(256 + mod.itemIDs[n], tools[n].shiftedIndex);
			assertSame(tools[n], Item.itemsList[tools[n].shiftedIndex]);
			assertEquals(toolNames[n], ModLoader.names.get(tools[n]));
			assertSame(kinds[n], tools[n].getClass());
			// Each icon must differ from the previous tool's icon; the first tool has nothing to
			// compare with.
			assertTrue(n == 0 || tools[n].iconIndex != tools[n - 1].iconIndex);
		}
	}
}
