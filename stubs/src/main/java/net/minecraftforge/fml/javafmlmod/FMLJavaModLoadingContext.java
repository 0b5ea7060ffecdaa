// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Proxy;

import net.minecraftforge.eventbus.api.IEventBus;

import standin.Console;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		net.neoforged.bus.api.IEventBus bus = Console.modBus();
		// A new proxy per call forwards to the console's bus.
		return (IEventBus) Proxy.newProxyInstance(IEventBus.class.getClassLoader(), new Class<?>[] { IEventBus.class }, (proxy, method, args) -> method.invoke(bus, args));
	}
}
