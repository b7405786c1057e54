/*
 * Package-private contract for types that hand back one held object.
 */
package oracle.jbo.dt.ui.view;

interface ListObjectHolder
{
    Object object();
}
