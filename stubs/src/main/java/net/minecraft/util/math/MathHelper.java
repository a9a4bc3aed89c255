// Stand-in for Minecraft 1.15.2 (stubs/): the maths helpers the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_219799_g(float pct, float start, float end) {
        return start + pct * (end - start);
    }

    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76131_a(float num, float min, float max) {
        return num < min ? min : Math.min(num, max);
    }
}
