// Stand-in for Minecraft's client singleton.
package net.minecraft.client

import net.minecraft.client.resources.SkinManager

class Minecraft(val skinManager: SkinManager) {
    init {
        instance = this
    }

    companion object {
        private lateinit var instance: Minecraft

        /**
         * This throws before any Minecraft is built, unlike Minecraft's own, which gives null.
         */
        fun getInstance(): Minecraft = instance
    }
}
