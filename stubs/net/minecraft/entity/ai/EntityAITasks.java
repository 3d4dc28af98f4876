// Stand-in for Minecraft 1.12.2's EntityAITasks: a mob's AI goals; the stand-in runs none.
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {

    public final Set<Object> field_75782_a = new LinkedHashSet<>();   // taskEntries
}
