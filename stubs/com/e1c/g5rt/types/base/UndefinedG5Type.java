// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/** The type of the one value Undefined. */
public final class UndefinedG5Type extends G5SimpleType {
    public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();
    public static final UndefinedValue VALUE_INSTANCE = new UndefinedValue();

    private UndefinedG5Type() {
        super(QNames.inStd("Undefined", "Неопределено"));
    }

    public static final class UndefinedValue {
        private UndefinedValue() {
        }

        @Override
        public String toString() {
            return "Undefined";
        }
    }
}
