/*
 * Builds the two drill placer items as static constants and registers them when Forge fires the
 * item registry event, found through the EventBusSubscriber annotation. Each placer carries
 * Spanish and English names and descriptions, plus a constructor reference that builds its drill
 * entity for a given world. On the client, registerModels binds metadata 0 of each item to the
 * inventory variant of a model named after the item's registry name, which the placer constructor
 * sets.
 */
package com.dranevex.minecars.init;

import com.dranevex.minecars.entity.EntityDrillMineCarDiamond;
import com.dranevex.minecars.entity.EntityDrillMineCarNetherite;
import com.dranevex.minecars.item.ItemDrillMineCarPlacer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ModItems {

    /**
     * Each drill entity's getPickupItem returns this same constant, so placing and picking up
     * round-trip through one item per drill type.
     */
    public static final Item DIAMOND_DRILL_MINECAR = new ItemDrillMineCarPlacer(
            "diamond_drill_minecar",
            "Perforador de Diamante", "Diamond Boi",
            "Tunel 3x3, cooldown por sobrecalentamiento, consumo de combustible normal",
            "3x3 tunnel, overheat cooldown, normal fuel consumption",
            EntityDrillMineCarDiamond::new
    );

    public static final Item NETHERITE_DRILL_MINECAR = new ItemDrillMineCarPlacer(
            "netherite_drill_minecar",
            "Perforador de Netherita", "Netherite Boi",
            "Tunel 5x5, auto-fundicion, inmune al fuego, -40% da\u00f1o, combustible 10x mas eficiente",
            "5x5 tunnel, auto-smelt, fire immune, -40% damage, 10x more fuel efficient",
            EntityDrillMineCarNetherite::new
    );

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Only items listed here are registered; a new placer also needs a line in registerModels
        // to get a model.
        event.getRegistry().registerAll(
                DIAMOND_DRILL_MINECAR,
                NETHERITE_DRILL_MINECAR
        );
    }

    @SideOnly(Side.CLIENT)
    public static void registerModels() {
        registerItemModel(DIAMOND_DRILL_MINECAR);
        registerItemModel(NETHERITE_DRILL_MINECAR);
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemModel(Item item) {
        ModelLoader.setCustomModelResourceLocation(
                item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
