// Stand-in for Minecraft 1.12.2's IAttribute: a kind of attribute and its default value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {

    double getDefaultValue();
}
