/*
 * Assembles a sample Ant build file for an ear that holds a jdbc war, using this package's tag
 * classes, and prints the XML to standard output. createProject fills a Project with property tags
 * and then targets, each helper adding its Target to the project in call order. Only after that
 * does it call createNode. The targets chain through antcall: sign sets signing.enabled and calls
 * ear, ear calls jdbc_war and create_application_xml, and jdbc_war depends on init and calls
 * webxml and sign_jar.
 */
package oracle.jbo.dt.jclient.ant;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TestBuildEar
{
  void test() throws Exception
  {
    XMLDocument document = new XMLDocument();
    // The project node becomes the document's root element.
    document.appendChild(createProject(document));
    document.print(System.out);
  }
  
  Node createProject(Document document)
  {
    Project project = new Project();
    project.setName("buildear");
    // No default target is set, so the project element carries only name and basedir.
    project.setBasedir(".");
    
    createProperties(project);
    createTargets(project);
    return project.createNode(document);
  }
  
  /**
   * Creates properties entries
   * @param project
   */
  void createProperties(Project project)
  {
    // alias
    project.add(new Property("alias", "mykey"));
    
    // storepass
    project.add(new Property("storepass", "secretcode"));
    
    // jdeveloper home
    project.add(new Property("jdev.home", "D:/deliver"));
    
    // bc4j home
    project.add(new Property("bc4j.home", "${jdev.home}/BC4J"));
    
    // jdbc home
    project.add(new Property("jdbc.home", "${jdev.home}/jdbc"));
    
    // j2ee home
    project.add(new Property("j2ee.home", "${jdev.home}/j2ee/home"));
    
    // ear file name
    project.add(new Property("ear.file.name", "${bc4j.home}/jlib/bc4jlibs.ear"));
    
    // war + ear temp dir
    project.add(new Property("temp.dir", "${jdev.home}/system/temp"));
    
    // These directories hang off temp.dir, which Ant expands from ${jdev.home}/system/temp;
    // likewise ear.file.name expands through bc4j.home to ${jdev.home}/BC4J/jlib/bc4jlibs.ear.
    project.add(new Property("temp.war.dir", "${temp.dir}/warroot"));
    
    project.add(new Property("temp.ear.dir", "${temp.dir}/earroot"));
    
    project.add(new Property("jdbc.war.name", "${temp.dir}/jdbc.war"));
  }
  
  void createTargets(Project project)
  {
    createTargetInit(project);
    createTargetClean(project);
    createTargetWebXml(project);
    createTargetApplicationXml(project);
    createTargetSignJar(project);
    createTargetJdbcWar(project);
    createTargetEar(project);
    createTargetSign(project);
  }
  
  void createTargetInit(Project project)
  {
    Target target = new Target();
    target.setName("init");
    project.add(target);
    // The three mkdir tags create temp.dir before its war and ear subdirectories.
    target.add(new Mkdir("${temp.dir}"));
    target.add(new Mkdir("${temp.war.dir}"));
    target.add(new Mkdir("${temp.ear.dir}"));
  }
  
  void createTargetClean(Project project)
  {
    Target target = new Target();
    target.setName("clean");
    project.add(target);
    
    Delete delete = new Delete("${temp.dir}", null);
    target.add(delete);
  }
  
  void createTargetWebXml(Project project)
  {
    Target target = new Target();
    // This target and create_application_xml are left empty, so calling them through antcall runs
    // no tasks.
    target.setName("webxml");
    project.add(target);
  }
  
  void createTargetApplicationXml(Project project)
  {
    Target target = new Target();
    target.setName("create_application_xml");
    project.add(target);
  }
  
  void createTargetSignJar(Project project)
  {
    Target target = new Target();
    target.setName("sign_jar");
    // With if set, Ant runs sign_jar only when signing.enabled is defined, and the sign target
    // defines it before calling ear.
    target.setIf("signing.enabled");
    project.add(target);
    
    // No jar is given, so the jar attribute is left out and the jars to sign come from the nested
    // fileset under the current directory, matched by the jars patternset.
    SignJar signJar = new SignJar(null, "${alias}", "${storepass}");
    target.add(signJar);
    
    FileSet fileset = new FileSet(".");
    signJar.add(fileset);
    
    PatternSet patternSet = new PatternSet("jars");
    fileset.add(patternSet);
    
    patternSet.add(new Include("**/*.jar"));
    patternSet.add(new Include("**/*.zip"));    
  }
  
  void createTargetJdbcWar(Project project)
  {
    Target target = new Target();
    target.setName("jdbc_war");
    // init runs first, so temp.war.dir exists before files are copied into it.
    target.setDepends("init");
    
    Copy copy = new Copy("${temp.war.dir}");
    target.add(copy);
    
    FileSet fileset = new FileSet("${jdbc.home}/lib");
    copy.add(fileset);
    fileset.add(new Include("classes12.jar"));
    fileset.add(new Include("nls_classes12.jar"));
    
    target.add(new Antcall("webxml"));
    target.add(new Antcall("sign_jar"));
    
    War war = new War("${jdbc.war.name}", "${temp.war.dir}/web.xml");
    target.add(war);
    
    war.add(new Lib("${temp.war.dir}"));
    project.add(target);
  }
  
  void createTargetEar(Project project)
  {
    Target target = new Target();
    target.setName("ear");
    // The ear target has no depends; jdbc_war and create_application_xml run through antcall
    // before the ear is packed from the jar and war files directly in temp.dir.
    target.add(new Antcall("jdbc_war"));
    target.add(new Antcall("create_application_xml"));
    
    Ear ear = new Ear("${ear.file.name}", "${temp.ear.dir}/application.xml");
    target.add(ear);
    
    FileSet fileSet = new FileSet("${temp.dir}");
    ear.add(fileSet);
    
    fileSet.add(new Include("*.jar,*.war"));
    project.add(target);
  }
  
  void createTargetSign(Project project)
  {
    Target target = new Target();
    target.setName("sign");
    project.add(target);
    
    // Setting signing.enabled here lets sign_jar run when ear reaches it through the nested
    // antcalls, because antcall passes the caller's properties on by default.
    Property property = new Property("signing.enabled", "true");
    target.add(property);
    
    target.add(new Antcall("ear"));
  }
  
  public static void main(String[] args)
  {
    TestBuildEar testBuildEar = new TestBuildEar();
    
    try
    {
      // Any failure while building or printing the document is caught, and its stack trace is
      // printed.
      testBuildEar.test();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

}
