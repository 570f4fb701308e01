/*
 * Runs at the start of AbstractClientPlayer.getSkin. Each skin lookup first makes sure loading has
 * begun, and once the held skin is ready it cancels the normal lookup by setting the return value.
 */
package me.lorrovan.toomuchsafety.client.mixin

import me.lorrovan.toomuchsafety.client.BrigetteSkinHolder
import net.minecraft.client.player.AbstractClientPlayer
import net.minecraft.world.entity.player.PlayerSkin
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

@Mixin(AbstractClientPlayer::class)
abstract class ForceBrigetteSkinMixin {

    // Returns the Brigette skin for every player once it has loaded
    @Inject(method = ["getSkin"], at = [At("HEAD")], cancellable = true)
    private fun forceBrigetteSkin(cir: CallbackInfoReturnable<PlayerSkin?>) {
        // Called on every lookup, but after the first call it returns at once.
        BrigetteSkinHolder.ensureLoading()
        // While skin is null nothing is set, so the player's own skin is returned.
        BrigetteSkinHolder.skin?.let { cir.returnValue = it }
    }
}
