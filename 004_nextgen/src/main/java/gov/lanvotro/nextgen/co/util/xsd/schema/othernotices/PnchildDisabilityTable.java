/*
 * Holds one table row with a person's name, a credit applied and an amount due, all as text for
 * JAXB binding; nothing here adds up or checks the amounts.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pnchildDisabilityTable", propOrder = { "pnPersonName", "pnCreditapplied", "pnAmountDue" })
public class PnchildDisabilityTable {

	// Elements are written in the order name, credit applied, then amount due, as fixed by
	// propOrder.
	@XmlElement(required = true)
	protected String pnPersonName;
	@XmlElement(required = true)
	protected String pnCreditapplied;
	// This class does not derive pnAmountDue from pnCreditapplied, so each is set separately.
	@XmlElement(required = true)
	protected String pnAmountDue;


	public String getPnPersonName() {
		return pnPersonName;
	}

	public void setPnPersonName(String pnPersonName) {
		this.pnPersonName = pnPersonName;
	}

	public String getPnCreditapplied() {
		return pnCreditapplied;
	}

	public void setPnCreditapplied(String pnCreditapplied) {
		this.pnCreditapplied = pnCreditapplied;
	}

	public String getPnAmountDue() {
		return pnAmountDue;
	}

	public void setPnAmountDue(String pnAmountDue) {
		this.pnAmountDue = pnAmountDue;
	}

	public void add(PnchildDisabilityTable pnchildDisabilityTable) {
	}
	
 
 
}
