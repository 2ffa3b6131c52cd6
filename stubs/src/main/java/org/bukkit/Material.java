// Server API stand-in.
package org.bukkit;

public enum Material { ARROW, BARRIER, GRAY_STAINED_GLASS_PANE, LIME_WOOL, PAPER, RED_WOOL }
