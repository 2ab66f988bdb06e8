package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for premiumNotification complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="premiumNotification"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pnIsChildDisability" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnIsWorkerDisability" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnworkerDisabilityList" type="{}pnworkerDisabilityTable"/&gt;
 *         &lt;element name="pnchildDisabilityList" type="{}pnchildDisabilityTable"/&gt;
 *         &lt;element name="pncountyName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnPaymentDueDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnClientIds" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnChildSum" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnWorkerSum" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="hccWorkerDisablityDetailsTable" type="{}hccWorkerDisablityDetailsTable" maxOccurs="unbounded"/&gt;
 *         &lt;element name="hccChildrenDisablityDetailsTable" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumNotification", propOrder = { "pnIsChildDisability", "pnIsWorkerDisability",
        "pnworkerDisabilityList", "pnchildDisabilityList", "pncountyName", "pnPaymentDueDate", "pnClientIds",
        "pnChildSum", "pnWorkerSum", "hccWorkerDisablityDetailsTable", "hccChildrenDisablityDetailsTable" })
public class PremiumNotification {

	// Field access binds all eleven fields directly, in propOrder order. The nine annotated fields
	// are marked required. The last two have no annotation, so they are optional elements named
	// after their fields.
	@XmlElement(required = true)
	protected String pnIsChildDisability;
	// Both flags are strings; which value means yes is decided by callers, not here.
	@XmlElement(required = true)
	protected String pnIsWorkerDisability;
	// Each entry in this list becomes one repeated pnworkerDisabilityList element. Unlike the hcc
	// lists, this one has a setter, and its getter does not create a list, so it returns null
	// until set or unmarshalled.
	@XmlElement(required = true)
	protected List<PnworkerDisabilityTable> pnworkerDisabilityList;
	@XmlElement(required = true)
	protected List<PnchildDisabilityTable> pnchildDisabilityList;
	@XmlElement(required = true)
	protected String pncountyName;
	@XmlElement(required = true)
	protected String pnPaymentDueDate;
	@XmlElement(required = true)
	protected String pnClientIds;
	// The sums are text. They are not computed from the detail lists, so keeping them consistent
	// with the rows is up to the caller.
	@XmlElement(required = true)
	protected String pnChildSum;
	@XmlElement(required = true)
	protected String pnWorkerSum;
	// With no annotation, the element is optional and takes the field name. The list is created
	// lazily by its getter.
	protected List<HccWorkerDisablityDetailsTable> hccWorkerDisablityDetailsTable;
	protected List<HccChildrenDisablityDetailsTable> hccChildrenDisablityDetailsTable;

	/**
	 * Gets the value of the pnIsChildDisability property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnIsChildDisability() {
		return pnIsChildDisability;
	}

	/**
	 * Sets the value of the pnIsChildDisability property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnIsChildDisability(String value) {
		this.pnIsChildDisability = value;
	}

	/**
	 * Gets the value of the pnIsWorkerDisability property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnIsWorkerDisability() {
		return pnIsWorkerDisability;
	}

	/**
	 * Sets the value of the pnIsWorkerDisability property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnIsWorkerDisability(String value) {
		this.pnIsWorkerDisability = value;
	}

	/**
	 * Gets the value of the pnworkerDisabilityList property.
	 * 
	 * @return possible object is a list of {@link PnworkerDisabilityTable }
	 * 
	 */
	public List<PnworkerDisabilityTable> getPnworkerDisabilityList() {
		// Returns null when nothing was set, so callers must check before iterating.
		return pnworkerDisabilityList;
	}

	/**
	 * Sets the value of the pnworkerDisabilityList property.
	 * 
	 * @param value
	 *            allowed object is a list of {@link PnworkerDisabilityTable }
	 * 
	 */
	public void setPnworkerDisabilityList(List<PnworkerDisabilityTable> value) {
		// The given list is stored by reference, so caller and object share it, and later changes
		// made by either side are marshalled.
		this.pnworkerDisabilityList = value;
	}

	/**
	 * Gets the value of the pnchildDisabilityList property.
	 * 
	 * @return possible object is a list of {@link PnchildDisabilityTable }
	 * 
	 */
	public List<PnchildDisabilityTable> getPnchildDisabilityList() {
		// Like the worker list, this may be null.
		return pnchildDisabilityList;
	}

	/**
	 * Sets the value of the pnchildDisabilityList property.
	 * 
	 * @param value
	 *            allowed object is a list of {@link PnchildDisabilityTable }
	 * 
	 */
	public void setPnchildDisabilityList(List<PnchildDisabilityTable> value) {
		this.pnchildDisabilityList = value;
	}

	/**
	 * Gets the value of the pncountyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPncountyName() {
		return pncountyName;
	}

	/**
	 * Sets the value of the pncountyName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPncountyName(String value) {
		this.pncountyName = value;
	}

	/**
	 * Gets the value of the pnPaymentDueDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnPaymentDueDate() {
		return pnPaymentDueDate;
	}

	/**
	 * Sets the value of the pnPaymentDueDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnPaymentDueDate(String value) {
		this.pnPaymentDueDate = value;
	}

	/**
	 * Gets the value of the pnClientIds property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnClientIds() {
		return pnClientIds;
	}

	/**
	 * Sets the value of the pnClientIds property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnClientIds(String value) {
		this.pnClientIds = value;
	}

	/**
	 * Gets the value of the pnChildSum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnChildSum() {
		return pnChildSum;
	}

	/**
	 * Sets the value of the pnChildSum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnChildSum(String value) {
		this.pnChildSum = value;
	}

	/**
	 * Gets the value of the pnWorkerSum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnWorkerSum() {
		return pnWorkerSum;
	}

	/**
	 * Sets the value of the pnWorkerSum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnWorkerSum(String value) {
		this.pnWorkerSum = value;
	}

	/**
	 * Gets the value of the hccWorkerDisablityDetailsTable property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the hccWorkerDisablityDetailsTable property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHccWorkerDisablityDetailsTable().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link HccWorkerDisablityDetailsTable }
	 * 
	 * 
	 */
	public List<HccWorkerDisablityDetailsTable> getHccWorkerDisablityDetailsTable() {
		// Lazy creation lets callers add rows without a null check. If the getter is never called,
		// the field stays null and no elements are written.
		if (hccWorkerDisablityDetailsTable == null) {
			hccWorkerDisablityDetailsTable = new ArrayList<HccWorkerDisablityDetailsTable>();
		}
		// The live list is returned, so additions go straight into the marshalled output.
		return this.hccWorkerDisablityDetailsTable;
	}

	/**
	 * Gets the value of the hccChildrenDisablityDetailsTable property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the hccChildrenDisablityDetailsTable property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHccChildrenDisablityDetailsTable().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link HccChildrenDisablityDetailsTable }
	 * 
	 * 
	 */
	public List<HccChildrenDisablityDetailsTable> getHccChildrenDisablityDetailsTable() {
		// Created lazily in the same way as the worker details list.
		if (hccChildrenDisablityDetailsTable == null) {
			hccChildrenDisablityDetailsTable = new ArrayList<HccChildrenDisablityDetailsTable>();
		}
		return this.hccChildrenDisablityDetailsTable;
	}

}
