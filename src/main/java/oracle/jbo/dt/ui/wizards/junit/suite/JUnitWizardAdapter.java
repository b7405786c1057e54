/*
 * Generates JUnit source when the suite wizard finishes. For the selected application module it
 * creates a suite class, a fixture, and one test case per view object reference. Each test case
 * holds a testAccess method that looks the view object up through the fixture and asserts that it
 * is not null. wizardFinished drives createTestSuite, which loops over the views and calls
 * createViewObjectTestCase, and that in turn calls createViewObjectTestMethods. Both generating
 * methods reuse a source transaction already open on the file, or else begin one and commit it
 * themselves, and the wizard state supplies the project, workspace and package throughout.
 */
package oracle.jbo.dt.ui.wizards.junit.suite;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.NodeFactory;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardAdapter;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardState;
import oracle.jdeveloper.junit.UnitTestCase;
import oracle.jdeveloper.junit.UnitTestFactory;
import oracle.jdeveloper.junit.UnitTestFixture;
import oracle.jdeveloper.junit.UnitTestSuite;
import oracle.jdeveloper.model.JavaSourceNode;

public class JUnitWizardAdapter extends JUnitCommonWizardAdapter{
    
    public JUnitWizardAdapter(JUnitCommonWizardState st) {
        super(st);
    }
    
    /**
     * Creates the class test case named testCaseName in the wizard's package, then adds the
     * ViewObject import, the testAccess method and the fixture before committing. Any Throwable is
     * printed and the transaction aborted rather than thrown. The test case is returned in either
     * case, so the caller adds it to the suite even after a failure.
     */
    protected UnitTestCase createViewObjectTestCase
     (UnitTestFixture testFixture, String testCaseName, String viewObjectName)
         throws Exception
    {
      UnitTestCase testCase = 
          UnitTestFactory.createClassTestCase(_wizardState.getProject(), 
                                              _wizardState.getContext().getWorkspace(), 
                                              _wizardState.getPackage(), 
                                              testCaseName);
      
      SourceClass testCaseClass = (SourceClass)testCase.getJavaClass();   
      SourceFile sourceFile = testCaseClass.getOwningSourceFile();
      SourceFactory factory = sourceFile.getFactory();
      // newTransaction records whether this method began the transaction, so it commits only a
      // transaction it opened and leaves an outer one to its owner.
      boolean newTransaction = false;
      SourceTransaction transaction = sourceFile.getTransaction(); 
      if (transaction == null) {
          newTransaction = true; 
          transaction = sourceFile.beginTransaction();
      }
      
      try
        {         
          sourceFile.getSourceImports().add(
              factory.createImportDeclaration("oracle.jbo.ViewObject"));
          
          createViewObjectTestMethods(testCase, 
                                      testFixture.getVariableNameInTest(testCase), 
                                      viewObjectName);
                   
          testCase.addTestFixture(testFixture);
            
          if (newTransaction) {
              transaction.commit();
          }          
          
          // The test case's own changes are committed whether or not the transaction was new.
          testCase.commitChanges();
          
          transaction = null;
                
        }
      
      catch (Throwable ex)
        {
          ex.printStackTrace();
          transaction.abort();
        }
      
        return testCase;
        
    }
    
    /**
     * Makes the class extend junit.framework.TestCase and appends one public method, testAccess,
     * whose body declares a local ViewObject named view and then calls assertNotNull(view). For
     * fixture variable fixture and view DeptView the initializer reads
     * fixture.getApplicationModule().findViewObject("DeptView"), with the name placed between the
     * quotes as given.
     */
    protected void createViewObjectTestMethods(UnitTestCase testCase, 
                                              String testFixtureVariable,
                                              String viewObjectDefName)                       
         throws Exception
    {
       SourceClass testCaseClass = (SourceClass)testCase.getJavaClass();   
       SourceFactory factory = testCaseClass.getOwningSourceFile().getFactory();
       testCaseClass.setSourceSuperclass(factory.createType("junit.framework.TestCase"));
       
       SourceBlock block = factory.createBlock();
       StringBuffer exp = new StringBuffer();
       exp.append(testFixtureVariable);
       exp.append(".getApplicationModule");
       exp.append("().findViewObject(\"");
       exp.append(viewObjectDefName);
       exp.append("\")");      
       
       SourceLocalVariableDeclaration localVarDec = 
           factory.createLocalVariableDeclaration(factory.createType("oracle.jbo.ViewObject"), "view", 
                                                  factory.createExpression(exp.toString()));
       // Index 0 puts the declaration first, so the assertNotNull statement added to the method's
       // block afterwards follows it and can use view.
       block.getChildren().add(0, localVarDec);
       
       SourceMethod method = factory.createMethod(null, "testAccess", 
                                                   null, null, block);
       method.setModifiers(Modifier.PUBLIC);
       
       
       StringBuffer call = new StringBuffer();
       call.append("assertNotNull");
       factory.createExpressionStatement(
           factory.createMethodCall(null, call.toString(),
               factory.createArgumentList(factory.createExpression("view"))))
           .addSelf(method.getBlock());

       // The method becomes part of the generated class only once it is added to the class body.
       method.addSelf(testCaseClass.getSourceBody());
           
    }

    /**
     * Creates a new UnitTest Suite for the given module ( its classname is the moduleName + "AllTests")
     ***/
    protected void createTestSuite() throws Exception {
        // Names follow the module. For module HRModule in package com.acme.model, the suite class
        // is HRModuleAllTests, _sTestPackagePath becomes com/acme/model/test with '/' as the
        // separator, and _sRunnerClass becomes com.acme.model.test.HRModuleAllTests. The suite
        // itself is created in the package held by the wizard state.
        JboAppModule appModule = _wizardState.getSelectedAppModule();
        String suiteClassName = appModule.getName() + "AllTests";
        
        _sTestPackagePath = appModule.getPackageName().replace('.', File.separatorChar) + File.separator + "test";
        _sRunnerClass = appModule.getPackageName() + ".test." + suiteClassName;
                
        UnitTestSuite testSuite = 
            UnitTestFactory.createTestSuite(_wizardState.getProject(), 
                                            _wizardState.getContext().getWorkspace(), 
                                            _wizardState.getPackage(), 
                                            suiteClassName);
        
        // create the test fixture
        UnitTestFixture fixture = createFixtureClass();
        
        SourceClass fixtureClass = (SourceClass)fixture.getJavaClass();   
        SourceFile sourceFile = fixtureClass.getOwningSourceFile();
        boolean newTransaction = false;
        // The transaction is taken on the fixture's source file; as with the test cases, only a
        // transaction begun here is committed here.
        SourceTransaction transaction = sourceFile.getTransaction(); 
        if (transaction == null) 
        {
          newTransaction = true;
          transaction = sourceFile.beginTransaction();
        }

        if (transaction == null)
              transaction = sourceFile.beginTransaction();
     
        try {
        
            // Each view reference yields a test case named after it with Test appended, so
            // DeptView gives DeptViewTest; an empty array yields a suite with no cases.
            JboNamedObject[] views = appModule.getViewReferences();
           
            for (int i = 0; i < views.length; i++) {
                
                testSuite.addTestCase
                    (createViewObjectTestCase(fixture, views[i].getName() + "Test", views[i].getName()));
            }
               
            testSuite.commitChanges();
        }
        
        finally
        { 
          // The finally block commits a transaction begun here even when adding cases throws; the
          // exception then reaches wizardFinished.
          if (transaction != null) { 
            if (newTransaction) {
                transaction.commit();
                transaction = null;
            }
          }
        }

        // Finds or creates the IDE node for the fixture's source file by its URL, saves it, and
        // opens it in its default editor.
        URL url = sourceFile.getURL();
        JavaSourceNode sourceNode = (JavaSourceNode)NodeFactory.findOrCreate(JavaSourceNode.class, url);
        sourceNode.save();
        
        EditorUtil.openExplicitDefaultEditorInFrame(sourceNode);
        
    }
    
    /**
     * The base class finishes first, then the suite is generated; without a selected module no
     * class is generated, as the fixture wizard does. Exceptions are printed and shown in a dialog
     * instead of propagating to the wizard.
     */
    public void wizardFinished(WizardEvent event) {
        try {
            super.wizardFinished(event);
            if (_wizardState.getSelectedAppModule() == null) return;
            createTestSuite();
        } 
        catch (Exception e) {
            e.printStackTrace();
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
        }
    }
}
