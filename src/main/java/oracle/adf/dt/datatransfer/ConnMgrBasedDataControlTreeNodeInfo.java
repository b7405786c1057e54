package oracle.adf.dt.datatransfer;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.datacontrols.sql.SQLDataControl;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.ide.Ide;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

/**
 * The data control tree node of a database table dragged from the connection navigator. The
 * node is made when the data is fetched: an entity and a view of the table, with an instance of
 * the view in the application module of the default package of the active project's business
 * components, and the collection node of that instance in the module's data control.
 */
public class ConnMgrBasedDataControlTreeNodeInfo extends DataControlTreeNodeProviderInfo
{
  /** Name of the application module the table's view instance is added to. */
  public static final String APP_MODULE_NAME = "AppModule";

  private final TableNode _tableNode;

  private DataControlTreeNode _dcNode;

  private boolean _dcNodeCreated;

  public ConnMgrBasedDataControlTreeNodeInfo(TableNode tableNode)
  {
    _tableNode = tableNode;
  }

  public TableNode getTableNode()
  {
    return _tableNode;
  }

  /**
   * The node of the table's collection, made on the first call; null when the active project has
   * no business components with a default package or the table cannot be read.
   */
  protected DataControlTreeNode getOrCreateDataControlTreeNode()
  {
    if (!_dcNodeCreated)
    {
      _dcNodeCreated = true;
      _dcNode = createDataControlTreeNode();
    }
    return _dcNode;
  }

  private DataControlTreeNode createDataControlTreeNode()
  {
    JboApplication application = JdvApplication.findApplicationInstance(Ide.getActiveProject());
    JboPackage pkg = application == null ? null : application.getDefaultBusinessPackage();
    if (pkg == null)
    {
      return null;
    }
    SQLDataControl sqlDataControl = new SQLDataControl(application, pkg.getFullName(), APP_MODULE_NAME);
    JboAppModule module = sqlDataControl.createEntityAndViewFromTable(_tableNode.getTableName());
    if (module == null)
    {
      return null;
    }
    ArrayList instances = module.getViewReferenceList();
    JboViewReference instance = (JboViewReference)instances.get(instances.size() - 1);
    JUDTDataControl dataControl = new BC4JDataControlProvider().createDataControl(module, null,
                                                                                  module.getName() + "DataControl");
    if (dataControl == null)
    {
      return null;
    }
    DefaultDataControlTreeNode dataControlNode = DefaultDataControlTreeNode.createDataControlNode(dataControl);
    for (int i = 0; i < dataControlNode.getChildCount(); i++)
    {
      DataControlTreeNode collection = (DataControlTreeNode)dataControlNode.getChildAt(i);
      if (instance.getName().equals(collection.getInstanceName()))
      {
        return collection;
      }
    }
    return null;
  }

  protected int getDataControlNodeType()
  {
    return DataControlTreeNode.NODE_COLLECTION;
  }

  /**
   * A table is a collection of its own, never the detail of another.
   */
  protected boolean isMasterDetailNode()
  {
    return false;
  }

  protected boolean isReadOnly()
  {
    return false;
  }
}
