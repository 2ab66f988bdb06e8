/*
 * Holds one vehicle resource record as mutable fields, with direct getters and setters and nothing
 * computed between them. The amounts mix types: equityValueAmt and fairMarketValueAmt are doubles,
 * while owedAmt is an int. No value is derived from the others, so equity is not computed here as
 * market value minus the owed amount. Fields read as their type's default until set, and inherited
 * fields come from DcResourceCargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_VEHICLES: a property per column, named as the column in camel case.
 */
public class DcVehiclesCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it breaks reading of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value lacks the Cargo suffix, so it differs from the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcVehicles";

	/**
	 * accessibleSw and inacessableSw are separate fields; setting one never changes the other, so
	 * they can hold any combination.
	 */
	private char accessibleSw;
	private char condAssistAgreementSw;
	private double equityValueAmt;
	private double fairMarketValueAmt;
	/**
	 * finalDt is a Timestamp, while inaccessReviewDt and verfReceivedDt are java.util.Date. A
	 * Timestamp can still be passed to those setters because it extends Date.
	 */
	private Timestamp finalDt;
	private char goodFaithSw;
	private char histNavInd;
	private Date inaccessReviewDt;
	private char inacessableSw;
	private char incomeProducingSw;
	private char jointlyOwnedSw;
	/**
	 * make and model are stored as given, with no trimming or case change, and read null until
	 * set.
	 */
	private String make;
	private String model;
	/**
	 * Reads 0 until set; no range check bounds the year.
	 */
	private int modelYear;
	/**
	 * An int, so it holds only whole amounts up to 2147483647, while the other two amounts are
	 * doubles.
	 */
	private int owedAmt;
	private String reasonNotAccessible;
	private char reservationForVehicleSw;
	private char timelySw;
	private char transferredSw;
	private String typeVrfCd;
	private String vehChrCd;
	private char vehicleLicensedSw;
	private char vehicleProduceReturnSw;
	private Date verfReceivedDt;
	private char voidSw;
	private String whoLivesInHomeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(char accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public char getCondAssistAgreementSw()
	{
		return condAssistAgreementSw;
	}

	public void setCondAssistAgreementSw(char condAssistAgreementSw)
	{
		this.condAssistAgreementSw = condAssistAgreementSw;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public double getFairMarketValueAmt()
	{
		return fairMarketValueAmt;
	}

	public void setFairMarketValueAmt(double fairMarketValueAmt)
	{
		this.fairMarketValueAmt = fairMarketValueAmt;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, so later changes to that object show through
	 * getFinalDt.
	 */
	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public char getGoodFaithSw()
	{
		return goodFaithSw;
	}

	public void setGoodFaithSw(char goodFaithSw)
	{
		this.goodFaithSw = goodFaithSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Date getInaccessReviewDt()
	{
		return inaccessReviewDt;
	}

	public void setInaccessReviewDt(Date inaccessReviewDt)
	{
		this.inaccessReviewDt = inaccessReviewDt;
	}

	public char getInacessableSw()
	{
		return inacessableSw;
	}

	public void setInacessableSw(char inacessableSw)
	{
		this.inacessableSw = inacessableSw;
	}

	public char getIncomeProducingSw()
	{
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(char incomeProducingSw)
	{
		this.incomeProducingSw = incomeProducingSw;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getMake()
	{
		return make;
	}

	public void setMake(String make)
	{
		this.make = make;
	}

	public String getModel()
	{
		return model;
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public int getModelYear()
	{
		return modelYear;
	}

	public void setModelYear(int modelYear)
	{
		this.modelYear = modelYear;
	}

	public int getOwedAmt()
	{
		return owedAmt;
	}

	/**
	 * Accepts any int, negatives included.
	 */
	public void setOwedAmt(int owedAmt)
	{
		this.owedAmt = owedAmt;
	}

	public String getReasonNotAccessible()
	{
		return reasonNotAccessible;
	}

	public void setReasonNotAccessible(String reasonNotAccessible)
	{
		this.reasonNotAccessible = reasonNotAccessible;
	}

	public char getReservationForVehicleSw()
	{
		return reservationForVehicleSw;
	}

	public void setReservationForVehicleSw(char reservationForVehicleSw)
	{
		this.reservationForVehicleSw = reservationForVehicleSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getTransferredSw()
	{
		return transferredSw;
	}

	public void setTransferredSw(char transferredSw)
	{
		this.transferredSw = transferredSw;
	}

	public String getTypeVrfCd()
	{
		return typeVrfCd;
	}

	public void setTypeVrfCd(String typeVrfCd)
	{
		this.typeVrfCd = typeVrfCd;
	}

	public String getVehChrCd()
	{
		return vehChrCd;
	}

	/**
	 * Stores the code text as given; no lookup or validation is done here.
	 */
	public void setVehChrCd(String vehChrCd)
	{
		this.vehChrCd = vehChrCd;
	}

	public char getVehicleLicensedSw()
	{
		return vehicleLicensedSw;
	}

	public void setVehicleLicensedSw(char vehicleLicensedSw)
	{
		this.vehicleLicensedSw = vehicleLicensedSw;
	}

	public char getVehicleProduceReturnSw()
	{
		return vehicleProduceReturnSw;
	}

	public void setVehicleProduceReturnSw(char vehicleProduceReturnSw)
	{
		this.vehicleProduceReturnSw = vehicleProduceReturnSw;
	}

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

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getWhoLivesInHomeCd()
	{
		return whoLivesInHomeCd;
	}

	/**
	 * Stored as given, null included.
	 */
	public void setWhoLivesInHomeCd(String whoLivesInHomeCd)
	{
		this.whoLivesInHomeCd = whoLivesInHomeCd;
	}
}
