/*
 * Adds the configured creeper types to the monster spawn lists of biomes picked by BiomeDictionary
 * type. For each creeper, addSpawnsToBiomes reads an enable flag and a weight from MCConfig,
 * resolves the matching biomes with getBiomes and hands them to addSpawn. addSpawn then edits each
 * biome's list in place. Because it calls get() on the MCEntities registry objects, it can only
 * run after those entity types are registered.
 */
package com.dorsalio.morecreepers.entities;

import com.dorsalio.morecreepers.MCConfig;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class MCEntitySpawns {

    public static void addSpawnsToBiomes() {
        // Each creeper is added only when its enable flag is true, with its configured spawnrate
        // as the weight and groups of 1 to 3. A creeper listed under several dictionary types
        // (water, earth, magic, smoke, ghost) is added once per type.
        if (MCConfig.enableFireCreeperSpawns.get()) addSpawn(MCEntities.FIRE_CREEPER.get(), MCConfig.fireCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.NETHER));
        if (MCConfig.enableElectricCreeperSpawns.get()) addSpawn(MCEntities.ELECTRIC_CREEPER.get(), MCConfig.electricCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.PLAINS));
        if (MCConfig.enableWaterCreeperSpawns.get()) {
            addSpawn(MCEntities.WATER_CREEPER.get(), MCConfig.waterCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.OCEAN));
            addSpawn(MCEntities.WATER_CREEPER.get(), MCConfig.waterCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.BEACH));
        }
        if (MCConfig.enableIceCreeperSpawns.get()) addSpawn(MCEntities.ICE_CREEPER.get(), MCConfig.iceCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SNOWY));
        if (MCConfig.enableEarthCreeperSpawns.get()) {
            addSpawn(MCEntities.EARTH_CREEPER.get(), MCConfig.earthCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.PLAINS));
            addSpawn(MCEntities.EARTH_CREEPER.get(), MCConfig.earthCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.HILLS));
            addSpawn(MCEntities.EARTH_CREEPER.get(), MCConfig.earthCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.MOUNTAIN));
            addSpawn(MCEntities.EARTH_CREEPER.get(), MCConfig.earthCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.MESA));
        }
        if (MCConfig.enableMagicCreeperSpawns.get()) {
            addSpawn(MCEntities.MAGIC_CREEPER.get(), MCConfig.magicCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SWAMP));
            addSpawn(MCEntities.MAGIC_CREEPER.get(), MCConfig.magicCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.END));
        }
        if (MCConfig.enableSmokeCreeperSpawns.get()) {
            addSpawn(MCEntities.SMOKE_CREEPER.get(), MCConfig.smokeCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.END));
            addSpawn(MCEntities.SMOKE_CREEPER.get(), MCConfig.smokeCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SPOOKY));
        }
        if (MCConfig.enableGhostCreeperSpawns.get()) {
            addSpawn(MCEntities.GHOST_CREEPER.get(), MCConfig.ghostCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SPOOKY));
            addSpawn(MCEntities.GHOST_CREEPER.get(), MCConfig.ghostCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.SWAMP));
        }
        if (MCConfig.enableRadioactiveCreeperSpawns.get()) addSpawn(MCEntities.RADIOACTIVE_CREEPER.get(), MCConfig.radioactiveCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(BiomeDictionary.Type.DRY));

        // Giant and mini creepers go to the biomes of every dictionary type, so a biome tagged
        // with several types is visited several times, and addSpawn's replacement keeps one entry
        // per creeper there. The enable flags are read again on each pass, and giant groups are
        // fixed at exactly 1.
        for (BiomeDictionary.Type types : BiomeDictionary.Type.getAll()) {
            if (MCConfig.enableGiantCreeperSpawns.get()) addSpawn(MCEntities.GIANT_CREEPER.get(), MCConfig.giantCreeperSpawnrate.get(), 1, 1, EntityClassification.MONSTER, getBiomes(types));
            if (MCConfig.enableMiniCreeperSpawns.get()) addSpawn(MCEntities.MINI_CREEPER.get(), MCConfig.miniCreeperSpawnrate.get(), 1, 3, EntityClassification.MONSTER, getBiomes(types));
        }
    }

    private static void addSpawn(EntityType<? extends MobEntity> entityType, int itemWeight, int minGroupCount, int maxGroupCount, EntityClassification classification, Biome... biomes) {
        for (Biome biome : biomes) {
            // Changes go straight into the list returned by func_76747_a, and nothing is stored
            // back on the biome.
            List<Biome.SpawnListEntry> spawns = biome.func_76747_a(classification);
            // Replace an existing entry for this type instead of adding a duplicate
            spawns.stream().filter(entry -> entry.field_200702_b == entityType).findFirst().ifPresent(spawns::remove);
            // The removal above runs only after findFirst has finished the stream, so the list is
            // not changed mid-iteration. It drops just the first entry whose field_200702_b is the
            // same object as entityType. For example, a biome reached through both PLAINS and
            // HILLS ends with one earth creeper entry carrying the last weight written.
            spawns.add(new Biome.SpawnListEntry(entityType, itemWeight, minGroupCount, maxGroupCount));
        }
    }

    /**
     * Copies the dictionary's biome set into an array for addSpawn's varargs. A type with no
     * biomes yields an empty array, and addSpawn then does nothing.
     */
    private static Biome[] getBiomes(BiomeDictionary.Type type) {
        return BiomeDictionary.getBiomes(type).toArray(new Biome[0]);
    }
}
