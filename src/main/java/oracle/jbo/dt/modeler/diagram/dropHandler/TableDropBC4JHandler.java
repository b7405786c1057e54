/*
 * Each dropped TableNode becomes an entity object element or, when isReadOnlyVOs returns true, a
 * read-only view object element in the modeler cache. All of them are made in one transaction, and
 * then each made element is rebuilt in a second transaction. The diagram gets a list of element
 * references. createFromTable finds or creates the application for the table's database and the
 * package adaptor, and skips the table when either is missing.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.Util;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.dropHandler.DropHandler;
import oracle.bm.util.ResourcePicker;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

/**
 * Turns database tables dropped on a business components diagram into business components of
 * the diagram's package: entity objects on the table, or (where isReadOnlyVOs says so) read-only
 * view objects querying the table's columns.
 */
public abstract class TableDropBC4JHandler extends BaseBC4JDropHandler
{
  /**
   * Shared by getName and getIcon; m_rp reads its images from this same bundle.
   */
  protected ResourceBundle m_rb =
    ResourceBundle.getBundle("oracle.jbo.dt.modeler.diagram.dropHandler.TableDropResource");
  protected ResourcePicker m_rp = new ResourcePicker(m_rb);

  public String getName()
  {
    // The entity object drop keys are used whatever isReadOnlyVOs returns.
    return m_rb.getString("TableDropPromptPanel.DropBCEO.text");
  }

  public Icon getIcon()
  {
    return m_rp.getImage("TableDropPromptPanel.DropBCEOLabel.image");
  }

  /**
   * True for a handler that makes read-only view objects rather than entity objects.
   */
  protected boolean isReadOnlyVOs()
  {
    return false;
  }

  /**
   * The tables may come from any connection: the business components application's own is used.
   */
  public boolean requiresSameProject()
  {
    return false;
  }

  public boolean interested(DiagramView view, Object object)
  {
    // processObjects casts every object to TableNode and relies on this filter to keep other
    // objects out.
    return object instanceof TableNode;
  }

  public DropHandler.SelectionPreference getSelectionPreference(DropHandler.AvailabilityScope scope,
                                                                DiagramView view)
  {
    return DropHandler.s_SELECTION_DEFAULT_PREFERRED;
  }

  /**
   * Makes one business component per table, all in one transaction: nothing is made when one of
   * them fails.
   */
  public List processObjects(DiagramView view, Object[] objects) throws Exception
  {
    CmnAppContext appCtx = (CmnAppContext)view.getDoc().getApplicationContext();
    IDataElementManager mgr = appCtx.getModelerCache();
    // elements holds the references handed back to the diagram; made keeps the data elements so
    // they can be rebuilt after the first commit.
    List elements = new ArrayList(objects.length);
    List made = new ArrayList(objects.length);
    mgr.getTransactionManager().openTransaction();
    try
    {
      for (int i = 0; i < objects.length; i++)
      {
        // A null result means the table was skipped because it has no application or package; it
        // is not an error, and the loop goes on.
        DataElement de = createFromTable(appCtx, mgr, (TableNode)objects[i]);
        if (de != null)
        {
          made.add(de);
          elements.add(Util.makeER(de));
        }
      }
    }
    catch (Exception e)
    {
      // Aborting also drops the components already made for earlier tables in this drop, and
      // rethrowing lets the caller see the failure.
      mgr.getTransactionManager().abortTransaction();
      throw e;
    }
    mgr.getTransactionManager().closeTransaction();
    // the attributes of the new components become elements once the components are in the model
    mgr.getTransactionManager().openTransaction();
    for (int i = 0; i < made.size(); i++)
      ((IBc4jAdaptor)made.get(i)).reBuild();
    mgr.getTransactionManager().closeTransaction();
    // References come in table order, and skipped tables leave no gap.
    return elements;
  }

  private DataElement createFromTable(CmnAppContext appCtx, IDataElementManager mgr, TableNode table)
    throws Exception
  {
    JboApplication app = findOrCreateBC4JApplication(appCtx.getModelerProjectContext(), table.getDatabase());
    if (app == null)
      return null;
    IBc4jAdaptor pkgAdaptor = createBC4JAdapter(appCtx, mgr);
    if (pkgAdaptor == null)
      return null;
    // The package adaptor's context is the package object, which gives unique names and later the
    // namespace id.
    JboPackage pkg = (JboPackage)pkgAdaptor.getContext();
    String tableName = table.toString();
    // The table name is turned into a Java name, and the package then makes it unique among its
    // children.
    String name = pkg.getUniqueChildName(JboFileUtil.getJavaName(app, table.getTableName(), true, true));
    DataElement de;
    if (isReadOnlyVOs())
    {
      JboView vo = new JboView();
      vo.setName(name);
      JboAttributeList attrs = new JboAttributeList();
      // View attributes are read from the table's columns through the application's JDBC
      // connection.
      JboUtil.populateViewAttributeList(app, pkg, attrs, app.getConnection().getConnection(), tableName, false);
      StringBuffer select = new StringBuffer("SELECT ");
      for (int i = 0; i < attrs.size(); i++)
      {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);
        // The first column has no leading comma. For example, columns A and B of table T give
        // "SELECT A, B FROM T".
        select.append((i > 0) ? ", " : "").append(attr.getColumnName());
        vo.addAttribute(attr);
      }
      select.append(" FROM ").append(tableName);
      JboQueryClause query = new JboQueryClause();
      // A table that yields no attributes still gets a query: "SELECT * FROM T".
      query.setFullSql(attrs.isEmpty() ? "SELECT * FROM " + tableName : select.toString());
      vo.setQueryClause(query);
      vo.setExpertMode(true);
      de = mgr.createDataElement(MMViewObject.ME$, vo);
    }
    else
    {
      JboEntity eo = new JboEntity();
      eo.setName(name);
      eo.setDBObjectName(tableName);
      JboAttributeList attrs = new JboAttributeList();
      // Entity attributes come from the table's columns through the application's connection, and
      // keys are filled from the table afterwards.
      JboUtil.fillAttributeList(app, pkg, attrs, app.getConnection(), tableName, true);
      eo.setAttributesList(attrs);
      eo.populateKeys(app, true, true);
      de = mgr.createDataElement(MMEntityObject.ME$, eo);
    }
    // Setting the namespace to the package element's id is what places the new component in the
    // package, for both kinds.
    de.setProperty(MMEntityObject.NAMESPACE_REFERENCE, ((DataElement)pkgAdaptor).getId());
    return de;
  }
}
