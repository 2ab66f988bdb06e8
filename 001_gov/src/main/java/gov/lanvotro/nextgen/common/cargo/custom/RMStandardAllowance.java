/*
 * Carries seven switch values as String properties. Each is stored and returned unchanged by its
 * setter and getter, with no defaulting or cross-field rules.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMStandardAllowance implements Serializable
{
	/**
	 * Fixed serialization version id. Keep it stable so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every switch is a String rather than a char or boolean, so null, empty and any other text
	 * are accepted as given. A fresh instance holds null in each until its setter runs.
	 */
	private String cookingFuelSw;
	private String phoneSw;
	private String respForCoolingExpSw;
	private String respForNonHeatElecSw;
	private String separateFromRentSw;
	private String trashRemovalSw;
	private String waterSw;

	public String getCookingFuelSw()
	{
		return cookingFuelSw;
	}

	public void setCookingFuelSw(String cookingFuelSw)
	{
		this.cookingFuelSw = cookingFuelSw;
	}

	public String getPhoneSw()
	{
		return phoneSw;
	}

	public void setPhoneSw(String phoneSw)
	{
		this.phoneSw = phoneSw;
	}

	public String getRespForCoolingExpSw()
	{
		return respForCoolingExpSw;
	}

	public void setRespForCoolingExpSw(String respForCoolingExpSw)
	{
		this.respForCoolingExpSw = respForCoolingExpSw;
	}

	public String getRespForNonHeatElecSw()
	{
		return respForNonHeatElecSw;
	}

	public void setRespForNonHeatElecSw(String respForNonHeatElecSw)
	{
		this.respForNonHeatElecSw = respForNonHeatElecSw;
	}

	public String getSeparateFromRentSw()
	{
		return separateFromRentSw;
	}

	public void setSeparateFromRentSw(String separateFromRentSw)
	{
		this.separateFromRentSw = separateFromRentSw;
	}

	public String getTrashRemovalSw()
	{
		return trashRemovalSw;
	}

	public void setTrashRemovalSw(String trashRemovalSw)
	{
		this.trashRemovalSw = trashRemovalSw;
	}

	public String getWaterSw()
	{
		return waterSw;
	}

	public void setWaterSw(String waterSw)
	{
		this.waterSw = waterSw;
	}
}
