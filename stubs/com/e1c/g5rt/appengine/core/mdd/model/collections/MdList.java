// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.ArrayList;
import java.util.Collection;

/** A list in the application metadata. */
public class MdList<E> extends ArrayList<E> {
    public MdList(Collection<? extends E> elements) {
        super(elements);
    }
}
