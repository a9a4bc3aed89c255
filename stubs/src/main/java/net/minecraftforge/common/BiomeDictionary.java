// Stand-in for Forge 1.15.2 (stubs/): a few biomes, each with its dictionary types.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Biome, List<Type>> TYPES = new LinkedHashMap<>();

    static {
        // Ten biomes with a few types each, while Forge types every vanilla biome and gives
        // dark_forest FOREST and DENSE as well.
        add("plains", Type.PLAINS);
        add("ocean", Type.OCEAN);
        add("beach", Type.BEACH);
        add("snowy_tundra", Type.SNOWY);
        add("mountains", Type.MOUNTAIN, Type.HILLS);
        add("badlands", Type.MESA, Type.DRY);
        add("swamp", Type.SWAMP);
        add("dark_forest", Type.SPOOKY);
        add("nether", Type.NETHER, Type.DRY);
        add("the_end", Type.END, Type.DRY);
    }

    private static void add(String name, Type... types) {
        TYPES.put(new Biome(name), Arrays.asList(types));
    }

    public static Set<Biome> getBiomes(Type type) {
        // A fresh set that callers may change, while Forge's result cannot be modified.
        Set<Biome> biomes = new LinkedHashSet<>();
        TYPES.forEach((biome, types) -> {
            if (types.contains(type)) {
                biomes.add(biome);
            }
        });
        return biomes;
    }

    /** Every biome with its types, in a fixed order. */
    public static Map<Biome, List<Type>> getAllBiomes() {
        return TYPES;
    }

    public static final class Type {
        /**
         * Twelve types only, while Forge defines many more, such as HOT and FOREST, and creates
         * new ones by name.
         */
        private static final List<Type> ALL = new ArrayList<>();
        public static final Type NETHER = new Type("NETHER");
        public static final Type PLAINS = new Type("PLAINS");
        public static final Type OCEAN = new Type("OCEAN");
        public static final Type BEACH = new Type("BEACH");
        public static final Type SNOWY = new Type("SNOWY");
        public static final Type HILLS = new Type("HILLS");
        public static final Type MOUNTAIN = new Type("MOUNTAIN");
        public static final Type MESA = new Type("MESA");
        public static final Type SWAMP = new Type("SWAMP");
        public static final Type END = new Type("END");
        public static final Type SPOOKY = new Type("SPOOKY");
        public static final Type DRY = new Type("DRY");
        private final String name;

        private Type(String name) {
            this.name = name;
            ALL.add(this);
        }

        public static Set<Type> getAll() {
            return new LinkedHashSet<>(ALL);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
