/**
 * 
 * The mossy cobblestone of the Epic dungeons: a rock block with its own texture.
 * 
 */
public class BlockEpicDungeons extends Block {

	public BlockEpicDungeons(int id, int textureIndex) {
		super(id, textureIndex, Material.rock);
	}
}
