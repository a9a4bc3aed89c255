package com.dorsalio.morecreepers.items;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;

/**
 * A spawn egg built before the entity types exist, since items register first. Its type is read
 * from the supplier each time the egg is asked.
 */
public class MCSpawnEggItem extends SpawnEggItem {

    private final Supplier<EntityType<?>> entityType;

    public MCSpawnEggItem(Supplier<EntityType<?>> entityType, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(null, primaryColor, secondaryColor, properties);
        this.entityType = entityType;
    }

    @Override
    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        return this.entityType.get();
    }

    /**
     * Tint 0 gives the primary color, any other tint the secondary.
     */
    public int getColor(int tintIndex) {
        return this.func_195983_a(tintIndex);
    }
}
