package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eligibilityDetermination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eligibilityDetermination">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayDeniedTable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayClosedTable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayApprovedTable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayChangedTable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayNoChangeTable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayNoticeAttachment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}benefitDeniedMembers"/>
 *         &lt;element ref="{}benefitClosedMembers"/>
 *         &lt;element ref="{}benefitApprovedMembers"/>
 *         &lt;element ref="{}benefitChangedMembers"/>
 *         &lt;element ref="{}benefitNoChangeMembers"/>
 *         &lt;element name="additionalComments" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="legalCites" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}noticeAttachment"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eligibilityDetermination", propOrder = {
    "displayDeniedTable",
    "displayClosedTable",
    "displayApprovedTable",
    "displayChangedTable",
    "displayNoChangeTable",
    "displayNoticeAttachment",
    "benefitDeniedMembers",
    "benefitClosedMembers",
    "benefitApprovedMembers",
    "benefitChangedMembers",
    "benefitNoChangeMembers",
    "additionalComments",
    "legalCites",
    "noticeAttachment"
})
public class EligibilityDetermination {

    // The six display fields are strings, not the boolean displayFlag used by other types. Any
    // text set here is written unchanged, with no true/false check. Output follows propOrder: the
    // six display strings, then the five member groups, then comments, legal cites and the
    // attachment, whatever order the accessors below are in.
    @XmlElement(required = true)
    protected String displayDeniedTable;
    @XmlElement(required = true)
    protected String displayClosedTable;
    @XmlElement(required = true)
    protected String displayApprovedTable;
    @XmlElement(required = true)
    protected String displayChangedTable;
    @XmlElement(required = true)
    protected String displayNoChangeTable;
    @XmlElement(required = true)
    protected String displayNoticeAttachment;
    // There is one member group per outcome: denied, closed, approved, changed and no change. Each
    // is its own type and each is marked required.
    @XmlElement(required = true)
    protected BenefitDeniedMembers benefitDeniedMembers;
    @XmlElement(required = true)
    protected BenefitClosedMembers benefitClosedMembers;
    @XmlElement(required = true)
    protected BenefitApprovedMembers benefitApprovedMembers;
    @XmlElement(required = true)
    protected BenefitChangedMembers benefitChangedMembers;
    @XmlElement(required = true)
    protected BenefitNoChangeMembers benefitNoChangeMembers;
    // additionalComments and legalCites are free text. Nothing here trims or checks them; JAXB
    // only applies XML escaping when writing.
    @XmlElement(required = true)
    protected String additionalComments;
    @XmlElement(required = true)
    protected String legalCites;
    // A required field left null is not rejected when marshalling without a schema. The element is
    // just omitted, giving a document the schema would refuse. Because field access derives
    // element names from fields, renaming a field renames its element and must be matched in
    // propOrder.
    @XmlElement(required = true)
    protected NoticeAttachment noticeAttachment;

    /**
     * Gets the value of the displayDeniedTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayDeniedTable() {
        return displayDeniedTable;
    }

    /**
     * Sets the value of the displayDeniedTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayDeniedTable(String value) {
        this.displayDeniedTable = value;
    }

    /**
     * Gets the value of the displayClosedTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayClosedTable() {
        return displayClosedTable;
    }

    /**
     * Sets the value of the displayClosedTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayClosedTable(String value) {
        this.displayClosedTable = value;
    }

    /**
     * Gets the value of the displayApprovedTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayApprovedTable() {
        return displayApprovedTable;
    }

    /**
     * Sets the value of the displayApprovedTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayApprovedTable(String value) {
        this.displayApprovedTable = value;
    }

    /**
     * Gets the value of the displayChangedTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayChangedTable() {
        return displayChangedTable;
    }

    /**
     * Sets the value of the displayChangedTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayChangedTable(String value) {
        this.displayChangedTable = value;
    }

    /**
     * Gets the value of the displayNoticeAttachment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayNoticeAttachment() {
        return displayNoticeAttachment;
    }

    /**
     * Sets the value of the displayNoticeAttachment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayNoticeAttachment(String value) {
        this.displayNoticeAttachment = value;
    }

    /**
     * Gets the value of the benefitDeniedMembers property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitDeniedMembers }
     *     
     */
    public BenefitDeniedMembers getBenefitDeniedMembers() {
        return benefitDeniedMembers;
    }

    /**
     * Sets the value of the benefitDeniedMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitDeniedMembers }
     *     
     */
    public void setBenefitDeniedMembers(BenefitDeniedMembers value) {
        // Setters store the reference given, and JAXB reads the fields directly when marshalling.
        // Changes made to a member object after setting it are therefore included in the output.
        this.benefitDeniedMembers = value;
    }

    /**
     * Gets the value of the benefitClosedMembers property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitClosedMembers }
     *     
     */
    public BenefitClosedMembers getBenefitClosedMembers() {
        return benefitClosedMembers;
    }

    /**
     * Sets the value of the benefitClosedMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitClosedMembers }
     *     
     */
    public void setBenefitClosedMembers(BenefitClosedMembers value) {
        this.benefitClosedMembers = value;
    }

    /**
     * Gets the value of the benefitApprovedMembers property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitApprovedMembers }
     *     
     */
    public BenefitApprovedMembers getBenefitApprovedMembers() {
        return benefitApprovedMembers;
    }

    /**
     * Sets the value of the benefitApprovedMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitApprovedMembers }
     *     
     */
    public void setBenefitApprovedMembers(BenefitApprovedMembers value) {
        this.benefitApprovedMembers = value;
    }

    /**
     * Gets the value of the benefitChangedMembers property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitChangedMembers }
     *     
     */
    public BenefitChangedMembers getBenefitChangedMembers() {
        return benefitChangedMembers;
    }

    /**
     * Sets the value of the benefitChangedMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitChangedMembers }
     *     
     */
    public void setBenefitChangedMembers(BenefitChangedMembers value) {
        this.benefitChangedMembers = value;
    }

    /**
     * Gets the value of the additionalComments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdditionalComments() {
        return additionalComments;
    }

    /**
     * Sets the value of the additionalComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdditionalComments(String value) {
        this.additionalComments = value;
    }

    /**
     * Gets the value of the legalCites property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegalCites() {
        return legalCites;
    }

    /**
     * Sets the value of the legalCites property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegalCites(String value) {
        this.legalCites = value;
    }

    /**
     * Gets the value of the noticeAttachment property.
     * 
     * @return
     *     possible object is
     *     {@link NoticeAttachment }
     *     
     */
    public NoticeAttachment getNoticeAttachment() {
        return noticeAttachment;
    }

    /**
     * Sets the value of the noticeAttachment property.
     * 
     * @param value
     *     allowed object is
     *     {@link NoticeAttachment }
     *     
     */
    public void setNoticeAttachment(NoticeAttachment value) {
        this.noticeAttachment = value;
    }

    /**
     * Gets the value of the displayNoChangeTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayNoChangeTable() {
        // These accessors sit after the noticeAttachment ones. The element is still written fifth,
        // between displayChangedTable and displayNoticeAttachment, because propOrder lists it
        // there.
        return displayNoChangeTable;
    }

    /**
     * Sets the value of the displayNoChangeTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayNoChangeTable(String value) {
        this.displayNoChangeTable = value;
    }

    /**
     * Gets the value of the benefitNoChangeMembers property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitNoChangeMembers }
     *     
     */
    public BenefitNoChangeMembers getBenefitNoChangeMembers() {
        // Likewise, benefitNoChangeMembers is written right after benefitChangedMembers, not at
        // the end.
        return benefitNoChangeMembers;
    }

    /**
     * Sets the value of the benefitNoChangeMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitNoChangeMembers }
     *     
     */
    public void setBenefitNoChangeMembers(BenefitNoChangeMembers value) {
        this.benefitNoChangeMembers = value;
    }

}
