// Stand-in for Minecraft 1.15.2 (stubs/): a potion effect kind.
package net.minecraft.potion;

public class Effect {
    final String name;

    Effect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
