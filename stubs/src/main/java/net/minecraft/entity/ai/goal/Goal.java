// Stand-in for Minecraft 1.15.2 (stubs/): a mob's goal.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return func_75250_a();
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }
}
