/*
 * Entry point of the Forge mod for Minecraft 1.12.2, which refuses to load without GeckoLib. Forge
 * injects the instance and a side-specific proxy, then calls preInit before init. preInit
 * initialises GeckoLib, registers the entities and network messages, and then hands off to the
 * proxy. init only forwards to the proxy. The class also holds the mod's creative tab.
 */
package com.dranevex.minecars;

import com.dranevex.minecars.init.ModEntities;
import com.dranevex.minecars.init.ModItems;
import com.dranevex.minecars.network.MineCarsNetwork;
import com.dranevex.minecars.proxy.CommonProxy;
import com.dranevex.minecars.util.Lang;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import software.bernie.geckolib3.GeckoLib;

@Mod(modid = MineCarsMod.MODID, name = MineCarsMod.NAME, version = MineCarsMod.VERSION,
     acceptedMinecraftVersions = "[1.12.2]",
     dependencies = "required-after:geckolib3")
public class MineCarsMod {

    public static final String MODID = "minecars";
    public static final String NAME = "MineCars: Drill Edition (Unofficial Port)";
    public static final String VERSION = "1.0.0";

    @Mod.Instance(MODID)
    public static MineCarsMod instance;

    /**
     * Forge fills this with ClientProxy on the client and with CommonProxy on a dedicated server,
     * so one field routes setup to the right side.
     */
    @SidedProxy(clientSide = "com.dranevex.minecars.proxy.ClientProxy",
                serverSide = "com.dranevex.minecars.proxy.CommonProxy")
    public static CommonProxy proxy;

    /** Creative tab of the mod, with the diamond drill minecart as its icon. */
    public static final CreativeTabs TAB_MINECARS = new CreativeTabs(MODID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.DIAMOND_DRILL_MINECAR);
        }

        @Override
        public String func_78024_c() {
            // Both arguments are the same text, so the tab label reads "MineCars" whichever one
            // Lang.pick returns.
            return Lang.pick("MineCars", "MineCars");
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GeckoLib.initialize();
        ModEntities.registerEntities();
        // The shared registrations finish before proxy.preInit runs, so the side-specific setup
        // comes last.
        MineCarsNetwork.registerMessages();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }
}
