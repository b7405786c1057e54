/*
 * Rewrites the parsed Java source of a Swing panel or dialog class so that it works as a JClient
 * panel. The component overload of convert2JClientPanel runs the steps in order. It adds imports
 * and the JUPanel super-interface, then declares a panelBinding field initialised with a new
 * JUPanelBinding named after a newly generated empty page definition. It then generates
 * getPanelBinding and setBindingContext, comments out jbInit() calls in constructors and, for
 * dialogs, adds a static launcher method. The generated code refers to the field by the name
 * panelBinding, so the declaration and the generated methods must agree on it. All edits change
 * the source model in place through its factory and the SourceUtils/CodeGenUtil helpers.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.StringTokenizer;

import oracle.adf.dt.configurers.JClientProject;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.util.SourceUtils;

class Swing2JClientPanel
{
  /**
   * Appended to the class name to name the page definition: class DeptPanel gives
   * DeptPanelPageDef, and that definition's id becomes the JUPanelBinding constructor argument.
   */
  private static final String FORM_MODEL_SUFFIX = "PageDef";

  public Swing2JClientPanel()
  {
  }

  /**
   * Looks up the component model for the file in the project's component manager and delegates to
   * the component overload.
   */
  void convert2JClientPanel(Project project, SourceFile srcFile)
  {
    CmtComponentManager compMan = CmtComponentManager.getCmtComponents(project);
    CmtComponent ccomp = compMan.getComponent(srcFile);
    convert2JClientPanel(project, ccomp);
  }

  void convert2JClientPanel(Project project, CmtComponent ccomp)
  {
    SourceClass srcClass = (SourceClass) ccomp.getType();
    generateJClientImports((SourceFile) ccomp.getFile());
    generateJUPanelInterface(srcClass);

    // Source-backed components register the field as a subcomponent with the fully qualified type.
    // Otherwise the field is appended straight to the class with the short type name, which relies
    // on the oracle.jbo.uicli.jui.* import added above.
    if (ccomp instanceof CmtComponentSource)
    {
      CmtComponentSource compSrc = (CmtComponentSource) ccomp;
      generatePanelBindingDeclaration(project, compSrc, srcClass);
    }
    else
      generatePanelBindingDeclaration(project, srcClass);

    generateJUPanelImpl(srcClass);
    generateJDialogInvocationCode(srcClass, project);
  }

  void generateJUPanelInterface(SourceClass srcClass)
  {
    SourceUtils.addSuperInterface(srcClass, "oracle.jbo.uicli.controls.JUPanel");
  }

  void generateJClientImports(SourceFile srcFile)
  {
    SourceUtils.addImport(srcFile, "oracle.jbo.uicli.jui.*");
    SourceUtils.addImport(srcFile, "oracle.jbo.uicli.binding.*");
    SourceUtils.addImport(srcFile, "oracle.jbo.uicli.controls.*");
    SourceUtils.addImport(srcFile, "oracle.adf.model.*");
    SourceUtils.addImport(srcFile, "oracle.adf.model.binding.*");
  }

  /**
   * Builds the initialiser text: a page definition id of DeptPanelPageDef yields new
   * JUPanelBinding("DeptPanelPageDef"), registered under the name panelBinding.
   */
  void generatePanelBindingDeclaration(Project project, CmtComponentSource compSrc, SourceClass srcClass)
  {
    final String TYPE = "oracle.jbo.uicli.jui.JUPanelBinding";
    final String NAME = "panelBinding";
    StringBuffer buff = new StringBuffer();
    buff.append("new JUPanelBinding(\"");
    buff.append(getPanelBindingParamName(project, srcClass));
    buff.append("\")");
    compSrc.addSubcomponent(TYPE, NAME, buff.toString(), 2);
  }

  void generatePanelBindingDeclaration(Project project, SourceClass srcClass)
  {
    final String TYPE = "JUPanelBinding";
    final String NAME = "panelBinding";

    StringBuffer buff = new StringBuffer();
    buff.append("new JUPanelBinding(\"");
    buff.append(getPanelBindingParamName(project, srcClass));
    buff.append("\")");

    CodeGenUtil.appendField(srcClass, TYPE, NAME, buff.toString());
  }

  /**
   * Generating the empty page definition next to the source file's URL is a side effect of every
   * call; only its id is returned.
   */
  private String getPanelBindingParamName(Project project, SourceClass srcClass)
  {
    SourceFile srcFile = srcClass.getOwningSourceFile();
    String formModelId = JClientUtil.generateEmptyPageDef(project, srcFile.getURL(), srcClass.getName() + FORM_MODEL_SUFFIX).getId();

    return formModelId;
  }

  /**
   * getPanelBinding is generated first because its method object is the anchor after which
   * setBindingContext is inserted, and it is handed to the bindNestedContainer and global-variable
   * helpers. Only constructors are processed by the final step, so the jbInit() call placed inside
   * setBindingContext stays active.
   */
  void generateJUPanelImpl(SourceClass srcClass)
  {
    // generate JUPanel.getPanelBinding method
    SourceMethod getPanelBindingMetod = generateGetPanelBindingMethod(srcClass);


    // generate JUPanel.setPanelBinding method
    generateSetPanelBindingMethod(srcClass);

    // generate JUPanel.setBindingContext method
    generateSetBindingContextMethod(srcClass, getPanelBindingMetod);
    // add bindNestedContainer method
    CodeGenUtil.addBindNestedContainerMethod(srcClass, getPanelBindingMetod);

    CodeGenUtil.registerProjectGlobalVariables(srcClass, getPanelBindingMetod);

    commentjbInitCallFromConstructor(srcClass);
  }

  /**
   * The launcher method is added only when JClientPanelChecker reports the class as a Swing
   * dialog.
   */
  void generateJDialogInvocationCode(SourceClass srcClass, Project project)
  {
    if(JClientPanelChecker.isSwingDialog(srcClass, project))
      createDialogInvocationCode(srcClass);
  }

  /**
   * This method comments out the jbInit call from the constructor.  With JClient Panels,
   * the jbInit call is no longer needed.
   *
   * @param srcClass
   */
  void commentjbInitCallFromConstructor(SourceClass srcClass)
  {
    // Every constructor is visited; those without a body are skipped in commentJbInitCode.
    List constructorList = srcClass.getSourceConstructors();

    for (int i = 0; i < constructorList.size(); i++)
    {
      SourceMethod constructor = (SourceMethod) constructorList.get(i);
      commentJbInitCode(constructor);
    }
  }

  private void commentJbInitCode(SourceMethod constructor)
  {
    SourceBlock sb = constructor.getBlock();
    if(sb == null)
      return;

    SourceFactory sf = SourceUtils.getFactory(sb);
    SourceFile srcFile = sb.getOwningSourceFile();
    commentJbInitFromBlock(sb, sf, srcFile);
  }

  /**
   * Walks the block's code elements. For a compound statement it looks at the direct children:
   * children owning a block are searched recursively, and plain statements are tested for a jbInit
   * call. Top-level statements are tested directly. A null element list leaves the block
   * untouched.
   */
  private void commentJbInitFromBlock(SourceBlock sb, SourceFactory sf, SourceFile srcFile)
  {
    List codeElements = sb.getCodeElements();
    if(codeElements == null)
      return;

    for(int i = 0; i < codeElements.size(); i++)
    {
      Object elem = codeElements.get(i);
      if(elem instanceof SourceCompoundStatement)
      {
        List compElems = ((SourceElement) elem).getChildren();
        for(int j = 0; j<compElems.size(); j++)
        {
          Object compElem = compElems.get(j);
          if(compElem instanceof SourceHasBlock)
          {
            SourceBlock hasBlock = ((SourceHasBlock) compElem).getBlock();
            if(hasBlock != null)
              commentJbInitFromBlock(hasBlock, sf, srcFile);
          }
          else if(compElem instanceof SourceStatement)
            processSourceStatement((SourceStatement) compElem, sf);
        }
      }
      else if(elem instanceof SourceStatement)
      {
        SourceStatement ss = (SourceStatement) elem;
        processSourceStatement(ss, sf);
      }
    }
  }

  /**
   * Replaces the statement with a line comment holding its original text, so "jbInit();" becomes
   * "//jbInit();" and the call stays visible in the source.
   */
  private void processSourceStatement(SourceStatement ss, SourceFactory sf)
  {
    String stmtTxt = ss.getText();
    if(isJbInitCall(stmtTxt))
    {
      SourceStatement newSs = sf.createStatement("//"+stmtTxt);
      ss.replaceSelf(newSs);
    }
  }

  /**
   * The match is exact once spaces are dropped. "jbInit ( ) ;" matches, but "this.jbInit();" does
   * not, and neither does text containing tabs, since only spaces are removed. Null text gives
   * false.
   */
  private boolean isJbInitCall(String sourceLine)
  {
    if(sourceLine == null)
      return false;
    String noSpcLine = removeSpaces(sourceLine);
    if(noSpcLine.equals("jbInit()") || noSpcLine.equals("jbInit();"))
      return true;
    return false;
  }

  /**
   * Space is the only delimiter, so tokens are concatenated with every space removed; an input of
   * only spaces gives an empty result.
   */
  private String removeSpaces(String input)
  {
    StringTokenizer strTokenizer = new StringTokenizer(input, " ");
    String noSpcString = "";

    while (strTokenizer.hasMoreElements())
      noSpcString += strTokenizer.nextElement();

    return noSpcString;
  }

  /**
   * Generates public static void showJDialogUsingBindingContext(BindingContext bindCtx, Frame
   * frame, String title, boolean model). Its body builds the dialog, gives it the binding context,
   * releases view references on closing, disposes on close, clamps the size to the screen, centres
   * the dialog and shows it, with any exception printed. Nothing is generated when addMethod
   * returns null.
   */
  void createDialogInvocationCode(SourceClass srcClass)
  {
    SourceMethod showJDialogBindCntx = SourceUtils.addMethod(srcClass, "void", "showJDialogUsingBindingContext",
                                                          Modifier.PUBLIC | Modifier.STATIC);
    if(showJDialogBindCntx != null)
    {
      SourceBlock methodBlock = showJDialogBindCntx.getBlock();
      SourceFile srcFile = methodBlock.getOwningSourceFile();
      SourceFactory factory = SourceUtils.getFactory(methodBlock);
      CodeGenUtil.addImportsFromString(srcFile, "java.awt.Frame;" +
          "java.awt.event.WindowAdapter;" +
          "java.awt.event.WindowEvent;" +
          "java.awt.Dimension;" +
          "java.awt.Toolkit");
      SourceUtils.addMethodParameter(showJDialogBindCntx, "BindingContext", "bindCtx");
      SourceUtils.addMethodParameter(showJDialogBindCntx, "Frame", "frame");
      SourceUtils.addMethodParameter(showJDialogBindCntx, "String", "title");
      SourceUtils.addMethodParameter(showJDialogBindCntx, "boolean", "model");

      // code lines to go in try block
      SourceBlock tryBlock = factory.createBlock();
      SourceLocalVariable dialogVar = SourceUtils.addLocalVariableDeclaration(tryBlock,
                                                                 srcClass.getName(),
                                                                 "dialog",
                                                                 "new " + srcClass.getName() + "(frame, title, model )");
      // The local must be final because the anonymous WindowAdapter below reads dialog from its
      // enclosing scope.
      dialogVar.setModifiers(Modifier.FINAL);


      CodeGenUtil.appendCode(tryBlock, "dialog.setBindingContext(bindCtx)");
      // When the window closes, the listener releases the view references held by the panel
      // binding.
      String listenerCode = "dialog.addWindowListener(new WindowAdapter(){\n" +
              "\t\tpublic void windowClosing(WindowEvent e)\n" +
              "\t\t{\n" +
              "\t\t\tdialog.getPanelBinding().release(DCDataControl.REL_VIEW_REFS);\n" +
              "\t\t}\n" +
              "\t\t})";
      CodeGenUtil.appendCode(tryBlock, listenerCode);
      CodeGenUtil.appendCode(tryBlock, "dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE)");
      SourceUtils.addLocalVariableDeclaration(tryBlock,
                                              "Dimension",
                                              "screenSize",
                                              "Toolkit.getDefaultToolkit().getScreenSize()");
      SourceUtils.addLocalVariableDeclaration(tryBlock,
                                              "Dimension",
                                              "dialogSize",
                                              "dialog.getSize()");
      // Clamps the dialog to the screen: a 1200x900 dialog on a 1024x768 screen becomes 1024x768
      // and lands at (0,0). A 400x300 dialog is centred at ((1024-400)/2, (768-300)/2) = (312,
      // 234).
      SourceBlock ifBlock = factory.createBlock();
      CodeGenUtil.appendCode(ifBlock, "dialogSize.height = screenSize.height");
      SourceUtils.addIfStatement(tryBlock, "dialogSize.height > screenSize.height", ifBlock);
      // A fresh block is needed for the width check because the previous block now belongs to the
      // height if statement.
      ifBlock = factory.createBlock();
      CodeGenUtil.appendCode(ifBlock, "dialogSize.width = screenSize.width");
      SourceUtils.addIfStatement(tryBlock, "dialogSize.width > screenSize.width", ifBlock);
      CodeGenUtil.appendCode(tryBlock, "dialog.setLocation((screenSize.width - dialogSize.width)/2, (screenSize.height - dialogSize.height)/2)");
      CodeGenUtil.appendCode(tryBlock, "dialog.setVisible(true)");
      //Catch block
      SourceBlock catchBlock = factory.createBlock();
      CodeGenUtil.appendCode(catchBlock, "exemp.printStackTrace()");
      // The try block is wrapped in a try/catch that catches Exception as exemp and is appended to
      // the method body only after all its statements are built.
      SourceUtils.addTryCatchStatement(methodBlock, tryBlock, "Exception", "exemp", catchBlock);
    }
  }

  /**
   * Generates implementation for the JUPanel.getPanelBinding method.
   *
   * @param srcClass JPanel class to generate the method for
   * @return the generated method
   */
  SourceMethod generateGetPanelBindingMethod(SourceClass srcClass)
  {
    SourceFile srcFile = srcClass.getOwningSourceFile();

    // Generate JUPanel.getPanelBinding method
    MethodInfo methInfo = new MethodInfo("oracle.jbo.uicli.jui.JUPanelBinding",
                                         "getPanelBinding",
                                         Modifier.PUBLIC);
    // The method is created from the MethodInfo with the fully qualified return type. Its body is
    // given the single statement return panelBinding; and it is added to the class's method list.
    // The returned object lets callers position later methods after it.
    SourceMethod mth = methInfo.createSourceMethod(srcFile,false);
    List elemList = mth.getBlock().getCodeElements();
    elemList.add(srcFile.getFactory().createStatement("return panelBinding;"));
    srcClass.getSourceMethods().add(mth);
    return mth;
  }

  void generateSetPanelBindingMethod(SourceClass srcClass)
  {

  }

  /**
   * Inserts setBindingContext directly after mth in the class's method list; if mth were absent,
   * indexOf returns -1 and the method goes to index 0. The body first sets the binding up once,
   * then runs jbInit() and refreshControl() inside a try block whose catch reports the exception
   * through the binding.
   */
  SourceMethod generateSetBindingContextMethod(SourceClass srcClass, SourceMethod mth)
  {
    SourceFile srcFile = srcClass.getOwningSourceFile();

    MethodInfo methInfo = new MethodInfo("void",
                                         "setBindingContext",
                                         Modifier.PUBLIC);
    methInfo.addParameter("oracle.adf.model.BindingContext", "bindCtx");
    SourceMethod methodRet = methInfo.createSourceMethod(srcFile,false);
    List listMethods = srcClass.getSourceMethods();
    int indexOfMth = listMethods.indexOf(mth);
    listMethods.add(indexOfMth + 1, methodRet);

    List elemList = methodRet.getBlock().getCodeElements();
    SourceFactory sourceFactory = srcFile.getFactory();
    // The guard lets setup run only while the binding has no panel, so later calls skip setup and
    // go straight to the try block.
    SourceExpression condExp = sourceFactory.createExpression("panelBinding.getPanel() == null");
    SourceBlock ifBlock = sourceFactory.createBlock();
    elemList.add(sourceFactory.createIfStatement(condExp, sourceFactory.createBlockStatement(ifBlock)));
    appendCode(ifBlock, "panelBinding = panelBinding.setup(bindCtx, this)");
    appendCode(ifBlock, "panelBinding.refreshControl()");

    SourceBlock tryBlock = sourceFactory.createBlock();
    SourceBlockStatement blockStmt = sourceFactory.createBlockStatement(tryBlock);
    SourceLocalVariable sourceLocalVar = sourceFactory.createLocalVariable(sourceFactory.createType("java.lang.Exception"), "ex");
    SourceBlock catchBlock = sourceFactory.createBlock();
    SourceBlockStatement blockStatmCatch = sourceFactory.createBlockStatement(catchBlock);
    // The try/catch statement is added to the body before its blocks are filled; the appendCode
    // calls below fill the same block objects afterwards.
    elemList.add(sourceFactory.createTryCatchStatement(blockStmt, sourceLocalVar, blockStatmCatch));
    appendCode(tryBlock, "jbInit()");
    appendCode(tryBlock, "panelBinding.refreshControl()");
    appendCode(catchBlock, "panelBinding.reportException(ex)");
    return methodRet;
  }

  /**
   * Wraps codeStr as one expression statement appended at the end of the block, so the string must
   * be a single expression with no trailing semicolon, such as "panelBinding.refreshControl()".
   * The new statement is returned.
   */
  SourceElement appendCode(SourceBlock block, String codeStr)
  {
    SourceFactory sf = block.getOwningSourceFile().getFactory();
    List lenList = block.getCodeElements();
    SourceExpressionStatement codeLine = sf.createExpressionStatement(sf.createExpression(codeStr));
    lenList.add(codeLine);
    return codeLine;
  }

  /**
   * Configures the context's project for JClient through a wizard state built from the same
   * context.
   */
  void invokeJClientConfigurer(Context context)
  {
    BaseWizardState baseWiz = new BaseWizardState(context);

    JClientProject check = new JClientProject();
    check.configureProject(baseWiz, context.getProject());
  }
}
