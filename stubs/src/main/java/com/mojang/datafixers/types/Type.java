// Stand-in for DataFixerUpper's Type: only named, never used.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
