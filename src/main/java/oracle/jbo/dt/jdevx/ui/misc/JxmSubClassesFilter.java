/*
 * Decides what a class browser shows: it hides META-INF and names ending in a backslash, and
 * accepts only public non-interface classes assignable to at least one entry of the panel's
 * mJavaClasses.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2;

final public class JxmSubClassesFilter implements ClassPackageBrowserFilterV2
{
    public boolean acceptPackage(String name)
    {
        if (name.equals("META-INF"))
            return false;
        else if (name.endsWith("\\"))
            return false;
        return true;
    }

    public boolean acceptClass(JavaClass jc)
    {
        if (null == jc || (!jc.isPublic()) || jc.isInterface())
            return false;
        // Reads the panel's array on every call, so an empty array accepts no class.
        for (int i = 0; i < panel.mJavaClasses.length; i++) {
            if (panel.mJavaClasses[i]
                            .isAssignableFrom(jc))
                return true;
        }
        return false;
    }

    public JxmSubClassesFilter(JxmSubClassesPanel panel) 
    {
        this.panel = panel;
    }

    final JxmSubClassesPanel panel;
}
