package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanf19TanfPostEmplProgramReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanf19TanfPostEmplProgramReq">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="noticedatePlus10DaysDueDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanf19TanfPostEmplProgramReq", propOrder = {
    "displayFlag",
    "noticedatePlus10DaysDueDate"
})
public class Tanf19TanfPostEmplProgramReq {

    // A primitive boolean defaults to false and is always written. An absent element on unmarshal
    // leaves it false.
    protected boolean displayFlag;
    // The date is stored exactly as given. Nothing in this class adds the 10 days the name
    // suggests, so callers must pass the already-shifted due date as text.
    @XmlElement(required = true)
    protected String noticedatePlus10DaysDueDate;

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
     * Gets the value of the noticedatePlus10DaysDueDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoticedatePlus10DaysDueDate() {
        return noticedatePlus10DaysDueDate;
    }

    /**
     * Sets the value of the noticedatePlus10DaysDueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoticedatePlus10DaysDueDate(String value) {
        // The value is stored without checks. A null omits the element on marshal.
        this.noticedatePlus10DaysDueDate = value;
    }

}
