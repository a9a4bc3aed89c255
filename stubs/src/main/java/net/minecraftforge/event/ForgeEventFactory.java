// Stand-in for Forge 1.15.2 (stubs/): asks the world's mobGriefing rule.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().getBoolean(GameRules.MOB_GRIEFING);
    }
}
