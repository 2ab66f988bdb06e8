/*
 * Holds one entry of the ArrayOfAmendment37 list, bound by JAXB to the named type Amendment37. It
 * carries text indicators and a grant date, plus the nested objects eadsData, sponsorshipData,
 * additionalFields and resolution. Each value is written as its own child element in propOrder
 * sequence, and the nested objects are only referenced, never created, here.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access and this propOrder, element order in the XML follows this list rather than the
 * field declarations. A new field must be added here, or JAXB refuses the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Amendment37", propOrder = {
    "cubanHaitianResponse",
    "grantDateRequestIndicator",
    "eadsRequestIndicator",
    "sponsorshipRequestIndicator",
    "grantDate",
    "noGrantDateIndicator",
    "eadsData",
    "sponsorshipData",
    "additionalFields",
    "resolution"
})
public class Amendment37 {

    // All ten elements are required and nillable, so a null field is written as a nil element, and
    // a nil element read back becomes null.
    @XmlElement(name = "CubanHaitianResponse", required = true, nillable = true)
    protected String cubanHaitianResponse;
    @XmlElement(name = "GrantDateRequestIndicator", required = true, nillable = true)
    protected String grantDateRequestIndicator;
    @XmlElement(name = "EadsRequestIndicator", required = true, nillable = true)
    protected String eadsRequestIndicator;
    @XmlElement(name = "SponsorshipRequestIndicator", required = true, nillable = true)
    protected String sponsorshipRequestIndicator;
    // GrantDate and NoGrantDateIndicator are independent strings, and nothing in this class stops
    // both from being set or both from being null.
    @XmlElement(name = "GrantDate", required = true, nillable = true)
    protected String grantDate;
    @XmlElement(name = "NoGrantDateIndicator", required = true, nillable = true)
    protected String noGrantDateIndicator;
    // Nested objects are held by reference, and the getters return the same instance. Changes made
    // through a returned object therefore show up when this amendment is marshalled.
    @XmlElement(name = "EadsData", required = true, nillable = true)
    protected EadsDataObject37 eadsData;
    @XmlElement(name = "SponsorshipData", required = true, nillable = true)
    protected SponsorshipDataObject37 sponsorshipData;
    @XmlElement(name = "AdditionalFields", required = true, nillable = true)
    protected AdditionalFields37 additionalFields;
    @XmlElement(name = "Resolution", required = true, nillable = true)
    protected Resolution37 resolution;

    public String getCubanHaitianResponse() {
        return this.cubanHaitianResponse;
    }

    public void setCubanHaitianResponse(String value) {
        this.cubanHaitianResponse = value;
    }

    public String getGrantDateRequestIndicator() {
        return this.grantDateRequestIndicator;
    }

    public void setGrantDateRequestIndicator(String value) {
        this.grantDateRequestIndicator = value;
    }

    public String getEadsRequestIndicator() {
        return this.eadsRequestIndicator;
    }

    public void setEadsRequestIndicator(String value) {
        this.eadsRequestIndicator = value;
    }

    public String getSponsorshipRequestIndicator() {
        return this.sponsorshipRequestIndicator;
    }

    public void setSponsorshipRequestIndicator(String value) {
        this.sponsorshipRequestIndicator = value;
    }

    public String getGrantDate() {
        return this.grantDate;
    }

    public void setGrantDate(String value) {
        this.grantDate = value;
    }

    public String getNoGrantDateIndicator() {
        return this.noGrantDateIndicator;
    }

    public void setNoGrantDateIndicator(String value) {
        this.noGrantDateIndicator = value;
    }

    public EadsDataObject37 getEadsData() {
        return this.eadsData;
    }

    public void setEadsData(EadsDataObject37 value) {
        this.eadsData = value;
    }

    public SponsorshipDataObject37 getSponsorshipData() {
        return this.sponsorshipData;
    }

    public void setSponsorshipData(SponsorshipDataObject37 value) {
        this.sponsorshipData = value;
    }

    public AdditionalFields37 getAdditionalFields() {
        return this.additionalFields;
    }

    public void setAdditionalFields(AdditionalFields37 value) {
        this.additionalFields = value;
    }

    public Resolution37 getResolution() {
        return this.resolution;
    }

    public void setResolution(Resolution37 value) {
        this.resolution = value;
    }

}
