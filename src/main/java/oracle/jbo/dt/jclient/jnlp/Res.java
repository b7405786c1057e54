/*
 * Supplies the wizard's and deploy node's display texts and image file names through integer keys.
 * Each public int constant is an index into the contents array. The static helpers pass a key to
 * the bundle loaded once by the static initializer, calling the matching Impl method. The
 * constants and the array must stay in step: inserting or removing one entry shifts every later
 * index, so every key after it returns a neighbouring entry.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
    
    /**
     * Bundle that BundleLoader returns for this class's name; every static accessor goes through
     * this one shared instance.
     */
    private static final ArrayResourceBundle resources;
    
    /**
     * Keys run from 0 to 62 without gaps, one for each of the 63 entries in contents.
     */
    public static final int WIZ_NAME = 0;
    
    public static final int DAC_PANEL_PROJECT_TYPE = 1;
    
    /**
     * The entry at this index, like those at WIZARD_ICON_GIF (47) and CUSTOM_DEPLOY_NODE_ICON
     * (48), is an image file name, so it is read with getIcon or getImage rather than getString.
     */
    public static final int GALLERY_ICON_GIF = 2;
    
    public static final int ERR_TITLE = 3;
    
    public static final int MESSAGE_NO_PROJECT = 4;
    
    public static final int WIZ_SHORT_LABEL = 5;
    
    public static final int WIZ_LONG_LABEL = 6;
    
    public static final int WIZARD_TITLE = 7;
    
    public static final int WELCOME_LABEL = 8;
    
    public static final int WELCOME_TITLE = 9;
    
    public static final int WELCOME_DESCR = 10;
    
    public static final int DATADEF_PANEL_TITLE = 11;
    
    public static final int NAMES_PANEL_TITLE = 12;
    
    public static final int APPLET_DESCRIPTION = 13;
    
    /**
     * Mnemonic keys such as this one (14) map to one-letter strings, here A, which are read back
     * with getMnemonic or getChar.
     */
    public static final int APPLET_DESCRIPTION_MNEMONIC = 14;
    
    public static final int APPLICATION_DESCRIPTION = 15;
    
    public static final int APPLICATION_DESCRIPTION_MNEMONIC = 16;
    
    public static final int APPLICATION_DESCRIPTION_TOOLTIP = 17;
    
    public static final int APPLET_DESCRIPTION_TOOLTIP = 18;
    
    public static final int JSP = 19;
    
    public static final int JSP_TOOLTIP = 20;
    
    public static final int JSP_MNEMONIC = 21;
    
    public static final int HTML = 22;
    
    public static final int HTML_TOOLTIP = 23;
    
    public static final int HTML_MNEMONIC = 24;
    
    public static final int MAIN_CLASS = 25;
    
    public static final int MAIN_CLASS_TOOLTIP = 26;
    
    public static final int MAIN_CLASS_MNEMONIC = 27;
    
    public static final int JNLP_TITLE = 28;
    
    public static final int JNLP_TITLE_MNEMONIC = 29;
    
    public static final int JNLP_TITLE_TOOLTIP = 30;
    
    public static final int JNLP_DESCRIPTION = 31;
    
    public static final int JNLP_DESCRIPTION_MNEMONIC = 32;
    
    public static final int JNLP_DESCRIPTION_TOOLTIP = 33;
    
    public static final int JNLP_VENDOR = 34;
    
    public static final int JNLP_VENDOR_MNEMONIC = 35;
    
    public static final int JNLP_VENDOR_TOOLTIP = 36;
    
    public static final int NAMES_PANEL_DESCR = 37;
    
    public static final int DEFAULT_TITLE_TEXT = 38;
    
    public static final int DEFAULT_DESCRIPTION_TEXT = 39;
    
    public static final int DEFAULT_VENDOR_TEXT = 40;
    
    public static final int ERROR = 41;
    
    public static final int MAIN_CLASS_NULL_ERROR = 42;
    
    public static final int NO_JAVA_FILES_ERROR = 43;
    
    public static final int FINISH_TITLE_1 = 44;
    
    public static final int FINISH_DESCR = 45;
    
    public static final int FINISH_PANEL_TITLE = 46;
    
    public static final int WIZARD_ICON_GIF = 47;
    
    public static final int CUSTOM_DEPLOY_NODE_ICON = 48;
    
    public static final int CUSTOM_DEPLOY_NODE_DESCR = 49;
    
    /**
     * The text at 50 contains a {0} placeholder, which matches the one-argument format overload;
     * ERR_OVERWRITE (53) is the other entry with such a placeholder.
     */
    public static final int DEPLOY_NODE_LOG_OUT = 50;
    
    public static final int DEPLOY_MENU_ITEM = 51;
    
    public static final int DEPLOYMENT_FINISHED_NOTIFICATION = 52;
    
    public static final int ERR_OVERWRITE = 53;
    
    public static final int RUN_EAR_CREATION_SCRIPT = 54;
    
    public static final int OPTIONS_PANEL_TITLE = 55;
    
    public static final int OPTIONS_PANEL_DESCR = 56;
    
    public static final int INCLUDE_GRAPH_TEXT = 57;
    
    public static final int GRAPH_TEXT_TOOLTIP = 58;
    
    public static final int GRAPH_MNEMONIC = 59;
    
    public static final int INCLUDE_INTERMEDIA_TEXT = 60;
    
    public static final int INTERMEDIA_MNEMONIC = 61;
    
    public static final int INTERMEDIA_TEXT_TOOLTIP = 62;
    
    /**
     * Values indexed by the constants above; the getContents override returns this array.
     */
    private static final Object[] contents;
    
    /**
     * Returns the shared bundle, the same instance the static helpers use.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    
    /**
     * Each static accessor passes the id straight to the loaded bundle's Impl method, so the
     * bundle, not this class, decides how a key is resolved.
     */
    public static String getString(final int id) {
        return resources.getStringImpl(id);
    }
    
    public static char getChar(final int id) {
        return resources.getCharImpl(id);
    }
    
    public static Integer getInteger(final int id) {
        return resources.getIntegerImpl(id);
    }
    
    /**
     * Returns the array itself, not a copy, for the bundle machinery to index by the constant
     * values.
     */
    protected Object[] getContents() {
        return Res.contents;
    }
    
    /**
     * Array form for any number of arguments; the one-, two- and three-argument overloads below
     * pass their arguments on to the matching formatImpl overloads.
     */
    public static String format(final int id, final Object[] arguments) {
        return resources.formatImpl(id, arguments);
    }
    
    public static String format(final int id, final Object argument) {
        return resources.formatImpl(id, argument);
    }
    
    public static String format(final int id, final Object argument1, final Object argument2) {
        return resources.formatImpl(id, argument1, argument2);
    }
    
    public static String format(final int id, final Object argument1, final Object argument2, final Object argument3) {
        return resources.formatImpl(id, argument1, argument2, argument3);
    }
    
    public static Icon getIcon(final int id) {
        return resources.getIconImpl(id);
    }
    
    public static Image getImage(final int id) {
        return resources.getImageImpl(id);
    }
    
    public static char getMnemonic(final int id) {
        return resources.getMnemonicImpl(id);
    }
    
    static {
        // The fully qualified class name is the base name under which BundleLoader looks up the
        // bundle, using this class's own loader.
        final String nameSpace = Res.class.getName();
        resources = (ArrayResourceBundle)BundleLoader.getBundle(nameSpace, Res.class.getClassLoader());
        // The position of each string defines its key: the first is index 0 (WIZ_NAME) and the
        // last is index 62 (INTERMEDIA_TEXT_TOOLTIP). Related label, mnemonic and tooltip entries
        // follow the constants' order, for example JNLP_TITLE at 28, JNLP_TITLE_MNEMONIC at 29
        // holding T, and JNLP_TITLE_TOOLTIP at 30.
        contents = new Object[] {"ADF Swing JNLP wizard.", "Form", "app_config.png", "Application Error", "this wizard requires a project", "Java Web Start (JNLP) Files for ADF Swing", "Launches the ADF Swing Java Web Start Wizard, which guides you in the creation of a Java Web Start .jnlp file. It also creates deployment profiles for the client and Business Components libraries. Use this wizard to create a JNLP file and WAR file that you can use with your ADF Swing project to run and deploy ADF Swing applications.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.", "Create Java Web Start File", "Welcome", "Welcome to the Create Java Web Start File Wizard ", "\nThis wizard creates JNLP file for your ADF Swing project. You will be prompted for\n\n1. Data Model For ADF Business Components.\n2. Application/Applet class name\n3. Title and other attributes for your JNLP file.", "Data Model", "Properties", "Generate Applet description ", "A", "Generate Application Description", "G", "Generated JNLP file will include <application-desc> tag", "Generated JNLP file will include <applet-desc> tag", "JNLP generated dynamically - JSP", "This option eliminates the need to change the code base attribute during deployment", "J", "Static JNLP", "This option requires the code base attribute be changed manually before deployment", "S", "Main Class :", "Name of the class which serves as the main entry point", "C", "Title : ", "T", "This text will appear as 'Title' in Java Web Start", "Description : ", "D", "This text will appear as 'Description' in Java Web Start", "Vendor : ", "V", "This text will appear as 'Vendor' in Java Web Start", "In this step, select the main entry point for your project and whether to launch it is an application or an applet.", "Title", "My ADF Swing Project", "Vendor", "Error", "Main class cannot be null. Please specify main class name", "There are no java files in your project. Please add and then invoke this wizard", "ADF Swing JNLP wizard will now create the following files", "\n - JNLP files for the selected DataDefinition\n - JAR profile to copy dependent jars of the ADF Swing project to the client\n - JAR profile to archive ADF Swing project classes\n - JAR profile to archive dependent Business project classes.\n\nPlease deploy all the JAR  profiles prior to deploying the dependent jars.", "Finish", "WizardImage.gif", "16x16_Archive.gif", "ADF Swing Deploy Node", "Writing output to file {0} \n", "Deploy", "----  Deployment finished.  ---- \n", "File {0} already exists. Overwrite ?", "ADF Swing Web Start Wizard requires BC4J/jlib/bc4jlibs.ear to be created before you can run your ADF Swing Web Start application.\nPlease run BC4J/bin/create_jclient_ear.bat (or the shell script) to create the ear file.\nYou may then run this wizard to create jnlp files for your project.", "Optional Jars", "In this step, select the optional Components you use in your ADF Swing project.\nThis determines if these optional jars are downloaded to the client or not.", "Include Graph jar files.", "When you select this option, jar files for Graph will be downloaded to the client.", "G", "Include Oracle JUImageControl jar files.", "I", "When you select this option, jar files for Image Control will be downloaded to the client." };
    }
}
