// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** A method of a script type: a procedure returns no types, a function some. */
public abstract class BslCtMetaMethod implements ICompileTimeMetaMethod {
    public static final String PUBLIC = "Public";

    private final G5TypeSpec owner;
    private final QNames qNames;
    private final String visibilityScope;
    private final List<BslMetaParameter> params;
    private final Set<String> annotations;
    private final G5TypeSet returnTypes;

    protected BslCtMetaMethod(G5TypeSpec owner, QNames qNames, String visibilityScope,
            List<BslMetaParameter> params, Set<String> annotations, Collection<? extends IG5Type> returnTypes) {
        this.owner = owner;
        this.qNames = qNames;
        this.visibilityScope = visibilityScope;
        this.params = List.copyOf(params);
        this.annotations = Set.copyOf(annotations);
        this.returnTypes = G5TypeSet.copyOf(returnTypes);
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    public String getVisibilityScope() {
        return visibilityScope;
    }

    @Override
    public List<BslMetaParameter> getParams() {
        return params;
    }

    public Set<String> getAnnotations() {
        return annotations;
    }

    @Override
    public String toString() {
        String signature = qNames.en() + params.stream().map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
        return returnTypes.isEmpty() ? signature : signature + ": " + returnTypes;
    }
}
