package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for selectedPersonAliasTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="selectedPersonAliasTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}selectedPersonAlias" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selectedPersonAliasTable", propOrder = { "selectedPersonAlias" })
public class SelectedPersonAliasTable {

	// The schema asks for at least one alias, but an empty list is accepted and marshals with no
	// selectedPersonAlias children. JAXB fills this field directly on unmarshal.
	@XmlElement(required = true)
	protected List<SelectedPersonAlias> selectedPersonAlias;

	/**
	 * Gets the value of the selectedPersonAlias property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the selectedPersonAlias property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSelectedPersonAlias().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SelectedPersonAlias }
	 * 
	 * 
	 */
	public List<SelectedPersonAlias> getSelectedPersonAlias() {
		// Lazy creation keeps this getter from ever returning null. With no setter, the returned
		// live list is the only way to change the aliases.
		if (selectedPersonAlias == null) {
			selectedPersonAlias = new ArrayList<SelectedPersonAlias>();
		}
		return this.selectedPersonAlias;
	}

}
