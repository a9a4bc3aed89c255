/*
 * Makes a creeper that, when its fuse runs out, leaves a dark named particle cloud and goes
 * invisible instead of blowing up. A synced integer, VOIDS, holds the state: 0 while active and 5
 * once voided. explode or setVoid sets it, and it is saved to NBT. Each tick reads it to choose
 * between running the fuse and the voided behaviour. In the voided state the creeper floats,
 * clears random blocks around it and is removed after 600 ticks, and the damage override refuses
 * every hit.
 */
package com.dorsalio.morecreepers.entities;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class VoidCreeperEntity extends CustomCreeperEntity {
    /**
     * Synced state value: only 0 and 5 are ever written, and the code tests for exactly 5.
     */
    private static final DataParameter<Integer> VOIDS = EntityDataManager.func_187226_a(VoidCreeperEntity.class, DataSerializers.field_187192_b);

    private int lastActiveTime;
    private int timeSinceIgnited;
    private int fuseTime = 30;
    private int droppedSkulls;
    private int explosionRadius = 3;
    Random random = new Random();

    public VoidCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Pushes colliding entities and takes cramming damage when too many are packed together.
     */
    protected void func_85033_bc() {
        List<Entity> list = this.field_70170_p.func_175674_a(this, this.func_174813_aQ(), EntityPredicates.func_200823_a(this));
        if (!list.isEmpty()) {
            // i is the cramming gamerule value; a value of 0 or below turns the damage check off.
            int i = this.field_70170_p.func_82736_K().func_223592_c(GameRules.field_223616_s);
            // Damage is tried only on a 1-in-4 roll and only when at least i entities collide;
            // with i = 24, a list of 24 passes the size check and 23 does not.
            if (i > 0 && list.size() > i - 1 && this.field_70146_Z.nextInt(4) == 0) {
                int j = 0;

                for (int k = 0; k < list.size(); ++k) {
                    if (!list.get(k).func_184218_aH()) {
                        ++j;
                    }
                }

                // Only entities for which func_184218_aH is false are counted, so a list can pass
                // the size check yet fall short here. The damage call goes through this class's
                // own override, so a voided creeper takes none.
                if (j > i - 1) {
                    this.func_70097_a(DamageSource.field_191291_g, 6.0F);
                }
            }

            for (int l = 0; l < list.size(); ++l) {
                Entity entity = list.get(l);
                this.func_82167_n(entity);
            }

        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VOIDS, 0);
    }



    /**
     * Saves the void state.
     *
     * @param compound Storage.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("VoidHere", getVoid());
    }

    /**
     * Ignores all damage once the creeper has voided.
     * @param source Damage source.
     * @param amount Damage amount.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // 5 means voided; this test comes before the invulnerability check, so every source is
        // refused.
        if(field_70180_af.func_187225_a(VOIDS) == 5) {
            return false;
        }
        return func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    /**
     * Restores the void state.
     * @param compound Storage.
     */
    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Restoring through setVoid means a true flag also reapplies invisibility, not just the
        // value.
        this.setVoid(compound.func_74767_n("VoidHere"));
    }

    /**
     *
     * @param voids Sets the void state to 5 (voided) and makes the creeper invisible, as explode()
     *              does, if true; resets it to 0 otherwise.
     */
    public void setVoid(boolean voids) {
        if (voids) {
            this.field_70180_af.func_187227_b(VOIDS, 5);
            func_82142_c(true);
        } else {
            this.field_70180_af.func_187227_b(VOIDS, 0);
        }
    }

    /**
     * Returns the void state (5 once voided), printing it to the console.
     */
    public int getVoid() {
        System.out.println(field_70180_af.func_187225_a(VOIDS));
        return this.field_70180_af.func_187225_a(VOIDS);
    }
    private int ticks = 0;

    /**
     * Runs the fuse while active; once voided, floats, erases nearby blocks while invisible
     * and despawns after 600 ticks.
     */
    @Override
    public void func_70071_h_() {

        // The fuse runs only while VOIDS is not 5; once it is, the voided branch takes over.
        if (this.func_70089_S() && field_70180_af.func_187225_a(VOIDS) != 5) {
            this.lastActiveTime = this.timeSinceIgnited;

            if (this.hasIgnited()) {
                this.setCreeperState(1);
            }

            int i = this.getCreeperState();

            // The sound plays once, on the first tick of a fuse that starts from zero.
            if (i > 0 && this.timeSinceIgnited == 0) {
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            // The state is added each tick: 1 counts up and a negative state counts down, clamped
            // at 0. With fuseTime 30 and state 1 from zero, explode runs on the 30th tick.
            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0) {
                this.timeSinceIgnited = 0;
            }

            if (this.timeSinceIgnited >= this.fuseTime) {
                this.timeSinceIgnited = this.fuseTime;
                this.explode();
            }
        } else if(field_70180_af.func_187225_a(VOIDS) == 5) {
            // Called on every voided tick, so the creeper keeps floating.
            func_189654_d(true);
            ticks++;
            if(this.func_82150_aj()) {
                // Each offset is an integer from -4 to 4; for example, Math.random() = 0.95 gives
                // (int) 8.55 - 4 = 4. Targets therefore lie in a 9x9x9 cube around the creeper.
                int random1 = (int) (Math.random() * 9) - 4;
                int random2 = (int) (Math.random() * 9) - 4;
                int random3 = (int) (Math.random() * 9) - 4;
                // Only a non-empty block is replaced, and only when field_72995_K is false.
                if(!field_70170_p.func_175623_d(getBlockPos(random1, random2, random3)) && !field_70170_p.field_72995_K) {
                    field_70170_p.func_180495_p(getBlockPos(random1, random2, random3));
                    field_70170_p.func_180501_a(getBlockPos(random1, random2, random3), Blocks.field_150350_a.func_176223_P(), 3);
                }
                // Particles are emitted at the same offset whether or not a block was cleared.
                field_70170_p.func_195594_a(new RedstoneParticleData(0.0F, 0.0F, 0.0F, 5.0F), this.func_226277_ct_() + random1, this.func_226278_cu_() + random2, this.func_226281_cx_() + random3, 5, 5, 5);
            }
            // ticks must exceed 600, so removal happens on the 601st voided tick.
            if(ticks > 600) {
                this.func_70106_y();
            }
        }
        super.func_70071_h_();
    }

    /**
     * Floors the entity position to a block and adds the offset; at (10.7, 64.0, -3.2) with offset
     * (1, 0, 0) it gives (11, 64, -4).
     */
    public BlockPos getBlockPos(int x, int y, int z) {
        BlockPos pos = new BlockPos(this.func_213303_ch());
        return pos.func_177982_a(x, y, z);
    }

    /**
     * Instead of exploding, leaves a dark cloud and turns the creeper invisible and void.
     */
    @Override
    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            if (!this.field_70170_p.field_72995_K) {
                StringTextComponent textComponentString = new StringTextComponent("Void Creeper");
                AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                areaeffectcloudentity.func_195059_a(new RedstoneParticleData(0.0F, 0.0F, 0.0F, 1000.0F));
                areaeffectcloudentity.func_184483_a(0.1F);
                areaeffectcloudentity.func_184486_b(20);
                areaeffectcloudentity.func_200203_b(textComponentString);
                // The cloud is placed one block above the creeper's position.
                areaeffectcloudentity.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + 1.0, this.func_226281_cx_());
                this.field_70170_p.func_217376_c(areaeffectcloudentity);
            }
            // Setting VOIDS to 5 and turning invisible here moves the next tick into the voided
            // branch, which stops the fuse and blocks all damage.
            this.field_70180_af.func_187227_b(VOIDS, 5);
            func_82142_c(true);
            if(ticks > 600) {
                func_70106_y();
            }
            spawnLingeringCloud();
        }

    }
}
