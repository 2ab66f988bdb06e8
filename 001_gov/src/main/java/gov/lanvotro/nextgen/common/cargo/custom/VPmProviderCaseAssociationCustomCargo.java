/*
 * Holds one row of the V_PM_PROVIDER_CASE_ASSOCIATION_CUSTOM view as three Strings, with plain
 * setters and getters and no validation. Values are stored exactly as given, so trimming and case
 * are whatever the caller supplied.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_PROVIDER_CASE_ASSOCIATION_CUSTOM: a property per column, named as the column in camel case.
 */
public class VPmProviderCaseAssociationCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCustom";

	/**
	 * The caretaker id is text, while VPmProviderCaseAssociationCargo keeps its ids as numbers.
	 * Joining the two needs a conversion.
	 */
	private String caretakerId;
	private String t3CareTakerName;
	private String t4LevelOfCare;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaretakerId()
	{
		return caretakerId;
	}

	public void setCaretakerId(String caretakerId)
	{
		this.caretakerId = caretakerId;
	}

	public String getT3CareTakerName()
	{
		return t3CareTakerName;
	}

	public void setT3CareTakerName(String t3CareTakerName)
	{
		this.t3CareTakerName = t3CareTakerName;
	}

	public String getT4LevelOfCare()
	{
		return t4LevelOfCare;
	}

	public void setT4LevelOfCare(String t4LevelOfCare)
	{
		this.t4LevelOfCare = t4LevelOfCare;
	}
}
