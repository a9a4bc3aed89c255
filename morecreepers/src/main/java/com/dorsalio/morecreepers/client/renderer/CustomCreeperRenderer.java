/*
 * Client-side renderer shared by all of the mod's creeper entities, drawing them with the vanilla
 * CreeperModel. The texture is chosen per entity subclass, with the giant and mini kinds reusing
 * the plain creeper texture. The render override scales the giant kind by 5 and the mini kind by
 * 0.5 around the superclass render. The two flash-related overrides both read
 * getCreeperFlashIntensity: one swells the model and the other blinks a white overlay before the
 * superclass draws it.
 */
package com.dorsalio.morecreepers.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dorsalio.morecreepers.entities.CustomCreeperEntity;
import com.dorsalio.morecreepers.entities.EarthCreeperEntity;
import com.dorsalio.morecreepers.entities.ElectricCreeperEntity;
import com.dorsalio.morecreepers.entities.FireCreeperEntity;
import com.dorsalio.morecreepers.entities.GhostCreeperEntity;
import com.dorsalio.morecreepers.entities.GiantCreeperEntity;
import com.dorsalio.morecreepers.entities.IceCreeperEntity;
import com.dorsalio.morecreepers.entities.MagicCreeperEntity;
import com.dorsalio.morecreepers.entities.MiniCreeperEntity;
import com.dorsalio.morecreepers.entities.RadioactiveCreeperEntity;
import com.dorsalio.morecreepers.entities.SmokeCreeperEntity;
import com.dorsalio.morecreepers.entities.VoidCreeperEntity;
import com.dorsalio.morecreepers.entities.WaterCreeperEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCreeperRenderer extends MobRenderer<CustomCreeperEntity, CreeperModel<CustomCreeperEntity>> {
	private static final ResourceLocation EARTH_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/earth_creeper.png");
	private static final ResourceLocation ELECTRIC_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/electric_creeper.png");
	private static final ResourceLocation FIRE_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/fire_creeper.png");
	private static final ResourceLocation ICE_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/ice_creeper.png");
	private static final ResourceLocation MAGIC_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/magic_creeper.png");
	private static final ResourceLocation SMOKE_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/smoke_creeper.png");
	private static final ResourceLocation WATER_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/water_creeper.png");
	private static final ResourceLocation VOID_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/void_creeper.png");
	private static final ResourceLocation GHOST_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/ghost_creeper.png");
	private static final ResourceLocation RADIOACTIVE_CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/radioactive_creeper.png");
	/**
	 * Shared by the giant and mini kinds, which this renderer tells apart only by the scale
	 * applied in the render override.
	 */
	private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("morecreepers:textures/entity/creeper.png");

	public CustomCreeperRenderer(EntityRendererManager renderManager) {
		// 0.75f is passed as the MobRenderer shadow size. It is the same for every kind, whatever
		// scaling is applied later.
		super(renderManager, new CreeperModel<>(), 0.75f);
	}

	@Override
	public ResourceLocation func_110775_a(CustomCreeperEntity entity) {
		// The first matching instanceof wins. A CustomCreeperEntity subclass that is not listed
		// here falls through to null.
		if(entity instanceof EarthCreeperEntity)
			return EARTH_CREEPER_LOCATION;
		else if(entity instanceof ElectricCreeperEntity)
			return ELECTRIC_CREEPER_LOCATION;
		else if(entity instanceof FireCreeperEntity)
			return FIRE_CREEPER_LOCATION;
		else if(entity instanceof IceCreeperEntity)
			return ICE_CREEPER_LOCATION;
		else if(entity instanceof MagicCreeperEntity)
			return MAGIC_CREEPER_LOCATION;
		else if(entity instanceof SmokeCreeperEntity)
			return SMOKE_CREEPER_LOCATION;
		else if(entity instanceof WaterCreeperEntity)
			return WATER_CREEPER_LOCATION;
		else if(entity instanceof VoidCreeperEntity)
			return VOID_CREEPER_LOCATION;
		else if(entity instanceof GhostCreeperEntity)
			return GHOST_CREEPER_LOCATION;
		else if(entity instanceof RadioactiveCreeperEntity)
			return RADIOACTIVE_CREEPER_LOCATION;
		else if(entity instanceof GiantCreeperEntity)
			return CREEPER_LOCATION;
		else if(entity instanceof MiniCreeperEntity)
			return CREEPER_LOCATION;
		else
			return null;
	}
	
	@Override
	public void func_225623_a_(CustomCreeperEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		// Giant creepers are drawn five times larger on every axis.
		if(entityIn instanceof GiantCreeperEntity) {
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227862_a_(5, 5, 5);
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
			// Called after super in both scaled branches, matching the func_227860_a_ call made
			// before the scale.
			matrixStackIn.func_227865_b_();			
		}else if(entityIn instanceof MiniCreeperEntity) {
			matrixStackIn.func_227860_a_();
			// Mini creepers are drawn at half size on every axis.
			matrixStackIn.func_227862_a_(0.5f, 0.5f, 0.5f);
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
			matrixStackIn.func_227865_b_();			
		}else {			
			// All other kinds render at model size with no extra matrix calls.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	protected void func_225620_a_(CustomCreeperEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		// f1 is computed from the raw intensity, before the bounding call below. Its MathHelper
		// term is multiplied by f*0.01, so f1 equals exactly 1 when f is 0 and no swell is
		// applied.
		float f = entitylivingbaseIn.getCreeperFlashIntensity(partialTickTime);
		float f1 = 1.0F + MathHelper.func_76126_a(f * 100.0F) * f * 0.01F;
		f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
		// Squaring twice raises f to the fourth power, so the swell stays small until late. For
		// example, f = 0.5 gives 0.0625, making f2 = 1.025 * f1 and f3 = 1.00625 / f1. f = 1 gives
		// f2 = 1.4 * f1 and f3 = 1.1 / f1.
		f = f * f;
		f = f * f;
		float f2 = (1.0F + f * 0.4F) * f1;
		float f3 = (1.0F + f * 0.1F) / f1;
		// f2 scales both horizontal axes and f3 the vertical one, so dividing by f1 in f3 trades
		// height against width.
		matrixStackIn.func_227862_a_(f2, f3, f2);
	}

	/**
	 * Returns the strength of the white overlay, which blinks while the creeper
	 * is about to explode.
	 */
	@Override
	protected float func_225625_b_(CustomCreeperEntity livingEntityIn, float partialTicks) {
		float f = livingEntityIn.getCreeperFlashIntensity(partialTicks);
		// Truncating f*10 splits the intensity into tenths whose parity alternates. f = 0.42 gives
		// 4, which is even, so there is no overlay. f = 0.35 gives 3, which is odd, so the result
		// is f passed through func_76131_a with bounds 0.5 and 1.
		return (int) (f * 10.0F) % 2 == 0 ? 0.0F : MathHelper.func_76131_a(f, 0.5F, 1.0F);
	}

}
