package com.dorsalio.morecreepers;

import com.dorsalio.morecreepers.items.MCItems;
import com.dorsalio.morecreepers.items.MCSpawnEggItem;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;

public class RegistryUtils {

    /**
     * Registers "name_spawn_egg" on MCItems.ITEMS and lists it in MCItems.SPAWN_EGGS, where the
     * color handler finds it. The entity type is read from the supplier only when the egg is asked.
     */
    public static RegistryObject<Item> createSpawnEggItem(String name, Supplier<EntityType<?>> entityType, int primaryColor, int secondaryColor) {
        RegistryObject<Item> spawnEgg = MCItems.ITEMS.register(name + "_spawn_egg", () -> new MCSpawnEggItem(entityType, primaryColor, secondaryColor, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
        MCItems.SPAWN_EGGS.add(spawnEgg);
        return spawnEgg;
    }
}
