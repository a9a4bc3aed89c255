/*
 * Client-side checks that load the mod once with Dist.CLIENT into a temporary game directory, then
 * inspect the chosen proxy, the registered renderers, the spawn-egg tints and what each renderer
 * records when it draws a creeper. drawAfter builds a new world with griefing on and a player
 * present, summons an unpowered, unlit creeper on the floor, ticks it and draws it, so every call
 * begins from a fresh fuse. Creeper names and entity types come from ServerLoadTest.
 */
package com.dorsalio.morecreepers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorsalio.morecreepers.client.renderer.CustomCreeperRenderer;
import com.dorsalio.morecreepers.proxy.ClientProxy;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** A start on the client: the client proxy, renderers and spawn-egg colours. */
class ClientTest {
    /**
     * One primary colour per entry of ServerLoadTest.NAMES, in the same order; the tint loop runs
     * over this array's length and indexes NAMES with the same counter.
     */
    static final int[] PRIMARY = {15478575, 15990528, 27903, 65516, 8603649, 11927807, 8355711, 6100943, 16777215, 2837789, 12768777, 7798592};

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        Launcher.load(Dist.CLIENT, gameDir);
    }

    /** Draws the creeper after that many ticks beside the player and returns its renderer. */
    static EntityRenderer<? super Entity> drawAfter(String name, int ticks) {
        // Launcher.world and Launcher.summon take their flags in the same order CreeperTest.run
        // passes them: griefing and player, then powered, ignited and height.
        World world = Launcher.world(true, true);
        Entity creeper = Launcher.summon(world, name, false, false, 0);
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
        // The renderer keeps this draw's texture, scale and overlay in its drawn fields, which the
        // tests read back.
        Launcher.draw(creeper);
        return Launcher.renderers.getRenderer(creeper);
    }

    @Test
    void clientRunsTheClientProxyWhichRegistersARendererForEveryCreeper() {
        assertSame(ClientProxy.class, MoreCreepers.proxy.getClass());
        assertTrue(FMLJavaModLoadingContext.get().getModEventBus().listenerTypes().contains(ColorHandlerEvent.Item.class));
        for (String name : ServerLoadTest.NAMES) {
            // Each name must map through ServerLoadTest.type to exactly CustomCreeperRenderer, not
            // a subclass of it.
            assertSame(CustomCreeperRenderer.class, Launcher.renderers.renderers.get(ServerLoadTest.type(name)).getClass(), name);
        }
    }

    @Test
    void eachSpawnEggIsTintedWithItsPrimaryColourThenItsSecondary() {
        for (int i = 0; i < PRIMARY.length; i++) {
            // Registry ids are morecreepers:<name>_creeper_spawn_egg, the entity name with the
            // _spawn_egg suffix that registration adds.
            ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("morecreepers", ServerLoadTest.NAMES[i] + "_creeper_spawn_egg")));
            assertEquals(PRIMARY[i], Launcher.itemColors.getColor(egg, 0), ServerLoadTest.NAMES[i]);
            assertEquals(0, Launcher.itemColors.getColor(egg, 1), ServerLoadTest.NAMES[i]);
        }
        assertEquals(0xEC2F2F, PRIMARY[0]);
    }

    @Test
    void eachCreeperDrawsWithItsOwnTextureAndGiantAndMiniAtTheirScale() {
        for (String name : ServerLoadTest.NAMES) {
            EntityRenderer<? super Entity> renderer = drawAfter(name + "_creeper", 0);
            // Giant and mini reuse the plain creeper texture and differ only in scale; every other
            // creeper has a texture named after itself, which must also exist on the classpath.
            String texture = name.equals("giant") || name.equals("mini") ? "creeper" : name + "_creeper";
            assertEquals("morecreepers:textures/entity/" + texture + ".png", renderer.drawnTexture.toString());
            assertNotNull(getClass().getClassLoader().getResource("assets/morecreepers/textures/entity/" + texture + ".png"), texture);
            float scale = name.equals("giant") ? 5.0F : name.equals("mini") ? 0.5F : 1.0F;
            assertArrayEquals(new float[] {scale, scale, scale}, renderer.drawnScale, 1e-6F, name);
            // An overlay of 0 is expected while no fuse is burning.
            assertEquals(0.0F, renderer.drawnOverlay, name);
        }
    }

    @Test
    void whileFusingItSwellsWiderThanTallAndFlashesOnAlternateTenths() {
        // Fire counts its own fuse, earth the base creeper's; the first tick only finds the player.
        for (String name : new String[] {"fire_creeper", "earth_creeper"}) {
            // Fuse 10 of 28 is 0.36: an odd tenth, lit at the floor of 0.5.
            assertEquals(0.5F, drawAfter(name, 11).drawnOverlay, name);
            // Fuse 20: 0.71, odd, lit at its own strength.
            assertEquals(20 / 28.0F, drawAfter(name, 21).drawnOverlay, 1e-6F, name);
            // Fuse 25: 0.89, an even tenth: dark.
            EntityRenderer<? super Entity> renderer = drawAfter(name, 26);
            assertEquals(0.0F, renderer.drawnOverlay, name);
            // Swollen at fuse 25, the X scale is above 1.2 and the Y scale is below X, with X and
            // Z equal.
            assertTrue(renderer.drawnScale[0] > 1.2F && renderer.drawnScale[1] < renderer.drawnScale[0], name);
            assertEquals(renderer.drawnScale[0], renderer.drawnScale[2], name);
        }
    }
}
