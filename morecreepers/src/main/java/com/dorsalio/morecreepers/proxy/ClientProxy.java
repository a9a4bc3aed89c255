/*
 * Gives the mod's creeper entity types a renderer on the client side by overriding the proxy's
 * preInit hook. Twelve types are bound here, each to the same CustomCreeperRenderer factory.
 */
package com.dorsalio.morecreepers.proxy;

import com.dorsalio.morecreepers.client.renderer.CustomCreeperRenderer;
import com.dorsalio.morecreepers.entities.MCEntities;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientProxy extends ServerProxy {

    /**
     * This override does not call super.preInit(), so ServerProxy's preInit work does not run
     * through the client proxy.
     */
    @Override
    public void preInit() {
        // get() runs here, so each type must already resolve by preInit. All creepers share one
        // renderer, and a new creeper without a line here gets none.
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.FIRE_CREEPER.get(), CustomCreeperRenderer::new);
        // The constructor reference acts as the render factory, which Forge calls later with the
        // render manager, so no renderer is built here.
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.ELECTRIC_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.WATER_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.ICE_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.EARTH_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.MAGIC_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.SMOKE_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.VOID_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.GHOST_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.GIANT_CREEPER.get(), CustomCreeperRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.RADIOACTIVE_CREEPER.get(), CustomCreeperRenderer::new);
        // Each call targets a different entity type, so the order of these registrations does not
        // matter.
        RenderingRegistry.registerEntityRenderingHandler(MCEntities.MINI_CREEPER.get(), CustomCreeperRenderer::new);
    }
}
