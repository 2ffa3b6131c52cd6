// Server API stand-in.
package org.bukkit.inventory;

public record Inventory(ItemStack[] items, String title) {

    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
}
