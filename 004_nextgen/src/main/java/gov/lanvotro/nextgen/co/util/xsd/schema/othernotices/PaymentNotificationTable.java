/*
 * Holds one row of a payment notification table, with seven text values from pmtNotListChildren to
 * pmtNotServiceMonth, bound by field for JAXB.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * propOrder spans two lines, and all seven names must still match the fields below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentNotificationTable", propOrder = { "pmtNotListChildren", "pmtNotAmtBilled", "pmtNotAmtOverRate", "pmtNotFamilyMonth", "pmtNotAmountRecouped",
		"pmtNotAmtPaid", "pmtNotServiceMonth" })
@Getter
@Setter
public class PaymentNotificationTable {

	@XmlElement(required = true)
	protected String pmtNotListChildren;
	@XmlElement(required = true)
	protected String pmtNotAmtBilled;
	@XmlElement(required = true)
	protected String pmtNotAmtOverRate;
	@XmlElement(required = true)
	protected String pmtNotFamilyMonth;
	@XmlElement(required = true)
	protected String pmtNotAmountRecouped;
	@XmlElement(required = true)
	protected String pmtNotAmtPaid;
	@XmlElement(required = true)
	protected String pmtNotServiceMonth;

	// Lombok generates no accessor where a method of that name already exists, so this pair stands
	// in for the generated ones and behaves the same way.
	public String getPmtNotServiceMonth() {
		return pmtNotServiceMonth;
	}

	public void setPmtNotServiceMonth(String pmtNotServiceMonth) {
		this.pmtNotServiceMonth = pmtNotServiceMonth;
	}
}
