/*
 * Generates the code and design-time bindings of the table template: a scroll pane and a table
 * named after the view reference, statements placing them in a border layout, and a statement
 * giving the table its model. The model comes either from JUTableBinding over explicit columns or
 * from the panel binding's control binding of the view reference's name. getControlBinding and
 * getIteratorBindings find or create that "DCTable" binding and its "<name>Iter" iterator, whose
 * names the generated statements reuse through SingleCols. The class keeps no state, so its
 * methods can be called in any order.
 */
package oracle.jbo.dt.jclient.templategen;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * The table template: one table in a scroll pane showing the selected attributes of the view
 * object as its columns. The data panel has a navigation bar beside it.
 */
public class GridGen implements RowSetCodeGen
{
  public GridGen()
  {
  }

  public boolean containsNavigationBar()
  {
    return true;
  }

  public String[] overwriteImports()
  {
    return null;
  }

  public String[] addImports()
  {
    return null;
  }

  public FieldDeclaration layoutDefinition()
  {
    // No constructor arguments go with this field, since getLayoutInitParameters returns null.
    return new FieldDeclaration("BorderLayout", "panelLayout", null);
  }

  public String getLayoutInitParameters(int numberOfControls)
  {
    return null;
  }

  public String layoutDefinitionComment()
  {
    return TemplateGenArb.getString(TemplateGenArb.LAYOUT_DEFINITION);
  }

  public String layoutComment()
  {
    return TemplateGenArb.getString(TemplateGenArb.LAYOUT_COMMENT);
  }

  public String fieldDefinitionComment(JboViewReference vor)
  {
    return TemplateGenArb.getString(TemplateGenArb.FIELD_TABLE_COMMENT) + vor.getName();
  }

  /**
   * The scroll pane and the table.
   */
  public FieldDeclaration[] fieldDefinitions(JboViewReference vor)
  {
    return new FieldDeclaration[]
      {
        new FieldDeclaration("JScrollPane", scrollerName(vor), null),
        new FieldDeclaration("JTable", variableName(vor), null)
      };
  }

  public String fieldComment(JboViewReference vor)
  {
    return TemplateGenArb.getString(TemplateGenArb.FIELD_TABLE_COMMENT) + vor.getName();
  }

  /**
   * Puts the table into the scroll pane and the scroll pane in the center.
   */
  public String[] fieldStatements(JboViewReference vor)
  {
    // The variable names must match those declared by fieldDefinitions, so scrollerName and
    // variableName are the only source of them.
    return new String[]
      {
        "add(" + scrollerName(vor) + ", BorderLayout.CENTER)",
        scrollerName(vor) + ".getViewport().add(" + variableName(vor) + ")"
      };
  }

  public String variableName(JboViewReference vor)
  {
    return "table" + vor.getName();
  }

  private String scrollerName(JboViewReference vor)
  {
    return "scroller" + vor.getName();
  }

  public String bindStatement(JboViewReference vor, String[] columnNames)
  {
    // Quotes each column name, with a separator before every name but the first. For view
    // reference Emp and columns Id and Name the result is:
    // tableEmp.setModel(JUTableBinding.createAttributeListBinding(panelBinding, tableEmp, "Emp",
    // null, "EmpIter", new String[] {"Id", "Name"})). With no columns the array is "new String[]
    // {}".
    StringBuffer columns = new StringBuffer("new String[] {");
    for (int i = 0; i < columnNames.length; i++)
    {
      columns.append((i == 0) ? "\"" : ", \"").append(columnNames[i]).append("\"");
    }
    columns.append("}");
    return variableName(vor) + ".setModel(JUTableBinding.createAttributeListBinding(panelBinding, "
      + variableName(vor) + ", \"" + vor.getName() + "\", null, \"" + vor.getName()
      + SingleCols.ITERATOR_SUFFIX + "\", " + columns.toString() + "))";
  }

  public String bindADFStatement(JboViewReference vor, String[] columnNames)
  {
    // The columns are not used here: the table's columns come from the control binding named after
    // the view reference, which getControlBinding sets up.
    return variableName(vor) + ".setModel((TableModel)panelBinding.bindUIControl(\""
      + vor.getName() + "\", " + variableName(vor) + "))";
  }

  /**
   * The table binding "<view reference>" over the selected columns, made when the page
   * definition has none.
   */
  public JUDTControlBinding getControlBinding(JUDTBaseBindingContainer bindingContainer,
                                              JboViewReference vor, String[] columnNames)
  {
    JUDTControlBinding binding = bindingContainer.findControlBinding(vor.getName());
    // An existing binding is returned unchanged, so its attribute names are kept even when
    // columnNames differ.
    if (binding != null)
    {
      return binding;
    }
    binding = bindingContainer.createDefaultControlBinding("DCTable");
    SingleCols.setBindingId(binding, vor.getName());
    binding.setIterBindingName(vor.getName() + SingleCols.ITERATOR_SUFFIX);
    binding.setAttrNames(columnNames);
    bindingContainer.addControlBinding(binding);
    return binding;
  }

  public JUDTIteratorBinding[] getIteratorBindings(JUDTBaseBindingContainer bindingContainer,
                                                   JUDTDataControl dataControl,
                                                   JboViewReference vor,
                                                   String nestedAppModuleName)
  {
    // The iterator is named after the view reference plus ITERATOR_SUFFIX, the same name that
    // bindStatement and getControlBinding refer to.
    return new JUDTIteratorBinding[]
      { SingleCols.findOrCreateIterator(bindingContainer, dataControl, vor, nestedAppModuleName) };
  }

  public String toString()
  {
    return "Table";
  }
}
