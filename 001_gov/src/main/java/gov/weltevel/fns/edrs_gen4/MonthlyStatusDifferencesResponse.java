package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfMonthlyStatusDifferences;

/**
 * Response wrapper. The result list is reached through a JAXBElement, which is null when the
 * element is absent and nil when the service sends xsi:nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "monthlyStatusDifferencesResult"
})
@XmlRootElement(name = "MonthlyStatusDifferencesResponse")
public class MonthlyStatusDifferencesResponse {

    @XmlElementRef(name = "MonthlyStatusDifferencesResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfMonthlyStatusDifferences> monthlyStatusDifferencesResult;

    /**
     * Gets the value of the monthlyStatusDifferencesResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfMonthlyStatusDifferences }{@code >}
     *     
     */
    public JAXBElement<ArrayOfMonthlyStatusDifferences> getMonthlyStatusDifferencesResult() {
        // Check the wrapper for null and for isNil() before reading the array from getValue().
        return monthlyStatusDifferencesResult;
    }

    /**
     * Sets the value of the monthlyStatusDifferencesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfMonthlyStatusDifferences }{@code >}
     *     
     */
    public void setMonthlyStatusDifferencesResult(JAXBElement<ArrayOfMonthlyStatusDifferences> value) {
        this.monthlyStatusDifferencesResult = value;
    }

}
