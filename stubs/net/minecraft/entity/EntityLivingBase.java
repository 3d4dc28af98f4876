// Stand-in for Minecraft 1.12.2's EntityLivingBase: health, attributes, held items, and a walk along the yaw with steps, gravity and fall damage.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;
    private float aiMoveSpeed;
    public float field_70747_aH = 0.02F;   // jumpMovementFactor
    public float field_70759_as;           // rotationYawHead
    public float field_70761_aq;           // renderYawOffset
    public float field_191988_bg;          // moveForward
    public float field_70702_br;           // moveStrafing

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = func_110138_aP();
    }

    @Override
    protected void func_70088_a() {
    }

    /** applyEntityAttributes */
    protected void func_110147_ax() {
        // Only these two are registered here; the game also registers knockback resistance, armor
        // and armor toughness, which give null from getEntityAttribute in this stub.
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }

    private void registerAttribute(IAttribute attribute) {
        attributes.put(attribute, new IAttributeInstance() {
            private double value = attribute.getDefaultValue();

            @Override
            public void func_111128_a(double baseValue) {
                value = baseValue;
            }

            @Override
            public double func_111126_e() {
                return value;
            }
        });
    }

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    /** getHealth */
    public float func_110143_aJ() {
        return health;
    }

    /** getMaxHealth */
    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    /** heal */
    public void func_70691_i(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage comes straight off health here, with no armor or hurt cooldown, and death marks
        // the entity dead at once instead of going through the game's death handling.
        if (func_180431_b(source) || field_70128_L) {
            return false;
        }
        setHealth(health - amount);
        if (health <= 0.0F) {
            func_70106_y();
        }
        return true;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    /** setAIMoveSpeed */
    public void func_70659_e(float speed) {
        aiMoveSpeed = speed;
    }

    /** getAIMoveSpeed */
    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    /** getHeldItem */
    public ItemStack func_184586_b(EnumHand hand) {
        return hands[hand.ordinal()];
    }

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        func_70636_d();
    }

    /** onLivingUpdate */
    public void func_70636_d() {
        func_191986_a(field_70702_br, 0.0F, field_191988_bg);
    }

    /**
     * travel: moves along the yaw by getAIMoveSpeed, climbs a block only with stepHeight 1, falls
     * with gravity through air and takes the fall on landing.
     */
    public void func_191986_a(float strafe, float vertical, float forward) {
        double yaw = Math.toRadians(field_70177_z), speed = func_70689_ay();
        double dx = (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * speed;
        double dz = (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * speed;
        BlockPos ahead = new BlockPos(field_70165_t + dx, field_70163_u, field_70161_v + dz);
        // Only the one block ahead at foot level is tested, not the bounding box as in the game.
        if (isSolid(ahead)) {
            if (field_70138_W >= 1.0F && !isSolid(ahead.up())) {
                field_70163_u = ahead.func_177956_o() + 1;
            } else {
                dx = dz = 0.0D;
            }
        }
        field_70165_t += dx;
        field_70161_v += dz;
        field_70159_w = dx;
        field_70179_y = dz;

        // There is no air drag here; the game also multiplies vertical motion by 0.98 each tick,
        // so falls here speed up without limit.
        field_70181_x -= 0.08D;
        double target = field_70163_u + field_70181_x;
        boolean landed = false;
        for (int y = (int) Math.floor(field_70163_u) - 1; y + 1 > target; y--) {
            if (isSolid(new BlockPos(field_70165_t, y, field_70161_v))) {
                target = y + 1;
                landed = true;
                break;
            }
        }
        field_70143_R += (float) (field_70163_u - target);
        field_70163_u = target;
        field_70122_E = landed;
        if (landed) {
            field_70181_x = 0.0D;
            float distance = field_70143_R;
            field_70143_R = 0.0F;
            if (distance > 0.0F) {
                func_180430_e(distance, 1.0F);
            }
        }
    }

    private boolean isSolid(BlockPos pos) {
        return field_70170_p.func_180495_p(pos).func_185904_a().func_76220_a();
    }

    /** writeEntityToNBT */
    public void func_70014_b(NBTTagCompound compound) {
        compound.setFloat("Health", health);
    }

    /** readEntityFromNBT */
    public void func_70037_a(NBTTagCompound compound) {
        setHealth(compound.getFloat("Health"));
    }
}
