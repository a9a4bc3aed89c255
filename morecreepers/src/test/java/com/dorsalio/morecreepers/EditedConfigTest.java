/*
 * Checks a dedicated-server start whose config file a user has already edited. start writes a
 * partial config (fire spawns off, an ice spawnrate of 42, giant spawns on) into a temporary game
 * directory and then hands that directory to Launcher.load. The one test checks that the biome
 * spawn lists follow those values. It also checks that the file left afterwards keeps the edits
 * and gains the key the user left out.
 */
package com.dorsalio.morecreepers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BiomeDictionary;
import standin.Launcher;

/** A start after a user edited the config the first start wrote. */
class EditedConfigTest {
    /**
     * The field is static, so JUnit makes one directory for the whole class and the file written
     * in start is still there when the test reads it.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        Path file = gameDir.resolve("config/nec/config.toml");
        Files.createDirectories(file.getParent());
        // water_creeper_spawns is absent from this text, which is what the last assertion depends
        // on.
        Files.write(file, ("[Creeper-Spawns]\nfire_creeper_spawns = false\nice_creeper_spawnrate = 42\ngiant_creeper_spawns = true\n").getBytes(StandardCharsets.UTF_8));
        // The load has to come after the write, or the mod would find no file, write its defaults
        // with giant spawns off, and the giant check would fail.
        Launcher.load(Dist.DEDICATED_SERVER, gameDir);
    }

    @Test
    void editedValuesAreReadBackAndTheSpawnListsFollowThem() throws Exception {
        assertFalse(ServerLoadTest.spawns("nether").stream().anyMatch(s -> s.startsWith("morecreepers:fire_creeper")));
        assertTrue(ServerLoadTest.spawns("snowy_tundra").contains("morecreepers:ice_creeper weight 42 group 1-3"));
        for (Biome biome : BiomeDictionary.getAllBiomes().keySet()) {
            // There must be exactly one giant entry in each biome, with group 1-1 and the default
            // weight of 10, because giant_creeper_spawnrate was not written.
            assertEquals(1, ServerLoadTest.spawns(biome.name).stream().filter(s -> s.equals("morecreepers:giant_creeper weight 10 group 1-1")).count(), biome.name);
        }
        String toml = new String(Files.readAllBytes(Launcher.configFile), StandardCharsets.UTF_8);
        assertTrue(toml.contains("fire_creeper_spawns = false") && toml.contains("ice_creeper_spawnrate = 42"), toml);
        assertTrue(toml.contains("#Enable Water Creeper Spawns\n\twater_creeper_spawns = true"), toml);
    }
}
