// Stand-in of the host game's chest contents: 27 slots. Not the game.
public class TileEntityChest {
	private final ItemStack[] slots = new ItemStack[27];

	public int getSizeInventory() {
		return slots.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return slots[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		slots[slot] = stack;
	}
}
