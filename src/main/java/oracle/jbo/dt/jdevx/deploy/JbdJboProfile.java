package oracle.jbo.dt.jdevx.deploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.deploy.common.ProfileDep;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A Business Components deployment profile, the data of a .bcdeploy file. It ties together the
 * archive profiles that deploy one application: a common profile (the client-side common
 * packages), a middle-tier profile (the business packages) and one server profile per
 * application module, each an archive profile file of its own. Subclasses choose the platform.
 */
public class JbdJboProfile
{
  /** Selection rule kind: a package directory and everything below it. */
  public static final int RULE_TREE = 0;
  /** Selection rule kind: one class, by its path without extension. */
  public static final int RULE_CLASS = 1;

  static final String XML_ROOT = "BC4JDeploymentProfile";
  static final String XML_SERVER = "ServerProfile";

  protected JboApplication app;
  protected ProfileType type;
  protected URL commonProfileURL;
  protected URL middleTierProfileURL;
  protected ArrayList serverProfiles = new ArrayList();

  public JbdJboProfile()
  {
    super();
    defaultInit();
  }

  public void defaultInit()
  {
    type = ProfileType.CS;
    commonProfileURL = null;
    middleTierProfileURL = null;
    serverProfiles.clear();
  }

  public JboApplication getApplication()
  {
    return app;
  }

  public void setApplication(JboApplication application)
  {
    app = application;
  }

  public ProfileType getType()
  {
    return type;
  }

  public URL getCommonProfileURL()
  {
    return commonProfileURL;
  }

  public URL getMiddleTierProfileURL()
  {
    return middleTierProfileURL;
  }

  public ArrayList getServerProfiles()
  {
    return serverProfiles;
  }

  public void addServerProfile(JbdServerProfile profile)
  {
    serverProfiles.add(profile);
  }

  /**
   * A null target gives a new instance; otherwise the target must be a JbdJboProfile.
   */
  public Object copyTo(Object target)
  {
    JbdJboProfile p = (target != null) ? (JbdJboProfile)target : new JbdJboProfile();
    copyToImpl(p);
    return p;
  }

  /**
   * Copies the settings; the server profiles are copied one by one, while the profile files they
   * name are shared.
   */
  protected void copyToImpl(JbdJboProfile p)
  {
    p.app = app;
    p.type = type;
    p.commonProfileURL = commonProfileURL;
    p.middleTierProfileURL = middleTierProfileURL;
    p.serverProfiles = new ArrayList();
    for (int i = 0; i < serverProfiles.size(); i++)
    {
      p.serverProfiles.add(((JbdServerProfile)serverProfiles.get(i)).copyTo(null));
    }
  }

  //--- creation

  /**
   * Creates the profile files of the application: the common and middle-tier profiles, a server
   * profile for each module the subclass deploys, and the modules' configurations.
   */
  public void createProfiles(JboApplication application)
  {
    setApplication(application);
    serverProfiles.clear();

    commonProfileURL = getNewProfileURL(this, "Common");
    middleTierProfileURL = getNewProfileURL(this, "MiddleTier");
    createArchiveProfile(commonProfileURL, getCommonFilters(), null);
    createArchiveProfile(middleTierProfileURL, getMiddleTierFilters(), commonProfileURL);

    Iterator iter = getAppModules().iterator();
    while (iter.hasNext())
    {
      createServerProfile((JboAppModule)iter.next());
    }
    createConfigurations();
  }

  /**
   * Adds the server profile of one module; the base profile has no server part.
   */
  protected void createServerProfile(JboAppModule am)
  {
  }

  /**
   * Writes the modules' configurations; the base profile has none.
   */
  public void createConfigurations()
  {
  }

  /**
   * Brings the package rules of the common and middle-tier profiles in line with the packages
   * of the application after a module or package moved or was renamed. A null package adjusts
   * for all packages.
   */
  public void addPackageAdjust(JboPackage pkg)
  {
    if (app == null)
    {
      return;
    }
    adjustArchiveProfile(commonProfileURL, getCommonFilters());
    adjustArchiveProfile(middleTierProfileURL, getMiddleTierFilters());
  }

  /**
   * The rules of the common profile: the common package of each module, through
   * getCommonSubPackageFilterList.
   */
  protected ArrayList getCommonFilters()
  {
    ArrayList filters = new ArrayList();
    Iterator iter = getAppModules().iterator();
    while (iter.hasNext())
    {
      JboAppModule am = (JboAppModule)iter.next();
      String path = am.getCommonPackageName().replace('.', '/');
      filters.addAll(getCommonSubPackageFilterList(path));
    }
    return filters;
  }

  /**
   * A single rule that takes the whole common package.
   */
  protected ArrayList getCommonSubPackageFilterList(String path)
  {
    ArrayList filters = new ArrayList();
    filters.add(createSelectionRule(RULE_TREE, path, true));
    return filters;
  }

  /**
   * The rules of the middle-tier profile: one tree for each package of the application.
   */
  protected ArrayList getMiddleTierFilters()
  {
    ArrayList filters = new ArrayList();
    List packages = app.getObjectsList();
    for (int i = 0; i < packages.size(); i++)
    {
      JboPackage pkg = (JboPackage)packages.get(i);
      filters.add(createSelectionRule(RULE_TREE, pkg.getPackageName().replace('.', '/'), true));
    }
    return filters;
  }

  /**
   * The application modules of the application, sorted by full name so profiles come out the
   * same on each run.
   */
  protected ArrayList getAppModules()
  {
    HashMap amMap = app.getAllTypedObjectsMap("AppModule");
    ArrayList names = new ArrayList(amMap.keySet());
    java.util.Collections.sort(names);
    ArrayList modules = new ArrayList();
    for (int i = 0; i < names.size(); i++)
    {
      modules.add(amMap.get(names.get(i)));
    }
    return modules;
  }

  protected void createArchiveProfile(URL url, ArrayList filters, URL dependsOn)
  {
    Node node = Deployment.newDeploymentProfile(ArchiveProfile.class, url, null);
    ArchiveProfile p = (ArchiveProfile)node.getData();
    addFilterPackageTrees(p, filters);
    setArchiveName(app, p, JboUtil.getObjectNameFromFileURL(null, url) + ".jar");
    if (dependsOn != null)
    {
      addProfileInterdependency(app, p, dependsOn);
    }
    node.save();
  }

  protected void adjustArchiveProfile(URL url, ArrayList filters)
  {
    if (url == null)
    {
      return;
    }
    Node node = NodeFactory.findOrCreate(JbdProfileChildNode.class, url);
    ArchiveProfile p = (ArchiveProfile)node.getData();
    if (p == null)
    {
      return;
    }
    p.getIncludedEntries().clear();
    addFilterPackageTrees(p, filters);
    node.save();
  }

  //--- selection rules

  /**
   * A rule that takes (include) or leaves out (exclude) a package tree (RULE_TREE, path with
   * slashes) or one class (RULE_CLASS, path without extension).
   */
  public Object createSelectionRule(int kind, Object path, boolean include)
  {
    return new SelectionRule(kind, String.valueOf(path), include);
  }

  /**
   * Applies the rules, in order, to the entries of the profile: an including rule adds its entry,
   * an excluding rule takes it out again.
   */
  public static void addFilterPackageTrees(ArchiveProfile p, ArrayList entries)
  {
    for (int i = 0; i < entries.size(); i++)
    {
      SelectionRule rule = (SelectionRule)entries.get(i);
      if (rule.include)
      {
        p.addIncludedEntry(rule.getEntry());
      }
      else
      {
        p.getIncludedEntries().remove(rule.getEntry());
      }
    }
  }

  /**
   * The path of a source file relative to the source path, without its extension, with slashes.
   */
  static String getClassPath(URL srcURL, URL fileURL)
  {
    String spec = URLFileSystem.toRelativeSpec(fileURL, srcURL);
    int dot = spec.lastIndexOf('.');
    if (dot > spec.lastIndexOf('/'))
    {
      spec = spec.substring(0, dot);
    }
    return spec.replace(File.separatorChar, '/');
  }

  //--- profile files

  /**
   * The URL of a new profile file, &lt;application&gt;&lt;prefix&gt;[n].deploy, next to the
   * application's project file. The URL is taken by a profile node at once, so the next
   * call gives another one.
   */
  public static URL getNewProfileURL(JbdJboProfile profile, String prefix)
  {
    return getNewProfileURL(profile.getApplication(), prefix);
  }

  public static URL getNewProfileURL(JboApplication application, String prefix)
  {
    URL dir = application.getXMLFileURL();
    String base = application.getName() + prefix;
    URL url = URLFactory.newURL(dir, base + Deployment.PROFILE_EXTENSION);
    for (int i = 1; NodeFactory.find(url) != null || URLFileSystem.exists(url); i++)
    {
      url = URLFactory.newURL(dir, base + i + Deployment.PROFILE_EXTENSION);
    }
    NodeFactory.findOrCreate(JbdProfileChildNode.class, url);
    return url;
  }

  /**
   * Makes the profile depend on the profile file at profileURL, in the application's project.
   */
  public static void addProfileInterdependency(JboApplication application, ArchiveProfile p,
                                               URL profileURL)
  {
    if (profileURL == null)
    {
      return;
    }
    Object project = application.getIdeProject();
    URL projectURL = (project instanceof Project) ? ((Project)project).getURL() : null;
    ProfileDep dep = new ProfileDep(projectURL, profileURL);

    ArrayList deps = new ArrayList();
    ProfileDep[] old = p.getProfileDeps();
    for (int i = 0; old != null && i < old.length; i++)
    {
      if (!old[i].equals(dep))
      {
        deps.add(old[i]);
      }
    }
    deps.add(dep);
    p.setProfileDeps((ProfileDep[])deps.toArray(new ProfileDep[deps.size()]));
  }

  /**
   * Places the archive of the profile in the deploy output directory of the project.
   */
  static void setArchiveName(JboApplication application, ArchiveProfile p, String fileName)
  {
    Object project = application.getIdeProject();
    URL projectURL = (project instanceof Project) ? ((Project)project).getURL()
                                                  : application.getXMLFileURL();
    URL outputDir = Deployment.getDeployOutputDir(projectURL);
    if (outputDir != null)
    {
      p.setArchiveURL(URLFactory.newURL(outputDir, fileName));
    }
  }

  //--- deployment

  /**
   * Writes the archives of the common and middle-tier profiles, then deploys each server
   * profile. Messages go to the console; false when any part failed.
   */
  public boolean deploy(PrintWriter console, boolean isRunJar, boolean isRedeploy)
  {
    boolean ok = true;
    ok &= deployArchive(commonProfileURL, console, isRedeploy);
    ok &= deployArchive(middleTierProfileURL, console, isRedeploy);
    for (int i = 0; i < serverProfiles.size(); i++)
    {
      ok &= ((JbdServerProfile)serverProfiles.get(i)).deploy(this, console, isRunJar, isRedeploy);
    }
    if (!ok)
    {
      console.println(Res.getString(Res.DEPLOYMENT_ERRORS));
    }
    return ok;
  }

  protected boolean deployArchive(URL profileURL, PrintWriter console, boolean isRedeploy)
  {
    if (profileURL == null)
    {
      return true;
    }
    Node node = NodeFactory.findOrCreate(JbdProfileChildNode.class, profileURL);
    ArchiveProfile p = (ArchiveProfile)node.getData();
    if (p == null)
    {
      return false;
    }
    return deployArchive(app, p, p.getArchiveURL(),
                         JboUtil.getObjectNameFromFileURL(null, profileURL), console, isRedeploy);
  }

  /**
   * Writes the archive of a profile from the application's compiled classes. An archive that
   * exists is written again only when isRedeploy is set.
   */
  public static boolean deployArchive(JboApplication application, ArchiveProfile p, URL archiveURL,
                                      String profileName, PrintWriter console, boolean isRedeploy)
  {
    console.println(Res.format(Res.BEGIN_ARCHIVE_DEPLOYMENT, archiveURL));
    try
    {
      if (isRedeploy || !URLFileSystem.exists(archiveURL))
      {
        writeArchive(application, p.getIncludedEntries(), archiveURL);
      }
      console.println(Res.format(Res.END_ARCHIVE_DEPLOYMENT, archiveURL));
      return true;
    }
    catch (Exception e)
    {
      console.println(Res.format(Res.DEPLOY_ERROR, profileName));
      console.println(e.getMessage());
      return false;
    }
  }

  /**
   * Writes a jar of the entries: a tree entry (ending in a slash) takes every file under that
   * directory of the output directory, a class entry takes the class and its inner classes.
   */
  static void writeArchive(JboApplication application, Collection entries, URL archiveURL)
    throws IOException
  {
    URL outURL = application.getOutputDirectoryURL();
    if (outURL == null)
    {
      outURL = application.getSourcePathURL();
    }
    File outDir = URLFileSystem.toFile(outURL);
    File archive = URLFileSystem.toFile(archiveURL);
    if (outDir == null || archive == null)
    {
      throw new IOException(String.valueOf(archiveURL));
    }
    archive.getParentFile().mkdirs();

    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
    try
    {
      ArrayList written = new ArrayList();
      for (Iterator it = entries.iterator(); it.hasNext();)
      {
        String entry = (String)it.next();
        if (entry.endsWith("/"))
        {
          addTree(zip, new File(outDir, entry), entry, written);
        }
        else
        {
          String base = entry.endsWith(".class")
                        ? entry.substring(0, entry.length() - ".class".length()) : entry;
          File dir = new File(outDir, base).getParentFile();
          String prefix = base.substring(base.lastIndexOf('/') + 1);
          File[] files = (dir != null) ? dir.listFiles() : null;
          String dirEntry = base.substring(0, base.lastIndexOf('/') + 1);
          for (int i = 0; files != null && i < files.length; i++)
          {
            String fileName = files[i].getName();
            if (fileName.equals(prefix + ".class") || fileName.startsWith(prefix + "$"))
            {
              addFile(zip, files[i], dirEntry + fileName, written);
            }
          }
        }
      }
    }
    finally
    {
      zip.close();
    }
  }

  private static void addTree(ZipOutputStream zip, File dir, String entry, ArrayList written)
    throws IOException
  {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (files[i].isDirectory())
      {
        addTree(zip, files[i], entry + files[i].getName() + "/", written);
      }
      else
      {
        addFile(zip, files[i], entry + files[i].getName(), written);
      }
    }
  }

  private static void addFile(ZipOutputStream zip, File file, String entry, ArrayList written)
    throws IOException
  {
    if (written.contains(entry))
    {
      return;
    }
    written.add(entry);
    zip.putNextEntry(new ZipEntry(entry));
    InputStream in = new FileInputStream(file);
    try
    {
      byte[] buffer = new byte[8192];
      for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
      {
        zip.write(buffer, 0, n);
      }
    }
    finally
    {
      in.close();
    }
    zip.closeEntry();
  }

  //--- persistence (the .bcdeploy file)

  /**
   * Writes the profile as the root element of the document; profile file URLs are written
   * relative to the directory of the .bcdeploy file.
   */
  void writeProfile(Document doc, URL fileURL)
  {
    URL baseDir = URLFileSystem.getParent(fileURL);
    Element root = doc.createElement(XML_ROOT);
    doc.appendChild(root);
    root.setAttribute("Class", getClass().getName());
    root.setAttribute("Type", type.getName());
    if (app != null)
    {
      root.setAttribute("Application", URLFileSystem.toRelativeSpec(app.getXMLFileURL(), baseDir));
      root.setAttribute("ApplicationName", app.getName());
    }
    setURLAttribute(root, "CommonProfile", commonProfileURL, baseDir);
    setURLAttribute(root, "MiddleTierProfile", middleTierProfileURL, baseDir);
    writeSettings(root);

    for (int i = 0; i < serverProfiles.size(); i++)
    {
      JbdServerProfile server = (JbdServerProfile)serverProfiles.get(i);
      Element e = doc.createElement(XML_SERVER);
      e.setAttribute("Class", server.getClass().getName());
      if (server.name != null)
      {
        e.setAttribute("Name", server.name);
      }
      setURLAttribute(e, "Profile", server.profileURL, baseDir);
      root.appendChild(e);
    }
  }

  /**
   * Reads what writeProfile wrote. The application is found among the loaded applications by
   * its project file; when it is not loaded, it stays unset.
   */
  void readProfile(Element root, URL fileURL) throws Exception
  {
    defaultInit();
    ProfileType t = ProfileType.getDeploymentType(root.getAttribute("Type"));
    if (t != null)
    {
      type = t;
    }
    URL appURL = getURLAttribute(root, "Application", fileURL);
    if (appURL != null && app == null)
    {
      app = findApplication(appURL);
    }
    commonProfileURL = getURLAttribute(root, "CommonProfile", fileURL);
    middleTierProfileURL = getURLAttribute(root, "MiddleTierProfile", fileURL);
    readSettings(root);

    NodeList children = root.getElementsByTagName(XML_SERVER);
    for (int i = 0; i < children.getLength(); i++)
    {
      Element e = (Element)children.item(i);
      JbdServerProfile server =
        (JbdServerProfile)Class.forName(e.getAttribute("Class")).getDeclaredConstructor().newInstance();
      server.name = e.hasAttribute("Name") ? e.getAttribute("Name") : null;
      server.profileURL = getURLAttribute(e, "Profile", fileURL);
      serverProfiles.add(server);
    }
  }

  /**
   * Subclasses write their own settings as attributes of the root element.
   */
  protected void writeSettings(Element root)
  {
  }

  protected void readSettings(Element root)
  {
  }

  static JboApplication findApplication(URL appURL)
  {
    ArrayList apps = JboApplication.getApplicationInstancesList();
    for (int i = 0; i < apps.size(); i++)
    {
      JboApplication a = (JboApplication)apps.get(i);
      if (String.valueOf(a.getXMLFileURL()).equals(appURL.toExternalForm()))
      {
        return a;
      }
    }
    return null;
  }

  private static void setURLAttribute(Element e, String attr, URL url, URL baseDir)
  {
    if (url != null)
    {
      e.setAttribute(attr, URLFileSystem.toRelativeSpec(url, baseDir));
    }
  }

  /**
   * The URL of an attribute written by setURLAttribute, resolved against the .bcdeploy file.
   */
  private static URL getURLAttribute(Element e, String attr, URL fileURL)
  {
    String spec = e.getAttribute(attr);
    if (spec == null || spec.length() == 0)
    {
      return null;
    }
    return URLFactory.newURL(fileURL, spec);
  }

  /**
   * A rule of createSelectionRule; its entry is the text kept in the archive profile.
   */
  static final class SelectionRule
  {
    final int kind;
    final String path;
    final boolean include;

    SelectionRule(int kind, String path, boolean include)
    {
      this.kind = kind;
      this.path = path;
      this.include = include;
    }

    String getEntry()
    {
      if (kind == RULE_TREE)
      {
        return path.endsWith("/") ? path : path + "/";
      }
      return path + ".class";
    }

    public String toString()
    {
      return (include ? "+" : "-") + getEntry();
    }
  }
}
