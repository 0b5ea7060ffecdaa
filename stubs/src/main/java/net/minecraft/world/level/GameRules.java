// Stand-in for the game's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Boolean> DEFAULTS = new HashMap<>();
	private final Map<String, Boolean> values = new HashMap<>();

	public static <T> Key<T> register(String name, Category category, Type<T> type) {
		// A repeated name overwrites its default; the game rejects duplicate rule names.
		DEFAULTS.put(name, type.defaultValue());
		return new Key<>(name);
	}

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		return register(name, category, type);
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return values.getOrDefault(key.name(), DEFAULTS.get(key.name()));
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getBoolean(key);
	}

	public void set(String name, boolean value) {
		values.put(name, value);
	}

	public enum Category {
		MISC
	}

	public record Key<T>(String name) {
	}

	public record Type<T>(boolean defaultValue) {
	}

	public static class BooleanValue {
		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(value);
		}

		public static Type<BooleanValue> m_46250_(boolean value) {
			return create(value);
		}
	}
}
