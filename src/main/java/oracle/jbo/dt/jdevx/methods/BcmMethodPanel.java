/*
 * Lists the methods declared in a component's row class, parsed through JtJot2. Lets the user add
 * a public void method or remove the selected one. Both edits change the parsed class and then
 * reload the list, but only onFinish writes the file. When the component has no row class, the
 * list stays empty and the name field and buttons are disabled.
 */
package oracle.jbo.dt.jdevx.methods;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;

import javax.lang.model.SourceVersion;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Adds methods to and deletes methods from a component's row class: the class's methods are
 * listed, Add declares a public void method of the name typed, Delete removes the method
 * selected. Finish saves the class.
 */
public class BcmMethodPanel extends DtuWizardPanel
{
  protected final String title;
  protected final JboBaseObject object;
  /**
   * Null when the component has no row Java file or its class is not found; every edit method then
   * returns at once.
   */
  protected JavaClass rowClass;

  /**
   * Holds MethodItem wrappers whose positions match the list selection index passed to
   * deleteMethod.
   */
  protected final DefaultListModel methodsModel = new DefaultListModel();
  protected final JList methodsList = new JList(methodsModel);
  protected final JTextField nameField = new JTextField(20);
  protected final JButton addButton = new JButton("Add");
  protected final JButton deleteButton = new JButton("Delete");

  public BcmMethodPanel(String title, JboBaseObject object)
  {
    this.title = title;
    this.object = object;
    URL url = BcmMethodUtility.getJavaFileURL(object, BcmMethodUtility.METHOD_FILETYPE_ROW);
    if (url != null)
      rowClass = JtJot2.getJavaClass(object.getApplication(), url, BcmMethodUtility.getClassName(object, url));

    setLayout(new BorderLayout());
    JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    namePanel.add(new JLabel("Method name:"));
    namePanel.add(nameField);
    namePanel.add(addButton);
    namePanel.add(deleteButton);
    add(new JScrollPane(methodsList), BorderLayout.CENTER);
    add(namePanel, BorderLayout.SOUTH);

    addButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Trimmed, so blank input becomes an empty name, which addMethod ignores.
        addMethod(nameField.getText().trim());
      }
    });
    deleteButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The index is -1 when nothing is selected, which deleteMethod ignores.
        deleteMethod(methodsList.getSelectedIndex());
      }
    });
    boolean bClass = (rowClass != null);
    addButton.setEnabled(bClass);
    deleteButton.setEnabled(bClass);
    nameField.setEnabled(bClass);
    fillMethods();
  }

  public String getPanelName()
  {
    return title;
  }

  protected void fillMethods()
  {
    // Cleared first so that reloading after each edit does not list methods twice.
    methodsModel.clear();
    if (rowClass == null)
      return;
    ArrayList methods = JtJot2.getClassDeclaredMethods(rowClass);
    // A null method list counts as empty.
    for (int i = 0; methods != null && i < methods.size(); i++)
      methodsModel.addElement(new MethodItem((JavaMethod)methods.get(i)));
  }

  /**
   * Declares "public void name()" in the row class.
   */
  protected void addMethod(String name)
  {
    if (rowClass == null || name.length() == 0)
      return;
    // Rejected names stay in the field, and the dialog shows the name; for example, "2get" and
    // "class" both fail the identifier test.
    if (!isJavaIdentifier(name) || JtJot2.findClassMethod(rowClass, name, null, 0) != null)
    {
      DtuUtil.errorMessageDialog(this, name, null);
      return;
    }
    JtJot2.addClassMethod(rowClass, name, "void", "", "", Modifier.PUBLIC);
    // Cleared only after a successful add.
    nameField.setText("");
    fillMethods();
  }

  protected void deleteMethod(int index)
  {
    if (rowClass == null || index < 0)
      return;
    // The model and the list share indexes, so the selected index finds the wrapped method to
    // remove.
    JtJot2.removeClassMethod(rowClass, ((MethodItem)methodsModel.get(index)).method);
    fillMethods();
  }

  private static boolean isJavaIdentifier(String name)
  {
    // addMethod passes only non-empty names, so charAt(0) is safe; a keyword such as "class" is
    // rejected here even though its letters pass the character checks.
    if (SourceVersion.isKeyword(name) || !Character.isJavaIdentifierStart(name.charAt(0)))
      return false;
    // Every later character must be an identifier part, so "get2Name" passes and "get-Name" fails.
    for (int i = 1; i < name.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
        return false;
    }
    return true;
  }

  /**
   * Saves the row class with its changes.
   */
  public boolean onFinish(JboNamedObject jbo)
  {
    // Edits made by the buttons reach the file only here; without a row class there is nothing to
    // save, and the wizard may still finish.
    if (rowClass != null)
      JtJot2.saveFile(JtJot2.getFileFromClass(rowClass));
    return true;
  }

  /**
   * A method of the list, shown by its name.
   */
  protected static class MethodItem
  {
    final JavaMethod method;

    MethodItem(JavaMethod method)
    {
      this.method = method;
    }

    public String toString()
    {
      // Only the name is shown, so overloads of one method look the same in the list.
      return JtJot2.getMethodName(method);
    }
  }
}
