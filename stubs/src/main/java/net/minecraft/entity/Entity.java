// Stand-in for Minecraft 1.15.2 (stubs/): an entity with a position, a data manager and NBT.
// Members the mod does not call have plain names.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    protected final Random field_70146_Z = new Random();
    public World field_70170_p;
    protected final EntityDataManager field_70180_af = new EntityDataManager();
    public DimensionType field_71093_bK = DimensionType.OVERWORLD;
    private final EntityType<?> type;
    private double x;
    private double y;
    private double z;
    private boolean removed;
    private boolean invisible;
    private boolean noGravity;
    private StringTextComponent customName;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    /**
     * This does nothing here, unlike Minecraft, whose entity tick runs the base tick.
     */
    public void func_70071_h_() {
    }

    public void func_213281_b(CompoundNBT compound) {
    }

    public void func_70037_a(CompoundNBT compound) {
    }

    /** Saves the entity as the game does when its chunk is stored. */
    public CompoundNBT writeWithoutTypeId(CompoundNBT compound) {
        // Only the subclass's extra data is written. Minecraft first writes base tags such as
        // position, motion, rotation and UUID.
        func_213281_b(compound);
        return compound;
    }

    /** Reads a saved entity or a spawn egg's entity tag. */
    public void read(CompoundNBT compound) {
        // Only the subclass's extra data is read. Minecraft reads the base tags first.
        func_70037_a(compound);
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public void func_70106_y() {
        removed = true;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** The stand-in has no invulnerable entities. */
    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public Vec3d func_213303_ch() {
        return new Vec3d(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        float w = type.size.width / 2;
        return new AxisAlignedBB(x - w, y, z - w, x + w, y + type.size.height, z + w);
    }

    public double func_70068_e(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.getServer();
    }

    /**
     * The sound is only logged to the world, and volume and pitch are ignored.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.log(this + " plays " + sound);
    }

    /** Nothing rides anything in the stand-in. */
    public boolean func_184218_aH() {
        return false;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void func_200203_b(StringTextComponent name) {
        customName = name;
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.height * 0.85F;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ENTITIES.getKey(type);
        return (key != null ? key.toString() : "minecraft:" + type.id) + (customName != null ? " \"" + customName + "\"" : "")
                + String.format(" at (%.1f, %.1f, %.1f)", x, y, z);
    }
}
