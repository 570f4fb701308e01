package me.lorrovan.toomuchsafety

import net.fabricmc.api.ModInitializer

/**
 * Common entry point; no setup runs here, so it registers nothing.
 */
class TooMuchSafety : ModInitializer {
    // This method is run by Fabric on Minecraft mod initialization
    override fun onInitialize() {
    }
}
