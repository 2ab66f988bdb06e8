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
 *         &lt;element name=&quot;responseList&quot; maxOccurs=&quot;unbounded&quot;/>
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
@XmlType(name = "", propOrder = { "responseList" })
@XmlRootElement(name = "LoadUserResponse")
public class LoadUserResponse implements Serializable {

    // The element name defaults to the field name, so each entry is written as its own
    // "responseList" element with no wrapper. Unlike the status fields, this list is marked
    // required.
    @XmlElement(required = true)
    protected List<VMSSPASSOCCargoInfo> responseList;

    /**
     * Gets the value of the responseList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the responseList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResponseList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMSSPASSOCCargoInfo }
     * 
     * 
     */
    public List<VMSSPASSOCCargoInfo> getResponseList() {
	// When a reply carries no entries the field is null, so it is created here and the getter
	// never returns null. An empty reply gives an empty list.
	if (responseList == null) {
	    responseList = new ArrayList<VMSSPASSOCCargoInfo>();
	}
	// This is the live list, not a copy, and there is no setter.
	return this.responseList;
    }
}
