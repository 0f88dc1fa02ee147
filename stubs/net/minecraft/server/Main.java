// Stands in for the game's start: loads one flat world and does Forge's part, posting its load event to the mod's handlers.
package net.minecraft.server;

import dalvirex.storymodestructures.procedures.BeaconTownPlacementProcedure;
import dalvirex.storymodestructures.procedures.EnderconPlacementProcedure;
import dalvirex.storymodestructures.procedures.TreehousePlacementProcedure;

import java.io.File;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.LevelEvent;

public class Main {
	public static void main(String[] args) {
		int ground = args.length > 1 ? Integer.parseInt(args[1]) : 64;
		ServerLevel level = new ServerLevel(new File(args[0], "data"), (x, z) -> ground);
		LevelEvent.Load event = new LevelEvent.Load(level);
		TreehousePlacementProcedure.onWorldLoad(event);
		EnderconPlacementProcedure.onWorldLoad(event);
		BeaconTownPlacementProcedure.onWorldLoad(event);
		level.placed.forEach(System.out::println);
		System.out.println(level.placed.size() + " placed");
		// Unlike the real server, data is saved only here, once, before exit.
		level.m_8895_().m_78151_();
	}
}
