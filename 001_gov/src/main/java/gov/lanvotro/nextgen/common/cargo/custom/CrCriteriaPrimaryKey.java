/*
 * Identifies a criteria row by its long criteriaId alone, which is 0 until set. Equality stays
 * Object identity because no equals or hashCode is declared.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a CR_CRITERIA row.
 */
public class CrCriteriaPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long criteriaId;

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
	}
}
