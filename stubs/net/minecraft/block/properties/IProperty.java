// Stand-in for Minecraft 1.12.2's IProperty: a property a block's states can take values of.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
