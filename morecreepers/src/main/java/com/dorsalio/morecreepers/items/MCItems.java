/*
 * Declares the mod's item registrations: a deferred item register, a list meant for spawn-egg
 * registry objects, and twelve spawn-egg entries. Each entry is built by
 * RegistryUtils.createSpawnEggItem from a name, a supplier of an MCEntities type and two ints. All
 * of them are static fields, so they are created in textual order when the class is first loaded.
 */
package com.dorsalio.morecreepers.items;

import com.google.common.collect.Lists;
import com.dorsalio.morecreepers.RegistryUtils;
import com.dorsalio.morecreepers.entities.MCEntities;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state, so there is nothing to construct; touching any field loads the class
 * and runs every createSpawnEggItem call below.
 */
public class MCItems {

    /**
     * Items are registered under the namespace "morecreepers".
     */
    public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "morecreepers");
    /**
     * Java runs static fields in order, so ITEMS and SPAWN_EGGS exist before any
     * createSpawnEggItem call below runs.
     */
    public static final List<RegistryObject<Item>> SPAWN_EGGS = Lists.newArrayList();
    /**
     * The supplier delays MCEntities.FIRE_CREEPER.get() until it is called, since a RegistryObject
     * has no value before registration. The numbers are decimal ints; 15478575 is 0xEC2F2F, and
     * every entry passes 0 last.
     */
    public static final RegistryObject<Item> FIRE_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("fire_creeper", () -> MCEntities.FIRE_CREEPER.get(), 15478575, 0);
    /**
     * 15990528 is 0xF3FF00 and 8603649, on the next line, is 0x834801.
     */
    public static final RegistryObject<Item> ELECTRIC_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("electric_creeper", () -> MCEntities.ELECTRIC_CREEPER.get(), 15990528, 0);
    public static final RegistryObject<Item> EARTH_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("earth_creeper", () -> MCEntities.EARTH_CREEPER.get(), 8603649, 0);
    /**
     * 65516 is 0xFFEC, so its top byte is zero; the comma spacing differs but the arguments follow
     * the same pattern.
     */
    public static final RegistryObject<Item> ICE_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("ice_creeper", () -> MCEntities.ICE_CREEPER.get(), 65516,0);
    public static final RegistryObject<Item> MAGIC_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("magic_creeper", () -> MCEntities.MAGIC_CREEPER.get(), 11927807, 0);
    /**
     * 27903 is 0x6CFF, another value whose top byte is zero.
     */
    public static final RegistryObject<Item> WATER_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("water_creeper", () -> MCEntities.WATER_CREEPER.get(), 27903, 0);
    public static final RegistryObject<Item> SMOKE_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("smoke_creeper", () -> MCEntities.SMOKE_CREEPER.get(), 8355711, 0);
    public static final RegistryObject<Item> VOID_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("void_creeper", () -> MCEntities.VOID_CREEPER.get(), 6100943, 0);
    /**
     * 16777215 is 0xFFFFFF.
     */
    public static final RegistryObject<Item> GHOST_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("ghost_creeper", () -> MCEntities.GHOST_CREEPER.get(), 16777215, 0);
    /**
     * Each name string is the lowercase form of the MCEntities field its supplier reads, such as
     * "radioactive_creeper" with RADIOACTIVE_CREEPER.
     */
    public static final RegistryObject<Item> RADIOACTIVE_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("radioactive_creeper", () -> MCEntities.RADIOACTIVE_CREEPER.get(), 12768777, 0);
    public static final RegistryObject<Item> GIANT_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("giant_creeper", () -> MCEntities.GIANT_CREEPER.get(), 2837789, 0);
    public static final RegistryObject<Item> MINI_CREEPER_SPAWN_EGG = RegistryUtils.createSpawnEggItem("mini_creeper", () -> MCEntities.MINI_CREEPER.get(), 7798592, 0);

}
