// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls. This is
// the loader's part: finding the mods, constructing them and posting the registration events.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static IEventBus modBus;

	/**
	 * Once in a run: finds each mod by its META-INF/neoforge.mods.toml in a class folder (not a
	 * jar), constructs its @Mod class with the mod bus, registers its @EventBusSubscriber classes
	 * for this side, then posts the registration events. Gives the mod bus.
	 */
	public static synchronized IEventBus loadMods(Dist dist) {
		if (modBus != null)
			return modBus;
		IEventBus bus = BusBuilder.builder().build();
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
				Set<String> modIds = new HashSet<>();
				Matcher matcher = MOD_ID.matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
				while (matcher.find())
					modIds.add(matcher.group(1));
				// Dependencies name mods too, by the same key; only mods with a class of their own
				// count.
				for (Class<?> type : scan(Path.of(toml.toURI()).getParent().getParent())) {
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && modIds.contains(mod.value()))
						construct(type, bus, dist);
					EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
					if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
						bus.register(type);
				}
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load mods", e);
		}
		bus.post(new RegisterEvent(Registries.ITEM));
		bus.post(new RegisterEvent(Registries.MENU));
		bus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		if (dist == Dist.CLIENT)
			bus.post(new RegisterMenuScreensEvent());
		modBus = bus;
		return bus;
	}

	private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> types = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				types.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return types;
	}

	/**
	 * The constructor may take the mod bus and the side, in any order.
	 */
	private static void construct(Class<?> type, IEventBus bus, Dist dist) throws ReflectiveOperationException {
		Constructor<?> constructor = type.getConstructors()[0];
		Object[] args = Arrays.stream(constructor.getParameterTypes()).map(p -> p == Dist.class ? dist : bus).toArray();
		constructor.newInstance(args);
	}
}
