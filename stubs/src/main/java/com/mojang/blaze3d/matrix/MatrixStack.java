// Stand-in for Minecraft 1.15.2 (stubs/): a stack of scale factors; nothing is drawn on a screen.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new float[] {1.0F, 1.0F, 1.0F});
    }

    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    public void func_227862_a_(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] *= x;
        top[1] *= y;
        top[2] *= z;
    }

    public void func_227865_b_() {
        stack.pop();
    }

    /** The scale in force now, x, y and z. */
    public float[] getScale() {
        return stack.peek().clone();
    }
}
