package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for nonTANFTemplateProgramDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="nonTANFTemplateProgramDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="programName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="individualName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="closureReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nonTANFTemplateProgramDetails", propOrder = {"programName", "benefitEndDate", "individualName", "closureReason"})
public class NonTANFTemplateProgramDetails {

    // With FIELD access JAXB reads and writes these fields directly, so each field name is also
    // its element name and the getters and setters play no part in binding. Elements are written
    // in propOrder order, and a new field must also be added to propOrder or creating the JAXB
    // context fails.
    @XmlElement(required = true)
    protected String programName;
    // benefitEndDate is a plain String, so no date format is checked or applied; the text is
    // written exactly as set.
    @XmlElement(required = true)
    protected String benefitEndDate;
    @XmlElement(required = true)
    protected String individualName;
    // required = true is only recorded for the schema; when marshalling, a null field is simply
    // left out of the output.
    @XmlElement(required = true)
    protected String closureReason;

    /**
     * Gets the value of the programName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProgramName() {
        return programName;
    }

    /**
     * Sets the value of the programName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProgramName(String value) {
        this.programName = value;
    }

    /**
     * Gets the value of the benefitEndDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitEndDate() {
        return benefitEndDate;
    }

    /**
     * Sets the value of the benefitEndDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefitEndDate(String value) {
        this.benefitEndDate = value;
    }

    /**
     * Gets the value of the individualName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndividualName(String value) {
        this.individualName = value;
    }

    /**
     * Gets the value of the closureReason property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClosureReason() {
        return closureReason;
    }

    /**
     * Sets the value of the closureReason property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClosureReason(String value) {
        this.closureReason = value;
    }

}
