// Stand-in for Minecraft 1.15.2 (stubs/): the one state of a block.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public boolean func_196958_f() {
        return block.air;
    }

    public boolean func_200015_d(World world, BlockPos pos) {
        return block.normalCube;
    }

    public boolean isFluid() {
        return block.fluid;
    }

    /** Entities stand on it and fall through what it is not. */
    public boolean blocksMovement() {
        return !block.air && !block.fluid;
    }

    @Override
    public String toString() {
        return block.name;
    }
}
