// Stand-in for Minecraft 1.15.2 (stubs/): a packet from the server to a player.
package net.minecraft.network;

public interface IPacket {
}
