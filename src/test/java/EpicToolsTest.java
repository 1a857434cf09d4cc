/*
 * Checks the four insta tools on the calls the game makes while a player digs and fights: strength
 * against blocks, harvest rules, damage against an entity, and wear per use. The mod is loaded
 * with no config before each test and the tools are read from its statics. The expected values are
 * derived from EpicToolMaterial.INSTA.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The insta tools as the game uses them when a player digs and fights. */
class EpicToolsTest {
	@TempDir
	Path gameDir;
	Item miner, shoveler, axer, killer;
	EntityLiving player = new EntityLiving();

	@BeforeEach
	void load() throws IOException {
		ModLoadTest.load(gameDir, null);
		miner = mod_EpicDungeons.instaMiner;
		shoveler = mod_EpicDungeons.instaShoveler;
		axer = mod_EpicDungeons.instaAxer;
		killer = mod_EpicDungeons.instaKiller;
	}

	private float strength(Item tool, Block block) {
		return tool.getStrVsBlock(new ItemStack(tool), block);
	}

	@Test
	void strengthOnTheBlocksEachToolIsMadeFor() {
		float fast = EpicToolMaterial.INSTA.getEfficiencyOnProperMaterial();
		// Gold's efficiency of 12 is the highest vanilla value, and INSTA's 200 is above it.
		assertTrue(fast > 12F, "faster than any vanilla material");
		assertEquals(fast, strength(miner, Block.stone));
		// Off its own blocks a digging tool gets 1, the plain Item value; the sword gives 15 on
		// web and 1.5 on anything else.
		assertEquals(1F, strength(miner, Block.dirt));
		assertEquals(fast, strength(shoveler, Block.dirt));
		assertEquals(1F, strength(shoveler, Block.stone));
		assertEquals(fast, strength(axer, Block.planks));
		assertEquals(1F, strength(axer, Block.stone));
		assertEquals(15F, strength(killer, Block.web));
		assertEquals(1.5F, strength(killer, Block.stone));
	}

	@Test
	void harvestRules() {
		assertTrue(miner.canHarvestBlock(Block.obsidian));
		assertTrue(miner.canHarvestBlock(Block.oreDiamond));
		assertTrue(miner.canHarvestBlock(Block.stone));
		assertFalse(miner.canHarvestBlock(Block.dirt));
		assertTrue(shoveler.canHarvestBlock(Block.snow));
		// Harvesting is a separate rule from strength: the shoveler digs dirt at full speed, yet
		// is asserted to harvest snow and not dirt.
		assertFalse(shoveler.canHarvestBlock(Block.dirt));
		assertTrue(killer.canHarvestBlock(Block.web));
		assertFalse(killer.canHarvestBlock(Block.stone));
	}

	@Test
	void damageVsEntity() {
		int material = EpicToolMaterial.INSTA.getDamageVsEntity();
		assertEquals(2 + material, miner.getDamageVsEntity(player));
		assertEquals(1 + material, shoveler.getDamageVsEntity(player));
		assertEquals(3 + material, axer.getDamageVsEntity(player));
		// The sword counts the material damage twice: 4 + 8 * 2 = 20, which is the bound checked
		// next.
		assertEquals(4 + material * 2, killer.getDamageVsEntity(player));
		assertTrue(killer.getDamageVsEntity(player) >= 20, "far harder than a diamond sword");
	}

	@Test
	void wearAfterHitsAndBrokenBlocks() {
		ItemStack pick = new ItemStack(miner);
		assertTrue(miner.hitEntity(pick, new EntityLiving(), player));
		// A pick wears 2 per hit and 1 per block (2 + 1 = 3), while the sword wears 1 per hit and
		// 2 per block (1 + 2 = 3).
		assertEquals(2, pick.itemDamage);
		assertTrue(miner.onBlockDestroyed(pick, Block.stone.blockID, 0, 0, 0, player));
		assertEquals(3, pick.itemDamage);

		ItemStack sword = new ItemStack(killer);
		killer.hitEntity(sword, new EntityLiving(), player);
		assertEquals(1, sword.itemDamage);
		killer.onBlockDestroyed(sword, Block.web.blockID, 0, 0, 0, player);
		assertEquals(3, sword.itemDamage);
	}
}
