package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.beans.PropertyVetoException;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.bali.share.nls.StringUtils;

/**
 * Editor of an iterator binding: its id, the data collection it iterates (data control and
 * collection, as "DataControl.Collection") and its range size. Without an iterator the editor
 * makes a new one for the page; the caller adds it.
 */
public class JUDTIteratorEditor extends JUDTObjectEditor
{
  private final JUDTBaseBindingContainer mContainer;

  JTextField mIdField;

  JComboBox mCollectionCombo;

  JTextField mRangeSizeField;

  public JUDTIteratorEditor(JUDTIteratorBinding iterator, JUDTBaseBindingContainer container)
  {
    super(iterator != null ? iterator : newIterator(container));
    mContainer = container;
    setHelpUrl("f1_modeliterator_html");
  }

  private static JUDTIteratorBinding newIterator(JUDTBaseBindingContainer container)
  {
    JUDTIteratorBinding iterator = new JUDTIteratorBinding();
    iterator.setBindingContainer(container);
    iterator.setNewInstance(true);
    return iterator;
  }

  JUDTIteratorBinding getIterator()
  {
    return (JUDTIteratorBinding)getJUDTObject();
  }

  protected JPanel createEditPanel()
  {
    mIdField = new JTextField(25);
    mCollectionCombo = new JComboBox();
    mCollectionCombo.setEditable(true);
    mRangeSizeField = new JTextField(6);
    JPanel fields = new JPanel(new GridLayout(6, 1, 0, 5));
    fields.add(label(BindPanelsArb.ITERATOR_ID_LABEL, mIdField));
    fields.add(mIdField);
    fields.add(label(BindPanelsArb.ITERATOR_COLLECTION_LABEL, mCollectionCombo));
    fields.add(mCollectionCombo);
    fields.add(label(BindPanelsArb.ITERATOR_RANGE_SIZE_LABEL, mRangeSizeField));
    fields.add(mRangeSizeField);
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    panel.add(fields, BorderLayout.NORTH);
    return panel;
  }

  static JLabel label(int textId, Component labelFor)
  {
    String text = BindPanelsArb.getString(textId);
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    label.setLabelFor(labelFor);
    return label;
  }

  /**
   * Shows the iterator; the collections of the page's other iterators and of the data controls
   * the providers list are offered.
   */
  public void initFromDef()
  {
    JUDTIteratorBinding iterator = getIterator();
    findOrCreateEditPanel();
    mIdField.setText(iterator.getId() == null ? "" : iterator.getId());
    mCollectionCombo.removeAllItems();
    ArrayList iterators = mContainer == null ? new ArrayList() : mContainer.getIterators();
    for (int i = 0; i < iterators.size(); i++)
    {
      String voName = ((JUDTIteratorBinding)iterators.get(i)).getVOName();
      if (voName != null && ((DefaultComboBoxModel)mCollectionCombo.getModel()).getIndexOf(voName) < 0)
      {
        mCollectionCombo.addItem(voName);
      }
    }
    ArrayList dataControls = DataControlManager.getInstance().getDataControls();
    for (int i = 0; i < dataControls.size(); i++)
    {
      JUDTDataControl dataControl = (JUDTDataControl)dataControls.get(i);
      ArrayList names = DefaultDataControlTreeNode.getCollectionNames(dataControl);
      for (int j = 0; j < names.size(); j++)
      {
        String voName = dataControl.getId() + "." + names.get(j);
        if (((DefaultComboBoxModel)mCollectionCombo.getModel()).getIndexOf(voName) < 0)
        {
          mCollectionCombo.addItem(voName);
        }
      }
    }
    mCollectionCombo.setSelectedItem(iterator.getVOName() == null ? "" : iterator.getVOName());
    mRangeSizeField.setText(String.valueOf(iterator.getRangeSize()));
  }

  String getCollection()
  {
    Object item = mCollectionCombo.getEditor().getItem();
    return item == null ? "" : item.toString().trim();
  }

  /**
   * The id must be a valid binding id not taken by another binding of the page, the data
   * collection must be given and the range size must be a whole number.
   */
  public void validateEditPanel()
    throws PropertyVetoException
  {
    findOrCreateEditPanel();
    checkIteratorId(this, mIdField.getText().trim(), getIterator(), mContainer);
    if (getCollection().length() == 0)
    {
      veto(this, Res.getString(Res.ERR_NO_VIEW_SELECTED));
    }
    try
    {
      Integer.parseInt(mRangeSizeField.getText().trim());
    }
    catch (NumberFormatException e)
    {
      veto(this, BindPanelsArb.getString(BindPanelsArb.ITERATOR_RANGE_SIZE_ERROR));
    }
  }

  /**
   * Checks the id of an iterator of the page: given, a valid binding id, and not the id of another
   * binding of the page.
   */
  static void checkIteratorId(JUDTObjectEditor editor, String id, JUDTIteratorBinding iterator,
                              JUDTBaseBindingContainer container)
    throws PropertyVetoException
  {
    if (id.length() == 0)
    {
      veto(editor, Res.getString(Res.ITERATOR_ID_EMPTY));
    }
    if (!JUDTBaseObject.isValidId(id))
    {
      veto(editor, Res.getString(Res.INVALID_BINDING_ID));
    }
    if (container != null && !id.equals(iterator.getId()) && container.isBindingIdTaken(id))
    {
      veto(editor, Res.getString(Res.ITERATOR_ALREADY_EXIST));
    }
  }

  static void veto(JUDTObjectEditor editor, String message)
    throws PropertyVetoException
  {
    editor.showErrorDialog(editor.getParentTitle(editor.getEditPanel()), message);
    throw new PropertyVetoException(message, null);
  }

  public void saveToDef()
  {
    JUDTIteratorBinding iterator = getIterator();
    findOrCreateEditPanel();
    try
    {
      iterator.setId(mIdField.getText().trim());
    }
    catch (PropertyVetoException e)
    {
      // validateEditPanel has refused such an id before the dialog closed.
      throw new IllegalStateException(e.getMessage());
    }
    iterator.setVOName(getCollection());
    iterator.setRangeSize(Integer.parseInt(mRangeSizeField.getText().trim()));
  }
}
