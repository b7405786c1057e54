/*
 * Wraps a DOM node that describes a palette control and exposes its attributes and child sections
 * as palette-item and data-component properties. Most getters read a named attribute from the node
 * on each call. Some, such as name, className, bindingType, the labels and the tooltip, are read
 * without a null check. Optional ones return false, null or "" when absent. Nested control
 * definitions sit under a childControlDefinitions element, grouped by section name (method,
 * parameters, collectionResult, attributeResult), and each match is wrapped in a new
 * PaletteItemDefinition over that child node. The icon is resolved on demand and cached in _icon.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adf.dt.dbpanel.DataComponentInfo;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.model.Attributes;
import oracle.ide.palette.PaletteItem;
import oracle.ide.util.GraphicsUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PaletteItemDefinition implements DataComponentInfo, PaletteItem
{

    /**
     * The node is kept by reference, so the attribute getters reflect its current state; only the
     * icon is cached.
     */
    public PaletteItemDefinition(Node node)
    {
        _node = node;
    }

    public String getEditor() {
      return _editor;
    }

    public void setEditor(String editor) {
      _editor = editor;
    }

    /**
     * On any failure (class not found, introspection error, no icon), this falls back to
     * CONTROL_BINDING_ICON. The 1 passed to getIcon is BeanInfo.ICON_COLOR_16x16.
     */
    private void useBeanInfo()
    {
        try
        {
            String className = getClassName();
            Class beanClass = Class.forName(className);
            BeanInfo beanInfo = Introspector.getBeanInfo(beanClass);
            _icon = new ImageIcon(beanInfo.getIcon(1));
        }
        catch(Exception exception)
        {
            _icon = AdfDtRes.getIcon(AdfDtRes.CONTROL_BINDING_ICON);
        }
    }

    public Node getNode()
    {
        return _node;
    }

    public String getBindingTypeName()
    {
        return _node.getAttributes().getNamedItem("bindingType").getNodeValue();
    }

    public String toString()
    {
        // The display name shown for the item comes from the node's name attribute.
        return _node.getAttributes().getNamedItem("name").getNodeValue();
    }

    public String getClassName()
    {
        return _node.getAttributes().getNamedItem("className").getNodeValue();
    }

    public String getClassPath()
    {
        return _node.getAttributes().getNamedItem("classPath").getNodeValue();
    }

    public String getLibrary()
    {
        org.w3c.dom.NamedNodeMap map = _node.getAttributes();
        org.w3c.dom.Node node = map.getNamedItem("library");
        // library is optional, and the result is null when the attribute is absent.
        return node != null ? node.getNodeValue() : null;
    }

    public String getInitializer()
    {
        org.w3c.dom.Node node = _node.getAttributes().getNamedItem("initializer");
        if(node == null)
            return null;
        else
            return node.getNodeValue();
    }

    public boolean isPointer()
    {
        return false;
    }

    public boolean canShow()
    {
        return true;
    }

    /**
     * The flag is ignored, so canShow keeps returning true.
     */
    public void setCanShow(boolean flag)
    {
    }

    public String getShortLabel()
    {
        return _node.getAttributes().getNamedItem("shortLabel").getNodeValue();
    }

    public String getLongLabel()
    {
        return _node.getAttributes().getNamedItem("longLabel").getNodeValue();
    }

    public String getToolTipText()
    {
        return _node.getAttributes().getNamedItem("tooltipText").getNodeValue();
    }

    public boolean requiresControlSelectionDialog()
    {
        org.w3c.dom.NamedNodeMap map = _node.getAttributes();
        org.w3c.dom.Node node = map.getNamedItem("requiresControlSelectionDialog");
        // The comparison ignores case, so "TRUE" gives true; any other value, or no attribute,
        // gives false.
        if(node == null)
            return false;
        else
            return node.getNodeValue().equalsIgnoreCase("true");
    }

   public boolean isMethodControl() {
     org.w3c.dom.NamedNodeMap map = _node.getAttributes();
     org.w3c.dom.Node node = map.getNamedItem("isMethodControl");
     if (node == null)
       return false;
     else
       return node.getNodeValue().equalsIgnoreCase("true");
   }

    public boolean mayHaveChildren()
    {
        return false;
    }

    public Iterator getChildren()
    {
        return null;
    }

    public Attributes getAttributes()
    {
        return null;
    }

    /**
     * The item itself is the data payload, so consumers of palette data receive this definition.
     */
    public Object getData()
    {
        return this;
    }

    public String getTemplateText()
    {
       // Returns the text of the first direct useTemplate child, or "" if there is none.
       return getNodeText("useTemplate");
    }

   public String getImportsText()
   {
      return getNodeText("imports");
      }

   private String getNodeText(String nodeName) {
     return getNodeText(getNode(), nodeName);
   }

   private String getNodeText(Node classNode, String nodeName) {

     // Only direct children of classNode are scanned, and the first one with a matching name wins.
     // Its first child's value is returned, which is the text for a text node and null under DOM
     // rules if that child is an element. If no child matches or the match is empty, the result is
     // "".
     NodeList jvbNodeList = classNode.getChildNodes();
     String nodeText = "";

     for(int i = 0; i < jvbNodeList.getLength(); i++)
       {
       if(!jvbNodeList.item(i).getNodeName().equals(nodeName))
         continue;

       if (jvbNodeList.item(i).getFirstChild() == null) {
         return "";
       }

       nodeText = jvbNodeList.item(i).getFirstChild().getNodeValue();
       break;
     }
     return nodeText;
   }


    public String getControlSelectionHelperClass()
    {
        org.w3c.dom.NamedNodeMap map = _node.getAttributes();
        org.w3c.dom.Node node = map.getNamedItem("controlSelectionHelperClass");
        if(node == null)
            return "";
        else
            return node.getNodeValue();
    }

    public void setTechnologyScope(String scope)
    {
        // The scope is only stored here and returned by getTechnologyScope.
        _technologyScopes = scope;
    }

    public String getTechnologyScope()
    {
        return _technologyScopes;
    }

    /**
     * The icon is loaded once, from a resource path resolved against this class. The result is
     * cached, including the fallback CONTROL_BINDING_ICON, so a later change to the node's icon
     * attribute is not seen.
     */
    public Icon getIcon()
    {
        if(_icon == null)
        {
            org.w3c.dom.Node node = _node.getAttributes().getNamedItem("icon");
            if(node != null)
            {
                String iconPath = node.getNodeValue();
                if(iconPath != null)
                {
                    Image image = GraphicsUtils.loadFromResource(iconPath, getClass());
                    if(image != null)
                    {
                        _icon = new ImageIcon(image);
                        return _icon;
                    }
                }
            }
            // Reached when there is no icon attribute, its value is null, or the image cannot be
            // loaded from that path.
            _icon = AdfDtRes.getIcon(AdfDtRes.CONTROL_BINDING_ICON);
        }
        return _icon;
    }



    public PaletteItemDefinition getMethodInvoker()
    {
        // Wraps the first childControlDefinition under childControlDefinitions/method. If there is
        // none, the new item wraps a null node.
        Node node = getControlNodeFor("method");
        return new PaletteItemDefinition(node);
    }

    public ArrayList getJClientControlPropeties()
    {
        // cmtProperties is looked up as a direct child section. If it is missing the result is
        // null, not an empty list.
        NodeList list = getChildNodeList("cmtProperties");
        if(list == null)
            return null;

        ArrayList cmtProperties = new ArrayList();

        for(int i = 0; i < list.getLength(); i++)
        {
            // Only cmtProperty elements count, so other nodes such as whitespace text are skipped.
            // Each one yields its propertyState, name and type attributes plus the text of its
            // propertyValue child.
            if(list.item(i).getNodeName().equals("cmtProperty"))
            {
                Node node = list.item(i);
                String propertyState = (node.getAttributes().getNamedItem("propertyState")).getNodeValue();
                String propertyName = (node.getAttributes().getNamedItem("name")).getNodeValue();
                String propertyType = (node.getAttributes().getNamedItem("type")).getNodeValue();
                String propertyValue = getNodeText(node, "propertyValue");

                cmtProperties.add(new JClientControlPropeties(propertyState, propertyName, propertyType, propertyValue));
            }
        }
        return cmtProperties;
    }

    public ArrayList getParameterItems()
    {
        // Returns null when childControlDefinitions or its parameters section is missing, and an
        // empty list when the section exists but holds no childControlDefinition elements.
        NodeList list = getChildControlItemNodeList("parameters");
        if(list == null)
            return null;

        ArrayList parameterList = new ArrayList();

        for(int i = 0; i < list.getLength(); i++)
        {
            if(list.item(i).getNodeName().equals("childControlDefinition"))
            {
                Node node = list.item(i);
                PaletteItemDefinition parm = new PaletteItemDefinition(node);
                parameterList.add(parm);
            }
        }
        return parameterList;

    }

    public ArrayList getCollectionResultItems()
    {
        // Follows the same rules as getParameterItems, but for the collectionResult section.
        NodeList list = getChildControlItemNodeList("collectionResult");
        if(list == null)
            return null;

        ArrayList collectionResult = new ArrayList();

        for(int i = 0; i < list.getLength(); i++)
        {
            if(list.item(i).getNodeName().equals("childControlDefinition"))
            {
                Node node = list.item(i);
                PaletteItemDefinition item = new PaletteItemDefinition(node);
                collectionResult.add(item);
            }
        }
        return collectionResult;
    }



    public ArrayList getAttributeResultItems()
    {
        // Follows the same rules as getParameterItems, but for the attributeResult section.
        NodeList list = getChildControlItemNodeList("attributeResult");
        if(list == null)
            return null;

        ArrayList attributeResult = new ArrayList();

        for(int i = 0; i < list.getLength(); i++)
        {
            if(list.item(i).getNodeName().equals("childControlDefinition"))
            {
                Node node = list.item(i);
                PaletteItemDefinition item = new PaletteItemDefinition(node);
                attributeResult.add(item);
            }
        }
        return attributeResult;
    }

    private Node getControlNodeFor(String nodeType)
    {
        NodeList list = getChildControlItemNodeList(nodeType);
        if(list == null)
            return null;

        // Only the first childControlDefinition in the section is returned; any later ones are
        // ignored.
        for(int i = 0; i < list.getLength(); i++)
            if(list.item(i).getNodeName().equals("childControlDefinition"))
                return list.item(i);

        return null;
    }

    public boolean isChildControlDefinition()
    {
        // True when this item wraps a nested child definition rather than a top-level control
        // node.
        return "childControlDefinition".equals(_node.getNodeName());
    }

    private NodeList getChildNodeList(String nodeType)
    {
        // Only the first direct child with the given name is used, and its children are returned.
        NodeList sectionList = getNode().getChildNodes();
        Node section = null;
        for(int i = 0; i < sectionList.getLength(); i++)
        {
            if(!sectionList.item(i).getNodeName().equals(nodeType))
                continue;
            section = sectionList.item(i);
            break;
        }

        if(section == null)
            return null;

        return section.getChildNodes();
    }

    private NodeList getChildControlItemNodeList(String nodeType)
    {
        // This is a two-level lookup: first the first childControlDefinitions child, then within
        // it the first child named nodeType. For example, "parameters" returns the children of
        // childControlDefinitions/parameters.
        NodeList sectionList = getNode().getChildNodes();
        Node section = null;
        for(int i = 0; i < sectionList.getLength(); i++)
        {
            if(!sectionList.item(i).getNodeName().equals("childControlDefinitions"))
                continue;
            section = sectionList.item(i);
            break;
        }
        if(section == null)
            return null;

        sectionList = section.getChildNodes();
        section = null;
        for(int i = 0; i < sectionList.getLength(); i++)
        {
            if(!sectionList.item(i).getNodeName().equals(nodeType))
                continue;
            section = sectionList.item(i);
            break;
        }
        if(section == null)
            return null;

        return section.getChildNodes();
    }

    Node _node;
    /**
     * Null until getIcon or useBeanInfo first assigns it; after that it is never reloaded.
     */
    javax.swing.Icon _icon;
    String _editor;
    String _library;
    private String _technologyScopes;
}
