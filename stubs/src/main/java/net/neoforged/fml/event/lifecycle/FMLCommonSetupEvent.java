// Stand-in for NeoForge's FMLCommonSetupEvent; Forge's is its parent, so one post reaches both.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent {
}
