/*
 * Reads a Business Components deployment profile file into a JbdJboProfile on first use and writes
 * it back as indented XML on save. getProfile opens the file when no profile is cached. openImpl
 * parses the file, saveImpl serializes the profile, and closeImpl drops it so the next getProfile
 * reads the file again. The children are archive-profile nodes looked up by the URLs the profile
 * holds, and removeObject deletes those files before the node's own file.
 */
package oracle.jbo.dt.jdevx.deploy;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.XMLDataNode;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Node of a Business Components deployment profile file (.bcdeploy). Its data is the
 * JbdJboProfile read from the file, and its children are the nodes of the archive profile files
 * the profile is made of.
 */
public class JbdProfileNode extends XMLDataNode
{
  public static final String DEPLOYNODE_SUFFIX = "bcdeploy";
  public static final String DEPLOYCHILDNODE_SUFFIX = "deploy";

  /**
   * Cached profile: null before the first read, after closeImpl or removeObject, and while the
   * file is missing.
   */
  private JbdJboProfile profile;

  public JbdProfileNode()
  {
    super();
  }

  public JbdProfileNode(URL url)
  {
    super(url);
  }

  /**
   * The profile; read from the file on first use.
   */
  public JbdJboProfile getProfile()
  {
    if (profile == null)
    {
      open();
    }
    return profile;
  }

  public void setProfile(JbdJboProfile profile)
  {
    this.profile = profile;
    // Marking the node dirty is what makes a later save write the new profile.
    markDirty(true);
  }

  public Object getData()
  {
    return getProfile();
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  /**
   * The nodes of the common, middle-tier and server profile files, in that order.
   */
  public Iterator getChildren()
  {
    ArrayList children = new ArrayList();
    JbdJboProfile p = getProfile();
    // Null when the file does not exist or could not be opened; the node then has no children.
    if (p != null)
    {
      addChild(children, p.getCommonProfileURL());
      addChild(children, p.getMiddleTierProfileURL());
      ArrayList servers = p.getServerProfiles();
      // Server profiles come after the common and middle-tier ones, in the profile's list order.
      for (int i = 0; i < servers.size(); i++)
      {
        addChild(children, ((JbdServerProfile)servers.get(i)).getProfileURL());
      }
    }
    return children.iterator();
  }

  private static void addChild(ArrayList children, URL url)
  {
    if (url != null)
    {
      // A null URL (for example, no middle-tier profile) adds no child.
      children.add(NodeFactory.findOrCreate(JbdProfileChildNode.class, url));
    }
  }

  /**
   * Deletes the profile's archive profile files and then its own file.
   */
  public void removeObject()
  {
    // Children are gathered before this node's file is deleted, because getChildren reads the
    // profile to learn their URLs.
    Iterator iter = getChildren();
    while (iter.hasNext())
    {
      ((Node)iter.next()).delete();
    }
    delete();
    // Cleared so a later getProfile does not return the deleted profile's data.
    profile = null;
  }

  protected void openImpl()
  {
    URL url = getURL();
    // A profile already loaded or set is never replaced, so unsaved changes survive another open.
    if (profile != null || url == null || !URLFileSystem.exists(url))
    {
      return;
    }
    try
    {
      InputStream in = URLFileSystem.openInputStream(url);
      Element root;
      try
      {
        root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      }
      finally
      {
        // The stream is closed even when parsing fails.
        in.close();
      }
      // The root's Class attribute names the profile class, which needs a no-argument constructor;
      // an unknown class ends in the catch below.
      JbdJboProfile p =
        (JbdJboProfile)Class.forName(root.getAttribute("Class")).getDeclaredConstructor().newInstance();
      p.readProfile(root, url);
      // Assigned only after readProfile succeeds, so a failed read leaves the node without a
      // profile.
      profile = p;
    }
    catch (Exception e)
    {
      // Any parse, class or read failure is rethrown unchecked with the file's URL in front.
      throw new IllegalStateException(url + ": " + e.getMessage(), e);
    }
  }

  protected void saveImpl()
  {
    // Nothing is written when the profile was never loaded or set, so the file keeps its contents.
    if (profile == null || getURL() == null)
    {
      return;
    }
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      profile.writeProfile(doc, getURL());
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      OutputStream out = URLFileSystem.openOutputStream(getURL());
      try
      {
        t.transform(new DOMSource(doc), new StreamResult(out));
      }
      finally
      {
        out.close();
      }
    }
    catch (Exception e)
    {
      // Write and transform failures are rethrown with the save-error text and the URL.
      throw new IllegalStateException(Res.getString(Res.SAVE_ERROR) + " " + getURL(), e);
    }
  }

  protected void closeImpl()
  {
    // The next getProfile rereads the file.
    profile = null;
  }
}
