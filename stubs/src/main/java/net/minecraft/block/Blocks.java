// Stand-in for Minecraft 1.15.2 (stubs/): the blocks the mod and the launcher use.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new Block("air", true, false, false);
    /** Stone. */
    public static final Block field_150348_b = new Block("stone", false, false, true);
    public static final Block field_150355_j = new Block("water", false, true, false);
    public static final Block field_150432_aD = new Block("ice", false, false, false);
    public static final Block field_150433_aE = new Block("snow", false, false, false);
}
