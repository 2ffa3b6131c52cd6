// Server API stand-in.
package org.bukkit.inventory;

/**
 * No bottom inventory.
 */
public record InventoryView(Inventory getTopInventory) {

    public String getTitle() { return getTopInventory.title(); }
}
