package oracle.adf.dt.objects.jui;

import java.net.URL;

import oracle.adf.dt.navigator.nodes.UIFormXmlNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.common.Diagnostic;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 *
 * This is a JUI specific factory
 * Used to build JUDTForm objects including their Nodes.
 */
public class JUIDTNodeObjectFactory 
{
    /**
     * findOrCreateJUForm
     * This method first builds a xml.Node for the form i.e. UIFormXmlNode
     * and then creates and intializes a JUDTForm object for the node
     * @param project
     * @param className
     * @return JUDTForm the form object that is created for the form xml file
     */
    public static JUDTForm findOrCreateJUForm(Project project, String className)
    {
        //build the path for the project
        String projectSourcePath;
        try 
        {
            // The first source path entry is the root. If the paths configuration cannot supply
            // one, for any exception, the path falls back to the base directory plus "/src/".
            projectSourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry().getPath();
        }
        catch (Exception ex) 
        {
            projectSourcePath = project.getBaseDirectory() + "/src/";
        }
        
        // Guarantees one separator before the class path, so "/p/src" becomes "/p/src/".
        if (!projectSourcePath.endsWith("/")) {
            projectSourcePath+="/";
        }

        // Dots become directories: class "a.b.MyForm" under "/p/src/" maps to
        // "/p/src/a/b/MyForm.xml".
        URL formFileURL = URLFactory.newFileURL(projectSourcePath +
                                            className.replace('.', '/') +".xml");

        UIFormXmlNode formXmlNode = null;

        //Try to find the UIFormXmlNode if it exists else create a new one.
        //This is done so that only one UIFormXmlNode exists for a
        //given formFileURL.
        try 
        {
            formXmlNode = (UIFormXmlNode)NodeFactory.findOrCreate(UIFormXmlNode.class, formFileURL);
            // The project is set on every call, including on a node that already existed.
            formXmlNode.setProject(project);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        
        JUDTForm formObject = (JUDTForm)formXmlNode.getContainer();

        // set the intial node and package on the form node
        try 
        {
            // Failures here are only logged; the form object is still returned.
            formObject.setNode(formXmlNode);
            formObject.setPackageName(JavaProject.getInstance(project).getDefaultPackage());
        }
        catch (Exception ex) 
        {
           Diagnostic.printStackTrace(ex);
        }
        
        return formObject;
    }  
}
