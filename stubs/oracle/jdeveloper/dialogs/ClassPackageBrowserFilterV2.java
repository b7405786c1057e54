// Stand-in for the host IDE's oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2: decides which
// packages and classes a class browser offers.
package oracle.jdeveloper.dialogs;

import oracle.javatools.parser.java.v2.model.JavaClass;

public interface ClassPackageBrowserFilterV2
{
    boolean acceptPackage(String name);

    boolean acceptClass(JavaClass javaClass);
}
