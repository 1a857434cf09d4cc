// Stand-in of the host game's mob spawner: keeps the mob it spawns. Not the game.
public class TileEntityMobSpawner {
	public String mobID = "Pig";

	public void setMobID(String mob) {
		mobID = mob;
	}
}
