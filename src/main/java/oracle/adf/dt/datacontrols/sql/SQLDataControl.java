package oracle.adf.dt.datacontrols.sql;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * A data control over SQL: it makes business components (entities and views from tables of the
 * application's database connection, read-only views from queries) in one package of a business
 * components project, with an application module that holds an instance of each view. The
 * application module is the data control.
 *
 * The objects are made in memory; inside a transaction (beginTransaction) they are written to
 * their files only on commitTransaction and dropped again on rollbackTransaction. Outside a
 * transaction each call writes what it made at once. Only XML files are written.
 */
public class SQLDataControl
{
  /** Suffix of the name of the view made on an entity or from a table. */
  public static final String VIEW_SUFFIX = "View";

  /** Suffix of the name of the instance of a view in the application module. */
  public static final String INSTANCE_SUFFIX = "1";

  private final JboApplication mApplication;

  private final String mPackageName;

  private final String mAppModuleName;

  private boolean mInTransaction;

  /** The objects made since the transaction began (or by the current call), in order. */
  private final ArrayList mCreated = new ArrayList();

  /** The view instances added to an application module that existed before, in order. */
  private final ArrayList mAddedInstances = new ArrayList();

  /** Whether the package was made since the transaction began. */
  private boolean mPackageCreated;

  public SQLDataControl(JboApplication application, String packageName, String appModuleName)
  {
    mApplication = application;
    mPackageName = packageName;
    mAppModuleName = appModuleName;
  }

  public JboApplication getApplication()
  {
    return mApplication;
  }

  /**
   * The package the objects are made in.
   */
  public String getDefaultPackageName()
  {
    return mPackageName;
  }

  public String getAppModuleName()
  {
    return mAppModuleName;
  }

  public void beginTransaction()
  {
    mCreated.clear();
    mAddedInstances.clear();
    mPackageCreated = false;
    mInTransaction = true;
  }

  /**
   * Writes what was made since the transaction began: the objects (with the file of their
   * package), the application module and, for a package made in the transaction, the project.
   */
  public void commitTransaction()
  {
    mInTransaction = false;
    save();
  }

  /**
   * Drops what was made since the transaction began: the objects leave the package and the view
   * instances leave the application module. The package stays, without files.
   */
  public void rollbackTransaction()
  {
    mInTransaction = false;
    for (int i = mAddedInstances.size() - 1; i >= 0; i--)
    {
      JboViewReference instance = (JboViewReference)mAddedInstances.get(i);
      instance.getAppModule().removeViewReference(instance);
    }
    JboPackage pkg = mApplication.findPackageByName(mPackageName);
    for (int i = mCreated.size() - 1; i >= 0 && pkg != null; i--)
    {
      pkg.removeChild((JboBaseObject)mCreated.get(i));
    }
    mCreated.clear();
    mAddedInstances.clear();
    mPackageCreated = false;
  }

  /**
   * Makes an entity of the table, a view showing all its attributes and an instance of the view
   * in the application module.
   */
  public JboAppModule createEntityAndViewFromTable(String tableName)
  {
    JboPackage pkg = findOrCreatePackage();
    String entityName = uniqueName(pkg, javaName(tableName));
    JboEntity entity = DtuUtil.createEntityFromThread(pkg, entityName, tableName,
                                                      mApplication.getConnection(), false, true,
                                                      false, null, false);
    if (entity == null)
    {
      return null;
    }
    mCreated.add(entity);

    JboView view = new JboView();
    view.setName(uniqueName(pkg, entity.getName() + VIEW_SUFFIX));
    view.setQueryClause(new JboQueryClause());
    pkg.addChild(view);
    JboEntityUsage usage = new JboEntityUsage(view, entity);
    usage.setName(entity.getName());
    view.addEntityUsage(usage);
    ArrayList attributes = entity.getExtendedAttributesList();
    for (int i = 0; i < attributes.size(); i++)
    {
      if (attributes.get(i) instanceof JboEntityAttr)
      {
        JboViewAttr attribute = new JboViewAttr((JboEntityAttr)attributes.get(i));
        attribute.setOwningUsage(usage);
        view.addAttribute(attribute, view.getViewAttrSize(), usage);
      }
    }
    mCreated.add(view);
    return addInstance(pkg, view);
  }

  /**
   * Makes a read-only view of all the columns of the table and an instance of it in the
   * application module.
   */
  public JboAppModule createReadOnlyViewFromTable(String tableName)
  {
    JboPackage pkg = findOrCreatePackage();
    String viewName = uniqueName(pkg, javaName(tableName) + VIEW_SUFFIX);
    return createReadOnlyView(pkg, viewName, "SELECT * FROM " + tableName, tableName);
  }

  /**
   * Makes a read-only view of that name over the query and an instance of it in the application
   * module.
   */
  public JboAppModule createReadOnlyViewFromSQL(String viewName, String sql)
  {
    JboPackage pkg = findOrCreatePackage();
    return createReadOnlyView(pkg, uniqueName(pkg, viewName), sql, sql);
  }

  private JboAppModule createReadOnlyView(JboPackage pkg, String viewName, String sql, String source)
  {
    JboView view = new JboView();
    view.setName(viewName);
    pkg.addChild(view);
    JboQueryClause query = new JboQueryClause();
    query.setFullSql(sql);
    view.setQueryClause(query);
    view.setExpertMode(true);
    JboAttributeList attributes = new JboAttributeList();
    JboUtil.populateViewAttributeList(mApplication, pkg, attributes,
                                      mApplication.getConnection().getConnection(), source, false);
    for (int i = 0; i < attributes.size(); i++)
    {
      view.addAttribute((JboViewAttr)attributes.get(i));
    }
    mCreated.add(view);
    return addInstance(pkg, view);
  }

  /**
   * Adds an instance of the view to the application module (made in the package when it has
   * none) and, outside a transaction, writes what was made.
   */
  private JboAppModule addInstance(JboPackage pkg, JboView view)
  {
    JboAppModule module = (JboAppModule)pkg.findObject(mAppModuleName);
    if (module == null)
    {
      module = new JboAppModule();
      module.setName(mAppModuleName);
      module.setClassGenerated(false);
      pkg.addChild(module);
      mCreated.add(module);
      module.addViewReference(view, view.getName() + INSTANCE_SUFFIX);
    }
    else
    {
      mAddedInstances.add(module.addViewReference(view, view.getName() + INSTANCE_SUFFIX));
    }
    if (!mInTransaction)
    {
      save();
    }
    return module;
  }

  /**
   * Writes the objects made and the application modules that got instances, and the project when
   * it got the package; then forgets them.
   */
  private void save()
  {
    ArrayList toSave = new ArrayList(mCreated);
    for (int i = 0; i < mAddedInstances.size(); i++)
    {
      JboAppModule module = ((JboViewReference)mAddedInstances.get(i)).getAppModule();
      if (!toSave.contains(module))
      {
        toSave.add(module);
      }
    }
    for (int i = 0; i < toSave.size(); i++)
    {
      ((JboBaseObject)toSave.get(i)).saveObject(true, false);
    }
    if (mPackageCreated)
    {
      mApplication.saveObject(true, false);
    }
    mCreated.clear();
    mAddedInstances.clear();
    mPackageCreated = false;
  }

  /**
   * The package of the control; made in memory, as a dynamic package, when the project has none.
   */
  private JboPackage findOrCreatePackage()
  {
    JboPackage pkg = mApplication.findPackageByName(mPackageName);
    if (pkg == null)
    {
      pkg = new JboPackage();
      pkg.setPackageName(mPackageName);
      pkg.setName(mPackageName);
      pkg.setDynamicPackage(true);
      mApplication.addChild(pkg);
      mPackageCreated = true;
    }
    return pkg;
  }

  /**
   * The Java name of a database object, such as Dept for DEPT.
   */
  private String javaName(String tableName)
  {
    String table = JboFileUtil.getTable(JboFileUtil.stripQuotes(tableName));
    return JboFileUtil.getJavaName(mApplication, table, true, true);
  }

  /**
   * The name, or the name followed by the lowest number from 1 up that no object of the package
   * has.
   */
  private static String uniqueName(JboPackage pkg, String name)
  {
    if (pkg.findObject(name) == null)
    {
      return name;
    }
    int i = 1;
    while (pkg.findObject(name + i) != null)
    {
      i++;
    }
    return name + i;
  }
}
