// Stand-in of the host game's Entity: the type the mod's tools take. Not the game.
public class Entity {
}
