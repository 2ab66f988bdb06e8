/*
 * Holds one address record as eight text properties that setters store and getters return
 * unchanged, with no checks, trimming or formatting. Every field is a String, so every property
 * starts as null until it is set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_NE_ADDRESS: a property per column, named as the column in camel case.
 */
public class InNeAddressCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, the package and class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNeAddress";

	private String neadrAddr1;
	private String neadrAddr2;
	private String neadrCity;
	private String neadrPhone;
	private String neadrState;
	/**
	 * Free text; no set of allowed codes is enforced here.
	 */
	private String neadrTyp;
	/**
	 * The ZIP code parts are kept in two separate fields, and nothing here joins them or checks
	 * their lengths, so callers combine zip5 and zip4 themselves.
	 */
	private String neadrZip4;
	private String neadrZip5;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getNeadrAddr1()
	{
		return neadrAddr1;
	}

	public void setNeadrAddr1(String neadrAddr1)
	{
		this.neadrAddr1 = neadrAddr1;
	}

	public String getNeadrAddr2()
	{
		return neadrAddr2;
	}

	public void setNeadrAddr2(String neadrAddr2)
	{
		this.neadrAddr2 = neadrAddr2;
	}

	public String getNeadrCity()
	{
		return neadrCity;
	}

	public void setNeadrCity(String neadrCity)
	{
		this.neadrCity = neadrCity;
	}

	public String getNeadrPhone()
	{
		return neadrPhone;
	}

	public void setNeadrPhone(String neadrPhone)
	{
		this.neadrPhone = neadrPhone;
	}

	public String getNeadrState()
	{
		return neadrState;
	}

	public void setNeadrState(String neadrState)
	{
		this.neadrState = neadrState;
	}

	public String getNeadrTyp()
	{
		return neadrTyp;
	}

	public void setNeadrTyp(String neadrTyp)
	{
		this.neadrTyp = neadrTyp;
	}

	public String getNeadrZip4()
	{
		return neadrZip4;
	}

	public void setNeadrZip4(String neadrZip4)
	{
		this.neadrZip4 = neadrZip4;
	}

	public String getNeadrZip5()
	{
		return neadrZip5;
	}

	public void setNeadrZip5(String neadrZip5)
	{
		this.neadrZip5 = neadrZip5;
	}
}
