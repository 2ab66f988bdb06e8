package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for unearnedIncomeTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="unearnedIncomeTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}unearnedIncome" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unearnedIncomeTable", propOrder = { "unearnedIncome" })
public class UnearnedIncomeTable {

	// The schema says at least one unearnedIncome, but an empty list is accepted. It marshals as
	// an element with no children.
	@XmlElement(required = true)
	protected List<UnearnedIncome> unearnedIncome;

	/**
	 * Gets the value of the unearnedIncome property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the unearnedIncome property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUnearnedIncome().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UnearnedIncome }
	 * 
	 * 
	 */
	public List<UnearnedIncome> getUnearnedIncome() {
		// Lazy creation means callers never receive null. Because there is no setter, entries are
		// added or cleared through this live list.
		if (unearnedIncome == null) {
			unearnedIncome = new ArrayList<UnearnedIncome>();
		}
		return this.unearnedIncome;
	}

}
