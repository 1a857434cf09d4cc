public class EpicSword extends Item {
	private int weaponDamage;

	public EpicSword(int id, EpicToolMaterial epictoolmaterial) {
		super(id);
		maxStackSize = 1;
		setMaxDamage(epictoolmaterial.getMaxUses());
		// For example, a material damage of 2 gives 4 + 2 × 2 = 8.
		weaponDamage = 4 + epictoolmaterial.getDamageVsEntity() * 2;
	}

	/**
	 * Returns the strength against the given block
	 */
	public float getStrVsBlock(ItemStack itemstack, Block block) {
		return block.blockID != Block.web.blockID ? 1.5F : 15F;
	}

	/**
	 * Damages the item when it strikes a mob.
	 */
	public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1) {
		// A hit costs 1 durability and a broken block costs 2, the reverse of EpicTool.
		itemstack.damageItem(1, entityliving1);
		return true;
	}

	/**
	 *  When breaking a block, deduct the damage
	 */
	public boolean onBlockDestroyed(ItemStack itemstack, int i, int j, int k, int l, EntityLiving entityliving) {
		itemstack.damageItem(2, entityliving);
		return true;
	}
	
	/**
	 * The damage vs entity
	 */
	public int getDamageVsEntity(Entity entity) {
		return weaponDamage;
	}

	/**
	 * tool view
	 */
	public boolean isFull3D() {
		return true;
	}

	public boolean canHarvestBlock(Block block) {
		// Cobweb is the only block this can harvest.
		return block.blockID == Block.web.blockID;
	}
	

}
