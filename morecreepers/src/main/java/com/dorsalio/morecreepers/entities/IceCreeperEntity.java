/*
 * A creeper variant that explodes with strength 3 or 6, passing false as the sixth argument, and
 * then reworks the blocks the explosion reports. On those blocks, default-state water becomes
 * field_150432_aD, and positions that pass func_196958_f and sit over a block passing
 * func_200015_d get field_150433_aE. The tick override advances timeSinceIgnited and triggers
 * explode at 30. The fall override pushes the counter up to 25, and getCreeperFlashIntensity reads
 * the counter on the client. After converting blocks, explode removes the creeper and spawns a
 * cloud carrying its effects.
 */
package com.dorsalio.morecreepers.entities;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class IceCreeperEntity extends CustomCreeperEntity {
    private int lastActiveTime;
    /**
     * Fuse counter in ticks, held between 0 and fuseTime by the tick override and capped at
     * fuseTime - 5 by the fall override.
     */
    private int timeSinceIgnited;
    private int fuseTime = 30;
    private int explosionRadius = 3;

    public IceCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Called to update the Entity's position/logic.
     */
    @Override
    public void func_70071_h_() {
        if (this.func_70089_S()) {
            // The counter is saved before it changes so the flash can blend the previous and
            // current values.
            this.lastActiveTime = this.timeSinceIgnited;
            if (this.hasIgnited()) {
                this.setCreeperState(1);
            }

            // A negative state runs the counter down to the clamp at 0; the fuse sound plays only
            // when a positive state starts from 0.
            int i = this.getCreeperState();
            if (i > 0 && this.timeSinceIgnited == 0) {
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0) {
                this.timeSinceIgnited = 0;
            }


            // The counter reaches 30 after 30 ticks of state 1; it is pinned at fuseTime when
            // explode is called.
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
        // Divides the blended count by 28, so a count of 7 gives 0.25.
        return MathHelper.func_219799_g(partialTicks, (float)this.lastActiveTime, (float)this.timeSinceIgnited) / (float)(this.fuseTime - 2);
    }
    /**
     * explode fills this list from the explosion and never clears it, so a second explode call
     * would also revisit earlier positions.
     */
    private final List<BlockPos> affectedBlockPositions = Lists.newArrayList();

    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            // Mode.DESTROY is chosen only when the Forge mob-griefing event returns true;
            // otherwise Mode.NONE is used.
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            // The strength is 3 * 2.0 = 6 when func_225509_J__() is true, else 3 * 1.0 = 3.
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            // The returned Explosion is kept because its func_180343_e list drives the block
            // changes below. The explosion call runs first, so positions it cleared can then pass
            // the emptiness test.
            Explosion explosion =
                    this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(),
                            this.func_226281_cx_(), (float)this.explosionRadius * scale,
                            false, explosionMode);

            // Snow goes on empty spots above solid blocks, water becomes ice
            this.affectedBlockPositions.addAll(explosion.func_180343_e());
            for (BlockPos affectedPos : this.affectedBlockPositions) {
                // The block below comes from func_177977_b and must pass func_200015_d against the
                // world. The position itself must pass func_196958_f and must not be default
                // water.
                if(this.field_70170_p.func_180495_p(affectedPos).func_196958_f() &&
                        this.field_70170_p.func_180495_p(affectedPos.func_177977_b()).func_200015_d(this.field_70170_p,affectedPos.func_177977_b()) &&
                        this.field_70170_p.func_180495_p(affectedPos) != Blocks.field_150355_j.func_176223_P()) {
                    this.field_70170_p.func_175656_a(affectedPos, Blocks.field_150433_aE.func_176223_P());
                }else if(this.field_70170_p.func_180495_p(affectedPos) == Blocks.field_150355_j.func_176223_P()){
                    this.field_70170_p.func_175656_a(affectedPos, Blocks.field_150432_aD.func_176223_P());
                }
            }
            // Removal and the cloud come only after every position has been handled.
            this.func_70106_y();
            this.spawnLingeringCloud();
        }

    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        boolean flag = super.func_225503_b_(distance, damageMultiplier);
        // Falling adds 1.5 per unit of distance, truncated to int: a fall of 3 adds 4.
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);
        // Capping at 25 stops a fall from triggering explode by itself, and it lowers a counter
        // that is already higher than 25.
        if (this.timeSinceIgnited > this.fuseTime - 5) {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
        return flag;
    }

    /**
     * Offsets the block position built from func_213303_ch by x, y and z; for example, (0, -1, 0)
     * names the block one below that position.
     */
    public BlockPos getBlockPos(int x, int y, int z) {
        BlockPos pos = new BlockPos(this.func_213303_ch());
        return pos.func_177982_a(x,y,z);
    }
    protected void spawnLingeringCloud() {
        Collection<EffectInstance> collection = this.func_70651_bq();
        // An empty collection means no cloud; otherwise each effect is copied into the cloud as a
        // new EffectInstance.
        if (!collection.isEmpty()) {
            AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            areaeffectcloudentity.func_184483_a(2.5F);
            areaeffectcloudentity.func_184495_b(-0.5F);
            areaeffectcloudentity.func_184485_d(10);
            areaeffectcloudentity.func_184486_b(areaeffectcloudentity.func_184489_o() / 2);
            // Sets minus the value from func_184490_j over the halved func_184489_o value; if
            // those were 2.5 and 300, it would be about -0.0083.
            areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / (float)areaeffectcloudentity.func_184489_o());

            for(EffectInstance effectinstance : collection) {
                areaeffectcloudentity.func_184496_a(new EffectInstance(effectinstance));
            }

            this.field_70170_p.func_217376_c(areaeffectcloudentity);
        }

    }

}
