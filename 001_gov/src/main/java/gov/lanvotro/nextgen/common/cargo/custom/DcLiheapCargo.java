/*
 * Holds one energy-assistance record for an individual or case as a mutable bean: housing, rent,
 * fuel source, heating cost, shut-off and emergency details. Every field is reached only through
 * its own getter and setter, which store and return the value unchanged. No method checks or
 * derives anything. The types of the fields are uneven: some switches are chars and others are
 * Strings, some dates are Timestamps and one is a String. Callers must therefore use each
 * property's own type. getTYPE returns one fixed string that every instance shares.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_LIHEAP: a property per column, named as the column in camel case.
 */
public class DcLiheapCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Set explicitly so serialization does not compute a UID from the many fields below;
	 * compatible additions keep older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus DcLiheap, without the Cargo suffix of the
	 * class name, so matching code needs this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLiheap";

	/**
	 * A primitive double, so rent reads as 0.0 when never set, and a value like 12.10 is held as a
	 * binary approximation.
	 */
	private double amtRent;
	/**
	 * A boxed Long, unlike indvId, so it stays null until set; assigning getCaseNum() to a
	 * primitive long while it is null throws NullPointerException on unboxing.
	 */
	private Long caseNum;
	private char changeEstCostHeatingSw;
	/**
	 * A String switch, so it can be null, empty or longer than one character; a comparison must be
	 * null-safe, for example "Y".equals(getChimneyCleanedSw()).
	 */
	private String chimneyCleanedSw;
	private String chimneyVendor;
	private String completeyOutofFuelSw;
	private String deliverableFuelTypCd;
	private String deliverableFuelTypOther;
	/**
	 * Timestamp fields keep nanoseconds, and the setters store the caller's object itself, so
	 * changes the caller makes to it later show here.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Held as text, not a number, so any arithmetic on the rate needs parsing by the caller, and
	 * malformed text is accepted as is.
	 */
	private String electricityRate;
	private char emergAsstnSw;
	/**
	 * The current and new heating cost estimates are both Strings and are not compared or parsed
	 * here; changeEstCostHeatingSw is set separately and is not derived from them.
	 */
	private String estimatedCostHeating;
	private String fuelSrcTurnedOffSw;
	private String furnaceCleanedSw;
	private String furnaceVendor;
	private String heatingSeason;
	private char homeSplitSw;
	/**
	 * Primitive, so it is 0 when never set, while caseNum is null in that state.
	 */
	private long indvId;
	private String ineligTribLi;
	private String landlordName;
	private String landlordTelNum;
	private String lifeThreatningSw;
	private String lndTelephone;
	/**
	 * A String, not a date type, so no format is enforced, and ordering by this value sorts as
	 * text, not by date.
	 */
	private String moveInDt;
	private String nearlyOutofFuelSw;
	private String newEstimatedCostHeating;
	/**
	 * The three bedroom counts are primitive longs that read 0 until set; this class keeps no
	 * total, so a caller that needs one adds the three getters.
	 */
	private long noBedroomBasement;
	private long noBedroomMainFloor;
	private long noBedroomUpstair;
	private String other;
	private String ownRentHmCd;
	/**
	 * Free text, not a count, so a value such as "3" must be parsed by any caller doing
	 * arithmetic.
	 */
	private String paidForFuelMnths;
	private String paidForFuelSw;
	private String piLivedInHouseSw;
	private String primaryHeatCd;
	private char rcvRentalAsstSw;
	/**
	 * Shares the caller's Timestamp reference, like the other Timestamp fields.
	 */
	private Timestamp reportDt;
	private String reqFuelImmSw;
	private char rntFreeHmeSw;
	private char rntIncludeHeatingSw;
	private String rntIncludeHeatingVrf;
	private String secondaryHeat;
	private String secondaryHeatSw;
	/**
	 * Kept independently of shutOffNoticeSw; nothing here requires a date when the notice switch
	 * is set.
	 */
	private Timestamp shutOffDt;
	private String shutOffNoticeSw;
	private String sourcePowerExplain;
	private String sourceProvideFuelExpl;
	private String sourceProvideFuelOth;
	private char sourceProvideFuelSw;
	private char sourceProvidePowerSw;
	private char timelySw;
	private String typHomeCd;
	private String typOfFuelDiscRcvCd;
	/**
	 * A java.util.Date, not a Timestamp as the other dates are, so it has no nanosecond part.
	 */
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtRent()
	{
		return amtRent;
	}

	public void setAmtRent(double amtRent)
	{
		this.amtRent = amtRent;
	}

	/**
	 * Returns null when no case number has been set, so callers unboxing it must check for null
	 * first.
	 */
	public Long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Accepts null, which returns the field to its unset state.
	 */
	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getChangeEstCostHeatingSw()
	{
		return changeEstCostHeatingSw;
	}

	public void setChangeEstCostHeatingSw(char changeEstCostHeatingSw)
	{
		this.changeEstCostHeatingSw = changeEstCostHeatingSw;
	}

	public String getChimneyCleanedSw()
	{
		return chimneyCleanedSw;
	}

	public void setChimneyCleanedSw(String chimneyCleanedSw)
	{
		this.chimneyCleanedSw = chimneyCleanedSw;
	}

	public String getChimneyVendor()
	{
		return chimneyVendor;
	}

	public void setChimneyVendor(String chimneyVendor)
	{
		this.chimneyVendor = chimneyVendor;
	}

	public String getCompleteyOutofFuelSw()
	{
		return completeyOutofFuelSw;
	}

	public void setCompleteyOutofFuelSw(String completeyOutofFuelSw)
	{
		this.completeyOutofFuelSw = completeyOutofFuelSw;
	}

	public String getDeliverableFuelTypCd()
	{
		return deliverableFuelTypCd;
	}

	public void setDeliverableFuelTypCd(String deliverableFuelTypCd)
	{
		this.deliverableFuelTypCd = deliverableFuelTypCd;
	}

	public String getDeliverableFuelTypOther()
	{
		return deliverableFuelTypOther;
	}

	public void setDeliverableFuelTypOther(String deliverableFuelTypOther)
	{
		this.deliverableFuelTypOther = deliverableFuelTypOther;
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

	public String getElectricityRate()
	{
		return electricityRate;
	}

	public void setElectricityRate(String electricityRate)
	{
		this.electricityRate = electricityRate;
	}

	public char getEmergAsstnSw()
	{
		return emergAsstnSw;
	}

	public void setEmergAsstnSw(char emergAsstnSw)
	{
		this.emergAsstnSw = emergAsstnSw;
	}

	public String getEstimatedCostHeating()
	{
		return estimatedCostHeating;
	}

	public void setEstimatedCostHeating(String estimatedCostHeating)
	{
		this.estimatedCostHeating = estimatedCostHeating;
	}

	public String getFuelSrcTurnedOffSw()
	{
		return fuelSrcTurnedOffSw;
	}

	public void setFuelSrcTurnedOffSw(String fuelSrcTurnedOffSw)
	{
		this.fuelSrcTurnedOffSw = fuelSrcTurnedOffSw;
	}

	public String getFurnaceCleanedSw()
	{
		return furnaceCleanedSw;
	}

	public void setFurnaceCleanedSw(String furnaceCleanedSw)
	{
		this.furnaceCleanedSw = furnaceCleanedSw;
	}

	public String getFurnaceVendor()
	{
		return furnaceVendor;
	}

	public void setFurnaceVendor(String furnaceVendor)
	{
		this.furnaceVendor = furnaceVendor;
	}

	public String getHeatingSeason()
	{
		return heatingSeason;
	}

	public void setHeatingSeason(String heatingSeason)
	{
		this.heatingSeason = heatingSeason;
	}

	public char getHomeSplitSw()
	{
		return homeSplitSw;
	}

	public void setHomeSplitSw(char homeSplitSw)
	{
		this.homeSplitSw = homeSplitSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIneligTribLi()
	{
		return ineligTribLi;
	}

	public void setIneligTribLi(String ineligTribLi)
	{
		this.ineligTribLi = ineligTribLi;
	}

	public String getLandlordName()
	{
		return landlordName;
	}

	public void setLandlordName(String landlordName)
	{
		this.landlordName = landlordName;
	}

	public String getLandlordTelNum()
	{
		return landlordTelNum;
	}

	public void setLandlordTelNum(String landlordTelNum)
	{
		this.landlordTelNum = landlordTelNum;
	}

	public String getLifeThreatningSw()
	{
		return lifeThreatningSw;
	}

	public void setLifeThreatningSw(String lifeThreatningSw)
	{
		this.lifeThreatningSw = lifeThreatningSw;
	}

	public String getLndTelephone()
	{
		return lndTelephone;
	}

	public void setLndTelephone(String lndTelephone)
	{
		this.lndTelephone = lndTelephone;
	}

	public String getMoveInDt()
	{
		return moveInDt;
	}

	/**
	 * Stores the text unchanged; no date parsing or check takes place.
	 */
	public void setMoveInDt(String moveInDt)
	{
		this.moveInDt = moveInDt;
	}

	public String getNearlyOutofFuelSw()
	{
		return nearlyOutofFuelSw;
	}

	public void setNearlyOutofFuelSw(String nearlyOutofFuelSw)
	{
		this.nearlyOutofFuelSw = nearlyOutofFuelSw;
	}

	public String getNewEstimatedCostHeating()
	{
		return newEstimatedCostHeating;
	}

	public void setNewEstimatedCostHeating(String newEstimatedCostHeating)
	{
		this.newEstimatedCostHeating = newEstimatedCostHeating;
	}

	/**
	 * Reads 0 both when unset and when set to zero.
	 */
	public long getNoBedroomBasement()
	{
		return noBedroomBasement;
	}

	public void setNoBedroomBasement(long noBedroomBasement)
	{
		this.noBedroomBasement = noBedroomBasement;
	}

	public long getNoBedroomMainFloor()
	{
		return noBedroomMainFloor;
	}

	public void setNoBedroomMainFloor(long noBedroomMainFloor)
	{
		this.noBedroomMainFloor = noBedroomMainFloor;
	}

	public long getNoBedroomUpstair()
	{
		return noBedroomUpstair;
	}

	public void setNoBedroomUpstair(long noBedroomUpstair)
	{
		this.noBedroomUpstair = noBedroomUpstair;
	}

	public String getOther()
	{
		return other;
	}

	public void setOther(String other)
	{
		this.other = other;
	}

	public String getOwnRentHmCd()
	{
		return ownRentHmCd;
	}

	public void setOwnRentHmCd(String ownRentHmCd)
	{
		this.ownRentHmCd = ownRentHmCd;
	}

	public String getPaidForFuelMnths()
	{
		return paidForFuelMnths;
	}

	public void setPaidForFuelMnths(String paidForFuelMnths)
	{
		this.paidForFuelMnths = paidForFuelMnths;
	}

	public String getPaidForFuelSw()
	{
		return paidForFuelSw;
	}

	public void setPaidForFuelSw(String paidForFuelSw)
	{
		this.paidForFuelSw = paidForFuelSw;
	}

	public String getPiLivedInHouseSw()
	{
		return piLivedInHouseSw;
	}

	public void setPiLivedInHouseSw(String piLivedInHouseSw)
	{
		this.piLivedInHouseSw = piLivedInHouseSw;
	}

	public String getPrimaryHeatCd()
	{
		return primaryHeatCd;
	}

	public void setPrimaryHeatCd(String primaryHeatCd)
	{
		this.primaryHeatCd = primaryHeatCd;
	}

	public char getRcvRentalAsstSw()
	{
		return rcvRentalAsstSw;
	}

	public void setRcvRentalAsstSw(char rcvRentalAsstSw)
	{
		this.rcvRentalAsstSw = rcvRentalAsstSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getReqFuelImmSw()
	{
		return reqFuelImmSw;
	}

	public void setReqFuelImmSw(String reqFuelImmSw)
	{
		this.reqFuelImmSw = reqFuelImmSw;
	}

	public char getRntFreeHmeSw()
	{
		return rntFreeHmeSw;
	}

	public void setRntFreeHmeSw(char rntFreeHmeSw)
	{
		this.rntFreeHmeSw = rntFreeHmeSw;
	}

	public char getRntIncludeHeatingSw()
	{
		return rntIncludeHeatingSw;
	}

	public void setRntIncludeHeatingSw(char rntIncludeHeatingSw)
	{
		this.rntIncludeHeatingSw = rntIncludeHeatingSw;
	}

	public String getRntIncludeHeatingVrf()
	{
		return rntIncludeHeatingVrf;
	}

	public void setRntIncludeHeatingVrf(String rntIncludeHeatingVrf)
	{
		this.rntIncludeHeatingVrf = rntIncludeHeatingVrf;
	}

	public String getSecondaryHeat()
	{
		return secondaryHeat;
	}

	public void setSecondaryHeat(String secondaryHeat)
	{
		this.secondaryHeat = secondaryHeat;
	}

	public String getSecondaryHeatSw()
	{
		return secondaryHeatSw;
	}

	public void setSecondaryHeatSw(String secondaryHeatSw)
	{
		this.secondaryHeatSw = secondaryHeatSw;
	}

	public Timestamp getShutOffDt()
	{
		return shutOffDt;
	}

	public void setShutOffDt(Timestamp shutOffDt)
	{
		this.shutOffDt = shutOffDt;
	}

	public String getShutOffNoticeSw()
	{
		return shutOffNoticeSw;
	}

	public void setShutOffNoticeSw(String shutOffNoticeSw)
	{
		this.shutOffNoticeSw = shutOffNoticeSw;
	}

	public String getSourcePowerExplain()
	{
		return sourcePowerExplain;
	}

	public void setSourcePowerExplain(String sourcePowerExplain)
	{
		this.sourcePowerExplain = sourcePowerExplain;
	}

	public String getSourceProvideFuelExpl()
	{
		return sourceProvideFuelExpl;
	}

	public void setSourceProvideFuelExpl(String sourceProvideFuelExpl)
	{
		this.sourceProvideFuelExpl = sourceProvideFuelExpl;
	}

	public String getSourceProvideFuelOth()
	{
		return sourceProvideFuelOth;
	}

	public void setSourceProvideFuelOth(String sourceProvideFuelOth)
	{
		this.sourceProvideFuelOth = sourceProvideFuelOth;
	}

	public char getSourceProvideFuelSw()
	{
		return sourceProvideFuelSw;
	}

	public void setSourceProvideFuelSw(char sourceProvideFuelSw)
	{
		this.sourceProvideFuelSw = sourceProvideFuelSw;
	}

	public char getSourceProvidePowerSw()
	{
		return sourceProvidePowerSw;
	}

	public void setSourceProvidePowerSw(char sourceProvidePowerSw)
	{
		this.sourceProvidePowerSw = sourceProvidePowerSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getTypHomeCd()
	{
		return typHomeCd;
	}

	public void setTypHomeCd(String typHomeCd)
	{
		this.typHomeCd = typHomeCd;
	}

	public String getTypOfFuelDiscRcvCd()
	{
		return typOfFuelDiscRcvCd;
	}

	public void setTypOfFuelDiscRcvCd(String typOfFuelDiscRcvCd)
	{
		this.typOfFuelDiscRcvCd = typOfFuelDiscRcvCd;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this record too.
	 */
	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Stores any char, with no check that it is one of the expected flag letters.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
