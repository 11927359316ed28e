// Stand-in for Minecraft's list type of recipe ingredients.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;

public class NonNullList<E> extends ArrayList<E> {
    public NonNullList(Collection<E> elements) {
        super(elements);
    }
}
