// Stand-in for the game and its loaders: the loading, the world, the tick and the console.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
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
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Console extends MinecraftServer {
	public static boolean forge;
	private static Console current;
	private final PrintStream out;
	private final IEventBus modBus = BusBuilder.builder().build();
	private final IEventBus gameBus = BusBuilder.builder().build();
	private final GameRules gameRules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	private final RegisterMenuScreensEvent screens = new RegisterMenuScreensEvent();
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
		// Commands are registered once here, while the game registers them at each server start
		// and reload.
		gameBus.post(new RegisterCommandsEvent(commands));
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

	public static MinecraftServer server() {
		return current;
	}

	public static ServerPlayer player() {
		return current.player;
	}

	@Override
	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> void openScreen(Player player, M menu) {
		RegisterMenuScreensEvent.ScreenConstructor<M> screen = (RegisterMenuScreensEvent.ScreenConstructor<M>) current.screens.screens.get(menu.getType());
		// The screen title is the menu type's registry id, not the display name the game sends
		// when a menu opens.
		Minecraft.getInstance().setScreen(screen.create(menu, Component.literal(String.valueOf(BuiltInRegistries.MENU.getKey(menu.getType())))));
		current.gameBus.post(new PlayerContainerEvent.Open(player, menu));
	}

	private void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL toml = loader.getResource("META-INF/neoforge.mods.toml");
		forge = toml == null;
		if (forge)
			toml = loader.getResource("META-INF/mods.toml");
		// Only one mod is loaded: the pattern keeps a single modId from the toml, the last one in
		// it, while the loaders read every mod listed.
		modId = new String(toml.openStream().readAllBytes()).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
		String url = toml.toString();
		Path root = url.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(url.substring(4, url.indexOf('!'))))).getPath("/") : Path.of(toml.toURI()).resolve("../..").normalize();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			// Every class under the mod's root is loaded and initialized up front, while the
			// loaders find these annotations by scanning class files without loading them.
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), true, loader));
		}
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				c.getConstructor().newInstance();
			if (c.isAnnotationPresent(net.neoforged.fml.common.Mod.class) && c.getAnnotation(net.neoforged.fml.common.Mod.class).value().equals(modId))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber forgeSubscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (forgeSubscriber != null)
				subscribe(c, forgeSubscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus);
			// NeoForge's side list (value) is not read, so subscribers meant for one side only are
			// registered as well.
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null)
				subscribe(c, subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus);
		}
		for (Event event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new RegisterPayloadHandlersEvent(), screens))
			modBus.post(event);
		print("loaded " + modId + (forge ? " (Forge)" : " (NeoForge)"));
	}

	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> c, IEventBus bus) {
		for (Method method : c.getMethods())
			if (method.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class) || method.isAnnotationPresent(SubscribeEvent.class))
				bus.addListener(EventPriority.NORMAL, false, (Class<Event>) method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e.getCause());
					}
				});
	}

	private <T extends Entity> T spawn(T entity) {
		entities.add(entity);
		gameBus.post(new AttachCapabilitiesEvent<>(entity));
		return entity;
	}

	private ServerLevel level(String[] words) {
		return words.length > 4 ? levels.get(Level.dimension(words[4])) : (ServerLevel) player.level();
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (line.startsWith("/")) {
			commands.execute(line.substring(1), new CommandSourceStack(player));
			return;
		}
		switch (words[0]) {
		case "tp" -> player.moveTo(level(words), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
		case "mob" -> spawn(new LivingEntity(level(words), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
		case "setblock" -> player.level().setBlock(BlockPos.containing(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])), Blocks.STONE.defaultBlockState(), 3);
		case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
		case "toss" -> gameBus.post(new ItemTossEvent(player));
		case "die" -> gameBus.post(new LivingDeathEvent(player));
		case "screen" -> screen();
		case "click" -> ((Button) Minecraft.getInstance().screen.renderables.get(Integer.parseInt(words[1]))).onPress();
		case "gamerule" -> gameRules.set(words[1], Boolean.parseBoolean(words[2]));
		case "blocks" -> blocks();
		case "tab" -> print("tab " + CreativeModeTabs.f_256791_.location() + ": " + modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_)).getEntries());
		default -> print("unknown line: " + line);
		}
	}

	private void tick(int count) {
		for (int i = 0; i < count; i++) {
			for (Entity entity : List.copyOf(entities)) {
				// Both Forge's and NeoForge's tick events are posted, so mods for either loader
				// see each tick.
				gameBus.post(new EntityTickEvent.Pre(entity));
				if (entity instanceof Player ticking)
					gameBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, ticking));
				entity.tick();
				if (entity instanceof Player ticking) {
					gameBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, ticking));
					gameBus.post(new PlayerTickEvent.Post(ticking));
				}
			}
		}
		for (Entity entity : entities)
			print(String.format("%s %s at %.2f %.2f %.2f vy %.2f fall %.2f%s", entity instanceof Player ? "player" : "mob", entity.level().dimension().location(), entity.getX(), entity.getY(), entity.getZ(),
					entity.getDeltaMovement().y, entity.fallDistance(), entity.onGround() ? " on ground" : ""));
	}

	private void screen() {
		Screen screen = Minecraft.getInstance().screen;
		print(screen == null ? "no screen open" : "screen " + screen.title.getString());
		for (int i = 0; screen != null && i < screen.renderables.size(); i++)
			print(i + " " + screen.renderables.get(i).getMessage().getString() + (screen.renderables.get(i) instanceof EditBox field ? ": " + field.getValue() : " (button)"));
	}

	private void blocks() {
		for (ServerLevel level : levels.values()) {
			List<BlockPos> placed = level.blocks.keySet().stream().filter(pos -> BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).namespace().equals(modId)).toList();
			IntSummaryStatistics x = placed.stream().mapToInt(BlockPos::x).summaryStatistics(), z = placed.stream().mapToInt(BlockPos::z).summaryStatistics();
			if (!placed.isEmpty())
				print(String.format("%s: %d blocks at y %s, x %d..%d, z %d..%d", level.dimension().location(), placed.size(), new TreeSet<>(placed.stream().map(BlockPos::y).toList()), x.getMin(), x.getMax(), z.getMin(), z.getMax()));
		}
	}
}
