/*
 * Carries one sanction record as plain fields over AuditType1Cargo, while the other classes
 * alongside it extend AuditType0Cargo. Setters store their values as given and getters return
 * them, so nothing validates the id, the sequence number or the switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of TP_TRIBAL_TANF_SANCTION: a property per column, named as the column in camel case.
 */
public class TpTribalTanfSanctionCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TpTribalTanfSanction";

	/**
	 * The long and int fields default to 0 when never set, so 0 cannot be told apart from a
	 * missing value.
	 */
	private long indivId;
	private String rowid;
	private int tribalSanctionSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndivId()
	{
		return indivId;
	}

	public void setIndivId(long indivId)
	{
		this.indivId = indivId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public int getTribalSanctionSeqNum()
	{
		return tribalSanctionSeqNum;
	}

	public void setTribalSanctionSeqNum(int tribalSanctionSeqNum)
	{
		this.tribalSanctionSeqNum = tribalSanctionSeqNum;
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
