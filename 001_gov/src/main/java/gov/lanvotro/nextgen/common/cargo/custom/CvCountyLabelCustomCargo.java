package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_COUNTY_LABEL_CUSTOM: a property per column, named as the column in camel case.
 */
public class CvCountyLabelCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvCountyLabelCustom";

	private String ccConvertDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCcConvertDt()
	{
		return ccConvertDt;
	}

	public void setCcConvertDt(String ccConvertDt)
	{
		this.ccConvertDt = ccConvertDt;
	}
}
