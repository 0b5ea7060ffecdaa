// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = BuiltInRegistries.BLOCK.register(new ResourceLocation("air"), new Block(BlockBehaviour.Properties.of().noCollission()));
	public static final Block f_50016_ = AIR;
	public static final Block STONE = BuiltInRegistries.BLOCK.register(new ResourceLocation("stone"), new Block(BlockBehaviour.Properties.of()));

	static {
		// Air's item is registered here; the game registers it in Items.
		BuiltInRegistries.ITEM.register(new ResourceLocation("air"), new BlockItem(AIR, new Item.Properties()));
	}
}
