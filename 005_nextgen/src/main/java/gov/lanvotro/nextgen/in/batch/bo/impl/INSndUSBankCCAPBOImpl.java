/*
 * Picks up CC230/CC310 triggers for the EPCD interface and turns each provider's triggers into
 * bank records, which are written to a fixed-width file before the triggers are closed. The batch
 * is expected to call getTriggersForUSBankCCAP, then applyBusinessLogic, writeOnToFile and
 * updateTriggers in that order. InUSBankDemographicSendOutput carries the 230 and 310 record lists
 * and the provider-to-trigger map between those steps. The jobId and asOfDate fields are shared
 * state read by recordException. Query and write failures are logged and stored as exception rows
 * rather than thrown, and summary counters are touched only when their key already exists in the
 * job's count map.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankSend230Record;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankSend310Record;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A CDI bean; one instance keeps jobId and asOfDate between the step calls, so recordException
 * sees values set by earlier calls.
 */
@Named
public class INSndUSBankCCAPBOImpl implements INSndUSBankCCAPBO {

	/**
	 * Compared case-insensitively against the first character of the EPC account number when
	 * building the 230 card number.
	 */
	private static  final String STRING_P = "P";
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndUSBankCCAPBOImpl.class);
	/**
	 * Set from the job name by getTriggersForUSBankCCAP, applyBusinessLogic and updateTriggers;
	 * recordException uses it as both stream and process name.
	 */
	private String jobId;
	/**
	 * Assigned only in getTriggersForUSBankCCAP; recordException uses it as the cycle date, so
	 * exceptions raised before that call carry null.
	 */
	private Timestamp asOfDate;
	/**
	 * Shared static formatter, fixed to the CST zone in the static block below.
	 */
	private static SimpleDateFormat sdfTime = new SimpleDateFormat("HHmmss");
	private INUtility inUtility = new INUtility();
	
	private static final String CC230 = "CC230";
	private static  final String CC310 = "CC310";
	
	private static final String EPCD = "EPCD";
	
	private static final String STRING_0310 = "0310";
	
	private static final String STRING_0230 = "0230";
	
	private static  final String STRING_00U21 = "00U21";
	
	private static  final String HH_MM_SS = "HHmmss";
	
	private static  final String CST = "CST";
	
	private static  final String USA = "USA";
	
	/**
	 * Written as the 310 SSN when the provider has no TIN.
	 */
	private static final String NINE_ZEROS = "000000000" ;
	
	static{
		sdfTime.setTimeZone(TimeZone.getTimeZone(CST));
	}
	
	/**
	 * Despite its name, used to format the record update date from asOfDate, not a birth date.
	 */
	private static  String DOB_FORMAT = "yyyyMMdd";
	
	/**
	 * Passed with the provider id to the EPC enrollment lookup as its type argument.
	 */
	private static final char P = 'P';
	/**
	 * Card-number prefix; 310 records always use it, and 230 records use it when the account
	 * number is null or starts with P.
	 */
	private static  final String E = "E";
	
	//Constants for recording exceptions.
	private static final String PROVIDER_NOT_PRESENT = "Individual not present in IN_EPC_ENROLLMENT_DATA table";
	private static final String ENROLLMENT_NOT_SENT = "Enrollment not sent for this provider: ";
	private static final String ERROR_BUSINESS_NAME = "Error while formatting Business Name";
	/**
	 * BeanIO mapping resource; STREAM names the stream in it that writeOnToFile uses.
	 */
	private static final String MAPPING_FILE = "beanio-mapping/IN-SUSDC-SND-MAPPING.xml";
	private static final String STREAM = "usbanksendCCAP"; 
	/**
	 * Loads the EPCD triggers whose codes are CC230 or CC310, using asOfDate as the begin date for
	 * the named query. It also stores jobId and asOfDate for later exception logging. It returns
	 * null if the query fails.
	 */
	@Override
	public InTriggerTableCargo[] getTriggersForUSBankCCAP(Timestamp asOfDate,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
			StepContext stepContext) {
		// Counters are only overwritten or incremented when the key is already present; absent
		// keys are never added.
		Map<String, Long> countMap =nGBatchJobSummaryVo.getCountDetailMap();
		// These fields must be set before any recordException call so the exception rows carry the
		// right job and cycle date.
		jobId = jobContext.getJobName();
		this.asOfDate=asOfDate;
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
		triggerCargo.setBeginDt(asOfDate);
		triggerCargo.setInterfaceNameCd(EPCD);
		List<String> triggerCodes = new ArrayList<String>();
		triggerCodes.add(CC230);
		triggerCodes.add(CC310);
		InTriggerTableCargo []  triggerCargoArray = null;
		InTriggerTableCollection triggerCollection = new InTriggerTableCollection();
			try {
				// The cargo supplies interface code and begin date, and the list supplies the two
				// trigger codes to match.
				triggerCargoArray= (InTriggerTableCargo[])triggerCollection.select("findByTriggerCdListAndInterfaceCdWithBeginDate", new Object[] { triggerCargo,triggerCodes });
				if (countMap.containsKey("Total number of triggers read"))
					countMap.put("Total number of triggers read",
							(long) triggerCargoArray.length);
				
				
			} catch (FrameworkException | ApplicationException e) {
				// On failure the array stays null, the error counter goes up by one, and the
				// caller receives null.
				LOGGER.error("Error while fetching triggers", e);
				recordException(INUtility
						.getExceptionCode("IN-SUSDC-DLY-7"), INUtility
						.getExceptionDescription("IN-SUSDC-DLY-7"));
				if (countMap.containsKey("Total number of errors"))
				countMap.put("Total number of errors", countMap.get("Total number of errors")+1);

			}

			// The count map is written back to the summary in both the success and the failure
			// case.
			nGBatchJobSummaryVo.setCountDetailMap(countMap);
			return triggerCargoArray;
	}

	/**
	 * Groups triggers by provider id and builds at most one record per provider and trigger code.
	 * It sets each trigger's process flag to Y (record built) or X (duplicate, not an EPC card
	 * holder, or not enrolled). Only the first enrollment row for a provider is used.
	 */
	@Override
	public InUSBankDemographicSendOutput applyBusinessLogic(
			InTriggerTableCargo[] triggerTableCargoArray, Timestamp asOfDate,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException, Exception {
		INBusinessUtility inBusinessUtility = new INBusinessUtility();
		jobId = jobContext.getJobName();
		List<InUSBankSend230Record> recordType230 = new ArrayList<>();
		List<InUSBankSend310Record> recordType310 = new ArrayList<>();
		final Map<String, Long> countMap =nGBatchJobSummaryVo.getCountDetailMap();
		// Provider id to every trigger seen for it, duplicates included; updateTriggers later
		// closes everything in this map.
		Map<Long,List<InTriggerTableCargo>> uniqueIndvMap = new HashMap<Long,List<InTriggerTableCargo>>();
		
		InUSBankDemographicSendOutput outputObject = new InUSBankDemographicSendOutput();
		outputObject.setRecordType230(recordType230);
		outputObject.setRecordType310(recordType310);
		// The output keeps the full trigger list as read, independent of the grouping below.
		outputObject.setTriggerCargo(Arrays.asList(triggerTableCargoArray));
		for (InTriggerTableCargo holderCargo : triggerTableCargoArray) {
			// A second trigger with the same code for a provider is a duplicate. For example, two
			// CC230 rows for provider 42 give one 230 record: the second row is only flagged X.
			if (uniqueIndvMap.containsKey(holderCargo.getProviderId()) && isSameTriggerCodeRecordPresentInList(uniqueIndvMap.get(holderCargo.getProviderId()),holderCargo)) {
					//Update the Process flag as 'X' as records are getting merged..
					List<InTriggerTableCargo>  tempTriggerHolder = uniqueIndvMap.get(holderCargo.getProviderId());
					if(null != tempTriggerHolder && !tempTriggerHolder.isEmpty()){
						// Duplicates are still added to the provider's list so updateTriggers
						// end-dates them along with the first one.
						holderCargo.setProcessFlag('X');
						tempTriggerHolder.add(holderCargo);
					}
					
			} else {
				//Unique trigger code with respect to an individual.
				if(uniqueIndvMap.get(holderCargo.getProviderId()) !=null){
					List<InTriggerTableCargo>  tempTriggerHolder = uniqueIndvMap.get(holderCargo.getProviderId());
					tempTriggerHolder.add(holderCargo);
				
				} else{
					List<InTriggerTableCargo>  tempTriggerHolder = new ArrayList<>();
					tempTriggerHolder.add(holderCargo);
					uniqueIndvMap.put(holderCargo.getProviderId(), tempTriggerHolder);
				}
					
				//Verify if individual is EPC Card Holder 
				if (isIndvEPCCardHolder(holderCargo.getProviderId(),asOfDate)) {
				
					InEpcEnrollmentDataCargo[] inEpcEnrollmentDataArray = inBusinessUtility
							.checkInEpcEnrollmentDataForIndvOrProviderId(holderCargo.getProviderId(), P, jobContext,stepContext);
					
					// Enrollment rows exist: build a 230 for CC230 or a 310 for CC310, always from
					// the first row.
					if (null != inEpcEnrollmentDataArray && inEpcEnrollmentDataArray.length > 0) {
						// Individual is enrolled. Write a 230/310 record
						if(CC230.equals(holderCargo.getTriggerCd())){
							recordType230.add(write230RecordType(
									holderCargo.getProviderId(), asOfDate,
									inEpcEnrollmentDataArray[0],jobContext,stepContext));
						}else if(CC310.equals(holderCargo.getTriggerCd())){
							recordType310.add(write310RecordType(
									holderCargo.getProviderId(), asOfDate,
									inEpcEnrollmentDataArray[0],jobContext,stepContext));
						}
						//Success, Update process flag
						holderCargo.setProcessFlag('Y');
					} else {
						// Update process flag = 'X' when individual is not
						// found in IN_EPC_ENROLLMENT_DATA Table.
						holderCargo.setProcessFlag('X');
						// The provider id goes only into the detailed exception text; the brief
						// text is the fixed message.
						LOGGER.error(PROVIDER_NOT_PRESENT);
						recordException(PROVIDER_NOT_PRESENT,
								ENROLLMENT_NOT_SENT+holderCargo.getProviderId());
					}
				} else {
					// Update trigger with processFlag = 'X' if individual is
					// not EPC Card holder.
					holderCargo.setProcessFlag('X');
				}
			}
			
			// Incremented once per trigger, so duplicates and skipped triggers count as processed
			// too.
			if (countMap.containsKey("Total number of records processed"))
			countMap.put("Total number of records processed", countMap.get("Total number of records processed")+1);
			
		}
		// The map is what updateTriggers iterates, so every grouped trigger gets end-dated.
		outputObject.setUniqueIndvMap(uniqueIndvMap);
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
		return outputObject;
	}

	/**
	 * Returns true if any PM CCAP row for the provider has an EPC switch of Y, ignoring case;
	 * later rows cannot reset it to false.
	 */
	private boolean isIndvEPCCardHolder(long providerId, Timestamp asOfDate) {
		boolean gateKeeper= false;
		PmCcapProvidersCargo pmCcapProviderCargo = new PmCcapProvidersCargo();
		// The long id is narrowed to int for the query cargo.
		pmCcapProviderCargo.setProviderId((int)providerId);
		PmCcapProvidersCollection pmCcapProviderCollection = new PmCcapProvidersCollection();
		PmCcapProvidersCargo [] pmCcapProviderCargoArray = null;
		try {
			pmCcapProviderCargoArray=(PmCcapProvidersCargo[])pmCcapProviderCollection.select("findByProviderId", new Object[]{pmCcapProviderCargo});
			
			if(null != pmCcapProviderCargoArray && pmCcapProviderCargoArray.length > 0){
				for(PmCcapProvidersCargo tempCargo :pmCcapProviderCargoArray){
					// checkForNull guards the compare so a row with no switch value is simply not
					// a match.
					if(inUtility.checkForNull(tempCargo.getEpcSw()).equalsIgnoreCase("Y")){
						gateKeeper=true;
					}
				}
			} 
		} catch (FrameworkException | ApplicationException e1) {
			// A failed query is logged and recorded, and the method then returns false.
			LOGGER.error("Error in isIndvEPCCardHolder", e1);
			recordException(INUtility
					.getExceptionCode("IN-SUSDC-DLY-8"), INUtility
					.getExceptionDescription("IN-SUSDC-DLY-8"));
		} 
		return gateKeeper;	
	}

	/**
	 * Builds one 230 record from the provider's PM CCAP row, its chosen address and the given
	 * enrollment row.
	 */
	private InUSBankSend230Record write230RecordType(long providerId,
			Timestamp asOfDate,
			InEpcEnrollmentDataCargo inEpcEnrollmentDataCargo,JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		InUSBankSend230Record record230 = new InUSBankSend230Record();
		PmCcapProvidersCargo pmCcapProvidersCargo = getPmCcapProviderDetails(providerId);
		// A non-null number not starting with P gets EP prepended, so 1234 becomes EP1234. A
		// number starting with P gets E, so P1234 also becomes EP1234.
		if(null != inEpcEnrollmentDataCargo.getEpcAccountNum() && !STRING_P.equalsIgnoreCase(Character.toString(inEpcEnrollmentDataCargo.getEpcAccountNum().charAt(0)))){
			record230.setCardNumber("EP"+inEpcEnrollmentDataCargo.getEpcAccountNum());
		}else{
			record230.setCardNumber(E+inEpcEnrollmentDataCargo.getEpcAccountNum());
		}
		PmAddressCargo pmAddressCargo = getPmAddressDetails(providerId);
		record230.setShortNameFirst(" ");
		record230.setShortNameLast(" ");
		// A non-empty business name wins over the personal name and is formatted to width 26.
		if (null != pmCcapProvidersCargo.getBusinessName()&& pmCcapProvidersCargo.getBusinessName().length() > 0&& !"".equalsIgnoreCase(pmCcapProvidersCargo.getBusinessName())) {
			try{
				String nameLine1 = inUtility.formatString(pmCcapProvidersCargo.getBusinessName(), 26);
				record230.setNameLine1(nameLine1);
			}catch(Exception e){
				LOGGER.error(ERROR_BUSINESS_NAME,e);
				recordException(ERROR_BUSINESS_NAME,e.getMessage());
				
			}
			
		} else {
			// No middle name: use the full first and last name if their lengths sum to less than
			// 26.
			if (pmCcapProvidersCargo.getMidName() == null|| "".equalsIgnoreCase(inUtility.checkForNull(pmCcapProvidersCargo.getMidName()).trim())) {
				// Example: first 10 plus last 15 is 25, which is under 26, so the line is the
				// 26-character first, space and last.
				if (inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()).length() + inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).length() < 26) {
					record230.setNameLine1(inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()) + " "+ inUtility.checkForNull(pmCcapProvidersCargo.getLastName()));
				} else {
					// Otherwise the line is the first initial, a space and up to 24 characters of
					// the last name, at most 26 characters.
					record230.setNameLine1(inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()).substring(0,Math.min(inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()).length(),1)) + " "+ inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).substring(0,Math.min(inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).length(),24)));
				}

			} else {

				// With a middle name, a sum under 24 allows first, middle initial and last; for
				// example 10 plus 13 plus 3 gives 26.
				if (inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()).length() + inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).length() < 24) {
					record230.setNameLine1(inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()) 
												+ " "+ inUtility.checkForNull(pmCcapProvidersCargo.getMidName()).substring(0,Math.min(inUtility.checkForNull(pmCcapProvidersCargo.getMidName()).length(),1)) 
												+ " "+ inUtility.checkForNull(pmCcapProvidersCargo.getLastName()));
				} else if (inUtility.checkForNull(pmCcapProvidersCargo.getFirstName()).length() + inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).length() == 24) {
					record230.setNameLine1(inUtility.checkForNull(pmCcapProvidersCargo.getFirstName())
											+ " "+ inUtility.checkForNull(pmCcapProvidersCargo.getLastName()));

				} else {
					record230.setNameLine1(inUtility.checkForNull(pmCcapProvidersCargo.getFirstName())
											+ " "+ inUtility.checkForNull(pmCcapProvidersCargo.getMidName()).substring(0,Math.min(inUtility.checkForNull(pmCcapProvidersCargo.getMidName()).length(),1)) 
											+ " "+ inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).substring(0,Math.min(inUtility.checkForNull(pmCcapProvidersCargo.getLastName()).length(),22)));
				}
			}
		}
		// The update date comes from asOfDate, formatted yyyyMMdd in CST.
		SimpleDateFormat sdfTimeLocal = new SimpleDateFormat(DOB_FORMAT);
		sdfTimeLocal.setTimeZone(TimeZone.getTimeZone(CST));
		record230.setUpdateDate(sdfTimeLocal.format(asOfDate.getTime()));

		sdfTimeLocal= new SimpleDateFormat(HH_MM_SS);
		sdfTimeLocal.setTimeZone(TimeZone.getTimeZone(CST));
		// The update time is the current clock time in CST, not the time part of asOfDate.
		record230.setUpdateTime(sdfTimeLocal.format(new Timestamp(System.currentTimeMillis())));
		
		record230.setRecordType(STRING_0230);

		record230.setInstitutionNumber(STRING_00U21);

		// Address fields come from the MA row if one exists, otherwise from the last row returned.
		record230.setAddress1(pmAddressCargo.getAddrLine1());

		record230.setAddress2(pmAddressCargo.getAddrLine2());

		record230.setCity(pmAddressCargo.getAddrCity());

		record230.setState(pmAddressCargo.getAddrStateCd());

		record230.setZip(pmAddressCargo.getAddrZip5());

		record230.setZipArea(pmAddressCargo.getAddrZip4());

		record230.setCountry(USA);

		return record230;
	}

	/**
	 * Builds one 310 record carrying home and business phones, the SSN taken from the TIN, and the
	 * birth date.
	 */
	private InUSBankSend310Record write310RecordType(long indvId,
			Timestamp asOfDate,
			InEpcEnrollmentDataCargo inEpcEnrollmentDataCargo, JobContext jobContext, StepContext stepContext) {
		InUSBankSend310Record record310 = new InUSBankSend310Record();
		// Unlike the 230 record, there is no check on the first character: the prefix is always E.
		record310.setCardNumber(E + inEpcEnrollmentDataCargo.getEpcAccountNum());
		PmCcapProvidersCargo pmCcapProvidersCargo = getPmCcapProviderDetails(indvId);
		// May be null when there are no address rows, the first row is null, or the query failed.
		PmAddressCargo[] pmAddressCargo = getPmAddressDetailsfor310(indvId);
		
		record310.setRecordType(STRING_0310);

		record310.setInstitutionNumber(STRING_00U21);

		SimpleDateFormat sdfTimeLocal = new SimpleDateFormat(DOB_FORMAT);
		sdfTimeLocal.setTimeZone(TimeZone.getTimeZone(CST));
		record310.setUpdateDate(sdfTimeLocal.format(asOfDate.getTime()));

		sdfTimeLocal= new SimpleDateFormat(HH_MM_SS);
		sdfTimeLocal.setTimeZone(TimeZone.getTimeZone(CST));
		record310.setUpdateTime(sdfTimeLocal.format(new Timestamp(System.currentTimeMillis())));


		// Phones default to empty strings so a provider without PA or MA rows still gets both
		// fields.
		record310.setPrimaryHomePhone("");
		record310.setPrimaryBusinessPhone("");
		if (null != pmAddressCargo && pmAddressCargo.length > 0) {
			
			if(null != pmAddressCargo[0]){
				// PA rows fill the home phone and MA rows the business phone; if a type repeats,
				// the last row of that type wins.
				for(PmAddressCargo addressCargo :pmAddressCargo){
					if ("PA".equalsIgnoreCase(addressCargo.getAddrTypeCd())) {
						record310
								.setPrimaryHomePhone(addressCargo.getPhoneNum());
					}
					if ("MA".equalsIgnoreCase(addressCargo.getAddrTypeCd())) {
						record310.setPrimaryBusinessPhone(addressCargo
								.getPhoneNum());
					}
				}
				
			}
		}
			

		// The TIN is zero-padded to nine digits, so 12345 becomes 000012345.
		record310.setPrimarySsn(pmCcapProvidersCargo.getTinNum() == null ? NINE_ZEROS : String.format("%09d", pmCcapProvidersCargo.getTinNum()));

		record310.setPrimaryBirthDate(pmCcapProvidersCargo.getDateOfBirth());

		// The statement indicator is always a single blank.
		record310.setStatementIndicator(' ');

		return record310;
	}

	/**
	 * Prefers a row whose tinType is "IN"; otherwise the last row returned. With no rows, or a
	 * failed query (logged and recorded), it returns a cargo holding just the provider id.
	 */
	private PmCcapProvidersCargo getPmCcapProviderDetails(long providerId) {
		// This seed cargo is both the query criteria and the value returned when the query finds
		// nothing or fails.
		PmCcapProvidersCargo pmCcapProvider = new PmCcapProvidersCargo();
		pmCcapProvider.setProviderId((int)providerId);
		PmCcapProvidersCollection pmCcapProviderCollection = new PmCcapProvidersCollection();
		PmCcapProvidersCargo [] pmCcapProviderArray = null;
		
		try{
			pmCcapProviderArray=(PmCcapProvidersCargo[])pmCcapProviderCollection.select("findByProviderId", new Object[]{pmCcapProvider});
			if(null != pmCcapProviderArray && pmCcapProviderArray.length > 0){
				for(PmCcapProvidersCargo tempCargo : pmCcapProviderArray){
					if("IN".equalsIgnoreCase(inUtility.checkForNull(tempCargo.getTinType()))){
						pmCcapProvider=tempCargo;
						return pmCcapProvider;
					}else{
						pmCcapProvider=tempCargo;
					}
				}
				return pmCcapProvider;
			}
		}catch(FrameworkException | ApplicationException e){
			LOGGER.error("Error while querying PmCcapProvider",e);
			recordException("Error while querying PmCcapProvider",e.getMessage());
		}
		return pmCcapProvider;
	}

	/**
	 * Picks the first address row of type MA, otherwise the last row. With no rows, or on failure,
	 * it returns an empty PmAddressCargo.
	 */
	private PmAddressCargo getPmAddressDetails(long providerId) {
		PmAddressCargo pmAddress = new PmAddressCargo();
		PmAddressCollection pmCcapProviderCollection = new PmAddressCollection();
		PmAddressCargo [] pmCcapProviderArray = null;
		Object [] parm = new Object[1];
		parm[0] = providerId;
		
		try{
			pmCcapProviderArray=(PmAddressCargo [])pmCcapProviderCollection.select("findByVendorProvider", parm);
			if(null != pmCcapProviderArray && pmCcapProviderArray.length > 0){
				// This pre-assignment is always replaced inside the loop, which visits every row
				// until it reaches an MA row.
				pmAddress=pmCcapProviderArray[0];
				for(PmAddressCargo pmAddressCargo : pmCcapProviderArray){
					if(inUtility.checkForNull(pmAddressCargo.getAddrTypeCd()).equalsIgnoreCase("MA")){
						pmAddress=pmAddressCargo;
						break;
					}else{
							pmAddress=pmAddressCargo;
					}
				
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			// A failure writes two exception rows: the coded IN-SUSDC-DLY-3 entry and a second one
			// with the exception message.
			LOGGER.error("Error in getPmAddressDetails",e);
			recordException(INUtility
					.getExceptionCode("IN-SUSDC-DLY-3"), INUtility
					.getExceptionDescription("IN-SUSDC-DLY-3"));
			recordException("Error in getPmAddressDetails",e.getMessage());
		}
		return pmAddress;
	}
	
	/**
	 * Returns all address rows for the provider, or null when there are none, when the first
	 * element is null, or when the query fails.
	 */
	private PmAddressCargo[] getPmAddressDetailsfor310(long providerId) {
		PmAddressCollection pmCcapProviderCollection = new PmAddressCollection();
		PmAddressCargo [] pmCcapProviderArray = null;
		Object [] parm = new Object[1];
		parm[0] = providerId;
		
		try{
			pmCcapProviderArray=(PmAddressCargo [])pmCcapProviderCollection.select("findByVendorProvider", parm);
			// These cases are folded into null so callers need a single null check.
			if(null == pmCcapProviderArray || pmCcapProviderArray.length <= 0 || null == pmCcapProviderArray[0]){
				pmCcapProviderArray=null;
			}
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.error("Error in getPmAddressDetailsfor310",e);
			recordException(INUtility
					.getExceptionCode("IN-SUSDC-DLY-6"), INUtility
					.getExceptionDescription("IN-SUSDC-DLY-6")+e.getMessage());
		}
		return pmCcapProviderArray;
		

	}

	/**
	 * Writes all 230 records followed by all 310 records through BeanIO. If outputObject is null
	 * it writes nothing and does not open the file.
	 */
	@Override
	public void writeOnToFile( 
			InUSBankDemographicSendOutput outputObject, String fileName,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		final Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap(); 
		// The file name, the mapping stream and the UTF-8 encoding together decide the layout of
		// each record type.
		BeanIOItemWriter writer = new BeanIOItemWriter(fileName, 
				STREAM, MAPPING_FILE, "UTF-8", true);
		
		// Order in the file is all 230 records first, then all 310 records, each in the order
		// applyBusinessLogic added them.
		List<Object> records = new ArrayList<Object>();
		if (outputObject != null) {
			
			
			
			if (outputObject.getRecordType230() != null
					&& !outputObject.getRecordType230().isEmpty()) {
				records.addAll(outputObject.getRecordType230());
			}
			if (outputObject.getRecordType310() != null
					&& !outputObject.getRecordType310().isEmpty()){
				records.addAll(outputObject.getRecordType310());
			}
			try {
				
				// The file is opened even when both lists are empty, so an empty run still
				// produces a file.
				writer.open(null);
				try {
					writer.writeItems(records);
				} finally {
					// Closing in finally releases the file even if writeItems throws; the outer
					// catch then records the error.
					writer.close();
				}
				// The written count is set only after a successful write and close, and equals the
				// combined list size.
				if (countMap.containsKey("Total number of records written to file")){
					countMap.put("Total number of records written to file", (long)records.size());
				}
				nGBatchJobSummaryVo.setCountDetailMap(countMap);
			} catch (Exception e) {
				LOGGER.error("Error while writing to file",e);
				// A failed open, write or close is recorded with the message appended to the
				// IN-SUSDC-DLY-4 description.
				recordException(INUtility
						.getExceptionCode("IN-SUSDC-DLY-4"), INUtility
						.getExceptionDescription("IN-SUSDC-DLY-4")+e.getMessage());
			}
			
		}
		
	}

	/**
	 * Stamps every grouped trigger, whether flagged Y or X, with asOfDate as update and end date
	 * and the job name as user, then saves them in one update.
	 */
	@Override
	public void updateTriggers(InUSBankDemographicSendOutput inputList,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
		jobId=jobContext.getJobName();
		InTriggerTableCollection triggerCollection = new InTriggerTableCollection();
		// A null input or empty map adds nothing, but the update below still runs on the empty
		// collection.
		if(inputList != null && !inputList.getUniqueIndvMap().isEmpty()){
			
			Map<Long,List<InTriggerTableCargo>> triggerListBasedOnIndvId = inputList.getUniqueIndvMap();
			Iterator<Long> itr = triggerListBasedOnIndvId.keySet().iterator();
			while(itr.hasNext()){
				for(InTriggerTableCargo tempCargo :triggerListBasedOnIndvId.get(itr.next())){
					// The end date is what retires the trigger; it is set to the run's asOfDate,
					// not the current time.
					tempCargo.setUpdateDt(asOfDate);
					tempCargo.setEndDt(asOfDate);
					tempCargo.setUpdateUserId(jobId);
					triggerCollection.add(tempCargo);
				}
			}
		}
		try {
			// A failure here leaves every trigger unsaved and is only recorded, so the method
			// still returns normally.
			triggerCollection.update();
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("Error while updating trigger table",e);
			recordException(INUtility
					.getExceptionCode("IN-SUSDC-DLY-9"), INUtility
					.getExceptionDescription("IN-SUSDC-DLY-9")+e.getMessage());
		}
		
	}
	
	/**
	 * True if any trigger already in the list has the same code as the current one, ignoring case.
	 */
	private boolean isSameTriggerCodeRecordPresentInList(List<InTriggerTableCargo> memoryTriggerList,InTriggerTableCargo currentTriggerRecord){
		boolean gateKeeper = false;
		for(InTriggerTableCargo temptriggerRecord : memoryTriggerList){
			if(temptriggerRecord.getTriggerCd().equalsIgnoreCase(currentTriggerRecord.getTriggerCd())){
				gateKeeper=true;
			}
		}
		
		return gateKeeper;
	}
	
	/**
	 * Inserts an exception row using the shared jobId and asOfDate with zeroed entity fields. A
	 * failure to insert is only logged, so recording never stops the batch.
	 */
	private void recordException(String error, String detailedError) {
		try {
			NGExceptionHandler.insertExceptionRecord(
					jobId, // stream
					asOfDate, // cycleDate
					0L,// entityId
					0L,// entityType
					INSndUSBankCCAPBOImpl.class.getSimpleName(),// action
					"",// postOfficeNumber
					error, // error in brief
					detailedError, // error - detailed
					jobId, // process name
					"BODY", // record location
					0, // recordNumber
					false // abend occurred
			);
		} catch (GenericBatchException e) {
			// The insert error is swallowed after logging; the original error is then recorded
			// nowhere but the log.
			LOGGER.error("ERROR in write Exception()",e);
		}

	}

}
