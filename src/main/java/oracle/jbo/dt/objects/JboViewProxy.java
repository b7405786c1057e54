package oracle.jbo.dt.objects;

/**
 * Client proxy for a view object.
 *
 */
public interface JboViewProxy extends JboClientCallable {

}
