// Stand-in for Minecraft 1.15.2 (stubs/): an entity's pose; the mod only names the type.
package net.minecraft.entity;

public enum Pose {
}
