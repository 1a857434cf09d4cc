// Stand-in of the host game's EntityLiving: the type the mod's tools take. Not the game.
public class EntityLiving extends Entity {
}
