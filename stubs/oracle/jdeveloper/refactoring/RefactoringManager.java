// Stand-in for the host IDE's oracle.jdeveloper.refactoring.RefactoringManager: the refactoring
// commands and the registered file refactoring handlers, which it runs in order of weight.
package oracle.jdeveloper.refactoring;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.model.ProgressIndicator;
import oracle.jdeveloper.refactoring.model.SearchOperation;
import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;
import oracle.jdeveloper.refactoring.model.UsageModel;

public class RefactoringManager
{
    public static final int MOVE_CMD_ID = Ide.findOrCreateCmdID("oracle.jdeveloper.refactoring.Move");
    public static final int RENAME_CMD_ID = Ide.findOrCreateCmdID("oracle.jdeveloper.refactoring.Rename");
    public static final int SAFE_DELETE_CMD_ID = Ide.findOrCreateCmdID("oracle.jdeveloper.refactoring.SafeDelete");

    private static final RefactoringManager _instance = new RefactoringManager();

    private final List<URLRefactoringHandler> _handlers = new ArrayList<URLRefactoringHandler>();
    private final List<Double> _weights = new ArrayList<Double>();

    protected RefactoringManager()
    {
    }

    public static RefactoringManager getRefactoringManager()
    {
        return _instance;
    }

    /** Registers the handler; handlers of lower weight run first. */
    public synchronized void registerUrlHandler(URLRefactoringHandler handler, double weight)
    {
        int at = 0;
        while (at < _weights.size() && _weights.get(at).doubleValue() <= weight)
        {
            at++;
        }
        _handlers.add(at, handler);
        _weights.add(at, Double.valueOf(weight));
        Ide.register("refactoring handler", handler.getClass().getName(), handler);
    }

    public synchronized List<URLRefactoringHandler> getUrlHandlers()
    {
        return new ArrayList<URLRefactoringHandler>(_handlers);
    }

    /**
     * Runs the move of the files of the project through every handler: each chooses its files,
     * finds the usages and applies the changes. False when a handler failed.
     */
    public boolean moveClasses(Project project, URL[] oldUrls, URL[] newUrls, ProgressIndicator progress)
    {
        SearchOperation operation = new SearchOperation(new MoveClassesCriteria(oldUrls, newUrls), project);
        boolean ok = true;
        for (URLRefactoringHandler h : getUrlHandlers())
        {
            if (progress.isCancelled())
            {
                return false;
            }
            progress.setMessage(h.getClass().getName());
            HashSet chosen = h.chooseURLs(operation, project, progress);
            URL[] urls = chosen == null ? new URL[0] : (URL[]) chosen.toArray(new URL[chosen.size()]);
            UsageModel usages = h.findUsages(operation, project, urls, progress);
            ok &= h.doChanges(operation, usages, project);
        }
        return ok;
    }
}
