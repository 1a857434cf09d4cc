/**
 * 
 * Class for an replica of an axe. Is an divergence from class EpicTool since
 * the two tools are different.
 * 
 */
public class EpicAxe extends EpicTool {

	protected EpicAxe(int id, EpicToolMaterial epictoolmaterial) {
		// EpicTool constructor requires a material that represents all the
		// stats of this EpicTool
		// Second parameter is the damage added by this tool
		// Last parameter is the blocks that are affected by this tool
		super(id, 3, epictoolmaterial, blocksEffectiveAgainst);
	}

	/**
	 * Static, so it is filled at class initialization, before the constructor passes it to super.
	 */
	private static Block blocksEffectiveAgainst[] = { Block.planks,
			Block.bookShelf, Block.wood, Block.chest };

}
