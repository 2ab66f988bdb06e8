package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for indvDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="indvDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="personName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="personProgram" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvDetails", propOrder = {
    "personName",
    "personProgram"
})
public class IndvDetails {

    // JAXB binds these fields directly because of FIELD access, so it reads and writes them
    // without calling the accessors below. propOrder fixes personName before personProgram on
    // output.
    @XmlElement(required = true)
    protected String personName;
    // required=true is not checked on marshal by default: a null value just leaves the element
    // out. An unmarshalled document that lacks it leaves the field null.
    @XmlElement(required = true)
    protected String personProgram;

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the personProgram property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonProgram() {
        return personProgram;
    }

    /**
     * Sets the value of the personProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonProgram(String value) {
        this.personProgram = value;
    }

}
