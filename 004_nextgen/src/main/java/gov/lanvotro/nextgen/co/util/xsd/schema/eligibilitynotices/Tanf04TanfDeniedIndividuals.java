package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanf04TanfDeniedIndividuals complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanf04TanfDeniedIndividuals">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="deniedIndividualTable" type="{}deniedIndividualTable"/>
 *         &lt;element name="legalCiteTable" type="{}legalCiteTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanf04TanfDeniedIndividuals", propOrder = {
    "displayFlag",
    "deniedIndividualTable",
    "legalCiteTable"
})
public class Tanf04TanfDeniedIndividuals {

    // A primitive boolean defaults to false and is always written. With field access, JAXB sets it
    // directly and does not call setDisplayFlag.
    protected boolean displayFlag;
    // Elements are written in propOrder, so this table always comes before legalCiteTable. A new
    // field not listed in propOrder makes JAXBContext creation fail.
    @XmlElement(required = true)
    protected DeniedIndividualTable deniedIndividualTable;
    // required = true is not enforced on marshal. A null table is silently left out.
    @XmlElement(required = true)
    protected LegalCiteTable legalCiteTable;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the deniedIndividualTable property.
     * 
     * @return
     *     possible object is
     *     {@link DeniedIndividualTable }
     *     
     */
    public DeniedIndividualTable getDeniedIndividualTable() {
        return deniedIndividualTable;
    }

    /**
     * Sets the value of the deniedIndividualTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeniedIndividualTable }
     *     
     */
    public void setDeniedIndividualTable(DeniedIndividualTable value) {
        // The value is stored as given. A null drops the element on the next marshal.
        this.deniedIndividualTable = value;
    }

    /**
     * Gets the value of the legalCiteTable property.
     * 
     * @return
     *     possible object is
     *     {@link LegalCiteTable }
     *     
     */
    public LegalCiteTable getLegalCiteTable() {
        return legalCiteTable;
    }

    /**
     * Sets the value of the legalCiteTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link LegalCiteTable }
     *     
     */
    public void setLegalCiteTable(LegalCiteTable value) {
        this.legalCiteTable = value;
    }

}
