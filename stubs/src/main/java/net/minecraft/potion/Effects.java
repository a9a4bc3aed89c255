// Stand-in for Minecraft 1.15.2 (stubs/): the effects the mod names.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76433_i = new Effect("instant_damage");
    public static final Effect field_76436_u = new Effect("poison");
    public static final Effect field_76440_q = new Effect("blindness");

    /** The effect of that name, or null. */
    public static Effect byName(String name) {
        for (Effect effect : new Effect[] {field_76433_i, field_76436_u, field_76440_q}) {
            if (effect.name.equals(name)) {
                return effect;
            }
        }
        return null;
    }
}
