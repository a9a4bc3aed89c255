// Stand-in for Minecraft 1.15.2 (stubs/): an entity type with its factory, classification and size.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    /**
     * These three have no factory, so func_200721_a throws for them. Minecraft returns null for
     * the player and the bolt and builds a cloud for AREA_EFFECT_CLOUD.
     */
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>(null, EntityClassification.MISC, new EntitySize(0.6F, 1.8F), "player");
    public static final EntityType<AreaEffectCloudEntity> AREA_EFFECT_CLOUD = new EntityType<>(null, EntityClassification.MISC, new EntitySize(6.0F, 0.5F), "area_effect_cloud");
    public static final EntityType<LightningBoltEntity> LIGHTNING_BOLT = new EntityType<>(null, EntityClassification.MISC, new EntitySize(0.0F, 0.0F), "lightning_bolt");

    private final IFactory<T> factory;
    public final EntityClassification classification;
    public final EntitySize size;
    public final String id;

    EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, String id) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.id = id;
    }

    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = new EntitySize(0.6F, 1.8F);

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            size = new EntitySize(width, height);
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, size, id);
        }
    }
}
