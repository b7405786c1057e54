/*
 * Binds the ViewLinkEndInstance element of the MMBC4J metamodel and its name, as an association
 * end.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMAssociationEnd;

public interface MMViewLinkEndInstance extends MMAssociationEnd
{
  public static final MetaElement  ME$  = MMBC4J.MM$.getElement("ViewLinkEndInstance");

  public static final String       TYPE$ = ME$.getName();
}
