/*
 * Generates a JUnit fixture class that connects to the selected application module, and sets up
 * the project when the wizard finishes. createFixtureClass gets the fixture from UnitTestFactory.
 * Inside a source transaction it then adds imports, a private _am field, setUp and tearDown code
 * that creates and releases the root module, and a getApplicationModule accessor. Those generators
 * share _aClass and _factory, so they may run only after createFixtureClass has set both fields.
 * wizardFinished runs the base handling and then configures the project when installJUnit returns
 * true.
 */
package oracle.jbo.dt.ui.wizards.junit.common;

import java.lang.reflect.Modifier;
import java.util.List;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceThrowsClause;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jdeveloper.junit.UnitTestFactory;
import oracle.jdeveloper.junit.UnitTestFixture;

public class JUnitCommonWizardAdapter extends WizardAdapter {

    /**
     * Supplies the selected module, configuration name, project, package and fixture class name
     * that the generators read.
     */
    protected JUnitCommonWizardState _wizardState;

    protected String _sRunnerClass;
    protected String       _sTestPackagePath;
    /**
     * The fixture's parsed class, set by createFixtureClass and edited in place by each add and
     * generate method.
     */
    protected SourceClass  _aClass;
    /**
     * Taken from the fixture's own source file; every import, field, statement and method inserted
     * below is built with it.
     */
    protected SourceFactory _factory;

    public JUnitCommonWizardAdapter(JUnitCommonWizardState wizardState) {
        super();
        _wizardState = wizardState; 
    }

    protected void addImports() {
    
        // Appending to the import list the source file returns is how the imports reach the file,
        // so the generated code can use the short names ApplicationModule and Configuration.
        List imports = _aClass.getOwningSourceFile().getSourceImports();
        imports.add(_factory.createImportDeclaration("oracle.jbo.ApplicationModule"));
        imports.add(_factory.createImportDeclaration("oracle.jbo.client.Configuration"));
    }
    
    protected void addMemberVariables() {
    
        SourceTypeReference fieldType = _factory.createType("ApplicationModule");
        SourceFieldDeclaration field = 
          _factory.createFieldDeclaration(fieldType, "_am");
        field.setModifiers(Modifier.PRIVATE);
        // Index 0 puts the field ahead of every existing member of the class body.
        _aClass.getSourceBody().getChildren().add(0, field);
    }
    
    protected void generateSetupMethod() {
    
        JboAppModule am = _wizardState.getSelectedAppModule();
    
        SourceThrowsClause setupThrows = 
          _factory.createThrowsClause(_factory.createType("Exception"));
    
        // For a module DeptAM in package model with configuration DeptAMLocal, the text becomes
        // _am = Configuration.createRootApplicationModule("model.DeptAM","DeptAMLocal");
        String statementText = "_am = Configuration.createRootApplicationModule(" + "\"" +
                               am.getPackageName() + "." + am.getName() + "\"," ;


        statementText += "\"" + _wizardState.getSelectedConfigName() + "\");";
        
        SourceStatement statement = _factory.createStatement(statementText);   

        SourceBlock setupBlock = null;
        
        // The empty type array matches only a no-argument setUp. If one exists, the statement goes
        // into its block. Otherwise a new public setUp that throws Exception is created around the
        // statement.
        JavaMethod  existingMethod = 
        _aClass.getDeclaredMethod("setUp", new JavaType[]{});
        if (existingMethod != null) { 
          statement.addSelf(((SourceMethod) existingMethod).getBlock());
        } else {
          
          SourceBlock setupMethodBody = _factory.createBlock();
          statement.addSelf(setupMethodBody);
          SourceMethod setupMethod = 
              _factory.createMethod(null, "setUp", null,
                                    setupThrows, setupMethodBody);
          setupMethod.setModifiers(Modifier.PUBLIC);
          setupMethod.addSelf(_aClass.getSourceBody());
        }
    }

    /**
     * Follows the same pattern as generateSetupMethod: the release call goes into an existing
     * no-argument tearDown, or into a new public tearDown that throws Exception.
     */
    protected void generateTearDownMethod() {
        SourceThrowsClause tearDownThrows = 
          _factory.createThrowsClause(_factory.createType("Exception"));    
    
        String statementText = "Configuration.releaseRootApplicationModule(_am, true);";
        
        SourceStatement statement = _factory.createStatement(statementText);        
        SourceBlock tearDownMethodBody = null;
        
        JavaMethod  existingMethod = 
        _aClass.getDeclaredMethod("tearDown", new JavaType[]{});
        if (existingMethod != null) { 
          statement.addSelf(((SourceMethod) existingMethod).getBlock());
        } else {
          
          SourceBlock setupMethodBody = _factory.createBlock();
          statement.addSelf(setupMethodBody);        
          SourceMethod setupMethod = 
            _factory.createMethod(null, "tearDown", null,
                                  tearDownThrows, setupMethodBody);
          setupMethod.setModifiers(Modifier.PUBLIC);
          setupMethod.addSelf(_aClass.getSourceBody());
        }
    }

    // add a method to return application module
    protected void generateAppModuleMethod() {
        // Unlike setUp and tearDown, there is no check for an existing getApplicationModule here:
        // createFixtureClass generates nothing into a fixture that already holds _am.
        SourceTypeReference type = _factory.createType("ApplicationModule");
    
        // The return type ApplicationModule resolves through the import that addImports added.
        SourceStatement statement = _factory.createStatement("return _am;");
        SourceBlock tearDownMethodBody = _factory.createBlock();
        statement.addSelf(tearDownMethodBody);
        
        SourceMethod method = 
          _factory.createMethod(type, "getApplicationModule", null, null, 
                                tearDownMethodBody);
        method.setModifiers(Modifier.PUBLIC);
        method.addSelf(_aClass.getSourceBody());
        
    }  
    
    protected UnitTestFixture createFixtureClass() throws Exception {
        UnitTestFixture newTestFixture = null;
        // Without a selected module nothing is created, and the state's name and package getters
        // would return empty strings.
        if (_wizardState.getSelectedAppModule() == null) { 
          return null;
        }
    
        newTestFixture = 
          UnitTestFactory.createTestFixture(_wizardState.getProject(), 
                                            _wizardState.getContext().getWorkspace(),
                                            _wizardState.getPackage(), 
                                            _wizardState.getFixtureClassName());
      
        // Both fields must be set here, before any generator runs, because every generator
        // dereferences them.
        _aClass = (SourceClass) newTestFixture.getJavaClass();
        _factory = _aClass.getOwningSourceFile().getFactory();
        // A fixture that already holds the module (made before, by either wizard) is used as it is.
        if (_aClass.getDeclaredField("_am") != null)
            return newTestFixture;
        
        SourceTransaction trans = _aClass.getOwningSourceFile().getTransaction();
        // only start a transaction if there is not one already running
        boolean ownTrans = (trans == null);
        if (trans == null) {
            trans = _aClass.getOwningSourceFile().beginTransaction();
        }
        try {
          addImports();            
          addMemberVariables();
          generateSetupMethod();
          generateTearDownMethod();    
        // add a method to return application module
          generateAppModuleMethod();
          
          // The fixture's commitChanges runs before the transaction commit. If either of them
          // throws, trans is still set, so the finally block aborts a transaction this method
          // began.
          newTestFixture.commitChanges();
          if (ownTrans)
              trans.commit();
          // Clearing trans records success, so the finally block aborts only when a step threw.
          // A transaction that was already running is left to its owner.
          trans = null;
        } finally {
            if (trans != null && ownTrans)
                trans.abort(); 
            trans = null;
        }
        return newTestFixture;
    }
    
    /**
     * Failures from the dependency step are only printed. The JBO libraries are therefore added to
     * the project even when bwst is null or that step throws.
     */
    public void configureBatchAppProject(BaseWizardState bwst, oracle.ide.model.Project project) {
        try {
            if (bwst != null)
                ProjectManager.createMiddleTierDependenciesClientProject(bwst);
        } catch(Exception e) {
            e.printStackTrace();
        }
        JdvApplication.addJBOLibrariesToProject(project);
    }    
    
    public void wizardFinished(WizardEvent we) {
        try {
            // The base handling runs first. Any exception from it, from installJUnit or from the
            // configuration step is printed and shown in a dialog over the IDE main window instead
            // of being propagated.
            super.wizardFinished(we);
            if(UnitTestFactory.installJUnit(_wizardState.getProject()))
                configureBatchAppProject(_wizardState, _wizardState.getProject());
        } catch(Exception e) {
            e.printStackTrace();
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
        }
    }

}
