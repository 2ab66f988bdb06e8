/*
 * Reconciles the debts listed in a TOP reconciliation file with NextGen claim data, stores one
 * staging row per record, and then reports on those staging rows. processItem parses a record.
 * validateDebtNumberSSN decides whether the debt is a NextGen claim or a legacy one, and for
 * NextGen claims the SPACES-side delinquency date, status indicator, outstanding balance and
 * liable-individual count are collected. write inserts the staging cargo built by processItem. In
 * a later call, generateReconExtractReports reads the unprocessed staging rows, builds two Excel
 * workbooks (a full summary and a discrepancy-only listing), and then sets each row's process
 * switch to Y. Failures are logged through logException and counted in the job summary instead of
 * being thrown.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopReconExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopReconExtractCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopWeeklyUpdateCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTopReconExtractBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTopReconExtractDiscrepancyReportRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTopReconExtractSummaryReportRecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvTopReconExtractBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvTopReconExtractOutput;

import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Batch business object injected by name. It holds no instance state, so each call works only from
 * its arguments and from database reads.
 */
@Named
public class InRcvTopReconExtractBOImpl implements InRcvTopReconExtractBO{
	/**
	 * Exception message keys. ONR_1 covers item processing, writing and overall report generation.
	 * ONR_2 covers building and writing the summary report, ONR_3 writing the discrepancy
	 * workbook, and ONR_4 building the discrepancy list.
	 */
	private static final String IN_RVTPE_ONR_1 = "IN-RVTPE-ONR-1";
	private static final String IN_RVTPE_ONR_2 = "IN-RVTPE-ONR-2";
	private static final String IN_RVTPE_ONR_3 = "IN-RVTPE-ONR-3";
	private static final String IN_RVTPE_ONR_4 = "IN-RVTPE-ONR-4";
	
	/**
	 * Exception type recorded with every logged error. YES and NO are the switch values for the
	 * legacy indicator, the process switch and the liable switch.
	 */
	private static final String BATCH = "Batch";
	private static final String YES = "Y";
	private static final String NO = "N";
	private static final String YYYYMMDD = "yyyyMMdd";
	private static final String MMDDYYYY = "MM/dd/yyyy";
	
	/**
	 * Display texts for the Debt Status and Individual/Joint Debtor Indicator columns. SUMMARY and
	 * DISCREPANCY select the header set in createHeadersTopReconExtractReports.
	 */
	private static final String ACTIVE =  "Active";
	private static final String INACTIVE =  "Inactive";
	private static final String CLOSED =  "Closed";
	private static final String INDIVIDUAL =  "Individual";
	private static final String JOINT =  "Joint Debtor";
	private static final String SUMMARY =  "SUM_RPT";
	private static final String DISCREPANCY =  "DISC_RPT";
	
	/**
	 * Codes held in the SPACES top indicator of a claim. Each is compared, ignoring case, with the
	 * matching TOP status code when the code looks for status discrepancies.
	 */
	private static final String SPACES_TOP_IND_ACTIVE	=	"ACT";
	private static final String SPACES_TOP_IND_INACTIVE	=	"INA";
	private static final String SPACES_TOP_IND_CLOSED	=	"CLO";
	/**
	 * Status codes as they arrive in the TOP file. A null status is treated the same as the active
	 * code "!".
	 */
	private static final String TOP_STATUS_CD_INACTIVE	=	"I";
	private static final String TOP_STATUS_CD_ACTIVE	=	"!";
	private static final String TOP_STATUS_CD_CLOSED	=	"C";
	/**
	 * Values of the TOP individual/business indicator. Any other value falls through to the
	 * default branch of the switches below.
	 */
	private static final String TOP_BUSINESS_IND_JOINT	=	"K";
	private static final String TOP_BUSINESS_IND_INDV	=	"I";
	
	/**
	 * Shown in a balance column when the balance string is blank or not above zero.
	 */
	private static final String DEFAULT_AMOUNT_ZERO	=	"$0.00";
	/**
	 * The pattern "#.00" always prints two decimals and drops a zero integer part. For example,
	 * 123.4 becomes "123.40" and 0.5 becomes ".50", so the report shows "$.50".
	 */
	private static DecimalFormat DECIMAL_FORMAT	=	new DecimalFormat("#.00");
	private static final String DOLLAR = "$";
	
	
	/**
	 * This method validates a record read from the TOP reconciliation file against NextGen
	 * and builds the extract staging cargo for it.
	 * @param beanIORecordObj
	 * @param jobSummary
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @param jobId
	 * @return INRcvTopReconExtractOutput
	 * @throws FrameworkException, ApplicationException
	 */
	@Override
	public INRcvTopReconExtractOutput processItem(Object beanIORecordObj, 
			NGBatchJobSummaryVo jobSummary, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext, String jobId)
			throws FrameworkException, ApplicationException {
		// A fresh output is returned on every path. When the record is not the expected type, or
		// an exception occurs before population finishes, the output carries no cargo, and write
		// skips it.
		INRcvTopReconExtractOutput reconExtractOutput=new INRcvTopReconExtractOutput();
		InRcvTopReconExtractBeanIORecord beanIORecord = null;
		try
		{
			// Any other object type leaves beanIORecord null, so no staging cargo is produced for
			// it.
			if(beanIORecordObj instanceof InRcvTopReconExtractBeanIORecord){
				beanIORecord = (InRcvTopReconExtractBeanIORecord) beanIORecordObj;	
			}
			// Both identifiers default to 0, so a blank SSN or debt number skips the NextGen
			// lookups. In that case the legacy indicator is left unset rather than set to Y or N.
			long ssn = 0l;
			long indvId = 0l;
			long countOfLiableClaims	=	0l;
			long debtNumber = 0l;
			double spacesDebtAmount = 0.0;
			BvClaimCargo claimCargo = new BvClaimCargo();
			InTopReconExtractCargo reconExtractCargo=new InTopReconExtractCargo();
			// A non-numeric SSN or debt number makes Long.parseLong throw NumberFormatException.
			// The catch below then logs it and counts an error.
			if(beanIORecord != null)	{
				if(!FwUtil.isNothing(beanIORecord.getSsn())) {
					ssn	=	Long.parseLong(beanIORecord.getSsn().trim());
				}
				if(!FwUtil.isNothing(beanIORecord.getDebtNumber())) {
					debtNumber	=	Long.parseLong(beanIORecord.getDebtNumber().trim());
					claimCargo.setClaimId(String.valueOf(debtNumber));	
				}
				// The NextGen lookups run only when both values parsed to a positive number.
				if(ssn > 0 && debtNumber > 0)	{
					// A positive result means the debt is a NextGen claim tied to an individual; 0
					// marks it as legacy. For example, a debt number that is not found in the
					// claim table returns 0 at once.
					indvId	=	validateDebtNumberSSN(ssn, debtNumber);
					if(indvId > 0) { 
						//	Non-legacy claim
						reconExtractCargo.setIndvId(indvId);
						reconExtractCargo.setLegacyInd(NO);
						//	Calling BvClaim table to fetch NextGen Claim details which are the delinquency date and claim status
						claimCargo = fetchSpacesDelinquencyDateClaimStatus(claimCargo);
						// The fetch returns null when no row matches, so this check keeps the
						// SPACES date and indicator unset instead of throwing.
						if(claimCargo != null && !FwUtil.isNothing(claimCargo.getClaimId())) {
							//	Loading Spaces Delinquency Date and Spaces Claims Status Indicator from BvClaim
							reconExtractCargo.setSpacesDelinquentDt(claimCargo.getDelinquencyDt());
							reconExtractCargo.setSpacesTopIndicator(claimCargo.getTopIndicator());
						}
						//	Calling VBvClaim table to fetch NextGen outstanding balance against the claim
						spacesDebtAmount = fetchSpacesDebtAmountFromVBvClaim(debtNumber);
						//	Loading Spaces Claim Amount fetched from VBvClaim
						reconExtractCargo.setSpacesClaimAmt(spacesDebtAmount);
						//	Calling BvClaimLiableIndv table to fetch the count of individuals who are flagged
						//	as Liable for the Claim
						countOfLiableClaims = getCountOfLiableClaimsFromBvClaimLiableIndv(debtNumber);
						//	Loading the count of liable individuals for the claim
						reconExtractCargo.setSpacesLiableClaimsCount(countOfLiableClaims);
					} else {
						// Legacy records skip the SPACES lookups entirely. Their SPACES fields
						// stay at whatever the new cargo holds by default.
						reconExtractCargo.setLegacyInd(YES);
					}

				}
				// Runs for every typed record, legacy or not, and copies the TOP-side values from
				// the file onto the same cargo.
				populateInTopReconExtractStagingCargo(beanIORecord, reconExtractOutput, reconExtractCargo, jobId, asOfDate);
			}
		}catch(Exception exception)	{
				// Failures stay inside this record. The step keeps going, and the error is saved
				// as an exception row and added to the error count.
				logException(asOfDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_1),
						BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_1)+exception.getMessage());
				jobSummary.updateCountMap("Total number of errors");	
				FwLogger4J.getInstance().log("exception", 4, exception);
			}
		
		// Returned even after an exception, so the caller always receives an output object.
		return reconExtractOutput;
	}

	@Override
	public void write(java.sql.Timestamp asOfDate, List<INRcvTopReconExtractOutput> writerList,
			NGBatchJobSummaryVo jobSummary,
			JobContext jobContext, StepContext stepContext) 
			throws GenericBatchException	{
		// A new collection is built for each item and inserted alone. A failing insert is
		// therefore logged and counted without stopping the rows that follow it.
		InTopReconExtractCollection dbWriterCollection = null;
		if(writerList != null && !writerList.isEmpty())	{
			for(INRcvTopReconExtractOutput extractWriterOutput	:	writerList)	{
				try{
					dbWriterCollection	=	new InTopReconExtractCollection();
					if(extractWriterOutput != null && extractWriterOutput.getInTopReconExtractCargo() != null) {
						dbWriterCollection.add(extractWriterOutput.getInTopReconExtractCargo());
						// Inserts exactly one staging row per output that has a cargo. Outputs
						// without a cargo are skipped silently.
						dbWriterCollection.insert();
					}
				}catch(Exception exception){
					// Uses the same message key as item processing, so insert failures and parse
					// failures share one exception code.
					logException(asOfDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_1),
							BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_1)+exception.getMessage());
					jobSummary.updateCountMap("Total number of errors");	
					FwLogger4J.getInstance().log("exception", 4, exception);
				}
			}
		}
	}
	
	/**
	 * Private method to populate the extract staging cargo and set it on the output
	 * @param beanIORecord
	 * @param reconExtractOutput
	 * @param reconExtractCargo
	 * @param jobId
	 * @param asOfDate
	 */
	private void populateInTopReconExtractStagingCargo(InRcvTopReconExtractBeanIORecord beanIORecord, INRcvTopReconExtractOutput reconExtractOutput, 
			InTopReconExtractCargo reconExtractCargo, String jobId, Timestamp asOfDate){
		
		// Copies the file values onto the cargo that processItem has already filled with SPACES
		// data, so both sides end up on one staging row.
		reconExtractCargo.setAgencyId(beanIORecord.getAgencyId());
		reconExtractCargo.setStateCd(beanIORecord.getState());	//	Setting state code from file
		if(!FwUtil.isNothing(beanIORecord.getDebtNumber())) {
			reconExtractCargo.setTopClaimId(beanIORecord.getDebtNumber().trim());
		}
		if(!FwUtil.isNothing(beanIORecord.getAction())) {
			reconExtractCargo.setTopActionCd(beanIORecord.getAction());
		}
		// The SSN is parsed again here. A zero or blank SSN leaves the TOP SSN unset, which the
		// reports then treat as absent.
		if(!FwUtil.isNothing(beanIORecord.getSsn()) && Long.parseLong(beanIORecord.getSsn().trim()) > 0) {
			reconExtractCargo.setTopSsn(Long.parseLong(beanIORecord.getSsn().trim()));
		}
		// The first and last names are trimmed without a blank check. A null name throws, and
		// processItem catches it, so the output has no cargo.
		reconExtractCargo.setTopLastName(beanIORecord.getLastName().trim());
		reconExtractCargo.setTopFirstName(beanIORecord.getFirstName().trim());
		if(!FwUtil.isNothing(beanIORecord.getMiddleInitial())) {
			reconExtractCargo.setTopMidName(beanIORecord.getMiddleInitial());
		}
		if(!FwUtil.isNothing(beanIORecord.getDelinquencyDate())) {
			// The TOP delinquency date is expected in yyyyMMdd form, for example "20240115".
			reconExtractCargo.setTopDelinquentDt(FWUtils.getDateAsTimeStamp(beanIORecord.getDelinquencyDate(), YYYYMMDD));
		}
		reconExtractCargo.setTopStatusCd(beanIORecord.getStatus());
		if(!FwUtil.isNothing(beanIORecord.getBalance())) {
			// The file carries the balance in cents. For example, "0012345" parses to 12345.0 and
			// divides to 123.45 dollars.
			reconExtractCargo.setTopClaimAmt(Double.parseDouble(beanIORecord.getBalance().trim())/100);	//	Converting Cents to Dollars
		}
		reconExtractCargo.setTopBusinessIndvInd(beanIORecord.getIndividualBusinessInd());
		
		reconExtractCargo.setCreateUserId(jobId);
		reconExtractCargo.setCreateDt(asOfDate);
		// New rows start with process switch N. generateReconExtractReports later reports all
		// unprocessed rows and sets the switch to Y.
		reconExtractCargo.setProcessSw(NO);
		// Set last, so any exception raised above leaves the output without a cargo.
		reconExtractOutput.setInTopReconExtractCargo(reconExtractCargo);
	}
	
	/**
	 * This private method validates if the debt number and SSN are valid and exist in NextGen as well.
	 * If the claim is found in BV_CLAIM, the individual is looked up by SSN in DC_INDV and checked
	 * against the liable individuals of the claim, falling back to the TOP weekly update staging data.
	 * A positive individual id means the claim is not a legacy claim; 0 means it is treated as a Legacy Claim.
	 * @param ssnVal
	 * @param debtNumber
	 * @return long
	 * @throws FrameworkException, ApplicationException
	 */
	private long validateDebtNumberSSN(long ssnVal, long debtNumber) throws FrameworkException, ApplicationException {
		// A debt counts as legacy until a claim with that id is found. When no claim is found,
		// none of the individual lookups run and 0 is returned.
		boolean legacyClaim	=	true;
		long indvIdval = 0L;
		boolean stagingStableQueryFlag = false;
		BvClaimCollection claimCollection	=	new BvClaimCollection();
		BvClaimCargo queryBvClaimCargo = new BvClaimCargo();
		queryBvClaimCargo.setClaimId(String.valueOf(debtNumber));
		Object[] bvClaimParams = new Object[1];
		bvClaimParams[0]	=	queryBvClaimCargo;
		// Looks up the claim by id alone, with no SSN condition. Any returned row makes the debt a
		// NextGen claim.
		BvClaimCargo[] claimCargos	=	(BvClaimCargo[]) claimCollection.select("findByClaimIdOnly", bvClaimParams);
		if(claimCargos != null && claimCargos.length > 0) {
			legacyClaim	=	false;
		}
		// From here the method resolves an individual id. It tries the current individual row for
		// the SSN first, then checks that this individual is listed on the claim, and falls back
		// to the TOP weekly update staging data.
		if(!legacyClaim) {
			// Determining individual based on SSN
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setSsn(ssnVal);
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			Object[] dcIndvParams	=	new Object[1];
			dcIndvParams[0]	=	dcIndvCargo;
			// Only the first returned row is used. When nothing is found, the staging fallback is
			// requested and indvIdval stays 0.
			DcIndvCargo[] dcIndvCargos	=	(DcIndvCargo[]) dcIndvCollection.select("findBySsnCurrentRow", dcIndvParams);
			if(dcIndvCargos != null && dcIndvCargos.length > 0 && Long.valueOf(dcIndvCargos[0].getIndvId()) != null) {
				indvIdval = dcIndvCargos[0].getIndvId();
			} else {
				stagingStableQueryFlag = true;
			}
			// The liable check runs only for an individual that was found by SSN. A missing link
			// between claim and individual also triggers the staging fallback.
			if(indvIdval > 0) {
				BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
				bvClaimLiableIndvCargo.setIndvId(indvIdval);
				bvClaimLiableIndvCargo.setClaimId(String.valueOf(debtNumber));
				BvClaimLiableIndvCollection bvClaimLiableIndvCollection = new BvClaimLiableIndvCollection();
				Object[] bvClaimLiableparams	=	new Object[1];
				bvClaimLiableparams[0]	=	bvClaimLiableIndvCargo;
				// Looks for the claim and individual pair in the liable-individual table. A hit
				// keeps the same individual id, because it was part of the query.
				BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos	=	(BvClaimLiableIndvCargo[]) bvClaimLiableIndvCollection.select("findByClaimIdIndvId", bvClaimLiableparams);
				if(bvClaimLiableIndvCargos != null && bvClaimLiableIndvCargos.length > 0 && Long.valueOf(bvClaimLiableIndvCargos[0].getIndvId()) != null) {
					indvIdval = bvClaimLiableIndvCargos[0].getIndvId();
				} else {
					stagingStableQueryFlag = true;
				}
			}
			// Fallback path. If TOP weekly update data exists for this debt and SSN pair, the
			// individual is looked up in the audit data by SSN; if no such data exists, the result
			// is forced to 0.
			if(stagingStableQueryFlag) {
				InTopWeeklyUpdateCollection updateCollection = new InTopWeeklyUpdateCollection();
				InTopWeeklyUpdateCargo weeklyUpdateCargo = new InTopWeeklyUpdateCargo();
				Object[] topWeeklyUpdateParams	=	new Object[1];
				weeklyUpdateCargo.setDebtNumber(debtNumber);
				weeklyUpdateCargo.setDebtorTaxidNum(ssnVal);
				topWeeklyUpdateParams[0] = weeklyUpdateCargo;
				// Example trace: the claim exists, DC_INDV finds individual 500, but that
				// individual is not liable on the claim. If a weekly update row matches, 500 is
				// kept unless the audit lookup returns a positive id, which then replaces it. If
				// no weekly update row matches, 0 is returned and the debt is treated as legacy.
				InTopWeeklyUpdateCargo[] weeklyUpdateCargos = (InTopWeeklyUpdateCargo[]) updateCollection.select("findBySSNAndClaimId", topWeeklyUpdateParams);
				if(weeklyUpdateCargos != null && weeklyUpdateCargos.length > 0) {
					DcIndvCargo cargo = new DcIndvCargo();
					DcIndvCollection dcIndvCollection2 = new DcIndvCollection();
					cargo.setSsn(ssnVal);
					dcIndvParams[0]	=	cargo;
					// Reuses the earlier one-element parameter array with a new cargo that holds
					// only the SSN.
					DcIndvCargo[] dcIndvCargos2	=	(DcIndvCargo[]) dcIndvCollection2.select("findAuditDataBySSN", dcIndvParams);
					if(dcIndvCargos2 != null && dcIndvCargos2.length > 0 && dcIndvCargos2[0].getIndvId() > 0) {
						indvIdval = dcIndvCargos2[0].getIndvId();
					}
				} else {
					// Without weekly update data, any id found earlier is discarded, so the debt
					// is treated as legacy.
					indvIdval = 0;
				}
			}
		}
		// A positive value marks a non-legacy claim, and processItem stores it as the staging
		// row's individual id.
		return indvIdval;
	}
	
	 /**
	 * This method fetches the SPACES delinquency date and the Current Status of the Claim
	 * @param bvClaimCargo
	 * @return BvClaimCargo
	 * @throws FrameworkException, ApplicationException
	 */
	private BvClaimCargo fetchSpacesDelinquencyDateClaimStatus(final BvClaimCargo bvClaimCargo) 
			throws FrameworkException, ApplicationException{
		// The passed cargo carries only the claim id set in processItem and serves as the query
		// parameter.
		BvClaimCollection claimCollection	=	new BvClaimCollection();
		BvClaimCargo returnCargo = null;
		Object[] parameter = new Object[1];
		parameter[0]=bvClaimCargo;
		// Only the first matching row is returned, and null is returned when there is none. The
		// caller reads its delinquency date and top indicator.
		BvClaimCargo[] claimCargos	=	(BvClaimCargo[]) claimCollection.select("findBvClaimForTOPReconExtract", parameter);
		if(claimCargos != null && claimCargos.length > 0) {
			returnCargo = new BvClaimCargo();
			returnCargo = claimCargos[0];
		}
		
		return returnCargo;
	}
	
	/**
	 * Method to fetch debt amount for a claim from VBvClaim table
	 * @param claimId
	 * @return double
	 * @throws FrameworkException, ApplicationException
	 */
	private double fetchSpacesDebtAmountFromVBvClaim(final long claimId)	
			throws FrameworkException, ApplicationException	{
		// Stays 0 when the view has no row for the claim. The discrepancy check then compares 0
		// with the TOP balance.
		double spacesDebtAmount	=	0d;
		VBvClaimCargo vBvClaimCargo	=	new VBvClaimCargo();
		VBvClaimCollection vBvClaimCollection	=	new VBvClaimCollection();
		Object[] parameter	=	new Object[1];
		vBvClaimCargo.setT1ClaimId(String.valueOf(claimId));
		
		parameter[0] = vBvClaimCargo;
		// The claim id is passed as a string in the T1 claim id field, and only the first row's
		// outstanding balance is used.
		VBvClaimCargo[] vBvClaimCargos	=	(VBvClaimCargo[]) vBvClaimCollection.select("findVBvClaimForTOPReconExtract", parameter);
		if(vBvClaimCargos != null && vBvClaimCargos.length > 0) {
			spacesDebtAmount	=	vBvClaimCargos[0].getOutstandingBalanceAmt();
		}
		return spacesDebtAmount;
	}
	
	/**
	 * Method to fetch number of Liable Clients for a claim id
	 * @param claimId
	 * @return long
	 * @throws FrameworkException, ApplicationException
	 */
	private long getCountOfLiableClaimsFromBvClaimLiableIndv(final long claimId) 
			throws FrameworkException, ApplicationException {
		// The count is the number of rows returned for the claim with liable switch Y. It is 0
		// when none match.
		long countOfLiableClaims	=	0l;
		BvClaimLiableIndvCargo liableIndvCargo	=	new BvClaimLiableIndvCargo();
		BvClaimLiableIndvCollection liableIndvCollection	=	new BvClaimLiableIndvCollection();
		liableIndvCargo.setClaimId(String.valueOf(claimId));
		// Sends 'Y' as a char, so only individuals flagged as liable are counted.
		liableIndvCargo.setLiableSw(YES.charAt(0));
		Object[] parameter	=	new Object[1];
		parameter[0]	=	liableIndvCargo;
		// This count drives the joint or individual comparison. Two or more liable rows are read
		// as a joint debt.
		BvClaimLiableIndvCargo[] liableIndvCargos	=	(BvClaimLiableIndvCargo[]) liableIndvCollection.select("findByLiableClmIdSw", parameter);
		if(liableIndvCargos != null && liableIndvCargos.length > 0) {
			countOfLiableClaims	=	liableIndvCargos.length;
		}
		return countOfLiableClaims;
	}

	/**
	 * This method creates TOP Reconciliation Summary and Discrepancy Reports 
	 * according to the specified format. 
	 * @param jobSummary
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @param summaryReportFilePath
	 * @param discrepancyReportFilePath
	 */
	@Override
	public void generateReconExtractReports(NGBatchJobSummaryVo jobSummary,
			Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext, final String summaryReportFilePath, 
			final String discrepancyReportFilePath) throws GenericBatchException {
		// Generates both report files from the staging rows that are still unprocessed, then marks
		// those rows as processed and records file statuses. The order matters, because the select
		// must run before the switch update that hides these rows from later runs.
		InTopReconExtractCargo[] reconExtractReportCargos = null;
		InTopReconExtractCollection extractCollection = new InTopReconExtractCollection();
		InTopReconExtractCargo extractCargo = new InTopReconExtractCargo();
		Object[] parameter = new Object[1];
		parameter[0] = extractCargo;
		// One combiner instance records the summary file status, and a new one is created for the
		// discrepancy file.
		NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet	=	new NGBatchFileCombinerBatchlet();
		List<InRcvTopReconExtractSummaryReportRecord> extractSummaryReportList	=	null;
		List<InRcvTopReconExtractDiscrepancyReportRecord> extractDiscrepancyReportList	=	null;
		try {
			//	Getting the unprocessed data from Staging table 
			reconExtractReportCargos = (InTopReconExtractCargo[]) extractCollection.select("findUnProcessedRecords", parameter);
			
			// The list builders catch their own exceptions and return whatever they built. A null
			// select result gives empty lists, and the workbooks are then written with header rows
			// only.
			extractSummaryReportList	=	getExtractSummaryRecordsList(reconExtractReportCargos, asOfDate, jobContext, stepContext, jobSummary);
			
			//	Generating the summary report into a file
			generateExtractSummaryExcelReport(summaryReportFilePath, extractSummaryReportList, asOfDate, jobContext, stepContext, jobSummary);
			// Adds the number of summary rows to the job summary counter. Every selected staging
			// row gives one summary row unless building stopped early on an exception.
			jobSummary.updateCountMap("Total number of records written to Summary Report", extractSummaryReportList.size());
			
			// Uses the same selected rows as the summary, so the discrepancy report is always a
			// subset of them.
			extractDiscrepancyReportList	=	getExtractDiscrepancyRecordsList(reconExtractReportCargos, asOfDate, jobContext, stepContext, jobSummary);
			
			//Generating the discrepancy report into a file
			generateExtractDiscrepancyExcelReport(discrepancyReportFilePath, extractDiscrepancyReportList, asOfDate, jobContext, stepContext, jobSummary);
			jobSummary.updateCountMap("Total number of records written to Discrepancy Report", extractDiscrepancyReportList.size());
			
			//	Updating the Process Switch to Y after generating the report
			updateProcessSwitchInStagingTable(reconExtractReportCargos);
			
			//	Updating the File Status irrespective of the number of records written to the file
			ngBatchCombinerBatchlet.updateFileStatus(extractSummaryReportList.size(), jobContext, summaryReportFilePath);
			// The file writers and list builders swallow their own exceptions. The process switch
			// update and both status updates therefore still run after a failed report write; only
			// an exception thrown here directly skips the remaining steps.
			ngBatchCombinerBatchlet	=	new NGBatchFileCombinerBatchlet();
			ngBatchCombinerBatchlet.updateFileStatus(extractDiscrepancyReportList.size(), jobContext, discrepancyReportFilePath);
		}
		catch (Exception exception) {
			// Any exception that reaches this point, such as one from the select or the switch
			// update, is logged under the general item-processing key.
			logException(asOfDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_1),
					BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_1)+exception.getMessage());
			jobSummary.updateCountMap("Total number of errors");	
			FwLogger4J.getInstance().log("exception", 4, exception);
		}
	}

	
	/**
	 * Private method to load the list of records from reconExtractReportCargos 
	 * into the list to write to the Summary Report
	 * 
	 * @param reconExtractReportCargos
	 * @param processDate
	 * @param jobContext
	 * @param stepContext
	 * @param nGBatchJobSummaryVo
	 * @return
	 */
	private List<InRcvTopReconExtractSummaryReportRecord> getExtractSummaryRecordsList(InTopReconExtractCargo[] reconExtractReportCargos, 
			Timestamp processDate, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo) 
					throws GenericBatchException {
		// Returns an empty list when the select found nothing. If building fails partway, the
		// records built so far are still returned.
		List<InRcvTopReconExtractSummaryReportRecord> extractSummaryReportList = new ArrayList<>();
		try {
			INUtility utility	=	new INUtility();

			// Each staging row maps to one summary record, in the order the select returned them.
			if(reconExtractReportCargos != null && reconExtractReportCargos.length > 0) {

				for(InTopReconExtractCargo extractCargo		:	reconExtractReportCargos){
					InRcvTopReconExtractSummaryReportRecord summaryReportRecord	=	new InRcvTopReconExtractSummaryReportRecord();
					summaryReportRecord.setDebtNumber(extractCargo.getTopClaimId());
					// A zero SSN leaves the cell source null. The Excel writer then pads and
					// formats whatever that null becomes.
					if(extractCargo.getTopSsn() > 0) {
						summaryReportRecord.setSsn(String.valueOf(extractCargo.getTopSsn()));
					}
					summaryReportRecord.setFirstName(extractCargo.getTopFirstName());
					summaryReportRecord.setLastName(extractCargo.getTopLastName());
					// The MMDDYYYY pattern gives, for example, "01/15/2024".
					summaryReportRecord.setDelinquencyDt	(utility.formatTimeStamp(extractCargo.getTopDelinquentDt(), MMDDYYYY));

					// The balance is kept as the plain String.valueOf text, such as "123.45".
					// Currency formatting happens when the workbook is written.
					if(extractCargo.getTopClaimAmt() > 0) {
						summaryReportRecord.setDebtBalance(String.valueOf(extractCargo.getTopClaimAmt()));
					}
					// Each status check runs in turn. Null or "!" maps to Active, "I" to Inactive
					// and "C" to Closed, and any other code leaves the status empty.
					if(extractCargo.getTopStatusCd() == null 
							|| ("!").equalsIgnoreCase(extractCargo.getTopStatusCd())) {
						summaryReportRecord.setDebtStatus(ACTIVE);
					}
					if(TOP_STATUS_CD_INACTIVE.equalsIgnoreCase(extractCargo.getTopStatusCd())) {
						summaryReportRecord.setDebtStatus(INACTIVE);
					}
					if(TOP_STATUS_CD_CLOSED.equalsIgnoreCase(extractCargo.getTopStatusCd())) {
						summaryReportRecord.setDebtStatus(CLOSED);
					}
					// Switching on a null String throws NullPointerException. The catch then logs
					// the error and ends the loop, so the list holds only the records before that
					// row.
					switch (extractCargo.getTopBusinessIndvInd()) {
					case TOP_BUSINESS_IND_JOINT:
						summaryReportRecord.setIndvJointDebtIndicator(JOINT);
						break;
					case TOP_BUSINESS_IND_INDV:
						summaryReportRecord.setIndvJointDebtIndicator(INDIVIDUAL);
						break;
					default:
						break;
					}
					// Passes the Y or N legacy flag through unchanged. Rows whose SSN or debt
					// number was blank have no flag here.
					summaryReportRecord.setLegacyInd(extractCargo.getLegacyInd());
					extractSummaryReportList.add(summaryReportRecord);
				}

			}
		}catch(Exception exception){
			logException(processDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_2),
					BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_2)+exception.getMessage());
			nGBatchJobSummaryVo.updateCountMap("Total number of errors");	
			FwLogger4J.getInstance().log("exception", 4, exception);
		}
		return extractSummaryReportList;
	}
	
	/**
	 * Private method to load the list of records from reconExtractReportCargos 
	 * into the list to write to the Discrepancy report
	 * 
	 * @param reconExtractReportCargos
	 * @param processDate
	 * @param jobContext
	 * @param stepContext
	 * @param nGBatchJobSummaryVo
	 * @return
	 */
	private List<InRcvTopReconExtractDiscrepancyReportRecord> getExtractDiscrepancyRecordsList(InTopReconExtractCargo[] reconExtractReportCargos, 
			Timestamp processDate, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo)
					throws GenericBatchException {
		// Builds a report record only for staging rows where at least one TOP value disagrees with
		// its SPACES value.
		List<InRcvTopReconExtractDiscrepancyReportRecord> extractDiscrepancyReportList = new ArrayList<>();
		try {
			INUtility utility	=	new INUtility();
			
			if(reconExtractReportCargos != null && reconExtractReportCargos.length >	0) {
				
				for(InTopReconExtractCargo extractCargo		:	reconExtractReportCargos){
					// The flag starts false and is set by any one of the checks below: balance,
					// status, delinquency date, or joint versus individual.
					boolean discrepancyRecordFlag = false;
					InRcvTopReconExtractDiscrepancyReportRecord discrepancyReportRecord	=	new InRcvTopReconExtractDiscrepancyReportRecord();
					// An exact floating-point comparison. For example, a TOP balance of 123.45
					// against a SPACES balance of 123.40 flags the row, and so does any nonzero
					// TOP balance on a legacy row whose SPACES amount stays 0.
					if(extractCargo.getSpacesClaimAmt() != extractCargo.getTopClaimAmt()) { //	Checking for Debt mismatch
						discrepancyRecordFlag = true;
					}
					// The status is compared only when a SPACES indicator is present. For example,
					// TOP status "!" with SPACES indicator "INA" is a discrepancy, while TOP "C"
					// with SPACES "CLO" is not.
					if(extractCargo.getTopStatusCd() == null 
							|| ("!").equalsIgnoreCase(extractCargo.getTopStatusCd())) {	//	Check if TOP Status is Active
						if(!FwUtil.isNothing(extractCargo.getSpacesTopIndicator()) && 
								!SPACES_TOP_IND_ACTIVE.equalsIgnoreCase(extractCargo.getSpacesTopIndicator())) {
							discrepancyRecordFlag = true;	// Flagging discrepancy when the status mismatches
						}
					} else if(!FwUtil.isNothing(extractCargo.getTopStatusCd()) 
							&& TOP_STATUS_CD_INACTIVE.equalsIgnoreCase(extractCargo.getTopStatusCd())) {	//	Check if TOP status is Inactive
						if(!FwUtil.isNothing(extractCargo.getSpacesTopIndicator()) && 
								!SPACES_TOP_IND_INACTIVE.equalsIgnoreCase(extractCargo.getSpacesTopIndicator())) {
							discrepancyRecordFlag = true;
						}
					} else if(!FwUtil.isNothing(extractCargo.getTopStatusCd()) 
							&& TOP_STATUS_CD_CLOSED.equalsIgnoreCase(extractCargo.getTopStatusCd())) {	//	Check if TOP status is Closed
						if(!FwUtil.isNothing(extractCargo.getSpacesTopIndicator()) && 
								!SPACES_TOP_IND_CLOSED.equalsIgnoreCase(extractCargo.getSpacesTopIndicator())) {
							discrepancyRecordFlag = true;
						}
					}
					// A SPACES date with no TOP date is a discrepancy. A TOP date with no SPACES
					// date is not checked.
					if(extractCargo.getSpacesDelinquentDt() != null) {
						if(extractCargo.getTopDelinquentDt() != null) {
							if(extractCargo.getSpacesDelinquentDt().compareTo(extractCargo.getTopDelinquentDt()) != 0) {
								discrepancyRecordFlag = true;
							}
						} else {
							discrepancyRecordFlag = true;
						}
					}
					// A TOP joint indicator "K" needs at least two liable individuals in SPACES,
					// and "I" needs fewer than two. For example, "K" with a count of 1 is flagged.
					// A null indicator throws here, just as in the summary builder.
					switch (extractCargo.getTopBusinessIndvInd()) {
					case TOP_BUSINESS_IND_JOINT:
						if(extractCargo.getSpacesLiableClaimsCount()	<	2) {
							discrepancyRecordFlag	=	true;
						}
						break;
					case TOP_BUSINESS_IND_INDV:
						if(extractCargo.getSpacesLiableClaimsCount() >=	2) {
							discrepancyRecordFlag = true;
						}
						break;
					default:
						break;
					}
					// Only flagged rows are copied into the report, carrying both the TOP and the
					// SPACES value for every compared field.
					if(discrepancyRecordFlag)	{
						discrepancyReportRecord.setDebtNumber(extractCargo.getTopClaimId());
						if(extractCargo.getTopSsn() > 0) {
							discrepancyReportRecord.setSsn(String.valueOf(extractCargo.getTopSsn()));
						}
						discrepancyReportRecord.setFirstName(extractCargo.getTopFirstName());
						discrepancyReportRecord.setLastName(extractCargo.getTopLastName());
						// The TOP date is formatted without a null check, while the SPACES date is
						// formatted only when present.
						discrepancyReportRecord.setTopDelinquencyDt	(utility.formatTimeStamp(extractCargo.getTopDelinquentDt(), MMDDYYYY));
						if(extractCargo.getSpacesDelinquentDt()	 != null) {
							discrepancyReportRecord.setSpacesDelinquencyDt(utility.formatTimeStamp(extractCargo.getSpacesDelinquentDt(), MMDDYYYY));
						}
						
						if(extractCargo.getTopClaimAmt() > 0) {
							discrepancyReportRecord.setTopDebtBalance(String.valueOf(extractCargo.getTopClaimAmt()));
						}
						// A zero SPACES balance is left null, so the writer shows "$0.00" for it.
						if(extractCargo.getSpacesClaimAmt()	>	0) {
							discrepancyReportRecord.setSpacesDebtBalance(String.valueOf(extractCargo.getSpacesClaimAmt()));
						}
						// Uses the same status mapping as the summary, with an extra blank guard
						// before the Inactive and Closed checks.
						if(extractCargo.getTopStatusCd() == null 
								|| ("!").equalsIgnoreCase(extractCargo.getTopStatusCd())) {
							discrepancyReportRecord.setTopDebtStatus(ACTIVE);
						}
						if(!FwUtil.isNothing(extractCargo.getTopStatusCd())) {
							if(TOP_STATUS_CD_INACTIVE.equalsIgnoreCase(extractCargo.getTopStatusCd())) {
								discrepancyReportRecord.setTopDebtStatus(INACTIVE);
							}
							if(TOP_STATUS_CD_CLOSED.equalsIgnoreCase(extractCargo.getTopStatusCd())) {
								discrepancyReportRecord.setTopDebtStatus(CLOSED);
							}
						}
						if(!FwUtil.isNothing(extractCargo.getSpacesTopIndicator())) {
							// Turns the SPACES indicator code into its description through the
							// INTOPINDICATOR reference table's DESCRIPTION column.
							discrepancyReportRecord.setSpacesDebtStatus(FwReferenceTableManager.getValueByColumn(true, 
									"INTOPINDICATOR", extractCargo.getSpacesTopIndicator()+"", "DESCRIPTION"));
						}
						switch (extractCargo.getTopBusinessIndvInd()) {
						case TOP_BUSINESS_IND_INDV:
							discrepancyReportRecord.setTopIndvJointDebtIndicator(INDIVIDUAL);
							break;
						case TOP_BUSINESS_IND_JOINT:
							discrepancyReportRecord.setTopIndvJointDebtIndicator(JOINT);
							break;
						default:
							break;
						}
						// The SPACES side is derived only from the liable count. Two or more means
						// Joint Debtor, and anything less, including 0 on legacy rows, means
						// Individual.
						if(extractCargo.getSpacesLiableClaimsCount() >= 2) {
							discrepancyReportRecord.setSpacesIndvJointDebtIndicator(JOINT);
						}	else	{
							discrepancyReportRecord.setSpacesIndvJointDebtIndicator(INDIVIDUAL);
						}
						extractDiscrepancyReportList.add(discrepancyReportRecord);
					}
					
					}
				
				}
		}catch(Exception exception){
			// Exceptions while building the list are logged under ONR_4. The partial list is then
			// returned, and the report is still written from it.
			logException(processDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_4),
					BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_4)+exception.getMessage());
			nGBatchJobSummaryVo.updateCountMap("Total number of errors");	
			FwLogger4J.getInstance().log("exception", 4, exception);
		}
		return extractDiscrepancyReportList;
	}
	
	/**
	 * Private method to generate the Summary Report in Excel format
	 * 
	 * @param summaryFilePath
	 * @param extractSummaryReportList
	 * @param processDate
	 * @param jobContext
	 * @param stepContext
	 * @param nGBatchJobSummaryVo
	 * @throws GenericBatchException 
	 */
	private void generateExtractSummaryExcelReport(final String summaryFilePath, final List<InRcvTopReconExtractSummaryReportRecord> extractSummaryReportList, 
			Timestamp processDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		try {
			// Builds a one-sheet workbook in memory and writes it to the given path. An empty list
			// still produces a file holding only the header row.
			XSSFWorkbook workbook	=	new XSSFWorkbook();
			XSSFSheet sheet = workbook.createSheet("TOP_Reconciliation_Summary");
			// One row of nine cells per record. The column order must match the summary header
			// order in createHeadersTopReconExtractReports.
			Object[][] excelOutput = new Object[extractSummaryReportList.size()][9];
			INUtility inUtility	=	new INUtility();
			if(!extractSummaryReportList.isEmpty())	{
				int i	=	0;
				for(InRcvTopReconExtractSummaryReportRecord reportRecord		:		extractSummaryReportList){

					excelOutput[i][0]	=	reportRecord.getDebtNumber();
					// Pads the SSN to nine digits with appendZeros before formatDBSSN formats it.
					excelOutput[i][1]	=	inUtility.formatDBSSN(inUtility.appendZeros(reportRecord.getSsn(),9));
					excelOutput[i][2]	=	reportRecord.getFirstName();
					excelOutput[i][3]	=	reportRecord.getLastName();
					excelOutput[i][4]	=	reportRecord.getDelinquencyDt();
					// For example, "123.4" becomes "$123.40". A blank or non-positive balance
					// gives "$0.00", and a non-numeric string throws and is logged under ONR_2.
					if(!FwUtil.isNothing(reportRecord.getDebtBalance()) && Double.parseDouble(reportRecord.getDebtBalance())>0){
						excelOutput[i][5]	=	DOLLAR +DECIMAL_FORMAT.format(Double.parseDouble(reportRecord.getDebtBalance()));
					} else {
						excelOutput[i][5]	=	DEFAULT_AMOUNT_ZERO;
					}
					excelOutput[i][6]	=	reportRecord.getDebtStatus();
					excelOutput[i][7]	=	reportRecord.getIndvJointDebtIndicator();
					excelOutput[i][8]	=	reportRecord.getLegacyInd();
					i++;
				}
			}
			// The header takes row 0, so setDataAndStyle starts the data at row 1.
			Row header = sheet.createRow(0);
			 createHeadersTopReconExtractReports(workbook, sheet, header, SUMMARY);
			setDataAndStyle(excelOutput, workbook, sheet);

			// Creates or overwrites the file at the path given by the caller.
			FileOutputStream outputStream = new FileOutputStream(summaryFilePath);
			workbook.write(outputStream);
			outputStream.close();
		} catch (Exception exception) {
				logException(processDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_2),
						BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_2)+exception.getMessage());
				nGBatchJobSummaryVo.updateCountMap("Total number of errors");	
				FwLogger4J.getInstance().log("exception", 4, exception);
			}
		}
		
	/**
	 * Private method to generate the Discrepancy Report in Excel format
	 * 
	 *  
	 * @param discrepancyFilePath
	 * @param extractDiscrepancyReportList
	 * @param processDate
	 * @param jobContext
	 * @param stepContext
	 * @param nGBatchJobSummaryVo
	 * @throws GenericBatchException 
	 */
	private void generateExtractDiscrepancyExcelReport(final String discrepancyFilePath, final List<InRcvTopReconExtractDiscrepancyReportRecord> extractDiscrepancyReportList, 
			Timestamp processDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		try {
			XSSFWorkbook workbook = new XSSFWorkbook();
			INUtility inUtility	=	new INUtility();
			XSSFSheet sheet = workbook.createSheet("TOP_Reconciliation_Discrepancy");
			// Twelve columns, with each SPACES value placed just before its TOP counterpart. This
			// order must match the discrepancy headers.
			Object[][] excelOutput = new Object[extractDiscrepancyReportList.size()][12];
			if(!extractDiscrepancyReportList.isEmpty())	{
				int i	=	0;
				for(InRcvTopReconExtractDiscrepancyReportRecord reportRecord		:		extractDiscrepancyReportList){

					excelOutput[i][0]	=	reportRecord.getDebtNumber();
					// The SSN is padded and formatted the same way as in the summary report.
					excelOutput[i][1]	=	inUtility.formatDBSSN(inUtility.appendZeros(reportRecord.getSsn(),9));
					excelOutput[i][2]	=	reportRecord.getFirstName();
					excelOutput[i][3]	=	reportRecord.getLastName();
					excelOutput[i][4]	=	reportRecord.getSpacesDelinquencyDt();
					excelOutput[i][5]	=	reportRecord.getTopDelinquencyDt();
					// Each balance is formatted separately. For example, a SPACES balance of "0.5"
					// shows as "$.50" because of the "#.00" pattern.
					if(!FwUtil.isNothing(reportRecord.getSpacesDebtBalance()) && Double.parseDouble(reportRecord.getSpacesDebtBalance())>0){
						excelOutput[i][6]	=	DOLLAR	+DECIMAL_FORMAT.format(Double.parseDouble(reportRecord.getSpacesDebtBalance()));
					} else {
						excelOutput[i][6]	=	DEFAULT_AMOUNT_ZERO;
					}
					if(!FwUtil.isNothing(reportRecord.getTopDebtBalance()) && Double.parseDouble(reportRecord.getTopDebtBalance())>0){
						excelOutput[i][7]	=	DOLLAR	+	DECIMAL_FORMAT.format(Double.parseDouble(reportRecord.getTopDebtBalance()));
					} else {
						excelOutput[i][7]	=	DEFAULT_AMOUNT_ZERO;
					}
					excelOutput[i][8]	=	reportRecord.getSpacesDebtStatus();
					excelOutput[i][9]	=	reportRecord.getTopDebtStatus();
					excelOutput[i][10]	=	reportRecord.getSpacesIndvJointDebtIndicator();
					excelOutput[i][11]	=	reportRecord.getTopIndvJointDebtIndicator();
					i++;
				}
			}
			// The header row is written after the data array is filled but before setDataAndStyle.
			// Rows 1 and up hold the data.
			Row header = sheet.createRow(0);
			createHeadersTopReconExtractReports(workbook, sheet, header, DISCREPANCY);
			setDataAndStyle(excelOutput, workbook, sheet);

			FileOutputStream outputStream = new FileOutputStream(discrepancyFilePath);
			workbook.write(outputStream);
			outputStream.close();
		} catch (Exception exception) {
			logException(processDate, jobContext, stepContext, INUtility.getExceptionCode(IN_RVTPE_ONR_3),
					BATCH, INUtility.getExceptionDescription(IN_RVTPE_ONR_3)+exception.getMessage());
			nGBatchJobSummaryVo.updateCountMap("Total number of errors");	
			FwLogger4J.getInstance().log("exception", 4, exception);
		}
	}

	
	/**
	 * This method is responsible for updating the processed switch (process)  
	 * in the staging table once the records are written to the files
	 * 
	 * @param reconExtractReportCargos the staging records that were reported
	 * @throws GenericException
	 */
	private void updateProcessSwitchInStagingTable(InTopReconExtractCargo[] reconExtractReportCargos) 
			throws GenericException {
		// Runs only when rows were selected. Every selected row is set to Y, whether or not it
		// appeared in the discrepancy report.
		if(reconExtractReportCargos != null && reconExtractReportCargos.length > 0)	{
			InTopReconExtractCollection inTopReconExtractCollection	=	new InTopReconExtractCollection();
			List<InTopReconExtractCargo> reconExtractUpdateList	=	new ArrayList<>();
			for(InTopReconExtractCargo topReconExtractCargo	:	reconExtractReportCargos)	{
				// Changes the same cargo objects the select returned, so the update carries their
				// keys along with the new switch value.
				topReconExtractCargo.setProcessSw(YES);
				reconExtractUpdateList.add(topReconExtractCargo);
			}
			try {
				// All rows go to the database in one update call. The two runtime and validation
				// exception types are rethrown unchanged to the report method's catch.
				inTopReconExtractCollection.update(reconExtractUpdateList);
			} catch (GenericRunTimeException | GenericValidationException exception)	{
				throw exception;
			}
		}
	}
	
	/**
	 * Writes the header row for the named report. An identifier other than SUMMARY or DISCREPANCY
	 * leaves the row empty.
	 */
	void createHeadersTopReconExtractReports(final XSSFWorkbook workbook,final XSSFSheet sheet,final Row header, final String reportIdentifier ){
		
		// The header arrays set the column order, and the excelOutput indices in the two generate
		// methods must follow it.
		if(SUMMARY.equalsIgnoreCase(reportIdentifier)){
			String[] columnHeader = {"Debt Number", "SSN", "First Name", "Last Name", "Delinquency Date", 
					"Debt Balance", "Debt Status", "Individual/Joint Debtor Indicator", "Legacy Indicator"};
			setHeaderCellContent(columnHeader, workbook, sheet, header);
		}
		else if(DISCREPANCY.equalsIgnoreCase(reportIdentifier)){
			String[] columnHeader = {"Debt Number", "SSN", "First Name", "Last Name", "SPACES Delinquency Date", 
					"TOP Delinquency Date", "SPACES Debt Balance", "TOP Debt Balance", "SPACES Debt Status", 
					"TOP Debt Status", "SPACES Individual/Joint Debtor Indicator", "TOP Individual/Joint Debtor Indicator"};
			setHeaderCellContent(columnHeader, workbook, sheet, header);
		}
	}


	/**
	 * Fills the header row from index 0, one cell per title, all with a single shared style.
	 */
	void setHeaderCellContent(final String[] columnHeader, final XSSFWorkbook workbook,
			final XSSFSheet sheet, final Row header) {
		// One bold 14-point style with wrapped text and medium borders is created once and applied
		// to every header cell.
		CellStyle cellStyle=workbook.createCellStyle();
		Font font = workbook.createFont();
		font.setFontHeightInPoints((short) 14);
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
	    cellStyle.setWrapText(true);
	    cellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);
		cellStyle.setFont(font);
		// Sets every column to a default width of 25 characters, because no column is sized on its
		// own.
		sheet.setDefaultColumnWidth(25);
		for(int iterator=0;iterator < columnHeader.length;iterator++){
			Cell cellContent = header.createCell(iterator);
			cellContent.setCellValue(columnHeader[iterator]);
			cellContent.setCellStyle(cellStyle);
		}
	}
	 
    /**
     * Writes each array row to the sheet starting at row 1, one cell per element, in array order.
     */
    void setDataAndStyle(final Object[][] excelOutput, final XSSFWorkbook workbook,
			final XSSFSheet sheet) {
		// Starts at 1 because row 0 holds the header written beforehand.
		int rowCount 	= 	1;
        for (Object[] aBook : excelOutput) {
            Row row = sheet.createRow(rowCount);
            int columnCount = 0;
            for (Object field : aBook) {
                Cell cell = row.createCell(columnCount++);
                // A new border-and-wrap style is created for every data cell rather than shared
                // across cells.
                CellStyle dataCellStyle = workbook.createCellStyle();
                dataCellStyle.setWrapText(true);
                dataCellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
                dataCellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
                dataCellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
                dataCellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);

                // Strings, Integers and Doubles are written with their types. Null or other values
                // leave the cell empty but still apply the border style.
                if (field instanceof String) {
                    cell.setCellValue((String) field);
                } else if (field instanceof Integer) {
                    cell.setCellValue((Integer) field);
                }else if(field instanceof Double){
                	cell.setCellValue((Double)field);
                }
                cell.setCellStyle(dataCellStyle);
            }
             rowCount++;
        }
	}

	/**
	 * Adds one exception record for the current job and step execution, using this class's simple
	 * name as the source. Callers then count the error in the job summary.
	 */
	private void logException(Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext, String exceptionCode, String exceptionType,
			String exceptionDescrption) throws GenericBatchException {
		// Passes the job name twice and adds the fixed values "BODY", 0 and false. The exception
		// description already ends with the caught exception's message.
		NGExceptionHandler.insertExceptionRecord(
				jobContext.getJobName(), 
				asOfDate, 
				jobContext.getExecutionId(), 
				stepContext.getStepExecutionId(), 
				InRcvTopReconExtractBOImpl.class.getSimpleName(), 
				exceptionCode, 
				exceptionType,
				exceptionDescrption,
				jobContext.getJobName(),
				"BODY", 
				0, 
				false);
		
	}
}
