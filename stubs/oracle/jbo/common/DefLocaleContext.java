// Stand-in for the business-components runtime's oracle.jbo.common.DefLocaleContext: a
// LocaleContext for one given locale, or for the default locale.
package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

public class DefLocaleContext implements LocaleContext
{
  private final Locale mLocale;

  /** A context for the default locale of this Java VM. */
  public DefLocaleContext()
  {
    this(Locale.getDefault());
  }

  public DefLocaleContext(Locale locale)
  {
    mLocale = (locale == null) ? Locale.getDefault() : locale;
  }

  public Locale getLocale()
  {
    return mLocale;
  }

  public String toString()
  {
    return mLocale.toString();
  }
}
