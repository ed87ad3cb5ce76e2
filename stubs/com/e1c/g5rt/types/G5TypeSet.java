// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** An ordered set of types. */
public final class G5TypeSet extends AbstractSet<IG5Type> {
    private final Set<IG5Type> types;

    private G5TypeSet(Collection<? extends IG5Type> types) {
        this.types = Collections.unmodifiableSet(new LinkedHashSet<>(types));
    }

    public static G5TypeSet typeSet(IG5Type... types) {
        return copyOf(Arrays.asList(types));
    }

    public static G5TypeSet typeSetUndef(IG5Type... types) {
        List<IG5Type> all = new java.util.ArrayList<>(Arrays.asList(types));
        all.add(UndefinedG5Type.INSTANCE);
        return copyOf(all);
    }

    public static G5TypeSet copyOf(Collection<? extends IG5Type> types) {
        return new G5TypeSet(types);
    }

    @Override
    public Iterator<IG5Type> iterator() {
        return types.iterator();
    }

    @Override
    public int size() {
        return types.size();
    }

    @Override
    public String toString() {
        return types.stream().map(String::valueOf).collect(Collectors.joining(" | "));
    }
}
