/*
 * Holds one IN_INDV_REL_STG row as a mutable bean on AuditType0Cargo: two individual ids and a
 * relationship code, each with a getter that returns the field and a setter that replaces it,
 * while getTYPE returns the fixed TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_INDV_REL_STG: a property per column, named as the column in camel case.
 */
public class InIndvRelStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIndvRelStg";

	/**
	 * indvId1 and indvId2 are primitive longs, so they read 0 until set and cannot hold null.
	 */
	private long indvId1;
	private long indvId2;
	private String relationshipCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId1()
	{
		return indvId1;
	}

	public void setIndvId1(long indvId1)
	{
		this.indvId1 = indvId1;
	}

	public long getIndvId2()
	{
		return indvId2;
	}

	public void setIndvId2(long indvId2)
	{
		this.indvId2 = indvId2;
	}

	public String getRelationshipCd()
	{
		return relationshipCd;
	}

	public void setRelationshipCd(String relationshipCd)
	{
		this.relationshipCd = relationshipCd;
	}
}
