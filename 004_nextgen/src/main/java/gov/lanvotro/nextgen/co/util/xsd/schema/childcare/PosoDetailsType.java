package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for posoDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="posoDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EffBegDt" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="FamilyCoPayAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ModifiedCopayAmount" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="FamilyCoPayEffDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IndvId" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posoDetailsType", propOrder = { "effBegDt", "familyCoPayAmount", "modifiedCopayAmount",
        "familyCoPayEffDate", "indvId" })
public class PosoDetailsType {

    // Each field has an explicit element name because the XML names start with an upper-case
    // letter and the Java fields do not. Without the name, JAXB would expect "effBegDt" and this
    // field would no longer match its element. propOrder lists the Java field names, not these
    // element names.
    @XmlElement(name = "EffBegDt")
    protected String effBegDt;
    @XmlElement(name = "FamilyCoPayAmount")
    protected String familyCoPayAmount;
    // EffBegDt, ModifiedCopayAmount and IndvId are optional, but when present they must not be
    // empty. FamilyCoPayAmount and FamilyCoPayEffDate accept an empty string. All dates and
    // amounts here are plain strings and are never parsed.
    @XmlElement(name = "ModifiedCopayAmount")
    protected String modifiedCopayAmount;
    @XmlElement(name = "FamilyCoPayEffDate")
    protected String familyCoPayEffDate;
    @XmlElement(name = "IndvId")
    protected String indvId;

    /**
     * Gets the value of the effBegDt property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEffBegDt() {
        return effBegDt;
    }

    /**
     * Sets the value of the effBegDt property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEffBegDt(String value) {
        this.effBegDt = value;
    }

    /**
     * Gets the value of the familyCoPayAmount property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFamilyCoPayAmount() {
        return familyCoPayAmount;
    }

    /**
     * Sets the value of the familyCoPayAmount property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFamilyCoPayAmount(String value) {
        this.familyCoPayAmount = value;
    }

    /**
     * Gets the value of the modifiedCopayAmount property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModifiedCopayAmount() {
        return modifiedCopayAmount;
    }

    /**
     * Sets the value of the modifiedCopayAmount property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModifiedCopayAmount(String value) {
        this.modifiedCopayAmount = value;
    }

    /**
     * Gets the value of the familyCoPayEffDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFamilyCoPayEffDate() {
        return familyCoPayEffDate;
    }

    /**
     * Sets the value of the familyCoPayEffDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFamilyCoPayEffDate(String value) {
        this.familyCoPayEffDate = value;
    }

    /**
     * Gets the value of the indvId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIndvId() {
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIndvId(String value) {
        this.indvId = value;
    }

}
