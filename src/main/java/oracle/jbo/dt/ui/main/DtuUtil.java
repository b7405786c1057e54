package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.migrate.Migrate902Hints;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.domain.DOWizard;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuMessageBox;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbUtils;

// A few UI utility routines
public class DtuUtil
{
  public static String      DEFAULT_HELP_URL = "jdeveloper.chm::\\intro.html";   // Default help topic URL
  public static String      JBO_HELP_CHM = "f1_bc";                    // Jbo help .chm file
  
  protected static String STACK_DUMP_FILE = "JboLastException.txt";              // Name of temporary file that stores the last exception stack trace

  static int MAX_LINES = 25;                                                // Max lines to display in the stack-trace display
  
  public static int FILE_OPEN = 0;
  public static int FILE_SAVE = 1;

  //
  // Error handling methods 
  // 
  public static void errorMessageDialog(Component target, String msg, Throwable e)
  {    
    errorMessageDialog(target, null, msg, e);
  }

  public static void errorMessageDialog(Component target, String title, String msg, Throwable e)
  {
    boolean bCurrentThreadIsEDT = SwingUtilities.isEventDispatchThread();
    // invokeAndWait may not be called on the event dispatch thread itself. Callers on other
    // threads block here until the dialog is dismissed.
    if(!bCurrentThreadIsEDT) {
      // Start a thread to run in the AWT Event Dispatch thread
      DtuErrorMessageThread thread = new DtuErrorMessageThread(target, title, msg, e);

      // Invoke and wait for the thread to finish
      try{
        SwingUtilities.invokeAndWait(thread);
      }
      catch(Throwable t) {
        t.printStackTrace();
      }
    }
    else{
      doErrorMessageDialog(target, title, msg, e);
    }
  }


  protected static void doErrorMessageDialog(Component target, String title, String msg, Throwable e)
  {
    // A null target falls back to the IDE frame, so the cursor reset below always has a component.
    if(target == null) {
      target = SysIde.getIdeFrame();
    }

    // Reset the cursor to the default arrow
    target.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    // The caller's text is merged with the exception's message before either box is shown.
    msg = JboUtil.getExceptionErrorMessage(msg, e);

    // Save the last active dialog before we open the next diaglog
    DtuDialog.saveActiveDialogFocusOwner();
    // Save the exception stack trace in a temporary file
    File saveFile = saveExceptionStackTrace(e);

    // Message Dialog to display the exception error message
    if ((e != null) && (saveFile != null)) {
      // Show the error message together with the exception stack trace
      SysIde.getInstance().exceptionMessageBox(title, msg, e);
    } 
    else {
      SysIde.getInstance().messageBox(target, title, msg, SysIde.MSG_Information, SysIde.BTN_OK);
    }

    // Return the last active dialog to have the focus
    DtuDialog.activateActiveDialog();
  }

  //
  // Internal helper to display the error and the stacktrace in text format.
  //
  public static void exceptionMessageDialogInternal(String title, String msg, Throwable e)
  {
    String finalMsg = new StringBuffer().append(msg).append("\n\n").append(Res.getString(Res.MORE_EXCEPTION_INFO)).toString();
    int resp = SysIde.getInstance().messageBox(finalMsg, SysIde.MSG_Information,
                                               SysIde.BTN_Yes | SysIde.BTN_No);
    // Only Yes leads to the second box, which shows the dump file name and the stored trace.
    if (resp == SysIde.BTN_Yes) {
      Object[] args = { JboFileUtil.getFileNameFromURL(getExceptionTmpFileURL()) };
      StringBuffer dumpMsg = new StringBuffer(Res.getString(Res.MORE_INFO_TITLE))
          .append("\n\n").append(Res.format(Res.POST_EXCEPTION_MSG, args))
          .append("\n\n").append(getLastExceptionStackTrace()).append("\n\n");
      SysIde.getInstance().messageBox(null, title, dumpMsg.toString(), SysIde.MSG_Error, SysIde.BTN_OK);
    }    
  }

  //
  // Asks if to display a list of dependent objects in case of a validation exception
  // 
  public static void vetoExceptionMessageDialog(String msg, JboBaseObject object, JboNamedObject firstChild)
  {
    // Display the error message and offer to list the dependent objects.
    if (JbuMessageBox.messageBox(null, null, msg, Res.getString(Res.VIEW_DEPENDENTS), JbuMessageBox.MSG_Error,
                                 JbuMessageBox.BTN_OK_Cancel) == JbuMessageBox.BTN_OK) {
      doDependentObjectsDialog(object, firstChild);
    }        
  }

  //
  // Displays a list of dependent objects in the framework's exception message dialog.
  // 
  public static void dependentObjectsDialog(JboBaseObject object)
  {
    doDependentObjectsDialog(object, null);
  }

  //
  // Displays a list of dependent objects in the framework's exception message dialog.
  // 
  public static void dependentObjectsDialog(JboAttribute attr)
  {
    doDependentObjectsDialog(attr.getOwningObject(), attr);
  }

  //
  // Displays a list of dependent objects in the framework's exception message dialog.
  // 
  protected static void doDependentObjectsDialog(JboBaseObject object, JboNamedObject firstChild)
  {
    Object[] args = { (firstChild == null ? object.getName() : firstChild.getName()) };
    // Attribute dependents are used only when firstChild is an attribute. Otherwise the whole
    // object's dependents are listed.
    ArrayList deps = (firstChild != null && firstChild instanceof JboAttribute ? object.getAttributeDependentObjects((JboAttribute)firstChild ) : object.getDependentObjects());
    // An empty list gets the NO_DEPENDENTS message alone. Otherwise each entry is numbered from 1
    // under the FIRST_LEVEL_DEPENDENTS header.
    StringBuffer msgText = new StringBuffer((deps.size() > 0 ? new StringBuffer().append(Res.format(Res.FIRST_LEVEL_DEPENDENTS, args)).append("\n\n").toString() : Res.format(Res.NO_DEPENDENTS, args)));
    for (int idx = 0; idx < deps.size(); idx++) {
      msgText.append(new Integer(idx + 1).toString()).append(". ").append(((JboNamedObject)deps.get(idx)).getFullName()).append("\n");
    }
    SysIde.getInstance().messageBox(msgText.toString(), SysIde.MSG_Information, SysIde.BTN_OK);        
  }

  //
  // Display a long message.  Several components can be used to display 
  // this particular message Currently, a JTextArea object is used.
  public static int longMessageBox(String msg, int type, int button, JComponent component, int maxlen)
  {
    int i;

    // Currently use a text area to display this particular message
    if (msg.length() > maxlen) {
      JTextArea cmd = new JTextArea();
      JScrollPane mcmd = new JScrollPane(cmd);
      Dimension d = new Dimension(420,200);
      mcmd.setPreferredSize(d);
      
      cmd.setLineWrap(true);
      cmd.setWrapStyleWord(true);
      cmd.setForeground(component.getForeground());
      cmd.setBackground(component.getBackground());
      cmd.setText(msg);
      // The caret goes to 0 so the scroll pane opens at the top.
      cmd.setCaretPosition(0);
      cmd.setEditable(false);

      i = SysIde.getInstance().messageBox(mcmd, type, button);
    } 
    else {
      i = SysIde.getInstance().messageBox(msg, type, button);
    }
    return i;
  }

  //
  // Centers the input dialog to the screen
  //
  public static void CenterToScreen(Window wnd)
  {
     Dimension   scrSize = Toolkit.getDefaultToolkit().getScreenSize();
     Dimension   wndSize = wnd.getSize();

     // Fifty pixels are added to the height before centering, and an oversize dimension counts as
     // 90% of the screen. Only the position is set; the window is not resized. On a 1024x768
     // screen a 400x300 window is placed at (312, 209).
     wndSize.height += 50;
     if (wndSize.height > scrSize.height){
       wndSize.height = (int)(scrSize.height * 0.9);
     }
     if (wndSize.width > scrSize.width){
       wndSize.width = (int)(scrSize.width * 0.9);
     }

     wnd.setLocation((scrSize.width - wndSize.width) / 2, (scrSize.height - wndSize.height) / 2);
  }

  //
  // Returns the database name for the object name, truncated to 30 characters
  //
  public static String getDbName(JboApplication application, String sCobject)
  {
    String dbName;

    boolean bConvertToLowercase = !JboFileUtil.isDBIdentifierCaseSensitive(application);

    if (sCobject != null) {
      int  nLen = sCobject.length();
      // Names are cut to 30 characters. A 35-character name keeps its first 30, uppercased when
      // identifiers are not case sensitive.
      if (nLen > 30) {
        nLen = 30;
      }

      // "Oracle identifiers are not case sensitive unless enclosed in quotation marks"
      dbName = (bConvertToLowercase ? sCobject.substring(0, nLen).toUpperCase() : sCobject.substring(0, nLen));
    } 
    else {
      // A null object name yields the fixed name "NONAME".
      dbName = "NONAME";
    }
    return dbName;
  }

  /*
  // Returns the label for use in the entities combobox or list box
  */
  public static String getEntityAttributeListLabel(JboViewAttr viewAttr)
  {
    JboEntityAttr entityAttr = viewAttr.getEntityAttr();
    if(entityAttr != null) {
      StringBuffer attrLabel = new StringBuffer().append(viewAttr.getAliasName()).append( " (").append( entityAttr.getColumnName()).append( ")");
      return attrLabel.toString();
    }
    return viewAttr.getAliasName();
  }

  //
  //  Check for Valid Package, Entity, View, or AttributeInterface Name
  //
  public static boolean checkValidName(Component target, JboApplication application, JboPackage parent, String oldName, String name, boolean useStaticName)
  {
    boolean isValid = false;

    // A name must be 1 to 149 characters long and pass JboNameUtil.isNameValid.
    if ((name == null) || (name.length() <= 0) || (name.length() >= 150)
        || !JboNameUtil.isNameValid(name)) {
      isValid = false;
    } 
    else {
      isValid = true;

      /*
      // Rules
      //   1. It should not match the old name.
      //   2. It should be unique within the parent.
      */     
      // Check #1
      if (oldName != null) {
        String namePart = oldName;
        int idx = oldName.lastIndexOf('.');
        // Only the text after the last dot is compared, and a dot at index 0 is not stripped.
        // Comparison ignores case, so renaming "Emp" to "EMP" is rejected.
        if (idx > 0) {
          namePart = oldName.substring(idx + 1, oldName.length());
        }
        // Check only the short name
       isValid = !namePart.equalsIgnoreCase(name);
      }

      // Check #2
      if (isValid && parent != null) {
        isValid = parent.isUniqueChildName(name);
        if (isValid) {
          // Check if the file exists
          URL url = JboFileUtil.getFileURL(parent.getSourcePathURL(), parent.getPackageName(), name, JboFileUtil.XML_SUFFIX);
          if (SysIde.getInstance().fileExists(url)) {
            Object[] args = { url.toString() };
            int resp = SysIde.getInstance().messageBox(Res.format(Res.EXISTING_FILE, args), SysIde.MSG_Question,
                                                       SysIde.BTN_Yes | SysIde.BTN_No);
            // Answering No to the existing-file prompt rejects the name without showing the
            // illegal-name error.
            if (resp == SysIde.BTN_No) {
              return false;
            }
          }
        }
      }
    }

    if (!isValid) {
      errorMessageDialog(target, JboUtil.getIllegalNameErrorMessage(name), null);
    }    

    return isValid;
  }

  //
  //  Check for Valid Table Name
  //
  public static boolean checkValidTableName(Component target, JboApplication application, String tableName)
  {
    String dbName = JboFileUtil.getDbName(application, tableName);
    // The name is valid only when JboFileUtil.getDbName returns it unchanged. An empty name is
    // shown using the NULL_NAME text.
    boolean isValid = dbName.equals(tableName);
    if (!isValid) {
      errorMessageDialog(target, new StringBuffer().append(Res.getString(Res.DBNAME_ERROR)).append("\n\n   ").append(tableName.length() > 0 ? tableName : Res.getString(Res.NULL_NAME)).toString(), null);
    }
    return isValid;
  }

  //
  // Find the parent frame 
  // 
  public static Frame getParentFrame(Component component)
  {
    // The walk includes the component itself and returns null when no ancestor matches.
    if (component == null) {
      return null;
    }
    if (component instanceof Frame) {
      return (Frame)component;
    }
    return getParentFrame(component.getParent());
  }
    
  //
  // Find the parent window
  //
  public static Window getParentWindow(Component component)
  {
    if (component == null) {
      return null;
    }
    if (component instanceof Window) {
      return (Window)component;
    }
    return getParentWindow(component.getParent());
  }
    
  //
  // Find the parent dialog
  //
  public static Dialog getParentDialog(Component component)
  {
    if (component == null) {
      return null;
    }
    if (component instanceof Dialog) {
      return (Dialog)component;
    }
    return getParentDialog(component.getParent());
  }
    
  //
  //  Simple call to SysIde.getInstance().messageBox()
  //   
  public static int messageBox(Component parent, String msg, int buttons, int iconId)
  {
    // Save the last active dialog before we open the next diaglog
    DtuDialog.saveActiveDialogFocusOwner();
    int nResult = SysIde.getInstance().messageBox(msg, iconId, buttons);
    DtuDialog.activateActiveDialog();
    return nResult;
  }

  
  //
  // Creates an entity object from the user specified datatabase table name
  // @param parent the parent package
  // @param entityName the initial entity name
  // @param dbObjectName the datatabase table name
  // @param connection the jbo connection item to use
  // @param generateCollectionClass flag indicating if a collection class should be generated
  // @param skipPackageInitialization flag indicating if skip changing the entity settings based on the package settings
  // @param pThread the thread that is performing the long operation
  // @return the created entity
  public static JboEntity createEntityFromThread(JboPackage parent, String entityName,
                        String dbObjectName, JboConnection connection, boolean bGenerateCollectionClass, boolean skipPackageInitialization, 
                        DtuLongOpThread pThread, boolean promptToSave)
  {
    // This overload always saves the new entity.
    return createEntityFromThread(parent, entityName, dbObjectName, connection, bGenerateCollectionClass, skipPackageInitialization, true, pThread, promptToSave);
  }

  //
  // Creates an entity object from the user specified datatabase table name
  // @param parent the parent package
  // @param entityName the initial entity name
  // @param dbObjectName the datatabase table name
  // @param connection the jbo connection item to use
  // @param generateCollectionClass flag indicating if a collection class should be generated
  // @param skipPackageInitialization flag indicating if skip changing the entity settings based on the package settings
  // @param runAsThread flag indicating if the new entity should be saved
  // @param pThread the thread that is performing the long operation
  // @return the created entity
  public static JboEntity createEntityFromThread(JboPackage parent, String entityName,
                        String dbObjectName, JboConnection connection, boolean bGenerateCollectionClass, boolean skipPackageInitialization, 
                        boolean bRunAsThread, DtuLongOpThread pThread, boolean promptToSave)
  {
    if (connection != null) {
      String schema = connection.getUserName();
      // A schema prefix is stripped only when it matches the connection user, ignoring case. With
      // user scott, "SCOTT.EMP" becomes "EMP", while "HR.EMP" is kept whole.
      int i = dbObjectName.lastIndexOf('.');
      if (i > 0 && dbObjectName.substring(0, i).equalsIgnoreCase(schema)) {
        dbObjectName = dbObjectName.substring(i + 1, dbObjectName.length());
      }
      dbObjectName = checkTableNameForQuotes(parent.getApplication(), dbObjectName); 
    }

    // Get the tables type
    String dbObjectType = JboUtil.getObjectTableType(connection, dbObjectName);
    // The object-table lookup is tried first. The plain table type is used only when it finds
    // nothing.
    if(dbObjectType == null) {
      dbObjectType = JboUtil.getTableType(connection, dbObjectName);
    }

    // Create the entity after getting the object's type
    JboEntity entity = new JboEntity();

    entity.setName(entityName);
    // The entity joins the parent before its attributes exist. The catch below removes it again if
    // saving fails.
    parent.addChild(entity);
    JboConnection oldConnection = connection;
    if(dbObjectType != null) {
      // Any other non-null type is treated as an object table. An unknown (null) type defaults to
      // "table".
      if (dbObjectType.equals("table") || dbObjectType.equals("view")
                                                    || dbObjectType.equals("synonym")) {
        entity.setDBObjectType(dbObjectType);
      } else {
          entity.setDBObjectType("objtab");
      }
    } else {
      entity.setDBObjectType("table");
    }

    entity.setDBObjectName(dbObjectName);
    entity.setAliasName(JboFileUtil.getAliasName(entityName));

    if (skipPackageInitialization) {
      // Entity object settings will be based on the project settings rather than the packages
      entity.setJavaGenerated(false, false);
      entity.setGenerateDefinitionClass(false, false);
      entity.setGenerateCollectionClass(false, false);
      entity.setGenerateMsgBundleClass(false);
    } else {
      entity.setJavaGenerated(bGenerateCollectionClass, false);
    }

    boolean bInitialDefinition = true;

    // Populate the attributes
    if (promptToSave) pThread.setWaitDialogText(Res.getString(Res.ATTRIBUTELOADWAIT), 1);
    try {
      ArrayList dCol = null;
      JboAttributeList ial = new JboAttributeList();
      dCol = JboUtil.fillAttributeList(parent.getApplication(), (skipPackageInitialization ? null : parent), ial, connection, dbObjectName, bInitialDefinition);
      JboEntity.addRefAttribute(entity, parent.getApplication(), ial);
      entity.setAttributesList(ial);
      if(dCol != null) {
        // Domain objects created while filling attributes are saved together with their file
        // nodes.
        for(int i=0; i<dCol.size(); i++) {
          ((JboBaseObject)dCol.get(i)).saveObject(false, false);
          ((JboBaseObject)dCol.get(i)).saveFileNodes();
        }
      }
    }
    catch(Throwable throwable) {
      if (promptToSave) pThread.errorMessageDialog(null, Res.getString(Res.ATTRIBUTELISTERROR), throwable);
    }

    // Populate the keys
    if (promptToSave) pThread.setWaitDialogText(Res.getString(Res.KEYLOADWAIT), 1);
    entity.populateKeys(parent.getApplication(), true, bInitialDefinition);

    if (pThread != null) {
      pThread.setWaitDialogText("", 1);
    }

    try {
      entity.setUniquelyIdentified(connection, bInitialDefinition);

      if (promptToSave) pThread.setWaitDialogText(Res.getString(Res.ENTITYJAVAWAIT), 1);
      // Save the new entity. Do nor prompt the user in case the file is associated with
      // a revision control system. We already asked about the primary key.
      // We removed the object source files first, so in the worst case, the
      // source files will be temporarily checked out and saved.
      entity.removeObjectSourceFiles(true);
      if (bRunAsThread) {
         entity.saveObject(false, true);
         entity.saveFileNodes();
      }
      if (pThread != null) {
        pThread.setWaitDialogText("", 1);
      }
    }
    catch (Exception e) {
      if (entity != null && parent != null) {
        parent.removeChild(entity);
      }
      if (pThread != null) {
        String msg = Res.getString(Res.SAVEOBJECTERROR) + entity.getName();
        Throwable t = e;
        // Concatenate the stored exception message to the human readable message
        if(t instanceof JboException && t.getMessage() != null) {
          msg += ("\n\n" + t.getMessage()); 
          t = null;
          
        }
        pThread.errorMessageDialog(null, msg, t);
      }
      // A null return means the entity was not kept in the parent.
      return null;
    }

    return entity;

  }

  //
  // Add quotes to the Table name as required by the Database
  // 
  public static String checkTableNameForQuotes(JboApplication application, String tableName)
  {
    return application.getConnection().getSQLBuilder().checkTableNameForQuotes(tableName);
  }
  
  /*
  // Save the object
  */
  public static boolean saveObject(Component comp, JboBaseObject object, boolean confirm, boolean askBeforeSaving, boolean saveFiles)
  {
    // This overload always shows progress for views and entities.
    return saveObject(comp, object, confirm, askBeforeSaving, saveFiles, true);    
  }
  
  /*
  // Save the object and then optionally the object's source files
  */
  public static boolean saveObject(Component comp, JboBaseObject object, boolean confirm, boolean askBeforeSaving, boolean saveFiles, boolean showProgress)
  {
    boolean  bReturn = false;

    try {
      // Asynchronous operation will be performed
      if(comp != null) {
        comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }

      // Display a progress indicator during entity updates
      if(((object instanceof JboView) || (object instanceof JboEntity)) && showProgress) {
        // Define and launch the thread
        DtuSaveThread saveThread = new DtuSaveThread(comp, object, confirm, askBeforeSaving, saveFiles);
        // Display the progess indicator
        Object[] args = { object.getName() };
        saveThread.runWithWaitDialog(comp, Res.getString(Res.JAVAGENERATIONWAIT), Res.format(Res.JAVASAVEWAIT, args), true, false);
        // Extract the return indicator and process the error status if any
        bReturn = saveThread.bResult;
      }
      else{
        object.saveObject(confirm, askBeforeSaving);
        if (saveFiles) {
          object.saveFileNodes();
        }
        bReturn = true;
      }
    } 
    catch (Throwable t) {
      // Any failure is shown here, and the method returns false.
      errorMessageDialog(comp, Res.getString(Res.SAVEERROR) + object.getName(), t);
    }
    finally {
      // The cursor is restored in finally, so a failed save never leaves the wait cursor showing.
      if(comp != null) {
        comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }

    return bReturn;
  }
  
  
  /*
  // Clone the object
  */
  public static JboNamedObject cloneObject(Component comp, JboNamedObject object)
  {
    JboNamedObject clonedObject = null;
    try {
      // On failure the original object is returned, not null. Callers must compare identities to
      // detect a failed clone.
      clonedObject = object.cloneObject();
    } catch (Throwable t) {
      DtuUtil.errorMessageDialog(comp, Res.getString(Res.CLONE_ERROR), t);
      clonedObject = object;
    }
    return clonedObject;
  }
  
  /*
  // Copy the object in the target object
  */
  public static boolean copyObject(Component comp, JboNamedObject src, JboNamedObject target)
  {
    boolean bSuccess = true;
    try {
      target.copyToThis(src);
    } catch (Throwable t) {
      // Unable to copy the referenced object
      errorMessageDialog(comp, Res.getString(Res.COPY_ERROR), t);
      // False tells the caller the target may be partly copied. The error has already been shown.
      bSuccess = false;
    }
    return bSuccess;
  }
  
  //
  //  An implement me function
  //   
  public static void toBeImplemented(Component comp, String name)
  {
    DtuUtil.errorMessageDialog(comp, name + Res.getString(Res.NOTIMPLERROR), null);
  }

  //
  //  Calls the parent package's getUniqueChildName and provides some customization
  //
  public static String getUniqueChildName(JboPackage parent, String proposedName)
  {
    if (parent != null) {
      JboApplication application = parent.getApplication();
      // Default business package is the app itself. In that case, use the default
      // package name that is stored in the project instead of the actual package object.
      if (parent == parent.getApplication()) {
        parent = application.getDefaultBusinessPackage();
      }

      if (parent != application) {
        // Invoke default method.
        return parent.getUniqueChildName(proposedName);
      } 
      else {
        // Check against the default project package name
        ArrayList names = ((SysApplication)application.getSysObject()).getProjectDefaultPackageNames();
        // Only the first project default package name is checked, ignoring case. With that name
        // "MyPkg", the proposal "mypkg" becomes "mypkg1".
        if (names.size() > 0 && (((String)names.get(0)).toLowerCase().equals(proposedName.toLowerCase()))) {
          // Starts with 1 to match the standard client.jar package 
          proposedName += '1';
        }
      }
    }
    // A null parent returns the proposed name unchanged.
    return proposedName;
  }

  public static JboDomain invokeDomainWizard(Component source, JboApplication application, JboDomain domain)
  {
    // Initial assumption
    JboDomain domainObj = null;

    DOWizard wizard = new DOWizard(getParentFrame(source), application, domain);

    Window parent = getParentWindow(source);  
    Frame owner = getParentFrame(source); 
    // Display the wizard
    if (wizard.showDialog()) {
      // Retrieve the new domain (even if an existing domain was edited)
      domainObj = (JboDomain)wizard.getObject();
      if(domainObj != null && owner instanceof DtuFrame) { 
        ((DtuFrame)owner).setSelectedObject(domainObj);
      }        
    }    
    return domainObj;
  }
  
  //
  // Populate a combo box with built-in and defined domain type names
  //
  public static void fillAttrTypes(JboApplication application, JComboBox comboBox)
  {
    fillAttrTypes(application, comboBox, null);
  }

  static void fillBuiltInDomains(JboApplication application, JComboBox comboBox)
  {
    // Only add DBSequence to the combobox
    JboNamedObject namedObj = application.findObjectByName("oracle.jbo.domain.DBSequence");
    if (namedObj != null) {
      JboObjectReference builtinObjectRef = new JboObjectReference(namedObj) {
        public String toString() {
          return "DBSequence";
        }
      };
      comboBox.addItem(builtinObjectRef);
    }
  }
  
  //
  // Populate a combo box with built-in and defined domain type names
  //
  public static void fillAttrTypes(JboApplication application, JComboBox comboBox, String selectedType)
  {
    fillAttrTypes(application, comboBox, selectedType, true);
  }

  //
  // Populate a combo box with built-in and defined domain type names
  //
  public static void fillAttrTypes(JboApplication application, JComboBox comboBox, String selectedType, boolean forceDtTypes)
  {
    JboDTTypeMap dtTypeMap = application.getDTTypeMap();

    if (selectedType != null) {
      dtTypeMap.attrTypeToJavaType(selectedType);
    }

    if (application != null) {
      HashMap map = application.getAllDomainsMap();
      if (map != null) {
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
          // Domains are shown by full class name. Equality compares display text, so a reference
          // equals any object whose toString matches.
          JboObjectReference domainRef = new JboObjectReference((JboDomain)it.next()) {
             public String toString() {
               if (getReferencedObject(null) != null) {
                 return ((JboDomain)object).getFullClassName();
               }
               return super.toString();
             }
             public boolean equals(Object obj) {
               if (obj != null) {
                 return toString().equals(obj.toString());
               }
               return false;
             }             
          };
          comboBox.addItem(domainRef); 
        }
      }
    }
    // The fill order is fixed: defined domains, then DBSequence, then JboUtil.mImports values,
    // then the display types of the type map.
    if (forceDtTypes) {
      fillBuiltInDomains(application, comboBox);
    }

    for (Iterator iter = JboUtil.mImports.values().iterator(); iter.hasNext();) {
      comboBox.addItem((String) iter.next());
    }
    String[] types = dtTypeMap.getAttrTypesForDisplay();
    for (int i = 0; i < types.length; i++) {
      comboBox.addItem(types[i]);
    }
  }
  
  //
  // Check if the class 'strClassName' is a valid object by testing for the interface 
  // it should implement. Try using the application's fullJVM first, then try to test on this machine
  // 
  protected static boolean isValidClass(JboApplication application, String strClassName, 
                                          String strInterfaceName)
  {
    // Initial assumption
    boolean bValidInterface = true;

    // Try to do this through the app ResouceFile
    if (application != null) {
      try {
        // With an application, the check runs against the application's classes, and any exception
        // counts as invalid.
        bValidInterface = application.isClassAssignableFrom(strInterfaceName, strClassName);
      } 
      catch (Exception e) {
        // Problem in performing the check
        bValidInterface = false;
      }
    }
    // Without an application, try to do this on the designtime machine
    else {
      Class clsChk = null, clsBase = null;
      try {
        // Without an application, both classes must load in this JVM. A load failure counts as
        // invalid.
        clsChk = Class.forName(strClassName);
        clsBase = Class.forName(strInterfaceName);
        if (clsChk != null && clsBase != null) {
          bValidInterface = clsBase.isAssignableFrom(clsChk);
        }
      } 
      catch (Exception e) {
        bValidInterface = false;
      }
    }
    return bValidInterface;
  }
  
  //
  // Invokes the ADF Help
  // 
  public static boolean help(String url)
  {
    try {
      // A null or empty URL falls back to DEFAULT_HELP_URL.
      if(url == null || url.length() == 0) {
        url = DtuUtil.DEFAULT_HELP_URL;
      }
      // In the business components editor the topic is mapped through getJbsHelpUrl. A null result
      // there returns false without a message.
      if (isBCEditor()){
        url = ((DtuFrame)SysIde.getIdeFrame()).getJbsHelpUrl(url);
      }
      if (url != null) {
        Object[] args = { url };
        SysIde.getInstance().setStatusMessage(Res.format(Res.HELPURL, args), " ");
        SysIde.getInstance().gotoHelp(url);
        return true;
      }
    }
    catch (Throwable t) {
        errorMessageDialog(null, new StringBuffer().append(Res.getString(Res.HELP_ERROR)).append("\n\n   ").append(url).toString(), t);
    }
    return false;
  }
  
  // Windows Detection
  public static boolean isWindows()
  {
    return JboUtil.isWindows();
  }

  // Solaris Detection
  public static boolean isSolaris()
  {
    String os = System.getProperty("os.name");
    return ((os.indexOf("Solaris") >= 0) || (os.indexOf("SunOS") >= 0));
  }

  //
  // A password prompter
  // 
  public static DtuPasswordDialog promptForPassword(Component parent, String userName, String password)
  {
    DtuPasswordDialog dlg = null;
   
    // An enclosing dialog is preferred as owner, and the frame is used only when there is none.
    Dialog parentDlg = getParentDialog(parent);
    if (parentDlg != null) {
      dlg = new DtuPasswordDialog(parentDlg);
    } 
    else {
      dlg = new DtuPasswordDialog(getParentFrame(parent));
    }

    dlg.setUserName(userName);
    dlg.setPassword(password);

    // Make sure that this dialog is displayed on top 
    // of the last active dialog (if any).
    if (DtuDialog.getActiveDialog() != null && DtuDialog.getActiveDialog().isVisible()) {
      dlg.setSubDlg(true);
    }

    if (dlg.showDialog()) {
      return dlg;
    }
    // Null means the user cancelled.
    return null;
  }

  // Install the JboAppUIListener (DtuUIListener). 
  public static void addJboAppUIListener(JboApplication application)
  {
    // Add the Listener directly rather than through a thread context
    if (application.getUIListener() == null) {
      application.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
    }    
  }

  // Returns a list of table names
  public static ArrayList getTableList(JboConnection connection, String owner, String nameMatchPattern, boolean tables, boolean views, boolean synonyms, boolean forceOwner)
  {
    boolean bFlag = true;
    ArrayList vt = null;
    try {
      if (connection.hasValidConnection()) {
        Connection con = connection.connect();
        // Make sure that a valid connection was returned
        if (con != null) {
          // Retrieve the tables of interest and convert them to an ArrayList object
          vt = JboUtil.convertCustomToJavaArrayList(connection.getSQLBuilder().getTables(con, owner, nameMatchPattern, tables, views, synonyms, forceOwner, bFlag));
        }
      }
    } catch (SQLException e) {
      // A SQLexception has occurred opening the connection.
      errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
    } catch (Exception e) {
      // A Exception has occurred opening the connection.
      errorMessageDialog(null, Res.getString(Res.ERROR_RETURNING), e);
    } catch (Throwable t) {
      // A Problem occurred opening the connection. 
    }
    // Null is returned when there is no valid connection, connect gives null, or any error occurs.
    // Non-SQL throwables are swallowed without a message.
    return vt;  
  }
  
  // Returns a list of tables for the current connection
  public static ArrayList getTableList(JboConnection connection, String nameMatchPattern, boolean tables, boolean views, boolean synonyms, boolean forceOwner)
  {
    if(connection != null && connection.getConnection() != null) {
      String user = connection.getUserName();
      return getTableList(connection, user, nameMatchPattern, tables, views, synonyms, forceOwner);
    }
    // Without a live connection this overload returns an empty list, not null.
    return new ArrayList(); 
  }

  // Get the list of UDT 
  public static ArrayList getObjectTypesList(JboConnection connection)
  {
    ResultSet rs = null;
    Statement stmt = null;
    ArrayList vListBox = new ArrayList();
    String sql = "select type_name from user_types where predefined = 'NO' and incomplete = 'NO' order by type_name";
    try {
       if(connection != null && connection.getConnection() != null) {
         stmt = connection.getConnection().createStatement();
         rs = stmt.executeQuery(sql);
         while (rs.next()){
           String name = rs.getString(1);
           // Quote names that are mixed case or contain blanks
           if(!(name.toUpperCase().equals(name)) || (name.indexOf(" ")!=-1)){
             name = "\"" + name + "\"";
           }
           vListBox.add(name);
         }
       }
    } catch (SQLException e) {
      // A SQLexception has occurred opening the connection.
      errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
    } catch (Exception e) {
      // A Exception has occurred opening the connection.
      errorMessageDialog(null, Res.getString(Res.ERROR_RETURNING), e);
    } finally {
      // Cleanup ResultSet and Statement objects
      try {
        // The result set is closed before its statement. Close failures are ignored.
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) { 
          stmt.close();
        }

      } catch (SQLException e1) {
      }
    }
    return vListBox;
  }

  // Returns a list of user names
  public static ArrayList getUserList(JboConnection connection)
  {
    ArrayList vt = null;
    try {
        Connection con = connection.connect();
        // Make sure that a valid connection was returned
        if (con != null) {
          // Retrieve the schemas and convert them to an ArrayList object
          vt = JboUtil.convertCustomToJavaArrayList(connection.getSQLBuilder().getSchemas(con));
        }
    } catch (Exception e) {
      // A Exception has occurred opening the connection or retrieving data.
    }
    // Null on any failure. The Connection overload returns an empty list instead.
    return vt;  
  }
  
  // Returns a list of user names
  public static ArrayList getUserList(Connection connection)
  {
    Statement stmt = null;
    ArrayList vt = new ArrayList();
    ResultSet rs = null;
    if (connection != null) {
      String sql = "SELECT username FROM all_users ORDER BY 1";
      try {
        stmt = connection.createStatement();
        rs =  stmt.executeQuery (sql);
        // Query errors are swallowed, so an empty list can mean either no users or a failure.
        while(rs.next()) {
          vt.add(rs.getString(1));
        }
      } catch (SQLException e) {
        // Unable to retrieve the list of users 
      } catch (Exception e) {
      } finally {
        // Cleanup ResultSet and Statement objects
        try {
          if (rs != null) {
            rs.close(); rs = null;
          }
          if (stmt != null) {
            stmt.close(); stmt = null;
          }
        } catch (SQLException e1) {
        }
      }
    }
    return vt;
  }

  //
  // Helper EditText Control manipulation
  //
  public static void editSetEditable(JTextField control, boolean bEdit)
  {
    control.setEditable(bEdit);
    // Editable and enabled are always set together.
    control.setEnabled(bEdit);
  }
  
  // Combo control manipulation
  public static void comboRemoveAllItems(JComboBox control)
  {
    // Items are removed only when the box has any.
    if(control.getItemCount() > 0) {
      control.removeAllItems();
    }
  }

  // Java vm version detection
  public static boolean isJava13()
  {
    String ver = System.getProperty("java.version");
    // True also when java.version is missing. The check is a plain substring match.
    return ((ver == null) || (ver.indexOf("1.3") >= 0));
  }

  // Java vm version detection
  public static boolean isJava12()
  {
     String ver = System.getProperty("java.version");
     return ((ver == null) || (ver.indexOf("1.2") >= 0));
  }

  // Java vm version detection
  public static boolean isJava11()
  {
    String ver = System.getProperty("java.version");
    return ((ver == null) || (ver.indexOf("1.1") >= 0));
  }
  
  // Is this the ADF editor?
  public static boolean isBCEditor()
  {
     return (SysIde.getIdeFrame() instanceof DtuFrame);
  }  
  
  // Sets the Oracle look and feel if allowed and available, else the system look and feel
  public static void setJfcLook(boolean bAllowJFlookandfeel)
  {
    try {
      LookAndFeel lookAndFeel = null;

      if (bAllowJFlookandfeel) {
        try {
          // The look and feel is loaded by name, so a missing library only falls back to the
          // system look and feel.
          lookAndFeel = (LookAndFeel)(Class.forName("oracle.bali.ewt.olaf.OracleLookAndFeel").newInstance());
        } catch (Exception e){
          // Ignore any errors here they might come if the bali library
          // is not in the classpath
        }
      }

      if (lookAndFeel != null){
        UIManager.setLookAndFeel(lookAndFeel);
      }
      else {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      }
    } catch (Exception e) {
      // Only a failure to set either look and feel reaches this dialog.
      errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.JFCERROR), e);
    }
  }
  
  // Directory Tree
  public static String directoryDialog(String homeDir)
  {
    // Save the last active window before we open the file save
    DtuDialog.saveActiveDialogFocusOwner();
    JFileChooser dlg = new JFileChooser();
    if (homeDir != null && homeDir.length() > 0)
      dlg.setCurrentDirectory(new File(homeDir));
    dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    int status = dlg.showOpenDialog(SysIde.getIdeFrame());
    // Return the focus back to the active dialog or parent frame
    DtuDialog.activateActiveDialog();
    // Null means the chooser was cancelled.
    if (status == JFileChooser.APPROVE_OPTION) {
      File f = dlg.getSelectedFile();
      return f.getPath();
    }
    return null;
  }

  //
  // Display the file dialog and returns the selected file URL or null.
  // @param title the string to display above the file dialog
  // @param startURL the url to start the browsing operation
  // @param filterNameDescription the descrive file filter item
  // @param fileExt the file extensions to filter by 
  //        (if multiple, separate with a semicolon:example: "xml;java;log")
  public static URL fileDialog(String title, URL startURL, String filterNameDescription, 
      String fileExt, int mode)
  {
    return SysIde.getInstance().fileDialog(title, startURL, filterNameDescription, fileExt, null, mode);
  }

  //
  // Display the file dialog and returns the selected file URL or null.
  // @param startURL the url to start the browsing operation
  // @param filterNameDescription the descrive file filter item
  // @param fileExt the file extensions to filter by 
  //        (if multiple, separate with a semicolon:example: "xml;java;log")
  public static URL fileDialog(URL startURL, String filterNameDescription, String fileExt, int mode)
  {
    return fileDialog(null, startURL, filterNameDescription, fileExt, mode);
  }

  //
  // Display the file open dialog and returns the selected file URL or null.
  // @param startURL the url to start the browsing operation
  // @param filterNameDescription the descrive file filter item
  // @param fileExt the file extensions to filter by 
  //        (if multiple, separate with a semicolon:example: "xml;java;log")
  public static URL fileDialog(URL startURL, String filterNameDescription, String fileExt)
  {
    // This overload always opens in FILE_OPEN mode.
    return fileDialog(startURL, filterNameDescription, fileExt, FILE_OPEN);
  }

  // Returns the URL of the temporary file which stores the last exception stack trace.
  public static URL getExceptionTmpFileURL()
  {
    String userHomeDir = SysIde.getInstance().getUserHomeDir();
    // A separator is added only when the home directory lacks a trailing one.
    if(!userHomeDir.endsWith(File.separator)) {
      userHomeDir += File.separator;
    }
    return JboFileUtil.createFileURL(userHomeDir + DtuUtil.STACK_DUMP_FILE);
  }

  // Retrieve the content of the temporary file that stores 
  // the last exception stack trace.
  public static String getLastExceptionStackTrace()
  {
    try {
      // Get the exception temp file on the user's home disk
      URL url = getExceptionTmpFileURL();
      // Get the UI framework to consider whether if this is a local
      // file or a network file.
      if(SysIde.getInstance().fileExists(url)) {
        InputStream input = url.openStream();
        // The buffer holds one char more than the bytes reported available, so len can never run
        // past its end. Every read, including a skipped tab or carriage return, uses up one of
        // those slots.
        int nAvailable = input.available() + 1;
        char[] buffer = null;
        char tmpbuf[] = null;
        int numLines = 0;
        int len = 0;
        // Read the stack trace from the file, up to MAX_LINES lines.
        // If the limit is reached, a note is appended at the end.
        buffer = new char[nAvailable];
        tmpbuf = new char[1];
        try { 
          Reader readerInput = new InputStreamReader(input);
          // Reading stops at the character budget or after MAX_LINES newlines, whichever comes
          // first. For a 40-line trace only the first 25 lines are kept.
          for (int i = 0; i < nAvailable && numLines < MAX_LINES; i++) {
            if (readerInput.read(tmpbuf, 0, 1) != -1) {
              switch (tmpbuf[0]) {
              case '\t':
              case '\r':
                // Tabs and carriage returns are dropped from the display text, but newlines are
                // counted and kept.
                continue;
              case '\n':
                ++numLines;
                break;
              }
              buffer[len++] = tmpbuf[0];
            }
          }
        } finally {
          input.close(); // Close the input stream
        }
        // This copies only the chars actually read, so the returned text has no unused slots from
        // the oversized buffer.
        tmpbuf = new char[len];
        for(int k=0; k<len; k++) {
          tmpbuf[k] = buffer[k];
        }
        buffer = null;
        // Reaching exactly MAX_LINES means the file may have held more lines, so the ELLIPSES note
        // is appended after a newline.
        if (numLines == MAX_LINES) {
          StringBuffer buf = new StringBuffer(4 + tmpbuf.length);
          buf.append(tmpbuf).append('\n').append(Res.getString(Res.ELLIPSES));
          return buf.toString();
        }
        return new String(tmpbuf);
      }
    }
    catch(IOException e) {
      JboUtil.printStackTrace(e);
    }
    catch(Exception e) {
      JboUtil.printStackTrace(e);
    }
    // An empty string is returned when the file does not exist or cannot be read.
    return "";
  }

  // Save an exception stack trace on the user's home disk. The file name
  // is defined in DtuUtil.STACK_DUMP_FILE.
  protected static File saveExceptionStackTrace(Throwable e)
  {
    File outputFile = null;
    // A null throwable writes nothing and returns null. doErrorMessageDialog relies on that null
    // to pick the plain message box.
    if (e != null) {
      URL fileURL = getExceptionTmpFileURL();

      try {
        // Get the output stream and write the stack trace into it
        OutputStream output = SysIde.getInstance().getFileOutputStream(fileURL);
        PrintWriter writer = new PrintWriter(output);
        e.printStackTrace(writer);
        // A JboException can come with a Base exception which may have its own stack
        // trace. Print this too.
        if(e instanceof JboException && ((JboException)e).getBaseException() != null) {
          writer.println();
          writer.println(Res.getString(Res.BASE_EXCEPTION));
          ((JboException)e).getBaseException().printStackTrace(writer);
        }
        // The writer is closed before the stream is flushed and closed, so buffered text reaches
        // the stream first.
        writer.close();
        output.flush();
        output.close();
        // This is only set after every write succeeded. Any failure leaves it null, and the error
        // is printed rather than rethrown.
        outputFile = new File(JboFileUtil.getFileNameFromURL(fileURL));
      } catch (Throwable t) {
            // Unable to save the exception in the file!!!
        JboUtil.printStackTrace(t);
      }
    }
    return outputFile;
  }
  
  /**
  *             Panel Utility
  */
  public static void addSpacerPanel(JPanel panel, int row, int column) {   
       JPanel spacer = new JPanel();
       // The spacer has vertical weight 1.0, so it takes up the leftover height in its cell.
       GridConstraints gc = new GridConstraints(row, column, 1, 1,
                                                0.0, 1.0,
                                                GridBagConstraints.NORTH,
                                                GridBagConstraints.VERTICAL,
                                                new Insets(0, 0, 0, 0),
                                                0, 0);
       panel.add(spacer, gc);
  }

  /**
  *             Small button utility
  */
  public static void initNarrowButton(JButton button, String resName) {
    ResourceUtils.resButton(button, resName);
    Insets insets = button.getMargin();
    // Only the horizontal margins shrink, to 2 pixels. Top and bottom are kept.
    insets.left = 2;
    insets.right = 2;
    button.setMargin(insets);
  }

  /**
  *             Small button utility
  */
  public static void initShortCheckBox(JToggleButton celb, String resName) {
    ResourceUtils.resButton(celb, resName);
    Insets insets = celb.getMargin();
    // Only the vertical margins are zeroed. Left and right are kept.
    insets.top = 0;
    insets.bottom = 0;
    celb.setMargin(insets);
  }
  
  // 
  // Extends warning helper
  //
  public static boolean isExtendsWarning(JboBaseObject object)
  {
    // Warn when the object already extends another object
    if (object.getExtends() != null) {
      // True means the object already extends another one, and the message has been shown.
      Object[] args = { object.getName() };
      DtuUtil.errorMessageDialog(null, Res.format(Res.EXTENDS_WARNING, args), null);
      return true;
    }
    return false;
  }

  // 
  // Truncates and prefixes filename string
  //
  public static String getUIFileNameString(String strIn)
  {
    // only show a max of 64 characters
    if(strIn.length() > 64) {
      // Longer names keep their last 64 characters behind the ELLIPSES prefix. A 100-character name
      // shows characters 36 to 99.
      String strOut = new StringBuffer().append(Res.getString(Res.ELLIPSES)).append(strIn.substring((strIn.length()-64), strIn.length())).toString();
      return strOut;
    }
    else
       return strIn;
  }

  public static void setComponentAccessibleText(JComponent component, String accessibleText)
  {
    AccessibleContext accessibleContext = component.getAccessibleContext();
    if(accessibleContext != null) {
      accessibleContext.setAccessibleName(accessibleText);
    }
  }

  // Method to fix up the version.
  // Asks the user first unless quiet fix-up is requested.
  //
  public static void doFixUpVersion(JboPackage jpPackage, boolean bQuietFixUp)
  {
    if (jpPackage.needUpgrade()) {
      Object[] args = { "" };
      String szUpdateVersionMessage;
      if (jpPackage instanceof JboApplication) {
        args[0] = JboFileUtil.getFileNameFromURL(((SysApplication)jpPackage.getApplication().getSysObject()).getIdeProjectURL());
        args[0] = ((String)args[0]).substring(0, ((String)args[0]).length());
        szUpdateVersionMessage = Res.format(Res.CONFIRM_APP_UPGRADE, args);
      } else {
        args[0] = jpPackage.getPackageName();
        szUpdateVersionMessage = Res.format(Res.CONFIRM_PKG_UPGRADE, args);
      }
      // Read-only packages are never upgraded. They only get the APP_READONLY_NOUPGRADE or
      // PKG_READONLY_NOUPGRADE message, and only
      // outside quiet mode.
      if (!jpPackage.isReadOnly()) {
        // Quiet mode skips the prompt. Otherwise only OK starts the upgrade.
        if (bQuietFixUp ||
            DtuUtil.messageBox(SysIde.getIdeFrame(), szUpdateVersionMessage,
                              SysIde.BTN_OK,
                              SysIde.MSG_Question) == SysIde.BTN_OK) {
          DtuUpgradeThread.doUpgradeObject(jpPackage);
          // Applications also get their hints migrated and their connection checked after the
          // upgrade.
          if(jpPackage instanceof JboApplication) {
            Migrate902Hints.migrateJboApplicationHints((JboApplication)jpPackage);
            
            if(!((JboApplication)jpPackage).getConnection().hasValidConnection()) {
              args[0] = ((JboApplication)jpPackage).getConnection().getNamedConnection();
              String message = Res.format(Res.WARNING_CONNECTION_EXISTS, args);
              // A missing connection is reported in a dialog, or on the status bar in quiet mode.
              if(!bQuietFixUp) {
                DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), message, null);
              } else {
                SysIde.getInstance().setStatusMessage(message, "");
              }
            }
          }
        }
        else{
          // This runs when the user declines the upgrade.
          DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), 
                      Res.format(Res.WARNING_NOUPGRADE, args), null);
        }      
      } else {
        if (!bQuietFixUp) {
          if (jpPackage instanceof JboApplication) {
            szUpdateVersionMessage = Res.format(Res.APP_READONLY_NOUPGRADE, args);
          } else {
            szUpdateVersionMessage = Res.format(Res.PKG_READONLY_NOUPGRADE, args);
          }
          DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), szUpdateVersionMessage,  null);
        }
      }
    }    
  }


// Fixup business components
//
 public static void fixUpVersion(JboPackage jpPackage)
 {
   // Shall the fixup be done in quiet mode?
   boolean bQuietFixUp = JboApplication.isTestDriver();
   // Call the worker method
   doFixUpVersion(jpPackage, (bQuietFixUp));
 }
 
 // For EJB 3.0 modules, moves the named item back out of the selected list
 // and reports the mixed EJBs error.
  public static boolean checkMixedEjbs(JboApplication application, DtuSelectPanel panel, String strName) 
  {
    String sContainerVer = 
                EjbAppManager.getEjbModuleContainer((Project)application.getIdeProject()).
                              getEjbVersionId();
    int iVersion = EjbUtils.getEjbVersion(sContainerVer);
    // Only EJB 3.0 containers are checked. Other versions always return true.
    if (EjbUtils.isEjb30(iVersion)) {        
      JList ejbList = panel.getSelectedListBox();
      for(int i=0; i< ejbList.getModel().getSize(); i++) {
        if (ejbList.getModel().getElementAt(i).toString().equals(strName)) {
          ejbList.setSelectedIndex(i);
          // The list is set as event source so the panel moves the selected item back out, as if
          // the user had pressed the button.
          panel.actionPerformed(new ActionEvent(ejbList, ActionEvent.ACTION_PERFORMED, null));
          panel.getAvailableListBox().clearSelection();
          // False tells the caller the item was rejected and the error shown.
          DtuUtil.errorMessageDialog(null, Res.getString(Res.NO_30EJB_FOR_BC4J), null);
          return false;
        }
      }         
    }
    return true;
  }


  //
  // Lowercases all characters in a term.
  // Term is thought to be a sequence of chars separated by blanks
  // 
  public static String terms2Lcase(String term) {
    // The whole string is lowercased. Blanks and other characters stay in place.
    term = term.toLowerCase();
    return term;
  }
 
}
