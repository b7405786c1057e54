package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import oracle.jbo.dt.jclient.ant.Copy;
import oracle.jbo.dt.jclient.ant.Delete;
import oracle.jbo.dt.jclient.ant.Ear;
import oracle.jbo.dt.jclient.ant.FileSet;
import oracle.jbo.dt.jclient.ant.Include;
import oracle.jbo.dt.jclient.ant.Mkdir;
import oracle.jbo.dt.jclient.ant.Project;
import oracle.jbo.dt.jclient.ant.Property;
import oracle.jbo.dt.jclient.ant.SignJar;
import oracle.jbo.dt.jclient.ant.Target;
import oracle.jbo.dt.jclient.ant.War;
import oracle.jbo.dt.jclient.ant.XmlComment;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Writes the Ant build file that creates the runtime libraries ear (BC4J/jlib/bc4jlibs.ear below
 * the installation root) shared by all ADF Swing Web Start applications: the jar files of the
 * ADF Swing libraries are copied, signed and packed into one war per directory below the root,
 * and the wars into the ear. The web.xml and application.xml the build uses are written beside
 * the build file.
 */
public class CommonEarBuildFileGenerator
{
    /** name of the web.xml written beside the build file */
    static final String WEB_XML_NAME = "bc4jlibs_web.xml";
    /** name of the application.xml written beside the build file */
    static final String APP_XML_NAME = "bc4jlibs_application.xml";

    String rootDir;
    String buildFileName;
    String[] libNames = WarHelper.getJClientNamedLibs();

    /**
     * @param rootDir the installation root that holds the libraries
     * @param buildFileName path of the build file to write
     */
    public CommonEarBuildFileGenerator(String rootDir, String buildFileName)
    {
        this.rootDir = rootDir;
        this.buildFileName = buildFileName;
    }

    /**
     * Writes the build file and its two descriptors.
     * @throws IOException when one of the files cannot be written
     */
    public void generate() throws IOException
    {
        File buildFile = new File(buildFileName).getAbsoluteFile();
        File dir = buildFile.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs())
            throw new IOException("Cannot create directory " + dir);

        HashMap groups = getGroups();
        String[] groupNames = getGroupNames(groups);

        writeBytes(new File(dir, WEB_XML_NAME), new WarGenerator().getWebXmlContents());
        writeBytes(new File(dir, APP_XML_NAME),
                   EarGenerator.createApplicationXml(EarGenerator.RUNTIME_EAR_NAME, groupNames)
                   .getBytes("UTF-8"));

        XMLDocument doc = new XMLDocument();
        doc.appendChild(createProject(doc, groups, groupNames,
                                      dir == null ? "." : dir.getPath()));
        OutputStream out = new FileOutputStream(buildFile);
        try
        {
            doc.print(out);
        }
        finally
        {
            out.close();
        }
    }

    /**
     * The jar files of the libraries, grouped by their first directory below the root.
     */
    HashMap getGroups()
    {
        String[] jars = JNLPFile.getJarFileNamesFromNamedLibrary(libNames, rootDir);
        return new WarHelper().group(jars);
    }

    static String[] getGroupNames(HashMap groups)
    {
        String[] names = (String[])groups.keySet().toArray(new String[groups.size()]);
        Arrays.sort(names);
        return names;
    }

    Node createProject(Document doc, HashMap groups, String[] groupNames, String descriptorDir)
    {
        Project project = new Project(EarGenerator.RUNTIME_EAR_NAME, "ear", ".");
        createProperties(project, descriptorDir);
        createInitTarget(project);
        createCleanTarget(project);
        StringBuffer depends = new StringBuffer();
        for (int i = 0; i < groupNames.length; i++)
        {
            String targetName = createWarTarget(project, groupNames[i],
                                                (ArrayList)groups.get(groupNames[i]));
            if (depends.length() > 0)
                depends.append(", ");
            depends.append(targetName);
        }
        createEarTarget(project, depends.toString());
        return project.createNode(doc);
    }

    void createProperties(Project project, String descriptorDir)
    {
        project.add(new XmlComment("properties related to signing"));
        project.add(new Property("alias", "mykey"));
        project.add(new Property("storepass", "welcome"));
        project.add(new XmlComment("installation root, ear file and work directories"));
        project.add(new Property("jdev.home", rootDir));
        project.add(new Property("ear.file.name", "${jdev.home}/BC4J/jlib/" +
                                 EarGenerator.RUNTIME_EAR_NAME + ".ear"));
        project.add(new Property("temp.dir", "${jdev.home}/system/temp/" +
                                 EarGenerator.RUNTIME_EAR_NAME));
        project.add(new Property("descriptor.dir", descriptorDir));
    }

    void createInitTarget(Project project)
    {
        Target target = new Target();
        target.setName("init");
        target.add(new Mkdir("${temp.dir}"));
        project.add(target);
    }

    void createCleanTarget(Project project)
    {
        Target target = new Target();
        target.setName("clean");
        target.add(new Delete("${temp.dir}", null));
        project.add(target);
    }

    /**
     * The target that copies the group's jars, signs the copies and packs them into group.war.
     * @return the target's name
     */
    String createWarTarget(Project project, String group, ArrayList members)
    {
        String groupDir = "${temp.dir}/" + group;
        Target target = new Target();
        target.setName(group + "_war");
        target.setDepends("init");

        Copy copy = new Copy(groupDir);
        FileSet source = new FileSet("${jdev.home}/" + group);
        for (int i = 0; i < members.size(); i++)
            source.add(new Include((String)members.get(i)));
        copy.add(source);
        target.add(copy);

        SignJar signJar = new SignJar(null, "${alias}", "${storepass}");
        FileSet jars = new FileSet(groupDir);
        jars.add(new Include("**/*.jar"));
        jars.add(new Include("**/*.zip"));
        signJar.add(jars);
        target.add(signJar);

        War war = new War("${temp.dir}/" + group + ".war", "${descriptor.dir}/" + WEB_XML_NAME);
        war.add(new FileSet(groupDir));
        target.add(war);

        project.add(target);
        return target.getName();
    }

    void createEarTarget(Project project, String depends)
    {
        Target target = new Target();
        target.setName("ear");
        if (depends.length() > 0)
            target.setDepends(depends);
        Ear ear = new Ear("${ear.file.name}", "${descriptor.dir}/" + APP_XML_NAME);
        ear.add(new FileSet("${temp.dir}", "*.war"));
        target.add(ear);
        project.add(target);
    }

    private static void writeBytes(File file, byte[] bytes) throws IOException
    {
        OutputStream out = new FileOutputStream(file);
        try
        {
            out.write(bytes);
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Writes the build file.
     * @param args the installation root and the path of the build file
     * @throws Exception when the arguments are missing or a file cannot be written
     */
    public static void main(String[] args) throws Exception
    {
        if (args == null || args.length < 2)
            throw new IllegalArgumentException("usage: CommonEarBuildFileGenerator <root directory> <build file>");
        new CommonEarBuildFileGenerator(args[0], args[1]).generate();
    }
}
