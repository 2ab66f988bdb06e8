/*
 * Carries one individual's IPV sanction record as a bean of plain getters and setters: each setter
 * stores its argument and each getter returns it. Nothing checks related fields against each
 * other, such as the start and end dates against the month count. Dates are java.sql.Timestamp,
 * switches are single char values and codes are String, and no code is restricted to a known set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INDV_IPV_SANCTIONS: a property per column, named as the column in camel case.
 */
public class DcIndvIpvSanctionsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this literal as is. It is the package and class name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctions";

	/**
	 * caseNum is a boxed Long, unlike the primitive ids, so it can hold null. Unboxing a null
	 * caseNum into a long anywhere throws NullPointerException.
	 */
	private Long caseNum;
	private Timestamp completedDt;
	private char conversionIndicatorSw;
	private String decisionTypeCd;
	private Timestamp discoveryDt;
	private String discoveryFipsCd;
	private String discoverySourceCd;
	private Timestamp dispositionDt;
	/**
	 * indvId and indvIpvSanctionsSeqNum are primitive long, so an unset value reads as 0 rather
	 * than null.
	 */
	private long indvId;
	private long indvIpvSanctionsSeqNum;
	private String investigationStatusCd;
	private String ipvLvlCd;
	private String ipvProgramCd;
	private String ipvReasonsCd;
	private String ipvStateCd;
	private String ipvType;
	private char perDisqSw;
	private String programCd;
	private Timestamp referralDt;
	private Timestamp reportDt;
	private char residesOnReservation;
	/**
	 * rowid is a String held exactly as given; nothing here parses or checks it.
	 */
	private String rowid;
	private Timestamp sanctionEndDt;
	/**
	 * sanctionMonths is stored independently of sanctionStartDt and sanctionEndDt. Setting one
	 * does not recompute the others, so a start, an end and a month count that disagree are all
	 * kept as given.
	 */
	private int sanctionMonths;
	private Timestamp sanctionStartDt;
	private Timestamp sanctionUpdatedDt;
	private char timelySw;
	private char voidSw;

	/**
	 * An instance method that returns the static constant, so every instance gives the same value.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Accepts null and stores the boxed value as given.
	 */
	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCompletedDt()
	{
		return completedDt;
	}

	public void setCompletedDt(Timestamp completedDt)
	{
		this.completedDt = completedDt;
	}

	public char getConversionIndicatorSw()
	{
		return conversionIndicatorSw;
	}

	public void setConversionIndicatorSw(char conversionIndicatorSw)
	{
		this.conversionIndicatorSw = conversionIndicatorSw;
	}

	public String getDecisionTypeCd()
	{
		return decisionTypeCd;
	}

	public void setDecisionTypeCd(String decisionTypeCd)
	{
		this.decisionTypeCd = decisionTypeCd;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Like every Timestamp setter in this class, it keeps the caller's reference rather than a
	 * copy. Mutating that Timestamp afterwards also changes what getDiscoveryDt returns.
	 */
	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getDiscoveryFipsCd()
	{
		return discoveryFipsCd;
	}

	public void setDiscoveryFipsCd(String discoveryFipsCd)
	{
		this.discoveryFipsCd = discoveryFipsCd;
	}

	public String getDiscoverySourceCd()
	{
		return discoverySourceCd;
	}

	public void setDiscoverySourceCd(String discoverySourceCd)
	{
		this.discoverySourceCd = discoverySourceCd;
	}

	public Timestamp getDispositionDt()
	{
		return dispositionDt;
	}

	public void setDispositionDt(Timestamp dispositionDt)
	{
		this.dispositionDt = dispositionDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getIndvIpvSanctionsSeqNum()
	{
		return indvIpvSanctionsSeqNum;
	}

	public void setIndvIpvSanctionsSeqNum(long indvIpvSanctionsSeqNum)
	{
		this.indvIpvSanctionsSeqNum = indvIpvSanctionsSeqNum;
	}

	public String getInvestigationStatusCd()
	{
		return investigationStatusCd;
	}

	public void setInvestigationStatusCd(String investigationStatusCd)
	{
		this.investigationStatusCd = investigationStatusCd;
	}

	public String getIpvLvlCd()
	{
		return ipvLvlCd;
	}

	public void setIpvLvlCd(String ipvLvlCd)
	{
		this.ipvLvlCd = ipvLvlCd;
	}

	public String getIpvProgramCd()
	{
		return ipvProgramCd;
	}

	public void setIpvProgramCd(String ipvProgramCd)
	{
		this.ipvProgramCd = ipvProgramCd;
	}

	public String getIpvReasonsCd()
	{
		return ipvReasonsCd;
	}

	public void setIpvReasonsCd(String ipvReasonsCd)
	{
		this.ipvReasonsCd = ipvReasonsCd;
	}

	public String getIpvStateCd()
	{
		return ipvStateCd;
	}

	public void setIpvStateCd(String ipvStateCd)
	{
		this.ipvStateCd = ipvStateCd;
	}

	public String getIpvType()
	{
		return ipvType;
	}

	public void setIpvType(String ipvType)
	{
		this.ipvType = ipvType;
	}

	public char getPerDisqSw()
	{
		return perDisqSw;
	}

	public void setPerDisqSw(char perDisqSw)
	{
		this.perDisqSw = perDisqSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getReferralDt()
	{
		return referralDt;
	}

	public void setReferralDt(Timestamp referralDt)
	{
		this.referralDt = referralDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getResidesOnReservation()
	{
		return residesOnReservation;
	}

	public void setResidesOnReservation(char residesOnReservation)
	{
		this.residesOnReservation = residesOnReservation;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getSanctionEndDt()
	{
		return sanctionEndDt;
	}

	public void setSanctionEndDt(Timestamp sanctionEndDt)
	{
		this.sanctionEndDt = sanctionEndDt;
	}

	public int getSanctionMonths()
	{
		return sanctionMonths;
	}

	/**
	 * Any int is accepted, including zero and negative values.
	 */
	public void setSanctionMonths(int sanctionMonths)
	{
		this.sanctionMonths = sanctionMonths;
	}

	public Timestamp getSanctionStartDt()
	{
		return sanctionStartDt;
	}

	public void setSanctionStartDt(Timestamp sanctionStartDt)
	{
		this.sanctionStartDt = sanctionStartDt;
	}

	public Timestamp getSanctionUpdatedDt()
	{
		return sanctionUpdatedDt;
	}

	public void setSanctionUpdatedDt(Timestamp sanctionUpdatedDt)
	{
		this.sanctionUpdatedDt = sanctionUpdatedDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
