/*
 * Edits a list of values binding across four tabs: the two data collections, the attribute
 * mappings, the display attributes and the options. Two inner iterator panels hold the target and
 * LOV iterators, and selecting an iterator in either one calls refreshAttributeChoices. That
 * method refills the editable combo boxes used as cell editors of the mapping table, and it
 * rebuilds the display list. Mapping pairs live in a two-column table model: the getters return
 * only rows filled on both sides, and each setter fills one column. The wanted display attributes
 * are kept apart from the list, so a refill keeps the selection.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;

/**
 * Edit panel of a list of values binding. The target data collection is the iterator whose
 * attributes the list sets; the LOV data collection is the iterator whose rows the list offers.
 * Each target attribute is mapped to the LOV attribute whose value it takes, and the display
 * attributes are the LOV attributes the list shows. With the dialog options, the panel also edits
 * the title, location and size of the LOV dialog.
 */
public class LovSingleBindPanel extends JPanel
{
  /**
   * Column index of the target attribute in the mapping table model.
   */
  static final int TARGET_COLUMN = 0;

  /**
   * Column index of the LOV attribute in the mapping table model.
   */
  static final int LIST_COLUMN = 1;

  /** Null value flag: the list offers no entry for "no value". */
  public static final int NO_NULL_VALUE = 0;

  /** Null value flag: the list offers an entry, shown as the null value string, for "no value". */
  public static final int NULL_VALUE_ENTRY = 1;

  /**
   * When false, the title, location and size rows are not added to the options tab, but their
   * fields still exist and their getters still read them.
   */
  private final boolean mShowDialogOptions;

  /**
   * Panel of the iterator whose attributes the list sets; its attribute names fill the target
   * column editor.
   */
  private final DataCollectionPanel mTarget;

  /**
   * Panel of the iterator whose rows the list offers; its attribute names fill the LOV column
   * editor and the display list.
   */
  private final DataCollectionPanel mSource;

  /**
   * Starts with zero rows; each row pairs a target attribute name with a LOV attribute name, both
   * held as text.
   */
  private final DefaultTableModel mMappingModel = new DefaultTableModel(new Object[]
      { BindPanelsArb.getString(BindPanelsArb.LOV_TARGET_ATTRIBUTE),
        BindPanelsArb.getString(BindPanelsArb.LOV_LIST_ATTRIBUTE) }, 0);

  private final JTable mMappingTable = new JTable(mMappingModel);

  /**
   * Cell editor of the target column; it is editable so that a name the definition does not list
   * can still be typed.
   */
  private final JComboBox mTargetAttrCombo = new JComboBox();

  private final JComboBox mListAttrCombo = new JComboBox();

  /**
   * Holds the LOV attributes plus any wanted display attributes that the LOV collection does not
   * offer.
   */
  private final DefaultListModel mDisplayModel = new DefaultListModel();

  private final JList mDisplayList = new JList(mDisplayModel);

  private final JTextField mTitle = new JTextField(25);

  /**
   * When selected, refreshEnabled disables the X and Y fields.
   */
  private final JCheckBox mDefaultLocation = RowCountViewObjectBindPanel.checkBox(BindPanelsArb.LOV_DEFAULT_LOCATION);

  private final JTextField mX = new JTextField(6);

  private final JTextField mY = new JTextField(6);

  /**
   * When selected, refreshEnabled disables the width and height fields.
   */
  private final JCheckBox mDefaultSize = RowCountViewObjectBindPanel.checkBox(BindPanelsArb.LOV_DEFAULT_SIZE);

  private final JTextField mWidth = new JTextField(6);

  private final JTextField mHeight = new JTextField(6);

  /**
   * When selected, it enables the null value string field, and getNullValueFlag returns
   * NULL_VALUE_ENTRY.
   */
  private final JCheckBox mNullValue = RowCountViewObjectBindPanel.checkBox(BindPanelsArb.LOV_NULL_VALUE);

  private final JTextField mNullValueString = new JTextField(15);

  /**
   * select switches this pane to the tab that holds the component to focus.
   */
  private final JTabbedPane mTabs = new JTabbedPane();

  /**
   * Two rows: the target collection above the LOV collection.
   */
  private final JPanel mCollectionsTab = new JPanel(new GridLayout(2, 1, 0, 10));

  private final JPanel mAttributesTab = new JPanel(new BorderLayout(5, 5));

  private final JPanel mDisplayTab = new JPanel(new BorderLayout(5, 5));

  private final JPanel mOptionsTab = new JPanel(new BorderLayout(5, 5));

  /** The display attributes to select, kept while the list does not offer them yet. */
  private String[] mWantedDisplayAttrs = new String[0];

  /** True while the panel fills the display list, so that its listener stays quiet. */
  private boolean mFillingDisplayList;

  /**
   * The collection panels must exist before the tabs are built, because the collections tab and
   * refreshAttributeChoices use them.
   */
  public LovSingleBindPanel(JUDTBaseObject baseObject, boolean showDialogOptions)
  {
    super(new BorderLayout());
    mShowDialogOptions = showDialogOptions;
    mTarget = new DataCollectionPanel(baseObject, BindPanelsArb.LOV_TARGET_COLLECTION);
    mSource = new DataCollectionPanel(baseObject, BindPanelsArb.LOV_LIST_COLLECTION);
    mCollectionsTab.add(mTarget);
    mCollectionsTab.add(mSource);

    mTargetAttrCombo.setEditable(true);
    mListAttrCombo.setEditable(true);
    TableColumn targetColumn = mMappingTable.getColumnModel().getColumn(TARGET_COLUMN);
    targetColumn.setCellEditor(new DefaultCellEditor(mTargetAttrCombo));
    mMappingTable.getColumnModel().getColumn(LIST_COLUMN).setCellEditor(new DefaultCellEditor(mListAttrCombo));
    // The rows are made at least as tall as the combo editor, so that the editor is not clipped
    // while a cell is edited.
    mMappingTable.setRowHeight(Math.max(mMappingTable.getRowHeight(), mTargetAttrCombo.getPreferredSize().height));
    JScrollPane mappingScroll = new JScrollPane(mMappingTable);
    mappingScroll.setPreferredSize(new Dimension(380, 150));
    JPanel mappingButtons = new JPanel(new GridLayout(1, 2, 5, 0));
    mappingButtons.add(button(BindPanelsArb.ADD_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Commits any cell still being edited, so the typed value lands in its own row before
          // the row count changes.
          refreshMembers();
          // New rows start blank and stay out of the getters until both cells are filled.
          mMappingModel.addRow(new Object[] { "", "" });
        }
      }));
    mappingButtons.add(button(BindPanelsArb.REMOVE_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          refreshMembers();
          int row = mMappingTable.getSelectedRow();
          // With no selected row the index is -1, and nothing is removed.
          if (row >= 0)
          {
            mMappingModel.removeRow(row);
          }
        }
      }));
    mAttributesTab.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.LOV_MAPPING_INST)), BorderLayout.NORTH);
    mAttributesTab.add(mappingScroll, BorderLayout.CENTER);
    mAttributesTab.add(mappingButtons, BorderLayout.SOUTH);

    mDisplayList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    mDisplayList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          // Ignores events caused by the panel refilling the list, and mid-drag events, so that
          // only a user's settled selection becomes the wanted set.
          if (!mFillingDisplayList && !e.getValueIsAdjusting())
          {
            mWantedDisplayAttrs = getListDisplayAttrNames();
          }
        }
      });
    JScrollPane displayScroll = new JScrollPane(mDisplayList);
    displayScroll.setPreferredSize(new Dimension(380, 150));
    mDisplayTab.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.LOV_DISPLAY_INST)), BorderLayout.NORTH);
    mDisplayTab.add(displayScroll, BorderLayout.CENTER);

    mOptionsTab.add(createOptions(), BorderLayout.NORTH);

    mTabs.addTab(BindPanelsArb.getString(BindPanelsArb.LOV_COLLECTIONS_TAB), mCollectionsTab);
    mTabs.addTab(BindPanelsArb.getString(BindPanelsArb.LOV_ATTRIBUTES_TAB), mAttributesTab);
    mTabs.addTab(BindPanelsArb.getString(BindPanelsArb.LOV_DISPLAY_TAB), mDisplayTab);
    mTabs.addTab(BindPanelsArb.getString(BindPanelsArb.LOV_OPTIONS_TAB), mOptionsTab);
    add(mTabs, BorderLayout.CENTER);
    // Both default boxes start checked, so refresh at the end disables the X, Y, width and height
    // fields, and the title starts as the default title.
    mDefaultLocation.setSelected(true);
    mDefaultSize.setSelected(true);
    setDefaultPanelTitle();
    refresh();
  }

  private JPanel createOptions()
  {
    // One shared listener serves all three check boxes, because each one only changes which fields
    // are enabled.
    ActionListener enabler = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          refreshEnabled();
        }
      };
    mDefaultLocation.addActionListener(enabler);
    mDefaultSize.addActionListener(enabler);
    mNullValue.addActionListener(enabler);

    JPanel options = new JPanel(new GridLayout(0, 1, 0, 5));
    // Without dialog options, only the null value entry and its text are offered.
    if (mShowDialogOptions)
    {
      options.add(row(BindPanelsArb.LOV_TITLE_LABEL, mTitle, 0, null));
      options.add(mDefaultLocation);
      options.add(row(BindPanelsArb.LOV_X_LABEL, mX, BindPanelsArb.LOV_Y_LABEL, mY));
      options.add(mDefaultSize);
      options.add(row(BindPanelsArb.LOV_WIDTH_LABEL, mWidth, BindPanelsArb.LOV_HEIGHT_LABEL, mHeight));
    }
    options.add(mNullValue);
    options.add(row(BindPanelsArb.LOV_NULL_VALUE_STRING, mNullValueString, 0, null));
    return options;
  }

  /**
   * Builds a row of 2 cells, or of 4 when a second field is given; secondLabel is read only when
   * second is not null.
   */
  private static JPanel row(int firstLabel, JTextField first, int secondLabel, JTextField second)
  {
    JPanel row = new JPanel(new GridLayout(1, second == null ? 2 : 4, 5, 0));
    row.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(firstLabel), first));
    row.add(first);
    if (second != null)
    {
      row.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(secondLabel), second));
      row.add(second);
    }
    return row;
  }

  /**
   * Builds a button whose text has the '&' removed and whose mnemonic is the marked character; for
   * example "&Add" shows as "Add" with mnemonic A.
   */
  private static JButton button(int textId, ActionListener listener)
  {
    String text = BindPanelsArb.getString(textId);
    JButton button = new JButton(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.addActionListener(listener);
    return button;
  }

  /**
   * One data collection of the list: an iterator of the page and the attributes of its rows.
   */
  private class DataCollectionPanel extends IteratorBindPanel
  {
    /**
     * labelId is the BindPanelsArb index of the one-row instruction text above the iterator combo
     * box.
     */
    DataCollectionPanel(JUDTBaseObject baseObject, int labelId)
    {
      super(baseObject);
      setInstLabel(BindPanelsArb.getString(labelId), 1);
      add(createIteratorPanel(), BorderLayout.NORTH);
    }

    /**
     * A change in either collection refreshes every attribute choice of the outer panel, not only
     * this collection's.
     */
    protected void iteratorChanged()
    {
      refreshAttributeChoices();
    }

    String[] getAttributeNames()
    {
      return getAvailableAttributeNames();
    }
  }

  // The binding

  public void setTargetBaseObjectDef(JUDTControlBinding controlDef)
  {
    // The binding's container supplies the iterator ids shown in the target combo box.
    mTarget.setBaseObjectDef(controlDef);
  }

  public void setLovBaseObjectDef(JUDTControlBinding controlDef)
  {
    mSource.setBaseObjectDef(controlDef);
  }

  public String getTargetSelectedIteratorName()
  {
    return mTarget.getSelectedIteratorName();
  }

  public void setTargetSelectedIteratorName(String name)
  {
    mTarget.setSelectedIteratorName(name);
  }

  public String getLovSelectedIteratorName()
  {
    return mSource.getSelectedIteratorName();
  }

  public void setLovSelectedIteratorName(String name)
  {
    mSource.setSelectedIteratorName(name);
  }

  /**
   * The data collection of the target iterator; "" when none is selected.
   */
  public String getSelectedView()
  {
    return mTarget.getSelectedView();
  }

  /**
   * The data collection of the LOV iterator; "" when none is selected.
   */
  public String getListViewName()
  {
    return mSource.getSelectedView();
  }

  /**
   * The target attributes of the mappings, in table order; rows not filled in on both sides are
   * left out.
   */
  public String[] getSelectedAttrs()
  {
    return mappingColumn(TARGET_COLUMN);
  }

  /**
   * The LOV attributes of the mappings, parallel to getSelectedAttrs.
   */
  public String[] getListAttrNames()
  {
    return mappingColumn(LIST_COLUMN);
  }

  /**
   * Both getters apply the same filter, so their arrays line up index by index. For example, rows
   * (Deptno, Deptno), (Dname, "") and (Loc, Location) give targets [Deptno, Loc] and lists
   * [Deptno, Location].
   */
  private String[] mappingColumn(int column)
  {
    ArrayList names = new ArrayList();
    for (int i = 0; i < mMappingModel.getRowCount(); i++)
    {
      String target = cell(i, TARGET_COLUMN);
      String list = cell(i, LIST_COLUMN);
      if (target.length() > 0 && list.length() > 0)
      {
        names.add(column == TARGET_COLUMN ? target : list);
      }
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  private String cell(int row, int column)
  {
    Object value = mMappingModel.getValueAt(row, column);
    // A null cell reads as "", and surrounding blanks are trimmed, so a cell holding only spaces
    // counts as empty.
    return value == null ? "" : value.toString().trim();
  }

  public void setSelectedAttrs(String[] attrNames)
  {
    setMappingColumn(TARGET_COLUMN, attrNames);
  }

  public void setListAttrNames(String[] attrNames)
  {
    setMappingColumn(LIST_COLUMN, attrNames);
  }

  /**
   * Pads the table to the array length, writes the column with "" beyond the array, and then drops
   * rows empty on both sides, going from the bottom up so the indexes stay valid. For example, the
   * row (A, x) with names [B, C] gives (B, x) and (C, ""); a null array clears the column.
   */
  private void setMappingColumn(int column, String[] names)
  {
    int count = names == null ? 0 : names.length;
    while (mMappingModel.getRowCount() < count)
    {
      mMappingModel.addRow(new Object[] { "", "" });
    }
    for (int i = 0; i < mMappingModel.getRowCount(); i++)
    {
      mMappingModel.setValueAt(i < count ? names[i] : "", i, column);
    }
    for (int i = mMappingModel.getRowCount() - 1; i >= 0; i--)
    {
      if (cell(i, TARGET_COLUMN).length() == 0 && cell(i, LIST_COLUMN).length() == 0)
      {
        mMappingModel.removeRow(i);
      }
    }
  }

  public String[] getListDisplayAttrNames()
  {
    // Returns the selected values in list order, not in the order they were clicked.
    Object[] values = mDisplayList.getSelectedValues();
    String[] names = new String[values.length];
    for (int i = 0; i < values.length; i++)
    {
      names[i] = (String)values[i];
    }
    return names;
  }

  public void setListDisplayAttrNames(String[] attrNames)
  {
    // A copy is kept so that later changes to the caller's array do not alter the wanted set;
    // refreshAttributeChoices then selects these names.
    mWantedDisplayAttrs = attrNames == null ? new String[0] : (String[])attrNames.clone();
    refreshAttributeChoices();
  }

  /**
   * Whether every mapped pair of attributes holds the same type, as far as their data controls
   * describe them.
   */
  public boolean hasSameDataType()
  {
    String[] targets = getSelectedAttrs();
    String[] lists = getListAttrNames();
    // Pairs whose attribute or target type is unknown pass. A known target type fails against a
    // different or unknown LOV type, because equals(null) is false.
    for (int i = 0; i < targets.length; i++)
    {
      AttributeDefinition target = IteratorBindPanel.findAttribute(mTarget.getDefinition(), targets[i]);
      AttributeDefinition list = IteratorBindPanel.findAttribute(mSource.getDefinition(), lists[i]);
      if (target != null && list != null && target.getJavaTypeString() != null &&
          !target.getJavaTypeString().equals(list.getJavaTypeString()))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Whether the target is a detail collection of the LOV collection: an accessor iterator whose
   * master is the LOV iterator.
   */
  public boolean isDetailVoSelectedAsTarget()
  {
    JUDTIteratorBinding target = mTarget.getSelectedIterator();
    String source = getLovSelectedIteratorName();
    // True only when the target is an accessor iterator and its reported master equals the id of
    // the selected LOV iterator.
    return target instanceof JUDTAccessorIterator && source != null &&
      source.equals(((JUDTAccessorIterator)target).getMasterIteratorBinding());
  }

  // The LOV dialog

  public String getPanelTitle()
  {
    return mTitle.getText();
  }

  public void setPanelTitle(String title)
  {
    mTitle.setText(title);
  }

  public void setDefaultPanelTitle()
  {
    mTitle.setText(BindPanelsArb.getString(BindPanelsArb.LOV_DEFAULT_TITLE));
  }

  public boolean isDefaultLocationSelected()
  {
    return mDefaultLocation.isSelected();
  }

  public void setDefaultLocationSelected(boolean selected)
  {
    mDefaultLocation.setSelected(selected);
    refreshEnabled();
  }

  public boolean isDefaultSizeSelected()
  {
    return mDefaultSize.isSelected();
  }

  public void setDefaultSizeSelected(boolean selected)
  {
    mDefaultSize.setSelected(selected);
    refreshEnabled();
  }

  /**
   * The X coordinate typed; NumberFormatException when it is not a whole number.
   */
  public int getXCord()
  {
    // Blanks are trimmed first, and an empty field also throws NumberFormatException; the other
    // three getters and getLovLocation and getLovDimension behave the same way.
    return Integer.parseInt(mX.getText().trim());
  }

  public int getYCord()
  {
    return Integer.parseInt(mY.getText().trim());
  }

  public int getLovWidth()
  {
    return Integer.parseInt(mWidth.getText().trim());
  }

  public int getLovHeight()
  {
    return Integer.parseInt(mHeight.getText().trim());
  }

  public Point getLovLocation()
  {
    return new Point(getXCord(), getYCord());
  }

  public void setLovLocation(Point location)
  {
    // The location must not be null.
    mX.setText(String.valueOf(location.x));
    mY.setText(String.valueOf(location.y));
  }

  public Dimension getLovDimension()
  {
    return new Dimension(getLovWidth(), getLovHeight());
  }

  public void setLovDimension(Dimension size)
  {
    mWidth.setText(String.valueOf(size.width));
    mHeight.setText(String.valueOf(size.height));
  }

  public boolean isLocXNegative()
  {
    return isNegative(mX);
  }

  public boolean isLocYNegative()
  {
    return isNegative(mY);
  }

  public boolean isLovWidthNegative()
  {
    return isNegative(mWidth);
  }

  public boolean isLovHeightNegative()
  {
    return isNegative(mHeight);
  }

  /**
   * A field that does not parse counts as not negative: "abc" gives false, and " -5 " gives true
   * after trimming.
   */
  private static boolean isNegative(JTextField field)
  {
    try
    {
      return Integer.parseInt(field.getText().trim()) < 0;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  // The null value

  /**
   * NULL_VALUE_ENTRY when the list offers an entry for no value, else NO_NULL_VALUE.
   */
  public int getNullValueFlag()
  {
    return mNullValue.isSelected() ? NULL_VALUE_ENTRY : NO_NULL_VALUE;
  }

  /**
   * The text of the entry for no value; null when the list has no such entry.
   */
  public String getNullValueString()
  {
    // An empty text field still yields "" while the box is checked.
    return mNullValue.isSelected() ? mNullValueString.getText() : null;
  }

  public void setNullValueProperties(int flag, String nullValueString)
  {
    // Any flag other than NO_NULL_VALUE checks the box.
    mNullValue.setSelected(flag != NO_NULL_VALUE);
    // A null string or the literal text "null" shows as an empty field.
    mNullValueString.setText(nullValueString == null || "null".equals(nullValueString) ? "" : nullValueString);
    refreshEnabled();
  }

  // Refreshing and focus

  /**
   * Shows the iterators and attributes of the page again.
   */
  public void refresh()
  {
    // Each collection refresh rereads its iterators and already refreshes the choices. The
    // explicit call then rebuilds them once both collections are current.
    mTarget.refresh();
    mSource.refresh();
    refreshAttributeChoices();
    refreshEnabled();
  }

  /**
   * Commits a value still being typed in the mapping table.
   */
  public void refreshMembers()
  {
    if (mMappingTable.isEditing())
    {
      mMappingTable.getCellEditor().stopCellEditing();
    }
  }

  /**
   * Rebuilds both column editors and the display list from the current collections, and then
   * reselects the wanted display attributes.
   */
  void refreshAttributeChoices()
  {
    // Called by the collection panels while they are made, before this panel is complete.
    if (mTarget == null || mSource == null)
    {
      return;
    }
    fillCombo(mTargetAttrCombo, mTarget.getAttributeNames());
    String[] listAttrs = mSource.getAttributeNames();
    fillCombo(mListAttrCombo, listAttrs);
    // Copied to a local before filling, since the list events during the fill are suppressed and
    // must not replace the wanted set.
    String[] wanted = mWantedDisplayAttrs;
    mFillingDisplayList = true;
    try
    {
      mDisplayModel.clear();
      for (int i = 0; i < listAttrs.length; i++)
      {
        mDisplayModel.addElement(listAttrs[i]);
      }
      // Wanted names the LOV collection lacks are appended so the selection still shows. For
      // example, the offered names [Deptno, Dname] with wanted [Loc, Dname] give [Deptno, Dname,
      // Loc], with Dname and Loc selected.
      for (int i = 0; i < wanted.length; i++)
      {
        if (!mDisplayModel.contains(wanted[i]))
        {
          mDisplayModel.addElement(wanted[i]);
        }
      }
      mDisplayList.clearSelection();
      for (int i = 0; i < wanted.length; i++)
      {
        int index = mDisplayModel.indexOf(wanted[i]);
        mDisplayList.addSelectionInterval(index, index);
      }
    }
    finally
    {
      mFillingDisplayList = false;
    }
  }

  private static void fillCombo(JComboBox combo, String[] names)
  {
    combo.removeAllItems();
    for (int i = 0; i < names.length; i++)
    {
      combo.addItem(names[i]);
    }
  }

  /**
   * The coordinate and size fields are editable only when their default box is unchecked, and the
   * null text only when the null entry is checked.
   */
  private void refreshEnabled()
  {
    mX.setEnabled(!mDefaultLocation.isSelected());
    mY.setEnabled(!mDefaultLocation.isSelected());
    mWidth.setEnabled(!mDefaultSize.isSelected());
    mHeight.setEnabled(!mDefaultSize.isSelected());
    mNullValueString.setEnabled(mNullValue.isSelected());
  }

  /**
   * Shows the tab, focuses the component and selects a text field's contents, so that typing
   * replaces the value.
   */
  private void select(Component tab, Component component)
  {
    mTabs.setSelectedComponent(tab);
    component.requestFocusInWindow();
    if (component instanceof JTextField)
    {
      ((JTextField)component).selectAll();
    }
  }

  public void selectTargetIteratorCombo()
  {
    select(mCollectionsTab, mTarget.mIteratorCombo);
  }

  public void selectSourceIteratorCombo()
  {
    select(mCollectionsTab, mSource.mIteratorCombo);
  }

  public void selectAttrTable()
  {
    select(mAttributesTab, mMappingTable);
  }

  /**
   * Focuses the display attribute list on the display tab.
   */
  public void selectShuttlePanel()
  {
    select(mDisplayTab, mDisplayList);
  }

  public void selectXCordinateText()
  {
    select(mOptionsTab, mX);
  }

  public void selectYCordinateText()
  {
    select(mOptionsTab, mY);
  }

  public void selectWidthText()
  {
    select(mOptionsTab, mWidth);
  }

  public void selectHeightText()
  {
    select(mOptionsTab, mHeight);
  }
}
