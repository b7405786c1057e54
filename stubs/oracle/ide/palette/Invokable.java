// Stand-in for the host IDE's oracle.ide.palette.Invokable: a palette item action run with the
// item's parameters when the user drops the item.
package oracle.ide.palette;

import oracle.ide.Context;

public interface Invokable {
    boolean invoke(Context context, String[] params);
}
