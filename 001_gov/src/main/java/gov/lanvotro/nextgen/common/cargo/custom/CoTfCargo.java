/*
 * Adds seven values to what CoNoDCargo carries, in a mutable bean with plain get/set pairs and no
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of CO_TF: a property per column, named as the column in camel case.
 */
public class CoTfCargo extends CoNoDCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTf";

	/**
	 * The boolean getters are named getIs rather than is. JavaBeans introspection still accepts
	 * them as getters and names the properties isLtcSpecsSet, isServicesSpecSet and isTfSpecsSet.
	 */
	private boolean isLtcSpecsSet;
	private boolean isServicesSpecSet;
	private boolean isTfSpecsSet;
	/**
	 * An int that reads 0 when unset.
	 */
	private int ispId;
	/**
	 * A boolean, while protectedResourceAssessmentSw below is a char, so their unset values are
	 * false and char 0 respectively.
	 */
	private boolean midMonthSw;
	private char protectedResourceAssessmentSw;
	/**
	 * Defaults to false until set.
	 */
	private boolean toaHaveServices;

	public String getTYPE()
	{
		return TYPE;
	}

	public boolean getIsLtcSpecsSet()
	{
		return isLtcSpecsSet;
	}

	public void setIsLtcSpecsSet(boolean isLtcSpecsSet)
	{
		this.isLtcSpecsSet = isLtcSpecsSet;
	}

	public boolean getIsServicesSpecSet()
	{
		return isServicesSpecSet;
	}

	public void setIsServicesSpecSet(boolean isServicesSpecSet)
	{
		this.isServicesSpecSet = isServicesSpecSet;
	}

	public boolean getIsTfSpecsSet()
	{
		return isTfSpecsSet;
	}

	public void setIsTfSpecsSet(boolean isTfSpecsSet)
	{
		this.isTfSpecsSet = isTfSpecsSet;
	}

	public int getIspId()
	{
		return ispId;
	}

	public void setIspId(int ispId)
	{
		this.ispId = ispId;
	}

	public boolean getMidMonthSw()
	{
		return midMonthSw;
	}

	public void setMidMonthSw(boolean midMonthSw)
	{
		this.midMonthSw = midMonthSw;
	}

	public char getProtectedResourceAssessmentSw()
	{
		return protectedResourceAssessmentSw;
	}

	public void setProtectedResourceAssessmentSw(char protectedResourceAssessmentSw)
	{
		this.protectedResourceAssessmentSw = protectedResourceAssessmentSw;
	}

	public boolean getToaHaveServices()
	{
		return toaHaveServices;
	}

	public void setToaHaveServices(boolean toaHaveServices)
	{
		this.toaHaveServices = toaHaveServices;
	}
}
