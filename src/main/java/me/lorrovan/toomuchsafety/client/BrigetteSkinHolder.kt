/*
 * Builds a fixed game profile that carries a signed textures property, then asks the client's skin
 * manager to turn it into a PlayerSkin and stores the result in a shared field. Callers call
 * ensureLoading again and again and read skin, which stays null until the asynchronous lookup
 * finishes with a value. The atomic flag lets only the first call start a request, and later calls
 * return at once.
 */
package me.lorrovan.toomuchsafety.client

import com.google.common.collect.HashMultimap
import com.mojang.authlib.GameProfile
import com.mojang.authlib.properties.Property
import com.mojang.authlib.properties.PropertyMap
import java.util.Optional
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import net.minecraft.client.Minecraft
import net.minecraft.world.entity.player.PlayerSkin

/**
 * Fetches and caches the Brigette skin.
 */
object BrigetteSkinHolder {
    private const val TEXTURES_VALUE =
        "ewogICJ0aW1lc3RhbXAiIDogMTc3MzA1NDM1NTk0NiwKICAicHJvZmlsZUlkIiA6ICIzZDU1OGQ3Y2NmZjk0ODdkYWE1MzhkMjM4NGE3OWFkZCIsCiAgInByb2ZpbGVOYW1lIiA6ICJDcnlwdGljTG9zZXIxMyIsCiAgInNpZ25hdHVyZVJlcXVpcmVkIiA6IHRydWUsCiAgInRleHR1cmVzIiA6IHsKICAgICJTS0lOIiA6IHsKICAgICAgInVybCIgOiAiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS85NGU2MGI3MTgwZTQ1MTg4YzEzZTFlNTNmODA4ZmNhNjllOTU2N2MyNzM3OTYyMDNjMTcwYjhmYTI2NmExMjBiIiwKICAgICAgIm1ldGFkYXRhIiA6IHsKICAgICAgICAibW9kZWwiIDogInNsaW0iCiAgICAgIH0KICAgIH0KICB9Cn0="
    private const val TEXTURES_SIGNATURE =
        "MJspff9k7DbhBoLMWWpJetVvqgkTI3XRp8pRZ5bHumqb4quCCZOjsAsdvXhoM/oBM+w78rJPY3ocBElzD3Rv2M1IsrpnyHmNYRpBecJwYWxjVwV4HWixXOxUwz3o7tTEzqR8oHvOqXxIzAGxfiU0ZXkjaB7fVtfxh0rCL1ob/rjLH4PPrsZ3pYYIhICSIY7CegN/LMUJ7vMATfFCGIWqsbFNJzpbNOkO7ID4y54380HkFt4ki7bZuzwIjA20Hefj+fr91UBZrAcU8sd/V1nbv4oUriaFdiw4ILObXGt+L04BcTj1yKFvuMroGrpaST1DoV13zTt+JMeFQkST75mchHll7wjypgMUK/vh1bzpXqRbLgQy0fU2dKSRnWC9hfC8vx6m/erilXNQf6hbBqDgG6hJ1MpD2pINlAVH/eYWKYGjIF/LPns6koPCi6G7IZbgX4ebXMFFoZxdR8aqVc65C/0gQ+oO0BI+Y9/fnuGUAlc9gSavG6mUvjVWFIYvKzd8/4KZCL32wXrcNwIyXJZVKr6S1Jeto2IhSDumJMqZLhUP/3U6/4FmxofgpgJQAXmMNH3CiZsB+TKu2PpNvVU+zPD2NBEAD4VI4qNc0lIkZuISK0RUoEXGS5H2e2gdbkWWf6Rm1V7kBedwOYvtG8fHTvjwN8DSXSPybkWG89L5evw="
    private val PROFILE_ID: UUID = UUID.fromString("3d558d7c-cff9-487d-aa53-8d2384a79add")

    /**
     * Created on first access, which happens inside the single ensureLoading call that gets past
     * both guards.
     */
    private val brigetteProfile: GameProfile by lazy {
        val properties = HashMultimap.create<String, Property>()
        properties.put(
            "textures",
            Property("textures", TEXTURES_VALUE, TEXTURES_SIGNATURE)
        )
        GameProfile(PROFILE_ID, "Brigette", PropertyMap(properties))
    }

    /**
     * Marked volatile because the skin manager's callback may write this field on another thread
     * while render code reads it.
     */
    @Volatile
    var skin: PlayerSkin? = null
        private set

    private val loading = AtomicBoolean(false)

    fun ensureLoading() {
        if (skin != null) return
        // compareAndSet lets exactly one caller change the flag from false to true, and the flag
        // is never reset. If the lookup gives an empty Optional or fails, skin stays null and no
        // retry is made.
        if (!loading.compareAndSet(false, true)) return
        val skinManager = Minecraft.getInstance().skinManager
        // An empty Optional leaves skin unchanged.
        skinManager.get(brigetteProfile).thenAccept { opt: Optional<PlayerSkin> ->
            opt.ifPresent { skin = it }
        }
    }
}
