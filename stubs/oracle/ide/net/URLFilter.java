// Stand-in for the host IDE's oracle.ide.net.URLFilter: chooses URLs.
package oracle.ide.net;

import java.net.URL;

public interface URLFilter {
    boolean accept(URL url);
}
