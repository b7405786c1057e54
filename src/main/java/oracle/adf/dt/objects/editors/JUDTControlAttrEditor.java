/*
 * Edits an attribute control binding through an AttributeBindPanel. initFromDef loads the
 * binding's iterator and attribute names into the panel, and saveToDef writes them back.
 * validateEditPanel requires an iterator and an attribute selection checked by the panel's
 * selection mode. For default controls it also requires an attribute type that the control
 * accepts. findOrCreateEditDialog also sets the dialog title, and for two classes a help topic,
 * for three known default control classes. Each failed check shows an error dialog and throws
 * PropertyVetoException.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import oracle.adf.dt.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adf.dt.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;

public class JUDTControlAttrEditor extends JUDTControlValueEditor
{
  public JUDTControlAttrEditor(JUDTControlBinding ctrlDef)
  {
    super(ctrlDef);
  }

  /**
   * Implement so that any default control can override this method to
   * init it's properties appropriately.
   */
  public void initFromDef()
  {
    JUDTCtrlAttrs ctrlDef = (JUDTCtrlAttrs)getControlDef();
    if (ctrlDef == null)
    {
      return;
    }

    String[] attrsToShow = ctrlDef.getAttrNames();
    AttributeBindPanel attrEditPanel = (AttributeBindPanel)getEditPanel();
    if (attrEditPanel != null)
    {
      attrEditPanel.setBaseObjectDef(ctrlDef);
      attrEditPanel.setSelectedAttributes(attrsToShow);

      // The iterator combo is refilled before an iterator name is selected in it.
      attrEditPanel.refreshIteratorSelectCombo();

      attrEditPanel.setSelectedIteratorName(ctrlDef.getIterBindingName());
      attrEditPanel.refresh();
    }
    else
      return;
  }

  private void dump(String methodName, String tag)
  {
  }

  /**
   * Set the dialog title if it's a media or swing control.
   */
  private void setDefaultControlTitle()
  {
    // Only default controls with a known class name get a special title, and any other binding
    // leaves the dialog title unchanged.
    JUDTControlBinding ctrlBinding = getControlDef();
    if (ctrlBinding instanceof JUDTDefaultControl)
    {
      String controlClassName =
        ((JUDTDefaultControl)ctrlBinding).getControlClassName();
      if (controlClassName == null)
        return;

      // Class names are matched exactly. The media control and the image control each get a title
      // and their own help topic, the array combo box only a title, and any other class changes
      // nothing.
      if (controlClassName.equals("oracle.ord.controls.OrdMediaControl"))
      {
        mDlg.setTitle(Res.getString(Res.ORDMEDIACONTROL_TITLE));
        HelpSystem.getHelpSystem().registerTopic(findOrCreateEditPanel(),
                                              "f1_modelordmedia_html");
      }
      else if (controlClassName.equals("oracle.jbo.uicli.controls.JUImageControl"))
      {
        mDlg.setTitle(Res.getString(Res.JUIMAGECONTROL_TITLE));
        HelpSystem.getHelpSystem().registerTopic(findOrCreateEditPanel(),
                                              "f1_modeljuimage_html");
      }
      else if (controlClassName.equals("oracle.jbo.uicli.controls.JUArrayComboBox"))
      {
        mDlg.setTitle(Res.getString(Res.JUARRAYCOMBOBOX_TITLE));
      }
    }
  }

  public void validateEditPanel()
          throws PropertyVetoException
  {
    AttributeBindPanel attrEditPanel = (AttributeBindPanel)getEditPanel();


    //validate that an iterator has been selected
    String iterName = attrEditPanel.getSelectedIteratorName();

    // An empty name is rejected the same way as a null one.
    if (iterName == null || iterName.equals(""))
    {
      String errTitle = getParentTitle(attrEditPanel);
      String noIteratorsErrMsg = Res.getString(Res.ITERATOR_NOT_SELECTED);

      showErrorDialog(errTitle, noIteratorsErrMsg);
      throw new PropertyVetoException(noIteratorsErrMsg,null);
    }
    //validate an attribute is selected
    if (attrEditPanel.getListSelectionMode() == ListSelectionModel.SINGLE_SELECTION)
    {
      // The panel's selection mode decides the flag passed to validateAttributeBindPanel: true for
      // single selection, false for any other mode.
      validateAttributeBindPanel(true);
    }
    else
    {
      validateAttributeBindPanel(false);
    }
    // The type check runs last, after an iterator and attributes have passed their checks.
    validateDefaultControl();
  }

  private void validateDefaultControl()
          throws PropertyVetoException
  {
    JUDTControlBinding ctrlBinding = getControlDef();
    // Bindings that are not default controls skip the type check.
    if (!(ctrlBinding instanceof JUDTDefaultControl))
      return;
    JUDTDefaultControl defaultControl = (JUDTDefaultControl)ctrlBinding;
    AttributeBindPanel attrEditPanel = (AttributeBindPanel)getEditPanel();
    AttrTypeDragDropFilter filterVisitor =
            new AttrTypeDragDropFilter();
    String controlClassName = defaultControl.getControlClassName();

    //Validate data types
    if (controlClassName == null)
    {
      return;
    }


    // Control classes that the filter does not support are accepted without a type check.
    if (!filterVisitor.isSupportsControlClass(controlClassName))
    {
      return;
    }
    // The element's XML tag is mapped to a subtype. The filter combines it with the control class
    // and the selected attribute's type to decide whether the pairing is allowed.
    String filterDragConstraint =
      XMLTagToSubTypeMap.getSubType(defaultControl.getXMLElementTag());

    boolean canDrop =
      filterVisitor.isAllowControlDrop(filterDragConstraint,
                                       defaultControl.getControlClassName(),
                                       attrEditPanel.getAttributeType(attrEditPanel.getSelectedAttribute()));
    if (!canDrop)
    {
      // The filter supplies the message explaining why the pairing was refused.
      String errMsg =  filterVisitor.getErrorMessage();
      String errTitle = getParentTitle(attrEditPanel);
      showErrorDialog(errTitle, errMsg);
      throw new PropertyVetoException(errMsg,null);
    }
  }

  JEWTDialog findOrCreateEditDialog(Component parent, String title)
  {
    // The parent call runs first, so mDlg is set before setDefaultControlTitle writes its title.
    super.findOrCreateEditDialog(parent, title);
    //set the title and help topic if its media or swing control
    setDefaultControlTitle();

    return mDlg;
  }


  public void saveToDef()
  {
    JUDTCtrlAttrs ctrlDef = (JUDTCtrlAttrs)getControlDef();
    AttributeBindPanel editPanel = (AttributeBindPanel)getEditPanel();
    String[] attrsToSave = editPanel.getSelectedAttributes();


    //first save the iterator
    ctrlDef.setIterBindingName(editPanel.getSelectedIteratorName());

    //save the attrs
    if (attrsToSave != null)
    {
      // A null selection keeps the stored attribute names, while the iterator name is always
      // overwritten.
      ctrlDef.setAttrNames(attrsToSave);
    }

  }


  protected JPanel createEditPanel()
  {
    AttributeBindPanel panel = new AttributeBindPanel(getJUDTObject());
    // The panel shows the iterator-details instruction text, passing 1 as the second argument.
    panel.setInstLabel(Res.getString(Res.EDITOR_WITH_ITER_DETAILS),
                       1);
    return panel;
  }
}
