// Stand-in for Minecraft's MatrixStack: passed along a render pass; nothing is transformed here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
