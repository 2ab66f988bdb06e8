/*
 * Reads unprocessed buy-in send records after a given sequence number and tallies them by Medicare
 * part into the job summary. On write, each record that matches an existing buy-in transaction
 * becomes a new transaction row, with a status chosen by the record's transaction code. The write
 * step first inserts these rows, then updates every send record in the chunk with the fields set
 * during the insert pass. The lookup also copies the benefit month and assistance type from the
 * match onto the send record, so the update stores them too.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSndMlyBuyInBO;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;
import javax.inject.Named;

import org.dozer.DozerBeanMapper;

@Named
public class InSndMlyBuyInBOImpl implements InSndMlyBuyInBO{

	private static final String MEDICARE_PARTA = "S35";
	private static final String MEDICARE_PARTB = "350";
	private static final String PART_A_TITLE = "Total number of records sent to CMS for Part A ";
	private static final String PART_B_TITLE = "Total number of records sent to CMS for Part B ";
	private static final String TOTAL_NOS_OF_ERROR = "Total number of errors";
	private static final String TOTAL_REC = "Total number of matching records processed";

	@Inject
	DozerBeanMapper mapper;


	/**
	 * Dozer copies the send record into a query cargo, using the individual id as the client id,
	 * and only the first row of findBySSNNameIndvId is used. Returns null when nothing matches.
	 * Otherwise the match carries the send record's status code, which stays for code 50 and for
	 * any code the switch does not list.
	 */
	private InBuyinTransCdCargo getTransactionRecord(InBuyinSendCargo inputRecord)throws ApplicationException,FrameworkException{
		InBuyinTransCdCollection collection = new InBuyinTransCdCollection();
		InBuyinTransCdCargo transCargo = mapper.map(inputRecord, InBuyinTransCdCargo.class);
		transCargo.setClientId(inputRecord.getIndvId());
		Object[] params = {transCargo};
		InBuyinTransCdCargo[] cargoArray = (InBuyinTransCdCargo[]) collection.select("findBySSNNameIndvId", params);
		InBuyinTransCdCargo cargo = null;
		if(cargoArray !=null &&  cargoArray.length > 0)
		{
			cargo = cargoArray[0];
			inputRecord.setBenefitMonth(cargo.getBenefitMonth());
			inputRecord.setTypeOfAssistanceCd(cargo.getTypeOfAssistanceCd());
			//Put the input(from send file) status cd in the trasn cd .
			cargo.setStatusCd(inputRecord.getStatusCd());
		}
		return cargo;
	}
	private void insertIntoBuyInTransaction(List<InBuyinSendCargo> inSndBuyInMlyInputList,
			String jobId, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException{
		InBuyinTransCdCollection transColl = null;
		String exceptionCode = null;
		try {
			for (InBuyinSendCargo inputRecord : inSndBuyInMlyInputList) {

				// Reset for each record, so a failure is logged with the code of the record that
				// failed and not an earlier one.
				exceptionCode = null;
				transColl = new InBuyinTransCdCollection();
				InBuyinTransCdCargo transCargo = getTransactionRecord(inputRecord);
				inputRecord.setUpdateDt(asOfDate);
				inputRecord.setUpdateUserId(jobId);

				if (transCargo != null) {
					transCargo.setSequenceNum(0L);
					// Example: code 53 sets status E and exception code IN-SBUYN-MLY-2, while code
					// 50 keeps the copied status.
					switch(inputRecord.getTransactionCd())
					{
						case "61" : case "63" : 
							transCargo.setStatusCd("B");
							exceptionCode = "IN-SBUYN-MLY-8";
							break;
						case "51" : case "53" :
							transCargo.setStatusCd("E");
							exceptionCode = "IN-SBUYN-MLY-2";
							break;
						case "75" :
							transCargo.setStatusCd("I");
							exceptionCode = "IN-SBUYN-MLY-3";
							break;
						case "99" :
							transCargo.setStatusCd("C");
							exceptionCode = "IN-SBUYN-MLY-4";
							break;
						case "50" :
							exceptionCode = "IN-SBUYN-MLY-5";
							break;
					}
					if(exceptionCode == null)
					{
						NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
						nGBatchJobSummaryVo.updateAdditionalComments("Exception cannot be logged since transaction code for the individual "+inputRecord.getIndvId()+" is "+inputRecord.getTransactionCd());
					}
					transCargo.setTransCdSeqNum(inputRecord.getTransCdSeqNum());
					transCargo.setCreateUserId(jobId);
					inputRecord.setCreateDt(asOfDate);

					transCargo.setProcessSw("Y");
					transCargo.setCreateDt(asOfDate);

					transColl.add(transCargo);
					// Each matched record is inserted through its own new collection, one row per
					// call.
					transColl.insert();
				}
				// Set even when no transaction matched, so the later update also marks unmatched
				// send records as processed.
				inputRecord.setProcessSw("Y");
			}
		} catch (ApplicationException | FrameworkException e) {
			if(exceptionCode != null)
			{
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), this.getClass().getName(), INUtility.getExceptionCode(exceptionCode),
						INUtility.getExceptionDescription(exceptionCode), e.getMessage(), jobId, "BODY",
						0, false);
			}
		}
	}


	@Override
	public void processItem(InBuyinSendCargo inputRecord,NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		// Only the part codes S35 and 350 are counted; null or any other value leaves the summary
		// unchanged. Each counted record increments its part's title and the matching-record
		// total, and passes 0 for the other part. Only the S35 branch also passes 0 for the error
		// title.
		String medicarePart = inputRecord.getMedicarePart();
		if(medicarePart != null && medicarePart.equals(MEDICARE_PARTB))
		{
			nGBatchJobSummaryVo.updateCountMap(PART_B_TITLE);
			nGBatchJobSummaryVo.updateCountMap(PART_A_TITLE,0L);
			nGBatchJobSummaryVo.updateCountMap(TOTAL_REC);

		}
		else
		{

			if(medicarePart != null && medicarePart.equals(MEDICARE_PARTA))
			{
				nGBatchJobSummaryVo.updateCountMap(PART_A_TITLE);
				nGBatchJobSummaryVo.updateCountMap(PART_B_TITLE,0L);
				nGBatchJobSummaryVo.updateCountMap(TOTAL_REC);
				nGBatchJobSummaryVo.updateCountMap(TOTAL_NOS_OF_ERROR,0L);
			}
		}
	}

	@Override
	public List<InBuyinSendCargo> read(int pageSize, Long startAfterValue)throws ApplicationException,FrameworkException {

		InBuyinSendCollection collection = new InBuyinSendCollection();
		InBuyinSendCargo cargo = new InBuyinSendCargo();		
		// Paging is keyed on sequence number: the query receives startAfterValue through this
		// cargo.
		cargo.setSequenceNum(startAfterValue);

		Object[] params = {cargo};
		InBuyinSendCargo[] resultArray = (InBuyinSendCargo[]) collection.select("findUnprocessedRecords",params);
		// The returned list is a fixed-size view over the result array.
		return Arrays.asList(resultArray);
	}

	@Override
	public void write(List<InBuyinSendCargo> inSndBuyInMlyInputList, String jobId,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext)  throws ApplicationException,FrameworkException{

		// Runs before the update, so the dates, user ids and processed flags set on each send
		// record are saved by it.
		insertIntoBuyInTransaction(inSndBuyInMlyInputList,jobId, asOfDate, jobContext, stepContext);

		InBuyinSendCollection collection = new InBuyinSendCollection();
		collection.addAll(inSndBuyInMlyInputList);
		collection.update();
	}
}
