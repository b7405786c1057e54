// Stand-in for the host IDE's oracle.jdeveloper.refactoring.model.URLRefactoringHandler: takes
// part in refactorings of files: chooses the files it looks at, finds the usages among them, and
// applies the changes.
package oracle.jdeveloper.refactoring.model;

import java.net.URL;
import java.util.HashSet;

import oracle.ide.model.Project;

public abstract class URLRefactoringHandler
{
    protected URLRefactoringHandler()
    {
    }

    /** The files of the project this handler looks at for the operation. */
    public abstract HashSet chooseURLs(SearchOperation operation, Project project, ProgressIndicator progress);

    /** The usages among the given files. */
    public abstract UsageModel findUsages(SearchOperation operation, Project project, URL[] urls,
                                          ProgressIndicator progress);

    /** Applies the refactoring to the usages; false when it failed. */
    public abstract boolean doChanges(SearchOperation operation, UsageModel usages, Project project);
}
