// Stand-in for the host IDE's oracle.jdevimpl.refactoring.dnd.JavaSourceNodeDragHelper: the data
// flavor of Java source nodes dragged from the navigator.
package oracle.jdevimpl.refactoring.dnd;

import java.awt.datatransfer.DataFlavor;

import oracle.jdeveloper.model.JavaSourceNode;

public class JavaSourceNodeDragHelper
{
    public static final DataFlavor JAVA_SOURCE_NODE_FLAVOR = new DataFlavor(JavaSourceNode.class, "Java Source");

    private JavaSourceNodeDragHelper()
    {
    }
}
