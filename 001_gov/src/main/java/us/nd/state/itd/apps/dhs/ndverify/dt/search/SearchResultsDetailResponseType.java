package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchResultsDetailResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchResultsDetailResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="results" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}ResultsType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="responseCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="responseRescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultsDetailResponseType", propOrder =
{ "results", "responseCode", "responseRescription" })
public class SearchResultsDetailResponseType {
	// results is optional and repeatable, so a response may carry no results at all. An absent
	// list reads back as empty rather than null.
	protected List<ResultsType> results;
	// responseCode and responseRescription are required only in the schema. The setters accept
	// null and nothing here enforces presence, so both must be set before marshalling.
	@XmlElement(required = true)
	protected String responseCode;
	// The field and element are spelled responseRescription. Renaming the field renames the XML
	// element.
	@XmlElement(required = true)
	protected String responseRescription;

	/**
	 * Gets the value of the results property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the results property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResults().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResultsType }
	 * 
	 * 
	 */
	public List<ResultsType> getResults() {
		// Lazy creation means getResults never returns null. An empty list marshals to no results
		// elements at all.
		if (results == null) {
			results = new ArrayList<ResultsType>();
		}
		return this.results;
	}

	/**
	 * Gets the value of the responseCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * Sets the value of the responseCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResponseCode(String value) {
		this.responseCode = value;
	}

	/**
	 * Gets the value of the responseRescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResponseRescription() {
		return responseRescription;
	}

	/**
	 * Sets the value of the responseRescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResponseRescription(String value) {
		this.responseRescription = value;
	}

}
