// Stand-in for Minecraft 1.15.2 (stubs/): a biome and its spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class Biome {
    public final String name;
    private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);

    /**
     * Built from a name alone, while Minecraft builds a biome from climate and surface settings.
     */
    public Biome(String name) {
        this.name = name;
    }

    public List<SpawnListEntry> func_76747_a(EntityClassification classification) {
        return spawns.computeIfAbsent(classification, c -> new ArrayList<>());
    }

    public static class SpawnListEntry {
        public final EntityType<?> field_200702_b;
        public final int weight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
            this.field_200702_b = type;
            this.weight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }

        /**
         * Minecraft formats an entry as the id, then "*(min-max):" and the weight.
         */
        @Override
        public String toString() {
            return ForgeRegistries.ENTITIES.getKey(field_200702_b) + " weight " + weight + " group " + minGroupCount + "-" + maxGroupCount;
        }
    }
}
