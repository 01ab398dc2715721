/*
 * Shared stateless error consumer; passing it to subscribe makes a failed server load end silently
 * with no callback.
 */
package d.l.a.b.l.servers;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Load errors are ignored.
    }
}
