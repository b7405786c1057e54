/*
 * Adds an optional "Methods Test" popup to a menu and routes its three commands to diagnostic
 * actions on a JboBaseObject. The three actions are a Row Class method add/delete dialog, a toggle
 * for a Java file observer, and message boxes that list the object's methods by category.
 * Everything is gated on the static bMethodTest switch, so addMethodsMenus and menuActionPerformed
 * do nothing while it is false. Each label constant is both the menu text and the command prefix
 * matched in menuActionPerformed, so changing a label changes both. The observer toggle shares one
 * lazily created BcmTestObserver across all objects.
 */
package oracle.jbo.dt.jdevx.methods;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class BcmMethodTest
{
  /**
   * Package-private and false by default; while false no menu is added and no command is handled.
   */
  static boolean         bMethodTest     = false;  // method test switch
  
  protected static String METHOD_CATEGORIES = "Methods Categories...";
  protected static String METHOD_EDIT       = "Methods Add/Delete...";
  protected static String METHOD_EVENTS     = "Add Method Events";

  /**
   * Created on the first install in methodsEventTest and then reused, so every object that gets
   * the test observer shares this one instance.
   */
  protected static BcmTestObserver observer = null;
  
  public BcmMethodTest()
  {
  }

  /**
    * Add test menu items.
    */
  public static int addMethodsMenus(int miPosition, ArrayList alMenuItems)
  {
    // Running insert position in alMenuItems; e.g. miPosition 5 puts the separator at 5 and the
    // popup at 6, and 7 is returned, while with the switch off 5 comes back unchanged.
    int i = miPosition;
    
    if(bMethodTest) 
    {
        JMenu menu;
        // Position inside the new popup, giving the three sub-items slots 0, 1 and 2.
        int idx = 0;
        DtuMenuManager.getInstance().addSeparator(i++, alMenuItems);  // separator
        menu = ((JdxMenuManager)DtuMenuManager.getInstance()).addPopupMenuItem("Methods Test", i++, alMenuItems);

        addTestMenuSubItem(menu, METHOD_CATEGORIES, idx++);
        addTestMenuSubItem(menu, METHOD_EDIT,       idx++);
        addTestMenuSubItem(menu, METHOD_EVENTS,     idx++);
    } // END if(bMethodTest)

    return i;
  } // END addMethodsMenus()


  /**
    * Add menu item.
    */
  public static JMenuItem addTestMenuSubItem(JMenu menu, String str, int idx)
  {
      // add menu item into popup
      JMenuItem mi =
          ((JMenuItem)DtuMenuManager.getInstance().addMenuItem(str, idx++,null));

      // and listen to menu item
      mi.addActionListener(((JdxMenuManager)DtuMenuManager.getInstance()));

      // and add to previously created popup menu
      menu.add(mi);

      // The increment of idx in the call above changes only this method's parameter, so callers
      // advance their own counter; the item is already listening and already in the popup when
      // returned.
      return mi;
  } // END addTestMenuSubItem()

    /**
     * Returns true only when the switch is on, object is a JboBaseObject and command starts with
     * one of the three labels (indexOf == 0 is a prefix test); every other case returns false so
     * the caller can handle the command itself.
     */
    public static boolean menuActionPerformed(String command,
                                              Object object)
  {
    if(bMethodTest)
    {
      if(JboUtil.isInstanceOf(object, JboBaseObject.class))
      {
        if(command.indexOf(METHOD_CATEGORIES) == 0) {
          categoriesTest((JboBaseObject)object); return true;
        } else if(command.indexOf(METHOD_EDIT) == 0) {
          methodsTest((JboBaseObject)object); return true;
        } else if(command.indexOf(METHOD_EVENTS) == 0) {
          methodsEventTest((JboBaseObject)object); return true;
        }
      } // END if(JboUtil.isInstanceOf...
    } // END if(bMethodTest)

    return false;
  } // END menuActionPerformed()

  /**
    *  Methods Add/Remove Test.
    */
  public static void methodsTest(Object object)
  {
    // Casts without a check, so object must be a JboBaseObject; the panel is shown in a dialog
    // parented to the IDE frame.
    BcmMethodPanel   panel =
      new BcmMethodPanel("Add/Delete Row Class Method", (JboBaseObject)object);
    DtuWizardPanelDialog dialog =
      new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, null, true, false);

    dialog.showDialog();
  }

  /**
    *  Add Methods Event Test.
    */
  public static void methodsEventTest(Object object)
  {
    // Works as a toggle: any observer already attached is cleared, even one that is not the test
    // observer, and otherwise the shared test observer is attached.
    if(BcmMethodUtility.getObjectJavaFileObserver((JboBaseObject)object) != null)
    {
      BcmMethodUtility.setObjectJavaFileObserver((JboBaseObject)object, null);
    }
    else
    {
      if (observer == null)
      {
        observer = new BcmTestObserver();
      }
      BcmMethodUtility.setObjectJavaFileObserver((JboBaseObject)object, observer);
    } // END if else
  }

  public static void categoriesTest(Object object)
  {
    HashMap  hm;      // hash map containing Java group methods

    // Objects that are not a JboBaseObject are ignored without any message.
    if(object instanceof JboBaseObject)
    {
      // One lookup and one message box per file type, in the order row, collection, definition; a
      // type whose lookup returns null gets an error dialog instead.
      hm = BcmMethodUtility.getJavaMethodCategories((JboBaseObject)object,
                                                    BcmMethodUtility.METHOD_FILETYPE_ROW);
      categoryMessageBox("Row", hm);

      hm = BcmMethodUtility.getJavaMethodCategories((JboBaseObject)object,
                                                    BcmMethodUtility.METHOD_FILETYPE_COLLECTION);
      categoryMessageBox("Collection", hm);

      hm = BcmMethodUtility.getJavaMethodCategories((JboBaseObject)object,
                                                    BcmMethodUtility.METHOD_FILETYPE_DEFINITION);
      categoryMessageBox("Definition", hm);
    } // END if(object instanceof...
  } // END categoriesTest()

  protected static void categoryMessageBox(String sFileTypeName, HashMap hm)
  {
    String      sMsg;
    ArrayList   al;

    if(hm == null)
    {
      DtuUtil.errorMessageDialog(null,
        "No file generated for " + sFileTypeName, null);
    }
    else
    {
      // Sections are appended in a fixed order: inherited, attributes, association accessors,
      // specials, other; a key missing from the map shows NONE.
      sMsg = "*** " + sFileTypeName + " Methods! ***\n\n";
      // Inherited
      al   = (ArrayList)hm.get(BcmMethodUtility.KEY_CATEGORY_INHERITED_RT);
      sMsg += categoryMessages("INHERITED", al);
      // Attributes
      al = (ArrayList)hm.get(BcmMethodUtility.KEY_CATEGORY_ATTRIBUTES);
      sMsg += categoryMessages("ATTRIBUTES", al);
      // Association Accessor
      al = (ArrayList)hm.get(BcmMethodUtility.KEY_CATEGORY_ASSOC_ACCESSORS);
      sMsg += categoryMessages("ASSOCIATION ACCESSORS", al);
      // Special
      al = (ArrayList)hm.get(BcmMethodUtility.KEY_CATEGORY_SPECIAL);
      sMsg += categoryMessages("SPECIALS", al);
      // Other
      al = (ArrayList)hm.get(BcmMethodUtility.KEY_CATEGORY_OTHER);
      sMsg += categoryMessages("OTHER", al);

      DtuUtil.messageBox(null, sMsg, SysIde.BTN_Yes, SysIde.MSG_Question);
    } // END if(hm == null)
  } // END categoryMessageBox

  protected static String categoryMessages(String sMsgName, ArrayList al)
  {
    String      sMsg;
    JavaMethod  jm;

    // Builds a header, one line per method name, then a final newline; e.g. OTHER with methods a
    // and b gives " * OTHER * \na\nb\n\n", a null list gives " * OTHER * \nNONE.\n", and an empty
    // list gives only the header and the final newline.
    sMsg = " * " + sMsgName + " * \n";

    if(al != null)
    {
      for (int i=0; i<al.size(); i++)
      {
        // Each element is cast to JavaMethod, so the category lists must hold only JavaMethod
        // objects.
        jm = (JavaMethod)al.get(i);
        sMsg = sMsg + JtJot2.getMethodName(jm) + "\n";
      } // END for...
    } // END if(al != null)
    else
      sMsg = sMsg + "NONE.";

    sMsg += "\n";

    return sMsg;
  } // END categoryMessages()
} // END class BcmMethodTest
