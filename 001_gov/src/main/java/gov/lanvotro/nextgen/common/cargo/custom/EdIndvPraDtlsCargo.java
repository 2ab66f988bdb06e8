package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of ED_INDV_PRA_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvPraDtlsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtls";

	private long caseNum;
	private Date certificationDt;
	private double combinedRscAmt;
	private double iaaAmt;
	private double indvBurialRscAmt;
	private int indvId;
	private double indvLifeInsRscAmt;
	private float indvLiqRscAmt;
	private float indvLiveStockRscAmt;
	private double indvLumpSumRscAmt;
	private float indvMineralRghtRscAmt;
	private float indvOtherRscAmt;
	private double indvPersPropRscAmt;
	private double indvRealPropRscAmt;
	private float indvTotalCntblRscAmt;
	private float indvTrustRscAmt;
	private float indvVehRscAmt;
	private double maxPraStdAmt;
	private Date medicalBeginDt;
	private double minPraStdAmt;
	private double mmmnaAmt;
	private Date overrideCertificationDt;
	private float overridePraAmt;
	private String overrideReason;
	private float praAmt;
	private Date praDeterminationDt;
	private long praId;
	private String praStatus;
	private Date resourceAsOfDt;
	private float spousalShareRscAmt;
	private int spouseIndvId;
	private float spsBurialRscAmt;
	private float spsLifeInsRscAmt;
	private double spsLiqRscAmt;
	private float spsLiveStockRscAmt;
	private float spsLumpSumRscAmt;
	private float spsMineralRghtRscAmt;
	private float spsOtherRscAmt;
	private float spsPersPropRscAmt;
	private float spsRealPropRscAmt;
	private float spsTotalCntblRscAmt;
	private float spsTrustRscAmt;
	private float spsVehRscAmt;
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

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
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

	public float getIndvLiqRscAmt()
	{
		return indvLiqRscAmt;
	}

	public void setIndvLiqRscAmt(float indvLiqRscAmt)
	{
		this.indvLiqRscAmt = indvLiqRscAmt;
	}

	public float getIndvLiveStockRscAmt()
	{
		return indvLiveStockRscAmt;
	}

	public void setIndvLiveStockRscAmt(float indvLiveStockRscAmt)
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

	public float getIndvMineralRghtRscAmt()
	{
		return indvMineralRghtRscAmt;
	}

	public void setIndvMineralRghtRscAmt(float indvMineralRghtRscAmt)
	{
		this.indvMineralRghtRscAmt = indvMineralRghtRscAmt;
	}

	public float getIndvOtherRscAmt()
	{
		return indvOtherRscAmt;
	}

	public void setIndvOtherRscAmt(float indvOtherRscAmt)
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

	public float getIndvTotalCntblRscAmt()
	{
		return indvTotalCntblRscAmt;
	}

	public void setIndvTotalCntblRscAmt(float indvTotalCntblRscAmt)
	{
		this.indvTotalCntblRscAmt = indvTotalCntblRscAmt;
	}

	public float getIndvTrustRscAmt()
	{
		return indvTrustRscAmt;
	}

	public void setIndvTrustRscAmt(float indvTrustRscAmt)
	{
		this.indvTrustRscAmt = indvTrustRscAmt;
	}

	public float getIndvVehRscAmt()
	{
		return indvVehRscAmt;
	}

	public void setIndvVehRscAmt(float indvVehRscAmt)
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

	public float getOverridePraAmt()
	{
		return overridePraAmt;
	}

	public void setOverridePraAmt(float overridePraAmt)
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

	public float getPraAmt()
	{
		return praAmt;
	}

	public void setPraAmt(float praAmt)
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

	public float getSpousalShareRscAmt()
	{
		return spousalShareRscAmt;
	}

	public void setSpousalShareRscAmt(float spousalShareRscAmt)
	{
		this.spousalShareRscAmt = spousalShareRscAmt;
	}

	public int getSpouseIndvId()
	{
		return spouseIndvId;
	}

	public void setSpouseIndvId(int spouseIndvId)
	{
		this.spouseIndvId = spouseIndvId;
	}

	public float getSpsBurialRscAmt()
	{
		return spsBurialRscAmt;
	}

	public void setSpsBurialRscAmt(float spsBurialRscAmt)
	{
		this.spsBurialRscAmt = spsBurialRscAmt;
	}

	public float getSpsLifeInsRscAmt()
	{
		return spsLifeInsRscAmt;
	}

	public void setSpsLifeInsRscAmt(float spsLifeInsRscAmt)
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

	public float getSpsLiveStockRscAmt()
	{
		return spsLiveStockRscAmt;
	}

	public void setSpsLiveStockRscAmt(float spsLiveStockRscAmt)
	{
		this.spsLiveStockRscAmt = spsLiveStockRscAmt;
	}

	public float getSpsLumpSumRscAmt()
	{
		return spsLumpSumRscAmt;
	}

	public void setSpsLumpSumRscAmt(float spsLumpSumRscAmt)
	{
		this.spsLumpSumRscAmt = spsLumpSumRscAmt;
	}

	public float getSpsMineralRghtRscAmt()
	{
		return spsMineralRghtRscAmt;
	}

	public void setSpsMineralRghtRscAmt(float spsMineralRghtRscAmt)
	{
		this.spsMineralRghtRscAmt = spsMineralRghtRscAmt;
	}

	public float getSpsOtherRscAmt()
	{
		return spsOtherRscAmt;
	}

	public void setSpsOtherRscAmt(float spsOtherRscAmt)
	{
		this.spsOtherRscAmt = spsOtherRscAmt;
	}

	public float getSpsPersPropRscAmt()
	{
		return spsPersPropRscAmt;
	}

	public void setSpsPersPropRscAmt(float spsPersPropRscAmt)
	{
		this.spsPersPropRscAmt = spsPersPropRscAmt;
	}

	public float getSpsRealPropRscAmt()
	{
		return spsRealPropRscAmt;
	}

	public void setSpsRealPropRscAmt(float spsRealPropRscAmt)
	{
		this.spsRealPropRscAmt = spsRealPropRscAmt;
	}

	public float getSpsTotalCntblRscAmt()
	{
		return spsTotalCntblRscAmt;
	}

	public void setSpsTotalCntblRscAmt(float spsTotalCntblRscAmt)
	{
		this.spsTotalCntblRscAmt = spsTotalCntblRscAmt;
	}

	public float getSpsTrustRscAmt()
	{
		return spsTrustRscAmt;
	}

	public void setSpsTrustRscAmt(float spsTrustRscAmt)
	{
		this.spsTrustRscAmt = spsTrustRscAmt;
	}

	public float getSpsVehRscAmt()
	{
		return spsVehRscAmt;
	}

	public void setSpsVehRscAmt(float spsVehRscAmt)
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
