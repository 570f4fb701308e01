// Stand-in for authlib's PropertyMap: a Multimap over the one it is given.
package com.mojang.authlib.properties

import com.google.common.collect.Multimap

class PropertyMap(properties: Multimap<String, Property>) : Multimap<String, Property> by properties
