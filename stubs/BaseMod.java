import java.util.Random;

// Stand-in of ModLoader's BaseMod: the members the mod overrides. Not ModLoader.
public abstract class BaseMod {
	public abstract String Version();

	public void GenerateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
}
