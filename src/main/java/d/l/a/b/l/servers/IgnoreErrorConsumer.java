package d.l.a.b.l.servers;

/**
 * Shared no-op handler, so a failed load leaves the current list as it is.
 */
public final class IgnoreErrorConsumer implements f.a.o.e_2<Throwable> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Load errors are ignored.
    }
}
