/*
 * Carries one flat record of eligibility results as a serializable bean over AuditType0Cargo:
 * thirty-four String fields and one long, each exposed through a plain getter and setter pair.
 * Values pass through untouched, so dates, indicators and codes keep whatever text the caller
 * supplied. Callers that compare, sort or range-check them must parse them first. getTYPE gives a
 * fixed name string for this kind of record.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ACC_TFR_ELIG_REPORT: a property per column, named as the column in camel case.
 */
public class VAccTfrEligReportCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The value is pinned to 1, so serialized copies keep the same class version across builds.
	 * Java serialization then treats added fields as compatible and leaves any field missing from
	 * the stream at its default, null or 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each class keeps its own private copy of this constant, so getTYPE in each class reports
	 * that class's own name string rather than a shared one.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAccTfrEligReport";

	/**
	 * applicationId and transferId are Strings, so two ids that differ only in leading zeros, case
	 * or spacing compare as different values under equals.
	 */
	private String applicationId;
	private String chipCitiOrImIneligCd;
	/**
	 * Date-like fields such as this one are held as text with no format enforced. An empty string
	 * and null stay distinct, and nothing converts between them or checks that an end date falls
	 * after its start date.
	 */
	private String chipEligDeterDt;
	private String chipEligEndDt;
	/**
	 * Indicator fields are free text as well, so a caller testing a flag must compare the exact
	 * stored string, including case and surrounding spaces.
	 */
	private String chipEligInd;
	private String chipEligStartDt;
	private String chipIneligCd;
	private String chipMedicaidResIneligCd;
	private String chipSbhChipEligInd;
	/**
	 * Unlike its siblings ending in Dt, this field ends in Date. The bean property that follows
	 * from its getter and setter is therefore emerDeterDate, and any reflective or
	 * expression-based lookup must use that exact spelling.
	 */
	private String emerDeterDate;
	private String emerEligDeterInd;
	private String emerEligEndDt;
	private String emerEligStartDt;
	private String emerIncomeIneligCd;
	private String emerIneligInd;
	/**
	 * This is the only primitive field in the class. A record that never had it set reads as 0,
	 * not null, so an id of 0 cannot be told apart from a missing one.
	 */
	private long indvId;
	private String mediEligDeterDt;
	private String mediEligEndDt;
	private String mediEligInd;
	private String mediEligStartDt;
	private String mediIneligCd;
	private String mediProgType;
	private String nonAttestedDisabledInd;
	private String nonDeterDate;
	private String nonEligEndDt;
	private String nonEligStartDt;
	private String nonIneligReasonCd;
	private String nonRefInd;
	private String refEligEndDt;
	private String refEligStartDt;
	private String refMediDeterDt;
	private String refMediEligStatusInd;
	/**
	 * These two fields carry a longer prefix than the ref fields above them. Their property names,
	 * refugeeMediAssistEndDt and refugeeMediIneligCd, must be used exactly as spelled when mapping
	 * by name.
	 */
	private String refugeeMediAssistEndDt;
	private String refugeeMediIneligCd;
	private String transferId;

	/**
	 * Returns the constant rather than deriving a name from getClass(), so the result does not
	 * follow the runtime class unless a subclass overrides this method.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getChipCitiOrImIneligCd()
	{
		return chipCitiOrImIneligCd;
	}

	public void setChipCitiOrImIneligCd(String chipCitiOrImIneligCd)
	{
		this.chipCitiOrImIneligCd = chipCitiOrImIneligCd;
	}

	public String getChipEligDeterDt()
	{
		return chipEligDeterDt;
	}

	public void setChipEligDeterDt(String chipEligDeterDt)
	{
		this.chipEligDeterDt = chipEligDeterDt;
	}

	public String getChipEligEndDt()
	{
		return chipEligEndDt;
	}

	public void setChipEligEndDt(String chipEligEndDt)
	{
		this.chipEligEndDt = chipEligEndDt;
	}

	public String getChipEligInd()
	{
		return chipEligInd;
	}

	public void setChipEligInd(String chipEligInd)
	{
		this.chipEligInd = chipEligInd;
	}

	public String getChipEligStartDt()
	{
		return chipEligStartDt;
	}

	public void setChipEligStartDt(String chipEligStartDt)
	{
		this.chipEligStartDt = chipEligStartDt;
	}

	public String getChipIneligCd()
	{
		return chipIneligCd;
	}

	public void setChipIneligCd(String chipIneligCd)
	{
		this.chipIneligCd = chipIneligCd;
	}

	public String getChipMedicaidResIneligCd()
	{
		return chipMedicaidResIneligCd;
	}

	public void setChipMedicaidResIneligCd(String chipMedicaidResIneligCd)
	{
		this.chipMedicaidResIneligCd = chipMedicaidResIneligCd;
	}

	public String getChipSbhChipEligInd()
	{
		return chipSbhChipEligInd;
	}

	public void setChipSbhChipEligInd(String chipSbhChipEligInd)
	{
		this.chipSbhChipEligInd = chipSbhChipEligInd;
	}

	public String getEmerDeterDate()
	{
		return emerDeterDate;
	}

	public void setEmerDeterDate(String emerDeterDate)
	{
		this.emerDeterDate = emerDeterDate;
	}

	public String getEmerEligDeterInd()
	{
		return emerEligDeterInd;
	}

	public void setEmerEligDeterInd(String emerEligDeterInd)
	{
		this.emerEligDeterInd = emerEligDeterInd;
	}

	public String getEmerEligEndDt()
	{
		return emerEligEndDt;
	}

	public void setEmerEligEndDt(String emerEligEndDt)
	{
		this.emerEligEndDt = emerEligEndDt;
	}

	public String getEmerEligStartDt()
	{
		return emerEligStartDt;
	}

	public void setEmerEligStartDt(String emerEligStartDt)
	{
		this.emerEligStartDt = emerEligStartDt;
	}

	public String getEmerIncomeIneligCd()
	{
		return emerIncomeIneligCd;
	}

	public void setEmerIncomeIneligCd(String emerIncomeIneligCd)
	{
		this.emerIncomeIneligCd = emerIncomeIneligCd;
	}

	public String getEmerIneligInd()
	{
		return emerIneligInd;
	}

	public void setEmerIneligInd(String emerIneligInd)
	{
		this.emerIneligInd = emerIneligInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Takes a long, so ids up to 9223372036854775807 fit without overflow, and an int argument
	 * widens implicitly.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMediEligDeterDt()
	{
		return mediEligDeterDt;
	}

	public void setMediEligDeterDt(String mediEligDeterDt)
	{
		this.mediEligDeterDt = mediEligDeterDt;
	}

	public String getMediEligEndDt()
	{
		return mediEligEndDt;
	}

	public void setMediEligEndDt(String mediEligEndDt)
	{
		this.mediEligEndDt = mediEligEndDt;
	}

	public String getMediEligInd()
	{
		return mediEligInd;
	}

	public void setMediEligInd(String mediEligInd)
	{
		this.mediEligInd = mediEligInd;
	}

	public String getMediEligStartDt()
	{
		return mediEligStartDt;
	}

	public void setMediEligStartDt(String mediEligStartDt)
	{
		this.mediEligStartDt = mediEligStartDt;
	}

	public String getMediIneligCd()
	{
		return mediIneligCd;
	}

	public void setMediIneligCd(String mediIneligCd)
	{
		this.mediIneligCd = mediIneligCd;
	}

	public String getMediProgType()
	{
		return mediProgType;
	}

	public void setMediProgType(String mediProgType)
	{
		this.mediProgType = mediProgType;
	}

	public String getNonAttestedDisabledInd()
	{
		return nonAttestedDisabledInd;
	}

	public void setNonAttestedDisabledInd(String nonAttestedDisabledInd)
	{
		this.nonAttestedDisabledInd = nonAttestedDisabledInd;
	}

	public String getNonDeterDate()
	{
		return nonDeterDate;
	}

	public void setNonDeterDate(String nonDeterDate)
	{
		this.nonDeterDate = nonDeterDate;
	}

	public String getNonEligEndDt()
	{
		return nonEligEndDt;
	}

	public void setNonEligEndDt(String nonEligEndDt)
	{
		this.nonEligEndDt = nonEligEndDt;
	}

	public String getNonEligStartDt()
	{
		return nonEligStartDt;
	}

	public void setNonEligStartDt(String nonEligStartDt)
	{
		this.nonEligStartDt = nonEligStartDt;
	}

	public String getNonIneligReasonCd()
	{
		return nonIneligReasonCd;
	}

	public void setNonIneligReasonCd(String nonIneligReasonCd)
	{
		this.nonIneligReasonCd = nonIneligReasonCd;
	}

	public String getNonRefInd()
	{
		return nonRefInd;
	}

	public void setNonRefInd(String nonRefInd)
	{
		this.nonRefInd = nonRefInd;
	}

	public String getRefEligEndDt()
	{
		return refEligEndDt;
	}

	public void setRefEligEndDt(String refEligEndDt)
	{
		this.refEligEndDt = refEligEndDt;
	}

	public String getRefEligStartDt()
	{
		return refEligStartDt;
	}

	public void setRefEligStartDt(String refEligStartDt)
	{
		this.refEligStartDt = refEligStartDt;
	}

	public String getRefMediDeterDt()
	{
		return refMediDeterDt;
	}

	public void setRefMediDeterDt(String refMediDeterDt)
	{
		this.refMediDeterDt = refMediDeterDt;
	}

	public String getRefMediEligStatusInd()
	{
		return refMediEligStatusInd;
	}

	public void setRefMediEligStatusInd(String refMediEligStatusInd)
	{
		this.refMediEligStatusInd = refMediEligStatusInd;
	}

	public String getRefugeeMediAssistEndDt()
	{
		return refugeeMediAssistEndDt;
	}

	public void setRefugeeMediAssistEndDt(String refugeeMediAssistEndDt)
	{
		this.refugeeMediAssistEndDt = refugeeMediAssistEndDt;
	}

	public String getRefugeeMediIneligCd()
	{
		return refugeeMediIneligCd;
	}

	public void setRefugeeMediIneligCd(String refugeeMediIneligCd)
	{
		this.refugeeMediIneligCd = refugeeMediIneligCd;
	}

	public String getTransferId()
	{
		return transferId;
	}

	/**
	 * The last setter in the class. Like every other setter here, it overwrites the previous value
	 * outright, and passing null clears the field.
	 */
	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
