/*
 * Generates the Java source of a Swing panel that shows a Graph bound through a JUPanelBinding.
 * createJavaFile creates the file at fileurl, or reopens it if creation returns null, and does all
 * edits inside one JavaManager transaction: it sets the package, adds imports, then builds the
 * class through createJavaClass. A RuntimeException aborts the transaction instead of committing
 * it. The package, class, page definition and data control names all come from the parent task,
 * and mGenerateMain decides whether a runnable main is added. Every generated statement is passed
 * as text through appendCode, which adds the semicolon.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

class Base {

  Project project;
  URL fileurl;
  /**
   * Supplies every name written into the generated code: the package, the panel class name, the
   * page definition file name and the first data control id.
   */
  JCCodeGenTask parent;

  Base(JCCodeGenTask parentIn, Project projectIn, URL fileurlIn) {
    this.parent = parentIn;
    this.project = projectIn;
    this.fileurl = fileurlIn;
  }

  /**
   * Defaults to false, so createMain is skipped unless setGenerateMain(true) is called before
   * createJavaFile.
   */
  boolean mGenerateMain;

  void setGenerateMain(boolean flag) {
    mGenerateMain = flag;
  }

  boolean getGenerateMain() {
    return mGenerateMain;
  }

  /**
   * If createSourceFile throws IOException the method returns without writing anything, and no
   * exception reaches the caller.
   */
  void createJavaFile() {
    JavaManager jm = JavaManager.getJavaManager(project);
    SourceFile sf = null;
    try {
      sf = jm.createSourceFile(fileurl);
    } catch (IOException e) {
      return;
    }
    // A null result from createSourceFile falls back to the source file already known at the same
    // URL.
    if (sf == null) {
      sf = jm.getSourceFile(fileurl);
    }
    // Package, imports and class are all written in this one transaction, so a RuntimeException
    // from any of those steps leads to abort rather than commit.
    SourceTransaction tx = jm.beginTransaction(sf);
    try {
      sf.setPackageName(parent.getPanelPackageName());
      (this).createImports(sf);
      (this).createJavaClass(sf);
      jm.commitTransaction(tx);
    } catch (RuntimeException re) {
      tx.abort();
    }
  }

  /**
   * Members are added in this order: fields, the four constructors, the binding getter and setter,
   * jbInit, then main if it was requested.
   */
  void createJavaClass(SourceFile sf) {
    SourceClass panelClass =
        SourceUtils.addClass(sf, parent.getPanelClassName(),
                             Modifier.PUBLIC);
    SourceUtils.setSuperclass(panelClass, "javax.swing.JPanel");
    (this).createMemberVariables(panelClass);
    (this).createConstructor(panelClass);
    (this).createPanelBindingMethods(panelClass);
    (this).createJbInit(panelClass);
    if ((this).getGenerateMain())
      (this).createMain(panelClass);
  }

  /**
   * Lets the generated code use Graph, GraphToolBar, the JU and DC binding classes, BindingContext
   * and HashMap without qualifying them.
   */
  void createImports(SourceFile sf) {
    SourceUtils.addImport(sf, "java.awt.*");
    SourceUtils.addImport(sf, "javax.swing.*");

    SourceUtils.addImport(sf, "oracle.dss.graph.Graph");
    SourceUtils.addImport(sf, "oracle.dss.graph.gui.GraphToolBar");

    SourceUtils.addImport(sf, "oracle.jbo.uicli.binding.*");
    SourceUtils.addImport(sf, "oracle.jbo.uicli.jui.*");
    SourceUtils.addImport(sf, "oracle.jbo.uicli.controls.*");
    SourceUtils.addImport(sf, "oracle.jbo.uicli.mom.*");

    SourceUtils.addImport(sf, "oracle.adf.model.*");
    SourceUtils.addImport(sf, "oracle.adf.model.binding.*");
    SourceUtils.addImport(sf, "java.util.HashMap");
  }

  /**
   * In the generated class, (app) delegates to (app, true). The (binding) constructor reaches
   * jbInit through setPanelBinding, so each route builds the layout.
   */
  void createConstructor(SourceClass panelClass) {
    (this).createEmptyConstructor(panelClass);
    (this).createSecondConstructor(panelClass);
    (this).createThirdConstructor(panelClass);
    (this).createFourthConstructor(panelClass);
  }

  void createEmptyConstructor(SourceClass clazz) {
    SourceUtils.addConstructor(clazz, Modifier.PUBLIC);
  }

  /**
   * The delegation is passed without its semicolon because appendCode adds one, giving this(appIn,
   * true);.
   */
  void createSecondConstructor(SourceClass panelClassIn) {
    SourceMethod ctorApp =
    SourceUtils.addConstructor(panelClassIn, Modifier.PUBLIC);
    SourceUtils.addMethodParameter(ctorApp, "JUApplication", "appIn");
    SourceBlock ctorAppBlock = ctorApp.getBlock();
    (this).appendCode(ctorAppBlock, "this(appIn, true)");
  }

  void createThirdConstructor(SourceClass panelClassIn) {
    SourceMethod panelCtor =
        SourceUtils.addConstructor(panelClassIn, Modifier.PUBLIC);
    SourceUtils.addMethodParameter(panelCtor, "JUApplication", "appIn");
    SourceUtils.addMethodParameter(panelCtor, "boolean", "execute");
    SourceBlock block = panelCtor.getBlock();
    (this).appendCode(block, "app = appIn");
    // The try and catch blocks are created under the constructor block and then attached by
    // addTryCatchStatement. Statements appended to them afterwards land inside the generated try
    // and catch.
    SourceBlock tryBlock = SourceUtils.createBlock(block);
    SourceBlock catchBlock = SourceUtils.createBlock(block);
    // In the generated constructor, any Exception from binding setup, jbInit or executeIfNeeded is
    // only printed, so construction still completes.
    SourceUtils.addTryCatchStatement(block, tryBlock, "Exception", "exc",
                                     catchBlock);
    (this).appendCode(tryBlock, "panelBinding.setApplication(app)");
    (this).appendCode(tryBlock, "jbInit()");
    (this).appendCode(tryBlock, "panelBinding.executeIfNeeded()");
    (this).appendCode(catchBlock, "exc.printStackTrace()");
  }

  /**
   * The generated body reads app from the incoming binding before calling setPanelBinding, so the
   * app field is set even if the setter's try block fails.
   */
  void createFourthConstructor(SourceClass panelClassIn) {
    SourceMethod panelCtor =
        SourceUtils.addConstructor(panelClassIn, Modifier.PUBLIC);
    SourceUtils.addMethodParameter(panelCtor, "JUPanelBinding", "binding");
    SourceBlock block = panelCtor.getBlock();
    (this).appendCode(block, "app = binding.getApplication()");
    (this).appendCode(block, "setPanelBinding(binding)");
  }

  /**
   * graph is created before graphToolBar because the toolbar's initializer passes graph, and Java
   * runs field initializers in declaration order.
   */
  void createMemberVariables(SourceClass panelClassIn) {
    SourceUtils.addField(panelClassIn, "BorderLayout", "panelLayout",
                         Modifier.PRIVATE, "new BorderLayout()");
    SourceUtils.createField(panelClassIn, "Graph", "graph", Modifier.PRIVATE,
                            "new Graph()");
    SourceUtils.createField(panelClassIn, "JUApplication", "app",
                            Modifier.PRIVATE, "null");
    SourceUtils.createField(panelClassIn, "JUPanelBinding", "panelBinding",
                            Modifier.PRIVATE, "new JUPanelBinding()");
    SourceUtils.createField(panelClassIn, "JPanel", "toolsPanel",
                            Modifier.PRIVATE, "new JPanel()");
    SourceUtils.createField(panelClassIn, "GraphToolBar", "graphToolBar",
                            Modifier.PRIVATE, "new GraphToolBar(graph)");
  }

  void createPanelBindingMethods(SourceClass panelClassIn) {
    (this).createGetPanelBindingMethod(panelClassIn);
    (this).createSetPanelBindingMethod(panelClassIn);
  }

  void createGetPanelBindingMethod(SourceClass panelClassIn) {

    SourceMethod getPanelBinding =
    SourceUtils.addMethod(panelClassIn, "JUPanelBinding", "getPanelBinding",
                          Modifier.PUBLIC);
    SourceBlock getPanelBindingBlock = getPanelBinding.getBlock();
    (this).appendReturn(getPanelBindingBlock, "panelBinding");
  }

  /**
   * The generated setter swaps in the new binding, registers the panel with it and rebuilds the
   * layout through jbInit. Exceptions are printed, not thrown.
   */
  void createSetPanelBindingMethod(SourceClass panelClassIn) {
    SourceMethod setPanelBinding =
    SourceUtils.addMethod(panelClassIn, "void", "setPanelBinding",
                          Modifier.PUBLIC);
    SourceUtils.addMethodParameter(setPanelBinding, "JUPanelBinding",
                                   "binding");

    SourceBlock setPanelBindingBlock = setPanelBinding.getBlock();
    SourceBlock tryBlock = SourceUtils.createBlock(setPanelBindingBlock);
    SourceBlock catchBlock = SourceUtils.createBlock(setPanelBindingBlock);
    SourceUtils.addTryCatchStatement(setPanelBindingBlock, tryBlock,
                                     "Exception", "ex", catchBlock);
    (this).appendCode(tryBlock, "panelBinding = binding");
    (this).appendCode(tryBlock, "panelBinding.setPanel(this)");
    (this).appendCode(tryBlock, "jbInit()");
    (this).appendCode(catchBlock, "ex.printStackTrace()");
  }

  /**
   * The generated jbInit puts the graph in the center of a BorderLayout and a FlowLayout
   * toolsPanel holding the horizontal toolbar at the north. It then binds the graph to its data.
   */
  void createJbInit(SourceClass panelClassIn) {
    SourceMethod jbInitMeth =
    SourceUtils.addMethod(panelClassIn, "void", "jbInit", Modifier.PRIVATE);
    SourceBlock jbInitMethBlock = jbInitMeth.getBlock();
    (this).appendCode(jbInitMethBlock, "this.setLayout(panelLayout)");
    (this).addBlankLine(jbInitMeth);
    (this).appendCode(jbInitMethBlock, "this.add(graph, BorderLayout.CENTER)");
    (this).addBlankLine(jbInitMeth);
    (this).appendCode(jbInitMethBlock, "add(toolsPanel, BorderLayout.NORTH)");
    (this).addBlankLine(jbInitMeth);
    (this).appendCode(jbInitMethBlock,
                      "graphToolBar.setOrientation(SwingConstants.HORIZONTAL)");
    (this).addBlankLine(jbInitMeth);
    (this).appendCode(jbInitMethBlock,
                      "toolsPanel.setLayout( new FlowLayout())");
    (this).addBlankLine(jbInitMeth);
    (this).appendCode(jbInitMethBlock, "toolsPanel.add( graphToolBar)");
    (this).addBlankLine(jbInitMeth);
    // Builds: DCControlBinding model =
    // panelBinding.getDef().getControlDef("GraphDef1").createControlBinding(graph, panelBinding).
    // The control definition is looked up by the literal id GraphDef1.
    StringBuffer code = new StringBuffer();
    code.append("DCControlBinding model = panelBinding.getDef().getControlDef(");
    code.append("\"");
    code.append("GraphDef1");
    code.append("\"");
    code.append(").createControlBinding(graph, panelBinding)");
    (this).appendCode(jbInitMethBlock, code.toString());
    (this).addBlankLine(jbInitMeth);
    (this).appendCode(jbInitMethBlock,
                      "graph.setDataSource((oracle.dss.util.DataSource)model)");
    (this).addBlankLine(jbInitMeth);
  }

  /**
   * The generated main installs a dialog error handler and loads the cpx with the binding context
   * in a parameter map. It then takes the data control by name, marks it as a JClient app, creates
   * the panel binding container and shows the panel in a 400 by 400 frame.
   */
  void createMain(SourceClass panelClassIn) {
    SourceMethod main = SourceUtils.addMainMethod(panelClassIn);
    SourceBlock mainBlock = main.getBlock();
    (this).appendCode(mainBlock,
                      "JUMetaObjectManager.setBaseErrorHandler(new JUErrorHandlerDlg())");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock,
                      "JUMetaObjectManager mgr = JUMetaObjectManager.getJUMom()")
    ;
    (this).addBlankLine(main);

    (this).appendCode(mainBlock, "BindingContext ctx = mgr.getBindingContext()");
    (this).appendCode(mainBlock, "HashMap map = new HashMap(4)");
    (this).appendCode(mainBlock,
                      "map.put(DataControlFactory.APP_PARAMS_BINDING_CONTEXT, ctx)");
    // The project's client data model definition as a class path resource, as the form wizard
    // names it: mgr.loadCpx("proj/DataBindings.cpx" , map).
    StringBuffer code = new StringBuffer();
    code.append("mgr.loadCpx(");
    code.append("\"");
    code.append(ApplicationManager.getCpxNodeFullName(project));
    code.append(".cpx");
    code.append("\"");
    code.append(" , map)");
    (this).appendCode(mainBlock, code.toString());

    (this).addBlankLine(main);

    code = new StringBuffer();
    code.append("DCDataControl app = (DCDataControl)ctx.get(");
    code.append("\"");

    // The data control name is resolved while generating, from the first entry in the project's
    // application definition, and written into main as a literal.
    code.append(parent.findFirstDataControlName());
    code.append("\"");
    code.append(")");

    (this).appendCode(mainBlock, code.toString());
    (this).addBlankLine(main);
    (this).appendCode(mainBlock, "app.setClientApp(DCDataControl.JCLIENT)");
    (this).addBlankLine(main);
    code = new StringBuffer();
    // With package package1 and page definition ChartPageDef this yields: JUPanelBinding pb =
    // (JUPanelBinding)app.createBindingContainer("formName", "package1.ChartPageDef", false);
    // append(false) writes the text false.
    code.append("JUPanelBinding pb = (JUPanelBinding)app.createBindingContainer(");
    code.append("\"");
    code.append("formName");
    code.append("\"");
    code.append(", ");
    code.append("\"");
    code.append(parent.getPanelPackageName());
    code.append(".");

    code.append(parent.getPageDefFileName());
    code.append("\"");
    code.append(", ");
    code.append(false);
    code.append(")");

    (this).appendCode(mainBlock, code.toString());
    (this).addBlankLine(main);
    (this).appendCode(mainBlock, parent.getPanelClassName() + " panel = new "
                      + parent.getPanelClassName() + "(pb)");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock, "JFrame frame = new JFrame()");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock,
                      "frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE)");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock,
                      "frame.getContentPane().setLayout( new BorderLayout())");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock, "frame.getContentPane().add(panel)");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock, "frame.setSize( 400,400)");
    (this).addBlankLine(main);
    (this).appendCode(mainBlock, "frame.show()");
    (this).addBlankLine(main);
  }

  /**
   * Callers pass statements without a trailing semicolon; for example jbInit() is added as
   * jbInit();.
   */
  SourceElement appendCode(SourceBlock block, String statment) {
    StringBuffer newStringBuffer = new StringBuffer();
    newStringBuffer.append(statment);
    newStringBuffer.append(";");
    return SourceUtils.addStatement(block, newStringBuffer.toString());
  }

  /**
   * Takes only the returned expression, as in panelBinding, not the return keyword.
   */
  SourceElement appendReturn(SourceBlock block, String statement) {
    return SourceUtils.addReturn(block, statement);
  }

  void appendComment(SourceMethod meth, String comment) {
    SourceUtils.addLineComment(meth.getBlock(), comment);
  }

  /**
   * Blank lines only space out the generated source and do not change what it does.
   */
  void addBlankLine(SourceMethod meth) {
    SourceUtils.addBlankLine(meth.getBlock());
  }

  /**
   * Returns null for a null project, an empty source path or a missing default package. Otherwise
   * it returns the package directory under the first source root, for example root/pkg/view/ for
   * default package pkg.view.
   */
  protected URL getProjectSourceDirectory(Project projectIn) {
    if (projectIn == null)
      return null;
    URL sourceURL =
      PathsConfiguration.getInstance(projectIn).getProjectSourcePath().getFirstEntry();
    JavaProject javaProject = JavaProject.getInstance(projectIn);
    String defaultPackage = javaProject.getDefaultPackage();
    if ((sourceURL == null) || (defaultPackage == null))
      return null;
    return URLFactory.newDirURL(sourceURL, defaultPackage.replace('.', '/'));
  }

}
