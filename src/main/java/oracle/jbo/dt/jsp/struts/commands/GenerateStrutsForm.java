/*
 * Generates two Java sources for one view object chosen from wizard metadata, both in the
 * project's default package under the first source root. One is a `<View>Form` class extending
 * BC4JActionForm with a getter and setter per attribute; the other is a `<View>FormBeanInfo` class
 * extending SimpleBeanInfo with one PropertyDescriptor per attribute. init must run before
 * execute, because it captures the project, JavaManager and wizard state, and resolves the view
 * object and base name that every later step reads. Each class is written through getOrCreateFile,
 * which registers the file node with the project, and is edited inside a source transaction that
 * is committed, or aborted on a RuntimeException. The form class is updated in place with only its
 * missing accessors, while the bean info class is removed and rebuilt on every run.
 */
package oracle.jbo.dt.jsp.struts.commands;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.tagswebapp.WizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.codegen.WizardCommand;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.ord.im.OrdDomainUtil;

import org.w3c.dom.Node;

/**
 * Wizard Command to generate Struts "ActionForm" classes and corresponding
 * "FormBeanInfo" classes.
 * <BR/> An optional attribute of this command is an xml attribute named
 * "type" which corresponds to the type of page being generated. It defaults
 * to "Edit"; for "Assoc" the destination view of the view link is used.
 * <P>
 *  Both classes represent a Struts Form bean data type.   One class extends
 *  oracle.jbo.html.struts11.BC4JActionForm. The other class contains the
 *  FormBeanInfo for it.
 *
 */
public class GenerateStrutsForm
                       implements WizardCommand
{

  /**
   * Set once by init and read by every later step; none of them is valid before init runs.
   */
  protected WizardContext _wizContext;
  protected Hashtable     _metadata;
  protected Node          _commandNode;

  protected Project _activeProject;
  protected JavaManager _jotMgr;
  protected WizardState _state;

  protected JboAppModule _selectedAppModule;

  /**
   * View Object the form classes are generated for
   */
  protected JboView _viewObjectDef;
  protected String  _pageType;
  protected String  _viewFileBaseName;

  public GenerateStrutsForm()
  {
    super();
  }

  public void init(WizardContext wizardContext,
                   Hashtable metadata,
                   Node node)
  {
    _wizContext  = wizardContext;
    _metadata    = metadata;
    _commandNode = node;

    _activeProject          = (Project)wizardContext.getProperty("ActiveProject");
    _jotMgr                 = JavaManager.getJavaManager(_activeProject);
    // _state is dereferenced on the next line, so the wizard context must hold a WizardState under
    // this key.
    _state                  = (WizardState)wizardContext.getProperty("WizardState");
    _selectedAppModule      = _state.getSelectedAppModule();

    // Without a "type" attribute the page type is "Edit"; any value other than "Assoc" falls
    // through to the "ViewObject" metadata entry below.
    _pageType = "Edit";
    if (node.getAttributes().getNamedItem("type") != null)
        _pageType   = node.getAttributes().getNamedItem("type").getNodeValue();

    // For "Assoc" the metadata must hold a JboViewLink under "ViewLink", and its destination view
    // is used; otherwise it must hold a JboViewReference under "ViewObject".
    if ("Assoc".equals(_pageType))
      _viewObjectDef = ((JboViewLink)_metadata.get("ViewLink")).getDstView();
    else
      _viewObjectDef = ((JboViewReference)_metadata.get("ViewObject")).getView();


    // Prefix for both file and class names; a view named Emp yields EmpForm.java and
    // EmpFormBeanInfo.java.
    _viewFileBaseName = _viewObjectDef.getName();
  }


  /**
   * Finds or creates the node for the URL and adds it only if the project lacks it, which avoids
   * duplicate children; the child-added event fires either way. Any exception is printed and turns
   * into a null return, which callers treat as "skip generation".
   */
  oracle.ide.model.Node addFileToProject(URL url)
  {
    oracle.ide.model.Node node;
    try {
      node = NodeFactory.findOrCreate(url);

      if (!_activeProject.containsChild(node))
        _activeProject.add(node, true);

      UpdateMessage.fireChildAdded(_activeProject, node);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return node;
  }


  // Gets appropriately constructed URL for the suffix.
  // Suffix might be Form or FormBeanInfo; ".java" is appended.
  private URL getUrl(String suffix)
  {
    // Only the first source path entry is used. Example: package "app.web", base "Emp", suffix
    // "Form" gives <root>/app/web/EmpForm.java.
    URL sourceRoot = (PathsConfiguration.getInstance(_activeProject)).getProjectSourcePath().getFirstEntry();
    String packageName = JavaProject.getInstance(_activeProject).getDefaultPackage();
    return URLFactory.newURL(sourceRoot,packageName.replace('.','/')+"/"+_viewFileBaseName+suffix+".java");

  }

  /**
   * A node reported as new gets a fresh source file; an existing one is opened through the
   * JavaManager. Null comes back when the node could not be added or creation threw an
   * IOException.
   */
  private SourceFile getOrCreateFile(URL url)
  {
    oracle.ide.model.Node node = addFileToProject(url);
    if (node == null)
      return null;
    if (node.isNew())
    {
      try
      {
        return _jotMgr.createSourceFile(url);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    else
      return _jotMgr.getSourceFile(url);

    return null;
  }

  private void createFormClass()
  {
    URL url = getUrl("Form");
    SourceFile sf = getOrCreateFile(url);

    if (sf == null)
      return;

    // Create the source transaction with the opened document.
    SourceTransaction transaction;
    // All edits below belong to this transaction and become visible only on commit.
    transaction  = _jotMgr.beginTransaction(sf);

    try
    {

      String formClassName = _viewFileBaseName+"Form";

      // An existing class is kept, and the package is set only when the class is created, so an
      // existing file keeps its package declaration.
      SourceClass sc = sf.getSourceClass(formClassName);
      if (sc == null)
      {
        sf.setPackageName(JavaProject.getInstance(_activeProject).getDefaultPackage());
        sc = SourceUtils.addClass(sf, formClassName, 0);
      }
      // Modifiers and superclass are reapplied on every run, even on an existing class.
      sc.setModifiers(Modifier.PUBLIC);
      SourceUtils.setSuperclass(sc, "BC4JActionForm");
      // The constructor is added only when no default constructor exists; it passes the view
      // object's full class name to the BC4JActionForm constructor.
      if (SourceUtils.getDefaultConstructor(sc) == null)
      {
        SourceBlock block = SourceUtils.addConstructor(sc, Modifier.PUBLIC).getBlock();
        SourceUtils.addExpressionStatement(block, "super(\"" + _viewObjectDef.getFullClassName() + "\");");
      }

      addImportsToFormClass(sc);
      addMethodsToFormClass(sc);
      _jotMgr.commitTransaction(transaction);
    } catch (RuntimeException rte) {
       // Only RuntimeExceptions are caught here; the aborted edits are dropped without any report.
       transaction.abort();
    }
  }

   private void createFormBeanClass()
  {
    URL url = getUrl("FormBeanInfo");
    SourceFile sf = getOrCreateFile(url);

    if (sf == null)
      return;

    // Create the source transaction with the opened document.
    SourceTransaction transaction;

    transaction  = _jotMgr.beginTransaction(sf);

    try
    {
      String formBeanInfoClassName = _viewFileBaseName+"FormBeanInfo";
      SourceClass sc = sf.getSourceClass(formBeanInfoClassName);
      // Unlike the form class, an existing bean info class is removed and regenerated from
      // scratch, so changes made to it are replaced.
      if (sc != null)
        sc.removeSelf();

      sf.setPackageName(JavaProject.getInstance(_activeProject).getDefaultPackage());

      sc = SourceUtils.addClass(sf, formBeanInfoClassName, Modifier.PUBLIC);
      SourceUtils.setSuperclass(sc, "SimpleBeanInfo");

      addImportsToFormBeanClass(sc);
      addMethodsToFormBeanClass(sc);

      _jotMgr.commitTransaction(transaction);
    } catch (RuntimeException rte) {
      transaction.abort();
    }
  }

  private void addImportsToFormClass(SourceClass sc)
  {
    SourceFile sf  = sc.getOwningSourceFile();

    SourceUtils.addImport(sf,"oracle.jbo.html.struts11.BC4JActionForm");
  }

  private void addImportsToFormBeanClass(SourceClass sc)
  {
    SourceFile sf  = sc.getOwningSourceFile();

    // The generated bean info text refers to these types by simple name, so each one it uses needs
    // its import here.
    SourceUtils.addImport(sf,"java.beans.SimpleBeanInfo");
    SourceUtils.addImport(sf,"java.beans.BeanDescriptor");
    SourceUtils.addImport(sf,"java.beans.PropertyDescriptor");
    SourceUtils.addImport(sf,"java.beans.IntrospectionException");
    SourceUtils.addImport(sf,"java.beans.BeanInfo");
    SourceUtils.addImport(sf,"java.beans.Introspector");
    SourceUtils.addImport(sf,"oracle.jbo.html.struts11.BC4JActionForm");

  }

  /**
   * Adds getXX() and setXX() methods into generated ActionForm class
   * for the specified VO
   */
  private void addMethodsToFormClass(SourceClass sc)
  {
    JboViewAttr[] all = _viewObjectDef.getAttributes();

    for (int i=0;i<all.length;i++)
    {
      String attrName    = all[i].getName();
      // Every attribute is exposed as String unless its type is an Ord domain type, which maps to
      // a Struts FormFile.
      String attrType    = "java.lang.String";


      if(OrdDomainUtil.isOrdDomainType(all[i].getType()))
      {
        SourceUtils.addImport(sc.getOwningSourceFile(),"org.apache.struts.upload.FormFile");
        attrType = "org.apache.struts.upload.FormFile";
      }

      // The getter is matched by name only. Example: attribute Ename yields "public
      // java.lang.String getEname()" returning "(java.lang.String) getAttribute(\"Ename\")".
      if (sc.getMethod("get" + attrName, null) == null)
      {
        //Add the getter for the attribute into the ActionForm
        SourceMethod method  = SourceUtils.addMethod(sc, attrType, "get" + attrName, Modifier.PUBLIC);
        SourceBlock block    = method.getBlock();
        SourceUtils.addReturn(block,"(" + attrType+ ") getAttribute(\"" + attrName + "\");");
      }

      // Search for the setter method taking the attribute type as argument,
      // and if found don't add it again.
      JavaType[] paramTypes = new JavaType[1];
      // The setter is matched by name and parameter type, so an existing setter with a different
      // parameter type does not stop one taking attrType from being added.
      paramTypes[0] = _jotMgr.getClass(attrType);
      Object obj  = sc.getDeclaredMethod("set" + attrName, paramTypes);
      if (obj == null)
      {
        //Add the setter for the attribute into the ActionForm
        SourceMethod method  = SourceUtils.addMethod(sc, "void", "set" + attrName, Modifier.PUBLIC);
        SourceUtils.addMethodParameter(method, attrType, "value");
        SourceUtils.addExpressionStatement(method.getBlock(), "setAttribute(\"" + attrName + "\", value);");
      }
    }
  }

  private void addMethodsToFormBeanClass(SourceClass sc)
  {
    JboViewAttr[] all = _viewObjectDef.getAttributes();

    SourceBlock block;
    // getPropertyDescriptors is added unconditionally; this works because the class was just
    // recreated. Its try block gets the descriptors, and its catch prints the
    // IntrospectionException and returns null.
    SourceMethod method  = SourceUtils.addMethod(sc, "PropertyDescriptor[]",  "getPropertyDescriptors", Modifier.PUBLIC);
    block                = method.getBlock();
    SourceBlock tryBlock = SourceUtils.createBlock(block);
    SourceBlock catchBlock = SourceUtils.createBlock(block);
    SourceUtils.addTryCatchStatement(block, tryBlock, "IntrospectionException", "e", catchBlock);
    SourceUtils.addExpressionStatement(catchBlock, "e.printStackTrace();");
    SourceUtils.addReturn(catchBlock,"null");

    SourceBlock db = tryBlock;
    StringBuffer str = new StringBuffer(64);

    str.append("new PropertyDescriptor[] {");

    for (int i=0;i<all.length;i++)
    {
      String attrName = all[i].getName();
      // Example: attributes Empno and Ename in view Emp declare "PropertyDescriptor _Empno = new
      // PropertyDescriptor(\"Empno\", EmpForm.class, \"getEmpno\", \"setEmpno\")" and the like for
      // _Ename, then "new PropertyDescriptor[] {_Empno, _Ename };".
      String varName  = "_" + attrName;
      // A separator goes before every element but the first.
      if (i > 0)
      {
        str.append(", ");
      }
      str.append(varName);

      StringBuffer str2 = new StringBuffer(64);
      str2.append("new PropertyDescriptor(\"");
      str2.append(attrName);
      str2.append("\", ");
      str2.append(_viewFileBaseName);
      str2.append("Form.class, \"get");
      str2.append(attrName);
      str2.append("\", \"set");
      str2.append(attrName);
      str2.append("\")");
      SourceUtils.addLocalVariableDeclaration(db, "PropertyDescriptor", varName, str2.toString());

    }
    // With no attributes the array text becomes "new PropertyDescriptor[] { };".
    str.append(" };");
    SourceUtils.addLocalVariableDeclaration(db, "PropertyDescriptor[]", "pds", str.toString());


    // The return follows all the declarations, so it is the last statement in the try block.
    SourceUtils.addReturn(db,"pds");

    // Add getAdditionalBeanInfo to BeanInfo
    block                = SourceUtils.addMethod(sc,"BeanInfo[]","getAdditionalBeanInfo", Modifier.PUBLIC).getBlock();
    tryBlock             = SourceUtils.createBlock(block);
    catchBlock           = SourceUtils.createBlock(block);
    SourceUtils.addTryCatchStatement(block, tryBlock, "IntrospectionException", "e", catchBlock);
    SourceUtils.addExpressionStatement(catchBlock,  "e.printStackTrace();");
    SourceUtils.addReturn(catchBlock,"null");
    SourceUtils.addReturn(tryBlock,"new BeanInfo[] {Introspector.getBeanInfo(BC4JActionForm.class)}");
  }

  /**
   * The form comes first because the bean info text names <Base>Form.class. A failed form step
   * returns or aborts quietly, so the bean info step still runs.
   */
  public void execute()
  {
    createFormClass();
    createFormBeanClass();
  }
}
