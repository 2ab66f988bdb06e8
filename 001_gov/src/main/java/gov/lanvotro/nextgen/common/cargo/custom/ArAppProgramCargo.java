package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_APP_PROGRAM: a property per column, named as the column in camel case.
 */
public class ArAppProgramCargo extends ArDcProgramCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppProgram";

	private ArAppProgramIndvCollection arAppProgramIndvCollection;
	private Timestamp expScreenDt;
	private char expeditedSw;
	private String hpeAppNumber;
	private String laheapFuelReqSw;
	private String liheapMonths;
	private String medicaidTypeCd;
	private String priorMedicaidCd;
	private Timestamp progStatusDt;
	private Timestamp requestDt;
	private char waitlistScreeningSw;
	private String withdrawalReason;

	public String getTYPE()
	{
		return TYPE;
	}

	public ArAppProgramIndvCollection getArAppProgramIndvCollection()
	{
		return arAppProgramIndvCollection;
	}

	public void setArAppProgramIndvCollection(ArAppProgramIndvCollection arAppProgramIndvCollection)
	{
		this.arAppProgramIndvCollection = arAppProgramIndvCollection;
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

	public Timestamp getProgStatusDt()
	{
		return progStatusDt;
	}

	public void setProgStatusDt(Timestamp progStatusDt)
	{
		this.progStatusDt = progStatusDt;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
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
