// Stand-in for Minecraft's PacketBuffer: only named, never filled.
package net.minecraft.network;

public class PacketBuffer {
}
