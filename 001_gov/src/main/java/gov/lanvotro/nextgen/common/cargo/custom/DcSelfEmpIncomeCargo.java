/*
 * Holds one self-employment income record as a mutable bean in which every setter only assigns its
 * field and every getter only returns it, with no validation, conversion or defaulting. getTYPE
 * hands back a fixed string, and nothing else is added to the base cargo it extends. Fields never
 * set keep Java defaults: null for strings and timestamps, zero for numbers, and the character
 * with code zero for the char switches.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_INCOME: a property per column, named as the column in camel case.
 */
public class DcSelfEmpIncomeCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Kept at 1 so Java serialization accepts streams written before and after fields are added; a
	 * field missing from an older stream comes back with its default instead of failing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only value getTYPE returns; being a plain literal, it does not follow a rename or move
	 * of the class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncome";

	private String busActivityTxt;
	private String busName;
	private String busTypeCd;
	/**
	 * A char, not a boolean, so an unset value is the character with code zero and a test such as
	 * == 'Y' is false until the setter runs.
	 */
	private char excludeIncomeDeduction;
	/**
	 * The setter keeps the caller's Timestamp object and the getter returns that same object, so
	 * calling setTime on it from either side changes this cargo too.
	 */
	private Timestamp finalPayDt;
	private String finalPayRsnCd;
	/**
	 * Whole hours only; a figure such as 37.5 has to be rounded or cut by the caller before it
	 * fits this int.
	 */
	private int hoursWeek;
	private String incExpVrfCd;
	private String incomeDocumentationCd;
	private String incomeDocumentationSubCd;
	/**
	 * Together with selfEmpSeqNum, this forms the pair of long fields that the pay-expense,
	 * partnership, S-corp and schedule cargos also carry.
	 */
	private long indvId;
	private char jointlyOwnedSw;
	private char minimumWageReqSw;
	/**
	 * A binary double, so an amount like 0.10 is held as the nearest double and sums of many
	 * amounts can drift from exact decimal totals in the last digits.
	 */
	private double passAccountAmt;
	private long selfEmpSeqNum;
	private String ssDisplayMessage;
	/**
	 * Text, not a number, so ordering is by characters: "9".compareTo("10") is positive because
	 * '9' sorts after '1'.
	 */
	private String taxYear;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusActivityTxt()
	{
		return busActivityTxt;
	}

	public void setBusActivityTxt(String busActivityTxt)
	{
		this.busActivityTxt = busActivityTxt;
	}

	public String getBusName()
	{
		return busName;
	}

	public void setBusName(String busName)
	{
		this.busName = busName;
	}

	public String getBusTypeCd()
	{
		return busTypeCd;
	}

	public void setBusTypeCd(String busTypeCd)
	{
		this.busTypeCd = busTypeCd;
	}

	public char getExcludeIncomeDeduction()
	{
		return excludeIncomeDeduction;
	}

	public void setExcludeIncomeDeduction(char excludeIncomeDeduction)
	{
		this.excludeIncomeDeduction = excludeIncomeDeduction;
	}

	public Timestamp getFinalPayDt()
	{
		return finalPayDt;
	}

	public void setFinalPayDt(Timestamp finalPayDt)
	{
		this.finalPayDt = finalPayDt;
	}

	public String getFinalPayRsnCd()
	{
		return finalPayRsnCd;
	}

	public void setFinalPayRsnCd(String finalPayRsnCd)
	{
		this.finalPayRsnCd = finalPayRsnCd;
	}

	public int getHoursWeek()
	{
		return hoursWeek;
	}

	public void setHoursWeek(int hoursWeek)
	{
		this.hoursWeek = hoursWeek;
	}

	public String getIncExpVrfCd()
	{
		return incExpVrfCd;
	}

	public void setIncExpVrfCd(String incExpVrfCd)
	{
		this.incExpVrfCd = incExpVrfCd;
	}

	public String getIncomeDocumentationCd()
	{
		return incomeDocumentationCd;
	}

	public void setIncomeDocumentationCd(String incomeDocumentationCd)
	{
		this.incomeDocumentationCd = incomeDocumentationCd;
	}

	public String getIncomeDocumentationSubCd()
	{
		return incomeDocumentationSubCd;
	}

	public void setIncomeDocumentationSubCd(String incomeDocumentationSubCd)
	{
		this.incomeDocumentationSubCd = incomeDocumentationSubCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public char getMinimumWageReqSw()
	{
		return minimumWageReqSw;
	}

	public void setMinimumWageReqSw(char minimumWageReqSw)
	{
		this.minimumWageReqSw = minimumWageReqSw;
	}

	public double getPassAccountAmt()
	{
		return passAccountAmt;
	}

	public void setPassAccountAmt(double passAccountAmt)
	{
		this.passAccountAmt = passAccountAmt;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getTaxYear()
	{
		return taxYear;
	}

	public void setTaxYear(String taxYear)
	{
		this.taxYear = taxYear;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
