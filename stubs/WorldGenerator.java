import java.util.Random;

// Stand-in of the host game's WorldGenerator: the type the mod's dungeon generators extend. Not the game.
public abstract class WorldGenerator {
	public abstract boolean generate(World world, Random random, int x, int y, int z);
}
