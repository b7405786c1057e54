/*
 * Category handler built on XSQLCategoryBase, passing false to its constructor.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.cat;

public class BC4JCategoryNodeHandler extends XSQLCategoryBase
{
  public BC4JCategoryNodeHandler()
  {
    super(false);
  }
}
