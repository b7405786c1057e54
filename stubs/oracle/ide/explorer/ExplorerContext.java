// Stand-in for the host IDE's oracle.ide.explorer.ExplorerContext: the explorer tree nodes a context
// was made from.
package oracle.ide.explorer;

import oracle.ide.Context;

public final class ExplorerContext {
    private static final String TNODES = "oracle.ide.explorer.TNodes";

    private ExplorerContext() {
    }

    public static void setTNodes(Context context, TNode[] nodes) {
        context.setProperty(TNODES, nodes == null ? null : nodes.clone());
    }

    public static TNode[] getTNodes(Context context) {
        TNode[] nodes = (TNode[]) context.getProperty(TNODES);
        return nodes == null ? new TNode[0] : nodes.clone();
    }
}
