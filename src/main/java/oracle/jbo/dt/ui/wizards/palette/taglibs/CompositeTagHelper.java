/*
 * Extends the data tag helper so that configuring a composite tag also writes its page templates
 * into the project's HTML root. configureProject first runs the base configuration, then handles
 * each template name from the subclass. Each target name is the template's last path segment,
 * replaced by the relativeUrlPath attribute when it matches the default template. processTemplate
 * reads the source from the BC4J extension's user home, fills the charset keys with the IDE
 * encoding, writes the file and adds it to the project.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ide.AddinManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.ui.wizards.templatew.intr.Utils;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * This class is the base class for tag helpers of composite tags. This class
 * has code that configures the project for generating a template with the same
 * name as one of the attributes of the composite tag.
 */
public abstract class CompositeTagHelper extends DataTagHelper {

    protected abstract String[] getTemplateNames();
    protected abstract String getDefaultTemplate();

    protected String getTemplateDirectory() {
        getTagManager();
        // Struts projects take templates from the struts folder, all others from tagcomp;
        // subclasses may override this directory.
        return ((ProjectManager.isStrutsProject()) ? "/templates/common/struts/" : "/templates/common/tagcomp/");
    }

    protected String initializeAttributeDefault(String attrName) {
        // relativeUrlPath starts as the default template name, and every other attribute starts
        // empty.
        return attrName.equalsIgnoreCase("relativeUrlPath") ? getDefaultTemplate() : "";
    }

    /**
     * relativeUrlPath is left out of the generated tag only when its value equals the default
     * template, ignoring case; for example, default a.jsp and value A.JSP omit it.
     */
    protected boolean shouldGenerateAttribute(String attrName, String attrValue) {
        return (!(attrName.equalsIgnoreCase("relativeUrlPath") &&
            attrValue.equalsIgnoreCase(getDefaultTemplate())));
    }

    protected InputStream getSourceFileInputStream(String sName) throws Exception {
        URL url =
            AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
        String path = url.getPath();
        // The raw URL path is joined with the directory and name, so sName may carry subfolders
        // below the template directory.
        String file = path + getTemplateDirectory() + sName;
        URL oURL = URLFactory.newFileURL(file);

        InputStream stream = URLFileSystem.openInputStream(oURL);

        return stream;
    }

    protected void processTemplate(String src, String dest) throws Exception{

        Project oProject = state.getContext().getProject();

        Hashtable<String, String> resMap = new Hashtable<String, String>();
        // Both the plain and the PageWizard-prefixed charset keys get the IDE encoding, so a
        // template may use either form.
        resMap.put("charset", IdeUtil.getIdeIanaEncoding());
        resMap.put("/PageWizard/" + "charset", IdeUtil.getIdeIanaEncoding());

        URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
        String path = url.getPath();
        String file = path + getTemplateDirectory() + src;

        J2eeSettings j2eeSettings = J2eeSettings.getInstance(oProject);
        // The destination is dest taken relative to the project's HTML root directory.
        String toFileName = j2eeSettings.getHtmlRootDirectory().getPath();
        toFileName += "/" + dest;

        URL oURL = URLFactory.newFileURL(toFileName);
        
        Object oDestination = JdvIde.findInContainer(oProject, JdvIde.createURL(toFileName));
        
        // Only a file not already in the project is generated, so running configuration again
        // never overwrites an existing page.
        if(oDestination == null) {
            InputStream stream = getSourceFileInputStream(src);
            OutputStream out = null;
            try {
                String data = Utils.processTemplate(resMap, stream);
                
                out = URLFileSystem.openOutputStream(oURL);
                // Bytes are written in the same IDE encoding placed in the charset keys, so the
                // declared and actual encodings agree.
                out.write(data.getBytes(IdeUtil.getIdeIanaEncoding()));
                out.flush();
            } finally {
                // The nested finally closes the output first and still closes the input even if
                // closing the output throws.
                try {
                    if (out != null) {
                        out.close();
                    }
                } finally {
                    stream.close();
                }
            }

            // Adding the template files to the project
            JdvIde.createNode(oProject, oURL, oProject);
        }
    }

    /** 
     * This method retrieves the value of the relativeUrlPath value, or the
     * default template if no such value is set.
     */
    protected String getTargetFileName() {
        String fileName = null;

        // Pairs orderedAttributes with model rows by position, so row i, column 1 must hold the
        // i-th attribute's value; empty values are skipped and the first non-empty relativeUrlPath
        // wins.
        Enumeration attrs = orderedAttributes.elements();
        int i = 0;
        while (attrs.hasMoreElements()) {
            String name = attrs.nextElement().toString();
            String value = model.getValueAt(i++,1).toString();
            
            if (name.equalsIgnoreCase("relativeUrlPath") && !value.equals("")) {
                fileName = value;
                break;
            }
        }

        // Falls back to the default template, which may itself be null when a subclass has none.
        if (fileName == null) {
            fileName = getDefaultTemplate();
        }

        return fileName;
    }

    public void configureProject() throws Exception {
        super.configureProject();

        String[] templateNames = getTemplateNames();
        String defaultName = getDefaultTemplate();
        for (int i = 0; i < templateNames.length; i++) {
            // Takes the text after the last slash; for example, sub/Page.jsp becomes Page.jsp, and
            // a name without a slash stays whole since lastIndexOf gives -1.
            String targetName = templateNames[i].substring(templateNames[i].lastIndexOf("/") + 1);
            // Only the default template is renamed to the chosen file name, and the others keep
            // their own names. A null default never matches, since equalsIgnoreCase(null) is
            // false.
            if (targetName.equalsIgnoreCase(defaultName)) {
                targetName = getTargetFileName();
            }

            processTemplate(templateNames[i], targetName);
        }
    }
}
