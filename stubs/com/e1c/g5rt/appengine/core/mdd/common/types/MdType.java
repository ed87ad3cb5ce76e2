// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** A type made from application metadata, whose script module may declare handlers. */
public interface MdType {
}
