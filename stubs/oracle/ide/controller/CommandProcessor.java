// Stand-in for the host IDE's oracle.ide.controller.CommandProcessor: runs commands and keeps the
// undoable ones that succeeded so that the last one can be undone.
package oracle.ide.controller;

import java.util.LinkedList;

import oracle.ide.Context;

public final class CommandProcessor {
    private static final CommandProcessor instance = new CommandProcessor();

    private final LinkedList undoStack = new LinkedList();

    private CommandProcessor() {
    }

    public static CommandProcessor getInstance() {
        return instance;
    }

    /** Makes a command of the named class (with its no-arg constructor) on the context. */
    public static Command createCommand(String className, Context context) {
        Command command;
        try {
            command = (Command) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make command " + className + ": " + e, e);
        }
        command.setContext(context);
        return command;
    }

    /** Runs the command; an undoable one that succeeded is kept for undo. */
    public int invoke(Command command) throws Exception {
        int result = command.doit();
        if (result == Command.OK && command.getType() == Command.UNDOABLE) {
            synchronized (undoStack) {
                undoStack.addFirst(command);
            }
        }
        return result;
    }

    public boolean canUndo() {
        synchronized (undoStack) {
            return !undoStack.isEmpty();
        }
    }

    /** Undoes the last undoable command; CANCEL when there is none. */
    public int undo() throws Exception {
        Command command;
        synchronized (undoStack) {
            if (undoStack.isEmpty()) {
                return Command.CANCEL;
            }
            command = (Command) undoStack.removeFirst();
        }
        return command.undo();
    }
}
