package oracle.jbo.dt.jclient.jnlp;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.DataDefinitionSelectionPanel;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * The Java Web Start wizard of an ADF Swing project. Its pages ask for the data model, the main
 * class and how to launch it, the title, description and vendor, and the optional jars. On
 * finishing it writes, for the project:
 * <ul>
 * <li>the jnlp file (static .jnlp or .jsp) in the html root, named after the data model, which
 * downloads client.jar, mymt.zip and the library jars below adfjars/;</li>
 * <li>the deployment profiles of the client archive (client.deploy) and of the middle tier
 * archive (mymt.jcd, archiving the project the client depends on);</li>
 * <li>the web.xml of the project, with the MIME type of jnlp files;</li>
 * <li>the Ant build file (jnlp_build.xml beside the project file) that copies the library jars
 * to adfjars/ and signs them and the project archives.</li>
 * </ul>
 */
public class JNLPWizard extends CommonWizard
{
    // names of the values in the wizard state
    static final String DATA_DEF_NAME = "DataDefName";
    static final String MAIN_CLASS = "MainClass";
    static final String GENERATE_APPLET = "GenerateApplet";
    static final String GENERATE_JSP = "GenerateJSP";
    static final String JNLP_TITLE = "JNLPTitle";
    static final String JNLP_DESCRIPTION = "JNLPDescription";
    static final String JNLP_VENDOR = "JNLPVendor";
    static final String INCLUDE_GRAPH_JARS = "IncludeGraphJars";
    static final String INCLUDE_INTERMEDIA_JARS = "IncludeIntermediaJars";

    /** archive of the client classes, as the build file names it */
    static final String CLIENT_JAR = "client.jar";
    /** archive of the middle tier classes, as the build file names it */
    static final String MT_JAR = "mymt.zip";
    /** directory below the html root the build file copies the library jars to */
    static final String ADF_JARS_DIR = "adfjars";
    /** name of the build file written beside the project file */
    static final String BUILD_FILE_NAME = "jnlp_build.xml";

    /** libraries of the optional graph component */
    static final String[] GRAPH_LIBS = { "Oracle BI Graph" };
    /** libraries of the optional image control component */
    static final String[] INTERMEDIA_LIBS = { "Oracle Intermedia", "Oracle Intermedia ADF Swing" };

    static final String APPLET_WIDTH = "600";
    static final String APPLET_HEIGHT = "400";

    private boolean _generated;

    public JNLPWizard(BaseWizardState state)
    {
        super(state);
        initState();
        Image image = Res.getImage(Res.WIZARD_ICON_GIF);

        OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
        welcome.setTitleText(Res.getString(Res.WELCOME_TITLE));
        welcome.setText(Res.getString(Res.WELCOME_DESCR));
        addNewPanel(welcome, image, Res.getString(Res.WELCOME_LABEL));

        addNewPanel(new DataDefinitionSelectionPanel(), image,
                    Res.getString(Res.DATADEF_PANEL_TITLE));
        addNewPanel(new NamesPanel(), image, Res.getString(Res.NAMES_PANEL_TITLE));
        addNewPanel(new OptionsPanel(state.getContext()), image,
                    Res.getString(Res.OPTIONS_PANEL_TITLE));

        OracleWizardSummaryPanel finish = new OracleWizardSummaryPanel();
        finish.setTitleText(Res.getString(Res.FINISH_TITLE_1));
        finish.setText(Res.getString(Res.FINISH_DESCR));
        addNewPanel(finish, image, Res.getString(Res.FINISH_PANEL_TITLE));

        getBaliWizard().setTitle(Res.getString(Res.WIZARD_TITLE));
        getBaliWizard().addWizardListener(new WizardAdapter()
            {
                public void wizardFinished(WizardEvent event)
                {
                    generate();
                }
            });
    }

    /**
     * Shows the wizard over the main window; the files are written when the user finishes it.
     * The wizard is not shown when there is no project or the project has no Java class.
     *
     * @return true when the wizard was finished and the files written
     */
    public boolean runWizard()
    {
        Project project = getWizardState().getProject();
        if (project == null) {
            showError(Res.getString(Res.ERR_TITLE), Res.getString(Res.MESSAGE_NO_PROJECT));
            return false;
        }
        if (getMainClassCandidates(project).length == 0) {
            showError(Res.getString(Res.ERR_TITLE), Res.getString(Res.NO_JAVA_FILES_ERROR));
            return false;
        }
        _generated = false;
        return getBaliWizard().runWizard(Ide.getMainWindow()) && _generated;
    }

    /**
     * Puts the defaults of the pages into the state: the project's first class with a main method
     * (else its first class), launched as an application from a static file, and the default title, description and vendor.
     */
    void initState()
    {
        BaseWizardState state = getWizardState();
        Project project = state.getProject();
        if (state.getValue(MAIN_CLASS) == null && project != null) {
            SourceClass[] classes = getMainClassCandidates(project);
            SourceClass main = (classes.length > 0) ? classes[0] : null;
            for (int i = classes.length - 1; i >= 0; i--) {
                if (hasMainMethod(classes[i]))
                    main = classes[i];
            }
            if (main != null)
                state.putValue(MAIN_CLASS, main.getQualifiedName());
        }
        putDefault(GENERATE_APPLET, Boolean.FALSE);
        putDefault(GENERATE_JSP, Boolean.FALSE);
        putDefault(JNLP_TITLE, Res.getString(Res.DEFAULT_TITLE_TEXT));
        putDefault(JNLP_DESCRIPTION, Res.getString(Res.DEFAULT_DESCRIPTION_TEXT));
        putDefault(JNLP_VENDOR, Res.getString(Res.DEFAULT_VENDOR_TEXT));
    }

    private void putDefault(String name, Object value)
    {
        if (getWizardState().getValue(name) == null)
            getWizardState().putValue(name, value);
    }

    /**
     * Whether the class declares public static void main(String[]).
     */
    static boolean hasMainMethod(SourceClass cls)
    {
        List methods = cls.getSourceMethods("main");
        for (int i = 0; i < methods.size(); i++) {
            SourceMethod method = (SourceMethod)methods.get(i);
            JavaType[] params = method.getParameterTypes();
            int modifiers = method.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                && params.length == 1 && "String[]".equals(params[0].getName()))
                return true;
        }
        return false;
    }

    /**
     * The primary classes of the project's Java files, in the order of the project's nodes.
     */
    static SourceClass[] getMainClassCandidates(Project project)
    {
        ArrayList list = new ArrayList();
        JavaManager javaManager = JavaManager.getJavaManager(project);
        for (Iterator iter = project.getNodes().iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            URL url = (obj instanceof Node) ? ((Node)obj).getURL() : null;
            if (url == null || !url.getPath().endsWith(".java"))
                continue;
            SourceFile file = javaManager.getSourceFile(url);
            SourceClass cls = (file != null) ? file.getPrimaryClass() : null;
            if (cls != null)
                list.add(cls);
        }
        return (SourceClass[])list.toArray(new SourceClass[list.size()]);
    }

    /**
     * Writes the files from the values of the state. Each generator reports its own failures;
     * the jnlp file is written last, so that it is the file the user sees opened.
     */
    void generate()
    {
        BaseWizardState state = getWizardState();
        Project project = state.getProject();
        Project mtProject = getMiddleTierProject(project);

        JClientProfileGenerator profileGen = new JClientProfileGenerator();
        profileGen.createClientJarProfile("/" + CLIENT_JAR, project);
        profileGen.createMiddleTierJarProfile("/" + MT_JAR, project, mtProject);

        new WarFileGenerator().addMimeTypeForJNLP(project);

        String[] libJars = JNLPFile.getJarFileNamesFromNamedLibrary(getLibraryNames(project));
        ProjectBuildFileGenerator buildGen = new ProjectBuildFileGenerator();
        buildGen.setFileName(BUILD_FILE_NAME);
        buildGen.setCTProjectDir(getProjectDir(project));
        buildGen.setMTProjectDir(getProjectDir(mtProject));
        buildGen.setLibraryList(libJars);
        buildGen.createProjectBuildFile(project);

        JNLPFile jnlpFile = createJNLPFile(project, libJars);
        _generated = new JNLPGenerator(state.getContext()).createAndWriteToNode(project, jnlpFile);
    }

    /**
     * The jnlp file the values of the state describe.
     */
    JNLPFile createJNLPFile(Project project, String[] libJars)
    {
        BaseWizardState state = getWizardState();
        JNLPFile jnlpFile = new JNLPFile();
        boolean jsp = Boolean.TRUE.equals(state.getValue(GENERATE_JSP));
        jnlpFile.setDynamic(jsp);

        Object dataDef = state.getValue(DATA_DEF_NAME);
        String baseName = (dataDef != null) ? dataDef.toString() : getProjectName(project);
        String name = baseName + (jsp ? JNLPFile.JSP_EXT : JNLPFile.JNLP_EXT);
        jnlpFile.setName(name);
        String htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory().toString();
        if (!htmlRoot.endsWith("/"))
            htmlRoot = htmlRoot + "/";
        jnlpFile.setFileName(URLFactory.newURL(htmlRoot + name).toString());
        jnlpFile.setContextRoot("/" + getProjectName(project));

        jnlpFile.setTitle((String)state.getValue(JNLP_TITLE));
        jnlpFile.setDescription((String)state.getValue(JNLP_DESCRIPTION));
        jnlpFile.setVendor((String)state.getValue(JNLP_VENDOR));

        String[] jars = new String[libJars.length + 2];
        jars[0] = CLIENT_JAR;
        jars[1] = MT_JAR;
        for (int i = 0; i < libJars.length; i++)
            jars[i + 2] = ADF_JARS_DIR + "/" + libJars[i];
        jnlpFile.setJarFileList(jars);

        String mainClass = (String)state.getValue(MAIN_CLASS);
        if (Boolean.TRUE.equals(state.getValue(GENERATE_APPLET))) {
            String shortName = mainClass.substring(mainClass.lastIndexOf('.') + 1);
            jnlpFile.setAppletDescription(null, shortName, mainClass, APPLET_WIDTH, APPLET_HEIGHT,
                                          new HashMap());
        } else {
            jnlpFile.setApplicationDescription(mainClass, new HashMap());
        }
        return jnlpFile;
    }

    /**
     * The libraries of the project, with those of the optional components only when they were
     * chosen: their jars are downloaded to the client.
     */
    String[] getLibraryNames(Project project)
    {
        BaseWizardState state = getWizardState();
        List libs = new ArrayList(Arrays.asList(JProjectLibraries.getInstance(project).getLibraryList()));
        setIncluded(libs, GRAPH_LIBS, Boolean.TRUE.equals(state.getValue(INCLUDE_GRAPH_JARS)));
        setIncluded(libs, INTERMEDIA_LIBS,
                    Boolean.TRUE.equals(state.getValue(INCLUDE_INTERMEDIA_JARS)));
        return (String[])libs.toArray(new String[libs.size()]);
    }

    private static void setIncluded(List libs, String[] names, boolean include)
    {
        for (int i = 0; i < names.length; i++) {
            if (!include)
                libs.remove(names[i]);
            else if (!libs.contains(names[i]))
                libs.add(names[i]);
        }
    }

    /**
     * The first project the project depends on, whose classes form the middle tier archive; the
     * project itself when it depends on none.
     */
    static Project getMiddleTierProject(Project project)
    {
        Iterator deps = DependencyConfiguration.getInstance(project).getDependencies();
        while (deps.hasNext()) {
            Object source = ((Dependable)deps.next()).getSource();
            if (source instanceof Project && source != project)
                return (Project)source;
        }
        return project;
    }

    /** the directory of the project file, as a platform path */
    static String getProjectDir(Project project)
    {
        return new File(URLFileSystem.getPlatformPathName(project.getURL())).getParent();
    }

    /** the project file's name without its extension */
    static String getProjectName(Project project)
    {
        String name = URLFileSystem.getFileName(project.getURL());
        int dot = name.lastIndexOf('.');
        return (dot > 0) ? name.substring(0, dot) : name;
    }

    private static void showError(String title, String message)
    {
        JOptionPane.showMessageDialog(Ide.getMainWindow(), message, title,
                                      JOptionPane.ERROR_MESSAGE);
    }

    /**
     * The page of the main class, how it is launched and the text Java Web Start shows for it.
     */
    class NamesPanel extends LabelledOracleWizardPanel
    {
        JRadioButton application = new JRadioButton(Res.getString(Res.APPLICATION_DESCRIPTION));
        JRadioButton applet = new JRadioButton(Res.getString(Res.APPLET_DESCRIPTION));
        JRadioButton jsp = new JRadioButton(Res.getString(Res.JSP));
        JRadioButton html = new JRadioButton(Res.getString(Res.HTML));
        JComboBox mainClass = new JComboBox();
        JTextField title = new JTextField(30);
        JTextField description = new JTextField(30);
        JTextField vendor = new JTextField(30);

        NamesPanel()
        {
            setDescriptiveText(Res.getString(Res.NAMES_PANEL_DESCR));
            setContents(createUI());
        }

        JPanel createUI()
        {
            application.setMnemonic(Res.getMnemonic(Res.APPLICATION_DESCRIPTION_MNEMONIC));
            application.setToolTipText(Res.getString(Res.APPLICATION_DESCRIPTION_TOOLTIP));
            application.setName("RadioApplication");
            applet.setMnemonic(Res.getMnemonic(Res.APPLET_DESCRIPTION_MNEMONIC));
            applet.setToolTipText(Res.getString(Res.APPLET_DESCRIPTION_TOOLTIP));
            applet.setName("RadioApplet");
            ButtonGroup launch = new ButtonGroup();
            launch.add(application);
            launch.add(applet);

            jsp.setMnemonic(Res.getMnemonic(Res.JSP_MNEMONIC));
            jsp.setToolTipText(Res.getString(Res.JSP_TOOLTIP));
            jsp.setName("RadioJSP");
            html.setMnemonic(Res.getMnemonic(Res.HTML_MNEMONIC));
            html.setToolTipText(Res.getString(Res.HTML_TOOLTIP));
            html.setName("RadioStatic");
            ButtonGroup kind = new ButtonGroup();
            kind.add(jsp);
            kind.add(html);

            mainClass.setRenderer(new ClassNameRenderer());
            mainClass.setToolTipText(Res.getString(Res.MAIN_CLASS_TOOLTIP));
            mainClass.setName("ComboMainClass");
            title.setToolTipText(Res.getString(Res.JNLP_TITLE_TOOLTIP));
            title.setName("TextTitle");
            description.setToolTipText(Res.getString(Res.JNLP_DESCRIPTION_TOOLTIP));
            description.setName("TextDescription");
            vendor.setToolTipText(Res.getString(Res.JNLP_VENDOR_TOOLTIP));
            vendor.setName("TextVendor");

            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(2, 0, 2, 5);
            c.anchor = GridBagConstraints.WEST;
            c.gridx = 0;
            c.gridwidth = 2;
            c.gridy = 0;
            panel.add(application, c);
            c.gridy++;
            panel.add(applet, c);
            c.gridy++;
            c.insets = new Insets(10, 0, 2, 5);
            panel.add(jsp, c);
            c.gridy++;
            c.insets = new Insets(2, 0, 2, 5);
            panel.add(html, c);
            c.gridwidth = 1;
            c.gridy++;
            c.insets = new Insets(10, 0, 2, 5);
            addRow(panel, c, Res.MAIN_CLASS, Res.MAIN_CLASS_MNEMONIC, mainClass);
            c.insets = new Insets(2, 0, 2, 5);
            addRow(panel, c, Res.JNLP_TITLE, Res.JNLP_TITLE_MNEMONIC, title);
            addRow(panel, c, Res.JNLP_DESCRIPTION, Res.JNLP_DESCRIPTION_MNEMONIC, description);
            addRow(panel, c, Res.JNLP_VENDOR, Res.JNLP_VENDOR_MNEMONIC, vendor);

            JPanel holder = new JPanel(new java.awt.BorderLayout());
            holder.add(panel, java.awt.BorderLayout.NORTH);
            return holder;
        }

        private void addRow(JPanel panel, GridBagConstraints c, int labelId, int mnemonicId,
                            java.awt.Component field)
        {
            JLabel label = new JLabel(Res.getString(labelId));
            label.setDisplayedMnemonic(Res.getMnemonic(mnemonicId));
            label.setLabelFor(field);
            c.gridx = 0;
            c.weightx = 0;
            c.fill = GridBagConstraints.NONE;
            panel.add(label, c);
            c.gridx = 1;
            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(field, c);
            c.gridy++;
        }

        public void enter()
        {
            getWizardPage().setAccessibleDescription(Res.getString(Res.NAMES_PANEL_DESCR));
            BaseWizardState state = getWizardState();

            mainClass.removeAllItems();
            Object selected = state.getValue(MAIN_CLASS);
            SourceClass[] classes = getMainClassCandidates(state.getProject());
            for (int i = 0; i < classes.length; i++) {
                mainClass.addItem(classes[i]);
                if (classes[i].getQualifiedName().equals(selected))
                    mainClass.setSelectedItem(classes[i]);
            }
            applet.setSelected(Boolean.TRUE.equals(state.getValue(GENERATE_APPLET)));
            application.setSelected(!applet.isSelected());
            jsp.setSelected(Boolean.TRUE.equals(state.getValue(GENERATE_JSP)));
            html.setSelected(!jsp.isSelected());
            title.setText((String)state.getValue(JNLP_TITLE));
            description.setText((String)state.getValue(JNLP_DESCRIPTION));
            vendor.setText((String)state.getValue(JNLP_VENDOR));
        }

        /**
         * Refused while no main class is selected.
         */
        public boolean leave()
        {
            SourceClass cls = (SourceClass)mainClass.getSelectedItem();
            if (cls == null) {
                JOptionPane.showMessageDialog(this, Res.getString(Res.MAIN_CLASS_NULL_ERROR),
                                              Res.getString(Res.ERROR),
                                              JOptionPane.ERROR_MESSAGE);
                return false;
            }
            BaseWizardState state = getWizardState();
            state.putValue(MAIN_CLASS, cls.getQualifiedName());
            state.putValue(GENERATE_APPLET, Boolean.valueOf(applet.isSelected()));
            state.putValue(GENERATE_JSP, Boolean.valueOf(jsp.isSelected()));
            state.putValue(JNLP_TITLE, title.getText());
            state.putValue(JNLP_DESCRIPTION, description.getText());
            state.putValue(JNLP_VENDOR, vendor.getText());
            return true;
        }
    }
}
