// Stand-in for Minecraft 1.15.2 (stubs/): a particle kind.
package net.minecraft.particles;

public interface IParticleData {
}
