/*
 * Presents a value control binding in Insight and lists its attributes as extra completion
 * entries. Labels come from the binding's id and full name, and the type comes from its actual
 * binding class name. getComponentTypeExtraProperties turns attribute definitions into
 * SimpleAttributeDisplayable entries, taking them from the binding itself or, failing that, from
 * the structure definition of its iterator binding.
 */
package oracle.adf.dt.insight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.jdeveloper.el.Property;

public class ControlBindingAttributesDisplayable extends Property
{
    private JUDTCtrlValue _binding;
    
    
    public ControlBindingAttributesDisplayable(JUDTCtrlValue ctrlBinding)
    {
        _binding = ctrlBinding;
    }
    
    
    public String getShortLabel()
    {
        return _binding.getId();
    }


    public String getLongLabel()
    {
        return _binding.getFullName();
    }


    public Icon getIcon()
    {
        return AdfDtRes.getIcon(AdfDtRes.CONTROL_BINDING_ICON);
    }


    public String getToolTipText()
    {
        return getLongLabel();
    }


    public String toString()
    {
        return getShortLabel();
    }


    public String getType()
    {
        return _binding.getActualBindingClassName();
    }


    public String getComponentType()
    {
        return null;
    }
    
    
    /**
     * Builds a new list on each call; the list is empty when neither source has any attributes.
     */
    public List getComponentTypeExtraProperties()
    {
        
        DefinitionContainer attributeList = _binding.getAttributeDefinitions();
        
        //If the attribute list was not initialized yet or is empty, use the iterator's definition
        if (attributeList == null || attributeList.isEmpty())
        {
            // Fallback: the attribute definitions of the iterator's structure are used instead;
            // with no iterator or no structure definition, attributeList stays null or empty.
            JUDTIteratorBinding judtItBinding = _binding.getIteratorBinding();
            
            if (judtItBinding != null)
            {
                StructureDefinition structDef  = judtItBinding.getDefinition();
                if (structDef != null)
                {
                    attributeList = structDef.getAttributeDefinitions();
                }
            }
        }
        
        List componentTypeExtraProperties = new ArrayList();
        
        // At this point, check if the attributeList was finally initialized properly
        if ( attributeList != null && ( ! attributeList.isEmpty() ) )
        {
            Iterator attributes = attributeList.iterator();
            while (attributes.hasNext())
            {
                // Attributes missing a name or a Java type string are skipped, so each entry has
                // both; e.g. an attribute named Sal with type java.math.BigDecimal becomes an
                // entry labelled Sal with that type.
                AttributeDefinition attributeDefinition = (AttributeDefinition)attributes.next();
                if (attributeDefinition.getName() != null && attributeDefinition.getJavaTypeString() != null)
                    componentTypeExtraProperties.add( new SimpleAttributeDisplayable(attributeDefinition.getName(),
                        attributeDefinition.getJavaTypeString()));
                    
            }
        }
        
        return componentTypeExtraProperties;
    }
}
