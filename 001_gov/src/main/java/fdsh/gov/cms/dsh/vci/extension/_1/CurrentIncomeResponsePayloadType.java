package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.cms.hix._0_1.hix_core.ResponseMetadataType;
import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrentIncomeResponsePayloadType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentIncomeResponsePayloadType", propOrder = {
    "responseMetadata",
    "responseInformation"
})
public class CurrentIncomeResponsePayloadType
    extends ComplexObjectType
{

    // Optional at this level, so it may be null. The per-record ResponseMetadata inside each
    // CurrentIncomeInfoType is the required one.
    @XmlElement(name = "ResponseMetadata")
    protected ResponseMetadataType responseMetadata;
    // The list order is the order of the ResponseInformation elements in the XML.
    @XmlElement(name = "ResponseInformation")
    protected List<CurrentIncomeInfoType> responseInformation;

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
     * Gets the value of the responseInformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the responseInformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponseInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CurrentIncomeInfoType }
     * 
     * 
     */
    public List<CurrentIncomeInfoType> getResponseInformation() {
        // Never returns null, because the list is created on the first call. Adding to the
        // returned list changes this object directly. An empty list marshals to no
        // ResponseInformation elements, the same as never calling this getter.
        if (responseInformation == null) {
            responseInformation = new ArrayList<CurrentIncomeInfoType>();
        }
        return this.responseInformation;
    }

}
