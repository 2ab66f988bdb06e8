/*
 * Holds one row as a mutable bean pairing a number from a list with a sequence number and a
 * single-character code verifCd; setters store values unchecked and getTYPE returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_SSN_LIST: a property per column, named as the column in camel case.
 */
public class InSdxSsnListCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnList";

	/**
	 * Held as a long, so any leading zeros of the value are dropped, and it reads 0 until set.
	 */
	private long listMultSsn;
	private long sdxSeqNum;
	private char verifCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getListMultSsn()
	{
		return listMultSsn;
	}

	public void setListMultSsn(long listMultSsn)
	{
		this.listMultSsn = listMultSsn;
	}

	public long getSdxSeqNum()
	{
		return sdxSeqNum;
	}

	public void setSdxSeqNum(long sdxSeqNum)
	{
		this.sdxSeqNum = sdxSeqNum;
	}

	public char getVerifCd()
	{
		return verifCd;
	}

	public void setVerifCd(char verifCd)
	{
		this.verifCd = verifCd;
	}
}
