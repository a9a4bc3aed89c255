// Stand-in for Minecraft 1.15.2 (stubs/): a key into an entity's data manager.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    DataParameter() {
    }
}
