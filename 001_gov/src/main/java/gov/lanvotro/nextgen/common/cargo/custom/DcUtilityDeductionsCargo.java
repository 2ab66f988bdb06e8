/*
 * Holds one utility deduction record as mutable fields, each read or overwritten directly through
 * its getter and setter. Several values that look numeric or like yes/no switches are kept as
 * String: memberExpenseAmt, outsideAmt, householdMemberSw and outsideHelpSw. No parsing or format
 * check happens on them here. Void state lives in two independent fields, a boolean and a char,
 * and writing one never updates the other. Until set, fields read as 0, false, char 0 or null
 * according to their type; the remaining fields come from AuditType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_UTILITY_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcUtilityDeductionsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value omits the Cargo suffix, so it does not match this class's name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductions";

	private char aidOtherThanLiheaaSw;
	private long caseNum;
	private char dirIndirEnergyAssisSw;
	private Timestamp discoveryDt;
	/**
	 * effBeginDt, effEndDt and expenseEndDt are independent Timestamps; nothing here checks that a
	 * begin date precedes an end date.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Timestamp expenseEndDt;
	private char heatingCoolingExpenseSw;
	private String helpName;
	/**
	 * A String unlike the char switches beside it, so null, blank and multi-character text are all
	 * possible values.
	 */
	private String householdMemberSw;
	private long indvId;
	private char indvUsageOrFlatChargesSw;
	private char liheaaAssistanceSw;
	/**
	 * Held as text; a caller needing a number must parse it, and a blank or non-numeric value
	 * comes back unchanged.
	 */
	private String memberExpenseAmt;
	/**
	 * A double kept apart from the text amounts, so it is not computed from memberExpenseAmt or
	 * outsideAmt.
	 */
	private double monthlyAmt;
	private String otherUtilities;
	private String outsideAmt;
	private String outsideHelpSw;
	private Timestamp reportDt;
	private long sequenceNum;
	private String ssDisplayMessage;
	private char timelySw;
	private String utilityDeductionVrfCd;
	private Date verfReceivedDt;
	/**
	 * voidValue backs isVoid and setVoid, while voidSw backs getVoidSw and setVoidSw. For example,
	 * on a new object setVoid(true) leaves getVoidSw returning char 0.
	 */
	private boolean voidValue;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAidOtherThanLiheaaSw()
	{
		return aidOtherThanLiheaaSw;
	}

	public void setAidOtherThanLiheaaSw(char aidOtherThanLiheaaSw)
	{
		this.aidOtherThanLiheaaSw = aidOtherThanLiheaaSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getDirIndirEnergyAssisSw()
	{
		return dirIndirEnergyAssisSw;
	}

	public void setDirIndirEnergyAssisSw(char dirIndirEnergyAssisSw)
	{
		this.dirIndirEnergyAssisSw = dirIndirEnergyAssisSw;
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

	public Timestamp getExpenseEndDt()
	{
		return expenseEndDt;
	}

	public void setExpenseEndDt(Timestamp expenseEndDt)
	{
		this.expenseEndDt = expenseEndDt;
	}

	public char getHeatingCoolingExpenseSw()
	{
		return heatingCoolingExpenseSw;
	}

	public void setHeatingCoolingExpenseSw(char heatingCoolingExpenseSw)
	{
		this.heatingCoolingExpenseSw = heatingCoolingExpenseSw;
	}

	public String getHelpName()
	{
		return helpName;
	}

	public void setHelpName(String helpName)
	{
		this.helpName = helpName;
	}

	public String getHouseholdMemberSw()
	{
		return householdMemberSw;
	}

	public void setHouseholdMemberSw(String householdMemberSw)
	{
		this.householdMemberSw = householdMemberSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvUsageOrFlatChargesSw()
	{
		return indvUsageOrFlatChargesSw;
	}

	public void setIndvUsageOrFlatChargesSw(char indvUsageOrFlatChargesSw)
	{
		this.indvUsageOrFlatChargesSw = indvUsageOrFlatChargesSw;
	}

	public char getLiheaaAssistanceSw()
	{
		return liheaaAssistanceSw;
	}

	public void setLiheaaAssistanceSw(char liheaaAssistanceSw)
	{
		this.liheaaAssistanceSw = liheaaAssistanceSw;
	}

	public String getMemberExpenseAmt()
	{
		return memberExpenseAmt;
	}

	public void setMemberExpenseAmt(String memberExpenseAmt)
	{
		this.memberExpenseAmt = memberExpenseAmt;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public String getOtherUtilities()
	{
		return otherUtilities;
	}

	public void setOtherUtilities(String otherUtilities)
	{
		this.otherUtilities = otherUtilities;
	}

	public String getOutsideAmt()
	{
		return outsideAmt;
	}

	public void setOutsideAmt(String outsideAmt)
	{
		this.outsideAmt = outsideAmt;
	}

	public String getOutsideHelpSw()
	{
		return outsideHelpSw;
	}

	public void setOutsideHelpSw(String outsideHelpSw)
	{
		this.outsideHelpSw = outsideHelpSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		// Stores whatever text is given, null included, with no length or content check.
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getUtilityDeductionVrfCd()
	{
		return utilityDeductionVrfCd;
	}

	public void setUtilityDeductionVrfCd(String utilityDeductionVrfCd)
	{
		this.utilityDeductionVrfCd = utilityDeductionVrfCd;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	/**
	 * Under JavaBeans naming this boolean getter exposes a property called void, separate from the
	 * voidSw property.
	 */
	public boolean isVoid()
	{
		return voidValue;
	}

	public void setVoid(boolean voidValue)
	{
		this.voidValue = voidValue;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Changes only voidSw; isVoid keeps its own value.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
