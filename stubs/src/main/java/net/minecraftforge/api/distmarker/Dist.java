// Stand-in for Forge code that can't be had here: the physical side (client or dedicated server).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
