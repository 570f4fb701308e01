// Stand-in for Fabric Loader's common entry point interface.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}
