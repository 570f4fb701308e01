// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.player

import net.minecraft.world.entity.player.PlayerSkin

open class AbstractClientPlayer(val name: String, private val ownSkin: PlayerSkin) {
    /**
     * This returns the constructor's skin, unlike Minecraft, which reads it from PlayerInfo.
     */
    fun getSkin(): PlayerSkin = ownSkin
}
