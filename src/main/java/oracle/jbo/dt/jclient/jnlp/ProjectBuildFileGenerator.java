/*
 * Generates an Ant build file for a client-tier project and writes it into the IDE project.
 * createProjectBuildFile builds an XML document through createProject, which adds the properties
 * first and the targets after. All of these are built from the ant element classes and become DOM
 * nodes only at the end, through proj.createNode. The tier directories and the library list are
 * held in fields that must be set before generation, because createProperties and
 * createFileSetTarget read them. The generated build's default target, sign, pulls in copying,
 * signing and jarring through its depends chain.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jclient.ant.Available;
import oracle.jbo.dt.jclient.ant.Copy;
import oracle.jbo.dt.jclient.ant.Delete;
import oracle.jbo.dt.jclient.ant.Exclude;
import oracle.jbo.dt.jclient.ant.FileSet;
import oracle.jbo.dt.jclient.ant.Include;
import oracle.jbo.dt.jclient.ant.Jar;
import oracle.jbo.dt.jclient.ant.Mkdir;
import oracle.jbo.dt.jclient.ant.PatternSet;
import oracle.jbo.dt.jclient.ant.Property;
import oracle.jbo.dt.jclient.ant.SignJar;
import oracle.jbo.dt.jclient.ant.Target;
import oracle.jbo.dt.jclient.ant.Touch;
import oracle.jbo.dt.jclient.ant.XmlComment;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ProjectBuildFileGenerator extends AntGeneratorBase 
{

    /**
     * Client-tier project directory, which becomes the ct.proj.dir property. The classes dir, both
     * jar names and adf.jars.root are all derived from it, so even the middle-tier jar is placed
     * under this directory's public_html.
     */
    String ctdir;
    /**
     * Middle-tier project directory; it feeds only mt.proj.dir and, through it, mt.classes.dir,
     * which is the source of the middle-tier jar's contents.
     */
    String mtdir;
    /**
     * Starts as an empty array, so the include loop in createFileSetTarget runs zero times when no
     * list is set; setting null would make that loop throw NullPointerException.
     */
    String[] libList = new String[0];
    
    protected void setCTProjectDir(String dir)
    {
        ctdir = dir;
    }
    
    protected String getCTProjectDir()
    {
        return ctdir;
    }
    
    protected void setMTProjectDir(String dir)
    {
        mtdir = dir;
    }
    
    protected String getMTProjectDir()
    {
        return mtdir;
    }
    
    protected void setLibraryList(String[] list)
    {
        libList = list;
    }
    
    protected String[] getLibraryList()
    {
        return libList;
    }    
    
    public ProjectBuildFileGenerator() 
    {
    }

    /**
     * Serializes the whole build file to a string, then passes it to createAndWriteToNode with the
     * name from getFileName qualified against the project; returns true once that write call
     * returns.
     */
    public boolean createProjectBuildFile(Project project)
    {
        String xmlText="";
        try 
        {
            StringWriter out = new StringWriter();
            XMLDocument doc = new XMLDocument();
            doc.appendChild(createProject(doc));
            doc.print(new PrintWriter(out));
            xmlText = out.toString();
        } 
        catch (Exception ex) 
        {

        }
          
        createAndWriteToNode(project, 
                             createQualifiedFileName(project, getFileName()), 
                             xmlText);
        
        return true;
    }

    Node createProject(Document doc) 
    {
        oracle.jbo.dt.jclient.ant.Project proj = new oracle.jbo.dt.jclient.ant.Project();
        proj.setName("myproject");
        proj.setBasedir(".");
        // With sign as the default, running Ant with no target runs init, copy-adf-jars,
        // sign-adf-jars, create-project-jars and sign-project-jars through the depends chain.
        proj.setDefault("sign");    
        // Properties go before targets, and inside createProperties each property that uses ${...}
        // follows the property it references, because Ant expands a reference only once that
        // property is set. For example, adf.jars.signed.marker.file resolves to the ct dir plus
        // /public_html/adfjars/adfjars_signed.tmp.
        createProperties(proj);
        createTargets(proj);
        return proj.createNode(doc);
    }

    void createTargets(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        createInitTarget(proj);
        createAdfJarsTarget(proj);
        createSignTarget(proj);
        createCleanTarget(proj);
    }

    void createProperties(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        proj.add(new XmlComment("properties related to signing"));
        proj.add(new Property("alias", "mykey"));
        proj.add(new Property("storepass", "welcome"));
        proj.add(new Property("ct.proj.dir", getCTProjectDir()));
        proj.add(new Property("mt.proj.dir", getMTProjectDir()));
        proj.add(new XmlComment("classes dir for mt and ct"));
        proj.add(new Property("ct.classes.dir", "${ct.proj.dir}/classes"));
        proj.add(new Property("mt.classes.dir", "${mt.proj.dir}/classes"));
        proj.add(new XmlComment(" jar names for the client and middle tier classes"));
        proj.add(new Property("ct.jar.name", 
                              "${ct.proj.dir}/public_html/client.jar"));
        proj.add(new Property("mt.jar.name", 
                              "${ct.proj.dir}/public_html/mymt.zip"));
        proj.add(new Property("adf.jars.root", 
                              "${ct.proj.dir}/public_html/adfjars"));
        proj.add(new Property("adf.jars.signed.marker.file", 
                              "${adf.jars.root}/adfjars_signed.tmp"));
        // The IDE's home directory, which is the root of the fileset that copy-adf-jars copies the
        // listed library files from.
        proj.add(new Property("oracle.home", Ide.getOracleHomeDirectory()));
   }

    void createInitTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setName("init");
        tar.add(new Mkdir("${adf.jars.root}"));
        proj.add(tar);
    }

    void createAdfJarsTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setName("copy-adf-jars");
        createCopyTarget(tar);
        proj.add(tar);
    }

    void createCopyTarget(Target tar) 
    {
        Copy cp = new Copy("${adf.jars.root}");
        createFileSetTarget(cp);
        tar.add(cp);
    }

    void createFileSetTarget(Copy cp) 
    {
        FileSet fs = new FileSet("${oracle.home}");
        // Each entry of the library list is an Ant include pattern relative to oracle.home. With
        // an empty list the fileset has no include, and Ant then takes every file under
        // oracle.home.
        String[] libs = getLibraryList();
        for (int i = 0; i < libs.length; i++)
        {
            fs.add(new Include(libs[i]));
        }
        cp.add(fs);
    }

    void createJarTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setDepends("init");
        tar.setName("jar");
        createJarForClient(tar);
        createJarForMt(tar);
        proj.add(tar);
    }

    void createJarForClient(Target tar) 
    {
        Jar jar = new Jar();
        jar.setJarfile("${ct.jar.name}");
        tar.add(jar);
        FileSet fs = new FileSet("${ct.classes.dir}");
        jar.add(fs);
        PatternSet ps = new PatternSet();
        fs.add(ps);
        Exclude ex1 = new Exclude(".jsps/**/*");
        Exclude ex2 = new Exclude("connections.xml");
        ps.add(ex1);
        ps.add(ex2);
    }

    void createJarForMt(Target tar) 
    {
        Jar jar = new Jar();
        jar.setJarfile("${mt.jar.name}");
        tar.add(jar);
        FileSet fs = new FileSet("${mt.classes.dir}");
        jar.add(fs);
        PatternSet ps = new PatternSet();
        fs.add(ps);
        ps.add(new Exclude("connections.xml"));
        ps.add(new Include("**/*"));
    }

    void createSignTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setName("sign");
        // This target does no work of its own; it exists only to run its dependencies, and Ant
        // runs them in the listed order, skipping any that have already run.
        tar.setDepends("sign-adf-jars, sign-project-jars");
        proj.add(tar);
        createSignADFJarsTarget(proj);
        createSignProjectJarsTarget(proj);
    }

    void createSignADFJarsTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setName("sign-adf-jars");
        tar.setDepends("init, copy-adf-jars");
        // The body is skipped when was.adf.jars.signed is set. The project-level Available element
        // sets it when the marker file exists, so the ADF jars are signed once and not again until
        // clean removes the marker.
        tar.setUnless("was.adf.jars.signed");
        Touch t = new Touch("${adf.jars.signed.marker.file}");
        SignJar sjar = new SignJar();
        sjar.setAlias("${alias}");
        sjar.setStorepass("${storepass}");
        FileSet fs = new FileSet("${adf.jars.root}");
        fs.add(new Include("**/*.jar"));
        fs.add(new Include("**/*.zip"));
        sjar.add(fs);
        // The marker is touched only after signing succeeds, so a failed signing runs again.
        tar.add(sjar);
        tar.add(t);
        proj.add(tar);
        // Available is added at project level rather than inside a target, so Ant evaluates it
        // while loading the build file, before any target checks its unless attribute.
        createSignAvailable(proj);
    }

    void createSignAvailable(oracle.jbo.dt.jclient.ant.Project proj)
    {
        proj.add(new Available("was.adf.jars.signed", "${adf.jars.signed.marker.file}"));  
    }

    void createSignProjectJarsTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setName("sign-project-jars");
        // create-project-jars rebuilds both project jars before they are signed, so every sign run
        // signs freshly built archives.
        tar.setDepends("create-project-jars");
        tar.add(new SignJar("${mt.jar.name}", "${alias}", "${storepass}"));
        tar.add(new SignJar("${ct.jar.name}", "${alias}", "${storepass}"));
        proj.add(tar);
        createProjectJarsTarget(proj);
    }

    void createProjectJarsTarget(oracle.jbo.dt.jclient.ant.Project proj) 
    {
        Target tar = new Target();
        tar.setName("create-project-jars");

        Jar jctar = new Jar();
        jctar.setJarfile("${ct.jar.name}");
        FileSet cfs = new FileSet("${ct.classes.dir}");
        PatternSet cps = new PatternSet();
        // The client jar takes everything under ct.classes.dir except the .jsps tree and
        // connections.xml; the middle-tier jar below drops only connections.xml.
        cps.add(new Exclude(".jsps/**/*"));
        cps.add(new Exclude("connections.xml"));
        cfs.add(cps);
        jctar.add(cfs);

        Jar jmtar = new Jar("${mt.jar.name}");
        jmtar.setJarfile("${mt.jar.name}");
        FileSet mfs = new FileSet("${mt.classes.dir}");
        PatternSet mps = new PatternSet();
        mps.add(new Exclude("connections.xml"));
        mps.add(new Include("**/*"));
        mfs.add(mps);
        jmtar.add(mfs);

        tar.add(jctar);
        tar.add(jmtar);
        proj.add(tar);
    }
    
	void createCleanTarget(oracle.jbo.dt.jclient.ant.Project proj) 
	{
      Target tar = new Target();
      tar.setName("clean");
      proj.add(tar);
      // Once the marker file is removed, was.adf.jars.signed is no longer set, so the next sign
      // run signs the ADF jars again.
      tar.add(new Delete(null, "${mt.jar.name}"));
      tar.add(new Delete(null, "${ct.jar.name}"));
      tar.add(new Delete(null, "${adf.jars.signed.marker.file}"));
      tar.add(new Delete("${adf.jars.root}", null));
	}
    /**
     * Prints the generated build file to standard output without writing anything to a project;
     * here the directory fields are unset and the library list is empty.
     */
    public static void main(String[] args) 
    {
        ProjectBuildFileGenerator gen = new ProjectBuildFileGenerator();
        try 
        {
            XMLDocument doc = new XMLDocument();
            doc.appendChild(gen.createProject(doc));
            doc.print(System.out);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }

    }

}
