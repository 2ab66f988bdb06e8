package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for page1 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="page1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}snap"/>
 *         &lt;element ref="{}tanf"/>
 *         &lt;element ref="{}emergencyAssistance"/>
 *         &lt;element ref="{}refugeeAssistance"/>
 *         &lt;element ref="{}refugeeSocialServices"/>
 *         &lt;element ref="{}workerNotes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "page1", propOrder = { "snap", "tanf", "emergencyAssistance",
		"refugeeAssistance", "refugeeSocialServices", "workerNotes" })
public class Page1 {

	// With FIELD access, the field names are both the propOrder entries and the element names.
	// Renaming a field changes the XML and must be matched in propOrder.
	@XmlElement(required = true)
	protected SnapPage1 snap;
	@XmlElement(required = true)
	protected TanfPage1 tanf;
	@XmlElement(required = true)
	protected EmergencyAssistancePage1 emergencyAssistance;
	// The element is refugeeAssistance while its type is RefugeeCashAsstPage1; the field name, not
	// the type name, decides the element name.
	@XmlElement(required = true)
	protected RefugeeCashAsstPage1 refugeeAssistance;
	@XmlElement(required = true)
	protected RefugeeSocialServicesPage1 refugeeSocialServices;
	// All six children are marked required, yet each field starts null and every setter accepts
	// null. Nothing here enforces presence.
	@XmlElement(required = true)
	protected WorkerNotes workerNotes;

	/**
	 * Gets the value of the snap property.
	 * 
	 * @return possible object is {@link SnapPage1 }
	 * 
	 */
	public SnapPage1 getSnap() {
		// Returns the stored reference itself, so changes made through the returned object show up
		// in this page.
		return snap;
	}

	/**
	 * Sets the value of the snap property.
	 * 
	 * @param value
	 *            allowed object is {@link SnapPage1 }
	 * 
	 */
	public void setSnap(SnapPage1 value) {
		this.snap = value;
	}

	/**
	 * Gets the value of the tanf property.
	 * 
	 * @return possible object is {@link TanfPage1 }
	 * 
	 */
	public TanfPage1 getTanf() {
		return tanf;
	}

	/**
	 * Sets the value of the tanf property.
	 * 
	 * @param value
	 *            allowed object is {@link TanfPage1 }
	 * 
	 */
	public void setTanf(TanfPage1 value) {
		this.tanf = value;
	}

	/**
	 * Gets the value of the emergencyAssistance property.
	 * 
	 * @return possible object is {@link EmergencyAssistancePage1 }
	 * 
	 */
	public EmergencyAssistancePage1 getEmergencyAssistance() {
		return emergencyAssistance;
	}

	/**
	 * Sets the value of the emergencyAssistance property.
	 * 
	 * @param value
	 *            allowed object is {@link EmergencyAssistancePage1 }
	 * 
	 */
	public void setEmergencyAssistance(EmergencyAssistancePage1 value) {
		this.emergencyAssistance = value;
	}

	/**
	 * Gets the value of the refugeeAssistance property.
	 * 
	 * @return possible object is {@link RefugeeCashAsstPage1 }
	 * 
	 */
	public RefugeeCashAsstPage1 getRefugeeAssistance() {
		return refugeeAssistance;
	}

	/**
	 * Sets the value of the refugeeAssistance property.
	 * 
	 * @param value
	 *            allowed object is {@link RefugeeCashAsstPage1 }
	 * 
	 */
	public void setRefugeeAssistance(RefugeeCashAsstPage1 value) {
		this.refugeeAssistance = value;
	}

	/**
	 * Gets the value of the refugeeSocialServices property.
	 * 
	 * @return possible object is {@link RefugeeSocialServicesPage1 }
	 * 
	 */
	public RefugeeSocialServicesPage1 getRefugeeSocialServices() {
		return refugeeSocialServices;
	}

	/**
	 * Sets the value of the refugeeSocialServices property.
	 * 
	 * @param value
	 *            allowed object is {@link RefugeeSocialServicesPage1 }
	 * 
	 */
	public void setRefugeeSocialServices(RefugeeSocialServicesPage1 value) {
		this.refugeeSocialServices = value;
	}

	/**
	 * Gets the value of the workerNotes property.
	 * 
	 * @return possible object is {@link WorkerNotes }
	 * 
	 */
	public WorkerNotes getWorkerNotes() {
		return workerNotes;
	}

	/**
	 * Sets the value of the workerNotes property.
	 * 
	 * @param value
	 *            allowed object is {@link WorkerNotes }
	 * 
	 */
	public void setWorkerNotes(WorkerNotes value) {
		this.workerNotes = value;
	}

}
