// Stand-in for the modeler host's oracle.bm.transform.TransformationResult: what a transformation
// made: the elements it created and the diagram type to show them in.
package oracle.bm.transform;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.DataElement;

public class TransformationResult {
    private final List<DataElement> m_created = new ArrayList<DataElement>();
    private final String m_diagramType;

    public TransformationResult(String diagramType) {
        m_diagramType = diagramType;
    }

    public String getDiagramType() {
        return m_diagramType;
    }

    public void addCreatedElement(DataElement element) {
        m_created.add(element);
    }

    public List<DataElement> getCreatedElements() {
        return new ArrayList<DataElement>(m_created);
    }
}
