/*
 * Holds three per-world flags, one per structure, kept with a server level's saved data under
 * DATA_NAME. get gives a server level its stored copy, either read from the saved tag by load or
 * newly made. A flag change survives a reload only if syncData is called after it, which marks the
 * data dirty for the next save.
 */
package dalvirex.storymodestructures.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class StoryModeStructuresModVariables {
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "story_mode_structures_worldvars";
		public boolean TreehousePlacementVariable = false;
		public boolean EnderconPlacementVariable = false;
		public boolean BeaconTownPlacementVariable = false;

		/**
		 * A key missing from the tag reads as false.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.TreehousePlacementVariable = tag.m_128471_("TreehousePlacementVariable");
			data.EnderconPlacementVariable = tag.m_128471_("EnderconPlacementVariable");
			data.BeaconTownPlacementVariable = tag.m_128471_("BeaconTownPlacementVariable");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("TreehousePlacementVariable", TreehousePlacementVariable);
			nbt.m_128379_("EnderconPlacementVariable", EnderconPlacementVariable);
			nbt.m_128379_("BeaconTownPlacementVariable", BeaconTownPlacementVariable);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Shared by every non-server level and never saved.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
