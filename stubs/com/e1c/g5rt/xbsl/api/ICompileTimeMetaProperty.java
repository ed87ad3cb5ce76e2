// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

public interface ICompileTimeMetaProperty extends IMetaProperty {
    boolean isWritable();
}
