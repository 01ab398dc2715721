package d.d.a.b.a.f;

/**
 * Stand-in for an unserved list-adapter library: a row item with a view type.
 */
public interface c_2 {
    int d();
}
