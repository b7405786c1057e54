// Stand-in for the modeler host's oracle.bm.data.cache.IInternalContainerDescriptor: describes the
// root element a metamodel keeps its packages under.
package oracle.bm.data.cache;

import oracle.bm.meta.MetaElement;

public interface IInternalContainerDescriptor {
    String getId();

    MetaElement getContainerType();

    boolean isBrowsable();
}
