package com.dorsalio.morecreepers.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Takes the base creeper's fuse and explosion unchanged.
 */
public class GiantCreeperEntity extends CustomCreeperEntity {

    public GiantCreeperEntity(EntityType<? extends CustomCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
