// Stand-in for the host IDE's oracle.jdeveloper.refactoring.model.UsageModel: the files a
// refactoring found to change.
package oracle.jdeveloper.refactoring.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class UsageModel
{
    private final List<URL> _usages = new ArrayList<URL>();

    public UsageModel()
    {
    }

    public void addUsage(URL url)
    {
        if (!_usages.contains(url))
        {
            _usages.add(url);
        }
    }

    public List<URL> getUsages()
    {
        return new ArrayList<URL>(_usages);
    }
}
