// Stand-in for the modeler host's oracle.bm.meta.MetaReferenceList: an ordered list of references.
package oracle.bm.meta;

import java.util.ArrayList;
import java.util.List;

public class MetaReferenceList {
    private final List<MetaReference> m_references;

    public MetaReferenceList(List<MetaReference> references) {
        m_references = new ArrayList<MetaReference>(references);
    }

    public int size() {
        return m_references.size();
    }

    public MetaReference get(int index) {
        return m_references.get(index);
    }
}
