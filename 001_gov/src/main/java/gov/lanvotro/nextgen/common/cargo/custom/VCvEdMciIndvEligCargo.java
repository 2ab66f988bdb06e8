/*
 * Carries one eligibility record for an individual as a plain bean. Each setter stores its value
 * and each getter returns it unchanged, with no checks, conversions or derived values. The char
 * and long fields are primitives, so they cannot hold null: a column that was never set reads as 0
 * or the null character.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_CV_ED_MCI_INDV_ELIG: a property per column, named as the column in camel case.
 */
public class VCvEdMciIndvEligCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this number between the writer and the reader of a stream; it
	 * stays 1 when fields change, so a mismatch in it does not cause older serialized copies to be
	 * refused.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed text that getTYPE returns; it is the same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvElig";

	private String cgStatusCd;
	/**
	 * Indicator held as a single char; until it is set, it is the null character, not a blank.
	 */
	private char conversionInd;
	/**
	 * Held as text, unlike the Timestamp fields below, so this class does no date parsing or
	 * checking on it.
	 */
	private String convertDt;
	private char currentEligInd;
	/**
	 * The begin and end timestamps are stored independently; nothing here checks that the end
	 * comes after the begin.
	 */
	private Timestamp eligEffBeginDt;
	private Timestamp eligEffEndDt;
	private long indvId;
	private String partStatusCd;
	private String systemCd;
	private String t1CreateDt;
	private long t1EdgNum;
	private String t1TypeOfAssistanceCd;
	private long t2CaseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public char getConversionInd()
	{
		return conversionInd;
	}

	public void setConversionInd(char conversionInd)
	{
		this.conversionInd = conversionInd;
	}

	public String getConvertDt()
	{
		return convertDt;
	}

	public void setConvertDt(String convertDt)
	{
		this.convertDt = convertDt;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public Timestamp getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(Timestamp eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public Timestamp getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(Timestamp eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public String getSystemCd()
	{
		return systemCd;
	}

	public void setSystemCd(String systemCd)
	{
		this.systemCd = systemCd;
	}

	public String getT1CreateDt()
	{
		return t1CreateDt;
	}

	public void setT1CreateDt(String t1CreateDt)
	{
		this.t1CreateDt = t1CreateDt;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public String getT1TypeOfAssistanceCd()
	{
		return t1TypeOfAssistanceCd;
	}

	public void setT1TypeOfAssistanceCd(String t1TypeOfAssistanceCd)
	{
		this.t1TypeOfAssistanceCd = t1TypeOfAssistanceCd;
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
