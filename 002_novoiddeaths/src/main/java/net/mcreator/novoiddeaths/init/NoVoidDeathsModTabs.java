/*
 * Holds a creative tab register for the "no_void_deaths" namespace and, as tab contents are built,
 * adds the temporary void block's item to one existing tab.
 */
package net.mcreator.novoiddeaths.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoVoidDeathsModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "no_void_deaths");

    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Keys are compared by identity, so only the tab whose key is f_256791_ gets the item and
        // every other tab's event passes through unchanged.
        if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
            tabData.m_246326_(NoVoidDeathsModBlocks.TEMPORARY_VOID.get().m_5456_());
        }
    }
}
