/*
 * Server-side behaviour tests that load the mod once as Dist.DEDICATED_SERVER, then give each
 * scenario a new world from Launcher and a creeper summoned with chosen griefing, player, powered,
 * ignited and height settings. run and tick advance the world one tick at a time until the
 * creeper's func_70089_S turns false or a limit is hit, and return the count, which the tests
 * compare against fuse arithmetic. Every run replaces the world and creeper fields, so
 * explosion(), added() and block() inspect only the latest run.
 */
package com.dorsalio.morecreepers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import standin.Launcher;

/** Each creeper spawned with its spawn egg on the launcher's floor and left to act. */
class CreeperTest {
    @TempDir
    static Path gameDir;

    World world;
    Entity creeper;

    @BeforeAll
    static void start() throws Exception {
        Launcher.load(Dist.DEDICATED_SERVER, gameDir);
    }

    /** Spawns the creeper and ticks until it is gone or the limit is reached; returns the ticks run. */
    int run(String name, boolean griefing, boolean player, boolean powered, boolean ignited, int height, int limit) {
        // Each call gets a fresh world, so explosions, entities and log lines from an earlier run
        // in the same test are gone.
        world = Launcher.world(griefing, player);
        creeper = Launcher.summon(world, name, powered, ignited, height);
        return tick(limit);
    }

    int run(String name) {
        // Defaults are griefing on, a player present, unpowered, unlit, on the floor, and at most
        // 700 ticks.
        return run(name, true, true, false, false, 0, 700);
    }

    int tick(int limit) {
        int ticks = 0;
        // The check comes before each tick, so a creeper removed during tick n returns n and one
        // still alive returns the limit.
        while (creeper.func_70089_S() && ticks < limit) {
            world.tick();
            ticks++;
        }
        return ticks;
    }

    Explosion explosion() {
        // Fails unless exactly one explosion was recorded, so it cannot be used after a run that
        // set none off.
        assertEquals(1, world.explosions.size());
        return world.explosions.get(0);
    }

    <T extends Entity> List<T> added(Class<T> kind) {
        // Keeps every entity in the world that is an instance of kind, subclasses included, so
        // players and the creeper itself count too.
        return world.getEntities().stream().filter(kind::isInstance).map(kind::cast).collect(Collectors.toList());
    }

    Block block(int x, int y, int z) {
        // Only these five default block states are recognised; any other state at the position
        // throws AssertionError.
        for (Block b : new Block[] {Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_150355_j, Blocks.field_150432_aD, Blocks.field_150433_aE}) {
            if (world.func_180495_p(new BlockPos(x, y, z)) == b.func_176223_P()) {
                return b;
            }
        }
        throw new AssertionError();
    }

    @Test
    void aPlayerWithinReachMakesItExplodeAfterThirtyTicksOfSwelling() {
        // The first tick finds the player, the next thirty swell.
        assertEquals(31, run("earth_creeper"));
        // Radius 3 times a scale of 1 for an uncharged creeper.
        assertEquals(3.0F, explosion().size);
        assertTrue(world.log.contains("morecreepers:earth_creeper at (0.5, 1.0, 0.5) plays entity.creeper.primed"));
    }

    @Test
    void withNoPlayerNearItNeverSwellsUnlessIgnited() {
        assertEquals(200, run("earth_creeper", true, false, false, false, 0, 200));
        assertTrue(world.explosions.isEmpty());
        // Ignited, it counts from the very first tick without needing a target, so it goes off at
        // 30 rather than 31.
        assertEquals(30, run("earth_creeper", true, false, false, true, 0, 200));
        assertEquals(3.0F, explosion().size);
    }

    @Test
    void poweredDoublesTheStrength() {
        for (String name : new String[] {"earth_creeper", "fire_creeper", "mini_creeper", "radioactive_creeper"}) {
            // plain is 0 only if the creeper was not alive at the first check; the charged run
            // must then give twice the plain strength.
            float plain = run(name) > 0 ? explosion().size : 0;
            run(name, true, true, true, false, 0, 700);
            assertEquals(2 * plain, explosion().size, name);
        }
    }

    @Test
    void aCreeperHoldingEffectsLeavesALingeringCloudOfThem() {
        world = Launcher.world(true, true);
        creeper = Launcher.summon(world, "ghost_creeper", false, false, 0);
        ((LivingEntity) creeper).addPotionEffect(new EffectInstance(Effects.field_76436_u, 600, 0));
        tick(700);
        AreaEffectCloudEntity cloud = added(AreaEffectCloudEntity.class).get(0);
        assertEquals("[poison 600 ticks amplifier 0]", cloud.effects.toString());
        assertEquals(2.5F, cloud.func_184490_j());
        assertEquals(300, cloud.func_184489_o());
        // A second ghost creeper with no effects must leave no cloud at all, since its new world
        // starts empty.
        run("ghost_creeper");
        assertTrue(added(AreaEffectCloudEntity.class).isEmpty());
    }

    @Test
    void earthGhostAndGiantBreakBlocksOnlyWhenMobGriefingAllows() {
        for (String name : new String[] {"earth_creeper", "ghost_creeper", "giant_creeper"}) {
            run(name);
            // With griefing on, the mode is DESTROY and the floor block under the creeper becomes
            // air; with it off, the mode is NONE, the stone stays and the strength is still 3,
            // giant included.
            assertEquals(Explosion.Mode.DESTROY, explosion().mode, name);
            assertTrue(explosion().broken > 0, name);
            assertSame(Blocks.field_150350_a, block(0, 0, 0), name);
            run(name, false, true, false, false, 0, 700);
            assertEquals(3.0F, explosion().size, name);
            assertEquals(Explosion.Mode.NONE, explosion().mode, name);
            assertSame(Blocks.field_150348_b, block(0, 0, 0), name);
        }
    }

    @Test
    void fireCreeperSetsFire() {
        run("fire_creeper");
        assertTrue(explosion().causesFire);
        assertEquals(3.0F, explosion().size);
    }

    @Test
    void landingBringsTheFuseForwardButNeverPastTwentyFive() {
        for (String name : new String[] {"fire_creeper", "ice_creeper", "electric_creeper", "magic_creeper", "earth_creeper"}) {
            // Lit, it falls ten ticks (fuse 10) and lands on the eleventh: 11 + 15 is capped at 25,
            // so it goes off five ticks later, at 16 instead of 30 (or 15 without the cap).
            assertEquals(16, run(name, true, false, false, true, 10, 700), name);
        }
    }

    @Test
    void electricCreeperStrikesLightningAndTellsThePlayersWithin512Blocks() {
        run("electric_creeper");
        // No explosion is recorded; a lightning bolt is spawned at the creeper's position instead.
        assertTrue(world.explosions.isEmpty());
        LightningBoltEntity bolt = added(LightningBoltEntity.class).get(0);
        assertTrue(bolt.toString().contains("lightning_bolt at (0.5, 1.0, 0.5)"));
        List<PlayerEntity> players = added(PlayerEntity.class);
        // Only the first player gets a message, the bolt's spawn packet, and the second player
        // gets none.
        assertEquals("[spawn global entity " + bolt + "]", players.get(0).received.toString());
        assertTrue(players.get(1).received.isEmpty());
    }

    @Test
    void waterCreeperLeavesSevenWaterBlocksInAPlusThenExplodes() {
        run("water_creeper");
        // Three water blocks stacked above the spawn point and four around the middle one at y 2
        // form the plus; the block beside the bottom one stays air, and the log must show the last
        // water block placed before the explosion.
        int[][] plus = {{0, 1, 0}, {0, 2, 0}, {0, 3, 0}, {1, 2, 0}, {-1, 2, 0}, {0, 2, 1}, {0, 2, -1}};
        for (int[] p : plus) {
            assertSame(Blocks.field_150355_j, block(p[0], p[1], p[2]));
        }
        assertSame(Blocks.field_150350_a, block(1, 1, 0));
        assertEquals(3.0F, explosion().size);
        assertTrue(world.log.indexOf("block (0, 2, -1) air -> water") < world.log.indexOf(explosion().toString()));
    }

    @Test
    void iceCreeperSnowsOnSolidGroundAndFreezesWater() {
        // With griefing off the floor survives, so snow can settle on it; (0, 2, 0) and (4, 1, 0)
        // must both stay air.
        run("ice_creeper", false, true, false, false, 0, 700);
        assertSame(Blocks.field_150433_aE, block(1, 1, 1));
        assertSame(Blocks.field_150432_aD, block(0, 0, 2));
        assertSame(Blocks.field_150350_a, block(0, 2, 0));
        assertSame(Blocks.field_150350_a, block(4, 1, 0));
        // With griefing the floor under the explosion is gone, and no snow lies over the hole.
        run("ice_creeper");
        assertSame(Blocks.field_150350_a, block(0, 1, 0));
        assertSame(Blocks.field_150432_aD, block(0, 0, 2));
    }

    @Test
    void magicSmokeAndRadioactiveCreepersLeaveTheirNamedClouds() {
        // Each row holds the creeper, the cloud's name, place, radius and duration, its effects
        // and particle, and the expected explosion mode; every run starts a new world, so no cloud
        // from an earlier row is left over.
        String[][] expected = {
            {"magic_creeper", "\"Magic Creeper\" at (0.5, 1.0, 0.5) radius 2.0 duration 600", "[instant_damage 1 ticks amplifier 1] particle dragon_breath", "NONE"},
            {"smoke_creeper", "\"Smoke Creeper\" at (0.5, 2.0, 0.5) radius 5.0 duration 600", "[blindness 60 ticks amplifier 60] particle dust 0.0 0.0 0.0 1000.0", "NONE"},
            {"radioactive_creeper", "\"Radioactive Creeper\" at (0.5, 2.0, 0.5) radius 6.0 duration 600", "[poison 60 ticks amplifier 20]", "DESTROY"}};
        for (String[] e : expected) {
            // Griefing off: only the radioactive creeper breaks blocks all the same.
            run(e[0], false, true, false, false, 0, 700);
            String cloud = added(AreaEffectCloudEntity.class).get(0).toString();
            assertTrue(cloud.contains(e[1]) && cloud.contains(e[2]), cloud);
            assertEquals(e[3], explosion().mode.name());
            // Blocks must be broken exactly when the mode is not NONE.
            assertEquals(e[3].equals("NONE"), explosion().broken == 0);
        }
        // After the loop this reads the last row's explosion, the radioactive creeper's, at
        // strength 6.
        assertEquals(6.0F, explosion().size);
    }

    @Test
    void miniCreeperExplodesWithStrengthOne() {
        run("mini_creeper");
        assertEquals(1.0F, explosion().size);
    }

    @Test
    void voidCreeperVoidsInsteadOfExplodingAndIsGoneAfterSixHundredTicks() {
        // A limit of 31 stops the run right where the fuse would have ended; the creeper is still
        // present and voided, with no explosion recorded.
        assertEquals(31, run("void_creeper", true, true, false, false, 0, 31));
        assertTrue(world.explosions.isEmpty());
        assertTrue(added(AreaEffectCloudEntity.class).get(0).toString().contains("\"Void Creeper\" at (0.5, 2.0, 0.5) radius 0.1 duration 20"));
        assertTrue(creeper.func_82150_aj());
        // Voided, it refuses fall damage and keeps its full health of 20.
        assertFalse(creeper.func_70097_a(DamageSource.FALL, 5.0F));
        assertEquals(20.0F, ((LivingEntity) creeper).getHealth());
        tick(1);
        assertTrue(creeper.hasNoGravity());
        // It has floated one voided tick; the 601st removes it.
        assertEquals(600, tick(700));
        assertFalse(creeper.func_70089_S());
        // At least one floor block at y 0 within 4 of the origin on both axes went from stone or
        // water to air, and no such line mentions a 5 anywhere, so nothing at 5 or -5 was cleared.
        assertTrue(world.log.stream().anyMatch(l -> l.matches("block \\((-?[0-4]), 0, (-?[0-4])\\) (stone|water) -> air")));
        assertFalse(world.log.stream().anyMatch(l -> l.matches("block .* -> air") && l.contains("5")));
    }

    @Test
    void aVoidedCreeperReadBackFromNbtIsVoidedAgain() {
        run("void_creeper", true, true, false, false, 0, 31);
        // Launcher.reload reads the creeper back from its saved NBT into the same world, and the
        // voided state must come back with it.
        creeper = Launcher.reload(world, creeper);
        assertTrue(creeper.func_82150_aj());
        assertFalse(creeper.func_70097_a(DamageSource.FALL, 5.0F));
        tick(1);
        assertTrue(creeper.hasNoGravity());
    }

    @Test
    void crammingHurtsAnUnvoidedVoidCreeperOnly() throws Exception {
        world = Launcher.world(true, false);
        creeper = Launcher.summon(world, "void_creeper", false, false, 0);
        // Cramming hurts on one tick in four at random: a fixed seed gives the fourth hit before the fuse ends.
        Field rand = Entity.class.getDeclaredField("field_70146_Z");
        rand.setAccessible(true);
        ((Random) rand.get(creeper)).setSeed(0);
        // Twenty-four players stacked on the creeper's spot supply the cramming; this world has no
        // other player.
        for (int i = 0; i < 24; i++) {
            PlayerEntity crowd = new PlayerEntity(world, "crowd" + i);
            crowd.func_70107_b(0.5, 1, 0.5);
            world.func_217376_c(crowd);
        }
        tick(25);
        assertFalse(creeper.func_70089_S());
        // One cramming hit of 6 leaves 14 of its 20 health, and the creeper must be gone within 25
        // ticks.
        assertTrue(world.log.contains("morecreepers:void_creeper at (0.5, 1.0, 0.5) takes 6.0 cramming damage, health 14.0"));
    }
}
