// Stand-in for Minecraft 1.15.2 (stubs/): an effect with its duration and amplifier.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect potion;
    private final int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Copies only the effect, duration and amplifier, while Minecraft's copy also keeps the
     * ambient and particle flags.
     */
    public EffectInstance(EffectInstance other) {
        this(other.potion, other.duration, other.amplifier);
    }

    public Effect getPotion() {
        return potion;
    }

    @Override
    public String toString() {
        return potion + " " + duration + " ticks amplifier " + amplifier;
    }
}
