package oracle.adf.dt.controls;

import oracle.binding.meta.StructureDefinition;

/**
 * A constructor of a data control: a method whose result is the collection it makes. Its
 * bindings work on a method iterator over that result instead of an iterator over a collection
 * of the data control.
 */
public class ConstructorNode extends DataControlAccessorNode
{
  /**
   * @param text what the palette shows for the node
   */
  public ConstructorNode(StructureDefinition structure, String instanceName,
                         String iteratorModelReference, String modelPath, String text)
  {
    super(structure, instanceName, iteratorModelReference, modelPath, ITERATOR_SUBTYPE,
          NODE_CONSTRUCTOR, text);
  }
}
