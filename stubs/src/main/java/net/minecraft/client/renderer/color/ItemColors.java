// Stand-in for Minecraft 1.15.2 (stubs/): the colour handlers of items.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    private final Map<Item, IItemColor> colors = new HashMap<>();

    public void func_199877_a(IItemColor color, Item... items) {
        for (Item item : items) {
            colors.put(item, color);
        }
    }

    /** The colour of that tint layer, or -1 (no tint) for an item with no handler. */
    public int getColor(ItemStack stack, int tintIndex) {
        IItemColor color = colors.get(stack.item);
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
