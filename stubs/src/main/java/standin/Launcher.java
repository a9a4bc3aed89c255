// Stand-in for the game's launcher (stubs/): loads the mod on a side as Forge does, prints what it
// registered and, given a creeper, spawns it with its spawn egg beside a player and ticks the world.
package standin;

import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public final class Launcher {
    private static final String USAGE = "usage: client|server [NAME_creeper [powered] [ignited] [noplayer] [nogriefing] [fall=BLOCKS] [reload=TICK] [crowd=N] [effect=poison|blindness|instant_damage]]";
    /** Client only: the colour handlers and the renderers, as the game builds them. */
    public static ItemColors itemColors;
    public static EntityRendererManager renderers;
    public static Path configFile;

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || !args[0].matches("client|server")) {
            System.out.println(USAGE);
            System.exit(2);
        }
        Dist dist = args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        load(dist, Paths.get("run"));
        report();
        if (args.length > 1) {
            play(args[1], Arrays.asList(args).subList(2, args.length));
        }
    }

    /**
     * Constructs the mod on that side, fires the registry events (items, then entities), loads its
     * configs from gameDir/config, fires common setup and, on the client, the colour event.
     */
    public static void load(Dist dist, Path gameDir) throws Exception {
        FMLEnvironment.dist = dist;
        FMLPaths.gameDir = gameDir.toAbsolutePath();
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        Class<?> modClass = findModClass();
        System.out.println("Constructing mod " + modClass.getAnnotation(Mod.class).value() + " (" + modClass.getName() + ") on " + dist);
        modClass.getConstructor().newInstance();
        EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only the item and entity registries get an event here; Forge fires one for every
        // registry, with blocks first.
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        for (ModConfig config : ModLoadingContext.get().configs) {
            configFile = config.load(FMLPaths.CONFIGDIR.get());
        }
        // Posted once on this thread, whereas Forge 1.15.2 dispatches common setup to each mod in
        // parallel on worker threads.
        bus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            itemColors = new ItemColors();
            bus.post(new ColorHandlerEvent.Item(itemColors));
            renderers = new EntityRendererManager();
        }
    }

    /** The class marked with the mod id that META-INF/mods.toml names, from the folder or jar holding it. */
    private static Class<?> findModClass() throws Exception {
        URL url = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (url == null) {
            throw new IllegalStateException("No mod on the class path: META-INF/mods.toml not found");
        }
        URI uri = url.toURI();
        if (uri.getScheme().equals("jar")) {
            FileSystems.newFileSystem(uri, Collections.emptyMap());
        }
        Path toml = Paths.get(uri);
        String modId;
        try (Reader reader = Files.newBufferedReader(toml)) {
            List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
            // Only the first [[mods]] entry is used here, whereas Forge loads every mod the file
            // lists.
            modId = mods.get(0).get("modId");
        }
        Path root = toml.getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Iterator<Path> it = files.filter(p -> p.toString().endsWith(".class")).iterator(); it.hasNext();) {
                String name = root.relativize(it.next()).toString().replace(".class", "").replace(root.getFileSystem().getSeparator(), ".");
                Class<?> c = Class.forName(name, false, Launcher.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    return c;
                }
            }
        }
        throw new IllegalStateException("No class marked @Mod(\"" + modId + "\")");
    }

    private static void report() throws Exception {
        StringBuilder listeners = new StringBuilder();
        for (Class<?> type : FMLJavaModLoadingContext.get().getModEventBus().listenerTypes()) {
            listeners.append(' ').append(type.getName().substring(type.getName().lastIndexOf('.') + 1));
        }
        System.out.println("Mod bus listeners:" + listeners);
        System.out.println("Config: " + configFile);
        System.out.println("Entity types:");
        for (Map.Entry<ResourceLocation, EntityType<?>> e : ForgeRegistries.ENTITIES.getEntries().entrySet()) {
            System.out.println("  " + e.getKey() + " \"" + translate("entity", e.getKey()) + "\" " + e.getValue().classification + " " + e.getValue().size);
        }
        System.out.println("Spawn eggs:");
        for (Map.Entry<ResourceLocation, Item> e : ForgeRegistries.ITEMS.getEntries().entrySet()) {
            if (e.getValue() instanceof SpawnEggItem) {
                SpawnEggItem egg = (SpawnEggItem) e.getValue();
                System.out.println("  " + e.getKey() + " \"" + translate("item", e.getKey()) + "\" in " + egg.group + ", spawns "
                        + ForgeRegistries.ENTITIES.getKey(egg.func_208076_b(null)) + (itemColors == null ? ""
                        : ", colours " + itemColors.getColor(new ItemStack(egg), 0) + " (tint 0) " + itemColors.getColor(new ItemStack(egg), 1) + " (tint 1)"));
            }
        }
        if (renderers == null) {
            System.out.println("Renderers and item colours: none on a dedicated server");
        } else {
            System.out.println("Renderers:");
            renderers.renderers.forEach((type, r) -> System.out.println("  " + ForgeRegistries.ENTITIES.getKey(type) + " -> " + r.getClass().getName()));
        }
        System.out.println("Monster spawns by biome:");
        BiomeDictionary.getAllBiomes().forEach((biome, types) -> System.out.println("  " + biome.name + " " + types + ": "
                + biome.func_76747_a(EntityClassification.MONSTER)));
    }

    private static final Map<String, Map<?, ?>> LANG = new HashMap<>();

    /** The en_us name of an entity or item, or its key where the mod's lang file lacks it. */
    private static String translate(String kind, ResourceLocation id) throws Exception {
        if (!LANG.containsKey(id.getNamespace())) {
            URL url = Launcher.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/lang/en_us.json");
            Map<?, ?> lang = Collections.emptyMap();
            if (url != null) {
                try (Reader reader = Files.newBufferedReader(Paths.get(url.toURI()))) {
                    lang = new Gson().fromJson(reader, Map.class);
                }
            }
            LANG.put(id.getNamespace(), lang);
        }
        String key = kind + "." + id.getNamespace() + "." + id.getPath();
        Object name = LANG.get(id.getNamespace()).get(key);
        return name == null ? key : name.toString();
    }

    /** An 11 x 11 stone floor at y 0 with three water blocks, a player two blocks east of its centre and one 1000 blocks away. */
    public static World world(boolean mobGriefing, boolean withPlayers) {
        World world = new World(new MinecraftServer());
        world.func_82736_K().set(GameRules.MOB_GRIEFING, mobGriefing);
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                world.func_175656_a(new BlockPos(x, 0, z), (z == 2 && Math.abs(x) <= 1 ? Blocks.field_150355_j : Blocks.field_150348_b).func_176223_P());
            }
        }
        world.func_175656_a(new BlockPos(1000, 0, 0), Blocks.field_150348_b.func_176223_P());
        world.log.clear();
        if (withPlayers) {
            add(world, new PlayerEntity(world, "Steve"), 2.5, 1, 0.5);
            add(world, new PlayerEntity(world, "Alex"), 1000.5, 1, 0.5);
        }
        return world;
    }

    private static Entity add(World world, Entity entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * Uses the spawn egg of the entity type of that name at the floor's centre, {@code height}
     * blocks up, with an entity tag holding powered and ignited when set, as a summoning player does.
     */
    public static Entity summon(World world, String name, boolean powered, boolean ignited, int height) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getEntries().entrySet().stream().filter(e -> e.getKey().getPath().equals(name))
                .map(Map.Entry::getValue).findFirst().orElseThrow(() -> new IllegalArgumentException("No entity type named " + name));
        SpawnEggItem egg = ForgeRegistries.ITEMS.getEntries().values().stream()
                .filter(i -> i instanceof SpawnEggItem && ((SpawnEggItem) i).func_208076_b(null) == type).map(i -> (SpawnEggItem) i)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No spawn egg for " + name));
        CompoundNBT entityTag = new CompoundNBT();
        if (powered) {
            entityTag.func_74757_a("powered", true);
        }
        if (ignited) {
            entityTag.func_74757_a("ignited", true);
        }
        Entity entity = egg.func_208076_b(entityTag).func_200721_a(world);
        // Reads the tag straight into the new entity, whereas the game's spawn egg first saves the
        // entity, merges the EntityTag over that data and keeps the entity's UUID before reading
        // it back.
        entity.read(entityTag);
        world.log("used " + ForgeRegistries.ITEMS.getKey(egg) + " with entity tag " + entityTag);
        return add(world, entity, 0.5, 1 + height, 0.5);
    }

    /** Saves the entity and reads it back into a new one in its place, as a chunk unload and load does. */
    public static Entity reload(World world, Entity entity) {
        CompoundNBT saved = entity.writeWithoutTypeId(new CompoundNBT());
        entity.func_70106_y();
        Entity copy = entity.func_200600_R().func_200721_a(world);
        copy.read(saved);
        world.log("saved " + entity + " as " + saved + " and read it back");
        return add(world, copy, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    /** Draws the entity with its type's renderer and says what it drew. */
    public static String draw(Entity entity) {
        EntityRenderer<? super Entity> renderer = renderers.getRenderer(entity);
        if (renderer == null) {
            return "no renderer for " + entity;
        }
        renderer.func_225623_a_(entity, 0.0F, 1.0F, new MatrixStack(), new IRenderTypeBuffer() {}, 15728880);
        ResourceLocation t = renderer.drawnTexture;
        boolean found = t != null && Launcher.class.getClassLoader().getResource("assets/" + t.getNamespace() + "/" + t.getPath()) != null;
        return String.format("drawn with %s (%s), scale %.3f %.3f %.3f, white overlay %.3f", t, found ? "found" : "missing",
                renderer.drawnScale[0], renderer.drawnScale[1], renderer.drawnScale[2], renderer.drawnOverlay);
    }

    private static void play(String name, List<String> options) {
        Map<String, Integer> numbers = new HashMap<>();
        for (String option : options) {
            if (option.matches("(fall|reload|crowd)=\\d+")) {
                numbers.put(option.substring(0, option.indexOf('=')), Integer.valueOf(option.substring(option.indexOf('=') + 1)));
            } else if (!option.matches("powered|ignited|noplayer|nogriefing|effect=.*")) {
                throw new IllegalArgumentException("Unknown option " + option + "\n" + USAGE);
            }
        }
        World world = world(!options.contains("nogriefing"), !options.contains("noplayer"));
        Entity creeper = summon(world, name, options.contains("powered"), options.contains("ignited"), numbers.getOrDefault("fall", 0));
        for (String option : options) {
            if (option.startsWith("effect=")) {
                ((LivingEntity) creeper).addPotionEffect(new EffectInstance(Effects.byName(option.substring(7)), 600, 0));
            }
        }
        for (int i = 0; i < numbers.getOrDefault("crowd", 0); i++) {
            add(world, new PlayerEntity(world, "crowd" + i), creeper.func_226277_ct_(), creeper.func_226278_cu_(), creeper.func_226281_cx_());
        }
        Map<String, Integer> repeats = new LinkedHashMap<>();
        String status = "";
        int printed = 0;
        int tick = 0;
        for (; tick <= 700 && creeper.func_70089_S(); tick++) {
            if (tick > 0) {
                world.tick();
            }
            if (numbers.containsKey("reload") && tick == numbers.get("reload")) {
                creeper = reload(world, creeper);
            }
            for (; printed < world.log.size(); printed++) {
                String line = world.log.get(printed);
                if (repeats.merge(line, 1, Integer::sum) == 1) {
                    System.out.println("tick " + tick + ": " + line);
                }
            }
            String now = creeper + String.format(" health %.1f", ((LivingEntity) creeper).getHealth()) + (creeper.func_82150_aj() ? " invisible" : "")
                    + (creeper.hasNoGravity() ? " no gravity" : "");
            if (creeper.func_70089_S() && !now.equals(status)) {
                System.out.println("tick " + tick + ": now " + (status = now));
            }
            if (renderers != null && tick % 5 == 0 && tick <= 30 && creeper.func_70089_S()) {
                System.out.println("tick " + tick + ": " + draw(creeper));
            }
        }
        repeats.forEach((line, count) -> {
            if (count > 1) {
                System.out.println("repeated " + count + " times in all: " + line);
            }
        });
        System.out.println(creeper.func_70089_S() ? "The creeper is still there after 700 ticks" : "The creeper is gone after tick " + (tick - 1));
    }
}
