/*
 * Insight entry for one attribute, holding its name and a Java type string.
 */
package oracle.adf.dt.insight;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

public class SimpleAttributeDisplayable extends Property
{
    private String _type;
    private String _name;


    /**
     * The no-argument form leaves name and type null, so the labels, toString and both type
     * methods then return null.
     */
    public SimpleAttributeDisplayable()
    {
    }
    
    public SimpleAttributeDisplayable(String name, String type)
    {
        _name = name;
        _type = type;
    }

    public String getShortLabel()
    {
        return _name;
    }

    public String getLongLabel()
    {
        return _name;
    }


    public Icon getIcon()
    {
        return AdfDtRes.getIcon(AdfDtRes.ATTRIBUTE_ICON);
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
        return _type;
    }
    
    
    /**
     * Reports the attribute name, not a type, as the component type.
     */
    public String getComponentType()
    {
        return _name;
    }
    
}
