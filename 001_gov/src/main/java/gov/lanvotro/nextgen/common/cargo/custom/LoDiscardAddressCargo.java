/*
 * Holds one discarded address together with the ID of its discard response, an address ID, a type
 * code, a care-of line, and begin and end dates, beyond what AuditType0Cargo supplies. getTYPE
 * returns a fixed literal name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of LO_DISCARD_ADDRESS: a property per column, named as the column in camel case.
 */
public class LoDiscardAddressCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LoDiscardAddress";

	/**
	 * A primitive long: an unset ID reads as 0 and can never be null, so 0 cannot be told apart
	 * from "not set".
	 */
	private long addressId;
	private String addressTypeCd;
	/**
	 * The begin date is a Timestamp but the end date is a String, so the two cannot be compared
	 * without converting one of them first.
	 */
	private Timestamp beginDt;
	private String careOf;
	private String discardResponseId;
	private String endDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAddressId()
	{
		return addressId;
	}

	public void setAddressId(long addressId)
	{
		this.addressId = addressId;
	}

	public String getAddressTypeCd()
	{
		return addressTypeCd;
	}

	public void setAddressTypeCd(String addressTypeCd)
	{
		this.addressTypeCd = addressTypeCd;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getCareOf()
	{
		return careOf;
	}

	public void setCareOf(String careOf)
	{
		this.careOf = careOf;
	}

	public String getDiscardResponseId()
	{
		return discardResponseId;
	}

	public void setDiscardResponseId(String discardResponseId)
	{
		this.discardResponseId = discardResponseId;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}
}
