/*
 * Works out the month range that an MA eligibility run covers, for the case and then for each
 * program. detCaseMinMaxMonthsMA picks the start and end dates. They come from caller-supplied
 * dates, or from the case's first data change and the requested run months, with SSI batch
 * eligibility dates overriding the run months. The date module builds the payment spans from these
 * dates and returns the min and max months. detProgramMinMaxMonthsMA then lets the date module set
 * each program's min and max month. It adjusts spans for SSI-triggered and long batch runs, and
 * checks that some span covers at least one month. minCaseChangeDt and mAPaymentSpan are set by
 * the case-level call and read by the program-level call, so the case-level call must run first.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgValidator;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.Map;

public class MAEgProgramSpanControl
{
	private MAEgDataHandler mAEgDataHandler = null;
	private MAEgDataReader mAEgDataReader = null;
	private MAEgDateModule mAEgDateModule = null;
	private String caseRunMode = null;
	private long caseNum = 0;
	/**
	 * Set only when no input dates are supplied; while it is null, detProgramMinMaxMonthsMA skips
	 * the 12-month batch cap.
	 */
	private Timestamp minCaseChangeDt = null;
	/**
	 * maxToDt and maxFromDt are filled only from the run or SSI months and are otherwise passed to
	 * detPaymentSpanNewMA as null.
	 */
	private Timestamp maxToDt = null;
	private Timestamp maxFromDt = null;
	/**
	 * Built by detCaseMinMaxMonthsMA and read by validateProgramSpansMA; the setter can replace it
	 * between the two calls.
	 */
	private MAPaymentSpan[] mAPaymentSpan = null;

	public MAEgProgramSpanControl(MAEgDateModule _mAEgDateModule, MAEgDataReader _mAEgDataReader,
								  String _caseRunMode, long _caseNum, MAEgDataHandler _mAEgDataHandler)
	{
		mAEgDateModule = _mAEgDateModule;
		mAEgDataReader = _mAEgDataReader;
		caseRunMode = _caseRunMode;
		caseNum = _caseNum;
		mAEgDataHandler = _mAEgDataHandler;
	}

	public Timestamp[] detCaseMinMaxMonthsMA(Timestamp[] tsInputDates,
											 DcCaseProgramCargo[] dcCaseProgramCargo,
											 DcCasesCargo dcCasesCargo,
											 Map<String, Object> answer,
											 boolean isOtherProgramsInCaseNotClosed)
		throws EDBCException, GenericValidationException
	{
		EDBCLogger.debug("detCaseMinMaxMonthsMA START");
		Timestamp tsRunEDBCFromDate = null;
		// Every run month is moved to the first day of its month, so a date of the 17th covers
		// that whole month.
		if(answer.get("EDBC_RUN_FOR_MONTH") != null)
			tsRunEDBCFromDate =  DateComparisons.getFirstDayOfDate((Timestamp)answer.get("EDBC_RUN_FOR_MONTH"));

		Timestamp tsRunEDBCToDate = null;
		if(answer.get("EDBC_RUN_TO_MONTH") != null)
			tsRunEDBCToDate =  DateComparisons.getFirstDayOfDate((Timestamp)answer.get("EDBC_RUN_TO_MONTH"));
		// SSI batch eligibility dates take precedence over the requested run months
		if(answer.get("SSI_BATCH_ELIGIBILITY_PRESENT") != null &&
				(Boolean)answer.get("SSI_BATCH_ELIGIBILITY_PRESENT"))
		{
			if(answer.get("SSI_BATCH_ELIGIBILITY_START_DT") != null)
				tsRunEDBCFromDate =  DateComparisons.getFirstDayOfDate((Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_START_DT"));

			if(answer.get("SSI_BATCH_ELIGIBILITY_END_DT") != null)
				tsRunEDBCToDate =  DateComparisons.getFirstDayOfDate((Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_END_DT"));

		}
		// Caller-supplied dates skip the case-change lookup and leave the three date fields
		// unchanged; tsInputDates must have at least one element.
		if(tsInputDates[0] != null)
		{
			mAEgDateModule.setTsInputDates(tsInputDates);
		}
		else
		{
			DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;
			EDBCLogger.debug("detCaseMinMaxMonthsMA-->getDcCaseDataChangeCargoMA");
			dcCaseDataChangeCargo = mAEgDataReader.getDcCaseDataChangeCargoMA(caseNum);
			if(dcCaseDataChangeCargo != null && dcCaseDataChangeCargo.length > 0)
			{
				// Only the first change record is used, and a change dated after the run date is
				// dropped, so the case then has no minimum change date.
				if(dcCaseDataChangeCargo[0].getCsDataChgFromDt() != null)
				{
					minCaseChangeDt = dcCaseDataChangeCargo[0].getCsDataChgFromDt();
					if(DateComparisons.dateGTDateInTimestamp(minCaseChangeDt, mAEgDateModule.getRunDt()))
					{
						minCaseChangeDt = null;
					}
				}
			}

			// A requested from-month replaces any change date found above.
			if(tsRunEDBCFromDate != null)
				minCaseChangeDt = tsRunEDBCFromDate;

			if(tsRunEDBCFromDate != null)
				maxFromDt = tsRunEDBCFromDate;

			if(tsRunEDBCToDate != null)
				maxToDt = tsRunEDBCToDate;
		}

		mAPaymentSpan = mAEgDateModule.detPaymentSpanNewMA(dcCaseProgramCargo, dcCasesCargo,
														   minCaseChangeDt, maxFromDt, maxToDt, answer);

		Timestamp[] tsMinMaxMonths = mAEgDateModule.detMonthsForSqlsMA();

		// Error 3001 is raised when either bound is missing, unless other programs in the case
		// stay open.
		if((tsMinMaxMonths[0] == null || tsMinMaxMonths[1] == null) && !isOtherProgramsInCaseNotClosed)
		{
			EgValidator.throwException("3001");
		}
		EDBCLogger.debug("detCaseMinMaxMonthsMA END");
		return tsMinMaxMonths;
	}

	public Timestamp[] detProgramMinMaxMonthsMA(DcCaseProgramCargo[] dcCaseProgramCargoTemp, DcCasesCargo dcCasesCargo,
												String caseMode, Map<String, Object> answer,
												boolean isFFMApplication, boolean isOtherProgramsInCaseNotClosed)
		throws EDBCException, RulesException, GenericValidationException
	{
		EDBCLogger.debug("detProgramMinMaxMonthsMA START");
		mAEgDateModule.setMAEgDataReader(mAEgDataReader);

		if(dcCaseProgramCargoTemp != null)
		{
			for(DcCaseProgramCargo dcCaseProgramCargo : dcCaseProgramCargoTemp)
			{
				mAEgDateModule.detFMAMinMonthMA(mAEgDataHandler, dcCaseProgramCargo, dcCasesCargo, isFFMApplication);
				mAEgDateModule.detFMAMaxMonthMA(mAEgDataHandler);

				// A null span means the program has none, and both adjustments below are skipped.
				MAPaymentSpan mAPaymentSpanTemp = mAEgDateModule.retPaymentSpanForPgmMA(dcCaseProgramCargo.getProgCd());
				// In batch runs triggered by SSI, an approved program's span starts at its request date
				String triggerCodes;
				if("BATCH".equalsIgnoreCase(caseRunMode) &&
					answer.containsKey("TRIGGER_CODES"))
				{
					triggerCodes = (String)answer.get("TRIGGER_CODES");
					if(mAPaymentSpanTemp != null && triggerCodes != null && triggerCodes.indexOf("SSI") != -1 &&
							"AP".equals(dcCaseProgramCargo.getProgStatusCd()))
					{
                        		mAPaymentSpanTemp.setSpanMinMonth(dcCaseProgramCargo.getRequestDt());
					}

				}
				// The cap applies only to spans with status AP, TN or PE, a case change date, CV
				// mode off and both bounds set.
				if(mAPaymentSpanTemp != null
				   && (mAPaymentSpanTemp.getProgramStatus().equals("AP")
					|| mAPaymentSpanTemp.getProgramStatus().equals("TN")
					|| mAPaymentSpanTemp.getProgramStatus().equals("PE")) && (minCaseChangeDt != null)
				   && dcCaseProgramCargo.getCvModeSw() != 'Y' && mAPaymentSpanTemp.getSpanMaxMonth() != null && mAPaymentSpanTemp.getSpanMinMonth() != null)
				{
					// Example: a span from January 2023 to March 2024 is more than 12 months long,
					// so in batch mode its minimum becomes March 2024 minus 11 months, which is
					// April 2023, a 12-month window.
					if(DateComparisons.dateGTDateInTimestamp(mAPaymentSpanTemp.getSpanMaxMonth(), mAPaymentSpanTemp.getSpanMinMonth())
					   && DateComparisons.getMonthsBetween((mAPaymentSpanTemp.getSpanMinMonth()), (mAPaymentSpanTemp.getSpanMaxMonth())) > 12)
					{
						if(caseRunMode.equals("BATCH"))
						{
						 // Batch runs limit the span to the last 12 months
					  mAPaymentSpanTemp.setSpanMinMonth((DateComparisons.subMonths((mAPaymentSpanTemp.getSpanMaxMonth()), 11)));
						}
					}
				}
			}
		}

		Timestamp[] tsMinMaxMonths = mAEgDateModule.detMonthsForSqlsMA();

		EDBCLogger.debug("tsMinMaxMonths SpanMin:" + tsMinMaxMonths[0]);
		EDBCLogger.debug("tsMinMaxMonths SpanMax:" + tsMinMaxMonths[1]);
		// Month counts are calculated before validation, which reads each span's count.
		mAEgDateModule.calcNumOfMonthsMA();
		validateProgramSpansMA(isOtherProgramsInCaseNotClosed);
		EDBCLogger.debug("detProgramMinMaxMonthsMA END");
		return tsMinMaxMonths;
	}

	private void validateProgramSpansMA(boolean isOtherProgramsInCaseNotClosed)
		throws GenericValidationException
	{
		EDBCLogger.debug("validateProgramSpansMA START");

		boolean bRunEDG = false;

		// A null span array, or one where no span has months, leads to error 3001 unless other
		// programs remain open.
		if(mAPaymentSpan != null)
		{
			for(MAPaymentSpan MAPaymentSpanObj : mAPaymentSpan)
			{
				if(MAPaymentSpanObj.getNumOfMonths() > 0)
				{
					bRunEDG = true;
					break;
				}
			}
		}

		if(!bRunEDG)
		{
			if(isOtherProgramsInCaseNotClosed)
			{
				return;
			}
			else
			{
				// Unlike the case-level check, this raises 3001 with the severity LOW.
				EgValidator.throwException("3001", "LOW");
			}
		}
		EDBCLogger.debug("validateProgramSpansMA END");
	}

	public MAPaymentSpan[] getmAPaymentSpan()
	{
		return mAPaymentSpan;
	}

	public void setmAPaymentSpan(MAPaymentSpan[] mAPaymentSpan)
	{
		this.mAPaymentSpan = mAPaymentSpan;
	}
}
