// Stand-in for Minecraft 1.15.2 (stubs/): the particle the mod names.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197616_i = new IParticleData() {
        @Override
        public String toString() {
            return "dragon_breath";
        }
    };
}
