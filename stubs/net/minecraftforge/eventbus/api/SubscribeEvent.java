// Stands in for Forge's SubscribeEvent: marks a method that handles an event.
package net.minecraftforge.eventbus.api;

/**
 * No runtime retention, unlike Forge's.
 */
public @interface SubscribeEvent {
}
