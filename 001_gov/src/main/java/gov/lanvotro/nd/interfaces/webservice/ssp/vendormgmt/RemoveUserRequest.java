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
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;>
 *       &lt;sequence>
 *         &lt;element name=&quot;requestList&quot; maxOccurs=&quot;unbounded&quot;/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestList" })
@XmlRootElement(name = "RemoveUserRequest")
public class RemoveUserRequest implements Serializable {

    // The element name defaults to the field name, so each entry is written as its own
    // "requestList" element with no wrapper. An empty list writes no entries.
    @XmlElement(required = true)
    protected List<VMSSPASSOCCargoInfo> requestList;

    /**
     * Gets the value of the requestList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the requestList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRequestList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMSSPASSOCCargoInfo }
     * 
     * 
     */
    public List<VMSSPASSOCCargoInfo> getRequestList() {
	// A fresh request has a null field, so the list is created here. Entries are added through the
	// returned list, because there is no setter.
	if (requestList == null) {
	    requestList = new ArrayList<VMSSPASSOCCargoInfo>();
	}
	// This is the live list, not a copy.
	return this.requestList;
    }
}
