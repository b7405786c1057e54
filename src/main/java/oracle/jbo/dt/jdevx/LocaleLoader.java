package oracle.jbo.dt.jdevx;

import java.util.Locale;

/**
 * This utility class is used to force the loading of additional
 * locale information as a background task in order to optimize
 * the formatting of numbers and dates. 
 */
public class LocaleLoader implements Runnable {
  /**
   * Holds no state, so an instance can be handed to any background thread.
   */
  public LocaleLoader() {
  }

  public void run() {
    // Call getAvailableLocales, which will force the loading of addtional
    // locale information.  This is expensive, but this section of code is
    // run in the background if it decides to take its time.
    Locale.getAvailableLocales();
  }
}
