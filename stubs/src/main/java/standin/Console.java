// Stand-in for the game and its loaders: loads the mod found on the class path, keeps the world, ticks it, and runs console lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;

public class Console {
	public static boolean forge;
	private static Console current;
	private final PrintStream out;
	private final IEventBus modBus = BusBuilder.builder().build();
	private final IEventBus gameBus = BusBuilder.builder().build();
	private final GameRules gameRules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public final ServerPlayer player;
	public String modId;

	public Console(PrintStream out) throws Exception {
		this.out = out;
		current = this;
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(dimension, new ServerLevel(dimension, gameRules));
		load();
		player = spawn(new ServerPlayer(levels.get(Level.OVERWORLD), 0.5, 64, 0.5));
		player.level().setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), 3);
		Minecraft.m_91087_().f_91074_ = player;
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				console.run(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	public static void print(String line) {
		current.out.println(line);
	}

	public static IEventBus modBus() {
		return current.modBus;
	}

	private void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		forge = true;
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		id.find();
		modId = id.group(1);
		String url = toml.toString();
		Path root = url.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(url.substring(4, url.indexOf('!'))))).getPath("/") : Path.of(toml.toURI()).resolve("../..").normalize();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), true, loader));
		}
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				c.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				subscribe(c, subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		print("loaded " + modId + (forge ? " (Forge)" : " (NeoForge)"));
	}

	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> c, IEventBus bus) {
		for (Method method : c.getMethods())
			if (method.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class))
				bus.addListener(EventPriority.NORMAL, false, (Class<Event>) method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				});
	}

	private <T extends Entity> T spawn(T entity) {
		entities.add(entity);
		gameBus.post(new AttachCapabilitiesEvent<>(entity, entity.capabilities));
		return entity;
	}

	private ServerLevel level(String[] words, int index) {
		ServerLevel level = words.length > index ? levels.get(Level.dimension(words[index])) : (ServerLevel) player.level();
		if (level == null)
			throw new IllegalArgumentException("no dimension " + words[index]);
		return level;
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "tp" -> player.moveTo(level(words, 4), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
		case "mob" -> spawn(new LivingEntity(level(words, 4), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
		case "setblock" -> player.level().setBlock(BlockPos.containing(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])), Blocks.STONE.defaultBlockState(), 3);
		case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
		case "toss" -> gameBus.post(new ItemTossEvent(player));
		case "gamerule" -> gameRules.set(words[1], Boolean.parseBoolean(words[2]));
		case "blocks" -> blocks();
		case "tab" -> print("tab " + CreativeModeTabs.f_256791_ + ": " + modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_)).getEntries());
		case "" -> {
		}
		default -> print("unknown line: " + line);
		}
	}

	private void tick(int count) {
		for (int i = 0; i < count; i++) {
			for (Entity entity : List.copyOf(entities)) {
				if (entity instanceof Player ticking)
					gameBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, ticking));
				entity.tick();
				if (entity instanceof Player ticking)
					gameBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, ticking));
			}
		}
		for (Entity entity : entities)
			print(String.format("%s %s at %.2f %.2f %.2f vy %.2f fall %.2f%s", entity instanceof Player ? "player" : "mob", entity.level().dimension(), entity.getX(), entity.getY(), entity.getZ(),
					entity.getDeltaMovement().y, entity.fallDistance(), entity.onGround() ? " on ground" : ""));
	}

	private void blocks() {
		for (ServerLevel level : levels.values()) {
			List<BlockPos> placed = level.blocks().entrySet().stream().filter(entry -> BuiltInRegistries.BLOCK.getKey(entry.getValue().getBlock()).namespace().equals(modId)).map(Map.Entry::getKey).toList();
			if (placed.isEmpty())
				continue;
			IntSummaryStatistics x = placed.stream().mapToInt(BlockPos::x).summaryStatistics();
			IntSummaryStatistics z = placed.stream().mapToInt(BlockPos::z).summaryStatistics();
			print(String.format("%s: %d blocks at y %s, x %d..%d, z %d..%d", level.dimension(), placed.size(), new TreeSet<>(placed.stream().map(BlockPos::y).toList()), x.getMin(), x.getMax(), z.getMin(), z.getMax()));
		}
	}
}
