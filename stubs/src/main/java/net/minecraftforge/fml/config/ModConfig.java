// Stand-in for Forge 1.15.2 (stubs/): a registered config file, read with night-config's TOML.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON
    }

    public final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    /** Reads the file under the config folder, or creates it, and writes back any value it lacked. */
    public Path load(Path configDir) {
        Path file = configDir.resolve(fileName);
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build();
        config.load();
        spec.setConfig(config);
        config.save();
        config.close();
        return file;
    }
}
