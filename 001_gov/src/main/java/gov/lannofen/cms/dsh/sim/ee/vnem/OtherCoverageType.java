package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OtherCoverageType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherCoverageType", propOrder = { "organizationCode", "responseMetadata", "mecCoverage" })
public class OtherCoverageType extends ComplexObjectType {

    // Elements are written in propOrder: OrganizationCode, ResponseMetadata, then MECCoverage, and
    // changing propOrder changes the output order. The first two are required by the schema, but
    // the setters accept null and nothing here checks them.
    @XmlElement(name = "OrganizationCode", required = true)
    protected OrganizationCodeType organizationCode;
    @XmlElement(name = "ResponseMetadata", required = true)
    protected ResponseMetadataType responseMetadata;
    // Optional, and a null field is left out of the XML. The accessors are spelled MECCoverage
    // while the field is mecCoverage. With field access the element name comes from the
    // annotation, not the accessor.
    @XmlElement(name = "MECCoverage")
    protected MECCoverageType mecCoverage;

    /**
     * Gets the value of the organizationCode property.
     * 
     * @return possible object is {@link OrganizationCodeType }
     * 
     */
    public OrganizationCodeType getOrganizationCode() {
        return organizationCode;
    }

    /**
     * Sets the value of the organizationCode property.
     * 
     * @param value
     *            allowed object is {@link OrganizationCodeType }
     * 
     */
    public void setOrganizationCode(OrganizationCodeType value) {
        this.organizationCode = value;
    }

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
     * Gets the value of the mecCoverage property.
     * 
     * @return possible object is {@link MECCoverageType }
     * 
     */
    public MECCoverageType getMECCoverage() {
        return mecCoverage;
    }

    /**
     * Sets the value of the mecCoverage property.
     * 
     * @param value
     *            allowed object is {@link MECCoverageType }
     * 
     */
    public void setMECCoverage(MECCoverageType value) {
        this.mecCoverage = value;
    }

}
