/*
 * Holds one AR_APP_SP_IND row, an appNum paired with an spIndCd, as two String properties on
 * AbstractType1Cargo. Both stay null until set, and the setters take any value, null included.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of AR_APP_SP_IND: a property per column, named as the column in camel case.
 */
public class ArAppSpIndCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppSpInd";

	private String appNum;
	private String spIndCd;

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

	public String getSpIndCd()
	{
		return spIndCd;
	}

	public void setSpIndCd(String spIndCd)
	{
		this.spIndCd = spIndCd;
	}
}
