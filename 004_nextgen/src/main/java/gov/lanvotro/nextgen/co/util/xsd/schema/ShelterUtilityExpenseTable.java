package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for shelterUtilityExpenseTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="shelterUtilityExpenseTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}shelterUtilityExpense" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shelterUtilityExpenseTable", propOrder = { "shelterUtilityExpense" })
public class ShelterUtilityExpenseTable {

	// An empty list is allowed here even though the schema expects one or more entries. It
	// produces no shelterUtilityExpense children when marshalled.
	@XmlElement(required = true)
	protected List<ShelterUtilityExpense> shelterUtilityExpense;

	/**
	 * Gets the value of the shelterUtilityExpense property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the shelterUtilityExpense property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getShelterUtilityExpense().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ShelterUtilityExpense }
	 * 
	 * 
	 */
	public List<ShelterUtilityExpense> getShelterUtilityExpense() {
		// First access creates the list, so the getter never returns null. The live list is the
		// only way to set entries, as there is no setter.
		if (shelterUtilityExpense == null) {
			shelterUtilityExpense = new ArrayList<ShelterUtilityExpense>();
		}
		return this.shelterUtilityExpense;
	}

}
