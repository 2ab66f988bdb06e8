/*
 * Bundles a unit record with its supervisor name and a map of associated offices so that they
 * travel as one serializable object. The setters store the given references directly, so later
 * changes to the passed map or MoUnitsCargo show through this object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.util.Map;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_UNIT_CUSTOM: a property per column, named as the column in camel case.
 */
public class MOUnitCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MOUnitCustom";

	/**
	 * Keyed by a Long, and null until setAssociatedOffices is called.
	 */
	private Map<Long,String> associatedOffices;
	private String supervisorName;
	private MoUnitsCargo unit;

	public String getTYPE()
	{
		return TYPE;
	}

	public Map<Long,String> getAssociatedOffices()
	{
		return associatedOffices;
	}

	public void setAssociatedOffices(Map<Long,String> associatedOffices)
	{
		this.associatedOffices = associatedOffices;
	}

	public String getSupervisorName()
	{
		return supervisorName;
	}

	public void setSupervisorName(String supervisorName)
	{
		this.supervisorName = supervisorName;
	}

	public MoUnitsCargo getUnit()
	{
		return unit;
	}

	public void setUnit(MoUnitsCargo unit)
	{
		this.unit = unit;
	}
}
