/*
 * Resolves the ViewLink association element from the MMBC4J metamodel, along with its text
 * property at position 8, named WHERE_CLAUSE, and its name.
 */
package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaText;
import oracle.bm.uml.metamodel.MMAssociation;

public interface MMViewLink extends MMAssociation
{
  public static final MetaElement ME$          = MMBC4J.MM$.getElement("ViewLink");
  public static final MetaText    WHERE_CLAUSE = (MetaText) ME$.getPropertyAt(8);
  
  public static final String TYPE$ = ME$.getName();
}
