public class EpicTool extends Item {

	private Block blocksEffectiveAgainst[];
	/**
	 * Overwritten by the constructor with the material's value.
	 */
	private float efficiencyOnProperMaterial = 4F;
	private int damageVsEntity;
	protected EpicToolMaterial toolMaterial;
	
	protected EpicTool(int id, int damagebonus, EpicToolMaterial edtoolmaterial, Block[] effectiveBlocks) {
		super(id);
		toolMaterial = edtoolmaterial;
		blocksEffectiveAgainst = effectiveBlocks;
		maxStackSize = 1;
		setMaxDamage(edtoolmaterial.getMaxUses());
		efficiencyOnProperMaterial = edtoolmaterial.getEfficiencyOnProperMaterial();
		// For example, EpicAxe's bonus 3 with a material damage of 2 gives 5.
		damageVsEntity = damagebonus + edtoolmaterial.getDamageVsEntity();
	}

	/**
	 * Returns the strength
	 */
	
	public float getStrVsBlock(ItemStack itemstack, Block block) {
		// Matches by identity against the list. Unlisted blocks get 1.0.
		for (int i = 0; i < blocksEffectiveAgainst.length; i++) {
			if (blocksEffectiveAgainst[i] == block) {
				return efficiencyOnProperMaterial;
			}
		}
		return 1.0F;
	}

	/**
	 * Damages the tool when it hits an entity
	 */
	
	public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1) {
		// Hits cost 2 durability and block breaks cost 1.
		itemstack.damageItem(2, entityliving1);
		return true;
	}
	
	/**
	 * When breaking a block such as cobble, damage the tool
	 */
	public boolean onBlockDestroyed(ItemStack itemstack, int i, int j, int k, int l, EntityLiving entityliving) {
		itemstack.damageItem(1, entityliving);
		return true;
	}
	
	/**
	 * Damage vs a mob or player
	 */
	public int getDamageVsEntity(Entity entity) {
		return damageVsEntity;
	}
	
	/**
	 * For rendering, this allows the player to see the tool in their hand
	 */
	@Override
	public boolean isFull3D() {
		return true;
	}
}
