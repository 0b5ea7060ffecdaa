// Stand-in for the game's GameRules: boolean rules registered by name, one set of values for the server.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();

	public static <T> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, type);
		KEYS.put(name, key);
		return key;
	}

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		return register(name, category, type);
	}

	private <T> T value(Key<T> key) {
		@SuppressWarnings("unchecked")
		T value = (T) values.computeIfAbsent(key.name, name -> key.type.create.get());
		return value;
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return value(key).value;
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getBoolean(key);
	}

	public void set(String name, boolean value) {
		if (!KEYS.containsKey(name))
			throw new IllegalArgumentException("no game rule " + name);
		((BooleanValue) value(KEYS.get(name))).value = value;
	}

	public enum Category {
		MISC
	}

	public record Key<T>(String name, Type<T> type) {
	}

	public record Type<T>(Supplier<T> create) {
	}

	public static class BooleanValue {
		private boolean value;

		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(() -> {
				BooleanValue created = new BooleanValue();
				created.value = value;
				return created;
			});
		}

		public static Type<BooleanValue> m_46250_(boolean value) {
			return create(value);
		}
	}
}
