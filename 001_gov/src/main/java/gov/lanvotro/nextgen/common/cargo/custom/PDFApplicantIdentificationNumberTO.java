/*
 * Carries one identification number with its type and country of issuance as three serializable
 * String properties; setters store what they get, getters return it, and unset values are null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFApplicantIdentificationNumberTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String fpCountryOfIssuance;
	/**
	 * A single String here, unlike the List property of the same name on PDFApplicantDetailsTO;
	 * neither class fills one from the other.
	 */
	private String identificationNo;
	private String identificationNoType;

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
}
