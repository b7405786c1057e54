package oracle.jbo.dt.jdevx.ui.misc;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;

/**
 * Chooses the class a generated class of a component extends: the name typed must be a public
 * class (no interface) of the project that extends one of the framework classes given
 * (JxmSubClassesFilter decides). An empty name keeps the framework class.
 */
public class JxmSubClassesPanel extends DtmSubClassesPanel
{
  /**
   * The framework classes a chosen class must extend, as the project's Java model has them.
   */
  JavaClass[] mJavaClasses;

  protected final JboApplication app;
  protected final Object invokeObject;
  protected final String[] classIds;
  protected final boolean bBusiness;
  protected final JTextField classField = new JTextField(30);

  /**
   * @param classIds the framework classes (full names) a chosen class must extend
   * @param superClassId the class chosen so far, or null
   */
  public JxmSubClassesPanel(JboApplication app, Object invokeObject, String[] classIds, String superClassId,
                            boolean bBusiness)
  {
    super(app, (classIds != null && classIds.length > 0) ? classIds[0] : null, superClassId, false);
    this.app = app;
    this.invokeObject = invokeObject;
    this.classIds = (classIds != null) ? classIds.clone() : new String[0];
    this.bBusiness = bBusiness;

    Project project = (app != null && app.getIdeProject() instanceof Project) ? (Project)app.getIdeProject() : null;
    ArrayList classes = new ArrayList();
    for (int i = 0; project != null && i < this.classIds.length; i++)
    {
      JavaClass cls = (this.classIds[i] != null) ? JtJot2.getJavaClassFromProject(project, this.classIds[i]) : null;
      if (cls != null)
        classes.add(cls);
    }
    mJavaClasses = (JavaClass[])classes.toArray(new JavaClass[classes.size()]);

    setLayout(new BorderLayout(5, 5));
    add(new JLabel(Res.format(Res.EXTENDING, (this.classIds.length > 0) ? this.classIds[0] : "")),
        BorderLayout.NORTH);
    classField.setToolTipText(Res.getString(Res.TIP_EXTENDS));
    add(classField, BorderLayout.CENTER);
    if (superClassId != null)
      classField.setText(superClassId);
  }

  /**
   * True when every framework class was found in the project.
   */
  public boolean isInitialized()
  {
    return mJavaClasses.length == classIds.length;
  }

  /**
   * The class typed, or null when none is.
   */
  public String getSelectedClass()
  {
    String name = classField.getText().trim();
    return (name.length() > 0) ? name : null;
  }

  public String getPanelName()
  {
    return "";
  }

  /**
   * The Java class of the class typed, or null when none is typed or the project has none.
   */
  public Object getNewJotClass()
  {
    String name = getSelectedClass();
    if (name == null || app == null || !(app.getIdeProject() instanceof Project))
      return null;
    return JtJot2.getJavaClassFromProject((Project)app.getIdeProject(), name);
  }

  /**
   * True when the class typed may be chosen: none typed, or a class the filter accepts.
   */
  public boolean isValidSelection()
  {
    if (getSelectedClass() == null)
      return true;
    return new JxmSubClassesFilter(this).acceptClass((JavaClass)getNewJotClass());
  }

  /**
   * Refuses a class that does not extend one of the framework classes.
   */
  public boolean onFinish(JboNamedObject object)
  {
    if (!isValidSelection())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BAD_SUPERCLASS_ERROR), null);
      return false;
    }
    return super.onFinish(object);
  }
}
