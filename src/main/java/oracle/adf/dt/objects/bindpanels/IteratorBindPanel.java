package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

/**
 * Base of the bind panels that work on one iterator binding of a binding container: an
 * instruction text at the top and a combo box of the container's iterator bindings. The
 * attributes a panel offers are those of the rows of the selected iterator, as its data control
 * describes them.
 */
abstract class IteratorBindPanel extends JPanel
{
  protected JUDTBaseObject mBaseObject;

  protected JUDTBaseBindingContainer mContainer;

  protected final JTextArea mInstLabel = new JTextArea();

  protected final JComboBox mIteratorCombo = new JComboBox();

  protected final JLabel mIteratorLabel;

  /** True while the panel fills its own widgets, so that their listeners stay quiet. */
  protected boolean mUpdating;

  IteratorBindPanel(JUDTBaseObject baseObject)
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    mIteratorLabel = createLabel(BindPanelsArb.getString(BindPanelsArb.ITERATOR_LABEL), mIteratorCombo);
    mInstLabel.setEditable(false);
    mInstLabel.setLineWrap(true);
    mInstLabel.setWrapStyleWord(true);
    mInstLabel.setOpaque(false);
    mInstLabel.setFont(UIManager.getFont("Label.font"));
    mInstLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    mIteratorCombo.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED && !mUpdating)
          {
            iteratorChanged();
          }
        }
      });
    setBaseObject(baseObject);
  }

  /**
   * A label for the component, its mnemonic taken from the '&' of the text.
   */
  static JLabel createLabel(String text, Component labelFor)
  {
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    int mnemonic = StringUtils.getMnemonicKeyCode(text);
    if (mnemonic != 0)
    {
      label.setDisplayedMnemonic(mnemonic);
    }
    label.setLabelFor(labelFor);
    return label;
  }

  /**
   * The panel with the instruction text and the iterator combo box, for the top of a panel.
   */
  protected JPanel createIteratorPanel()
  {
    JPanel top = new JPanel(new BorderLayout(5, 5));
    top.add(mInstLabel, BorderLayout.NORTH);
    JPanel iterRow = new JPanel(new BorderLayout(5, 0));
    iterRow.add(mIteratorLabel, BorderLayout.WEST);
    iterRow.add(mIteratorCombo, BorderLayout.CENTER);
    top.add(iterRow, BorderLayout.CENTER);
    return top;
  }

  /**
   * The binding container of a control binding or an executable; null for other objects.
   */
  static JUDTBaseBindingContainer containerOf(JUDTBaseObject object)
  {
    if (object instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)object).getBindingContainer();
    }
    if (object instanceof JUDTExecutable)
    {
      return ((JUDTExecutable)object).getBindingContainer();
    }
    return null;
  }

  void setBaseObject(JUDTBaseObject baseObject)
  {
    mBaseObject = baseObject;
    JUDTBaseBindingContainer container = containerOf(baseObject);
    if (container != null)
    {
      mContainer = container;
    }
    refreshIteratorSelectCombo();
  }

  /**
   * Takes the binding edited in this panel and the iterators of its container.
   */
  public void setBaseObjectDef(JUDTControlBinding controlDef)
  {
    setBaseObject(controlDef);
  }

  public void setBindingContainer(JUDTBaseBindingContainer container)
  {
    mContainer = container;
    refreshIteratorSelectCombo();
  }

  public JUDTBaseBindingContainer getBindingContainer()
  {
    return mContainer;
  }

  /**
   * Sets the instruction text shown at the top of the panel, wrapped to the given number of rows.
   */
  public void setInstLabel(String text, int rows)
  {
    mInstLabel.setText(text);
    mInstLabel.setRows(rows);
  }

  /**
   * Fills the combo box with the ids of the container's iterator bindings, keeping the selection.
   */
  public void refreshIteratorSelectCombo()
  {
    String selected = getSelectedIteratorName();
    mUpdating = true;
    try
    {
      DefaultComboBoxModel model = new DefaultComboBoxModel();
      ArrayList iterators = mContainer == null ? new ArrayList() : mContainer.getIterators();
      for (int i = 0; i < iterators.size(); i++)
      {
        String id = ((JUDTIteratorBinding)iterators.get(i)).getId();
        if (id != null)
        {
          model.addElement(id);
        }
      }
      if (selected != null && model.getIndexOf(selected) < 0)
      {
        model.addElement(selected);
      }
      model.setSelectedItem(selected);
      mIteratorCombo.setModel(model);
    }
    finally
    {
      mUpdating = false;
    }
  }

  public String getSelectedIteratorName()
  {
    return (String)mIteratorCombo.getSelectedItem();
  }

  /**
   * Selects the iterator binding of that id; an id the container does not hold is added to the
   * choices so that the binding's current setting shows.
   */
  public void setSelectedIteratorName(String name)
  {
    mUpdating = true;
    try
    {
      DefaultComboBoxModel model = (DefaultComboBoxModel)mIteratorCombo.getModel();
      if (name != null && model.getIndexOf(name) < 0)
      {
        model.addElement(name);
      }
      model.setSelectedItem(name);
    }
    finally
    {
      mUpdating = false;
    }
    iteratorChanged();
  }

  /**
   * The selected iterator binding, or null when none is selected or the container lacks it.
   */
  public JUDTIteratorBinding getSelectedIterator()
  {
    String name = getSelectedIteratorName();
    if (name == null || mContainer == null)
    {
      return null;
    }
    return mContainer.findIteratorBinding(name);
  }

  /**
   * The structure of the rows of the selected iterator; null when it is not known.
   */
  public StructureDefinition getDefinition()
  {
    JUDTIteratorBinding iterator = getSelectedIterator();
    return iterator == null ? null : iterator.getDefinition();
  }

  /**
   * The view object (data collection) name of the selected iterator, for example
   * "AppModuleDataControl.DeptView1"; "" when no iterator is selected.
   */
  public String getSelectedView()
  {
    JUDTIteratorBinding iterator = getSelectedIterator();
    String voName = iterator == null ? null : iterator.getVOName();
    return voName == null ? "" : voName;
  }

  /**
   * The names of the attributes of the selected iterator's rows, in their order.
   */
  protected String[] getAvailableAttributeNames()
  {
    return attributeNamesOf(getDefinition());
  }

  static String[] attributeNamesOf(StructureDefinition definition)
  {
    ArrayList names = new ArrayList();
    DefinitionContainer attrs = definition == null ? null : definition.getAttributeDefinitions();
    if (attrs != null)
    {
      for (Iterator it = attrs.iterator(); it.hasNext(); )
      {
        Object attr = it.next();
        if (attr instanceof AttributeDefinition &&
            ((Definition)attr).getDefinitionType() == Definition.TYPE_ATTRIBUTE)
        {
          names.add(((AttributeDefinition)attr).getName());
        }
      }
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  /**
   * The definition of the named attribute of the structure; null when it is not known.
   */
  static AttributeDefinition findAttribute(StructureDefinition definition, String name)
  {
    DefinitionContainer attrs = definition == null ? null : definition.getAttributeDefinitions();
    if (attrs == null || name == null)
    {
      return null;
    }
    Definition attr = attrs.find(name);
    return attr instanceof AttributeDefinition ? (AttributeDefinition)attr : null;
  }

  /**
   * Re-reads the iterators of the container and what the selected one offers.
   */
  public void refresh()
  {
    refreshIteratorSelectCombo();
    iteratorChanged();
  }

  /**
   * Called when another iterator is selected; the panel shows what it offers.
   */
  protected void iteratorChanged()
  {
  }

  static boolean contains(Object[] values, Object value)
  {
    if (values != null)
    {
      for (int i = 0; i < values.length; i++)
      {
        if (values[i] != null && values[i].equals(value))
        {
          return true;
        }
      }
    }
    return false;
  }
}
