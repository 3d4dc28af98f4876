package com.dranevex.minecars.client;

import com.dranevex.minecars.entity.EntityDrillMineCar;
import com.dranevex.minecars.init.ModSounds;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.SoundCategory;

/**
 * El "chamba" sonando en la posición del carro mientras el taladro esté activo y con combustible.
 * Se repite en bucle y se para marcando donePlaying en cuanto el carro muere o el taladro se apaga
 * o se queda sin combustible. ClientEventHandler lo crea según el estado del taladro.
 */
public class ChambaMovingSound extends MovingSound {

    private final EntityDrillMineCar car;

    /**
     * The position is set here so the sound starts at the cart on its first frame, before any
     * update has run.
     */
    public ChambaMovingSound(EntityDrillMineCar car) {
        super(ModSounds.DRILL_CHAMBA, SoundCategory.RECORDS);   // RECORDS: el slider "Música de discos" + "Maestro"
        this.car = car;
        this.field_147659_g = true;        // repeat
        this.field_147665_h = 0;           // repeatDelay
        this.field_147662_b = 1.0F;        // volume
        this.field_147660_d = (float) car.field_70165_t;   // en el carro: se oye donde está el taladro
        this.field_147661_e = (float) car.field_70163_u;
        this.field_147658_f = (float) car.field_70161_v;
    }

    @Override
    public void func_73660_a() {   // update
        // Suena mientras el carro exista, el taladro esté activo y con combustible; si no, se apaga.
        if (car.field_70128_L || !car.isDrillActive() || !car.isFueled()) {
            this.field_147668_j = true;    // donePlaying: el motor de sonido lo para
            return;
        }
        // These are copied every tick so the sound follows the moving cart.
        this.field_147660_d = (float) car.field_70165_t;
        this.field_147661_e = (float) car.field_70163_u;
        this.field_147658_f = (float) car.field_70161_v;
    }

    @Override
    public boolean func_147667_k() {   // isDonePlaying
        return this.field_147668_j;
    }
}
