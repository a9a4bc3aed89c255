/*
 * On explosion, fills a small cross of water blocks at the creeper's spot, then triggers an
 * explosion and removes the creeper, only when field_72995_K is false. Whether the blast breaks
 * blocks follows Forge's mob-griefing event.
 */
package com.dorsalio.morecreepers.entities;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class WaterCreeperEntity extends CustomCreeperEntity {
    private int explosionRadius = 3;

    public WaterCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * The Water mechanic.
     * It will make a small amount of water spawn where the creeper died.
     */
    @Override
    protected void explode() {
        if (!this.field_70170_p.field_72995_K) {
            // The mode is DESTROY only when the mob-griefing event allows it; otherwise the blast
            // uses NONE.
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            float scale = this.func_225509_J__() ? 2.0F : 1.0F;
            this.field_70729_aU = true;
            // Seven blocks are placed: a three-high column from the creeper's block, with four
            // side blocks around its middle at y+1.
            field_70170_p.func_175656_a(getBlockPos(0, 0, 0), Blocks.field_150355_j.func_176223_P());
            field_70170_p.func_175656_a(getBlockPos(0, +1, 0), Blocks.field_150355_j.func_176223_P());
            field_70170_p.func_175656_a(getBlockPos(0, +2, 0), Blocks.field_150355_j.func_176223_P());
            field_70170_p.func_175656_a(getBlockPos(+1, +1, 0), Blocks.field_150355_j.func_176223_P());
            field_70170_p.func_175656_a(getBlockPos(-1, +1, 0), Blocks.field_150355_j.func_176223_P());
            field_70170_p.func_175656_a(getBlockPos(0, +1, +1), Blocks.field_150355_j.func_176223_P());
            field_70170_p.func_175656_a(getBlockPos(0, +1, -1), Blocks.field_150355_j.func_176223_P());
            // The water is placed before the blast; the radius is 3, doubled to 6 when
            // func_225509_J__ is true.
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)this.explosionRadius * scale, true, explosionMode);
            this.func_70106_y();
            spawnLingeringCloud();
        }

    }

    /**
     * Floors the entity position to a block and adds the given offset.
     */
    public BlockPos getBlockPos(int x, int y, int z) {
        BlockPos pos = new BlockPos(this.func_213303_ch());
        return pos.func_177982_a(x, y, z);
    }
}
