package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDCsvRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDOutputRecord;

import java.sql.SQLException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * processItem may return null, so callers must handle a null result. processItem and write declare
 * plain Exception. deleteAllRecords declares SQLException along with the framework exceptions, so
 * callers must handle database errors from it.
 */
public interface INRcvDlyJobSerSHDReqBO {

	/**
	 * Process item implementation method will work on each input file record,
	 * there will be enrollment status check if the incoming record's enrollment
	 * status and existing enrollment status doesn't match then system will
	 * create an output record and write it into DB along with it's enrollment
	 * status. Enrollment status creation will be skipped in case incoming
	 * record's enrollment status and existing enrollment status matches so
	 * there will be no output record.
	 * 
	 * @param objCsvRecordBean
	 * @param jSTEnrollmentStatus
	 * @param eSDEnrollmentStatus
	 * @param infoVO
	 * @param jobContext
	 * @param stepContext
	 * @return null in case insufficient data was found
	 * @return void in case enrollment status creation has been skipped.
	 * @return INRcvDlyJobSHDOutputRecord in case new record has been found in
	 *         the database to write
	 * @throws Exception
	 */
	public INRcvDlyJobSHDOutputRecord processItem(INRcvDlyJobSHDCsvRecord objCsvRecordBean, String jSTEnrollmentStatus,
			String eSDEnrollmentStatus, NGBatchJobSummaryVo infoVO, JobContext jobContext, StepContext stepContext)
					throws Exception;

	/**
	 * Write implementation will read the list of the
	 * INRcvDlyJobSHDOutputRecord returned by processItem and will create an
	 * output file to be send back to the ESD. It will also add the batch job
	 * information like processing date, job name , reader record etc. to the
	 * infoVO and write it in DB
	 * 
	 * @param listOutput
	 * @param infoVO
	 * @throws Exception
	 */
	public void write(List<INRcvDlyJobSHDOutputRecord> listOutput, NGBatchJobSummaryVo infoVO) throws Exception;

	/**
	 * This method deletes all records from IN_JS_SHD table.
	 * 
	 * @throws FrameworkException
	 * @throws SQLException
	 * @throws ApplicationException
	 */
	public void deleteAllRecords() throws FrameworkException, SQLException, ApplicationException;

}
