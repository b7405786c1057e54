package oracle.jbo.dt.jdevx.ui.appnav;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.model.XMLDataNode;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.deploy.JbdEJBProfile;
import oracle.jbo.dt.jdevx.deploy.JbdEJBServerProfile;
import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.deploy.JbdServerProfile;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.jdevx.ui.Res;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Filter for AppNav.<p>
 * When the Navigator is expanded,
 * 1. the .jpx and .xcfg nodes and their children will be removed from the view.
 * 2. the object nodes of the package for the directory are added instead.
 * 3. ensure that the package (if any) for each .xcfg file exists.
 */
public class APNavigatorFilter extends ContentLevelFilter
{
  /**
   * The constructor records itself as the shared instance, so the most recently constructed filter
   * is the one getInstance returns.
   */
  public APNavigatorFilter()
  {
    super (ContentSetKeys);
    instance = this;
  }

  /**
   * Registers the shared filter with ContentLevel; getInstance creates it on first use.
   */
  public static void initJboNavigatorFilter()
  {
    ContentLevel.addContentLevelFilter(getInstance());
  }

  public static APNavigatorFilter getInstance()
  {
    if (instance == null)
    {
      new APNavigatorFilter();
    }
    return instance;
  }


  /**
   * Remove all .jpx and .xcfg files from the view and
   * add the nodes of the objects belonging to the directory's package.
   * @param varURLPath The URL of this directory.
   * @param varString The relative path name.
   * @param varList The list of the file elements.
   * @param varList1 The list of the sub-package elements.
   * @param varContext The context.
   */
  public void updateDir(URLPath varURLPath, String varString, List varList, List varList1, Context varContext)
  {
    // Rewrites the children of one directory node in place: varList holds file elements and
    // varList1 holds sub-package elements.
    Project     jp0project      = (Project)varContext.getProject();
    JboApplication    jp0Application        = JdvApplication.findApplicationInstance(jp0project);

    // An empty relative path means the project root, which has no package of its own.
    boolean     isRootFolder = varString.length() == 0;
    ArrayList   arraylist = null;

    // With no application yet, the first JdxAppNode or JdvXmlNode found (scanning from the end)
    // creates one; the break stops after the first match.
    if (jp0Application == null)
    {
      for (int idx = (varList.size() - 1); idx >= 0; idx--)
      {
        Element    element = (Element)varList.get(idx);
        if (element != null)
        {
          if (element instanceof JdxAppNode)
          {
            JdxJboAddin.getInstance().initJboProject();
            jp0Application = JdvApplication.createApplication(jp0project, null);
            jp0Application.setName(JboUtil.getObjectNameFromFileURL(jp0Application, ((JdxAppNode)element).getURL()));
            break;
          }
          else if (element instanceof JdvXmlNode && !JdvApplication.isJboProject(jp0project))
          {
            JdxJboAddin.getInstance().initJboProject();
            jp0Application = JdvApplication.createApplication(jp0project, null);
            break;
          }
        }
      }
      if (jp0Application != null)
      {
        // A newly created application is marked unloaded and saved before checkForLoad runs, so
        // loading starts from the saved state.
        jp0Application.setLoaded(false);
        DtuUtil.addJboAppUIListener(jp0Application);
        DtuUtil.saveObject(null, jp0Application, false, false, true);
        jp0Application.checkForLoad();
      }

    }
    if (jp0Application != null)
    {
      // for all the .jpx's in this dir, remove them from nav, but expose one
      // child per object in each jpx file.
      boolean   bContainsProfileNode = false;

      // Iterating backwards keeps the remaining indexes valid after varList.remove(idx).
      for (int idx = (varList.size() - 1); idx >= 0; idx--)
      {
        Element  nav = (Element)varList.get(idx);
        if (nav != null)
        {
          boolean   remove              = false;

          if (nav instanceof JdvXmlNode)
          {
            remove = true;
            // Only at the root are removed XML nodes kept, because the root has no package from
            // which their objects could be listed later.
            if (isRootFolder)
            {
              if (arraylist == null)
              {
                arraylist = new ArrayList();
              }
              arraylist.add(nav);
            }

            // create the package for this file if it doesn't exist yet (xcfg files excepted).
            URL    fileURL = ((JdvXmlNode)nav).getURL();
            Object[]  aobj = JboUtil.getFileURLInfo(jp0Application, fileURL);
            if (aobj != null)
            {
              // The second entry of the file info is used as a package name; a package is created
              // for any file except an .xcfg file.
              String   projectName = (String)aobj[1];
              if (jp0Application.findPackageByName(projectName) == null)
              {
                if (!SysIde.getInstance().getURLSuffix(fileURL).equals(JboFileUtil.XCFG_SUFFIX))
                {
                  JdvApplication.createPackageFromURLInfo(jp0Application, fileURL);
                }
              }
            }
          }
          else if (nav instanceof JdvJpxNode)
          {
            remove = true;
          }
          else
          {
            if (nav instanceof JbdProfileNode)
            {
              bContainsProfileNode = true;
            }

            if (nav instanceof JdvNode)
            {
              // check if we are in the middle of deleting this element.
              JboBaseObject  jbo  = ((JdvNode)nav).getJboObject();
              // This assumes every JdvNode has a JBO object; objects being deleted are hidden.
              if (jbo.isDeleting())
              {
                remove = true;
              }
            }
            else
            {
              // check if the owner of nav is a .jpx or .xcfg file.
              Folder    folder = jp0project.findOwner(nav);
              // Other elements are hidden when their owner is a .jpx or XML file node, so only the
              // file's object nodes stay visible.
              if (folder != null && (folder instanceof JdvJpxNode || folder instanceof JdvXmlNode))
              {
                remove = true;
              }
            }
          }

          if (remove)
          {
            varList.remove(idx);
          }
        }
      }

      // Profile files are removed only after the main pass, and only when a profile node was seen.
      if (bContainsProfileNode)
      {
        removeProfileElements(varList);
      }

      //
      // If not at the root, the relative directory is our current package;
      // add the nodes of its objects.
      //
      String      packageString = varString.replace(File.separatorChar, '.');
      packageString = packageString.replace('/', '.');
      if (packageString.length() > 0)
      {
        if (packageString.endsWith("."))
        {
          packageString = packageString.substring(0, packageString.length() - 1);
        }
        JboPackage       jbp = jp0Application.findPackageByName(packageString);
        if (jbp != null)
        {
          try
          {
            jbp.checkForLoad();   // force it to load!
          }
          catch (JboException e)
          {
            // the objects that could not be read are left out; the others are shown
            DtuUtil.errorMessageDialog(null, Res.format(Res.XML_ADD_ERROR, JboFileUtil.getFileNameFromURL(jbp.getXMLFileURL())), e);
          }
          ArrayList       list0 = jbp.getObjectsList();
          for (int idx = 0; idx < list0.size(); idx++)
          {
            JboBaseObject    jbo = (JboBaseObject)list0.get(idx);
            if (! jbo.isDeleting())
            {
              addObjectNodeToList(jbo, varList);
            }
          }
        }
      }
      else if (arraylist != null)
      {
        for (int idx = 0; idx < arraylist.size(); idx++)
        {
          URL fileURL = ((JdvXmlNode)arraylist.get(idx)).getURL();
          Object aobj[] = JboUtil.getFileURLObjectInfo(jp0Application, fileURL, false);
          if (aobj != null)
          {
            JboBaseObject jbo  = (JboBaseObject)jp0Application.findObjectByName((String)aobj[1] + '.' + (String)aobj[2]);
            if (jbo != null && !(jbo instanceof JboPackage))
            {
              addObjectNodeToList(jbo, varList);
            }
          }
        }
        arraylist.clear();
      }
      // Sub-packages named like .common, .server or .client below a known package are hidden when
      // isJboSubPackage agrees; indexOf > 0 excludes a match at the very start.
      for (int idx = (varList1.size() - 1); idx >= 0; idx--)
      {
        Element element = (Element)varList1.get(idx);
        if (element != null)
        {
          String childStruct = isRootFolder ? element.getShortLabel() : packageString + '.' + element.getShortLabel();
          if ((childStruct.indexOf(".common") > 0 ||
               childStruct.indexOf(".server") > 0 ||
               childStruct.indexOf(".client") > 0) && this.isJboSubPackage(jp0Application, childStruct, element))
            varList1.remove(idx);
        }
      }
    }
  }

  /**
   * Remove all elements representing the profiles being displayed
   */
  protected void removeProfileElements(List varList)
  {
    // We'll have to iterate the list removing profile nodes and the children for each profile.
    boolean     removeFound = true;
    // Repeats until a full pass removes nothing; each repeating pass removes at least one element,
    // so the loop ends.
    while (removeFound)
    {
      removeFound = false;

      for (int idx = (varList.size() - 1); idx >= 0; idx--)
      {
        Element    element = (Element)varList.get(idx);
        if (element != null && element instanceof JbdProfileNode)
        {
          removeFound |= removeProfileElements(((JbdProfileNode)element).getProfile(), varList);
          // The removal changed the list, so the scan restarts from the end rather than continuing
          // with stale indexes.
          if (removeFound)
          {
            // the list gets shortened so just re-loop from scratch
            break;
          }
        }
      }
    }
  }

  /**
   * Remove the files of the given profile from the nav tree
   */
  protected boolean removeProfileElements(JbdJboProfile varProfile, List varList)
  {
    boolean        retcode = false;
    URL        common = varProfile.getCommonProfileURL();
    URL        middle = varProfile.getMiddleTierProfileURL();

    URL        server = null;

    if (JboUtil.isInstanceOf(varProfile, JbdEJBProfile.class))
    {
      JbdEJBServerProfile  ejbServer = ((JbdEJBProfile)varProfile).getServerProfile();
      if (ejbServer != null)
      {
        server = ejbServer.getProfileURL();
      }
    }

    ArrayList   serverProfileList = varProfile.getServerProfiles();

    // We'll have to iterate the list removing profile nodes and the children for each profile.
    for (int idx = (varList.size() - 1); idx >= 0; idx--)
    {
      Element    element = (Element)varList.get(idx);
      // Profile nodes themselves stay in the list; only the XML files belonging to the profile are
      // removed.
      if (element != null && element instanceof XMLDataNode && !(element instanceof JbdProfileNode))
      {
        URL      element2 = ((XMLDataNode)element).getURL();
        // URLs are compared by their string form; common and middle must not be null here.
        if (element2.toString().equals(common.toString()) ||
            element2.toString().equals(middle.toString()) ||
            ((server != null) && element2.toString().equals(server.toString())))
        {
          retcode = true;
          varList.remove(idx);
        }
        else if (serverProfileList != null && serverProfileList.size() > 0)
        {
          for (int idx2 = (serverProfileList.size() - 1); idx2 >= 0; idx2--)
          {
            JbdServerProfile  profile  = (JbdServerProfile)serverProfileList.get(idx2);
            if (profile.getProfileURL().toString().equals(((XMLDataNode)element).getURL().toString()))
            {
              varList.remove(idx);
              retcode = true;
            }
          }
        }
      }
    }
    return retcode;
  }

  /**
   * Returns the result for the first package whose name prefixes s, e.g. with package "a.b",
   * "a.b.server.x" matches, but "a.b.client.x" does not.
   */
  protected boolean isJboSubPackage(JboApplication jboapplication, String s, Element element)
  {
    boolean        retcode = false;
    ArrayList      arraylist = jboapplication.getObjectsList();

    for (int i = 0; i < arraylist.size(); i++)
    {
      JboPackage    parent  = (JboPackage)arraylist.get(i);
      String      parentName = parent.getPackageName();
      if (s.indexOf(parentName) == 0)
      {
        String    commonString = parentName + ".common";
        String    serverString = parentName + ".server";
        String    clientString = parentName + ".client";
        if (s.equals(commonString) || s.equals(serverString) || s.equals(clientString))
        {
          return checkPackageElementChildren(jboapplication, element);
        }

        if (s.indexOf(commonString + ".") == 0 || s.indexOf(serverString + ".") == 0)
        {
          return checkPackageElementChildren(jboapplication, element);
        }
      }
    }
    return retcode;
  }

  /**
   * True when the element has no children or every child is owned by a .jpx or XML file node and
   * is not a non-.xcfg XML node.
   */
  protected boolean checkPackageElementChildren(JboApplication jboapplication, Element element)
  {
    Iterator iterator = element.getChildren();
    if (iterator == null)
    {
      return true;
    }
    Project ideProject = (Project)jboapplication.getIdeProject();
    while (iterator.hasNext())
    {
      Element element1 = (Element)iterator.next();
      Folder  folder = ideProject.findOwner(element1);
      if (folder == null)
      {
        if (element1 instanceof RelativeDirectoryContextFolder)
        {
          // An unowned directory folder decides the whole result; the remaining children are not
          // checked.
          return checkPackageElementChildren(jboapplication, element1);
        }
        else
        {
          return  false;
        }
      }

      if (!(folder instanceof JdvJpxNode) && !(folder instanceof JdvXmlNode))
      {
        return false;
      }
      if ((element1 instanceof JdvXmlNode) &&
          !SysIde.getInstance().getURLSuffix(((JdvXmlNode)element1).getURL()).equals(JboFileUtil.XCFG_SUFFIX))
      {
        return false;
      }
    }
    return true;
  }

  protected void addObjectNodeToList(JboBaseObject jbo, List varList)
  {
    // The node is created first so getJboNode returns it; an element already in the list is not
    // added twice.
    jbo.createJboNode(false);   // make sure it exists
    Element  element  = (Element)jbo.getSysObject().getJboNode(false);
    if (element != null && !varList.contains(element))
    {
      varList.add(element);
    }
  }

  /**
   * The filter applies to the Java source and resource content sets.
   */
  private static final String[] ContentSetKeys = new String[] {
    PathsConfiguration.JAVA_CONTENT_SET_KEY,
    "oracle.ide.model.ResourcePaths/resourcesContentSet" };

  protected static APNavigatorFilter    instance    = null;
}
