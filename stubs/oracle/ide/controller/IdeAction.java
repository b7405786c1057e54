// Stand-in for the host IDE's oracle.ide.controller.IdeAction: a Swing action with a command id whose
// controllers carry it out. Actions are kept by command id (find, get).
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.ArrayResourceBundle;

public class IdeAction extends AbstractAction {
    private static final Map actions = new HashMap();

    private final int commandId;
    private final String command;
    private final String category;
    private final Object data;
    private final List controllers = new ArrayList();

    protected IdeAction(int commandId, String command, String name, String category, Icon icon, Object data) {
        super(name, icon);
        this.commandId = commandId;
        this.command = command;
        this.category = category;
        this.data = data;
    }

    /** The action of a command id, or null when none was made. */
    public static IdeAction find(int commandId) {
        synchronized (actions) {
            return (IdeAction) actions.get(Integer.valueOf(commandId));
        }
    }

    /**
     * The action of a command id, made on first request. The icon is the entry iconIndex of the bundle
     * (when the bundle is given); data is kept for the controllers.
     */
    public static IdeAction get(int commandId, String command, String name, String category, Integer mnemonic,
                                ArrayResourceBundle iconBundle, int iconIndex, Object data, boolean enabled) {
        IdeAction action;
        boolean created = false;
        synchronized (actions) {
            action = (IdeAction) actions.get(Integer.valueOf(commandId));
            if (action == null) {
                Icon icon = iconBundle == null ? null : iconBundle.getIconImpl(iconIndex);
                action = new IdeAction(commandId, command, name, category, icon, data);
                if (mnemonic != null && mnemonic.intValue() != 0) {
                    action.putValue(Action.MNEMONIC_KEY, mnemonic);
                }
                action.setEnabled(enabled);
                actions.put(Integer.valueOf(commandId), action);
                created = true;
            }
        }
        if (created) {
            Ide.register(Ide.KIND_ACTION, name, action);
        }
        return action;
    }

    /** The action of a command id with just a name, made on first request. */
    public static IdeAction get(int commandId, String name) {
        return get(commandId, null, name, null, null, null, 0, null, true);
    }

    public int getCommandId() {
        return commandId;
    }

    /** The class name of the Command that carries out the action when no controller does. */
    public String getCommand() {
        return command;
    }

    public String getCategory() {
        return category;
    }

    public Object getData() {
        return data;
    }

    public String getName() {
        return (String) getValue(Action.NAME);
    }

    public void addController(Controller controller) {
        synchronized (controllers) {
            if (!controllers.contains(controller)) {
                controllers.add(controller);
            }
        }
    }

    public void removeController(Controller controller) {
        synchronized (controllers) {
            controllers.remove(controller);
        }
    }

    private List currentControllers() {
        synchronized (controllers) {
            return new ArrayList(controllers);
        }
    }

    /**
     * Lets the controllers update the action's state for the context. When none takes it, the host's
     * own Save (11) is on exactly when its command has a node to save.
     */
    public void updateAction(Context context) {
        for (Iterator it = currentControllers().iterator(); it.hasNext();) {
            if (((Controller) it.next()).update(this, context)) {
                return;
            }
        }
        if (commandId == 11) {
            setEnabled(oracle.ide.cmd.SaveCommand.hasChanges(context));
        }
    }

    /**
     * Carries out the action for the context: the controllers are asked in turn until one handles it;
     * when none does and the action names a Command class, that command runs.
     */
    public void performAction(Context context) {
        for (Iterator it = currentControllers().iterator(); it.hasNext();) {
            if (((Controller) it.next()).handleEvent(this, context)) {
                return;
            }
        }
        if (command != null) {
            try {
                Command cmd = CommandProcessor.createCommand(command, context);
                CommandProcessor.getInstance().invoke(cmd);
            } catch (Exception e) {
                throw new IllegalStateException("command " + command + " failed: " + e, e);
            }
        }
    }

    public void actionPerformed(ActionEvent event) {
        Context context = Ide.hasMainWindow() ? Ide.getMainWindow().getLastActiveView().getContext()
                                              : Context.newIdeContext(null);
        performAction(context);
    }

    public String toString() {
        return getName() + " [" + commandId + "]";
    }
}
