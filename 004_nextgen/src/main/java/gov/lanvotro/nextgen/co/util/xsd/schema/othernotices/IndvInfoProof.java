package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for indvInfoProof complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="indvInfoProof">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="individualName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="typeOfInformation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="proofAccepted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvInfoProof", propOrder = {
    "individualName",
    "typeOfInformation",
    "proofAccepted"
})
public class IndvInfoProof {

    // JAXB binds these fields directly and skips the accessors. It writes them in the propOrder
    // sequence individualName, typeOfInformation, proofAccepted, whatever order the fields have in
    // source.
    @XmlElement(required = true)
    protected String individualName;
    // required=true shapes the schema but is not enforced at marshal time unless a schema is set
    // on the marshaller. A null string is simply omitted.
    @XmlElement(required = true)
    protected String typeOfInformation;
    // proofAccepted is held as free text, and nothing here limits it to a fixed set of values.
    @XmlElement(required = true)
    protected String proofAccepted;

    /**
     * Gets the value of the individualName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndividualName(String value) {
        this.individualName = value;
    }

    /**
     * Gets the value of the typeOfInformation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeOfInformation() {
        return typeOfInformation;
    }

    /**
     * Sets the value of the typeOfInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeOfInformation(String value) {
        this.typeOfInformation = value;
    }

    /**
     * Gets the value of the proofAccepted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProofAccepted() {
        return proofAccepted;
    }

    /**
     * Sets the value of the proofAccepted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProofAccepted(String value) {
        // Stores the value as given, null or empty included, with no trimming.
        this.proofAccepted = value;
    }

}
