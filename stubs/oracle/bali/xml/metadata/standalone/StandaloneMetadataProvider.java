// Stand-in for the host IDE's oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider: a
// metadata provider made of the files of a registry, layered over a parent provider. A file is
// <metadata> with <element name="E" .../> entries for elements and <attribute element="E" name="A"
// .../> entries for attributes ("*" names any element); an entry's other attributes are the values
// of its key (class names of the editor's action providers, node creators, validators, property
// editors), and the first entry that has a value gives it.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

public class StandaloneMetadataProvider implements MetadataProvider
{
  private final MetadataProvider _parent;
  private final StandaloneMetadataFileRegistry _registry;

  public StandaloneMetadataProvider(MetadataProvider parent, StandaloneMetadataFileRegistry registry)
  {
    _parent = parent;
    _registry = registry;
  }

  public MetadataProvider getParentProvider()
  {
    return _parent;
  }

  public StandaloneMetadataFileRegistry getRegistry()
  {
    return _registry;
  }

  /**
   * The value named for the key in this provider's files, else in its parents'; null when none
   * names one. Elements are matched by their local name.
   */
  public String getValue(XmlKey key, String name)
  {
    String element = key.getElementName() == null ? null : key.getElementName().getName();
    String attribute = key.getAttributeName() == null ? null : key.getAttributeName().getName();
    for (Iterator it = _registry.getStandaloneMetadataFiles().iterator(); it.hasNext();)
    {
      Element root = ((StandaloneMetadataFile)it.next()).getDocument().getDocumentElement();
      NodeList entries = root.getElementsByTagName(attribute == null ? "element" : "attribute");
      for (int i = 0; i < entries.getLength(); i++)
      {
        Element entry = (Element)entries.item(i);
        boolean match = attribute == null ? _matches(entry.getAttribute("name"), element)
          : _matches(entry.getAttribute("element"), element) && entry.getAttribute("name").equals(attribute);
        if (match && entry.hasAttribute(name))
        {
          return entry.getAttribute(name);
        }
      }
    }
    return getValue(_parent, key, name);
  }

  /**
   * Whether an entry's element name ("*" for any element) names the element.
   */
  private static boolean _matches(String entryName, String element)
  {
    return "*".equals(entryName) || entryName.equals(element);
  }

  /**
   * The value named for the key by the provider or the first of its parents that reads metadata
   * files; null when none names one.
   */
  public static String getValue(MetadataProvider provider, XmlKey key, String name)
  {
    for (MetadataProvider p = provider; p != null; p = p.getParentProvider())
    {
      if (p instanceof StandaloneMetadataProvider)
      {
        return ((StandaloneMetadataProvider)p).getValue(key, name);
      }
    }
    return null;
  }

  /**
   * The names of the elements whose entries give the value for the name, in this provider's files
   * and its parents', each once.
   */
  public static List getElementNames(MetadataProvider provider, String name, String value)
  {
    List names = new ArrayList();
    for (Iterator files = getMetadataFiles(provider).iterator(); files.hasNext();)
    {
      NodeList entries = ((StandaloneMetadataFile)files.next()).getDocument().getElementsByTagName("element");
      for (int i = 0; i < entries.getLength(); i++)
      {
        Element entry = (Element)entries.item(i);
        if (value.equals(entry.getAttribute(name)) && !names.contains(entry.getAttribute("name")))
        {
          names.add(entry.getAttribute("name"));
        }
      }
    }
    return names;
  }

  /**
   * The names of the attributes whose entries name the element ("*" for the entries of any
   * element), in this provider's files and its parents' that are of one of the namespaces (a
   * file's namespace attribute), each once.
   */
  public static List getAttributeNames(MetadataProvider provider, List namespaces, String element)
  {
    List names = new ArrayList();
    for (Iterator files = getMetadataFiles(provider).iterator(); files.hasNext();)
    {
      Element root = ((StandaloneMetadataFile)files.next()).getDocument().getDocumentElement();
      if (!namespaces.contains(root.getAttribute("namespace")))
      {
        continue;
      }
      NodeList entries = root.getElementsByTagName("attribute");
      for (int i = 0; i < entries.getLength(); i++)
      {
        Element entry = (Element)entries.item(i);
        if (element.equals(entry.getAttribute("element")) && !names.contains(entry.getAttribute("name")))
        {
          names.add(entry.getAttribute("name"));
        }
      }
    }
    return names;
  }

  /**
   * The metadata files of this provider and its parents.
   */
  private static List getMetadataFiles(MetadataProvider provider)
  {
    List files = new ArrayList();
    for (MetadataProvider p = provider; p != null; p = p.getParentProvider())
    {
      if (p instanceof StandaloneMetadataProvider)
      {
        files.addAll(((StandaloneMetadataProvider)p)._registry.getStandaloneMetadataFiles());
      }
    }
    return files;
  }
}
