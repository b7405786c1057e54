package oracle.adf.dt.propeditors;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.NamedJavaClass;
import oracle.jdeveloper.java.JavaManager;

/**
 * Panel that picks a Java class by its fully qualified name. Under the field it tells whether the
 * class is found: among the classes of the project when one is given, else among the classes the
 * IDE can load. Listeners of the "className" property hear each change of the name.
 */
public class ClassPickerPanel extends JPanel
{
  public static final String CLASS_NAME_PROPERTY = "className";

  private final Project mProject;

  private final JTextField mClassField = new JTextField(30);

  private final JLabel mStatus = new JLabel(" ");

  private String mClassName = "";

  public ClassPickerPanel()
  {
    this(null);
  }

  public ClassPickerPanel(Project project)
  {
    super(new BorderLayout(5, 5));
    mProject = project;
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    JLabel label = new JLabel(BindPanelsArb.getString(BindPanelsArb.CLASS_NAME_LABEL));
    label.setLabelFor(mClassField);
    mClassField.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          classNameTyped();
        }

        public void removeUpdate(DocumentEvent e)
        {
          classNameTyped();
        }

        public void changedUpdate(DocumentEvent e)
        {
          classNameTyped();
        }
      });
    add(label, BorderLayout.NORTH);
    add(mClassField, BorderLayout.CENTER);
    add(mStatus, BorderLayout.SOUTH);
  }

  public Project getProject()
  {
    return mProject;
  }

  public String getClassName()
  {
    return mClassName;
  }

  public void setClassName(String className)
  {
    mClassField.setText(className == null ? "" : className);
  }

  private void classNameTyped()
  {
    String old = mClassName;
    mClassName = mClassField.getText().trim();
    if (mClassName.length() == 0)
    {
      mStatus.setText(" ");
    }
    else
    {
      mStatus.setText(BindPanelsArb.getString(isClassFound() ? BindPanelsArb.CLASS_FOUND
                                                                : BindPanelsArb.CLASS_NOT_FOUND));
    }
    firePropertyChange(CLASS_NAME_PROPERTY, old, mClassName);
  }

  /**
   * Whether the class named in the field exists.
   */
  public boolean isClassFound()
  {
    if (mClassName.length() == 0)
    {
      return false;
    }
    if (mProject != null)
    {
      // A class the project's sources do not declare is known by its name only; it exists when
      // it can be loaded.
      JavaClass cls = JavaManager.getJavaManager(mProject).getClass(mClassName);
      return cls != null &&
        (!(cls instanceof NamedJavaClass) || ((NamedJavaClass)cls).getLoadedClass() != null);
    }
    try
    {
      Class.forName(mClassName, false, ClassPickerPanel.class.getClassLoader());
      return true;
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
    catch (LinkageError e)
    {
      return false;
    }
  }
}
