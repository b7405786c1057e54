/*
 * Writes a Swing internal-frame class into the wizard's layout Java source file, using the IDE's
 * Java source model. createJInternalPanel reads the file's URL, class and package, finds or
 * creates the project node and opens one source transaction. It then runs the generate steps in a
 * fixed order: class and imports, binding field, control fields (empty here), constructor, jbInit,
 * then getPanelBinding and related methods. The steps share state through fields, and later steps
 * use aClass, constructor and jbInit from earlier ones as reference members, so the order matters.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.ide.model.Element;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMember;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.CustomControlCode;
import oracle.jbo.dt.jclient.templategen.TemplateGenArb;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

public class JotEmptyJInternalGen
{
    protected DACFormState state;
    /**
     * The node field is static, so all instances share it. createJInternalPanel returns whatever
     * value it holds at the end.
     */
    protected static JavaSourceNode   node    = null;
    protected JavaFile panelJavaFile;
    protected SourceFile srcFile ;
    protected SourceClass aClass;
    protected String name;
    protected URL url;
    protected String className;
    protected String packageName;
    protected SourceMethod jbInit;
    protected CustomControlCode codeGen;
    protected SourceMember jotMember;
    protected SourceMethod constructor;

   /**
   * Constructor
   * 
   * Parameters:
   *   state - the current state of the DAC Form Wizard
   */
    public JotEmptyJInternalGen(DACFormState state)
    {
        this.state = state;
    }

   /**
   * Generate the JInternalFrame panel.
   * 
   * Returns:
   *   A JavaSourceNode object.
   */
    public Element createJInternalPanel()
    {
      // With no layout Java file, nothing is generated and the static node is returned as an
      // earlier call left it, or null.
      panelJavaFile = state.getLayoutJavaFile();
      if (panelJavaFile != null)
      {
         url = panelJavaFile.getURL();

         // Get class props
         className = panelJavaFile.getClassName();
         packageName = panelJavaFile.getPackageName();

         node = (JavaSourceNode) JDevDT.createOrFindNode(state.getActiveProject(),url);

         JavaManager javaManager = JavaManager.getJavaManager(state.getActiveProject());
         srcFile = javaManager.getSourceFile(url);

         // Make changes to generated panel file
         SourceTransaction trans = srcFile.beginTransaction();
         // Every edit below goes into trans. An exception from any step aborts it, so the
         // in-memory source model is rolled back, and the method still returns the node.
         try
         {
            // Create class and add imports to main file and all generated files
            generateClassImports();

            name=state.getActiveProject().getShortLabel();
            // Keeps the project label up to its first dot, e.g. "MyProj.jpr" gives "MyProj", which
            // is later passed to the application constructor generator. A label with no dot makes
            // substring throw, which lands in the catch and aborts the transaction.
            name=name.substring(0,name.indexOf("."));

            // Add binding field
            generateBindingField();
            // fields for the current and navigation buttons.
            generateControlFieldsNavBarFields();
            // constructor
            generateConstructors();
            // jbInit
            generateJbInit();
            // main and getPanelBinding
            generateMain();

            // Reached only if every generate step finished without throwing.
            javaManager.commitTransaction(trans, new TransactionDescriptor(""));
         }
         catch (Exception ex)
         {
            // Undo the memory model changes
            trans.abort();
         }
      }
      return node;
   }

   /*************************************************************************
    * generateClassImports
    *************************************************************************/
    public void generateClassImports() 
    {
       // Create class
       aClass = SourceUtils.addClass(srcFile, className, Modifier.PUBLIC);
       // set superclass to JInternalFrame
       SourceUtils.setSuperclass(aClass,"javax.swing.JInternalFrame");
       // The generated class extends JInternalFrame and implements JUPanel. generateMain adds
       // getPanelBinding, which returns the binding field.
       SourceUtils.addSuperInterface(aClass, "JUPanel");
       if (packageName!=null)
       {
           // A package name made only of whitespace trims to empty and leaves the file's package
           // unset.
           packageName=packageName.trim();
           if (!packageName.equals(""))
             srcFile.setPackageName(packageName);
       }
       // Add imports to the generated files
       codeGen=new CustomControlCode();
       // Imports go through a new CustomControlCode, which is kept in codeGen.
       CodeGenUtil.addImportToGeneratedFiles(codeGen,srcFile);
    }

   /*************************************************************************
    * generateBindingField - create a JUPanelBinding field initialized with
    * the layout page reference id
    *************************************************************************/
    public void generateBindingField()
    {
        String comment = DACFormArb.getString(DACFormArb.BC4J_BINDING);
        Object findField=null;
        // The initializer embeds the layout page ref id in quotes, e.g. id Page1 yields new
        // JUPanelBinding("Page1"). The line comment text comes from the DACFormArb resources.
        SourceUtils.addLineComment(CodeGenUtil.appendField(aClass, "JUPanelBinding", "panelBinding",
            "new JUPanelBinding(\"" + state.getLayoutPageRefId() +"\")"), true, comment);
    }
   /*************************************************************************
    * generateControlFieldsNavBarFields
    *************************************************************************/
   public void generateControlFieldsNavBarFields()
   {
   }
   /*************************************************************************
    * generateConstructors
    *************************************************************************/
   public void generateConstructors()
   {
      // constructors
      constructor=SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
      // The doc comment is added only when the constructor was created.
      if (constructor!=null)
         SourceUtils.addDocComment(constructor, TemplateGenArb.getString(TemplateGenArb.DEFAULT_CONSTRUCTOR_PANEL));
      // The application constructor is generated only when the GenApplicationConstructor
      // preference equals "true", ignoring case. It receives the project base name computed in
      // createJInternalPanel.
      if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true"))
         CodeGenUtil.generateJUApplicationConstructor(aClass, constructor, null,null,name);
   };
   /*************************************************************************
    * generateJbInit
    *************************************************************************/
   public void generateJbInit()
   {
      // jbInit is left empty
      jbInit=SourceUtils.addMethod(aClass,"void", "jbInit", Modifier.PUBLIC,constructor,false);
      // The constructor is passed to addMethod as jbInit's reference member. The method is
      // declared to throw java.lang.Exception and gets its doc comment from DACFormArb.
      SourceUtils.addThrows(jbInit,"java.lang.Exception");
      SourceUtils.addDocComment(jbInit, DACFormArb.getString(DACFormArb.JBINIT_COMMENT));

      if (jbInit!=null)
      {
         // The body stays empty; only its block is fetched.
         jbInit.getBlock();
      }

   };
   /*************************************************************************
    * GenerateMain
    *************************************************************************/
   public void generateMain()
   {
      SourceMethod getPanelBinding=null;
      // main
      if (state.getPanelRunnable())
      {
           // For a runnable panel, CodeGenUtil first creates the runnable code and getPanelBinding
           // takes it as reference member. Otherwise jbInit is the reference.
           SourceMethod runnableMain=CodeGenUtil.createRunnablePanelCode(aClass,jbInit,className,null);
           getPanelBinding=SourceUtils.addMethod(aClass,"JUPanelBinding", "getPanelBinding", Modifier.PUBLIC, runnableMain, false);
      }
      else
      {
           // getpanelBinding
           getPanelBinding=SourceUtils.addMethod(aClass,"JUPanelBinding", "getPanelBinding", Modifier.PUBLIC, jbInit, false);
      }
      SourceUtils.addDocComment(getPanelBinding, DACFormArb.getString(DACFormArb.JUPANEL_IMPL_COMMENT));
      if (getPanelBinding!=null)
      {
          // The body returns the panelBinding field added by generateBindingField.
          // setBindingContext and bindNestedContainer are then added with getPanelBinding as
          // reference.
          SourceUtils.addStatement(getPanelBinding.getBlock(),"return panelBinding;");
      }
      // setBindingContextMethod
      CodeGenUtil.addSetBindingContextMethod(aClass, getPanelBinding);
      // bindNestedContainer
      CodeGenUtil.addBindNestedContainerMethod(aClass, getPanelBinding);
   };
   /*************************************************************************
    * generateEmptyPanel
    *************************************************************************/
   public static Element generateEmptyPanel(DACFormState state)
   {
       // Static entry point that builds a generator for the state, runs the whole generation once
       // and returns the node.
       return new JotEmptyJInternalGen(state).createJInternalPanel();
   }
}
