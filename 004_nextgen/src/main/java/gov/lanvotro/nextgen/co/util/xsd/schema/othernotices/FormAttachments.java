package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			List of all the forms and/or brochures
 *                 that needs to be attached with the notice
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formAttachments", propOrder = {
    "liHeapBrochure",
    "liheapRequestForPayment",
    "schoolVerificationFormAttachment",
    "schoolVerificationDetail"
})
public class FormAttachments {

    // Each attachment entry is a String written verbatim. Element order is liHeapBrochure,
    // liheapRequestForPayment, schoolVerificationFormAttachment, then schoolVerificationDetail,
    // whatever order the accessors appear in. The differing capitalisation of liHeap and liheap
    // gives two distinct element names, so keep each spelling as is.
    @XmlElement(required = true)
    protected String liHeapBrochure;
    @XmlElement(required = true)
    protected String liheapRequestForPayment;
    @XmlElement(required = true)
    protected String schoolVerificationFormAttachment;
    // This is a nested complex element. When it is null, the whole schoolVerificationDetail
    // element is omitted on marshal. The setter stores the given reference, not a copy.
    @XmlElement(required = true)
    protected SchoolVerificationFormMain schoolVerificationDetail;

    /**
     * Gets the value of the schoolVerificationFormAttachment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchoolVerificationFormAttachment() {
        return schoolVerificationFormAttachment;
    }

    /**
     * Sets the value of the schoolVerificationFormAttachment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchoolVerificationFormAttachment(String value) {
        this.schoolVerificationFormAttachment = value;
    }

    /**
     * Gets the value of the schoolVerificationDetail property.
     * 
     * @return
     *     possible object is
     *     {@link SchoolVerificationFormMain }
     *     
     */
    public SchoolVerificationFormMain getSchoolVerificationDetail() {
        return schoolVerificationDetail;
    }

    /**
     * Sets the value of the schoolVerificationDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchoolVerificationFormMain }
     *     
     */
    public void setSchoolVerificationDetail(SchoolVerificationFormMain value) {
        this.schoolVerificationDetail = value;
    }

    /**
     * Gets the value of the liHeapBrochure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLiHeapBrochure() {
        return liHeapBrochure;
    }

    /**
     * Sets the value of the liHeapBrochure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLiHeapBrochure(String value) {
        this.liHeapBrochure = value;
    }

    /**
     * Gets the value of the liheapRequestForPayment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLiheapRequestForPayment() {
        return liheapRequestForPayment;
    }

    /**
     * Sets the value of the liheapRequestForPayment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLiheapRequestForPayment(String value) {
        this.liheapRequestForPayment = value;
    }

}
