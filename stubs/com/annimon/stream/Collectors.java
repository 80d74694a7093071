// Stand-in for Lightweight-Stream-API (com.annimon:stream, not in this build): the toList collector.
package com.annimon.stream;

import java.util.ArrayList;
import java.util.List;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Stream.Collector<T, List<T>> toList() {
        return elements -> new ArrayList<T>(elements);
    }
}
