// Stand-in for Minecraft 1.15.2 (stubs/): builds a renderer for each type from the rendering registry.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    public EntityRendererManager() {
        // Only renderers from the rendering registry are built here. Minecraft's manager also
        // registers its own vanilla renderers.
        RenderingRegistry.loadEntityRenderers(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
    }
}
