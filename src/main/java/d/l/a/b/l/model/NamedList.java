/*
 * Holds a name set by the constructor and a tags list the constructor leaves null.
 */
package d.l.a.b.l.model;

import java.util.List;

public class NamedList {

    public String name;
    public List<String> tags;

    public NamedList(String name) {
        this.name = name;
    }

}
