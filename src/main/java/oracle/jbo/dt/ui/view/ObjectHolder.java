/*
 * Package-private contract for types that expose a single held object.
 */
package oracle.jbo.dt.ui.view;

interface ObjectHolder
{
    Object object();
}
