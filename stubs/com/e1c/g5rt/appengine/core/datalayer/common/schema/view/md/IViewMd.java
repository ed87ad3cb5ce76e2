// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md;

/** The runtime metadata of an entity's view. */
public interface IViewMd {
    MdSchemaView getViewHolder();
}
