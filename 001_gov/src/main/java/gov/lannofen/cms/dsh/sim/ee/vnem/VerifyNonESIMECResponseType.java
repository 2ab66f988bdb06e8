package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VerifyNonESIMECResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyNonESIMECResponseType", propOrder = { "responseMetadata", "individualResponseSet" })
public class VerifyNonESIMECResponseType extends ComplexObjectType {

    // Both parts are optional, so a response may carry only ResponseMetadata, only
    // IndividualResponseSet, or neither, and null fields are omitted. When both are set,
    // ResponseMetadata is written first per propOrder.
    @XmlElement(name = "ResponseMetadata")
    protected ResponseMetadataType responseMetadata;
    @XmlElement(name = "IndividualResponseSet")
    protected IndividualResponseSetType individualResponseSet;

    /**
     * Gets the value of the responseMetadata property.
     * 
     * @return possible object is {@link ResponseMetadataType }
     * 
     */
    public ResponseMetadataType getResponseMetadata() {
        return responseMetadata;
    }

    /**
     * Sets the value of the responseMetadata property.
     * 
     * @param value
     *            allowed object is {@link ResponseMetadataType }
     * 
     */
    public void setResponseMetadata(ResponseMetadataType value) {
        this.responseMetadata = value;
    }

    /**
     * Gets the value of the individualResponseSet property.
     * 
     * @return possible object is {@link IndividualResponseSetType }
     * 
     */
    public IndividualResponseSetType getIndividualResponseSet() {
        return individualResponseSet;
    }

    /**
     * Sets the value of the individualResponseSet property.
     * 
     * @param value
     *            allowed object is {@link IndividualResponseSetType }
     * 
     */
    public void setIndividualResponseSet(IndividualResponseSetType value) {
        this.individualResponseSet = value;
    }

}
