// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

public final class BytesG5Type extends G5SimpleType {
    public static final BytesG5Type INSTANCE = new BytesG5Type();

    private BytesG5Type() {
        super(QNames.inStd("Bytes", "ДвоичныеДанные"));
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
