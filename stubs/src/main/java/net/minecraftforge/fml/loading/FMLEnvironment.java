// Stand-in for Forge 1.15.2 (stubs/): the side this run is; the launcher sets it.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
