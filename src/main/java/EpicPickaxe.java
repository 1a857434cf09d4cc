/**
 * A pickaxe built on EpicTool with a damage bonus of 2 and a list of stone and ore blocks it mines
 * at full speed. canHarvestBlock decides whether a block drops by comparing the material's harvest
 * level with each ore's requirement.
 */
public class EpicPickaxe extends EpicTool {

	protected EpicPickaxe(int id, EpicToolMaterial epictoolmaterial) {
		super(id, 2, epictoolmaterial, blocksEffectiveAgainst);
	}
	
	public boolean canHarvestBlock(Block block)
    {
        if(block == Block.obsidian)
        {
            // Obsidian needs a harvest level of exactly 3, so a level of 4 returns false here.
            return toolMaterial.getHarvestLevel() == 3;
        }
        if(block == Block.blockDiamond || block == Block.oreDiamond)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        if(block == Block.blockGold || block == Block.oreGold)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        if(block == Block.blockSteel || block == Block.oreIron)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if(block == Block.blockLapis || block == Block.oreLapis)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if(block == Block.oreRedstone || block == Block.oreRedstoneGlowing)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        // Any other rock-material block drops at any harvest level.
        if(block.blockMaterial == Material.rock)
        {
            return true;
        }
        return block.blockMaterial == Material.iron;
    }
/**
 * EpicTool.getStrVsBlock matches these by reference and returns the material's efficiency for
 * them, and 1.0 for every other block.
 */
private static Block blocksEffectiveAgainst[] = { Block.cobblestone, Block.stairDouble, Block.stairSingle,
		Block.stone, Block.sandStone, Block.cobblestoneMossy, Block.oreIron, Block.blockSteel, Block.oreCoal,
		Block.blockGold, Block.oreGold, Block.oreDiamond, Block.blockDiamond, Block.ice,
		Block.netherrack, Block.oreLapis, Block.blockLapis 
};
}
