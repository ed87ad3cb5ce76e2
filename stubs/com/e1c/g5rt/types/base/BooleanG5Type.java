// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class BooleanG5Type extends G5SimpleType {
    public static final BooleanG5Type INSTANCE = new BooleanG5Type();

    private BooleanG5Type() {
        super(QNames.inStd("Boolean", "Булево"));
    }
}
