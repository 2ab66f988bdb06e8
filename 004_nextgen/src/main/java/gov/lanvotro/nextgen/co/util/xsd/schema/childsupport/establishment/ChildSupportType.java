package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for childSupportType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childSupportType", propOrder = { "childSupportAmount",
		"childSupportPercentage" })
public class ChildSupportType {

	// Amount and percentage are both kept as strings with no parsing, range or consistency check.
	// Either may be null, and a null one is omitted from the XML. The field names double as
	// element names.
	protected String childSupportAmount;
	protected String childSupportPercentage;

	/**
	 * Gets the value of the childSupportAmount property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getChildSupportAmount() {
		return childSupportAmount;
	}

	/**
	 * Sets the value of the childSupportAmount property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setChildSupportAmount(String value) {
		this.childSupportAmount = value;
	}

	/**
	 * Gets the value of the childSupportPercentage property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getChildSupportPercentage() {
		return childSupportPercentage;
	}

	/**
	 * Sets the value of the childSupportPercentage property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setChildSupportPercentage(String value) {
		this.childSupportPercentage = value;
	}

}
