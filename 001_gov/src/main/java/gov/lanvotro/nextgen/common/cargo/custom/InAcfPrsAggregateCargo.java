package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_ACF_PRS_AGGREGATE: a property per column, named as the column in camel case.
 */
public class InAcfPrsAggregateCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsAggregate";

	private String qtr;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getQtr()
	{
		return qtr;
	}

	public void setQtr(String qtr)
	{
		this.qtr = qtr;
	}
}
