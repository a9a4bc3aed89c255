/*
 * Declares the mod's common configuration. A static initializer builds one ForgeConfigSpec that
 * holds, under a single "Creeper-Spawns" section, an on/off flag and an integer spawn rate for
 * each of twelve creeper kinds, and keeps the value handles in public static final fields. setup()
 * must run once while the mod is being constructed: it makes a "nec" folder under the Forge config
 * directory and registers the spec as a COMMON config stored at nec/config.toml. Other code reads
 * the settings through the public value fields.
 */
package com.dorsalio.morecreepers;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class MCConfig {
    /**
     * This is declared before the static block, so Java's textual order of static initialization
     * guarantees the builder exists when that block starts defining values.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder( );
    /**
     * Assigned once at the end of the static block, after all twenty-four values are defined, and
     * handed to registerConfig in setup().
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Per-kind spawn toggles. All default to true except the giant creeper, which starts disabled.
     */
    public static final ForgeConfigSpec.BooleanValue enableEarthCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableElectricCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableFireCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableGhostCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableGiantCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableIceCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableMagicCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableMiniCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableRadioactiveCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableSmokeCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableVoidCreeperSpawns;
    public static final ForgeConfigSpec.BooleanValue enableWaterCreeperSpawns;

    /**
     * Per-kind spawn rates, each defaulting to 10. They are defined with a plain Integer default,
     * so this spec attaches no range to them.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> earthCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> electricCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> fireCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> ghostCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> giantCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> iceCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> magicCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> miniCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> radioactiveCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> smokeCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> voidCreeperSpawnrate;
    public static final ForgeConfigSpec.ConfigValue<Integer> waterCreeperSpawnrate;




    /**
     * Creates the config subfolder before registering SPEC, because the registered file name
     * nec/config.toml points inside that folder.
     */
    public static void setup() {
        Path configPath = FMLPaths.CONFIGDIR.get();
        Path maConfigPath = Paths.get(configPath.toAbsolutePath().toString(), "nec");
        try {
            // createDirectory makes only the last path element and throws
            // FileAlreadyExistsException when the folder is already present. That is the normal
            // case after the first launch, and it is silently ignored.
            Files.createDirectory(maConfigPath);
        } catch (FileAlreadyExistsException e) {
        } catch (IOException e) {
            // Any other I/O failure is only printed, and the registration below still runs.
            System.out.println("Failed to create miscadditions config directory");
            e.printStackTrace();
        }
        // The file name is resolved under the Forge config directory, which matches the folder
        // created above.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC, "nec/config.toml");
    }

    static {
        // Every key defined until the pop() below is nested under the Creeper-Spawns section. For
        // example, earth_creeper_spawns appears inside that section of the file.
        BUILDER.comment("Creeper Spawns And Spawnrates").push("Creeper-Spawns");

        enableEarthCreeperSpawns = BUILDER.comment("Enable Earth Creeper Spawns").define("earth_creeper_spawns", true);
        enableElectricCreeperSpawns = BUILDER.comment("Enable Electric Creeper Spawns").define("electric_creeper_spawns", true);
        enableFireCreeperSpawns = BUILDER.comment("Enable Fire Creeper Spawns").define("fire_creeper_spawns", true);
        enableGhostCreeperSpawns = BUILDER.comment("Enable Ghost Creeper Spawns").define("ghost_creeper_spawns", true);
        // The giant creeper is the only kind whose spawns default to off.
        enableGiantCreeperSpawns = BUILDER.comment("Enable Giant Creeper Spawns").define("giant_creeper_spawns", false);
        enableIceCreeperSpawns = BUILDER.comment("Enable Ice Creeper Spawns").define("ice_creeper_spawns", true);
        enableMagicCreeperSpawns = BUILDER.comment("Enable Magic Creeper Spawns").define("magic_creeper_spawns", true);
        enableMiniCreeperSpawns = BUILDER.comment("Enable Mini Creeper Spawns").define("mini_creeper_spawns", true);
        enableRadioactiveCreeperSpawns = BUILDER.comment("Enable Radioactive Creeper Spawns").define("radioactive_creeper_spawns", true);
        enableSmokeCreeperSpawns = BUILDER.comment("Enable Smoke Creeper Spawns").define("smoke_creeper_spawns", true);
        enableVoidCreeperSpawns = BUILDER.comment("Enable Void Creeper Spawns").define("void_creeper_spawns", true);
        enableWaterCreeperSpawns = BUILDER.comment("Enable Water Creeper Spawns").define("water_creeper_spawns", true);

        earthCreeperSpawnrate = BUILDER.comment("Enable Earth Creeper Spawnrate").define("earth_creeper_spawnrate", 10);
        electricCreeperSpawnrate = BUILDER.comment("Enable Electric Creeper Spawnrate").define("electric_creeper_spawnrate", 10);
        fireCreeperSpawnrate = BUILDER.comment("Enable Fire Creeper Spawnrate").define("fire_creeper_spawnrate", 10);
        ghostCreeperSpawnrate = BUILDER.comment("Enable Ghost Creeper Spawnrate").define("ghost_creeper_spawnrate", 10);
        giantCreeperSpawnrate = BUILDER.comment("Enable Giant Creeper Spawnrate").define("giant_creeper_spawnrate", 10);
        iceCreeperSpawnrate = BUILDER.comment("Enable Ice Creeper Spawnrate").define("ice_creeper_spawnrate", 10);
        magicCreeperSpawnrate = BUILDER.comment("Enable Magic Creeper Spawnrate").define("magic_creeper_spawnrate", 10);
        miniCreeperSpawnrate = BUILDER.comment("Enable Mini Creeper Spawnrate").define("mini_creeper_spawnrate", 10);
        radioactiveCreeperSpawnrate = BUILDER.comment("Enable Radioactive Creeper Spawnrate").define("radioactive_creeper_spawnrate", 10);
        smokeCreeperSpawnrate = BUILDER.comment("Enable Smoke Creeper Spawnrate").define("smoke_creeper_spawnrate", 10);
        voidCreeperSpawnrate = BUILDER.comment("Enable Void Creeper Spawnrate").define("void_creeper_spawnrate", 10);
        waterCreeperSpawnrate = BUILDER.comment("Enable Water Creeper Spawnrate").define("water_creeper_spawnrate", 10);

        // Closes the section opened by push. build() must come after this so the spec includes the
        // whole section.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }


}
