// Stand-in for the host IDE's oracle.jdeveloper.el.Property: a variable or property that an
// expression can name, as variable providers hand it out.
package oracle.jdeveloper.el;

import javax.swing.Icon;

public abstract class Property
{
    protected Property()
    {
    }

    /** The name used in expressions. */
    public abstract String getShortLabel();

    public abstract String getLongLabel();

    public abstract String getToolTipText();

    public abstract Icon getIcon();

    /** The class name of the property's value. */
    public abstract String getType();

    /** The class name of the elements when the value is a collection, else null. */
    public abstract String getComponentType();
}
