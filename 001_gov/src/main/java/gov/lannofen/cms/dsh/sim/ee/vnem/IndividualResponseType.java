package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndividualResponseType", propOrder = {
    "applicant",
    "partialResponseIndicator",
    "otherCoverage"
})
public class IndividualResponseType
    extends ComplexObjectType
{

    @XmlElement(name = "Applicant", required = true)
    protected ApplicantType applicant;
    // This is a primitive boolean, so it can never be absent and the element is always written. A
    // document without the element unmarshals as false, so "missing" and "false" cannot be told
    // apart.
    @XmlElement(name = "PartialResponseIndicator")
    protected boolean partialResponseIndicator;
    // The schema requires this list, but nothing here checks that it has any entries.
    @XmlElement(name = "OtherCoverage", required = true)
    protected List<OtherCoverageType> otherCoverage;

    /**
     * Gets the value of the applicant property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicantType }
     *     
     */
    public ApplicantType getApplicant() {
        return applicant;
    }

    /**
     * Sets the value of the applicant property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicantType }
     *     
     */
    public void setApplicant(ApplicantType value) {
        this.applicant = value;
    }

    /**
     * Gets the value of the partialResponseIndicator property.
     * 
     */
    public boolean isPartialResponseIndicator() {
        return partialResponseIndicator;
    }

    /**
     * Sets the value of the partialResponseIndicator property.
     * 
     */
    public void setPartialResponseIndicator(boolean value) {
        this.partialResponseIndicator = value;
    }

    /**
     * Gets the value of the otherCoverage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the otherCoverage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOtherCoverage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OtherCoverageType }
     * 
     * 
     */
    public List<OtherCoverageType> getOtherCoverage() {
        // The list is created on first access, so getOtherCoverage never returns null. An empty
        // list writes no OtherCoverage elements.
        if (otherCoverage == null) {
            otherCoverage = new ArrayList<OtherCoverageType>();
        }
        return this.otherCoverage;
    }

}
