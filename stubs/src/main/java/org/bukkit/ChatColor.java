// Server API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit defines more colors than these.
     */
    AQUA('b'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String stripColor(String input) { return input.replaceAll("(?i)\u00A7[0-9A-FK-ORX]", ""); }

    @Override
    public String toString() { return "\u00A7" + code; }
}
