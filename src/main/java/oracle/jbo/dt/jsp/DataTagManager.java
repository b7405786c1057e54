package oracle.jbo.dt.jsp;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.jsp.impl.DataTagsNodeFactory;
import oracle.jbo.dt.jsp.impl.TagLibraryManager;
import oracle.jbo.dt.ui.wizards.palette.taglibs.CaboTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.DataTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.GenericTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.JboCaboTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.Res;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagHelperInterface;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;
import oracle.jdeveloper.jsp.utils.War;
import oracle.jdeveloper.jsp.utils.WebXml;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Manages the BC4J data tags (prefix "jbo"), the UIX tags (prefix "uix") and the BC4J UIX tags
 * (prefix "bc4juix") of web projects, and shows the tag wizard of a palette tag.
 *
 * A tag library whose archive is copied comes from BC4J/jlib below the Oracle home and goes into
 * WEB-INF/lib below the project's HTML root; web.xml declares every library under its URI.
 */
public class DataTagManager extends TagLibraryManager
{
  public static final String DATA_TAGS_PREFIX = "jbo";
  public static final String DATA_TAGS_URI = "/webapp/DataTags.tld";
  public static final String DATA_TAGS_JAR = "datatags.jar";

  public static final String CABO_TAGS_PREFIX = "uix";
  public static final String CABO_TAGS_URI = "/webapp/uixtags.tld";
  /**
   * The UIX tags come with the UIX runtime library, whose archive deployment puts into WEB-INF/lib.
   */
  public static final String CABO_TAGS_LOCATION = "/WEB-INF/lib/uix2.jar";
  public static final String CABO_RUNTIME_LIBRARY = "ADF UIX Runtime";

  public static final String JBO_CABO_TAGS_PREFIX = "bc4juix";
  public static final String JBO_CABO_TAGS_URI = "/webapp/bc4juixtags.tld";
  public static final String JBO_CABO_TAGS_JAR = "bc4juixtags.jar";

  public static final String BC4J_HTML_LIBRARY = "BC4J HTML";

  /**
   * The directory below the Oracle home that holds the tag library archives.
   */
  public static final String TAG_JARS_LOCATION = "BC4J/jlib/";

  /**
   * Classes a web bean or a data web bean extends or implements.
   */
  public static final String WEB_BEAN_TYPE = "oracle.jbo.html.WebBean";
  public static final String DATA_WEB_BEAN_TYPE = "oracle.jbo.html.DataWebBean";

  /**
   * The tag that releases the page's resources; every other data tag inserted adds it to the page.
   */
  public static final String RELEASE_TAG = "ReleasePageResources";
  public static final String RELEASE_MODE_ATTR = "releasemode";
  public static final String DEFAULT_RELEASE_MODE = "Stateful";

  /**
   * The state value a wizard state keeps its manager in.
   */
  public static final String TAG_MANAGER_KEY = "DataTagManager";

  private static final String HELPER_PACKAGE = "oracle.jbo.dt.ui.wizards.palette.taglibs.";

  /**
   * The manager whose tag wizard is being shown, by the context it was started in.
   */
  private static final Map _showingManagers = new WeakHashMap();

  private boolean _useGenericComponentHandler;

  public DataTagManager(BaseWizardState state)
  {
    super(state);
  }

  /**
   * The manager of the state, made and kept in the state on first use. A state made while a tag
   * wizard of the same context is shown shares that wizard's manager.
   */
  public static DataTagManager getTagManager(BaseWizardState state)
  {
    Object value = state.getValue(TAG_MANAGER_KEY);
    if (value instanceof DataTagManager)
    {
      return (DataTagManager)value;
    }
    DataTagManager manager = null;
    Context context = state.getContext();
    if (context != null)
    {
      synchronized (_showingManagers)
      {
        manager = (DataTagManager)_showingManagers.get(context);
      }
    }
    if (manager == null)
    {
      manager = new DataTagManager(state);
    }
    state.putValue(TAG_MANAGER_KEY, manager);
    return manager;
  }

  public void setUseGenericComponentHandler(boolean useGenericComponentHandler)
  {
    _useGenericComponentHandler = useGenericComponentHandler;
  }

  public boolean isUseGenericComponentHandler()
  {
    return _useGenericComponentHandler;
  }

  /**
   * The helper of a tag: the generic helper when asked for; else the class named
   * &lt;prefix&gt;_&lt;tag&gt;Helper in the tag helper package; else the one of the library:
   * JboCaboTagHelper for the BC4J UIX tags, CaboTagHelper for the UIX tags, DataTagHelper for
   * any other.
   */
  public static TagHelperInterface getTagHelper(String sLibPrefix, String sTag, Context context,
                                                boolean useGenericComponentHandler)
  {
    if (useGenericComponentHandler)
    {
      return new GenericTagHelper();
    }
    try
    {
      Class helperClass = Class.forName(HELPER_PACKAGE + sLibPrefix + "_" + sTag + "Helper");
      if (TagHelperInterface.class.isAssignableFrom(helperClass))
      {
        return (TagHelperInterface)helperClass.newInstance();
      }
    }
    catch (ClassNotFoundException e)
    {
      // no helper of its own: the library's one below
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot make the helper of " + sLibPrefix + ":" + sTag, e);
    }
    if (JBO_CABO_TAGS_PREFIX.equals(sLibPrefix))
    {
      return new JboCaboTagHelper();
    }
    if (CABO_TAGS_PREFIX.equals(sLibPrefix))
    {
      return new CaboTagHelper();
    }
    return new DataTagHelper();
  }

  /**
   * Shows the wizard of the tag; when it is finished the tag goes into the page of the current
   * editor.
   */
  public void showWizardForTag(JspLibrary library, String sLibPrefix, String sTag) throws Exception
  {
    if (library == null)
    {
      throw new IllegalStateException("No tag library is registered for the prefix " + sLibPrefix);
    }
    Context context = state.getContext();
    if (context != null)
    {
      synchronized (_showingManagers)
      {
        _showingManagers.put(context, this);
      }
    }
    try
    {
      DataTagWizardState tagState =
        new DataTagWizardState(library, sLibPrefix, sTag, context, _useGenericComponentHandler);
      tagState.setProject(getProject());
      TagHelperInterface helper = tagState.getTagHelper();

      CommonWizard wizard = new CommonWizard(tagState);
      BaseWizard baliWizard = wizard.getBaliWizard();
      baliWizard.setTitle(Res.getString(Res.TITLE_WIZARD));
      helper.populateWizardWithPanels(baliWizard);
      baliWizard.addWizardListener(new DataTagWizardAdapter(tagState));
      try
      {
        baliWizard.runWizard(Ide.getMainWindow());
      }
      finally
      {
        helper.removeWizardPanels(baliWizard);
      }
    }
    finally
    {
      if (context != null)
      {
        synchronized (_showingManagers)
        {
          _showingManagers.remove(context);
        }
      }
    }
  }

  /**
   * Adds the tags this manager handles to the project: the data tags.
   */
  public void addTagsToProject(Project project) throws Exception
  {
    addDataTagsToProject(project);
  }

  /**
   * Adds the tag that releases the page's resources to the page of the current editor, unless
   * the page has one.
   */
  public void addReleaseModeToPage()
  {
    String releaseTag = "<" + DATA_TAGS_PREFIX + ":" + RELEASE_TAG;
    if (getCurrentPageText().indexOf(releaseTag) < 0)
    {
      JSPTagUtils.insertTagAndTaglib(releaseTag + " " + RELEASE_MODE_ATTR + "=\""
                                     + DEFAULT_RELEASE_MODE + "\" />", DATA_TAGS_URI);
    }
  }

  /**
   * The nodes of the project's Java sources that hold a web bean.
   */
  public Vector getWebBeanNodes()
  {
    return findBeanNodes(WEB_BEAN_TYPE);
  }

  /**
   * The nodes of the project's Java sources that hold a data web bean.
   */
  public Vector getDataWebBeanNodes()
  {
    return findBeanNodes(DATA_WEB_BEAN_TYPE);
  }

  /**
   * The URI a page uses for the library: the one this manager declares for its own prefixes,
   * else the one the library's descriptor declares, else the descriptor's location.
   */
  public static String getTagLibraryURI(JspLibrary library)
  {
    String prefix = library.getPrefix();
    if (DATA_TAGS_PREFIX.equals(prefix))
    {
      return DATA_TAGS_URI;
    }
    if (CABO_TAGS_PREFIX.equals(prefix))
    {
      return CABO_TAGS_URI;
    }
    if (JBO_CABO_TAGS_PREFIX.equals(prefix))
    {
      return JBO_CABO_TAGS_URI;
    }
    try
    {
      String uri = new DataTagsNodeFactory(library.getTldURL()).getTagLibraryURI();
      if (uri != null && uri.length() > 0)
      {
        return uri;
      }
    }
    catch (Exception e)
    {
      // an unreadable descriptor: its location serves as the URI
    }
    return library.getTldURL();
  }

  /**
   * Copies the data tags' archive into WEB-INF/lib, declares the data tags in web.xml, adds the
   * BC4J HTML library and registers the tag library with the host when it knows none of the
   * prefix.
   */
  public static void addDataTagsToProject(Project project) throws Exception
  {
    addCopiedTagLibrary(project, DATA_TAGS_PREFIX, DATA_TAGS_URI, DATA_TAGS_JAR);
    JProjectLibraries.getInstance(project).addLibrary(BC4J_HTML_LIBRARY);
  }

  /**
   * Declares the UIX tags in web.xml and adds the UIX runtime library that holds them.
   */
  public static void addCaboTagsToProject(Project project) throws Exception
  {
    JProjectLibraries.getInstance(project).addLibrary(CABO_RUNTIME_LIBRARY);
    declareTagLibrary(project, CABO_TAGS_URI, CABO_TAGS_LOCATION);
    saveWebXml(project);
  }

  /**
   * Copies the BC4J UIX tags' archive into WEB-INF/lib and declares the tags in web.xml.
   */
  public static void addJboCaboTagsToProject(Project project) throws Exception
  {
    addCopiedTagLibrary(project, JBO_CABO_TAGS_PREFIX, JBO_CABO_TAGS_URI, JBO_CABO_TAGS_JAR);
  }

  /**
   * Drops the declaration of the UIX tags from web.xml.
   */
  public static void removeCaboTagsFromProject(Project project) throws Exception
  {
    if (removeTagLibrary(project, CABO_TAGS_URI) != null)
    {
      saveWebXml(project);
    }
  }

  /**
   * Copies again the archive of each copied tag library the project declares (the data tags and
   * the BC4J UIX tags) when the Oracle home holds a newer one or the project's copy is missing.
   */
  public static void updateCoreTagLibrariesIfNeeded(Project project) throws Exception
  {
    Map declared = getTagLibraries(project);
    String[][] copied = { { DATA_TAGS_URI, DATA_TAGS_JAR }, { JBO_CABO_TAGS_URI, JBO_CABO_TAGS_JAR } };
    for (int i = 0; i < copied.length; i++)
    {
      if (declared.containsKey(copied[i][0]))
      {
        URL source = getHomeJarURL(copied[i][1]);
        URL target = getWebInfLibJarURL(project, copied[i][1]);
        if (URLFileSystem.exists(source)
            && (!URLFileSystem.exists(target)
                || URLFileSystem.lastModified(source) > URLFileSystem.lastModified(target)))
        {
          War.generateLib(getWebInfURL(project));
          URLFileSystem.copy(source, target);
        }
      }
    }
  }

  /**
   * Declares in web.xml the tag library the host knows under the prefix, at the location of its
   * descriptor.
   */
  public static void addTagLibraryDefinition(Project project, String sLibPrefix) throws Exception
  {
    JspLibrary library = JspLibraryManager.getInstance().getFirstLibraryFromPrefix(sLibPrefix);
    if (library == null)
    {
      throw new IllegalStateException("No tag library is registered for the prefix " + sLibPrefix);
    }
    declareTagLibrary(project, getTagLibraryURI(library), library.getTldURL());
    saveWebXml(project);
  }

  private static void addCopiedTagLibrary(Project project, String prefix, String uri, String jar)
    throws Exception
  {
    URL source = getHomeJarURL(jar);
    URL target = getWebInfLibJarURL(project, jar);
    if (!URLFileSystem.exists(source))
    {
      throw new FileNotFoundException(URLFileSystem.getPlatformPathName(source));
    }
    War.generateLib(getWebInfURL(project));
    URLFileSystem.copy(source, target);
    declareTagLibrary(project, uri, "/WEB-INF/lib/" + jar);
    saveWebXml(project);

    JspLibraryManager libraries = JspLibraryManager.getInstance();
    synchronized (libraries)
    {
      if (libraries.getFirstLibraryFromPrefix(prefix) == null)
      {
        libraries.addLibrary(new JspLibrary(jar, prefix, URLFileSystem.getPlatformPathName(target)));
      }
    }
  }

  private static void saveWebXml(Project project) throws Exception
  {
    SaveWebXmlThread.saveWebXml(new WebXml(project));
  }

  private static URL getHomeJarURL(String jar)
  {
    return URLFactory.newFileURL(Ide.getOracleHomeDirectory() + TAG_JARS_LOCATION + jar);
  }

  private static URL getWebInfURL(Project project)
  {
    return URLFactory.newDirURL(J2eeSettings.getInstance(project).getHtmlRootDirectory(), "WEB-INF");
  }

  private static URL getWebInfLibJarURL(Project project, String jar)
  {
    return URLFactory.newURL(getWebInfURL(project), "lib/" + jar);
  }

  private String getCurrentPageText()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    Node node = (editor == null) ? null : editor.getNode();
    return (node instanceof TextNode) ? ((TextNode)node).getText() : "";
  }

  private Vector findBeanNodes(String type)
  {
    Vector nodes = new Vector();
    Project project = getProject();
    if (project == null)
    {
      return nodes;
    }
    JavaManager javaManager = JavaManager.getJavaManager(project);
    for (Iterator it = project.getNodes().iterator(); it.hasNext();)
    {
      Node node = (Node)it.next();
      URL url = node.getURL();
      if (url == null || !url.getPath().endsWith(".java"))
      {
        continue;
      }
      SourceFile file = javaManager.getSourceFile(url);
      if (file == null)
      {
        continue;
      }
      List classes = file.getSourceClasses();
      for (int i = 0; i < classes.size(); i++)
      {
        if (isOfType((JavaClass)classes.get(i), type, 0))
        {
          nodes.add(node);
          break;
        }
      }
    }
    return nodes;
  }

  /**
   * Whether the class is the type or has it among its supertypes; the depth guards against a
   * cycle in sources being edited.
   */
  private static boolean isOfType(JavaClass cls, String type, int depth)
  {
    if (cls == null || depth > 32)
    {
      return false;
    }
    if (type.equals(cls.getQualifiedName()))
    {
      return true;
    }
    if (cls instanceof SourceClass)
    {
      List supertypes = ((SourceClass)cls).getSupertypes();
      for (int i = 0; i < supertypes.size(); i++)
      {
        if (isOfType((JavaClass)supertypes.get(i), type, depth + 1))
        {
          return true;
        }
      }
    }
    return false;
  }
}
