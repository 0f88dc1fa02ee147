/*
 * Places the story_mode_structures "jesse_treehouse" template once at column x=0, z=0, two blocks
 * below the MOTION_BLOCKING_NO_LEAVES height. The Forge level-load subscriber and the public
 * execute both call the private execute. That method reads TreehousePlacementVariable from the
 * shared world variables and places the template on a ServerLevel. It then stores true and syncs,
 * so every later load or call skips placement.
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
public class TreehousePlacementProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Public trigger without an event. The event parameter is unused by the private overload.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double terrain_level = 0;
		double baseY = 0;
		// Gate on the persisted flag. When it is already true, nothing happens.
		if (!(StoryModeStructuresModVariables.WorldVariables.get(world).TreehousePlacementVariable)) {
			terrain_level = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0);
			// This LiquidBlock check does not change the outcome: both branches below compute the
			// same baseY and place the same template.
			if ((world.m_8055_(new BlockPos(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0)).m_60734_() instanceof LiquidBlock)) {
				terrain_level = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0);
				// Only a two-block offset. A height of 70 gives a baseY of 68.
				baseY = terrain_level - 2;
				// Lower bound -64. A height of -63 gives -65, which is clamped to -64.
				if (baseY < -64) {
					baseY = -64;
				}
				{
					if (world instanceof ServerLevel serverWorld) {
						// The template is fetched only on a ServerLevel. If the lookup returns
						// null, placement is skipped but the flag is still set.
						StructureTemplate template = serverWorld.m_215082_().m_230359_(new ResourceLocation("story_mode_structures", "jesse_treehouse"));
						if (template != null) {
							// Rotation is chosen through m_221990_ with the level's f_46441_,
							// which is also passed to placement. The same position is given for
							// both position arguments.
							template.m_230328_(serverWorld, BlockPos.m_274561_(0, baseY, 0),
									BlockPos.m_274561_(0, baseY, 0),
									new StructurePlaceSettings().m_74379_(Rotation.m_221990_(serverWorld.f_46441_)).m_74377_(Mirror.NONE).m_74392_(false), serverWorld.f_46441_, 3);
						}
					}
				}
				// Setting and then syncing the flag here ends all future placement attempts for
				// this world-variables record.
				StoryModeStructuresModVariables.WorldVariables.get(world).TreehousePlacementVariable = true;
				StoryModeStructuresModVariables.WorldVariables.get(world).syncData(world);
			} else {
				terrain_level = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0);
				baseY = terrain_level - 2;
				if (baseY < -64) {
					baseY = -64;
				}
				{
					if (world instanceof ServerLevel serverWorld) {
						StructureTemplate template = serverWorld.m_215082_().m_230359_(new ResourceLocation("story_mode_structures", "jesse_treehouse"));
						if (template != null) {
							template.m_230328_(serverWorld, BlockPos.m_274561_(0, baseY, 0),
									BlockPos.m_274561_(0, baseY, 0),
									new StructurePlaceSettings().m_74379_(Rotation.m_221990_(serverWorld.f_46441_)).m_74377_(Mirror.NONE).m_74392_(false), serverWorld.f_46441_, 3);
						}
					}
				}
				StoryModeStructuresModVariables.WorldVariables.get(world).TreehousePlacementVariable = true;
				StoryModeStructuresModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
