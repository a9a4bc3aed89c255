// Stand-in for Minecraft 1.15.2 (stubs/): coloured dust.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    private final float red, green, blue, scale;

    public RedstoneParticleData(float red, float green, float blue, float scale) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        // Scale is stored as given, while Minecraft clamps it to the range 0.01 to 4.
        this.scale = scale;
    }

    @Override
    public String toString() {
        return "dust " + red + " " + green + " " + blue + " " + scale;
    }
}
