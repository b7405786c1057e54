/*
 * Generates the Java source of a Swing panel class that extends JPanel, implements JUPanel and
 * drives its controls through an ADF panel binding, all inside one JDeveloper source transaction.
 * The generate method opens the transaction and builds the class in a fixed order: imports, the
 * panelBinding and layout fields, the fields from the CodeGen, constructors, jbInit,
 * getPanelBinding, then the binding-context and nested-container methods. The generator is handled
 * as either an AttributeCodeGen, which gives fields and statements per attribute, or a
 * RowSetCodeGen, which gives them once for the whole row set. The remaining static helpers add
 * fields, statements, blank lines and methods to the source model, and all of them are reused by
 * generate.
 */
package oracle.jbo.dt.jclient.templategen;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * Holds only static helpers and no state, so each call works only on the SourceFile, SourceClass
 * or SourceBlock passed to it.
 */
public class CodeGenUtil
{
  /**
   * Static Helper method to generate the panel source from the input data.
   * @param record
   * @param gen
   * @param state
   * @param cpxnodename
   * @param refViewName
   * @param rss
   * @param attributes
   * @param pagedef
   * @return
   */
  public static Element generate(JavaFile record, CodeGen gen, DACFormState state, 
                          String cpxnodename,  String refViewName, 
                          JboViewReference rss, 
                          String[] attributes, String pagedef)
  {
      // Passes forEditing as false and keeps the caller's pagedef. Note that cpxnodename and
      // refViewName go into the rootViewName and defaultRef parameters of the full overload.
      return generate(record, gen, state, cpxnodename,refViewName, rss, 
                      attributes, false, pagedef);
  }
  
  public static Element generate(JavaFile record, CodeGen gen, DACFormState state, 
                          String cpxnodename,  String refViewName, 
                          JboViewReference rss, 
                          String[] attributes)
  {
    // Forwards to the forEditing overload, which in turn passes a null pagedef, so the page
    // definition name is later derived from the class name.
    return generate(record, gen, state, cpxnodename,refViewName, rss, 
                    attributes, false);
  }

  public static Element generate(JavaFile record, CodeGen gen, DACFormState state, 
                          String cpxnodename,  String refViewName, 
                          JboViewReference rss, 
                          String[] attributes, boolean forEditing)
  {
    // A null pagedef makes the full overload build the name from
    // JboNameUtil.stripToValidName(className) plus the DACFormState page definition suffix.
    return generate(record, gen, state, cpxnodename, refViewName, rss, 
                    attributes, forEditing, null);
  }

  /**
   * Builds the whole panel class into the source file at record's URL and returns that file's
   * node. The node is returned even when generation fails and the transaction is aborted, so the
   * return value alone does not show success.
   */
  public static Element generate(JavaFile record, CodeGen gen, DACFormState state,
                          String rootViewName, String defaultRef, 
                          JboViewReference rss, String[] attributes, boolean forEditing,
                          String pagedef)
  {
    String className = ""; 
    String packagename = "";
    URL url = record.getURL();
    className = record.getClassName();
    packagename = record.getPackageName();
    // The node is created or found before the transaction starts, which is why it can be returned
    // whatever happens to the edits below.
    JavaSourceNode jsn = (JavaSourceNode) JDevDT.createOrFindNode(state.getActiveProject(), url);
    JavaManager jm = JavaManager.getJavaManager(state.getActiveProject());
    SourceFile sf = jm.getSourceFile(url);
    // Every edit until commitTransaction belongs to this transaction; any exception thrown in the
    // try block lands in the catch, which aborts it.
    SourceTransaction trans = sf.beginTransaction();

    try 
    {
      // The interface is added by its simple name JUPanel, so the generated file relies on the
      // wildcard imports added below to resolve it.
      SourceClass sc = SourceUtils.addClass(sf, className, Modifier.PUBLIC);
      SourceUtils.setSuperclass(sc, "javax.swing.JPanel");
      SourceUtils.addSuperInterface(sc, "JUPanel");

      // A null, empty or all-whitespace package name leaves the file's package unchanged; any
      // other name is trimmed before it is set.
      if (packagename != null)
      {
        packagename = packagename.trim();
        if (!packagename.equals(""))
          sf.setPackageName(packagename);
      }
      
      addImportToGeneratedFiles(gen, sf);
      
      Object lastField = null;
      String str_bindingFieldInitComment = TemplateGenArb.getString(TemplateGenArb.PANEL_BINDING_COMMENT); 
      String hypercpxname = state.getActiveProject().getShortLabel();
      //remove the extension from the project name
      hypercpxname = hypercpxname.substring(0, hypercpxname.indexOf("."));

      if (pagedef == null)
        pagedef = JboNameUtil.stripToValidName(className) + 
        DACFormState.getPageDefFileNameSuffix();

      // Writes the field as private JUPanelBinding panelBinding = new JUPanelBinding("<pagedef>"),
      // quoting the page definition name as a string literal.
      lastField = appendField(sc, "JUPanelBinding", "panelBinding", "new JUPanelBinding(\"" + pagedef + "\")");
      SourceUtils.addLineComment((SourceElement)lastField, true, str_bindingFieldInitComment);      
      SourceUtils.addBlankLine((SourceElement)lastField, false);      
      
      // When a navigation bar is present, the data controls go into dataPanel and not into the
      // panel itself. Generated statements that start with "add(" are then prefixed, so
      // "add(tfName)" becomes "dataPanel.add(tfName)".
      String parentPrefix = "";
      if (gen.containsNavigationBar())
      {
        //add datapanel field to hold datacollection components         
        parentPrefix = "dataPanel.";
        // A null construction makes appendField write a no-argument initializer, here "new
        // JPanel()".
        lastField = appendField(sc, "JPanel", "dataPanel", null);
        SourceUtils.addLineComment((SourceElement)lastField, true, TemplateGenArb.getString(TemplateGenArb.DATA_PANEL_COMMENT));
        lastField = appendField(sc, "BorderLayout", "borderLayout", null);
        SourceUtils.addBlankLine((SourceElement)lastField, false);      

        if (forEditing)
        {
          // The navigation bar's Java type comes from the NavigationBar preference, and the field
          // is declared only for editable forms.
          lastField = appendField(sc, PreferencesManager.getProperty("NavigationBar"), "navBar", null);
          SourceUtils.addLineComment((SourceElement)lastField, true, TemplateGenArb.getString(TemplateGenArb.NAVBAR_COMMENT));
          SourceUtils.addBlankLine((SourceElement)lastField, false);          
        }
      }
      
      // Returns the layout field's variable name, or "" when the generator defines no layout.
      // jbInit later uses this name in its setLayout call.
      String layoutId = setLayoutForGeneratedFile(gen, sc, sf, attributes.length);
      Object lastStatement = null;
      ArrayList viewAttributes = null;
      // Any generator that is not an AttributeCodeGen is cast to RowSetCodeGen in the else branch.
      // A generator of neither type throws ClassCastException, which aborts the transaction.
      if (gen instanceof AttributeCodeGen)
      {
        // viewAttributes is filled only in this branch and is reused later when jbInit statements
        // and bindings are built per attribute.
        viewAttributes = rss.getView().getMergedAttributesList();
        for (int num = 0; num < attributes.length; num++)
        {
          // An attribute name not found in the view yields null, and that null is passed straight
          // to the generator's methods.
          JboAttribute attr = getAttribute(viewAttributes, attributes[num]);

          String str_fieldComment = ((AttributeCodeGen)gen).fieldDefinitionComment(rss, attr);
          FieldDeclaration[] fieldDecls = ((AttributeCodeGen) gen).fieldDefinitions(rss, attr);
          // The generator's comment goes on the first field of each attribute's group, and a
          // single blank line follows the group's last field.
          if (fieldDecls != null && fieldDecls.length != 0)
          {
            for (int i = 0; i < fieldDecls.length; i++)
            {
              lastField = appendField(sc, fieldDecls[i].getJavaType(), fieldDecls[i].getVariableName(), fieldDecls[i].getConstruction());
              if (i == 0 && str_fieldComment != null)
                SourceUtils.addLineComment((SourceElement)lastField, true, str_fieldComment);    
            }        
            SourceUtils.addBlankLine((SourceElement)lastField, false);      
          }
        }
      }
      //Rowset
      else 
      {
        String str_fieldComment = ((RowSetCodeGen)gen).fieldDefinitionComment(rss);
        FieldDeclaration[] fieldDecls =
          ((RowSetCodeGen) gen).fieldDefinitions(rss);
        if (fieldDecls != null && fieldDecls.length != 0) 
          {
            for (int i = 0; i < fieldDecls.length; i++) 
              {
              lastField =
                  appendField(sc, fieldDecls[i].getJavaType(), fieldDecls[i].getVariableName(), 
                              fieldDecls[i].getConstruction());
              if (i == 0 && str_fieldComment != null)
                SourceUtils.addLineComment((SourceElement)lastField, true, str_fieldComment);    
            }
            SourceUtils.addBlankLine((SourceElement)lastField, false);      
          }
      }

      // add the constructor method
      SourceMethod constructorMethod = SourceUtils.addConstructor(sc, Modifier.PUBLIC);
      if (constructorMethod != null)
        SourceUtils.addDocComment(constructorMethod, TemplateGenArb.getString(TemplateGenArb.DEFAULT_CONSTRUCTOR_PANEL));
      
      //conditionally add the constructors which accept the application instance
      if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true")) 
      {
        // The root view name is passed as the cpxnodename argument, so it forms the part after the
        // project name in the generated binding name.
        generateJUApplicationConstructor(sc, constructorMethod, rootViewName, 
                                         defaultRef, hypercpxname);
      }
      
      // The method is created with no modifiers; initializeJbInitMethod then makes it public, adds
      // a throws clause and writes its layout statements.
      SourceMethod jbInitMethod = SourceUtils.addMethod(sc, "void", "jbInit", 0);
      if (jbInitMethod != null)
      {
        initializeJbInitMethod(gen, constructorMethod, sc, layoutId, jbInitMethod);
        SourceBlock tempBlock = jbInitMethod.getBlock();
        if (gen instanceof AttributeCodeGen)
        {
            for (int num = 0; num < attributes.length; num++)
            {
                JboAttribute attr =
                    getAttribute(viewAttributes, attributes[num]);
                String[] statements =
                ((AttributeCodeGen)gen).fieldADFStatements(rss, attr);

                if (statements != null)
                  { 
                  String logStr = "Code Support form attribute: ";
                  logStr = logStr + attributes[num];
                      
                  for (int i = 0; i < statements.length; i++)
                    {
                    // Each statement is handled by its prefix. A TitledBorder statement is
                    // replaced by a local tb whose label comes from panelBinding.getLabel(view
                    // name, attribute name, null). An "add(" statement gets the data-panel prefix.
                    // Any other statement is copied unless it contains ".setRows", in which case
                    // it is dropped.
                    if (statements[i].startsWith("TitledBorder"))
                      SourceUtils.addLocalVariableDeclaration(tempBlock, "TitledBorder", "tb", "new TitledBorder(panelBinding.getLabel(\"" +
                                             rss.getName() + "\", \"" + attr.getName() + "\", null))");
                    else if (statements[i].startsWith("add("))
                    {
                      appendCode(tempBlock, parentPrefix + statements[i]);
                    }
                    else if (statements[i].indexOf(".setRows") < 0)
                      appendCode(tempBlock, statements[i]);
                  }
                }            
                // This blank line is added once per attribute, even when the generator returned no
                // statements for it.
                addBlankLine(tempBlock);
            }
        }
        //Rowset
        else 
        {
          String[] statements =
            ((RowSetCodeGen)gen).fieldStatements(rss);
          String str_fieldComment = ((RowSetCodeGen) gen).fieldComment(rss);
          if (statements != null)
              {
               // For row sets, the binding statement for all attributes comes before the field
               // statements, and it is emitted only when the statement array is not null.
               appendCode(tempBlock, ((RowSetCodeGen)gen).bindADFStatement(rss, attributes));
              for (int i = 0; i < statements.length; i++)
                {
                  Object lastCode;
                  if (statements[i].startsWith("add("))
                    lastCode = appendCode(tempBlock, parentPrefix + statements[i]);
                  else
                    lastCode = appendCode(tempBlock, statements[i]);
                  
                  // The comment is attached only to the first row-set statement.
                  if (i == 0 && str_fieldComment != null)
                    SourceUtils.addLineComment((SourceElement)lastCode, true, str_fieldComment);   
                                       
                }            
          }
        }
        if (gen.containsNavigationBar())
        {
          String str_navBarComment = TemplateGenArb.getString(TemplateGenArb.NAVBAR_BINDING_COMMENT); //comment to identify navigational bar creation
          if (forEditing)
          {
            // Binds the navigation bar to an iterator named after the view plus "Iter"; a view
            // called DeptView gives "DeptViewIter".
            Object statement = appendCode(tempBlock, "navBar.setModel(JUNavigationBar.createViewBinding(panelBinding, navBar, \"" +
                            rss.getName() + "\", null, \"" +
                            rss.getName() + "Iter\"))");
            SourceUtils.addLineComment((SourceElement)statement, true, str_navBarComment);   
            // Attribute forms place the navigation bar at NORTH and row-set forms place it at
            // SOUTH; in both cases the data panel takes CENTER below.
            if (gen instanceof AttributeCodeGen)
            {
              appendCode(tempBlock, "add(navBar, BorderLayout.NORTH)");
            }
            else 
            {
              appendCode(tempBlock, "add(navBar, BorderLayout.SOUTH)");
            }
          }

          String str_dataPanelComment = TemplateGenArb.getString(TemplateGenArb.LAYOUT_PANEL_NAVBAR_COMMENT); //comment to identify data panel creation
          // The data panel is added only after its own layout and child statements, so it fills
          // the center of the border layout.
          Object selectedField = appendCode(tempBlock, "add(dataPanel, BorderLayout.CENTER)");
          SourceUtils.addLineComment((SourceElement)selectedField, true, str_dataPanelComment);   
          SourceUtils.addBlankLine(tempBlock);
        }
          
        SourceUtils.addBlankLine(tempBlock);
        // The per-attribute binding statements come after all layout and add statements. A null
        // result from bindADFStatement makes appendCode add nothing.
        if (gen instanceof AttributeCodeGen)
        { 
          for (int num = 0; num < attributes.length; num++)
          {
              JboAttribute attr =
                  getAttribute(viewAttributes, attributes[num]);
              appendCode(tempBlock, ((AttributeCodeGen)gen).bindADFStatement(rss, attr));
          }
        }

        Object methodPanelBinding = null;
        // For runnable panels, a static main method is generated first and is passed to addMethod
        // along with getPanelBinding.
        if (state.getPanelRunnable())
          methodPanelBinding =
              SourceUtils.addMethod(sc, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC, 
                                    createRunnablePanelCode(sc, jbInitMethod, className, rootViewName), false);
        else 
          methodPanelBinding = SourceUtils.addMethod(sc, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC);
        SourceUtils.addDocComment((SourceMethod)methodPanelBinding, 
          TemplateGenArb.getString(TemplateGenArb.JUPANEL_IMPL_COMMENT));
        if (methodPanelBinding != null)
        {
           // getPanelBinding is the accessor that the JUPanel contract relies on; it simply
           // returns the field initialised above.
           SourceUtils.addStatement(((SourceMethod)methodPanelBinding).getBlock(), "return panelBinding;");
        }
        // Both helpers add their register and unregister methods immediately after getPanelBinding
        // in the class's method list.
        addSetBindingContextMethod(sc, (SourceMethod)methodPanelBinding);
        addBindNestedContainerMethod(sc, (SourceMethod)methodPanelBinding);
      }

      // The transaction is committed with an empty description.
      jm.commitTransaction(trans, new TransactionDescriptor(""));
    }
    catch (Exception e) 
    {
      // Every failure is only printed and rolled back; no exception reaches the caller.
      e.printStackTrace();
      trans.abort();
    }
    return jsn;
  }

  /**
   * Chooses the import set. A non-empty overwriteImports list replaces the default imports, and in
   * that case the generator's addImports are ignored. Otherwise the defaults are used and then
   * extended with addImports. Imports from the preferences are appended in both cases.
   */
  public static void addImportToGeneratedFiles(CodeGen gen,
                                        SourceFile sf)
    {
        String[] imports = gen.overwriteImports();
        
        if (imports == null || imports.length == 0)
          {
          SourceUtils.addImport(sf, "java.awt.*");
            SourceUtils.addImport(sf, "java.awt.event.*");
            SourceUtils.addImport(sf, "javax.swing.*");
            SourceUtils.addImport(sf, "javax.swing.table.*");
            SourceUtils.addImport(sf, "javax.swing.text.*");
          SourceUtils.addImport(sf, "oracle.jbo.uicli.jui.*");               
          SourceUtils.addImport(sf, "oracle.jbo.uicli.controls.*");
          SourceUtils.addImport(sf, "oracle.jbo.uicli.binding.*");   
                  //Imported for panelbinding apis.
                  SourceUtils.addImport(sf, "oracle.adf.model.*");
                  SourceUtils.addImport(sf, "oracle.adf.model.binding.*");
                  SourceUtils.addImport(sf, "java.util.ArrayList");
                  //Imported for new layouts.
                  SourceUtils.addImport(sf, "oracle.jdeveloper.layout.*");
                  SourceUtils.addImport(sf, "java.util.ArrayList");

          String[] addImports = gen.addImports();
          if (addImports != null)
          {
              for (int num = 0; num < addImports.length; num++)
              {  
                SourceUtils.addImport(sf, addImports[num]);
              }
          }
          }
        else 
          {
            for(int num = 0; num < imports.length; num++)
            {  
            SourceUtils.addImport(sf, imports[num]);
        }
        }
        
        // Preference imports are added after the generator's imports, whichever import branch ran
        // above.
        String[] additionalImports = PreferencesManager.getAdditionalImports();
        for(int num = 0; num < additionalImports.length; num++)
          {  
          SourceUtils.addImport(sf, additionalImports[num]);
      }
    }
    
  /**
   * Adds the layout field the generator describes and returns its variable name, or "" when no
   * layout is defined.
   */
  public static String setLayoutForGeneratedFile(CodeGen gen, SourceClass sc, 
                                          SourceFile sf, int numOfAttr)
    {
        String layoutId = "";
        String layoutCmtStr;
        Object lastLayoutField = null;
        FieldDeclaration fieldDecl = gen.layoutDefinition();
        if (fieldDecl != null)
          {
          layoutId = fieldDecl.getVariableName();
          // The attribute count is passed in so the generator can size the layout to the form, for
          // example by its number of rows.
          String initParams = gen.getLayoutInitParameters(numOfAttr);//numOfAttr is used to pass the number of attributes in this case
          // The generator's construction text wins if present. Otherwise the initParams are used,
          // so a type T with initParams "a, b" gives new T(a, b).
          lastLayoutField = appendField(sc, fieldDecl.getJavaType(), fieldDecl.getVariableName(), fieldDecl.getConstruction(), initParams);                  
            layoutCmtStr = gen.layoutDefinitionComment();
            if (layoutCmtStr != null)
              SourceUtils.addLineComment((SourceElement)lastLayoutField, true, layoutCmtStr);    
            SourceUtils.addBlankLine((SourceElement)lastLayoutField, false);   
          }
        return layoutId;
      }

    /**
     * Adds two public constructors; the constructorMethod argument is overwritten, not read. The
     * first, taking (JUApplication appIn), delegates to this(appIn, true). The second, taking
     * (appIn, execute), builds the binding and then runs try { if (panelBinding != null)
     * panelBinding.setApplication(appIn); jbInit(); if (execute) panelBinding.refreshControl(); }
     * catch (Exception ex) { ex.printStackTrace(); }.
     */
    public static void generateJUApplicationConstructor(SourceClass sc, SourceMethod constructorMethod, 
                                            String cpxnodename, String defaultRef,
                                            String hypercpxname)
    {
      constructorMethod =
          SourceUtils.addConstructor(sc, Modifier.PUBLIC);
        if (constructorMethod != null)
        {  
          SourceUtils.addDocComment(constructorMethod, 
            TemplateGenArb.getString(TemplateGenArb.CONSTRUCTOR_WITH_APP));
          SourceUtils.addMethodParameter(constructorMethod, "JUApplication", "appIn");
          appendCode(constructorMethod.getBlock(), "this(appIn, true)"); 
        }
              
        //add second JDeveloperApplicationConstructor
        constructorMethod =
            SourceUtils.addConstructor(sc, Modifier.PUBLIC);
        if (constructorMethod != null)
          {
          SourceUtils.addDocComment(constructorMethod, 
            TemplateGenArb.getString(TemplateGenArb.CONSTRUCTOR_LAZY_EXEC));
          SourceUtils.addMethodParameter(constructorMethod, "JUApplication", "appIn");
          SourceUtils.addMethodParameter(constructorMethod, "boolean", "execute");
          
          SourceBlock tempBlock = constructorMethod.getBlock();
          // A null or blank defaultRef gives the two-argument binding constructor. Otherwise the
          // reference is passed as a second string, for example new
          // JUPanelBinding("Project1.Root", "Ref", this).
          if (defaultRef == null || defaultRef.trim().equals(""))
          {
                appendCode(tempBlock, "panelBinding = new JUPanelBinding(\""
                    + JboNameUtil.stripToValidName(hypercpxname) + "." + cpxnodename + "\", this)");
          }
          else 
          {
                appendCode(tempBlock, "panelBinding = new JUPanelBinding(\""
                    + JboNameUtil.stripToValidName(hypercpxname) + "." +  cpxnodename + "\", \"" + defaultRef +
                    "\", this)");
          }

          // The blocks are built detached from the factory and become part of the constructor only
          // when addIfStatement and addTryCatchStatement nest them into tempBlock.
          SourceFactory factory =
              SourceUtils.getFactory(tempBlock);
          SourceBlock blockIf = factory.createBlock();  
          SourceBlock blockSetup = factory.createBlock();  
          appendCode(blockSetup, "panelBinding.setApplication(appIn)");

          SourceUtils.addIfStatement(blockIf, "panelBinding != null", blockSetup);
          SourceUtils.addMethodCallStatement(blockIf, (String) null, "jbInit", (String[]) null);
          SourceBlock blockExecuteIf = factory.createBlock();
          appendCode(blockExecuteIf, "panelBinding.refreshControl()");
          SourceUtils.addIfStatement(blockIf, "execute", blockExecuteIf);
          SourceBlock blockCatch = factory.createBlock();
          SourceUtils.addExpressionStatement(blockCatch, "ex.printStackTrace();");
         
          SourceUtils.addTryCatchStatement(tempBlock, blockIf, "Exception", "ex", blockCatch);

          }
    }

  /**
   * Makes jbInit public, documents it and declares that it throws java.lang.Exception. With a
   * navigation bar, the layout goes on dataPanel, which gets a 100x100 minimum size, and the panel
   * itself uses borderLayout. Without one, the layout goes directly on the panel. The attached
   * comment also differs between the two cases: layoutComment or layoutDefinitionComment.
   */
  public static void initializeJbInitMethod(CodeGen gen, 
                                      SourceMethod constructorMethod, 
                                      SourceClass sc, String layoutId, 
                                      SourceMethod jbInitMethod)
    {
        Object lastStatement = null;  
        if (jbInitMethod != null) 
          {
            jbInitMethod.setModifiers(Modifier.PUBLIC);
            SourceUtils.addDocComment(jbInitMethod, 
              TemplateGenArb.getString(TemplateGenArb.JBINIT_COMMENT));
          SourceUtils.addThrows(jbInitMethod, "java.lang.Exception");

            SourceBlock tempBlock = jbInitMethod.getBlock();
            
          String layoutCmtStr = gen.layoutComment();              
            if (gen.containsNavigationBar())
              {
              lastStatement = appendCode(tempBlock, "dataPanel.setLayout(" + layoutId + ")");
                if (layoutCmtStr != null)
                SourceUtils.addLineComment((SourceElement)lastStatement, true, layoutCmtStr);    
                appendCode(tempBlock, "dataPanel.setMinimumSize(new Dimension(100,100))");
                SourceUtils.addBlankLine(tempBlock);
                appendCode(tempBlock, "this.setLayout(borderLayout)");
              }
                else
                {
                lastStatement = appendCode(tempBlock, "this.setLayout(" + layoutId + ")");
                String layoutDefCmt = gen.layoutDefinitionComment();
                if (layoutDefCmt != null)
                  SourceUtils.addLineComment((SourceElement)lastStatement, true, layoutDefCmt);    
                }
            }  
        }  


    /**
     * Generates public static void main(String[] args) and returns it, or null if it could not be
     * added. Its body sets the look and feel, creates panel = new <className>(), and starts the
     * test frame through generateTestUtilLine. The defaultRef argument receives the root view name
     * from generate.
     */
    public static SourceMethod createRunnablePanelCode(SourceClass sc, SourceMethod jbInitMethod, 
                                            String className, String defaultRef) 
    {
      SourceMethod constructorMethod =
      SourceUtils.addMethod(sc, "void", "main", Modifier.PUBLIC | Modifier.STATIC);
      if (constructorMethod != null) 
      {
        SourceUtils.addMethodParameter(constructorMethod, "String []", "args");
        SourceBlock tempBlock = constructorMethod.getBlock();
        SourceFactory factory =
            SourceUtils.getFactory(tempBlock);
        
        SourceBlock tryBlock = factory.createBlock();
        appendCode(tryBlock, "UIManager.setLookAndFeel(\"com.jgoodies.looks.plastic.PlasticXPLookAndFeel\")");
                    
        SourceBlock blockCatch = factory.createBlock();
        appendCode(blockCatch, "UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())");

        SourceBlock blockCatch2 = factory.createBlock();
        appendCode(blockCatch2, "exemp.printStackTrace()");

        SourceBlock outerCatchSB = factory.createBlock();
        // The nested try falls back to the system look and feel when the first class is not found,
        // and prints any exception from that fallback.
        SourceUtils.addTryCatchStatement(outerCatchSB, blockCatch, "Exception", "exemp", blockCatch2);
        
        SourceTryStatement resST =
            SourceUtils.addTryCatchStatement(tempBlock, tryBlock, "ClassNotFoundException", "cnfe", outerCatchSB);

        SourceBlock catchSB = factory.createBlock();
        appendCode(catchSB, "exemp.printStackTrace()");
        // This extra catch on the outer try handles any exception other than
        // ClassNotFoundException from the first setLookAndFeel call.
        SourceUtils.addCatchClause(resST, "Exception", "exemp", catchSB);
        
        SourceUtils.addLocalVariableDeclaration(tempBlock, className, "panel", "new " + 
            className + "()");        

         generateTestUtilLine(tempBlock, defaultRef);

      }      
      return constructorMethod; 
    }

  
  /**
   * Splits toAdd on ";" and adds each non-empty piece, untrimmed, to the set returned by
   * getSourceImportNames. For example, "java.util.List;;java.io.File" adds two names.
   */
  public static void addImportsFromString(SourceFile file, String toAdd)
  {
    Set<String> imports = file.getSourceImportNames();
    String[] toAddArr = toAdd.split(";");

    for (int i = 0; i < toAddArr.length; i++)
    {
      String add = toAddArr[i];

      if (add != null && !add.equals(""))
      {
        imports.add(toAddArr[i]);
      }
    }
  }
  
  /**
   * Splits the input string on ";" and appends each part as a statement.
   * Use addCode(block, addition) for code that must be added as is.
   * @param block
   * @param addition
   */
  public static void appendCodes(SourceBlock block, String addition) 
  {
    // StringTokenizer skips empty pieces between separators, and appendCode adds the ";" back. So
    // "a = 1; b()" becomes the statements "a = 1;" and " b();". A ";" inside a string literal
    // would also split the text.
    ArrayList statementStrArr = getTemplateTextArr(addition);              
    if (statementStrArr == null)
      return;        
    for (int i = 0; i < statementStrArr.size(); i++)
    {         
      appendCode(block, (String)statementStrArr.get(i));
    }  
  }
  
  /**
   * Returns null and adds nothing for a null addition. A trailing ";" is added only when missing,
   * so "jbInit()" and "jbInit();" give the same statement.
   */
  public static SourceElement appendCode(SourceBlock block, String addition) 
  {
    if (addition == null)
      return null;
    else if (!addition.endsWith(";"))
      addition = addition + ";";
    return SourceUtils.addExpressionStatement(block, addition);
  }
  
  /**
   * Never returns null; text with no tokens gives an empty list.
   */
  private static ArrayList getTemplateTextArr(String textList)
  {
    StringTokenizer tokenizer = new StringTokenizer(textList, ";");
    
    ArrayList retStr = new ArrayList(3);
    while (tokenizer.hasMoreTokens())
        retStr.add(tokenizer.nextToken());
    
    return retStr;
  }
  
  /**
   * A lower-level call to merge the statement into the source code. 
   * The addition is added as is, no ";" is appended.
   * Otherwise use appendCode(SourceBlock block, String addition).
   * @param block
   * @param addition
   */
  public static SourceElement addCode(SourceBlock block, String addition)
  {
    // Returns the new statement element, which callers use to attach comments or blank lines.
    return SourceUtils.addExpressionStatement(block, addition);
  }
  
  /**
   * Inserts the declaration at index 0, so it becomes the first statement of the block, not the
   * last. The FieldInfo is created with modifiers 0 and uses addedDecl as its initializer.
   */
  public static void appendLocalField(SourceBlock referenceBlock, String declType, String declName, String addedDecl)
  {
    SourceFile file = referenceBlock.getOwningSourceFile();
    FieldInfo field = new FieldInfo(declType, declName,  0);
    SourceLocalVariableDeclaration lvd = field.createLocalVariableDeclaration(file, addedDecl);
    
    referenceBlock.getCodeElements().add(0,lvd);   
  }  
  
  /**
   * Goes through the factory instead of SourceUtils so the statement can be inserted at index 0.
   * No ";" handling is done, and each later call puts its statement ahead of the earlier ones.
   */
  public static SourceElement addCodeAtStart(SourceBlock block, String addition)
  {
     SourceFactory factory = block.getOwningSourceFile().getFactory();
     SourceExpressionStatement sstm = factory.createExpressionStatement(factory.createExpression(addition));
     block.getCodeElements().add(0, sstm);
     
     return sstm;
  }
  
  public static void addBlankLine(SourceMethod method)
  {
    // Anchors the blank line to the block's last statement, passing true where generate passes
    // false for fields.
    Object lastStatement = findLastStatement(method.getBlock());
    SourceUtils.addBlankLine((SourceElement)lastStatement, true);
  }
  
  public static void addBlankLine(SourceBlock method)
  {
    // Appends a blank-line element at the end of the block's code children.
    SourceFactory factory = method.getOwningSourceFile().getFactory();  
    method.getChildren(SourceElement.CHILDREN_CODE_ELEMENTS).add(factory.createBlankline());
  }
    

  public static SourceElement appendUninitField(SourceClass sc, String type, String name)
  {
    // Adds a private field with no initializer, unlike appendField, which always writes one.
    return  SourceUtils.addField(sc, type, name, Modifier.PRIVATE, null);
  }

  public static SourceElement appendField(SourceClass sc, String type, String name, String construction)
  {
    return appendField(sc, type, name, construction, null);
  }

  /**
   * Chooses the initializer in order: the construction text, then new type(initParams), then new
   * type(). The field is always private.
   */
  public static SourceElement appendField(SourceClass sc, String type, String name, String construction, String initParams)
  {
    String rhs = null;
        if (construction != null)
            rhs = construction;
        else if (initParams != null)
            rhs = "new " + type + "(" + initParams + ")";
        else 
            rhs = "new " + type + "()";
    return SourceUtils.addField(sc, type, name, Modifier.PRIVATE, rhs);
  }

  /**
   * A null class is a no-op. Both getField and getDeclaredField are tried, and each field found is
   * removed from the class's field list.
   */
  public static void removeField(SourceClass sc, String varName)
  {
    if (sc == null)
      return;
    JavaField field = sc.getField(varName);
    if (field != null)
    {
      removeField(sc, field);      
      }
    field = sc.getDeclaredField(varName);
    if (field != null)
    {
      removeField(sc, field);      
      }
    }

  public static void removeField(SourceClass sc, JavaField field)
  {
    sc.getFields().remove(field);  
    }


  public static SourceElement findLastStatement(SourceBlock block)
  {
    SourceElement sel = null;
    // Copies the code elements into an array; an empty block yields null.
    SourceElement[] as = (SourceElement[])block.getCodeElements().toArray(new SourceElement[0]);

    if (as.length > 0)
      sel = as[as.length-1];

    return sel;
  }
  
  public static SourceElement findFirstStatement(SourceBlock block)
  {
    SourceElement sel = null;
    // Same copy as findLastStatement but takes the first element, again null for an empty block.
    SourceElement[] as = (SourceElement[])block.getCodeElements().toArray(new SourceElement[0]);

    if (as.length > 0)
      sel = as[0];
    return sel;
  }
  
  /**
   * Adds the register and unregister helpers after getMethod, then
   * setBindingContext(BindingContext bindCtx), whose body is if (panelBinding.getPanel() == null)
   * { panelBinding = panelBinding.setup(bindCtx, this); registerProjectGlobalVariables(bindCtx);
   * panelBinding.refreshControl(); try { jbInit(); panelBinding.refreshControl(); } catch
   * (Exception ex) { panelBinding.reportException(ex); } }. The block variable names do not match
   * their roles: blockTry is the if body, and blockCatch is the try body.
   */
  public static void addSetBindingContextMethod(SourceClass sc, SourceMethod getMethod)
  {
    SourceMethod constructorMethod =
      SourceUtils.addMethod(sc, "void", "setBindingContext", Modifier.PUBLIC);
    registerProjectGlobalVariables(sc, getMethod);
    if (constructorMethod != null)
    {
      SourceUtils.addMethodParameter(constructorMethod, 
          "BindingContext", "bindCtx");
      SourceBlock tempBlock = constructorMethod.getBlock();
      SourceFactory factory =
        SourceUtils.getFactory(tempBlock);
      SourceBlock blockTry = factory.createBlock();
      appendCode(blockTry, "panelBinding = panelBinding.setup(bindCtx, this)");
      appendCode(blockTry, "registerProjectGlobalVariables(bindCtx)");
      appendCode(blockTry, "panelBinding.refreshControl()");

      SourceBlock blockCatch = factory.createBlock();
      appendCode(blockCatch, "jbInit()");
      appendCode(blockCatch, "panelBinding.refreshControl()");

      SourceBlock blockCatch2 = factory.createBlock();
      SourceUtils.addExpressionStatement(
        blockCatch2, "panelBinding.reportException(ex)");
      SourceUtils.addTryCatchStatement(blockTry, blockCatch, "Exception", "ex", blockCatch2);
      
      SourceUtils.addIfStatement(tempBlock, "panelBinding.getPanel() == null", blockTry);      
    }      
  }
  
  /**
   * Creates two private methods taking an oracle.adf.model.BindingContext, which register and
   * unregister the navigation bar interface through JUUtil. They are inserted into the method list
   * right after getMethod, register first. If getMethod is not in the list, indexOf gives -1, so
   * they land at positions 0 and 1.
   */
  public static void registerProjectGlobalVariables(SourceClass sc, SourceMethod getMethod)
  {
    MethodInfo method = new MethodInfo("void", "registerProjectGlobalVariables", Modifier.PRIVATE);
    method.addParameter("oracle.adf.model.BindingContext", "bindCtx");
    SourceFile sf = sc.getOwningSourceFile();
    SourceMethod toAdd = method.createSourceMethod(sf, false);
    SourceBlock block = toAdd.getBlock();          
    List methodList = sc.getSourceMethods();
    int iGetPos = methodList.indexOf(getMethod);
    appendCode(block, "JUUtil.registerNavigationBarInterface(panelBinding, bindCtx)");

    methodList.add(++iGetPos, toAdd);

    method = new MethodInfo("void", "unRegisterProjectGlobalVariables", Modifier.PRIVATE);
    method.addParameter("oracle.adf.model.BindingContext", "bindCtx");
    toAdd = method.createSourceMethod(sf, false);
    block = toAdd.getBlock();    
    appendCode(block, "JUUtil.unRegisterNavigationBarInterface(panelBinding, bindCtx)");
    methodList.add(++iGetPos, toAdd);          
  }  
  
  /**
   * Reads the .cpx name from the IDE's active project, not from the DACFormState project used by
   * generate. A null defaultRef is written into the quotes as the text "null" by string
   * concatenation.
   */
  public static void generateTestUtilLine(SourceBlock block, String defaultRef) 
  {
     String cpxNodeFullPath = ApplicationManager.getCpxNodeFullName(Ide.getActiveProject());

      appendCode(block, "panel.setBindingContext(JUTestFrame.startTestFrame(\"" + 
                    cpxNodeFullPath + ".cpx\", \"" + defaultRef + "\", panel, panel.getPanelBinding(), new Dimension(400,300)))");  
    appendCode(block, "panel.revalidate()");
  } 

  /**
   * Linear search by exact name, casting every non-null entry to JboViewAttr. A null name, or no
   * match, returns null.
   */
  protected static JboAttribute getAttribute(ArrayList attrs, String name)
  {
    if (name == null)
        return null;

    for (int i = 0; i < attrs.size(); i++)
      {
        JboViewAttr va = (JboViewAttr)attrs.get(i);
        if (va != null && name.equals(va.getName()))
          return va;
    }
    return null;
  }
  
  /**
   * Adds bindNestedContainer(JUPanelBinding ctr), placed using getMethod. Its body is if
   * (panelBinding.getPanel() == null) { ctr.setPanel(this);
   * panelBinding.release(DCDataControl.REL_VIEW_REFS); panelBinding = ctr;
   * registerProjectGlobalVariables(panelBinding.getBindingContext()); try { jbInit(); } catch
   * (Exception ex) { ex.printStackTrace(); ctr.reportException(ex); } }. The old binding is
   * released before the field is replaced by ctr.
   */
  public static void addBindNestedContainerMethod(SourceClass sc, SourceMethod getMethod)
  {
      SourceMethod constructorMethod =
      SourceUtils.addMethod(sc, "void", "bindNestedContainer", Modifier.PUBLIC, getMethod, false);
      if (constructorMethod != null)
      {
        SourceUtils.addMethodParameter(constructorMethod, "JUPanelBinding", "ctr");        
        SourceBlock tempBlock = constructorMethod.getBlock();
        SourceFactory factory = SourceUtils.getFactory(tempBlock);

        SourceBlock blockTry = factory.createBlock();
        appendCode(blockTry, "ctr.setPanel(this)");
        appendCode(blockTry, "panelBinding.release(DCDataControl.REL_VIEW_REFS)");
        appendCode(blockTry, "panelBinding = ctr");
        appendCode(blockTry, "registerProjectGlobalVariables(panelBinding.getBindingContext())");

        SourceBlock blockCatch = factory.createBlock();
        appendCode(blockCatch, "jbInit()");

        SourceBlock blockCatch2 = factory.createBlock();
        SourceUtils.addExpressionStatement(blockCatch2, "ex.printStackTrace()");
        SourceUtils.addExpressionStatement(blockCatch2, "ctr.reportException(ex)");
        SourceUtils.addTryCatchStatement(blockTry, blockCatch, "Exception", "ex", blockCatch2);

        SourceUtils.addIfStatement(tempBlock, "panelBinding.getPanel() == null", blockTry);      

      }
  }

  /**
   * Moves every code element whose text contains "bindUIControl" to the end of the block, keeping
   * the relative order in both groups. For example, [a, bindUIControl x, b, bindUIControl y]
   * becomes [a, b, x, y].
   */
  public static void moveCodeForBindUI(SourceBlock block)
  {
    SourceFactory factory = block.getOwningSourceFile().getFactory();
    List codeElements = block.getCodeElements();
    int length = codeElements.size();

    ArrayList removedCodeElements = new ArrayList();
    
    for (int i=0; i < length; i++) 
    {
      Object obj = codeElements.get(i);
      if (obj instanceof SourceElement && ((SourceElement)obj).getText().indexOf("bindUIControl") != -1)
      {
        removedCodeElements.add((SourceElement)obj);
      }
    }          
    
    // The matches are collected first and then removed and re-appended, so the list is not
    // modified while it is being indexed.
    codeElements.removeAll(removedCodeElements); 
    codeElements.addAll(removedCodeElements);
  }
} // End of CodeGenUtil
