package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for searchSources complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="searchSources">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchParameters" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}SearchSourcesType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchSources", propOrder =
{ "searchParameters" })
public class SearchSources {
	// Optional; null means no searchParameters element is written. The XML type name is the
	// lowercase searchSources, unlike the class name, and must stay as it is to match the schema.
	protected SearchSourcesType searchParameters;

	/**
	 * Gets the value of the searchParameters property.
	 * 
	 * @return possible object is {@link SearchSourcesType }
	 * 
	 */
	public SearchSourcesType getSearchParameters() {
		return searchParameters;
	}

	/**
	 * Sets the value of the searchParameters property.
	 * 
	 * @param value
	 *            allowed object is {@link SearchSourcesType }
	 * 
	 */
	public void setSearchParameters(SearchSourcesType value) {
		this.searchParameters = value;
	}

}
