/*
 * Processes PARIS VA response records one at a time and later saves the results in a batch.
 * getOutput filters each record in order. The state must be ND, the client SSN must match a DC
 * individual, that individual must be in a case with an AP program, and the eligibility rules (not
 * SNAP-only, not sub-adopt, not under 21 in an HH or HS living arrangement) must pass. Each
 * rejection increments a named counter, writes an exception row and throws
 * NGBatchSkipRecordException. Records that pass get IN_PARIS_MATCH and IN_PARIS_VA_MATCH cargos
 * and insert-or-update flags built in memory, plus income mismatch tasks when the budgeted amount
 * differs from the VA payment. insertDataGenerateAlerts then writes those cargos according to the
 * flags set during getOutput.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisVaMatchCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvQlyPARISVaRecord;
import gov.lanvotro.nextgen.in.batch.bo.InParisRcvQlyVAResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.InParisRcvQlyVAResponseOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * Processes PARIS VA response records: populates IN_PARIS_MATCH and IN_PARIS_VA_MATCH
 * and creates income mismatch tasks.
 *
 */

@Named
public class InParisRcvQlyVAResponseBOImpl implements InParisRcvQlyVAResponseBO {
	/**
	 * Source name written into the exception rows raised by getOutput, checkEligibilityOfClient
	 * and checkIndvDetails; createTask uses the class's simple name, which is the same text.
	 */
	private static final String CLASS_NAME = "InParisRcvQlyVAResponseBOImpl";
	/**
	 * Passed whole as the first parameter of the findByIndivIdAndProgCodes query in
	 * ssnMatchesWithActiveClient, so an individual in none of these program codes fails the SSN
	 * match.
	 */
	private static final String PROGRAM_CDS[] = {"MA" , "MC" , "ME" , "TF" , "FS" , "SE" , "CD"};
	/**
	 * Task id for every task this class creates; createTask also uses it to look for an already
	 * open task of the same kind before creating another.
	 */
	private static final String INCOME_MISMATCH_TASK_ID = "31";
	/**
	 * Year and two-digit month only, so the parsed file date lands on the first day of that month
	 * at midnight.
	 */
	private static final String DF_YYYY_MM = "yyyyMM";
	/**
	 * Shared instance, used for the age calculation in checkEligibilityOfClient and for parsing
	 * the effective date in checkIndvDetails.
	 */
	private INUtility inUtil = new INUtility();
	
	/**
	 * This method is Used to get the Recordwise Output
	 * @param vaInputRec
	 * @param asOfDate
	 * @param jobID
	 * @param nGBatchJobSummaryVo
	 * @param jobContext
	 * @param stepContext
	 * @return
	 */
	
	@Override
	public InParisRcvQlyVAResponseOutput getOutput(INRcvQlyPARISVaRecord vaInputRec, Timestamp asOfDate, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {

		// Its alert and notice lists are handed to generateParisMatchRecord, which returns a new
		// output object carrying those same lists.
		InParisRcvQlyVAResponseOutput recordOutput = new InParisRcvQlyVAResponseOutput();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo dcIndvCargos[] = null;

		//1.Count: # of Records in File
		nGBatchJobSummaryVo.updateCountMap("Total Number of Records in the File");
		
		// Bundles the job values so checkEligibilityOfClient and checkIndvDetails can read them by
		// key; the keys must match the strings those methods look up, or they get null.
		Map<String, Object> requiredData = new HashMap<>();
		requiredData.put("jobId", jobID);
		requiredData.put("asOfDate", asOfDate);
		requiredData.put("nGBatchJobSummaryVo", nGBatchJobSummaryVo);
		

		// Case-insensitive comparison; a null state name also falls into the else branch and is
		// skipped as not ND.
		if ("ND".equalsIgnoreCase(vaInputRec.getStateName())) {

			//3.Count: # of Records where SSN not found in System
			dcIndvCargo.setSsn(vaInputRec.getClientSsn());
			// Null and empty results are both treated as SSN not found; when several individuals
			// share the SSN, only the first is used below.
			dcIndvCargos = findCargoBySsn(dcIndvCargo);
			if (dcIndvCargos == null || dcIndvCargos.length == 0) {
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where SSN not found in System");
				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						CLASS_NAME, "BUS002", "SSN not Found in the System for this Record", "Record : " + vaInputRec.toString(), jobID.replace("-", ""),
						"BODY", 0, false);
				// The counter and exception row are written before the throw, so both are kept
				// even though this record goes no further and no match cargo is built for it.
				throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
						"Total Number of Records where SSN not found in System", null, vaInputRec);
			}

			//4.Count: # of Records where SSN does not match or the Client is not in a Filing unit
			recordOutput = generateParisMatchRecord(vaInputRec ,dcIndvCargos, recordOutput.getAllAlertList(), recordOutput.getNoticeList(), requiredData);
			requiredData.put("indvId", dcIndvCargos[0].getIndvId());
			// This runs after the match cargos were built from the file's own case number. The
			// check writes the matched case number back into vaInputRec, and
			// checkEligibilityOfClient and checkIndvDetails then use that value, so swapping the
			// order would change which case number IN_PARIS_MATCH stores.
			boolean ssnMatched = ssnMatchesWithActiveClient(dcIndvCargos[0].getIndvId(), vaInputRec);
			if (!ssnMatched) {
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where SSN does not match or the Client is not in a Filing unit");
				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						CLASS_NAME, "BUS003", "SSN does not match an Active Case or Client is not in a Filing Unit", "Record : " + vaInputRec.toString(), jobID.replace("-", ""),
						"BODY", 0, false);
				// The cargos already on recordOutput are dropped because the exception replaces
				// the normal return.
				throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,"Total Number of Records where SSN does not match or the Client is not in a Filing unit",
						null, vaInputRec);
			}

			/*Performs few checks*/
			boolean validated = checkEligibilityOfClient(dcIndvCargos[0], vaInputRec, requiredData, jobContext, stepContext);

			/*Produce Income mismatch task*/
			if (validated && !checkIndvDetails(dcIndvCargos[0], vaInputRec, requiredData, recordOutput, asOfDate, jobContext, stepContext)) {
				// checkEligibilityOfClient returns true or throws, so this branch depends only on
				// checkIndvDetails. When that returns false (the budget agrees with the VA
				// payment, or the program lookup inside its try failed), the output is replaced by
				// a fresh object, and the cargos and flags built above are not passed on for
				// saving.
				recordOutput = new InParisRcvQlyVAResponseOutput();
			}

		} else {
			//2.Count: # of Records Where the State Mame is not ND
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Where the State Mame is not ND");
			// Same pattern as the other rejections: count, exception row, then a skip exception
			// carrying the raw record.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					CLASS_NAME, "BUS001", "Record does not have State Name as ND", "Record : " + vaInputRec.toString(), jobID.replace("-", ""),
					"BODY", 0, false);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of Records Where the State Mame is not ND", null, vaInputRec);
		}

		// Reached only by ND records that passed every check; the output may still be the fresh,
		// empty one from the mismatch step.
		return recordOutput;
	}
	
	/**
	 * Each element of outputs must be an InParisRcvQlyVAResponseOutput, or the cast below throws
	 * ClassCastException. For each output, the flags set in generateParisMatchRecord choose insert
	 * or update per table, and a null cargo skips that table.
	 */
	@Override
	public void insertDataGenerateAlerts(List<Object> outputs, Timestamp asOfDate, String jobID,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {

		List<Map<String, Object>> alertList = new ArrayList<>();
		List<COCorrespondence> noticeList = new ArrayList<>();

		for (Object object : outputs) {
			 InParisRcvQlyVAResponseOutput obj = (InParisRcvQlyVAResponseOutput) object;
			 
			 InParisMatchCargo matchCargo = obj.getInParisMatchCargo();
			 InParisVaMatchCargo vaMatchCargo = obj.getInParisVaMatchCargo();
			 InParisMatchCollection inParisMatchCollection = new InParisMatchCollection();
			 InParisVaMatchCollection inParisVaMatchCollection = new InParisVaMatchCollection();
			 alertList.addAll(obj.getAllAlertList());
			 noticeList.addAll(obj.getNoticeList());

			if (obj.isInPariMatchsCreate()) {
				if(matchCargo != null) {
					inParisMatchCollection.setCargo(matchCargo);
					// The collection is passed to its own insert. The header row is written before
					// the VA row so that the VA insert below can read the header's sequence number
					// after this call.
					inParisMatchCollection.insert(inParisMatchCollection);
				}
			} else {
				if(matchCargo != null) {
					inParisMatchCollection.setCargo(matchCargo);
					inParisMatchCollection.update(inParisMatchCollection);
				}
			}

			if (obj.isInParisMatchVACreate()) {
				if(matchCargo != null && vaMatchCargo != null) {
					// For a new header, generateParisMatchRecord copied the sequence number before
					// any insert, so it is copied again here after the header insert. A VA insert
					// is skipped when the header cargo is null, while a VA update needs only the
					// VA cargo.
					vaMatchCargo.setParisSeqNum(matchCargo.getParisSeqNum());
					inParisVaMatchCollection.setCargo(vaMatchCargo);
					inParisVaMatchCollection.insert();
				}
			} else {
				if(vaMatchCargo != null) {
					inParisVaMatchCollection.setCargo(vaMatchCargo);
					inParisVaMatchCollection.update();
				}
			}

		    //5.Count: # of Records Inserted in IN_PARIS_MATCH and IN_PARIS_VA_MATCH
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_PARIS_MATCH", inParisMatchCollection.size());
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_PARIS_VA_MATCH", inParisVaMatchCollection.size());
		}
	}

	//Populate the values from the input record to IN_PARIS_VA_MATCH INSERT/UPDATE statement
	private InParisVaMatchCargo setVaParisMatchInfo(InParisVaMatchCargo inParisVaMatchCargo,
			InParisMatchCargo inParisMatchCargo, INRcvQlyPARISVaRecord iNRcvQlyPARISVaRec) throws Exception {
		// Copies every VA field from the input record onto the given cargo and returns that same
		// object, so callers may use either reference. The sequence number comes from the header
		// cargo as it stands now, which for a header not yet inserted is whatever the new cargo
		// holds.
		inParisVaMatchCargo.setParisSeqNum(inParisMatchCargo.getParisSeqNum());
		inParisVaMatchCargo.setSsn(iNRcvQlyPARISVaRec.getClientSsn());
		// Fields trimmed without a null check must be present in the record, since trim on null
		// throws NullPointerException and ends processing of the record.
		inParisVaMatchCargo.setClientFirstName(iNRcvQlyPARISVaRec.getClientFirstName().trim());
		inParisVaMatchCargo.setClientLastName(iNRcvQlyPARISVaRec.getClientSurname().trim());

		// Null-guarded fields are left untouched when absent; when the cargo was loaded from an
		// existing IN_PARIS_VA_MATCH row, the stored value is kept.
		if (iNRcvQlyPARISVaRec.getClientDateOfBirth() != null) {
			// Client birth date is read as year, month and day with no separators; a
			// ParseException from a malformed value propagates out of getOutput.
			Timestamp dob = new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(iNRcvQlyPARISVaRec.getClientDateOfBirth().trim() + "").getTime());
			inParisVaMatchCargo.setClientDob(dob);
		}

		if (iNRcvQlyPARISVaRec.getFileDate() != null) {
			inParisVaMatchCargo.setFileDt(new Timestamp(new SimpleDateFormat(DF_YYYY_MM).parse(iNRcvQlyPARISVaRec.getFileDate().trim()).getTime()));
		}
		inParisVaMatchCargo.setStateCode(iNRcvQlyPARISVaRec.getStateName().trim());
		inParisVaMatchCargo.setStateOptionalData(iNRcvQlyPARISVaRec.getStateOptionalData().trim());
		inParisVaMatchCargo.setClientLocatorCode(iNRcvQlyPARISVaRec.getClientLocatorCode().trim());
		inParisVaMatchCargo.setVaFileNum(iNRcvQlyPARISVaRec.getVaFileNumber());
		inParisVaMatchCargo.setVeteranSsn(iNRcvQlyPARISVaRec.getVeteransSsn());
		inParisVaMatchCargo.setBeneficiarySsn(iNRcvQlyPARISVaRec.getBeneficiarySsn());
		inParisVaMatchCargo.setApportioneeSsn(iNRcvQlyPARISVaRec.getApportioneeSsn());
		inParisVaMatchCargo.setVeteranSsnVerIndSw(iNRcvQlyPARISVaRec.getVeteranSsnVerificationIndicator());
		inParisVaMatchCargo.setBeneficiarySsnVerIndSw(iNRcvQlyPARISVaRec.getBeneficiarySsnVerificationIndicator());
		inParisVaMatchCargo.setPayeeTypeCd(iNRcvQlyPARISVaRec.getPayeeTypeCode().trim());
		inParisVaMatchCargo.setAwardTypeCd(iNRcvQlyPARISVaRec.getAwardTypeCode().trim());
		inParisVaMatchCargo.setAwardLineTypeCd(iNRcvQlyPARISVaRec.getAwardLineTypeCode().trim());

		if (iNRcvQlyPARISVaRec.getAwardStatusCode() != null && iNRcvQlyPARISVaRec.getAwardStatusCode().length() > 0) {
			// Only the first character of the award status code is stored; the length check avoids
			// StringIndexOutOfBoundsException on an empty string.
			inParisVaMatchCargo.setAwardStatusCd(iNRcvQlyPARISVaRec.getAwardStatusCode().charAt(0));
		}
		if (iNRcvQlyPARISVaRec.getGenderCode() != null && iNRcvQlyPARISVaRec.getGenderCode().length() > 0) {
			inParisVaMatchCargo.setGenderCd(iNRcvQlyPARISVaRec.getGenderCode().charAt(0));
		}
		inParisVaMatchCargo.setLastName(iNRcvQlyPARISVaRec.getLastName().trim());
		inParisVaMatchCargo.setFirstName(iNRcvQlyPARISVaRec.getFirstName().trim());
		inParisVaMatchCargo.setMiddleName(iNRcvQlyPARISVaRec.getMiddleName().trim());

		if (iNRcvQlyPARISVaRec.getBeneficiaryBirthdayDate() != null) {
			// Beneficiary birth date, last paid date and effective date use month, day, year
			// order, unlike the client birth date above.
			Timestamp dob = new Timestamp(new SimpleDateFormat("MMddyyyy").parse(iNRcvQlyPARISVaRec.getBeneficiaryBirthdayDate().trim() + "").getTime());
			inParisVaMatchCargo.setBeneficiaryDobDt(dob);
		}

		inParisVaMatchCargo.setVetAaCd(iNRcvQlyPARISVaRec.getVetAaCd().trim());
		inParisVaMatchCargo.setSpouseAaCd(iNRcvQlyPARISVaRec.getSpouseAaCd().trim());
		inParisVaMatchCargo.setStationNum(iNRcvQlyPARISVaRec.getStationNumber());

		if (iNRcvQlyPARISVaRec.getSpouse() != null && iNRcvQlyPARISVaRec.getSpouse().length() > 0) {
			inParisVaMatchCargo.setSpouseSw(iNRcvQlyPARISVaRec.getSpouse().charAt(0));
		}
		inParisVaMatchCargo.setMinorChildNum(iNRcvQlyPARISVaRec.getMinorChild());
		inParisVaMatchCargo.setHelplessChildNum(iNRcvQlyPARISVaRec.getHelplessChild());
		inParisVaMatchCargo.setParentNum(iNRcvQlyPARISVaRec.getParent());
		inParisVaMatchCargo.setCombinedDegNum(iNRcvQlyPARISVaRec.getCombinedDegree());
		inParisVaMatchCargo.setEntitleTypeCd(iNRcvQlyPARISVaRec.getEntitlementTypeCode().trim());
		inParisVaMatchCargo.setChangeReason1(iNRcvQlyPARISVaRec.getChangeReason1().trim());
		inParisVaMatchCargo.setChangeReason2(iNRcvQlyPARISVaRec.getChangeReason2().trim());
		inParisVaMatchCargo.setChangeReason3(iNRcvQlyPARISVaRec.getChangeReason3().trim());
		inParisVaMatchCargo.setSuspenseReason(iNRcvQlyPARISVaRec.getSuspenseReason().trim());

		if (iNRcvQlyPARISVaRec.getLastPaidDate() != null) {
			inParisVaMatchCargo.setLastPaymentDt(new Timestamp(new SimpleDateFormat("MMddyyyy").parse(iNRcvQlyPARISVaRec.getLastPaidDate().trim() + "").getTime()));
		}

		if (iNRcvQlyPARISVaRec.getEffectiveDate() != null) {
			inParisVaMatchCargo.setEffectiveDt(new Timestamp(new SimpleDateFormat("MMddyyyy").parse(iNRcvQlyPARISVaRec.getEffectiveDate().trim()).getTime()));
		}

		inParisVaMatchCargo.setGrossAmt(iNRcvQlyPARISVaRec.getGrossAmount());
		inParisVaMatchCargo.setNetAwardAmt(iNRcvQlyPARISVaRec.getNetAwardAmount());
		inParisVaMatchCargo.setPaymentAmt(iNRcvQlyPARISVaRec.getPaymentAmount());
		inParisVaMatchCargo.setFrequencyPayTypCd(String.valueOf(iNRcvQlyPARISVaRec.getFrequencyPayTypeCode()));
		inParisVaMatchCargo.setIvapAmt(iNRcvQlyPARISVaRec.getIvapAmount());
		inParisVaMatchCargo.setBeneficiaryAnnualWagesAmt(iNRcvQlyPARISVaRec.getBeneficiaryAnnualWagesAmount());
		inParisVaMatchCargo.setBeneficiaryAnnualInsAmt(iNRcvQlyPARISVaRec.getBeneficiaryAnnualInsuranceAmount());
		inParisVaMatchCargo.setBnfRestAnnualAmt(iNRcvQlyPARISVaRec.getBeneficiaryRestAnnualAmount());
		inParisVaMatchCargo.setBnfRestExcAmt(iNRcvQlyPARISVaRec.getBeneficiaryRestExclusionAmount());
		inParisVaMatchCargo.setBeneficiaryAnnualSsAmt(iNRcvQlyPARISVaRec.getBeneficiaryAnnualSocialSecurityAmount());
		inParisVaMatchCargo.setBeneficiaryAnnualCsrAmt(iNRcvQlyPARISVaRec.getBeneficiaryAnnualCsrAmount());
		inParisVaMatchCargo.setBeneficiaryAnnualMltyAmt(iNRcvQlyPARISVaRec.getBeneficiaryAnnualMltyAmount());
		inParisVaMatchCargo.setBeneficiaryAnnualBlAmt(iNRcvQlyPARISVaRec.getBeneficiaryAnnualBlAmount());
		inParisVaMatchCargo.setSpouseAnnualWagesAmt(iNRcvQlyPARISVaRec.getSpouseAnnualWagesAmount());
		inParisVaMatchCargo.setSpouseAnnualInsAmt(iNRcvQlyPARISVaRec.getSpouseAnnualInsuranceAmount());
		inParisVaMatchCargo.setSpouseAnnualIntAmt(iNRcvQlyPARISVaRec.getSpouseAnnualInterestAmount());
		inParisVaMatchCargo.setSpouseAnnualSsAmt(iNRcvQlyPARISVaRec.getSpouseAnnualSocialSecurityAmount());
		inParisVaMatchCargo.setSpouseAnnualCsrAmt(iNRcvQlyPARISVaRec.getSpouseAnnualCsrAmount());
		inParisVaMatchCargo.setSpouseAnnualMltyAmt(iNRcvQlyPARISVaRec.getSpouseAnnualMltyAmount());
		inParisVaMatchCargo.setSpouseAnnualRrbAmt(iNRcvQlyPARISVaRec.getSpouseAnnualRrbAmount());
		inParisVaMatchCargo.setSpouseAnnualBlAmt(iNRcvQlyPARISVaRec.getSpouseAnnualBlAmount());
		inParisVaMatchCargo.setSpouseRestAnnualAmt(iNRcvQlyPARISVaRec.getSpouseRestAnnualAmount());
		inParisVaMatchCargo.setSpouseRestExcAmt(iNRcvQlyPARISVaRec.getSpouseRestExclusionAmount());
		inParisVaMatchCargo.setMedicalExpensesAmt(iNRcvQlyPARISVaRec.getMedExpnsAmt());
		inParisVaMatchCargo.setEduExpAmt(iNRcvQlyPARISVaRec.getEduExpnsAmt());
		inParisVaMatchCargo.setLastExpAmt(iNRcvQlyPARISVaRec.getLastExpnsAmt());
		inParisVaMatchCargo.setHardsgipAmt(iNRcvQlyPARISVaRec.getHardshipAmt());
		inParisVaMatchCargo.setRcvblAmt(iNRcvQlyPARISVaRec.getRcvblAmount());
		inParisVaMatchCargo.setRcvblCd(String.valueOf(iNRcvQlyPARISVaRec.getRcvbl().trim()));
		inParisVaMatchCargo.setMonthlyDeductionsAmt(iNRcvQlyPARISVaRec.getMonthlyDeductions());
		inParisVaMatchCargo.setDeductionAmt(iNRcvQlyPARISVaRec.getDeductionAmount());
		inParisVaMatchCargo.setProceedsCd(String.valueOf(iNRcvQlyPARISVaRec.getProceeds().trim()));
		inParisVaMatchCargo.setProceedsAmt(iNRcvQlyPARISVaRec.getProceedsAmount());
		inParisVaMatchCargo.setAddrTypeIndSw(iNRcvQlyPARISVaRec.getAddressTypeIndicator());
		inParisVaMatchCargo.setAddrFid(iNRcvQlyPARISVaRec.getAddressNameFid().trim());

		// The address FID type is checked for null before trimming, so a missing value keeps the
		// cargo's current one.
		if(iNRcvQlyPARISVaRec.getAddressFidType() != null){
			inParisVaMatchCargo.setAddrFidTypeSw(iNRcvQlyPARISVaRec.getAddressFidType().trim());
		}    

		inParisVaMatchCargo.setAddrNameBeneficiary(iNRcvQlyPARISVaRec.getAddressNameBeneficiary().trim());
		inParisVaMatchCargo.setCorpFmtAddrLine1(iNRcvQlyPARISVaRec.getCorporateFormatAddressLineOne().trim());
		inParisVaMatchCargo.setCorpFmtAddrLine2(iNRcvQlyPARISVaRec.getCorporateFormatAddressLineTwo().trim());
		inParisVaMatchCargo.setCorpFmtAddrLine3(iNRcvQlyPARISVaRec.getCorporateFormatAddressLineThree().trim());
		inParisVaMatchCargo.setCorpFmtCityName(iNRcvQlyPARISVaRec.getCorporateFormatCityName().trim());
		inParisVaMatchCargo.setCorpFmtStateName(iNRcvQlyPARISVaRec.getCorporateFormatStateName().trim());
		inParisVaMatchCargo.setCorpFmtZip5(iNRcvQlyPARISVaRec.getCorporateFormatZip5());
		inParisVaMatchCargo.setCorpFmtZip4(iNRcvQlyPARISVaRec.getCorporateFormatZip4());
		inParisVaMatchCargo.setCorpFmtCntryTypeName(iNRcvQlyPARISVaRec.getCorporateFormatCountryTypeName().trim());
		inParisVaMatchCargo.setCorpFmtFrgnPostalCd(iNRcvQlyPARISVaRec.getCorporateFormatForeignPostalCode().trim());
		inParisVaMatchCargo.setCorpFmtProvinceName(iNRcvQlyPARISVaRec.getCorporateFormatProvinceName().trim());
		inParisVaMatchCargo.setCorpFmtTerritoryName(iNRcvQlyPARISVaRec.getCorporateFormatTerritoryName().trim());
		inParisVaMatchCargo.setCorpFmtMilitaryPostalType(iNRcvQlyPARISVaRec.getCorporateFormatMilitaryPostalType().trim());
		inParisVaMatchCargo.setCorpFmtMilitaryPostoff(iNRcvQlyPARISVaRec.getCorporateFormatMilitaryPostOffice().trim());
		inParisVaMatchCargo.setBdnAddress1(iNRcvQlyPARISVaRec.getBdnFormat1().trim());
		inParisVaMatchCargo.setBdnAddress2(iNRcvQlyPARISVaRec.getBdnFormat2().trim());
		inParisVaMatchCargo.setBdnAddress3(iNRcvQlyPARISVaRec.getBdnFormat3().trim());
		inParisVaMatchCargo.setBdnAddress4(iNRcvQlyPARISVaRec.getBdnFormat4().trim());
		inParisVaMatchCargo.setBdnAddress5(iNRcvQlyPARISVaRec.getBdnFormat5().trim());
		inParisVaMatchCargo.setBdnAddress6(iNRcvQlyPARISVaRec.getBdnFormat6().trim());

		//zip if present
		if (StringUtils.isNotEmpty(iNRcvQlyPARISVaRec.getBdnFormat7())) {
			// isNotEmpty rejects both null and empty strings, so a blank seventh BDN line leaves
			// the stored zip as it was.
			inParisVaMatchCargo.setBdnZip(iNRcvQlyPARISVaRec.getBdnFormat7().trim());
		}
		return inParisVaMatchCargo;
	}
	
	/**
	 * Finding the Data which is Active.
	 * @param ssn
	 * @param asOfDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public CvEdMciEdgIndividualCustomCargo[] findIfDataActive(long ssn, Timestamp asOfDate)
			throws FrameworkException,ApplicationException {


    	// Runs the findActiveDataBySSN query with the SSN and the as-of date formatted as day,
    	// abbreviated month and two-digit year.
    	CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

	  // No locale is given, so the month abbreviation follows the JVM default locale.
	  SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
	  String asOfDateFormatted = sdf.format(asOfDate);
    CvEdMciEdgIndividualCustomCargo[] cargoArray = null;
    String methodName = "";

    Object[] params =  new Object[2];
      params[0] = ssn;
      params[1] = asOfDateFormatted;
      methodName = "findActiveDataBySSN";
      // The collection's result is cast to the custom cargo array and returned as is, including
      // null.
      cargoArray = (CvEdMciEdgIndividualCustomCargo[])cvEdMciEdgIndividualCollection.select(methodName, params);

    

    return cargoArray;


    }

    /**
     * Counts years by adding one year at a time to the birth date until it is no longer before the
     * current moment, so any part year counts as a whole one. A birth date 23 years and 8 months
     * back returns 24, and a future birth date returns 0.
     */
    public int findAge(Timestamp dob) {
      Calendar cal1 = Calendar.getInstance();
      cal1.setTime(dob);
      Calendar cal2 = Calendar.getInstance();
      int i = 0;
      while (cal1.before(cal2)) {
          cal1.add(Calendar.YEAR, 1);
          i += 1;
      }
      return i;
    }

    /**
     * Runs the findBySsn query with the given cargo, which carries only the SSN when called from
     * getOutput; the result may be null or empty.
     */
    private DcIndvCargo[] findCargoBySsn(DcIndvCargo cargo) throws ApplicationException, FrameworkException{

    	DcIndvCargo[] dcIndvCargos= null;
		DcIndvCollection dcIndvColl = new DcIndvCollection();

		Object[] params = null;
		params = new Object[1];
		params[0] = cargo;
		dcIndvColl = new DcIndvCollection();
		dcIndvCargos = (DcIndvCargo[])dcIndvColl.select("findBySsn", params);

    	return dcIndvCargos;
    }
    
    /**
	 * Generating record output
     * @throws Exception 
	 */
	public InParisRcvQlyVAResponseOutput generateParisMatchRecord(INRcvQlyPARISVaRecord iNRcvQlyPARISVaRec , DcIndvCargo[] dcIndvCargos, List<Map<String, Object>> allAlertList, List<COCorrespondence> noticeList, Map<String, Object> requiredData) throws Exception {

		// Builds both cargos and their insert-or-update flags in memory only; nothing is written
		// until insertDataGenerateAlerts. The alert and notice lists passed in are attached
		// unchanged to the returned output.
		InParisRcvQlyVAResponseOutput recordOutput = new InParisRcvQlyVAResponseOutput();
		InParisMatchCargo parisMatchHeader = new InParisMatchCargo();
		InParisMatchCollection inParisMatchCollection = new InParisMatchCollection();
		InParisVaMatchCollection inParisVaMatchCollection = new InParisVaMatchCollection();
	    InParisVaMatchCargo inParisVaMatchCargo = new InParisVaMatchCargo();
	    Object[] param = new Object[1];
	    long indvId = 0;
	    String jobId = (String)requiredData.get("jobId");
	    // Hyphens are removed from the job id before it is stored as the create or update user id.
	    jobId = jobId.replace("-", "");

		//2. Check if SSN exists in IN_PARIS_MATCH; if yes, update the existing entry, otherwise create a new one
	    parisMatchHeader = new InParisMatchCargo();
	    parisMatchHeader.setSsn(iNRcvQlyPARISVaRec.getClientSsn());
		param[0] = parisMatchHeader;
		// Lookup is by SSN alone; when several header rows match, only the first is reused.
		InParisMatchCargo[] inParisMatchCargos = (InParisMatchCargo[]) inParisMatchCollection.select("findBySsn", param);


		if(inParisMatchCargos != null && inParisMatchCargos.length > 0) {
			// An existing header keeps its own individual id and sequence number; case number,
			// names and birth date are overwritten from the file record.
			parisMatchHeader = inParisMatchCargos[0];
			parisMatchHeader.setSsn(iNRcvQlyPARISVaRec.getClientSsn());
			parisMatchHeader.setCaseNum(iNRcvQlyPARISVaRec.getCaseNumber().trim());
			parisMatchHeader.setLastName(iNRcvQlyPARISVaRec.getClientSurname());
			parisMatchHeader.setFirstName(iNRcvQlyPARISVaRec.getClientFirstName());
			parisMatchHeader.setDobDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(iNRcvQlyPARISVaRec.getClientDateOfBirth() + "").getTime()));

			if (indvId > 0) {
				parisMatchHeader.setIndvId(indvId);
			}
			parisMatchHeader.setUpdateUserId(jobId);
			recordOutput.setInPariMatchsCreate(false);
		} else {
			// A new header is linked to the first DC individual found for the SSN and marked for
			// insert.
			parisMatchHeader = new InParisMatchCargo();
			parisMatchHeader.setSsn(iNRcvQlyPARISVaRec.getClientSsn());
			parisMatchHeader.setCaseNum(iNRcvQlyPARISVaRec.getCaseNumber().trim());
			parisMatchHeader.setLastName(iNRcvQlyPARISVaRec.getClientSurname());
			parisMatchHeader.setFirstName(iNRcvQlyPARISVaRec.getClientFirstName());
			parisMatchHeader.setDobDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(iNRcvQlyPARISVaRec.getClientDateOfBirth() + "").getTime()));
			parisMatchHeader.setIndvId(dcIndvCargos[0].getIndvId());
			parisMatchHeader.setCreateUserId(jobId);
			recordOutput.setInPariMatchsCreate(true);
		}
		recordOutput.setInParisMatchCargo(parisMatchHeader);

		//3. Check if SEQ_NUM and SSN exist in IN_PARIS_VA_MATCH table. If so, update IN_PARIS_VA_MATCH
		/*else, insert a new table entry for the new Paris Sequence number INSERT INTO TABLE IN_PARIS_VA_MATCH*/
		inParisVaMatchCargo.setSsn(iNRcvQlyPARISVaRec.getClientSsn());
		// The VA lookup uses the SSN plus the header's current sequence number, so for an existing
		// header it finds that header's VA row.
		inParisVaMatchCargo.setParisSeqNum(parisMatchHeader.getParisSeqNum());
		param[0] = inParisVaMatchCargo;
		InParisVaMatchCargo[] inParisVaMatchCargos = (InParisVaMatchCargo[]) inParisVaMatchCollection.select("findBySsnandParisSeqNum", param);
	    if(inParisVaMatchCargos != null && inParisVaMatchCargos.length > 0) {
	    	// Updating the loaded row means fields the record leaves out keep their stored values.
	    	inParisVaMatchCargo = setVaParisMatchInfo(inParisVaMatchCargos[0], parisMatchHeader, iNRcvQlyPARISVaRec);
	    	inParisVaMatchCargo.setUpdateUserId(jobId);
	    	// inParisVaMatchCargos[0] is the same object setVaParisMatchInfo returned, so the
	    	// update user id set above travels with it.
	    	recordOutput.setInParisVaMatchCargo(inParisVaMatchCargos[0]);
	    	recordOutput.setInParisMatchVACreate(false);
	    } else {
	    	inParisVaMatchCargo = new InParisVaMatchCargo();
	    	inParisVaMatchCargo = setVaParisMatchInfo(inParisVaMatchCargo, parisMatchHeader, iNRcvQlyPARISVaRec);
	    	inParisVaMatchCargo.setCreateUserId(jobId);
	    	recordOutput.setInParisVaMatchCargo(inParisVaMatchCargo);
	    	recordOutput.setInParisMatchVACreate(true);
	    }
	    recordOutput.setNoticeList(noticeList);
	    recordOutput.setAllAlertList(allAlertList);
	    return recordOutput;
	}

	//Check SSN matches with Active Case or Client is in Filing Unit
	private static boolean ssnMatchesWithActiveClient(long indvId, INRcvQlyPARISVaRecord rec) throws ApplicationException, FrameworkException{

		// Two lookups in sequence. The first finds EDG individual rows for the individual under
		// PROGRAM_CDS at the record's file date. The second checks whether the first row's case
		// has any program with status AP. The method returns true only when both find rows.
		CvEdMciEdgIndividualCargo[] mciEdgIndvCargos = null;
		CvEdMciEdgIndividualCollection mciEdgIndvCol = new CvEdMciEdgIndividualCollection();
		boolean retVal = false;

		Object[] param = new Object[3];
		param[0] = PROGRAM_CDS;
		param[1] = indvId;
		// The file date is passed as the raw string from the record, not as a parsed timestamp.
		param[2] = rec.getFileDate();

		mciEdgIndvCargos = (CvEdMciEdgIndividualCargo[]) mciEdgIndvCol.select("findByIndivIdAndProgCodes", param);

		if(mciEdgIndvCargos != null && mciEdgIndvCargos.length > 0)
			retVal = true;

		if(retVal) {
			retVal = false;
			if(null != mciEdgIndvCargos && mciEdgIndvCargos.length >0 && null != mciEdgIndvCargos[0]) {
				DcCaseProgramCargo[] caseProgCargos = null;
				DcCaseProgramCollection caseProgCol = new DcCaseProgramCollection();
				Object[] parms = new Object[2];
				parms[0] = mciEdgIndvCargos[0].getCaseNum();
				parms[1] = new String("AP");

				caseProgCargos = (DcCaseProgramCargo[]) caseProgCol.select("findByCaseNumAndProgStatus", parms);

				if(caseProgCargos != null && caseProgCargos.length > 0)
					retVal = true;

				// Side effect: whenever a first EDG row exists, the record's case number is
				// replaced with that row's case number, even if the AP check fails.
				// checkEligibilityOfClient and checkIndvDetails then use this value.
				rec.setCaseNumber(String.valueOf(mciEdgIndvCargos[0].getCaseNum()));
			}
		}
		return retVal;
	}

	/**
	 * Performing Checks For Case Programs, Sub-Adopt, and Children Age
	 * @param indvCargo
	 * @param vaInputRec
	 * @param requiredData
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws NGBatchSkipRecordException
	 */
	public boolean checkEligibilityOfClient(DcIndvCargo indvCargo, INRcvQlyPARISVaRecord vaInputRec, Map<String, Object> requiredData, JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException, NGBatchSkipRecordException {
		// Each rule that rejects the client increments its counter, writes an exception row and
		// throws NGBatchSkipRecordException, so the method returns true whenever it returns at
		// all. The rules run in order: any program found, not SNAP-only, not sub-adopt, then the
		// under-21 living arrangement check.
		String jobId = (String)requiredData.get("jobId");
	    Timestamp asOfDate = (Timestamp)requiredData.get("asOfDate");
	    NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo)requiredData.get("nGBatchJobSummaryVo");

	    //5. Check program on SS Case. If only in SNAP Case, stop processing rules.
	    DcCaseProgramCollection caseColl = new DcCaseProgramCollection();
	    DcCaseProgramCargo[] cargoArr = null;
	    DcCaseProgramCargo cargoObj = new DcCaseProgramCargo();
	    EdEligibilityCollection edColl = new EdEligibilityCollection();
	    EdEligibilityCargo edCargo = new EdEligibilityCargo();
	    // Long.valueOf needs the case number set by ssnMatchesWithActiveClient to be numeric;
	    // otherwise a NumberFormatException leaves the method instead of a skip exception.
	    cargoObj.setCaseNum(Long.valueOf(vaInputRec.getCaseNumber()));

	  //6. Count:# of Records Where no Program is Found for the Case
	    Object[] params = new Object[1];
	    params[0] = cargoObj;
	    cargoArr = (DcCaseProgramCargo[])caseColl.select("findByDistinctPrograms", params);
	    if (cargoArr == null || cargoArr.length <= 0){
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Where no Program is Found for the Case");
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					CLASS_NAME, "BUS004", "No Program could be found for the Program", "Record : " + indvCargo.toString(), jobId.replace("-", ""),
					"BODY", 0, false);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,"Total Number of Records Where no Program is Found for the Case", null, indvCargo);
	    }

	    // Only a case whose single distinct program is FS is rejected. Distinct programs of just
	    // FS give BUS005, while FS together with MA continue to the next rule.
	    if(cargoArr.length == 1 && "FS".equals(cargoArr[0].getProgCd()) ) {
	    	//8. Count: Total Number of Records Where the Client is only in SNAP Case
	    	nGBatchJobSummaryVo.updateCountMap("Total Number of Records Where the Client is only in SNAP Case");
	    	NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
	    			CLASS_NAME, "BUS005", "The Client is only in a SNAP Case", "Record : " + indvCargo.toString(), jobId.replace("-", ""),
	    			"BODY", 0, false);
	    	throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,"Total Number of Records Where the Client is only in SNAP Case", null, indvCargo);
	    }

		params = new Object[1];
		edCargo.setTargetPersonId(indvCargo.getIndvId());
		edCargo.setPaymentBegDt(asOfDate);
		params[0] = edCargo;
	    // The as-of date is passed as the payment begin date, and any returned row marks the
	    // client as sub-adopt.
	    EdEligibilityCargo[] edCargoArr = (EdEligibilityCargo[])edColl.select("findForSubAdoptIndiv", params);

	    //7. Check Individual Role and Status. If Sub-Adopt Individual, stop processing rules.
	    if (edCargoArr != null && edCargoArr.length > 0){
	        nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Client is a Sub-Adopt Individual");
	        NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					CLASS_NAME, "BUS006", "The Client is a Sub-Adopt Individual", "Record : " + indvCargo.toString(), jobId.replace("-", ""),
					"BODY", 0, false);
				throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
						"Total Number of Records where Client is a Sub-Adopt Individual", null, indvCargo);
	    }

	    //8. Individual Age. If age is < 21 and the living arrangement is home and community based care, stop processing rules.
	    DcIndvLivingArngmntsCargo livingArrangement = new DcIndvLivingArngmntsCargo();
	    livingArrangement.setIndvId(indvCargo.getIndvId());
	    params = new Object[1];
	    params[0] = livingArrangement;
	    DcIndvLivingArngmntsCollection livingArrColl = new DcIndvLivingArngmntsCollection();
		// Only the first living-arrangement row is inspected below; a null or empty result lets
		// the client pass this rule.
		DcIndvLivingArngmntsCargo[] dcIndvArr = (DcIndvLivingArngmntsCargo[]) livingArrColl.select("findByIndvEndDt", params);
		int age = inUtil.getAge(indvCargo.getDobDt(), asOfDate);

	    // Age 20 with an HH or HS arrangement is rejected. Age 21 with HH passes, and age 20 with
	    // any other arrangement type passes.
	    if((Integer.valueOf(age) < 21 && dcIndvArr != null && dcIndvArr.length > 0) && ("HH".equals(dcIndvArr[0].getLaTypeCd()) || "HS".equals(dcIndvArr[0].getLaTypeCd()))) {
	    	nGBatchJobSummaryVo.updateCountMap("Total Number of Records where the Clients age is < 21 & Living Arrangement is Home and Community Based Care");
	    	NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
	    			CLASS_NAME, "BUS007", "The Client's age is < 21 & Living Arrangement is Home and Community Based Care", "Record : " + indvCargo.toString(), jobId.replace("-", ""),
	    			"BODY", 0, false);
	    	throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,"Total Number of Records where the Clients age is < 21 & Living Arrangement is Home and Community Based Care",
	    			null, indvCargo);
	    }
	    return true;
	}

	/**
	 * This method is Used to check Individual details
	 * @param dcIndvCargo
	 * @param vaInputRec
	 * @param requiredData
	 * @param recordOutput
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @return true or false
	 * @throws Exception 
	 */

	public boolean checkIndvDetails(DcIndvCargo dcIndvCargo, INRcvQlyPARISVaRecord vaInputRec, Map<String, Object> requiredData, InParisRcvQlyVAResponseOutput recordOutput, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws Exception {
	    // Returns true only when an income mismatch task was requested, and getOutput keeps the
	    // match cargos only in that case.
	    NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo)requiredData.get("nGBatchJobSummaryVo");
	    boolean insertIntoStaging = false;
	    DcUnearnedIncomeBudgetCargo budgetCargo = new DcUnearnedIncomeBudgetCargo();
	    budgetCargo.setIndvId(dcIndvCargo.getIndvId());
	    // The VA effective date is parsed as month, day, year and used as the budget begin date to
	    // look up.
	    budgetCargo.setBudgetBeginDt(inUtil.getTimeStampFromString(String.valueOf(vaInputRec.getEffectiveDate()), "MMddyyyy"));
	    Object[] params = new Object[1];
	    params[0] = budgetCargo;
	    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
	    // This query runs outside the try, so its failures propagate to getOutput rather than
	    // being logged here.
	    DcUnearnedIncomeBudgetCargo[] budgetCargos =(DcUnearnedIncomeBudgetCargo[])budgetCollection.select("findByIndvAndBudgetBeginDt", params);
	    Debug.println("budgetCargos record size:" + (budgetCargos == null ? 0 : budgetCargos.length));
	    try {
	    	DcCaseProgramIndvCargo [] dcProgramCargos = null;
    		DcCaseProgramIndvCollection dcProgramColl = new DcCaseProgramIndvCollection();
    		Object[] param = new Object[2];
    		param[0] = dcIndvCargo.getIndvId();
    		param[1] = vaInputRec.getFileDate();		
    		// Cases are found from the individual id and the raw file date; each case returned
    		// gets its own open-task check in createTask.
    		dcProgramCargos = (DcCaseProgramIndvCargo[]) dcProgramColl.select("fetchCasesBasedOnIndvs", param);
	    	if (budgetCargos != null && budgetCargos.length > 0) {
	    		DcUnearnedIncomeBudgetCargo temp = budgetCargos[0];
	    		// A nonzero ACA or retro budget amount that differs from the VA payment counts as
	    		// a mismatch. For example, ACA 500.0 against a payment of 450.0 creates tasks. ACA
	    		// 450.0 with retro 0.0 against 450.0 does not, and both amounts at 0.0 never do.
	    		if ((temp.getAcaBudgetAmt() != 0.0 && temp.getAcaBudgetAmt() != vaInputRec.getPaymentAmount()) || (temp.getRetroBudgetAmt() != 0.0 && temp.getRetroBudgetAmt() != vaInputRec.getPaymentAmount())) {
	    			//If the budget found has an amount that is not equal to the payment amount
	    			insertIntoStaging = true;
				    createTask(INCOME_MISMATCH_TASK_ID, dcIndvCargo, asOfDate, vaInputRec.getCaseNumber(), jobContext, stepContext, dcProgramCargos);
					nGBatchJobSummaryVo.updateCountMap("Total Number of Records where the Gross Income Mismatched");
	        	}
	        } else {
	        	// No budget row starting on the effective date is also treated as a mismatch.
	        	insertIntoStaging = true;
	        	createTask(INCOME_MISMATCH_TASK_ID, dcIndvCargo, asOfDate, vaInputRec.getCaseNumber(), jobContext, stepContext, dcProgramCargos);
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where the Gross Income Mismatched");
	        }
	    }  catch (Exception e) {
			// Exceptions inside the try are logged with the last flag true and swallowed. If the
			// program lookup failed, insertIntoStaging is still false because that lookup runs
			// before the flag is set.
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					CLASS_NAME, "Sevr", "Error while generating task", e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY",0, true);
		}

    	return insertIntoStaging;
	}
	
	
	/**
	 * method used to create task
	 * @param taskId
	 * @param dcIndvCargo
	 * @param asOfDate
	 * @param caseNum
	 * @param jobContext
	 * @param stepContext
	 * @param dcProgramCargos
	 * @exception GenericBatchException
	 */
	private void createTask(String taskId, DcIndvCargo dcIndvCargo, Timestamp asOfDate, String caseNum, JobContext jobContext, StepContext stepContext, DcCaseProgramIndvCargo [] dcProgramCargos) throws GenericBatchException {
		try {
			// A null case array raises an exception that lands in the catch below, and a failure
			// on one case stops the loop for the cases after it.
			for(int i=0; i<dcProgramCargos.length; i++) {
				TmITasks taskManager = TmTaskManager.getInstance();
				TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
				taskStatusCargo.setTaskId(taskId);
				taskStatusCargo.setCaseAppNumber(String.valueOf(dcProgramCargos[i].getCaseNum()));
				taskStatusCargo.setClientId(dcIndvCargo.getIndvId());
				// Open tasks are matched on task id, case number and client id, so a rerun does
				// not create a second open task for the same case and individual.
				TmTaskStatusCargo [] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
				if (taskStatusCargos == null || taskStatusCargos.length == 0) {
				    // The creation parameters carry the task id, individual id and job name but no
				    // case number; the placeholders are the individual's name, then the id as
				    // text.
				    Map<String, Object> tmParams = new HashMap<>();
				    List<String> placeHolder = new ArrayList<>();
				    tmParams.put("TaskId", taskId);    
				    tmParams.put("IndvId", dcIndvCargo.getIndvId());
				    tmParams.put("loggedInUser", jobContext.getJobName()); 
				    placeHolder.add(dcIndvCargo.getName());
				    placeHolder.add(String.valueOf(dcIndvCargo.getIndvId()));
				    tmParams.put("PlaceHolders", placeHolder);   
	                taskManager.createTasks(tmParams);
				}	
			}
		} catch (Exception e) {
			// Failures are logged and swallowed, so checkIndvDetails still returns true and counts
			// the mismatch even if no task was created.
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					InParisRcvQlyVAResponseBOImpl.class.getSimpleName(), "Sevr", "Error while generating task", e.getMessage(), jobContext.getJobName().replaceAll("-", ""),
					"BODY",0, true);
		}
	}



}
