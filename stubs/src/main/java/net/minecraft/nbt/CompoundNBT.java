// Stand-in for Minecraft 1.15.2 (stubs/): named values; booleans are stored as bytes, as the game does.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Number> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        Number n = values.get(key);
        return n != null && n.byteValue() != 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
