/*
 * Holds the deferred block register under the mod id and its one entry, temporary_void, which is
 * built as a TemporaryVoidBlock when the register fires on the mod bus.
 */
package net.mcreator.novoiddeaths.init;

import net.mcreator.novoiddeaths.NoMoreVoidDeathsMod;
import net.mcreator.novoiddeaths.block.TemporaryVoidBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoMoreVoidDeathsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, NoMoreVoidDeathsMod.MODID);
	public static final DeferredHolder<Block, Block> TEMPORARY_VOID = REGISTRY.register("temporary_void", () -> new TemporaryVoidBlock());
}
