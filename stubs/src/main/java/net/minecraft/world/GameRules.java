// Stand-in for Minecraft 1.15.2 (stubs/): a world's game rules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<Boolean> MOB_GRIEFING = new RuleKey<>(true);
    public static final RuleKey<Integer> field_223616_s = new RuleKey<>(24);
    private final Map<RuleKey<?>, Object> values = new HashMap<>();

    public int func_223592_c(RuleKey<Integer> key) {
        return get(key);
    }

    public boolean getBoolean(RuleKey<Boolean> key) {
        return get(key);
    }

    public <T> void set(RuleKey<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(RuleKey<T> key) {
        return values.containsKey(key) ? (T) values.get(key) : key.defaultValue;
    }

    /**
     * Keys carry only a default here, while Minecraft's also carry the name the gamerule command
     * uses.
     */
    public static final class RuleKey<T> {
        private final T defaultValue;

        RuleKey(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
