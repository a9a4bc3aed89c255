// Stand-in for Forge 1.15.2 (stubs/): runs code for the side this run is.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    public static <T> T runForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
        T built = (FMLEnvironment.dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
        // Prints a line on each call, which Forge does not.
        System.out.println("DistExecutor on " + FMLEnvironment.dist + " built " + built.getClass().getName());
        return built;
    }

    public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (FMLEnvironment.dist == dist) {
            toRun.get().run();
        }
    }
}
