package oracle.jbo.dt.ui.wizards.util;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Generic place for general purpose Business Component Designtime static methods, that you
 * can use anywhere.
 */
public class Bc4jDT
{
  
  // ----------------------------------------------------------------------------------------
  /*
    Get the attribute list for a view reference

    @param viewref The view reference
    @return The attribute list for a view reference
  */
  public static ArrayList getAttributeList(JboViewReference viewref)
  {
    // viewref must be non-null; the work is done on the view it references.
    return getAttributeList(viewref.getView());
  }
  
  // ----------------------------------------------------------------------------------------
  /*
    Get the attribute list for a view (which will be the combined set between the
    Attributes created for the view and the overridden attributes of the entity,
    if there are any).

    @param v The view to get the attribute list for
    @return The attribute list for a view
  */
  public static ArrayList getAttributeList(JboView v)
  {
    // The filtering methods below remove entries from whatever list this returns and hand that
    // same list back.
    return v.getMergedAttributesList();
  }
  
  // ----------------------------------------------------------------------------------------
  /*
    Get the default selected Attributes List for the View that is referenced by the ViewReference.
    "Default Selected" attributes are attributes that should be shown by default, i.e. that
    have not been explicitly hidden nor should be in short form by default

    @param viewref The viewReference
    @param showHidden Whether the caller has explicitly requested that hidden attributes be included
    @return The default selected Attributes List
  */
  public static ArrayList getDefaultSelectedAttributeList(JboViewReference viewref, boolean showHidden)
  {
    return getDefaultSelectedAttributeList(viewref.getView(), showHidden);
  }
  
  // ----------------------------------------------------------------------------------------
  /*
    Get the default selected Attributes List for the given View.
    "Default Selected" attributes are attributes that should be shown by default, i.e. that
    have not been explicitly hidden nor should be in short form by default

    @param v The view 
    @param showHidden Whether the caller has explicitly requested that hidden attributes be included
    @return The default selected Attributes List
  */
  public static ArrayList getDefaultSelectedAttributeList(JboView v, boolean showHidden)
  {
    // Entries are removed from this list through the iterator while walking it, so the returned
    // list is the pruned one.
    ArrayList al = getAttributeList(v);
    DefLocaleContext lctx = new DefLocaleContext();
    Iterator i = al.iterator();

    while (i.hasNext())
    {
      JboViewAttr va = (JboViewAttr)i.next();
      // Short-form attributes are dropped even when showHidden is true; showHidden only switches
      // off the "Hide" checks below.
      if (va.displayInShortForm(lctx))
      {
        // The default selected attributes are the complement of the short form
        // attributes, so remove any short form attributes from the attribute
        // list.
        i.remove();
      }
      else if (!showHidden)
      {
        // The match against "Hide" is exact and case-sensitive.
        String s = va.getDisplayHint(lctx);

        // If this is an attribute based on an entity attribute, get the display
        // attribute from the entity as well.
        if (va.getEntityAttr() != null)
        {
          // An entity-level "Hide" hides the view attribute even when the view attribute's own
          // hint is something else.
          String s1 = va.getEntityAttr().getDisplayHint(lctx);

          // We need to check both attributes, because either could
          // be set to "Hide".
          if (s.equals("Hide") || s1.equals("Hide"))
            i.remove();
        }
        else if (s.equals("Hide"))
          i.remove();
      }
    }

    return al;
  }
  
  // ----------------------------------------------------------------------------------------
  /*
    Extract out the attribute list for a ViewReference for attributes that are not "Hide"den
    
    @param viewref a view reference
    @return A list of view attributes on the view that the view reference exposes that do not have
    any display hints set to "Hide"
  */
  public static ArrayList getNonHiddenAttributeList(JboViewReference viewref)
  {
    return getNonHiddenAttributeList(viewref.getView());
  }

  // ----------------------------------------------------------------------------------------
  /*
    Extract out the attribute list for a view for attributes that are not "Hide"den
    
    @param vo The JboView object
    @return JboViewAttr objects from the view that have not been annotated as "Hide"
  */
  public static ArrayList getNonHiddenAttributeList(JboView vo)
  {
    // This applies the same "Hide" rule as the showHidden == false path of
    // getDefaultSelectedAttributeList, but it keeps short-form attributes.
    DefLocaleContext ctx = new DefLocaleContext();
    ArrayList attrs = vo.getMergedAttributesList();

    Iterator alIter = attrs.iterator();
    while (alIter.hasNext())
    {
      JboViewAttr jva = (JboViewAttr)alIter.next();
      String displayHint = jva.getDisplayHint(ctx);

      // If this is an attribute based on an entity attribute, get the display
      // attribute from the entity as well.
      if (jva.getEntityAttr() != null)
      {
        String entityDisplayHint = jva.getEntityAttr().getDisplayHint(ctx);

        // We need to check both attributes, because either could
        // be set to "Hide".
        if (displayHint.equals("Hide") || entityDisplayHint.equals("Hide"))
          alIter.remove();
      }
      else if (displayHint.equals("Hide"))
      {
        alIter.remove();
      }
    }
    
    return attrs;
  }

  // ----------------------------------------------------------------------------------------
  /*
    Extract out the attribute list for a ViewReference for attributes that are not "Hide"den
    nor "Short Form", returns this as an arraylist
    
    @param viewref a view reference
    @return A list of view attributes on the view that the view reference exposes that do not have
    any display hints set to "Hide"
  */
  public static ArrayList getDefaultNonHiddenSelectedAttributeList(JboViewReference viewref)
  {
    return getDefaultNonHiddenSelectedAttributeList(viewref.getView());
  }

  // ----------------------------------------------------------------------------------------
  /*
    Extract out the attribute list for a view for attributes that are not "Hide"den nor 
    "Short Form", returns this as an arraylist
    
    @param vo The JboView object
    @return JboViewAttr objects from the view that have not been annotated as "Hide"
  */
  public static ArrayList getDefaultNonHiddenSelectedAttributeList(JboView vo)
  {
    // Hidden attributes are removed first, then short-form ones. The removed set is the same as
    // with getDefaultSelectedAttributeList(vo, false): every attribute that is hidden or
    // short-form.
    ArrayList attrs = getNonHiddenAttributeList(vo);

    DefLocaleContext ctx = new DefLocaleContext();
    Iterator alIter = attrs.iterator();
    
    while (alIter.hasNext())
    {
      JboViewAttr jva = (JboViewAttr)alIter.next();
      if (jva.displayInShortForm(ctx))
        alIter.remove();
    }

    return attrs;
  }
  
  // ----------------------------------------------------------------------------------------
}
