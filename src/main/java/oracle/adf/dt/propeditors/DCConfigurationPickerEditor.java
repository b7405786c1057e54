/*
 * Lists the configuration names of the application module behind a data control. getTags reads the
 * id attribute of the context's owner element and looks up the data control with that id in the
 * active project. For a BC4J data control, it loads a config file from the module and returns the
 * module's configuration names. In every other case it returns null. setContext must run before
 * getTags. setValue drops a value equal to the current one.
 */
package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A property editor that shows the configurations for the
 * AppModule specified in bc4j.xcfg
 */
public class DCConfigurationPickerEditor extends PropertyEditorSupport
  implements ContextualPropertyEditor
{
    private XmlContext m_XmlContext;
    private XmlKey m_Key;
    private Node m_Node;
    private Node m_OwnerNode;

    /**
     * Overwritten by each getTags call that finds a BC4J data control.
     */
    private JUDTBC4JDataControl bc4jDC;
    private JboConfigFile configFile ;
    public void setContext( PropertyEditorContext xmlContext)
    {
        // The four context parts are stored together. clearContext nulls all of them in the same
        // way.
        _setContext( xmlContext.getXmlContext(),  xmlContext.getKey(),  xmlContext.getNode(),  xmlContext.getOwnerNode());
    }
    
    public void clearContext()
    {
        _setContext( null, null, null, null);
    }
    
    private void _setContext( XmlContext xmlContext, XmlKey key, Node node, Node ownerNode)
    {
        m_XmlContext = xmlContext;
        m_Key = key;
        m_Node = node;
        m_OwnerNode = ownerNode;
    }

    protected final XmlContext getXmlContext()
    {
        return m_XmlContext;
    }
    
    protected final XmlKey getKey()
    {
        return m_Key;
    }

    protected final Node getNode()
    {
        return m_Node;
    }
    
    protected final Node getOwnerNode()
    {
        return m_OwnerNode;
    }
    
    public String[] getTags()
    {      
      // The owner node must be an Element; after clearContext it is null, and this line throws.
      String dcID = ((Element)getOwnerNode()).getAttribute("id");
       JUDTDataControl dc = ApplicationManager.findDataControl(Ide.getActiveProject(), dcID);
       if (dc instanceof JUDTBC4JDataControl)
       {
          bc4jDC = (JUDTBC4JDataControl) dc;
           JboAppModule  am = bc4jDC.getApplicationModule();
           if (am == null)
               return null;
           // A fresh config file is built and loaded from the module on every call.
           configFile = new JboConfigFile();
           configFile.loadFromBaseObject(am);
       
           return configFile.getConfigurationNameList(am.getFullName());
       
       }
       
       return null;        
    }
    
    public void setValue( Object value)
    { 
     if (value != null)
     { 
        // An equal non-null value returns early, so no property change is fired. null always
        // reaches super.setValue.
        if (value.equals(getValue())) // ignore it
            return;
      }
      
      super.setValue(value);
    }

}
