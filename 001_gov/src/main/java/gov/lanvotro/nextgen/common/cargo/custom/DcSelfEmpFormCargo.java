package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_FORM: a property per column, named as the column in camel case.
 */
public class DcSelfEmpFormCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpForm";

	/**
	 * An int, so cents cannot be held: an amount of 1500.75 has to be cast or rounded by the
	 * caller, and (int) 1500.75 stores 1500.
	 */
	private int bussIncomeAmt;
	/**
	 * A double paired with the int bussIncomeAmt; subtracting one from the other is left to
	 * callers.
	 */
	private double bussLossAmt;
	private int capGainAmt;
	private double capLossAmt;
	/**
	 * A String here, not a Timestamp, so any text is stored without parsing, and ordering by it
	 * compares characters rather than dates.
	 */
	private String discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private int farmIncAmt;
	private double farmLossAmt;
	private long indvId;
	/**
	 * Free text; null and empty values are stored as given.
	 */
	private String lineItem;
	/**
	 * A long with no range check; 0 or a negative count is stored as given.
	 */
	private long monthsOfBuss;
	private int othrGainAmt;
	/**
	 * An int like othrGainAmt, while othrIncLoss and othrLossAmt are doubles; no method relates
	 * the four.
	 */
	private int othrIncGain;
	private double othrIncLoss;
	/**
	 * Free text with no list of allowed values checked here.
	 */
	private String othrIncTyp;
	private double othrLossAmt;
	private int realEstateAmt;
	private double realEstateLoss;
	private String reportDt;
	private long selfEmpSeqNum;
	/**
	 * Text like discoveryDt and reportDt, while effBeginDt and effEndDt are Timestamps, so moving
	 * a value between them needs the caller's own conversion.
	 */
	private String verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getBussIncomeAmt()
	{
		return bussIncomeAmt;
	}

	public void setBussIncomeAmt(int bussIncomeAmt)
	{
		this.bussIncomeAmt = bussIncomeAmt;
	}

	public double getBussLossAmt()
	{
		return bussLossAmt;
	}

	public void setBussLossAmt(double bussLossAmt)
	{
		this.bussLossAmt = bussLossAmt;
	}

	public int getCapGainAmt()
	{
		return capGainAmt;
	}

	public void setCapGainAmt(int capGainAmt)
	{
		this.capGainAmt = capGainAmt;
	}

	public double getCapLossAmt()
	{
		return capLossAmt;
	}

	public void setCapLossAmt(double capLossAmt)
	{
		this.capLossAmt = capLossAmt;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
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

	public int getFarmIncAmt()
	{
		return farmIncAmt;
	}

	public void setFarmIncAmt(int farmIncAmt)
	{
		this.farmIncAmt = farmIncAmt;
	}

	public double getFarmLossAmt()
	{
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt)
	{
		this.farmLossAmt = farmLossAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLineItem()
	{
		return lineItem;
	}

	public void setLineItem(String lineItem)
	{
		this.lineItem = lineItem;
	}

	public long getMonthsOfBuss()
	{
		return monthsOfBuss;
	}

	public void setMonthsOfBuss(long monthsOfBuss)
	{
		this.monthsOfBuss = monthsOfBuss;
	}

	public int getOthrGainAmt()
	{
		return othrGainAmt;
	}

	public void setOthrGainAmt(int othrGainAmt)
	{
		this.othrGainAmt = othrGainAmt;
	}

	public int getOthrIncGain()
	{
		return othrIncGain;
	}

	public void setOthrIncGain(int othrIncGain)
	{
		this.othrIncGain = othrIncGain;
	}

	public double getOthrIncLoss()
	{
		return othrIncLoss;
	}

	public void setOthrIncLoss(double othrIncLoss)
	{
		this.othrIncLoss = othrIncLoss;
	}

	public String getOthrIncTyp()
	{
		return othrIncTyp;
	}

	public void setOthrIncTyp(String othrIncTyp)
	{
		this.othrIncTyp = othrIncTyp;
	}

	public double getOthrLossAmt()
	{
		return othrLossAmt;
	}

	public void setOthrLossAmt(double othrLossAmt)
	{
		this.othrLossAmt = othrLossAmt;
	}

	public int getRealEstateAmt()
	{
		return realEstateAmt;
	}

	public void setRealEstateAmt(int realEstateAmt)
	{
		this.realEstateAmt = realEstateAmt;
	}

	public double getRealEstateLoss()
	{
		return realEstateLoss;
	}

	public void setRealEstateLoss(double realEstateLoss)
	{
		this.realEstateLoss = realEstateLoss;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(String reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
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
