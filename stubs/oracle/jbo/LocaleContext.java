// Stand-in for the business-components runtime's oracle.jbo.LocaleContext: the locale that
// translatable strings are read and written for.
package oracle.jbo;

import java.util.Locale;

public interface LocaleContext
{
  Locale getLocale();
}
