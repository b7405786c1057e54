package oracle.jbo.dt.modeler.data;

import java.util.ArrayList;

import oracle.bm.data.CID;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaDomain;
import oracle.bm.meta.MetaProperty;
import oracle.bm.typemodel.util.MultiplicityHelper;
import oracle.bm.typemodel.util.MultiplicityRange;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMD_AggregationKind;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMD_ChangeableKind;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkEnd;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;

/*
 * In the AS Modeler, the ViewLinkEnd UML element represents the access-by
 * (accessing) ViewObject end of a ViewLink.
 *
 * In the underlying business components model, the View Link "Ends" in the
 * business components model represent both ends (both accessor and 'accessed-by'
 * viewAccessors. Therefore to represent a ViewLink in the business components model, 
 * 2 ViewLinkEndDataElement adaptors are necessary.
 * 
 * i.e. For every ViewLinkDataElement, there will be 2 ViewLinkEndDataElement.
 */
public class ViewLinkEndDataElement extends ABc4jAdaptor {
    /** Array of Strings to allow conversion from the Business COmponents ViewLink "end" configuration to multiplicity */
    private static final String[] s_CARDINALITIES =
    {"0..1", "1", "*"};
    /** The ViewLinkEnd associated with this AS Modeler element */
    private JboViewLinkEnd m_jboViewLinkEnd;

    /**
     * Creates a new ViewLinkEndDataElement.
     * @param cache A handle to the Bc4jCache.
     * @param id The ID of this DataElement
     * @param param An object that can be used to copy over a set of default values
     * for this element properties.  This may be null.
     */
    public ViewLinkEndDataElement(IDataElementView cache, CID id, Object param) {
        // Constructor for an element with a known CID; param may be null, which builds a new end,
        // or a JboViewLinkEnd to wrap, as decided in commonConstruct.
        super(cache, id);
        commonConstruct(id, param);
    }

    /**
     * Creates a new ViewLinkEndDataElement with an existing JboViewLinkEnd element.
     * @param cache A handle to the Bc4jCache.
     * @param param The JboViewLinkEnd object to be associated with this element
     */
    public ViewLinkEndDataElement(IDataElementView cache, Object param) {
        super(cache);
        if (param == null)
            throw new IllegalArgumentException("No object to copy from");
        m_metaElement = MMViewLinkEnd.ME$;
        m_jboViewLinkEnd = (JboViewLinkEnd)param;
        _defaultDefProps(m_metaElement);
        // The ID comes from the wrapped end's user data, so the end has to be assigned first; the
        // value read is then cached in m_id.
        m_id = (CID)_getProperty(MMModelElement.ID);
    }

    /**
     * Applies a new value on a specified property.
     * @param property The property to be modified.
     * @param value The new value to be applied.
     */
    protected void _setProperty(
        MetaProperty property,
        Object value) {
        if (property.equals(MMViewLinkEnd.NAME)) {
            // The wait cursor is hidden in finally, so a failing rename never leaves it showing.
            WaitCursor waitCursor = Ide.getWaitCursor();
            waitCursor.show(0);
            String oldName = null;
            try {
                oldName = (String)_getProperty(MMViewObject.NAME);
                // Name and finder name are always set together so they stay equal.
                setName(m_jboViewLinkEnd, (String)value);
                m_jboViewLinkEnd.setFinderName((String)value);
            } catch (Exception e) {
                // A failed rename is swallowed and rolled back to the old name, but only when an
                // old name was read before the failure.
                if (oldName != null) {
                    m_jboViewLinkEnd.setName(oldName);
                    m_jboViewLinkEnd.setFinderName(oldName);
                }
            } finally {
                waitCursor.hide();
            }
        } else if (property.equals(MMViewLinkEnd.ID)) {
            // The ID is kept as a string in the end's user data; reads parse it back with
            // CID.createFromString.
            m_jboViewLinkEnd.addUserData(property.getName(), value.toString());
        } else if (property.equals(MMViewLinkEnd.ASSOCIATION_REFERENCE)) {
            // A cache is needed to resolve the CID into the view link element.
            if (getCacheUser() == null)
                throw new IllegalStateException("Element not in cache");
            try {
                JboViewLink vlink =
                    (JboViewLink)((IBc4jAdaptor)getCacheUser().getDataElementById((CID)value)).getContext();

                // the sequence tells which end this is: 0 sets the source, anything else the destination
                if ((Integer)getProperty(MMViewLinkEnd.SEQUENCE) == 0)
                    vlink.setSrcEnd(m_jboViewLinkEnd);
                else
                    vlink.setDstEnd(m_jboViewLinkEnd);
            } catch (UnresolvedElementException e) {
                // An unresolved reference is recorded as a validation error instead of being
                // thrown, and the view link is not touched.
                flagValidationException(MMViewLinkEnd.ASSOCIATION_REFERENCE, e);
            }
        } else if (property.equals(MMViewLinkEnd.CLASSIFIER_REFERENCE)) {
            if (getCacheUser() == null)
                throw new IllegalStateException("Element not in cache");
            try {
                JboView ve =
                    (JboView)((IBc4jAdaptor)getCacheUser().getDataElementById((CID)value)).getContext();
                // Before moving, the accessor named by the other end's finder name is removed from
                // the previous view; then the end gets the new view and is inserted into it. A
                // first assignment has no previous view and skips the removal.
                JboView oldView = m_jboViewLinkEnd.getOwningView();
                if (oldView != null)
                    oldView.removeViewLinkAccessor(m_jboViewLinkEnd.getOtherEnd().getFinderName());
                m_jboViewLinkEnd.setOwningView(ve);
                m_jboViewLinkEnd.insertIntoOwningView();
            } catch (UnresolvedElementException e) {
                flagValidationException(MMViewLinkEnd.CLASSIFIER_REFERENCE, e);
            }
        } else if (property.equals(MMViewLinkEnd.AGGREGATION)) {
            // Aggregation is accepted but never stored; reads always return NONE.
            String newAggregation = (String)value;
            if (newAggregation != null) {
                if (!(newAggregation.equalsIgnoreCase(MMViewLinkEnd.AGGREGATION_val.AGGREGATE) ||
                      newAggregation.equalsIgnoreCase(MMViewLinkEnd.AGGREGATION_val.COMPOSITE))) {
                    // nothing, for the time being.
                }
            }
        } else if (property.equals(MMViewLinkEnd.CHANGEABILITY)) {
            // Ignore for now... BC4J just has updateable flag!
        } else if (property.equals(MMViewLinkEnd.MULTIPLICITY)) {
            //translate from language only
            //now we need to convert this to a correct multirange
            MetaDomain domain = MMViewLinkEnd.MULTIPLICITY.getDomain();
            // A value known to the domain is swapped for its NLS form before parsing; any other
            // text is parsed as given.
            if (domain.hasStrValue((String)value)) {
                int modelValue = domain.getPosByStrValue((String)value);
                value = domain.getNlsValue(modelValue);
            }

            try {
                MultiplicityRange[] ranges = MultiplicityHelper.parseMultiplicityText((String)value);
                // Several ranges are reported as a validation message, and the cardinality is left
                // as it was.
                if (ranges.length > 1) {
                    //we have a pair of ranges, the model does not yet support this.
                    java.util.List elems = new java.util.ArrayList(1);
                    elems.add(this);
                    this.addValidationMessage(new ValidationMessage(null, elems, MMViewLinkEnd.MULTIPLICITY,
                                                                    "EOAssocMultiRanges"));
                    return;
                }
                // Mapping: "1" gives cardinality 1, min 1; "0..1" gives 0, min 0; anything else,
                // such as "*" or "1..*", gives CARDINALITY_MANY, min 0.
                int lowVal = ranges[0].lowValue;
                String highVal = ranges[0].highValue;
                if (lowVal == 1 && "1".equals(highVal)) {
                    m_jboViewLinkEnd.setCardinality(1);
                    m_jboViewLinkEnd.setMinCardinality(1);
                } else if (lowVal == 0 && "1".equals(highVal)) {
                    m_jboViewLinkEnd.setCardinality(0);
                    m_jboViewLinkEnd.setMinCardinality(0);
                } else {
                    m_jboViewLinkEnd.setCardinality(JboAssociationEnd.CARDINALITY_MANY);
                    m_jboViewLinkEnd.setMinCardinality(0);
                }
            } catch (IllegalArgumentException e) {
                // Unparseable text is reported with the rejected value as its argument; the end
                // keeps its previous cardinality.
                java.util.List elems = new java.util.ArrayList(1);
                elems.add(this);
                java.util.List args = new java.util.ArrayList(1);
                args.add(value);
                addValidationMessage(new ValidationMessage(null, elems, MMViewLinkEnd.MULTIPLICITY,
                                                           "EOInvalidMultiplicity", args));
                return;
            }
        } else if (property.equals(MMViewLinkEnd.IS_NAVIGABLE)) {
            // Only the exact TRUE value exposes the accessor; any other value hides it.
            if (value.equals(MMViewLinkEnd.IS_NAVIGABLE_val.TRUE)) {
                m_jboViewLinkEnd.setExposedAccessor(true);
            } else {
                m_jboViewLinkEnd.setExposedAccessor(false);
            }
        } else {
            // All remaining properties go to user data as strings under the property name, with
            // null kept as null; reads convert them back through convertPropertyValue.
            m_jboViewLinkEnd.addUserData(property.getName(), (value == null) ? null : value.toString());
        }
    }

    /**
     * Gets a value on a specified property.
     * @param  property The property whose value must be retrieved.
     * @return Returns an object holding the property's value or null if the
     *         property is not yet set.
     */
    protected Object _getProperty(MetaProperty property) {
        Object result = null;

        if (property.equals(MMViewLinkEnd.NAME)) {
            result = m_jboViewLinkEnd.getName();
        } else if (property.equals(MMViewLinkEnd.ID)) {
            if (m_jboViewLinkEnd == null)
                result = null;
            else {
                // m_id is filled from user data only while it is null; once set, it is returned
                // without rereading the user data.
                if (m_id == null)
                    m_id =
                        (m_jboViewLinkEnd.getUserData(property.getName()) == null) ? null : CID.createFromString((String)m_jboViewLinkEnd.getUserData(property.getName()));
                result = m_id;
            }
        } else if (property.equals(MMViewLinkEnd.ASSOCIATION_REFERENCE)) {
            JboViewLink vl = m_jboViewLinkEnd.getOwningViewLink();
            // An end not yet attached to a view link has no association reference.
            if (vl == null)
                result = null;
            else
                result = CID.createFromString((String)vl.getUserData(MMViewLink.ID.getName()));
        } else if (property.equals(MMViewLinkEnd.CLASSIFIER_REFERENCE)) {
            JboView oView = m_jboViewLinkEnd.getOwningView();
            // This branch returns directly; the CID is looked up through the project cache, not
            // stored on the end.
            if (oView != null)
                return BC4JUtil.getIdFromJboObject((IProjectCache)getCacheManager(), MMViewObject.ME$, oView);
            else
                return null;
        } else if (property.equals(MMViewLinkEnd.AGGREGATION)) {
            result = MMViewLinkEnd.AGGREGATION_val.NONE;
        } else if (property.equals(MMViewLinkEnd.CHANGEABILITY)) {
            // Any updateable flag but READONLY reads as CHANGEABLE, READONLY as FROZEN; writes to
            // this property are ignored.
            result =
                    (m_jboViewLinkEnd.getUpdateableFlag() != JboAttribute.READONLY) ? MMViewLinkEnd.CHANGEABILITY_val.CHANGEABLE :
                     MMViewLinkEnd.CHANGEABILITY_val.FROZEN;
        } else if (property.equals(MMViewLinkEnd.MULTIPLICITY)) {
            int index = (m_jboViewLinkEnd.getMinCardinality());
            int val = m_jboViewLinkEnd.getCardinality();
            // Reverse of the write mapping: CARDINALITY_MANY gives "*", min above 0 gives "1",
            // otherwise "0..1". So "1..*" written earlier reads back as "*".
            int modelIndex = (val == JboAssociationEnd.CARDINALITY_MANY) ? 2 : (index > 0) ? 1 : 0;
            result = s_CARDINALITIES[modelIndex];
            MetaDomain domain = MMAssociationEnd.MULTIPLICITY.getDomain();
            // The display string is turned back into the domain's stored form when the domain
            // knows it.
            if (domain.hasNlsValue((String)result)) {
                result = domain.getStrValue(domain.getPosByNlsValue((String)result));
            }
        } else if (property.equals(MMViewLinkEnd.IS_NAVIGABLE)) {
            result =
                    (m_jboViewLinkEnd.isExposedAccessor()) ? MMViewLinkEnd.IS_NAVIGABLE_val.TRUE : MMViewLinkEnd.IS_NAVIGABLE_val.FALSE;
        } else {
            String val = (String)m_jboViewLinkEnd.getUserData(property.getName());
            result = convertPropertyValue(property, val);
        }

        return result;
    }

    /**
     * Returns the Object that represents the context of this 
     * data element. The context is the object for which this data
     * element is an adaptor.
     *
     * @return the object for which this DataElement is adaptor.
     */
    public Object getContext() {
        return m_jboViewLinkEnd;
    }

    /**
     * Sets the object that serves as the enclosed object of the
     * DataElement
     * 
     * @param obj the enclosed object instance the DataElement represents.
     */
    public void setContext(Object obj) {
        m_jboViewLinkEnd = (JboViewLinkEnd)obj;
    }

    /**
     * Save hook; nothing to do for this element.
     */
    public void doJBOSave() throws java.lang.Exception {
    }

    /**
     * Delete hook; nothing to do for this element.
     */
    public void doJBODelete() throws java.lang.Exception {
    }

    /**
     * Undo hook; nothing to do for this element.
     */
    public void onUndo() throws java.lang.Exception {

    }

    /**
     * Called when we are created; marks the owning viewlink dirty.
     */
    public void onCreateJBO() throws java.lang.Exception {
        // Marking dirty does nothing while the end has no owning view link.
        setVLDirty(true);
    }

    /**
     * Called on update; marks the owning viewlink dirty.
     */
    public void onUpdateJBO() throws java.lang.Exception {
        setVLDirty(true);
    }

    /**
     * Set the owning viewlink dirty flag to newDirtyValue.
     * @param newDirtyValue newValue for dirty flag
     */
    private void setVLDirty(boolean newDirtyValue) {
        JboViewLink vl = m_jboViewLinkEnd.getOwningViewLink();
        if (vl != null)
            vl.setDirty(newDirtyValue);
    }

    /**
     * Checks that the element may be created.
     */
    public void queryJBOCreate() throws java.lang.Exception {
        BC4JUtil.isReadOnlyBc4jThrowException(this, false);
    }

    /**
     * Checks that the element may be deleted.
     */
    public void queryJBODelete() throws java.lang.Exception {
        BC4JUtil.isReadOnlyBc4jThrowException(this, true);
    }

    /**
     * Checks that the element may be updated.
     */
    public void queryJBOUpdate() throws java.lang.Exception {
        BC4JUtil.isReadOnlyBc4jThrowException(this, false);
    }

    /**
     * Create a cloned my self
     */
    public Object clone() {
        try {
            // The copy is wrapped through the constructor that reads the ID from the copied end's
            // user data. Validation messages go into a new list, so later messages on one element
            // don't reach the other.
            JboViewLinkEnd copy = (JboViewLinkEnd)m_jboViewLinkEnd.cloneObject();
            ViewLinkEndDataElement newElem = new ViewLinkEndDataElement(m_cache, copy);
            if (m_valMessages == null)
                newElem.m_valMessages = null;
            else
                newElem.m_valMessages = new ArrayList(m_valMessages);
            return newElem;
        } catch (Exception e) {
            // Any failure is printed and null is returned instead of an exception.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This method will perform a initial setup of this
     * dataelement to copy that -is- source dataelemetn
     * to this data element.
     * To initialize a dataelement ,a parameter passing
     * mechanism is neccessary.
     * 
     * @param source The source object to copy data from.
     * @exception ClassCastException if the initialization parameter cannot
     * be used to initialize an element of this type.
     * @exception IllegalArgumentException if some parameters of the initialization
     * source are not valid.
     * @exception NullPointerException if some fundemental parameters such as ID
     * are null when they should not be.
     */
    public void copy(Object source) throws ClassCastException, IllegalArgumentException, NullPointerException {
        copyImpl(source, true);
    }

    /**
     * This method will perform a initial setup of this
     * dataelemetn to copy that -is- source dataelemetn
     * to this data element.
     * To initialize a dataelement ,a parameter passing
     * mechanism is neccessary.
     * @param source The source data element to copy the
     *               values from.
     */
    public void copyForMove(Object source) throws ClassCastException, IllegalArgumentException, NullPointerException {
        copyImpl(source, false);
    }


    /**
     * Copies the source element into this one; unless clone is set,
     * this element's own ID is restored afterwards.
     * @param source java.lang.Object
     */
    protected void copyImpl(Object source, boolean clone) throws ClassCastException, IllegalArgumentException,
                                                                 NullPointerException {
        ViewLinkEndDataElement src = (ViewLinkEndDataElement)source; //ClassCastException possible here

        //copy basics first
        copyBase(src);
        try {
            // The ID is read before copyToThis so it can be put back afterwards; only copyForMove,
            // with clone false, restores it.
            CID currentID = (CID)_getProperty(MMModelElement.ID);
            m_jboViewLinkEnd.copyToThis(src.m_jboViewLinkEnd);
            if (!clone)
                _setProperty(MMModelElement.ID, currentID);
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed copy can leave this element partly
            // updated.
            e.printStackTrace();
        }
    }

    /**
     * Reinitializes the internal state; nothing to do for this element.
     */
    public void reBuild() {
    }

    /**
     * <p>
     * Tasks shared by both the constructors
     * are performed here in order to avoid code duplication .</p>
     *
     * @param id the id of this element.
     * @param param the part of this element's initialization parameter
     * which is relevant only to DataElementView.
     */
    protected void commonConstruct(CID id, Object param) {
        // A null param builds a new, empty end and marks the element as created in the modeler; a
        // JboViewLinkEnd is wrapped; any other type is rejected.
        if (param == null) { // complete new elem requested
            //create a new jbo.

            m_jboViewLinkEnd = new JboViewLinkEnd();
            _defaultProperties(m_metaElement, id);
            this.setModelerCreated();
        } else {
            if (param instanceof JboViewLinkEnd) {
                m_jboViewLinkEnd = (JboViewLinkEnd)param;
                _defaultProperties(m_metaElement, id);
            } else {
                throw new IllegalArgumentException("Invalid Association End passed to adapter creation");
            }
        }
    }

}
