/*
 * Registers temporary_void as a BlockItem for the block with the same id. The block holder's get
 * runs only when the item is built, so the block register must already have fired.
 */
package net.mcreator.novoiddeaths.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NoVoidDeathsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "no_void_deaths");
	public static final RegistryObject<Item> TEMPORARY_VOID = REGISTRY.register("temporary_void", () -> new BlockItem(NoVoidDeathsModBlocks.TEMPORARY_VOID.get(), new Item.Properties()));
}
