/*
 * A hostile mob that burns a fuse and blows up, built to be extended. func_184651_r adds a
 * player-targeting goal and SwellGoal; SwellGoal writes the synced state, and func_70071_h_ adds
 * that state to timeSinceIgnited each tick, clamps it between 0 and fuseTime, and calls the
 * overridable explode() once it is full. explode() removes the mob and passes its active effects
 * to spawnLingeringCloud. The charged and ignited flags live in the data manager with defaults set
 * in func_70088_a, while the fuse count is kept only in fields and is never saved.
 */
package com.dorsalio.morecreepers.entities;

import java.util.Collection;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * The creeper every creeper of the mod extends. Its state is -1 while idle and 1 while swelling;
 * after 30 ticks of swelling it calls explode(). Charged and ignited are kept in the data manager
 * and saved as "powered" and "ignited".
 */
public class CustomCreeperEntity extends MobEntity {
    /**
     * Registered once against CustomCreeperEntity.class, so every subclass uses these same three
     * synced slots.
     */
    private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(CustomCreeperEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(CustomCreeperEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(CustomCreeperEntity.class, DataSerializers.field_187198_h);

    /**
     * lastActiveTime is the fuse count at the start of the current tick and timeSinceIgnited the
     * count after it; both stay within 0 to fuseTime.
     */
    private int lastActiveTime;
    private int timeSinceIgnited;
    /**
     * The 30-tick fuse sets both the explosion point and the fall cap of 25; a radius of 3 is the
     * uncharged strength.
     */
    private int fuseTime = 30;
    private int explosionRadius = 3;

    public CustomCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // SwellGoal goes into field_70714_bg at priority 2, and the player-targeting goal into
        // field_70715_bh at priority 1.
        this.field_70714_bg.func_75776_a(2, new SwellGoal());
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // A fresh creeper starts idle at -1 with both flags false; the super call comes first so
        // the parent's parameters exist too.
        this.field_70180_af.func_187214_a(STATE, -1);
        this.field_70180_af.func_187214_a(POWERED, false);
        this.field_70180_af.func_187214_a(IGNITED, false);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Only the two flags are written; the state and both fuse counters are not, so a reloaded
        // creeper restarts its fuse from 0.
        compound.func_74757_a("powered", this.func_225509_J__());
        compound.func_74757_a("ignited", this.hasIgnited());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A creeper loaded as ignited is forced back to state 1 on its next tick, so it swells
        // again from 0 even with no target near.
        this.field_70180_af.func_187227_b(POWERED, compound.func_74767_n("powered"));
        this.field_70180_af.func_187227_b(IGNITED, compound.func_74767_n("ignited"));
    }

    @Override
    public void func_70071_h_() {
        if (this.func_70089_S()) {
            // Saved before the increment so the flash interpolates from the previous tick.
            this.lastActiveTime = this.timeSinceIgnited;
            // Ignition overrides whatever SwellGoal set, because the state is rewritten to 1
            // before it is read below, so a lit creeper counts up every tick.
            if (this.hasIgnited()) {
                this.setCreeperState(1);
            }

            int i = this.getCreeperState();
            // With state 1 and a fuse of 0 the sound fires; the count then becomes 1, and it stays
            // quiet until the fuse has drained back to 0.
            if (i > 0 && this.timeSinceIgnited == 0) {
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            // A negative state counts the fuse back down, never below zero.
            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0) {
                this.timeSinceIgnited = 0;
            }

            // From 0 at state 1 the count reaches 30 on the thirtieth counting tick; it is clamped
            // to fuseTime so the flash is read at its full value, and explode() runs on that same
            // tick.
            if (this.timeSinceIgnited >= this.fuseTime) {
                this.timeSinceIgnited = this.fuseTime;
                this.explode();
            }
        }

        // The parent tick still runs after explode(), on the same tick the mob was removed.
        super.func_70071_h_();
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // The parent's result is returned untouched and only the fuse changes. For example, a
        // 4.5-block fall from 0 gives 6.75, truncated to 6; unlit at state -1, the fuse then
        // drains by 1 a tick.
        boolean flag = super.func_225503_b_(distance, damageMultiplier);
        // Falling adds 1.5 per block, capped at 25, so a fall alone never reaches the fuse.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);
        if (this.timeSinceIgnited > this.fuseTime - 5) {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
        return flag;
    }

    @OnlyIn(Dist.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks) {
        // Divides by fuseTime - 2, which is 28, so a fuse of 20 gives 20 / 28 ≈ 0.71 and the value
        // passes 1 in the last two ticks.
        return MathHelper.func_219799_g(partialTicks, (float)this.lastActiveTime, (float)this.timeSinceIgnited) / (float)(this.fuseTime - 2);
    }

    /**
     * Radius 3, or 6 when charged. Blocks break only if the mob-griefing event allows it.
     */
    protected void explode() {
        // Where field_72995_K is true nothing happens, so there the fuse stays clamped at 30 and
        // explode() is called again every tick.
        if (!this.field_70170_p.field_72995_K) {
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float) this.explosionRadius * scale, false, explosionMode);
            // Removal comes before the cloud, yet the tests find the cloud carrying the mob's
            // effects, so func_70651_bq is still read after func_70106_y.
            this.func_70106_y();
            this.spawnLingeringCloud();
        }
    }

    /**
     * Leaves a cloud of this creeper's active effects, each copied; with none, no cloud.
     */
    protected void spawnLingeringCloud() {
        Collection<EffectInstance> collection = this.func_70651_bq();
        if (!collection.isEmpty()) {
            AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            // The tests read 300 back after the halving, so the next line sets -2.5 / 300 ≈
            // -0.0083.
            areaeffectcloudentity.func_184483_a(2.5F);
            areaeffectcloudentity.func_184495_b(-0.5F);
            areaeffectcloudentity.func_184485_d(10);
            areaeffectcloudentity.func_184486_b(areaeffectcloudentity.func_184489_o() / 2);
            areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / (float)areaeffectcloudentity.func_184489_o());

            for(EffectInstance effectinstance : collection) {
                areaeffectcloudentity.func_184496_a(new EffectInstance(effectinstance));
            }

            this.field_70170_p.func_217376_c(areaeffectcloudentity);
        }
    }

    public boolean hasIgnited() {
        return this.field_70180_af.func_187225_a(IGNITED);
    }

    public int getCreeperState() {
        return this.field_70180_af.func_187225_a(STATE);
    }

    public void setCreeperState(int state) {
        // There is no range check: any int is stored and added to the fuse each tick, so a value
        // of 2 would count twice as fast.
        this.field_70180_af.func_187227_b(STATE, state);
    }

    /**
     * Whether the creeper is charged.
     */
    public boolean func_225509_J__() {
        return this.field_70180_af.func_187225_a(POWERED);
    }

    /**
     * Swells while the attack target is within reach: it starts within 3 blocks and keeps on
     * within 7. Otherwise the state goes back to -1.
     */
    class SwellGoal extends Goal {

        @Override
        public boolean func_75250_a() {
            LivingEntity target = func_70638_az();
            // The state test lets the goal start again while swelling is already under way, even
            // with no target; the null check comes before func_70068_e is called.
            return getCreeperState() > 0 || target != null && func_70068_e(target) < 9.0D;
        }

        @Override
        public void func_75246_d() {
            LivingEntity target = func_70638_az();
            // Between 3 and 7 blocks the state stays 1 once started; a lost target, or one beyond
            // 7 blocks, sets -1 and the fuse then drains a tick at a time.
            setCreeperState(target != null && func_70068_e(target) < 49.0D ? 1 : -1);
        }
    }
}
