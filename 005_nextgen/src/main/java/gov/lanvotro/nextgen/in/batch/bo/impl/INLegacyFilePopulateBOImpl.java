/*
 * Stages records for a legacy file merge keyed by job id. processItem converts an item only for
 * job id IN-SDPAR-QLY, storing the record's SSN as the key detail and its text form as the record
 * detail. write inserts the staged rows, and deleteAll removes every row staged under a job id.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLegacyFileMergeCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndQtlyPARISRec;
import gov.lanvotro.nextgen.in.batch.bo.INLegacyFilePopulateBO;

import java.util.List;

import javax.inject.Named;

@Named
public class INLegacyFilePopulateBOImpl implements INLegacyFilePopulateBO {

	@Override
	public Object processItem(Object inputItem, String jobId) {

		Object outputRec = null;

		// Any other job id yields null, and a null jobId throws NullPointerException.
		if (jobId.equals("IN-SDPAR-QLY")) {
			outputRec = processForParisBatch(inputItem, jobId);
		}
		return outputRec;
	}

	/**
	 * Process method for PARIS batch
	 * 
	 * @param inputItem
	 * @param jobId
	 * @return
	 */
	private InLegacyFileMergeCargo processForParisBatch(Object inputItem, String jobId) {

		// The item must be a PARIS record or the cast throws ClassCastException.
		INSndQtlyPARISRec inputRecord = (INSndQtlyPARISRec) inputItem;
		InLegacyFileMergeCargo fileMergeCargo = new InLegacyFileMergeCargo();

		fileMergeCargo.setJobId(jobId);
		// String concatenation turns the SSN into text for the key detail.
		fileMergeCargo.setKeyDetail(inputRecord.getSsn() + "");
		fileMergeCargo.setRecordDetail(inputRecord.toString());
		fileMergeCargo.setCreateUserId(jobId);

		return fileMergeCargo;
	}

	@Override
	public void write(List<InLegacyFileMergeCargo> fileMergeList) throws ApplicationException, FrameworkException {
		InLegacyFileMergeCollection mergeColl = new InLegacyFileMergeCollection();
		mergeColl.insert(fileMergeList);
	}

	/**
	 * @param jobId
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public void deleteAll(String jobId) throws ApplicationException, FrameworkException {
		Object params[] = new Object[1];
		params[0] =	new String(jobId);
		InLegacyFileMergeCargo[] legacyCargos = null;
		InLegacyFileMergeCollection legacyCollection = new InLegacyFileMergeCollection();

		legacyCargos = (InLegacyFileMergeCargo[]) legacyCollection
				.select("findByJobId", params);
		// Delete runs only when rows exist for the job id, so an empty job is a no-op.
		if (legacyCargos != null && legacyCargos.length > 0) {
			legacyCollection.setResults(legacyCargos);
			legacyCollection.delete();
		}
	}

}
