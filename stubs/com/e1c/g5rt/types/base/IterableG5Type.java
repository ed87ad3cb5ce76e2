// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

/** A type whose values can be iterated, giving elements of one type. */
public final class IterableG5Type extends G5SimpleType {
    private final IG5Type elementType;

    private IterableG5Type(IG5Type elementType) {
        super(QNames.inStd("Iterable", "Обходимый"));
        this.elementType = elementType;
    }

    public static IterableG5Type of(IG5Type elementType) {
        return new IterableG5Type(elementType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IterableG5Type other && elementType.equals(other.elementType);
    }

    @Override
    public int hashCode() {
        return elementType.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "<" + elementType + ">";
    }
}
