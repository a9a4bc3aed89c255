// Stand-in for Minecraft 1.15.2 (stubs/): a dimension.
package net.minecraft.world.dimension;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType();
}
