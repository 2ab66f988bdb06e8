package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSNVerificationOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;

/**
 * Receiving side of the monthly SSN verification. It builds one output per received record, and
 * the outputs are then written as a group.
 */
public interface VesRcvBO {

	/**
	 * Create the output object for a received SSN verification record
	 * 
	 * @param fromDate
	 * @param rec
	 * @param jobContext
	 * @return
	 * @throws Exception
	 */
	INRcvMlySSNVerificationOutput createINRcvMlySSNVerificationOutput(
			Timestamp fromDate, InRcvMlySSNVerificationRec rec,JobContext jobContext) throws Exception;

	/**
	 * Write Group of processed DB changes
	 * 
	 * @param list
	 * @throws INBatchException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	void write(List<INRcvMlySSNVerificationOutput> list)
			throws INBatchException,GenericRunTimeException, Exception;

}
