package d.e.a.c.b_2;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for an unserved event library: an event consumer, handed on to RxJava's Consumer so
 * that subjects deliver to it.
 */
public interface b_3<T> extends Consumer<T> {
}
