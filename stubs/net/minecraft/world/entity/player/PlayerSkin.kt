// Stand-in for Minecraft's PlayerSkin: the skin texture's URL and its model, "wide" or "slim".
package net.minecraft.world.entity.player

data class PlayerSkin(val textureUrl: String, val model: String)
