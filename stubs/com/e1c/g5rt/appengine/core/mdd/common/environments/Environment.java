// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/** The environments that code is compiled for; global types are registered under this class. */
public enum Environment implements IEnvironmentType {
    SERVER,
    CLIENT
}
