package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchResultsSummaryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchResultsSummaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="auditId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="createdDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="searches" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}SearchSourcesResponseType"/>
 *         &lt;element name="statusListForSources" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}SourcePersonStatusType" maxOccurs="unbounded" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultsSummaryType", propOrder =
{ "auditId", "createdDate", "searches", "statusListForSources" })
public class SearchResultsSummaryType {
	// All four elements are required by the schema. These fields still start out null, and no code
	// here fills them in or checks them before marshalling.
	@XmlElement(required = true)
	protected String auditId;
	@XmlElement(required = true)
	protected String createdDate;
	// searches uses the response form SearchSourcesResponseType, not the request form
	// SearchSourcesType. The two have different list element names.
	@XmlElement(required = true)
	protected SearchSourcesResponseType searches;
	// Marked required with no minOccurs, so the schema expects at least one entry. The lazy getter
	// still starts the list empty. nillable lets null entries through, and they are written as
	// xsi:nil elements.
	@XmlElement(required = true, nillable = true)
	protected List<SourcePersonStatusType> statusListForSources;

	/**
	 * Gets the value of the auditId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuditId() {
		return auditId;
	}

	/**
	 * Sets the value of the auditId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuditId(String value) {
		this.auditId = value;
	}

	/**
	 * Gets the value of the createdDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCreatedDate() {
		return createdDate;
	}

	/**
	 * Sets the value of the createdDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCreatedDate(String value) {
		this.createdDate = value;
	}

	/**
	 * Gets the value of the searches property.
	 * 
	 * @return possible object is {@link SearchSourcesResponseType }
	 * 
	 */
	public SearchSourcesResponseType getSearches() {
		return searches;
	}

	/**
	 * Sets the value of the searches property.
	 * 
	 * @param value
	 *            allowed object is {@link SearchSourcesResponseType }
	 * 
	 */
	public void setSearches(SearchSourcesResponseType value) {
		this.searches = value;
	}

	/**
	 * Gets the value of the statusListForSources property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the statusListForSources property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStatusListForSources().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SourcePersonStatusType }
	 * 
	 * 
	 */
	public List<SourcePersonStatusType> getStatusListForSources() {
		// Never returns null. The first call stores an empty list, which then marshals to no
		// statusListForSources elements.
		if (statusListForSources == null) {
			statusListForSources = new ArrayList<SourcePersonStatusType>();
		}
		return this.statusListForSources;
	}

}
