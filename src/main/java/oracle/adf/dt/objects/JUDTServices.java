package oracle.adf.dt.objects;

import java.io.StringWriter;

import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 * Helpers of the data binding design time.
 */
public final class JUDTServices
{
  private JUDTServices()
  {
  }

  /**
   * The text made a valid binding id: each character that cannot be part of an id becomes '_',
   * and '_' is put in front of a text that does not start with a letter or '_'. Null for null.
   */
  public static String cleanUpObjectId(String text)
  {
    if (text == null)
    {
      return null;
    }
    StringBuffer id = new StringBuffer(text.length() + 1);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      id.append(Character.isJavaIdentifierPart(c) ? c : '_');
    }
    if (id.length() == 0 || !Character.isJavaIdentifierStart(id.charAt(0)))
    {
      id.insert(0, '_');
    }
    return id.toString();
  }

  /**
   * Runs the task on the event dispatch thread and waits for it; on that thread it runs at once.
   */
  public static void invokeAndWaitThread(Runnable task)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      task.run();
      return;
    }
    try
    {
      SwingUtilities.invokeAndWait(task);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      throw new IllegalStateException(JUDTBaseObject.causeMessage(e));
    }
  }

  /**
   * The template filled with the values of the table: each "${name}" or "$name" whose name is a
   * key of the table becomes the value's text, and "${name.property}" the property of that value
   * (its getter, or its entry when it is a Map). Other references stay as they are. Null when the
   * template is null.
   */
  public static String processVelocityTemplate(String template, Hashtable values)
  {
    if (template == null)
    {
      return null;
    }
    StringWriter out = new StringWriter(template.length());
    int i = 0;
    while (i < template.length())
    {
      char c = template.charAt(i);
      if (c == '$' && i + 1 < template.length())
      {
        boolean braced = template.charAt(i + 1) == '{';
        int start = braced ? i + 2 : i + 1;
        int end = start;
        while (end < template.length() &&
               (Character.isJavaIdentifierPart(template.charAt(end)) || template.charAt(end) == '.'))
        {
          end++;
        }
        while (!braced && end > start && template.charAt(end - 1) == '.')
        {
          end--;
        }
        boolean closed = !braced || (end < template.length() && template.charAt(end) == '}');
        if (end > start && closed)
        {
          Object value = resolve(template.substring(start, end), values);
          if (value != null)
          {
            out.write(String.valueOf(value));
            i = braced ? end + 1 : end;
            continue;
          }
        }
      }
      out.write(c);
      i++;
    }
    return out.toString();
  }

  private static Object resolve(String reference, Hashtable values)
  {
    String[] parts = reference.split("\\.");
    if (values == null || !values.containsKey(parts[0]))
    {
      return null;
    }
    Object value = values.get(parts[0]);
    for (int i = 1; i < parts.length && value != null; i++)
    {
      value = property(value, parts[i]);
    }
    return value;
  }

  private static Object property(Object object, String name)
  {
    if (object instanceof java.util.Map)
    {
      return ((java.util.Map)object).get(name);
    }
    String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    try
    {
      return object.getClass().getMethod(getter, new Class[0]).invoke(object, new Object[0]);
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
