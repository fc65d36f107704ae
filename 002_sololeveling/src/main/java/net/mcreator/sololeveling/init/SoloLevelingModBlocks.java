/*
 * Declares the mod's blocks through a Forge DeferredRegister in the solo_leveling namespace, with
 * one RegistryObject handle per block. The block constructors run only when Forge fires the block
 * registration event, not when this class loads, and the entries become real blocks only after
 * REGISTRY is attached to the mod event bus.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.block.CellingLightBlock;
import net.mcreator.sololeveling.block.ChairBlock;
import net.mcreator.sololeveling.block.ElevatorPulleyBlock;
import net.mcreator.sololeveling.block.ElevatorbuttonBlock;
import net.mcreator.sololeveling.block.EnergyBankBlock;
import net.mcreator.sololeveling.block.GateExitBlock;
import net.mcreator.sololeveling.block.MagicCrystalBlock;
import net.mcreator.sololeveling.block.MagicGeneratorBlock;
import net.mcreator.sololeveling.block.QuerryBlock;
import net.mcreator.sololeveling.block.TableBlock;
import net.mcreator.sololeveling.block.TraderBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModBlocks {
	/**
	 * The namespace here is put in front of every name below, so "chair" is registered as
	 * solo_leveling:chair; names must be unique and valid lowercase resource paths.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "solo_leveling");
	/**
	 * Calling get() on a handle before registration has run throws, because the supplier has not
	 * produced a block yet.
	 */
	public static final RegistryObject<Block> MAGIC_CRYSTAL = REGISTRY.register("magic_crystal", () -> new MagicCrystalBlock());
	public static final RegistryObject<Block> GATE_EXIT = REGISTRY.register("gate_exit", () -> new GateExitBlock());
	public static final RegistryObject<Block> MAGIC_GENERATOR = REGISTRY.register("magic_generator", () -> new MagicGeneratorBlock());
	public static final RegistryObject<Block> ENERGY_BANK = REGISTRY.register("energy_bank", () -> new EnergyBankBlock());
	public static final RegistryObject<Block> TRADER_BLOCK = REGISTRY.register("trader_block", () -> new TraderBlockBlock());
	public static final RegistryObject<Block> QUERRY = REGISTRY.register("querry", () -> new QuerryBlock());
	public static final RegistryObject<Block> CHAIR = REGISTRY.register("chair", () -> new ChairBlock());
	public static final RegistryObject<Block> TABLE = REGISTRY.register("table", () -> new TableBlock());
	public static final RegistryObject<Block> ELEVATOR_PULLEY = REGISTRY.register("elevator_pulley", () -> new ElevatorPulleyBlock());
	public static final RegistryObject<Block> ELEVATORBUTTON = REGISTRY.register("elevatorbutton", () -> new ElevatorbuttonBlock());
	public static final RegistryObject<Block> CELLING_LIGHT = REGISTRY.register("celling_light", () -> new CellingLightBlock());
}
