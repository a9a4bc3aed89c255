// Stand-in for Minecraft 1.15.2 (stubs/): the players on the server, who receive packets.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.dimension.DimensionType;

public class PlayerList {
    public final List<PlayerEntity> players = new ArrayList<>();

    /** Sends the packet to each player but {@code except} in that dimension within {@code radius}. */
    public void func_148543_a(PlayerEntity except, double x, double y, double z, double radius, DimensionType dimension, IPacket packet) {
        for (PlayerEntity player : players) {
            double dx = x - player.func_226277_ct_(), dy = y - player.func_226278_cu_(), dz = z - player.func_226281_cx_();
            if (player != except && player.field_71093_bK == dimension && dx * dx + dy * dy + dz * dz < radius * radius) {
                player.received.add(packet);
                player.field_70170_p.log("packet " + packet + " sent to " + player);
            }
        }
    }
}
