/*
 * Holds one relationship row, made up of two individual ids and a first name, in three independent
 * fields behind plain getters and setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_INDV_RELATIONSHIPS: a property per column, named as the column in camel case.
 */
public class VDcIndvRelationshipsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcIndvRelationships";

	private long indvId;
	/**
	 * indvId and refIndvId are both primitive longs that read 0 until set, and nothing here stops
	 * the two from holding the same value.
	 */
	private long refIndvId;
	private String relationshipFirstName;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getRefIndvId()
	{
		return refIndvId;
	}

	public void setRefIndvId(long refIndvId)
	{
		this.refIndvId = refIndvId;
	}

	public String getRelationshipFirstName()
	{
		return relationshipFirstName;
	}

	public void setRelationshipFirstName(String relationshipFirstName)
	{
		this.relationshipFirstName = relationshipFirstName;
	}
}
