// Stand-in for Minecraft's ICommandSource: who receives a command's feedback.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	ICommandSource field_213139_a_ = new ICommandSource() {
		@Override
		public void func_145747_a(ITextComponent message) {
		}

		@Override
		public boolean func_195039_a() {
			return false;
		}
	};

	void func_145747_a(ITextComponent message);

	boolean func_195039_a();
}
