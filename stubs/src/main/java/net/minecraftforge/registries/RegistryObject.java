// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {
	private final Supplier<T> holder;

	RegistryObject(Supplier<T> holder) {
		this.holder = holder;
	}

	public T get() {
		return holder.get();
	}
}
