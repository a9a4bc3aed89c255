// Stand-in for Forge 1.15.2 (stubs/): fired once the registries and the config are loaded.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
