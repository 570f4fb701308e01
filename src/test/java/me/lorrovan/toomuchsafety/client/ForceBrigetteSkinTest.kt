/*
 * Checks that one skin fetch ends up applied to every player. Main runs with a plain deque as its
 * main-thread executor, so the fetch waits until the test runs it. Until then each player keeps
 * their own skin. Afterwards both players get the same slim skin.
 */
package me.lorrovan.toomuchsafety.client

import net.minecraft.client.main.Main
import net.minecraft.client.player.AbstractClientPlayer
import net.minecraft.world.entity.player.PlayerSkin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ForceBrigetteSkinTest {
    @Test
    fun `one fetch gives every player the Brigette skin`() {
        val mainThread = ArrayDeque<Runnable>()
        Main.start(mainThread::add)
        val steve = AbstractClientPlayer("Steve", PlayerSkin("skins/Steve.png", "wide"))
        val alex = AbstractClientPlayer("Alex", PlayerSkin("skins/Alex.png", "slim"))
        assertEquals(steve.getSkin(), Main.getSkin(steve))
        assertEquals(alex.getSkin(), Main.getSkin(alex))
        // Extra lookups while the fetch is pending must not queue another one. The size check
        // counts every fetch started so far.
        repeat(3) { Main.getSkin(steve) }
        assertEquals(1, mainThread.size)

        mainThread.removeFirst().run()
        val brigette = Main.getSkin(steve)
        assertEquals("slim", brigette.model)
        assertTrue(brigette.textureUrl.endsWith("94e60b7180e45188c13e1e53f808fca69e9567c273796203c170b8fa266a120b"))
        assertEquals(brigette, Main.getSkin(alex))
        assertEquals(0, mainThread.size)
    }
}
