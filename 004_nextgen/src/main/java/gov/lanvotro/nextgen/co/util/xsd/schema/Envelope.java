package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for envelope complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="envelope"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}coverSheetDetail"/&gt;
 *         &lt;element ref="{}corrList"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "envelope", propOrder = {
    "coverSheetDetail",
    "corrList"
})
public class Envelope {

    // coverSheetDetail is always written before corrList because of propOrder. The schema refers
    // to these as global elements by ref, and the element names here come from the field names,
    // which match those refs.
    @XmlElement(required = true)
    protected CoverSheetDetail coverSheetDetail;
    @XmlElement(required = true)
    protected CorrList corrList;
    // id is written as an XML attribute, not a child element. With no required flag, a null id
    // simply writes no id attribute. Nothing here checks that ids are unique across the envelopes
    // in an EnvelopeList.
    @XmlAttribute
    protected String id;

    /**
     * Gets the value of the coverSheetDetail property.
     * 
     * @return
     *     possible object is
     *     {@link CoverSheetDetail }
     *     
     */
    public CoverSheetDetail getCoverSheetDetail() {
        return coverSheetDetail;
    }

    /**
     * Sets the value of the coverSheetDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoverSheetDetail }
     *     
     */
    public void setCoverSheetDetail(CoverSheetDetail value) {
        this.coverSheetDetail = value;
    }

    /**
     * Gets the value of the corrList property.
     * 
     * @return
     *     possible object is
     *     {@link CorrList }
     *     
     */
    public CorrList getCorrList() {
        return corrList;
    }

    /**
     * Sets the value of the corrList property.
     * 
     * @param value
     *     allowed object is
     *     {@link CorrList }
     *     
     */
    public void setCorrList(CorrList value) {
        this.corrList = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

}
