// Stand-in for Minecraft 1.15.2 (stubs/): a cloud that keeps what is set on it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.IParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

/**
 * No tick is overridden, so this cloud never grows, shrinks, expires or applies its effects,
 * unlike Minecraft's.
 */
public class AreaEffectCloudEntity extends Entity {
    private float radius = 3.0F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int duration = 600;
    private int waitTime = 20;
    /**
     * The particle stays null until set, where Minecraft starts a cloud with the entity effect
     * particle.
     */
    private IParticleData particle;
    public final List<EffectInstance> effects = new ArrayList<>();

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, world);
        func_70107_b(x, y, z);
    }

    public void func_184483_a(float radius) {
        this.radius = radius;
    }

    public float func_184490_j() {
        return radius;
    }

    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    public int func_184489_o() {
        return duration;
    }

    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

    public void func_184487_c(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void func_184495_b(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void func_184496_a(EffectInstance effect) {
        effects.add(effect);
    }

    public void func_195059_a(IParticleData particle) {
        this.particle = particle;
    }

    @Override
    public String toString() {
        return super.toString() + " radius " + radius + " duration " + duration + " wait " + waitTime + " radius on use " + radiusOnUse
                + " radius per tick " + radiusPerTick + " effects " + effects + " particle " + (particle == null ? "entity_effect" : particle);
    }
}
