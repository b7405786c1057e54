/*
 * Builds an Ant-style build description in memory and prints it as XML. main calls test, which
 * creates an XMLDocument, gets the root node from createProject, appends it and prints the
 * document to standard output. createProject fills a Project with properties and then four
 * targets, and converts it to a DOM node only after everything is added. The targets refer to the
 * properties through ${...} placeholders such as ${ct.jar.name}, so a property renamed in
 * createProperties must be renamed in the target methods too.
 */
package oracle.jbo.dt.jclient.ant;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TestClient {
  void test() throws Exception {
    XMLDocument doc = new XMLDocument();
    Node projectNode = createProject(doc);
    // Appending makes the project node the document's root, so print writes it.
    doc.appendChild(projectNode);
    doc.print(System.out);
  }

  Node createProject(Document doc) {
    Project project = new Project();
    project.setName("myproject");    
    project.setBasedir(".");
    createProperties(project);
    createTargets(project);
    // createNode runs only after all properties and targets are attached, so the returned node is
    // built from the complete project.
    Node node = project.createNode(doc);
    return node;
  }

  void createTargets(Project project) {
    createInitTarget(project);
    createJarTarget(project);
    createSignTarget(project);
    createCleanTarget(project);
  }

  void createProperties(Project project) {
    Property propAlias = new Property("alias", "mykey");
    Property propStorePass = new Property("storepass", "YOUR_STOREPASS");
    XmlComment xmlComment = new XmlComment("directories");
    Property propJdevHome = new Property("jdev.home", "d:/deliver");
    Property propWsDir =
        new Property("ws.dir", "${jdev.home}/jdev/mywork/Workspace5JClientAnt");
    Property propJ2eeHome = new Property("j2ee.home", "d:/deliver/j2ee/home");
    Property propCtClassesDir =
        new Property("ct.classes.dir", "${ct.proj.dir}/classes");
    Property propMtClassesDir =
        new Property("mt.classes.dir", "${mt.proj.dir}/classes");
    Property propCtJarName =
        new Property("ct.jar.name", "${ct.proj.dir}/public_html/client.jar");
    Property propMtJarName =
        new Property("mt.jar.name", "${mt.proj.dir}/public_html/mymt.zip");
    project.add(propAlias);
    project.add(propStorePass);
    // The comment object sits among the properties in add order, just before the directory
    // properties.
    project.add(xmlComment);
    project.add(propJdevHome);
    project.add(propWsDir);
    project.add(propJ2eeHome);
    project.add(propCtClassesDir);
    project.add(propMtClassesDir);
    project.add(propCtJarName);
    project.add(propMtJarName);
  }

  void createInitTarget(Project project) {
    Target target = new Target();
      target.setName("init");
      project.add(target);
  }

  void createJarTarget(Project project) {
    Target target = new Target();
    // With depends set to init, running jar in Ant first runs init; sign in turn depends on jar,
    // giving the order init, jar, sign.
    target.setDepends("init");
    target.setName("jar");
    // client jar
    createJarForClient(target);
    // middle-tier jar
    createJarForMt(target);
    //-- add it
    project.add(target);    
  }

  void createJarForClient(Target target) {
    Jar jar = new Jar();
    jar.setJarfile("${ct.jar.name}");
    target.add(jar);
    //-- fileset
    FileSet fileSet = new FileSet("${ct.classes.dir}");
    jar.add(fileSet);
    PatternSet ps = new PatternSet();
    fileSet.add(ps);
    // Everything under the client classes directory is packed except the .jsps tree and
    // connections.xml.
    Exclude ex1 = new Exclude(".jsps/**/*");
    Exclude ex2 = new Exclude("connections.xml");
    ps.add(ex1);
    ps.add(ex2);
  }

  void createJarForMt(Target target) {
    Jar jar = new Jar();
    jar.setJarfile("${mt.jar.name}");
    target.add(jar);
    //-- fileset
    FileSet fileSet = new FileSet("${mt.classes.dir}");
    jar.add(fileSet);
    PatternSet ps = new PatternSet();
    fileSet.add(ps);
    Exclude ex = new Exclude("connections.xml");
    Include in = new Include("**/*");
    ps.add(ex);
    ps.add(in);
  }

  void createSignTarget(Project project) {
    Target target = new Target();
    target.setName("sign");
    target.setDepends("jar");
    project.add(target);
    SignJar signJar1 =
        new SignJar("${mt.jar.name}", "${alias}", "${storepass}");
    SignJar signJar2 =
        new SignJar("${ct.jar.name}", "${alias}", "${storepass}");
    target.add(signJar1);
    target.add(signJar2);
  }

  void createCleanTarget(Project project) {
    Target target = new Target();
      target.setName("clean");
      project.add(target);
      Delete delete;
      // The same variable is reused for both deletes; each new Delete names one of the two jar
      // files built by the jar target.
      delete = new Delete(null, "${mt.jar.name}");
      target.add(delete);
      delete = new Delete(null, "${ct.jar.name}");
      target.add(delete);
  }

  public static void main(String args[]) {
    TestClient tc = new TestClient();
    try {
      // Any failure while building or printing is only printed as a stack trace, and main then
      // ends normally.
      tc.test();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
