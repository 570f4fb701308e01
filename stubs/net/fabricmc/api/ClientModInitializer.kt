// Stand-in for Fabric Loader's client entry point interface.
package net.fabricmc.api

interface ClientModInitializer {
    fun onInitializeClient()
}
