package com.dorsalio.morecreepers.proxy;

import com.dorsalio.morecreepers.client.renderer.CustomCreeperRenderer;
import com.dorsalio.morecreepers.entities.MCEntities;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-side variant of the proxy; it adds renderer registration to the preInit hook it
 * overrides.
 */
public class ClientProxy extends ServerProxy {

    @Override
    public void preInit() {
        // The raw EntityType cast skips the generic check between each entity type and the shared
        // renderer constructor. get() runs here, so each type must already resolve by preInit. All
        // creepers share one renderer, and a new creeper without a line here gets none.
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.FIRE_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.ELECTRIC_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.WATER_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.ICE_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.EARTH_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.MAGIC_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.SMOKE_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.VOID_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.GHOST_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.GIANT_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.RADIOACTIVE_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) MCEntities.MINI_CREEPER.get(), CustomCreeperRenderer::new);
    }
}
