/*
 * Turns BC4J objects dropped onto a diagram view into element references from the modeler cache.
 * interested accepts any JdxNode. processObjects unwraps each node's BC4J object and picks the
 * metamodel type that matches its class. It looks the element up by full name in the cache of the
 * view's document and collects a reference for each element found. Objects with no matching type
 * or no cached element are left out, so the result can be shorter than the input.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.Util;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.dropHandler.BaseDropHandler;
import oracle.bm.uml.metamodel.MMUMLPackage;
import oracle.jbo.dt.jdevx.ui.JdxNode;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

public class BC4JDropHandler extends BaseDropHandler
{
  public boolean requiresSameProject()
  {
      return true;
  }

  //----------------------------------------------------------------------------
  public boolean interested(DiagramView view, Object object)
  {
    // Only the node type is checked here; nodes holding unsupported objects pass and are filtered
    // out later in processObjects.
    return (object instanceof JdxNode);
  }
  
  //----------------------------------------------------------------------------
  public List processObjects(DiagramView view, Object[] objects) throws Exception
  {
    IDataElementManager mgr = ((CmnAppContext) view.getDoc().getApplicationContext()).getModelerCache();
    mgr.getModelerProjectContext().getProject();
    List pObjects = new ArrayList();
    for (int i = 0; i < objects.length; i++) {
      DataElement element = null;
      if (objects[i] instanceof JdxNode) {
        // The node's data must be a JboBaseObject, or this cast throws ClassCastException.
        JboBaseObject obj = (JboBaseObject) ((JdxNode) objects[i]).getData();
        if (obj instanceof JboEntity) {
          // EJB entities get no lookup, so element stays null and nothing is added for them.
          if(!((JboEntity)obj).isEJB()) {
            // Each branch looks up by the object's full name under its own metamodel type; for
            // example, a JboView is looked up under MMViewObject.ME$.
            String name = obj.getFullName();
            element =
              mgr.findDataElementByName(MMEntityObject.ME$, name, ".$");
          }
        }
        else if (obj instanceof JboDomain) {
          String name = obj.getFullName();
          element =
            mgr.findDataElementByName(MMBC4JDomain.ME$, name, ".$");
        }
        else if (obj instanceof JboAssociation) {
          String name = obj.getFullName();
          element =
            mgr.findDataElementByName(MMBC4JAssociation.ME$, name, ".$");
        }
        else if (obj instanceof JboView) {
          String name = obj.getFullName();
          element =
            mgr.findDataElementByName(MMViewObject.ME$, name, ".$");
        }
        else if (obj instanceof JboViewLink) {
          String name = obj.getFullName();
          element =
            mgr.findDataElementByName(MMViewLink.ME$, name, ".$");
        }
        else if (obj instanceof JboAppModule) {
          String name = obj.getFullName();
          element =
            mgr.findDataElementByName(MMApplicationModule.ME$, name, ".$");
        }
        else if (obj instanceof JboPackage) {
          String name = obj.getFullName();
          element = 
            mgr.findDataElementByName(MMUMLPackage.ME$, name, ".$");
        }
        else {
          // Any other BC4J object type is skipped without a lookup.
          continue;
        }
      }
      else {
        // Only JdxNode objects pass interested, so any other object here raises an error instead
        // of being ignored.
        throw new IllegalStateException("How did I get here");
      }
      // A name missing from the cache yields null and is left out of the result.
      if (element != null) {
        pObjects.add(Util.makeER(element));
      }
    }
    return pObjects;
  }

}
