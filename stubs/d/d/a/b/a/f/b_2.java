package d.d.a.b.a.f;

import java.util.List;

/**
 * Stand-in for an unserved list-adapter library: an item that opens and shuts over its children.
 * Field a: open; field b: the children.
 */
public abstract class b_2<T extends c_2> implements c_2 {
    public boolean a;
    public List<T> b;

    public void c(boolean open) {
        a = open;
    }
}
