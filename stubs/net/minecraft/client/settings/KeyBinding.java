// Stand-in for Minecraft 1.12.2's KeyBinding: a named key in a category, counting its presses.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();
    /** Letter keys by LWJGL code: each row and the code of its first key. */
    private static final String[] ROWS = {"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
    private static final int[] ROW_STARTS = {16, 30, 44};

    private final String keyCategory;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        this.keyCategory = category;
        KEYBIND_ARRAY.add(this);
    }

    /** A press of the key with this code, counted on each binding of it. */
    public static void onTick(int keyCode) {
        for (KeyBinding binding : KEYBIND_ARRAY) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
            }
        }
    }

    /** isPressed: takes one counted press. */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public String getDisplayName() {
        for (int row = 0; row < ROWS.length; row++) {
            int index = keyCode - ROW_STARTS[row];
            if (index >= 0 && index < ROWS[row].length()) {
                return ROWS[row].substring(index, index + 1);
            }
        }
        return "NONE";
    }

    public String getKeyCategory() {
        return keyCategory;
    }
}
