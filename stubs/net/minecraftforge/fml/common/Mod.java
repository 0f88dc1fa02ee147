// Stands in for Forge's Mod: marks a mod's main class, and classes whose handlers Forge registers.
package net.minecraftforge.fml.common;

/**
 * No runtime retention, unlike Forge's.
 */
public @interface Mod {
	String value();

	@interface EventBusSubscriber {
	}
}
