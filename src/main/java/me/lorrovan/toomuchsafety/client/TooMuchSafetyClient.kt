/*
 * Client entry point; its initialization hook is empty and runs nothing.
 */
package me.lorrovan.toomuchsafety.client

import net.fabricmc.api.ClientModInitializer

class TooMuchSafetyClient : ClientModInitializer {
    override fun onInitializeClient() {

    }
}
