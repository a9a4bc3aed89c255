// Stand-in for Minecraft 1.15.2 (stubs/): a kind of damage.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_191291_g = new DamageSource("cramming");
    public static final DamageSource FALL = new DamageSource("fall");
    private final String name;

    /**
     * Only a name here, with no armour-bypass or other flags.
     */
    public DamageSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
