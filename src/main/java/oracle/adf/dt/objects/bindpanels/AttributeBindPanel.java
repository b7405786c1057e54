package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Bind panel of an attribute binding: the iterator binding and the attribute (or attributes) of
 * its rows that the control shows. A binding that names several attributes switches the list to
 * multiple selection.
 */
public class AttributeBindPanel extends IteratorBindPanel
{
  protected final DefaultListModel mAttrModel = new DefaultListModel();

  protected final JList mAttrList = new JList(mAttrModel);

  /** The attributes to select, kept while the list does not offer them yet. */
  private String[] mWantedAttributes = new String[0];

  public AttributeBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    mAttrList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    mAttrList.setVisibleRowCount(8);
    mAttrList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (!mUpdating && !e.getValueIsAdjusting())
          {
            mWantedAttributes = getSelectedAttributes();
          }
        }
      });
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_INST), 2);
    add(createIteratorPanel(), BorderLayout.NORTH);
    add(createAttributePanel(), BorderLayout.CENTER);
  }

  protected JPanel createAttributePanel()
  {
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.add(createLabel(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_LABEL), mAttrList),
              BorderLayout.NORTH);
    JScrollPane scroll = new JScrollPane(mAttrList);
    scroll.setPreferredSize(new Dimension(300, 160));
    panel.add(scroll, BorderLayout.CENTER);
    return panel;
  }

  public int getListSelectionMode()
  {
    return mAttrList.getSelectionMode();
  }

  /**
   * The selected attribute names in list order; an empty array when none is selected.
   */
  public String[] getSelectedAttributes()
  {
    Object[] values = mAttrList.getSelectedValues();
    String[] names = new String[values.length];
    for (int i = 0; i < values.length; i++)
    {
      names[i] = (String)values[i];
    }
    return names;
  }

  /**
   * The first selected attribute name, or null.
   */
  public String getSelectedAttribute()
  {
    return (String)mAttrList.getSelectedValue();
  }

  /**
   * Selects the named attributes; more than one name turns on multiple selection.
   */
  public void setSelectedAttributes(String[] attrNames)
  {
    mWantedAttributes = attrNames == null ? new String[0] : (String[])attrNames.clone();
    if (mWantedAttributes.length > 1)
    {
      mAttrList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }
    fillAttributes();
  }

  /**
   * The palette node of the attribute of the selected iterator's rows, against which the drop
   * rules of a control are checked. Its definition is null when the iterator's structure does not
   * describe the attribute, and then no rule applies.
   */
  public DataControlTreeNode getAttributeType(String attrName)
  {
    return new DefaultDataControlTreeNode(findAttribute(getDefinition(), attrName), attrName,
                                          DataControlTreeNode.NODE_ATTRIBUTE);
  }

  protected void iteratorChanged()
  {
    fillAttributes();
  }

  /**
   * Lists the attributes of the selected iterator (or, when its structure is not known, the
   * wanted ones) and selects the wanted ones among them.
   */
  protected void fillAttributes()
  {
    String[] available = getAvailableAttributeNames();
    ArrayList names = new ArrayList(Arrays.asList(available));
    if (getDefinition() == null)
    {
      for (int i = 0; i < mWantedAttributes.length; i++)
      {
        if (mWantedAttributes[i] != null && !names.contains(mWantedAttributes[i]))
        {
          names.add(mWantedAttributes[i]);
        }
      }
    }
    mUpdating = true;
    try
    {
      mAttrModel.clear();
      for (int i = 0; i < names.size(); i++)
      {
        mAttrModel.addElement(names.get(i));
      }
      mAttrList.clearSelection();
      for (int i = 0; i < mWantedAttributes.length; i++)
      {
        int index = names.indexOf(mWantedAttributes[i]);
        if (index >= 0)
        {
          mAttrList.addSelectionInterval(index, index);
        }
      }
    }
    finally
    {
      mUpdating = false;
    }
  }
}
