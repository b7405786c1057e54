/*
 * Supplies Insight completion for the two ADF root variables, data and bindings. getVariables
 * offers the roots that exist in the current context, while getProperty and getProperties walk a
 * property chain from a root: "bindings" starts at the page definition found for the context and
 * "data" starts at the project's design-time application, each used as a Map, and every later name
 * is looked up as a key in the Map reached so far. Exceptions are logged and printed rather than
 * thrown. The short label, long label and tooltip all reuse the resource description.
 */
package oracle.adf.dt.insight;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

/**
 *  Provider for ADF variables in Insight
 */
public class ADFVariableProvider extends VariableProvider implements Displayable
{
    
    public ADFVariableProvider()
    {
    
    }
    
    
    public String getDescription()
    {
        return (AdfDtRes.getString(AdfDtRes.EL_PROVIDER_DESCRIPTION));
    }
    
    
    /**
     * Any first name other than "bindings" or "data" yields null, which both callers treat as no
     * match.
     */
    private Map getRootObjectMap(Context context, String objectName)
    {
        if (objectName.equals("bindings"))
            return PageDefinitionManager.findPageDefinition(context);
        else if (objectName.equals("data"))
            return ApplicationManager.getDTApplication(context.getProject());

        return null;
    }
    
    
    /**
     * Retrieve a property based on the given context, type and property name list.
     */
    public Property getProperty(Context context, Object object, ELType type, List propertyNamesList)
    {
        Map rootObjectMap = null;
        Set properties = new HashSet();
        try
        {
            // An empty chain has no root, so nothing can be resolved.
            if (propertyNamesList.size() == 0)
                return null;        
            
            String rootObjectName = propertyNamesList.get(0).toString();

            rootObjectMap = getRootObjectMap(context, rootObjectName);
            if ( rootObjectMap == null )
                return null;
            
            //Retrieve the properties from the root object based on the property chain.
            for (int i = 1; i < propertyNamesList.size() - 1 && rootObjectMap != null; i++)
            {
                // The walk covers every name except the first and the last, so the last name is
                // read as a key, never descended into. Example: for [bindings, deptIter,
                // currentRow] the loop runs once, moving into the value under deptIter, and
                // currentRow is then read from it; for [bindings, x] the loop does not run and x
                // is read from the root. A value that is not a Map ends the walk with null.
                Object nextMap = rootObjectMap.get(propertyNamesList.get(i));    
                if (nextMap instanceof Map)
                    rootObjectMap = (Map)nextMap;
                else
                    rootObjectMap = null;
            }

            // A control binding found here is wrapped so Insight can display it and keep walking
            // it as a Map, any other Property is returned as is, and any other value gives null.
            if (rootObjectMap != null)
            {
                //The property are accessed to retrieve the property object.
                Object property = rootObjectMap.get(propertyNamesList.get(propertyNamesList.size() -1));
                
                //If the property is an instance of a ControlBinding, return a Displayable wrapper
                if (property instanceof JUDTControlBinding)
                    return new ControlBindingDisplayable((JUDTControlBinding)property);
                else if (property instanceof Property)
                    return (Property)property;
            }
        }
        catch (Exception e)
        {
            // After logging and printing, control falls through to the null return.
            LogUtil.getLogger().throwing(getClass().getName(), "getProperty", e);
            e.printStackTrace();
        }
        return null;
    }   
    
    
    /**
     *  Gets a Set of the child properties of the given previousPropertList
     */
    public Set getProperties(Context context, Object object, ELType expressionType, List previousPropertyList)
    {
        //Simply return the property bag including the child properties.
        return getProperties(context, object, previousPropertyList);
    }
    
    
    /**
     * Unlike getProperty, this descends through every name in the list and then returns all values
     * of the Map it reaches as candidates. Example: [data] returns the values of the application
     * Map itself; [bindings, deptIter] returns the values under deptIter when that value is a Map.
     */
    public Set getProperties(Context context, Object object, List previousPropertyList)
    {
        Map rootObjectMap = null;
        Set properties = new HashSet();
        try
        {
            // An empty list gives null, while an unknown root or a broken chain gives an empty
            // set.
            if (previousPropertyList.size() == 0)
                return null;           
            
            String rootObjectName = previousPropertyList.get(0).toString();

            rootObjectMap = getRootObjectMap(context, rootObjectName);
            if ( rootObjectMap == null )
                return properties;

            for (int i = 1; i < previousPropertyList.size() && rootObjectMap != null; i++)
            {
                Object nextMap = rootObjectMap.get(previousPropertyList.get(i));        
                if (nextMap instanceof Map)
                    rootObjectMap = (Map)nextMap;
                else
                    rootObjectMap = null;
            }

            if (rootObjectMap != null)
            {
                Collection values = rootObjectMap.values();
                for (Iterator it = values.iterator(); it.hasNext();)
                    properties.add(it.next());
            }

            return properties;
        }
        catch (Exception e)
        {
            // The set is returned holding whatever values were added before the exception.
            LogUtil.getLogger().throwing(getClass().getName(), "getProperties", e);
            e.printStackTrace();
        }

        return properties;
    }


    /***
     * Get root property based on origin.
     */
    public Set getVariables(Context context, Object object, ELType expressionType)
    {
        // The expression type is ignored, so the same roots are offered for every type.
        return getVariables(context, object);
    }
    
    
    /**
     * Offers data whenever the project has a design-time application, and bindings as well when
     * the context has a page definition; without an application, the immutable shared empty set is
     * returned.
     */
    public Set getVariables(Context context, Object object)
    {
        Set returnProperties = Collections.EMPTY_SET;
        
        try
        {
            //Continue only when an application is found.
            if  (ApplicationManager.getDTApplication(context.getProject()) == null)
                return returnProperties;
            
            returnProperties = new HashSet();
            returnProperties.add(new DataBindingContextDisplayable());
            
            //If a page definition is found, make a binding container available as a root element
            if (PageDefinitionManager.findPageDefinition(context) != null)
                returnProperties.add(new BindingContainerDisplayable());
        }
        catch (Exception e)
        {
            // If the page definition lookup throws, the returned set still holds the data entry
            // already added.
            LogUtil.getLogger().throwing(getClass().getName(), "getVariables", e);
            e.printStackTrace();
        }
        
        return returnProperties;
    }


    public String getShortLabel()
    {
        return getDescription();
    }


    public String getLongLabel()
    {
        return getDescription();
    }


    public Icon getIcon()
    {
        return AdfDtRes.getIcon(AdfDtRes.EL_PROVIDER_ICON);
    }


    public String getToolTipText()
    {
        return getDescription();
    }
}
