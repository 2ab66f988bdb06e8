/*
 * Holds one recipient entry: two sequence numbers, names and ids as strings, a location path, two
 * char fields and a PrintAddress object. All are behind getters and setters that store and return
 * values unchanged. The PrintAddress is held by reference, so changes made to it after it is set
 * show up here. Serializing an instance also writes that address object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_RECIPIENTS: a property per column, named as the column in camel case.
 */
public class CoRecipientsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoRecipients";

	/**
	 * Primitive long, so it reads 0 when unset, whereas holdCoRptSeq reads null.
	 */
	private long coRptSeq;
	private String hohName;
	/**
	 * Boxed Long, so null means never set. Unboxing it into a long while null throws
	 * NullPointerException.
	 */
	private Long holdCoRptSeq;
	private String locationPath;
	private char printSw;
	private PrintAddress providerVendorAddress;
	private String recipientData;
	private String recipientId;
	private String recipientType;
	/**
	 * A char, while recipientType is a String. The two are set independently, and nothing here
	 * keeps them in agreement.
	 */
	private char recipientTypeId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCoRptSeq()
	{
		return coRptSeq;
	}

	public void setCoRptSeq(long coRptSeq)
	{
		this.coRptSeq = coRptSeq;
	}

	public String getHohName()
	{
		return hohName;
	}

	public void setHohName(String hohName)
	{
		this.hohName = hohName;
	}

	public Long getHoldCoRptSeq()
	{
		return holdCoRptSeq;
	}

	public void setHoldCoRptSeq(Long holdCoRptSeq)
	{
		this.holdCoRptSeq = holdCoRptSeq;
	}

	public String getLocationPath()
	{
		return locationPath;
	}

	public void setLocationPath(String locationPath)
	{
		this.locationPath = locationPath;
	}

	public char getPrintSw()
	{
		return printSw;
	}

	public void setPrintSw(char printSw)
	{
		this.printSw = printSw;
	}

	public PrintAddress getProviderVendorAddress()
	{
		return providerVendorAddress;
	}

	public void setProviderVendorAddress(PrintAddress providerVendorAddress)
	{
		this.providerVendorAddress = providerVendorAddress;
	}

	public String getRecipientData()
	{
		return recipientData;
	}

	public void setRecipientData(String recipientData)
	{
		this.recipientData = recipientData;
	}

	public String getRecipientId()
	{
		return recipientId;
	}

	public void setRecipientId(String recipientId)
	{
		this.recipientId = recipientId;
	}

	public String getRecipientType()
	{
		return recipientType;
	}

	public void setRecipientType(String recipientType)
	{
		this.recipientType = recipientType;
	}

	public char getRecipientTypeId()
	{
		return recipientTypeId;
	}

	public void setRecipientTypeId(char recipientTypeId)
	{
		this.recipientTypeId = recipientTypeId;
	}
}
