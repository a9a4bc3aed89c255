/*
 * A creeper variant that counts its own fuse each tick and, once the count reaches 30, strikes a
 * lightning bolt at its position, removes itself and leaves a cloud carrying its active effects.
 * The tick override advances timeSinceIgnited from the creeper state. The fall override pushes the
 * same counter forward, and getCreeperFlashIntensity reads it together with lastActiveTime on the
 * client. explode then runs its steps in order: addLightningBolt announces the bolt to nearby
 * players, the bolt is added to the world, the creeper is removed, and spawnLingeringCloud runs
 * last.
 */
package com.dorsalio.morecreepers.entities;

import java.util.Collection;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.network.play.server.SSpawnGlobalEntityPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ElectricCreeperEntity extends CustomCreeperEntity {
    /**
     * Counter value from before the current tick's change, kept so the flash can be blended
     * between two ticks.
     */
    private int lastActiveTime;
    /**
     * Fuse counter in ticks, held between 0 and fuseTime by the tick override.
     */
    private int timeSinceIgnited;
    private int fuseTime = 30;

    public ElectricCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Called to update the Entity's position/logic.
     */
    @Override
    public void func_70071_h_() {
        if (this.func_70089_S()) {
            // The snapshot is taken before the counter moves, so it holds the value from before
            // this tick's change.
            this.lastActiveTime = this.timeSinceIgnited;
            if (this.hasIgnited()) {
                this.setCreeperState(1);
            }

            // The state may be negative, which runs the counter back down toward the clamp at 0;
            // the fuse sound plays only when a positive state starts from a counter of 0.
            int i = this.getCreeperState();
            if (i > 0 && this.timeSinceIgnited == 0) {
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0) {
                this.timeSinceIgnited = 0;
            }


            // With state 1 on every tick the counter reaches 30 after 30 ticks; clamping it to
            // fuseTime keeps the flash value fixed on the last tick.
            if (this.timeSinceIgnited >= this.fuseTime) {
                this.timeSinceIgnited = this.fuseTime;
                explode();
            }
        }

        super.func_70071_h_();
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks) {
        // Divides by fuseTime - 2 = 28: for example, a blended count of 14.5 gives about 0.52, and
        // counts above 28 give values over 1.
        return MathHelper.func_219799_g(partialTicks, (float)this.lastActiveTime, (float)this.timeSinceIgnited) / (float)(this.fuseTime - 2);
    }

    protected void explode() {
        // The bolt, the removal and the cloud all happen only when field_72995_K is false;
        // addLightningBolt is reached only through this branch.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70729_aU = true;
            // The bolt is placed at the creeper's own coordinates, which are read before
            // func_70106_y runs.
            LightningBoltEntity entityLightningBolt = new LightningBoltEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), false);
            addLightningBolt(entityLightningBolt);
            this.field_70170_p.func_217376_c(entityLightningBolt);
            this.func_70106_y();
            spawnLingeringCloud();
        }

    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        boolean flag = super.func_225503_b_(distance, damageMultiplier);
        // Falling pushes the fuse forward by 1.5 per unit of distance, truncated to int: a fall of
        // 10 adds 15.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);
        // The cap of fuseTime - 5 = 25 keeps a fall from setting off the bolt by itself. It also
        // pulls a counter that is already above 25 back down to 25.
        if (this.timeSinceIgnited > this.fuseTime - 5) {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
        return flag;
    }
    /**
     * Sends an SSpawnGlobalEntityPacket for the bolt to players within 512 of its coordinates in
     * field_71093_bK, with null as the first argument.
     */
    public void addLightningBolt(LightningBoltEntity entityIn) {
        MinecraftServer server = this.func_184102_h();
        PlayerList playerList = server.func_184103_al();
        playerList.func_148543_a(null, entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), 512.0D, this.field_71093_bK, new SSpawnGlobalEntityPacket(entityIn));
    }
    protected void spawnLingeringCloud() {
        // No cloud is made when the collection is empty.
        Collection<EffectInstance> collection = this.func_70651_bq();
        if (!collection.isEmpty()) {
            AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            areaeffectcloudentity.func_184483_a(2.5F);
            areaeffectcloudentity.func_184495_b(-0.5F);
            areaeffectcloudentity.func_184485_d(10);
            areaeffectcloudentity.func_184486_b(areaeffectcloudentity.func_184489_o() / 2);
            // Sets minus the value from func_184490_j divided by the halved func_184489_o value;
            // if those were 2.5 and 300, the result would be -2.5 / 300 ≈ -0.0083.
            areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / (float)areaeffectcloudentity.func_184489_o());

            for(EffectInstance effectinstance : collection) {
                // Each effect is copied with new EffectInstance so the cloud holds its own
                // instances.
                areaeffectcloudentity.func_184496_a(new EffectInstance(effectinstance));
            }

            this.field_70170_p.func_217376_c(areaeffectcloudentity);
        }

    }

}
