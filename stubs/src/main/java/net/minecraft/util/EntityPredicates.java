// Stand-in for Minecraft 1.15.2 (stubs/): which entities push one another.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class EntityPredicates {
    /** Living entities push one another; clouds and bolts do not. */
    public static Predicate<Entity> func_200823_a(Entity entity) {
        return e -> e instanceof LivingEntity && e.func_70089_S();
    }
}
