/*
 * Registers a hostile mob type named ice_golem and, on the client, its renderer, model and a
 * second texture layer. The entity subclasses IronGolemEntity and adds its own goals, attribute
 * values, sounds, two damage refusals and a blue boss bar refreshed on each AI update.
 * initElements sets the static entity field, which the packet constructor and registerModels both
 * read, so both depend on initElements having run first. The constructor subscribes this element
 * to the mod event bus so registerModels receives ModelRegistryEvent.
 */
package melmezo.theamethystworld.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.item.FrozenStickItem;

@TheamethystworldModElements.ModElement.Tag
public class IceGolemEntity extends TheamethystworldModElements.ModElement {
	/**
	 * Stays null until initElements builds the type.
	 */
	public static EntityType entity = null;
	public IceGolemEntity(TheamethystworldModElements instance) {
		super(instance, 213);
		// The instance is registered, not the class, which lets the non-static registerModels
		// method receive events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder is given a client factory that takes the spawn packet, a tracking range of
		// 64 and an update interval of 3; the same name is passed to the builder and used as the
		// registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 2.8f)).func_206830_a("ice_golem")
						.setRegistryName("ice_golem");
		// The supplier returns the type already built on the line above, so it must not be called
		// before initElements assigns it.
		elements.entities.add(() -> entity);
	}
	/**
	 * Each instance is built on the server through the type's factory and on the client through
	 * the packet constructor, and both paths end in the second constructor.
	 */
	public static class CustomEntity extends IronGolemEntity {
		/**
		 * The spawn packet carries no type argument here, so this constructor delegates using the
		 * static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			func_110163_bv();
			// Both hands get a single FrozenStickItem stack at construction, which reads
			// FrozenStickItem.block, so that item must be registered before any golem is created.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FrozenStickItem.block, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(FrozenStickItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client rebuilds the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first and the calls below add to them; the numbers are
			// priorities, lower running first when goals compete, and targeting goals go into the
			// second selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 1));
			// Targets other instances of this same class as well as server players, with priority
			// 6 checked before 7.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks the event up in the Forge registry by name on every call
			// rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theamethystworld:ice_golem_ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Every step plays the glass step sound at volume 0.15 and pitch 1, whichever block
			// was stepped on.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theamethystworld:ice_golem_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theamethystworld:ice_golem_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose immediate source is a thrown potion, and damage equal to one fixed
			// source constant, is refused by returning false before the parent sees it; all other
			// damage goes to the parent.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first; the first three values below are set only
			// when that attribute exists, so a missing one is skipped silently.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(450);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// This attribute is registered when absent, so the unguarded set on the next line
			// never meets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The bar's title is taken from the entity's display name once, when this field
		 * initializer runs during construction, so later name changes do not reach it.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Each player passed here is added to the bar's viewers and the paired method below
			// removes them, so who sees the bar follows these two callbacks.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// After the parent's update, the bar's progress is set to the quotient of the two
			// values and recomputed every call, e.g. 225 and 450 give 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client only: the renderer draws the model below with a shadow size of 0.65.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelice_golem(), 0.65f) {
				{
					// The instance initializer adds the layer when the renderer is built, so every
					// ice golem gets it.
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same texture is returned for every golem, whatever its state.
					return new ResourceLocation("theamethystworld:textures/ice_golem.png");
				}
			};
		});
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Draws the parent's model a second time with a separate transparency texture, using a
			// fixed packed light value instead of packedLightIn so this pass ignores the light at
			// the entity; all four colour factors are 1.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(new ResourceLocation("theamethystworld:textures/ice_golem_transparency.png")));
			(this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	/**
	 * Builds the golem from six top-level parts that carry icicle sub-parts; only the six are
	 * drawn by name in the render method.
	 */
	public static class Modelice_golem extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer icicle;
		private final ModelRenderer icicle4;
		private final ModelRenderer icicle3;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer icicle2;
		private final ModelRenderer right_arm;
		private final ModelRenderer icicle6;
		private final ModelRenderer left_leg;
		private final ModelRenderer icicle7;
		private final ModelRenderer right_leg;
		private final ModelRenderer icicle5;
		/**
		 * Parts are built in a fixed order: each top-level part gets its boxes, then its icicles
		 * are created, handed to it and rotated.
		 */
		public Modelice_golem() {
			// Both fields are set before the first ModelRenderer is created.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -7.0F, 0.0F);
			body.func_78784_a(0, 40).func_228303_a_(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F, 0.0F, true);
			body.func_78784_a(0, 70).func_228303_a_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.5F, true);
			// Each icicle is handed to its parent's func_78792_a and given fixed angles; icicle,
			// icicle4, icicle3, icicle2 and icicle5 repeat the same three boxes and differ only in
			// offset and angles.
			icicle = new ModelRenderer(this);
			icicle.func_78793_a(-9.0F, -7.0F, -9.0F);
			body.func_78792_a(icicle);
			setRotationAngle(icicle, 0.7418F, -0.3491F, 0.0F);
			icicle.func_78784_a(0, 51).func_228303_a_(4.0F, 8.0F, -10.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			icicle.func_78784_a(12, 49).func_228303_a_(5.0F, -2.0F, -9.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			icicle.func_78784_a(51, 54).func_228303_a_(6.0F, -9.0F, -8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			icicle4 = new ModelRenderer(this);
			icicle4.func_78793_a(4.0F, -14.0F, -4.0F);
			body.func_78792_a(icicle4);
			setRotationAngle(icicle4, 0.48F, -2.4435F, 0.0F);
			icicle4.func_78784_a(0, 51).func_228303_a_(4.0F, 8.0F, -10.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			icicle4.func_78784_a(12, 49).func_228303_a_(5.0F, -2.0F, -9.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			icicle4.func_78784_a(51, 54).func_228303_a_(6.0F, -9.0F, -8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			icicle3 = new ModelRenderer(this);
			icicle3.func_78793_a(14.0F, -1.0F, 3.0F);
			body.func_78792_a(icicle3);
			setRotationAngle(icicle3, 0.9163F, -2.4435F, 0.6981F);
			icicle3.func_78784_a(0, 51).func_228303_a_(4.0F, 8.0F, -10.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			icicle3.func_78784_a(12, 49).func_228303_a_(5.0F, -2.0F, -9.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			icicle3.func_78784_a(51, 54).func_228303_a_(6.0F, -9.0F, -8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -2.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, 0.0F, true);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(0.0F, -7.0F, 0.0F);
			left_arm.func_78784_a(60, 21).func_228303_a_(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F, true);
			icicle2 = new ModelRenderer(this);
			icicle2.func_78793_a(10.0F, -7.0F, -9.0F);
			left_arm.func_78792_a(icicle2);
			setRotationAngle(icicle2, 0.8727F, -0.9599F, 0.0F);
			icicle2.func_78784_a(0, 51).func_228303_a_(4.0F, 8.0F, -10.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			icicle2.func_78784_a(12, 49).func_228303_a_(5.0F, -2.0F, -9.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			icicle2.func_78784_a(51, 54).func_228303_a_(6.0F, -9.0F, -8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(0.0F, -7.0F, 0.0F);
			right_arm.func_78784_a(60, 58).func_228303_a_(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F, true);
			// icicle6 and icicle7 use a two-box layout instead, with the second box mirrored.
			icicle6 = new ModelRenderer(this);
			icicle6.func_78793_a(-37.0F, 8.0F, 3.0F);
			right_arm.func_78792_a(icicle6);
			setRotationAngle(icicle6, -0.6981F, 0.0F, 0.3927F);
			icicle6.func_78784_a(12, 51).func_228303_a_(22.0F, -11.0F, -9.0F, 4.0F, 7.0F, 4.0F, 0.0F, false);
			icicle6.func_78784_a(12, 51).func_228303_a_(23.0F, -17.0F, -8.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 11.0F, 0.0F);
			left_leg.func_78784_a(37, 0).func_228303_a_(-2.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, true);
			icicle7 = new ModelRenderer(this);
			icicle7.func_78793_a(-20.0F, -10.0F, -6.0F);
			left_leg.func_78792_a(icicle7);
			setRotationAngle(icicle7, 1.1781F, -0.48F, 0.3927F);
			icicle7.func_78784_a(12, 51).func_228303_a_(22.0F, -11.0F, -9.0F, 4.0F, 7.0F, 4.0F, 0.0F, false);
			icicle7.func_78784_a(12, 51).func_228303_a_(23.0F, -17.0F, -8.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-5.0F, 11.0F, 0.0F);
			// The right leg's box is the only limb box passed false for the mirror flag; the other
			// limb boxes pass true.
			right_leg.func_78784_a(60, 0).func_228303_a_(-2.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);
			icicle5 = new ModelRenderer(this);
			icicle5.func_78793_a(-15.0F, 6.0F, 1.0F);
			right_leg.func_78792_a(icicle5);
			setRotationAngle(icicle5, 0.6109F, -2.9671F, -2.3126F);
			icicle5.func_78784_a(0, 51).func_228303_a_(4.0F, 8.0F, -10.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			icicle5.func_78784_a(12, 49).func_228303_a_(5.0F, -2.0F, -9.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			icicle5.func_78784_a(51, 54).func_228303_a_(6.0F, -9.0F, -8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the six top-level parts are drawn; icicles appear only through their parents,
			// and the four colour arguments are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// All three angles are overwritten together, so a zero argument clears any earlier
			// value on that axis.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * limbSwing drives the swing phase and limbSwingAmount scales it, so limbSwingAmount = 0
		 * leaves the limbs still.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms share frequency 0.6662 but are offset by pi, so they swing opposite each
			// other. With limbSwing = 0 and limbSwingAmount = 0.5, the left arm is 0.5 and the
			// right arm is -0.5.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use frequency 1.0 instead of the arms' 0.6662, and opposite signs; with
			// limbSwing = 0 and limbSwingAmount = 0.5 the left leg gets -0.5 and the right leg
			// 0.5.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi converts degrees to radians, e.g. netHeadYaw = 90 gives about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
