// Stand-in for Lightweight-Stream-API (com.annimon:stream, not in this build): the sequential of/map/collect the app uses.
package com.annimon.stream;

import com.annimon.stream.function.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Stream<T> {
    private final List<T> items;

    private Stream(List<T> items) {
        this.items = items;
    }

    @SafeVarargs
    public static <T> Stream<T> of(T... elements) {
        return new Stream<>(Arrays.asList(elements));
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        List<R> mapped = new ArrayList<>(items.size());
        for (T item : items) {
            mapped.add(mapper.apply(item));
        }
        return new Stream<>(mapped);
    }

    public <R> R collect(Collector<? super T, R> collector) {
        return collector.collect(items);
    }

    /** What collect gathers the elements into. */
    public interface Collector<T, R> {
        R collect(List<? extends T> elements);
    }
}
