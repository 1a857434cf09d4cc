/**
 * 
 * The materials of the Epic tools. INSTA mines the blocks a tool is made for
 * at once, and hits far harder than any vanilla material.
 * 
 */
public enum EpicToolMaterial {
	// max uses, efficiency on proper material, damage vs entity, harvest level
	INSTA(3000, 200F, 8, 3);

	private final int maxUses;
	private final float efficiencyOnProperMaterial;
	private final int damageVsEntity;
	private final int harvestLevel;

	private EpicToolMaterial(int uses, float efficiency, int damage, int level) {
		maxUses = uses;
		efficiencyOnProperMaterial = efficiency;
		damageVsEntity = damage;
		harvestLevel = level;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public float getEfficiencyOnProperMaterial() {
		return efficiencyOnProperMaterial;
	}

	public int getDamageVsEntity() {
		return damageVsEntity;
	}

	public int getHarvestLevel() {
		return harvestLevel;
	}
}
