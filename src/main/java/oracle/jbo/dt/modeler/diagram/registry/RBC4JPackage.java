/*
 * Registers BC4J package containers. The project's BC4J setup must succeed before a package node
 * is created, and packages are removable only when not deleting.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import java.awt.Frame;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.IModelerProjectContext;
import oracle.bm.diagrammer.DiagramElement;
import oracle.bm.diagrammer.DiagramElementContainer;
import oracle.bm.diagrammer.shape.DiagramNode;
import oracle.bm.diagrammer.util.ShapeSet;
import oracle.bm.typemodel.registry.RPackage;
import oracle.bm.typemodel.shape.TMContainer;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.util.BC4JUtil;

public class RBC4JPackage extends RPackage {

    public RBC4JPackage() {
        super(TMContainer.class, MMBC4JPackage.TYPE$);
    }
    
    public boolean isRemovableFromContext(ShapeSet ss, DiagramElement de, boolean deleting) {
        // Inverts the flag: removing a package from the diagram is allowed, but deleting it
        // through the diagram is refused.
        return !deleting;        
    }
    
    public DiagramNode createNode(
        Frame frame,
        boolean createMetaElement,
        DiagramElementContainer enclosing)
        throws Exception {
        IModelerProjectContext pcontext = 
            ((CmnAppContext)enclosing.getDiagram().getApplicationContext()).getModelerProjectContext();
        pcontext.getCache();        
        try {
            // If setup throws, null is returned and the base createNode is never reached, so no
            // node is made.
            BC4JUtil.initialiseBc4j(pcontext.getProject(),frame);
        } catch (Exception ex) {
            return null;
        }
        return super.createNode(frame,createMetaElement,enclosing);
    }
}
