package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pnworkerDisabilityTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pnworkerDisabilityTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pnPersonName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnCreditapplied" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pnAmountDue" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pnworkerDisabilityTable", propOrder = { "pnPersonName", "pnCreditapplied", "pnAmountDue" })
public class PnworkerDisabilityTable {

	// Field access makes JAXB read and write these fields directly, without calling the getters or
	// setters, so logic added to a setter does not run during unmarshalling. Each field name must
	// match its propOrder entry exactly, and propOrder fixes the output order: name, credit
	// applied, amount due.
	@XmlElement(required = true)
	protected String pnPersonName;
	// required only marks the element mandatory in a generated schema. An unmarshaller with no
	// schema set accepts a document without it and leaves the field null.
	@XmlElement(required = true)
	protected String pnCreditapplied;
	// The amount is kept as text, with no parsing or rounding here.
	@XmlElement(required = true)
	protected String pnAmountDue;

	/**
	 * Gets the value of the pnPersonName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnPersonName() {
		return pnPersonName;
	}

	/**
	 * Sets the value of the pnPersonName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnPersonName(String value) {
		this.pnPersonName = value;
	}

	/**
	 * Gets the value of the pnCreditapplied property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnCreditapplied() {
		return pnCreditapplied;
	}

	/**
	 * Sets the value of the pnCreditapplied property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnCreditapplied(String value) {
		this.pnCreditapplied = value;
	}

	/**
	 * Gets the value of the pnAmountDue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPnAmountDue() {
		return pnAmountDue;
	}

	/**
	 * Sets the value of the pnAmountDue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPnAmountDue(String value) {
		this.pnAmountDue = value;
	}

    /**
     * Does nothing; the given entry is not stored.
     */
    public void add(PnworkerDisabilityTable pnworkerDisabilityTable)
    {
    }

}
