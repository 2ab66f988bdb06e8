/*
 * Carries one AL_INDV_TANF_TL_DETAILS row as a mutable bean on the AbstractType1Cargo base. Each
 * column is a private field with a getter and setter that store the value untouched, with no
 * validation, defaulting or cross-field rules. Column types are mixed: some dates are Timestamps
 * and some are Strings, and switches are a char in one place and a String in another, so callers
 * must match each property's own type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_INDV_TANF_TL_DETAILS: a property per column, named as the column in camel case.
 */
public class AlIndvTanfTlDetailsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A literal shared by every instance and returned by getTYPE. It does not follow renames of
	 * the class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetails";

	private String adjReasonCd;
	/**
	 * benefitMonth is a Timestamp while benefitNum beside it is a String. Nothing here relates the
	 * two.
	 */
	private Timestamp benefitMonth;
	private String benefitNum;
	private Timestamp effBeginDt;
	/**
	 * effEndDt is held as text while effBeginDt is a Timestamp, so nothing here compares them or
	 * keeps begin before end.
	 */
	private String effEndDt;
	private String histNavInd;
	/**
	 * A char never set reads as char 0, which matches no letter a caller might test for.
	 */
	private char includeInd;
	private long indvId;
	private Timestamp overrideDt;
	/**
	 * A primitive long, so a row with no override recorded reads 0 here, the same as a stored 0.
	 */
	private long overrideEmpId;
	private String timeLimitTypeCd;
	private String typeOfAssistanceCd;
	/**
	 * Here voidSw is a String, null when unset, whereas the sibling cargos in this package hold
	 * voidSw as a char.
	 */
	private String voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdjReasonCd()
	{
		return adjReasonCd;
	}

	public void setAdjReasonCd(String adjReasonCd)
	{
		this.adjReasonCd = adjReasonCd;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIncludeInd()
	{
		return includeInd;
	}

	public void setIncludeInd(char includeInd)
	{
		this.includeInd = includeInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getOverrideDt()
	{
		return overrideDt;
	}

	public void setOverrideDt(Timestamp overrideDt)
	{
		this.overrideDt = overrideDt;
	}

	public long getOverrideEmpId()
	{
		return overrideEmpId;
	}

	public void setOverrideEmpId(long overrideEmpId)
	{
		this.overrideEmpId = overrideEmpId;
	}

	public String getTimeLimitTypeCd()
	{
		return timeLimitTypeCd;
	}

	public void setTimeLimitTypeCd(String timeLimitTypeCd)
	{
		this.timeLimitTypeCd = timeLimitTypeCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(String voidSw)
	{
		this.voidSw = voidSw;
	}
}
