// Stand-in for Minecraft 1.15.2 (stubs/): health, potion effects, damage, gravity and falls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    protected boolean field_70729_aU;
    private float health = 20.0F;
    private float fallDistance;
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && health > 0.0F;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return effects.values();
    }

    public void addPotionEffect(EffectInstance effect) {
        // An existing effect of the same kind is replaced outright. Minecraft instead keeps the
        // stronger or longer one.
        effects.put(effect.getPotion(), effect);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || !func_70089_S()) {
            return false;
        }
        // The raw amount is taken off, with no armour and no hurt cooldown, so every hit in one
        // tick lands, unlike Minecraft.
        health -= amount;
        field_70170_p.log(this + " takes " + amount + " " + source + " damage, health " + health);
        if (health <= 0.0F) {
            field_70729_aU = true;
            func_70106_y();
        }
        return true;
    }

    /** Fall damage: a point a block past three. */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        return damage > 0 && func_70097_a(DamageSource.FALL, damage);
    }

    /** Pushing is not modelled in the stand-in. */
    protected void func_82167_n(Entity entity) {
    }

    protected void func_85033_bc() {
    }

    /** Falls a block a tick onto what blocks movement, then takes the fall. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!func_70089_S()) {
            return;
        }
        BlockPos below = new BlockPos(func_226277_ct_(), func_226278_cu_() - 1, func_226281_cx_());
        if (!hasNoGravity() && !field_70170_p.func_180495_p(below).blocksMovement()) {
            func_70107_b(func_226277_ct_(), func_226278_cu_() - 1, func_226281_cx_());
            fallDistance++;
        } else if (fallDistance > 0) {
            func_225503_b_(fallDistance, 1.0F);
            fallDistance = 0;
        }
        func_85033_bc();
    }
}
