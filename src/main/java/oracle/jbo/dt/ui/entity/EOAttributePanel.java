/*
 * Shows one entity attribute in the controls inherited from AttributeSettingsPanel and writes them
 * back to it. The constructor wires two listeners: ticking primary key also ticks mandatory, and
 * picking a domain can fill in the column type. setAttribute loads the controls from the
 * attribute. leave or onFinish call updateAttribute, which checks the name and column, then stores
 * the controls, renames the attribute and sets its key and refresh flags. A read-only page skips
 * every write.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.text.JTextComponent;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.util.VetoException;

/**
 * The settings page of one entity attribute. The attribute is changed when the page is left (or
 * on Finish once it was shown); a read-only page only shows it.
 */
public class EOAttributePanel extends AttributeSettingsPanel
{
  /** The attribute edited, or null until setAttribute gives one. */
  protected JboEntityAttr attr;
  /** The attributes whose names the attribute's name must not take, or null for its entity's. */
  protected List attrs;
  /**
   * Set by setReadOnly; leave, onFinish and the domain listener all do nothing while it is true.
   */
  protected boolean bReadOnly;
  /**
   * Nothing here turns it off again, so once it is started each domain picked rewrites the column
   * type.
   */
  protected boolean bAutoColumnType;

  public EOAttributePanel(DtiDialog dlg, JboEntityAttr attr, List attrs, JboApplication app)
  {
    super(dlg, app);
    this.attrs = attrs;
    try
    {
      // A failure while building the controls is only printed, and construction goes on.
      jbInit();
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
    // Unticking primary key leaves mandatory as it is.
    primaryKeyCB.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        if (primaryKeyCB.isSelected())
        {
          mandatoryCB.setSelected(true);
        }
      }
    });
    domainCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        // A combo box fires DESELECTED for the old item as well as SELECTED for the new one, so
        // the type is mapped once per pick.
        if (e.getStateChange() == ItemEvent.SELECTED && bAutoColumnType && !bReadOnly)
        {
          mapColumnType();
        }
      }
    });
    // Runs after the listeners are added, so loading a primary-key attribute also ticks mandatory.
    setAttribute(attr);
  }

  public String getPanelName()
  {
    return Res.getString(Res.AttributePanelTab);
  }

  /**
   * The attribute's name is kept: it can no longer be typed.
   */
  public void setAttrNameDisabled()
  {
    DtuUtil.editSetEditable(txtAttrName, false);
  }

  /**
   * The entity has no table yet: the column type follows the attribute type chosen.
   */
  public void startAutoColumnTypeMapping()
  {
    bAutoColumnType = true;
  }

  private void mapColumnType()
  {
    // With no application or no mapping for the type, the column type text stays as it is.
    String columnType = (theApp != null) ? theApp.getDTTypeMap().attrTypeToColumnType(getSelectedAttrType())
                                         : null;
    if (columnType != null)
    {
      txtColumnType.setText(columnType);
    }
  }

  /**
   * A read-only page shows the attribute and changes nothing.
   */
  public void setReadOnly(boolean bReadOnly)
  {
    this.bReadOnly = bReadOnly;
    setControlsEnabled(this, !bReadOnly);
  }

  private static void setControlsEnabled(Container container, boolean bEnabled)
  {
    // Text fields are made non-editable rather than disabled, so they can still be read. Buttons,
    // combo boxes and leaf components are disabled. Other containers keep their state but are
    // searched. Combo boxes are not searched.
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JTextComponent)
      {
        ((JTextComponent)children[i]).setEditable(bEnabled);
      }
      else if (!(children[i] instanceof Container) || children[i] instanceof javax.swing.AbstractButton
               || children[i] instanceof javax.swing.JComboBox)
      {
        children[i].setEnabled(bEnabled);
      }
      if (children[i] instanceof Container && !(children[i] instanceof javax.swing.JComboBox))
      {
        setControlsEnabled((Container)children[i], bEnabled);
      }
    }
  }

  /**
   * Shows another attribute (or none).
   */
  public void setAttribute(JboEntityAttr attr)
  {
    this.attr = attr;
    if (attr == null)
    {
      // With no attribute, the inherited object is cleared too and the controls keep what they
      // showed.
      theObj = null;
      return;
    }
    loadAttribute(attr);
    primaryKeyCB.setSelected(attr.isPrimaryKey());
    changeIndicatorCB.setSelected(attr.isChangeIndicator());
    retrievedOnInsertCB.setSelected(attr.isRetrievedOnInsert());
    retrievedOnUpdateCB.setSelected(attr.isRetrievedOnUpdate());
  }

  public JboEntityAttr getAttribute()
  {
    return attr;
  }

  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    // The attribute's type is selected again after the base page has entered.
    if (attr != null && attr.getType() != null)
    {
      selectAttrType(attr.getType());
    }
  }

  /**
   * The settings are checked and given to the attribute.
   */
  public boolean leave(int action)
  {
    if (bReadOnly || attr == null)
    {
      return true;
    }
    // The attribute is only written when the base page accepts leaving.
    return super.leave(action) && updateAttribute();
  }

  public boolean onFinish(JboNamedObject obj)
  {
    if (bReadOnly || attr == null || !isEntered())
    {
      return true;
    }
    return updateAttribute();
  }

  /**
   * Checks the name and column and sets the attribute from the controls.
   */
  protected boolean updateAttribute()
  {
    String name = txtAttrName.getText().trim();
    JboEntity entity = attr.getOwningEntity();
    try
    {
      // The name is checked only when it changed. The comparison ignores case and skips this
      // attribute, so "NAME" is refused when another attribute is called "Name".
      if (!name.equals(attr.getName()))
      {
        if (attrs != null)
        {
          for (int i = 0; i < attrs.size(); i++)
          {
            JboAttribute other = (JboAttribute)attrs.get(i);
            if (other != attr && name.equalsIgnoreCase(other.getName()))
            {
              throw new VetoException(Res.getString(Res.ATTR_UNIQUE_ERROR));
            }
          }
        }
        attributeNameCheck(name, entity, entity, attr);
      }
      String column = txtColumnName.getText().trim();
      // Only a persistent, non-empty, unquoted column is checked: "EMP_NO" passes, "1COL" fails,
      // and "\"my col\"" is not checked.
      if (persistentCB.isSelected() && column.length() > 0 && column.indexOf('"') < 0
          && !isColumnName(column))
      {
        throw new JboException(Res.format(Res.COLUMN_NAME_ERROR, column), attr, null);
      }
      storeAttribute(attr);
      if (!name.equals(attr.getName()))
      {
        attr.rename(name);
      }
      // With an entity, the key is set only when it differs; without one it is always set.
      if (entity != null && primaryKeyCB.isSelected() != attr.isPrimaryKey())
      {
        attr.setPrimaryKey(primaryKeyCB.isSelected());
      }
      else if (entity == null)
      {
        attr.setPrimaryKey(primaryKeyCB.isSelected());
      }
      attr.setChangeIndicator(changeIndicatorCB.isSelected());
      attr.setRetrievedOnInsert(retrievedOnInsertCB.isSelected());
      attr.setRetrievedOnUpdate(retrievedOnUpdateCB.isSelected());
      return true;
    }
    catch (VetoException e)
    {
      DtuUtil.errorMessageDialog(this, e.getMessage(), null);
    }
    catch (JboException e)
    {
      DtuUtil.errorMessageDialog(this, e.getMessage(), null);
    }
    // Reached only after an error message, so the page stays open.
    return false;
  }

  private static boolean isColumnName(String column)
  {
    // The caller has already made sure the name is not empty. A name must start with a letter;
    // after that only letters, digits, '_', '$' and '#' may follow.
    if (!Character.isLetter(column.charAt(0)))
    {
      return false;
    }
    for (int i = 1; i < column.length(); i++)
    {
      char c = column.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
      {
        return false;
      }
    }
    return true;
  }
}
