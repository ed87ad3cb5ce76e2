// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.mogen.rtlib;

/** Dispatches a type's constructors by number; the types here dispatch none. */
public interface IMetaConstructorInvocationDemux {
}
