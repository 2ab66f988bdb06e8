package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.cms.hix._0_1.hix_core.ResponseMetadataType;
import fdsh.gov.niem.niem.niem_core._2.PersonType;
import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrentIncomeInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentIncomeInfoType", propOrder = {
    "responseMetadata",
    "employeeInformation",
    "currentIncomeInformation"
})
public class CurrentIncomeInfoType
    extends ComplexObjectType
{

    // ResponseMetadata is required in this type, while the same element in
    // CurrentIncomeResponsePayloadType is optional. JAXB enforces neither without schema
    // validation.
    @XmlElement(name = "ResponseMetadata", required = true)
    protected ResponseMetadataType responseMetadata;
    // Optional and may be null, even when the CurrentIncomeInformation entries each hold their own
    // EmployeeInformation.
    @XmlElement(name = "EmployeeInformation")
    protected PersonType employeeInformation;
    // Entries keep document order and each marshals as one CurrentIncomeInformation element after
    // EmployeeInformation.
    @XmlElement(name = "CurrentIncomeInformation")
    protected List<CurrentHouseholdIncomeType> currentIncomeInformation;

    /**
     * Gets the value of the responseMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseMetadataType }
     *     
     */
    public ResponseMetadataType getResponseMetadata() {
        return responseMetadata;
    }

    /**
     * Sets the value of the responseMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseMetadataType }
     *     
     */
    public void setResponseMetadata(ResponseMetadataType value) {
        this.responseMetadata = value;
    }

    /**
     * Gets the value of the employeeInformation property.
     * 
     * @return
     *     possible object is
     *     {@link PersonType }
     *     
     */
    public PersonType getEmployeeInformation() {
        return employeeInformation;
    }

    /**
     * Sets the value of the employeeInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonType }
     *     
     */
    public void setEmployeeInformation(PersonType value) {
        this.employeeInformation = value;
    }

    /**
     * Gets the value of the currentIncomeInformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the currentIncomeInformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurrentIncomeInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CurrentHouseholdIncomeType }
     * 
     * 
     */
    public List<CurrentHouseholdIncomeType> getCurrentIncomeInformation() {
        // The list is created lazily, so this never returns null. Zero CurrentIncomeInformation
        // elements and an absent list both yield an empty list, and calling the getter allocates
        // the list.
        if (currentIncomeInformation == null) {
            currentIncomeInformation = new ArrayList<CurrentHouseholdIncomeType>();
        }
        return this.currentIncomeInformation;
    }

}
