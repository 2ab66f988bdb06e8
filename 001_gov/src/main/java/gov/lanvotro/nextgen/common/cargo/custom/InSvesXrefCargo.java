/*
 * Carries one cross-reference record whose accessors store and return each value unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SVES_XREF: a property per column, named as the column in camel case.
 */
public class InSvesXrefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSvesXref";

	/**
	 * A String here, unlike the long indvId in InSvesPhistCargo and InSvesUirecordCargo, so
	 * matching ids across them needs a conversion, for example Long.parseLong("42") before
	 * comparing it with 42L.
	 */
	private String indvId;
	private long seqNum;
	private String xrefBic;
	private char xrefCd;
	private String xrefEntNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getXrefBic()
	{
		return xrefBic;
	}

	public void setXrefBic(String xrefBic)
	{
		this.xrefBic = xrefBic;
	}

	public char getXrefCd()
	{
		return xrefCd;
	}

	public void setXrefCd(char xrefCd)
	{
		this.xrefCd = xrefCd;
	}

	public String getXrefEntNum()
	{
		return xrefEntNum;
	}

	public void setXrefEntNum(String xrefEntNum)
	{
		this.xrefEntNum = xrefEntNum;
	}
}
