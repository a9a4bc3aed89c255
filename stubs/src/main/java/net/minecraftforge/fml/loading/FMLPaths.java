// Stand-in for Forge 1.15.2 (stubs/): the game's folders; the launcher sets the game folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir;

    public Path get() {
        return gameDir.resolve("config");
    }
}
