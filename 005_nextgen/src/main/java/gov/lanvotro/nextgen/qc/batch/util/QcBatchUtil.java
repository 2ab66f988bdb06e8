package gov.lanvotro.nextgen.qc.batch.util;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Description: This is a utility class for QC Job. 
 */
public class QcBatchUtil {
	private static final Logger LOGGER = LoggerFactory.getLogger(QcBatchUtil.class);
	
	/**
	 * This is evaluated once when the class is initialized, so it stays fixed for the life of the
	 * JVM and does not advance during a long run.
	 */
	public static final Timestamp CURRENTDATE = FwCalendar.getInstance().getDate().getTimestamp();
	
	/**
	 * The appender is SPLITTER + DECOMPOSER + SPLITTER. decomposeCompositeKey relies on that
	 * layout, so the three must change together.
	 */
	public static final String COMPOSITE_KEY_APPENDER = "--[#!@#$%^&*()]--";
	public static final String COMPOSITE_KEY_SPLITTER = "--";
	public static final String COMPOSITE_KEY_DECOMPOSER = "[#!@#$%^&*()]";
	
	//program Codes
	public static final String PROGRAM_CD_MA = "MA";
	public static final String PROGRAM_CD_CD = "CD";
	public static final String PROGRAM_CD_TF = "TF";
	public static final String PROGRAM_CD_LH = "LH";
	public static final String PROGRAM_CD_CL = "CL";
	public static final String PROGRAM_CD_LI = "LI";
	
	//Program Populations Codes
	public static final String MAP = "MAP";
	public static final String MAN = "MAN";
	public static final String FSP = "FSP";
	public static final String FSN = "FSN";
	public static final String CDP = "CDP";
	public static final String TFP = "TFP";
	public static final String LHP = "LHP";
	public static final String CLM = "CLM";

	//Sample Type Codes
	public static final String MAPOSITIVE = "3";
	public static final String MANEGATIVE  = "4";
	public static final String FSPOSITIVE  = "5";
	public static final String FSNEGATIVE  = "6";
	public static final String CDPOSITIVE = "1";
	public static final String LHPOSITIVE  = "2";
	public static final String TFPOSITIVE  = "10";
	public static final String CLBOTH = "7";
	public static final String PROGRAM_CD_FS = "FS";

	//Case Program status codes
	public static final String CG_STATUS_CD_AP = "AP";
	public static final String CG_STATUS_CD_DN = "DN";
	public static final String CG_STATUS_CD_TN = "TN";
    
	//Medical Assistance types
	public static final String TYPE_OF_ASSISTANCE_MAGI = "MA20";
	public static final String TYPE_OF_ASSISTANCE_NON_MAGI = "MA30";
	public static final String TYPE_OF_ASSISTANCE_CHIP = "MA50";
	
	//Semaphores For Creating Universes
	public static final String MA_POSITIVE_UNIVERSE = "MA_POSITIVE_UNIVERSE";
	public static final String MA_NEGATIVE_UNIVERSE = "MA_NEGATIVE_UNIVERSE";
	
	public static final String FS_POSITIVE_UNIVERSE = "FS_POSITIVE_UNIVERSE";
	public static final String FS_NEGATIVE_UNIVERSE = "FS_NEGATIVE_UNIVERSE";
	public static final String CD_POSITIVE_UNIVERSE = "CD_POSITIVE_UNIVERSE";
	public static final String LH_POSITIVE_UNIVERSE = "LH_POSITIVE_UNIVERSE";
	public static final String TF_POSITIVE_UNIVERSE = "TF_POSITIVE_UNIVERSE";
	public static final String CL_UNIVERSE = "CL_UNIVERSE";
	public static final String CD_UNIVERSE = "CD_UNIVERSE";
	
	//Map Sample Selection parameter Decl
	public static final String AS_OF_DATE = "asOfDate";
	public static final String SAMPLE_TYPE_CD = "sampleTypeCd";
	public static final String SAMPLE_TYPE = "sampleType";
	public static final String JOB_ID = "jobId";
	public static final String PROGRAM_CD = "programCd";
	public static final String UNIVERSE_ID = "universeId";
	public static final String SAMPLE_ID_LIST = "sampleIdList";
	public static final String PARAMETER_MAP = "parameterMap";
	public static final String APPENDER = "appender";
	public static final String PAGE_SIZE = "pageSize";
	public static final String START_AFTER_VALUE = "startAfterValue";
	public static final String FROM_VALUE = "fromValue";
	public static final String TO_VALUE = "toValue";
	
	//Condition for percentage calculation
	public static final String IS_PERCENTAGE_CALCULATION = "Y";
	
	//Percentages
	public static final String CHIP_PERCENTAGE="50";
	public static final String ACA_PERCENTAGE="25";
	public static final String ABD_PERCENTAGE="25";
	
	//Bypass Entities
	public static final String QAQC_BATCH_STATE_OFFICE_NUMBER   = "102629";
	/**
	 * MA83, the only CHIP code, is also listed in ACA.
	 */
	public static final String[] CHIP = new String[] { "MA83" };
	
	public static final String[] ABD = new String[] 
			{ "MF45", "MN45", "MN30", "CW10", "AB25", "MN65", "CN10", "AB20", "MN55", "MN35", "AB100", "AB101", "FM25", "FM75", "MN60","MN40", "FM55", "OT25", "FM50", "SH10", "WD10" };
	
	public static final String[] ACA = new String[] 
			{ "MA85", "MA87", "MA86", "MA78", "MA82", "MA80", "MA10", "MA50","MA20", "MA81", "MA79", "MA88", "MA83", "MA77", "MA84" };
	
	
	 /**
	  * This class has no instances; all members are static.
	  */
	 private QcBatchUtil() {
			
	 }
	 
	 /**
	 * Method Description: This method is used by different BO
	 * to create Composite Id
	 *
	 * @param compositeKeys the composite Id values
	 * @return the composite key
	 */
	public static String createCompositeKey(String... compositeKeys) {
		// Null parts become empty, and each part is followed by the appender A, whose last copy is
		// then cut off. For example, ("12", null, "34") gives "12" + A + "" + A + "34". No parts
		// gives "".
		StringBuilder compositeId = new StringBuilder();
		for (String key : compositeKeys) {
			if (key == null) {
				key = "";
			}
			compositeId.append(key);
			compositeId.append(QcBatchUtil.COMPOSITE_KEY_APPENDER);
		}
		LOGGER.info("Inside QCBatchUtil : createCompositeKey method");
		return (compositeId.length() > 0 ? (compositeId.substring(0,compositeId.length() - QcBatchUtil.COMPOSITE_KEY_APPENDER.length())) : "");
	}
	 
	/**
	* Method Description: To decompose the Composite Id into respective
	* individual ids
	*
	* @param key the string value
	* @return the string array of split id values
	*/
	public static String[] decomposeCompositeKey(String key) {
		// split takes a regex, but "--" has no special characters, so it splits literally. "12" +
		// A + "34" splits to [12, DECOMPOSER, 34], and the DECOMPOSER pieces are dropped. Inner
		// empty parts survive, trailing empty parts are removed by split, and a part that itself
		// contains "--" is broken further.
		String[] tempResult = key.split(QcBatchUtil.COMPOSITE_KEY_SPLITTER);
		List<String> splitIds = new ArrayList<String>();
		for (String id : tempResult) {
			if (!id.equalsIgnoreCase(QcBatchUtil.COMPOSITE_KEY_DECOMPOSER)) {
				// Parts are trimmed, so spaces around the original parts are not kept.
				splitIds.add(id.trim());
			}
		}
		return splitIds.toArray(new String[splitIds.size()]);
	}
	
	/**
	 * This method to return the first date of previous month.
	 *
	 * @return the firstDtOfPreviousMonth
	 */
	public static Timestamp getFirstDtOfPreviousMonth() {
		FwCalendar cal = FwCalendar.getInstance();
		FwDate fWDate = cal.getDate();
		// The result is day 1 of the previous month at 00:00:00.000 in the default time zone. Any
		// January date gives 1 December of the prior year.
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTimeInMillis(fWDate.getTimestamp().getTime());
		aCalendar.set(Calendar.DATE, 1); // first day of CURRENT month
		aCalendar.add(Calendar.DATE, -1); // last day of PREV month
		aCalendar.set(Calendar.DATE, 1); // first day of PREV month
		aCalendar.set(Calendar.MILLISECOND, 0);
		aCalendar.set(Calendar.SECOND, 0);
		aCalendar.set(Calendar.MINUTE, 0);
		aCalendar.set(Calendar.HOUR_OF_DAY, 0);
		Date recBeginDtFrom = aCalendar.getTime();
		Timestamp firstDtOfPreMonth = new Timestamp(recBeginDtFrom.getTime());
		return firstDtOfPreMonth;
	}
	
	/**
	 * This method to return the last date of previous month.
	 *
	 * @return the lastDtOfPreviousMonth
	 */
	public static Timestamp getLastDtOfPreviousMonth() {
		FwCalendar cal = FwCalendar.getInstance();
		FwDate fWDate = cal.getDate();
		Calendar aCalendar = Calendar.getInstance();
		// Unlike the first-day version, the time of day is not cleared. The result is the last day
		// of the previous month at the time carried by the framework date.
		aCalendar.setTimeInMillis(fWDate.getTimestamp().getTime());
		aCalendar.set(Calendar.DATE, 1); // 1st day of CURRENT month
		aCalendar.add(Calendar.DATE, -1); // last day of PREVIOUS month
		Date recBeginDtEnd = aCalendar.getTime();
		Timestamp lastDtOfPreMonth = new Timestamp(recBeginDtEnd.getTime());
		return lastDtOfPreMonth;
	}
 
	/**
	 * This method to return the first date of previous month.
	 *
	 * @return the firstDtOfPreviousMonth
	 */
	public static Timestamp getFirstDtOfPreviousMonth(Timestamp asOfDate) {
		// The result matches the no-argument version but is relative to asOfDate. A null asOfDate
		// fails in setTime with NullPointerException.
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(asOfDate);
		aCalendar.set(Calendar.DATE, 1); // first day of CURRENT month
		aCalendar.add(Calendar.DATE, -1); // last day of PREV month
		aCalendar.set(Calendar.DATE, 1); // first day of PREV month
		aCalendar.set(Calendar.MILLISECOND, 0);
		aCalendar.set(Calendar.SECOND, 0);
		aCalendar.set(Calendar.MINUTE, 0);
		aCalendar.set(Calendar.HOUR_OF_DAY, 0);
		Date recBeginDtFrom = aCalendar.getTime();
		Timestamp firstDtOfPreMonth = new Timestamp(recBeginDtFrom.getTime());
		return firstDtOfPreMonth;
	}
	
	/**
	 * This method to return the last date of previous month.
	 *
	 * @return the lastDtOfPreviousMonth
	 */
	public static Timestamp getLastDtOfPreviousMonth(Timestamp asOfDate) {
		// asOfDate's time of day is kept; only the date moves.
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(asOfDate);
		aCalendar.set(Calendar.DATE, 1); // 1st day of CURRENT month
		aCalendar.add(Calendar.DATE, -1); // last day of PREVIOUS month
		Date recBeginDtEnd = aCalendar.getTime();
		Timestamp lastDtOfPreMonth = new Timestamp(recBeginDtEnd.getTime());
		return lastDtOfPreMonth;
	}
	
	/**
	 * Method Description: This method returns the last date 
	 * of 3 months prior to asOfDate
	 * 
	 * @param asOfDate the asOfDate
	 * @return the lastDtOfThreePriorMonths
	 */
	public static Timestamp getLastDtOfThreePriorMonths(Timestamp asOfDate) {
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(asOfDate);
		// Day 1 is set before the month shift so a day-31 date cannot be clamped into the wrong
		// month. An April date goes to 1 April, then 1 February, then 31 January, keeping its time
		// of day.
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.add(Calendar.MONTH, -2); // 3 months prior to asOfDate
		aCalendar.add(Calendar.DATE, -1);
		Date recBeginDtEnd = aCalendar.getTime();
		Timestamp lastDtOfThreePriorMonths = new Timestamp(recBeginDtEnd.getTime());
		return lastDtOfThreePriorMonths;
	}
	
	/**
	 * This method is responsible for retrieving the exception description
	 * from the BatchExceptions table, filling "~" place holders in order.
	 * 
	 * @param code the exception code
	 * @param placeHolders the values for the place holders
	 * @return the exception description
	 */
	public static String getExceptionDescription(String code, List<String> placeHolders){
		String desc = "";
		try{
			desc = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code,
					"EXCEPTIONDESC");
			// Each "~" is replaced in order by the next placeholder. Extra placeholders are
			// ignored once no "~" remains, and unmatched "~" stay in the text. With no
			// placeholders the stored description is returned as is.
			if (placeHolders != null && placeHolders.size()>0) {
				int ind = 0;
				StringBuffer sbMessage = new StringBuffer(desc);
				int cnt = placeHolders.size();
				for (int i = 0; i < cnt; i++) {
					String thisPlaceHolder = placeHolders.get(i);
					ind = sbMessage.toString().indexOf("~", ind);
					if (ind < 0)
						break;
					// Exactly the one "~" is replaced, and the search goes on after the inserted
					// text.
					sbMessage.replace(ind, ind + 1, thisPlaceHolder);
					ind += thisPlaceHolder.length();
				}
				return sbMessage.toString();
			}	
		}catch(Exception e){
			// The failure is logged and swallowed. The method then returns desc without
			// substitutions, or "" if the lookup itself threw.
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionDescription, Unable to retrieve EXCEPTIONDESC for Code:"+code);
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionDescription, Exception occured:"+e);
		}
		
		return desc;
	}
	
	/**
	 * Retrieve the exception description for the code without place holders
	 * 
	 * @param code the exception code
	 * @return the exception description
	 */
	public static String getExceptionDescription(String code){
		String desc = "";
		try{
			// This returns "" when the lookup throws.
			desc = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code,
					"EXCEPTIONDESC");
		}catch(Exception e){
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionDescription, Unable to retrieve EXCEPTIONDESC for Code:"+code);
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionDescription, Exception occured:"+e);
		}
		return desc;
	}
	
	/**
	 * Retrieve the batch exception code for the code
	 * 
	 * @param code the exception code
	 * @return the batch exception code
	 */
	public static String getExceptionCode(String code){
		String expCode = "";
		try{
			// This returns "" when the lookup throws.
			expCode = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code,
					"BATCHEXCEPTIONCD");
		}catch(Exception e){
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionCode, Unable to retrieve BATCHEXCEPTIONCD for Code:"+code);
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionCode, Exception occured:"+e);
		}
		return expCode;
	}
}
