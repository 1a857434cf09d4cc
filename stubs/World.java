/*
 * Keeps block ids and tile entities in maps keyed by packed coordinates.
 */
import java.util.HashMap;
import java.util.Map;

// Stand-in of the host game's World: a block id and a tile entity per position, air where nothing is set. Not the game.
public class World {
	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final Map<Long, Object> tileEntities = new HashMap<Long, Object>();

	private static long key(int x, int y, int z) {
		return ((x & 0x1FFFFFL) << 42) | ((y & 0x1FFFFFL) << 21) | (z & 0x1FFFFFL);
	}

	public boolean setBlock(int x, int y, int z, int id) {
		long key = key(x, y, z);
		tileEntities.remove(key);
		if (id == 0) {
			blocks.remove(key);
			return true;
		}
		blocks.put(key, id);
		if (id == Block.chest.blockID) {
			tileEntities.put(key, new TileEntityChest());
		} else if (id == Block.mobSpawner.blockID) {
			tileEntities.put(key, new TileEntityMobSpawner());
		}
		// Always true here, unlike the game, where it can be false.
		return true;
	}

	public int getBlockId(int x, int y, int z) {
		Integer id = blocks.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	public Material getBlockMaterial(int x, int y, int z) {
		int id = getBlockId(x, y, z);
		return id == 0 ? Material.air : Block.blocksList[id].blockMaterial;
	}

	public boolean isAirBlock(int x, int y, int z) {
		return getBlockId(x, y, z) == 0;
	}

	public Object getBlockTileEntity(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}
}
