/*
 * Registers the mod's single block, a TemporaryVoidBlock under id "temporary_void", through a
 * deferred block register in the "no_void_deaths" namespace; other code reads it through
 * TEMPORARY_VOID.get().
 */
package net.mcreator.novoiddeaths.init;

import net.mcreator.novoiddeaths.block.TemporaryVoidBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NoVoidDeathsModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "no_void_deaths");
    public static final RegistryObject<Block> TEMPORARY_VOID = REGISTRY.register("temporary_void", () -> new TemporaryVoidBlock());
}
