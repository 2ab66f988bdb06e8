package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to AddLocalityContact, holding one result code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "addLocalityContactResult"
})
@XmlRootElement(name = "AddLocalityContactResponse")
public class AddLocalityContactResponse {

	// Integer so a missing result reads as null rather than 0. Check for null before unboxing.
	@XmlElement(name = "AddLocalityContactResult")
	protected Integer addLocalityContactResult;

	/**
	 * Gets the value of the addLocalityContactResult property.
	 * 
	 * @return
	 *     possible object is {@link Integer }
	 *     
	 */
	public Integer getAddLocalityContactResult() {
		return addLocalityContactResult;
	}

	/**
	 * @param value
	 *     allowed object is {@link Integer }
	 *     
	 */
	public void setAddLocalityContactResult(Integer value) {
		this.addLocalityContactResult = value;
	}

}
