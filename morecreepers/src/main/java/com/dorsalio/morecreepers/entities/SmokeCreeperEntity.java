/*
 * A creeper whose explode() works only when field_72995_K is false. It makes an explosion with
 * Explosion.Mode.NONE, so no blocks break, and spawns a named cloud of redstone particles raised
 * one block. Then it calls func_70106_y and spawnLingeringCloud.
 */
package com.dorsalio.morecreepers.entities;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class SmokeCreeperEntity extends CustomCreeperEntity {

    private int explosionRadius = 3;

    public SmokeCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            Explosion.Mode explosionMode = Explosion.Mode.NONE;
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            // The strength is 3, or 6 when func_225509_J__() is true.
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float) this.explosionRadius * scale, false, explosionMode);
            if (!this.field_70170_p.field_72995_K) {
                StringTextComponent textComponentString = new StringTextComponent("Smoke Creeper");
                AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                // The first three arguments are the red, green and blue components, all 0.
                cloud.func_195059_a(new RedstoneParticleData(0.0f, 0.0f, 0.0f, 1000.0f));
                cloud.func_184483_a(5.0f);
                cloud.func_184486_b(600);
                cloud.func_200203_b(textComponentString);
                // As in the radioactive creeper, y is raised by 1.0 over the constructor position.
                cloud.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + 1.0, this.func_226281_cx_());
                // The effect is Effects.field_76440_q with duration 60 and amplifier 60.
                cloud.func_184496_a(new EffectInstance(Effects.field_76440_q, 60, 60));
                this.field_70170_p.func_217376_c(cloud);
            }
            this.func_70106_y();
            this.spawnLingeringCloud();
        }
    }

}
