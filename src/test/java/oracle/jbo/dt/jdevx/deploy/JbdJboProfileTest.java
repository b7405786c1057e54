/*
 * Tests of the Business Components deployment profile classes, each run in a fresh temporary
 * directory that setUp makes and tearDown deletes with everything in it. Selection rules go
 * through addFilterPackageTrees into an ArchiveProfile's included entries. A profile saved through
 * a JbdProfileNode to a .bcdeploy file is read back by a new node on the same URL, and removing a
 * node deletes its file and the profile file it names. deployArchive packs a jar from the classes
 * folder that TestApplication points at and reports a failure on the console. Every path goes
 * through url, so expected and actual URLs compare equal.
 */
package oracle.jbo.dt.jdevx.deploy;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipFile;

import junit.framework.TestCase;

import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/**
 * The rules a Business Components deployment profile holds: selection rules that build the entry
 * list of an archive profile, the .bcdeploy file that keeps the profile, and the archive written
 * from the compiled classes the entries name.
 */
public class JbdJboProfileTest extends TestCase
{
  private File dir;

  protected void setUp() throws Exception
  {
    // createTempFile reserves a unique name; deleting that file and making a directory under the
    // same name gives each test its own empty folder.
    dir = File.createTempFile("jbdprofile", "");
    dir.delete();
    dir.mkdirs();
  }

  protected void tearDown()
  {
    delete(dir);
  }

  private static void delete(File f)
  {
    // listFiles returns null for a plain file, so the loop condition ends the recursion at leaves
    // and children are removed before their folder.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    f.delete();
  }

  private URL url(String path) throws Exception
  {
    return new File(dir, path).toURI().toURL();
  }

  private static void touch(File f) throws Exception
  {
    // Parent folders are made first so nested paths such as classes/a/b/common/sub/Dept.class can
    // be created, and one byte is written so the file is not empty.
    f.getParentFile().mkdirs();
    FileOutputStream out = new FileOutputStream(f);
    out.write(1);
    out.close();
  }

  /**
   * An application whose compiled classes lie in the test directory's classes folder.
   */
  private class TestApplication extends JboApplication
  {
    /**
     * The overrides cannot throw checked exceptions, so a URL failure from url is rethrown
     * unchecked.
     */
    public URL getSourcePathURL()
    {
      try
      {
        return url("src/");
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }

    public URL getOutputDirectoryURL()
    {
      try
      {
        return url("classes/");
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  public void testSelectionRulesBuildTheEntries()
  {
    JbdJboProfile profile = new JbdVBProfile();
    ArrayList rules = new ArrayList();
    // The expected result is two entries: a tree rule becomes its folder with a trailing slash
    // ("a/b/common/"), a class rule gets ".class" appended, the repeated a/b/common rule adds
    // nothing, and a/c, included and then excluded, is left out.
    rules.add(profile.createSelectionRule(JbdJboProfile.RULE_TREE, "a/b/common", true));
    rules.add(profile.createSelectionRule(JbdJboProfile.RULE_CLASS, "a/b/server/HrServer", true));
    rules.add(profile.createSelectionRule(JbdJboProfile.RULE_TREE, "a/b/common", true));
    rules.add(profile.createSelectionRule(JbdJboProfile.RULE_TREE, "a/c", true));
    rules.add(profile.createSelectionRule(JbdJboProfile.RULE_TREE, "a/c", false));

    ArchiveProfile archive = new ArchiveProfile();
    JbdJboProfile.addFilterPackageTrees(archive, rules);

    List entries = archive.getIncludedEntries();
    assertEquals(2, entries.size());
    assertEquals("a/b/common/", entries.get(0));
    assertEquals("a/b/server/HrServer.class", entries.get(1));
  }

  public void testServerFileBecomesClassPath() throws Exception
  {
    // The source root prefix and the ".java" suffix are stripped: src/a/b/server/HrServer.java
    // becomes a/b/server/HrServer.
    assertEquals("a/b/server/HrServer",
                 JbdJboProfile.getClassPath(url("src/"), url("src/a/b/server/HrServer.java")));
  }

  public void testProfileFileRoundTrip() throws Exception
  {
    JbdEJBProfile profile = new JbdEJBProfile();
    profile.setDeployTarget(JbdEJBProfile.WEBLOGIC_TARGET);
    profile.commonProfileURL = url("HrCommon.deploy");
    profile.middleTierProfileURL = url("HrMiddleTier.deploy");
    JbdEJBServerProfile server = new JbdEJBServerProfile();
    server.name = "HrEJB";
    server.profileURL = url("HrEJB.deploy");
    profile.addServerProfile(server);

    URL fileURL = url("Hr.bcdeploy");
    JbdProfileNode node = new JbdProfileNode(fileURL);
    node.setProfile(profile);
    node.save();

    JbdJboProfile read = new JbdProfileNode(fileURL).getProfile();
    assertTrue(read instanceof JbdEJBProfile);
    assertSame(ProfileType.EJB, read.getType());
    assertTrue(((JbdEJBProfile)read).isWeblogicDeploy());
    assertFalse(((JbdEJBProfile)read).isO9iASDeploy());
    assertEquals(url("HrCommon.deploy"), read.getCommonProfileURL());
    assertEquals(url("HrMiddleTier.deploy"), read.getMiddleTierProfileURL());
    JbdEJBServerProfile readServer = ((JbdEJBProfile)read).getServerProfile();
    assertEquals("HrEJB", readServer.getName());
    assertEquals(url("HrEJB.deploy"), readServer.getProfileURL());

    int children = 0;
    // The iterator is advanced in the update clause, so the elements are only counted; three are
    // expected, as many as the .deploy URLs set on the profile.
    for (Iterator it = node.getChildren(); it.hasNext(); it.next())
    {
      children++;
    }
    assertEquals(3, children);
  }

  public void testRemoveDeletesTheProfileFiles() throws Exception
  {
    JbdJboProfile profile = new JbdVBProfile();
    profile.commonProfileURL = url("HrCommon.deploy");
    // The named profile file exists before removal, so its deletion by removeObject can be
    // observed.
    touch(new File(dir, "HrCommon.deploy"));
    JbdProfileNode node = (JbdProfileNode)NodeFactory.findOrCreate(JbdProfileNode.class, url("Hr.bcdeploy"));
    node.setProfile(profile);
    node.save();
    assertTrue(new File(dir, "Hr.bcdeploy").exists());

    node.removeObject();
    assertFalse(new File(dir, "Hr.bcdeploy").exists());
    assertFalse(new File(dir, "HrCommon.deploy").exists());
  }

  public void testArchiveTakesTreesAndClasses() throws Exception
  {
    touch(new File(dir, "classes/a/b/common/Hr.class"));
    touch(new File(dir, "classes/a/b/common/sub/Dept.class"));
    touch(new File(dir, "classes/a/b/server/HrServer.class"));
    // HrServer$1 is expected in the jar through the HrServer.class entry while HrServerOther is
    // not, and the tree entry takes the sub folder too, giving four entries in all.
    touch(new File(dir, "classes/a/b/server/HrServer$1.class"));
    touch(new File(dir, "classes/a/b/server/HrServerOther.class"));

    ArchiveProfile archive = new ArchiveProfile();
    archive.addIncludedEntry("a/b/common/");
    archive.addIncludedEntry("a/b/server/HrServer.class");
    URL jarURL = url("deploy/Hr.jar");
    CharArrayWriter log = new CharArrayWriter();
    PrintWriter console = new PrintWriter(log);

    assertTrue(JbdJboProfile.deployArchive(new TestApplication(), archive, jarURL, "Hr", console, false));
    ZipFile jar = new ZipFile(new File(dir, "deploy/Hr.jar"));
    try
    {
      assertNotNull(jar.getEntry("a/b/common/Hr.class"));
      assertNotNull(jar.getEntry("a/b/common/sub/Dept.class"));
      assertNotNull(jar.getEntry("a/b/server/HrServer.class"));
      assertNotNull(jar.getEntry("a/b/server/HrServer$1.class"));
      assertNull(jar.getEntry("a/b/server/HrServerOther.class"));
      assertEquals(4, jar.size());
    }
    finally
    {
      jar.close();
    }
  }

  /**
   * A VisiBroker profile of an application without a VisiBroker module has no server profile;
   * writing its configurations then does nothing.
   */
  public void testVBProfileWithoutServerProfileWritesNoConfigurations()
  {
    JbdVBProfile profile = new JbdVBProfile();
    profile.setApplication(new TestApplication());
    // No assertion: the test passes as long as createConfigurations throws nothing.
    profile.createConfigurations();
  }

  public void testArchiveErrorIsReported() throws Exception
  {
    // A plain file named deploy stands where the jar's parent folder must go, so writing
    // deploy/Hr.jar fails and deployArchive must return false.
    touch(new File(dir, "deploy"));
    ArchiveProfile archive = new ArchiveProfile();
    CharArrayWriter log = new CharArrayWriter();
    PrintWriter console = new PrintWriter(log);

    assertFalse(JbdJboProfile.deployArchive(new TestApplication(), archive, url("deploy/Hr.jar"), "Hr",
                                            console, true));
    // Flushing pushes all console output into the CharArrayWriter before it is searched for the
    // formatted DEPLOY_ERROR message naming "Hr".
    console.flush();
    assertTrue(log.toString(), log.toString().indexOf(Res.format(Res.DEPLOY_ERROR, "Hr")) >= 0);
  }
}
