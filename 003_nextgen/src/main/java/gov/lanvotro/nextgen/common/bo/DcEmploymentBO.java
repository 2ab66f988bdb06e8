package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

/**
 * Business object of the employment (earned income) page of a case.
 */
public class DcEmploymentBO extends AbstractBO
{
	public DcEmploymentBO()
	{
	}
}
