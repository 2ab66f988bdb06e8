package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for posoType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="posoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="caseAddress" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="caseDetails" type="{}caseDetailsType"/>
 *         &lt;element name="officeAddress" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="vendorDetails" type="{}vendorDetailsType"/>
 *         &lt;element name="physicalCaseAddress" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="posoDetails" type="{}posoDetailsType"/>
 *         &lt;element name="scheduleInformation" type="{}scheduleInformationType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vendorRates" type="{}vendorRatesType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="physicalAddressType" type="{}addressType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="officeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="officeAddressType" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="OrgName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="childDetails" type="{}childDetailsType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posoType", propOrder = { "caseAddress", "caseDetails", "officeAddress", "vendorDetails",
        "physicalCaseAddress", "posoDetails", "scheduleInformation", "vendorRates", "physicalAddressType",
        "officeName", "officeAddressType", "orgName", "childDetails" })
public class PosoType {

    // Optional; a null value leaves the element out. caseAddress, officeAddress,
    // physicalCaseAddress and officeAddressType all share AddressType. In the XML they are told
    // apart only by element name and position.
    protected AddressType caseAddress;
    // caseDetails, vendorDetails and posoDetails are the three required single children. The
    // constructor fills none of them, so a caller must set each one before marshalling a valid
    // document.
    @XmlElement(required = true)
    protected CaseDetailsType caseDetails;
    protected AddressType officeAddress;
    @XmlElement(required = true)
    protected VendorDetailsType vendorDetails;
    protected AddressType physicalCaseAddress;
    @XmlElement(required = true)
    protected PosoDetailsType posoDetails;
    // The five list fields have no setters and start null; each getter creates its list on first
    // call. A null list and an empty list both produce no elements, which minOccurs="0" permits.
    // Repeated elements are written in list order.
    protected List<ScheduleInformationType> scheduleInformation;
    protected List<VendorRatesType> vendorRates;
    protected List<AddressType> physicalAddressType;
    protected String officeName;
    protected AddressType officeAddressType;
    // The XML element is "OrgName" with a capital letter; without this name, JAXB would map the
    // field to "orgName". propOrder still uses the field name orgName.
    @XmlElement(name = "OrgName")
    protected List<String> orgName;
    protected List<ChildDetailsType> childDetails;

    /**
     * Gets the value of the caseAddress property.
     *
     * @return possible object is {@link AddressType }
     *
     */
    public AddressType getCaseAddress() {
        return caseAddress;
    }

    /**
     * Sets the value of the caseAddress property.
     *
     * @param value
     *            allowed object is {@link AddressType }
     *
     */
    public void setCaseAddress(AddressType value) {
        this.caseAddress = value;
    }

    /**
     * Gets the value of the caseDetails property.
     *
     * @return possible object is {@link CaseDetailsType }
     *
     */
    public CaseDetailsType getCaseDetails() {
        return caseDetails;
    }

    /**
     * Sets the value of the caseDetails property.
     *
     * @param value
     *            allowed object is {@link CaseDetailsType }
     *
     */
    public void setCaseDetails(CaseDetailsType value) {
        this.caseDetails = value;
    }

    /**
     * Gets the value of the officeAddress property.
     *
     * @return possible object is {@link AddressType }
     *
     */
    public AddressType getOfficeAddress() {
        return officeAddress;
    }

    /**
     * Sets the value of the officeAddress property.
     *
     * @param value
     *            allowed object is {@link AddressType }
     *
     */
    public void setOfficeAddress(AddressType value) {
        this.officeAddress = value;
    }

    /**
     * Gets the value of the vendorDetails property.
     *
     * @return possible object is {@link VendorDetailsType }
     *
     */
    public VendorDetailsType getVendorDetails() {
        return vendorDetails;
    }

    /**
     * Sets the value of the vendorDetails property.
     *
     * @param value
     *            allowed object is {@link VendorDetailsType }
     *
     */
    public void setVendorDetails(VendorDetailsType value) {
        this.vendorDetails = value;
    }

    /**
     * Gets the value of the physicalCaseAddress property.
     *
     * @return possible object is {@link AddressType }
     *
     */
    public AddressType getPhysicalCaseAddress() {
        return physicalCaseAddress;
    }

    /**
     * Sets the value of the physicalCaseAddress property.
     *
     * @param value
     *            allowed object is {@link AddressType }
     *
     */
    public void setPhysicalCaseAddress(AddressType value) {
        this.physicalCaseAddress = value;
    }

    /**
     * Gets the value of the posoDetails property.
     *
     * @return possible object is {@link PosoDetailsType }
     *
     */
    public PosoDetailsType getPosoDetails() {
        return posoDetails;
    }

    /**
     * Sets the value of the posoDetails property.
     *
     * @param value
     *            allowed object is {@link PosoDetailsType }
     *
     */
    public void setPosoDetails(PosoDetailsType value) {
        this.posoDetails = value;
    }

    /**
     * Gets the value of the scheduleInformation property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the scheduleInformation property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getScheduleInformation().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ScheduleInformationType }
     *
     *
     */
    public List<ScheduleInformationType> getScheduleInformation() {
        // The list is created on first access, so the getter never returns null. Because the
        // returned list is the live field, entries the caller adds are marshalled.
        if (scheduleInformation == null) {
            scheduleInformation = new ArrayList<ScheduleInformationType>();
        }
        return this.scheduleInformation;
    }

    /**
     * Gets the value of the vendorRates property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the vendorRates property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getVendorRates().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VendorRatesType }
     *
     *
     */
    public List<VendorRatesType> getVendorRates() {
        if (vendorRates == null) {
            vendorRates = new ArrayList<VendorRatesType>();
        }
        return this.vendorRates;
    }

    /**
     * Gets the value of the physicalAddressType property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the physicalAddressType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPhysicalAddressType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AddressType }
     *
     *
     */
    public List<AddressType> getPhysicalAddressType() {
        if (physicalAddressType == null) {
            physicalAddressType = new ArrayList<AddressType>();
        }
        return this.physicalAddressType;
    }

    /**
     * Gets the value of the officeName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOfficeName() {
        return officeName;
    }

    /**
     * Sets the value of the officeName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setOfficeName(String value) {
        this.officeName = value;
    }

    /**
     * Gets the value of the officeAddressType property.
     *
     * @return possible object is {@link AddressType }
     *
     */
    public AddressType getOfficeAddressType() {
        return officeAddressType;
    }

    /**
     * Sets the value of the officeAddressType property.
     *
     * @param value
     *            allowed object is {@link AddressType }
     *
     */
    public void setOfficeAddressType(AddressType value) {
        this.officeAddressType = value;
    }

    /**
     * Gets the value of the orgName property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the orgName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOrgName().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getOrgName() {
        // Same lazy creation as the other lists. Each String added becomes one OrgName element.
        if (orgName == null) {
            orgName = new ArrayList<String>();
        }
        return this.orgName;
    }

    /**
     * Gets the value of the childDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the childDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getChildDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChildDetailsType }
     *
     *
     */
    public List<ChildDetailsType> getChildDetails() {
        if (childDetails == null) {
            childDetails = new ArrayList<ChildDetailsType>();
        }
        return this.childDetails;
    }

}
