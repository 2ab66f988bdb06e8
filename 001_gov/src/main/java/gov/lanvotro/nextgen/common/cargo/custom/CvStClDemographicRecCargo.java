package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_CL_DEMOGRAPHIC_REC: a property per column, named as the column in camel case.
 */
public class CvStClDemographicRecCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStClDemographicRec";

	private String clId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClId()
	{
		return clId;
	}

	public void setClId(String clId)
	{
		this.clId = clId;
	}
}
