/*
 * A creeper variant whose fuse counts up each tick and, at 30, sets off a real explosion of
 * strength 3 or 6 with true as the sixth argument, then removes itself and leaves a cloud carrying
 * its active effects. The tick override advances timeSinceIgnited from the creeper state and calls
 * explode. The fall override pushes the same counter forward but no further than 25.
 * getCreeperFlashIntensity reads the counter together with lastActiveTime on the client.
 */
package com.dorsalio.morecreepers.entities;

import java.util.Collection;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class FireCreeperEntity extends CustomCreeperEntity {
    private int lastActiveTime;
    /**
     * Fuse counter in ticks, held between 0 and fuseTime by the tick override.
     */
    private int timeSinceIgnited;
    private int fuseTime = 30;
    /**
     * Base explosion strength, which explode multiplies by 1.0 or 2.0.
     */
    private int explosionRadius = 3;

    public FireCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public void func_70071_h_() {
        if (this.func_70089_S()) {
            // The counter is stored before it changes so the client flash can blend the previous
            // and current values.
            this.lastActiveTime = this.timeSinceIgnited;
            if (this.hasIgnited()) {
                this.setCreeperState(1);
            }

            // A negative state winds the fuse back down to 0; the sound plays only when a positive
            // state begins from a counter of 0.
            int i = this.getCreeperState();
            if (i > 0 && this.timeSinceIgnited == 0) {
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0) {
                this.timeSinceIgnited = 0;
            }


            // With state 1 on every tick, explode runs on the 30th tick, and the counter is pinned
            // at 30.
            if (this.timeSinceIgnited >= this.fuseTime) {
                this.timeSinceIgnited = this.fuseTime;
                explode();
            }
        }

        super.func_70071_h_();
    }
    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        boolean flag = super.func_225503_b_(distance, damageMultiplier);
        // Falling adds 1.5 per unit of distance, truncated to int, so a fall of 4 adds 6.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);
        // Capping at 25 means a fall alone never reaches the fuse, and a counter already above 25
        // is lowered to 25.
        if (this.timeSinceIgnited > this.fuseTime - 5) {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
        return flag;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks) {
        // Blends the two counter values by partialTicks and divides by 28, so a value of 28 gives
        // exactly 1.
        return MathHelper.func_219799_g(partialTicks, (float)this.lastActiveTime, (float)this.timeSinceIgnited) / (float)(this.fuseTime - 2);
    }

    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            // Blocks are broken only when the Forge mob-griefing event returns true; otherwise
            // Mode.NONE is used and the blast still goes off.
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            // The strength is 3 * 2.0 = 6 when func_225509_J__() is true, else 3 * 1.0 = 3.
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)this.explosionRadius * scale, true, explosionMode);
            this.func_70106_y();
            // The cloud is spawned last, from the creeper's position and effects.
            this.spawnLingeringCloud();
        }

    }
    protected void spawnLingeringCloud() {
        Collection<EffectInstance> collection = this.func_70651_bq();
        // Nothing is spawned when the collection is empty; otherwise each effect is copied so the
        // cloud does not share instances with the creeper.
        if (!collection.isEmpty()) {
            AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            areaeffectcloudentity.func_184483_a(2.5F);
            areaeffectcloudentity.func_184495_b(-0.5F);
            areaeffectcloudentity.func_184485_d(10);
            areaeffectcloudentity.func_184486_b(areaeffectcloudentity.func_184489_o() / 2);
            // Sets minus the value from func_184490_j over the halved func_184489_o value; for 2.5
            // and 300 this gives about -0.0083.
            areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / (float)areaeffectcloudentity.func_184489_o());

            for(EffectInstance effectinstance : collection) {
                areaeffectcloudentity.func_184496_a(new EffectInstance(effectinstance));
            }

            this.field_70170_p.func_217376_c(areaeffectcloudentity);
        }

    }
}
