// Stand-in for the host IDE's oracle.jdeveloper.uieditor.UIEditor: the visual editor of a
// component class, over its component model.
package oracle.jdeveloper.uieditor;

import oracle.jdeveloper.cmt.CmtComponentSource;

public interface UIEditor
{
    /** The editable component the editor shows, or null when it shows none. */
    CmtComponentSource getComponentSource();
}
