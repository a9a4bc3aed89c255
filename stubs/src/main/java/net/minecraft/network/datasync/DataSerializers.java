// Stand-in for Minecraft 1.15.2 (stubs/): the kinds of value a data parameter holds.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final Serializer<Integer> field_187192_b = new Serializer<>();
    public static final Serializer<Boolean> field_187198_h = new Serializer<>();

    public static final class Serializer<T> {
    }
}
