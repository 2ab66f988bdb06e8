/*
 * Carries one ED_INDV_PRA_DTLS row: four long ids, five java.util.Date fields, two strings, a char
 * and thirty-three double amounts, each behind a getter and a setter that stores the value
 * unchanged. The indv and sps amounts form twelve pairs sharing a suffix, such as indvBurialRscAmt
 * and spsBurialRscAmt. No value is derived here: the totals, combinedRscAmt, praAmt,
 * overridePraAmt and the min and max standards are all stored as given, so they agree only if the
 * caller sets them consistently. Dates are mutable objects kept by reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of ED_INDV_PRA_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvPraDtlsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this on read; as it stays 1L, a stream from a differently shaped
	 * class still loads and fields it lacks keep their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string, the package plus the class name without its Cargo suffix, the
	 * same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtls";

	private long caseNum;
	/**
	 * The setter keeps the caller's Date, so a later setTime on that object also changes
	 * certificationDt here; a caller wanting an independent value passes new Date(d.getTime()),
	 * and the same holds for every Date field in this class.
	 */
	private Date certificationDt;
	/**
	 * Not computed from indvTotalCntblRscAmt and spsTotalCntblRscAmt: with those at 3000.0 and
	 * 2000.0 it stays at its last value, 0.0 on a new instance, until setCombinedRscAmt(5000.0) is
	 * called.
	 */
	private double combinedRscAmt;
	private double iaaAmt;
	private double indvBurialRscAmt;
	private long indvId;
	private double indvLifeInsRscAmt;
	private double indvLiqRscAmt;
	private double indvLiveStockRscAmt;
	private double indvLumpSumRscAmt;
	private double indvMineralRghtRscAmt;
	private double indvOtherRscAmt;
	private double indvPersPropRscAmt;
	private double indvRealPropRscAmt;
	/**
	 * Not updated when an indv component changes; setIndvLiqRscAmt(500.0) leaves this total
	 * exactly as it was.
	 */
	private double indvTotalCntblRscAmt;
	private double indvTrustRscAmt;
	private double indvVehRscAmt;
	/**
	 * maxPraStdAmt and minPraStdAmt are independent; nothing here keeps min at or below max or
	 * holds praAmt between them, so a min of 30000.0 with a max of 20000.0 is stored as given.
	 */
	private double maxPraStdAmt;
	private Date medicalBeginDt;
	private double minPraStdAmt;
	private double mmmnaAmt;
	private Date overrideCertificationDt;
	/**
	 * Sits beside praAmt but does not replace it: getPraAmt returns praAmt whatever this holds.
	 * Being a primitive it reads 0.0 when never set, the same as an override of 0.0, while
	 * overrideReason and overrideCertificationDt read null.
	 */
	private double overridePraAmt;
	private String overrideReason;
	private double praAmt;
	/**
	 * praDeterminationDt, certificationDt, medicalBeginDt and resourceAsOfDt are separate Dates
	 * with no ordering checked, so a determination date before the resource date is stored as
	 * given.
	 */
	private Date praDeterminationDt;
	/**
	 * An independent long; nothing here generates it or ties it to caseNum or indvId.
	 */
	private long praId;
	/**
	 * Takes any String; nothing here restricts its values or links it to voidSw.
	 */
	private String praStatus;
	private Date resourceAsOfDt;
	/**
	 * Stored as given, not derived from the sps amounts or from combinedRscAmt.
	 */
	private double spousalShareRscAmt;
	/**
	 * A long defaulting to 0, so a row with no spouseIndvId set reads 0, not null.
	 */
	private long spouseIndvId;
	private double spsBurialRscAmt;
	private double spsLifeInsRscAmt;
	private double spsLiqRscAmt;
	private double spsLiveStockRscAmt;
	private double spsLumpSumRscAmt;
	private double spsMineralRghtRscAmt;
	private double spsOtherRscAmt;
	private double spsPersPropRscAmt;
	private double spsRealPropRscAmt;
	private double spsTotalCntblRscAmt;
	private double spsTrustRscAmt;
	private double spsVehRscAmt;
	/**
	 * A char holding the zero char until set; setting it neither clears nor changes any amount or
	 * date.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Date getCertificationDt()
	{
		return certificationDt;
	}

	public void setCertificationDt(Date certificationDt)
	{
		this.certificationDt = certificationDt;
	}

	public double getCombinedRscAmt()
	{
		return combinedRscAmt;
	}

	public void setCombinedRscAmt(double combinedRscAmt)
	{
		this.combinedRscAmt = combinedRscAmt;
	}

	public double getIaaAmt()
	{
		return iaaAmt;
	}

	public void setIaaAmt(double iaaAmt)
	{
		this.iaaAmt = iaaAmt;
	}

	public double getIndvBurialRscAmt()
	{
		return indvBurialRscAmt;
	}

	public void setIndvBurialRscAmt(double indvBurialRscAmt)
	{
		this.indvBurialRscAmt = indvBurialRscAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getIndvLifeInsRscAmt()
	{
		return indvLifeInsRscAmt;
	}

	public void setIndvLifeInsRscAmt(double indvLifeInsRscAmt)
	{
		this.indvLifeInsRscAmt = indvLifeInsRscAmt;
	}

	public double getIndvLiqRscAmt()
	{
		return indvLiqRscAmt;
	}

	public void setIndvLiqRscAmt(double indvLiqRscAmt)
	{
		this.indvLiqRscAmt = indvLiqRscAmt;
	}

	public double getIndvLiveStockRscAmt()
	{
		return indvLiveStockRscAmt;
	}

	public void setIndvLiveStockRscAmt(double indvLiveStockRscAmt)
	{
		this.indvLiveStockRscAmt = indvLiveStockRscAmt;
	}

	public double getIndvLumpSumRscAmt()
	{
		return indvLumpSumRscAmt;
	}

	public void setIndvLumpSumRscAmt(double indvLumpSumRscAmt)
	{
		this.indvLumpSumRscAmt = indvLumpSumRscAmt;
	}

	public double getIndvMineralRghtRscAmt()
	{
		return indvMineralRghtRscAmt;
	}

	public void setIndvMineralRghtRscAmt(double indvMineralRghtRscAmt)
	{
		this.indvMineralRghtRscAmt = indvMineralRghtRscAmt;
	}

	public double getIndvOtherRscAmt()
	{
		return indvOtherRscAmt;
	}

	public void setIndvOtherRscAmt(double indvOtherRscAmt)
	{
		this.indvOtherRscAmt = indvOtherRscAmt;
	}

	public double getIndvPersPropRscAmt()
	{
		return indvPersPropRscAmt;
	}

	public void setIndvPersPropRscAmt(double indvPersPropRscAmt)
	{
		this.indvPersPropRscAmt = indvPersPropRscAmt;
	}

	public double getIndvRealPropRscAmt()
	{
		return indvRealPropRscAmt;
	}

	public void setIndvRealPropRscAmt(double indvRealPropRscAmt)
	{
		this.indvRealPropRscAmt = indvRealPropRscAmt;
	}

	public double getIndvTotalCntblRscAmt()
	{
		return indvTotalCntblRscAmt;
	}

	public void setIndvTotalCntblRscAmt(double indvTotalCntblRscAmt)
	{
		this.indvTotalCntblRscAmt = indvTotalCntblRscAmt;
	}

	public double getIndvTrustRscAmt()
	{
		return indvTrustRscAmt;
	}

	public void setIndvTrustRscAmt(double indvTrustRscAmt)
	{
		this.indvTrustRscAmt = indvTrustRscAmt;
	}

	public double getIndvVehRscAmt()
	{
		return indvVehRscAmt;
	}

	public void setIndvVehRscAmt(double indvVehRscAmt)
	{
		this.indvVehRscAmt = indvVehRscAmt;
	}

	public double getMaxPraStdAmt()
	{
		return maxPraStdAmt;
	}

	public void setMaxPraStdAmt(double maxPraStdAmt)
	{
		this.maxPraStdAmt = maxPraStdAmt;
	}

	public Date getMedicalBeginDt()
	{
		return medicalBeginDt;
	}

	public void setMedicalBeginDt(Date medicalBeginDt)
	{
		this.medicalBeginDt = medicalBeginDt;
	}

	public double getMinPraStdAmt()
	{
		return minPraStdAmt;
	}

	public void setMinPraStdAmt(double minPraStdAmt)
	{
		this.minPraStdAmt = minPraStdAmt;
	}

	public double getMmmnaAmt()
	{
		return mmmnaAmt;
	}

	public void setMmmnaAmt(double mmmnaAmt)
	{
		this.mmmnaAmt = mmmnaAmt;
	}

	public Date getOverrideCertificationDt()
	{
		return overrideCertificationDt;
	}

	public void setOverrideCertificationDt(Date overrideCertificationDt)
	{
		this.overrideCertificationDt = overrideCertificationDt;
	}

	public double getOverridePraAmt()
	{
		return overridePraAmt;
	}

	public void setOverridePraAmt(double overridePraAmt)
	{
		this.overridePraAmt = overridePraAmt;
	}

	public String getOverrideReason()
	{
		return overrideReason;
	}

	public void setOverrideReason(String overrideReason)
	{
		this.overrideReason = overrideReason;
	}

	public double getPraAmt()
	{
		return praAmt;
	}

	public void setPraAmt(double praAmt)
	{
		this.praAmt = praAmt;
	}

	public Date getPraDeterminationDt()
	{
		return praDeterminationDt;
	}

	public void setPraDeterminationDt(Date praDeterminationDt)
	{
		this.praDeterminationDt = praDeterminationDt;
	}

	public long getPraId()
	{
		return praId;
	}

	public void setPraId(long praId)
	{
		this.praId = praId;
	}

	public String getPraStatus()
	{
		return praStatus;
	}

	public void setPraStatus(String praStatus)
	{
		this.praStatus = praStatus;
	}

	public Date getResourceAsOfDt()
	{
		return resourceAsOfDt;
	}

	public void setResourceAsOfDt(Date resourceAsOfDt)
	{
		this.resourceAsOfDt = resourceAsOfDt;
	}

	public double getSpousalShareRscAmt()
	{
		return spousalShareRscAmt;
	}

	public void setSpousalShareRscAmt(double spousalShareRscAmt)
	{
		this.spousalShareRscAmt = spousalShareRscAmt;
	}

	public long getSpouseIndvId()
	{
		return spouseIndvId;
	}

	public void setSpouseIndvId(long spouseIndvId)
	{
		this.spouseIndvId = spouseIndvId;
	}

	public double getSpsBurialRscAmt()
	{
		return spsBurialRscAmt;
	}

	public void setSpsBurialRscAmt(double spsBurialRscAmt)
	{
		this.spsBurialRscAmt = spsBurialRscAmt;
	}

	public double getSpsLifeInsRscAmt()
	{
		return spsLifeInsRscAmt;
	}

	public void setSpsLifeInsRscAmt(double spsLifeInsRscAmt)
	{
		this.spsLifeInsRscAmt = spsLifeInsRscAmt;
	}

	public double getSpsLiqRscAmt()
	{
		return spsLiqRscAmt;
	}

	public void setSpsLiqRscAmt(double spsLiqRscAmt)
	{
		this.spsLiqRscAmt = spsLiqRscAmt;
	}

	public double getSpsLiveStockRscAmt()
	{
		return spsLiveStockRscAmt;
	}

	public void setSpsLiveStockRscAmt(double spsLiveStockRscAmt)
	{
		this.spsLiveStockRscAmt = spsLiveStockRscAmt;
	}

	public double getSpsLumpSumRscAmt()
	{
		return spsLumpSumRscAmt;
	}

	public void setSpsLumpSumRscAmt(double spsLumpSumRscAmt)
	{
		this.spsLumpSumRscAmt = spsLumpSumRscAmt;
	}

	public double getSpsMineralRghtRscAmt()
	{
		return spsMineralRghtRscAmt;
	}

	public void setSpsMineralRghtRscAmt(double spsMineralRghtRscAmt)
	{
		this.spsMineralRghtRscAmt = spsMineralRghtRscAmt;
	}

	public double getSpsOtherRscAmt()
	{
		return spsOtherRscAmt;
	}

	public void setSpsOtherRscAmt(double spsOtherRscAmt)
	{
		this.spsOtherRscAmt = spsOtherRscAmt;
	}

	public double getSpsPersPropRscAmt()
	{
		return spsPersPropRscAmt;
	}

	public void setSpsPersPropRscAmt(double spsPersPropRscAmt)
	{
		this.spsPersPropRscAmt = spsPersPropRscAmt;
	}

	public double getSpsRealPropRscAmt()
	{
		return spsRealPropRscAmt;
	}

	public void setSpsRealPropRscAmt(double spsRealPropRscAmt)
	{
		this.spsRealPropRscAmt = spsRealPropRscAmt;
	}

	public double getSpsTotalCntblRscAmt()
	{
		return spsTotalCntblRscAmt;
	}

	public void setSpsTotalCntblRscAmt(double spsTotalCntblRscAmt)
	{
		this.spsTotalCntblRscAmt = spsTotalCntblRscAmt;
	}

	public double getSpsTrustRscAmt()
	{
		return spsTrustRscAmt;
	}

	public void setSpsTrustRscAmt(double spsTrustRscAmt)
	{
		this.spsTrustRscAmt = spsTrustRscAmt;
	}

	public double getSpsVehRscAmt()
	{
		return spsVehRscAmt;
	}

	public void setSpsVehRscAmt(double spsVehRscAmt)
	{
		this.spsVehRscAmt = spsVehRscAmt;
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
