package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_CASE_CROSS_VALIDS: a property per column, named as the column in camel case.
 */
public class CvCaseCrossValidsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossValids";


	public String getTYPE()
	{
		return TYPE;
	}
}
