// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/** The fields of a structural type. */
public interface IStructureLayout {
    List<Field> getFields();

    record Field(QNames qNames, G5TypeSet types) {
    }
}
