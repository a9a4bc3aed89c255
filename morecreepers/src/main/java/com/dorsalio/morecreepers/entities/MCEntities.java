/*
 * Declares the mod's twelve creeper entity types and queues them on one DeferredRegister for the
 * entity registry under the "morecreepers" namespace. Each register call stores a supplier, and
 * the builder chain inside it runs only when that supplier is invoked, not when the class loads.
 * Other code, such as MCEntitySpawns, reads the resulting RegistryObject fields. Their get() only
 * yields a value once the deferred registration has happened, so any caller must run after that
 * point.
 */
package com.dorsalio.morecreepers.entities;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MCEntities {

    /**
     * Every register call below adds to this single register, and the mod id given here becomes
     * the namespace of each entry, so "fire_creeper" ends up as morecreepers:fire_creeper.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.ENTITIES, "morecreepers");

    /**
     * For each type, the string given to register and the one passed to func_206830_a are the
     * same, and a new type should keep the two in step. Every type uses
     * EntityClassification.MONSTER and a constructor reference with the (type, world) signature.
     */
    public static final RegistryObject<EntityType<FireCreeperEntity>> FIRE_CREEPER = ENTITY_TYPES.register("fire_creeper", () -> EntityType.Builder.<FireCreeperEntity>func_220322_a(FireCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("fire_creeper"));
    public static final RegistryObject<EntityType<ElectricCreeperEntity>> ELECTRIC_CREEPER = ENTITY_TYPES.register("electric_creeper", () -> EntityType.Builder.<ElectricCreeperEntity>func_220322_a(ElectricCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("electric_creeper"));
    public static final RegistryObject<EntityType<WaterCreeperEntity>> WATER_CREEPER = ENTITY_TYPES.register("water_creeper", () -> EntityType.Builder.<WaterCreeperEntity>func_220322_a(WaterCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("water_creeper"));
    public static final RegistryObject<EntityType<IceCreeperEntity>> ICE_CREEPER = ENTITY_TYPES.register("ice_creeper", () -> EntityType.Builder.<IceCreeperEntity>func_220322_a(IceCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("ice_creeper"));
    public static final RegistryObject<EntityType<EarthCreeperEntity>> EARTH_CREEPER = ENTITY_TYPES.register("earth_creeper", () -> EntityType.Builder.<EarthCreeperEntity>func_220322_a(EarthCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("earth_creeper"));
    public static final RegistryObject<EntityType<MagicCreeperEntity>> MAGIC_CREEPER = ENTITY_TYPES.register("magic_creeper", () -> EntityType.Builder.<MagicCreeperEntity>func_220322_a(MagicCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("magic_creeper"));
    public static final RegistryObject<EntityType<SmokeCreeperEntity>> SMOKE_CREEPER = ENTITY_TYPES.register("smoke_creeper", () -> EntityType.Builder.<SmokeCreeperEntity>func_220322_a(SmokeCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("smoke_creeper"));
    public static final RegistryObject<EntityType<VoidCreeperEntity>> VOID_CREEPER = ENTITY_TYPES.register("void_creeper", () -> EntityType.Builder.<VoidCreeperEntity>func_220322_a(VoidCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("void_creeper"));
    public static final RegistryObject<EntityType<GhostCreeperEntity>> GHOST_CREEPER = ENTITY_TYPES.register("ghost_creeper", () -> EntityType.Builder.<GhostCreeperEntity>func_220322_a(GhostCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("ghost_creeper"));
    /**
     * Only the giant and the mini type add a func_220321_a call: 4.0/8.0 here and 0.4/0.8 for the
     * mini one. The other ten types skip that call.
     */
    public static final RegistryObject<EntityType<GiantCreeperEntity>> GIANT_CREEPER = ENTITY_TYPES.register("giant_creeper", () -> EntityType.Builder.<GiantCreeperEntity>func_220322_a(GiantCreeperEntity::new, EntityClassification.MONSTER).func_220321_a(4.0f, 8.0f).func_206830_a("giant_creeper"));
    public static final RegistryObject<EntityType<RadioactiveCreeperEntity>> RADIOACTIVE_CREEPER = ENTITY_TYPES.register("radioactive_creeper", () -> EntityType.Builder.<RadioactiveCreeperEntity>func_220322_a(RadioactiveCreeperEntity::new, EntityClassification.MONSTER).func_206830_a("radioactive_creeper"));
    public static final RegistryObject<EntityType<MiniCreeperEntity>> MINI_CREEPER = ENTITY_TYPES.register("mini_creeper", () -> EntityType.Builder.<MiniCreeperEntity>func_220322_a(MiniCreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.4f, 0.8f).func_206830_a("mini_creeper"));

}
