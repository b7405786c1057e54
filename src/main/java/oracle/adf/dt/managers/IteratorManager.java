package oracle.adf.dt.managers;

import java.beans.PropertyVetoException;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTServices;

import org.w3c.dom.Element;

/**
 * Finds and makes the iterator bindings of page definitions for the collections of the data
 * control palette.
 */
public final class IteratorManager
{
  public static final String ITERATOR_SUFFIX = "Iterator";

  public static final String METHOD_ITERATOR_TAG = "methodIterator";

  private IteratorManager()
  {
  }

  /**
   * The base name followed by the lowest number (none, then 1, 2, ...) that gives an id no
   * binding of the container has.
   */
  public static String generateUniqueIteratorBindingName(JUDTBaseBindingContainer container, String baseName)
  {
    String base = JUDTServices.cleanUpObjectId(baseName);
    String name = base;
    for (int i = 1; container.isBindingIdTaken(name); i++)
    {
      name = base + i;
    }
    return name;
  }

  /**
   * Binds the new control binding to a new element of the container's document, so that it can
   * be edited before it is added.
   */
  public static void initializeElement(JUDTBaseBindingContainer container, JUDTControlBinding binding)
  {
    Element element =
      container.getDocument().createElementNS(binding.getNameSpaceUrl(), binding.getXMLElementTag());
    binding.setBindingContainer(container);
    binding.initializeFromElement(container.getTransactionManager(), element);
  }

  /**
   * The iterator of the container over the node's collection; a new one when it has none.
   */
  public static JUDTIteratorBinding findOrCreateIterator(Object iteratorSourceNode,
                                                         JUDTBaseBindingContainer container)
  {
    DataControlAccessorNode node = (DataControlAccessorNode)iteratorSourceNode;
    JUDTIteratorBinding iterator = findIterator(node, container, false);
    return iterator != null ? iterator : createNonUniqueIterator(node, container);
  }

  /**
   * The method iterator of the container over the result of the node's constructor; a new one
   * when it has none.
   */
  public static JUDTIteratorBinding findOrCreateConstructorIterator(Object iteratorSourceNode,
                                                                    JUDTBaseBindingContainer container)
  {
    DataControlAccessorNode node = (DataControlAccessorNode)iteratorSourceNode;
    JUDTIteratorBinding iterator = findIterator(node, container, true);
    if (iterator != null)
    {
      return iterator;
    }
    Element element = container.getDocument().createElementNS(container.getNameSpaceUrl(), METHOD_ITERATOR_TAG);
    iterator = new JUDTIteratorBinding();
    iterator.initializeFromElement(container.getTransactionManager(), element);
    initializeIterator(node, container, iterator);
    container.addIterator(iterator);
    return iterator;
  }

  /**
   * A new iterator over the node's collection, added to the container under a new id, even when
   * the container has an iterator over that collection already.
   */
  public static JUDTIteratorBinding createNonUniqueIterator(DataControlAccessorNode node,
                                                            JUDTBaseBindingContainer container)
  {
    JUDTIteratorBinding iterator =
      "DCAccessorIterator".equals(node.getIteratorSubType()) ? new JUDTAccessorIterator()
                                                             : new JUDTIteratorBinding();
    initializeIterator(node, container, iterator);
    container.addIterator(iterator);
    return iterator;
  }

  private static void initializeIterator(DataControlAccessorNode node,
                                         JUDTBaseBindingContainer container,
                                         JUDTIteratorBinding iterator)
  {
    try
    {
      iterator.setId(generateUniqueIteratorBindingName(container, node.getInstanceName() + ITERATOR_SUFFIX));
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
    iterator.setVOName(node.getIteratorModelReference());
  }

  private static JUDTIteratorBinding findIterator(DataControlAccessorNode node,
                                                  JUDTBaseBindingContainer container,
                                                  boolean methodIterator)
  {
    String reference = node.getIteratorModelReference();
    ArrayList iterators = container.getIterators();
    for (int i = 0; i < iterators.size(); i++)
    {
      JUDTIteratorBinding iterator = (JUDTIteratorBinding)iterators.get(i);
      boolean isMethodIterator = METHOD_ITERATOR_TAG.equals(iterator.getXMLElementTag());
      if (isMethodIterator == methodIterator && reference != null &&
          reference.equals(iterator.getVOName()))
      {
        return iterator;
      }
    }
    return null;
  }
}
