/*
 * Places the story_mode_structures "endercon" template once, at column x=800, z=800, seventeen
 * blocks below the MOTION_BLOCKING_NO_LEAVES height there. Both the level-load subscriber and the
 * public execute funnel into the private execute. EnderconPlacementVariable in the shared world
 * variables gates that method. The template is placed only on a ServerLevel, after which the flag
 * is set and synced.
 */
package dalvirex.storymodestructures.procedures;

import dalvirex.storymodestructures.network.StoryModeStructuresModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnderconPlacementProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Lets other code trigger the same one-time placement without an event. The private overload
	 * ignores the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double terrain_level = 0;
		double baseY = 0;
		// The whole placement is skipped after the first run, because the flag below is set
		// unconditionally inside this block.
		if (!(StoryModeStructuresModVariables.WorldVariables.get(world).EnderconPlacementVariable)) {
			terrain_level = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 800, 800);
			// The liquid and non-liquid branches are identical, so the heightmap value alone
			// decides the placement height.
			if ((world.m_8055_(new BlockPos(800, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 800, 800), 800)).m_60734_() instanceof LiquidBlock)) {
				terrain_level = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 800, 800);
				// The deeper offset of 17 buries most of the structure. A height of 70 yields a
				// baseY of 53.
				baseY = terrain_level - 17;
				// Clamped at -64. For example, a height of -50 gives -67, which is raised to -64.
				if (baseY < -64) {
					baseY = -64;
				}
				{
					if (world instanceof ServerLevel serverWorld) {
						// If the template resource cannot be found, the lookup yields null and
						// nothing is placed.
						StructureTemplate template = serverWorld.m_215082_().m_230359_(new ResourceLocation("story_mode_structures", "endercon"));
						if (template != null) {
							// The origin is passed twice, with a rotation picked through m_221990_
							// from f_46441_, Mirror.NONE, and a final argument of 3.
							template.m_230328_(serverWorld, BlockPos.m_274561_(800, baseY, 800),
									BlockPos.m_274561_(800, baseY, 800),
									new StructurePlaceSettings().m_74379_(Rotation.m_221990_(serverWorld.f_46441_)).m_74377_(Mirror.NONE).m_74392_(false), serverWorld.f_46441_, 3);
						}
					}
				}
				// Marked done regardless of whether placement happened. syncData propagates the
				// new flag value.
				StoryModeStructuresModVariables.WorldVariables.get(world).EnderconPlacementVariable = true;
				StoryModeStructuresModVariables.WorldVariables.get(world).syncData(world);
			} else {
				terrain_level = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 800, 800);
				baseY = terrain_level - 17;
				if (baseY < -64) {
					baseY = -64;
				}
				{
					if (world instanceof ServerLevel serverWorld) {
						StructureTemplate template = serverWorld.m_215082_().m_230359_(new ResourceLocation("story_mode_structures", "endercon"));
						if (template != null) {
							template.m_230328_(serverWorld, BlockPos.m_274561_(800, baseY, 800),
									BlockPos.m_274561_(800, baseY, 800),
									new StructurePlaceSettings().m_74379_(Rotation.m_221990_(serverWorld.f_46441_)).m_74377_(Mirror.NONE).m_74392_(false), serverWorld.f_46441_, 3);
						}
					}
				}
				StoryModeStructuresModVariables.WorldVariables.get(world).EnderconPlacementVariable = true;
				StoryModeStructuresModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
