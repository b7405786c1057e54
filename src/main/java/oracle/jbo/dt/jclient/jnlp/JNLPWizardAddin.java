/*
 * Gallery entry that starts the JNLP wizard for the current project, with its label and icon taken
 * from resources. invoke builds a BaseWizardState bound to the context's project and runs a
 * JNLPWizard on it. The test methods drive the generators directly with fixed sample values for
 * JNLP file writing, profile creation and war file creation.
 */
package oracle.jbo.dt.jclient.jnlp;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.J2eeSettings;

public class JNLPWizardAddin extends Wizard {
    
 	private Icon           largeImage;
 
    public JNLPWizardAddin() {
		largeImage = Res.getIcon(Res.GALLERY_ICON_GIF);
    }

    public boolean isAvailable(Context context) 
    {
        // The wizard is offered only when a context exists and has a current project, which
        // runWizard relies on.
        return (context != null && (context.getProject() != null));
    }


    public boolean invoke(Context context)
    {
        runWizard(context);
        // Always reports success; the wizard's own outcome is not checked.
        return true;
    }      

        
    void runWizard(Context context)
    {
        BaseWizardState state = new BaseWizardState(context);
        state.setProject(context.getProject());
        JNLPWizard wiz = new JNLPWizard(state);
        wiz.runWizard();
    }

    
    public String getShortLabel() 
    {
        return Res.getString(Res.WIZ_SHORT_LABEL);
    }

    public String getLongLabel() {
        return Res.getString(Res.WIZ_LONG_LABEL);        
     }
    
    public Icon getIcon() 
    {
        return largeImage;
    }
    
    
    /**
     * Expands three named libraries into their jar file names and drops the result.
     */
    void testLibNameExpand()
    {
        JNLPFile.getJarFileNamesFromNamedLibrary(new String[] { "Oracle XML Parser v2",
                                                                "Oracle JDBC",
                                                                "BC4J Runtime" });
    }
    
    /**
     * Creates the runtime ear node and a client archive profile named client in the current
     * project.
     */
    void testProfileGen(Context context)
    {
        JClientProfileGenerator gen = new JClientProfileGenerator();
        
        Project project = context.getProject();
        gen.createGlobalLibEarFile(project);
        gen.createClientJarProfile("client",project); 
    }

    
    /**
     * Runs the three file tests in order, then builds the war file and registers the JNLP mime
     * type for the project.
     */
    void testAll(Context context)
    {
        testJNLPFile(context);
        testExtDefFile(context);
        testExtUsageFile(context);
        testWarCreation(context);
        
    }

    void testWarCreation(Context context)
    {
        WarFileGenerator gen = new WarFileGenerator();
        Project p = context.getProject();
        gen.createWarFile(p);
        gen.addMimeTypeForJNLP(p);
     
    }
    
    void testJNLPFile(Context context)
    {
        JNLPFile jnlpFile = testCreateJNLPFile(context);
        JNLPGenerator gen  = new JNLPGenerator(context);
        gen.createAndWriteToNode(jnlpFile);
    }

    
    /**
     * Fills an extension definition file with sample values but does not write it; only
     * testJNLPFile passes its file to JNLPGenerator.
     */
    void testExtDefFile(Context context)
    {
        ExtDefFile jnlpFile = new ExtDefFile();
        
        String nodeName = "testExtDef.jnlp";
        jnlpFile.setName(nodeName);
        Project project = context.getProject();
        // The file name is the HTML root URL's text followed by a slash and the node name.
        jnlpFile.setFileName(J2eeSettings.getInstance(project).getHtmlRootDirectory()
                             + "/" + nodeName);
        
        testInitJNLPFile(jnlpFile);
    }
    
    void testExtUsageFile(Context context)
    {
        ExtUsageFile jnlpFile = new ExtUsageFile();
        
        String nodeName = "testExtUsage.jnlp";
        jnlpFile.setName(nodeName);
        Project project = context.getProject();
        jnlpFile.setFileName(J2eeSettings.getInstance(project).getHtmlRootDirectory()
                             + "/" + nodeName);
        
        testInitJNLPFile(jnlpFile);
    }


    

    JNLPFile testCreateJNLPFile(Context context)
    {
        JNLPFile jnlpFile = new JNLPFile();
        
        String nodeName = "test.jnlp";
        jnlpFile.setName(nodeName);
        Project project = context.getProject();
        jnlpFile.setFileName(J2eeSettings.getInstance(project).getHtmlRootDirectory()
                             + "/" + nodeName);
        testInitJNLPFile(jnlpFile);
        return jnlpFile;
        
    }

       
       
    /**
     * Sets title, codebase, description, vendor and two jar entries, one of them in a lib
     * subfolder, so the output has filled header values and a relative jar path to check.
     */
    void testInitJNLPFile(JNLPFile jnlpFile)
    {
        String docTitle = "My jnlp";
        jnlpFile.setTitle(docTitle);
        String[] files = { "jarfile1.jar", "lib/jarfile2.jar" };
        jnlpFile.setJarFileList(files);
        String codebase = "http://abcd.com";
        jnlpFile.setCodebase(codebase);
        String desc = "testing jnlp file gen";
        jnlpFile.setDescription(desc);
        String vendor = "Sample Vendor";
        jnlpFile.setVendor(vendor);
    }
    
}
