/*
 * Holds three String values in a mutable bean with plain get/set pairs and no checks, inheriting
 * from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TF_EDG_CONTACT: a property per column, named as the column in camel case.
 */
public class CoTfEdgContactCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfEdgContact";

	/**
	 * The accessors use this exact spelling, getContactEmloyee and setContactEmloyee, so any
	 * mapping by property name must use contactEmloyee.
	 */
	private String contactEmloyee;
	private String edgNumString;
	/**
	 * Held as free text, with no phone format enforced.
	 */
	private String employeePhone;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getContactEmloyee()
	{
		return contactEmloyee;
	}

	public void setContactEmloyee(String contactEmloyee)
	{
		this.contactEmloyee = contactEmloyee;
	}

	public String getEdgNumString()
	{
		return edgNumString;
	}

	public void setEdgNumString(String edgNumString)
	{
		this.edgNumString = edgNumString;
	}

	public String getEmployeePhone()
	{
		return employeePhone;
	}

	public void setEmployeePhone(String employeePhone)
	{
		this.employeePhone = employeePhone;
	}
}
