/*
 * Carries one DC_TOA_IHFS_EXP_DETAILS row: an expenditure sequence number, the individual, an
 * effective period, discovery and report times, code fields, several amounts and a timely switch.
 * Unlike the other detail cargos it extends AbstractType1Cargo rather than AuditType1Cargo.
 * Amounts, codes and the ability switch are all Strings, so setters store text with no parsing and
 * getters return it unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_IHFS_EXP_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaIhfsExpDetailsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetails";

	/**
	 * A String, not a char like the other switches, so it may be null or longer than one
	 * character.
	 */
	private String abilityPayExcessSw;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Held as text: no numeric parsing, rounding or range check happens here. A caller that needs
	 * arithmetic must convert it, for example with new BigDecimal, which throws
	 * NumberFormatException on non-numeric text.
	 */
	private String expenditureAmt;
	private String histNavInd;
	/**
	 * A primitive long like indvId, so both read 0 on a new instance.
	 */
	private long ihfsExpenditureSeqNum;
	private String ihfsExpenditureTypeCd;
	private long indvId;
	/**
	 * A String rather than a number, so no count or range of months is enforced.
	 */
	private String monthsIntendedCover;
	/**
	 * preTiersCapExpAmt and preTiersSrvSubsidyAmt are text like expenditureAmt and need the same
	 * conversion before they can be summed.
	 */
	private String preTiersCapExpAmt;
	private String preTiersSrvSubsidyAmt;
	private String relationToDisabilityCd;
	private Timestamp reportDt;
	/**
	 * The only char field here; a new instance reads char 0 until setTimelySw runs.
	 */
	private char timelySw;
	private String verificationCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbilityPayExcessSw()
	{
		return abilityPayExcessSw;
	}

	public void setAbilityPayExcessSw(String abilityPayExcessSw)
	{
		this.abilityPayExcessSw = abilityPayExcessSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getExpenditureAmt()
	{
		return expenditureAmt;
	}

	public void setExpenditureAmt(String expenditureAmt)
	{
		this.expenditureAmt = expenditureAmt;
	}

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIhfsExpenditureSeqNum()
	{
		return ihfsExpenditureSeqNum;
	}

	public void setIhfsExpenditureSeqNum(long ihfsExpenditureSeqNum)
	{
		this.ihfsExpenditureSeqNum = ihfsExpenditureSeqNum;
	}

	public String getIhfsExpenditureTypeCd()
	{
		return ihfsExpenditureTypeCd;
	}

	public void setIhfsExpenditureTypeCd(String ihfsExpenditureTypeCd)
	{
		this.ihfsExpenditureTypeCd = ihfsExpenditureTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMonthsIntendedCover()
	{
		return monthsIntendedCover;
	}

	public void setMonthsIntendedCover(String monthsIntendedCover)
	{
		this.monthsIntendedCover = monthsIntendedCover;
	}

	public String getPreTiersCapExpAmt()
	{
		return preTiersCapExpAmt;
	}

	public void setPreTiersCapExpAmt(String preTiersCapExpAmt)
	{
		this.preTiersCapExpAmt = preTiersCapExpAmt;
	}

	public String getPreTiersSrvSubsidyAmt()
	{
		return preTiersSrvSubsidyAmt;
	}

	public void setPreTiersSrvSubsidyAmt(String preTiersSrvSubsidyAmt)
	{
		this.preTiersSrvSubsidyAmt = preTiersSrvSubsidyAmt;
	}

	public String getRelationToDisabilityCd()
	{
		return relationToDisabilityCd;
	}

	public void setRelationToDisabilityCd(String relationToDisabilityCd)
	{
		this.relationToDisabilityCd = relationToDisabilityCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	/**
	 * Returns the code string as stored, possibly null, with no check of valid codes made here.
	 */
	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
	}
}
