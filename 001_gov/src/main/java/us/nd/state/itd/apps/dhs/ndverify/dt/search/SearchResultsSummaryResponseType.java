package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchResultsSummaryResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchResultsSummaryResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchResultsSummary" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}SearchResultsSummaryType" minOccurs="0"/>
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
@XmlType(name = "SearchResultsSummaryResponseType", propOrder =
{ "searchResultsSummary", "responseCode", "responseRescription" })
public class SearchResultsSummaryResponseType {
	// This element is optional, so getSearchResultsSummary returns null when a response carries
	// only a code and a description.
	protected SearchResultsSummaryType searchResultsSummary;
	// The schema marks this as required, but nothing in this class checks it. A null value is
	// simply omitted when marshalled.
	@XmlElement(required = true)
	protected String responseCode;
	// The element name keeps the spelling responseRescription, the same as in
	// SearchResultsDetailResponseType. Both must stay identical to the schema.
	@XmlElement(required = true)
	protected String responseRescription;

	/**
	 * Gets the value of the searchResultsSummary property.
	 * 
	 * @return possible object is {@link SearchResultsSummaryType }
	 * 
	 */
	public SearchResultsSummaryType getSearchResultsSummary() {
		return searchResultsSummary;
	}

	/**
	 * Sets the value of the searchResultsSummary property.
	 * 
	 * @param value
	 *            allowed object is {@link SearchResultsSummaryType }
	 * 
	 */
	public void setSearchResultsSummary(SearchResultsSummaryType value) {
		this.searchResultsSummary = value;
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
