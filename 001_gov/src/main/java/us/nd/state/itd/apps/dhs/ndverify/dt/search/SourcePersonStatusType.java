package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SourcePersonStatusType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SourcePersonStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="person" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}PersonResponseType"/>
 *         &lt;element name="source" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="viewed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resultItemType" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}ResultItemType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourcePersonStatusType", propOrder =
{ "person", "source", "viewed", "status", "resultItemType" })
public class SourcePersonStatusType {
	// person, source, viewed and status are all required by the schema. Nothing here enforces
	// them, and a null value is omitted on marshalling.
	@XmlElement(required = true)
	protected PersonResponseType person;
	// Here source is a single string, unlike the repeated source list in SearchSourcesType and
	// SearchSourcesResponseType.
	@XmlElement(required = true)
	protected String source;
	// viewed and status are text. No true/false or code conversion takes place in this class.
	@XmlElement(required = true)
	protected String viewed;
	@XmlElement(required = true)
	protected String status;
	// resultItemType is optional and repeatable. Null entries are written as xsi:nil elements
	// rather than dropped.
	@XmlElement(nillable = true)
	protected List<ResultItemType> resultItemType;

	/**
	 * Gets the value of the person property.
	 * 
	 * @return possible object is {@link PersonResponseType }
	 * 
	 */
	public PersonResponseType getPerson() {
		return person;
	}

	/**
	 * Sets the value of the person property.
	 * 
	 * @param value
	 *            allowed object is {@link PersonResponseType }
	 * 
	 */
	public void setPerson(PersonResponseType value) {
		this.person = value;
	}

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSource(String value) {
		this.source = value;
	}

	/**
	 * Gets the value of the viewed property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getViewed() {
		return viewed;
	}

	/**
	 * Sets the value of the viewed property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setViewed(String value) {
		this.viewed = value;
	}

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
	 * Gets the value of the resultItemType property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the resultItemType property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResultItemType().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResultItemType }
	 * 
	 * 
	 */
	public List<ResultItemType> getResultItemType() {
		// The getter never returns null. The first call, even a read, stores an empty list.
		if (resultItemType == null) {
			resultItemType = new ArrayList<ResultItemType>();
		}
		return this.resultItemType;
	}

}
