// Stand-in for Minecraft's SkinManager: reads the skin from the profile's Base64 JSON textures
// property on its executor; it downloads nothing and checks no signature.
package net.minecraft.client.resources

import com.google.gson.JsonParser
import com.mojang.authlib.GameProfile
import java.util.Base64
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import net.minecraft.world.entity.player.PlayerSkin

class SkinManager(private val executor: Executor) {
    fun get(profile: GameProfile): CompletableFuture<Optional<PlayerSkin>> = CompletableFuture.supplyAsync({
        val textures = profile.properties["textures"].firstOrNull()?.value
        val skin = textures?.let { JsonParser.parseString(String(Base64.getDecoder().decode(it))) }
            ?.asJsonObject?.getAsJsonObject("textures")?.getAsJsonObject("SKIN")
        Optional.ofNullable(skin?.let {
            PlayerSkin(it["url"].asString, it.getAsJsonObject("metadata")?.get("model")?.asString ?: "wide")
        })
    }, executor)
}
