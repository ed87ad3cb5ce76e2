// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/** A procedure of a scripting model: its names and parameters. */
public record ProcedureModel(QNames qNames, List<Parameter> parameters) {
    public Term term() {
        return qNames.name();
    }

    public record Parameter(Term term, G5TypeSet types) {
    }
}
