package com.dorsalio.morecreepers.entities;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * The radius of 3 becomes 6 when func_225509_J__() is true.
 */
public class MagicCreeperEntity extends CustomCreeperEntity {

    private int explosionRadius = 3;

    public MagicCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * All work happens server side. The cloud's coordinates are read from this entity before
     * func_70106_y and spawnLingeringCloud run.
     */
    @Override
    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.NONE : Explosion.Mode.NONE;
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float) this.explosionRadius * scale, false, explosionMode);
            if (!this.field_70170_p.field_72995_K) {
                StringTextComponent textComponentString = new StringTextComponent("Magic Creeper");
                AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                cloud.func_195059_a(ParticleTypes.field_197616_i);
                // The cloud takes 2.0 and 600. Its effect instance has a duration of 1 tick and
                // amplifier 1, which is level II.
                cloud.func_184483_a(2.0f);
                cloud.func_184486_b(600);
                // The custom name is a fixed literal, not a translation key, so it reads the same
                // in every language.
                cloud.func_200203_b(textComponentString);
                cloud.func_184496_a(new EffectInstance(Effects.field_76433_i, 1, 1));
                this.field_70170_p.func_217376_c(cloud);
            }
            this.func_70106_y();
            this.spawnLingeringCloud();
        }
    }

}
