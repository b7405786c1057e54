package oracle.jbo.dt.modeler.diagram.ui;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JComponent;

import oracle.bm.diagrammer.ui.GenericPanelContentHandler;
import oracle.bm.diagrammer.ui.shape.BasePanel;
import oracle.bm.diagrammer.ui.shape.ToggleNamespaceTransfer;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.bm.util.ui.TriStateCheckBox;
import oracle.ide.util.Namespace;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;

/**
 * This is a templatized description of a view that is designed to work
 * with PanelContentHandler. See the test main() for an example.
 */
public class EntityObjectInstanceOptionsPanel extends BasePanel {

  private HintLabel m_HintText;
  private TriStateCheckBox m_ShowStereotype;
  private int m_testField;

  /**
   * Order matters: layoutComponents reads the fields that createComponents assigns, and
   * localization runs last over the finished panel. If either bundle fails to load, this
   * constructor throws IllegalStateException.
   */
  public EntityObjectInstanceOptionsPanel() {
    this.setName("EntityObjectInstanceOptionsPanel");
    createComponents();
    layoutComponents();
    localizeComponentsMethod();
  }

  private void createComponents() {
    m_HintText = new HintLabel();
    m_HintText.setName("HintText");
    m_ShowStereotype = new TriStateCheckBox();
    m_ShowStereotype.setName("ShowStereotype");

    // create toggle transfers for each check box.
    try {
      // A missing Namespace class raises NoClassDefFoundError. That is an Error, so the catch
      // below does not trap it and construction fails. Other exceptions are only printed, and the
      // check box is left without a transfer.
      registerTransfer(new ToggleNamespaceTransfer(Namespace.class, "stereotypeOfClass", m_ShowStereotype));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void layoutComponents() {
    // Layout controls on the panel
    int        vGap   = 2;
    int        hGap   = 2;
    // Two pixels on every side of each control.
    Insets     insets = new Insets(vGap, hGap, vGap, hGap);
    LayoutBuilder builder = new LayoutBuilder();

    JComponent comp;
    comp = m_HintText;
    builder.setDefaultAnchor(18);
    // The hint is added with 2 where the check box uses 1. Each add is followed by nl(), so every
    // control sits on its own row.
    builder.add(comp, insets, 2, false, true);
    builder.nl();

    comp = m_ShowStereotype;
    builder.setDefaultAnchor(18);
    builder.add(comp, insets, 1, false, true);
    builder.nl();

    // weight components on the panel
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }


  /**
   * Use oracle.bm.util.ResourcePicker to localize this dialog.
   */
  private void localizeComponentsMethod() {
    try {
      // Both bundles are applied to this panel, this package's after the shared one. Any failure
      // is printed and rethrown as IllegalStateException naming the bundle.
      new ResourcePicker(BundleLoader.getBundle("oracle.bm.typemodel.res.DiagramPrefResource")).start(this);
    } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for oracle.bm.typemodel.res.DiagramPrefResource");
    }
    try {
      new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.modeler.diagram.res.DiagramPrefResource")).start(this);
    } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for oracle.jbo.dt.modeler.diagram.res.DiagramPrefResource");
    }
  }

  /**
   * Accessor methods for subcomponents
   */

  public HintLabel getHintText() {
    return m_HintText;
  }
  public TriStateCheckBox getShowStereotype() {
    return m_ShowStereotype;
  }


  /**
   * This is for testing the layout in non-ide environments.
   */
  public static void main(String[] args) {

    // Standalone frame for checking layout; pack sizes it to the panel's preferred size.
    javax.swing.JFrame f = new javax.swing.JFrame("Test");
    f.getContentPane().setLayout(new java.awt.BorderLayout());
    f.getContentPane().add(BorderLayout.CENTER, new EntityObjectInstanceOptionsPanel());

    f.pack();
    f.setVisible(true);
  }

  /**
   * Binds this panel to preference keys. The key list must name the same namespace keys registered
   * in createComponents, here only "stereotypeOfClass".
   */
  public static class PanelContentHandler extends GenericPanelContentHandler {

    public PanelContentHandler(String name) {
      // Defaults are category "displayPreference" and flag false.
      this("displayPreference", name, false);
    }

    public PanelContentHandler(String category, String name) {
      this(category, name, false);
    }

    public PanelContentHandler(String category, String name, boolean flag) {
      super(EntityObjectInstanceOptionsPanel.class, new String[] {"stereotypeOfClass"}, category, name, flag);
    }
  }
}
