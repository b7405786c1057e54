package oracle.jbo.dt.validation;

import java.lang.ref.WeakReference;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

import oracle.jbo.dt.objects.JboValidatorType;

/**
 * The validation rule beans registered with a project, kept in the project's properties: the
 * number of rules, then the name, class and description of each.
 * The map of registered rules goes from rule name to JboValidatorType.
 */
public class RulesSettings
{
  private static final String KEY_PREFIX = "oracle.jbo.dt.validation.RegisteredRule";
  private static final String KEY_COUNT = KEY_PREFIX + "s";

  private static final Map instances = new WeakHashMap();

  // Weak, as the settings are the value of the project's own entry in the weak map.
  private final WeakReference project;
  private HashMap registeredRules;

  private RulesSettings(Project project)
  {
    this.project = new WeakReference(project);
    this.registeredRules = loadRules(project);
  }

  /**
   * One settings object per project, read from the project's properties when first asked for.
   */
  public static synchronized RulesSettings getInstance(Project project)
  {
    RulesSettings settings = (RulesSettings)instances.get(project);
    if (settings == null)
    {
      settings = new RulesSettings(project);
      instances.put(project, settings);
    }
    return settings;
  }

  public HashMap getRegisteredRules()
  {
    return registeredRules;
  }

  /**
   * Takes the rules to keep. A value that is not a JboValidatorType is taken as the rule's class
   * name.
   */
  public void setRegisteredRules(HashMap rules)
  {
    HashMap copy = new HashMap();
    if (rules != null)
    {
      for (Iterator iter = rules.entrySet().iterator(); iter.hasNext();)
      {
        Map.Entry entry = (Map.Entry)iter.next();
        String name = String.valueOf(entry.getKey());
        Object value = entry.getValue();
        if (value instanceof JboValidatorType)
          copy.put(name, value);
        else
          copy.put(name, new JboValidatorType(name, value != null ? value.toString() : null, null));
      }
    }
    registeredRules = copy;
  }

  /**
   * Writes the registered rules into the project's properties; entries left from a longer list
   * are cleared.
   */
  public void saveRules()
  {
    Project project = (Project)this.project.get();
    int oldCount = parseCount(project.getProperty(KEY_COUNT));
    int i = 0;
    for (Iterator iter = registeredRules.values().iterator(); iter.hasNext(); i++)
    {
      JboValidatorType type = (JboValidatorType)iter.next();
      project.setProperty(KEY_PREFIX + "." + i + ".name", type.getName());
      project.setProperty(KEY_PREFIX + "." + i + ".class", type.getClassName());
      project.setProperty(KEY_PREFIX + "." + i + ".description", type.getDescription());
    }
    for (int j = i; j < oldCount; j++)
    {
      project.setProperty(KEY_PREFIX + "." + j + ".name", null);
      project.setProperty(KEY_PREFIX + "." + j + ".class", null);
      project.setProperty(KEY_PREFIX + "." + j + ".description", null);
    }
    project.setProperty(KEY_COUNT, Integer.toString(i));
  }

  private static HashMap loadRules(Project project)
  {
    HashMap rules = new HashMap();
    int count = parseCount(project.getProperty(KEY_COUNT));
    for (int i = 0; i < count; i++)
    {
      String name = project.getProperty(KEY_PREFIX + "." + i + ".name");
      if (name != null)
        rules.put(name, new JboValidatorType(name,
                                             project.getProperty(KEY_PREFIX + "." + i + ".class"),
                                             project.getProperty(KEY_PREFIX + "." + i + ".description")));
    }
    return rules;
  }

  private static int parseCount(String value)
  {
    if (value == null)
      return 0;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
