/*
 * Declares the steps of a daily batch that turns program payment data into
 * INSndDlyPeoplesoftOutput records. The signatures line up into a pipeline.
 * findrecordsfromBIAllPrograms returns Long values, and the getProviderList methods return cargo
 * lists read in pages set by a batch size, a start and end bound and a record count. The
 * prepareObjectsFor methods merge those cargo lists into INSndDlyPeoplesoftInput objects,
 * processRecord maps one input to one output, and write takes the finished list. The batch date,
 * program code, job id, the javax.batch JobContext and StepContext and one NGBatchJobSummaryVo are
 * passed through most stages.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndDlyPeoplesoftBO {

	/**
	 * Only a batch date and a program code select the records, and the result is a flat list of
	 * Long values rather than cargo objects.
	 */
	public List<Long> findrecordsfromBIAllPrograms(Timestamp batchDate,String programCode, JobContext jobContext,
			StepContext stepContext) throws FrameworkException, ApplicationException;

	/**
	 * The range bounds and count are primitive longs here and in the LiheapDD and TanfDD methods.
	 * The CcapDD and LiheapCcapChecks methods take boxed Long, so passing a null Long to this
	 * method fails with a NullPointerException during unboxing at the call site.
	 */
	public List<BiWarrantPaymentDetailCargo> getProviderListBestLtcTanfChecks(int batchSize, long rangeStart, long rangeEnd, long recordCount,
			String programCode, Timestamp batchDate, String jobId, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException;

	/**
	 * Besides GenericBatchException it declares the broad checked Exception, so every caller must
	 * catch or rethrow Exception itself.
	 */
	List<BiCcdmiDetailCargo> getProviderListCcapDD(int batchSize, Long rangeStart, Long rangeEnd, Long recordCount, String programCode,
			Timestamp batchDate, String jobId, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException, Exception;

	/**
	 * Returns warrant-payment cargo, the same element type as the Best/LTC/TANF checks method.
	 * Either list can therefore be handed to the prepareObjectsFor methods that take warrant
	 * payments.
	 */
	List<BiWarrantPaymentDetailCargo> getProviderListLiheapCcapChecks(int batchSize, Long rangeStart, Long rangeEnd, Long recordCount,
			String programCode, Timestamp batchDate, String jobId, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException;

	public List<BiLiheapDetailCargo> getProviderListLiheapDD(int batchSize, long rangeStart, long rangeEnd, long recordCount, String programCode,
			Timestamp batchDate, String jobId, JobContext jobContext, StepContext stepContext)
			throws FrameworkException, ApplicationException;

	public List<BiTanfDetailCargo> getProviderListTanfDD(int batchSize, long rangeStart, long rangeEnd, long recordCount, String programCode,
			Timestamp batchDate, String jobId, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException;

	
	/**
	 * Needs only the warrant payments and the summary; unlike the other preparers it gets no batch
	 * date or job id.
	 */
	List<INSndDlyPeoplesoftInput> prepareObjectsForBest(List<BiWarrantPaymentDetailCargo> warrantPayments, NGBatchJobSummaryVo summaryVo)
			throws FrameworkException, ApplicationException;

	
	/**
	 * Declares no checked exceptions, and it pairs warrant payments with LIHEAP detail cargo in a
	 * single call.
	 */
	List<INSndDlyPeoplesoftInput> prepareObjectsForLiheap(List<BiWarrantPaymentDetailCargo> warrantPayments,
			List<BiLiheapDetailCargo> liheapDetails, Timestamp batchDate, String jobId, NGBatchJobSummaryVo summaryVo);

	/**
	 * Only this preparer also receives the job and step contexts along with the warrant payments.
	 */
	public List<INSndDlyPeoplesoftInput> prepareObjectsForLtc(List<BiWarrantPaymentDetailCargo> warrantPayments,Timestamp batchDate, String jobId,NGBatchJobSummaryVo summaryVo,
			JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException;

	
	/**
	 * One method serves two programs: it gets both TANF and CCDMI detail lists and uses
	 * programCode to tell them apart.
	 */
	public List<INSndDlyPeoplesoftInput> prepareObjectsForTanfAndCcap(List<BiWarrantPaymentDetailCargo> warrantPayments, List<BiTanfDetailCargo> tanfDetails, List<BiCcdmiDetailCargo> ccdmiDetails,
			String programCode, Timestamp batchDate, String jobId, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException;

	/**
	 * Maps one prepared input to one output. It takes the output file name, the fiscal year as a
	 * String and an NGBatchPropertyContext, which no other method here receives.
	 */
	public INSndDlyPeoplesoftOutput processRecord(INSndDlyPeoplesoftInput input, Timestamp batchDate, String jobId,String fileName, 
		String programCode ,String fiscalYear, NGBatchJobSummaryVo summaryVo, JobContext jobContext,StepContext stepContext,NGBatchPropertyContext propertyContext)
			throws GenericException;

	/**
	 * Returns nothing, so the effect of writing is seen only through the contexts, the summary or
	 * exceptions.
	 */
	public void write(List<INSndDlyPeoplesoftOutput> outputs, Timestamp batchDate,String programCode, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException;

}
