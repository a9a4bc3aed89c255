// Stand-in for Minecraft 1.15.2 (stubs/): targets the nearest living entity of a class within 16 blocks.
package net.minecraft.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final MobEntity owner;
    private final Class<T> targetClass;
    private LivingEntity nearest;

    /**
     * checkSight is ignored and no random chance gates the search. Minecraft checks sight and
     * tries about one tick in ten.
     */
    public NearestAttackableTargetGoal(MobEntity owner, Class<T> targetClass, boolean checkSight) {
        this.owner = owner;
        this.targetClass = targetClass;
    }

    @Override
    public boolean func_75250_a() {
        nearest = (LivingEntity) owner.field_70170_p.func_175674_a(owner, owner.func_174813_aQ().grow(16.0D),
                e -> targetClass.isInstance(e) && e.func_70089_S() && owner.func_70068_e(e) <= 256.0D)
                .stream().min(Comparator.comparingDouble(owner::func_70068_e)).orElse(null);
        return nearest != null;
    }

    @Override
    public void func_75246_d() {
        owner.setAttackTarget(nearest);
    }

    @Override
    public void func_75251_c() {
        owner.setAttackTarget(null);
    }
}
