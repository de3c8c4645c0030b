// Stand-in for Minecraft's ClientPlayerEntity: only named; no client player exists here.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class ClientPlayerEntity extends PlayerEntity {
	protected ClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}
}
