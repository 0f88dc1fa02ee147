/*
 * Marks an empty class as the mod with id story_mode_structures.
 */
package dalvirex.storymodestructures;

import net.minecraftforge.fml.common.Mod;

@Mod("story_mode_structures")
public class StoryModeStructuresMod {
}
