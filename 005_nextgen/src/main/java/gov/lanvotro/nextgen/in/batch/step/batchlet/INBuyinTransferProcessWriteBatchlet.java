/*
 * Turns the unprocessed buy-in transaction records that the read step left in the job's transient
 * user data into outgoing send records. For each record it looks up the individual's profile and
 * Medicare claims, derives a transaction code from the record's status letter (with age or death
 * date), derives a type-of-assistance letter from the first eligibility row, marks the transaction
 * row processed, and queues a send cargo. All queued send cargos are inserted in one call after
 * the loop. Per-code counts then go into a NGBatchJobSummaryVo, which replaces the transient user
 * data for the post-processor step.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * INBuyinTransferProcessWriteBatchlet gets data from reader and process each reocrd with its
 * business logic.After processing updates IN_BUYIN_TRANSCD table and inserts into IN_BUYIN_SEND
 * table.
 */
public class INBuyinTransferProcessWriteBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	// Constant for 51
	private static final String STATUS_51 = "51";

	// Constant for 53
	private static final String STATUS_53 = "53";

	// Constant for 61
	private static final String STATUS_61 = "61";

	// Constant for 63
	private static final String STATUS_63 = "63";

	// Constant for 75
	private static final String STATUS_75 = "75";

	// Constant for 99
	private static final String STATUS_99 = "99";

	// Constant for A
	private static final String STATUS_A = "A";
	
	// Constant for H
	private static final String STATUS_H = "H";

	// Constant for F
	private static final String STATUS_F = "F";

	// Constant for D
	private static final String STATUS_D = "D";
	private static final String BUY910 = "BUY910";

	// Buy-In status entered not valid
	private static final String BUY910_DESC = "Invalid Buy-In Status Entered";

	// Record could not be inserted to IN_BUYIN_SEND Table
	private static final String BUY920 = "BUY920";

	// Record could not be inserted to IN_BUYIN_SEND Table
	private static final String BUY920_DESC = "Record could not be inserted to IN_BUYIN_SEND Table";

	// Constant for Medicare A
	private static final String AGENCY_CD_A = "S35";

	// Constant for Medicare B
	private static final String AGENCY_CD_B = "350";

	/**
	 * Set to the job name at the start of process and reused as the exception record's job id, the
	 * send cargo's create user id and the transaction row's update user id.
	 */
	private static String JOBID="";
	
	/**
	 * Shared helper whose getAge result picks between codes 61 and 63 for status A records.
	 */
	private static final INUtility IN_UTILITY = new INUtility();

	// Declared logger variable for print LOG
	private static final Logger LOGGER = LoggerFactory.getLogger(INBuyinTransferProcessWriteBatchlet.class);

	/**
	 * Counters per status code for the summary
	 */
	private long countSt51 = 0;
	/**
	 * Counters are instance fields and are not reset inside process, so each reports the number of
	 * send records queued with that transaction code; exactly one counter is bumped per queued
	 * record.
	 */
	private long countSt53 = 0;
	private long countSt61 = 0;
	private long countSt63 = 0;
	private long countSt75 = 0;
	private long countSt99 = 0;
	private long countStException = 0;

	/**
	 * Keyed by the report label text and handed on through NGBatchJobSummaryVo.setCountDetailMap.
	 */
	Map<String, Long> summaryMap = new HashMap<String, Long>();
	
	/**
	 * Inserts an exception record for this job; failures are only logged.
	 * 
	 * @param busExceptioncode
	 * @param error
	 * @param errorDescrption
	 */
	private void exceptionLogger(String busExceptioncode, String error, String errorDescrption) {
		// Failures of the insert itself are only logged, so a BUY910 logged inside the record loop
		// never stops the remaining records from being processed.
		try{
					
		// Stamps the exception with the current clock time rather than the job's as-of date, and
		// passes JOBID in both job-id positions.
		NGExceptionHandler.insertExceptionRecord(JOBID,
				new Timestamp((new Date()).getTime()), this.getJobContext().getExecutionId(),this.getStepContext()
				.getStepExecutionId(), "INBuyinTransferProcessWriteBatchlet", busExceptioncode , error, errorDescrption, JOBID, "BODY",0, false);
		} catch (GenericBatchException e1) {
			LOGGER.warn("INBuyinTransferProcessWriteBatchlet - NGExceptionHandler() error", e1);
		}
	}

	/**
	 * <p>Read the values from Reader, process and write data in IN_BUYIN_SEND table.
	 */

	@Override
	public String process()  {
		// Any exception from the queries, update or insert below lands in the single catch, so one
		// failing record ends the whole batch with FAILED.
		try {
					
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					this.getJobContext().getProperties(), this.getStepContext().getProperties());
            
			Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
					NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			JOBID = this.getJobContext().getJobName();

			// Create object for Buy-in
			InBuyinTransCdCollection transCollection = new InBuyinTransCdCollection();

			// Fetch batch data from Reader
			transCollection = (InBuyinTransCdCollection) this.getJobContext()
					.getTransientUserData();

			InBuyinSendCargo inBuyinSendCargo = null;
			InBuyinSendCollection inBuyinSendCollection = new InBuyinSendCollection();
			NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();

			// Declared outside the loop, but only read when statusCode is non-empty, which happens
			// only after the same iteration has set it (true for A, H and F; false for D).
			boolean isApproved = false;
			// Loop through collection and based on business rule add records to
			// inBuyinSendCollection
			for (int i = 0; i < transCollection.size(); i++) {
				inBuyinSendCargo = new InBuyinSendCargo();
				// Reset per record: medicarePart stays null when no claim has type A, B or X, and
				// typeOfAssistanceCd stays null when no eligibility rule matches.
				String medicarePart = null;
				String typeOfAssistanceCd = null;
				InBuyinTransCdCargo inBuyinTransCdCargo = (InBuyinTransCdCargo) transCollection
						.get(i);
				// Create object for status code
				String statusCode = "";

				DcIndvCollection dcColl = new DcIndvCollection();

				// Individual id as query parameter
				Object[] obj = new Object[1];
				
				long indvId = inBuyinTransCdCargo.getClientId();
				obj[0] = indvId;
				
				// Fetch profile details based on Individual Id
				DcIndvCargo[] dciCargoArray = (DcIndvCargo[]) dcColl.select("findByIndvId", obj);

				// The claim query takes its individual id from the cargo added to the collection,
				// not from a parameter array.
				DcMedicareClaimCargo mediCargo = new DcMedicareClaimCargo();
				DcMedicareClaimCollection mediColl = new DcMedicareClaimCollection();
				mediCargo.setIndvId(indvId);
				mediColl.add(mediCargo);
				DcMedicareClaimCargo[] mediCargoArray;

				mediCargoArray = (DcMedicareClaimCargo[]) mediColl.select("findByIndvId");

				// Determine Medicare part and claim number; part B takes precedence
				if (mediCargoArray!=null && mediCargoArray.length>0)
				{
					
				// Type B wins at once and ends the loop; A and X do not break, so a later A or X
				// overwrites an earlier one. Example: types [A, X] end with 350 and X's claim
				// number, [X, A] end with S35, and [A, B] end with 350 and B's claim number.
				for (DcMedicareClaimCargo mediCargos : mediCargoArray) {
					if (mediCargos.getMedicareType()=='B') {
						medicarePart = AGENCY_CD_B;
						inBuyinTransCdCargo.setMedicareClaimNumber(mediCargos.getMedicareClaimNum());
						inBuyinTransCdCargo.setMedicarePart(AGENCY_CD_B);
						inBuyinTransCdCargo.setAgencyCd(AGENCY_CD_B);
						break;
					}
					if (mediCargos.getMedicareType()=='A'){
						medicarePart = AGENCY_CD_A;
						inBuyinTransCdCargo.setMedicarePart(AGENCY_CD_A);
						inBuyinTransCdCargo.setAgencyCd(AGENCY_CD_A);
						inBuyinTransCdCargo.setMedicareClaimNumber(mediCargos.getMedicareClaimNum());
					}
					else
					if(mediCargos.getMedicareType()=='X')	
					{
						medicarePart = AGENCY_CD_B;
						inBuyinTransCdCargo.setMedicareClaimNumber(mediCargos.getMedicareClaimNum());
						inBuyinTransCdCargo.setMedicarePart(AGENCY_CD_B);
						inBuyinTransCdCargo.setAgencyCd(AGENCY_CD_B);
					}
				}
			}


				// With no profile row the record is skipped: nothing is sent, counted or logged,
				// and its process switch is left unchanged.
				if (null != dciCargoArray) {
					if (dciCargoArray.length > 0 && dciCargoArray[0] != null) {
						inBuyinTransCdCargo.setLastName(dciCargoArray[0].getLastName());
						inBuyinTransCdCargo.setFirstName(dciCargoArray[0].getFirstName());
						inBuyinTransCdCargo.setMiddleInitial(dciCargoArray[0].getMidName());
						inBuyinTransCdCargo.setGender(String.valueOf(dciCargoArray[0].getGenderCd()));
						inBuyinTransCdCargo.setDobDt(dciCargoArray[0].getDobDt());
						inBuyinTransCdCargo.setSsn(dciCargoArray[0].getSsn());


						// Business Rule : Based on status record will be
						// added in send collection
						if (STATUS_A.equals(inBuyinTransCdCargo.getStatusCd())) {
							// Age comes from getAge, taken from the date of birth to the billing
							// start date; a result above 64 gives 61, so 65 gives 61 and 64 gives
							// 63.
							isApproved = true;
							// Business Rule : Based on age identify 61 or 63
							if (IN_UTILITY.getAge(dciCargoArray[0].getDobDt(),
									inBuyinTransCdCargo.getBillingStartDt()) > 64) {

								// Status Code 61 for Age >64
								statusCode = STATUS_61;
								countSt61 += 1;
							} else {
								// Status Code 63 for Age < 65
								statusCode = STATUS_63;
								countSt63 += 1;
							}

						} else if (STATUS_H.equals(inBuyinTransCdCargo.getStatusCd())) {
							isApproved = true;
							// Hold (75)
							statusCode = STATUS_75;
							countSt75 += 1;
						} else if (STATUS_F.equals(inBuyinTransCdCargo.getStatusCd())) {
							isApproved = true;
							// Deceased (99)
							statusCode = STATUS_99;
							countSt99 += 1;
						} else if (STATUS_D.equals(inBuyinTransCdCargo.getStatusCd())) {
							// For status D the choice rests on whether findByIndvIdDeathDt returns
							// any row for the client: one or more rows gives 53, none gives 51.
							isApproved = false;

															         
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						DcIndvCargo[] dcIndvCargoArray = null;
						Object[] parms = new Object[1];
						dcIndvCargo.setIndvId(inBuyinTransCdCargo.getClientId());
						parms[0] = dcIndvCargo;
						// Look up a recorded death date for the individual
						dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
								.select("findByIndvIdDeathDt", parms);        
						if (dcIndvCargoArray.length > 0 ) {
							// OutGoing (53)
							statusCode = STATUS_53;
							countSt53 += 1;
						}
						// OutGoing (51)
						else{
							statusCode = STATUS_51;
							countSt51 += 1;
						}
						}
						else {
							// Any other status letter logs BUY910 and leaves statusCode empty, so
							// the record is neither sent nor marked processed.
							this.exceptionLogger(BUY910, BUY910_DESC, BUY910_DESC);
						}
						// Only records with an eligible status are sent out

						if (!"".equals(statusCode)) {

							// Start process of filling InBuyinSendCollection
							// with values from input had every iteration of
							// transCollection
							inBuyinSendCargo.setEligibilityBegDt(
									inBuyinTransCdCargo.getBillingStartDt());
							inBuyinSendCargo.setEligibilityEndDt(
									inBuyinTransCdCargo.getBillingEndDt());

							EdEligibilityCollection edEligColl = new EdEligibilityCollection();

							// Parameter order for findToaForBuyin: eligibility group number, then
							// the approved flag, then the billing start date.
							Object[] edObj = new Object[3];
							edObj[0] = inBuyinTransCdCargo.getEdgNum();
							edObj[1] = isApproved;
							edObj[2] = inBuyinTransCdCargo.getBillingStartDt();

							// Fetch eligibility details for the type of assistance
							EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligColl
									.select("findToaForBuyin", edObj);

							// Only the first returned eligibility row is examined, and the rules
							// are tried in order. Example: type MN65 with code 02BF gives B; MS05
							// with 60 gives U; AB25 with 59 matches nothing and leaves the letter
							// null, as does an empty result.
							if (edEligibilityCargoArray.length > 0) {
								// FLAG 1
								if (("AB25".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()) ||
										("MN65".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()))||
										("CN10".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd())))
										&& ("01AF")
												.equals(edEligibilityCargoArray[0].getCoe())) {
									typeOfAssistanceCd = "A";
								} // FLAG 2
								else if (("AB25".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()) ||
										("MN65".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()))||
										("CN10".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd())))
										&& ("02BF")
												.equals(edEligibilityCargoArray[0].getCoe())) {
									typeOfAssistanceCd = "B";
								} 
								// FLAG 4
								else if (("AB25".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()) ||
										("MN65".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()))||
										("CN10".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd())))
										&& ("04DF")
												.equals(edEligibilityCargoArray[0].getCoe())) {
									typeOfAssistanceCd = "D";
								} 

								// QDWI/SLMB
								else if ((("59".equals(edEligibilityCargoArray[0].getCoe())) ||
										("60".equals(edEligibilityCargoArray[0].getCoe())) ||
										("61".equals(edEligibilityCargoArray[0].getCoe())))
										&&("MS05".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()))
										) {
									typeOfAssistanceCd = "U";
								} else if (("MS01".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()))) {
									typeOfAssistanceCd = "P";
								} else if (("MS03".equals(edEligibilityCargoArray[0].getTypeOfAssistanceCd()))) {
									typeOfAssistanceCd = "L";
								}
							}

							// New send rows start with both the delete and process switches set to
							// N.
							inBuyinSendCargo.setDeleteSw("N");
							inBuyinSendCargo.setProcessSw("N");
							inBuyinSendCargo.setTypeOfAssistanceCd(typeOfAssistanceCd);
							inBuyinSendCargo.setBenefitMonth(
									inBuyinTransCdCargo.getBenefitMonth());
							inBuyinSendCargo.setDobDt(
									inBuyinTransCdCargo.getDobDt());
							inBuyinSendCargo.setFirstName(
									inBuyinTransCdCargo.getFirstName());
							inBuyinSendCargo.setGenderCd(
									inBuyinTransCdCargo.getGender());
							inBuyinSendCargo.setIndvId(
									inBuyinTransCdCargo.getClientId());
							inBuyinSendCargo.setLastName(
									inBuyinTransCdCargo.getLastName());
							inBuyinSendCargo.setMedicareClaimIdSscn(
									inBuyinTransCdCargo.getMedicareClaimNumber());
							inBuyinSendCargo.setMedicarePart(
									medicarePart);
							inBuyinSendCargo.setMiddleName(
									inBuyinTransCdCargo.getMiddleInitial());
							inBuyinSendCargo.setSsn(
									inBuyinTransCdCargo.getSsn());
							// The send row keeps the original status letter in statusCd and the
							// derived numeric code in transactionCd.
							inBuyinSendCargo.setStatusCd(
									inBuyinTransCdCargo.getStatusCd());
							inBuyinSendCargo.setTransactionCd(
									statusCode);
							inBuyinSendCargo.setCreateUserId(JOBID);
							inBuyinSendCargo.setTransCdSeqNum(inBuyinTransCdCargo.getSequenceNum());
							// The create date is the job's as-of date parameter, while exception
							// records carry clock time.
							inBuyinSendCargo.setCreateDt(asOfDate);
							
							inBuyinSendCollection.add(inBuyinSendCargo);
							//Updating process_sw in 'IN_BUYIN_TRANSCD'
							InBuyinTransCdCollection inBuyinTransColl = new InBuyinTransCdCollection();

							// Each sent transaction row is set to Y right away, one update per
							// record, while the send rows are only inserted together after the
							// loop.
							inBuyinTransCdCargo.setProcessSw("Y");
							inBuyinTransCdCargo.setUpdateUserId(JOBID);
							inBuyinTransCdCargo.setUpdateDt(asOfDate);
							inBuyinTransColl.setCargo(inBuyinTransCdCargo);
							inBuyinTransColl.update();

						}
					}
				}
			}
			// Once inBuyinSendCollection
			// contain all eligible record insert an shot
			inBuyinSendCollection.insert();
			// Summary counts
			summaryMap.put("Total number of records 51 Records to be sent to CMS", countSt51);
			summaryMap.put("Total number of records 53 Records to be sent to CMS", countSt53);
			summaryMap.put("Total number of records 61 Records to be sent to CMS", countSt61);
			summaryMap.put("Total number of records 63 Records to be sent to CMS", countSt63);
			summaryMap.put("Total number of records 75 Records to be sent to CMS", countSt75);
			summaryMap.put("Total number of records 99 Records to be sent to CMS", countSt99);
			summaryMap.put("Total number of technical errors", countStException);

			batchJobSummaryVo.setCountDetailMap(summaryMap);
			// Replaces the transaction collection in the transient user data; the post-processor
			// casts whatever is stored here to NGBatchJobSummaryVo.
			this.getJobContext().setTransientUserData(batchJobSummaryVo);

		} catch (Exception e) {
			countStException += 1;
			// BUY920 is logged for every failure, whatever its actual cause; the exception detail
			// reaches only the log.
			this.exceptionLogger(BUY920, BUY920_DESC, BUY920_DESC);
			LOGGER.warn("INBuyinTransferProcessWriteBatchlet - process() exception", e);
			return BatchStatus.FAILED.toString();

		}
		return BatchStatus.COMPLETED.toString();

	}

	/**
	 * <p>Stop component.
	 */

	@Override
	public void stop() throws Exception {
		// No code required

	}

}
