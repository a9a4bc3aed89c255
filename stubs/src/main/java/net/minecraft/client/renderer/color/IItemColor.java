// Stand-in for Minecraft 1.15.2 (stubs/): an item's colour for a tint layer.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
