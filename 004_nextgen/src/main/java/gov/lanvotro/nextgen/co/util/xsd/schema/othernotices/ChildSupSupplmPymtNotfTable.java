package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for childSupSupplmPymtNotfTable complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="childSupSupplmPymtNotfTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="childSupSupplmPymtNotf" type="{}childSupSupplmPymtNotf" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childSupSupplmPymtNotfTable", propOrder = { "childSupSupplmPymtNotf" })
public class ChildSupSupplmPymtNotfTable {

	// The schema requires at least one row, but required only shapes a generated schema. An empty
	// or never-touched list marshals to no row elements without error unless a schema is set on
	// the marshaller.
	@XmlElement(required = true)
	protected List<ChildSupSupplmPymtNotf> childSupSupplmPymtNotf;

	/**
	 * Gets the value of the childSupSupplmPymtNotf property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the childSupSupplmPymtNotf property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChildSupSupplmPymtNotf().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ChildSupSupplmPymtNotf }
	 * 
	 * 
	 */
	public List<ChildSupSupplmPymtNotf> getChildSupSupplmPymtNotf() {
		// The field stays null until first access, so this getter never returns null and callers
		// add rows to the returned list directly.
		if (childSupSupplmPymtNotf == null) {
			childSupSupplmPymtNotf = new ArrayList<ChildSupSupplmPymtNotf>();
		}
		return this.childSupSupplmPymtNotf;
	}

}
