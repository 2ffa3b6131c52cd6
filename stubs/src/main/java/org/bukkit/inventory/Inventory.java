// Server API stand-in.
package org.bukkit.inventory;

public record Inventory(ItemStack[] items, String title) {

    public int getSize() { return items.length; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
}
