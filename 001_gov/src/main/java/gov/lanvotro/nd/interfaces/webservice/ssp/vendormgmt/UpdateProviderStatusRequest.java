package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}requestList" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestList"
})
@XmlRootElement(name = "UpdateProviderStatusRequest")
public class UpdateProviderStatusRequest
    implements Serializable
{

    // required = true marks the element as mandatory in the schema. An empty list still marshals
    // to no requestList element at all, so at least one entry must be added.
    @XmlElement(required = true, namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected List<VMSSPASSOCCargoInfo> requestList;

    /**
     * Gets the value of the requestList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequestList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link VMSSPASSOCCargoInfo }
     *
     */
    public List<VMSSPASSOCCargoInfo> getRequestList() {
        // Lazy creation means this getter never returns null. There is no setter, so entries go
        // into the returned live list.
        if (requestList == null) {
            requestList = new ArrayList<VMSSPASSOCCargoInfo>();
        }
        return this.requestList;
    }

}
