// Stand-in for Minecraft 1.15.2 (stubs/): an explosion covers the positions within its strength of
// its centre and, in DESTROY mode, breaks the blocks among them that are not air or fluid.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    public enum Mode {
        NONE, DESTROY
    }

    public final double x, y, z;
    public final float size;
    public final boolean causesFire;
    public final Mode mode;
    public int broken;
    private final List<BlockPos> affected = new ArrayList<>();

    Explosion(World world, double x, double y, double z, float size, boolean causesFire, Mode mode) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.mode = mode;
        BlockPos centre = new BlockPos(x, y, z);
        // Covers the whole sphere, while Minecraft casts rays that block resistance weakens.
        int r = (int) Math.ceil(size);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz <= size * size) {
                        affected.add(centre.func_177982_a(dx, dy, dz));
                    }
                }
            }
        }
        for (BlockPos pos : affected) {
            BlockState state = world.func_180495_p(pos);
            // Blocks break in the constructor, fire is never lit and entities go unharmed, all of
            // which Minecraft's explosion does.
            if (mode == Mode.DESTROY && !state.func_196958_f() && !state.isFluid()) {
                world.removeBlock(pos);
                broken++;
            }
        }
    }

    public List<BlockPos> func_180343_e() {
        return affected;
    }

    @Override
    public String toString() {
        return String.format("explosion at (%.1f, %.1f, %.1f) strength %s fire %s mode %s: %d blocks broken", x, y, z, size, causesFire, mode, broken);
    }
}
