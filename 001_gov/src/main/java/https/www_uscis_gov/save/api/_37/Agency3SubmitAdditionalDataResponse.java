package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p><pre> {@code <complexType> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="Agency3SubmitAdditionalDataResult" type="{}AdditVeriResp37"/> </sequence> </restriction> </complexContent> </complexType>}</pre></p>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agency3SubmitAdditionalDataResult"})
@XmlRootElement(name = "Agency3SubmitAdditionalDataResponse", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3SubmitAdditionalDataResponse {

    // This result element is required but not nillable. If it is null, JAXB omits it from the
    // output and the sequence ends up empty, so it needs a value before marshalling.
    @XmlElement(name = "Agency3SubmitAdditionalDataResult", required = true)
    protected AdditVeriResp37 agency3SubmitAdditionalDataResult;

    /**
     * Agency3SubmitAdditionalDataResult.
     * 
     * @return possible object is {@link AdditVeriResp37 }
     */
    public AdditVeriResp37 getAgency3SubmitAdditionalDataResult() {
        // Returns null when the unmarshalled document had no such element, since JAXB does not
        // check required while reading.
        return agency3SubmitAdditionalDataResult;
    }

    /**
     * Sets the value of the agency3SubmitAdditionalDataResult property.
     *
     * @param value allowed object is {@link AdditVeriResp37 }
     */
    public void setAgency3SubmitAdditionalDataResult(AdditVeriResp37 value) {
        this.agency3SubmitAdditionalDataResult = value;
    }

}
