/*
 * A creeper whose explode() works only when field_72995_K is false: it makes an explosion of
 * strength 1, or 2 when func_225509_J__() is true, then calls func_70106_y and
 * spawnLingeringCloud.
 */
package com.dorsalio.morecreepers.entities;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class MiniCreeperEntity extends CustomCreeperEntity {

    private int explosionRadius = 1;

    public MiniCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            // Blocks are destroyed only when the mob griefing event returns true.
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float) this.explosionRadius * scale, false, explosionMode);
            this.func_70106_y();
            this.spawnLingeringCloud();
        }
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // The same constant is returned for every pose and size.
        return 3.440001F;
    }

}
