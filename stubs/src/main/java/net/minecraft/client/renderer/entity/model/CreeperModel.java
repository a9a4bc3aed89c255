// Stand-in for Minecraft 1.15.2 (stubs/): the creeper model; it holds no geometry here.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class CreeperModel<T extends Entity> {
}
