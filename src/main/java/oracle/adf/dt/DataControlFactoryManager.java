package oracle.adf.dt;

import java.util.ArrayList;

import oracle.ide.Context;

/**
 * The registry of the data control factories.
 */
public class DataControlFactoryManager
{
  private static DataControlFactoryManager _instance;

  private final ArrayList mFactories = new ArrayList();

  protected DataControlFactoryManager()
  {
  }

  public static synchronized DataControlFactoryManager getInstance()
  {
    if (_instance == null)
    {
      _instance = new DataControlFactoryManager();
    }
    return _instance;
  }

  /**
   * Registers a factory; a factory registered twice is kept once.
   */
  public synchronized void registerDataControlFactory(DataControlFactory factory)
  {
    if (factory != null && !mFactories.contains(factory))
    {
      mFactories.add(factory);
    }
  }

  /**
   * The first registered factory that makes data controls from objects of the given class (one of
   * its node classes is the class or a supertype of it); null when there is none.
   */
  public synchronized DataControlFactory getDataControlFactory(Context context, Class nodeClass)
  {
    if (nodeClass == null)
    {
      return null;
    }
    for (int i = 0; i < mFactories.size(); i++)
    {
      DataControlFactory factory = (DataControlFactory)mFactories.get(i);
      Class[] classes = factory.getNodeClasses();
      for (int j = 0; classes != null && j < classes.length; j++)
      {
        if (classes[j] != null && classes[j].isAssignableFrom(nodeClass))
        {
          return factory;
        }
      }
    }
    return null;
  }
}
