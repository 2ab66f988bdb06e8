package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for page2 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="page2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}snap"/>
 *         &lt;element ref="{}tanf"/>
 *         &lt;element ref="{}eA"/>
 *         &lt;element ref="{}rca"/>
 *         &lt;element ref="{}rss"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "page2", propOrder = { "snap", "tanf", "ea", "rca", "rss" })
public class Page2 {

	// Fields follow propOrder: snap, tanf, ea, rca, rss. propOrder lists Java field names, so it
	// says ea even though the element is eA.
	@XmlElement(required = true)
	protected SnapPage2 snap;
	@XmlElement(required = true)
	protected TanfPage2 tanf;
	// The explicit name keeps the element as eA. Without it, the element would take the field name
	// ea and would not match the schema's eA.
	@XmlElement(name = "eA", required = true)
	protected EmergencyAssistancePage2 ea;
	@XmlElement(required = true)
	protected RefugeeCashAsstPage2 rca;
	@XmlElement(required = true)
	protected RefugeeSocialServicesPage2 rss;

	/**
	 * Gets the value of the snap property.
	 * 
	 * @return possible object is {@link SnapPage2 }
	 * 
	 */
	public SnapPage2 getSnap() {
		return snap;
	}

	/**
	 * Sets the value of the snap property.
	 * 
	 * @param value
	 *            allowed object is {@link SnapPage2 }
	 * 
	 */
	public void setSnap(SnapPage2 value) {
		this.snap = value;
	}

	/**
	 * Gets the value of the tanf property.
	 * 
	 * @return possible object is {@link TanfPage2 }
	 * 
	 */
	public TanfPage2 getTanf() {
		return tanf;
	}

	/**
	 * Sets the value of the tanf property.
	 * 
	 * @param value
	 *            allowed object is {@link TanfPage2 }
	 * 
	 */
	public void setTanf(TanfPage2 value) {
		this.tanf = value;
	}

	/**
	 * Gets the value of the ea property.
	 * 
	 * @return possible object is {@link EmergencyAssistancePage2 }
	 * 
	 */
	public EmergencyAssistancePage2 getEA() {
		// With FIELD access, the binding comes from the ea field. The getter and setter names
		// getEA and setEA have no effect on the XML.
		return ea;
	}

	/**
	 * Sets the value of the ea property.
	 * 
	 * @param value
	 *            allowed object is {@link EmergencyAssistancePage2 }
	 * 
	 */
	public void setEA(EmergencyAssistancePage2 value) {
		this.ea = value;
	}

	/**
	 * Gets the value of the rca property.
	 * 
	 * @return possible object is {@link RefugeeCashAsstPage2 }
	 * 
	 */
	public RefugeeCashAsstPage2 getRca() {
		return rca;
	}

	/**
	 * Sets the value of the rca property.
	 * 
	 * @param value
	 *            allowed object is {@link RefugeeCashAsstPage2 }
	 * 
	 */
	public void setRca(RefugeeCashAsstPage2 value) {
		this.rca = value;
	}

	/**
	 * Gets the value of the rss property.
	 * 
	 * @return possible object is {@link RefugeeSocialServicesPage2 }
	 * 
	 */
	public RefugeeSocialServicesPage2 getRss() {
		// Returns the stored reference; rss is null until setRss is called, even though it is
		// marked required.
		return rss;
	}

	/**
	 * Sets the value of the rss property.
	 * 
	 * @param value
	 *            allowed object is {@link RefugeeSocialServicesPage2 }
	 * 
	 */
	public void setRss(RefugeeSocialServicesPage2 value) {
		this.rss = value;
	}

}
