// Stand-in for Minecraft 1.15.2 (stubs/): a block kind with one state object.
package net.minecraft.block;

public class Block {
    final String name;
    final boolean air;
    final boolean fluid;
    final boolean normalCube;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, boolean air, boolean fluid, boolean normalCube) {
        this.name = name;
        this.air = air;
        this.fluid = fluid;
        this.normalCube = normalCube;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }
}
