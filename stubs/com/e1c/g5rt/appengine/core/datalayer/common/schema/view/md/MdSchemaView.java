// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md;

import java.util.List;

/** A view's schema: the columns of its key. */
public record MdSchemaView(List<Column> keyFields) {
    public record Column(String shortName) {
    }
}
