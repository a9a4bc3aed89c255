/*
 * Starts the mod once as a dedicated server with an empty temporary game directory, and checks
 * what that first start leaves. The checks cover which proxy runs, that no renderer or item colour
 * is hooked, the config file written with its comments and defaults, the registered creeper types
 * and spawn eggs, and the monster spawn lists of the biomes. All tests share the single start done
 * in start(). The type and spawns helpers read the registries afterwards, and EditedConfigTest
 * also calls spawns.
 */
package com.dorsalio.morecreepers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorsalio.morecreepers.proxy.ServerProxy;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** A first start on a dedicated server, as the launcher loads the mod. */
class ServerLoadTest {
    /**
     * These are the twelve creeper kinds. Each one maps to the ids morecreepers:<name>_creeper and
     * morecreepers:<name>_creeper_spawn_egg.
     */
    static final String[] NAMES = {"fire", "electric", "water", "ice", "earth", "magic", "smoke", "void", "ghost", "giant", "radioactive", "mini"};

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        Launcher.load(Dist.DEDICATED_SERVER, gameDir);
    }

    static EntityType<?> type(String name) {
        return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("morecreepers", name + "_creeper"));
    }

    /**
     * Finds a biome by name among the dictionary's biomes, and get() throws NoSuchElementException
     * for an unknown name. Each monster entry is turned into text such as
     * "morecreepers:fire_creeper weight 10 group 1-3", which the tests compare as strings.
     */
    static List<String> spawns(String biome) {
        Biome b = BiomeDictionary.getAllBiomes().keySet().stream().filter(x -> x.name.equals(biome)).findFirst().get();
        return b.func_76747_a(EntityClassification.MONSTER).stream().map(Object::toString).collect(Collectors.toList());
    }

    @Test
    void serverRunsTheServerProxyAndRegistersNoRendererOrColour() {
        assertSame(ServerProxy.class, MoreCreepers.proxy.getClass());
        // The mod bus has no listener for item colour events, and the launcher built no
        // ItemColors.
        assertFalse(FMLJavaModLoadingContext.get().getModEventBus().listenerTypes().contains(ColorHandlerEvent.Item.class));
        assertNull(Launcher.itemColors);
        // A new manager builds renderers from whatever is in the rendering registry, so an empty
        // map means this start registered no renderer.
        assertTrue(new EntityRendererManager().renderers.isEmpty());
    }

    @Test
    void firstStartWritesTheSpawnConfigWithCommentsAndDefaults() throws Exception {
        String toml = new String(Files.readAllBytes(gameDir.resolve("config/nec/config.toml")), StandardCharsets.UTF_8);
        assertTrue(toml.startsWith("#Creeper Spawns And Spawnrates\n[Creeper-Spawns]"), toml);
        assertTrue(toml.contains("#Enable Giant Creeper Spawns\n\tgiant_creeper_spawns = false"), toml);
        assertTrue(toml.contains("#Enable Ice Creeper Spawnrate\n\tice_creeper_spawnrate = 10"), toml);
        // Splitting counts matches, because text follows the last match, so n matches give n+1
        // pieces. Eleven spawn switches default to true, with giant the one at false, and all
        // twelve rates default to 10.
        assertEquals(11, toml.split("_spawns = true").length - 1);
        assertEquals(12, toml.split("_spawnrate = 10").length - 1);
    }

    @Test
    void everyCreeperTypeResolvesAsAMonsterOfItsSize() {
        for (String name : NAMES) {
            EntityType<?> type = type(name);
            assertEquals(EntityClassification.MONSTER, type.classification, name);
            // Each size is compared as EntitySize's "width x height" text. Giant is 4.0 x 8.0,
            // mini is 0.4 x 0.8 and the rest are 0.6 x 1.8.
            String size = name.equals("giant") ? "4.0 x 8.0" : name.equals("mini") ? "0.4 x 0.8" : "0.6 x 1.8";
            assertEquals(size, type.size.toString(), name);
        }
    }

    @Test
    void everySpawnEggAnswersItsOwnCreepersType() {
        for (String name : NAMES) {
            SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("morecreepers", name + "_creeper_spawn_egg"));
            // With a null tag, each egg must answer the very type object registered under its
            // creeper's id.
            assertSame(type(name), egg.func_208076_b(null), name);
        }
    }

    @Test
    void defaultSpawnsFollowTheDictionaryTypesOncePerBiome() {
        assertTrue(spawns("nether").contains("morecreepers:fire_creeper weight 10 group 1-3"));
        assertTrue(spawns("swamp").containsAll(java.util.Arrays.asList("morecreepers:magic_creeper weight 10 group 1-3", "morecreepers:ghost_creeper weight 10 group 1-3")));
        // mountains is both MOUNTAIN and HILLS, the_end both END and DRY: still one entry each.
        assertEquals(1, spawns("mountains").stream().filter(s -> s.startsWith("morecreepers:earth_creeper")).count());
        assertEquals(1, spawns("the_end").stream().filter(s -> s.startsWith("morecreepers:mini_creeper")).count());
        for (Biome biome : BiomeDictionary.getAllBiomes().keySet()) {
            // By default mini creepers spawn in every biome and giant creepers in none.
            assertTrue(spawns(biome.name).contains("morecreepers:mini_creeper weight 10 group 1-3"), biome.name);
            assertFalse(spawns(biome.name).stream().anyMatch(s -> s.startsWith("morecreepers:giant_creeper")), biome.name);
        }
    }
}
