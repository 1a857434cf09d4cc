// Stand-in of the host game's Material: only what the mod and the example host use. Not the game.
public class Material {
	public static final Material air = new Material(false);
	public static final Material rock = new Material(true);
	public static final Material iron = new Material(true);
	public static final Material wood = new Material(true);
	public static final Material ground = new Material(true);
	public static final Material sand = new Material(true);
	public static final Material ice = new Material(true);
	public static final Material snow = new Material(false);
	public static final Material web = new Material(false);

	private final boolean solid;

	private Material(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}
}
