package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for denialOfSuppRstrdSNAPBnftsTable complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="denialOfSuppRstrdSNAPBnftsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="denialOfSuppRstrdSNAPBnfts" type="{}denialOfSuppRstrdSNAPBnfts" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "denialOfSuppRstrdSNAPBnftsTable", propOrder = { "denialOfSuppRstrdSNAPBnfts" })
public class DenialOfSuppRstrdSNAPBnftsTable {

	// The schema requires at least one denial row, but marshalling an empty list writes no rows
	// and raises no error unless a schema is set on the marshaller.
	@XmlElement(required = true)
	protected List<DenialOfSuppRstrdSNAPBnfts> denialOfSuppRstrdSNAPBnfts;

	/**
	 * Gets the value of the denialOfSuppRstrdSNAPBnfts property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the denialOfSuppRstrdSNAPBnfts property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDenialOfSuppRstrdSNAPBnfts().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DenialOfSuppRstrdSNAPBnfts }
	 * 
	 * 
	 */
	public List<DenialOfSuppRstrdSNAPBnfts> getDenialOfSuppRstrdSNAPBnfts() {
		// Lazy creation means the getter never returns null. Rows are added to the returned live
		// list and appear in the output in list order.
		if (denialOfSuppRstrdSNAPBnfts == null) {
			denialOfSuppRstrdSNAPBnfts = new ArrayList<DenialOfSuppRstrdSNAPBnfts>();
		}
		return this.denialOfSuppRstrdSNAPBnfts;
	}

}
