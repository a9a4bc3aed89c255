package com.dorsalio.morecreepers.entities;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class MCEntitySpawns {

    /**
     * Calls get() on each RegistryObject, so this must run after the entity types are registered.
     * Every entry uses weight 10 and groups of 1 to 3.
     */
    public static void addSpawnsToBiomes(){
        addSpawn(MCEntities.FIRE_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.NETHER));
        addSpawn(MCEntities.ELECTRIC_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.PLAINS));
        addSpawn(MCEntities.WATER_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.OCEAN));
        addSpawn(MCEntities.WATER_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.BEACH));
        addSpawn(MCEntities.ICE_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SNOWY));
        // Plains gets both electric and earth creepers; they stay separate entries because their
        // types differ.
        addSpawn(MCEntities.EARTH_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.PLAINS));
        addSpawn(MCEntities.EARTH_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.HILLS));
        addSpawn(MCEntities.EARTH_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.MOUNTAIN));
        addSpawn(MCEntities.EARTH_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.MESA));
        addSpawn(MCEntities.MAGIC_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SWAMP));
        addSpawn(MCEntities.MAGIC_CREEPER.get(), 10, 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.END));


    }

    private static void addSpawn(EntityType<? extends MobEntity> entityType, int itemWeight, int minGroupCount, int maxGroupCount, EntityClassification classification, Biome... biomes){
        for(Biome biome: biomes){
            List<Biome.SpawnListEntry> spawns = biome.func_76747_a(classification);
            // The first existing entry of the same type is removed before adding. A biome listed
            // under several types, such as HILLS and MOUNTAIN, therefore ends with one entry for
            // that creeper, not several.
            spawns.stream().filter(entry -> entry.field_200702_b == entityType).findFirst().ifPresent(spawns::remove);
            spawns.add(new Biome.SpawnListEntry(entityType, itemWeight, minGroupCount, maxGroupCount));
        }
    }
    
    private static Biome[] getBiomes(BiomeDictionary.Type type){
        return BiomeDictionary.getBiomes(type).toArray(new Biome[0]);
    }
}
