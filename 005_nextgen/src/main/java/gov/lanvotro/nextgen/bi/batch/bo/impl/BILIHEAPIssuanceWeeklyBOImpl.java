/*
 * Runs weekly LIHEAP benefit issuance for rows read from BI_ISSUANCE_TRIGGER. The reader side
 * first lists the sequence numbers of unprocessed triggers, then reads pages of trigger rows into
 * input objects, and every input on a page shares one control number. getPayeeData resolves each
 * payee in one of two ways: V payees come from the vendor, address and bank tables, and all others
 * come from BICommonBO. processRecord then builds a BI_LIHEAP_DETAIL cargo under a newly drawn
 * benefit number. writeRecord either issues a warrant or inserts payee and LIHEAP detail rows, and
 * then marks the trigger, the vendor payment and, when all its payments are done, the vendor
 * transaction. The fields currentDate and benefitNumber carry state from one call to the next, and
 * counts of records read and of technical and business exceptions build up in the job summary's
 * count map.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BILIHEAPIssuanceWeeklyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapTransactionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmBankAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapTransactionCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Container-managed bean; its mutable fields, mainly currentDate and benefitNumber, are shared by
 * every call made on the same instance.
 */
@Named
public class BILIHEAPIssuanceWeeklyBOImpl implements BILIHEAPIssuanceWeeklyBO {
	
	/**
	 * Job id stamped on every input and exception record; with its dashes removed it becomes
	 * BILIHEPWLY, which is the job code on exception records and the update user on payment and
	 * transaction rows.
	 */
	private static final String JOBID = "BI-LIHEP-WLY";
	
	private static final Logger LOGGER = LoggerFactory.getLogger(BILIHEAPIssuanceWeeklyBOImpl.class);
	/**
	 * Named query that getLiheapWeeklyBenefitsTrigger passes to BiDBAccessBO to read the
	 * unprocessed weekly triggers.
	 */
	private static final String FIND_LIHEAP_ISSUANCE_TRIGGER = "findLiheapWeeklyTriggers";
	/**
	 * Named select on the address collection; getPmAddress runs it up to twice, once for address
	 * type MA and then for PA.
	 */
	private static final String PM_ADDRESS= "findByProviderId";
	/**
	 * Process id for which processRecord and setLiheapRecord take the issuance method from the
	 * payee info rather than from the trigger.
	 */
	private static final String ED_PROCESS_ID ="DI";
	/**
	 * As-of timestamp of the current run, set by both reader methods; getPmAddress uses it as the
	 * effective begin and end date, and most exception records are dated with it, so a reader
	 * method must run before payee lookups or writes.
	 */
	private Timestamp currentDate = null;
	private ILog logger = FwLogger4J.getInstance();
	/**
	 * Data-access helper used to read trigger rows and to write the trigger back after a record is
	 * stored.
	 */
	private final BiDBAccessBO biDBAccessBO = new BiDBAccessBO();
	/**
	 * Source of the control number drawn once per page and of the benefit number drawn once per
	 * record.
	 */
	private	final BiControlNumberBO biControlNumberBO = new BiControlNumberBO();
	/**
	 * Last benefit number drawn by issueLiheapBenefit; processRecord copies it into the output
	 * right after that call, so the two steps must run back to back on this instance.
	 */
	private String benefitNumber;
	private String asOfDate;
	/**
	 * Fixed user id written as creator of payee detail rows and passed to warrant issuance,
	 * whatever user id the callers supply.
	 */
	private final String userId="BILIHEPWLY";
	/**
	 * Helper used for non-vendor payee lookup and for warrant issuance.
	 */
	private final BICommonBO bICommonBO = new BICommonBO(null);
	/**
	 * Builds the BI_LIHEAP_DETAIL cargo through setLiheapRecord and stamps the creating user;
	 * nothing is written to the database here, the insert happens later in writeRecord.
	 */
	public BiLiheapDetailCargo addLIHEAPRecord(BILIHEAPIssuanceWeeklyInput biWeeklyInput,String benefitNumber,
			String userID,Timestamp timestampNow) {
		
		LOGGER.debug("Inside BILIHEAPIssuanceWeeklyBOImpl - addFSRecord()");
		BiLiheapDetailCargo liheapDetailRecord = null;
		
		liheapDetailRecord = setLiheapRecord(biWeeklyInput,benefitNumber, timestampNow);
		 liheapDetailRecord.setCreateUserId(userID); 
		 
		LOGGER.debug(" ~~~~ Completed creating record in BI_LIHEAP_DETAIL table ~~~");
		LOGGER.debug("Inside BILIHEAPIssuanceWeeklyBOImpl - addLIHEAPRecord()");
		return liheapDetailRecord;
	}
	
	/**
	 * Builds one BI_PAYEE_DETAIL row and inserts it at once; EDG number, case number and benefit
	 * record link come from the output object and the benefit number from benNum. Vendor payees
	 * get the vendor name and V-address fields, all others get person name and address fields.
	 */
	private void addPayeeRecord(BiLiheapDetailCargo liheapCargo,
			BiPayeeInfoCargo payee,String createUserId,String benNum, BILIHEAPIssuanceWeeklyOutput opt) throws IssuanceException{
		LOGGER.debug("Inside BiLIHEAPWeeklyIssuanceBOImpl - addPayeeRecord()");
		LOGGER.debug(" ~~~~ Trying to insert record in BI_PAYEE_DETAIL table ~~~ for CASE_NUM = " + liheapCargo.getCaseNum());
		BiPayeeDetailCargo payeeDetailRecord = new BiPayeeDetailCargo();
		BiDBAccessBO dbAccessBO = new BiDBAccessBO();
		BiPayeeDetailCollection payeeDetailCollection = new BiPayeeDetailCollection();
		
		payeeDetailRecord.setEdgNum(opt.getEdgNum());
		payeeDetailRecord.setCaseNum(opt.getCaseNum());
		payeeDetailRecord.setBenefitRecLink(opt.getBiIssuanceTriggerCargo().getBenefitRecLink());
		payeeDetailRecord.setBenefitNum(benNum);
		payeeDetailRecord.setIndvId(payee.getIndvId());
		payeeDetailRecord.setProviderId(payee.getProviderNumber());
		// New payee rows start as not voided and not converted.
		payeeDetailRecord.setVoidSw('N');
		 payeeDetailRecord.setCreateUserId(userId);
		payeeDetailRecord.setAccountTypeCd(payee.getAccountTypeCd());
		payeeDetailRecord.setClientAcctNum(payee.getClientAcctNum());
		payeeDetailRecord.setRoutingNum(payee.getRoutingNum());
		payeeDetailRecord.setBankName(payee.getBankName());
		payeeDetailRecord.setConversionSw('N');
		
		// Only the first character of the payee type code is kept, so a non-null code must be
		// non-empty; when the code is null the switch keeps the cargo's default.
		if(null != payee.getPayeeTypeCd()){
			char[] payeeCd = payee.getPayeeTypeCd().toCharArray();
	    	payeeDetailRecord.setPayeeTypeSw(payeeCd[0]);
		}
    	
		// A type starting with V selects the vendor fields; any other first character, or the
		// default when no code was given, takes the person fields.
		if('V'==payeeDetailRecord.getPayeeTypeSw()){
    		payeeDetailRecord.setVendorFirstName(payee.getVendorFirstName());
        	payeeDetailRecord.setVendorLastName(payee.getVendorLastName());
        	payeeDetailRecord.setVendorMidName(payee.getVendorMidName());
        	payeeDetailRecord.setVAddrAptNum(payee.getVAddrAptNum());
        	payeeDetailRecord.setVAddrCity(payee.getVAddrCity());
        	payeeDetailRecord.setAddrLine(payee.getAddrLine());
        	payeeDetailRecord.setAddrLine1(payee.getAddrLine1());
        	payeeDetailRecord.setAddrLine2(payee.getAddrLine2());
        	payeeDetailRecord.setAddrStateCd(payee.getAddrStateCd());
        	payeeDetailRecord.setVAddrStNm(payee.getVAddrStNm());
        	payeeDetailRecord.setVAddrStNumFrac(payee.getVAddrStNumFrac());
        	payeeDetailRecord.setVAddrZip4(payee.getVAddrZip4());
        	payeeDetailRecord.setVAddrZip5(payee.getVAddrZip5());
    	}else{
	       	//Set Payee Info Element
	    	payeeDetailRecord.setPayeeFirstName(payee.getFirstName());
	    	payeeDetailRecord.setPayeeLastName(payee.getLastName());
	    	payeeDetailRecord.setPayeeMidName(payee.getMidName());
	    	payeeDetailRecord.setPayeePrefixName(payee.getPrefixName());
	    	payeeDetailRecord.setPayeeSufixName(payee.getSufxName());
	    	payeeDetailRecord.setAddrAptNum(payee.getAddrAptNum());
	    	payeeDetailRecord.setAddrCity(payee.getAddrCity());
	    	payeeDetailRecord.setAddrLine(payee.getAddrLine());
	    	payeeDetailRecord.setAddrLine1(payee.getAddrLine1());
	    	payeeDetailRecord.setAddrLine2(payee.getAddrLine2());
	    	payeeDetailRecord.setAddrStateCd(payee.getAddrStateCd());
	    	payeeDetailRecord.setAddrStDirCd(payee.getAddrStDirCd());
	    	payeeDetailRecord.setAddrStNm(payee.getAddrStNm());
	    	payeeDetailRecord.setAddrStNum(payee.getAddrStNum());
	    	payeeDetailRecord.setAddrStNumFrac(payee.getAddrStNumFrac());
	    	payeeDetailRecord.setAddrStTypeCd(payee.getAddrStTypeCd());
	    	payeeDetailRecord.setAddrZip4(payee.getAddrZip4());
	    	payeeDetailRecord.setAddrZip5(payee.getAddrZip5());
	    	payeeDetailRecord.setAddrDwellingTypeCd(payee.getAddrDwellingTypeCd());
    	}
				
		dbAccessBO.insertIntoPayeeDetailTable(payeeDetailRecord, payeeDetailCollection);
		LOGGER.debug(" ~~~~ Completed inserting record in BI_PAYEE_DETAIL table ~~~");
		LOGGER.debug("Exiting BiLIHEAPWeeklyIssuanceBOImpl - addPayeeRecord()");
		
	}

	/**
	 * Reads one page of trigger rows for the range fromValue to toValue after startAfterValue and
	 * wraps each in an input carrying case, sequence, EDG number, as-of date, job id and the
	 * page's control number; it also records the as-of date in currentDate.
	 */
	@Override
	public List<BILIHEAPIssuanceWeeklyInput> createBiLiheapIssuanceInputList(Timestamp asOfDate, int pageSize,
			Long startAfterValue, Long fromValue, Long toValue, String jobId, NGBatchJobSummaryVo nGBatchJobSummaryVo)
					throws IssuanceException, ApplicationException, SQLException {
		
		
		LOGGER.debug("Exiting BiLIHEAPWeeklyIssuanceBOImpl - createBiLiheapIssuanceInputList() >> Inside");
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside reader method to fetch list of cargo object: createSndInputList, params: queryFromId {}, "
					+ "queryToId {}, startAfterValue {}, pageSize {}, asOfDate {}",
					fromValue, toValue, startAfterValue, pageSize, asOfDate);
		}
		
			// Later address lookups and exception records in this run use this date.
			currentDate = asOfDate;
			BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
			BiIssuanceTriggerCargo[] cargoList;
			String methodName = "";
			// Positional parameters of findBiLIHEAPWeeklyIssuanceRecords: page size, start-after
			// key, range start, range end, a fixed 0 and the as-of date; fromValue and toValue
			// must not be null because they are unboxed.
			Object[] params = new Object[6];
			params[0] = pageSize;
			params[1] = startAfterValue;
			params[2] = fromValue.longValue();
			params[3] = toValue.longValue();
			params[4] = 0L;
			params[5] = asOfDate;
			methodName = "findBiLIHEAPWeeklyIssuanceRecords";
			// A failed read counts one technical exception and aborts the page with
			// IssuanceException.
			try {
				cargoList = (BiIssuanceTriggerCargo[]) coll.select(methodName, params);
			} catch (ApplicationException | FrameworkException e) {
				// Could not read BI_ISSUANCE_TRIGGER Table
				logger.log((Object) this, 4, "Error in createBiLiheapIssuanceInputList() : ", e);
				Debug.println("Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				throw new IssuanceException("Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
			}
			
			// One control number is drawn per page, before the loop and even when the page is
			// empty, so all inputs of a page share the same batch control number.
			String controlNumber = generateControlNumber();
			List<BILIHEAPIssuanceWeeklyInput> itemsList = new ArrayList<>();
			for (int i = 0; i < cargoList.length; i++) {
				
				BILIHEAPIssuanceWeeklyInput liheapWeeklyInput = new BILIHEAPIssuanceWeeklyInput();
				BiIssuanceTriggerCargo cargoObj = cargoList[i];
				// The whole trigger row travels with the input, since processRecord and
				// setLiheapRecord read most of their fields from it.
				liheapWeeklyInput.setBiIssuanceTriggerCargo(cargoObj);
				liheapWeeklyInput.setCaseNum(cargoObj.getCaseNum());
				liheapWeeklyInput.setRecSeq(cargoObj.getRecSeq());
				liheapWeeklyInput.setEdgNum(cargoObj.getEdgNum());
				liheapWeeklyInput.setAsOfDate(asOfDate);
				// Every input gets the class job id, not the jobId argument.
				liheapWeeklyInput.setJobId(JOBID);
				liheapWeeklyInput.setControlNumber(
						controlNumber);
				itemsList.add(liheapWeeklyInput);
			}
	
			// Adds this page's size to the running total of records read; for example a total of
			// 40 from earlier pages plus a page of 25 rows becomes 65, and the first page creates
			// the key.
			Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
	
			if (countMap.containsKey("Total number of records read")) {
	
				countMap.put("Total number of records read",
						countMap.get("Total number of records read") + cargoList.length);
	
			} else {
				countMap.put("Total number of records read", (long) cargoList.length);
			}

			
			LOGGER.debug("Exiting BiLIHEAPWeeklyIssuanceBOImpl - createBiLiheapIssuanceInputList() "
					+ ">> itemsList.size: {}", itemsList.size());
			LOGGER.debug("Exiting BiLIHEAPWeeklyIssuanceBOImpl - createBiLiheapIssuanceInputList() >> Exit");
		return itemsList;
	}

	/**
	 * Draws the next control number for code LI; a thrown IssuanceException and a null result both
	 * become ApplicationException, which aborts the page read.
	 */
	private String generateControlNumber() throws ApplicationException, SQLException {
		LOGGER.debug("Inside BiLieapIsssuanceWeeklyBOImpl - generateControlNumber()");
		String controlNumber = null;
		try {
			controlNumber = biControlNumberBO.getControlNumber("LI");
		} catch (IssuanceException e) {
			LOGGER.debug("Control Number is null. Exception = " + e.getMessage());
			throw new ApplicationException(e.getMessage(),e);
		}
		if (controlNumber == null) {
			LOGGER.debug("Control Number is null.");
			throw new ApplicationException("Control Number is null.");
		}
		LOGGER.debug("~~~~Weekly Liheap Issuance >> Pre Process End " + "~~~~asOfDate = " + asOfDate + " controlNumber = "
				+ controlNumber);
		LOGGER.debug("Exiting BiLiheapIsssuanceWeeklyBOImpl - generateControlNumber()");
		return controlNumber;
	}
	
	/**
	 * Lists the REC_SEQ values of unprocessed weekly triggers for the as-of date and sets
	 * currentDate; a null read result gives an empty list instead of an error.
	 */
	@Override
	public List<Long> getLiheapUnprocessedItems(Timestamp asOfDate)
			throws NGBatchException, FrameworkException, ApplicationException, IssuanceException  {
		LOGGER.debug("Exiting BiLiheapIsssuanceWeeklyBOImpl - getLiheapUnprocessedItems() >> Inside");
		currentDate = asOfDate;
		List<Long> itemsList = new ArrayList<>();
		BiIssuanceTriggerCargo[] liheapWeeklyRecords=null;

		
			LOGGER.warn("~~~~Weekly LIHEAP Issuance >> Fetch unprocessed records from BI_ISSUANCE_TRIGGER table"
					+ "-->Start");

			LOGGER.warn("~~~~Weekly LIHEAP Issuance >> asOfDate --> {}", asOfDate);
			liheapWeeklyRecords = getLiheapWeeklyBenefitsTrigger(asOfDate);
			LOGGER.warn("~~~~Weekly LIHEAP Issuance >> Fetch unprocessed records from BI_ISSUANCE_TRIGGER table"
					+ "-->End");
			if (liheapWeeklyRecords != null) {
				for (BiIssuanceTriggerCargo tempCargo : liheapWeeklyRecords) {
					itemsList.add(tempCargo.getRecSeq());
				}
			}
			LOGGER.debug("~~~~Weekly LIHEAP Issuance >> itemsList.size() --> {}", itemsList.size());
			LOGGER.debug("Exiting BiLiheapIsssuanceWeeklyBOImpl - getLiheapUnprocessedItems() >> Exit");
		
		return itemsList;
		
	}
	
	/**
	 * This method reads BI_ISSUANCE_TRIGGER table for unprocessed liheap weekly
	 * benefit
	 * 
	 * @return - BiIssuanceTriggerCargo[] - An array of BiIssuanceTriggerCargo
	 * @throws IssuanceException
	 */
	private BiIssuanceTriggerCargo[] getLiheapWeeklyBenefitsTrigger(Timestamp asOfDate)
			throws IssuanceException {
		LOGGER.debug("Exiting BiLiheapIsssuanceWeeklyBOImpl - getLiheapWeeklyBenefitsTrigger() >> Inside");
		BiIssuanceTriggerCargo params = null;
		BiIssuanceTriggerCargo[] resultSet = null;

		params = new BiIssuanceTriggerCargo();
		BiIssuanceTriggerCollection biIssuanceTriggerCollection = new BiIssuanceTriggerCollection();
		// Restricts the read to program LI triggers with the given authorization date; how the
		// date is compared is decided by the named query.
		params.setProgramCd("LI");
		params.setAuthorizationDt(asOfDate);
		
		resultSet = null;
		// The array is returned as BiDBAccessBO produces it, possibly null; the caller treats null
		// as no rows.
		resultSet = biDBAccessBO.readIssuanceTriggerTable(FIND_LIHEAP_ISSUANCE_TRIGGER, params,
				biIssuanceTriggerCollection);
		LOGGER.debug("Exiting BiLiheapIsssuanceWeeklyBOImpl - getLiheapWeeklyBenefitsTrigger() >> "
				+ "resultSet.length: {}", resultSet != null ? resultSet.length : 0);
		LOGGER.debug("Exiting BiLiheapIsssuanceWeeklyBOImpl - getLiheapWeeklyBenefitsTrigger() >> Exit");
		return resultSet;
	}
	
	/**
	 * Resolves the payee for one input. The vendor table is read for every input. A V payee with a
	 * vendor row is built from that vendor, its first address and, when one exists, its first bank
	 * account. A V payee with no vendor row, like any payee code other than R, is looked up
	 * through BICommonBO by EDG and case number, while an R payee returns null. Errors in the
	 * common lookup become IssuanceException; vendor, address and bank errors are handled inside
	 * the helpers and only appear as empty results.
	 */
	public BiPayeeInfoCargo getPayeeData(BILIHEAPIssuanceWeeklyInput weeklyInput,Timestamp asOfDt
			,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
		LOGGER.debug("Inside BILIHEAPIssuanceWeeklyBOImpl - getPayeeData()");

		LOGGER.debug("~~~~ Trying to fetch the payee record for CASE_NUM = " + weeklyInput.getCaseNum());
		
		BiPayeeInfoCargo payeeInfo = null;
		BiIssuanceTriggerCargo record = weeklyInput.getBiIssuanceTriggerCargo();
		new BICommonBO(null);
		PmLiheapVendorCargo[] biLiheapVendorCargos = null;
		PmLiheapVendorCargo biLiheapVendorCargo = null;
		PmBankAccountCargo[] pmBankAccountCargos = null;
		PmAddressCargo[] pmAddressCargos = null;
		PmAddressCargo pmAddressCargo = null;
		
		try {
			biLiheapVendorCargos = getPmVendor(
					weeklyInput.getBiIssuanceTriggerCargo().getProviderId(),nGBatchJobSummaryVo);
			// Only a V payee with at least one vendor row takes the vendor path; anything else
			// falls to the branch below.
			if("V".equalsIgnoreCase(weeklyInput.getBiIssuanceTriggerCargo().getPayeeCd()) && null != biLiheapVendorCargos 
					&& biLiheapVendorCargos.length>0){
				
			  	biLiheapVendorCargo = biLiheapVendorCargos[0];
				pmAddressCargos = getPmAddress(weeklyInput.getBiIssuanceTriggerCargo().getProviderId(),nGBatchJobSummaryVo);
				// A V payee with a vendor row but no MA or PA address effective on currentDate
				// yields null.
				if (pmAddressCargos == null || pmAddressCargos.length == 0) {
					return null;
				}
				pmAddressCargo = pmAddressCargos[0];
				payeeInfo = new BiPayeeInfoCargo();
				payeeInfo.setProviderNumber(weeklyInput.getBiIssuanceTriggerCargo().getProviderId());
				payeeInfo.setIssuanceMethodCd(weeklyInput.getBiIssuanceTriggerCargo().getIssuanceMethodCd());
				payeeInfo.setIndvId(weeklyInput.getBiIssuanceTriggerCargo().getIndvId());
				payeeInfo.setvBusinessName(biLiheapVendorCargo.getBusinessName());
				payeeInfo.setVendorFirstName(biLiheapVendorCargo.getFirstName());
				payeeInfo.setVendorLastName(biLiheapVendorCargo.getLastName());
				// A missing vendor TIN is stored as FEIN 0.
				if(null != biLiheapVendorCargo.getVendorTin()){
					payeeInfo.setFeinNumber(biLiheapVendorCargo.getVendorTin().intValue());
				}else
					payeeInfo.setFeinNumber(0L);
				payeeInfo.setAddrLine(pmAddressCargo.getAddrLine2());
				payeeInfo.setAddrLine1(pmAddressCargo.getAddrLine1());
				payeeInfo.setAddrLine2(pmAddressCargo.getAddrLine3());
				payeeInfo.setVAddrCity(pmAddressCargo.getAddrCity());
				payeeInfo.setAddrStateCd(pmAddressCargo.getAddrStateCd());
				payeeInfo.setVAddrZip4(pmAddressCargo.getAddrZip4());
				payeeInfo.setVAddrZip5(pmAddressCargo.getAddrZip5());
				payeeInfo.setAddrCounty(pmAddressCargo.getAddrCountryCd());
				// The trigger's payee code, here V, is kept as the payee type and later steers
				// addPayeeRecord to the vendor fields.
				payeeInfo.setPayeeTypeCd(weeklyInput.getBiIssuanceTriggerCargo().getPayeeCd());
				pmBankAccountCargos = getPmBankAccount(
						weeklyInput.getBiIssuanceTriggerCargo().getProviderId(),nGBatchJobSummaryVo);
				// Bank details are optional; without an account row the payee carries no account
				// number, account type, routing number or bank name.
				if(pmBankAccountCargos != null && pmBankAccountCargos.length>0){
					PmBankAccountCargo pmBankAccountCargo = pmBankAccountCargos[0];
					payeeInfo.setClientAcctNum(pmBankAccountCargo.getAccountNumber());
					payeeInfo.setAccountTypeCd(pmBankAccountCargo.getAccountType());
					payeeInfo.setRoutingNum(pmBankAccountCargo.getRoutingNumber());
					payeeInfo.setBankName(pmBankAccountCargo.getBankName());
				}
				
				
				
			}else if(!("R".equalsIgnoreCase(weeklyInput.getBiIssuanceTriggerCargo().getPayeeCd())))		
			payeeInfo = bICommonBO.getPayeeInfo(record.getEdgNum(), record.getCaseNum(), asOfDt);
		} catch (ApplicationException | FrameworkException e) {
			// Could not read Payee table
			logger.log((Object) this, 4, "Error in preProcess() : ", e);
			LOGGER.debug("Error while retreiving payee info. " + e.getMessage());
			Debug.println("Error while retreiving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retreiving payee info. " + e.getMessage());

		}

		LOGGER.debug("~~~~ COMPLETED fetching the payee record for CASE_NUM = " + record.getCaseNum());
		LOGGER.debug("Exiting BILIHEAPIssuanceWeeklyBOImpl - getPayeeData()");
		return payeeInfo;

	
	}
	
	/**
	 * Finds the vendor's address in effect on currentDate, trying type MA first and falling back
	 * to PA only when MA returns nothing; the provider id is narrowed to int. On a read error it
	 * counts one technical exception, writes an exception record and returns the result it already
	 * holds: null if the MA read failed, or the MA result if the PA read failed.
	 */
	private PmAddressCargo[] getPmAddress(long providerId,NGBatchJobSummaryVo nGBatchJobSummaryVo)throws IssuanceException, GenericBatchException{
		PmAddressCargo[] resultSet = null;
		PmAddressCollection pmAddressColl = new PmAddressCollection();
		int provId = (int) providerId;
		
		PmAddressCargo params = new PmAddressCargo();
		params.setVendorProviderId(provId);
		params.setAddrTypeCd("MA");
		params.setEffBeginDt(currentDate);
		params.setEffEndDt(currentDate);
		pmAddressColl.setCargo(params);
		try{
			resultSet = (PmAddressCargo[]) pmAddressColl.select(PM_ADDRESS);
			
			if(null !=resultSet && resultSet.length >0){
				return resultSet;
			}		
			// The same parameter cargo is reused and only the address type changes.
			params.setVendorProviderId(provId);
		params.setAddrTypeCd("PA");
		params.setEffBeginDt(currentDate);
		params.setEffEndDt(currentDate);
		pmAddressColl.setCargo(params);
		resultSet = (PmAddressCargo[]) pmAddressColl.select(PM_ADDRESS);
		}catch (ApplicationException e) {
			// Could not read PmAddress table
			logger.log((Object) this, 4, "Error in getPmAddress() : ", (Exception) e);
			updateErrorCountTech(nGBatchJobSummaryVo);
			// Insert exception record
			try {
				// Code and description come from the BATCHEXCEPTIONS reference table under key
				// BI-LIHEP-WLY-BI000; a failure while recording the exception is only logged.
				NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

						"BILIHEAPIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"EXCEPTIONDESC") + " reading PmAddress table",
						e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				logger.log((Object) this, 4, "Error in getPmAddress() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		} catch (FrameworkException e) {

			// Could not read PmAddress table
			logger.log((Object) this, 4, "Error in getPmAddress() : ", (Exception) e);
			updateErrorCountTech(nGBatchJobSummaryVo);
			// Insert exception record
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

						"BILIHEAPIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"EXCEPTIONDESC") + " reading PmAddress table",
						e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				logger.log((Object) this, 4, "Error in getPmAddress() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		}

		return resultSet;

	}
	
/**
 * Reads bank accounts by provider id, and getPayeeData uses only the first row; read errors are
 * counted as technical, written as exception records and swallowed, leaving a null result.
 */
private PmBankAccountCargo[] getPmBankAccount(long providerId,NGBatchJobSummaryVo nGBatchJobSummaryVo)throws IssuanceException, GenericBatchException{
	PmBankAccountCargo[] resultSet = null;
	PmBankAccountCollection pmAccountColl = new PmBankAccountCollection();
	Object[] obj = {providerId};		
		try{
			 resultSet = (PmBankAccountCargo[]) pmAccountColl.select("findByProviderId",obj);
		}catch (ApplicationException e) {
			// Could not read PmBankAccount table
			logger.log((Object) this, 4, "Error in getPmBankAccount() : ", (Exception) e);
			updateErrorCountTech(nGBatchJobSummaryVo);
			// Insert exception record
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

						"BILIHEAPIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"EXCEPTIONDESC") + " reading PmBankAccount table",
						e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				logger.log((Object) this, 4, "Error in getPmBankAccount() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		} catch (FrameworkException e) {

			// Could not read PmBankAccount table
			logger.log((Object) this, 4, "Error in getPmBankAccount() : ", (Exception) e);
			updateErrorCountTech(nGBatchJobSummaryVo);
			// Insert exception record
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

						"BILIHEAPIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"EXCEPTIONDESC") + " reading PmBankAccount table",
						e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				logger.log((Object) this, 4, "Error in getPmBankAccount() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		}
		
		
		return resultSet;
	
}
/**
 * Reads vendor rows whose vendor id equals the provider id, narrowed to int and passed inside a
 * cargo; errors are handled as in getPmBankAccount and yield null.
 */
private PmLiheapVendorCargo[] getPmVendor(long vendorId,NGBatchJobSummaryVo nGBatchJobSummaryVo)throws IssuanceException, GenericBatchException{
	PmLiheapVendorCargo[] resultSet = null;
	PmLiheapVendorCollection vendorrCollection = new PmLiheapVendorCollection();
	PmLiheapVendorCargo cargo = new PmLiheapVendorCargo();
	cargo.setSpacesVendorId((int)vendorId);
	Object[] obj = {cargo};
	
	try{
		 resultSet =  (PmLiheapVendorCargo[]) vendorrCollection.select("findByVendorId",obj);
	}catch (ApplicationException e) {
		// Could not read PmLiheapVendor table
		logger.log((Object) this, 4, "Error in getPmVendor() : ", (Exception) e);
		updateErrorCountTech(nGBatchJobSummaryVo);
		// Insert exception record
		try {
			NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

					"BILiheapIssuanceWeeklyBOImpl",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
							"EXCEPTIONDESC") + " reading PmLiheapVendorCargo table",
					e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
		} catch (Exception e1) {
			logger.log((Object) this, 4, "Error in getPmVendor() : ", e1);
			LOGGER.error("Error while inserting exception " + e1.getMessage());
		}
	} catch (FrameworkException e) {

		// Could not read PmLiheapVendor table
		logger.log((Object) this, 4, "Error in getPmVendor() : ", (Exception) e);
		updateErrorCountTech(nGBatchJobSummaryVo);
		// Insert exception record
		try {
			NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

					"BILiheapIssuanceWeeklyBOImpl",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
							"EXCEPTIONDESC") + " reading PmLiheapVendorCargo table",
					e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
		} catch (Exception e1) {
			logger.log((Object) this, 4, "Error in getPmVendor() : ", e1);
			LOGGER.error("Error while inserting exception " + e1.getMessage());
		}
	
	}
	
	return resultSet;
	
}
	/**
	 * Draws a new benefit number, keeps it in benefitNumber for processRecord and builds the
	 * detail cargo; a null number throws IssuanceException. The as-of date, not timestampNow, is
	 * passed on, so it becomes the detail's issue, status and benefit begin dates.
	 */
	public BiLiheapDetailCargo issueLiheapBenefit(
			BILIHEAPIssuanceWeeklyInput bILIHEAPIssuanceWeeklyInput,
			String userID,Timestamp timestampNow,String jobID,Timestamp asOfDt) throws IssuanceException, BiAbortJobException {
		LOGGER.debug("Inside BILIHEAPIssuanceWeeklyBOImpl - issueLiheapBenefit()");

		BiLiheapDetailCargo liheapDetailCargo;
		LOGGER.debug("~~~~~ Issue benefits for Record: CASE_NUM = {}", bILIHEAPIssuanceWeeklyInput.getCaseNum());

				String benefitNum = biControlNumberBO.getLiheapBenefitNum();
				LOGGER.debug("Calculated benefitNumber: {}", benefitNum);
				benefitNumber = benefitNum;
				
				if (benefitNumber == null) {
					// Could not generate Benefit Number. EDG Number = XXX
					LOGGER.debug("~~~~~ Benefit Number = null for record CASE_NUM = " 
							+ bILIHEAPIssuanceWeeklyInput.getCaseNum());
					Debug.println("Benefit number not available. EDG Number = " + 
					bILIHEAPIssuanceWeeklyInput.getEdgNum());
					throw new IssuanceException("Benefit number not available. EDG Number = " + bILIHEAPIssuanceWeeklyInput.getEdgNum());
				}
		
		liheapDetailCargo = addLIHEAPRecord(bILIHEAPIssuanceWeeklyInput, benefitNumber,userID,asOfDt);
		return liheapDetailCargo;
	}

	/**
	 * Validates one trigger row. Every check runs instead of stopping at the first failure, so one
	 * row can add several business exceptions and exception records. For example, an issuance
	 * method of a single space fails both the blank check and the WT/DD check and adds 2 to the
	 * business count. A null row returns false with one BI001-2 exception record.
	 */
	public boolean isValidateRecord(BiIssuanceTriggerCargo inputList,Timestamp asOfDateTS
			,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		boolean result=false;
		BiIssuanceTriggerCargo currentRecord=null;
		
		
			if(null != inputList){
				currentRecord=inputList;
				result=true;
				// Only an authorized amount of exactly 0.0 is rejected here; any other value,
				// negative included, passes.
				if(0.0==currentRecord.getAuthorizedAmt()){
					result= false;
					updateErrorCountBusiness(nGBatchJobSummaryVo);
					try {
						NGExceptionHandler.insertExceptionRecord(JOBID, asOfDateTS, 0, 0,

								"BILiheapIssuanceWeeklyBOImpl",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI002",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI002",
										"EXCEPTIONDESC"),
								"No Authorized Amount Exists for the Issuance: ["
										+ currentRecord.getCaseNum() + "]", JOBID.replace("-", ""), "AUTHORIZE_AMT", 0,
								false);
					} catch (Exception e) {
						logger.log((Object) this, 4, "Error in isValidateRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
					
				}
				
				// Blank means null or exactly one space; an empty string or several spaces pass
				// this check.
				if(null ==currentRecord.getBenefitTypeCd()||" ".equals(currentRecord.getBenefitTypeCd())){
					result= false;
					updateErrorCountBusiness(nGBatchJobSummaryVo);
					try {
						NGExceptionHandler.insertExceptionRecord(JOBID, asOfDateTS, 0, 0,

								"BILiheapIssuanceWeeklyBOImpl",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI003",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI003",
										"EXCEPTIONDESC"),
								"No Benefit Type Exists for the Issuance: ["
										+ currentRecord.getCaseNum() + "]", JOBID.replace("-", ""), "BENEFIT_TYPE_CD",
								0, false);
					} catch (Exception e) {
						logger.log((Object) this, 4, "Error in isValidateRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
				}
				
				if(null ==currentRecord.getIssuanceMethodCd() || " ".equals(currentRecord.getIssuanceMethodCd())){
					result= false;
					updateErrorCountBusiness(nGBatchJobSummaryVo);
					// Insert exception record
					try {
						NGExceptionHandler.insertExceptionRecord(JOBID, asOfDateTS, 0, 0,

								"BILiheapIssuanceWeeklyBOImpl",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI004-1",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI004-1",
										"EXCEPTIONDESC"),
								"No Issuance Method Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
								JOBID.replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);
					} catch (Exception e) {
						logger.log((Object) this, 4, "Error in isValidateRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
					
				}
				
				// Only WT and DD are accepted, in any letter case; an empty string fails here even
				// though it passed the blank check.
				if(null !=currentRecord.getIssuanceMethodCd() && !("WT".equalsIgnoreCase(currentRecord.getIssuanceMethodCd())) 
						&& !("DD".equalsIgnoreCase(currentRecord.getIssuanceMethodCd()))){
					result= false;
					updateErrorCountBusiness(nGBatchJobSummaryVo);
					// Insert exception record
					try {
						NGExceptionHandler.insertExceptionRecord(JOBID, asOfDateTS, 0, 0,

								"BILiheapIssuanceWeeklyBOImpl",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI004-2",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI004-2",
										"EXCEPTIONDESC"),
								"Invaild Issuance Method for the record ["
										+ currentRecord.getCaseNum() + "]", JOBID.replace("-", ""), "ISSUANCE_METHOD_CD",
								0, false);
					} catch (Exception e) {
						logger.log((Object) this, 4, "Error in isValidateRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
				}
				
				
				
					// The payment begin date becomes the detail's accessibility date and payment
					// begin date in setLiheapRecord.
					if(null == currentRecord.getPaymentBeginDt()){
						result= false;
						updateErrorCountBusiness(nGBatchJobSummaryVo);
						// Insert exception record
						try {
							NGExceptionHandler.insertExceptionRecord(JOBID, asOfDateTS, 0, 0,

									"BILiheapIssuanceWeeklyBOImpl",
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI005",
											"BATCHEXCEPTIONCD"),
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI005",
											"EXCEPTIONDESC"),
									"No Payment Begin Date Exists for Issuance: ["
											+ currentRecord.getCaseNum() + "]", JOBID.replace("-", ""), "PAYMENT_BEGIN_DT",
									0, false);
						} catch (Exception e) {
							logger.log((Object) this, 4, "Error in isValidateRecord() : ", e);
							LOGGER.error("Error while inserting exception " + e.getMessage());
						}
					}
					
				
				
				
				
				

				
				
			}else{
			result= false;
			// Insert exception record
			updateErrorCountBusiness(nGBatchJobSummaryVo);
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDateTS, 0, 0,

						"BILiheapIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI001-2",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI001-2",
								"EXCEPTIONDESC"), "BiIssuanceTriggerCargo List is empty", JOBID.replace("-", ""), "BODY",
						0, false);
			} catch (Exception e) {
				logger.log((Object) this, 4, "Error in isValidateRecord() : ", e);
				LOGGER.error("Error while inserting exception " + e.getMessage());
			}
			
			}
			
		
		return result;
	}
	/**
	 * Turns one input into an output: it copies the keys, picks the issuance method, builds the
	 * detail cargo under a new benefit number and marks the trigger with process switch Y. A null
	 * input gives an empty output. A failed issuance counts one technical exception, writes an
	 * exception record and throws GenericBatchException naming the trigger's REC_SEQ.
	 */
	@Override
	public BILIHEAPIssuanceWeeklyOutput processRecord(
			BILIHEAPIssuanceWeeklyInput biLiheapDailyInput,
			String userID,
			String jobID,
			Timestamp asOfDate,Timestamp asOfDateTSNow,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		BILIHEAPIssuanceWeeklyOutput biLiheapIssuanceWeeklyOutput = new BILIHEAPIssuanceWeeklyOutput();
		if(biLiheapDailyInput != null){
			
			
			biLiheapIssuanceWeeklyOutput.setCaseNum(
					biLiheapDailyInput.getCaseNum());
			biLiheapIssuanceWeeklyOutput.setAsOfDate(
					asOfDate);
			biLiheapIssuanceWeeklyOutput.setJobId(jobID);
			biLiheapIssuanceWeeklyOutput.setRecSeq(biLiheapDailyInput.getRecSeq());
			biLiheapIssuanceWeeklyOutput.setEdgNum(
					biLiheapDailyInput.getEdgNum());
			String processId = biLiheapDailyInput.getBiIssuanceTriggerCargo().getProcessId();
			// For process DI with payee info present, the payee's issuance method wins;
			// setLiheapRecord applies the same rule, and writeRecord branches on the method chosen
			// here.
			if (processId != null && processId.equalsIgnoreCase(ED_PROCESS_ID)
					&& biLiheapDailyInput.getBiPayeeInfoCargo() != null) {
				biLiheapIssuanceWeeklyOutput.setIssuanceMethodCd(
						biLiheapDailyInput.getBiPayeeInfoCargo().getIssuanceMethodCd());
			} else {
				biLiheapIssuanceWeeklyOutput.setIssuanceMethodCd(
						biLiheapDailyInput.getBiIssuanceTriggerCargo().getIssuanceMethodCd());
			}
			BiLiheapDetailCargo biLiheapDetailCargo=null;
			try {
				biLiheapDetailCargo = issueLiheapBenefit(biLiheapDailyInput,userID,asOfDateTSNow,jobID,asOfDate);
			} catch (IssuanceException | BiAbortJobException e) {
				// Could not issue the LIHEAP benefit
				logger.log((Object) this, 4, "Error in processRecord() : ", e);
				updateErrorCountTech(nGBatchJobSummaryVo);
				// Insert exception record
				try {
					// This record is dated with the asOfDate parameter rather than currentDate and
					// uses key BI-LIHEP-WLY-BI001-2.
					NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, 0, 0,

							"BILiheapIssuanceWeeklyBOImpl",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI001-2",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI001-2",
									"EXCEPTIONDESC") + " setting BI_LIHEAP_DETAIL",
							"Error while setting BI_LIHEAP_DETAIL", JOBID.replace("-", ""), "BODY", 0, false);
				} catch (Exception e1) {
					logger.log((Object) this, 4, "Error in processRecord() : ", e1);
					LOGGER.error("Error while inserting exception " + e1.getMessage());
				}
				throw new GenericBatchException("Error while setting BI_LIHEAP_DETAIL. REC_SEQ: "
						+ biLiheapDailyInput.getBiIssuanceTriggerCargo().getRecSeq());
			}
			biLiheapIssuanceWeeklyOutput.setBiIssuanceTriggerCargo(biLiheapDailyInput.getBiIssuanceTriggerCargo());
			// Reads the field set by the issueLiheapBenefit call just above.
			biLiheapIssuanceWeeklyOutput.setBenNum(benefitNumber);
			
			if(biLiheapDetailCargo != null){
				biLiheapIssuanceWeeklyOutput.setBiLiheapDetailCargo(biLiheapDetailCargo);
				biLiheapIssuanceWeeklyOutput.setBiPayeeCargo(biLiheapDailyInput.getBiPayeeInfoCargo());
			
			}
			
			// The Y set here is replaced by P in writeRecord before the trigger row is updated.
			BiIssuanceTriggerCargo biTriggerCargo = biLiheapDailyInput.getBiIssuanceTriggerCargo();
			biTriggerCargo.setUpdateUserId(userID);
			biTriggerCargo.setUpdateDt(asOfDateTSNow);
			biTriggerCargo.setProcessSw('Y');
			biLiheapIssuanceWeeklyOutput.setBiIssuanceTriggerCargo(biTriggerCargo);
			
		}
		return biLiheapIssuanceWeeklyOutput;
	}
	
	/**
	 * Maps trigger and payee data onto a new detail cargo with status AK and every switch N. The
	 * input must carry payee info, because it is read for the alternate-payee flag and the
	 * individual id. Its control number must be numeric, because Long.valueOf throws
	 * NumberFormatException otherwise.
	 */
	public BiLiheapDetailCargo setLiheapRecord(BILIHEAPIssuanceWeeklyInput biWeeklyInput,
			String benefitNumber,
			Timestamp timestampNow) {
		LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - setFSRecord()");
		
		
		BiIssuanceTriggerCargo biIssuanceTriggerCargo =  biWeeklyInput.getBiIssuanceTriggerCargo();
		BiPayeeInfoCargo payee = biWeeklyInput.getBiPayeeInfoCargo();
		BiLiheapDetailCargo liheapDetailRecord = new BiLiheapDetailCargo();
		
		liheapDetailRecord.setAccessibilityDt(biIssuanceTriggerCargo.getPaymentBeginDt());
		liheapDetailRecord.setAuthorizedAmt(biIssuanceTriggerCargo.getAuthorizedAmt());
		// An alternate payee sets the authorized representative switch to Y.
		if (payee.isAltPayee()) {
			liheapDetailRecord.setAuthorizedRepSw('Y');
		} else {
			liheapDetailRecord.setAuthorizedRepSw('N');
		}

		liheapDetailRecord.setBenefitNum(benefitNumber);
		// The benefit record link serves as both the EDG trace id and the record link.
		liheapDetailRecord.setEdgTraceId(biIssuanceTriggerCargo.getBenefitRecLink());
		liheapDetailRecord.setBenefitRecLink(biIssuanceTriggerCargo.getBenefitRecLink());
		liheapDetailRecord.setBenefitTypeCd(biIssuanceTriggerCargo.getBenefitTypeCd());
		liheapDetailRecord.setBenBeginDt(timestampNow);
		liheapDetailRecord.setCaseNum(biIssuanceTriggerCargo.getCaseNum());
		liheapDetailRecord.setCgSize(biIssuanceTriggerCargo.getCgSize());
		liheapDetailRecord.setCountyCd(biIssuanceTriggerCargo.getCountyCd());
		liheapDetailRecord.setCountOfCgAdults(biIssuanceTriggerCargo.getCountOfCgAdults());
		liheapDetailRecord.setCountOfCgChild(biIssuanceTriggerCargo.getCountOfCgChild());
		liheapDetailRecord.setComments(biIssuanceTriggerCargo.getBenefitText());
		liheapDetailRecord.setEdgNum(biIssuanceTriggerCargo.getEdgNum());
		liheapDetailRecord.setIndvId(payee.getIndvId());
		liheapDetailRecord.setBatchControlNumber(Long.valueOf(biWeeklyInput.getControlNumber()));
		liheapDetailRecord.setIssuanceAmt(biIssuanceTriggerCargo.getIssuanceAmt());
		// For the DI process the issuance method comes from the payee info, otherwise from the trigger.
		if (biIssuanceTriggerCargo != null && biIssuanceTriggerCargo.getProcessId() != null
				&& biIssuanceTriggerCargo.getProcessId().equalsIgnoreCase(ED_PROCESS_ID)
				&& payee != null) {
			liheapDetailRecord.setIssuanceMethodCd(payee.getIssuanceMethodCd());
		} else {
			liheapDetailRecord.setIssuanceMethodCd(biIssuanceTriggerCargo.getIssuanceMethodCd());
		}
		liheapDetailRecord.setIssueDt(timestampNow);
		liheapDetailRecord.setPaymentBeginDt(biIssuanceTriggerCargo.getPaymentBeginDt());
		liheapDetailRecord.setPaymentEndDt(biIssuanceTriggerCargo.getPaymentEndDt());
		liheapDetailRecord.setProgramCd(biIssuanceTriggerCargo.getProgramCd());
		liheapDetailRecord.setVendorId(biIssuanceTriggerCargo.getProviderId());
		// New details start in status AK, dated with timestampNow, which issueLiheapBenefit fills
		// with the as-of date.
		liheapDetailRecord.setStatusCd("AK");
		liheapDetailRecord.setStatusDt(timestampNow);
		liheapDetailRecord.setTypeOfAssistanceCd(biIssuanceTriggerCargo.getTypeOfAssistanceCd());
		
		

		liheapDetailRecord.setVoidSw('N');
		liheapDetailRecord.setConversionSw('N');
		liheapDetailRecord.setProratedSw('N');
		liheapDetailRecord.setManualIssuanceSw('N');
		liheapDetailRecord.setProcessSw('N');
		
		liheapDetailRecord.setFiscalYear(biIssuanceTriggerCargo.getFiscalYear());
		liheapDetailRecord.setBillingNum(biIssuanceTriggerCargo.getBillingNum());
		liheapDetailRecord.setDeliveryDt(biIssuanceTriggerCargo.getDeliveryDt());
		liheapDetailRecord.setFuelType(biIssuanceTriggerCargo.getFuelType());
		liheapDetailRecord.setQtyOfFuel(biIssuanceTriggerCargo.getQtyOfFuel());
		liheapDetailRecord.setTotAmtBilled(biIssuanceTriggerCargo.getTotAmtBilled());
		liheapDetailRecord.setCashDiscountSw(biIssuanceTriggerCargo.getCashDiscountSw());
		liheapDetailRecord.setClientAccountNum(biIssuanceTriggerCargo.getClientAccountNum());
		
		// A non-empty invoice number must be numeric; text such as "A12" would make Long.valueOf
		// throw.
		if(((null != biIssuanceTriggerCargo.getInvoiceNum()) && StringUtils.isNotEmpty(biIssuanceTriggerCargo.getInvoiceNum()))) {
			liheapDetailRecord.setInvoiceNum(Long.valueOf(biIssuanceTriggerCargo.getInvoiceNum()));
		}

		liheapDetailRecord.setClientAccountNum(biIssuanceTriggerCargo.getClientAccountNum());

		// The trigger's coverage group code is stored as the detail's benefit type code.
		liheapDetailRecord.setBiBenefitTypeCd(biIssuanceTriggerCargo.getCoverageGroup());
		// Links the detail to the vendor payment row that updateVMPaymentTable later marks PA.
		liheapDetailRecord.setPaymentDetailsSeqNum(biIssuanceTriggerCargo.getPaymentDetailsSeqNum());
		LOGGER.debug("Exiting BILIHEAPIssuanceWeeklyBOImpl - setLiheapRecord()");
		return liheapDetailRecord;
	}

	/**
	 * Adds one to the technical exception count, starting the key at 1 when it is absent, and
	 * stores the map back on the summary.
	 */
	private void updateErrorCountTech(NGBatchJobSummaryVo nGBatchJobSummaryVo) {

		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

		if (countMap.containsKey("Number of Technical exceptions encountered")) {

			countMap.put("Number of Technical exceptions encountered",
					countMap.get("Number of Technical exceptions encountered") + 1);

		} else {
			countMap.put("Number of Technical exceptions encountered", 1L);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
		
	}
	
	/**
	 * Same counting as updateErrorCountTech, but for business exceptions raised by
	 * isValidateRecord.
	 */
	private void updateErrorCountBusiness(NGBatchJobSummaryVo nGBatchJobSummaryVo) {

		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

		if (countMap.containsKey("Number of Business exceptions encountered")) {

			countMap.put("Number of Business exceptions encountered",
					countMap.get("Number of Business exceptions encountered") + 1);

		} else {
			countMap.put("Number of Business exceptions encountered", 1L);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
	}
	
	/**
	 * Updates the record in BI_ISSUANCE_TRIGGER table.
	 * 
	 * @param cargo
	 * @throws IssuanceException
	 */
	private void updateIssuanceTriggerProcessSwitch(BiIssuanceTriggerCargo cargo) throws IssuanceException {
		// Delegates the trigger update to BiDBAccessBO with a fresh collection.
		BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
		LOGGER.debug("Inside BiLIHEAPWeeklyIssuanceBOImpl - updateIssuanceTrigger()");
		biDBAccessBO.updateIssuanceTriggerTable(cargo, issuanceTriggerColl);
		LOGGER.debug("Exiting BiLIHEAPWeeklyIssuanceBOImpl - updateIssuanceTrigger()");
	}
	
	/**
	 * Stores one output. WT outputs go through BICommonBO.issueWarrantBenefit, and any other
	 * method inserts a payee detail row and then the LIHEAP detail row. In both cases the trigger
	 * is then updated with process switch P and the linked vendor payment is marked. The output
	 * must carry trigger and payee cargos, and non-WT outputs also a detail cargo, since all are
	 * dereferenced; any failure propagates to the list writeRecord.
	 */
	public void writeRecord(BILIHEAPIssuanceWeeklyOutput weeklyOutput,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, Exception {
			if (weeklyOutput!= null && (weeklyOutput.getBiLiheapDetailCargo()!= null
					|| weeklyOutput.getBiIssuanceTriggerCargo() != null)) {
				BiLiheapDetailCargo liheapDetailCargo = weeklyOutput.getBiLiheapDetailCargo();
				
				
				// Copies the trigger's payee code onto the payee, so the warrant path and
				// addPayeeRecord's vendor-or-person choice both see the trigger's value.
				weeklyOutput.getBiPayeeCargo().setPayeeTypeCd(weeklyOutput.getBiIssuanceTriggerCargo().getPayeeCd());
				if("WT".equalsIgnoreCase(weeklyOutput.getIssuanceMethodCd())){
					bICommonBO.issueWarrantBenefit(
							weeklyOutput.getBiIssuanceTriggerCargo(), weeklyOutput.getBiPayeeCargo(), weeklyOutput.getAsOfDate(),
							userId,weeklyOutput.getBenNum());
					weeklyOutput.getBiIssuanceTriggerCargo().setProcessSw('P');
				}else {
					
					addPayeeRecord(liheapDetailCargo,weeklyOutput.getBiPayeeCargo(),liheapDetailCargo.getCreateUserId(),weeklyOutput.getBenNum(), weeklyOutput);
					BiLiheapDetailCollection coll = new BiLiheapDetailCollection();
					coll.setCargo(liheapDetailCargo);
					coll.insert();
					weeklyOutput.getBiIssuanceTriggerCargo().setProcessSw('P');
				}
				// The trigger update runs only after P has been set in either branch.
				updateIssuanceTriggerProcessSwitch(weeklyOutput.getBiIssuanceTriggerCargo());
				updateVMPaymentTable(weeklyOutput.getBiIssuanceTriggerCargo(), nGBatchJobSummaryVo);
			
				
			}
		
	}
	/**
	 * Writes a chunk in its own new transaction. The first record that fails stops the loop: one
	 * technical exception is counted, the whole chunk size is added to the rollback count, the
	 * failing output is flagged, and an IssuanceException is thrown, which rollbackFor lists, so
	 * the transaction rolls back. For example, a chunk of 10 that fails on its fourth record adds
	 * 10 to the rollback count.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { IssuanceException.class,
			NGBatchSkipRecordException.class, NGBatchException.class,GenericBatchException.class })
	public void writeRecord(List<BILIHEAPIssuanceWeeklyOutput> convertedList, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws IssuanceException,Exception {
		for (BILIHEAPIssuanceWeeklyOutput optObj : convertedList) {
			// Null outputs are skipped, but they still count in the chunk size used for the
			// rollback count.
			if(null != optObj)
		  		 try {
					writeRecord(optObj,nGBatchJobSummaryVo);
		  		 }
		  			catch (Exception e) {
		  				logger.log((Object) this, 4, "Error in writeRecord() : ", e);
		  				
		  				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
		  				nGBatchJobSummaryVo.updateCountMap("Total number of records rollback",
								convertedList.size());
		  				optObj.setExceptionLog('Y');
						throw new IssuanceException();
					}
		}
		
	}

	/**
	 * This method updates the VM_PAYMENT table
	 * 
	 * @param biIssuanceTriggerCargo
	 * @throws ApplicationException
	 */
	private void updateVMPaymentTable(BiIssuanceTriggerCargo biIssuanceTriggerCargo,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws ApplicationException {

		// Marks the vendor payment linked to the trigger as PA and, once every payment of its
		// transaction is PA, marks the transaction PR; manual issuances (switch Y) are skipped.
		// Errors inside the try blocks are counted and recorded but not rethrown, so they do not
		// roll back the chunk.
		boolean allRecordsProcessed = false;

		
		

		if ('Y' != biIssuanceTriggerCargo.getManualIssuanceSw()) {
			// A negative payment id means the trigger has no linked payment: it is counted as a
			// technical exception with an exception record and nothing is updated, while zero is
			// treated as a real id.
			if (biIssuanceTriggerCargo.getPaymentDetailsSeqNum() < 0) {
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");

				// Insert exception record
				try {
					NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

							"BILIHEAPIssuanceWeeklyBOImpl",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
									"EXCEPTIONDESC") + " PaymentId data not present in BI_ISSSUANCE_TRIGGER for Rec_seq = "
									+ biIssuanceTriggerCargo.getRecSeq(),

							"", JOBID.replace("-", ""), "BODY", 0, false);
				} catch (Exception e) {
					logger.log((Object) this, 4, "Error in updateVMPaymentTable() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			} else {
				PmLiheapPaymentCargo[] results = null;
				PmLiheapPaymentCargo param = new PmLiheapPaymentCargo();
				PmLiheapPaymentCollection coll = new PmLiheapPaymentCollection();
				// The sequence number is converted to the int payment id through its decimal
				// string.
				param.setPaymentId(
						Integer.parseInt(String.valueOf(biIssuanceTriggerCargo.getPaymentDetailsSeqNum())));
				coll.setCargo(param);
				try {
					results = (PmLiheapPaymentCargo[]) coll.select("findByPaymentId");
					if (results != null && results.length > 0) {
						// Only the first matching payment row is marked; its update user is the
						// job id without dashes, BILIHEPWLY.
						results[0].setPaymentRequestStatus("PA");
						results[0].setUpdateUserId(JOBID.replace("-", ""));
						coll.clear();
						coll.setCargo(results[0]);
						coll.update();

						// The check runs after this row's update, so the row just marked PA counts
						// toward the all-PA test.
						allRecordsProcessed = checkIfAllPaymentRecordsProcessed(results[0]);

						if (allRecordsProcessed) {
							updateVMTransaction(results[0]);
						}

					}
				} catch (Exception e) {
					logger.log((Object) this, 4, "Error in updateVMPaymentTable() : ", e);
					nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
					// Insert exception record
					try {
						NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

								"BILIHEAPIssuanceWeeklyBOImpl",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
										"EXCEPTIONDESC") + " reading PmLiheapPayment table",
								e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
					} catch (Exception e1) {
						logger.log((Object) this, 4, "Error in updateVMPaymentTable() : ", e1);
						LOGGER.error("Error while inserting exception " + e1.getMessage());
					}
				}
			}

		}
	
	}

	/**
	 * Reads every payment of the same transaction by its id as a string and reports true only if
	 * each status is PA, ignoring case; for example statuses PA, pa and PE give false.
	 */
	private boolean checkIfAllPaymentRecordsProcessed(PmLiheapPaymentCargo cargo) throws ApplicationException {

		// Starts true, so an empty result reports every payment as processed and lets the caller
		// mark the transaction; a failed read reports false.
		boolean allRecordsProcessed = true;
		String transactionId = cargo.getPaymentTransactionId().toString();
		Object[] obj = { transactionId };
		PmLiheapPaymentCollection coll = new PmLiheapPaymentCollection();
		PmLiheapPaymentCargo[] results = null;
		try {
			results = (PmLiheapPaymentCargo[]) coll.select("findPaymentByTransactionId", obj);
			if (results != null && results.length > 0) {
				for (int i = 0; i < results.length; i++) {
					if (!"PA".equalsIgnoreCase(results[i].getPaymentRequestStatus()))
						allRecordsProcessed = false;
				}

			}
		} catch (Exception e) {
			logger.log((Object) this, 4, "Error in checkIfAllPaymentRecordsProcessed() : ", e);
			allRecordsProcessed = false;

			// Insert exception record
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

						"BILIHEAPIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"EXCEPTIONDESC") + " reading PmLiheapPayment table",
						e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				logger.log((Object) this, 4, "Error in checkIfAllPaymentRecordsProcessed() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		}

		return allRecordsProcessed;
	}

	/**
	 * Sets the first transaction row with this transaction id to status PR; errors are logged and
	 * written as exception records but, unlike in updateVMPaymentTable, not counted in the job
	 * summary.
	 */
	private void updateVMTransaction(PmLiheapPaymentCargo cargo) throws ApplicationException {

		PmLiheapTransactionCargo[] transaction = null;
		PmLiheapTransactionCargo param = new PmLiheapTransactionCargo();
		PmLiheapTransactionCollection coll = new PmLiheapTransactionCollection();

		param.setPaymentTransactionId(cargo.getPaymentTransactionId());
		coll.setCargo(param);
		try {

			transaction = (PmLiheapTransactionCargo[]) coll.select("findByTransactionId");

			if (transaction != null && transaction.length > 0) {
				transaction[0].setTransactionStatus("PR");
				transaction[0].setUpdateUserId(JOBID.replace("-", ""));
				coll.clear();
				coll.setCargo(transaction[0]);

				coll.update();

			}
		} catch (Exception e) {
			logger.log((Object) this, 4, "Error in updateVMTransaction() : ", e);

			// Insert exception record
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0,

						"BILIHEAPIssuanceWeeklyBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
								"EXCEPTIONDESC") + " reading PmLiheapTransaction table",
						e.getMessage(), JOBID.replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				logger.log((Object) this, 4, "Error in preProcess() : ", e1);
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
		}
	}

}
