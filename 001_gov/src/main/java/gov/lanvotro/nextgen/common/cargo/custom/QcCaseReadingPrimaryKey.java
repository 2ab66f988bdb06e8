/*
 * Identifies a case reading record by three longs, edgNum, seqNum and universeNum, each set
 * separately. A key whose setters were not all called holds 0 in the parts left unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a QC_CASE_READING row.
 */
public class QcCaseReadingPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	/**
	 * These fields have the same names and types as the matching fields of QcCaseReadingCargo.
	 */
	private long edgNum;
	private long seqNum;
	private long universeNum;

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public long getUniverseNum()
	{
		return universeNum;
	}

	public void setUniverseNum(long universeNum)
	{
		this.universeNum = universeNum;
	}
}
