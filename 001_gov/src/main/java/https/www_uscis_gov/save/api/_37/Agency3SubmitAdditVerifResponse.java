package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p><pre> {@code <complexType> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="Agency3SubmitAdditVerifResult" type="{}AdditVeriResp37"/> </sequence> </restriction> </complexContent> </complexType>}</pre></p>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agency3SubmitAdditVerifResult"})
@XmlRootElement(name = "Agency3SubmitAdditVerifResponse", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3SubmitAdditVerifResponse {

    // Unlike the request fields, this element is required but not nillable, so a null value has no
    // nil form. JAXB leaves a null result out of the output entirely, and the one-element sequence
    // is then empty. Set it before marshalling.
    @XmlElement(name = "Agency3SubmitAdditVerifResult", required = true)
    protected AdditVeriResp37 agency3SubmitAdditVerifResult;

    /**
     * Agency3SubmitAdditVerifResult.
     * 
     * @return possible object is {@link AdditVeriResp37 }
     */
    public AdditVeriResp37 getAgency3SubmitAdditVerifResult() {
        // Null if the document lacked this element, because JAXB does not enforce required on its
        // own when reading.
        return agency3SubmitAdditVerifResult;
    }

    /**
     * Sets the value of the agency3SubmitAdditVerifResult property.
     *
     * @param value allowed object is {@link AdditVeriResp37 }
     */
    public void setAgency3SubmitAdditVerifResult(AdditVeriResp37 value) {
        this.agency3SubmitAdditVerifResult = value;
    }

}
