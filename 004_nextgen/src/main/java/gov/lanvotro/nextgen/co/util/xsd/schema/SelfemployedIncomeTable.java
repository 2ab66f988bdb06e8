package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for selfemployedIncomeTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="selfemployedIncomeTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}selfemployedIncome" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selfemployedIncomeTable", propOrder = { "selfemployedIncome" })
public class SelfemployedIncomeTable {

	// The schema requires at least one entry, but this class does not. An empty list marshals as a
	// table element with no selfemployedIncome children.
	@XmlElement(required = true)
	protected List<SelfemployedIncome> selfemployedIncome;

	/**
	 * Gets the value of the selfemployedIncome property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the selfemployedIncome property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSelfemployedIncome().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SelfemployedIncome }
	 * 
	 * 
	 */
	public List<SelfemployedIncome> getSelfemployedIncome() {
		// The list is created on demand, so callers never see null. Changes made to the returned
		// list are what gets marshalled, since no setter exists.
		if (selfemployedIncome == null) {
			selfemployedIncome = new ArrayList<SelfemployedIncome>();
		}
		return this.selfemployedIncome;
	}

}
