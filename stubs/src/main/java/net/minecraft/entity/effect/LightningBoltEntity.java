// Stand-in for Minecraft 1.15.2 (stubs/): a lightning bolt at a position.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The bolt never ticks here, so it sets no fire and strikes nothing.
 */
public class LightningBoltEntity extends Entity {
    private final boolean effectOnly;

    public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
        super(EntityType.LIGHTNING_BOLT, world);
        this.effectOnly = effectOnly;
        func_70107_b(x, y, z);
    }

    @Override
    public String toString() {
        return super.toString() + " effect only " + effectOnly;
    }
}
