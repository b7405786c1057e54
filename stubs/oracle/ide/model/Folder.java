// Stand-in for the host IDE's oracle.ide.model.Folder: an element that holds child elements.
package oracle.ide.model;

public interface Folder extends Element {
    boolean canAdd(Element element);

    boolean add(Element element);

    boolean canRemove(Element element);

    boolean remove(Element element);

    void removeAll();

    boolean containsChild(Element element);

    int size();
}
