package gov.lanvotro.nd.interfaces.webservice.mmis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SimpleResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SimpleResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Response" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Details">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Detail" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleResponseType", propOrder = { "response", "details" })
public class SimpleResponseType {

    // Response is a plain xs:string with no enumeration, so any text unmarshals into it. It is
    // null until set.
    @XmlElement(name = "Response", required = true)
    protected String response;
    // Details is the wrapper around the repeating Detail elements. While it is null the wrapper is
    // absent from output, even though the schema marks it required.
    @XmlElement(name = "Details", required = true)
    protected Details details;

    /**
     * Gets the value of the response property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResponse() {
	return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResponse(String value) {
	this.response = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return possible object is {@link SimpleResponseType.Details }
     * 
     */
    public Details getDetails() {
	// Returns null unless a Details was set or unmarshalled, so callers must create one before
	// adding entries.
	return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *            allowed object is {@link SimpleResponseType.Details }
     * 
     */
    public void setDetails(Details value) {
	this.details = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="Detail" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "detail" })
    public static class Details {

	// Holds the repeated Detail entries in document order. The schema asks for one or more, but
	// nothing here stops an empty list from being marshalled. There is no setter, so the list is
	// only changed through getDetail().
	@XmlElement(name = "Detail", required = true)
	protected List<Detail> detail;

	/**
	 * Gets the value of the detail property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detail property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SimpleResponseType.Details.Detail }
	 * 
	 * 
	 */
	public List<Detail> getDetail() {
	    // A fresh Details, or one read from XML with no Detail children, has a null field.
	    // Creating the list here means the getter never returns null.
	    if (detail == null) {
		detail = new ArrayList<Detail>();
	    }
	    // This is the live list, not a copy, so additions and removals go straight into the object
	    // that will be marshalled.
	    return this.detail;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content
	 * contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="Message" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "status", "message" })
	public static class Detail {

	    // Status and Message are free text with no code list enforced. Both are required by the
	    // schema and both are null on a new instance.
	    @XmlElement(name = "Status", required = true)
	    protected String status;
	    @XmlElement(name = "Message", required = true)
	    protected String message;

	    /**
	     * Gets the value of the status property.
	     * 
	     * @return possible object is {@link String }
	     * 
	     */
	    public String getStatus() {
		return status;
	    }

	    /**
	     * Sets the value of the status property.
	     * 
	     * @param value
	     *            allowed object is {@link String }
	     * 
	     */
	    public void setStatus(String value) {
		this.status = value;
	    }

	    /**
	     * Gets the value of the message property.
	     * 
	     * @return possible object is {@link String }
	     * 
	     */
	    public String getMessage() {
		return message;
	    }

	    /**
	     * Sets the value of the message property.
	     * 
	     * @param value
	     *            allowed object is {@link String }
	     * 
	     */
	    public void setMessage(String value) {
		this.message = value;
	    }

	    @Override
	    public String toString() {
		// Either field prints as "null" when unset.
		return "Detail [status=" + status + ", message=" + message
			+ "]";
	    }

	}

    }

    @Override
    public String toString() {
	// Details has no toString of its own, so this prints it as a class name and hash rather than
	// its Detail entries.
	return "SimpleResponseType [response=" + response + ", details="
		+ details + "]";
    }

}
