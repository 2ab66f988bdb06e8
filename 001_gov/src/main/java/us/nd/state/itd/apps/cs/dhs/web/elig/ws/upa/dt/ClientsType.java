package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One client within a benefit period. Element order on the wire follows propOrder, so reordering
 * that list changes the XML that is written and expected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientsType", propOrder = {
    "clientID",
    "type",
    "clientSource"
})
public class ClientsType {

	@XmlElement(required = true)
	protected String clientID;
	@XmlElement(required = true)
	protected String type;
	// required only marks the element as mandatory in the schema. JAXB does not reject an empty
	// list when marshalling; it simply writes no clientSource elements.
	@XmlElement(required = true)
	protected List<String> clientSource;

	/**
	 * Gets the value of the clientID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getClientID() {
		return clientID;
	}

	/**
	 * Sets the value of the clientID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setClientID(String value) {
		this.clientID = value;
	}

	/**
	 * Gets the value of the type property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the clientSource property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is no set method for the clientSource property.</p>
	 *
	 * <p>
	 * For example, to add a new item, do as follows:</p>
	 *
	 * <pre>
	 *    getClientSource().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * </p>
	 */
	public List<String> getClientSource() {
		// The list is created on demand, so this getter never returns null and callers can add to
		// it directly. The caller and this object share the same list.
		if (clientSource == null) {
			clientSource = new ArrayList<String>();
		}
		return this.clientSource;
	}

}
