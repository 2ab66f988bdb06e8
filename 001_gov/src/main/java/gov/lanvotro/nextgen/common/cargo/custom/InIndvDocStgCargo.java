/*
 * Holds one IN_INDV_DOC_STG row for a long indvId. The row holds an identificationNo and its
 * identificationNoType, fpCountryOfIssuance, sevisId, eligImmgStatus and arrivalPrior1996Ind.
 * Values pass straight through the accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_INDV_DOC_STG: a property per column, named as the column in camel case.
 */
public class InIndvDocStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIndvDocStg";

	/**
	 * Kept as text, so any value is accepted.
	 */
	private String arrivalPrior1996Ind;
	private String eligImmgStatus;
	private String fpCountryOfIssuance;
	/**
	 * identificationNo is read together with identificationNoType. This class does not check that
	 * both are set or that the number fits the type.
	 */
	private String identificationNo;
	private String identificationNoType;
	/**
	 * A primitive long, 0 until set.
	 */
	private long indvId;
	/**
	 * sevisId is separate from identificationNo and may be null while identificationNo is set.
	 */
	private String sevisId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getArrivalPrior1996Ind()
	{
		return arrivalPrior1996Ind;
	}

	public void setArrivalPrior1996Ind(String arrivalPrior1996Ind)
	{
		this.arrivalPrior1996Ind = arrivalPrior1996Ind;
	}

	public String getEligImmgStatus()
	{
		return eligImmgStatus;
	}

	public void setEligImmgStatus(String eligImmgStatus)
	{
		this.eligImmgStatus = eligImmgStatus;
	}

	public String getFpCountryOfIssuance()
	{
		return fpCountryOfIssuance;
	}

	public void setFpCountryOfIssuance(String fpCountryOfIssuance)
	{
		this.fpCountryOfIssuance = fpCountryOfIssuance;
	}

	public String getIdentificationNo()
	{
		return identificationNo;
	}

	public void setIdentificationNo(String identificationNo)
	{
		this.identificationNo = identificationNo;
	}

	public String getIdentificationNoType()
	{
		return identificationNoType;
	}

	public void setIdentificationNoType(String identificationNoType)
	{
		this.identificationNoType = identificationNoType;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSevisId()
	{
		return sevisId;
	}

	public void setSevisId(String sevisId)
	{
		this.sevisId = sevisId;
	}
}
