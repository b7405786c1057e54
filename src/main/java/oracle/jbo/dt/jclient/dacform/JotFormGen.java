/*
 * Writes the Java source of a data-bound Swing client through the IDE's source model: a frame or
 * applet class, a layout panel class for master-detail forms, an optional internal-frame wrapper
 * and a login dialog, plus the nested page entries the layout panel's page definition needs.
 * generateFrame drives the main path: createClass opens a transaction on the frame's source file
 * and adds the class and its imports, then the field, menu, jbInit, main, dialog and
 * binding-method generators edit that open model before a single commit, or an abort if any of
 * them throws. The generated statements refer to one another by name, so the generators share a
 * contract on names such as panelBinding, hiddenNavBar, topPanel, dataPanel, statusBar, ctx and
 * jbInit rather than passing objects between them. All settings arrive through DACFormState, and
 * generateLayoutPanel, generateClassForInternalFrame and generateLoginDialog each open and commit
 * or abort their own transaction on their own file.
 */
package oracle.jbo.dt.jclient.dacform;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.AttributeCodeGen;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.GridGen;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Emits Swing client source through source-model transactions. The frame form implementations
 * produce a JFrame subclass and FORM_IMPLEMENTATION_APPLET produces a JApplet subclass. Form type
 * FORM_TYPE_MASTER_DETAIL adds a detail view and a separate layout panel class.
 */
public class JotFormGen
{
  /**
   * Holds no state; every other member is static and all input arrives in the DACFormState
   * argument.
   */
  public JotFormGen()
  {
  }

  public static Element generateFrame(DACFormState state, ArrayList list, String layoutPanelName)
  {
    // Generates the frame without a navigation bar; the five-argument overload does the work.
    return generateFrame( state, false, list, layoutPanelName ); 
  }

  public static Element generateFrame(DACFormState state, boolean genNavBar, ArrayList list, String layoutPanelName)
  {
    // Passes a null page definition name, so generateFieldDeclarations falls back to the state's
    // layout page reference id or a name built from a class name.
    return generateFrame( state, genNavBar, list, layoutPanelName , null); 
  }
  /**
   * Builds the frame or applet class in one source transaction and returns the IDE node of its
   * file. list receives any login dialog node generated on the way, and layoutPanelName is handed
   * to generateMainMethod. The node is returned both after a commit and after an abort, so the
   * result alone does not show whether generation succeeded.
   */
  public static Element generateFrame(DACFormState state, boolean genNavBar, ArrayList list, String layoutPanelName, String pageDefName)
  {
    // Declared outside the try so the catch block and the return can tell whether createClass got
    // as far as adding the class.
    SourceClass addedClass = null;

    // createClass begins the transaction that the commit at the end of this block ends; every
    // generator call between them only edits the model inside that transaction, so none of them
    // may be moved after the commit.
    try
    {
      // Create the class and fields
      addedClass = createClass(state, list);
      // Field generation runs before jbInit and the accessors because the statements those emit
      // name panelBinding, statusBar and, when genNavBar is set, navBar, which are declared here.
      generateFieldDeclarations(state, addedClass, genNavBar, pageDefName);
      // Declares topPanel and dataPanel, which the generated jbInit, setPanelBinding and frame
      // constructor all refer to.
      appendLayoutPanel(state, addedClass);

      // Declares hiddenNavBar in both of its branches; the generated jbInit and
      // _popupTransactionDialog call it, so this call is needed even when menus are off. With
      // menus on it also creates jbInit first so the menu action methods can be anchored on it.
      generateMenus(state, addedClass);      // generate menu
    // Reuses the jbInit that generateMenus created, or creates it when menus are off, and then
    // writes its body.
    initializeJbInit(state, addedClass, genNavBar);  
      // For applets the generated main hosts the class in its own JFrame; for frames it
      // instantiates the class directly.
      generateMainMethod(state, addedClass, layoutPanelName);     // generate main   
      // The generated file_exit_action, the frame and applet window listeners and the applet's
      // stop method all call _popupTransactionDialog, so it is generated for every implementation.
      generateTransactionPopupDialog(state, addedClass);

      // Adds getPanelBinding and setPanelBinding; among the code this class emits for a frame or
      // applet, the only call to jbInit is inside setPanelBinding.
      generateGetPanelBindingMethods(state, addedClass);

      // Applets get a runningInBrowser field, two constructors and init, start and stop methods.
      if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_APPLET)  
      {
        // applet initialization code
        initializeAppletClass(state, addedClass);
      }
      
      // Both frame implementations get a no-argument constructor that registers the closing
      // listener; an implementation value outside the applet and the two frame values gets neither
      // block.
      if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME || 
          state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME)  
      {
        //  initialize frame class elements
        initializeFrameClass(state, addedClass);
      }
      
      // Both helpers get a null anchor method here, whereas generateLayoutPanel anchors them on
      // its getPanelBinding.
      oracle.jbo.dt.jclient.templategen.CodeGenUtil.addSetBindingContextMethod(addedClass, null);
      oracle.jbo.dt.jclient.templategen.CodeGenUtil.addBindNestedContainerMethod(addedClass, null);

      // Commit the changes for class
      SourceTransaction trans = addedClass.getOwningSourceFile().getTransaction();
      // The transaction read back from the owning source file is the one createClass began, so
      // this commit writes every edit made since then at once.
      JavaManager jm = JavaManager.getJavaManager(Ide.getActiveProject());
      jm.commitTransaction(trans, new TransactionDescriptor(""));
    }
    catch (Exception e)
    {
      // Any failure, including one from a generator partway through, aborts every pending edit so
      // no half-built class is committed.
      e.printStackTrace();
      // When createClass threw before returning, addedClass is still null and the source file is
      // found again by the frame's URL; the null checks cover a file with no open transaction.
      SourceFile sourceFile = (addedClass != null) ? addedClass.getOwningSourceFile()
        : JavaManager.getJavaManager(Ide.getActiveProject()).getSourceFile(state.getFrameJavaFile().getURL());
      if (sourceFile != null && sourceFile.getTransaction() != null)
        sourceFile.getTransaction().abort();
    }

    // Falls back to the frame's URL when no class was added, so a node is returned on every path;
    // after an abort it points at a file without the generated class.
    return JDevDT.createOrFindNode(Ide.getActiveProject(),
                                   (addedClass != null) ? addedClass.getOwningSourceFile().getURL()
                                                        : state.getFrameJavaFile().getURL());
  }

  /**
   * Creates a JInternalFrame subclass whose constructor puts a given panel into its content pane's
   * centre, records the new node in the state and returns the class name, which initializeJbInit
   * uses as a type in the generated code. It runs its own transaction on its own file, nested
   * inside generateFrame's work on the frame file.
   */
  public static String generateClassForInternalFrame(DACFormState state)
  {
    JavaFile layoutJavaFile = state.getLayoutJavaFile();
    // The name drops the first five characters of the master class name: a master class PanelDept
    // gives InternalFrameDept. A master class name shorter than five characters throws
    // StringIndexOutOfBoundsException before any transaction is opened here, and that reaches
    // generateFrame's catch.
    String frameClassName = "InternalFrame" + state.getMasterJavaFile().getClassName().substring(5);
    // The wrapper goes into the layout panel's package and base path, so getLayoutJavaFile must
    // not return null when internal frames are requested.
    JavaFile internalFrame = new JavaFile(frameClassName, 
                                          layoutJavaFile.getPackageName(), 
                                          layoutJavaFile.getBasePath());

    URL url = internalFrame.getURL();
    String className = internalFrame.getClassName();
    String packageName = internalFrame.getPackageName();
    Project project = Ide.getActiveProject();
    
    // The node is created or found before the source model is fetched, and it exists whether or
    // not the commit below succeeds.
    JavaSourceNode internalFrameNode =
      (JavaSourceNode)JDevDT.createOrFindNode(project, url);
    
    JavaManager jm = JavaManager.getJavaManager(project);
    SourceFile sourceFile = jm.getSourceFile(url);

    // This transaction is separate from the one generateFrame holds on the frame file; it is
    // committed or aborted inside this method.
    SourceTransaction trans = sourceFile.beginTransaction();

    try
    {
      SourceClass gridLayoutClass = SourceUtils.addClass(sourceFile, className, Modifier.PUBLIC);
      SourceUtils.setSuperclass(gridLayoutClass, "javax.swing.JInternalFrame");
      // A package name that is empty after trimming is not applied to the file.
      if (packageName != null)
      {
        packageName = packageName.trim();
        if (!packageName.equals(""))
        {
          // Set the package name.
          sourceFile.setPackageName(packageName);
        }
      }

      SourceBlock block;
      
      // Add constructor taking instance of panel
      SourceMethod constructor = SourceUtils.addConstructor(gridLayoutClass, Modifier.PUBLIC);
      SourceUtils.addMethodParameter(constructor, "String", "title");
      SourceUtils.addMethodParameter(constructor, "javax.swing.JPanel", "panel");
      block = constructor.getBlock();
      // The JInternalFrame arguments are title, resizable, closable, maximizable and iconifiable,
      // so the generated frame can be resized, maximized and iconified but has no close control.
      CodeGenUtil.appendCode(block, 
                             "super(title, true, false, true, true)");
      // The content pane gets a BorderLayout so the panel added at CENTER fills the whole internal
      // frame.
      CodeGenUtil.appendCode(block, 
                             "this.getContentPane().setLayout( new java.awt.BorderLayout())");
      CodeGenUtil.appendCode(block, 
                             "this.getContentPane().add(panel, java.awt.BorderLayout.CENTER)");
      
      //Set state
      state.setInternalFrameNode(internalFrameNode);      
      
      // The state records the node just before this commit; an exception in the lines above skips
      // both the recording and the commit.
      jm.commitTransaction(trans, new TransactionDescriptor(""));

    }
    catch (Exception e)
    {
      // The class name below is returned whether the commit succeeded or this abort ran.
      trans.abort();
      e.printStackTrace();
    }

    return className;
  }

  /**
   * Looks up the page definition tied to the generated class's file URL in the project's
   * application definition, creating the cpx node and the page definition when they are absent.
   * generateLayoutPanel calls it inside its own transaction and then adds nested pages to the
   * result.
   */
  private static JUDTBaseBindingContainer createBindingContainer(DACFormState state, SourceClass addedClass)
  {
    URL resourceURL = addedClass.getOwningSourceFile().getURL();
    Project project = Ide.getActiveProject();
    return PageDefinitionManager.findOrCreatePageDefinition(
             ApplicationManager.findOrCreateCpxNode(project).getAppDef(), 
             project, 
             resourceURL);
  }

  /**
   * Adds to the page definition a page executable for the page definition of the generated panel,
   * its id the name the panel's definition is found by and its path that of the definition's usage
   * in the project's application; nothing when the application has no such usage or the page
   * definition has the executable.
   */
  private static void addNestedPageDefinition(JUDTBaseBindingContainer pageDefinition, JavaFile panel)
  {
    // The id is the panel's definition name without a package; the layout panel's generated jbInit
    // passes the same name to findNestedPanelBinding, so both places must derive it the same way.
    String id = DACFormWizardAdapter.getFormDefNameWithoutPackage(panel);
    JUDTPageDefinitionUsage usage =
      ApplicationManager.getDTApplication(Ide.getActiveProject()).getBindingContainerReference(id);
    // Skipping an id that already has an executable keeps repeated generation from adding a second
    // page with the same id.
    if (usage == null || pageDefinition.findExecutable(id) != null)
    {
      return;
    }
    // The element is created in the page definition's own namespace so it matches the other
    // executables in that document.
    org.w3c.dom.Element page = pageDefinition.getDocument().createElementNS(
      pageDefinition.getNameSpaceUrl(), PageDefinitionManager.PAGE_TAG);
    // ID_ATTR and PATH_ATTR are set with a null namespace, as plain attributes of the page
    // element.
    page.setAttributeNS(null, JUDTBaseObject.ID_ATTR, id);
    page.setAttributeNS(null, PageDefinitionManager.PATH_ATTR, usage.getPath());
    pageDefinition.getExecutablesElement().appendChild(page);
  }

  /**
   * Adds the frame class's imports and, as a side effect, may generate and save the login dialog
   * and add its node to list. Returns the last import element of the file.
   */
  private static SourceElement addImports(DACFormState state, SourceFile sourceFile, ArrayList list)
  {
    // Read before any import is added and compared below with the login dialog's package to decide
    // whether an import is needed.
    String packageName = sourceFile.getPackageName();
      // Add the imports.
      SourceUtils.addImport(sourceFile, "java.awt.*");
      SourceUtils.addImport(sourceFile, "java.awt.event.*");
      SourceUtils.addImport(sourceFile, "javax.swing.*");
      SourceUtils.addImport(sourceFile, "javax.swing.table.*");
      SourceUtils.addImport(sourceFile, "javax.swing.text.*");
      SourceUtils.addImport(sourceFile, "javax.swing.event.*");
      SourceUtils.addImport(sourceFile, "oracle.jbo.RowIterator");
      SourceUtils.addImport(sourceFile, "oracle.jbo.Row");
      SourceUtils.addImport(sourceFile, "oracle.jbo.common.DefLocaleContext");
      if(state.getFormImplementation()==DACFormState.FORM_IMPLEMENTATION_APPLET)
        SourceUtils.addImport(sourceFile, "oracle.jbo.JboContext");
      SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.mom.JUMetaObjectManager");
      SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.binding.*");
      SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.controls.*");
      SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.*");
      SourceUtils.addImport(sourceFile, "oracle.jbo.common.JBOClass");
      SourceUtils.addImport(sourceFile, "java.io.InputStream");
      SourceUtils.addImport(sourceFile, "java.io.InputStreamReader");

      // The generated code names classes such as BindingContext, DataControlFactory and
      // DCDataControl without qualification, so it relies on these wildcard imports and the ones
      // above to resolve them.
      SourceUtils.addImport(sourceFile, "oracle.adf.model.*");
      SourceUtils.addImport(sourceFile, "oracle.adf.model.binding.*");
      SourceUtils.addImport(sourceFile, "oracle.adf.model.generic.*");

      // HashMap is named by the map initializeForm builds and ArrayList by the master-detail
      // variable list in jbInit.
      SourceUtils.addImport(sourceFile, "java.util.HashMap");
      SourceUtils.addImport(sourceFile, "java.util.ArrayList");
      // A login dialog in another package is imported by name; one in the frame's own package
      // needs no import, so nothing is added for that case.
      if ((state.getGenerateLoginDialog()) &&
          (state.getLoginDialogPackageName() != null) &&
          (! state.getLoginDialogPackageName().equals(packageName)))
      {
        SourceUtils.addImport(sourceFile, state.getLoginDialogPackageName() + ".JCLoginDialog");
      }
      else if ((state.getGenerateLoginDialog()) &&
               (state.getLoginDialogPackageName() == null))
      {
        // Generate the login dialog
        try  
        {
          // A null login dialog package means the dialog is generated here, and
          // generateLoginDialog then uses the frame's package, so again no import is needed. The
          // node is saved and announced to the project at once because its file lies outside the
          // frame's transaction.
          Node loginDialogNode = (Node) generateLoginDialog(state);
          loginDialogNode.save();
          UpdateMessage.fireChildAdded(Ide.getActiveProject(), loginDialogNode);
          // list is how the caller of generateFrame learns of the extra file.
          list.add(loginDialogNode);
        }
        catch (Exception se)
        {
          // A failed dialog generation is only printed and does not stop the frame's generation.
          se.printStackTrace();
        }  
      }

      SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.jui.*");
      
      // put transient fields at the back of the statements list
      List statements = sourceFile.getSourceImports();
      // Imports were just added, so the list is not empty and the index size minus one is valid.
      SourceElement element = (SourceElement)statements.get(statements.size() - 1);

      return element;
  }

  /**
   * Adds the public class with a JFrame superclass for the two frame implementations and JApplet
   * otherwise, then trims the file's package name.
   */
  private static SourceClass addClassToFile(DACFormState state, SourceFile sourceFile, String layoutClassName)
  {
    // Read from the file, where createClass has just set the project's default package.
    String packageName = sourceFile.getPackageName();
    // Add the class
    SourceClass gridLayoutClass = SourceUtils.addClass(sourceFile, layoutClassName, 
                                                       Modifier.PUBLIC);
    // JFrame for either frame implementation; every other implementation value, including the
    // applet one, gets JApplet.
    if((state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME) ||
       (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME))
      SourceUtils.setSuperclass(gridLayoutClass, "javax.swing.JFrame");
    else
      SourceUtils.setSuperclass(gridLayoutClass, "javax.swing.JApplet");

    // For example a stored package " app.view " is written back as "app.view"; a blank one is not
    // written back.
    if (packageName != null)
    {
      packageName = packageName.trim();
      if (!packageName.equals(""))
      {
        // Set the package name.
        sourceFile.setPackageName(packageName);
      }
    }

    return gridLayoutClass;
  }

  /**
   * Declares the layout, binding and bar fields of the frame class and decides the page definition
   * name its JUPanelBinding field is built with.
   */
  private static void generateFieldDeclarations(DACFormState state, SourceClass gridLayoutClass, boolean genNavBar, String pageDefName)
  {
    // Add all of our field declarations
      SourceElement element = null;
      String comment = DACFormArb.getString(DACFormArb.FRAME_LAYOUT_COMMENT);
      element = CodeGenUtil.appendField(gridLayoutClass, "GridLayout", "gridLayout", null);
      SourceUtils.addLineComment(element, true, comment);
      element = CodeGenUtil.appendField(gridLayoutClass, "BorderLayout", 
                                        "borderLayout", null);
      SourceUtils.addBlankLine(element, false);
      
      // Applets keep their BindingContext in a field because init creates it and start uses it;
      // frames use a local ctx in main instead.
      if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_APPLET)
      {
        CodeGenUtil.appendField(gridLayoutClass, "BindingContext", "ctx" , null);
      }
    
      String cpxfilename = state.getDataDefinitionName();
      comment = DACFormArb.getString(DACFormArb.DESIGNTIME_PDEF);
  
      // The project label must contain a dot: indexOf returns -1 otherwise and substring throws,
      // which aborts generateFrame. A label such as Model.proj yields Model.
      String appModuleNamespace = Ide.getActiveProject().getShortLabel();
      appModuleNamespace = appModuleNamespace.substring(0,appModuleNamespace.indexOf("."));
      String appModuleName = state.getNestedAppModuleName();
      // Use the given page definition name or derive one
      if (pageDefName == null)
      {
        // The precedence is the caller's name, then the state's layout page reference id, then a
        // name built from a class name.
        pageDefName =  state.getLayoutPageRefId();  
        if (pageDefName == null)
        {
          String layoutclassName;
          // The layout class is preferred when the form has one; otherwise the frame's own class
          // names the page definition.
          if (state.getLayoutJavaFile() != null)
          {
            layoutclassName= state.getLayoutJavaFile().getClassName();
          }
          else 
          {
            layoutclassName = state.getFrameJavaFile().getClassName();
          }            
          // The class name passes through stripToValidName and then gets the page definition
          // suffix appended, so a layout class DeptLayout gives the stripped DeptLayout followed
          // by getPageDefFileNameSuffix().
          pageDefName = oracle.jbo.common.JboNameUtil.stripToValidName(layoutclassName) 
                              + DACFormState.getPageDefFileNameSuffix();
        }
      }
      // The name is placed inside a string literal without escaping, so it must not contain quotes
      // or backslashes.
      element = CodeGenUtil.appendField(gridLayoutClass, "JUPanelBinding", "panelBinding", 
                                      "new JUPanelBinding" +  "(\"" + pageDefName + "\")");

      SourceUtils.addLineComment(element, true, comment);
      SourceUtils.addBlankLine(element, false);

      // navBar is declared only when genNavBar is set; initializeJbInit must be given the same
      // flag, as its generated code names navBar only then.
      if (genNavBar)
      {
        comment = DACFormArb.getString(DACFormArb.NAVBAR_COMMENT);
        // The bar's type is read from the NavigationBar preference, so the generated field follows
        // that setting.
        element = CodeGenUtil.appendField(gridLayoutClass, PreferencesManager.getProperty("NavigationBar"), "navBar", null);
        SourceUtils.addLineComment(element, true, comment);
      }
      
      comment = DACFormArb.getString(DACFormArb.STATUSBAR_COMMENT);
      // The status bar is declared for every form, with its type taken from the StatusBar
      // preference; jbInit always places it and sets its model.
      element = CodeGenUtil.appendField(gridLayoutClass, PreferencesManager.getProperty("StatusBar"), "statusBar", null);
      SourceUtils.addLineComment(element, true, comment);
  }

  /**
   * Declares topPanel, the container jbInit fills with the bars and the content, and dataPanel,
   * whose declared type decides what the frame shows.
   */
  private static void appendLayoutPanel(DACFormState state, SourceClass layoutClass)
  {
      String comment = DACFormArb.getString(DACFormArb.TOPPANEL);
      SourceElement element = CodeGenUtil.appendField(layoutClass, "JPanel", "topPanel", null);
      SourceUtils.addLineComment(element, true, comment);
      SourceUtils.addBlankLine(element, false);
      // An empty frame gets a plain JPanel as dataPanel, which jbInit gives a null layout.
      if (!state.getGenerateEmptyFrame())
      {
        String content = null;
      
        // Master-detail frames hold the layout panel class from generateLayoutPanel; other forms
        // hold the master panel class directly. The field is declared with that class name, so the
        // class must be generated under it.
        if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
        {
          content = state.getLayoutJavaFile().getClassName();
        }
        else
        {
          content = state.getMasterJavaFile().getClassName();
        }
        element = CodeGenUtil.appendField(layoutClass, content, "dataPanel", null);
        SourceUtils.addBlankLine(element, false);
      }
      else
      {
         element = CodeGenUtil.appendField(layoutClass, "JPanel", "dataPanel", null);
         SourceUtils.addBlankLine(element, false);
      }
  }


  /**
   * Adds a private void handler taking an ActionEvent whose body is the given statement, using
   * beforeMethod as the placement anchor. Returns null when the model does not add the method, and
   * then no body is written; generateMenus passes the result on as the next anchor.
   */
  private static SourceMethod addEventMethod(SourceClass layoutClass,
                                             SourceMethod beforeMethod,
                                             String methodName,
                                             String text)
  {
      SourceMethod method = SourceUtils.addMethod(layoutClass, "void", methodName, 
                                                  Modifier.PRIVATE, beforeMethod, false);
      if (method != null)
      {
        SourceUtils.addMethodParameter(method, "ActionEvent", "e");
        SourceBlock block = method.getBlock();
        CodeGenUtil.appendCode(block, text);
      }

    return method;
  }

  /**
   * Same as addEventMethod except that the body is written through CodeGenUtil.addCode instead of
   * appendCode.
   */
  private static SourceMethod addEventMethodWithoutAppend(SourceClass layoutClass,
                                             SourceMethod beforeMethod,
                                             String methodName,
                                             String text)
  {
      SourceMethod method = SourceUtils.addMethod(layoutClass, "void", methodName, 
                                                  Modifier.PRIVATE, beforeMethod, false);
      if (method != null)
      {
        SourceUtils.addMethodParameter(method, "ActionEvent", "e");
        SourceBlock block = method.getBlock();
        CodeGenUtil.addCode(block, text);
      }

    return method;
  }

  /**
   * Finds jbInit by its empty parameter list, so whichever of generateMenus and initializeJbInit
   * runs second reuses the method the first created instead of adding another.
   */
  private static SourceMethod getOrCreateJbInit(SourceClass layoutClass)
  {
    // Add the jbinit
    SourceMethod jbInitMethod = layoutClass.getSourceMethod("jbInit", JavaType.EMPTY_ARRAY);
    if (jbInitMethod == null)
    {
      // Anchored on the no-argument constructor; generateFrame adds constructors only after jbInit
      // exists, so for a frame built there this lookup finds none.
      jbInitMethod = 
        SourceUtils.addMethod(layoutClass, "void", "jbInit", Modifier.PUBLIC,
                              layoutClass.getSourceConstructor(JavaType.EMPTY_ARRAY), false);
      SourceUtils.addDocComment(jbInitMethod, DACFormArb.getString(DACFormArb.JBINIT_COMMENT));
    }  

    return jbInitMethod;
  }

  /**
   * Declares the menu bar, menus and items, adds one action method per menu entry and a
   * menuItemsUpdate method that copies the navigation bar's button states onto the items. When
   * menus are off only the plain hiddenNavBar field is added and no jbInit is created here.
   */
  private static void generateMenus(DACFormState state, SourceClass layoutClass)
  {
    if (!state.getGenerateMenus())
    {
      // add a hidden navigation bar for control of the panelBinding and action action button enabling
      SourceUtils.addBlankLine(CodeGenUtil.appendField(layoutClass, "JUNavigationBar", "hiddenNavBar", null), false);
      return;
    }

    // Get or create the jbInit
    SourceMethod jbInitMethod = getOrCreateJbInit(layoutClass);

     SourceElement element = null;
      
      String comment = DACFormArb.getString(DACFormArb.MENU_COMMENT);
      // menubarFrame is installed by setJMenuBar in the generated jbInit, which runs only when the
      // same menu flag is set.
      element = CodeGenUtil.appendField(layoutClass, "JMenuBar", "menubarFrame", null);
      SourceUtils.addLineComment(element, true, comment);

      // the following allows custom buttons to know the state to enable/disable buttons
      CodeGenUtil.appendField(layoutClass, "JUNavigationBar", "hiddenNavBar", "new JUNavigationBar() { protected void _updateButtonStates() { super._updateButtonStates(); menuItemsUpdate(); }}");      

      // Only frames get a File menu with an exit item; jbInit builds the File menu under the same
      // condition, so the two checks must stay alike.
      if((state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME) ||  
         (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME))
      {
        CodeGenUtil.appendField(layoutClass, "JMenu", "menuFile", null);
        element = CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemFileExit", null);
        SourceUtils.addBlankLine(element, false);
      }
      // The database item fields map one to one to the action methods below, the setEnabled calls
      // in menuItemsUpdate and the menu-building code in jbInit; adding an item means touching all
      // four places.
      CodeGenUtil.appendField(layoutClass, "JMenu", "menuDatabase", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseFirst", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabasePrevious", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseNext", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseLast", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseInsert", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseDelete", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseCommit", null);
      CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemDatabaseRollback", null);

    CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemFindMode", null);
    element =CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemExecute", null);
    SourceUtils.addBlankLine(element, false);
      CodeGenUtil.appendField(layoutClass, "JMenu", "menuHelp", null);

      element = CodeGenUtil.appendField(layoutClass, "JMenuItem", "itemHelpAbout", 
                                    null);
      SourceUtils.addBlankLine(element, false);
      
      // The about strings become field initializers inside quotes, so the resource text must not
      // contain quotes or backslashes.
      String message = DACFormArb.getString(DACFormArb.ABOUT_MESSAGE);
      CodeGenUtil.appendField(layoutClass, "String", "aboutMessage", 
                              "\"" + message + "\"");
      message = DACFormArb.getString(DACFormArb.ABOUT_TITLE);
      element = CodeGenUtil.appendField(layoutClass,"String", "aboutTitle", 
                                        "\"" +message + " \"");
      SourceUtils.addBlankLine(element, false);      

    // Add methods
    SourceMethod afterMethod = jbInitMethod;
    
      // Each handler forwards to hiddenNavBar.doAction, so the menu reuses the navigation bar's
      // own logic for moving, inserting, deleting, committing, rolling back and querying; each
      // returned method becomes the anchor for the next.
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "first_action", 
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_FIRST)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "previous_action",
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_PREV)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "next_action",
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_NEXT)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "last_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_LAST)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "insert_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_INSERT)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "delete_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_DELETE)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "commit_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_COMMIT)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "rollback_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_ROLLBACK)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "find_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_FIND)");
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "execute_action" ,
                                            "hiddenNavBar.doAction(JUNavigationBar.BUTTON_EXECUTE)");
    
      // File.Exit
      SourceMethod method = SourceUtils.addMethod(layoutClass, "void", "file_exit_action", 
                                                  Modifier.PRIVATE, afterMethod, false);
      
      // The exit handler asks _popupTransactionDialog first and exits only when the result is not
      // CLOSED_OPTION, that is after a commit or rollback choice or when nothing was pending.
      SourceUtils.addMethodParameter(method, "ActionEvent", "e");
      SourceBlock methodBlock = method.getBlock();
      
    SourceUtils.addLocalVariableDeclaration(methodBlock, "int", "action",
                                   "_popupTransactionDialog()");
    
    // The if body is built as a separate block from the same factory and then attached by
    // addIfStatement.
    SourceBlock ifBlock = SourceUtils.getFactory(methodBlock).createBlock();
    SourceUtils.addExpressionStatement(ifBlock,
                           "System.exit(0)");

    SourceUtils.addIfStatement(methodBlock, "action != JOptionPane.CLOSED_OPTION", ifBlock);  

      afterMethod=method;
    
      // The run of spaces lies inside the emitted statement text and only affects the layout of
      // the generated source.
      afterMethod = addEventMethod( layoutClass,afterMethod, 
                                            "help_about_action" ,
                                            "JOptionPane.showMessageDialog(this, aboutMessage, aboutTitle,                          JOptionPane.INFORMATION_MESSAGE)");

    
      // menuItemsUpdate is called from hiddenNavBar's overridden _updateButtonStates after the
      // super call, so each button-state refresh also enables or disables the matching menu items.
      method = SourceUtils.addMethod(layoutClass, "void", "menuItemsUpdate" , Modifier.PRIVATE, afterMethod, false);

      if (method != null)
      {
        // Each database item copies isButtonActive of the button its handler forwards to; the File
        // and Help items are not listed and stay enabled.
        methodBlock = method.getBlock();
      //Disable first, prev, etc based on merged properties
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseFirst.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_FIRST))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabasePrevious.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_PREV))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseLast.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_LAST))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseNext.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_NEXT))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseInsert.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_INSERT))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseDelete.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_DELETE))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseCommit.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_COMMIT))");
      CodeGenUtil.appendCode(methodBlock, "itemDatabaseRollback.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_ROLLBACK))");      
          CodeGenUtil.appendCode(methodBlock, "itemFindMode.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_FIND))");
      CodeGenUtil.appendCode(methodBlock, "itemExecute.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_EXECUTE))");                                          
        }  
  }

  /**
   * Turns the class into an applet: a runningInBrowser flag, a no-argument constructor and one
   * taking the flag, init that bootstraps the binding context into the ctx field, start that binds
   * and executes panelBinding, and stop that offers to save pending changes and releases the
   * application.
   */
  private static void initializeAppletClass(DACFormState state, SourceClass layoutClass)  
  {
    //  Generate runningInBrowser variable   
    SourceElement element = null;
    // Defaults to true; the generated main passes false when it hosts the applet in its own
    // JFrame.
    element =CodeGenUtil.appendField(layoutClass, "boolean", "runningInBrowser", "true");
    SourceUtils.addBlankLine(element, false);

    // Generate Applet constructor with comment
    SourceMethod method = SourceUtils.addConstructor(layoutClass, Modifier.PUBLIC);  
    // The no-argument constructor gets only a doc comment and an empty body; setup happens in
    // init.
    SourceUtils.addDocComment(method, DACFormArb.getString(DACFormArb.DEFAULT_CONSTRUCTOR_FRAME));
    
    SourceBlock block = (SourceBlock)null;

    // Generate overloaded Applet constructor
    method = SourceUtils.addConstructor(layoutClass, Modifier.PUBLIC);
    SourceUtils.addMethodParameter(method, "boolean", "runningInBrowser");
    CodeGenUtil.appendCode(method.getBlock(), "this.runningInBrowser = runningInBrowser");
    // init is anchored on the constructor that takes the flag.
    method = SourceUtils.addMethod(layoutClass, "void", "init", Modifier.PUBLIC, method, false);

    // Generate init and start methods
    block = method.getBlock();
    SourceFactory factory = SourceUtils.getFactory(block);
    SourceBlock tryBlock = factory.createBlock();
    SourceBlock catchBlock;

    String comment = DACFormArb.getString(DACFormArb.BOOTSTRAP_COMMENT);
    SourceUtils.addLineComment(tryBlock, comment);

    // initializeForm sees the applet implementation and assigns the ctx field instead of declaring
    // a local, so start can reach the same context.
    initializeForm(state, tryBlock);

    catchBlock = factory.createBlock();
    SourceUtils.addExpressionStatement(catchBlock, "ex.printStackTrace()");
    SourceUtils.addExpressionStatement(catchBlock, "JUMetaObjectManager.reportException(null, ex)");

    // Any bootstrap failure is printed and reported through JUMetaObjectManager instead of leaving
    // init as an exception.
    SourceUtils.addTryCatchStatement(block, tryBlock, "Exception", "ex", catchBlock);

    // Add start method block
    method = SourceUtils.addMethod(layoutClass, "void", "start", Modifier.PUBLIC | Modifier.SYNCHRONIZED);
    block = method.getBlock();

    factory = SourceUtils.getFactory(block);
    tryBlock = factory.createBlock();

    String envInfo = null;
    if (state.getGenerateLoginDialog())
    {
      envInfo = "JCLoginDialog";
    }
    else
    {
      envInfo = "JUEnvInfoProvider";
    }

    String jName = ApplicationManager.getCpxNodeName(Ide.getActiveProject());
    String appName = jName + "." + state.getDataDefinitionName();

    appName = state.getDataDefinitionName();
    // start hands the ctx created in init to the class through setBindingContext and then executes
    // panelBinding, so it relies on init having run first.
    CodeGenUtil.appendCode(tryBlock, "setBindingContext(ctx)");
    CodeGenUtil.appendCode(tryBlock, "panelBinding.execute()");

    catchBlock = factory.createBlock();
    SourceUtils.addExpressionStatement(catchBlock, "ex.printStackTrace()");
    SourceUtils.addExpressionStatement(catchBlock, "JUMetaObjectManager.reportException(null, ex)");

    SourceUtils.addTryCatchStatement(block, tryBlock, "Exception", "ex", catchBlock);

    // Add stop method block
    method = SourceUtils.addMethod(layoutClass, "void", "stop", Modifier.PUBLIC);
    block = method.getBlock();

    // stop shows the commit or rollback dialog before releasing the application; its result is
    // ignored, so closing the dialog still leads to the release.
    CodeGenUtil.appendCode(block, "_popupTransactionDialog()");
    CodeGenUtil.appendCode(block, "panelBinding.getApplication().release()");
  }

  /**
   * Gives frame classes a public no-argument constructor whose window listener asks about pending
   * changes before closing.
   */
  private static void initializeFrameClass(DACFormState state, SourceClass layoutClass)  
  {
    // Generate Frame construct with comments
    SourceMethod method = null;

    method = SourceUtils.addConstructor(layoutClass, Modifier.PUBLIC);

    if (method != null)
    {
      SourceUtils.addDocComment(method, DACFormArb.getString(DACFormArb.DEFAULT_CONSTRUCTOR_FRAME));
      // Unless the dialog returns CLOSED_OPTION, the listener releases the data control and the
      // status bar and then exits the JVM; main sets DO_NOTHING_ON_CLOSE, so this listener alone
      // decides whether the window closes.
      CodeGenUtil.appendCode(method.getBlock(), "addWindowListener(new WindowAdapter() {public void windowClosing(WindowEvent e) {int action = _popupTransactionDialog();\nif (action!=JOptionPane.CLOSED_OPTION){ panelBinding.releaseDataControl(); statusBar.release();System.exit(0);} } })");  
    }
  }

  /**
   * Fills jbInit with the frame's layout: the binding-context hand-off to dataPanel, topPanel with
   * the navigation bar north, data in the centre and status bar south, the optional internal
   * frame, and with menus on the whole menu bar. It ends by binding hiddenNavBar, navBar and
   * statusBar to panelBinding, so panelBinding must be set before the generated jbInit runs, as
   * setPanelBinding ensures.
   */
  private static void initializeJbInit(DACFormState state, SourceClass layoutClass, boolean genNavBar)
  {

    SourceMethod jbInitMethod = getOrCreateJbInit(layoutClass);
    // Add the exception
    SourceUtils.addThrows(jbInitMethod, "java.lang.Exception");

      // Add the implementation
      SourceBlock block = jbInitMethod.getBlock();

    String comment = null;

    // An empty frame has no generated data panel to hand a binding context to, so this block is
    // skipped for it.
    if (!state.getGenerateEmptyFrame())
    {
      SourceUtils.addLocalVariableDeclaration(block, "BindingContext", "_bctx", 
                                              "panelBinding.getBindingContext()");
      // Master-detail frames put their bars into the context under PROJECT_GLOBAL_VARIABLES; the 1
      // is only the list's initial capacity, and with navBar it holds two entries.
      if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
      {
        SourceUtils.addLocalVariableDeclaration(block, "ArrayList", "varList", 
                                                "new ArrayList(1)");
        CodeGenUtil.appendCode(block, "varList.add(hiddenNavBar)");
        if (genNavBar)
        {
          CodeGenUtil.appendCode(block, "varList.add(navBar)");
        }
        CodeGenUtil.appendCode(block, "_bctx.put(JUUtil.PROJECT_GLOBAL_VARIABLES, varList)");
      }
      // dataPanel receives the same context panelBinding uses, before it is added to topPanel
      // further down.
      CodeGenUtil.appendCode(block, "dataPanel.setBindingContext(_bctx)");
    }

    comment = DACFormArb.getString(DACFormArb.FRAME_LAYOUT_COMMENT);
    SourceUtils.addLineComment(block, comment);

      // An empty frame's dataPanel gets a null layout, so components later placed on it need
      // explicit bounds.
      if (state.getGenerateEmptyFrame())
      {
          CodeGenUtil.appendCode(block, "dataPanel.setLayout(null)");
    CodeGenUtil.addBlankLine(jbInitMethod);
      }

      // Table add
      CodeGenUtil.appendCode(block, "this.getContentPane().setLayout(gridLayout)");

    // Set the lay out for the size of the list.
    CodeGenUtil.appendCode(block, "topPanel.setLayout(borderLayout)");

    // With internal frames, topPanel is wrapped in a generated JInternalFrame inside a
    // JDesktopPane instead of going straight into the content pane; the wrapper class is written
    // to its own file during this call.
    if (state.getGenerateInternalFrame())
    {
      // create internal frame from template and add a node for it
      String templateClassName = generateClassForInternalFrame(state);
      CodeGenUtil.addBlankLine(jbInitMethod);

      SourceUtils.addLocalVariableDeclaration(block, "JDesktopPane", "deskTopPane", "new JDesktopPane()");
      // The title is fixed literal text rather than a resource string; master-detail forms get a
      // different fixed title.
      String frameTitleName ="View Details";
      if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
      {
        frameTitleName = "MasterDetail";
      }
      SourceUtils.addLocalVariableDeclaration(block,templateClassName, "childFrame", 
                                              "new " + templateClassName + "(\"" + frameTitleName + "\",topPanel)");
      // The child frame gets an explicit 400 by 300 size and is made visible, since a JDesktopPane
      // does not size or show its internal frames on its own.
      CodeGenUtil.appendCode(block, "childFrame.setSize(400,300)");
      CodeGenUtil.appendCode(block, "childFrame.setVisible(true)");
      CodeGenUtil.appendCode(block, "deskTopPane.add(childFrame)");  
      CodeGenUtil.appendCode(block, "getContentPane().add(deskTopPane)");  
      CodeGenUtil.addBlankLine(jbInitMethod);
    }
    else
    {
      CodeGenUtil.appendCode(block, "this.getContentPane().add(topPanel)");
    }
    CodeGenUtil.addBlankLine(jbInitMethod);

      // Add code to size the frame.
      if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME 
        || state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME)
        CodeGenUtil.appendCode(block, 
                               "this.setSize(new Dimension(450, 350))");

    CodeGenUtil.addBlankLine(jbInitMethod);
      // navBar is placed only under the same genNavBar flag that declared its field.
      if (genNavBar)
      {
        CodeGenUtil.appendCode(block, "topPanel.add(navBar, BorderLayout.NORTH)");
      }

      CodeGenUtil.addBlankLine(jbInitMethod);

      // Single-view forms put their data panel into a scroll pane; master-detail layout panels and
      // empty frames go straight into the centre.
      if ((state.getFormType() != DACFormState.FORM_TYPE_MASTER_DETAIL) && 
          (!state.getGenerateEmptyFrame()))
      {
        // add scroll pane to top panel
        SourceUtils.addLocalVariableDeclaration(block, "JScrollPane", "scPane", "new JScrollPane(dataPanel)");
        CodeGenUtil.appendCode(block, "topPanel.add(scPane, BorderLayout.CENTER)");      
      }
      else
      {
          CodeGenUtil.appendCode(block, "topPanel.add(dataPanel, BorderLayout.CENTER)");
      }
      CodeGenUtil.addBlankLine(jbInitMethod);

      CodeGenUtil.addBlankLine(jbInitMethod);
      // The status bar takes the south slot whatever the other options are.
      CodeGenUtil.appendCode(block, "topPanel.add(statusBar, BorderLayout.SOUTH)");

      // Each menu entry below takes its text and mnemonic from one resource string: stripMnemonic
      // gives the label without its mnemonic marker, and getMnemonicKeyCode gives the key code,
      // cast to char for a character literal. Every database item also gets an Alt accelerator.
      if (state.getGenerateMenus())
      {    
          CodeGenUtil.addBlankLine(jbInitMethod);
          CodeGenUtil.appendCode(block, "setJMenuBar(menubarFrame)");
          CodeGenUtil.addBlankLine(jbInitMethod);

      // Add implementation code for "File" menu
      if((state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME) || 
       (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME))
      {
            // The File menu exists only for frames, matching the fields generateMenus declares;
            // its exit item uses Alt+F4.
            CodeGenUtil.appendCode(block, "itemFileExit.setText(\"" + 
                                           StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_EXIT)) + "\")");
            CodeGenUtil.appendCode(block, "itemFileExit.setMnemonic('" + 
                                           (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_EXIT)) + "')");
            CodeGenUtil.appendCode(block, "itemFileExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, Event.ALT_MASK, false))");
            CodeGenUtil.appendCode(block, "itemFileExit.addActionListener( new ActionListener() { public void actionPerformed(ActionEvent e) { file_exit_action(e); } })");
            CodeGenUtil.addBlankLine(jbInitMethod);
            CodeGenUtil.appendCode(block, "menuFile.add(itemFileExit)");
            CodeGenUtil.appendCode(block, "menuFile.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_FILE)) + "\")");
            CodeGenUtil.appendCode(block, "menuFile.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_FILE)) + "')");
            CodeGenUtil.addBlankLine(jbInitMethod);
            CodeGenUtil.appendCode(block, "menubarFrame.add(menuFile)");
            CodeGenUtil.addBlankLine(jbInitMethod);
      }
      // Add implementation code for "Database" menu
      CodeGenUtil.appendCode(block, "menuDatabase.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_DATABASE)) + "\")");
      CodeGenUtil.appendCode(block, "menuDatabase.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_DATABASE)) + "')");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseFirst.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_FIRST)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseFirst.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_FIRST)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseFirst.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseFirst.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { first_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseFirst)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabasePrevious.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_PREVIOUS)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabasePrevious.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_PREVIOUS)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabasePrevious.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabasePrevious.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { previous_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabasePrevious)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseNext.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_NEXT)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseNext.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_NEXT)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseNext.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseNext.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { next_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseNext)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseLast.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_LAST)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseLast.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_LAST)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseLast.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_END, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseLast.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { last_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseLast)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      // The separators split the database menu into four groups: navigation, insert and delete,
      // commit and rollback, and find and execute.
      CodeGenUtil.appendCode(block, "menuDatabase.addSeparator()");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseInsert.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_INSERT)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseInsert.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_INSERT)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseInsert.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseInsert.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { insert_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseInsert)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseDelete.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_DELETE)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseDelete.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_DELETE)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseDelete.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { delete_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseDelete)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      CodeGenUtil.appendCode(block, "menuDatabase.addSeparator()");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseCommit.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_COMMIT)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseCommit.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_COMMIT)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseCommit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseCommit.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { commit_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseCommit)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemDatabaseRollback.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_ROLLBACK)) + "\")");
      CodeGenUtil.appendCode(block, "itemDatabaseRollback.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_ROLLBACK)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemDatabaseRollback.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
                  "itemDatabaseRollback.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { rollback_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemDatabaseRollback)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      CodeGenUtil.appendCode(block, "menuDatabase.addSeparator()");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemFindMode.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_QUERY)) + "\")");
      CodeGenUtil.appendCode(block, "itemFindMode.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_QUERY)) + "')");
      CodeGenUtil.appendCode(block, 
                             "itemFindMode.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
               "itemFindMode.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { find_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemFindMode)");
      CodeGenUtil.addBlankLine(jbInitMethod);

      CodeGenUtil.appendCode(block, "itemExecute.setText(\"" + 
            StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_EXECUTE)) + "\")");
      CodeGenUtil.appendCode(block, "itemExecute.setMnemonic('" + 
            (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_EXECUTE)) + "')");
      CodeGenUtil.appendCode(block, 
            "itemExecute.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, Event.ALT_MASK, false))");
      CodeGenUtil.appendCode(block, 
            "itemExecute.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { execute_action(e); } })");
      CodeGenUtil.appendCode(block, "menuDatabase.add(itemExecute)");
      CodeGenUtil.addBlankLine(jbInitMethod);

      CodeGenUtil.appendCode(block, "menubarFrame.add(menuDatabase)");
      CodeGenUtil.addBlankLine(jbInitMethod);

      // Add implementation code for "Help" menu
      CodeGenUtil.appendCode(block, "menuHelp.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_HELP)) + "\")");
      CodeGenUtil.appendCode(block, "menuHelp.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.MENU_HELP)) + 
                                    "')");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "itemHelpAbout.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.MENU_ABOUT)) + "\")");
      CodeGenUtil.appendCode(block, "itemHelpAbout.setMnemonic('" + 
                                    (char)StringUtils.getMnemonicKeyCode(
                                            DACFormArb.getString(DACFormArb.MENU_ABOUT)) + "')");
      // The about item gets text, mnemonic and listener but no accelerator.
      CodeGenUtil.appendCode(block, 
                  "itemHelpAbout.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { help_about_action(e); } })");
      CodeGenUtil.appendCode(block, "menuHelp.add(itemHelpAbout)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      
      CodeGenUtil.appendCode(block, "menubarFrame.add(menuHelp)");
      CodeGenUtil.addBlankLine(jbInitMethod);
      }

    CodeGenUtil.addBlankLine(jbInitMethod);
    // The bars' models are set after the layout is built and all of them come from panelBinding,
    // which must therefore be non-null when jbInit runs.
    CodeGenUtil.appendCode(block, "hiddenNavBar.setModel(JUNavigationBar.createPanelBinding(panelBinding, hiddenNavBar))");
    if (genNavBar)
    {
      CodeGenUtil.appendCode(block, "navBar.setModel(JUNavigationBar.createPanelBinding(panelBinding, navBar))");
    }
    CodeGenUtil.appendCode(block, "statusBar.setModel(JUStatusBar.createPanelBinding(panelBinding, statusBar))");
  }  


  /**
   * Adds a static main that sets the look and feel, bootstraps the binding context, creates and
   * shows the window centred on the screen, and on any failure reports it and exits with status 1.
   */
  private static void generateMainMethod(DACFormState state, SourceClass layoutClass, String layoutPanelName)
  {
    SourceMethod method = SourceUtils.addMethod(layoutClass, "void", "main", Modifier.PUBLIC | Modifier.STATIC);

    SourceUtils.addMethodParameter(method, "String []", "args");
    SourceBlock block = method.getBlock();
    
    SourceFactory factory = SourceUtils.getFactory(block);

    // The look-and-feel setup is its own try: a ClassNotFoundException for the named class falls
    // back to the system look and feel in a nested try, and any other exception, or a failure of
    // the fallback, is only printed, so startup continues either way.
    SourceBlock tryBlock = factory.createBlock();
    String statement = "UIManager.setLookAndFeel(\"" + "com.jgoodies.looks.plastic.PlasticXPLookAndFeel" + "\")";
    CodeGenUtil.appendCode(tryBlock, statement);

    SourceBlock catchBlock = factory.createBlock();
    CodeGenUtil.appendCode(catchBlock, "UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())");

    SourceBlock catchBlock3 = factory.createBlock();
    CodeGenUtil.appendCode(catchBlock3, "exemp.printStackTrace()");

    SourceBlock catchBlock2 = factory.createBlock();

    // The nested try is built first inside catchBlock2, which then becomes the
    // ClassNotFoundException handler of the outer try.
    SourceUtils.addTryCatchStatement(catchBlock2, catchBlock, "Exception", "exemp", catchBlock3);
    SourceTryStatement tryStatement = 
      SourceUtils.addTryCatchStatement(block, tryBlock, 
                                       "ClassNotFoundException", "cnfe", 
                                       catchBlock2);
    SourceBlock catchBlock4 = factory.createBlock();
    CodeGenUtil.appendCode(catchBlock4, "exemp.printStackTrace()");
    // The Exception clause is added after the ClassNotFoundException clause, the order Java
    // requires when one caught type is a subclass of the other.
    SourceUtils.addCatchClause(tryStatement, "Exception", "exemp", catchBlock4);

    SourceBlock mainBlock = factory.createBlock();

    // For frames the bootstrap runs here in main and declares a local ctx; applets bootstrap in
    // init, so main skips it for them.
    if (state.getFormImplementation() != DACFormState.FORM_IMPLEMENTATION_APPLET)
    {
  
      initializeForm(state, mainBlock);
    }

    if ((state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME) || 
        (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME))
      SourceUtils.addBlankLine(mainBlock);

    String comment = DACFormArb.getString(DACFormArb.RUN_COMMENT);
    SourceUtils.addLineComment(mainBlock, comment);
    
    // Applets run standalone inside a plain 400 by 300 JFrame: the applet is constructed with
    // false for runningInBrowser, and init and start are called explicitly since nothing else
    // calls them on this path.
    if((state.getFormImplementation() != DACFormState.FORM_IMPLEMENTATION_FRAME) &&
       (state.getFormImplementation() != DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME))
    {
      SourceUtils.addLocalVariableDeclaration(mainBlock, "JFrame", "frame", "new JFrame()");
      CodeGenUtil.appendCode(mainBlock, "frame.setSize(400,300)");
      SourceUtils.addLocalVariableDeclaration(mainBlock, layoutClass.getName(),
                                              "applet", 
                                              "new " + layoutClass.getName() + "(false)")
                 .setModifiers(Modifier.FINAL); 
      CodeGenUtil.appendCode(mainBlock, "frame.getContentPane().add(applet)");
      CodeGenUtil.appendCode(mainBlock, "applet.init()");
      CodeGenUtil.appendCode(mainBlock, "applet.start()");
      // The window listener calls the applet's private _popupTransactionDialog, which compiles
      // because main is a member of the same class.
      CodeGenUtil.appendCode(mainBlock, "frame.addWindowListener(new WindowAdapter(){ public void windowClosing(WindowEvent e){int action =applet._popupTransactionDialog();if(action != JOptionPane.CLOSED_OPTION){System.exit(0);}}})");
    }
    else
    {
      // For frames the local is typed as the generated class, so the same name frame serves
      // setBindingContext and the shared sizing code below.
      SourceUtils.addLocalVariableDeclaration(mainBlock, layoutClass.getName(),
                                              "frame", 
                                              "new " + layoutClass.getName() + "()")
                 .setModifiers(Modifier.FINAL); 
    }
  
    // Passes the ctx local that initializeForm declared above; the applet path makes the
    // equivalent call inside start.
    if (state.getFormImplementation() != DACFormState.FORM_IMPLEMENTATION_APPLET)
    {
      CodeGenUtil.appendCode(mainBlock, "frame.setBindingContext(ctx)");
    }

    SourceUtils.addBlankLine(mainBlock);

    //Set close operation to do nothing
    CodeGenUtil.appendCode(mainBlock, "frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE)");

    // The sizing code clamps the frame to the screen and centres it: on a 1024 by 768 screen a 450
    // by 350 frame goes to (287, 209), and a frame 1200 pixels wide is first cut to 1024 and then
    // placed at x 0.
    SourceUtils.addLocalVariableDeclaration(mainBlock, "Dimension", "screenSize", 
                                            "Toolkit.getDefaultToolkit().getScreenSize()");

    SourceUtils.addLocalVariableDeclaration(mainBlock, "Dimension", "frameSize", 
                                            "frame.getSize()");
    
    SourceBlock ifBlock = factory.createBlock();
    CodeGenUtil.appendCode(ifBlock, "frameSize.height = screenSize.height");
    SourceUtils.addIfStatement(mainBlock, "frameSize.height > screenSize.height", 
                        ifBlock);
    CodeGenUtil.addBlankLine(method);
    ifBlock = factory.createBlock(); 
    CodeGenUtil.appendCode(ifBlock, "frameSize.width = screenSize.width");
    SourceUtils.addIfStatement(mainBlock, "frameSize.width > screenSize.width", 
                        ifBlock);
    CodeGenUtil.addBlankLine(method);
    CodeGenUtil.appendCode(mainBlock, 
                           "frame.setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2)");

    CodeGenUtil.appendCode(mainBlock, "frame.setVisible(true)");
  
    // The catch block.
    catchBlock = factory.createBlock();
    SourceUtils.addExpressionStatement(catchBlock, "JUMetaObjectManager.reportException(null, ex, true)");
    SourceUtils.addExpressionStatement(catchBlock, "System.exit(1)");
  
    // Everything from the bootstrap to setVisible shares this catch, which reports the exception
    // through JUMetaObjectManager and ends the process with status 1.
    SourceUtils.addTryCatchStatement(block, mainBlock, "Exception", "ex", catchBlock);    
  }


  /**
   * Adds private int _popupTransactionDialog, which asks the user, then commits or rolls back
   * pending changes through hiddenNavBar, and returns the chosen JOptionPane constant. Its callers
   * treat CLOSED_OPTION as cancel and any other value as permission to close.
   */
  private static void generateTransactionPopupDialog(DACFormState state, SourceClass gridLayoutClass)
  {
    SourceMethod method = SourceUtils.addMethod(gridLayoutClass, "int", "_popupTransactionDialog", Modifier.PRIVATE);
    if (method == null)
    {
      return;
    }

    SourceBlock block = method.getBlock();
    SourceFactory factoryMethod = SourceUtils.getFactory(block);
    SourceBlock tempBlock = factoryMethod.createBlock();
    // Without a binding or an attached panel there is nothing to save, so NO_OPTION is returned,
    // which callers treat as permission to close.
    SourceUtils.addIfStatement(block, "panelBinding == null || panelBinding.getPanel() == null", tempBlock);
    SourceUtils.addStatement(tempBlock, "return JOptionPane.NO_OPTION;");
    
    tempBlock = factoryMethod.createBlock();

    // The dialog appears only when the transaction is dirty; a clean transaction falls through to
    // the final return of NO_OPTION.
    SourceUtils.addIfStatement(block, "panelBinding.isTransactionDirty()", 
                        tempBlock);
    // Create buttons
    SourceUtils.addLocalVariableDeclaration(tempBlock, "JButton", 
                                            "commitButton", 
                                            "new JButton(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.COMMIT_BUTTON)) + "\")");
    CodeGenUtil.appendCode(tempBlock, 
                           "commitButton.setMnemonic('" +  
                           (char) StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.COMMIT_BUTTON)) + "')");

    SourceUtils.addLocalVariableDeclaration(tempBlock, "JButton", 
                                            "rollBackButton", 
                                            "new JButton(\"" + StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.ROLLBACK_BUTTON)) + "\")");
    CodeGenUtil.appendCode(tempBlock, 
                           "rollBackButton.setMnemonic('" + 
                           (char) StringUtils.getMnemonicKeyCode(DACFormArb.getString(DACFormArb.ROLLBACK_BUTTON)) + "')");
    
    // Passing the buttons as the options makes the option pane show them in place of its default
    // buttons; their listeners below set the pane's value, which closes the dialog created from
    // it.
    SourceUtils.addLocalVariableDeclaration(tempBlock, "Object []", 
                                   "options", "{commitButton , rollBackButton}");
    SourceUtils.addBlankLine(tempBlock);
    
    SourceUtils.addLocalVariableDeclaration(tempBlock, "JOptionPane", 
                                            "optionPane", 
                                            "new JOptionPane(" + 
                                            "\"" + DACFormArb.getString(DACFormArb.CLOSE_TRANSACTION) + 
                                            "\", JOptionPane.QUESTION_MESSAGE, " +  
                                            "JOptionPane.YES_NO_OPTION, null, options, options[0])")
               .setModifiers(Modifier.FINAL);
    // Commit maps to YES_OPTION and rollback to NO_OPTION; these Integer values are what the
    // switch below reads back.
    CodeGenUtil.appendCode(tempBlock, "commitButton.addActionListener(new ActionListener(){\n " +
                                      "public void actionPerformed(ActionEvent e){\n " + 
                                      "optionPane.setValue(new Integer(JOptionPane.YES_OPTION));\n}\n})");
    CodeGenUtil.appendCode(tempBlock, "rollBackButton.addActionListener(new ActionListener(){\n " +
                                      "public void actionPerformed(ActionEvent e){\n " + 
                                      "optionPane.setValue(new Integer(JOptionPane.NO_OPTION));\n}\n})");     

    // Frames pass ClassName.this so the dialog is owned by the frame; other implementations pass
    // null.
    if((state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_FRAME) || 
      (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME))
    {
      //Create Dialog as a child of our Frame
      CodeGenUtil.appendCode(tempBlock, 
                           "optionPane.createDialog(" + state.getFrameJavaFile().getClassName() + ".this, " + 
                           "\"" + DACFormArb.getString(DACFormArb.TRANSACTION_OPEN) +  
                           "\").setVisible(true)");
    }
    else
    {
      CodeGenUtil.appendCode(tempBlock, 
                           "optionPane.createDialog(null, " +  
                           "\"" + DACFormArb.getString(DACFormArb.TRANSACTION_OPEN) +  
                           "\").setVisible(true)");
    }
    // CLOSED_OPTION (-1) stays the result when the pane's value is null, as it is when the dialog
    // window is closed without pressing either button.
    SourceUtils.addLocalVariableDeclaration(tempBlock, "int", "action", "JOptionPane.CLOSED_OPTION");
    SourceUtils.addLocalVariableDeclaration(tempBlock, "Object", " obj", "optionPane.getValue()");
    
    SourceBlock tempBlock2 = factoryMethod.createBlock();
    SourceUtils.addIfStatement(tempBlock, "obj!=null", tempBlock2);
    CodeGenUtil.appendCode(tempBlock2, "action = ((Integer)optionPane.getValue()).intValue()");
    
    SourceUtils.addBlankLine(tempBlock);
    SourceBlock switchBlock = factoryMethod.createBlock();
    // NO_OPTION rolls back, CLOSED_OPTION does nothing, and YES_OPTION shares the default label,
    // so any other value commits; for example a rollback click sets 1, runs the rollback and
    // returns 1.
    SourceUtils.addSwitchStatement(tempBlock, "action", switchBlock);

    SourceUtils.addSwitchCaseLabel(switchBlock, "JOptionPane.NO_OPTION");
    SourceUtils.addExpressionStatement(switchBlock, "hiddenNavBar.doAction(JUNavigationBar.BUTTON_ROLLBACK)");
    SourceUtils.addStatement(switchBlock, "break;");

    SourceUtils.addSwitchCaseLabel(switchBlock, "JOptionPane.CLOSED_OPTION");
     SourceUtils.addStatement(switchBlock, "break;");

    SourceUtils.addSwitchCaseLabel(switchBlock, "JOptionPane.YES_OPTION");
    // fall through
    SourceUtils.addSwitchCaseLabel(switchBlock, null);     
    SourceUtils.addExpressionStatement(switchBlock, "hiddenNavBar.doAction(JUNavigationBar.BUTTON_COMMIT)");
     SourceUtils.addStatement(switchBlock, "break;");
       
    // Returned from inside the dirty branch; the statement after it covers the clean case.
    SourceUtils.addStatement(tempBlock, "return action;"); 
    SourceUtils.addStatement(method.getBlock(), "return JOptionPane.NO_OPTION;");
  }



  /**
   * Adds the public accessor pair for panelBinding. setPanelBinding attaches topPanel to a binding
   * that has no panel, and only while the class has no usable binding does it adopt the new one
   * and run jbInit.
   */
  private static void generateGetPanelBindingMethods(DACFormState state, SourceClass layoutClass)
  {
    SourceMethod method = SourceUtils.addMethod(layoutClass, 
                                                "JUPanelBinding", 
                                                "getPanelBinding",
                                                Modifier.PUBLIC);                                                                              
    if (method != null)
    {
      SourceUtils.addStatement(method.getBlock(), "return panelBinding;");
    }
  
    SourceMethod setMethod = SourceUtils.addMethod(layoutClass, "void",
                                                   "setPanelBinding",
                                                   Modifier.PUBLIC);
    if (setMethod != null)
    {
      SourceUtils.addMethodParameter(setMethod, "JUPanelBinding", "binding");

      SourceBlock block = setMethod.getBlock();
      SourceFactory factory = SourceUtils.getFactory(block);
      SourceBlock ifBlock = factory.createBlock();
      // Attaching topPanel first means a binding adopted below already has its panel set.
      SourceUtils.addIfStatement(block, "binding.getPanel() == null", ifBlock);
      CodeGenUtil.appendCode(ifBlock, "binding.setPanel(topPanel)");

      SourceUtils.addBlankLine(block);

      // Add the methods to the block.
      ifBlock = factory.createBlock();
      // This guard makes jbInit, which adds to topPanel and the menus, run once: after the first
      // call the field's binding has a panel. For example a first call with a fresh binding sets
      // its panel to topPanel, stores it and builds the frame; a second call only attaches
      // topPanel to the new binding if it has none and keeps the old one.
      SourceUtils.addIfStatement(block, 
                     "panelBinding == null || panelBinding.getPanel() == null", ifBlock);
      SourceBlock tryBlock = factory.createBlock();
      CodeGenUtil.appendCode(tryBlock, "panelBinding = binding");
      CodeGenUtil.appendCode(tryBlock, "jbInit()");

      SourceBlock catchBlock = factory.createBlock();
      // Errors from jbInit are reported through panelBinding, which by then is the newly adopted
      // binding.
      CodeGenUtil.appendCode(catchBlock, "panelBinding.reportException(ex)");

      SourceUtils.addTryCatchStatement(ifBlock, tryBlock, "Exception", "ex", catchBlock);
    }
  }

  /**
   * Opens the frame file's transaction that generateFrame later commits, sets the file's package,
   * adds the class and the imports, and returns the class. generateFrame reaches the open
   * transaction through the returned class, so every generator works on the same uncommitted
   * model.
   */
  private static SourceClass createClass(DACFormState state, ArrayList list)
  {
    JavaFile javaFile = state.getFrameJavaFile();

      String layoutClassName = null;
      URL url = null;

    // Construct the URL for the file.
    layoutClassName = javaFile.getClassName();
    url = javaFile.getURL();

    JavaSourceNode layoutNode = (JavaSourceNode) JDevDT.createOrFindNode(Ide.getActiveProject(), url);

    JavaManager jm = JavaManager.getJavaManager(Ide.getActiveProject());
    SourceFile sourceFile = jm.getSourceFile(url);

    // The returned transaction is not kept here; generateFrame reads it back from the class's
    // owning source file.
    sourceFile.beginTransaction();

    // The package comes from the project's default package, not from the frame JavaFile;
    // addClassToFile then reads it back and trims it.
    sourceFile.setPackageName(state.getActiveProjectDefaultPackage());
      
    // Construct the class and add it.
    SourceClass layoutClass = addClassToFile(state, sourceFile, layoutClassName);
      
    // Set the package and add the imports and the class element
    addImports(state, sourceFile, list);

    return layoutClass;
  }

  /**
   * initializeForm uses this name as the key for looking up the data control in the binding
   * context; when it is null that lookup is left out of the generated code.
   */
  static String getFirstDataControlName(DACFormState state)
  {
    String cpxfilename = state.getDataDefinitionName();    
    return cpxfilename;  
  }


  /**
   * Writes the layout panel class, a JPanel implementing JUPanel that holds the master panel and,
   * for master-detail forms, the detail panel, in its own transaction; it also adds the nested
   * pages to the panel's page definition and saves that definition. Returns the node of the panel
   * file whether the commit ran or the transaction was aborted.
   */
  public static Element generateLayoutPanel(DACFormState state)
  {
    boolean useGridLayout = false;
    String layoutClassName = null;

    // Two grid views share a GridLayout with one above the other; any other combination uses a
    // BorderLayout with the master north and the detail in the centre.
    useGridLayout = ((state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL) &&
                    (state.getMasterGen() instanceof GridGen) &&
                    (state.getDetailGen() instanceof GridGen));

    // Create the URL to the layoutjFile
    JavaFile javaFile = state.getLayoutJavaFile();

      URL url = null;

    // Construct the URL for the file.
    layoutClassName = javaFile.getClassName();
    url = javaFile.getURL();

    String packageName = javaFile.getPackageName();

    Project project = Ide.getActiveProject();
    JavaSourceNode layoutNode = (JavaSourceNode) JDevDT.createOrFindNode(project, url);

    JavaManager jm = JavaManager.getJavaManager(project);
    SourceFile layoutSourceFile = jm.getSourceFile(url);
    SourceTransaction trans = layoutSourceFile.beginTransaction();
    try
    {
      SourceClass layoutClass = 
        SourceUtils.addClass(layoutSourceFile, layoutClassName, Modifier.PUBLIC);
      
      // Set both the superclass and implemented interface.
      SourceUtils.setSuperclass(layoutClass, "javax.swing.JPanel");
      SourceUtils.addSuperInterface(layoutClass, "JUPanel");

      if (packageName != null)
      {
        packageName = packageName.trim();
        if (!packageName.equals(""))
        {
          // Set the package name.
          layoutSourceFile.setPackageName(packageName);
        }
      }

      // Add the imports.
      SourceUtils.addImport(layoutSourceFile, "java.awt.*");
      SourceUtils.addImport(layoutSourceFile, "javax.swing.*");
      SourceUtils.addImport(layoutSourceFile, "oracle.jbo.uicli.jui.*");
      SourceUtils.addImport(layoutSourceFile, "oracle.jbo.uicli.binding.JUApplication");
      SourceUtils.addImport(layoutSourceFile, "oracle.jbo.uicli.controls.*");
      SourceUtils.addImport(layoutSourceFile, "oracle.adf.model.*");
      SourceUtils.addImport(layoutSourceFile, "oracle.adf.model.binding.*");
      SourceUtils.addImport(layoutSourceFile, "oracle.jbo.uicli.binding.JUUtil");
      SourceUtils.addImport(layoutSourceFile, "java.util.ArrayList");
      SourceUtils.addImport(layoutSourceFile, "oracle.jdeveloper.layout.*");

      String comment;
      SourceElement comment2 = null;
      comment = DACFormArb.getString(DACFormArb.PANEL_LY_COMMENT);

      // Add all of our field declarations.
      if (useGridLayout)
      {
        // GridLayout(2,1) means two rows and one column, so add(masterViewPanel) and
        // add(detailViewPanel) fill the top and bottom rows in call order.
        CodeGenUtil.appendField(layoutClass, "GridLayout", "panelLayout", "new GridLayout(2,1)");
      }
      else
      {
        CodeGenUtil.appendField(layoutClass, "BorderLayout", "panelLayout", null);
      }

      SourceUtils.addLineComment(comment2, true, comment);
      SourceUtils.addBlankLine(comment2, false);

      comment = DACFormArb.getString(DACFormArb.SCROLLERS_COMMENT);
      // Both scrollers are always declared; jbInit only uses the one for a view whose generator is
      // an AttributeCodeGen.
      SourceUtils.addLineComment(CodeGenUtil.appendField(layoutClass, "JScrollPane", 
                                                         "masterScroller", null), 
                                 true, comment);

      SourceUtils.addBlankLine(CodeGenUtil.appendField(layoutClass, "JScrollPane", 
                                                       "detailScroller", null), false);

      comment = DACFormArb.getString(DACFormArb.BC4J_BINDING);
  
      // The project label must contain a dot, as in generateFieldDeclarations; the part before it
      // becomes the namespace the optional application constructor passes to JUPanelBinding.
      String appModuleNamespace = project.getShortLabel();
      appModuleNamespace = appModuleNamespace.substring(0,appModuleNamespace.indexOf("."));
      String appModuleName = state.getNestedAppModuleName();
  
      // The panel's own class name, passed through stripToValidName and followed by the page
      // definition suffix, names the page definition panelBinding is built with; the layout page
      // reference id from the state is not consulted here.
      String fileName = oracle.jbo.common.JboNameUtil.stripToValidName( layoutClassName);
      comment2 = CodeGenUtil.appendField(layoutClass, "JUPanelBinding", "panelBinding", 
                                         "new JUPanelBinding" +  "(\"" + fileName + DACFormState.getPageDefFileNameSuffix() + "\")");

      SourceUtils.addLineComment(comment2, true, comment);

      SourceUtils.addBlankLine(comment2, false);

      // The page definition panelBinding names holds the master's and the detail's page
      // definitions as nested pages under the names jbInit finds them by.
      JUDTBaseBindingContainer pageDefinition = createBindingContainer(state, layoutClass);
      addNestedPageDefinition(pageDefinition, state.getMasterJavaFile());
      if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
      {
        addNestedPageDefinition(pageDefinition, state.getDetailJavaFile());
      }
      // saveToXML writes the page definition immediately and is not part of the source
      // transaction, so an abort later in this method leaves the saved definition in place.
      pageDefinition.saveToXML();
            
      comment = DACFormArb.getString(DACFormArb.MASTERPANEL_COMMENT);
      // The fields are typed with the master and detail panel class names, so those classes must
      // exist under those names for the layout panel to compile.
      comment2 = CodeGenUtil.appendField(layoutClass, state.getMasterJavaFile().getClassName(), 
                                        "masterViewPanel", null);
      SourceUtils.addLineComment(comment2, true, comment);

      if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
      {
        comment = DACFormArb.getString(DACFormArb.DETAILPANEL_COMMENT);
        comment2 = CodeGenUtil.appendField(layoutClass, state.getDetailJavaFile().getClassName(), 
                                           "detailViewPanel", null);
        SourceUtils.addLineComment(comment2, true, comment);
      }
      SourceUtils.addBlankLine(comment2, false);
      SourceUtils.addBlankLine(comment2, false);

      // Create a constructor with no arguments.
      SourceMethod constructor = SourceUtils.addConstructor(layoutClass, Modifier.PUBLIC);
      //Create javadoc for the constructor.
      if (constructor != null)
        SourceUtils.addDocComment(constructor, DACFormArb.getString(DACFormArb.DEFAULT_CONSTRUCTOR_LY_PANEL));
        
      //Generate Application methods according to preference
      if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true"))
      {
        // With the GenApplicationConstructor preference set to true, two constructors taking a
        // JUApplication are added; the one-argument form delegates with execute set to true.
        constructor = SourceUtils.addConstructor(layoutClass, Modifier.PUBLIC);
        if (constructor != null)
        {
          SourceUtils.addDocComment(constructor, DACFormArb.getString(DACFormArb.CONSTRUCTOR_WITH_APP));
          SourceUtils.addMethodParameter(constructor, "JUApplication", "appIn");
          SourceBlock block = constructor.getBlock();
          CodeGenUtil.appendCode(block, "this(appIn, true)");
        }

        constructor = SourceUtils.addConstructor(layoutClass, Modifier.PUBLIC);
        if (constructor != null)
        {
          SourceUtils.addDocComment(constructor, DACFormArb.getString(DACFormArb.CONSTRUCTOR_LAZY_EXEC));
          SourceUtils.addMethodParameter(constructor, "JUApplication", "appIn");
          SourceUtils.addMethodParameter(constructor, "boolean", "execute");

          SourceBlock construct_1 = constructor.getBlock();
        
          // A non-blank nested application module name selects the three-argument JUPanelBinding
          // constructor, otherwise the two-argument one; both name the definition as namespace, a
          // dot and the data definition name, so namespace Model with definition Defs gives
          // Model.Defs.
          if(appModuleName != null && !appModuleName.trim().equals(""))
            CodeGenUtil.appendCode(construct_1, 
                                             "panelBinding = new JUPanelBinding(\"" + appModuleNamespace + "." + 
                                             state.getDataDefinitionName() + "\", \"" + appModuleName + "\", this)");
          else
            CodeGenUtil.appendCode(construct_1, 
                                             "panelBinding = new JUPanelBinding(\"" + appModuleNamespace + "." + 
                                             state.getDataDefinitionName() + "\", this)");

          SourceFactory factory = SourceUtils.getFactory(construct_1);            
          SourceBlock construct_2 = factory.createBlock();

          SourceBlock tmpBlock = factory.createBlock();
          // Inside the try the application is set, jbInit builds the panel, and refreshControl
          // runs only when execute is true, so the one-argument constructor always refreshes; any
          // exception is only printed.
          SourceUtils.addIfStatement(construct_2, "panelBinding != null", tmpBlock);
          CodeGenUtil.appendCode(tmpBlock, "panelBinding.setApplication(appIn)");

          SourceUtils.addMethodCallStatement(construct_2, (String)null, "jbInit", (String[])null);

          tmpBlock = factory.createBlock();
          SourceUtils.addIfStatement(construct_2, "execute", tmpBlock);
          CodeGenUtil.appendCode(tmpBlock, "panelBinding.refreshControl()");

          SourceBlock construct_3 = factory.createBlock();
          SourceUtils.addExpressionStatement(construct_3, "ex.printStackTrace()");

          SourceUtils.addTryCatchStatement(construct_1, construct_2, "Exception", "ex", construct_3);
        }
      }

      // Create the jbInit method to get called from the constructors
      SourceMethod jbinit = 
        SourceUtils.addMethod(layoutClass, "void", "jbInit", Modifier.PUBLIC, 
                              constructor, false);
      // jbInit is anchored on whichever constructor was added last, the lazy-execution one when
      // the preference is on.
      if (jbinit != null)
      {
        SourceUtils.addThrows(jbinit, "java.lang.Exception");
        SourceUtils.addDocComment(jbinit, DACFormArb.getString(DACFormArb.JBINIT_COMMENT));

        SourceBlock block = jbinit.getBlock();

        SourceUtils.addLineComment(block, DACFormArb.getString(DACFormArb.PANEL_LY_COMMENT));
        SourceUtils.addLocalVariableDeclaration(block, "BindingContext", "_bctx", 
                                                "panelBinding.getBindingContext()");
        // The nested binding is looked up by the same package-less definition name that
        // addNestedPageDefinition used as the page id, which ties the generated code to the page
        // definition saved above.
        CodeGenUtil.appendCode(block, 
                              "masterViewPanel.bindNestedContainer(panelBinding.findNestedPanelBinding" + 
                              "(\"" + DACFormWizardAdapter.getFormDefNameWithoutPackage(state.getMasterJavaFile()) + "\"))");
  
        if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
        {
          CodeGenUtil.appendCode(block, 
                                 "detailViewPanel.bindNestedContainer(panelBinding.findNestedPanelBinding" + 
                                 "(\"" + DACFormWizardAdapter.getFormDefNameWithoutPackage(state.getDetailJavaFile()) + "\"))");
        }

       CodeGenUtil.appendCode(block, "this.setLayout(panelLayout)");
       SourceUtils.addBlankLine(block);

       // An AttributeCodeGen master is wrapped in masterScroller; any other master panel is added
       // directly, north for master-detail, centre otherwise, and without a constraint under the
       // grid layout.
       if (state.getMasterGen() instanceof AttributeCodeGen)
       {
         CodeGenUtil.appendCode(block, "masterScroller.getViewport().add(masterViewPanel)");
         if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
         {
           CodeGenUtil.appendCode(block, "add(masterScroller, BorderLayout.NORTH)");
         }
         else
         {
           CodeGenUtil.appendCode(block, "add(masterScroller, BorderLayout.CENTER)");
         }
       }
       else 
       {
         if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
         {
          if (useGridLayout)
          {
            CodeGenUtil.appendCode(block, "add(masterViewPanel)");
          }
          else
          {
            CodeGenUtil.appendCode(block, "add(masterViewPanel, BorderLayout.NORTH)");
          }
         }
         else
         {
           CodeGenUtil.appendCode(block, "add(masterViewPanel, BorderLayout.CENTER)");
         }
       }

       // The detail goes in the centre so it takes the space the north master leaves; under the
       // grid layout it becomes the second row.
       if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
       {
        SourceUtils.addBlankLine(block);
        if (state.getDetailGen() instanceof AttributeCodeGen)
        {
          CodeGenUtil.appendCode(block, "detailScroller.getViewport().add(detailViewPanel)");
          CodeGenUtil.appendCode(block, "add(detailScroller, BorderLayout.CENTER)");
        }
        else if (useGridLayout)
        {
          CodeGenUtil.appendCode(block, "add(detailViewPanel)");
        }
        else
        {
          CodeGenUtil.appendCode(block, "add(detailViewPanel, BorderLayout.CENTER)");
        }
       }

       SourceUtils.addBlankLine(block);

      SourceMethod method = null;
        // A runnable panel gets its own main, and getPanelBinding is then anchored on that main;
        // otherwise getPanelBinding is added without an anchor.
        if (state.getPanelRunnable())
        {
          // Create main method
          SourceMethod mainMethod = SourceUtils.addMethod(layoutClass, "void", "main", Modifier.PUBLIC | Modifier.STATIC);
             
          if (mainMethod != null)
          {
            SourceUtils.addMethodParameter(mainMethod, "String []", "args");
             
            SourceBlock mainBlock = mainMethod.getBlock();
              
            SourceFactory factory = SourceUtils.getFactory(mainBlock);

            SourceBlock tryBlock = factory.createBlock();
            // Same fallback structure as the frame's main: the named look and feel first, the
            // system one on ClassNotFoundException, and other failures only printed.
            CodeGenUtil.appendCode(tryBlock, "UIManager.setLookAndFeel(\"" + "com.jgoodies.plaf.plastic.PlasticXPLookAndFeel" + "\")");

            SourceBlock catchBlock = factory.createBlock();
            CodeGenUtil.appendCode(catchBlock, "UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())");

            SourceBlock catchBlock3 = factory.createBlock();
            CodeGenUtil.appendCode(catchBlock3, "exemp.printStackTrace()");

            SourceBlock catchBlock2 = factory.createBlock();

            SourceUtils.addTryCatchStatement(catchBlock2, catchBlock, "Exception", "exemp", catchBlock3);
            SourceTryStatement tryStatement = SourceUtils.addTryCatchStatement(mainBlock, tryBlock, "ClassNotFoundException", "cnfe", catchBlock2);

            SourceBlock catchBlock4 = factory.createBlock();
            CodeGenUtil.appendCode(catchBlock4, "exemp.printStackTrace()");
            SourceUtils.addCatchClause(tryStatement, "Exception", "exemp", catchBlock4);

            SourceUtils.addLocalVariableDeclaration(mainBlock, layoutClassName, "panel", "new " + layoutClassName + "()");

            // The last statement of main comes from CodeGenUtil.generateTestUtilLine, given the
            // data definition name.
            CodeGenUtil.generateTestUtilLine(mainBlock, state.getDataDefinitionName());
          }

          // Create the getPanelBinding method
          method = SourceUtils.addMethod(layoutClass, 
                                         "JUPanelBinding", 
                                         "getPanelBinding", Modifier.PUBLIC, mainMethod, false);
        }
        else
        {
          method = SourceUtils.addMethod(layoutClass, 
                                         "JUPanelBinding", 
                                         "getPanelBinding", Modifier.PUBLIC);
        }

        SourceUtils.addBlankLine(block);

        SourceUtils.addDocComment(method, DACFormArb.getString(DACFormArb.JUPANEL_IMPL_COMMENT));
        if (method != null)
        {
          SourceUtils.addStatement(method.getBlock(), "return panelBinding;");
        }

        // The binding-context helpers are anchored on getPanelBinding here, whereas the frame
        // passes null.
        oracle.jbo.dt.jclient.templategen.CodeGenUtil.addSetBindingContextMethod(layoutClass, method);
        oracle.jbo.dt.jclient.templategen.CodeGenUtil.addBindNestedContainerMethod(layoutClass, method);
      }

      jm.commitTransaction(trans, new TransactionDescriptor(""));
    }
    catch (Exception e)
    {
      // A failure discards the source edits without printing the exception; the page definition
      // saved above stays.
      trans.abort();
    }

    return layoutNode;
  }
  
  /**
   * Returns the node of a JCLoginDialog class, reusing the first existing file found on the
   * project source path or else generating one. The generated class is a JPanel implementing
   * EnvInfoProvider whose getInfo shows a user name and password prompt when the connection
   * environment asks for credentials.
   */
  public static Element generateLoginDialog(DACFormState state )
  {
    URL url = null;
    String packageName = state.getLoginDialogPackageName();
    // A null dialog package puts the dialog into the frame's package, which is why addImports adds
    // no import in that case.
    if (packageName == null)
    {
      packageName = state.getFrameJavaFile().getPackageName();
    }

    String className = "JCLoginDialog";

    Project project = Ide.getActiveProject();

    // Look for the login dialog file
    String properPathName = packageName.replace('.', JavaFile._fileseparator);
    // For package app.view and a slash separator this gives app/view/JCLoginDialog.java, which the
    // loop appends to each source root's path.
    String loginDialogFileName = new String(properPathName + JavaFile._fileseparator + className + ".java");

    // The first source root holding the file wins and the loop stops; later roots are not checked.
    for (Iterator itr = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator(); itr.hasNext(); )
    {
      URL tempURL = (URL) itr.next();
      String fullURL = tempURL.getPath();
      fullURL = fullURL + loginDialogFileName;
      
      tempURL = URLFactory.newFileURL(fullURL);

      if (JDevDT.urlExists(tempURL))
      {
        url = tempURL;
        break;
      }
      url = null;
    }
    // An existing dialog is returned untouched, so edits made to it survive regeneration.
    if (url != null)
    {
      // We found one
      JavaSourceNode loginNode = (JavaSourceNode)JDevDT.createOrFindNode(project, url);
      return loginNode;
    }
    else
    {
      // The new file is described with the whole project source path as its base, and its URL
      // comes from that JavaFile.
      JavaFile javaFile = new JavaFile(className, packageName, 
                                       PathsConfiguration.getInstance(project).getProjectSourcePath());  

      // Construct the URL for the file.
      url = javaFile.getURL();

      Node loginNode = (JavaSourceNode)JDevDT.createOrFindNode(project,  url);
      
      JavaManager jm = JavaManager.getJavaManager(project);
      SourceFile sourceFile = jm.getSourceFile(url);
      SourceTransaction trans = sourceFile.beginTransaction();
      
      try
      {
        // Add the Login class and get a SourceClass element
        SourceClass dac = SourceUtils.addClass(sourceFile, className, Modifier.PUBLIC);
        SourceUtils.setSuperclass(dac, "javax.swing.JPanel");
        SourceUtils.addSuperInterface(dac, "EnvInfoProvider");
        sourceFile.setPackageName(packageName);
        SourceElement comment2 = null;

        SourceUtils.addImport(sourceFile, "java.util.Hashtable");
        SourceUtils.addImport(sourceFile, "java.awt.BorderLayout");
        SourceUtils.addImport(sourceFile, "java.awt.GridBagLayout");
        SourceUtils.addImport(sourceFile, "java.awt.GridBagConstraints");
        SourceUtils.addImport(sourceFile, "java.awt.Insets");
        SourceUtils.addImport(sourceFile, "java.awt.Dimension");
        SourceUtils.addImport(sourceFile, "javax.swing.JOptionPane");
        SourceUtils.addImport(sourceFile, "javax.swing.JPanel");
        SourceUtils.addImport(sourceFile, "javax.swing.JLabel");
        SourceUtils.addImport(sourceFile, "javax.swing.JTextField");
        SourceUtils.addImport(sourceFile, "javax.swing.JPasswordField");
        SourceUtils.addImport(sourceFile, "javax.swing.JFrame");
        SourceUtils.addImport(sourceFile, "oracle.jbo.client.Configuration");
        SourceUtils.addImport(sourceFile, "oracle.jbo.common.ampool.EnvInfoProvider");
        SourceUtils.addImport(sourceFile, "oracle.jbo.common.ampool.DefaultConnectionStrategy");
        SourceUtils.addImport(sourceFile, "oracle.jbo.JboContext");
        SourceUtils.addImport(sourceFile, "oracle.jbo.common.PropertyMetadata");
        SourceUtils.addImport(sourceFile, "oracle.jbo.common.PropertyConstants");

        // Fields

        String comment = DACFormArb.getString(DACFormArb.OUTERPANEL_LY_COMMENT);
        comment2 =CodeGenUtil.appendField(dac, "BorderLayout", "outerLayout", null);
        SourceUtils.addLineComment(comment2, true, comment);
        SourceUtils.addBlankLine(comment2, false);

        comment = DACFormArb.getString(DACFormArb.INPUTPANEL_LY_COMMENT);
        comment2 = CodeGenUtil.appendField(dac, "JPanel", "inputPanel", null);
        SourceUtils.addLineComment(comment2, true, comment);
        comment2 =CodeGenUtil.appendField(dac, "GridBagLayout", "panelLayout", null);
        SourceUtils.addBlankLine(comment2, false);

        comment = DACFormArb.getString(DACFormArb.USERNAME_COMMENT);
        comment2 = CodeGenUtil.appendField(dac, "JLabel", "labelUserName", null);
        SourceUtils.addLineComment(comment2, true, comment);
        comment2 = CodeGenUtil.appendField(dac, "JTextField", "mUserName", null);
        SourceUtils.addBlankLine(comment2, false);

        comment = DACFormArb.getString(DACFormArb.PASSWORD_COMMENT);
        comment2 = CodeGenUtil.appendField(dac, "JLabel", "labelPassword", null);
        SourceUtils.addLineComment(comment2, true, comment);
        comment2 = CodeGenUtil.appendField(dac, "JPasswordField", "mPassword", null);
        SourceUtils.addBlankLine(comment2, false);

        comment = DACFormArb.getString(DACFormArb.ERRORMESSAGE_COMMENT);
        comment2 = CodeGenUtil.appendField(dac, "JLabel", "mErrorMessage", null);
        SourceUtils.addLineComment(comment2, true, comment);
        SourceUtils.addBlankLine(comment2, false);

        comment = DACFormArb.getString(DACFormArb.PARENTFRAME_COMMENT);
        // parent has no initializer; the JFrame constructor assigns it and popupDialog uses it as
        // the dialog's parent component.
        comment2 = CodeGenUtil.appendUninitField(dac, "JFrame", "parent");
        SourceUtils.addLineComment(comment2, true, comment);
        SourceUtils.addBlankLine(comment2, false);

        comment = DACFormArb.getString(DACFormArb.DIALOGBUTTONS_COMMENT);
        // OK is option index 0 and Cancel index 1, which popupDialog's switch relies on.
        comment2 = CodeGenUtil.appendField(dac, "String []", "options", "{ \"" + 
            DACFormArb.getString(DACFormArb.OK) + "\", \"" + 
            DACFormArb.getString(DACFormArb.CANCEL) + "\" }");

        SourceUtils.addLineComment(comment2, true, comment);
        SourceUtils.addBlankLine(comment2, false);

        // Constructor
        SourceMethod method = SourceUtils.addConstructor(dac, Modifier.PUBLIC);
        SourceUtils.addDocComment(method, DACFormArb.getString(DACFormArb.DEFAULT_CONSTRUCTOR));
        SourceBlock constructorBlock = (SourceBlock)null;
        // The no-argument constructor delegates with a null parent, so the prompt then has no
        // parent window.
        CodeGenUtil.appendCode(method.getBlock(), "this(null)");
        // Constructor
        method = SourceUtils.addConstructor(dac, Modifier.PUBLIC);
        SourceUtils.addMethodParameter(method, "JFrame", "parent");
        SourceUtils.addDocComment(method, DACFormArb.getString(DACFormArb.FRAME_CONSTRUCTOR));
        
        constructorBlock = method.getBlock();
        CodeGenUtil.appendCode(constructorBlock, "super()");
        CodeGenUtil.appendCode(constructorBlock, "this.parent = parent");

        SourceFactory factory = SourceUtils.getFactory(constructorBlock);
        SourceBlock tryBlock = factory.createBlock();

        // Failures of jbInit in the generated constructor are only printed.
        CodeGenUtil.appendCode(tryBlock, "jbInit()");
        SourceBlock catchBlock = factory.createBlock();
        SourceUtils.addExpressionStatement(catchBlock, "e.printStackTrace()");
        SourceUtils.addTryCatchStatement(constructorBlock, tryBlock, "Exception", "e", catchBlock);

        // Preferred Size methods
        method = SourceUtils.addMethod(dac, "Dimension", "getPreferredSize", Modifier.PUBLIC, method, false);
        // The preferred size is 250 by 110, and getMinimumSize returns the preferred size, so both
        // report the same dimensions.
        SourceUtils.addStatement(method.getBlock(), "return new Dimension(250, 110);");

        method = SourceUtils.addMethod(dac, "Dimension", "getMinimumSize", Modifier.PUBLIC);
        SourceUtils.addStatement(method.getBlock(), "return getPreferredSize();");

        //jbInit method

        method = SourceUtils.addMethod(dac, "void", "jbInit", Modifier.PUBLIC, method, false);
        SourceUtils.addDocComment(method, DACFormArb.getString(DACFormArb.JBINIT_COMMENT));
        constructorBlock = method.getBlock();
        CodeGenUtil.appendCode(constructorBlock, "setLayout(outerLayout)");
        CodeGenUtil.addBlankLine(method);
        // The statement.
        comment = DACFormArb.getString(DACFormArb.PANEL_LY_COMMENT);
        comment2 = CodeGenUtil.appendCode(constructorBlock, "inputPanel.setLayout(panelLayout)");
        SourceUtils.addLineComment(comment2, true, comment);

        CodeGenUtil.addBlankLine(method);

        comment = DACFormArb.getString(DACFormArb.USERNAME_LABEL_COMMENT);
        // Row 0 holds the user name label and field and row 1 the password pair; the fields' ipadx
        // of 165 widens them, and the right inset of 5 separates each component from the next
        // column.
        comment2 = CodeGenUtil.appendCode(constructorBlock, 
                               "inputPanel.add(labelUserName, new GridBagConstraints(0, 0, " + 
                               "1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, " +  
                               "new Insets(0, 0, 0, 5), 1, 1))");
        SourceUtils.addLineComment(comment2, true, comment);

        CodeGenUtil.appendCode(constructorBlock, 
                               "inputPanel.add(mUserName, new GridBagConstraints(1, 0, 1, 1, " +  
                               "0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, " +  
                               "new Insets(0, 0, 0, 5), 165, 1))");

         CodeGenUtil.appendCode(constructorBlock, 
                               "labelUserName.setLabelFor(mUserName)");
        CodeGenUtil.appendCode(constructorBlock, 
                               "mUserName.setToolTipText(\"" + 
                               DACFormArb.getString(DACFormArb.USERNAME_TOOLTIP) + "\")");
        CodeGenUtil.appendCode(constructorBlock, 
                               " labelUserName.setText(\"" + 
                               DACFormArb.getString(DACFormArb.USERNAME_LABEL) + "\")");

        SourceUtils.addBlankLine(constructorBlock);
        
        comment = DACFormArb.getString(DACFormArb.PASSWORD_LABEL_COMMENT);
        comment2 = CodeGenUtil.appendCode(constructorBlock, 
                               "inputPanel.add(labelPassword, new GridBagConstraints(0, 1," +  
                               " 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE," +  
                               " new Insets(0, 0, 0, 5), 1, 1))");
        SourceUtils.addLineComment(comment2, true, comment);

        CodeGenUtil.appendCode(constructorBlock, 
              "inputPanel.add(mPassword, new GridBagConstraints(1, 1, 500, 1, " + 
              "0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, " + 
              "new Insets(0, 0, 0, 5), 165, 1))");
        
         CodeGenUtil.appendCode(constructorBlock, 
                                "labelPassword.setLabelFor(mPassword)");
        CodeGenUtil.appendCode(constructorBlock, 
                               "mPassword.setToolTipText(\"" + DACFormArb.getString(DACFormArb.PASSWORD_TOOLTIP) + 
                               "\")");
        CodeGenUtil.appendCode(constructorBlock, 
                               "labelPassword.setText(\"" + 
                               DACFormArb.getString(DACFormArb.PASSWORD_LABEL) +
                               "\")");

        SourceUtils.addBlankLine(constructorBlock);

        comment = DACFormArb.getString(DACFormArb.INITIALCOMPS_COMMENT);
        CodeGenUtil.addBlankLine(method);

        // The input grid fills the centre and the error message label sits below it, where getInfo
        // writes its text.
        SourceUtils.addLineComment(CodeGenUtil.appendCode(constructorBlock, "this.add(inputPanel, BorderLayout.CENTER)"), 
                                   true, comment);

        CodeGenUtil.appendCode(constructorBlock, "this.add(mErrorMessage, BorderLayout.SOUTH)");
        
        method = SourceUtils.addMethod(dac, "boolean", "popupDialog", Modifier.PUBLIC, method, false);
        SourceBlock methodBlock = method.getBlock();
        // showOptionDialog returns the index of the chosen option, so 0 is OK and returns true;
        // Cancel (1) and a closed dialog (-1) reach the default label and return false.
        SourceUtils.addLocalVariableDeclaration(methodBlock, "int", "result", "JOptionPane.showOptionDialog( parent, this, \"" + 
                                        DACFormArb.getString(DACFormArb.LOGIN_TITLE) + "\", " + 
                                        "JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, " + 
                                        "options, options[0])");
        SourceUtils.addBlankLine(methodBlock);
        SourceBlock switchBlock = factory.createBlock();
        SourceUtils.addSwitchStatement(methodBlock, "result", switchBlock);
        SourceUtils.addSwitchCaseLabel(switchBlock, "0");
        SourceUtils.addStatement(switchBlock, "return true;");

        SourceUtils.addSwitchCaseLabel(switchBlock, null);
        SourceUtils.addStatement(switchBlock, "return false;");
        
        method = SourceUtils.addMethod(dac, "void", "modifyInitialContext", Modifier.PUBLIC, method, false);
        SourceUtils.addMethodParameter(method, "Object", "initialContext");
        method = SourceUtils.addMethod(dac, "Object", "getInfo", Modifier.PUBLIC, method, false);
        SourceUtils.addMethodParameter(method, "String", "info");
        SourceUtils.addMethodParameter(method, "Object", "connEnvironment");

        SourceBlock getInfoBlock = method.getBlock();
        // getInfo first reads the exception left by the last connection attempt; a non-null one
        // sets the INCORRECT message and forces the prompt further down.
        SourceUtils.addLocalVariableDeclaration(getInfoBlock, "RuntimeException", "exc", "((RuntimeException)((" +
                                        "Hashtable)connEnvironment).get(DefaultConnectionStrategy.LAST_EXCEPTION))");

        SourceBlock ifBlock = factory.createBlock();
        CodeGenUtil.appendCode(ifBlock, "mErrorMessage.setText(\"\")");
        SourceBlock elseIfBlock = factory.createBlock();
        CodeGenUtil.appendCode(elseIfBlock, "mErrorMessage.setText(\"" + DACFormArb.getString(
                                        DACFormArb.INCORRECT) + "\")");
        SourceUtils.addIfElseStatement(getInfoBlock, "exc == null", ifBlock, elseIfBlock);
        
        SourceUtils.addBlankLine(getInfoBlock);
        // When security enforcement is absent or set to NONE the method returns null before asking
        // for anything, so no prompt appears.
        SourceUtils.addLocalVariableDeclaration(getInfoBlock, "String", "securityEnforceStr", "((String)((" + 
                                        "Hashtable)connEnvironment).get(PropertyMetadata.ENV_SECURITY_ENFORCE.getName()))");
        ifBlock = factory.createBlock();
        SourceUtils.addStatement(ifBlock, "return null;");
        SourceUtils.addIfStatement(getInfoBlock, "securityEnforceStr == null || (securityEnforceStr != null &&" +  
                        " PropertyConstants.SECURITY_ENFORCE_NONE.equals(securityEnforceStr))", ifBlock);
        
        SourceUtils.addBlankLine(getInfoBlock);
        getInfoBlock = method.getBlock();
      SourceUtils.addBlankLine(getInfoBlock);
        // Credentials already in the environment are used first; each empty one is refilled from
        // the dialog's field, trimmed.
        SourceUtils.addLocalVariableDeclaration(getInfoBlock, "String", "username", 
                                        "(String) ((Hashtable) connEnvironment).get(" + 
                                        "JboContext.SECURITY_PRINCIPAL)");
        SourceUtils.addLocalVariableDeclaration(getInfoBlock, "String", "password", 
                                        "(String) ((Hashtable) connEnvironment).get(" + 
                                        "JboContext.SECURITY_CREDENTIALS)");
        SourceUtils.addBlankLine(getInfoBlock);
        
        SourceUtils.addLocalVariableDeclaration(getInfoBlock, "boolean", "isUsernameEmpty", 
                                        "((username == null) || (username.length() <= 0))");
        SourceUtils.addLocalVariableDeclaration(getInfoBlock, "boolean", "isPasswordEmpty", "((password == null) || (password.length() <= 0))");

        SourceUtils.addBlankLine(getInfoBlock);

        ifBlock = factory.createBlock();
        CodeGenUtil.appendCode(ifBlock, "username = new String(mUserName.getText()).trim()");
        CodeGenUtil.appendCode(ifBlock, "isUsernameEmpty = ((username == null) || (username.length() <= 0))");
        SourceUtils.addIfStatement(getInfoBlock, "isUsernameEmpty", ifBlock);
        
        SourceUtils.addBlankLine(getInfoBlock);
        ifBlock = factory.createBlock();
        CodeGenUtil.appendCode(ifBlock, "password = new String(mPassword.getPassword()).trim()");
        CodeGenUtil.appendCode(ifBlock, "isPasswordEmpty = ((password == null) || (password.length() <= 0))");
        SourceUtils.addIfStatement(getInfoBlock, "isPasswordEmpty", ifBlock);
        SourceUtils.addBlankLine(getInfoBlock);

        ifBlock = factory.createBlock();
        elseIfBlock = factory.createBlock();
        SourceUtils.addStatement(elseIfBlock, "throw new IllegalArgumentException(\"" + DACFormArb.getString(
                                        DACFormArb.LOGIN_CANCELLED) + "\");");
        SourceUtils.addIfStatement(ifBlock, "!popupDialog()", elseIfBlock);
        // The prompt appears when either value is still empty or the previous attempt failed;
        // choosing Cancel leaves getInfo by throwing IllegalArgumentException with the cancelled
        // message.
        SourceUtils.addIfStatement(getInfoBlock, "isUsernameEmpty || isPasswordEmpty || exc != null", ifBlock);
        // The trimmed field texts are stored under SECURITY_PRINCIPAL and SECURITY_CREDENTIALS and
        // null is returned, so the credentials travel back in the environment table, not the
        // return value.
        CodeGenUtil.appendCode(getInfoBlock, "((Hashtable)connEnvironment).put(" + 
                                         "JboContext.SECURITY_PRINCIPAL, mUserName.getText().trim())");
        CodeGenUtil.appendCode(getInfoBlock, "((Hashtable)connEnvironment).put(" + 
                                         "JboContext.SECURITY_CREDENTIALS, " + 
                                         "new String(mPassword.getPassword()).trim())");
        SourceUtils.addStatement(getInfoBlock, "return null;");
        
        // The generated getNumOfRetries returns the literal 5.
        method = SourceUtils.addMethod(dac, "int", "getNumOfRetries", Modifier.PUBLIC, method, false);
        SourceUtils.addStatement(method.getBlock(), "return 5;");

        // Commit the changes for LoginDialog class
        
        jm.commitTransaction(trans, new TransactionDescriptor(""));              
      }  
      catch (Exception e)
      {
        // The node is returned even after an abort, as in the other generators.
        e.printStackTrace();
        trans.abort();
      }  
      
      return loginNode;
    }
  }
  
  /**
   * Returns "package.Class" for the frame for FORM_IMPLEMENTATION_EMPTY_FRAME, the layout for
   * master-detail forms, and the master otherwise.
   */
  private static String getPageDefName(DACFormState state)
  {
    JavaFile jFile = null;    
    if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_EMPTY_FRAME)
    {
      jFile = state.getFrameJavaFile();
    }  
    else if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
    {
      jFile = state.getLayoutJavaFile(); 
    }  
    else
    {
      jFile = state.getMasterJavaFile();
    }

    // For package app.view and class DeptPanel the result is app.view.DeptPanel.
    StringBuffer fileName = new StringBuffer(jFile.getPackageName());
    fileName.append(".");
    fileName.append(jFile.getClassName());
    return fileName.toString();
  }
  
  /**
   * Adds a private startApp method that returns JUMetaObjectManager.createApplicationObject for a
   * definition file name and a Properties object.
   */
  private static void getApplication(DACFormState state, SourceClass layoutClass)
  {
    SourceMethod method = SourceUtils.addMethod(layoutClass, "JUApplication", 
                                                    "startApp", Modifier.PRIVATE, null, false);
    SourceUtils.addMethodParameter(method, "String", " deffile");
    SourceUtils.addMethodParameter(method, "java.util.Properties", "props");

    CodeGenUtil.appendCode(method.getBlock(), 
                         "return(JUMetaObjectManager.createApplicationObject(deffile,props))");
  }

  /**
   * Emits the bootstrap statements: error handler, meta object manager, binding context with
   * environment info provider and locale, cpx loading, data control lookup and the attribute
   * property prefetch. The caller decides where they land: main for frames, the try block of init
   * for applets.
   */
  private static void initializeForm(DACFormState state, SourceBlock block)
  {
    SourceUtils.addLineComment(block, DACFormArb.getString(DACFormArb.BOOTSTRAP_COMMENT));
    CodeGenUtil.appendCode(block, "JUMetaObjectManager.setErrorHandler(new JUErrorHandlerDlg())");
      
    SourceUtils.addLocalVariableDeclaration(block, "JUMetaObjectManager", "mgr", 
                                            "JUMetaObjectManager.getJUMom()");
    CodeGenUtil.appendCode(block, "mgr.setJClientDefFactory(null)");

    SourceUtils.addBlankLine(block);

    // Generate the DataControl and load context
    String cpxFileName = ApplicationManager.getCpxNodeFullName(Ide.getActiveProject());

    // Applets assign the ctx field declared in generateFieldDeclarations so start can reuse it;
    // frames declare a local that main later passes to setBindingContext.
    if (state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_APPLET)
      CodeGenUtil.appendCode(block, "ctx = new BindingContext()");
    else
      {
      SourceUtils.addLocalVariableDeclaration(block, "BindingContext", "ctx", 
                                              "new BindingContext()");
  }  

    // The generated login dialog becomes the environment info provider only when the state asks
    // for one; otherwise the default JUEnvInfoProvider is used.
    if (state.getGenerateLoginDialog())
    {
      CodeGenUtil.appendCode(block, 
                             "ctx.put(DataControlFactory.APP_PARAM_ENV_INFO, new JCLoginDialog())");
    }
    else
    {
      CodeGenUtil.appendCode(block, 
                             "ctx.put(DataControlFactory.APP_PARAM_ENV_INFO, new JUEnvInfoProvider())");
    }
    CodeGenUtil.appendCode(block, "ctx.setLocaleContext(new DefLocaleContext(null))");
    // The map carries the context to loadCpx under APP_PARAMS_BINDING_CONTEXT; the 4 is only the
    // map's initial capacity.
    SourceUtils.addLocalVariableDeclaration(block, "HashMap", "map", 
                                            "new HashMap(4)");
    CodeGenUtil.appendCode(block, 
                           "map.put(DataControlFactory.APP_PARAMS_BINDING_CONTEXT, ctx)");
    // The cpx name is the project's full cpx node name with .cpx appended, placed inside a string
    // literal.
    CodeGenUtil.appendCode(block, 
                           "mgr.loadCpx(\"" + cpxFileName + ".cpx\" , map)");
      
    String appPanel = getFirstDataControlName(state);
    // The data control is fetched by the data definition name and flagged as a JCLIENT client.
    if (appPanel != null)
    {
      SourceUtils.addLocalVariableDeclaration(block, "DCDataControl", "app", 
                                              "(DCDataControl)ctx.get(\"" + appPanel + "\")");
      CodeGenUtil.appendCode(block, "app.setClientApp(DCDataControl.JCLIENT)");
    }

      SourceUtils.addBlankLine(block);

      SourceUtils.addBlankLine(block);

      String mViewName = null;
      StringBuffer viewDefs = new StringBuffer();
    // The array literals are built as source text; an attribute list may be empty.
    if(state.getMasterView() != null)
      {
        // Attribute names are copied in the selection's iteration order, and the generated arrays
        // keep that order with the master first.
        String[] masterAttrs = new String[state.getMasterSelectedAttributes().size()];
        int loop = 0;
        for (Iterator i = state.getMasterSelectedAttributes().iterator();i.hasNext();)
        {
          masterAttrs[loop++] = ((JboViewAttr) i.next()).getName();
        }

        if(state.getFormType()!= DACFormState.FORM_TYPE_MASTER_DETAIL)
        {
          // Single-view example: view DeptView with attributes Deptno and Dname gives new String
          // [] {"DeptView"} and new String [][] { { "Deptno", "Dname" } }.
          mViewName = "new String [] {\"" + state.getMasterView().getName() + "\"}";
          viewDefs.append("new String [][] { {");
          // An empty attribute list gives new String [][] { { } }, which is still a valid array
          // literal.
          for (int i=0;i<masterAttrs.length;i++)
            viewDefs.append(i == 0 ? " \"" : ", \"").append(masterAttrs[i]).append("\"");
          viewDefs.append(" } }");
        }
        else
        {
          // Master-detail adds the detail view name and a second row: detail attributes Empno and
          // Ename append , {"Empno", "Ename" } before the closing brace.
          mViewName = "new String [] {\"" + state.getMasterView().getName() + "\", \"" + state.getDetailView().getName() + "\"}";
          String[] detailAttrs = new String[state.getDetailSelectedAttributes().size()];
          loop = 0;
          for (Iterator j = state.getDetailSelectedAttributes().iterator();j.hasNext();)
          {
            detailAttrs[loop++] = ((JboViewAttr) j.next()).getName();
          }
          
          viewDefs.append("new String [][] { {");
          for (int j=0;j<masterAttrs.length;j++)
            viewDefs.append(j == 0 ? " \"" : ", \"").append(masterAttrs[j]).append("\"");
          viewDefs.append(" }");

          viewDefs.append(", {");
          for (int j=0;j<detailAttrs.length;j++)
            viewDefs.append(j == 0 ? "\"" : ", \"").append(detailAttrs[j]).append("\"");
          viewDefs.append(" } }");
        }        
        // The prefetch call passes null as its third argument.
        CodeGenUtil.appendCode(block, 
                               "app.getApplicationModule().fetchAttributeProperties("  + 
                               mViewName +  ", " + viewDefs.toString() +  ", null)");
    }
  }

}
