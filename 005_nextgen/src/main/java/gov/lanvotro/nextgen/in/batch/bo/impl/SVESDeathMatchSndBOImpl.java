package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.in.batch.beanio.record.SVESDeathMatchReqSndRecord;
import gov.lanvotro.nextgen.in.batch.bo.SVESDeathMatchSndBO;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndInput;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndOutput;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * Implementation class of SVESDeathMatchSndBO.
 * 
 */
@Named
public class SVESDeathMatchSndBOImpl implements SVESDeathMatchSndBO {

	/** The Constant BODY. */
	private static final String BODY = "BODY";

	/** The in util. */
	private static INUtility inUtil = new INUtility();

	/** The Constant SDTM. */
	private static final String SDTM = "SDTM";

	/** The Constant TECH_EXCEPTION. */
	private static final String TECH_EXCEPTION = "TECH002";
	
	/**
	 * Formats the given timestamp as MMddyyyy.
	 *
	 * @param asOfDate the as of date
	 * @return the formatted date
	 */
	public static String getAsOfDate(Timestamp asOfDate) {
		// The cast needs the default locale to yield a GregorianCalendar. Formatting uses the
		// default time zone and always gives 8 characters: two-digit month, two-digit day,
		// four-digit year.
		GregorianCalendar cal = (GregorianCalendar) Calendar.getInstance();
        cal.setTime(asOfDate);
        Date yearFirstDate = cal.getTime();
        DateFormat df = new SimpleDateFormat("MMddyyyy");
        String yearFirstDateStr = df.format(yearFirstDate);
		return yearFirstDateStr;
	}
	
	/**
	 * Checks if is details validated.
	 *
	 * @param sVESDeathMatchInput
	 *            the s VES death match input
	 * @return true, if is details validated
	 */
	private static boolean isIndvValidated(
			SVESDeathMatchDlyReqSndInput sVESDeathMatchInput) {
		// Only the first individual row is checked. An SSN of 0 counts as missing, and an empty
		// list fails validation.
		boolean detailsValidated = false;

		if (sVESDeathMatchInput.getDcIndvCargoList() != null
				&& sVESDeathMatchInput.getDcIndvCargoList().size() > 0) {
			DcIndvCargo dcIndiv = sVESDeathMatchInput.getDcIndvCargoList()
					.get(0);
			if ((dcIndiv.getSsn() != 0)
					&& (StringUtils.isNotEmpty(dcIndiv.getDob()))
					&& StringUtils.isNotEmpty(dcIndiv.getLastName())) {

				detailsValidated = true;

			}
		}

		return detailsValidated;
	}

	/**
	 * Sets the param in trigger table.
	 *
	 * @param inTriggerTableCargotemp
	 *            the in trigger table cargotemp
	 * @param processFlag
	 *            the process flag
	 * @param userID
	 *            the user ID
	 * @param asOfDate
	 *            the as of date
	 * @param asOfDateTSNow
	 *            the as of date TS now
	 */
	private static void setParamInTriggerTable(
			InTriggerTableCargo inTriggerTableCargotemp, char processFlag,
			String userID, Timestamp asOfDate, Timestamp asOfDateTSNow) {

		// The end date is the run date, while the update timestamp is the separate "now" value.
		inTriggerTableCargotemp.setProcessFlag(processFlag);
		inTriggerTableCargotemp.setUpdateUserId(userID);
		inTriggerTableCargotemp.setEndDt(asOfDate);
		inTriggerTableCargotemp.setUpdateDt(asOfDateTSNow);
	}

	/**
	 * Creates the SVES death match snd input list.
	 *
	 * @param asOfDate the as of date
	 * @param pageSize the page size
	 * @param startAfterValue the start after value
	 * @param jobContext the job context
	 * @param fromValue the from value
	 * @param toValue the to value
	 * @param summaryVo the summary vo
	 * @param stepContext the step context
	 * @throws GenericBatchException the generic batch exception
	 * @throws Exception the exception
	 */
	@Override
	public List<SVESDeathMatchDlyReqSndInput> createSVESDeathMatchSndInputList(
			Timestamp asOfDate, int pageSize, Long startAfterValue,long fromValue,
			long toValue,NGBatchJobSummaryVo summaryVo,JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception {
		
		// Triggers are grouped into one input per individual. The LinkedHashMap keeps the order in
		// which each individual was first read.
		String jobName = jobContext.getJobName();
		List<SVESDeathMatchDlyReqSndInput> sVESDeathMatchSndInputList = new ArrayList<SVESDeathMatchDlyReqSndInput>();
		List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
		List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
		Map<Long, SVESDeathMatchDlyReqSndInput> sVESDeathMatchInputMap = new LinkedHashMap<Long, SVESDeathMatchDlyReqSndInput>();

		try {

			// The sequence number is always 0 from this caller.
			inTriggerTableCargoList = getInTriggerTableCargoList(asOfDate,pageSize,startAfterValue,fromValue,toValue,0);

			for (InTriggerTableCargo tempCargo : inTriggerTableCargoList) {

				// Later triggers for the same individual join the existing input; processRecord
				// treats every trigger after the first as a duplicate.
				if (sVESDeathMatchInputMap.containsKey(tempCargo.getIndvId())) {
					SVESDeathMatchDlyReqSndInput sVESVerfSSNReqSndInput = sVESDeathMatchInputMap
							.get(tempCargo.getIndvId());
					sVESVerfSSNReqSndInput.getInTriggerTableCargoList().add(
							tempCargo);
				} else {
					SVESDeathMatchDlyReqSndInput sVEReqSndInput = new SVESDeathMatchDlyReqSndInput();
					sVEReqSndInput.setIndvId(tempCargo.getIndvId());
					sVEReqSndInput.getInTriggerTableCargoList().add(tempCargo);
					sVESDeathMatchInputMap.put(tempCargo.getIndvId(),
							sVEReqSndInput);
				}
			}

			// The individual lookup runs only when at least one trigger was read.
			if (!sVESDeathMatchInputMap.keySet().isEmpty()) {
				Set<Long> indvIDSet = new LinkedHashSet<Long>();
				indvIDSet.addAll(sVESDeathMatchInputMap.keySet());
				dcIndvCargoList = getDcIndvCargoList(indvIDSet);
			}

			// get() relies on every returned row belonging to an individual in the map, since the
			// lookup was made with exactly those ids.
			for (DcIndvCargo dcIndvCargoTemp : dcIndvCargoList) {
				SVESDeathMatchDlyReqSndInput sVESDeathMatchSndInput = sVESDeathMatchInputMap
						.get(dcIndvCargoTemp.getIndvId());
				sVESDeathMatchSndInput.getDcIndvCargoList().add(
						dcIndvCargoTemp);
			}

			// Individuals with no current row keep an empty list, and processRecord then marks
			// their first trigger 'X'.
			sVESDeathMatchSndInputList.addAll(sVESDeathMatchInputMap.values());
			summaryVo.updateCountMap("Total number of triggers read",inTriggerTableCargoList.size());
		}
		catch(Exception e){
			summaryVo.updateCountMap("Number of Exceptions Written");
			long executionId = jobContext.getExecutionId();
			long stepExecutionId = stepContext.getStepExecutionId();
			final String simpleName = this.getClass().getSimpleName();
			NGExceptionHandler.insertExceptionRecord(jobName,
                    asOfDate, executionId,stepExecutionId,
                    simpleName, INUtility.getExceptionCode("IN-SENDM-DLY-2"), INUtility.getExceptionDescription("IN-SENDM-DLY-2") , 
                    INUtility.getExceptionCode("IN-SENDM-DLY-2")+e, jobName.replace("-", ""),BODY,0, false);
		}

		return sVESDeathMatchSndInputList;
	}

	/**
	 * Gets the dc indv cargo list.
	 *
	 * @param indvIdList the indv id list
	 * @return the dc indv cargo list
	 * @throws FrameworkException the framework exception
	 * @throws ApplicationException the application exception
	 */
	@Override
	public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIdList)
			throws FrameworkException, ApplicationException {

		Object[] parms = new Object[] { indvIdList };
		DcIndvCollection indvColl = new DcIndvCollection();
		// The whole id set is passed as a single query parameter, so there is one query per chunk
		// rather than per individual.
		DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) indvColl.select("findByIndvIdCurRow", parms);
		return new ArrayList<DcIndvCargo>(Arrays.asList(dcIndvArray));
	}

	/**
	 * Gets the in trigger table cargo list.
	 *
	 * @param asOfDate the as of date
	 * @param pageSize the page size
	 * @param startAfterValue the start after value
	 * @param fromValue the from value
	 * @param toValue the to value
	 * @param sequenceNum the sequence num
	 * @return the in trigger table cargo list
	 * @throws FrameworkException the framework exception
	 * @throws ApplicationException the application exception
	 */
	@Override
	public List<InTriggerTableCargo> getInTriggerTableCargoList(Timestamp asOfDate ,int pageSize, Long startAfterValue,long fromValue,
			long toValue,long sequenceNum)throws FrameworkException, ApplicationException {

		InTriggerTableCollection inTriggerTblColl = new InTriggerTableCollection();
		InTriggerTableCargo inTriggerTblCargo = new InTriggerTableCargo();
		inTriggerTblCargo.setInterfaceNameCd(SDTM);
		inTriggerTblCargo.setBeginDt(asOfDate);

		// The order of these parameters must match what the named query expects.
		Object[] params = new Object[] { inTriggerTblCargo,pageSize,startAfterValue,fromValue,toValue,sequenceNum };

		InTriggerTableCargo[] inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTblColl.select(
				"findByINTR_NAME_CD_SDTM", params);

		return new ArrayList<InTriggerTableCargo>(
				Arrays.asList(inTriggerTableCargos));


	}

	/**
	 * Gets the list of unique indv id.
	 *
	 * @param asOfDate the as of date
	 * @return the list of unique indv id
	 * @throws FrameworkException the framework exception
	 * @throws ApplicationException the application exception
	 */
	@Override
	public List<Long> getListOfUniqueIndvId(Timestamp asOfDate)
			throws FrameworkException, ApplicationException {
		List<Long> indvIdList = new ArrayList<Long>();
		InTriggerTableCollection inTriggerTblColl = new InTriggerTableCollection();
		InTriggerTableCargo inTriggerTblCargo = new InTriggerTableCargo();
		inTriggerTblCargo.setInterfaceNameCd(SDTM);
		inTriggerTblCargo.setBeginDt(asOfDate);

		Object[] params = new Object[] { inTriggerTblCargo };

		InTriggerTableCargo[] inTriggerTableCargos = null;

		inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTblColl.select("findUniqueIndvId",
				params);

		for (InTriggerTableCargo tempCargo : inTriggerTableCargos) {
			indvIdList.add(tempCargo.getIndvId());
		}

		return indvIdList;

	}

	/**
	 * Process record.
	 *
	 * @param sVESDeathMatchInput the s VES death match input
	 * @param userID the user ID
	 * @param jobID the job ID
	 * @param asOfDate the as of date
	 * @param asOfDateTSNow the as of date TS now
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param summaryVo the summary vo
	 * @return the s VES death match dly req snd output
	 * @throws GenericBatchException the generic batch exception
	 * @throws Exception the exception
	 */
	@Override
	public SVESDeathMatchDlyReqSndOutput processRecord(
			SVESDeathMatchDlyReqSndInput sVESDeathMatchInput, String userID,
			String jobID, Timestamp asOfDate, Timestamp asOfDateTSNow,JobContext jobContext,
			StepContext stepContext,NGBatchJobSummaryVo summaryVo) throws GenericBatchException, Exception {

		// The trigger list must be non-empty, because get(0) below fails otherwise.
		SVESDeathMatchDlyReqSndOutput sVESDeathMatchOutput = new SVESDeathMatchDlyReqSndOutput();
		List<InTriggerTableCargo> inTriggerTableCargoListOut = new ArrayList<InTriggerTableCargo>();
		sVESDeathMatchOutput
				.setInTriggerTableCargoList(inTriggerTableCargoListOut);
		String err = "";
		InTriggerTableCargo firstInTriggerTableCargo = sVESDeathMatchInput
				.getInTriggerTableCargoList().get(0);

		// Validation must come first: it guarantees the individual list is non-empty before the
		// death-date branch calls get(0).
		if (!isIndvValidated(sVESDeathMatchInput)) {
			setParamInTriggerTable(firstInTriggerTableCargo, 'X', userID,
					asOfDate, asOfDateTSNow);
			err = "SSN, Last Name, or Date of Birth Missing for Individual";
			summaryVo.updateCountMap("Number of Exceptions Written");
			long executionId = jobContext.getExecutionId();
			long stepExecutionId = stepContext.getStepExecutionId();
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
					executionId,stepExecutionId,"SVESDeathMatchDlyReqProcessor", 
					INUtility.getExceptionCode("IN-SENDM-DLY-3"),err,
					INUtility.getExceptionDescription("IN-SENDM-DLY-3")+sVESDeathMatchInput.getIndvId(), userID, BODY, 0, true);
	    }
		else if ((sVESDeathMatchInput.getDcIndvCargoList().get(0)).getDeathDt() != null) {

			err = "Date of Death Present for Individual";
			setParamInTriggerTable(firstInTriggerTableCargo, 'X', userID,
					asOfDate, asOfDateTSNow);
			summaryVo.updateCountMap("Number of Exceptions Written");
			long executionId = jobContext.getExecutionId();
			long stepExecutionId = stepContext.getStepExecutionId();
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
					executionId,stepExecutionId,"SVESDeathMatchDlyReqProcessor", 
					INUtility.getExceptionCode("IN-SENDM-DLY-4"),err,
					INUtility.getExceptionDescription("IN-SENDM-DLY-4")+sVESDeathMatchInput.getIndvId(), userID, BODY, 0, true);
	    }
		else {
	    	// setFileParam records its own exceptions and rethrows them, so this trigger is
	    	// marked 'Y' only when a record was set, and 'X' otherwise.
	    	try {
	    	setFileParam(sVESDeathMatchInput, sVESDeathMatchOutput, jobID, asOfDate, summaryVo,jobContext, stepContext);
	        setParamInTriggerTable(firstInTriggerTableCargo, 'Y', userID, asOfDate, asOfDateTSNow);
	    	summaryVo.updateCountMap("Number of triggers processed");
	    	} catch (Exception e) {
	    		setParamInTriggerTable(firstInTriggerTableCargo, 'X', userID, asOfDate, asOfDateTSNow);
	    	}
	    }

		// The first trigger is always written back with whichever flag was set above. Every other
		// trigger for the individual is flagged 'X' and counted as a duplicate.
		inTriggerTableCargoListOut.add(firstInTriggerTableCargo);
		for(int i=1;i<sVESDeathMatchInput.getInTriggerTableCargoList().size();i++){
			InTriggerTableCargo inTriggerTableCargo = sVESDeathMatchInput.getInTriggerTableCargoList().get(i);
			setParamInTriggerTable(inTriggerTableCargo, 'X', userID, asOfDate, asOfDateTSNow);
			inTriggerTableCargoListOut.add(inTriggerTableCargo);
			summaryVo.updateCountMap("Total number of duplicate records");
		}

	    return sVESDeathMatchOutput;
    }

	/**
	 * Sets the file param.
	 *
	 * @param sVESDeathMatchInput the s VES death match input
	 * @param sVESDeathMatchOutput the s VES death match output
	 * @param jobID the job ID
	 * @param asOfDate the as of date
	 * @param summaryVo the summary vo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @throws GenericBatchException the generic batch exception
	 * @throws Exception the exception
	 */
	private void setFileParam(SVESDeathMatchDlyReqSndInput sVESDeathMatchInput,
			SVESDeathMatchDlyReqSndOutput sVESDeathMatchOutput, String jobID,
			Timestamp asOfDate,NGBatchJobSummaryVo summaryVo,JobContext jobContext,
			StepContext stepContext) throws GenericBatchException, Exception {

		DcIndvCargo dcIndvCargo = sVESDeathMatchInput.getDcIndvCargoList().get(0);

		SVESDeathMatchReqSndRecord sVESDeathMatchRecord = new SVESDeathMatchReqSndRecord();

		try {
			
			// The SSN is formatted to width 9 and parsed back to int. Any 9-digit value fits,
			// since 999999999 is below Integer.MAX_VALUE, but leading zeros do not survive as int.
			sVESDeathMatchRecord.setSsn(Integer.parseInt(inUtil.formatNumber(
					dcIndvCargo.getSsn(),9)));

			final String lastName = FwSecurityUtil
					.patternCheckApostrophe(dcIndvCargo.getLastName());

			// Field widths are 19 for last name, 12 for first name and 1 for middle initial. The
			// apostrophe check is applied only to the first and last names.
			sVESDeathMatchRecord.setLastName(inUtil.formatString(lastName, 19));

			// With a null middle name, the middle initial is left unset.
			if (null != dcIndvCargo.getMidName()) {
				sVESDeathMatchRecord.setMiddleInitial(inUtil.formatString(
						dcIndvCargo.getMidName(), 1));
			}
			final String firstName = FwSecurityUtil
					.patternCheckApostrophe(dcIndvCargo.getFirstName());

			sVESDeathMatchRecord.setFirstName(inUtil.formatString(firstName,12));

			sVESDeathMatchRecord.setDateOfBirth(dcIndvCargo.getDobDt());

			// A gender code of 0 is treated as no value, so sex is left unset.
			if (0 != dcIndvCargo.getGenderCd()) {
				sVESDeathMatchRecord.setSex(dcIndvCargo.getGenderCd() + "");
			}

			sVESDeathMatchRecord.setStateAgencyCD("035");
			sVESDeathMatchRecord.setCategoryOfAssist("F");
			
            StringBuffer excRequestData = new StringBuffer();
            // The request data is "1IEDS" plus the 8-character run date, 13 characters in all.
            excRequestData.append("1IEDS").append(getAsOfDate(asOfDate));
            sVESDeathMatchRecord.setExcRequestData(excRequestData.toString());
            sVESDeathMatchRecord.setVerfAccNum("35BB5EN");
		
			// The record is attached only if every field above was set without an exception.
			sVESDeathMatchOutput.setSVESDeathMatchRecord(sVESDeathMatchRecord);
			summaryVo.updateCountMap("Total Number of Records Written in the File");
		}catch (Exception e) {
			summaryVo.updateCountMap("Number of Exceptions Written");
			long executionId = jobContext.getExecutionId();
			long stepExecutionId = stepContext.getStepExecutionId();
			final String simpleName = this.getClass().getSimpleName();
			NGExceptionHandler.insertExceptionRecord(jobID,
	                    asOfDate, executionId,stepExecutionId,
	                    simpleName, INUtility.getExceptionCode("IN-SENDM-DLY-5"), INUtility.getExceptionDescription("IN-SENDM-DLY-5") , 
	                    INUtility.getExceptionDescription("IN-SENDM-DLY-5")+e, jobID.replace("-", ""),BODY,0, false);
			throw e;
		}
	}

	/**
	 * Write.
	 *
	 * @param sVESDeathMatchReqSndOutputList the s VES death match req snd output list
	 * @throws GenericRunTimeException the generic run time exception
	 * @throws GenericValidationException the generic validation exception
	 */
	@Override
	public void write(
			List<SVESDeathMatchDlyReqSndOutput> sVESDeathMatchReqSndOutputList)
			throws GenericRunTimeException, GenericValidationException {

		// The triggers of all outputs in the chunk go into one list and are saved with a single
		// update call.
		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		List<InTriggerTableCargo> inTriggerTableCargoListTemp = new ArrayList<InTriggerTableCargo>();

		for(Object obj : sVESDeathMatchReqSndOutputList){
			// Every element must be an SVESDeathMatchDlyReqSndOutput, otherwise the cast throws.
			SVESDeathMatchDlyReqSndOutput sVESVerfSSNReqSndOutput = (SVESDeathMatchDlyReqSndOutput)obj;
			inTriggerTableCargoListTemp.addAll(sVESVerfSSNReqSndOutput
					.getInTriggerTableCargoList());
		}

		inTriggerTableCollection.update(inTriggerTableCargoListTemp);

	}

}
