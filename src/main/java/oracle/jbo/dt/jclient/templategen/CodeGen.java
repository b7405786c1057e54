package oracle.jbo.dt.jclient.templategen;

/**
 * A form generation template: the part of a generated panel that does not depend on the view
 * object or attribute shown, i.e. its imports and its layout. AttributeCodeGen (one control per
 * attribute) and RowSetCodeGen (one control per view object) add the data part.
 */
public interface CodeGen
{
  /**
   * true when the data controls are put in a data panel of their own, so that a navigation bar
   * can be laid out beside it.
   */
  public boolean containsNavigationBar();

  /**
   * Imports that replace the default imports of a generated panel; null or empty to keep them.
   */
  public String[] overwriteImports();

  /**
   * Imports added to the default imports of a generated panel; null for none.
   */
  public String[] addImports();

  /**
   * The layout field of the generated panel; null when the panel keeps its default layout.
   */
  public FieldDeclaration layoutDefinition();

  /**
   * The arguments of the layout's constructor for a panel of the given number of controls; null
   * for the no-argument constructor.
   */
  public String getLayoutInitParameters(int numberOfControls);

  /**
   * The comment of the layout field.
   */
  public String layoutDefinitionComment();

  /**
   * The comment of the statement that sets the layout.
   */
  public String layoutComment();
}
