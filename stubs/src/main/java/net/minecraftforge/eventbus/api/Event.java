// Stand-in for Forge 1.15.2 (stubs/): an event on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
