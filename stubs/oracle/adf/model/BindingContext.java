// Stand-in for the data binding runtime's oracle.adf.model.BindingContext: the binding context a
// bound Swing panel is given (setBindingContext). Generated panels name it through the import
// oracle.adf.model.*, which the IDE's source model resolves from the runtime classes.
package oracle.adf.model;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.LocaleContext;

public class BindingContext
{
  private final Map mEntries = new HashMap();
  private LocaleContext mLocaleContext;

  public BindingContext()
  {
  }

  /** Keeps a value (a data control, a parameter of the application) under a name. */
  public Object put(Object key, Object value)
  {
    return mEntries.put(key, value);
  }

  public Object get(Object key)
  {
    return mEntries.get(key);
  }

  public void setLocaleContext(LocaleContext localeContext)
  {
    mLocaleContext = localeContext;
  }

  public LocaleContext getLocaleContext()
  {
    return mLocaleContext;
  }
}
