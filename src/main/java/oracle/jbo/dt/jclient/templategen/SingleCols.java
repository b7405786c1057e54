package oracle.jbo.dt.jclient.templategen;

import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

/**
 * The form template: one label and one text field per attribute, laid out in a form layout of
 * the given number of columns, filled row by row. The data panel has a navigation bar beside it.
 */
public class SingleCols implements AttributeCodeGen
{
  /** suffix of the iterator binding of a view reference, as the navigation bar code names it */
  public static final String ITERATOR_SUFFIX = "Iter";

  private int _numberOfColumns = 1;

  /**
   * The cell the next control goes to, counted row by row from 0; it restarts when a panel's
   * layout is defined.
   */
  private int _currentCell = 0;

  public SingleCols()
  {
  }

  public int getNumberOfColumns()
  {
    return _numberOfColumns;
  }

  /**
   * Values below 1 are taken as 1.
   */
  public void setNumberOfColumns(int numberOfColumns)
  {
    _numberOfColumns = (numberOfColumns < 1) ? 1 : numberOfColumns;
  }

  /**
   * The constraint of the label (part 0) or of the control (part 1) of the current cell; giving
   * the control's constraint moves on to the next cell. With 2 columns the first label goes to
   * "new CellConstraints(2, 2)", its control to (4, 2), the next label to (6, 2), and the third
   * label to (2, 4).
   */
  protected String _getConstraint(int part)
  {
    int column = _currentCell % _numberOfColumns;
    int row = _currentCell / _numberOfColumns;
    int x = 2 + (column * 4) + ((part == 0) ? 0 : 2);
    int y = 2 + (row * 2);
    if (part != 0)
    {
      _currentCell++;
    }
    return "new CellConstraints(" + x + ", " + y + ")";
  }

  /**
   * The type of the control of an attribute: the text field class of the preferences.
   */
  protected String getControlType(JboAttribute attr)
  {
    return PreferencesManager.getProperty(PreferencesManager.TEXTFIELD);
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

  /**
   * The form layout of the data panel; defining it starts a new panel, so the controls are placed
   * from the first cell again.
   */
  public FieldDeclaration layoutDefinition()
  {
    _currentCell = 0;
    return new FieldDeclaration("FormLayout", "panelLayout", null);
  }

  /**
   * The column and row specifications of the form layout: per column a right aligned label
   * column and a growing control column, per row of controls a row under a 3dlu gap. With 1
   * column and 2 controls: "3dlu,r:d:g,5dlu,d:g,5dlu" , "3dlu,d,3dlu,d,3dlu".
   */
  public String getLayoutInitParameters(int numberOfControls)
  {
    StringBuffer columns = new StringBuffer("3dlu");
    for (int i = 0; i < _numberOfColumns; i++)
    {
      columns.append(",r:d:g,5dlu,d:g,5dlu");
    }
    int rows = (numberOfControls + _numberOfColumns - 1) / _numberOfColumns;
    StringBuffer rowSpec = new StringBuffer("3dlu");
    for (int i = 0; i < rows; i++)
    {
      rowSpec.append(",d,3dlu");
    }
    return "\"" + columns.toString() + "\" , \"" + rowSpec.toString() + "\"";
  }

  public String layoutDefinitionComment()
  {
    return TemplateGenArb.getString(TemplateGenArb.LAYOUT_DEFINITION);
  }

  public String layoutComment()
  {
    return TemplateGenArb.getString(TemplateGenArb.LAYOUT_COMMENT);
  }

  public String fieldDefinitionComment(JboViewReference ref, JboAttribute attr)
  {
    return TemplateGenArb.getString(TemplateGenArb.FIELD_DEFINITION) + attr.getName();
  }

  /**
   * The label and the control of the attribute.
   */
  public FieldDeclaration[] fieldDefinitions(JboViewReference ref, JboAttribute attr)
  {
    return new FieldDeclaration[]
      {
        new FieldDeclaration("JLabel", "label" + attr.getName(), null),
        new FieldDeclaration(getControlType(attr), variableName(ref, attr), null)
      };
  }

  public String fieldComment(JboViewReference ref, JboAttribute attr)
  {
    return TemplateGenArb.getString(TemplateGenArb.FIELD_SINGLE_COMMENT) + " " + attr.getName();
  }

  /**
   * Adds the label and the control to the next cell, the label showing the attribute's label
   * of the binding definition.
   */
  public String[] fieldStatements(JboViewReference ref, JboAttribute attr)
  {
    String var = variableName(ref, attr);
    String label = "label" + attr.getName();
    return new String[]
      {
        "add(" + label + ", " + _getConstraint(0) + ")",
        "add(" + var + ", " + _getConstraint(1) + ")",
        label + ".setLabelFor(" + var + ")",
        label + ".setText(panelBinding.getLabel(\"" + ref.getName() + "\", \"" + attr.getName()
          + "\", null))"
      };
  }

  /**
   * As fieldStatements, the label text coming from the attribute's control binding.
   */
  public String[] fieldADFStatements(JboViewReference ref, JboAttribute attr)
  {
    String var = variableName(ref, attr);
    String label = "label" + attr.getName();
    return new String[]
      {
        "add(" + label + ", " + _getConstraint(0) + ")",
        "add(" + var + ", " + _getConstraint(1) + ")",
        label + ".setLabelFor(" + var + ")",
        label + ".setText(panelBinding.findCtrlValueBinding(\"" + attr.getName()
          + "\").getLabel())"
      };
  }

  public String variableName(JboViewReference ref, JboAttribute attr)
  {
    return "m" + attr.getName();
  }

  public String bindStatement(JboViewReference ref, JboAttribute attr)
  {
    String var = variableName(ref, attr);
    return var + ".setDocument(JUTextFieldBinding.createAttributeBinding(panelBinding, " + var
      + ", \"" + ref.getName() + "\", null, \"" + ref.getName() + ITERATOR_SUFFIX + "\", \""
      + attr.getName() + "\"))";
  }

  public String bindADFStatement(JboViewReference ref, JboAttribute attr)
  {
    String var = variableName(ref, attr);
    return var + ".setDocument((Document)panelBinding.bindUIControl(\"" + attr.getName()
      + "\", " + var + "))";
  }

  /**
   * The text field binding of the attribute in the page definition, made when it has none.
   */
  public JUDTControlBinding getControlBinding(JUDTBaseBindingContainer bindPage,
                                              JboViewReference ref, JboAttribute attr)
  {
    JUDTControlBinding binding = bindPage.findControlBinding(attr.getName());
    if (binding != null)
    {
      return binding;
    }
    binding = bindPage.createDefaultControlBinding("DCTextField");
    setBindingId(binding, attr.getName());
    binding.setIterBindingName(ref.getName() + ITERATOR_SUFFIX);
    binding.setAttrNames(new String[] { attr.getName() });
    bindPage.addControlBinding(binding);
    return binding;
  }

  public JUDTIteratorBinding[] getIteratorBindings(JUDTBaseBindingContainer bindPage,
                                                   JUDTDataControl dataControl,
                                                   JboViewReference viewReference,
                                                   String nestedAppModuleName)
  {
    return new JUDTIteratorBinding[]
      { findOrCreateIterator(bindPage, dataControl, viewReference, nestedAppModuleName) };
  }

  /**
   * The iterator "<view reference>Iter" of the page definition over the view reference of the
   * data control (inside the nested application module when one is named), made when missing.
   */
  static JUDTIteratorBinding findOrCreateIterator(JUDTBaseBindingContainer bindPage,
                                                  JUDTDataControl dataControl,
                                                  JboViewReference viewReference,
                                                  String nestedAppModuleName)
  {
    String id = viewReference.getName() + ITERATOR_SUFFIX;
    JUDTIteratorBinding iterator = bindPage.findIteratorBinding(id);
    if (iterator != null)
    {
      return iterator;
    }
    iterator = new JUDTIteratorBinding();
    setBindingId(iterator, id);
    String collection = viewReference.getName();
    if (nestedAppModuleName != null && nestedAppModuleName.trim().length() > 0)
    {
      collection = nestedAppModuleName.trim() + "." + collection;
    }
    if (dataControl != null)
    {
      iterator.setDataControlName(dataControl.getId());
    }
    iterator.setAttribute(JUDTIteratorBinding.BINDS_ATTR, collection);
    bindPage.addIterator(iterator);
    return iterator;
  }

  static void setBindingId(oracle.adf.dt.objects.JUDTBaseObject binding, String id)
  {
    try
    {
      binding.setId(id);
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  public String toString()
  {
    return "Form";
  }
}
