// Stand-in for Minecraft 1.15.2 (stubs/): a mob whose goals run each tick on the server.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected final GoalSelector field_70714_bg = new GoalSelector();
    protected final GoalSelector field_70715_bh = new GoalSelector();
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        if (world != null && !world.field_72995_K) {
            func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    /**
     * Only stores the target in this stub, whereas Forge's MobEntity also posts a
     * set-attack-target event.
     */
    public void setAttackTarget(LivingEntity target) {
        attackTarget = target;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (func_70089_S() && !field_70170_p.field_72995_K) {
            field_70715_bh.tick();
            field_70714_bg.tick();
        }
    }
}
