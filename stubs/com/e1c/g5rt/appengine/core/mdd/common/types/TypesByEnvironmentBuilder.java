// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypesByEnvironmentBuilder implements TypesByEnvironment {
    private final Map<Class<?>, List<G5TypeSpec>> types = new HashMap<>();

    private TypesByEnvironmentBuilder() {
    }

    public static TypesByEnvironmentBuilder create() {
        return new TypesByEnvironmentBuilder();
    }

    public TypesByEnvironmentBuilder add(Class<?> environment, G5TypeSpec... added) {
        types.computeIfAbsent(environment, e -> new ArrayList<>()).addAll(Arrays.asList(added));
        return this;
    }

    @Override
    public List<G5TypeSpec> types(Class<?> environment) {
        return List.copyOf(types.getOrDefault(environment, List.of()));
    }
}
