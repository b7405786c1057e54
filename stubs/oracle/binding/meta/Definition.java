// Stand-in for the data-binding API's oracle.binding.meta.Definition: an element of the
// structure a data control describes (the control itself, its collections, attributes,
// operations and their parameters), with its kind and its properties.
package oracle.binding.meta;

public interface Definition
{
  int TYPE_ATTRIBUTE = 30;
  int TYPE_ACCESSOR = 40;
  int TYPE_DATACONTROL = 50;
  int TYPE_OPERATION = 60;
  int TYPE_PARAMETER = 70;
  int TYPE_METHOD_RETURN = 100;

  /** One of the TYPE_ constants. */
  int getDefinitionType();

  /** A property of the definition (for example a UI hint such as its label), or null. */
  Object getProperty(String name);
}
