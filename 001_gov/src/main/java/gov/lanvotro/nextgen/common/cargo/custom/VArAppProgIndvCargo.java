/*
 * Gathers one person's values for an application: switches, authrep name parts, program and
 * medicaid codes, request and archive dates, and application numbers and history sequences told
 * apart by their t1, t2 and t3 prefixes. Each setter stores its argument and each getter returns
 * it, with no checks, so matching the three application numbers or choosing among the prefixed
 * groups is left to callers. Primitive fields read 0 or the zero char when unset, while the two
 * history sequences are boxed and can be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AR_APP_PROG_INDV: a property per column, named as the column in camel case.
 */
public class VArAppProgIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndv";

	/**
	 * Each char switch defaults to the zero char, so code testing for a particular letter treats
	 * an unset switch as not matching.
	 */
	private char aidRequestSw;
	/**
	 * The four authrep name parts are separate fields that may each be null; no combined name is
	 * built here.
	 */
	private String authrepFirstName;
	private String authrepLastName;
	private String authrepMidName;
	private String authrepSufxName;
	private char diversionSw;
	/**
	 * A primitive long that reads 0 when unset, in contrast to the boxed history sequences.
	 */
	private long indvId;
	private char kinshipCareSw;
	/**
	 * Kept as text, so any numeric use needs parsing by the caller.
	 */
	private String liheapMonths;
	private String medicaidTypeCd;
	private String priorCcapCd;
	/**
	 * The dates here are Timestamps shared by reference through the getter and setter.
	 */
	private Timestamp progStatusDt;
	private char specificCrisisSw;
	/**
	 * The t1, t2 and t3 application numbers are stored independently, and nothing requires them to
	 * be equal.
	 */
	private String t1AppNum;
	private char t1ExpeditedSw;
	private String t2AppNum;
	/**
	 * An archive date exists only for the t2 group; it is null when unset.
	 */
	private Timestamp t2ArchiveDt;
	private char t2ExpeditedSw;
	/**
	 * A boxed Long, unlike the primitive indvId, so an absent value is null, and unboxing a null,
	 * as in long s = getT2HistorySeq(), throws NullPointerException.
	 */
	private Long t2HistorySeq;
	private String t2ProgramCd;
	private Timestamp t2RequestDt;
	private String t3AppNum;
	/**
	 * Boxed like t2HistorySeq, so it needs the same null check before unboxing.
	 */
	private Long t3HistorySeq;
	/**
	 * A prior medicaid code exists only in the t3 group; t2 has none, so the groups do not carry
	 * matching fields.
	 */
	private String t3PriorMedicaidCd;
	private String t3ProgramCd;
	private Timestamp t3RequestDt;
	/**
	 * The last of the char switches, with the same zero-char default when unset.
	 */
	private char waitlistScreeningSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAidRequestSw()
	{
		return aidRequestSw;
	}

	public void setAidRequestSw(char aidRequestSw)
	{
		this.aidRequestSw = aidRequestSw;
	}

	public String getAuthrepFirstName()
	{
		return authrepFirstName;
	}

	public void setAuthrepFirstName(String authrepFirstName)
	{
		this.authrepFirstName = authrepFirstName;
	}

	public String getAuthrepLastName()
	{
		return authrepLastName;
	}

	public void setAuthrepLastName(String authrepLastName)
	{
		this.authrepLastName = authrepLastName;
	}

	public String getAuthrepMidName()
	{
		return authrepMidName;
	}

	public void setAuthrepMidName(String authrepMidName)
	{
		this.authrepMidName = authrepMidName;
	}

	public String getAuthrepSufxName()
	{
		return authrepSufxName;
	}

	public void setAuthrepSufxName(String authrepSufxName)
	{
		this.authrepSufxName = authrepSufxName;
	}

	public char getDiversionSw()
	{
		return diversionSw;
	}

	public void setDiversionSw(char diversionSw)
	{
		this.diversionSw = diversionSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getKinshipCareSw()
	{
		return kinshipCareSw;
	}

	public void setKinshipCareSw(char kinshipCareSw)
	{
		this.kinshipCareSw = kinshipCareSw;
	}

	public String getLiheapMonths()
	{
		return liheapMonths;
	}

	public void setLiheapMonths(String liheapMonths)
	{
		this.liheapMonths = liheapMonths;
	}

	public String getMedicaidTypeCd()
	{
		return medicaidTypeCd;
	}

	public void setMedicaidTypeCd(String medicaidTypeCd)
	{
		this.medicaidTypeCd = medicaidTypeCd;
	}

	public String getPriorCcapCd()
	{
		return priorCcapCd;
	}

	public void setPriorCcapCd(String priorCcapCd)
	{
		this.priorCcapCd = priorCcapCd;
	}

	public Timestamp getProgStatusDt()
	{
		return progStatusDt;
	}

	public void setProgStatusDt(Timestamp progStatusDt)
	{
		this.progStatusDt = progStatusDt;
	}

	public char getSpecificCrisisSw()
	{
		return specificCrisisSw;
	}

	public void setSpecificCrisisSw(char specificCrisisSw)
	{
		this.specificCrisisSw = specificCrisisSw;
	}

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}

	public char getT1ExpeditedSw()
	{
		return t1ExpeditedSw;
	}

	public void setT1ExpeditedSw(char t1ExpeditedSw)
	{
		this.t1ExpeditedSw = t1ExpeditedSw;
	}

	public String getT2AppNum()
	{
		return t2AppNum;
	}

	public void setT2AppNum(String t2AppNum)
	{
		this.t2AppNum = t2AppNum;
	}

	public Timestamp getT2ArchiveDt()
	{
		return t2ArchiveDt;
	}

	public void setT2ArchiveDt(Timestamp t2ArchiveDt)
	{
		this.t2ArchiveDt = t2ArchiveDt;
	}

	public char getT2ExpeditedSw()
	{
		return t2ExpeditedSw;
	}

	public void setT2ExpeditedSw(char t2ExpeditedSw)
	{
		this.t2ExpeditedSw = t2ExpeditedSw;
	}

	public Long getT2HistorySeq()
	{
		return t2HistorySeq;
	}

	public void setT2HistorySeq(Long t2HistorySeq)
	{
		this.t2HistorySeq = t2HistorySeq;
	}

	public String getT2ProgramCd()
	{
		return t2ProgramCd;
	}

	public void setT2ProgramCd(String t2ProgramCd)
	{
		this.t2ProgramCd = t2ProgramCd;
	}

	public Timestamp getT2RequestDt()
	{
		return t2RequestDt;
	}

	public void setT2RequestDt(Timestamp t2RequestDt)
	{
		this.t2RequestDt = t2RequestDt;
	}

	public String getT3AppNum()
	{
		return t3AppNum;
	}

	public void setT3AppNum(String t3AppNum)
	{
		this.t3AppNum = t3AppNum;
	}

	public Long getT3HistorySeq()
	{
		return t3HistorySeq;
	}

	public void setT3HistorySeq(Long t3HistorySeq)
	{
		this.t3HistorySeq = t3HistorySeq;
	}

	public String getT3PriorMedicaidCd()
	{
		return t3PriorMedicaidCd;
	}

	public void setT3PriorMedicaidCd(String t3PriorMedicaidCd)
	{
		this.t3PriorMedicaidCd = t3PriorMedicaidCd;
	}

	public String getT3ProgramCd()
	{
		return t3ProgramCd;
	}

	public void setT3ProgramCd(String t3ProgramCd)
	{
		this.t3ProgramCd = t3ProgramCd;
	}

	public Timestamp getT3RequestDt()
	{
		return t3RequestDt;
	}

	public void setT3RequestDt(Timestamp t3RequestDt)
	{
		this.t3RequestDt = t3RequestDt;
	}

	public char getWaitlistScreeningSw()
	{
		return waitlistScreeningSw;
	}

	public void setWaitlistScreeningSw(char waitlistScreeningSw)
	{
		this.waitlistScreeningSw = waitlistScreeningSw;
	}
}
