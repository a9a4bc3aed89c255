// Stand-in for Minecraft 1.15.2 (stubs/): the sound the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187572_ar = new SoundEvent("entity.creeper.primed");
}
