package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for worcJobWeekDtlsTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="worcJobWeekDtlsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}worcJobWeekDtls" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "worcJobWeekDtlsTable", propOrder = { "worcJobWeekDtls" })
public class WorcJobWeekDtlsTable {

	// An empty list is accepted here and marshals with no worcJobWeekDtls children, even though
	// the schema requires one or more.
	@XmlElement(required = true)
	protected List<WorcJobWeekDtls> worcJobWeekDtls;

	/**
	 * Gets the value of the worcJobWeekDtls property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the worcJobWeekDtls property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWorcJobWeekDtls().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WorcJobWeekDtls }
	 * 
	 * 
	 */
	public List<WorcJobWeekDtls> getWorcJobWeekDtls() {
		// Lazy creation guarantees a non-null list. With no setter, week details are added or
		// replaced only through the returned live list.
		if (worcJobWeekDtls == null) {
			worcJobWeekDtls = new ArrayList<WorcJobWeekDtls>();
		}
		return this.worcJobWeekDtls;
	}

}
