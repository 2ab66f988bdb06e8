/*
 * Builds a TANF card-maintenance file for individuals named in interface trigger rows.
 * getTriggersForUSBankTANF reads the TF230 and TF310 triggers and stores the run date in a field.
 * applyBusinessLogic turns each trigger into a 230 or 310 record, but only for individuals
 * approved for TANF with an enrollment row. writeOnToFile puts those records between a header and
 * a trailer through a BeanIO writer, and updateTriggers end-dates every trigger it was given.
 * Callers must use one instance in that order: the header, the trailer and recordException read
 * asOfDate, and jobId is assigned only in updateTriggers.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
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
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankSendHeaderTrailerRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO;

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

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is for performing business logic for US_Bank TANF file generation.
 * For Each Individual to be processed it does the following,
 * 1. checks if client is approved for TANF on the Batchrun date.
 * 2. If yes, check in IN_EPC_ENROLLMENT_DATA table
 * 3. if data is present in IN_EPC_ENROLLMENT_DATA, generate 230 or
 * 310Record type based on trigger code
 * 
 */
@Named
public class INSndUSBankTANFBOImpl implements INSndUSBankTANFBO
{

	/** Added after E to card numbers that do not already start with T. */
	private static final String                      T                                           = "T";
	/** The Constant LOGGER. */
	private static final Logger                      LOGGER                                      = LoggerFactory.getLogger(INSndUSBankTANFBOImpl.class);
	/** JobId. */
	private String                                   jobId;
	/** The Constant 230 INT TRIGGER CODE. */
	private static final String                      TF230                                       = "TF230";

	/** The Constant 310 INT TRIGGER CODE. */
	private static final String                      TF310                                       = "TF310";
	/** The Constant EPCD. */
	private static final String                      EPCD                                        = "EPCD";

	/** The Constant STRING '0310'. */
	private static final String                      STRING_0310                                 = "0310";

	/** The Constant STRING '0230'. */
	private static final String                      STRING_0230                                 = "0230";

	/** The Constant STRING '00U21'. */
	private static final String                      STRING_00U21                                = "00U21";

	/** The Constant HH_MM_SS time format. */
	private static final String                      HH_MM_SS                                    = "HHmmss";

	/** The Constant CST. */
	private static final String                      CST                                         = "CST";

	/** The Constant USA. */
	private static final String                      USA                                         = "USA";

	/** The Constant PRIMARY_HOME_PHONE. */
	private static final String                      PRIMARY_HOME_PHONE                          = "7010000000";

	/** The Constant PRIMARY_BUSINESS_PHONE. */
	private static final String                      PRIMARY_BUSINESS_PHONE                      = "0000000000";

	/**
	 * Set by getTriggersForUSBankTANF and read later by writeOnToFile for the header and trailer
	 * dates and by recordException; the asOfDate parameters of the other methods shadow it.
	 */
	private Timestamp								  asOfDate;
	/**
	 * Despite its name, this yyyyMMdd pattern formats the update date of the 230 and 310 records.
	 */
	private static String DOB_FORMAT = "yyyyMMdd";
	private INUtility utility = new INUtility();
	
	/** The Constant I. */
	private static final char                        I                                           = 'I';

	/** The Constant INDV_NOT_PRESENT. */
	private static final String                      INDV_NOT_PRESENT                            = "Individual not present in IN_EPC_ENROLLMENT_DATA table";

	/** The Constant ENROLLMENT_NOT_SENT. */
	private static final String                      ENROLLMENT_NOT_SENT                         = "Enrollment not sent for this indv: ";

	/** The Constant card number prefix E. */
	private static final String                      E                                           = "E";

	/** The Constant INDV_NOT_APPROVED_FOR_TANF_ON_BATCH_RUN_DATE. */
	private static final String                      INDV_NOT_APPROVED_FOR_TANF_ON_BATCH_RUN_DATE = "Client is not approved for TANF on batch run date";

	/** The Constant STREAM name. */
	private static final String                      STREAM                                      = "usbanksendTANF";

	/** The Constant MAPPING_FILE path. */
	private static final String                      MAPPING_FILE                                = "beanio-mapping/IN-SUSDT-SND-MAPPING.xml";

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO#getTriggersForUSBankTANF(java.sql.Timestamp, gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo)
	 */
	@Override
	public InTriggerTableCargo[] getTriggersForUSBankTANF(Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo)
	{
		// The summary's count map is changed in place, and counters here only change for keys the
		// caller has already put in it.
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Kept so that writeOnToFile and recordException can use the run date without it being
		// passed in.
		this.asOfDate = asOfDate;
		// The probe cargo carries the query criteria: triggers whose begin date matches the run
		// date under the EPCD interface code.
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
		triggerCargo.setBeginDt(asOfDate);
		triggerCargo.setInterfaceNameCd(EPCD);
		List<String> triggerCodes = new ArrayList<String>();
		triggerCodes.add(TF230);
		triggerCodes.add(TF310);
		InTriggerTableCargo[] triggerCargoArray = null;
		InTriggerTableCollection triggerCollection = new InTriggerTableCollection();
		try
		{
			// The named query takes the probe cargo and the code list as two parameters and
			// returns an array that is cast to the cargo type.
			triggerCargoArray = (InTriggerTableCargo[]) triggerCollection.select("findByTriggerCdListAndInterfaceCdWithBeginDate", new Object[] {
					triggerCargo, triggerCodes });
			if (countMap.containsKey("Total number of triggers read"))
			{
				// Overwrites the counter with the number of triggers fetched instead of adding to
				// it.
				countMap.put("Total number of triggers read", (long) triggerCargoArray.length);
			}
		}
		catch (FrameworkException | ApplicationException e)
		{
			LOGGER.error("Error whil fetching triggers", e);
			// When the query fails, the error is recorded, the error counter goes up by one and
			// the method returns null.
			recordException("Error while reading triggers", e.getMessage());
			if (countMap.containsKey("Total number of errors"))
			{
				countMap.put("Total number of errors", countMap.get("Total number of errors") + 1l);
			}
		}

		return triggerCargoArray;
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO#applyBusinessLogic(gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[], java.sql.Timestamp, gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo, javax.batch.runtime.context.JobContext, javax.batch.runtime.context.StepContext)
	 */
	@Override
	public InUSBankDemographicSendOutput applyBusinessLogic(InTriggerTableCargo[] triggerTableCargoArray, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception
	{

		List<InUSBankSend230Record> recordType230 = new ArrayList<InUSBankSend230Record>();
		List<InUSBankSend310Record> recordType310 = new ArrayList<InUSBankSend310Record>();
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Maps each individual id to every trigger seen for that individual, in input order,
		// including skipped duplicates; updateTriggers later uses it to end-date all of them.
		Map<Long, List<InTriggerTableCargo>> uniqueIndvMap = new HashMap<Long, List<InTriggerTableCargo>>();
		InUSBankDemographicSendOutput outputObject = new InUSBankDemographicSendOutput();
		INBusinessUtility inBusinessUtility = new INBusinessUtility();
		outputObject.setRecordType230(recordType230);
		outputObject.setRecordType310(recordType310);
		// The backport Arrays.asList gives a list view of the input array, so the output carries
		// every trigger, processed or not.
		outputObject.setTriggerCargo(Arrays.asList(triggerTableCargoArray));

		// Triggers are handled in the order the query returned them, so the first trigger of a
		// code for an individual is the one that decides the output.
		for (InTriggerTableCargo holderCargo : triggerTableCargoArray)
		{
			/*
			 * condition checked for unique indvId trigger code combination.If same indvId trigger code
			 * is already present in Map, then we are skipping that record
			 */
			if (uniqueIndvMap.containsKey(holderCargo.getIndvId()) && isSameTriggerCodeRecordPresentInList(uniqueIndvMap.get(holderCargo.getIndvId()), holderCargo))
			{
				List<InTriggerTableCargo> tempTriggerHolder = uniqueIndvMap.get(holderCargo.getIndvId());
				// Always non-empty on this path, because the duplicate check above found a match
				// in this list.
				if (null != tempTriggerHolder && !tempTriggerHolder.isEmpty())
				{
					// The duplicate is flagged X but kept in the map, so updateTriggers still
					// end-dates it.
					holderCargo.setProcessFlag('X');
					tempTriggerHolder.add(holderCargo);
				}
			}
			else
			{
				/* Added trigger code in Map, in order to apply unique record logic */
				if (uniqueIndvMap.get(holderCargo.getIndvId()) != null)
				{
					List<InTriggerTableCargo> tempTriggerHolder = uniqueIndvMap.get(holderCargo.getIndvId());
					tempTriggerHolder.add(holderCargo);
				}
				else
				{
					List<InTriggerTableCargo> tempTriggerHolder = new ArrayList<InTriggerTableCargo>();
					tempTriggerHolder.add(holderCargo);
					uniqueIndvMap.put(holderCargo.getIndvId(), tempTriggerHolder);
				}

				/* Only individuals approved for TANF on the batch run date are sent */
				if (isClientApprovedForTANFOnTheBatchRundate(holderCargo.getIndvId(), asOfDate))
				{
					InEpcEnrollmentDataCargo[] inEpcEnrollmentDataArray = inBusinessUtility.checkInEpcEnrollmentDataForIndvOrProviderId(holderCargo.getIndvId(), I, jobContext, stepContext);
					if (null != inEpcEnrollmentDataArray && inEpcEnrollmentDataArray.length > 0)
					{
						// The query only fetched TF230 and TF310, so one of these two branches
						// builds the record.
						if (TF230.equals(holderCargo.getTriggerCd()))
						{
							recordType230.add(write230RecordType(holderCargo.getIndvId(), asOfDate, inEpcEnrollmentDataArray[0], jobContext, stepContext));
						}
						else if (TF310.equals(holderCargo.getTriggerCd()))
						{
							recordType310.add(write310RecordType(holderCargo.getIndvId(), asOfDate, inEpcEnrollmentDataArray[0], jobContext, stepContext));
						}
						/*
						 * Set process flag Y for the indv, who get picked for TANF
						 * criteria
						 */
						holderCargo.setProcessFlag('Y');
					}
					else
					{
						LOGGER.error(INDV_NOT_PRESENT);
						recordException(INDV_NOT_PRESENT, ENROLLMENT_NOT_SENT + holderCargo.getIndvId());
						// An approved individual with no enrollment row gets an exception record
						// and flag X, and no output record.
						holderCargo.setProcessFlag('X');
					}

				}
				else
				{
					recordException(INDV_NOT_APPROVED_FOR_TANF_ON_BATCH_RUN_DATE, "Indv Id: " + holderCargo.getIndvId());
					// A failed approval lookup also lands here, because
					// isClientApprovedForTANFOnTheBatchRundate returns false on error.
					holderCargo.setProcessFlag('X');
				}

			}
			if (countMap.containsKey("Total number of records processed"))
			{
				// Counts every trigger, including duplicates and rejected ones.
				countMap.put("Total number of records processed", countMap.get("Total number of records processed") + 1l);
			}
		}

		// The map travels in the output object to updateTriggers.
		outputObject.setUniqueIndvMap(uniqueIndvMap);
		nGBatchJobSummaryVo.setCountDetailMap(countMap);

		return outputObject;
	}


	/**
	 * This method is for checking if client is approved for TANF on the Batchrun date.
	 * 
	 * @param indvId
	 *            as long
	 * @param runDate
	 *            as Timestamp
	 * @return the boolean
	 */
	private boolean isClientApprovedForTANFOnTheBatchRundate(long indvId, Timestamp runDate)
	{
		// The result stays false when the query returns no rows and when it throws.
		boolean gateKeeper = false;
		Object[] parms = new Object[2];
		parms[0] = runDate;
		parms[1] = indvId;
		DcCaseProgramCollection coll = new DcCaseProgramCollection();

		try
		{
			// Parameter order is run date first, then individual id; any returned program row
			// counts as approval.
			DcCaseProgramCargo cargoArr[] = (DcCaseProgramCargo[]) coll.select("findByIndvTANFApproved", parms);
			if (cargoArr != null && cargoArr.length > 0)
			{

				gateKeeper = true;
			}
		}
		catch (FrameworkException | ApplicationException e)
		{
			LOGGER.error("Error while querying  DcCaseProgram", e);
			recordException("Error while querying  DcCaseProgram", e.getMessage());
		}

		return gateKeeper;

	}

	/*
	 * This method is for writting 230 record type into file
	 * 
	 * @param indvId as long
	 * 
	 * @param asOfDate as Timestamp
	 * 
	 * @param inEpcEnrollmentDataCargo as InEpcEnrollmentDataCargo
	 * 
	 * @param jobContext as JobContext
	 * 
	 * @param stepContext as StepContext
	 */
	private InUSBankSend230Record write230RecordType(long indvId, Timestamp asOfDate, InEpcEnrollmentDataCargo inEpcEnrollmentDataCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException
	{
		InUSBankSend230Record record230 = new InUSBankSend230Record();
		// On a failed or empty lookup this holds a blank cargo with only the id set, so the blocks
		// guarded by create date below are skipped.
		DcIndvCargo dcIndvCargo = getDcIndvDetails(indvId);

		// An account number whose first character is not T or t gets the prefix ET, and any other
		// number gets E alone. For example, 12345 becomes ET12345 and T999 becomes ET999.
		if (null != inEpcEnrollmentDataCargo.getEpcAccountNum() && !T.equalsIgnoreCase(Character.toString(inEpcEnrollmentDataCargo.getEpcAccountNum().charAt(0))))
		{
			record230.setCardNumber(E + T + inEpcEnrollmentDataCargo.getEpcAccountNum());
		}
		else
		{
			record230.setCardNumber(E + inEpcEnrollmentDataCargo.getEpcAccountNum());
		}

		DcCaseAddressesCargo casecrg = new DcCaseAddressesCargo();
		// Replaces the cargo created on the previous line; getDcCaseAddress always returns a
		// non-null cargo.
		casecrg = getDcCaseAddress(indvId, asOfDate);/*----null checked already using getDcCaseAddress function*/


		// A create date marks a real individual row. Without one, the name, the update date and
		// time, the record type and the institution number all stay unset.
		if (dcIndvCargo.getCreateDt() != null)
		{
			record230.setShortNameFirst(utility.checkForNull(dcIndvCargo.getFirstName()).toUpperCase());
			record230.setShortNameLast(utility.checkForNull(dcIndvCargo.getLastName()).toUpperCase());
			String fname = "";
			String mname = "";
			String lname = "";
			// With no middle name, the full First Last form is used when the two lengths add up to
			// less than 26, which gives at most 26 characters.
			if (dcIndvCargo.getMidName() == null || "".equalsIgnoreCase(utility.checkForNull(dcIndvCargo.getMidName()).trim()))
			{

				if (utility.checkForNull(dcIndvCargo.getFirstName()).length() + utility.checkForNull(dcIndvCargo.getLastName()).length() < 26)
				{
					record230.setNameLine1(utility.checkForNull(dcIndvCargo.getFirstName()) + " " + utility.checkForNull(dcIndvCargo.getLastName()));
				}
				else
				{
					// Longer names become the first initial, a space and up to 24 characters of
					// the last name. For example, with a first name of 10 characters and a last
					// name of 19, the total is 29, so the line is the first initial plus the full
					// 19-character last name.
					fname = utility.checkForNull(dcIndvCargo.getFirstName()).substring(0, Math.min(utility.checkForNull(dcIndvCargo.getFirstName()).length(), 1));
					lname = utility.checkForNull(dcIndvCargo.getLastName()).substring(0, Math.min(utility.checkForNull(dcIndvCargo.getLastName()).length(), 24));
					record230.setNameLine1(fname + " " + lname);
				}

			}
			else
			{
				// With a middle name, First M Last is used when first and last together are under
				// 24 characters, which gives at most 27 characters.
				if (utility.checkForNull(dcIndvCargo.getFirstName()).length() + utility.checkForNull(dcIndvCargo.getLastName()).length() < 24)
				{
					record230.setNameLine1(utility.checkForNull(dcIndvCargo.getFirstName()) + " " + utility.checkForNull(dcIndvCargo.getMidName()).substring(0, Math.min(utility.checkForNull(dcIndvCargo.getMidName()).length(), 1)) + " " + utility.checkForNull(dcIndvCargo.getLastName()));
				}
				else if (utility.checkForNull(dcIndvCargo.getFirstName()).length() + utility.checkForNull(dcIndvCargo.getLastName()).length() == 24)
				{
					record230.setNameLine1(utility.checkForNull(dcIndvCargo.getFirstName()) + " " + utility.checkForNull(dcIndvCargo.getLastName()));
				}
				else
				{
					// Otherwise the line is the first initial, the middle initial and up to 22
					// characters of the last name, at most 26 characters.
					fname = utility.checkForNull(dcIndvCargo.getFirstName()).substring(0, Math.min(utility.checkForNull(dcIndvCargo.getFirstName()).length(), 1));
					mname = utility.checkForNull(dcIndvCargo.getMidName()).substring(0, Math.min(utility.checkForNull(dcIndvCargo.getMidName()).length(), 1));
					lname = utility.checkForNull(dcIndvCargo.getLastName()).substring(0, Math.min(utility.checkForNull(dcIndvCargo.getLastName()).length(), 22));
					record230.setNameLine1(fname + " " + mname + " " + lname);
				}
			}
			SimpleDateFormat sdfTime = new SimpleDateFormat(DOB_FORMAT);
			// Both the date and the time use the CST zone ID, so the calendar day comes from
			// asOfDate as seen in that zone.
			sdfTime.setTimeZone(TimeZone.getTimeZone(CST));
			record230.setUpdateDate(sdfTime.format(asOfDate.getTime()));
			/*
			 * formatted record type to HHmmss format for creation of update time
			 */
			sdfTime = new SimpleDateFormat(HH_MM_SS);
			sdfTime.setTimeZone(TimeZone.getTimeZone(CST));
			// The update time comes from the clock at the moment the record is built, not from
			// asOfDate.
			record230.setUpdateTime(sdfTime.format(new Timestamp(System.currentTimeMillis())));

			record230.setRecordType(STRING_0230);
			record230.setInstitutionNumber(STRING_00U21);
		}

		// Address fields are filled only when getDcCaseAddress found an address row with a create
		// date; otherwise they stay unset.
		if (casecrg.getCreateDt() != null)
		{
			record230.setAddress1(casecrg.getAddrLine1());
			record230.setAddress2(casecrg.getAddrLine());
			record230.setCity(casecrg.getAddrCity());
			record230.setState(casecrg.getAddrStateCd());
			record230.setZip(casecrg.getAddrZip5());
			record230.setZipArea(casecrg.getAddrZip4());
			// The country is fixed to USA for every address sent.
			record230.setCountry(USA);
		}
		return record230;

	}

	/*
	 * This method is for writting 310 record type into file
	 * 
	 * @param indvId as long
	 * 
	 * @param asOfDate as Timestamp
	 * 
	 * @param inEpcEnrollmentDataCargo as InEpcEnrollmentDataCargo
	 * 
	 * @param jobContext as JobContext
	 * 
	 * @param stepContext as StepContext
	 */
	private InUSBankSend310Record write310RecordType(long indvId, Timestamp asOfDate, InEpcEnrollmentDataCargo inEpcEnrollmentDataCargo, JobContext jobContext, StepContext stepContext)
	{
		InUSBankSend310Record record310 = new InUSBankSend310Record();
		DcIndvCargo dcIndvCargo = getDcIndvDetails(indvId);
		// Phone lookup goes through the individual's current case, so an individual with no case
		// row gets the default home phone below.
		DcPhnDetailsCargo dcPhoneDetails = getPhoneDetails(indvId, asOfDate);

		/* Inserting record in 310 Record */
		if (null != inEpcEnrollmentDataCargo.getEpcAccountNum() && !T.equalsIgnoreCase(Character.toString(inEpcEnrollmentDataCargo.getEpcAccountNum().charAt(0))))
		{
			record310.setCardNumber(E + T + inEpcEnrollmentDataCargo.getEpcAccountNum());
		}
		else
		{
			record310.setCardNumber(E + inEpcEnrollmentDataCargo.getEpcAccountNum());
		}

		// formatted record type to YYYYMMDD format for creation of update date
		SimpleDateFormat sdfTime = new SimpleDateFormat(DOB_FORMAT);
		sdfTime.setTimeZone(TimeZone.getTimeZone(CST));
		record310.setUpdateDate(sdfTime.format(asOfDate.getTime()));
		sdfTime = new SimpleDateFormat(HH_MM_SS);
		sdfTime.setTimeZone(TimeZone.getTimeZone(CST));
		record310.setUpdateTime(sdfTime.format(new Timestamp(System.currentTimeMillis())));
		// Unlike the 230 record, the record type and institution number here are set whether or
		// not the individual row was found.
		record310.setRecordType(STRING_0310);
		record310.setInstitutionNumber(STRING_00U21);
		// An empty or null phone number falls back to the PRIMARY_HOME_PHONE constant.
		if (null != dcPhoneDetails.getPhnNum() && StringUtils.isNotEmpty(dcPhoneDetails.getPhnNum()))
		{
			record310.setPrimaryHomePhone(dcPhoneDetails.getPhnNum());
		}
		else
		{
			record310.setPrimaryHomePhone(PRIMARY_HOME_PHONE);
		}
		// The business phone is always the fixed constant.
		record310.setPrimaryBusinessPhone(PRIMARY_BUSINESS_PHONE);
		// The SSN goes through new Long and is zero-padded to nine digits, so 12345678 becomes
		// 012345678.
		record310.setPrimarySsn(String.format("%09d", new Long(dcIndvCargo.getSsn())));
		// The birth date is passed on as stored, without the date formatting used for the update
		// date.
		record310.setPrimaryBirthDate(dcIndvCargo.getDobDt());
		return record310;
	}

	/**
	 * This method is for get indv details based on indvId.
	 * 
	 * @param indvId
	 *            as long.
	 * @return the DcIndvCargo.
	 */
	private DcIndvCargo getDcIndvDetails(long indvId)
	{
		// The probe cargo is also the fallback result: on error or no match the caller gets it
		// back with only the id set.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setIndvId(indvId);
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		try
		{
			// Only the first returned row is used.
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdCurRowCache", new Object[] { dcIndvCargo });

		}
		catch (FrameworkException | ApplicationException e)
		{
			LOGGER.error("Error in getDcIndvDetails()", e);
			recordException("Error in getDcIndvDetails", e.getMessage());
		}
		if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0)
		{
			dcIndvCargo = dcIndvCargoArray[0];
		}
		return dcIndvCargo;

	}

	/**
	 * This method is for getting DcCaseAddresses details.
	 * 
	 * @param indvId
	 *            as long
	 * @param asOfDate
	 *            as Timestamp
	 * @return the DcCaseAddressesCargo
	 */
	private DcCaseAddressesCargo getDcCaseAddress(long indvId, Timestamp asOfDate)
	{

		// Two-step lookup: the individual's current case row as of the run date gives the case
		// number, and that case's current addresses are then read.
		DcCaseIndividualCargo dcCaseIndividual = new DcCaseIndividualCargo();
		dcCaseIndividual.setIndvId(indvId);
		dcCaseIndividual.setEffBeginDt(asOfDate);
		DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] dcCaseIndividualArray = null;
		DcCaseAddressesCargo dcCaseAddressCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCargo[] dcCaseAddressCargoArray = null;
		DcCaseAddressesCollection dcCaseAddressCollection = new DcCaseAddressesCollection();
		try
		{
			dcCaseIndividualArray = (DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByIndvIdCurRow", new Object[] { dcCaseIndividual });
			if (dcCaseIndividualArray != null && dcCaseIndividualArray.length > 0)
			{
				// Only the first case row is used for the case number.
				dcCaseAddressCargo.setCaseNum(dcCaseIndividualArray[0].getCaseNum());
				dcCaseAddressCargo.setEffBeginDt(asOfDate);
				dcCaseAddressCargoArray = (DcCaseAddressesCargo[]) dcCaseAddressCollection.select("findByCaseNoCurrentForUSBank", new Object[] { dcCaseAddressCargo });
				if (dcCaseAddressCargoArray != null && dcCaseAddressCargoArray.length > 0)
				{
					// The first address with type MA is returned at once; otherwise the last row
					// in the array wins. For example, rows RA, OT give OT, and rows RA, MA, OT
					// give MA.
					for (DcCaseAddressesCargo tempCargo : dcCaseAddressCargoArray)
					{
						if ("MA".equals(tempCargo.getAddrTypeCd()))
						{

							dcCaseAddressCargo = tempCargo;
							return dcCaseAddressCargo;
						}
						else
						{
							dcCaseAddressCargo = tempCargo;

						}
					}
				}
			}
		}
		catch (FrameworkException | ApplicationException e)
		{
			LOGGER.error("Error while querying DcCaseAddresses", e);
			recordException("Error while querying DcCaseAddresses", e.getMessage());
		}
		// With no case row or no address, this is the blank cargo built above, with only the case
		// number and date set if a case was found.
		return dcCaseAddressCargo;
	}

	/**
	 * This method is for getting phone details.
	 * 
	 * @param indvId
	 * @param asOfDate
	 * @return the DcPhnDetailsCargo.
	 */
	private DcPhnDetailsCargo getPhoneDetails(long indvId, Timestamp asOfDate)
	{
		DcPhnDetailsCargo phoneDetails = new DcPhnDetailsCargo();
		DcCaseIndividualCargo caseCargo = getCaseDetails(indvId, asOfDate);
		// When no case row is found, the case number is whatever the blank probe cargo holds.
		long caseNum = caseCargo.getCaseNum();
		DcPhnDetailsCargo[] phoneDetailsArray = null;
		DcPhnDetailsCollection dcPhoneDetailsCollection = new DcPhnDetailsCollection();
		try
		{
			// Phones are looked up by case number alone, and the first row returned is used.
			phoneDetailsArray = (DcPhnDetailsCargo[]) dcPhoneDetailsCollection.select("findByCaseNum", new Object[] { caseNum });

		}
		catch (FrameworkException | ApplicationException e)
		{

			LOGGER.error("Error while querying DcCaseIndividual", e);
			recordException("Error while querying DcCaseIndividual", e.getMessage());
		}
		if (phoneDetailsArray != null && phoneDetailsArray.length > 0)
		{
			phoneDetails = phoneDetailsArray[0];
		}
		return phoneDetails;

	}

	/**
	 * This method is for getting caseIndividual details.
	 * 
	 * @param indvId
	 * @param asOfDate
	 * @return the DcCaseIndividualCargo.
	 */
	private DcCaseIndividualCargo getCaseDetails(long indvId, Timestamp asOfDate)
	{
		DcCaseIndividualCargo dcCaseIndividual = new DcCaseIndividualCargo();
		dcCaseIndividual.setIndvId(indvId);
		dcCaseIndividual.setEffBeginDt(asOfDate);
		DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] dcCaseIndividualArray = null;
		try
		{
			// Same current-row query as the first step of getDcCaseAddress; on error or no match
			// the probe cargo is returned.
			dcCaseIndividualArray = (DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByIndvIdCurRow", new Object[] { dcCaseIndividual });
		}
		catch (FrameworkException | ApplicationException e)
		{
			LOGGER.error("Error while querying DcCaseIndividual", e);
			recordException("Error while querying DcCaseIndividual", e.getMessage());
		}
		if (dcCaseIndividualArray != null && dcCaseIndividualArray.length > 0)
		{
			dcCaseIndividual = dcCaseIndividualArray[0];
		}
		return dcCaseIndividual;


	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO#writeOnToFile(gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput, java.lang.String, gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo)
	 */
	@Override
	public void writeOnToFile(InUSBankDemographicSendOutput outputObject, String fileName, NGBatchJobSummaryVo nGBatchJobSummaryVo)
	{
		try
		{
			Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
			// The writer is built from the output file name, the stream name in the BeanIO mapping
			// file and UTF-8 encoding.
			BeanIOItemWriter writer = new BeanIOItemWriter(fileName, STREAM, MAPPING_FILE, "UTF-8", true);
			InUSBankSendHeaderTrailerRecord headerRecord = new InUSBankSendHeaderTrailerRecord();
			InUSBankSendHeaderTrailerRecord trailerRecord = new InUSBankSendHeaderTrailerRecord();

			/* used to append first record for header part */
			headerRecord.setRecordType("0000");
			// Uses the asOfDate field, so this only has a value once getTriggersForUSBankTANF has
			// run on this instance.
			headerRecord.setUpdateDate(asOfDate);
			SimpleDateFormat sdfTime = new SimpleDateFormat(HH_MM_SS);
			sdfTime.setTimeZone(TimeZone.getTimeZone(CST));
			headerRecord.setUpdateTime(sdfTime.format(new Timestamp(System.currentTimeMillis())));

			trailerRecord.setRecordType("9999");
			trailerRecord.setUpdateDate(asOfDate);
			// The trailer reads the clock separately, so its time can be a second later than the
			// header's.
			trailerRecord.setUpdateTime(sdfTime.format(new Timestamp(System.currentTimeMillis())));

			// A null output writes no file at all, not even a header and trailer.
			if (outputObject != null)
			{
				List<Object> records = new ArrayList<>();
				// File order is the header, then all 230 records, then all 310 records, then the
				// trailer.
				records.add(headerRecord);
				if (outputObject.getRecordType230() != null && !outputObject.getRecordType230().isEmpty())
				{
					records.addAll(outputObject.getRecordType230());
				}
				if (outputObject.getRecordType310() != null && !outputObject.getRecordType310().isEmpty())
				{
					records.addAll(outputObject.getRecordType310());
				}
				records.add(trailerRecord);
				// Always true here, because the header and trailer were just added.
				if (!records.isEmpty())
				{
					writer.open(null);
					try
					{
						writer.writeItems(records);
					}
					finally
					{
						// The writer is closed even when writing fails; that failure then reaches
						// the outer catch.
						writer.close();
					}
					if (countMap.containsKey("Total number of records written to file"))
					{
						// The count includes the header and trailer, so three 230 records and two
						// 310 records give 7.
						countMap.put("Total number of records written to file", (long) records.size());
					}
				}
				nGBatchJobSummaryVo.setCountDetailMap(countMap);
			}

		}
		catch (Exception e)
		{
			LOGGER.error("Error while writing to file", e);
			recordException("Error while writing to file", e.getMessage());
			// Every failure is rethrown as an unchecked IllegalStateException after being
			// recorded, so the step fails instead of carrying on.
			throw new IllegalStateException("Error while writing to file", e);
		}

	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO#updateTriggers(gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput, java.sql.Timestamp, javax.batch.runtime.context.JobContext, javax.batch.runtime.context.StepContext)
	 */
	@Override
	public void updateTriggers(InUSBankDemographicSendOutput inputList, Timestamp asOfDate, JobContext jobContext, StepContext stepContext)
	{
		// From here on, recordException and the trigger update user use the job name.
		jobId = jobContext.getJobName();
        InTriggerTableCollection triggerCollection = new InTriggerTableCollection();
		// A null input skips straight to the update, which then runs on an empty collection.
		if (inputList != null && (!inputList.getUniqueIndvMap().isEmpty()))
		{	
			Map<Long, List<InTriggerTableCargo>> triggerListBasedOnIndvId = inputList.getUniqueIndvMap();
			Iterator<Long> itr = triggerListBasedOnIndvId.keySet().iterator();
			while (itr.hasNext())
			{
				List<InTriggerTableCargo> tempList = triggerListBasedOnIndvId.get(itr.next());
				long indvId = 0;
				// Every trigger is stamped, whether flagged Y or X, with update and end dates
				// equal to the run date and the job name as the updating user.
				for (InTriggerTableCargo tempCargo : tempList)
				{
					indvId = tempCargo.getIndvId();
					tempCargo.setUpdateDt(asOfDate);
					tempCargo.setEndDt(asOfDate);
					tempCargo.setUpdateUserId(jobId);
				}
				// Looks the list up again by the id of its last cargo, which is the same key whose
				// list was just stamped.
				triggerCollection.addAll(triggerListBasedOnIndvId.get(indvId));
			}
		}
		try
		{
			// All collected triggers are written in one update call; a failure is recorded and not
			// rethrown.
			triggerCollection.update();
		}
		catch (ApplicationException | FrameworkException e)
		{
			LOGGER.error("Error while updating trigger table", e);
			recordException("Error while updating trigger table", e.getMessage());
		}

	}

	/**
	 * This method is for checking if trigger code present in the List memoryTriggerList or not.
	 * 
	 * @param memoryTriggerList
	 *            as List<InTriggerTableCargo>.
	 * @param currentTriggerRecord
	 *            as InTriggerTableCargo.
	 * @return the boolean.
	 */
	private boolean isSameTriggerCodeRecordPresentInList(List<InTriggerTableCargo> memoryTriggerList, InTriggerTableCargo currentTriggerRecord)
	{
		boolean gateKeeper = false;
		for (InTriggerTableCargo temptriggerRecord : memoryTriggerList)
		{
			// The comparison ignores case and scans the whole list without stopping at the first
			// match.
			if (temptriggerRecord.getTriggerCd().equalsIgnoreCase(currentTriggerRecord.getTriggerCd()))
			{
				gateKeeper = true;
			}
		}
		return gateKeeper;
	}

	/**
	 * Record exception.
	 * 
	 * @param error
	 *            the error.
	 * @param detailedError
	 *            the detailed error.
	 */
	private void recordException(String error, String detailedError)
	{
		try
		{
			// Uses the jobId and asOfDate fields as they are at call time; the zeros, the empty
			// string and BODY are passed unchanged.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L, INSndUSBankTANFBOImpl.class.getSimpleName(), "", error, detailedError, jobId, "BODY", 0, true);
		}
		catch (GenericBatchException e)
		{
			// A failure to store the exception record is only logged, so the calling method
			// carries on.
			LOGGER.error("ERROR in write Exception()", e);
		}
	}

}
