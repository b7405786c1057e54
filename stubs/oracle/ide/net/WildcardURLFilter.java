// Stand-in for the host IDE's oracle.ide.net.WildcardURLFilter: accepts URLs whose file name matches a
// wildcard pattern ('*' any run of characters, '?' one character), with or without regard to case.
package oracle.ide.net;

import java.net.URL;
import java.util.regex.Pattern;

public class WildcardURLFilter implements URLFilter {
    private final String wildcard;
    private final Pattern pattern;

    public WildcardURLFilter(String wildcard, boolean caseSensitive) {
        this.wildcard = wildcard;
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < wildcard.length(); i++) {
            char c = wildcard.charAt(i);
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        pattern = Pattern.compile(regex.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
    }

    public boolean accept(URL url) {
        return url != null && pattern.matcher(URLFileSystem.getFileName(url)).matches();
    }

    public String toString() {
        return wildcard;
    }
}
