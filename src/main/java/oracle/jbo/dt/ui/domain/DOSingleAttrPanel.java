/*
 * Edits a single domain's type and attribute settings inside the domain wizard. It reuses the
 * inherited attribute settings panel and hides the name, column name, value, history, precision
 * and change-indicator controls a domain does not use. The constructor fills the check boxes and
 * updatable radio buttons either from an existing domain or from defaults for a new one, and enter
 * seeds the editable column-type combo on first entry. leave validates the chosen type and asks
 * for confirmation before an edit changes it, and onFinish copies the controls back into the
 * domain. itemStateChanged keeps the column type in step with the chosen type, and the listener is
 * detached while the type list is refilled.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.text.JTextComponent;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

//
// Class for editing attributes of domains.
//

public class DOSingleAttrPanel extends DOAttrSettingsPanel implements ItemListener {

  DOWizard    myWizard;
  /**
   * Type the domain had when the panel opened, or the last type the user confirmed in leave; leave
   * compares the combo's selection against it to decide whether to prompt.
   */
  String      currType;
  JboDomain   myDomain;
  JboApplication mApp ;
  public DOSingleAttrPanel(DOWizard wiz, JboDomain dom, JboApplication app) {
    super(wiz, dom);

    try {
      myWizard = wiz;
      mApp = app;
      myDomain = dom;
      currType = dom.getType();  //save type for future checking.
      jbInit();

      // A null domain, or one without a name, is treated as new, so defaults are applied instead
      // of reading flags from it.
      if( dom == null || dom.getName() == null) {
        // Default the primary key checkbox in DOAttrSettingsPanel:
        this.setPrimaryKeyDefaulting();
        queriableCB.setSelected(true);
        persistentCB.setSelected(true);
        uniqueCB.setSelected(false);
        mandatoryCB.setSelected(false);
        discrColumnCB.setSelected(false); 
        domainCombo.addItemListener(this);      
      } else { 
        theObj = dom; 
        primaryKeyCB.setSelected(dom.isPrimaryKey());
        queriableCB.setSelected(dom.isQueriable());
        persistentCB.setSelected(dom.isPersistent());
        uniqueCB.setSelected(dom.isUnique());
        mandatoryCB.setSelected(dom.isNotNull());
        discrColumnCB.setSelected(dom.isDiscrColumn());
        retrievedOnInsertCB.setSelected(dom.isRetrievedOnInsert());
        retrievedOnUpdateCB.setSelected(dom.isRetrievedOnUpdate());

        // update status: while new, always, otherwise never
        switch ( dom.getUpdateableFlag() ){
          case JboAttribute.UPDATEABLE_WHILE_NEW:
            rbWhileNew.setSelected(true);
            break;
          case JboAttribute.UPDATEABLE:
            rbAlways.setSelected(true);
            break;
          default:
            rbNever.setSelected(true);
            break;
        }

        // The listener is registered only when the type may change, so a read-only type combo
        // never drives column-type updates.
        if(wiz.isTypeModifiable()) {
          lblAttrType.setEnabled(true);
          domainCombo.setEnabled(true);
          domainCombo.addItemListener(this);      
        }else {
          domainCombo.setEnabled(false);
          lblAttrType.setEnabled(false);
        }
        // Show the existing column type:
        setColumnType(dom.getColumnType());
      }
      // Mapping and history controls do not apply to domains, so both branches end by taking them
      // out of the check-box panel.
      attrCheckPanel.remove(mappingCB);
      attrCheckPanel.remove(attrHistoryPanel);
    }catch(Exception e) {
      e.printStackTrace();
    }
  } // end of DOSingleAttrPanel Constructor.

  protected void jbInit()  throws Exception {
    super.jbInit();

    attributePanel.setBorder( createComponentBorder( Res.getString( Res.ATTRIBUTE_VALUE ) ) );

    // ------- remove some components for Domain single attribute panel
    //
    lblAttrName.setVisible(false);
    txtAttrName.setVisible(false);
    this.remove(lblAttrName);
    this.remove(txtAttrName);
    
    lblColumnName.setVisible(false);
    txtColumnName.setVisible(false);
    this.remove(lblColumnName);
    this.remove(txtColumnName);
    
    changeIndicatorCB.setVisible(false);
    this.remove(changeIndicatorCB);
    
    historyCB.setVisible(false);
    historyCombo.setVisible(false);
    this.remove(historyCB);
    
    precisionCB.setVisible(false);
    this.remove(precisionCB);
    
    
    // The column type text field is swapped for the editable combo at grid cell (3,0) of the
    // column panel. The label is tied to the combo's editor component, so it labels the place
    // where the user types.
    txtColumnType.setVisible(false);
    this.remove(txtColumnType);
    columnTypeCombo.setEditable(true);
    // anchor 17 = west, fill 2 = horizontal
    columnPanel.add(columnTypeCombo, new GridConstraints(3, 0, 1, 1, 1.0, 1.0, 
                                                            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                                                            new Insets(0, 0, 5, 5), 0, 0));
    ResourceUtils.resLabel(lblColumnType, columnTypeCombo.getEditor().getEditorComponent(), Res.getString( Res.TYPE2_ ) );
    columnTypeCombo.setToolTipText(Res.getString(Res.TIP_COLUMN_TYPE));
    
    lblValue.setVisible(false);
    this.remove(lblValue);
    txtValue.setVisible(false);
    this.remove(txtValue);

  } // end of jbInit
  
  /**
   * Column type only matters for persistent values, so the combo follows the Persistent check box
   * before the inherited handling runs.
   */
  protected void persistentCB_itemStateChanged(ItemEvent e) {
    columnTypeCombo.setEnabled(persistentCB.isSelected());
    super.persistentCB_itemStateChanged(e);
  }


  // Initialize the controls according to the attribute that was
  // passed to the attribute panel.
  public void enter(JboNamedObject obj) {
    Object type = null;
    boolean firstEnter;

    // For domain: hide value
    txtValue.setVisible(false);
    lblValue.setVisible(false);

    // This is read before super.enter, so it shows whether the panel had been entered before this
    // call. The column type is seeded only on that first entry, and later entries keep the user's
    // text.
    firstEnter = !isEntered();
    super.enter(obj);

    if (firstEnter) {
      // Initialize the column type to the right type:
      if( myDomain != null )
        setColumnType( myDomain.getColumnType());
      else {
        // With no domain, the first list entry is used; an empty list leaves the editor untouched.
        if (columnTypeCombo.getItemCount() > 0)
          setColumnType((String)columnTypeCombo.getItemAt(0));    
      }
    }
  } // end of enter.


  // Validate, prepare the field.
  public boolean leave(int dir){ 
    Object selType = domainCombo.getSelectedItem();
    String domType = (selType == null) ? null : selType.toString();
    // The selection is trimmed, so a type made only of spaces counts as empty and is rejected
    // below.
    if (domType != null) domType = domType.trim();

    if (domType == null || domType.length() == 0) {
      // the domain has no type:
      DtuUtil.errorMessageDialog( this, 
                                  Res.getString( Res.EMPTY_DOMAIN_TYPE ),
                                  null);
      return false;
    }else if (myWizard.isEditWizard() && !currType.equals(domType)) {
      //type has been modified, prompt user to confirm
      if (!myDomain.getType().equals(domType)) {
        // currType is checked first and the domain's stored type second. Switching back to the
        // original type, or leaving again after a confirmed change, therefore asks nothing.
        int option = DtuUtil.messageBox( this, Res.getString( Res.VERIFY_MODIFYING_TYPE ), 
                                           SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question );
        // On No the panel will not leave and currType keeps the old type, so the prompt
        // comes back on the next attempt.
        if( option == SysIde.BTN_No ) 
          return false;
        else currType = domType; //confirmed modification, save new name
      }
    }
    return super.leave(dir); 
  } // leave.


  // Sets the fields of the atribute passed to the attribute panel
  //  to the values from the controls:
  public boolean onFinish(JboNamedObject obj) {
  
    JboDomain dom = (JboDomain) obj;
    Object selType = domainCombo.getSelectedItem();
    // The type is stored as the selection's string form, even when it is an object reference. The
    // updatable flag that follows is written as 0 for Never, 1 for While New and 2 otherwise.
    dom.setType((selType == null) ? null : selType.toString());
    // update status:
    if( rbNever.isSelected()) 
      dom.setUpdateableFlag( (byte) 0);
    else if( rbWhileNew.isSelected()) 
      dom.setUpdateableFlag( (byte) 1);
    else 
      dom.setUpdateableFlag( (byte) 2);
    
    dom.setPrimaryKey(primaryKeyCB.isSelected());
    dom.setPersistent(persistentCB.isSelected());
    dom.setNotNull(mandatoryCB.isSelected()); 
    dom.setDiscrColumn(discrColumnCB.isSelected()); 
    dom.setRetrievedOnInsert(retrievedOnInsertCB.isSelected());
    dom.setRetrievedOnUpdate(retrievedOnUpdateCB.isSelected());

    // Queryable, unique and column type are written only for persistent values; otherwise the
    // domain keeps the values it already had.
    if(persistentCB.isSelected()) {
      dom.setQueriable(queriableCB.isSelected()); 
      dom.setUnique(uniqueCB.isSelected());
      dom.setColumnType(getColumnTypeText());
    }

    return true;
  } //onFinish


  /**
   * Writes straight into the editor's text component when there is one, so a column type that is
   * not in the list can still be shown; any other editor receives the value as its item.
   */
  public void setColumnType( String columnType) {
    Component comp = columnTypeCombo.getEditor().getEditorComponent();
    if (comp instanceof JTextComponent)((JTextComponent)comp).setText(columnType);
    else columnTypeCombo.getEditor().setItem(columnType);
     
  }

  /**
   * Reads what setColumnType or the user put in the editor, not the list selection, so typed
   * column types survive onFinish. It returns null only when a non-text editor holds no item.
   */
  private String getColumnTypeText() {
    Component comp = columnTypeCombo.getEditor().getEditorComponent();
    if (comp instanceof JTextComponent) return ((JTextComponent)comp).getText();
    Object item = columnTypeCombo.getEditor().getItem();
    return (item == null) ? null : item.toString();
  }
  
  /**
   * Text of the hidden attribute name field, used as the prefix when an array column type is
   * built.
   */
  public String getFieldLabel(){
    return txtAttrName.getText() ;
  }
  /*
   * Gets the selected type from the combo box.  If this
   * represents an object reference, returns the object itself.
   */
  Object getFieldType() {
    Object type = domainCombo.getSelectedItem();
    if ( type instanceof JboObjectReference ){
      // mApp is needed to resolve the reference into the object it points at.
      type = ((JboObjectReference) type).getReferencedObject(mApp);
    }
    return type;
  }

  public void itemStateChanged(java.awt.event.ItemEvent e) {
    // Column types are reloaded on every item event, before the event source is checked.
    PopulateColumnTypeCombo(); 
    if( e.getSource().equals(domainCombo) ) {
      Object objType = getFieldType();
      // A domain type copies that domain's column type. Array builds one from the attribute name,
      // e.g. name "tags" plus suffix "_ARRAY" gives "TAGS_ARRAY". Any other type is mapped through
      // the application's type map.
      if( objType instanceof JboDomain ) {
        setColumnType(((JboDomain)objType).getColumnType());
         //no need and should not be able to change this for derived domains
          DtuUtil.editSetEditable(txtColumnType, false);
      }else if( objType.equals(Res.getString(Res.ARRAY) ) ) {
          setColumnType(getFieldLabel().toUpperCase()+Res.getString(Res.ARRAY_TYPE_SUFFIX));
      }else {
        DtuUtil.editSetEditable(txtColumnType, txtColumnName.isEditable());
        // The mapped column type is selected in the combo rather than written into the editor.
        columnTypeCombo.setSelectedItem(mApp.getDTTypeMap().attrTypeToColumnType((String)objType));
      }
    }
  }

  public String getPanelName() {
    return Res.getString( Res.SINGLE_ATTR_SETTINGS );
  }

  protected void addSummaryTreeInfo(DtuBaseTree tree, 
                                    MutableTreeNode parent) { 
    tree.addChild(parent, new SysStructureNode(Res.format( Res.TREE_DOMAIN_TYPE,
                                                 domainCombo.getSelectedItem()),
                                       9));
  }
  
  protected void PopulateAttrTypeCombo() {
    //disable listener so it doesn't generate spurious callbacks
    boolean listenerEnabled = domainCombo.isEnabled();
    // The combo's enabled state stands in for whether this panel is listening. The listener is
    // removed during the inherited refill and restored afterwards, so filling the list does not
    // run itemStateChanged.
    if (listenerEnabled)
      domainCombo.removeItemListener(this);

    super.PopulateAttrTypeCombo();
    
    if (listenerEnabled)
      domainCombo.addItemListener(this);
  }
}
