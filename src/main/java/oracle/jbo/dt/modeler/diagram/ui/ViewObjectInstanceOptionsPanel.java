/*
 * Builds a small options panel with a hint label and one tri-state checkbox bound to the
 * "stereotypeOfClass" display key. The constructor first creates the widgets and registers a
 * ToggleNamespaceTransfer for the checkbox, then lays them out on this panel, and last applies two
 * resource bundles to the finished panel. The nested PanelContentHandler passes this panel class
 * and the same single key to GenericPanelContentHandler.
 */
package oracle.jbo.dt.modeler.diagram.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JFrame;

import oracle.bm.diagrammer.ui.GenericPanelContentHandler;
import oracle.bm.diagrammer.ui.shape.BasePanel;
import oracle.bm.diagrammer.ui.shape.ToggleNamespaceTransfer;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.bm.util.ui.TriStateCheckBox;
import oracle.ide.util.Namespace;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;

public class ViewObjectInstanceOptionsPanel extends BasePanel {

	// Constructor
	//-------------------------------------------------------------------------
	public ViewObjectInstanceOptionsPanel() {

		setName("ViewObjectInstanceOptionsPanel");

		createComponents();
		layoutComponents();

		// Comes after layout, so the panel handed to the bundles already holds both components.
		localizeComponentsMethod();

	}

	// Component setup
	//-------------------------------------------------------------------------
	private void createComponents() {

		m_HintText = new HintLabel();
		m_HintText.setName("HintText");

		m_ShowStereotype = new TriStateCheckBox();
		m_ShowStereotype.setName("ShowStereotype");

		// A missing Namespace class raises NoClassDefFoundError, an Error this catch does not trap,
		// so it still aborts construction.
		try {
			// There is only one registration, so an Exception here leaves the stereotype box with
			// no transfer while the panel is still built.
			registerTransfer(new ToggleNamespaceTransfer(Namespace.class, "stereotypeOfClass", m_ShowStereotype));
		}
		catch(Exception e) {
			e.printStackTrace();
		}

	}


	private void layoutComponents() {

		Insets insDefault = new Insets(2, 2, 2, 2);

    	LayoutBuilder lb = new LayoutBuilder();

		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		// The hint alone fills the first row, and the checkbox alone fills the second.
   		lb.add(m_HintText, insDefault, 2, false, true);
    	lb.nl();

		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		lb.add(m_ShowStereotype, insDefault, 1, false, true);
    	lb.nl();

    	lb.addVFiller();

    	lb.nl();

    	// Add the contents to the main panel

    	lb.addToPanel(this);

	}


	/**
	 * Loads and applies the typemodel bundle, then the modeler one; an Exception at either step is
	 * printed and rethrown as an IllegalStateException naming that bundle. Construction then
	 * fails, and a failure on the first bundle skips the second.
	 */
	private void localizeComponentsMethod() {
		try {
		  ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.bm.typemodel.res.DiagramPrefResource"));
		  rp.start(this);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			throw new IllegalStateException( "Cannot find resource for " + "oracle.bm.typemodel.res.DiagramPrefResource" );
		}

		try {
		  ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.modeler.diagram.res.DiagramPrefResource"));
		  rp.start(this);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			throw new IllegalStateException( "Cannot find resource for " +
		"oracle.jbo.dt.modeler.diagram.res.DiagramPrefResource" );
		}
	}

	// -------------------------------------------------------------------------
	// Accessory methods

	public HintLabel getHintText() { return m_HintText; }
	public TriStateCheckBox getShowStereotype() { return m_ShowStereotype; }


	// Test harness
	//-------------------------------------------------------------------------
	  public static void main(String[] args) {

	    // Test harness that shows the panel centered in a frame sized by pack(); closing the frame
	    // only hides it, which is JFrame's default.
	    JFrame parent = new JFrame( "Test" );
	    parent.getContentPane().setLayout( new BorderLayout() );
	    Component c = new ViewObjectInstanceOptionsPanel();
	    parent.getContentPane().add( "Center", c );
	    parent.pack();
	    parent.setVisible( true );

	  }


	// Generated components
	//-------------------------------------------------------------------------
	private HintLabel m_HintText;
	private TriStateCheckBox m_ShowStereotype;

	  public static class PanelContentHandler extends GenericPanelContentHandler {

	    /**
	     * Holds the one key registered in createComponents; it is static, so shared by every
	     * handler.
	     */
	    static String[] attributeKeys = { "stereotypeOfClass" };


	    public PanelContentHandler( String id ) {

	      // The group name defaults to "displayPreference" and the flag to false.
	      this( "displayPreference", id, false );

	    }


	    public PanelContentHandler( String groupName, String panelID ) {

	      // Keeps the caller's group name, with the flag still false.
	      this( groupName, panelID, false );

	    }


	    public PanelContentHandler( String groupName, String panelID, boolean mShapeSelOK ) {

	      // ---- Pass up arguments to the super class ----
	      super( ViewObjectInstanceOptionsPanel.class, attributeKeys, groupName, panelID, mShapeSelOK );

	    }

	  }
	  private int m_testField;


}
