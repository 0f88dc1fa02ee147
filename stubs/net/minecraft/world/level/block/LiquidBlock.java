// Stands in for Minecraft's LiquidBlock: the block of a liquid.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
}
