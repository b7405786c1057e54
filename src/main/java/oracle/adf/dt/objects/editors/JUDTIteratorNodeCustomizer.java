package oracle.adf.dt.objects.editors;

/**
 * Node customizer for iterator bindings.
 *
 * @see BaseCustomizer
 */
public class JUDTIteratorNodeCustomizer extends BaseCustomizer
{
  /**
   * Constructs a node customizer
   *
   */
  public JUDTIteratorNodeCustomizer()
  {
    // All behaviour comes unchanged from BaseCustomizer.
    super();
  }
}
