// Stand-in for Minecraft 1.15.2 (stubs/): what kind of spawn an entity is.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER, MISC
}
