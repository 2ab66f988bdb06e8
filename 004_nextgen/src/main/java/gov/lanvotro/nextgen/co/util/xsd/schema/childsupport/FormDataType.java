package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for formDataType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formDataType", propOrder = {"recepientDetails", "caseDetails", "requestedCaseDetails"})
public class FormDataType
{

    // The XML element name is matched exactly, including its capital first letter and its
    // spelling, and it differs from the field name. propOrder still refers to the field name.
    @XmlElement(name = "RecepientDetails")
    protected RecepientDetailsType recepientDetails;
    // caseDetails and requestedCaseDetails are independent elements. Setting one does not fill or
    // clear the other, and both may be null.
    protected CaseDetailsType caseDetails;
    protected RequestedCaseDetailsType requestedCaseDetails;

    /**
     * Gets the value of the recepientDetails property.
     *
     * @return possible object is
     *         {@link RecepientDetailsType }
     */
    public RecepientDetailsType getRecepientDetails()
    {
        return recepientDetails;
    }

    /**
     * Sets the value of the recepientDetails property.
     *
     * @param value allowed object is
     *              {@link RecepientDetailsType }
     */
    public void setRecepientDetails(RecepientDetailsType value)
    {
        this.recepientDetails = value;
    }

    /**
     * Gets the value of the caseDetails property.
     *
     * @return possible object is
     *         {@link CaseDetailsType }
     */
    public CaseDetailsType getCaseDetails()
    {
        return caseDetails;
    }

    /**
     * Sets the value of the caseDetails property.
     *
     * @param value allowed object is
     *              {@link CaseDetailsType }
     */
    public void setCaseDetails(CaseDetailsType value)
    {
        this.caseDetails = value;
    }

    /**
     * Gets the value of the requestedCaseDetails property.
     *
     * @return possible object is
     *         {@link RequestedCaseDetailsType }
     */
    public RequestedCaseDetailsType getRequestedCaseDetails()
    {
        return requestedCaseDetails;
    }

    /**
     * Sets the value of the requestedCaseDetails property.
     *
     * @param value allowed object is
     *              {@link RequestedCaseDetailsType }
     */
    public void setRequestedCaseDetails(RequestedCaseDetailsType value)
    {
        this.requestedCaseDetails = value;
    }

}
