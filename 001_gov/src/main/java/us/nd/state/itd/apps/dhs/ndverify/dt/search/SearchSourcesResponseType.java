package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchSourcesResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchSourcesResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="caseName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loginId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="programsSelected" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="person" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}PersonResponseType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="source" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="userGuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchSourcesResponseType", propOrder =
{ "caseName", "caseNumber", "loginId", "programsSelected", "person", "source", "userGuid" })
public class SearchSourcesResponseType {
	// caseName and caseNumber are optional. They come back null when the elements are absent.
	protected String caseName;
	protected String caseNumber;
	// loginId, programsSelected and userGuid are required only in the schema. Nothing here checks
	// them, so a null value silently drops the element on marshalling.
	@XmlElement(required = true)
	protected String loginId;
	@XmlElement(required = true)
	protected String programsSelected;
	// Here the element is called person and holds PersonResponseType. The request counterpart
	// SearchSourcesType uses persons with PersonType, so the two classes cannot be copied field by
	// field.
	@XmlElement(nillable = true)
	protected List<PersonResponseType> person;
	// Each source is its own repeated element. A null string in this list is written as an xsi:nil
	// element, not skipped.
	@XmlElement(nillable = true)
	protected List<String> source;
	// userGuid is written last because element order follows propOrder, not the order in which
	// fields are declared.
	@XmlElement(required = true)
	protected String userGuid;

	/**
	 * Gets the value of the caseName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseName() {
		return caseName;
	}

	/**
	 * Sets the value of the caseName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseName(String value) {
		this.caseName = value;
	}

	/**
	 * Gets the value of the caseNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Sets the value of the caseNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseNumber(String value) {
		this.caseNumber = value;
	}

	/**
	 * Gets the value of the loginId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * Sets the value of the loginId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoginId(String value) {
		this.loginId = value;
	}

	/**
	 * Gets the value of the programsSelected property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProgramsSelected() {
		return programsSelected;
	}

	/**
	 * Sets the value of the programsSelected property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProgramsSelected(String value) {
		this.programsSelected = value;
	}

	/**
	 * Gets the value of the person property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the person property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPerson().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PersonResponseType }
	 * 
	 * 
	 */
	public List<PersonResponseType> getPerson() {
		// The list is created on first access, so the getter never returns null. Additions to the
		// returned list are what gets marshalled.
		if (person == null) {
			person = new ArrayList<PersonResponseType>();
		}
		return this.person;
	}

	/**
	 * Gets the value of the source property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the source property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSource().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getSource() {
		// Same lazy creation as getPerson. An empty source list produces no source elements.
		if (source == null) {
			source = new ArrayList<String>();
		}
		return this.source;
	}

	/**
	 * Gets the value of the userGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserGuid() {
		return userGuid;
	}

	/**
	 * Sets the value of the userGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserGuid(String value) {
		this.userGuid = value;
	}

}
