/*
 * Links an address type code to a case number and a sequence number, with a void switch, as a
 * serializable bean. getTYPE returns a constant name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC3_RD_PARTY_RES_ADDR: a property per column, named as the column in camel case.
 */
public class Dc3RdPartyResAddrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResAddr";

	private String addressTypeCd;
	/**
	 * caseNum and sequenceNum are primitive longs that default to 0, so an unset key reads as 0.
	 * Both share their names and types with fields of Dc3RdPartyResCargo.
	 */
	private long caseNum;
	private long sequenceNum;
	/**
	 * voidSw defaults to the zero char until a setter runs.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddressTypeCd()
	{
		return addressTypeCd;
	}

	public void setAddressTypeCd(String addressTypeCd)
	{
		this.addressTypeCd = addressTypeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
