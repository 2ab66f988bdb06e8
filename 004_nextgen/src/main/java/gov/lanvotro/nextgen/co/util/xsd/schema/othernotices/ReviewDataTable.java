/*
 * Binds one row of six required string elements through JAXB field access, written in the
 * propOrder sequence from paidTo to amtShare. Each setter stores its value as given, including
 * null, with no parsing or checks.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reviewDataTable", propOrder = { "paidTo", "deliveryDt", "fuelType", "amtBilled","amtPaid","amtShare" })
public class ReviewDataTable {
	
	@XmlElement(required = true)
	protected String paidTo;
	// Kept as a string, so the date format is whatever the caller sets; nothing here parses or
	// validates it.
	@XmlElement(required = true)
	protected String deliveryDt;
	@XmlElement(required = true)
	protected String fuelType;
	// The amounts are plain strings as well, so nothing here sums, compares or formats the three
	// amounts.
	@XmlElement(required = true)
	protected String amtBilled;
	@XmlElement(required = true)
	protected String amtPaid;
	@XmlElement(required = true)
	protected String amtShare;
	
	public String getPaidTo() {
		return paidTo;
	}
	public void setPaidTo(String value) {
		this.paidTo = value;
	}

	public String getDeliveryDt() {
		return deliveryDt;
	}
	public void setDeliveryDt(String value) {
		this.deliveryDt = value;
	}
	
	public String getFuelType() {
		return fuelType;
	}
	public void setFuelType(String value) {
		this.fuelType = value;
	}
	
	public String getAmtBilled() {
		return amtBilled;
	}
	public void setAmtBilled(String value) {
		this.amtBilled = value;
	}
	
	public String getAmtPaid() {
		return amtPaid;
	}
	public void setAmtPaid(String value) {
		this.amtPaid = value;
	}
	
	public String getAmtShare() {
		return amtShare;
	}
	public void setAmtShare(String value) {
		this.amtShare = value;
	}
	
}
