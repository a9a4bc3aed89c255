// Stand-in for Minecraft 1.15.2 (stubs/): a player, who keeps the packets the server sends it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    private final String name;
    public final List<IPacket> received = new ArrayList<>();

    public PlayerEntity(World world, String name) {
        super(EntityType.PLAYER, world);
        this.name = name;
    }

    @Override
    public String toString() {
        return "player " + name;
    }
}
