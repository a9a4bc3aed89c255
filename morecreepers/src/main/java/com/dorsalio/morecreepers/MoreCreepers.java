/*
 * Mod entry point. The constructor hooks a common-setup listener onto the mod event bus, registers
 * the config and the item and entity deferred registers, and on the client also registers
 * spawn-egg tint handlers. At common setup the side-specific proxy is initialized and creeper
 * spawns are added to biomes.
 */
package com.dorsalio.morecreepers;

import com.dorsalio.morecreepers.entities.MCEntities;
import com.dorsalio.morecreepers.entities.MCEntitySpawns;
import com.dorsalio.morecreepers.items.MCItems;
import com.dorsalio.morecreepers.items.MCSpawnEggItem;
import com.dorsalio.morecreepers.proxy.ClientProxy;
import com.dorsalio.morecreepers.proxy.ServerProxy;

import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("morecreepers")
public class MoreCreepers {

	public static MoreCreepers instance;
	/**
	 * runForDist builds a ClientProxy on the physical client and a ServerProxy elsewhere, so the
	 * field's ServerProxy type must accept both.
	 */
	public static ServerProxy proxy = DistExecutor.runForDist(() -> () -> new ClientProxy(), () -> () -> new ServerProxy());

	public MoreCreepers() {

		instance = this;

		final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.addListener(this::setupCommon);

		// The first use of MCConfig runs its static block, so SPEC is already built when setup()
		// registers it.
		MCConfig.setup();
		MCItems.ITEMS.register(modEventBus);
		MCEntities.ENTITY_TYPES.register(modEventBus);

		// The color listener is added only on the client, which keeps references to the
		// client-only registerItemColors off the server.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
			modEventBus.addListener(this::registerItemColors);
		});

	}

	private void setupCommon(final FMLCommonSetupEvent event) {
		proxy.preInit();
		MCEntitySpawns.addSpawnsToBiomes();
	}
	
	@OnlyIn(Dist.CLIENT)
	private void registerItemColors(ColorHandlerEvent.Item event) {
		for (RegistryObject<Item> spawnEgg : MCItems.SPAWN_EGGS) {
			Item item = spawnEgg.get();
			// Eggs that are not an MCSpawnEggItem get no tint handler. The tint lambda ignores the
			// stack and depends only on tintIndex.
			if(item instanceof MCSpawnEggItem) {
			    event.getItemColors().func_199877_a((stack, tintIndex) -> ((MCSpawnEggItem) item).getColor(tintIndex), item);
			}
		}
	}

}
