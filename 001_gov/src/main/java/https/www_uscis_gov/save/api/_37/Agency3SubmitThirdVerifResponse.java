package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre> {@code <complexType> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="Agency3SubmitThirdVerifResult" type="{}SubmitThirdVerifResp37"/> </sequence> </restriction> </complexContent> </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agency3SubmitThirdVerifResult"})
@XmlRootElement(name = "Agency3SubmitThirdVerifResponse", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3SubmitThirdVerifResponse {

    // This result element is required but not nillable, so a null value cannot be written as nil.
    // JAXB omits it instead, leaving the sequence empty, so it must be set before marshalling.
    @XmlElement(name = "Agency3SubmitThirdVerifResult", required = true)
    protected SubmitThirdVerifResp37 agency3SubmitThirdVerifResult;

    /**
     * Gets the value of the agency3SubmitThirdVerifResult property.
     * 
     * @return possible object is {@link SubmitThirdVerifResp37 }
     */
    public SubmitThirdVerifResp37 getAgency3SubmitThirdVerifResult() {
        // Returns null if the unmarshalled document had no such element, since JAXB does not
        // enforce required while reading.
        return agency3SubmitThirdVerifResult;
    }

    /**
     * Sets the value of the agency3SubmitThirdVerifResult property.
     *
     * @param value allowed object is {@link SubmitThirdVerifResp37 }
     */
    public void setAgency3SubmitThirdVerifResult(SubmitThirdVerifResp37 value) {
        this.agency3SubmitThirdVerifResult = value;
    }

}
