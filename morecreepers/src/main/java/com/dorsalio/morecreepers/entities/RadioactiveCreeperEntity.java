/*
 * A creeper whose explode() works only when field_72995_K is false. It always uses
 * Explosion.Mode.DESTROY, whatever the mob griefing event would say, and leaves a named effect
 * cloud before calling func_70106_y and spawnLingeringCloud.
 */
package com.dorsalio.morecreepers.entities;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class RadioactiveCreeperEntity extends CustomCreeperEntity {

    private int explosionRadius = 6;

    public RadioactiveCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            Explosion.Mode explosionMode = Explosion.Mode.DESTROY;
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            // The strength is 6, or 12 when func_225509_J__() is true.
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float) this.explosionRadius * scale, false, explosionMode);
            if (!this.field_70170_p.field_72995_K) {
                StringTextComponent textComponentString = new StringTextComponent("Radioactive Creeper");
                AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                cloud.func_184483_a(6.0f);
                cloud.func_184486_b(600);
                cloud.func_200203_b(textComponentString);
                // func_70107_b gets the creeper's coordinates with y raised by 1.0, so this cloud
                // ends up one block above the point passed to its constructor.
                cloud.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + 1.0, this.func_226281_cx_());
                // The effect is Effects.field_76436_u with duration 60 and amplifier 20.
                cloud.func_184496_a(new EffectInstance(Effects.field_76436_u, 60, 20));
                cloud.func_82150_aj();
                this.field_70170_p.func_217376_c(cloud);
            }
            this.func_70106_y();
            this.spawnLingeringCloud();
        }
    }
}
