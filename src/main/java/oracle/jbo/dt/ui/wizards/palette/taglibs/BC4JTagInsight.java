package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.dt.jsp.impl.DataTagsNodeFactory;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.jsp.tags.insight.WebTag;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Code insight for the BC4J tags of a page: the attributes a tag may still be given and the tool
 * tip of a tag, both read from the descriptor of the tag library the host knows for the tag's
 * prefix.
 */
public class BC4JTagInsight
{
  /**
   * Descriptors read so far, by their location.
   */
  private final Map _descriptors = new HashMap();

  public BC4JTagInsight()
  {
  }

  /**
   * The attributes the tag's descriptor declares that the tag does not have yet, in the order of
   * the descriptor; empty for a tag the library does not describe.
   */
  public List getAttributeNames(WebTag tag)
  {
    List names = new ArrayList();
    Element tagElement = findTagElement(tag);
    if (tagElement == null)
    {
      return names;
    }
    for (Node n = tagElement.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "attribute".equals(n.getNodeName()))
      {
        String name = DataTagsNodeFactory.getChildText((Element)n, "name");
        if (name != null && tag.getAttribute(name) == null)
        {
          names.add(name);
        }
      }
    }
    return names;
  }

  /**
   * The description of the tag in its descriptor, else the tag's qualified name.
   */
  public String getToolTipText(WebTag tag)
  {
    Element tagElement = findTagElement(tag);
    String text = null;
    if (tagElement != null)
    {
      text = DataTagsNodeFactory.getChildText(tagElement, "description");
      if (text == null)
      {
        text = DataTagsNodeFactory.getChildText(tagElement, "info");
      }
    }
    return (text == null || text.length() == 0) ? tag.toString() : text;
  }

  private Element findTagElement(WebTag tag)
  {
    JspLibrary library = JspLibraryManager.getInstance().getFirstLibraryFromPrefix(tag.getPrefix());
    if (library == null || library.getTldURL() == null)
    {
      return null;
    }
    DataTagsNodeFactory factory;
    synchronized (_descriptors)
    {
      factory = (DataTagsNodeFactory)_descriptors.get(library.getTldURL());
      if (factory == null)
      {
        factory = new DataTagsNodeFactory(library.getTldURL());
        _descriptors.put(library.getTldURL(), factory);
      }
    }
    try
    {
      return (Element)factory.getNodeForTag(tag.getName());
    }
    catch (Exception e)
    {
      // an unknown tag or an unreadable descriptor: no insight
      return null;
    }
  }
}
