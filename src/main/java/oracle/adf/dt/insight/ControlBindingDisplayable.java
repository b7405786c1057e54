/*
 * Adapts a design-time control binding into an Insight Property that is also a Map, so
 * ADFVariableProvider can keep walking a property chain through it. Labels, icon and tooltip come
 * from the binding, and the type is the runtime class name of the binding object. Every Map call
 * except clear is forwarded straight to the binding.
 */
package oracle.adf.dt.insight;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.jdeveloper.el.Property;

public class ControlBindingDisplayable extends Property implements Map
{
    private JUDTControlBinding _binding;

    public ControlBindingDisplayable(JUDTControlBinding binding)
    {
        _binding = binding;
    }
    
    
    /**
     * Uses getClass on the wrapped object, so the name is that of its concrete design-time class.
     */
    public String getType()
    {
        return _binding.getClass().getName();
    }
    
    
    public String toString()
    {
        return _binding.getId();
    }
    
    public String getComponentType()
    {
        return null;
    }
    
    
    public String getShortLabel()
    {
        return _binding.getId();
    }


    public String getLongLabel()
    {
        return getShortLabel();
    }


    public Icon getIcon()
    {
        return _binding.getIcon();
    }


    public String getToolTipText()
    {
        return _binding.getToolTipText();
    }
    
    
    //Map Interface
    public int size()
    {
        return _binding.size();
    }


    public boolean isEmpty()
    {
        return _binding.isEmpty();
    }


    public boolean containsKey(Object key)
    {
        return _binding.containsKey(key);
    }


    public boolean containsValue(Object value)
    {
        return _binding.containsValue(value);
    }


    public Object get(Object key)
    {
        return _binding.get(key);
    }


    public Object put(Object key, Object value)
    {
        return _binding.put(key, value);
    }


    public Object remove(Object key)
    {
        return _binding.remove(key);
    }


    public void putAll(Map t)
    {
        _binding.putAll(t);
    }


    /**
     * Since nothing is forwarded, calling clear leaves size, isEmpty and every entry as they were.
     */
    public void clear()
    {
        //Clearing the wrapped binding is intentionally a no-op.
    }


    public Set keySet()
    {
        return _binding.keySet();
    }


    public Collection values()
    {
        return _binding.values();
    }


    public Set entrySet()
    {
        return _binding.entrySet();
    }
}
