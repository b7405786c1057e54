// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.GeneratorUI: how the web service
// generator talks to the user while it saves a service.
package oracle.jdeveloper.webservices.model;

public class GeneratorUI
{
    private final boolean _showProgress;
    private final boolean _showErrors;
    private final Object _parent;

    /**
     * @param showProgress show the progress of generation
     * @param showErrors show the errors of generation
     * @param parent the window that owns the messages, or null
     */
    public GeneratorUI(boolean showProgress, boolean showErrors, Object parent)
    {
        _showProgress = showProgress;
        _showErrors = showErrors;
        _parent = parent;
    }

    public boolean isShowProgress()
    {
        return _showProgress;
    }

    public boolean isShowErrors()
    {
        return _showErrors;
    }

    public Object getParent()
    {
        return _parent;
    }
}
