/*
 * Edits a list-of-values control binding through a LovSingleBindPanel. initFromDef copies the
 * control's settings into the panel: target iterator and attributes, list iterator and list
 * attributes, title, location, size and null-value options. validateEditPanel checks the edited
 * values in a fixed order and throws PropertyVetoException at the first one that fails. saveToDef
 * writes the panel values back to the control, syncs the binding container's message-bundle class
 * name, and saves the container. A null location or dimension on the control means "use the
 * default", and both directions translate that to and from the panel's default checkboxes.
 */
package oracle.adf.dt.objects.editors;

import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyVetoException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.LovSingleBindPanel;
import oracle.adf.dt.objects.jui.JUDTLovButton;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

public class JUDTLovEditor extends JUDTControlAttrEditor
{
    public JUDTLovEditor(JUDTControlBinding cbo)
    {
        super(cbo);
        // The help topic is set once here, so every dialog built from this editor opens the same
        // help page.
        setHelpUrl("f1_modellov_html");
    }

    /**
     * Loading runs in two stages: first the message-bundle flag on the binding container, then
     * every panel field; the panel is refreshed only after all setters have run.
     */
    public void initFromDef()
    {
        JUDTLovButton lcb = (JUDTLovButton)getControlDef();
        // Returning here leaves both the binding container and the panel untouched.
        if (lcb == null)
            return;
        JUDTBaseBindingContainer cbc = lcb.getBindingContainer();

        // Ensure that the class is generated if the msgBundleClass is specified.
        String msgBundleName = cbc.getMsgBundleClass();
        // A null or whitespace-only name leaves the generate flag as it was. A non-blank name
        // forces it on, so saveToDef then stores the full bundle class name instead of clearing
        // it.
        if ((msgBundleName != null) && (msgBundleName.trim().length() != 0))
        {
            // Name of the msgBundleClass has been specified.
            cbc.setGenerateMsgBundleClass(true);
        }

        LovSingleBindPanel bi = (LovSingleBindPanel)getEditPanel();
        if (bi != null)
        {
            // Load up the data from the selected object.
            bi.setTargetBaseObjectDef(lcb);
            bi.setLovBaseObjectDef(lcb);

            // Get the title stored in the Control
            String defTitle = lcb.getTitle();
            // Both null and "" fall back to the panel's default title.
            if(defTitle != null && !defTitle.equals(""))
                bi.setPanelTitle(defTitle);
            else
                bi.setDefaultPanelTitle();
            
            // Get the attribute associated with the lookup and the iterator that holds the attribute.
            String[] attrNames = lcb.getAttrNames();
            bi.setTargetSelectedIteratorName(lcb.getIterBindingName());
            bi.setSelectedAttrs(attrNames);

            // Get the attribute selected on the list and the iterator bound to that object.
            bi.setLovSelectedIteratorName(lcb.getListIteratorBindingName());
            // List attributes are loaded only when a list iterator is named; otherwise the panel
            // keeps whatever list attributes it already had.
            if(lcb.getListIteratorBindingName() != null)
            {
                bi.setListAttrNames(lcb.getListAttrNames());
                bi.setListDisplayAttrNames(lcb.getListDisplayAttrNames());
            }
            // Set the retrieved Location and Size
            Dimension dim = lcb.getDimension();
            // A null dimension or location is the stored form of "default"; saveToDef writes null
            // back whenever the matching default box is checked.
            if (dim == null)
            {
                bi.setDefaultSizeSelected(true);
            }
            else
            {
                bi.setDefaultSizeSelected(false);
                bi.setLovDimension(dim);
            }
            Point loc = lcb.getLocation();
            if (loc == null)
            {
                bi.setDefaultLocationSelected(true);
            }
            else
            {
                bi.setDefaultLocationSelected(false);
                bi.setLovLocation(loc);
            }

            bi.setNullValueProperties(lcb.getNullValueFlag(), String.valueOf(lcb.getNullValueString()));
            bi.refresh();
        }

    }

    /**
     * Checks run in order: target iterator, target attributes, list iterator, list attributes,
     * display attributes, list view, then two yes/no warnings, location and size. Only the first
     * failure is reported.
     */
    public void validateEditPanel() throws PropertyVetoException
    {
        LovSingleBindPanel lsbi = (LovSingleBindPanel)getEditPanel();
        if(lsbi != null)
        {
            // This pulls the current widget values into the panel, so the getters below see what
            // the user typed.
            lsbi.refreshMembers();

            try
            {
                // The select call after each check runs only when that check returns without
                // throwing.
                validateIteratorName(lsbi.getTargetSelectedIteratorName());
                lsbi.selectTargetIteratorCombo();
            }
            catch(PropertyVetoException p)
            {
                throw p;
            }

            try
            {
                validateAttributes(lsbi.getSelectedAttrs());
                lsbi.selectAttrTable();
            }
            catch(PropertyVetoException p)
            {
                throw p;
            }

            try
            {
                validateIteratorName(lsbi.getLovSelectedIteratorName());
                lsbi.selectSourceIteratorCombo();
            }
            catch(PropertyVetoException p)
            {
                throw p;
            }

            try
            {
                validateAttributes(lsbi.getListAttrNames());
                lsbi.selectAttrTable();
            }
            catch(PropertyVetoException p)
            {
                throw p;
            }

            try
            {
                // Unlike the earlier attribute checks, this one passes its own message, which
                // reports that no display attribute was chosen.
                validateAttributes(lsbi.getListDisplayAttrNames(),
                                   Res.getString( Res.ERR_NO_DISPLAY_ATTRIB_SELECTED ));
                lsbi.selectShuttlePanel();
            }
            catch(PropertyVetoException p)
            {
                throw p;
            }

            validateListView(lsbi.getSelectedView(),lsbi.getListViewName());

            // A data-type mismatch does not block on its own: the user may answer Yes to go on,
            // and any other answer vetoes.
            if(!lsbi.hasSameDataType())
            {
                String msgStr = Res.getString( Res.DATA_TYPE_MISMATCH );
                // The title comes from the panel's top-level ancestor cast to JDialog, so this
                // path expects the panel to be hosted in a JDialog.
                showInformationMessage(((JDialog)((JPanel)lsbi).getTopLevelAncestor()).getTitle(), msgStr );
            }

            if(lsbi.isDetailVoSelectedAsTarget())
            {
                String msgStr = Res.getString( Res.MASTER_DETAILS_VO_MISMATCH );
                showInformationMessage(((JDialog)((JPanel)lsbi).getTopLevelAncestor()).getTitle(), msgStr );
            }

            //
            // Validate the location and size fields
            //
            if(lsbi.isDefaultLocationSelected() == false)
            {
                // Coordinates are checked only for a custom location. Each field is first parsed,
                // then its sign is tested; on failure the text field is selected, an error shows
                // under the mDlg title, and a veto is thrown.
                int xcord = 0;
                int ycord = 0;
                

                String errMsg = null;
                String title = mDlg.getTitle();

                try
                {
                    xcord = lsbi.getXCord();
                }
                catch(Exception ex)
                {
                    lsbi.selectXCordinateText();
                    errMsg = Res.getString( Res.LOV_X_CORD_NAN );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }

                // Because parsing comes first, "abc" fails with the not-a-number message, while
                // "-5" parses and fails here with the negative message.
                if(lsbi.isLocXNegative())
                {
                    lsbi.selectXCordinateText();
                    errMsg = Res.getString( Res.LOV_X_NEG );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }

                try
                {
                    ycord = lsbi.getYCord();
                }
                catch(Exception ex)
                {
                    lsbi.selectYCordinateText();
                    errMsg = Res.getString( Res.LOV_Y_CORD_NAN );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }

                if(lsbi.isLocYNegative())
                {
                    lsbi.selectYCordinateText();
                    errMsg = Res.getString( Res.LOV_Y_NEG );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }
            } // end isDefaultLocationSelected




            // Width and height follow the same parse-then-sign pattern, run only when a custom
            // size is chosen.
            if(lsbi.isDefaultSizeSelected() == false)
            {
                int width = 0;
                int height = 0;
                String errMsg = null;
                String title = mDlg.getTitle();
                try
                {
                    width = lsbi.getLovWidth();
                }
                catch(Exception ex)
                {
                    lsbi.selectWidthText();
                    errMsg = Res.getString( Res.LOV_WIDTH_NAN );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }
                if(lsbi.isLovWidthNegative())
                {
                    lsbi.selectWidthText();
                    errMsg = Res.getString( Res.LOV_WIDTH_NEG );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }

                try
                {
                    height = lsbi.getLovHeight();
                }
                catch(Exception ex)
                {
                    lsbi.selectHeightText();
                    errMsg = Res.getString( Res.LOV_HEIGHT_NAN );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }
                if(lsbi.isLovHeightNegative())
                {
                    lsbi.selectHeightText();
                    errMsg = Res.getString( Res.LOV_HEIGHT_NEG );
                    showErrorDialog(title, errMsg);
                    throw new PropertyVetoException(errMsg,null);
                }
            } // end isDefaultSizeSelected
        } // end if lsbi != null

    } // end method

    /**
     * Shows a Yes/No confirm dialog. In JOptionPane, OK_OPTION and YES_OPTION share the value 0,
     * so Yes returns. No, or closing the dialog, throws a veto carrying the warning text.
     */
    private void showInformationMessage( String frameTitle, String warning )
        throws PropertyVetoException
    {
        LovSingleBindPanel bi = (LovSingleBindPanel)getEditPanel();
        int answer = JOptionPane.showConfirmDialog(bi,
                                                   warning,
                                                   frameTitle,
                                                   JOptionPane.YES_NO_OPTION);
        if(answer == JOptionPane.OK_OPTION)
            return;
        else
            throw new PropertyVetoException(warning,null);
    }

    /**
     * The binding-container steps after the panel block run even when the panel is null, so the
     * control def must exist here.
     */
    public void saveToDef()
    {
        // Get the Control from the canvas.
        JUDTLovButton lcb = (JUDTLovButton)getControlDef();
        // Get the panel that contains the contents to be saved.
        LovSingleBindPanel bi = (LovSingleBindPanel)getEditPanel();
        if (bi != null)
        {
            bi.refreshMembers();

            // Update this type of binding for the control.
            lcb.setStaticList(false);
            // Both the static-list flag and the list mode are fixed values, not taken from the
            // panel; they mark this control as an iterator-backed list.
            lcb.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);

            lcb.setIterBindingName(bi.getTargetSelectedIteratorName());
            lcb.setAttrNames(bi.getSelectedAttrs());

            lcb.setListIteratorBindingName(bi.getLovSelectedIteratorName());
            lcb.setListAttrNames(bi.getListAttrNames());
            lcb.setListDisplayAttrNames(bi.getListDisplayAttrNames());

            // Set the title for dialog
            lcb.setTitle(bi.getPanelTitle());
        
            // set location size and position
            if(bi.isDefaultLocationSelected() == true)
            {
                // Storing null here is what makes initFromDef tick the default-location box next
                // time.
                lcb.setLocation(null);
            }
            else
            {
                Point loc = bi.getLovLocation();
                lcb.setLocation(loc);
            }


            if(bi.isDefaultSizeSelected() == true)
            {
                lcb.setDimension(null);
            }
            else
            {
                Dimension dim = bi.getLovDimension();
                lcb.setDimension(dim);
            }   
            // set the null value parameters
            lcb.setNullValueProperties(bi.getNullValueFlag(), bi.getNullValueString());
            // Members are refreshed again after the writes, so the panel's fields match the state
            // just stored.
            bi.refreshMembers();
        }
        // Get the control's <code>BaseBindingContainer</code> and ensure
        // that the class's binding specs are synchronized up.
        JUDTBaseBindingContainer cbc = lcb.getBindingContainer();
        // The generate flag decides the stored name: the full class name when on, null when off.
        // Switching generation off therefore clears any name that was set before.
        if (cbc.getGenerateMsgBundleClass())
            cbc.setMsgBundleClass(cbc.getFullMsgBundleClassName());
        else
            cbc.setMsgBundleClass(null);
        // This runs after the bundle class name is set, so generated-file tracking sees the final
        // value.
        cbc.updateNodeJavaFilesGenerated();

        // Write this to the Bindings file.
        try
        {
            // A failed save is shown as an error dialog with the exception text and a null title;
            // saveToDef still returns normally.
            cbc.saveBean();
        }
        catch (Exception exc)
        {
            JOptionPane.showMessageDialog(getEditPanel(), exc.toString(), null,
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    protected JPanel createEditPanel()
    {
        // The casts to LovSingleBindPanel in this class rely on this method being the one that
        // builds the edit panel.
        return(new LovSingleBindPanel(getJUDTObject(), true));
    }

}
