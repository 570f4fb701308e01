// Stand-in for authlib's GameProfile.
package com.mojang.authlib

import com.mojang.authlib.properties.PropertyMap
import java.util.UUID

class GameProfile(val id: UUID, val name: String, val properties: PropertyMap)
