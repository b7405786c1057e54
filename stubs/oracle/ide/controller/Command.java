// Stand-in for the host IDE's oracle.ide.controller.Command: a unit of work with an id, run (and undone)
// by the CommandProcessor on a context.
package oracle.ide.controller;

import oracle.ide.Context;
import oracle.ide.model.Node;

public abstract class Command {
    public static final int OK = 0;
    public static final int CANCEL = 1;

    /** A command that changes nothing and is not kept for undo. */
    public static final int NO_CHANGE = 0;
    /** A command that changes the model but cannot be undone. */
    public static final int NORMAL = 1;
    /** A command that changes the model and can be undone. */
    public static final int UNDOABLE = 3;

    private final int id;
    private final int type;
    private final String name;
    private Context context;

    protected Command(int id) {
        this(id, NO_CHANGE, null);
    }

    protected Command(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name == null ? getClass().getName() : name;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Does the work; OK when it succeeded. */
    public abstract int doit() throws Exception;

    /** Undoes the work; a command that cannot be undone answers CANCEL. */
    public int undo() throws Exception {
        return CANCEL;
    }

    /** The nodes the command changes. */
    public Node[] getAffectedNodes() {
        return new Node[0];
    }

    public String toString() {
        return getName() + " [" + id + "]";
    }
}
