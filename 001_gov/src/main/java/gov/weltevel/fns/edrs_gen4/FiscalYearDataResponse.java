package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfFiscalYearData;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FiscalYearDataResult" type="{http://schemas.datacontract.org/2004/07/USDA_FNS.EDRS}ArrayOfFiscalYearData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fiscalYearDataResult"
})
@XmlRootElement(name = "FiscalYearDataResponse")
public class FiscalYearDataResponse {

    // This result has three states: a null field (element absent), a wrapper marked nil, or a
    // wrapper holding an ArrayOfFiscalYearData. Check the first two before reading the value.
    @XmlElementRef(name = "FiscalYearDataResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfFiscalYearData> fiscalYearDataResult;

    /**
     * Gets the value of the fiscalYearDataResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFiscalYearData }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFiscalYearData> getFiscalYearDataResult() {
        // Returns the stored wrapper, not a copy. Null when the response carried no result
        // element.
        return fiscalYearDataResult;
    }

    /**
     * Sets the value of the fiscalYearDataResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFiscalYearData }{@code >}
     *     
     */
    public void setFiscalYearDataResult(JAXBElement<ArrayOfFiscalYearData> value) {
        this.fiscalYearDataResult = value;
    }

}
