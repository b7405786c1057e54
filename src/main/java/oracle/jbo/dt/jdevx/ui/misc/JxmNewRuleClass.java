package oracle.jbo.dt.jdevx.ui.misc;

import java.awt.Component;
import java.awt.GridLayout;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.rules.Res;

/**
 * The New rule class dialog of the Registered Rules page: the full name of a new class and the
 * name the rule is registered under. The class is written to the project's source path,
 * implementing the runtime's rule interface, and handed back as a rule to register.
 */
public class JxmNewRuleClass
{
  static final String RULE_INTERFACE = "oracle.jbo.server.rules.JbiValidator";

  /**
   * Asks until a class is written or the user cancels.
   *
   * @param rules the rules registered so far, by name: their names and classes are taken
   * @return the new rule, or null when cancelled
   */
  public static JboValidatorType invoke(Component parent, JboApplication app, HashMap rules)
  {
    JTextField classField = new JTextField(30);
    JTextField nameField = new JTextField(30);
    JPanel fields = new JPanel(new GridLayout(0, 1, 0, 2));
    fields.add(new JLabel(Res.getString(Res.CLASS_).replace("&", "")));
    fields.add(classField);
    fields.add(new JLabel(Res.getString(Res.NAME_).replace("&", "")));
    fields.add(nameField);
    while (JOptionPane.showConfirmDialog(parent, fields, Res.getString(Res.TITLE_CLASS), JOptionPane.OK_CANCEL_OPTION,
                                         JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
    {
      String className = classField.getText().trim();
      String name = nameField.getText().trim();
      if (name.length() == 0)
        name = className.substring(className.lastIndexOf('.') + 1);
      String error = check(app, className, name, rules);
      if (error == null)
      {
        writeClass(app, className);
        return new JboValidatorType(name, className, null);
      }
      DtuUtil.errorMessageDialog(parent, error, null);
    }
    return null;
  }

  /**
   * Why the class cannot be made under that name, or null: a malformed or taken name, a class
   * registered already, a file of that class that exists.
   */
  static String check(JboApplication app, String className, String name, HashMap rules)
  {
    int dot = className.lastIndexOf('.');
    if (dot <= 0 || !JboNameUtil.isNameValid(name) || !isQualifiedName(className))
      return Res.getString(Res.INVALIDCLASSNAMEERROR);
    if (rules.containsKey(name))
      return Res.getString(Res.PREVIOUSRULEERROR);
    for (Iterator it = rules.values().iterator(); it.hasNext(); )
    {
      if (className.equals(((JboValidatorType)it.next()).getClassName()))
        return Res.getString(Res.PREVIOUSRULEERROR);
    }
    URL url = getClassURL(app, className);
    if (url == null || SysIde.getInstance().fileExists(url))
      return oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.ErrorFileExists) + " " + url;
    return null;
  }

  private static boolean isQualifiedName(String className)
  {
    String[] parts = className.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
    {
      if (!JboNameUtil.isNameValid(parts[i]))
        return false;
    }
    return true;
  }

  static URL getClassURL(JboApplication app, String className)
  {
    int dot = className.lastIndexOf('.');
    URL src = JboFileUtil.getProjectSourcePathURL(app);
    return (src == null) ? null
           : JboFileUtil.getFileURL(src, className.substring(0, dot), className.substring(dot + 1), "java");
  }

  /**
   * Writes the public class, implementing the runtime's rule interface.
   */
  static void writeClass(JboApplication app, String className)
  {
    int dot = className.lastIndexOf('.');
    SysJavaUtil util = SysIde.getJavaUtil();
    URL url = getClassURL(app, className);
    JboFileUtil.guaranteePath(JboFileUtil.getProjectSourcePathURL(app), className.substring(0, dot),
                              className.substring(dot + 1));
    Object file = SysIde.getInstance().createJavaFile(null, app.getIdeProject(), null, url);
    util.initJboFile(app, file, className, true);
    Object cls = util.initJboClass(file, className, null);
    JboFileUtil.guaranteeClassInterface(cls, RULE_INTERFACE, true);
    util.commitFileChanges(app.getIdeProject(), file);
  }
}
