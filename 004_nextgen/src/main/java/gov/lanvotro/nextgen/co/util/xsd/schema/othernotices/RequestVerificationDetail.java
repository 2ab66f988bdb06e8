package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestVerificationDetail complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="requestVerificationDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isPSEIForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isIIMAForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isGSMForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isANForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isADIForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isRVLIForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSCSIForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SSPLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isTANFVerfPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isCCAPVerfPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSNAPVerfPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isHCCVerfPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isLIHEAPVerfPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isEmgyLIHEAPVerfPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isTANFFormAttached" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isCCAPFormAttached" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSNAPFormAttached" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isHCCFormAttached" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isLIHEAPFormAttached" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isEmgyLIHEAPFormAttached" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isExpenseProofPend" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSNAPOnCase" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TANFDetails" type="{}programSpecificDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="CCAPDetails" type="{}programSpecificDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SNAPDetails" type="{}programSpecificDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="HCCDetails" type="{}programSpecificDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LIHEAPDetails" type="{}programSpecificDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="EmgyDetails" type="{}programSpecificDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LIHEAPFiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="billingNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LIHEAPBillingYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EmgyLIHEAPFiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EmgyLIHEAPBillingYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isAssetVerf" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="countyNameOnly" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSVForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isASWRForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isASBWForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="schoolVerificationDetail" type="{}schoolVerificationFormMain"/>
 *         &lt;element name="isPSMTForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isMEWForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isNRCGCForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isRTGCForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSpousalAssetsForm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestVerificationDetail", propOrder = { "isPSEIForm", "isIIMAForm", "isGSMForm", "isANForm", "isADIForm", "isRVLIForm",
            "isSCSIForm", "sspLink", "isTANFVerfPend", "isCCAPVerfPend", "isSNAPVerfPend", "isHCCVerfPend", "isLIHEAPVerfPend", "isEmgyLIHEAPVerfPend",
            "isTANFFormAttached", "isCCAPFormAttached", "isSNAPFormAttached", "isHCCFormAttached", "isLIHEAPFormAttached", "isEmgyLIHEAPFormAttached",
            "isExpenseProofPend", "isSNAPOnCase", "tanfDetails", "ccapDetails", "snapDetails", "hccDetails", "liheapDetails", "emgyDetails",
            "liheapFiscalYear", "billingNumber", "liheapBillingYear", "emgyLIHEAPFiscalYear", "emgyLIHEAPBillingYear", "isAssetVerf",
            "countyNameOnly", "isSVForm", "isASWRForm", "isASBWForm", "schoolVerificationDetail", "isPSMTForm", "isMEWForm", "isNRCGCForm", "isRTGCForm", "isSpousalAssetsForm" })
public class RequestVerificationDetail {

    // JAXB binds the fields directly, never through the getters or setters. Output order comes
    // from propOrder, not from the order of these declarations. The five form flags declared first
    // here are listed last in propOrder, so they are written after schoolVerificationDetail. Each
    // bound field must appear in propOrder exactly once, under its Java field name. A field added
    // without a propOrder entry makes JAXB context creation fail.
    @XmlElement(required = true)
    protected String isSpousalAssetsForm;
    // required = true marks the element as mandatory for schema purposes only. The marshaller does
    // not reject a null here; it writes no element. Unmarshalling enforces it only when a schema
    // is set on the unmarshaller. The same holds for every required field below.
    @XmlElement(required = true)
    protected String isRTGCForm;
    @XmlElement(required = true)
    protected String isNRCGCForm;
    @XmlElement(required = true)
    protected String isMEWForm;
    @XmlElement(required = true)
    protected String isPSMTForm;
    @XmlElement(required = true)
    protected String isPSEIForm;
    @XmlElement(required = true)
    protected String isIIMAForm;
    @XmlElement(required = true)
    protected String isGSMForm;
    @XmlElement(required = true)
    protected String isANForm;
    @XmlElement(required = true)
    protected String isADIForm;
    @XmlElement(required = true)
    protected String isRVLIForm;
    @XmlElement(required = true)
    protected String isSCSIForm;
    // The element name has to be given explicitly. With field access the default name would be the
    // field name sspLink, which does not match the schema's SSPLink. propOrder still refers to
    // this property by its field name, sspLink.
    @XmlElement(name = "SSPLink", required = true)
    protected String sspLink;
    @XmlElement(required = true)
    protected String isTANFVerfPend;
    @XmlElement(required = true)
    protected String isCCAPVerfPend;
    @XmlElement(required = true)
    protected String isSNAPVerfPend;
    @XmlElement(required = true)
    protected String isHCCVerfPend;
    @XmlElement(required = true)
    protected String isLIHEAPVerfPend;
    @XmlElement(required = true)
    protected String isEmgyLIHEAPVerfPend;
    @XmlElement(required = true)
    protected String isTANFFormAttached;
    @XmlElement(required = true)
    protected String isCCAPFormAttached;
    @XmlElement(required = true)
    protected String isSNAPFormAttached;
    @XmlElement(required = true)
    protected String isHCCFormAttached;
    @XmlElement(required = true)
    protected String isLIHEAPFormAttached;
    @XmlElement(required = true)
    protected String isEmgyLIHEAPFormAttached;
    @XmlElement(required = true)
    protected String isExpenseProofPend;
    @XmlElement(required = true)
    protected String isSNAPOnCase;
    // This element repeats, with no lower or upper bound. Each list entry becomes one TANFDetails
    // element, in list order. The field stays null until the getter or the unmarshaller fills it.
    // A null list and an empty list both produce no elements. The element names differ from the
    // field names, so the name attribute is needed here and on the five lists below.
    @XmlElement(name = "TANFDetails")
    protected List<ProgramSpecificDetails> tanfDetails;
    @XmlElement(name = "CCAPDetails")
    protected List<ProgramSpecificDetails> ccapDetails;
    @XmlElement(name = "SNAPDetails")
    protected List<ProgramSpecificDetails> snapDetails;
    @XmlElement(name = "HCCDetails")
    protected List<ProgramSpecificDetails> hccDetails;
    @XmlElement(name = "LIHEAPDetails")
    protected List<ProgramSpecificDetails> liheapDetails;
    @XmlElement(name = "EmgyDetails")
    protected List<ProgramSpecificDetails> emgyDetails;
    // The years and the billing number are plain strings. No format or range is enforced, so
    // whatever text is set is written unchanged. billingNumber needs no name attribute because its
    // field and element names already match.
    @XmlElement(name = "LIHEAPFiscalYear", required = true)
    protected String    liheapFiscalYear;
    @XmlElement(required = true)
    protected String    billingNumber;
    @XmlElement(name = "LIHEAPBillingYear", required = true)
    protected String    liheapBillingYear;
    @XmlElement(name = "EmgyLIHEAPFiscalYear", required = true)
    protected String    emgyLIHEAPFiscalYear;
    @XmlElement(name = "EmgyLIHEAPBillingYear", required = true)
    protected String    emgyLIHEAPBillingYear;
    @XmlElement(required = true)
    protected String    isAssetVerf;
    @XmlElement(required = true)
    protected String    countyNameOnly;
    @XmlElement(required = true)
    protected String    isSVForm;
    @XmlElement(required = true)
    protected String    isASWRForm;
    @XmlElement(required = true)
    protected String    isASBWForm;
    // This is a nested complex element. A null value leaves the whole schoolVerificationDetail
    // element out on marshal. Unlike the list getters, its getter returns null rather than
    // creating an instance.
    @XmlElement(required = true)
    protected SchoolVerificationFormMain schoolVerificationDetail;      

    /**
     * Gets the value of the isPSEIForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsPSEIForm() {
        // Returns the string exactly as unmarshalled or set. It is null when the element was
        // absent or never set. The flag is not interpreted here, so any text passes through, not
        // only a yes/no value. The other flag getters behave the same way.
        return isPSEIForm;
    }

    /**
     * Sets the value of the isPSEIForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsPSEIForm(String value) {
        // Stores the value as given, including null or an empty string, with no trimming or
        // checking. A null means the element is omitted on the next marshal.
        isPSEIForm = value;
    }

    /**
     * Gets the value of the isIIMAForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsIIMAForm() {
        return isIIMAForm;
    }

    /**
     * Sets the value of the isIIMAForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsIIMAForm(String value) {
        isIIMAForm = value;
    }

    /**
     * Gets the value of the isGSMForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsGSMForm() {
        return isGSMForm;
    }

    /**
     * Sets the value of the isGSMForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsGSMForm(String value) {
        isGSMForm = value;
    }

    /**
     * Gets the value of the isANForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsANForm() {
        return isANForm;
    }

    /**
     * Sets the value of the isANForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsANForm(String value) {
        isANForm = value;
    }

    /**
     * Gets the value of the isADIForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsADIForm() {
        return isADIForm;
    }

    /**
     * Sets the value of the isADIForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsADIForm(String value) {
        isADIForm = value;
    }

    /**
     * Gets the value of the isRVLIForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsRVLIForm() {
        return isRVLIForm;
    }

    /**
     * Sets the value of the isRVLIForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsRVLIForm(String value) {
        isRVLIForm = value;
    }

    /**
     * Gets the value of the isSCSIForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSCSIForm() {
        return isSCSIForm;
    }

    /**
     * Sets the value of the isSCSIForm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSCSIForm(String value) {
        isSCSIForm = value;
    }

    /**
     * Gets the value of the sspLink property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSSPLink() {
        // The accessor names follow the element name SSPLink while the field is sspLink. Binding
        // is by field, so renaming these methods has no effect on the XML.
        return sspLink;
    }

    /**
     * Sets the value of the sspLink property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSSPLink(String value) {
        sspLink = value;
    }

    /**
     * Gets the value of the isTANFVerfPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsTANFVerfPend() {
        return isTANFVerfPend;
    }

    /**
     * Sets the value of the isTANFVerfPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsTANFVerfPend(String value) {
        isTANFVerfPend = value;
    }

    /**
     * Gets the value of the isCCAPVerfPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsCCAPVerfPend() {
        return isCCAPVerfPend;
    }

    /**
     * Sets the value of the isCCAPVerfPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsCCAPVerfPend(String value) {
        isCCAPVerfPend = value;
    }

    /**
     * Gets the value of the isSNAPVerfPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSNAPVerfPend() {
        return isSNAPVerfPend;
    }

    /**
     * Sets the value of the isSNAPVerfPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSNAPVerfPend(String value) {
        isSNAPVerfPend = value;
    }

    /**
     * Gets the value of the isHCCVerfPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsHCCVerfPend() {
        return isHCCVerfPend;
    }

    /**
     * Sets the value of the isHCCVerfPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsHCCVerfPend(String value) {
        isHCCVerfPend = value;
    }

    /**
     * Gets the value of the isLIHEAPVerfPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsLIHEAPVerfPend() {
        return isLIHEAPVerfPend;
    }

    /**
     * Sets the value of the isLIHEAPVerfPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsLIHEAPVerfPend(String value) {
        isLIHEAPVerfPend = value;
    }

    /**
     * Gets the value of the isEmgyLIHEAPVerfPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsEmgyLIHEAPVerfPend() {
        return isEmgyLIHEAPVerfPend;
    }

    /**
     * Sets the value of the isEmgyLIHEAPVerfPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsEmgyLIHEAPVerfPend(String value) {
        isEmgyLIHEAPVerfPend = value;
    }

    /**
     * Gets the value of the isTANFFormAttached property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsTANFFormAttached() {
        return isTANFFormAttached;
    }

    /**
     * Sets the value of the isTANFFormAttached property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsTANFFormAttached(String value) {
        isTANFFormAttached = value;
    }

    /**
     * Gets the value of the isCCAPFormAttached property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsCCAPFormAttached() {
        return isCCAPFormAttached;
    }

    /**
     * Sets the value of the isCCAPFormAttached property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsCCAPFormAttached(String value) {
        isCCAPFormAttached = value;
    }

    /**
     * Gets the value of the isSNAPFormAttached property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSNAPFormAttached() {
        return isSNAPFormAttached;
    }

    /**
     * Sets the value of the isSNAPFormAttached property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSNAPFormAttached(String value) {
        isSNAPFormAttached = value;
    }

    /**
     * Gets the value of the isHCCFormAttached property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsHCCFormAttached() {
        return isHCCFormAttached;
    }

    /**
     * Sets the value of the isHCCFormAttached property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsHCCFormAttached(String value) {
        isHCCFormAttached = value;
    }

    /**
     * Gets the value of the isLIHEAPFormAttached property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsLIHEAPFormAttached() {
        return isLIHEAPFormAttached;
    }

    /**
     * Sets the value of the isLIHEAPFormAttached property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsLIHEAPFormAttached(String value) {
        isLIHEAPFormAttached = value;
    }

    /**
     * Gets the value of the isEmgyLIHEAPFormAttached property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsEmgyLIHEAPFormAttached() {
        return isEmgyLIHEAPFormAttached;
    }

    /**
     * Sets the value of the isEmgyLIHEAPFormAttached property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsEmgyLIHEAPFormAttached(String value) {
        isEmgyLIHEAPFormAttached = value;
    }

    /**
     * Gets the value of the isExpenseProofPend property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsExpenseProofPend() {
        return isExpenseProofPend;
    }

    /**
     * Sets the value of the isExpenseProofPend property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsExpenseProofPend(String value) {
        isExpenseProofPend = value;
    }

    /**
     * Gets the value of the isSNAPOnCase property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSNAPOnCase() {
        return isSNAPOnCase;
    }

    /**
     * Sets the value of the isSNAPOnCase property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSNAPOnCase(String value) {
        isSNAPOnCase = value;
    }

    /**
     * Gets the value of the tanfDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the tanfDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTANFDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramSpecificDetails }
     * 
     * 
     */
    public List<ProgramSpecificDetails> getTANFDetails() {
        // Creates the list on first call, so callers never receive null. The new list is kept in
        // the field. Items added through the returned reference are therefore marshalled, and
        // there is no setter to replace the list.
        if (tanfDetails == null) {
            tanfDetails = new ArrayList<ProgramSpecificDetails>();
        }
        return this.tanfDetails;
    }

    /**
     * Gets the value of the ccapDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ccapDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCCAPDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramSpecificDetails }
     * 
     * 
     */
    public List<ProgramSpecificDetails> getCCAPDetails() {
        // Same lazy creation as getTANFDetails. The SNAP, HCC, LIHEAP and Emgy list getters below
        // follow the identical pattern.
        if (ccapDetails == null) {
            ccapDetails = new ArrayList<ProgramSpecificDetails>();
        }
        return this.ccapDetails;
    }

    /**
     * Gets the value of the snapDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the snapDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSNAPDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramSpecificDetails }
     * 
     * 
     */
    public List<ProgramSpecificDetails> getSNAPDetails() {
        if (snapDetails == null) {
            snapDetails = new ArrayList<ProgramSpecificDetails>();
        }
        return this.snapDetails;
    }

    /**
     * Gets the value of the hccDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the hccDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHCCDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramSpecificDetails }
     * 
     * 
     */
    public List<ProgramSpecificDetails> getHCCDetails() {
        if (hccDetails == null) {
            hccDetails = new ArrayList<ProgramSpecificDetails>();
        }
        return this.hccDetails;
    }

    /**
     * Gets the value of the liheapDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the liheapDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLIHEAPDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramSpecificDetails }
     * 
     * 
     */
    public List<ProgramSpecificDetails> getLIHEAPDetails() {
        if (liheapDetails == null) {
            liheapDetails = new ArrayList<ProgramSpecificDetails>();
        }
        return this.liheapDetails;
    }

    /**
     * Gets the value of the emgyDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the emgyDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEmgyDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramSpecificDetails }
     * 
     * 
     */
    public List<ProgramSpecificDetails> getEmgyDetails() {
        if (emgyDetails == null) {
            emgyDetails = new ArrayList<ProgramSpecificDetails>();
        }
        return this.emgyDetails;
    }

    /**
     * Gets the value of the liheapFiscalYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLIHEAPFiscalYear() {
        return liheapFiscalYear;
    }

    /**
     * Sets the value of the liheapFiscalYear property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLIHEAPFiscalYear(String value) {
        liheapFiscalYear = value;
    }

    /**
     * Gets the value of the billingNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getBillingNumber() {
        return billingNumber;
    }

    /**
     * Sets the value of the billingNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBillingNumber(String value) {
        this.billingNumber = value;
    }

    /**
     * Gets the value of the liheapBillingYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLIHEAPBillingYear() {
        return liheapBillingYear;
    }

    /**
     * Sets the value of the liheapBillingYear property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLIHEAPBillingYear(String value) {
        liheapBillingYear = value;
    }

    /**
     * Gets the value of the emgyLIHEAPFiscalYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmgyLIHEAPFiscalYear() {
        return emgyLIHEAPFiscalYear;
    }

    /**
     * Sets the value of the emgyLIHEAPFiscalYear property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmgyLIHEAPFiscalYear(String value) {
        emgyLIHEAPFiscalYear = value;
    }

    /**
     * Gets the value of the emgyLIHEAPBillingYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmgyLIHEAPBillingYear() {
        return emgyLIHEAPBillingYear;
    }

    /**
     * Sets the value of the emgyLIHEAPBillingYear property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmgyLIHEAPBillingYear(String value) {
        emgyLIHEAPBillingYear = value;
    }

    /**
     * Gets the value of the isAssetVerf property.
     *  
     * @return possible object is {@link String }
     *      
     */
    public String getIsAssetVerf() {
        return isAssetVerf;
    }

    /**
     * Sets the value of the isAssetVerf property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setIsAssetVerf(String value) {
        this.isAssetVerf = value;
    }

    /**
     * Gets the value of the countyNameOnly property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getCountyNameOnly() {
        return countyNameOnly;
    }

    /**
     * Sets the value of the countyNameOnly property.
     * 
     * @param value
     *     allowed object is {@link String }
     *
     */
    public void setCountyNameOnly(String value) {
        this.countyNameOnly = value;
    }


	// These accessors follow the same plain pattern as those above. JAXB does not call them, so a
	// setter never runs during unmarshalling. Logic added here would not validate or normalise
	// incoming XML values.
	public String getIsSVForm() {
		return isSVForm;
	}


	public void setIsSVForm(String isSVForm) {
		this.isSVForm = isSVForm;
	}


	public String getIsASWRForm() {
		return isASWRForm;
	}


	public void setIsASWRForm(String isASWRForm) {
		this.isASWRForm = isASWRForm;
	}


	public String getIsASBWForm() {
		return isASBWForm;
	}


	public void setIsASBWForm(String isASBWForm) {
		this.isASBWForm = isASBWForm;
	}


	public SchoolVerificationFormMain getSchoolVerificationDetail() {
		return schoolVerificationDetail;
	}


	public void setSchoolVerificationDetail(
			SchoolVerificationFormMain schoolVerificationDetail) {
		this.schoolVerificationDetail = schoolVerificationDetail;
	}


	public String getIsPSMTForm() {
		return isPSMTForm;
	}


	public void setIsPSMTForm(String isPSMTForm) {
		this.isPSMTForm = isPSMTForm;
	}


	public String getIsMEWForm() {
		return isMEWForm;
	}


	public void setIsMEWForm(String isMEWForm) {
		this.isMEWForm = isMEWForm;
	}


	public String getIsNRCGCForm() {
		return isNRCGCForm;
	}


	public void setIsNRCGCForm(String isNRCGCForm) {
		this.isNRCGCForm = isNRCGCForm;
	}


	public String getIsRTGCForm() {
		return isRTGCForm;
	}


	public void setIsRTGCForm(String isRTGCForm) {
		this.isRTGCForm = isRTGCForm;
	}

	public String getIsSpousalAssetsForm() {
		return isSpousalAssetsForm;
	}

	public void setIsSpousalAssetsForm(String isSpousalAssetsForm) {
		this.isSpousalAssetsForm = isSpousalAssetsForm;
	}
}
