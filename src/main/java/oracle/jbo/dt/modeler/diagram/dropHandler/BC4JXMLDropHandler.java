/*
 * Handles drops of BC4J XML definition nodes. It derives a dotted element name from each file's
 * path relative to the project source path. It looks that name up in the modeler cache and
 * collects a reference for each element found.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.Util;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.model.PathsConfiguration;

public class BC4JXMLDropHandler extends BaseBC4JDropHandler
{

  public boolean requiresSameProject()
  {
      return true;
  }

  public boolean interested(DiagramView view, Object object)
  {
    // Accepts only XML nodes whose object is an entity, view, domain, package, association or
    // application module; view links are not listed.
    if (object instanceof JdvXmlNode) {
		JboBaseObject obj = ((JdvXmlNode)object).getJboObject();
		
		if ((obj instanceof JboEntity) ||
			(obj instanceof JboView) || 
			(obj instanceof JboDomain) ||
			(obj instanceof JboPackage) ||
			(obj instanceof JboAssociation) ||
			(obj instanceof JboAppModule)) {
			return true;
		} 
				
	}
    return false;
  }
  
  public List processObjects(DiagramView view, Object[] objects) throws Exception
  {
    CmnAppContext appCtx = (CmnAppContext) view.getDoc().getApplicationContext();
    IDataElementManager mgr = appCtx.getModelerCache();

    Project p = mgr.getModelerProjectContext().getProject();
    List pObjects = new ArrayList();
    for (int i = 0; i < objects.length; i++) {
      DataElement element = null;
	  // Each dropped object is cast to JdvXmlNode, relying on interested having accepted it.
	  URL source = ((JdvXmlNode)objects[i]).getURL();
      // Yields the file's path under the project source root, whose '/' separators the next steps
      // turn into dots.
      String mantiss = PathsConfiguration.getInstance(p).getProjectSourcePath().toRelativePath(source);
      
      // strip the file extension and turn the path into a dotted name
      mantiss = mantiss.substring(0, mantiss.length()-4);
      mantiss = mantiss.replace('/', '.');        

      // Example: a relative path model/hr/Dept.xml becomes model.hr.Dept, giving packageName model
      // and name hr.Dept.
      String packageName = mantiss.substring(0, mantiss.indexOf("."));
	  String name = mantiss.substring(mantiss.indexOf(".")+1,mantiss.length());

      if (!packageName.equals(name)) { // skip names whose first segment equals the rest
		// Looks up under the general model-element type, passing the unresolved element manager; a
		// null result adds nothing.
		element = mgr.findDataElementByName(MMModelElement.ME$, mantiss, ".$", appCtx.getUnresolvedElementManager());
		if (element != null) {
	        pObjects.add(Util.makeER(element));
		}        
	  }
        
    }

    
    return pObjects;
  }

} // BC4JXMLDropHandler
