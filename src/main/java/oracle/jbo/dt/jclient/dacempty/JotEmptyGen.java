/*
 * Writes an empty Swing panel class into the project source file named by the form state's layout
 * file. The class extends javax.swing.JPanel and implements JUPanel. It also gets imports, a
 * panelBinding field, one or three constructors, jbInit, getPanelBinding and two binding helpers.
 * Every edit runs inside one source transaction that is committed at the end, or aborted on any
 * exception. The project node is returned either way.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.ide.model.Element;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.TemplateGenArb;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

public class JotEmptyGen {
    public static Element generateEmptyPanel(DACFormState dacFormState,
                                             DACPanelWizardAdapter formWizardAdapter) {
        JavaFile panelJavaFile = dacFormState.getLayoutJavaFile();
        JavaSourceNode javaNode = null;
        // With no layout file nothing is generated, and null is returned.
        if (panelJavaFile != null) {
            URL url = panelJavaFile.getURL();
            String className = panelJavaFile.getClassName();
            String panelPackageName = panelJavaFile.getPackageName();
            // The node is found or created before any editing, so it exists and is returned even
            // when generation later fails.
            javaNode= (JavaSourceNode)JDevDT.createOrFindNode(dacFormState.getActiveProject(), url);
            JavaManager javaManager = JavaManager.getJavaManager(dacFormState.getActiveProject());
            SourceFile sourcefile = javaManager.getSourceFile(url);
            // Every edit until the commit at 405 belongs to this transaction, and the abort at 408
            // discards them all.
            SourceTransaction st = sourcefile.beginTransaction();
            try {
              SourceClass sourceClass = SourceUtils.addClass(sourcefile, className, Modifier.PUBLIC);
              SourceUtils.setSuperclass(sourceClass, "javax.swing.JPanel");
              SourceUtils.addSuperInterface(sourceClass, "JUPanel");
              // Set the Package Name
              if (panelPackageName != null) {
                // A name such as " com.x " is trimmed to "com.x". A blank or whitespace-only name
                // leaves the package unset.
                String p = panelPackageName.trim();
                if (!p.equals("")) {
                  sourcefile.setPackageName(p);
                }
              }
              SourceUtils.addImport(sourcefile, "java.awt.*");
              SourceUtils.addImport(sourcefile, "javax.swing.*");
              SourceUtils.addImport(sourcefile, "javax.swing.table.*");
              SourceUtils.addImport(sourcefile, "javax.swing.text.*");
              SourceUtils.addImport(sourcefile, "oracle.jbo.uicli.jui.*");
              SourceUtils.addImport(sourcefile, "oracle.jbo.uicli.controls.*");
              SourceUtils.addImport(sourcefile, "oracle.jbo.uicli.binding.*");
              SourceUtils.addImport(sourcefile, "oracle.jdeveloper.layout.*");
              SourceUtils.addImport(sourcefile, "oracle.adf.model.*");
              SourceUtils.addImport(sourcefile, "oracle.adf.model.binding.*");
              SourceUtils.addImport(sourcefile, "oracle.jbo.uicli.binding.*");
              SourceUtils.addImport(sourcefile, "java.util.ArrayList");
              

              String comment = DACFormArb.getString(DACFormArb.BC4J_BINDING);
              String appMod = dacFormState.getActiveProject().getShortLabel();
              // The app module name is the project label up to its first dot, so "Client.jpr"
              // gives "Client". A label with no dot makes substring throw, which aborts the
              // transaction through the catch below.
              String appModName = appMod.substring(0, appMod.indexOf("."));
              formWizardAdapter.getPageDefFileNameNoExtension(dacFormState);
              // A page ref id of "xPageDef" yields the initializer new JUPanelBinding("xPageDef"),
              // used as the field's initial value.
              final String strPanelBindingInitExpr =
                  "new JUPanelBinding(\"" + dacFormState.getLayoutPageRefId() +
                  "\")";
                  
              // The field node returned by appendField receives the BC4J_BINDING text as its line
              // comment.
              SourceUtils.addLineComment(
                      CodeGenUtil.appendField(sourceClass,
                      "JUPanelBinding", "panelBinding",
                      strPanelBindingInitExpr), true, comment);
              // The no-arg constructor is always requested. Its doc comment is added only if the
              // constructor came back non-null.
              SourceMethod panelCtor = SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);
              if (panelCtor != null)
                SourceUtils.addDocComment(panelCtor,
                 TemplateGenArb.getString(TemplateGenArb.DEFAULT_CONSTRUCTOR_PANEL));
                 
              // Only the text "true", in any case, adds the two application constructors. A null
              // preference value throws here and aborts the transaction.
              if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true")) 
              {
                //add uicli style constructor
                SourceMethod appCtor = SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);
                if (appCtor != null)
                {
                  SourceUtils.addDocComment(appCtor, 
                    TemplateGenArb.getString(TemplateGenArb.CONSTRUCTOR_WITH_APP));
                  SourceUtils.addMethodParameter(appCtor,"JUApplication","appIn");
                  // The one-argument constructor forwards to the two-argument one with execute set
                  // to true.
                  CodeGenUtil.appendCode(appCtor.getBlock(), "this(appIn, true)");
                }
                // panelCtor now refers to this two-argument constructor, and it is what addMethod
                // receives when jbInit is added below. Without this preference, the no-arg
                // constructor is used.
                panelCtor = SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);
                if (panelCtor != null) {
                    SourceUtils.addDocComment(panelCtor, TemplateGenArb.getString(TemplateGenArb.CONSTRUCTOR_LAZY_EXEC));
                    SourceUtils.addMethodParameter(panelCtor,"JUApplication","appIn");
                    SourceUtils.addMethodParameter(panelCtor, "boolean", "execute");
                    SourceBlock ctorBlock = panelCtor.getBlock();
                    // A nested module name selects the three-argument binding. For example, with
                    // stripped app module name S, data definition D and nested name N, the code is
                    // new JUPanelBinding("S.D", "N", this). Otherwise it is new
                    // JUPanelBinding("S.D", this).
                    if (dacFormState.getNestedAppModuleName() != null) 
                    {
                    CodeGenUtil.appendCode
                        (ctorBlock, 
                            "panelBinding = new JUPanelBinding(\"" 
                            + JboNameUtil.stripToValidName(appModName) 
                            + "." + dacFormState.getDataDefinitionName() 
                            + "\", \"" + dacFormState.getNestedAppModuleName() 
                            + "\", this)");
                    }
                    else 
                    {
                      CodeGenUtil.appendCode
                        (ctorBlock, 
                            "panelBinding = new JUPanelBinding(\"" 
                            + JboNameUtil.stripToValidName(appModName) 
                            + "." + dacFormState.getDataDefinitionName() 
                            + "\", this)");
                    }
                    // The body built below is try { if (panelBinding != null)
                    // panelBinding.setApplication(appIn); jbInit(); if (execute)
                    // panelBinding.refreshControl(); } catch (Exception ex) {
                    // ex.printStackTrace(); }. The application is set before jbInit, and a refresh
                    // happens only afterwards and only when execute is true.
                    SourceFactory sf = SourceUtils.getFactory(ctorBlock);
                    SourceBlock currentBlock = sf.createBlock();
                    SourceBlock setAppBlock = sf.createBlock();
                    CodeGenUtil.appendCode(setAppBlock,"panelBinding.setApplication(appIn)");
                    SourceUtils.addIfStatement(currentBlock, "panelBinding != null", setAppBlock);
                    SourceUtils.addMethodCallStatement(currentBlock, (String)null, "jbInit", 
                                                           (String[])null);                                                
                    SourceBlock ifPanelSetDBORefreshBlock = sf.createBlock();
                    CodeGenUtil.appendCode(ifPanelSetDBORefreshBlock,"panelBinding.refreshControl()");
                    SourceUtils.addIfStatement(currentBlock, "execute", ifPanelSetDBORefreshBlock);
                    
                    SourceBlock catchBlock = sf.createBlock();
                    SourceUtils.addExpressionStatement(catchBlock, "ex.printStackTrace();");
                    SourceUtils.addTryCatchStatement(ctorBlock, currentBlock, "Exception", "ex", catchBlock);
                }
              }
              SourceMethod jbInitMethod = null;
              // jbInit is always requested and declared to throw java.lang.Exception, which is why
              // the generated constructor wraps its call in a try.
              jbInitMethod = SourceUtils.addMethod(sourceClass, "void", "jbInit", Modifier.PUBLIC, panelCtor, false);
              SourceUtils.addThrows(jbInitMethod, "java.lang.Exception");
              SourceUtils.addDocComment(jbInitMethod,
                DACFormArb.getString(DACFormArb.JBINIT_COMMENT));
              SourceMethod getPanelBindingMethod = null;
              // This check guards only the next line. The getPanelBinding branch below runs
              // whether or not jbInitMethod is null.
              if (jbInitMethod != null)
                CodeGenUtil.appendCode(jbInitMethod.getBlock(), "this.setLayout(null)");
                // For a runnable panel, addMethod receives the method returned by
                // createRunnablePanelCode in place of jbInitMethod. That call is given the class,
                // jbInit, the class name and the data definition name.
                if (dacFormState.getPanelRunnable()) 
                {
                    getPanelBindingMethod =
                            SourceUtils.addMethod(sourceClass, "JUPanelBinding",
                                        "getPanelBinding", Modifier.PUBLIC,
                                        CodeGenUtil.createRunnablePanelCode(sourceClass, jbInitMethod,
                                            className,dacFormState.getDataDefinitionName()), false);
                }
                else {
                    getPanelBindingMethod =
                            SourceUtils.addMethod(sourceClass, "JUPanelBinding",
                                        "getPanelBinding", Modifier.PUBLIC,
                                        jbInitMethod, false);
                }
              // The doc comment is requested before the null check below, so it is passed
              // getPanelBindingMethod even when that is null.
              SourceUtils.addDocComment(getPanelBindingMethod,
                DACFormArb.getString(DACFormArb.JUPANEL_IMPL_COMMENT));
              if (getPanelBindingMethod != null)
                SourceUtils.addStatement(getPanelBindingMethod.getBlock(), "return panelBinding;");
              // Both helpers receive getPanelBindingMethod after its body is filled in.
              CodeGenUtil.addSetBindingContextMethod(sourceClass, getPanelBindingMethod);
              CodeGenUtil.addBindNestedContainerMethod(sourceClass, getPanelBindingMethod);
              TransactionDescriptor td = new TransactionDescriptor("");
              // Committing with an empty description is the only point at which the generated
              // edits are kept.
              javaManager.commitTransaction(st, td);
            }
            catch (Exception e) {
              // Any failure above ends here. The exception is not reported, and the caller still
              // receives the node.
              st.abort();
            }
          }
          // The node is non-null whenever a layout file exists, whether or not generation
          // succeeded.
          return javaNode;
        }
}
