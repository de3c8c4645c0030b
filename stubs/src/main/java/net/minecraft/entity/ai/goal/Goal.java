// Stand-in for Minecraft's Goal: an AI task; nothing runs here (no pathing or combat).
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
