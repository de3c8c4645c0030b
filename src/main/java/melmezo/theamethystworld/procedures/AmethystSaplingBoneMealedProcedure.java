/*
 * Handles Forge right-click-block events for an AmethystSaplingBlock.block position. When the
 * stack from func_184614_ca or func_184592_cb is of item Items.field_196106_bc, it asks the
 * player's inventory to remove one such item (creative players excepted), adds 1 or 2 to a "click"
 * value kept in the tile entity data at that position, and spawns particles. Once that value
 * reaches 4, the block is replaced and one of eight "theamethystworld:amethyst_tree_type_N"
 * structure templates is placed around it. onRightClickBlock puts the event's coordinates, world
 * and player into a map, and executeProcedure reads them back. Within one call the func_184614_ca
 * pass runs before the func_184592_cb pass.
 */
package melmezo.theamethystworld.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.block.AmethystSaplingBlock;

/**
 * Picked up by the mod's element loader through the Tag annotation; the only entry point is the
 * event handler registered below.
 */
@TheamethystworldModElements.ModElement.Tag
public class AmethystSaplingBoneMealedProcedure extends TheamethystworldModElements.ModElement {
	/**
	 * The 74 is passed unchanged to the ModElement base constructor.
	 */
	public AmethystSaplingBoneMealedProcedure(TheamethystworldModElements instance) {
		super(instance, 74);
		// Registering this instance on the Forge bus is what makes onRightClickBlock receive
		// events; without it executeProcedure is never reached from a click.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Reads "entity", "x", "y", "z" and "world" from the map and then runs the same steps twice,
	 * once for each hand. The second pass re-reads the block at the position, so if the first pass
	 * replaced the sapling, the second pass sees the new block.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null ends the call silently; the error line is printed
		// only when the key is missing entirely. The same rule holds for every key checked below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AmethystSaplingBoneMealed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AmethystSaplingBoneMealed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AmethystSaplingBoneMealed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AmethystSaplingBoneMealed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AmethystSaplingBoneMealed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts an Integer or a Double; any other boxed type throws ClassCastException on the
		// cast. The handler below always stores Integers, so the later (int) casts lose nothing.
		// For a double like -0.5, the cast would truncate toward zero and give 0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// No further type check is made here: a world entry that is not an IWorld throws
		// ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// Both conditions must hold: the item of the stack from func_184614_ca must be the same
		// object as Items.field_196106_bc's item, and the block at the truncated position must be
		// the same object as AmethystSaplingBlock.block's default-state block. A non-living entity
		// is given ItemStack.field_190927_a instead, whose item does not match.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_196106_bc, 1).func_77973_b()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystSaplingBlock.block
						.func_176223_P().func_177230_c()) {
			// This runs before any item removal or counter change, so it happens even if the later
			// steps do nothing.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// The anonymous checkGamemode returns true only for a player reported as CREATIVE. The
			// negation plus the PlayerEntity test means the removal below runs for every
			// non-creative player, and never for a non-player entity.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					// A ServerPlayerEntity reads its game type from its own field_71134_c object,
					// with no network lookup.
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						// On the other branch the player is looked up in the Minecraft client's
						// player list by the UUID from func_146103_bH. The cast to
						// ClientPlayerEntity assumes any player whose world has field_72995_K set
						// is of that class.
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						// A player missing from that list yields null and counts as not creative,
						// so the item removal proceeds.
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) && entity instanceof PlayerEntity) {
				// The predicate compares items by identity, so any stack of the same item matches,
				// whatever its count or data. The limit of 1 is passed alongside it.
				ItemStack _stktoremove = new ItemStack(Items.field_196106_bc, 1);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
			}
			// The counter update runs only when the world returned by func_201672_e has
			// field_72995_K false. Template placement below uses the same gate, so both happen
			// together or not at all.
			if (!world.func_201672_e().field_72995_K) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				// Without a tile entity at the position no counter is stored. Then the threshold
				// check below reads -1 and never grows a tree.
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("click", new Object() {
						public double getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "click") + Math.round(Math.random() + 1));
				// The same state is passed as both old and new with flag 3 after the tile data
				// changed; the block state itself is not altered here.
				world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
			}
			// Spawns 15 particles centred on the block (+0.5 on each axis), spread 0.35 per axis,
			// with speed 1. This happens only when the IWorld is itself a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x + 0.5, y + 0.5, z + 0.5, 15, 0.35, 0.35, 0.35, 1);
			// The value is read again after the increment, so the click that reaches the threshold
			// grows the tree immediately. For example, stored 3 plus 1 gives 4, and 4 >= 4 passes.
			if (new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "click") >= 4) {
				// The position is set to Blocks.field_150350_a's default state with flag 3 before
				// the template lookup. If the template turns out to be null, this replacement
				// still stands.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
				// Three nested independent draws, each split at 0.5, choose one of eight
				// templates. The first draw picks types 0-3 or 4-7, the second picks a pair, and
				// the third picks within the pair, so each type has about a 1/8 chance.
				if (Math.random() >= 0.5) {
					if (Math.random() >= 0.5) {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								// The template is fetched by the ResourceLocation
								// "theamethystworld:amethyst_tree_type_0" from the ServerWorld's
								// template manager. The cast assumes that the world passing the
								// field_72995_K gate is a ServerWorld.
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_0"));
								// The origin is offset by -3 on x and z and kept at the same y, so
								// the clicked position is 3 blocks in from the template's corner
								// on both horizontal axes. Rotation and mirror are both NONE, so
								// that offset holds for every placement.
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_1"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					} else {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_2"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_3"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					}
				} else {
					if (Math.random() >= 0.5) {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_4"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_5"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					} else {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_6"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_7"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					}
				}
			}
		}
		// This repeats the whole sequence with the stack from func_184592_cb and Hand.OFF_HAND. A
		// player holding the item in both hands can therefore trigger two increments, and possibly
		// two growth checks, in one call.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_196106_bc, 1).func_77973_b()
				&& world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == AmethystSaplingBlock.block
						.func_176223_P().func_177230_c()) {
			// As in the first pass, this happens before the gamemode check and counter update.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			// Same creative test as above; only non-creative players get the removal request.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) && entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Items.field_196106_bc, 1);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
			}
			// Any increment from the first pass is already stored, so this adds another 1 or 2 on
			// top of it.
			if (!world.func_201672_e().field_72995_K) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				// If the first pass grew a tree and the template left no tile entity at this
				// position, no counter is written here.
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("click", new Object() {
						public double getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "click") + Math.round(Math.random() + 1));
				world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x + 0.5, y + 0.5, z + 0.5, 15, 0.35, 0.35, 0.35, 1);
			// The threshold is the same 4 as in the first pass, read after this pass's increment.
			if (new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "click") >= 4) {
				// Same replacement as in the first pass, done before the template is placed.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
				// A fresh set of three draws, independent of the first pass, picks the off-hand
				// pass's template.
				if (Math.random() >= 0.5) {
					if (Math.random() >= 0.5) {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_0"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_1"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					} else {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_2"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_3"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					}
				} else {
					if (Math.random() >= 0.5) {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_4"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_5"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					} else {
						if (Math.random() >= 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_6"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_type_7"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x - 3), (int) (y), (int) (z - 3)), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fires for every right-clicked block in any world, client or server. Filtering by item and
	 * block happens inside executeProcedure.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		PlayerEntity entity = event.getPlayer();
		// Forge can fire RightClickBlock once per hand. Events whose hand differs from the
		// player's func_184600_cs value return early here.
		if (event.getHand() != entity.func_184600_cs())
			return;
		// Integer block coordinates are boxed as Integer, which is the first branch of the type
		// test in executeProcedure.
		int i = event.getPos().func_177958_n();
		int j = event.getPos().func_177956_o();
		int k = event.getPos().func_177952_p();
		World world = event.getWorld();
		// A new map is built for each event; executeProcedure reads only the entity, world and
		// coordinate keys.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", i);
		dependencies.put("y", j);
		dependencies.put("z", k);
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		// Runs synchronously on the event's thread, so every world change above happens before the
		// event handler returns.
		executeProcedure(dependencies);
	}
}
