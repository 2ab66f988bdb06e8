/*
 * Builds a fixed-layout demographics file of header, detail and trailer records, and keeps
 * database rows that record what was sent. prepareRecordForWrite reads trigger rows and branches
 * on each row's processSw. It either builds a new send row from payee, individual, phone and
 * address lookups or resends a stored one, and collects detail records plus rows to insert or
 * update in an InSndEBTDemographicsOutput. writeFile reads that output's header and trailer
 * records and writeToDatabase reads its header and trailer cargos, so prepareHeaderRecord,
 * prepareTrailerRecord and prepareInEbtSendCargo results must be placed on it first.
 * readLegacyFile loads every record of a file with the same BeanIO layout, and validateControlNum
 * compares a control number from such a file with the highest legacy control number stored.
 * Document ids live in the instance field currentDocumentId, loaded once from the table and then
 * advanced in memory.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtDemoSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO;
import gov.lanvotro.nextgen.in.batch.step.batchlet.InSndEBTDemographicsProcessorBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsDataRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsHeaderRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsTrailerRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTDemographicsOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.beanio.InvalidRecordException;
import org.beanio.UnidentifiedRecordException;

@Named
public class INSndEBTDemographicsBOImpl implements INSndEBTDemographicsBO {

	/**
	 * Used for the detail record's date of birth and for the header date.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
	/**
	 * HH is the 24-hour clock. SSS prints milliseconds with three digits, so the string is nine
	 * characters long; prepareHeaderRecord cuts it back to eight.
	 */
	private static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HHmmssSSS");
	/**
	 * Year and month only, appended inside the reserved-for-state value from the trigger's payment
	 * begin date.
	 */
	private static SimpleDateFormat STATE_DATE_FORMAT = new SimpleDateFormat("yyyyMM");
	
	/**
	 * Stored as create or update user on every row this class builds, and passed as the user on
	 * each exception record.
	 */
	private static final String USER_ID = "INSEBTDDLY";
	/**
	 * Job id attached to every exception record written here.
	 */
	private static final String JOB_ID = "IN-SEBTD-DLY";
	/**
	 * One shared instance for the formatNumber calls that set the widths of case number, SSN and
	 * document id digits.
	 */
	private static final INUtility INUTILITY = new INUtility();
	/**
	 * The stream name and mapping file below are used by both the reader and the writer, so legacy
	 * input and the output file share one record layout.
	 */
	private static final String STREAM = "EBTDemographicsSendFile" ;
	private static final String MAPPING_FILE = "beanio-mapping/IN-SEBTD-DLY-MAPPING.xml";
	/**
	 * Written as response code in header, detail and trailer, and as the detail error code.
	 */
	private static final String FOUR_ZERO = "0000";
	/**
	 * Used for the action code and the primary/alternate indicator in both the cargo and the file
	 * record.
	 */
	private static final String ZERO_ONE = "01";
	/**
	 * Used for cardholder access and program type.
	 */
	private static final String ONE =  "1";
	/**
	 * Default resend switch for new rows, the value a resent row is reset to, and the card
	 * issuance code.
	 */
	private static final String VALUE_N = "N";
	/**
	 * Header and trailer carry this type, and fetchNewControlNumber looks up the last control
	 * number stored for it.
	 */
	private static final String TRANSACTION_TYPE = "NDCCUPDT";
	/**
	 * HTML numeric entity for an apostrophe; it is turned back into ' before each length check, so
	 * O&#39;NEIL counts as six characters rather than ten.
	 */
	private static final String APOSTROPHE_ASCII = "&#39;";
	
	/**
	 * Last document id handed out; empty until generateDocumentId first loads the stored maximum.
	 * Because it is instance state, successive new triggers get consecutive ids, and
	 * populateInEbtDemoSendCargo reads it right after generateReservedForState has advanced it.
	 */
	private String currentDocumentId = "";
		
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#readLegacyFile
	 */
	@Override
	public List<Object> readLegacyFile(String filePath, NGBatchJobSummaryVo summaryVo, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Records come back in file order as whatever objects the mapping produces, so callers
		// tell header, detail and trailer apart with instanceof.
		List<Object> records = new ArrayList<>();
		Object record = null;
		BeanIOItemReader reader = new BeanIOItemReader(filePath, STREAM, MAPPING_FILE);
		String exCd ="";
		String exDesc="";
		try {
			reader.open(null);
			// On an invalid or unidentified record the loop stops, one exception is recorded, and
			// the records read before it are still returned.
			while((record=reader.readItem())!=null)
			{
				records.add(record);
			}
		}catch(InvalidRecordException | UnidentifiedRecordException e)
		{
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			// The error counter goes up once per failed file, not once per bad record.
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Invalid record present in the legacy file " , USER_ID, "BODY", 0, true);
		
		}catch (Exception e) {
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			// Any other failure, including one from open, is logged and recorded the same way; the
			// method returns the list, possibly empty, instead of throwing.
			FwLogger4J.getInstance().log("exception", 4, e);
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Error while reading legacy file " , USER_ID, "BODY", 0, true);
		} finally {
			// close runs whether or not reading failed; its own exception is only logged so it
			// cannot replace the result.
			try {
				reader.close();
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}
		
		return records;
	}


	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#prepareRecordForWrite
	 */
	@Override
	public InSndEBTDemographicsOutput prepareRecordForWrite(Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext,NGBatchJobSummaryVo summaryVo) throws GenericBatchException {
		// A fresh output per call; the process methods append detail records and the cargos to
		// insert or update into its lists.
		InSndEBTDemographicsOutput ebtDemographicsOutput = new InSndEBTDemographicsOutput();
		BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();

		Object[] param = new Object[1];
		// An empty cargo is the only query parameter, so this code supplies no filter values to
		// the named query.
		param[0] = new BiFsDetailCargo();
		String exCd ="";
		String exDesc="";
		try { 
			BiFsDetailCargo[] biFsDetailCargos = (BiFsDetailCargo[]) biFsDetailCollection.select("findRecordsForEBTDemographics", param);
			if (null != biFsDetailCargos && biFsDetailCargos.length>0) {
			
				for (BiFsDetailCargo biFsDetailCargo : biFsDetailCargos) {
					// Counted before dispatch, so this total includes triggers that later fail or
					// are skipped.
					summaryVo.updateCountMap("Total number of triggers read");
					// 'N' builds a new send row, 'R' resends a stored demographics row, and every
					// other value takes the benefit-reject path.
					if (biFsDetailCargo.getProcessSw() == 'N') {
						processNewRecord(biFsDetailCargo, ebtDemographicsOutput ,asOfDate, summaryVo, jobContext, stepContext);
					}else if(biFsDetailCargo.getProcessSw() == 'R') { 
						processDemoRejectRecord(biFsDetailCargo, ebtDemographicsOutput, asOfDate, jobContext, stepContext,summaryVo);
					}else {
						processBenefitRejectRecord(biFsDetailCargo, ebtDemographicsOutput, asOfDate, jobContext, stepContext,summaryVo);
					}
				}		
			}	
		}catch (ApplicationException | FrameworkException e) {
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			// Only the checked exceptions from select and from the lookups each process method
			// runs before its own try arrive here; when one does, the triggers after it in the
			// array are not processed, while the output built so far is still returned.
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Error while processing record in prepareRecordForWrite()" , USER_ID, "BODY", 0, true);
		}
		
		return ebtDemographicsOutput;
	}


	/**
	 * @param biFsDetailCargo
	 * @param ebtDemographicsOutput
	 * @param asOfDate
	 * @param jobContext 
	 * @param stepContext 
	 * @param summaryVo 
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private void processDemoRejectRecord(BiFsDetailCargo biFsDetailCargo,
			InSndEBTDemographicsOutput ebtDemographicsOutput, Timestamp asOfDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo)
			throws FrameworkException, ApplicationException {
		// Runs outside the try, so a failing lookup propagates to prepareRecordForWrite instead of
		// being recorded here.
		InEbtDemoSendCargo inEbtDemoSendCargo  = fetchInEbtDemoSendCargo(biFsDetailCargo.getReqSeq());
		String exCd ="";
		String exDesc="";
		try { 
			// Only a stored row whose resendSw is exactly Y is resent; a missing row or any other
			// value records IN-SEBTD-DLY-4 and leaves the trigger unchanged.
			if (null != inEbtDemoSendCargo && !FwUtil.isNothing(inEbtDemoSendCargo.getResendSw()) && "Y".equals(inEbtDemoSendCargo.getResendSw())) {
				// The detail record is rebuilt from the stored row, so it keeps that row's
				// document id and reserved-for-state value rather than generating new ones.
				EBTDemographicsDataRec dataRec = populateDataRec(inEbtDemoSendCargo, summaryVo, asOfDate, jobContext, stepContext);
				ebtDemographicsOutput.getDemographicsDataRecs().add(dataRec);
				// D marks the trigger done; writeToDatabase updates it through
				// getBiFsDetailCargos.
				biFsDetailCargo.setProcessSw('D');
				ebtDemographicsOutput.getBiFsDetailCargos().add(biFsDetailCargo);
				// Clearing the switch and stamping resendDt with asOfDate stops the row from
				// qualifying again; it goes to the update list, not the insert list.
				inEbtDemoSendCargo.setResendSw(VALUE_N);
				inEbtDemoSendCargo.setResendDt(asOfDate);
				inEbtDemoSendCargo.setUpdateUserId(USER_ID);
				ebtDemographicsOutput.getDemoSendUpdateCargos().add(inEbtDemoSendCargo);
			}else {
				//INSERT EXCEPTION
				exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-4");
				exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-4");
				summaryVo.updateCountMap("Total number of technical/business errors");
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
						stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
						exCd,exDesc,
						"processDemoRejectRecord : Rejected benefit not ready to be resent - Resend Indicator = 'N' : BI_SEQ_NUM: "+ biFsDetailCargo.getReqSeq() , USER_ID, "BODY", 0, true);
			}
			
		}catch (Exception e) {
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			// Failures inside the try, such as a parse error in populateDataRec, are logged and
			// recorded for this trigger only, so the loop in prepareRecordForWrite goes on.
			FwLogger4J.getInstance().log("exception", 4, e);
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Error while processing record in processDemoRejectRecord()"+ biFsDetailCargo.getReqSeq() , USER_ID, "BODY", 0, true);
		}
	}

	/**
	 * @param biFsDetailCargo
	 * @param ebtDemographicsOutput
	 * @param asOfDate
	 * @param jobContext 
	 * @param stepContext 
	 * @param summaryVo 
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private void processBenefitRejectRecord(BiFsDetailCargo biFsDetailCargo,
			InSndEBTDemographicsOutput ebtDemographicsOutput, Timestamp asOfDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo)
			throws FrameworkException, ApplicationException {
		// The benefit send row, found by the trigger's request sequence, is read only for its
		// resend switch.
		InEbtBenefitSendCargo inEbtBenefitSendCargo= fetchInEbtBenefitSendCargo(biFsDetailCargo.getReqSeq());
		String exCd ="";
		String exDesc="";
		try { 
			if (null != inEbtBenefitSendCargo && !FwUtil.isNothing(inEbtBenefitSendCargo.getResendSw()) && "Y".equals(inEbtBenefitSendCargo.getResendSw()) ) {
				// The demographics row is looked up by the same sequence and resent as stored; if
				// it is absent, populateDataRec returns an empty record, which is still added.
				InEbtDemoSendCargo inEbtDemoSendCargo  = fetchInEbtDemoSendCargo(biFsDetailCargo.getReqSeq());
				EBTDemographicsDataRec dataRec = populateDataRec(inEbtDemoSendCargo, summaryVo, asOfDate, jobContext, stepContext);
				// This path adds only the detail record: neither the trigger nor any send row goes
				// into the output lists, so writeToDatabase changes no row for it.
				ebtDemographicsOutput.getDemographicsDataRecs().add(dataRec);
				
			}else {
				//INSERT EXCEPTION
				exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-4");
				exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-4");
				summaryVo.updateCountMap("Total number of technical/business errors");
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
						stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
						exCd,exDesc,
						"processBenefitRejectRecord : Rejected benefit not ready to be resent - Resend Indicator = 'N' : BI_SEQ_NUM: "+ biFsDetailCargo.getReqSeq() , USER_ID, "BODY", 0, true);
			}
			
		}catch (Exception e) {
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			FwLogger4J.getInstance().log("exception", 4, e);
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Error while processing record in processBenefitRejectRecord()"+ biFsDetailCargo.getReqSeq() , USER_ID, "BODY", 0, true);
		}
		
	}

	/**
	 * @param biFsDetailCargo
	 * @param ebtDemographicsOutput
	 * @param asOfDate
	 * @param summaryVo 
	 * @param jobContext 
	 * @param stepContext 
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private void processNewRecord(BiFsDetailCargo biFsDetailCargo, InSndEBTDemographicsOutput ebtDemographicsOutput,
			Timestamp asOfDate, NGBatchJobSummaryVo summaryVo, JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException {
		// Lookup outside the try; a null result means no payee row matched, and the trigger is
		// then skipped with nothing added, nothing recorded and processSw unchanged.
		BiPayeeDetailCargo biPayeeDetailCargo = fetchBiPayeeDetailCargo(biFsDetailCargo);
		DcIndvCargo dcIndvCargo ;
		DcPhnDetailsCargo dcPhnDetailsCargo ;
		DcCaseAddressesCargo addressesCargo ;
		String exCd ="";
		String exDesc="";
		
		try { 
			if(null != biPayeeDetailCargo) {				
				// The individual is found by the payee's individual id, phone and address by the
				// payee's case number; individual and phone may be null, which
				// populateInEbtDemoSendCargo allows for.
				dcIndvCargo= fetchDcIndvForIndvId(biPayeeDetailCargo.getIndvId());
				dcPhnDetailsCargo = fetchDcPhnDetailsCargo(biPayeeDetailCargo.getCaseNum());
				addressesCargo = fetchDcCaseAddressesCargo(biPayeeDetailCargo.getCaseNum(), asOfDate);
				
				// An address is required; without one the trigger gets an IN-SEBTD-DLY-6 record
				// and stays unprocessed.
				if(null != addressesCargo) {
					InEbtDemoSendCargo demoSendCargo = populateInEbtDemoSendCargo(biFsDetailCargo, biPayeeDetailCargo, dcIndvCargo, dcPhnDetailsCargo, addressesCargo, summaryVo, asOfDate, jobContext, stepContext);
					// The send cargo is built first because the detail record is formatted from
					// it, including the document id generated while building it.
					EBTDemographicsDataRec dataRec = populateDataRec(demoSendCargo, summaryVo, asOfDate, jobContext, stepContext);
					ebtDemographicsOutput.getDemographicsDataRecs().add(dataRec);
					// New rows go to the insert list, while the demographics-reject path uses the
					// update list.
					ebtDemographicsOutput.getDemoSendCargos().add(demoSendCargo);
					biFsDetailCargo.setProcessSw('D');
					ebtDemographicsOutput.getBiFsDetailCargos().add(biFsDetailCargo);
				}else {
					//INSERT EXCEPTION
					exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
					exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
					summaryVo.updateCountMap("Total number of technical/business errors");
					NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
							stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
							exCd,exDesc,
							"Error while processing new record in processNewRecord(): Invalid Address for seq num : "+biFsDetailCargo.getReqSeq(), USER_ID, "BODY", 0, true);					
				}
			}
		}catch (Exception e) {
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			FwLogger4J.getInstance().log("exception", 4, e);
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Error while processing record in processNewRecord()"+ biFsDetailCargo.getReqSeq() , USER_ID, "BODY", 0, true);
		}
		
	}

	/**
	 * @param biFsDetailCargo
	 * @param jobContext 
	 * @param stepContext 
	 * @param summaryVo 
	 * @param asOfDate 
	 * @param biPayeeDetailCargo
	 * @param dcIndvCargo
	 * @param dcPhnDetailsCargo
	 * @param addressesCargo
	 * @return
	 * @throws GenericBatchException 
	 */
	private InEbtDemoSendCargo populateInEbtDemoSendCargo(BiFsDetailCargo biFsDetailCargo,
			BiPayeeDetailCargo biPayeeDetailCargo, DcIndvCargo dcIndvCargo, 
			DcPhnDetailsCargo dcPhnDetailsCargo,
			DcCaseAddressesCargo addressesCargo, NGBatchJobSummaryVo summaryVo, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Fields are filled in the order individual, phone, payee, address, so a non-empty payee
		// name overwrites the name taken from the individual.
		InEbtDemoSendCargo ebtDemoSendCargo = new InEbtDemoSendCargo();
		ebtDemoSendCargo.setRecordType("DT");
		ebtDemoSendCargo.setActionCode(ZERO_ONE);
		ebtDemoSendCargo.setCaseNumber(biPayeeDetailCargo.getCaseNum());
		ebtDemoSendCargo.setPrimaryAlternateIndicator(ZERO_ONE);
		ebtDemoSendCargo.setCardholderAccess(ONE);
		
		//set following from dc indv using individual id
		String exCd ="";
		String exDesc="";
		if (null != dcIndvCargo) {
			// Stored as the text of the numeric SSN; populateDataRec parses it back and pads it to
			// nine digits.
			ebtDemoSendCargo.setSocialSecurityNumber(String.valueOf(dcIndvCargo.getSsn()));
			ebtDemoSendCargo.setDateOfBirth(dcIndvCargo.getDobDt());
			if(!FwUtil.isNothing(dcIndvCargo.getFirstName())) {
				// Field limit 15. The value is cut to its first 15 characters after &#39; is
				// turned back into an apostrophe, then upper-cased. Last names use 25, address
				// lines 30, city 20, and state and county 2.
				if(dcIndvCargo.getFirstName().replaceAll(APOSTROPHE_ASCII, "'").length() > 15) {
					ebtDemoSendCargo.setFirstName(dcIndvCargo.getFirstName().replaceAll(APOSTROPHE_ASCII, "'").substring(0, 15).toUpperCase());
				}else {
					ebtDemoSendCargo.setFirstName(dcIndvCargo.getFirstName().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());	
				}	
			}
			if(!FwUtil.isNothing(dcIndvCargo.getLastName())) {
				if(dcIndvCargo.getLastName().replaceAll(APOSTROPHE_ASCII, "'").length() > 25) {
					ebtDemoSendCargo.setLastName(dcIndvCargo.getLastName().replaceAll(APOSTROPHE_ASCII, "'").substring(0, 25).toUpperCase());
				}else {
					ebtDemoSendCargo.setLastName(dcIndvCargo.getLastName().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());	
				}
			}		
			if(!FwUtil.isNothing(dcIndvCargo.getMidName())) {
				// Only the first character after apostrophe replacement is kept, so a middle name
				// starting with &#39; yields an apostrophe as initial.
				ebtDemoSendCargo.setMiddleInitial(dcIndvCargo.getMidName().replaceAll(APOSTROPHE_ASCII, "'").substring(0,1).toUpperCase());
			}
		}
		//set following from dc phn details using case num
		if (null!= dcPhnDetailsCargo && !FwUtil.isNothing(dcPhnDetailsCargo.getPhnNum())) {
			// Long.parseLong throws on a number with dashes, spaces or brackets; that exception
			// leaves this method and is recorded by processNewRecord's catch for this trigger.
			ebtDemoSendCargo.setTelephoneNumber(Long.parseLong(dcPhnDetailsCargo.getPhnNum()));
		}else {
			// With no phone row or an empty number, a fixed default number is stored.
			ebtDemoSendCargo.setTelephoneNumber(Long.parseLong("7010000000"));
		}
		
		
		//set following from payee detail
		if (!FwUtil.isNothing(biPayeeDetailCargo.getPayeeFirstName())) {
			if(biPayeeDetailCargo.getPayeeFirstName().replaceAll(APOSTROPHE_ASCII, "'").length() > 15) {
				ebtDemoSendCargo.setFirstName(biPayeeDetailCargo.getPayeeFirstName().replaceAll(APOSTROPHE_ASCII, "'").substring(0,15).toUpperCase());
			}else {
				ebtDemoSendCargo.setFirstName(biPayeeDetailCargo.getPayeeFirstName().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
			}
		
		}
		if (!FwUtil.isNothing(biPayeeDetailCargo.getPayeeMidName())) {
			ebtDemoSendCargo.setMiddleInitial(biPayeeDetailCargo.getPayeeMidName().replaceAll(APOSTROPHE_ASCII, "'").substring(0,1).toUpperCase());
		}
		if (!FwUtil.isNothing(biPayeeDetailCargo.getPayeeLastName())) {
			if(biPayeeDetailCargo.getPayeeLastName().replaceAll(APOSTROPHE_ASCII, "'").length() > 25) {
				ebtDemoSendCargo.setLastName(biPayeeDetailCargo.getPayeeLastName().replaceAll(APOSTROPHE_ASCII, "'").substring(0,25).toUpperCase());
			}else {
				ebtDemoSendCargo.setLastName(biPayeeDetailCargo.getPayeeLastName().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
			}
		}	
		
		//set following from dc case address using case num 
		if (!FwUtil.isNothing(addressesCargo.getAddrLine1())) {
			if(addressesCargo.getAddrLine1().replaceAll(APOSTROPHE_ASCII, "'").length() > 30) {
				ebtDemoSendCargo.setAddressLine1(addressesCargo.getAddrLine1().replaceAll(APOSTROPHE_ASCII, "'").substring(0,30).toUpperCase());
			}else {
				ebtDemoSendCargo.setAddressLine1(addressesCargo.getAddrLine1().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
			}
		}else {
			// An empty first address line becomes GENERAL DELIVERY; the second line, city, state
			// and county are simply left unset when empty.
			ebtDemoSendCargo.setAddressLine1("GENERAL DELIVERY");
		}
		
		if (!FwUtil.isNothing(addressesCargo.getAddrLine())) {
			if(addressesCargo.getAddrLine().replaceAll(APOSTROPHE_ASCII, "'").length() > 30) {
				ebtDemoSendCargo.setAddressLine2(addressesCargo.getAddrLine().replaceAll(APOSTROPHE_ASCII, "'").substring(0,30).toUpperCase());
			}else {
				ebtDemoSendCargo.setAddressLine2(addressesCargo.getAddrLine().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
			}
		}
		if (!FwUtil.isNothing(addressesCargo.getAddrCity())) {
			if(addressesCargo.getAddrCity().replaceAll(APOSTROPHE_ASCII, "'").length() > 20) {
				ebtDemoSendCargo.setCity(addressesCargo.getAddrCity().replaceAll(APOSTROPHE_ASCII, "'").substring(0,20).toUpperCase());
			}else {
				ebtDemoSendCargo.setCity(addressesCargo.getAddrCity().replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
			}
		}
		if (!FwUtil.isNothing(addressesCargo.getAddrStateCd())) {
			// State and county codes skip apostrophe replacement and are only cut to two
			// characters and upper-cased.
			if(addressesCargo.getAddrStateCd().length() > 2) {
				ebtDemoSendCargo.setState(addressesCargo.getAddrStateCd().substring(0,2).toUpperCase());
			}else {
				ebtDemoSendCargo.setState(addressesCargo.getAddrStateCd().toUpperCase());
			}
		}
			
		if (!FwUtil.isNothing(addressesCargo.getAddrZip4()) && !FwUtil.isNothing(addressesCargo.getAddrZip5())) {
			// With both parts, the strings are joined and parsed as one number, e.g. 12345 and
			// 6789 give 123456789; with only zip5 the value has five digits; with no zip5 the zip
			// code is not set here.
			ebtDemoSendCargo.setZipCode(Long.valueOf(addressesCargo.getAddrZip5()+addressesCargo.getAddrZip4()));
		}else if(!FwUtil.isNothing(addressesCargo.getAddrZip5())) {
			ebtDemoSendCargo.setZipCode(Long.valueOf(addressesCargo.getAddrZip5()));
		}
		if (!FwUtil.isNothing(addressesCargo.getAddrCountyCd())) {
			if(addressesCargo.getAddrCountyCd().length() > 2) {
				ebtDemoSendCargo.setCountyCode(addressesCargo.getAddrCountyCd().substring(0,2).toUpperCase());
			}else {
				ebtDemoSendCargo.setCountyCode(addressesCargo.getAddrCountyCd().toUpperCase());
			}
		}
		
		ebtDemoSendCargo.setCardIssuanceCode(VALUE_N);
		ebtDemoSendCargo.setProgramType(ONE);
		ebtDemoSendCargo.setMotherMaidenName("");
		// A failure here is recorded but not rethrown, so the row is still built, without a
		// reserved-for-state value.
		try {
			ebtDemoSendCargo.setReservedForState(generateReservedForState(biFsDetailCargo));
		} catch (Exception e) {
			//INSERT EXCEPTION
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
			FwLogger4J.getInstance().log("exception", 4, e);
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					"Error while processing record in populateInEbtDemoSendCargo()" , USER_ID, "BODY", 0, true);
		}
		
		
		// Read after generateReservedForState because that call advances currentDocumentId, so the
		// stored id matches the id inside the reserved value; if generation failed, whatever id
		// the field held before is stored.
		ebtDemoSendCargo.setDocumentId(currentDocumentId);
		ebtDemoSendCargo.setSoftEditError("");
		// New rows start with error 0, response FOUR_ZERO and resendSw N.
		ebtDemoSendCargo.setError(0l);
		ebtDemoSendCargo.setResponseCode(FOUR_ZERO);
		
		//default for resendSw
		ebtDemoSendCargo.setResendSw(VALUE_N);
		// The trigger's request sequence becomes biSeqNum, the key fetchInEbtDemoSendCargo uses on
		// both reject paths.
		ebtDemoSendCargo.setBiSeqNum(biFsDetailCargo.getReqSeq());
		ebtDemoSendCargo.setCaseNum(biFsDetailCargo.getCaseNum());
		ebtDemoSendCargo.setCreateUserId(USER_ID);
		ebtDemoSendCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		 
		return ebtDemoSendCargo;
	}


	/**
	 * @param demoSendCargo
	 * @param jobContext 
	 * @param stepContext 
	 * @param summaryVo 
	 * @param asOfDate 
	 * @return
	 * @throws Exception 
	 */
	private EBTDemographicsDataRec populateDataRec(InEbtDemoSendCargo demoSendCargo, NGBatchJobSummaryVo summaryVo, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws Exception {
		// A null cargo yields a record with none of these fields set; callers still add it to the
		// output.
		EBTDemographicsDataRec dataRec = new EBTDemographicsDataRec();
		if(demoSendCargo !=null) {
			dataRec.setRecordType("DT");
			dataRec.setActionCode(ZERO_ONE);
			// Case number is passed through formatNumber with a width of eight.
			dataRec.setCaseNumber(INUTILITY.formatNumber(demoSendCargo.getCaseNumber(), 8));
			dataRec.setPrimaryAlternateIndicator(ZERO_ONE);
			dataRec.setCardholderAccess(ONE);
			
			//Zero fill to 9 digits and then mask the first 5 digits with zeros
			if(!FwUtil.isNothing(demoSendCargo.getSocialSecurityNumber())) {
				String ssn = INUTILITY.formatNumber(Long.parseLong(demoSendCargo.getSocialSecurityNumber()), 9);
				// Example: a stored 12345 is formatted as 000012345 and written as 000002345, so
				// only the last four digits survive.
				dataRec.setSocialSecurityNumber("00000"+ssn.substring(5,ssn.length()));
			}
			
			if(null != demoSendCargo.getDateOfBirth()) {
				// Formatted as yyyyMMdd; left unset when the cargo has no date of birth.
				dataRec.setDateOfBirth(DATE_FORMAT.format(demoSendCargo.getDateOfBirth()));
			}
		
			// Names, address, city, state and county are copied as stored in the cargo, already
			// cut and upper-cased when the row was built.
			dataRec.setFirstName(demoSendCargo.getFirstName());
			dataRec.setMiddleInitial(demoSendCargo.getMiddleInitial());	
			dataRec.setLastName(demoSendCargo.getLastName());
			// The phone is held as a long, so its text is plain digits with no separators.
			dataRec.setTelephoneNumber(String.valueOf(demoSendCargo.getTelephoneNumber()));
			dataRec.setAddressLine1(demoSendCargo.getAddressLine1());
			dataRec.setAddressLine2(demoSendCargo.getAddressLine2());
			dataRec.setCity(demoSendCargo.getCity());
			dataRec.setState(demoSendCargo.getState());
			// A zip code of zero or less is left out of the record.
			if(demoSendCargo.getZipCode() > 0l) {
				dataRec.setZipCode(""+demoSendCargo.getZipCode());
			}
			dataRec.setCountyCode(demoSendCargo.getCountyCode());
			dataRec.setReservedForState(demoSendCargo.getReservedForState());
			
			dataRec.setCardIssuanceCode(VALUE_N);
			dataRec.setProgramType(ONE);
			// Error and response are set to FOUR_ZERO here whatever values the cargo holds.
			dataRec.setError(FOUR_ZERO);
			dataRec.setResponseCode(FOUR_ZERO);
		}
		
		return dataRec;
	}

	/**
	 * @param biFsDetailCargo
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private BiPayeeDetailCargo fetchBiPayeeDetailCargo(BiFsDetailCargo biFsDetailCargo) throws FrameworkException, ApplicationException {
		// The query key is the trigger's edg number, benefit number and archive date; the first
		// match is returned, or null when none match, which processNewRecord treats as a skip.
		BiPayeeDetailCargo biPayeeDetailCargo = new BiPayeeDetailCargo();
		Object[] parms = new Object[1];
		biPayeeDetailCargo.setEdgNum(biFsDetailCargo.getEdgNum());
		biPayeeDetailCargo.setBenefitNum(biFsDetailCargo.getBenefitNum());
		biPayeeDetailCargo.setArchiveDt(biFsDetailCargo.getArchiveDt());
		parms[0] = biPayeeDetailCargo;
		BiPayeeDetailCollection biPayeeDetailCollection = new BiPayeeDetailCollection();
		BiPayeeDetailCargo[] biPayeeDetailCargos = (BiPayeeDetailCargo[]) biPayeeDetailCollection.select("findByArchivalData",parms);
		if(null != biPayeeDetailCargos && biPayeeDetailCargos.length > 0) {
			biPayeeDetailCargo = biPayeeDetailCargos[0];	
		}else {
			biPayeeDetailCargo = null;
		}
		return biPayeeDetailCargo;
	}

	/**
	 * @param indvId
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private DcIndvCargo fetchDcIndvForIndvId(long indvId) throws FrameworkException, ApplicationException {
		// Returns the first row for the individual id, or null when there is none.
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo dcIndvCargo = null;
		Object[] parms = new Object[1];
		parms[0] = indvId;
		DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",parms);
		if (null != dcIndvCargos && dcIndvCargos.length > 0) {
			dcIndvCargo = dcIndvCargos[0];
		}
		
		return dcIndvCargo;
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private DcPhnDetailsCargo fetchDcPhnDetailsCargo(long caseNum) throws FrameworkException, ApplicationException {
		// Only the first phone row for the case is used; which one comes first is up to the named
		// query.
		DcPhnDetailsCollection dcPhnCollection = new DcPhnDetailsCollection();
		DcPhnDetailsCargo dcPhnDetailsCargo =null;
		Object[] parms = new Object[1];
		parms[0] = caseNum;
		DcPhnDetailsCargo[] dcPhnDetailsCargos = (DcPhnDetailsCargo[]) dcPhnCollection.select("findByCaseNum",parms);
		if(null != dcPhnDetailsCargos && dcPhnDetailsCargos.length > 0) {
			dcPhnDetailsCargo = dcPhnDetailsCargos[0];
		}
		return dcPhnDetailsCargo;
	}

	/**
	 * @param caseNum
	 * @param asOfDate
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private DcCaseAddressesCargo fetchDcCaseAddressesCargo(long caseNum, Timestamp asOfDate) throws FrameworkException, ApplicationException {
		// asOfDate is set as both the effective begin and end date of the probe cargo; the first
		// result row is returned, or null when there is none.
		DcCaseAddressesCargo addressesCargo = new DcCaseAddressesCargo();
		addressesCargo.setCaseNum(caseNum);
		addressesCargo.setEffBeginDt(asOfDate);
		addressesCargo.setEffEndDt(asOfDate);
		Object[] params = new Object[1];
		params[0] = addressesCargo;
		DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCargo[] addressesCargos =(DcCaseAddressesCargo[]) addressesCollection.select("findCaseAddressForSEBTDByCaseNumMAPA", params);
		if(null != addressesCargos && addressesCargos.length > 0) {
			addressesCargo = addressesCargos[0];
		}else {
			addressesCargo = null;
		}
		return addressesCargo;
	}

	/**
	 * @param biSeqNum
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private InEbtDemoSendCargo fetchInEbtDemoSendCargo(long biSeqNum) throws FrameworkException, ApplicationException {
		// Returns the first stored demographics send row for the sequence, or null.
		InEbtDemoSendCargo inEbtDemoSendCargo = null;
		Object[] param = new Object[1];
		param[0] = biSeqNum;
		InEbtDemoSendCollection ebtDemoSendCollection = new InEbtDemoSendCollection();
		InEbtDemoSendCargo[] ebtDemoSendCargos = (InEbtDemoSendCargo[]) ebtDemoSendCollection.select("findByBiSeqNum", param);
		if(null != ebtDemoSendCargos && ebtDemoSendCargos.length > 0) {
			inEbtDemoSendCargo = ebtDemoSendCargos[0];
		}

		return inEbtDemoSendCargo;
	}

	/**
	 * @param biSeqNum
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private InEbtBenefitSendCargo fetchInEbtBenefitSendCargo(long biSeqNum) throws FrameworkException, ApplicationException {
		// Same lookup against the benefit send table, returning the first row or null.
		InEbtBenefitSendCargo inEbtBenefitSendCargo = null;
		Object[] param = new Object[1];
		param[0] = biSeqNum;

		InEbtBenefitSendCollection ebtBenefitSendCollection = new InEbtBenefitSendCollection();
		InEbtBenefitSendCargo[] ebtBenefitSendCargos = (InEbtBenefitSendCargo[]) ebtBenefitSendCollection.select("findByBiSeqNum", param);
		if(null != ebtBenefitSendCargos && ebtBenefitSendCargos.length > 0) {
			inEbtBenefitSendCargo = ebtBenefitSendCargos[0];
		}

		return inEbtBenefitSendCargo;
	}

	/**
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private long fetchNewControlNumber(String transactionType) throws ApplicationException, FrameworkException {
		// Starts at 1 for a transaction type with no stored rows; otherwise it is the stored
		// maximum plus one, e.g. 41 becomes 42.
		long controlNum = 1l;
		InEbtSendCollection ebtSendCollection = new InEbtSendCollection();
		Object[] param = new Object[1];
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		ebtSendCargo.setTransactionType(transactionType);
		param[0] = ebtSendCargo;
		InEbtSendCargo[] ebtSendCargos = (InEbtSendCargo[]) ebtSendCollection.select("findMaxOfContolNum", param);
		if(null != ebtSendCargos && ebtSendCargos.length > 0) {
			controlNum = ebtSendCargos[0].getControlNumber()+1l;
		}
		return controlNum;
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#prepareHeaderRecord()
	 */
	@Override
	public EBTDemographicsHeaderRec prepareHeaderRecord() throws ApplicationException, FrameworkException {
		// The control number comes from the database, so two calls before the header's send row is
		// inserted return the same number.
		EBTDemographicsHeaderRec ebtDemographicsHeaderRec = new EBTDemographicsHeaderRec();
		ebtDemographicsHeaderRec.setRecordType("HD");
		ebtDemographicsHeaderRec.setTransactionType(TRANSACTION_TYPE);
		ebtDemographicsHeaderRec.setStateId("ND");
		ebtDemographicsHeaderRec.setResponseCode(FOUR_ZERO);
		Date date = new Date();
		// Date and time are both taken from FwDate's millisecond value rather than from a new
		// Date's own clock reading.
		FwDate fwd = new FwDate();
		date.setTime(fwd.getTimeInMillis());
		ebtDemographicsHeaderRec.setControlNumber(String.valueOf(fetchNewControlNumber(ebtDemographicsHeaderRec.getTransactionType())));
		ebtDemographicsHeaderRec.setDate(DATE_FORMAT.format(date));	
		ebtDemographicsHeaderRec.setTime(TIME_FORMAT.format(date));
		// Example: 142530123 becomes 14253012, dropping the last millisecond digit.
		if(ebtDemographicsHeaderRec.getTime() != null && ebtDemographicsHeaderRec.getTime().length() > 8 ) { 
			ebtDemographicsHeaderRec.setTime( ebtDemographicsHeaderRec.getTime().substring(0, 8));
		}
		return ebtDemographicsHeaderRec;
	}


	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#prepareTrailerRecord
	 */
	@Override
	public EBTDemographicsTrailerRec prepareTrailerRecord(EBTDemographicsHeaderRec headerRecord, int recordCount) {
		// Date, time and control number are copied from the header so both ends of the file carry
		// the same values; recordCount is taken as given, nothing here counts detail records.
		EBTDemographicsTrailerRec ebtDemographicsTrailerRec = new EBTDemographicsTrailerRec();
		ebtDemographicsTrailerRec.setRecordType("TR");
		ebtDemographicsTrailerRec.setTransactionType(TRANSACTION_TYPE);
		ebtDemographicsTrailerRec.setDate(headerRecord.getDate());
		ebtDemographicsTrailerRec.setTime(headerRecord.getTime());
		ebtDemographicsTrailerRec.setControlNumber(headerRecord.getControlNumber());
		ebtDemographicsTrailerRec.setTotalDetailRecords(String.valueOf(recordCount));
		ebtDemographicsTrailerRec.setResponseCode(FOUR_ZERO);
		
		return ebtDemographicsTrailerRec;
	}


	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#prepareInEbtSendCargo
	 */
	@Override
	public InEbtSendCargo prepareInEbtSendCargo(Object record, EBTDemographicsHeaderRec ebtDemographicsLegacyHeaderRec, EBTDemographicsTrailerRec ebtDemographicsLegacyTrailerRec, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws Exception {
		// Dispatches on the record's runtime type; any other object, including null, returns null.
		// The matching legacy record supplies the optional legacy control number.
		InEbtSendCargo ebtSendCargo = null;
		if(record instanceof EBTDemographicsHeaderRec) {
			EBTDemographicsHeaderRec headerRec = (EBTDemographicsHeaderRec) record;
			ebtSendCargo = populateInEbtSendCargo(headerRec, ebtDemographicsLegacyHeaderRec,jobContext, stepContext, summaryVo);
		}else if(record instanceof EBTDemographicsTrailerRec) {
			EBTDemographicsTrailerRec trailerRec = (EBTDemographicsTrailerRec) record;
			ebtSendCargo = populateInEbtSendCargo(trailerRec, ebtDemographicsLegacyTrailerRec);
		}
		return ebtSendCargo;
	}

	/**
	 * @param headerRec
	 * @param jobContext 
	 * @param stepContext 
	 * @param summaryVo 
	 * @return
	 * @throws Exception 
	 */
	private InEbtSendCargo populateInEbtSendCargo(EBTDemographicsHeaderRec headerRec,EBTDemographicsHeaderRec ebtDemographicsLegacyHeaderRec, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws Exception {
		// Copies the outgoing header into a send-table row; the trailer version stores total
		// detail records instead of state id.
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		INUtility inUtil = new INUtility();
		ebtSendCargo.setRecordType(headerRec.getRecordType());
		ebtSendCargo.setTransactionType(headerRec.getTransactionType());
		ebtSendCargo.setDateValue(headerRec.getDate());
		ebtSendCargo.setTimeValue(headerRec.getTime());
		// Long.parseLong throws if the control number is not a digit string; prepareHeaderRecord
		// fills it from a long.
		ebtSendCargo.setControlNumber(Long.parseLong(headerRec.getControlNumber()));
		ebtSendCargo.setStateId(headerRec.getStateId());
		ebtSendCargo.setResponseCode(headerRec.getResponseCode());
		
		ebtSendCargo.setCreateUserId(USER_ID);
		ebtSendCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		// The legacy control number is stored only when a legacy header exists and its control
		// number is non-null and passes isNumber; otherwise it stays unset.
		if(null != ebtDemographicsLegacyHeaderRec && null!=ebtDemographicsLegacyHeaderRec.getControlNumber() && inUtil.isNumber(ebtDemographicsLegacyHeaderRec.getControlNumber())) {
			ebtSendCargo.setLegacyControlNum(Long.parseLong(ebtDemographicsLegacyHeaderRec.getControlNumber()));
		}
		
		return ebtSendCargo;
	}
	
	/**
	 * @param jobContext 
	 * @param stepContext 
	 * @return
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	@Override
	public Boolean validateControlNum(long legacyControlNum, String transactionType, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException {
		// Starts as TRUE, which is also the result when no row exists for the transaction type.
		Boolean isValidControlNum = Boolean.TRUE;
		// asOfDate comes from the job and step properties and is used only for the exception
		// records.
		NGBatchPropertyContext propertyContext =  NGBatchJobUtil.retrievePropertyContext(jobContext.getProperties(), stepContext.getProperties());
		Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		InEbtSendCollection ebtSendCollection = new InEbtSendCollection();
		Object[] param = new Object[1];
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		String exCd = null;
		String exDesc = null;
		ebtSendCargo.setTransactionType(transactionType);
		param[0] = ebtSendCargo;
		InEbtSendCargo[] ebtSendCargos = (InEbtSendCargo[]) ebtSendCollection.select("findMaxOfLegacyContolNum", param);
		if(null != ebtSendCargos && ebtSendCargos.length > 0) {
			// With a stored maximum of 41: 42 passes with no record; 45 records IN-SEBTB-DLY-7 for
			// the gap but still returns TRUE; 41 or 30 records IN-SEBTB-DLY-8 and returns FALSE.
			long nextLegacyNum = ebtSendCargos[0].getLegacyControlNum() + 1;
			if(legacyControlNum > nextLegacyNum) {
				summaryVo.updateCountMap("Total number of technical/business errors");
				//INSERT EXCEPTION
				exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-7");
				exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-7");
				// These records name the batchlet class as their source, not this class.
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(),InSndEBTDemographicsProcessorBatchlet.class.getSimpleName(), 
						exCd, exDesc,
						"Last Received Legacy Control Number:"+ebtSendCargos[0].getLegacyControlNum()
						+", Current Received Legacy Control Number:"+legacyControlNum                  
						, USER_ID, "BODY", 0, true);
			}else if(legacyControlNum < nextLegacyNum || legacyControlNum == ebtSendCargos[0].getLegacyControlNum()) {
				isValidControlNum = Boolean.FALSE;
				summaryVo.updateCountMap("Total number of technical/business errors");
				//INSERT EXCEPTION
				exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-8");
				exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-8");
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(),InSndEBTDemographicsProcessorBatchlet.class.getSimpleName(), 
						exCd, exDesc,
						"Last Received Legacy Control Number:"+ebtSendCargos[0].getLegacyControlNum()
						+", Current Received Legacy Control Number:"+legacyControlNum                  
						, USER_ID, "BODY", 0, true);
			}
		}
		return isValidControlNum;
	}
	
	/**
	 * @param trailerRec
	 * @return
	 * @throws Exception 
	 */
	private InEbtSendCargo populateInEbtSendCargo(EBTDemographicsTrailerRec trailerRec, EBTDemographicsTrailerRec ebtDemographicsLegacyTrailerRec ) throws Exception {
		// Copies the outgoing trailer into a send-table row, storing its detail count as a number.
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		INUtility inUtil = new INUtility();
		ebtSendCargo.setRecordType(trailerRec.getRecordType());
		ebtSendCargo.setTransactionType(trailerRec.getTransactionType());
		ebtSendCargo.setDateValue(trailerRec.getDate());
		ebtSendCargo.setTimeValue(trailerRec.getTime());
		ebtSendCargo.setControlNumber(Long.parseLong(trailerRec.getControlNumber()));
		// totalDetailRecords must be a digit string; prepareTrailerRecord fills it from an int.
		ebtSendCargo.setTotalDetailRecords(Long.parseLong(trailerRec.getTotalDetailRecords()));
		ebtSendCargo.setResponseCode(trailerRec.getResponseCode());
		
		ebtSendCargo.setCreateUserId(USER_ID);
		ebtSendCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		// Stores the legacy trailer's control number when a legacy trailer exists and isNumber
		// accepts the value.
		if(null != ebtDemographicsLegacyTrailerRec &&  inUtil.isNumber(ebtDemographicsLegacyTrailerRec.getControlNumber())) {
			ebtSendCargo.setLegacyControlNum(Long.parseLong(ebtDemographicsLegacyTrailerRec.getControlNumber()));
		}
	
		return ebtSendCargo;
	}


	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#writeFile
	 */
	@Override
	public void writeFile(InSndEBTDemographicsOutput demographicsOutput, String fileName, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException {
		// Header, every detail record and trailer go out in one writeItems call, so the header and
		// trailer must already be set on the output.
		BeanIOItemWriter writer = new BeanIOItemWriter(fileName, STREAM, MAPPING_FILE,"UTF-8", true);
		String exCd = "";
		String exDesc = "";
		try{
			writer.open(null);
			List<Object> records = new ArrayList<> ();
			records.add(demographicsOutput.getDemographicsHeaderRec());
			// A run with no detail records still produces a file with a header and a trailer.
			if(null != demographicsOutput.getDemographicsDataRecs()&& demographicsOutput.getDemographicsDataRecs().size()>0) {
				records.addAll(demographicsOutput.getDemographicsDataRecs());
			}
		
			records.add(demographicsOutput.getDemographicsTrailerRec());
			writer.writeItems(records);
		}catch (Exception e) {
			//Insert Exception into Exception Table
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-1");
			// Any failure, including one from open, is recorded once with the exception message
			// and not rethrown, so the method returns normally even when the file is incomplete.
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-1");
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					("Record could not be written to Demographic File for new trigger. Message:"+e.getMessage()), 
					USER_ID, "BODY", 0, true);	
		} finally {
			// close runs whether or not writing failed; its own exception is only logged.
			try {
				writer.close();
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}
		
	}
	
	

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO#writeToDatabase
	 */
	@Override
	public void writeToDatabase(InSndEBTDemographicsOutput demographicsOutput, Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException {
		// Order is inserts of new send rows, updates of resent rows, updates of trigger switches,
		// then inserts of header and trailer send rows; the last insert happens even when every
		// list is empty.
		String exCd ="";
		String exDesc="";
		try {
			// New rows built by processNewRecord.
			if(!demographicsOutput.getDemoSendCargos().isEmpty()) { 
				InEbtDemoSendCollection demoSendCollection = new InEbtDemoSendCollection();
				demoSendCollection.insert(demographicsOutput.getDemoSendCargos());
			}
			// Rows whose resend switch processDemoRejectRecord reset to N.
			if(!demographicsOutput.getDemoSendUpdateCargos().isEmpty()) {
				InEbtDemoSendCollection demoSendCollection = new InEbtDemoSendCollection();
				demoSendCollection.update(demographicsOutput.getDemoSendUpdateCargos());
			}

			// Triggers now marked D, so they are saved with that switch.
			if(!demographicsOutput.getBiFsDetailCargos().isEmpty()) {
				BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
				biFsDetailCollection.update(demographicsOutput.getBiFsDetailCargos());
			}
			
			// Both cargos must already be set on the output from prepareInEbtSendCargo; these rows
			// hold the control numbers later read by fetchNewControlNumber and validateControlNum.
			Collection<InEbtSendCargo> ebtSendCargos = new ArrayList<>();
			ebtSendCargos.add(demographicsOutput.getHeaderCargo());
			ebtSendCargos.add(demographicsOutput.getTrailerCargo());
			
			InEbtSendCollection ebtSendCollection = new InEbtSendCollection();
			ebtSendCollection.insert(ebtSendCargos);
		}catch (GenericRunTimeException | GenericValidationException e) {
			exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-7");
			// Only these two runtime exceptions are caught; when one is thrown, the writes after
			// the failing call do not run, and the failure is recorded once.
			exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-7");
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(), INSndEBTDemographicsBOImpl.class.getSimpleName(), 
					exCd,exDesc,
					exDesc+e.getMessage(), USER_ID, "BODY", 0, true);
			
				
		} 
	}
	
	private String generateReservedForState(BiFsDetailCargo biFsDetailCargo) throws Exception{
		// Builds D or R, then the next document id, then the payment begin year and month when
		// present, then S; e.g. benefit type " im " with id AA000002 gives D, AA000002, a
		// six-digit year-month and S.
		StringBuilder reservedValue = new StringBuilder();
		if(!FwUtil.isNothing(biFsDetailCargo.getBenefitTypeCd()) && "IM".equalsIgnoreCase(biFsDetailCargo.getBenefitTypeCd().trim())) {
			reservedValue.append("D");
		}else {
			reservedValue.append("R");
		}
		
		// Advances currentDocumentId as a side effect, so each call uses up one id even if the row
		// built with it later fails.
		generateDocumentId();
		reservedValue.append(currentDocumentId);
		
		if(null != biFsDetailCargo.getPaymentBeginDt()) {
			reservedValue.append(STATE_DATE_FORMAT.format(biFsDetailCargo.getPaymentBeginDt()));
		}
		reservedValue.append("S");
		return reservedValue.toString();
	}
	
	private void generateDocumentId() throws Exception{
		// Only while no id is held, on first use by this instance, is the highest stored document
		// id loaded; after that ids advance in memory without reading the table again.
		if(FwUtil.isNothing(currentDocumentId)) {
			Object[] param = new Object[1];
			param[0] = new InEbtDemoSendCargo();
			InEbtDemoSendCollection ebtDemoSendCollection = new InEbtDemoSendCollection();
			InEbtDemoSendCargo[] ebtDemoSendCargos = (InEbtDemoSendCargo[]) ebtDemoSendCollection.select("findMaxOfDocumentId", param);
			if(null != ebtDemoSendCargos && ebtDemoSendCargos.length > 0) {
				currentDocumentId = ebtDemoSendCargos[0].getDocumentId();
			}
		}
		currentDocumentId = genarateNextId(currentDocumentId);
		
	}

	
	private String genarateNextId(String currentId) throws Exception{
		// Ids are two letters followed by six digits; an empty input gives AA000001.
		long numericPart = 1l;
		String numPartString = "";
		String alphaPart = "AA";
		if(!FwUtil.isNothing(currentId)) {
			alphaPart = currentId.substring(0, 2);
			// Parses everything after the first two characters; a non-numeric suffix throws
			// NumberFormatException, which the callers record.
			numericPart = (Long.parseLong(currentId.substring(2)) + 1l);
			// Example: AB000041 gives AB000042.
			if(numericPart <= 999999l) {
				//format numericPart to 6 digit
				numPartString = INUTILITY.formatNumber(numericPart, 6);
			}else {
				// Past 999999 the number restarts at 1 and the letters advance: AB999999 gives
				// AC000001, and AZ999999 gives BA000001.
				numericPart = 1l;
				//format numericPart to 6 digit
				numPartString = INUTILITY.formatNumber(numericPart, 6);
				char secondChar = alphaPart.charAt(1);
				if(secondChar != 'Z') {
					alphaPart = alphaPart.substring(0, 1) + String.valueOf((char)(secondChar+1));
				}else {
					char firstChar = alphaPart.charAt(0);
					// When both letters are Z, alphaPart stays ZZ and only the number restarts.
					if(firstChar != 'Z') {
						alphaPart = String.valueOf((char)(firstChar+1)) + "A";
					}
				}
			}
		}else {
			numPartString = INUTILITY.formatNumber(numericPart, 6);
		}
		return alphaPart+numPartString;
		
	}

}
