// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

/** Base of the hand-written compile-time meta objects of standard types. */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {
}
