// Stand-in for Minecraft 1.12.2's Entity: position, motion, rotation, riding, fire and synced data in plain fields.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Only counts down here; the game also deals fire damage every 20 ticks unless the entity is
 * immune to fire.
 */
public abstract class Entity {

    public double field_70165_t, field_70163_u, field_70161_v;   // posX, posY, posZ
    public double field_70159_w, field_70181_x, field_70179_y;   // motionX, motionY, motionZ
    public float field_70177_z;                                  // rotationYaw
    public float field_70125_A;                                  // rotationPitch
    public float field_70126_B;                                  // prevRotationYaw
    public boolean field_70122_E;                                // onGround
    public float field_70143_R;                                  // fallDistance
    public boolean field_70128_L;                                // isDead
    public World field_70170_p;                                  // world
    protected EntityDataManager field_70180_af;                  // dataManager
    protected Random field_70146_Z = new Random();               // rand
    public float width = 0.6F;
    public float field_70131_O = 1.8F;                           // height
    public float field_70138_W;                                  // stepHeight
    public boolean field_70156_m;                                // preventEntitySpawning

    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridingEntity;
    private boolean sneaking;
    private int fire;

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager();
        this.func_70088_a();
    }

    /** entityInit */
    protected abstract void func_70088_a();

    /** One tick of this entity: burning time runs out. */
    public void onUpdate() {
        if (fire > 0) {
            fire--;
        }
    }

    /** getRidingEntity */
    public Entity func_184187_bx() {
        return ridingEntity;
    }

    /** getPassengers */
    public List<Entity> func_184188_bt() {
        return passengers;
    }

    /** getControllingPassenger */
    public Entity func_184179_bs() {
        return null;
    }

    /** isBeingRidden */
    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    /** startRiding */
    public boolean func_184220_m(Entity vehicle) {
        // Always succeeds here; the game first checks that the vehicle can carry this passenger
        // and may return false.
        dismountRidingEntity();
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void dismountRidingEntity() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    /** isSneaking */
    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** setLocationAndAngles */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = field_70126_B = yaw;
        field_70125_A = pitch;
    }

    /** setRotation */
    protected void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    /** getPosition: the block the entity's middle is in. */
    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    /** getLookVec: yaw 0 looks toward +Z, yaw 90 toward -X; pitch 90 looks down. */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getEntityBoundingBox */
    public AxisAlignedBB func_174813_aQ() {
        double half = width / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    /** setSize */
    protected void func_70105_a(float width, float height) {
        this.width = width;
        this.field_70131_O = height;
    }

    /** getMountedYOffset */
    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    /** attackEntityFrom: a plain entity takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** isEntityInvulnerable */
    public boolean func_180431_b(DamageSource source) {
        // Fixed false here; the game returns the entity's invulnerable flag, except against
        // out-of-world damage and creative players.
        return false;
    }

    /** setDead */
    public void func_70106_y() {
        field_70128_L = true;
    }

    /** entityDropItem */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // No empty check here; the game returns null for an empty stack and spawns nothing.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174869_p();
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void setFire(int seconds) {
        // The game first shortens this time for living entities by their fire protection; this
        // stub does not.
        fire = Math.max(fire, seconds * 20);
    }

    /** isBurning */
    public boolean func_70027_ad() {
        return fire > 0;
    }

    /** extinguish */
    public void func_70066_B() {
        fire = 0;
    }

    /** sendMessage: only players read chat. */
    public void func_145747_a(ITextComponent component) {
    }

    /** fall: the passengers fall with their vehicle. */
    public void func_180430_e(float distance, float damageMultiplier) {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.func_180430_e(distance, damageMultiplier);
        }
    }

    /** getBrightnessForRender: packed sky and block light; here sky light only. */
    public int func_70070_b() {
        return field_70170_p.canSeeSky(func_180425_c()) ? 15 << 20 : 0;
    }

    /** getBrightness */
    public float func_70013_c() {
        return field_70170_p.canSeeSky(func_180425_c()) ? 1.0F : 0.0F;
    }

    /** canBePushed */
    public boolean func_70104_M() {
        return false;
    }

    /** What a player's right-click on this entity does. */
    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        return false;
    }
}
