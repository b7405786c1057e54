package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The Java page of a component's wizard: for each class the component may have generated (its
 * class, definition class, collection class) whether it is generated, and the class it extends,
 * chosen in the menu manager's subclasses panel. Finish hands both to the component, whose save
 * writes the classes.
 */
public class DtmGenJavaPanel extends DtuWizardPanel
{
  protected String panelName;
  protected DtuHintText hintText;
  /** The classes, as JboBaseObject.CLASS, DEF_CLASS, COLL_CLASS. */
  protected ArrayList classes = new ArrayList();
  /** Their texts, message formats of the class name. */
  protected ArrayList texts = new ArrayList();
  protected JCheckBox[] generateBoxes;
  protected DtmSubClassesPanel[] extendsPanels;
  /** A check box of the wizard shown with a class, by class. */
  protected HashMap options = new HashMap();

  public DtmGenJavaPanel(DtiDialog dlg, String panelName, String hint)
  {
    super(dlg);
    this.panelName = panelName;
    hintText = new DtuHintText(hint);
    setLayout(new GridBagLayout());
  }

  /**
   * Offers one of the classes of the component.
   *
   * @param text the text of its check box, with {0} for the class name
   */
  public void addClass(int which, String text)
  {
    classes.add(Integer.valueOf(which));
    texts.add(text);
  }

  /**
   * Shows the wizard's check box under the class's.
   */
  public void addOption(int which, JCheckBox box)
  {
    options.put(Integer.valueOf(which), box);
  }

  public String getPanelName()
  {
    return panelName;
  }

  /**
   * On the first visit the page is built for the component: a check box for each class and the
   * panel for the class it extends.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (!(object instanceof JboBaseObject))
      return;
    JboBaseObject comp = (JboBaseObject)object;
    for (int i = 0; generateBoxes != null && i < generateBoxes.length; i++)
      generateBoxes[i].setText(getClassText(comp, i));
    if (generateBoxes != null)
      return;
    if (theApp == null && getWizard() != null)
      theApp = getWizard().getApplication();
    generateBoxes = new JCheckBox[classes.size()];
    extendsPanels = new DtmSubClassesPanel[classes.size()];
    add(hintText, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    int row = 1;
    for (int i = 0; i < classes.size(); i++)
    {
      int which = ((Integer)classes.get(i)).intValue();
      generateBoxes[i] = new JCheckBox(getClassText(comp, i), comp.isGenerateClass(which));
      add(generateBoxes[i], new GridConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(8, 10, 2, 10), 0, 0));
      if (options.get(classes.get(i)) != null)
        add((JCheckBox)options.get(classes.get(i)), new GridConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                                      GridBagConstraints.NONE, new Insets(2, 30, 2, 10), 0, 0));
      DtuMenuManager manager = DtuMenuManager.getInstance();
      extendsPanels[i] = (manager != null)
                         ? manager.createSubClassesPanel(theApp, object, comp.getFrameworkClassName(which),
                                                         comp.getClassExtends(which), true)
                         : null;
      if (extendsPanels[i] != null)
        add(extendsPanels[i], new GridConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL, new Insets(2, 30, 2, 10), 0, 0));
    }
    add(new JPanel(), new GridConstraints(0, row, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    revalidate();
  }

  private String getClassText(JboBaseObject comp, int i)
  {
    String className = comp.getGeneratedClassName(((Integer)classes.get(i)).intValue());
    return MessageFormat.format((String)texts.get(i), new Object[] { className });
  }

  /**
   * Hands the classes to generate and the classes they extend to the component; a class it may
   * not extend is refused by its panel.
   */
  public boolean onFinish(JboNamedObject object)
  {
    if (generateBoxes == null || !(object instanceof JboBaseObject))
      return true;
    JboBaseObject comp = (JboBaseObject)object;
    for (int i = 0; i < generateBoxes.length; i++)
    {
      int which = ((Integer)classes.get(i)).intValue();
      if (extendsPanels[i] != null)
      {
        if (!extendsPanels[i].onFinish(object))
          return false;
        comp.setClassExtends(which, extendsPanels[i].getSelectedClass());
      }
      if (comp.isGenerateClass(which) != generateBoxes[i].isSelected())
        comp.setGenerateClass(which, generateBoxes[i].isSelected());
    }
    return true;
  }
}
