/*
 * Creates BC4J domains from database object types dropped from the connection browser. interested
 * accepts PL/SQL browser nodes whose URL contains TYPE. processObjects converts the whole drop
 * inside one modeler-cache transaction. For each node it ensures a project BC4J application,
 * checks that the node's connection matches it, ensures the diagram's package, and creates a
 * domain element plus one attribute element per type attribute. A veto cancels the transaction and
 * yields an empty list.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.Util;
import oracle.bm.data.DataElement;
import oracle.bm.data.ProcessedVetoException;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.alert.CWAlertData;
import oracle.bm.util.alert.CWException;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomainAttribute;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.cm.dt.browser.jdbc.PlSqlBaseNode;

public class DomainDropHandler extends BaseBC4JDropHandler
{

  public boolean requiresSameProject()
  {
      // Returns false, unlike the other drop handlers in this package, which return true.
      return false;
  }

  //----------------------------------------------------------------------------
  public boolean interested(DiagramView view, Object object)
  {
    if (object instanceof PlSqlBaseNode) {
      URL urlObj = ((PlSqlBaseNode)object).getURL();
      String url = urlObj.toString();
      // Any occurrence of "TYPE" in the URL string qualifies, matched case-sensitively.
      if(url.lastIndexOf("TYPE") > -1)            
        return true;
      else
        return false;      
    }
    else {
      return false;
    }
  }

  //----------------------------------------------------------------------------
  public List processObjects(DiagramView view, Object[] objects) throws Exception
  {
    List pObjects = new ArrayList(objects.length);
    CmnAppContext appCtx = (CmnAppContext) view.getDoc().getApplicationContext();
    PlSqlBaseNode[] plsqlNodes = new PlSqlBaseNode[objects.length];
    // Every dropped object must be a PlSqlBaseNode, or the copy throws ArrayStoreException.
    System.arraycopy(objects, 0, plsqlNodes, 0, objects.length);
    pObjects.addAll(processPlSqlBaseNodes(appCtx, plsqlNodes));
    
    return pObjects;
  }
  
  protected List processPlSqlBaseNodes(CmnAppContext appCtx, PlSqlBaseNode[] plsqlNodes) throws Exception
  {
    IDataElementManager mgr = appCtx.getModelerCache();
    List pObjects = new ArrayList();
    try {
      // One transaction spans all nodes, so a failure on any node aborts the work for all of them.
      mgr.getTransactionManager().openTransaction();
      
      for (int i = 0; i < plsqlNodes.length; i++) {
        DataElement element = createDomainFromObjectType(appCtx, plsqlNodes[i]);
        if (element != null) {
          pObjects.add(Util.makeER(element));
        }
      }
      mgr.getTransactionManager().closeTransaction();
    }
    catch (ProcessedVetoException ex) {
        // Vetoes, such as the one thrown after the message dialog below, are absorbed: results are
        // cleared, the transaction aborted and an empty list returned.
        pObjects.clear();
        try
        {
            mgr.getTransactionManager().abortTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    catch (Exception ex) {
        try
        {
            // Any other failure aborts the transaction and is rethrown to the caller.
            mgr.getTransactionManager().abortTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        throw ex;
    }
    return pObjects;
  }
  
  
  private DataElement createDomainFromObjectType(CmnAppContext appCtx, PlSqlBaseNode plsqlNode) throws Exception
  {
    JboDomain domain = null;
    DataElement domainElem = null;
    JboPackage parent = null;
    JboApplication app = null;
    IDataElementManager mgr = appCtx.getModelerCache();
      
    // Uses the dropped node's database to set up a new BC4J application when the project lacks
    // one; no application means no domain.
    app = findOrCreateBC4JApplication(appCtx.getModelerProjectContext(), plsqlNode.getDatabase());
    if (app == null) {
      return null;
    }
    // A type from a connection other than the application's named connection is refused with an
    // alert, and the node adds nothing to the result.
    if (!(plsqlNode.getDatabase().getConnectionName().equals(app.getConnection().getNamedConnection()))){
        CWAlertData alertData = new CWAlertData();
        ResourcePicker thisRP = new ResourcePicker( BundleLoader.getBundle( "oracle.bm.typemodel.res.MessageResource" ) );
        alertData.setRP(thisRP);
        alertData.setKey("DropCantHaveTypeFromOtherConnection");
        alertData.setMsgParams(new String[] { plsqlNode.getShortLabel()});
        new CWException(alertData).showAlert(appCtx.getParentFrame());

        return null;
    }
    
    // If the package cannot be ensured, domainElem stays null and nothing is created.
    IBc4jAdaptor adaptor = createBC4JAdapter(appCtx, mgr);
    if (adaptor != null) {
      try {
        parent = (JboPackage)adaptor.getContext();
        // The parent package is saved before a child name is chosen from it.
        parent.saveObject(true, true);
        // The node's label is made unique among the package's children and used as the domain
        // name.
        String name = parent.getUniqueChildName(plsqlNode.toString());
        domain = new JboDomain(name);
        ArrayList plsqlAttrs = new ArrayList();
        // Fills plsqlAttrs with the object type's attributes, read over the node's database
        // connection.
        JboUtil.populateAttrsFromO8Type(app, parent, plsqlAttrs, plsqlNode.getDatabase().getConnection(), plsqlNode.toString());
        domain.setAttributesList(plsqlAttrs);
        domainElem = mgr.createDataElement(MMBC4JDomain.ME$, domain);
        // NAME gets a Java form of the unique name, COLUMN_TYPE keeps the name unchanged, and the
        // namespace points at the package element.
        domainElem.setProperty(MMBC4JDomain.NAME, JboFileUtil.getJavaName(null, name, true, true));
        domainElem.setProperty(MMBC4JDomain.COLUMN_TYPE, name);
        domainElem.setProperty(MMBC4JDomain.NAMESPACE_REFERENCE, ((DataElement)adaptor).getId());
        Iterator itr = plsqlAttrs.iterator();
        while (itr.hasNext()) {
          // Each attribute also becomes its own domain-attribute element.
          mgr.createDataElement(MMBC4JDomainAttribute.ME$, (JboDomainAttr)itr.next());
        }
      }
      catch (JboException jbo) {
        DtuUtil.vetoExceptionMessageDialog(jbo.getMessage(), domain, null);
        // The veto is caught in processPlSqlBaseNodes, which aborts the transaction for the whole
        // drop.
        throw new ProcessedVetoException();
      }
    }
    return domainElem;
    
  }

} // DomainDropHandler
