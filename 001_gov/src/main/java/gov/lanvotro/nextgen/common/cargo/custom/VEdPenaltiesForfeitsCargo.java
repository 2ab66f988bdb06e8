/*
 * Setters store each value as given, with no checks, and getters return it unchanged; getTYPE
 * returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ED_PENALTIES_FORFEITS: a property per column, named as the column in camel case.
 */
public class VEdPenaltiesForfeitsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The string is the package name plus the view name without the Cargo suffix, so it differs
	 * from the name that getClass().getName() returns for this class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEdPenaltiesForfeits";

	/**
	 * The three long fields default to 0 when never set and cannot hold null, so an unset value
	 * and a stored 0 look the same.
	 */
	private long t1EdgNum;
	private long t1IndvId;
	private String t1PenDisTypeCd;
	private String t1ProgramCd;
	private long t2CaseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public String getT1PenDisTypeCd()
	{
		return t1PenDisTypeCd;
	}

	public void setT1PenDisTypeCd(String t1PenDisTypeCd)
	{
		this.t1PenDisTypeCd = t1PenDisTypeCd;
	}

	public String getT1ProgramCd()
	{
		return t1ProgramCd;
	}

	public void setT1ProgramCd(String t1ProgramCd)
	{
		this.t1ProgramCd = t1ProgramCd;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}
}
