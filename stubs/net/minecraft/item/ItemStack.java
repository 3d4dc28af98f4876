// Stand-in for Minecraft 1.12.2's ItemStack: an item and a count.
package net.minecraft.item;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    /** getItem */
    public Item func_77973_b() {
        // Gives null for an empty stack; the game gives the air item instead.
        return func_190926_b() ? null : item;
    }

    /** shrink */
    public void func_190918_g(int amount) {
        count -= amount;
    }

    /** copy */
    public ItemStack func_77946_l() {
        return new ItemStack(item, count);
    }

    /** setCount */
    public void func_190920_e(int count) {
        this.count = count;
    }

    /** getCount */
    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public int getMaxStackSize() {
        return item.getItemStackLimit();
    }
}
