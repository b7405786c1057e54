// Stand-in for the modeler host's oracle.bm.data.cacheimpl.IModelChangeSink: takes note of changes
// to the structure of an element (what it holds) that no property change reports.
package oracle.bm.data.cacheimpl;

import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaReference;

public interface IModelChangeSink {
    void addStructure(DataElement element, MetaReference reference);
}
