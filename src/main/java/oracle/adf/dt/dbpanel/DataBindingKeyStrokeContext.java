/*
 * Key stroke context under a fixed key that exposes one IDE action: asked for defaults it returns
 * a new set holding only that action, otherwise it returns null.
 */
package oracle.adf.dt.dbpanel;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.XMLKeyStrokeContext;

public class DataBindingKeyStrokeContext extends XMLKeyStrokeContext {

    private static final String KEY = "DataBindingKeyStrokeContext";
    private IdeAction _action;
    
    public DataBindingKeyStrokeContext(IdeAction action) {
        super(KEY);
        _action = action;
    
    }

    public Set getAllActions (boolean defaults) {
        if (defaults) {
            Set set = new HashSet();
            set.add(_action);
            return set;
        }
        return null;
    }
}
