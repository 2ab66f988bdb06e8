/*
 * Carries one AR_APP_PROGRAM row as mutable bean properties layered over ArDcProgramCargo. The
 * fields appNum, diversionSw, kinshipCareSw, progStatusCd, programCd and specificCrisisSw repeat
 * the parent's, and the overriding accessors here use only these copies. The row's per-person
 * entries travel in arAppProgramIndvCollection, a typed collection kept apart from the parent's
 * untyped arDcProgramIndvCollection. Each setter stores its argument without checks, and each
 * getter returns exactly what was last set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_APP_PROGRAM: a property per column, named as the column in camel case.
 */
public class ArAppProgramCargo extends ArDcProgramCargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization accepts streams written before or after field changes
	 * instead of throwing InvalidClassException; fields missing from the stream come back at their
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppProgram";

	private String appNum;
	/**
	 * Filled only through setArAppProgramIndvCollection and null until then. It and the parent's
	 * arDcProgramIndvCollection are separate properties, so setting one leaves the other
	 * unchanged.
	 */
	private ArAppProgramIndvCollection arAppProgramIndvCollection;
	private char diversionSw;
	private Timestamp expScreenDt;
	private char expeditedSw;
	private String hpeAppNumber;
	private char kinshipCareSw;
	private String laheapFuelReqSw;
	private String liheapMonths;
	private String medicaidTypeCd;
	private String priorMedicaidCd;
	private String progStatusCd;
	/**
	 * Timestamp fields default to null. The setters store the caller's object itself, so later
	 * changes to that Timestamp show through the getter.
	 */
	private Timestamp progStatusDt;
	private String programCd;
	private Timestamp requestDt;
	private char specificCrisisSw;
	private char waitlistScreeningSw;
	private String withdrawalReason;

	/**
	 * Overrides the parent's getTYPE with this class's constant. The JavaBeans introspector sees
	 * it as a read-only property named TYPE, since there is no setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public ArAppProgramIndvCollection getArAppProgramIndvCollection()
	{
		return arAppProgramIndvCollection;
	}

	public void setArAppProgramIndvCollection(ArAppProgramIndvCollection arAppProgramIndvCollection)
	{
		this.arAppProgramIndvCollection = arAppProgramIndvCollection;
	}

	public char getDiversionSw()
	{
		return diversionSw;
	}

	public void setDiversionSw(char diversionSw)
	{
		this.diversionSw = diversionSw;
	}

	public Timestamp getExpScreenDt()
	{
		return expScreenDt;
	}

	public void setExpScreenDt(Timestamp expScreenDt)
	{
		this.expScreenDt = expScreenDt;
	}

	public char getExpeditedSw()
	{
		return expeditedSw;
	}

	public void setExpeditedSw(char expeditedSw)
	{
		this.expeditedSw = expeditedSw;
	}

	public String getHpeAppNumber()
	{
		return hpeAppNumber;
	}

	public void setHpeAppNumber(String hpeAppNumber)
	{
		this.hpeAppNumber = hpeAppNumber;
	}

	public char getKinshipCareSw()
	{
		return kinshipCareSw;
	}

	public void setKinshipCareSw(char kinshipCareSw)
	{
		this.kinshipCareSw = kinshipCareSw;
	}

	public String getLaheapFuelReqSw()
	{
		return laheapFuelReqSw;
	}

	public void setLaheapFuelReqSw(String laheapFuelReqSw)
	{
		this.laheapFuelReqSw = laheapFuelReqSw;
	}

	public String getLiheapMonths()
	{
		return liheapMonths;
	}

	public void setLiheapMonths(String liheapMonths)
	{
		this.liheapMonths = liheapMonths;
	}

	public String getMedicaidTypeCd()
	{
		return medicaidTypeCd;
	}

	public void setMedicaidTypeCd(String medicaidTypeCd)
	{
		this.medicaidTypeCd = medicaidTypeCd;
	}

	public String getPriorMedicaidCd()
	{
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(String priorMedicaidCd)
	{
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
	}

	public Timestamp getProgStatusDt()
	{
		return progStatusDt;
	}

	public void setProgStatusDt(Timestamp progStatusDt)
	{
		this.progStatusDt = progStatusDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public char getSpecificCrisisSw()
	{
		return specificCrisisSw;
	}

	public void setSpecificCrisisSw(char specificCrisisSw)
	{
		this.specificCrisisSw = specificCrisisSw;
	}

	public char getWaitlistScreeningSw()
	{
		return waitlistScreeningSw;
	}

	public void setWaitlistScreeningSw(char waitlistScreeningSw)
	{
		this.waitlistScreeningSw = waitlistScreeningSw;
	}

	public String getWithdrawalReason()
	{
		return withdrawalReason;
	}

	public void setWithdrawalReason(String withdrawalReason)
	{
		this.withdrawalReason = withdrawalReason;
	}
}
