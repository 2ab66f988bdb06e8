package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sanctionedIndvList complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="sanctionedIndvList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}sanctionedIndv"/>
 *         &lt;element ref="{}sanctionProgram"/>
 *         &lt;element ref="{}reasonComments"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sanctionedIndvList", propOrder = { "sanctionedIndv", "sanctionProgram", "reasonComments" })
public class SanctionedIndvList {

    // One entry holds a single individual, program and reason despite the List in the type name.
    // Several sanctions need several instances.
    @XmlElement(required = true)
    protected String sanctionedIndv;
    @XmlElement(required = true)
    protected String sanctionProgram;
    // Free text, written out exactly as set; null is allowed in memory even though the element is
    // marked required.
    @XmlElement(required = true)
    protected String reasonComments;

    /**
     * Gets the value of the sanctionedIndv property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSanctionedIndv() {
        return sanctionedIndv;
    }

    /**
     * Sets the value of the sanctionedIndv property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSanctionedIndv(String value) {
        this.sanctionedIndv = value;
    }

    /**
     * Gets the value of the sanctionProgram property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSanctionProgram() {
        return sanctionProgram;
    }

    /**
     * Sets the value of the sanctionProgram property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSanctionProgram(String value) {
        this.sanctionProgram = value;
    }

    /**
     * Gets the value of the reasonComments property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReasonComments() {
        return reasonComments;
    }

    /**
     * Sets the value of the reasonComments property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReasonComments(String value) {
        this.reasonComments = value;
    }
}
