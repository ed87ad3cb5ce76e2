// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public final class MddEnvironments {
    private MddEnvironments() {
    }

    public static boolean isServer(IEnvironmentType environmentType) {
        return environmentType == Environment.SERVER;
    }
}
