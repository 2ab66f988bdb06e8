package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * The record counts of a QC extract run.
 */
public class QcExtractStatistics implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Records of the extract that failed. */
	public int totErrorRecords;

	/** Records of the extract that were processed. */
	public int totProcessedRecord;
}
