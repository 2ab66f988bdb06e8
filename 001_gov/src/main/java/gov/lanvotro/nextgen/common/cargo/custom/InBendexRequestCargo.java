/*
 * Holds the column values of one IN_BENDEX_REQUEST row in memory as a serializable bean, extending
 * AuditType0Cargo. Setters store their arguments as given and getters return them untouched, with
 * no checks between the fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_BENDEX_REQUEST: a property per column, named as the column in camel case.
 */
public class InBendexRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Full class name minus the Cargo suffix, returned as-is by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBendexRequest";

	/**
	 * The fs, ma and tanf switches are primitive chars, so each reads as the zero char until set;
	 * no allowed values are enforced.
	 */
	private char fsSw;
	private long indvId;
	private char maSw;
	/**
	 * The process date is a plain String, so this class neither parses it nor checks its format.
	 */
	private String processDt;
	private char tanfSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getFsSw()
	{
		return fsSw;
	}

	public void setFsSw(char fsSw)
	{
		this.fsSw = fsSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMaSw()
	{
		return maSw;
	}

	public void setMaSw(char maSw)
	{
		this.maSw = maSw;
	}

	public String getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(String processDt)
	{
		this.processDt = processDt;
	}

	public char getTanfSw()
	{
		return tanfSw;
	}

	public void setTanfSw(char tanfSw)
	{
		this.tanfSw = tanfSw;
	}
}
