package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The framework base classes that generated classes extend, for entities, views and application
 * modules (or, with bEjb, for the entity facade based ones). The classes are kept in the business
 * components properties (saveJavaProperties) or in a project (saveProjectProperties); a field
 * left empty gets the framework's class back.
 */
public class DtmJavaPanel extends DtuWizardPanel
{
  static final String KEY_PREFIX = "oracle.jbo.BaseClass.";
  static final String EJB_KEY_PREFIX = "oracle.jbo.EjbBaseClass.";
  /** {label, id} */
  static final Object[][] CLASSES = {
    { Integer.valueOf(Res.EO_DEFINITION), "EODef" },
    { Integer.valueOf(Res.EO_ROW), "EORow" },
    { Integer.valueOf(Res.EO_COLLECTION), "EOColl" },
    { Integer.valueOf(Res.VO_OBJECT), "VOObject" },
    { Integer.valueOf(Res.VO_ROW), "VORow" },
    { Integer.valueOf(Res.VO_DEFINITION), "VODef" },
    { Integer.valueOf(Res.AM_OBJECT), "AMObject" },
    { Integer.valueOf(Res.AM_DEFINITION), "AMDef" }
  };

  protected boolean bEjb;
  protected Object project;
  protected JTextField[] classEdits = new JTextField[CLASSES.length];

  public DtmJavaPanel(DtiDialog dlg, JboApplication app)
  {
    this(dlg, app, false);
  }

  /**
   * @param bEjb the base classes of the entity facade based components
   */
  public DtmJavaPanel(DtiDialog dlg, JboApplication app, boolean bEjb)
  {
    super(dlg);
    theApp = app;
    this.bEjb = bEjb;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    add(new DtuHintText(Res.getString(bEjb ? Res.EJB_JAVA_HINT : Res.JAVA_HINT)),
        new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    for (int i = 0; i < CLASSES.length; i++)
    {
      classEdits[i] = new JTextField(30);
      JLabel label = new JLabel();
      ResourceUtils.resLabel(label, classEdits[i],
                             Res.getString(((Integer)CLASSES[i][0]).intValue()));
      add(label, new GridConstraints(0, i + 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                     GridBagConstraints.NONE, new Insets(2, 10, 2, 5), 0, 0));
      add(classEdits[i], new GridConstraints(1, i + 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(2, 0, 2, 10), 0, 0));
    }
    add(new JPanel(), new GridConstraints(0, CLASSES.length + 1, 2, 1, 1.0, 1.0,
                                          GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.FWK_BASE_CLASSES);
  }

  public void setApplication(JboApplication app)
  {
    theApp = app;
  }

  /**
   * The project whose base classes are shown (instead of the ones of the properties).
   */
  public void setProject(Object project)
  {
    this.project = project;
  }

  /**
   * The framework's class for a field.
   */
  String getDefault(int field)
  {
    String id = (String)CLASSES[field][1];
    if (id.equals("EODef"))
      return (bEjb ? JboBaseClasses.ENTITY_RUNTIME_EJBDEF : JboBaseClasses.ENTITY_RUNTIME_DEF).getName();
    if (id.equals("EORow"))
      return (bEjb ? JboBaseClasses.ENTITY_RUNTIME_EJB : JboBaseClasses.ENTITY_RUNTIME).getName();
    if (id.equals("EOColl"))
      return (bEjb ? JboBaseClasses.ENTITY_RUNTIME_EJBCOLL : JboBaseClasses.ENTITY_RUNTIME_COLL).getName();
    if (id.equals("VOObject"))
      return (bEjb ? JboBaseClasses.VIEW_RUNTIME_EJBCOLL : JboBaseClasses.VIEW_RUNTIME_COLL).getName();
    if (id.equals("VORow"))
      return JboBaseClasses.ViewRowBase;
    if (id.equals("VODef"))
      return JboBaseClasses.VIEW_RUNTIME_DEF.getName();
    if (id.equals("AMObject"))
      return JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName();
    return JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName();
  }

  private String getKey(int field)
  {
    return (bEjb ? EJB_KEY_PREFIX : KEY_PREFIX) + CLASSES[field][1];
  }

  /**
   * On the first entry, shows the classes of the project (when set), else of the properties,
   * else the defaults.
   */
  public void enter(JboNamedObject object)
  {
    boolean loaded = isEntered();
    super.enter(object);
    if (loaded)
    {
      return;
    }
    for (int i = 0; i < CLASSES.length; i++)
    {
      String value = null;
      if (project != null)
      {
        value = SysIde.getInstance().getProjectProperty(project, getKey(i));
      }
      if (value == null)
      {
        value = JboUtil.getJboProperties().getProperty(getKey(i));
      }
      classEdits[i].setText((value != null) ? value : getDefault(i));
    }
  }

  /**
   * A class name must be dot separated Java names; an empty field gets the default back (and the
   * user is told).
   */
  public boolean leave(int action)
  {
    boolean replaced = false;
    for (int i = 0; i < CLASSES.length; i++)
    {
      String name = classEdits[i].getText().trim();
      if (name.length() == 0)
      {
        classEdits[i].setText(getDefault(i));
        replaced = true;
      }
      else if (!DtmPackageRulesPanel.isValidPackageSpec(name) || name.startsWith("."))
      {
        DtuUtil.errorMessageDialog(this, Res.format(Res.BAD_SUPERCLASS_ERROR,
                                                    new Object[] { name, getDefault(i) }), null);
        classEdits[i].requestFocus();
        return false;
      }
    }
    if (replaced)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.EMPTY_SUPERCLASS), null);
    }
    return true;
  }

  /**
   * Stores the classes in the business components properties; a default is not stored.
   */
  public void saveJavaProperties()
  {
    if (!isEntered())
    {
      return;
    }
    for (int i = 0; i < CLASSES.length; i++)
    {
      JboUtil.setJboProperty(getKey(i), classEdits[i].getText().trim(), getDefault(i));
    }
  }

  /**
   * Stores the classes in the project; a default is taken out of it.
   */
  public void saveProjectProperties(Object project)
  {
    for (int i = 0; i < CLASSES.length; i++)
    {
      String value = classEdits[i].getText().trim();
      SysIde.getInstance().setProjectProperty(project, getKey(i),
                                              value.equals(getDefault(i)) ? null : value);
    }
  }
}
