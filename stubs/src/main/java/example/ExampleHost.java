// Example host: plays Forge's and the game's part, so that the mod can be loaded, used and tested here.
// It loads the mod as Forge does and reads typed commands, one a line, from standard input.
package example;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ExampleHost {
    static final String USAGE = "usage: rain <level> | login | key down | key up | scroll <delta> | spawn <biome id> <MobCategory> <MobSpawnType>";

    private final List<Class<?>> modBus = new ArrayList<>();
    private final List<Class<?>> gameBus = new ArrayList<>();
    private final List<KeyMapping> keyMappings;
    private final ServerLevel serverLevel = new ServerLevel();
    private final ClientLevel clientLevel = new ClientLevel();
    private final LocalPlayer player = new LocalPlayer();
    private final BlockPos spawnPos = new BlockPos(0, 64, 0);
    private final Registry<Biome> biomes = serverLevel.m_9598_().m_175515_(Registries.f_256952_);

    public ExampleHost(Path gameDir) throws Exception {
        Minecraft.f_90981_ = new Minecraft();
        InputConstants.HELD.clear();
        ModLoadingContext.get().configs.clear();
        biomes.byId.put(new ResourceLocation("minecraft:plains"), new Biome(0.8f, true));
        biomes.byId.put(new ResourceLocation("minecraft:snowy_plains"), new Biome(0.0f, true));
        biomes.byId.put(new ResourceLocation("minecraft:desert"), new Biome(2.0f, false));

        // Scans the mod's compiled classes, the root that holds META-INF/mods.toml, as Forge scans a mod file.
        ClassLoader loader = ExampleHost.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Loads each class without initialising it and reads its annotations by
                // reflection, whereas Forge reads them from scan data without loading the classes.
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class in " + root));
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).add(c);
            }
        }

        for (Map.Entry<ModConfig.Type, ForgeConfigSpec> config : ModLoadingContext.get().configs.entrySet()) {
            Path file = gameDir.resolve("config").resolve(modId + "-" + config.getKey().name().toLowerCase(Locale.ROOT) + ".toml");
            Files.createDirectories(file.getParent());
            FileConfig fileConfig = FileConfig.builder(file).sync().build();
            fileConfig.load();
            config.getValue().acceptConfig(fileConfig);
        }

        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        post(modBus, keys);
        keyMappings = keys.mappings;
        post(modBus, new FMLClientSetupEvent());
    }

    /** Calls each static listener of the bus whose parameter takes the event. */
    private static <E extends Event> E post(List<Class<?>> bus, E event) {
        // Every matching listener runs in reflection order, even after a cancel; Forge orders
        // listeners by priority and skips a cancelled event for listeners not set to receive it.
        for (Class<?> c : bus) {
            for (Method method : c.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(null, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(method + " failed", e);
                    }
                }
            }
        }
        return event;
    }

    /** Runs one typed command and says what came of it. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "rain":
                    float rain = Float.parseFloat(words[1]);
                    serverLevel.m_46734_(rain);
                    clientLevel.m_46734_(rain);
                    return "rain level " + clientLevel.m_46722_(1.0f);
                case "login":
                    Minecraft.m_91087_().f_91073_ = clientLevel;
                    Minecraft.m_91087_().f_91074_ = player;
                    post(gameBus, new ClientPlayerNetworkEvent.LoggingIn());
                    return "logged in, rain level " + clientLevel.m_46722_(1.0f);
                case "key":
                    if (!words[1].equals("down") && !words[1].equals("up")) break;
                    for (KeyMapping mapping : keyMappings) {
                        String key = Minecraft.m_91087_().m_91268_().m_85439_() + ":" + mapping.getKey().m_84873_();
                        if (words[1].equals("down")) InputConstants.HELD.add(key); else InputConstants.HELD.remove(key);
                    }
                    return "control key " + words[1];
                case "scroll":
                    InputEvent.MouseScrollingEvent scroll = post(gameBus, new InputEvent.MouseScrollingEvent(Double.parseDouble(words[1])));
                    StringBuilder out = new StringBuilder(scroll.isCanceled() ? "scroll cancelled" : "scroll passed");
                    player.shown.forEach(message -> out.append('\n').append(message));
                    player.shown.clear();
                    return out.toString();
                case "spawn":
                    Biome biome = biomes.byId.get(new ResourceLocation(words[1]));
                    if (biome == null) break;
                    serverLevel.biomes.put(spawnPos, biome);
                    Mob mob = new Mob(MobCategory.valueOf(words[2]), spawnPos);
                    MobSpawnEvent.FinalizeSpawn spawn = post(gameBus, new MobSpawnEvent.FinalizeSpawn(mob, serverLevel, MobSpawnType.valueOf(words[3])));
                    return spawn.isSpawnCancelled() ? "spawn cancelled" : "spawn allowed";
                default:
                    break;
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // an unknown name or a missing or malformed number: the usage line below
        }
        return USAGE;
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost(Path.of(args.length > 0 ? args[0] : "").toAbsolutePath());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println(host.run(line));
        }
    }
}
