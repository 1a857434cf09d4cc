/**
 * 
 * Epic Tool Shovel.
 *
 */
public class EpicShovel extends EpicTool {

	public EpicShovel(int id, EpicToolMaterial epictoolmaterial) {
		// The blocks affected by the tool
		super(id, 1, epictoolmaterial, blocksEffectiveAgainst);
	}
	
	//Blocks that the shovel can harvest.
	public boolean canHarvestBlock(Block block) {
		
		// Only snow and snow blocks are harvestable. The other listed blocks are just mined at the
		// material's efficiency.
		if (block == Block.snow) {
			return true;
		}
		return block == Block.blockSnow;
	}
	
	private static Block blocksEffectiveAgainst[] = { Block.grass, Block.dirt, 
		Block.sand, Block.gravel, Block.snow, Block.blockSnow, Block.blockClay, 
		Block.tilledField };

}
