package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.Res;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * A database object (or an entity or association) picked in a package wizard, with the names of
 * the entity and the view to be made from it and the package that will hold them. A name that is
 * not set is derived from the table name when asked for.
 */
public class PKEntitySelection
{
  // Suffix of the default view names and base of the default application module names.
  private static final String DEFAULT_VIEW_SUFFIX = "View";
  private static final String DEFAULT_APPMODULE_NAME = "AppModule";

  protected JboPackage pkg;
  protected String packageName;
  protected String tableName;
  protected String entityName;
  protected String viewName;

  public PKEntitySelection(JboPackage pkg, String tableName)
  {
    this.pkg = pkg;
    this.tableName = tableName;
    if (pkg != null)
    {
      packageName = pkg.getPackageName();
    }
  }

  /**
   * The name of an entity made from the table: the table name as a Java name followed by the
   * suffix, free in the package.
   *
   * @param bFromTable the name is a database name (words separated by underscores)
   */
  public static String getDefaultEntityName(JboPackage pkg, String tableName, String suffix,
                                            boolean bFromTable)
  {
    JboApplication app = (pkg != null) ? pkg.getApplication() : null;
    String table = JboFileUtil.getTable(JboFileUtil.stripQuotes(tableName));
    String name = JboFileUtil.getJavaName(app, table, true, bFromTable);
    if (suffix != null)
    {
      name += suffix;
    }
    return DtuUtil.getUniqueChildName(pkg, name);
  }

  /**
   * The name of a view made from an entity (or association): its name followed by the suffix
   * ("View" when none is given), free in the package.
   */
  public static String getDefaultViewName(JboPackage pkg, String entityName, String suffix)
  {
    String name = entityName + ((suffix != null) ? suffix : DEFAULT_VIEW_SUFFIX);
    return DtuUtil.getUniqueChildName(pkg, name);
  }

  /**
   * The name of a view link made from an association: the association's name with the suffix in
   * place of the association suffix it ends with (after the name where it has none), free in the
   * package.
   */
  public static String getDefaultViewLinkName(JboPackage pkg, String assocName, String suffix)
  {
    String assocSuffix = Res.getString(Res.JASSOC);
    if (assocName.endsWith(assocSuffix))
    {
      assocName = assocName.substring(0, assocName.length() - assocSuffix.length());
    }
    return getDefaultViewName(pkg, assocName, suffix);
  }

  /**
   * A name for a new application module, free in the package.
   */
  public static String getDefaultAppModuleName(JboPackage pkg, String suffix)
  {
    String name = DEFAULT_APPMODULE_NAME + ((suffix != null) ? suffix : "");
    return DtuUtil.getUniqueChildName(pkg, name);
  }

  /**
   * The entity name of the selection; without one, the default name for its table.
   */
  public static String getEntityName(JboPackage pkg, PKEntitySelection selection, String suffix,
                                     boolean bFromTable)
  {
    if (selection.entityName != null)
    {
      return selection.entityName;
    }
    return getDefaultEntityName(pkg, selection.tableName, suffix, bFromTable);
  }

  /**
   * True when the selection names a database object (not an existing entity).
   */
  public boolean isFromTable()
  {
    return tableName != null;
  }

  public JboPackage getPackage()
  {
    return pkg;
  }

  public void setPackage(JboPackage pkg)
  {
    this.pkg = pkg;
  }

  public String getPackageName()
  {
    return packageName;
  }

  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }

  public String getTableName()
  {
    return tableName;
  }

  public void setTableName(String tableName)
  {
    this.tableName = tableName;
  }

  public String getEntityName()
  {
    return entityName;
  }

  public void setEntityName(String entityName)
  {
    this.entityName = entityName;
  }

  public String getViewName()
  {
    return viewName;
  }

  public void setViewName(String viewName)
  {
    this.viewName = viewName;
  }

  public String toString()
  {
    return (tableName != null) ? tableName : String.valueOf(entityName);
  }
}
