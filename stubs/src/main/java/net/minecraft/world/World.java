// Stand-in for Minecraft 1.15.2 (stubs/): a server world of blocks (air where none is set),
// ticking entities and game rules, which logs what changes in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K = false;
    private final MinecraftServer server;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public World(MinecraftServer server) {
        this.server = server;
    }

    public void log(String line) {
        log.add(line);
    }

    public MinecraftServer getServer() {
        return server;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * The flags are ignored, while Minecraft uses them to choose neighbour updates and client
     * sync.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        blocks.put(pos, state);
        log("block " + pos + " " + old + " -> " + state);
        return true;
    }

    void removeBlock(BlockPos pos) {
        blocks.remove(pos);
    }

    /** Particles are drawn by a client; the stand-in shows none. */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        entities.add(entity);
        // Minecraft puts players on the server's list when they log in, not when they are added to
        // a world.
        if (entity instanceof PlayerEntity) {
            server.func_184103_al().players.add((PlayerEntity) entity);
        }
        log("added " + entity);
        // Always true, while Minecraft returns false when an entity is refused, for instance by a
        // cancelled join event.
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.func_70089_S() && e.func_174813_aQ().intersects(box) && predicate.test(e))
                .collect(Collectors.toList());
    }

    /**
     * The exploder is ignored, while Minecraft spares it from the blast and credits the damage to
     * it.
     */
    public Explosion func_217398_a(Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, x, y, z, size, causesFire, mode);
        explosions.add(explosion);
        log(explosion.toString());
        return explosion;
    }

    /** Ticks every entity, then drops the ones that were removed. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.func_70089_S()) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(e -> {
            if (!e.func_70089_S()) {
                log("removed " + e);
            }
            return !e.func_70089_S();
        });
    }
}
