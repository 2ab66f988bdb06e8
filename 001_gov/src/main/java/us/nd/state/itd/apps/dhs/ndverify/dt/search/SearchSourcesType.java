package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchSourcesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchSourcesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="caseName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loginId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="programsSelected" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="persons" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}PersonType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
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
@XmlType(name = "SearchSourcesType", propOrder =
{ "caseName", "caseNumber", "loginId", "programsSelected", "persons", "source", "userGuid" })
public class SearchSourcesType {
	// caseName and caseNumber are optional here, as in the response form. They read back as null
	// when absent.
	protected String caseName;
	protected String caseNumber;
	// loginId, programsSelected and userGuid are required by the schema only. The setters accept
	// null and no check happens before sending.
	@XmlElement(required = true)
	protected String loginId;
	@XmlElement(required = true)
	protected String programsSelected;
	// The element name is persons (plural) with PersonType items. This differs from the person
	// element in SearchSourcesResponseType, and the name must match the schema exactly.
	@XmlElement(nillable = true)
	protected List<PersonType> persons;
	// source may repeat or be missing. nillable means a null entry is sent as xsi:nil rather than
	// omitted.
	@XmlElement(nillable = true)
	protected List<String> source;
	// Although it is declared last, userGuid's position on the wire is fixed by propOrder, after
	// source.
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
	 * Gets the value of the persons property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the persons property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPersons().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PersonType }
	 * 
	 * 
	 */
	public List<PersonType> getPersons() {
		// Lazy creation means getPersons never returns null. The first call stores an empty list
		// in the field.
		if (persons == null) {
			persons = new ArrayList<PersonType>();
		}
		return this.persons;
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
		// The same lazy pattern applies. The returned list is live, and there is no setter to
		// replace it.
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
