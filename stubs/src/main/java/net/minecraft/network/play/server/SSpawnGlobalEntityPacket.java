// Stand-in for Minecraft 1.15.2 (stubs/): tells players a global entity (lightning) spawned.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SSpawnGlobalEntityPacket implements IPacket {
    private final String entity;

    public SSpawnGlobalEntityPacket(Entity entity) {
        this.entity = entity.toString();
    }

    @Override
    public String toString() {
        return "spawn global entity " + entity;
    }
}
