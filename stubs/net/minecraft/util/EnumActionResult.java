// Stand-in for Minecraft 1.12.2's EnumActionResult: what using an item came to.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
