// Stand-in for Minecraft 1.15.2 (stubs/): draws a mob by asking for its scale, texture and white
// overlay on the matrix stack it is given, and keeps them.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M> extends EntityRenderer<T> {
    public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        func_225620_a_(entity, matrixStack, partialTicks);
        drawnScale = matrixStack.getScale();
        drawnTexture = func_110775_a(entity);
        drawnOverlay = func_225625_b_(entity, partialTicks);
        matrixStack.func_227865_b_();
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
    }

    protected float func_225625_b_(T entity, float partialTicks) {
        return 0.0F;
    }
}
