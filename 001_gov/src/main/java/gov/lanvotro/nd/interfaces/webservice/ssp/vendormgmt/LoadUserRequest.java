package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name=&quot;vendorProviderId&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; minOccurs=&quot;0&quot;/>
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
@XmlType(name = "", propOrder = { "vendorProviderId" })
@XmlRootElement(name = "LoadUserRequest")
public class LoadUserRequest implements Serializable {

    // Optional element named after the field. When it is left null the element is left out of the
    // request.
    protected String vendorProviderId;

    /**
     * Gets the value of the vendorProviderId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorProviderId() {
	return vendorProviderId;
    }

    /**
     * Sets the value of the vendorProviderId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVendorProviderId(String value) {
	this.vendorProviderId = value;
    }
}
