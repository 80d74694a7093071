// Stand-in for Lightweight-Stream-API (com.annimon:stream, not in this build): its mapping function.
package com.annimon.stream.function;

public interface Function<T, R> {
    R apply(T value);
}
