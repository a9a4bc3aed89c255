// Stand-in for Minecraft 1.15.2 (stubs/): a creative tab.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup("misc");
    private final String name;

    private ItemGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
