package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.util.Hashtable;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.JboMetaDataOutput;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The output a template wizard writes its data to: an XML document under a WizardData root. A
 * value is an element holding its text; a value written again under the same name in the same
 * section replaces the earlier one. The document is an XMLDocument, so the XSL generator of the
 * code generation step can transform it.
 */
public class XMLMetaDataOutput implements JboMetaDataOutput
{
  static final String ROOT_TAG = "WizardData";

  private XMLDocument document;
  private Element current;

  public XMLMetaDataOutput()
  {
    init();
  }

  /**
   * Starts a new, empty document.
   */
  public void init()
  {
    document = new XMLDocument();
    current = document.createElement(ROOT_TAG);
    document.appendChild(current);
  }

  public void setNameSpaceStart(String aName)
  {
    writeChildNodeStart(aName);
  }

  public void setNameSpaceEnd(String aName)
  {
    writeChildNodeEnd(aName);
  }

  public void writeChildNodeStart(String sectionName)
  {
    Element section = document.createElement(sectionName);
    current.appendChild(section);
    current = section;
  }

  /**
   * Closes the current section when it has the given name; a name that does not match the open
   * section leaves it open.
   */
  public void writeChildNodeEnd(String sectionName)
  {
    if (current != document.getDocumentElement() && current.getNodeName().equals(sectionName))
    {
      current = (Element)current.getParentNode();
    }
  }

  public void writeInt(String name, int val)
  {
    writeString(name, String.valueOf(val));
  }

  public void writeLong(String name, long val)
  {
    writeString(name, String.valueOf(val));
  }

  public void writeBoolean(String name, boolean val)
  {
    writeString(name, String.valueOf(val));
  }

  /**
   * A null value is written as an empty element.
   */
  public void writeString(String name, String value)
  {
    Element elem = null;
    for (Node kid = current.getFirstChild(); kid != null; kid = kid.getNextSibling())
    {
      if (kid.getNodeType() == Node.ELEMENT_NODE && kid.getNodeName().equals(name))
      {
        elem = (Element)kid;
        break;
      }
    }
    if (elem == null)
    {
      elem = document.createElement(name);
      current.appendChild(elem);
    }
    while (elem.getFirstChild() != null)
    {
      elem.removeChild(elem.getFirstChild());
    }
    elem.appendChild(document.createTextNode(value == null ? "" : value));
  }

  /**
   * Adds a copy of the given node to the current section.
   */
  public void writeNode(Node node)
  {
    current.appendChild(document.importNode(node, true));
  }

  public Document getXMLDocument()
  {
    return document;
  }

  /**
   * Writes the usage name, the view definition and its attributes (name and Java type) in a
   * section of the given name.
   */
  public void writeJBOView(JboViewReference vRef, String aRootNodeName)
  {
    writeChildNodeStart(aRootNodeName);
    writeString("Name", vRef.getName());
    JboView view = vRef.getView();
    if (view != null)
    {
      writeString("ViewDefName", view.getFullName());
      java.util.ArrayList attrs = view.getAttributesList();
      for (int i = 0; attrs != null && i < attrs.size(); i++)
      {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        writeChildNodeStart("Attribute");
        writeString("Name", attr.getName());
        writeString("Type", attr.getJavaTypeFullName());
        writeChildNodeEnd("Attribute");
      }
    }
    writeChildNodeEnd(aRootNodeName);
  }

  /**
   * Writes each configuration of the file with its properties, in a section of the given name.
   */
  public void writeConfig(JboConfigFile config, String aRootNodeName)
  {
    writeChildNodeStart(aRootNodeName);
    String[] names = config.getConfigurationNameList();
    for (int i = 0; i < names.length; i++)
    {
      writeChildNodeStart("Configuration");
      writeString("Name", names[i]);
      Hashtable props = config.getConfiguration(names[i], false);
      if (props != null)
      {
        for (java.util.Enumeration e = props.keys(); e.hasMoreElements(); )
        {
          String key = e.nextElement().toString();
          writeChildNodeStart("Property");
          writeString("Name", key);
          writeString("Value", String.valueOf(props.get(key)));
          writeChildNodeEnd("Property");
        }
      }
      writeChildNodeEnd("Configuration");
    }
    writeChildNodeEnd(aRootNodeName);
  }
}
