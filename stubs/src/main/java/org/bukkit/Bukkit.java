// Server API stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public final class Bukkit {
    private static final Thread primaryThread = Thread.currentThread();
    private static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static boolean isPrimaryThread() { return Thread.currentThread() == primaryThread; }

    /**
     * Drops the owner, which Bukkit keeps as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(new ItemStack[size], title);
    }
}
