// Stand-in for the modeler host's oracle.bm.data.PackEltsFetcherManager: the registered package
// element fetchers.
package oracle.bm.data;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;

public class PackEltsFetcherManager {
    private static final PackEltsFetcherManager s_instance = new PackEltsFetcherManager();

    private final List<PackageElementsFetcher> m_fetchers = new ArrayList<PackageElementsFetcher>();

    public static PackEltsFetcherManager getInstance() {
        return s_instance;
    }

    public synchronized void addFetcher(PackageElementsFetcher fetcher) {
        m_fetchers.add(fetcher);
    }

    public synchronized List<PackageElementsFetcher> getFetchers() {
        return new ArrayList<PackageElementsFetcher>(m_fetchers);
    }

    /** What all fetchers list for the package. */
    public List getPackageElements(IModelerProjectContext context, DataElement pkg) throws Exception {
        List result = new ArrayList();
        for (PackageElementsFetcher f : getFetchers()) {
            List l = f.getPackageElements(context, pkg);
            if (l != null) {
                result.addAll(l);
            }
        }
        return result;
    }
}
