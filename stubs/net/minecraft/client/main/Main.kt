// Stand-in for the Minecraft client started by Fabric Loader.
package net.minecraft.client.main

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import me.lorrovan.toomuchsafety.TooMuchSafety
import me.lorrovan.toomuchsafety.client.TooMuchSafetyClient
import me.lorrovan.toomuchsafety.client.mixin.ForceBrigetteSkinMixin
import net.minecraft.client.Minecraft
import net.minecraft.client.player.AbstractClientPlayer
import net.minecraft.client.resources.SkinManager
import net.minecraft.world.entity.player.PlayerSkin
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

object Main {
    private val mixin = object : ForceBrigetteSkinMixin() {}
    private val handler = ForceBrigetteSkinMixin::class.java
        .getDeclaredMethod("forceBrigetteSkin", CallbackInfoReturnable::class.java)
        .apply { isAccessible = true }

    fun start(mainThread: Executor) {
        Minecraft(SkinManager(mainThread))
        TooMuchSafety().onInitialize()
        TooMuchSafetyClient().onInitializeClient()
    }

    /** AbstractClientPlayer.getSkin with ForceBrigetteSkinMixin applied. */
    fun getSkin(player: AbstractClientPlayer): PlayerSkin {
        val cir = CallbackInfoReturnable<PlayerSkin?>("getSkin", true)
        handler.invoke(mixin, cir)
        return if (cir.isCancelled) cir.returnValue!! else player.getSkin()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val tasks = ConcurrentLinkedQueue<Runnable>()
        start(tasks::add)
        // Unlike Minecraft's Main, which parses launch options and runs the game loop, this stub
        // treats each argument as a player name and prints each player's skin for two frames,
        // running queued tasks after each frame.
        val players = args.map { AbstractClientPlayer(it, PlayerSkin("skins/$it.png", "wide")) }
        for (frame in 1..2) {
            players.forEach { println("frame $frame: ${it.name} ${getSkin(it)}") }
            while (true) tasks.poll()?.run() ?: break
        }
    }
}
