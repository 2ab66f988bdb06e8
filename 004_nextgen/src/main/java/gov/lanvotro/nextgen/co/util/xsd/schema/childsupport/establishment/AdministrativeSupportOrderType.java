package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for administrativeSupportOrderType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "administrativeSupportOrderType", propOrder = {
		"supportOrderInEffect", "supportOrderPrevious" })
public class AdministrativeSupportOrderType {

	// Field access binds these fields straight to child elements named after them, in propOrder
	// order. Renaming a field renames its element, and propOrder must be changed to match or the
	// JAXB context fails to build.
	protected String supportOrderInEffect;
	protected String supportOrderPrevious;

	/**
	 * Gets the value of the supportOrderInEffect property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getSupportOrderInEffect() {
		return supportOrderInEffect;
	}

	/**
	 * Sets the value of the supportOrderInEffect property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setSupportOrderInEffect(String value) {
		this.supportOrderInEffect = value;
	}

	/**
	 * Gets the value of the supportOrderPrevious property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getSupportOrderPrevious() {
		return supportOrderPrevious;
	}

	/**
	 * Sets the value of the supportOrderPrevious property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setSupportOrderPrevious(String value) {
		this.supportOrderPrevious = value;
	}

}
