/*
 * Generates Java source for Swing panel classes through the IDE's source model. generateEmptyFile
 * writes a bare public class extending javax.swing.JPanel. generate builds a full data panel:
 * fields for the panel binding, a data panel, a border layout, an optional navigation bar and each
 * control's declared fields, then a constructor, jbInit with binding statements, and
 * getPanelBinding. Both methods begin a transaction on the source file, commit it only after every
 * step succeeds, abort it on any exception, and return the node for the file's URL either way.
 * generate calls initializeJbInitMethod once jbInit exists, to finish that method and place the
 * layout statements.
 */
package oracle.jbo.dt.jclient.templategen;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTServices;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

public class PalleteItemCodeGen
{
  public static Element generateEmptyFile(JavaFile javaFile, Project project)
  {
    URL url = javaFile.getURL();
    String className = javaFile.getClassName();
    String packageName = javaFile.getPackageName();
    // The node is found or created before any edit, so it can be returned whether the transaction
    // commits or aborts.
    JavaSourceNode node = (JavaSourceNode) JDevDT.createOrFindNode(project, url);

    JavaManager javaManager = JavaManager.getJavaManager(project);
    SourceFile sourceFile = javaManager.getSourceFile(url);
    SourceTransaction transaction = sourceFile.beginTransaction();
    try
    {
      SourceUtils.setSuperclass(SourceUtils.addClass(sourceFile, className, Modifier.PUBLIC), "javax.swing.JPanel");
      // A null or blank package name leaves the file's package untouched; for example "  " trims
      // to "" and is skipped.
      if (packageName != null)
      {
        packageName = packageName.trim();
        if (!packageName.equals(""))
        {
          sourceFile.setPackageName(packageName);
        }
      }
      javaManager.commitTransaction(transaction, new TransactionDescriptor(""));
    }
    catch (Exception ex)
    {
      // On failure the edits are abandoned, and the caller still gets the node.
      transaction.abort();
    }
    return node;
  }
  public static Element generate(  JavaFile javaFile,  CustomControlCode codeDef,  CustomPanelState state,  ArrayList controlArray)
  {
    String emptyString = "";
    SourceElement lastElement = null;
    
    URL url = javaFile.getURL();
    String className = javaFile.getClassName();
    String packageName = javaFile.getPackageName();
    JavaSourceNode javaNode = (JavaSourceNode) JDevDT.createOrFindNode(state.getActiveProject(), url);
    JavaManager javaManager = JavaManager.getJavaManager(state.getActiveProject());
    SourceFile sourceFile = javaManager.getSourceFile(url);
    SourceTransaction transaction = sourceFile.beginTransaction();
    try
    {
      // Determine if the class already exists or not
      SourceClass[] clazzes =  (SourceClass[]) sourceFile.getClasses().toArray(new SourceClass[1]);
      SourceClass sourceClass = null;
      // When the file has no classes, toArray fills the one-slot array and sets index 0 to null.
      // The length stays 1, so this branch is skipped and the null check below adds the class.
      if (clazzes == null || clazzes.length < 1)
      {
        sourceClass = SourceUtils.addClass(sourceFile, className, Modifier.PUBLIC);
      }else {
        // Only the first class in the file is used; any others are left as they are.
        sourceClass = clazzes[0];
      }
      if (sourceClass == null)  {
        sourceClass = SourceUtils.addClass(sourceFile, className, Modifier.PUBLIC);
      }
      // For now, always set the class to modifier of Public
      sourceClass.setModifiers(Modifier.PUBLIC);

      SourceUtils.setSuperclass(sourceClass, "javax.swing.JPanel");
      // The class gets the JPanel superclass and the JUPanel interface whether it was new or
      // already present.
      SourceUtils.addSuperInterface(sourceClass, "JUPanel");
      if (packageName != null)
      {
        packageName = packageName.trim();
        if (!packageName.equals(""))
        {
          sourceFile.setPackageName(packageName);
        }
      }
      
      // Add import statements
      CodeGenUtil.addImportToGeneratedFiles(codeDef, sourceFile);

      // Initial generation of code information
      SourceElement field = null;
      SourceElement newField = null;
      String toolTip = TemplateGenArb.getString(TemplateGenArb.PANEL_BINDING_COMMENT);

      // The project label is cut at its first dot, so "Demo.jpr" gives "Demo". A label with no dot
      // makes indexOf return -1, substring throws, and the outer catch aborts the whole
      // generation.
      String projDef = state.getActiveProject().getShortLabel();
      projDef = projDef.substring(0,projDef.indexOf("."));//remove the ".jpr"

      // The binding name is written into the source as a string literal: the cleaned-up class name
      // followed by the page definition file name suffix.
      newField = CodeGenUtil.appendField(sourceClass,"JUPanelBinding", "panelBinding", "new JUPanelBinding(\"" + JUDTServices.cleanUpObjectId(className) + DACFormState.getPageDefFileNameSuffix() + "\")");
      SourceUtils.addLineComment(newField,true, toolTip);      
      SourceUtils.addBlankLine(newField, false);
  
      // This prefix is put in front of control statements that start with "add(", so those
      // components go into dataPanel and not into the panel itself.
      String dataPanelInsert = "dataPanel.";

      // Generate data panel:
      //
      toolTip  = TemplateGenArb.getString(TemplateGenArb.DATA_PANEL_COMMENT);
      field = CodeGenUtil.appendField(sourceClass, "JPanel","dataPanel",null); 
      SourceUtils.addLineComment(field,true, toolTip);

      // Layout
      lastElement = CodeGenUtil.appendField(sourceClass,"BorderLayout", "borderLayout", null);
      // Add a blank line
      SourceUtils.addBlankLine(lastElement, false);
      // Generate NavBar (optional):
      if (state.createNavBar()== true)
      {
        toolTip  = TemplateGenArb.getString(TemplateGenArb.NAVBAR_COMMENT);
        // The navigation bar's field type is read from the "NavigationBar" preference rather than
        // being fixed.
        lastElement = CodeGenUtil.appendField(sourceClass, PreferencesManager.getProperty("NavigationBar"),"navBar",null);
        SourceUtils.addLineComment(lastElement,true, toolTip);
        SourceUtils.addBlankLine(lastElement, false);
      }
      // Layout code generation used by panel
      String layoutName = CodeGenUtil.setLayoutForGeneratedFile(codeDef, sourceClass, sourceFile, controlArray.size());
     
      // The last field appended for each control; the blank line after each control group is
      // placed after it.
      SourceElement sourceField = null;
      // Now iterate through all the fields and initialize the variable
      for (int i = 0; i < controlArray.size(); i++) {
        FieldDeclaration[] declations = codeDef.fieldDefinitions((ControlAttributeObject) controlArray.get(i));
        // Controls that declare no fields are skipped here, so no blank line is added for them.
        if (declations == null || declations.length == 0) {
          continue;
        }
        // Add all the declared fields
        for (int j = 0; j < declations.length; j++) {
          sourceField = CodeGenUtil.appendField(sourceClass, declations[j].getJavaType(),  declations[j].getVariableName(), declations[j].getConstruction());
        }
        // Reached only after at least one field was appended, so sourceField is the last field of
        // this control.
        SourceUtils.addBlankLine(sourceField, false);
      }
      // Now generate constructors
      // Standard constructor:
      SourceMethod constructor = SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);
      // The constructor is null-checked before it gets a doc comment. The later calls that pass it
      // along do not check it again.
      if (constructor != null) {
        SourceUtils.addDocComment(constructor,  TemplateGenArb.getString(TemplateGenArb.DEFAULT_CONSTRUCTOR_PANEL));
      }
      // Add a construct that takes an application object if the preference is specified
      if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true"))
      {
        // The extra constructor is added only when the "GenApplicationConstructor" preference
        // equals "true", in any letter case.
        CodeGenUtil.generateJUApplicationConstructor(sourceClass, constructor, null,null,projDef);
      }
      // Add the JbInit method
      SourceMethod jbinit = SourceUtils.addMethod(sourceClass, "void", "jbInit", 0x0, constructor, false);
      
      // If the JbInit Method was created in the sources, then create it with the
      // standard UI code implementation
      if (jbinit != null) {
        // This sets jbInit public, makes it throw Exception, and places the layout statements
        // before any binding code is appended.
        initializeJbInitMethod(codeDef, constructor, sourceClass, layoutName, jbinit);

        // We now generate the statements in the jbinit method
        SourceBlock parentBlock = jbinit.getBlock();
        SourceElement elem = null;

        // Now iterate through all the fields to generate the statements in jbinit
        // Iterate for each column declared:
        String[] statements = null;
        int i, j;
        for (i = 0; i < controlArray.size(); i++) {
          ControlAttributeObject controlAttItem = (ControlAttributeObject) controlArray.get(i);
          // A control with null statements gets neither its binding statement nor any other code
          // in jbInit.
          statements = codeDef.fieldADFStatements(controlAttItem);
          if (statements != null)
          {
            StringBuffer sBuff = new StringBuffer("Code Support form attribute: "); 
            // Now add statements for binding
            CodeGenUtil.appendCodes(parentBlock, codeDef.bindADFStatement(controlAttItem));
            for (j = 0; j < statements.length; j++) {
              // Statements that start with "add(" get the dataPanel prefix, so "add(x, null)"
              // becomes "dataPanel.add(x, null)". Statements containing ".setRows" are dropped.
              // All others are appended unchanged.
              if (statements[j].startsWith("add(")){
                elem = CodeGenUtil.appendCode(parentBlock, dataPanelInsert + statements[j]);
              }else if (statements[j].indexOf(".setRows") < 0)
                elem = CodeGenUtil.appendCode(parentBlock, statements[j]);
            }
            // elem holds the last statement appended so far. The blank line goes after it, even
            // when it came from an earlier control.
            SourceUtils.addBlankLine(elem, false);
          }
        }
        // Code to add the panel to the content pane
        SourceElement element = null;
        if (state.createNavBar() == true)
        {
          toolTip = TemplateGenArb.getString(TemplateGenArb.NAVBAR_BINDING_COMMENT);
          // The navigation bar is bound through panelBinding to the master's user object id and
          // iterator id, both taken from the state.
          element = CodeGenUtil.appendCode(parentBlock, "navBar.setModel(JUNavigationBar.createViewBinding(panelBinding, navBar, \"" + state.getMasterUserObjectId() + "\", null, \"" + state.getMasterIterId() + "\"))");
          SourceUtils.addLineComment(element,true, toolTip);
          CodeGenUtil.appendCode(parentBlock, "add(navBar, BorderLayout.NORTH)");
          // With a navigation bar, the comment on the CENTER add describes the combined layout;
          // without one, it describes the data panel.
          toolTip = TemplateGenArb.getString(TemplateGenArb.LAYOUT_PANEL_NAVBAR_COMMENT);
        }else
        {
          toolTip = TemplateGenArb.getString(TemplateGenArb.DATA_PANEL_COMMENT);
        }
        
        // dataPanel always goes in the center, with or without a navigation bar to the north.
        element = CodeGenUtil.appendCode(parentBlock, "add(dataPanel, BorderLayout.CENTER)");
        SourceUtils.addLineComment(element,true, toolTip);
        SourceUtils.addBlankLine(parentBlock);
        // now generate getpanelBinding
        // Determine if runnable or not
        SourceMethod panelBinding;
        // A runnable panel passes generated code from createRunnablePanelCode into addMethod for
        // getPanelBinding. A plain panel gets only the public method.
        if (state.getPanelRunnable()) {
          panelBinding = SourceUtils.addMethod(sourceClass, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC, CodeGenUtil.createRunnablePanelCode(sourceClass, jbinit, className, null), false);
        } else {
          panelBinding = SourceUtils.addMethod(sourceClass, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC);
        }
        SourceUtils.addDocComment(panelBinding,TemplateGenArb.getString(TemplateGenArb.JUPANEL_IMPL_COMMENT));
        if (panelBinding != null)
        {
          // getPanelBinding returns the panelBinding field declared earlier.
          SourceUtils.addStatement(panelBinding.getBlock(),"return panelBinding;");
        }
        // now generate setBindContext
        CodeGenUtil.addSetBindingContextMethod(sourceClass,panelBinding);
        // Both methods are built from panelBinding, and they are added only when jbInit was
        // created.
        CodeGenUtil.addBindNestedContainerMethod(sourceClass,panelBinding);
      }
      javaManager
         .commitTransaction(transaction, new TransactionDescriptor(""));
    }
    catch (Exception ex)
    {
      // The trace is printed and the edits are abandoned, but javaNode is still returned.
      ex.printStackTrace();
      transaction.abort();
    }
    return javaNode;
  }

  /**
   * beforeMethod must be non-null whenever jbinit is, because its block is read without a check.
   * The this.setLayout statement goes into that block, not into jbInit.
   */
  public static void initializeJbInitMethod( CodeGen codeDef,
                                                  SourceMethod beforeMethod,
                                                  SourceClass sourceClass,
                                                  String layoutName,
                                                  SourceMethod jbinit)
  {
    SourceElement elem = null;

    if (jbinit != null) {
      jbinit.setModifiers(Modifier.PUBLIC);
      // Add exception "Exception" to jbinit
      SourceUtils.addDocComment(jbinit,TemplateGenArb.getString(TemplateGenArb.JBINIT_COMMENT));
      SourceUtils.addThrows(jbinit, "java.lang.Exception");
      SourceBlock parentBlock = beforeMethod.getBlock();
      String toolTip = codeDef.layoutComment();
      // With a navigation bar, dataPanel takes the computed layout inside jbInit, and the panel
      // itself uses borderLayout. Without one, the panel itself takes the computed layout
      // directly.
      if (codeDef.containsNavigationBar()) {
       SourceBlock blockbock = jbinit.getBlock();
        //Add Layout Manager settings
        elem = CodeGenUtil.appendCode(blockbock, "dataPanel.setLayout(" + layoutName + ")");
        if (toolTip != null) {
          SourceUtils.addLineComment(elem,true, toolTip);
        }

        // dataPanel is given a fixed minimum size of 100 by 100.
        elem = CodeGenUtil.appendCode(blockbock, "dataPanel.setMinimumSize(new Dimension(100,100))");

        elem = CodeGenUtil.appendCode(parentBlock, "this.setLayout(" + "borderLayout" + ")");
      }else {
        elem = CodeGenUtil.appendCode(parentBlock, "this.setLayout(" + layoutName + ")");
        toolTip = codeDef.layoutDefinitionComment();
        if (toolTip != null)
        {
          SourceUtils.addLineComment(elem, true, toolTip);
        }
      }
    }
  }
}
