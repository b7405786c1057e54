/*
 * Lays out a hint label over four named tri-state checkboxes, two per row, and binds each checkbox
 * to one display key with a ToggleNamespaceTransfer: path, stereotype, attributes and operations
 * of a class. Construction is a fixed sequence: create and register, lay out, then localize from
 * two resource bundles. A bundle failure stops it with an IllegalStateException.
 * PanelContentHandler forwards this panel class and the matching key list to
 * GenericPanelContentHandler, with defaults for the group name and flag when the caller omits
 * them.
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

public class ViewObjectOptionsPanel extends BasePanel {

	// Constructor
	//-------------------------------------------------------------------------
	public ViewObjectOptionsPanel() {

		setName("ViewObjectOptionsPanel");

		// Order matters here: layout adds the components created first, and localization is then
		// given the panel that holds them.
		createComponents();
		layoutComponents();

		localizeComponentsMethod();

	}

	// Component setup
	//-------------------------------------------------------------------------
	private void createComponents() {

		m_HintText = new HintLabel();
		m_HintText.setName("HintText");

		m_ShowPackage = new TriStateCheckBox();
		m_ShowPackage.setName("ShowPackage");

		m_ShowStereotype = new TriStateCheckBox();
		m_ShowStereotype.setName("ShowStereotype");

		m_ShowAttributes = new TriStateCheckBox();
		m_ShowAttributes.setName("ShowAttributes");

		m_ShowOperations = new TriStateCheckBox();
		m_ShowOperations.setName("ShowOperations");

		// A missing Namespace class raises NoClassDefFoundError, an Error this catch does not trap,
		// so it still aborts construction. An Exception from one registration skips the ones after
		// it, but the panel is still built.
		try {
			// The key strings and their order here are the same as attributeKeys in
			// PanelContentHandler; the two lists name the same four settings.
			registerTransfer(new ToggleNamespaceTransfer(Namespace.class, "pathOfClass", m_ShowPackage));
			registerTransfer(new ToggleNamespaceTransfer(Namespace.class, "stereotypeOfClass", m_ShowStereotype));
			registerTransfer(new ToggleNamespaceTransfer(Namespace.class, "attributesOfClass", m_ShowAttributes));
			registerTransfer(new ToggleNamespaceTransfer(Namespace.class, "operationsOfClass", m_ShowOperations));
		}
		catch(Exception e) {
			e.printStackTrace();
		}

	}


	private void layoutComponents() {

		Insets insDefault = new Insets(2, 2, 2, 2);

    	LayoutBuilder lb = new LayoutBuilder();

		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		// Added alone before the first nl(), the hint takes its own row, with 2 where each
   		// checkbox below, two per row, gets 1.
   		lb.add(m_HintText, insDefault, 2, false, true);
    	lb.nl();

		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		// The second row pairs package with stereotype, and the third pairs attributes with
   		// operations, all anchored top left.
   		lb.add(m_ShowPackage, insDefault, 1, false, true);
   		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		lb.add(m_ShowStereotype, insDefault, 1, false, true);
    	lb.nl();

		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		lb.add(m_ShowAttributes, insDefault, 1, false, true);
		lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
   		lb.add(m_ShowOperations, insDefault, 1, false, true);
    	lb.nl();

    	lb.addVFiller();

    	lb.nl();

    	// Add the contents to the main panel

    	lb.addToPanel(this);

	}


	/**
	 * Applies two bundles in sequence, typemodel first; an Exception from loading or applying
	 * either is printed and rethrown with that bundle's name. For the first bundle, this also
	 * skips the second.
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
	/**
	 * The getters hand out the single instances made in createComponents, and these fields are
	 * assigned only there.
	 */
	public TriStateCheckBox getShowPackage() { return m_ShowPackage; }
	public TriStateCheckBox getShowStereotype() { return m_ShowStereotype; }
	public TriStateCheckBox getShowAttributes() { return m_ShowAttributes; }
	public TriStateCheckBox getShowOperations() { return m_ShowOperations; }


	// Test harness
	//-------------------------------------------------------------------------
	  public static void main(String[] args) {

	    // This harness places the panel in the center of a packed frame; closing the frame hides
	    // it without exiting, which is JFrame's default.
	    JFrame parent = new JFrame( "Test" );
	    parent.getContentPane().setLayout( new BorderLayout() );
	    Component c = new ViewObjectOptionsPanel();
	    parent.getContentPane().add( "Center", c );
	    parent.pack();
	    parent.setVisible( true );

	  }


	// Generated components
	//-------------------------------------------------------------------------
	private HintLabel m_HintText;
	private TriStateCheckBox m_ShowPackage;
	private TriStateCheckBox m_ShowStereotype;
	private TriStateCheckBox m_ShowAttributes;
	private TriStateCheckBox m_ShowOperations;

	  public static class PanelContentHandler extends GenericPanelContentHandler {

	    /**
	     * Static and shared by all handlers; the keys match the four transfers registered in
	     * createComponents.
	     */
	    static String[] attributeKeys = { "pathOfClass", "stereotypeOfClass", "attributesOfClass", "operationsOfClass" };


	    public PanelContentHandler( String id ) {

	      // Uses "displayPreference" as the group name and false for the flag.
	      this( "displayPreference", id, false );

	    }


	    public PanelContentHandler( String groupName, String panelID ) {

	      // Only the flag is defaulted, to false.
	      this( groupName, panelID, false );

	    }


	    /**
	     * Both shorter constructors end up here with their defaults.
	     */
	    public PanelContentHandler( String groupName, String panelID, boolean mShapeSelOK ) {

	      // ---- Pass up arguments to the super class ----
	      super( ViewObjectOptionsPanel.class, attributeKeys, groupName, panelID, mShapeSelOK );

	    }

	  }
	  private int m_testField;


}
