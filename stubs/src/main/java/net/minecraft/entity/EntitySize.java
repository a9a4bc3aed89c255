// Stand-in for Minecraft 1.15.2 (stubs/): an entity's width and height.
package net.minecraft.entity;

public class EntitySize {
    public final float width;
    public final float height;

    public EntitySize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + " x " + height;
    }
}
