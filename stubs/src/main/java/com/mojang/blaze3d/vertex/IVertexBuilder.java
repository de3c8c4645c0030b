// Stand-in for Minecraft's IVertexBuilder: takes each model box as one call, so a render pass can be counted.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** One box of a model part, by its two corners in the part's space. */
	void addBox(float x1, float y1, float z1, float x2, float y2, float z2, int packedLight, int packedOverlay);
}
