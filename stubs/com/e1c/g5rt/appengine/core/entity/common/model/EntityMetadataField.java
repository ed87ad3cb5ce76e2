// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** A field of an entity model; a user field's id is its own, a standard one's is in StandardPropertyIds. */
public record EntityMetadataField(String id, QNames qNames, G5TypeSet typeSet) {
    public Term term() {
        return qNames.name();
    }
}
