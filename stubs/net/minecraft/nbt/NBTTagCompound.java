// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Object> tags = new HashMap<>();

    /** setBoolean */
    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void setFloat(String key, float value) {
        tags.put(key, value);
    }

    /** getBoolean: false when the key is missing. */
    public boolean func_74767_n(String key) {
        return (Boolean) tags.getOrDefault(key, false);
    }

    /** getInteger: 0 when the key is missing. */
    public int func_74762_e(String key) {
        return (Integer) tags.getOrDefault(key, 0);
    }

    public float getFloat(String key) {
        return (Float) tags.getOrDefault(key, 0.0F);
    }
}
