/*
 * Models a spinner control in the JCX document. It wraps the spinner element, which holds at most
 * one number-model and one date-model child element, and each model is exposed through a nested
 * attribute wrapper. initializeFromElement loads the element through the superclass, then ensures
 * an attribute element and sets the control prefix. getJUDTSpinnerNumber and getJUDTSpinnerDate
 * look up their child element by tag and create and append it when absent, so reading a model can
 * also write to the document. The three list setters detach both model children, let the
 * superclass rewrite the list data, then append the models again so they sit after it.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.jui.editors.JUDTSpinnerEditor;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*-------------------------------------------------------<br>JUDTSpinner Class Definition
/*-------------------------------------------------------
|Description
|	  
|	  Class that represents a javax.swing.JSpinner element in the JCX.
|
|*/


public  class JUDTSpinner
	extends JUDTCtrlList
{
	/**
	 * The superclass loads the element and transaction manager first; findOrCreateAttrElement and
	 * the prefix are applied only after that.
	 */
	public void initializeFromElement(TransactionManager transactionManager, Element element)
	{
		super.initializeFromElement(transactionManager, element);
		findOrCreateAttrElement();
		setControlPrefix("spinner");
		return;
	}
	
	/**
	 * Returns the first SpinnerNumberModelDef found by tag, and ignores any later duplicates. When
	 * the lookup gives null or an empty list, a new element is created and appended.
	 */
	private Element findOrCreateNumberElement()
	{
		NodeList numberModelElements = this.getElementsByTagName("SpinnerNumberModelDef");
		Element numberModelEl = null;
		
		if (numberModelElements == null || numberModelElements.getLength() == 0)
		{
			numberModelEl = createSpinnerNumberElement();
		}
		else
		{
			numberModelEl = (Element) numberModelElements.item(0);
		}
		
		return numberModelEl;
	}

	/**
	 * Creates the element in the namespace from getNameSpaceUrl and appends it as this element's
	 * last child, so the document changes.
	 */
	private Element createSpinnerNumberElement()
	{
		Element numberModelEl = getDocument().createElementNS(getNameSpaceUrl(), "SpinnerNumberModelDef");
		this.appendChild(numberModelEl);
		return numberModelEl;
	}
	
	/**
	 * Builds a new wrapper on every call, each over the same underlying element, with the current
	 * transaction manager. On a spinner with no number model, calling this adds one.
	 */
	public JUDTSpinnerNumber getJUDTSpinnerNumber()
	{
		JUDTSpinnerNumber numberModelObject = new JUDTSpinnerNumber();
		numberModelObject.initializeFromElement(getTransactionManager(), findOrCreateNumberElement());
		return numberModelObject;
	}
	
	/**
	 * Same lookup as findOrCreateNumberElement but for SpinnerDateModelDef: the first match wins,
	 * otherwise a new element is created.
	 */
	private Element findOrCreateDateElement()
	{
		NodeList dateModelElements = this.getElementsByTagName("SpinnerDateModelDef");
		Element dateModelEl = null;
		
		if (dateModelElements == null || dateModelElements.getLength() == 0)
		{
			dateModelEl = createSpinnerDateElement();
		}
		else
		{
			dateModelEl = (Element) dateModelElements.item(0);
		}
		
		return dateModelEl;
	}

	private Element createSpinnerDateElement()
	{
		Element dateModelEl = getDocument().createElementNS(getNameSpaceUrl(), "SpinnerDateModelDef");
		this.appendChild(dateModelEl);
		return dateModelEl;
	}
	
	/**
	 * Like getJUDTSpinnerNumber, returns a fresh wrapper over the single date model element and
	 * creates that element if it is absent.
	 */
	public JUDTSpinnerDate getJUDTSpinnerDate()
	{
		JUDTSpinnerDate dateModelObject = new JUDTSpinnerDate();
		dateModelObject.initializeFromElement(getTransactionManager(), findOrCreateDateElement());
		return dateModelObject;
	}
	
	public String getNameSpaceUrl()
	{
		return JUDTBaseObject.JCLIENT_NAME_SPACE;
	}

	public String getXMLElementTag() 
	{
		return "spinner";
	}

	public void setEnumModeSpinnerModelType(int type)
	{
		setIntAttribute("EnumerationSpinnerModelType", type);
	}

	/**
	 * Returns 0 when EnumerationSpinnerModelType is absent, so an unset type and an explicit 0
	 * read the same.
	 */
	public int getEnumModeSpinnerModelType()
	{
		int type = 0;
		
		if (hasAttribute("EnumerationSpinnerModelType"))
		{
			type = getIntAttribute("EnumerationSpinnerModelType");
		}
		
		return type;
	}
	
	public void setStaticList(boolean staticList)
	{
		super.setStaticList(staticList);
	}	
	
	/**
	 * Fills in javax.swing.JSpinner only when no control class name is set; an existing name is
	 * kept.
	 */
	protected void setDefaultControlClass()
	{
		String controlClassName = getControlClassName();
		
		if (controlClassName == null)
		{
			setControlClassName("javax.swing.JSpinner");
		}
	}
	
	public String getCustomDialogToolTipText()
	{
		return Res.getString(Res.SPINNER_EDITOR_TOOLTIP);
	}

	/**
	 * A new instance that canShowAllModes allows gets the editor with the extra flag arguments;
	 * otherwise the editor opens with its defaults. The dialog is parented to the IDE main window,
	 * not to the passed component.
	 */
	public boolean showEditorDialog(Component component)
	{
		JUDTSpinnerEditor editor = null;
		
		if (isNewInstance() && canShowAllModes())
		{
			editor = 
				new JUDTSpinnerEditor(this,
						      false,
						      new Boolean(true),
						      new Boolean(true),
						      new Boolean(true));
		}
		else
		{
			editor = 	new JUDTSpinnerEditor(this);
		}
		boolean bChanged = editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.SPINNER_EDITOR_TITLE));
		return bChanged;
	}

	/**
	 * Both model children are removed before the superclass call and appended again after it, so
	 * afterwards they are the last children, after whatever list content the superclass writes.
	 * Only the first element of each tag is moved, and a missing model is not re-added.
	 */
	public void setValueList(String[] valueList)
	{
		Node numberModelNode = null;
		Node dateModelNode = null;
		NodeList modelElements = getElementsByTagName("SpinnerNumberModelDef");
		
		if (modelElements.getLength() != 0)
		{
			numberModelNode = modelElements.item(0);
			removeChild(numberModelNode);
		}

		
		modelElements = getElementsByTagName("SpinnerDateModelDef");
		
		if (modelElements.getLength() != 0)
		{
			dateModelNode = modelElements.item(0);
			removeChild(dateModelNode);
		}

		super.setValueList(valueList);
		
		if (numberModelNode != null)
		{
			appendChild(numberModelNode);
		}

		if (dateModelNode != null)
		{
			appendChild(dateModelNode);
		}
	}
	
	/**
	 * Same detach, delegate and re-append sequence as setValueList, which keeps the model elements
	 * after the list attribute names.
	 */
	public void setListAttrNames(String[] listAttrNames)
	{
		Node numberModelNode = null;
		Node dateModelNode = null;
		NodeList modelElements = getElementsByTagName("SpinnerNumberModelDef");
		
		if (modelElements.getLength() != 0)
		{
			numberModelNode = modelElements.item(0);
			removeChild(numberModelNode);
		}

		
		modelElements = getElementsByTagName("SpinnerDateModelDef");
		
		if (modelElements.getLength() != 0)
		{
			dateModelNode = modelElements.item(0);
			removeChild(dateModelNode);
		}

		super.setListAttrNames(listAttrNames);		

		if (numberModelNode != null)
		{
			appendChild(numberModelNode);
		}

		if (dateModelNode != null)
		{
			appendChild(dateModelNode);
		}
	}
	
	/**
	 * Same sequence again, for the display attribute names.
	 */
	public void setListDisplayAttrNames(String[] listDisplayAttrNames)
	{
		Node numberModelNode = null;
		Node dateModelNode = null;
		NodeList modelElements = getElementsByTagName("SpinnerNumberModelDef");
		
		if (modelElements.getLength() != 0)
		{
			numberModelNode = modelElements.item(0);
			removeChild(numberModelNode);
		}

		
		modelElements = getElementsByTagName("SpinnerDateModelDef");
		
		if (modelElements.getLength() != 0)
		{
			dateModelNode = modelElements.item(0);
			removeChild(dateModelNode);
		}

		super.setListDisplayAttrNames(listDisplayAttrNames);

		if (numberModelNode != null)
		{
			appendChild(numberModelNode);
		}

		if (dateModelNode != null)
		{
			appendChild(dateModelNode);
		}
	}
	
	/**
	 * Wraps SpinnerNumberModelDef. Every value, including min, max and step size, is stored and
	 * returned as a raw string attribute, with no parsing or range check.
	 */
	public static class JUDTSpinnerNumber extends JUDTBaseElementObject
	{
		public JUDTSpinnerNumber()
		{
			super();
		}
		
		public void setMin(String min)
		{
			setAttribute("Min", min);
		}
		
		public String getMin()
		{
			return getAttribute("Min");
		}
		
		public void setMax(String max)
		{
			setAttribute("Max", max);
		}
		
		public String getMax()
		{
			return getAttribute("Max");
		}
		
		public void setCurrent(String currentValue)
		{
			setAttribute("Current", currentValue);
		}
		
		public String getCurrent()
		{
			return getAttribute("Current");
		}
		
		public void setStepSize(String stepSize)
		{
			setAttribute("StepSize", stepSize);
		}
		
		public String getStepSize()
		{
			return getAttribute("StepSize");
		}
		
		public void setNumberClassName(String className)
		{
			setAttribute("NumberClassName", className);
		}
		
		public String getNumberClassName()
		{
			return getAttribute("NumberClassName");
		}

		public String getXMLElementTag() 
		{
			return "SpinnerNumberModelDef";
		}
	}
	
	/**
	 * Wraps SpinnerDateModelDef. Dates are kept as strings with FormatStringForConversion stored
	 * beside them, while the calendar field is stored as an integer.
	 */
	public static class JUDTSpinnerDate extends JUDTBaseElementObject
	{
		public JUDTSpinnerDate()
		{
			super();
		}
		
		public void setStartDate(String startDate)
		{
			setAttribute("StartDate", startDate);
		}
		
		public String getStartDate()
		{
			return getAttribute("StartDate");
		}
		
		public void setEndDate(String endDate)
		{
			setAttribute("EndDate", endDate);
		}
		
		public String getEndDate()
		{
			return getAttribute("EndDate");
		}
		
		public void setCurrentDate(String currentDate)
		{
			setAttribute("CurrentDate", currentDate);
		}
		
		public String getCurrentDate()
		{
			return getAttribute("CurrentDate");
		}
		
		public void setFormatStringForConversion(String formatString)
		{
			setAttribute("FormatStringForConversion", formatString);
		}
		
		public String getFormatStringForConversion()
		{
			return getAttribute("FormatStringForConversion");
		}
		
		public void setCalendarField(int calendarField)
		{
			setIntAttribute("CalendarField", calendarField);
		}
		
		/**
		 * Returns -1 when CalendarField is absent. A present value is parsed with
		 * Integer.parseInt, so "5" gives 5 and a non-numeric value throws NumberFormatException.
		 */
		public int getCalendarField()
		{
			int calField = -1;
			String attr = getAttribute("CalendarField");
			
			if (attr != null)
			{
				calField = Integer.parseInt(attr);
			}
			
			return calField;
		}

		public String getXMLElementTag() 
		{
			return "SpinnerDateModelDef";
		}
	}
}
