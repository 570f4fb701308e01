// Stand-in for authlib's Property.
package com.mojang.authlib.properties

class Property(val name: String, val value: String, val signature: String?)
