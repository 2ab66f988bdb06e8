/*
 * Holds one service-assessment record as private fields with plain accessors. The fields cover
 * yes/no switches, score and reason codes, and time figures. No field is derived from another, and
 * no setter checks its input. The indvId and fasSeqNum field names also appear in the assessment
 * and assessment-task cargos, but nothing here ties those records together. Most switches are char
 * and default to the value zero, while voidSw is a String that defaults to null. Callers must
 * treat these two kinds of switch differently.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_FUN_ASSESMENT_SERVICE: a property per column, named as the column in camel case.
 */
public class DcFunAssesmentServiceCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized instances from before a field change still pass the version check;
	 * new fields read back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this value. It is the package name plus the class name without its Cargo
	 * suffix, keeping the spelling of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentService";

	/**
	 * Each char switch is independent and starts at the value zero until set. No switch affects
	 * any other.
	 */
	private char abilityEnjoySw;
	private char appetiteChangeSw;
	/**
	 * The time fields are not computed from each other. For example, setting minutesPerDay to 30
	 * and daysPerWeek to 5 leaves minutesPerWeek at whatever was last set, 0 if never, and not
	 * 150.
	 */
	private int daysPerWeek;
	private char depressedHopelessSw;
	private char dryerSw;
	/**
	 * A primitive long sequence, 0 until set, so a zero cannot be told apart from a missing value.
	 */
	private long fasSeqNum;
	private String impairmentScoreCd;
	private long indvId;
	private char interestPleasureSw;
	private char littleValueSw;
	/**
	 * The meal switches are stored independently, so any combination of breakfast, lunch, supper
	 * and the two home-delivery switches can be set at once.
	 */
	private char mealBreakfastSw;
	private char mealHomeDeliveryDhsSw;
	private char mealHomeDeliveryPrivateSw;
	private char mealLunchSw;
	private char mealSupperSw;
	private int minutesPerDay;
	private int minutesPerWeek;
	private String purchaseReasonCd;
	/**
	 * Text, null until set, and carried only through its getter and setter.
	 */
	private String rowid;
	private char servCargiverSw;
	/**
	 * Nothing here clears the other service switches when this one is set, or the reverse. Any
	 * exclusivity between them is up to callers.
	 */
	private char servNaSw;
	private char servOtherAgencySw;
	private char servPurchaseSw;
	private char servSelfSw;
	private char sleepingProblemSw;
	private String supportScoreCd;
	private String taskCd;
	/**
	 * A String, unlike the char voidSw in the sibling cargos, so an unset value is null. Compare
	 * it with equals, not as a char.
	 */
	private String voidSw;
	private char washerSw;
	/**
	 * Whole hours only. An int cannot hold a value such as 1.5, and no rounding from the minute
	 * fields happens here.
	 */
	private int weeklyHours;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbilityEnjoySw()
	{
		return abilityEnjoySw;
	}

	public void setAbilityEnjoySw(char abilityEnjoySw)
	{
		this.abilityEnjoySw = abilityEnjoySw;
	}

	public char getAppetiteChangeSw()
	{
		return appetiteChangeSw;
	}

	public void setAppetiteChangeSw(char appetiteChangeSw)
	{
		this.appetiteChangeSw = appetiteChangeSw;
	}

	public int getDaysPerWeek()
	{
		return daysPerWeek;
	}

	public void setDaysPerWeek(int daysPerWeek)
	{
		this.daysPerWeek = daysPerWeek;
	}

	public char getDepressedHopelessSw()
	{
		return depressedHopelessSw;
	}

	public void setDepressedHopelessSw(char depressedHopelessSw)
	{
		this.depressedHopelessSw = depressedHopelessSw;
	}

	public char getDryerSw()
	{
		return dryerSw;
	}

	public void setDryerSw(char dryerSw)
	{
		this.dryerSw = dryerSw;
	}

	public long getFasSeqNum()
	{
		return fasSeqNum;
	}

	public void setFasSeqNum(long fasSeqNum)
	{
		this.fasSeqNum = fasSeqNum;
	}

	public String getImpairmentScoreCd()
	{
		return impairmentScoreCd;
	}

	public void setImpairmentScoreCd(String impairmentScoreCd)
	{
		this.impairmentScoreCd = impairmentScoreCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getInterestPleasureSw()
	{
		return interestPleasureSw;
	}

	public void setInterestPleasureSw(char interestPleasureSw)
	{
		this.interestPleasureSw = interestPleasureSw;
	}

	public char getLittleValueSw()
	{
		return littleValueSw;
	}

	public void setLittleValueSw(char littleValueSw)
	{
		this.littleValueSw = littleValueSw;
	}

	public char getMealBreakfastSw()
	{
		return mealBreakfastSw;
	}

	public void setMealBreakfastSw(char mealBreakfastSw)
	{
		this.mealBreakfastSw = mealBreakfastSw;
	}

	public char getMealHomeDeliveryDhsSw()
	{
		return mealHomeDeliveryDhsSw;
	}

	public void setMealHomeDeliveryDhsSw(char mealHomeDeliveryDhsSw)
	{
		this.mealHomeDeliveryDhsSw = mealHomeDeliveryDhsSw;
	}

	public char getMealHomeDeliveryPrivateSw()
	{
		return mealHomeDeliveryPrivateSw;
	}

	public void setMealHomeDeliveryPrivateSw(char mealHomeDeliveryPrivateSw)
	{
		this.mealHomeDeliveryPrivateSw = mealHomeDeliveryPrivateSw;
	}

	public char getMealLunchSw()
	{
		return mealLunchSw;
	}

	public void setMealLunchSw(char mealLunchSw)
	{
		this.mealLunchSw = mealLunchSw;
	}

	public char getMealSupperSw()
	{
		return mealSupperSw;
	}

	public void setMealSupperSw(char mealSupperSw)
	{
		this.mealSupperSw = mealSupperSw;
	}

	public int getMinutesPerDay()
	{
		return minutesPerDay;
	}

	public void setMinutesPerDay(int minutesPerDay)
	{
		this.minutesPerDay = minutesPerDay;
	}

	public int getMinutesPerWeek()
	{
		return minutesPerWeek;
	}

	public void setMinutesPerWeek(int minutesPerWeek)
	{
		this.minutesPerWeek = minutesPerWeek;
	}

	public String getPurchaseReasonCd()
	{
		return purchaseReasonCd;
	}

	public void setPurchaseReasonCd(String purchaseReasonCd)
	{
		this.purchaseReasonCd = purchaseReasonCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getServCargiverSw()
	{
		return servCargiverSw;
	}

	public void setServCargiverSw(char servCargiverSw)
	{
		this.servCargiverSw = servCargiverSw;
	}

	public char getServNaSw()
	{
		return servNaSw;
	}

	public void setServNaSw(char servNaSw)
	{
		this.servNaSw = servNaSw;
	}

	public char getServOtherAgencySw()
	{
		return servOtherAgencySw;
	}

	public void setServOtherAgencySw(char servOtherAgencySw)
	{
		this.servOtherAgencySw = servOtherAgencySw;
	}

	public char getServPurchaseSw()
	{
		return servPurchaseSw;
	}

	public void setServPurchaseSw(char servPurchaseSw)
	{
		this.servPurchaseSw = servPurchaseSw;
	}

	public char getServSelfSw()
	{
		return servSelfSw;
	}

	public void setServSelfSw(char servSelfSw)
	{
		this.servSelfSw = servSelfSw;
	}

	public char getSleepingProblemSw()
	{
		return sleepingProblemSw;
	}

	public void setSleepingProblemSw(char sleepingProblemSw)
	{
		this.sleepingProblemSw = sleepingProblemSw;
	}

	public String getSupportScoreCd()
	{
		return supportScoreCd;
	}

	public void setSupportScoreCd(String supportScoreCd)
	{
		this.supportScoreCd = supportScoreCd;
	}

	public String getTaskCd()
	{
		return taskCd;
	}

	public void setTaskCd(String taskCd)
	{
		this.taskCd = taskCd;
	}

	public String getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Stores the reference as given, so null and empty strings are both accepted and kept
	 * distinct.
	 */
	public void setVoidSw(String voidSw)
	{
		this.voidSw = voidSw;
	}

	public char getWasherSw()
	{
		return washerSw;
	}

	public void setWasherSw(char washerSw)
	{
		this.washerSw = washerSw;
	}

	public int getWeeklyHours()
	{
		return weeklyHours;
	}

	public void setWeeklyHours(int weeklyHours)
	{
		this.weeklyHours = weeklyHours;
	}
}
