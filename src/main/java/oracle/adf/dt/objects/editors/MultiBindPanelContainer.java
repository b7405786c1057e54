package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.accessibility.AccessibleRelation;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.help.HelpSystem;

/**
 * The main panel that collects the top combo choice and switches
 * between the contained panels (lov, navigation, enum).
 */

class MultiBindPanelContainer extends JPanel implements VetoableChangeListener
{
    /**
     * Holds one ContainedBindPanel per requested kind, with a combo to switch between them. Only
     * the current panel is added, in the center.
     */
    ContainedBindPanel[] mPanels;
    ContainedBindPanel mCurrent;
    JComboBox mCombo;
    JLabel mComboLabel;
    JLabel mainLabel;
    JUDTControlListEditor        mEditor;

    MultiBindPanelContainer(JUDTControlListEditor editor)
    {
        mEditor = editor;
    }


    /**
     * 1. call createContainedPanels
     * 2. Create the JLabel for the combobox
     * 3. Create the main JLabel
     * 4. Loop to get panel display names
     * 5. Create comboBox from names
     * 6. set current to the first panel
     * 7. call buildUI
     * 8. call registerListener
     * 9. select first panel
     */

    void init(boolean doNavigation, boolean doEnum, boolean doLov)
    {
        // At least one flag must be true. With none, mPanels is empty and mPanels[0] throws
        // ArrayIndexOutOfBoundsException.
        mPanels = createContainedPanels(doNavigation, doEnum, doLov);
        mComboLabel = new JLabel();
        mComboLabel.setText(StringUtils.stripMnemonic(Res.getString( Res.MODE_COMBO_LABEL)));
        mainLabel = new JLabel(Res.getString( Res.COMBO_INST));
        mainLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
        mComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.MODE_COMBO_LABEL)));
        String[] items = new String[mPanels.length];
        for(int i = 0; i < items.length; i++)
            items[i] = mPanels[i].getDisplayName();

        mCombo = new JComboBox(items);
        // Set before buildUI, because buildUI adds this panel to the center.
        mCurrent = mPanels[0];
        buildUI();
        registerListener();
        mCombo.setSelectedIndex(0);
    }

    /**
     * Build the UI
     * BorderLayout
     * JPanel created with BorderLayout layout
     * holding the main label, the combo label (mComboLabel)
     * and the drop down combo box (mCombo)
     * place that panel at the top
     * place the mCurrent panel in the center
     */

    void buildUI()
    {
        setLayout(new BorderLayout(5, 10));

        JPanel comboPanel = new JPanel(new BorderLayout());
        mComboLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
        mComboLabel.setLabelFor(mCombo);
        
        mComboLabel.getAccessibleContext().getAccessibleRelationSet().
                        add(new AccessibleRelation(AccessibleRelation.LABEL_FOR,mCombo));

        // Only set for JCombo
        mCombo.getAccessibleContext().setAccessibleName(mCombo.getSelectedItem() == null?"":mCombo.getSelectedItem().toString());

        mCombo.getAccessibleContext().getAccessibleRelationSet().
                        add(new AccessibleRelation(AccessibleRelation.LABELED_BY,mComboLabel));


        comboPanel.add(mainLabel, BorderLayout.NORTH);
        comboPanel.add(mComboLabel,BorderLayout.WEST);
        comboPanel.add(mCombo); // Combo choice box
        add(comboPanel,BorderLayout.NORTH);

        add(mCurrent.getPanel(),BorderLayout.CENTER);
    }


    /** called from init
     * listener for the combo box.
     * When an item is changed comboSelectionChanged is called
     */
    void registerListener()
    {
        mCombo.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent ie)
            {
                // Each change delivers a DESELECTED and a SELECTED event, and both land here. On
                // the second one, mCurrent already is the new panel, so the panels see old and new
                // as the same panel.
                comboSelectionChanged(ie);
            }
        });
    }


    /** called by listener on change in the main combo box
     * get index of current selection
     * retrieve the panels
     * retrieve the new panel
     * go through each panel and call panelSelectionChanging
     * call switchCurrentPanel for new panel
     */

    void comboSelectionChanged(ItemEvent ie)
    {
        int idx = mCombo.getSelectedIndex();
        ContainedBindPanel[] panels = getContainedBindPanels();
        ContainedBindPanel newPanel = panels[idx];

        // If the panel is changing notify the implementation classes.
        ContainedBindPanel oldPanel = mCurrent;
        // Every contained panel is told of the change before the switch, not only the two
        // involved.
        for(int i = 0; i < panels.length;  i++)
        {
            ContainedBindPanel panel = panels[i];
            panel.panelSelectionChanging(oldPanel, newPanel);
        }
        switchCurrentPanel(newPanel);
    }


    /** Creates a single ContainedNavBindPanel.
     */
    ContainedBindPanel[] createNavigationPanel()
    {
        return(new ContainedBindPanel[] {
                       new ContainedNavBindPanel(mEditor)
                       });
    }

    /** Creates the contained panels for navigation, lov and enum as requested.
     */
    ContainedBindPanel[] createContainedPanels(boolean doNavigation,
                                               boolean doEnum,
                                               boolean doLov)
    {
        // Panels are stored in the order navigation, lov, enum, and combo indexes follow that
        // order, not the parameter order.
        int count = 0;
        if(doNavigation)
            count++;
        if(doLov)
            count++;
        if(doEnum)
            count++;

        ContainedBindPanel[] panels = new ContainedBindPanel[count];
        // initialize the panels depending on need.
        int idx = 0;
        if(doNavigation)
            panels[idx++] = new ContainedNavBindPanel(mEditor); // navigation panel ContainedNavBindPanel
        if(doLov)
            panels[idx++] = new ContainedLovBindPanel(mEditor); // Lov panel ContainedLovBindPanel
        if(doEnum)
            panels[idx++] = new ContainedEnumBindPanel(mEditor); // Static list panel ContainedEnumBindPanel

        return(panels);
    }

    ContainedBindPanel[] getContainedBindPanels()
    {
        return(mPanels);
    }

    ContainedBindPanel getCurrentBindPanel()
    {
        return(mCurrent);
    }

    /**
     * Changing the index fires the item listener, which swaps mCurrent. When the index changes,
     * the refresh below therefore acts on the newly selected panel.
     */
    void switchCurrentPanel(int idx)
    {
        // record the selection
        mCombo.setSelectedIndex(idx);
        mCurrent.refresh();
        HelpSystem.getHelpSystem().registerTopic(
                mEditor.findOrCreateEditPanel(),  mCurrent.getHelpUrl());
    }


    /** Switch panels
     */
    void switchCurrentPanel(ContainedBindPanel panel)
    {
        // Remove the old one
        if(mCurrent != null)
            remove(mCurrent.getPanel());

        // Set the new one
        mCurrent = panel;
        HelpSystem.getHelpSystem().registerTopic(
                mEditor.findOrCreateEditPanel(),  mCurrent.getHelpUrl());

        add(mCurrent.getPanel(),BorderLayout.CENTER);
        // tell the containing panel to revalidate
        if(getTopLevelAncestor() != null)
            getTopLevelAncestor().validate();
            
        repaint();
    }

    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
        // Only a "closed" change whose new value is true validates, and only the current panel is
        // checked. Its PropertyVetoException propagates and rejects the change.
        if("closed".equals(evt.getPropertyName()))
        {
            if(((Boolean)evt.getNewValue()).booleanValue())
            {
                mCurrent.validateEdits();
            }
        }
    }

}
