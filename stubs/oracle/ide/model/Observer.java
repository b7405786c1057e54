// Stand-in for the host IDE's oracle.ide.model.Observer: told about changes of a Subject it is attached
// to.
package oracle.ide.model;

public interface Observer {
    void update(Object observed, UpdateMessage change);
}
