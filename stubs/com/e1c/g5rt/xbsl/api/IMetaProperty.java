// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public interface IMetaProperty {
    QNames getQNames();
}
