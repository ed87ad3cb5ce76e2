// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/** The base of every exception type. */
public final class ExceptionG5Type extends G5SimpleType {
    public static final ExceptionG5Type INSTANCE = new ExceptionG5Type();

    private ExceptionG5Type() {
        super(QNames.inStd("Exception", "Исключение"));
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
