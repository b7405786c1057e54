/*
 * Category handler built on XSQLCategoryBase, passing true to its constructor.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.cat;

public class XSQLCategoryNodeHandler extends XSQLCategoryBase
{
  public XSQLCategoryNodeHandler()
  {
    super(true);
  }
}
