package gov.lanvotro.nextgen.tm.batch.util;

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
 * Static helpers for the batch jobs: composite keys, previous-month date bounds and lookups in the
 * BATCHEXCEPTIONS reference table.
 */
public class TmBatchUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(TmBatchUtil.class);

	/**
	 * Evaluated once when the class loads, so it stays fixed for the life of the JVM and does not
	 * advance during a long run.
	 */
	public static final Timestamp CURRENTDATE = FwCalendar.getInstance().getDate().getTimestamp();

	/**
	 * The outer dashes equal COMPOSITE_KEY_SPLITTER, so splitting a built key on "--" leaves the
	 * bracketed middle as a separate token that decomposeCompositeKey drops.
	 */
	public static final String COMPOSITE_KEY_APPENDER = "--[#!@#$%^&*()]--";
	public static final String COMPOSITE_KEY_SPLITTER = "--";

	public static final String STRING_APPENDER = "~~";

	/**
	 * A key part equal to this token, ignoring case, or containing "--" will not survive a compose
	 * and decompose round trip.
	 */
	public static final String COMPOSITE_KEY_DECOMPOSER = "[#!@#$%^&*()]";

	public static final String PROGRAM_CD_MA = "MA";
	public static final String PROGRAM_CD_FS = "FS";
	public static final String PROGRAM_CD_CCAP = "CD";

	public static final String CG_STATUS_CD_AP = "AP";
	public static final String CG_STATUS_CD_DN = "DN";
	public static final String CG_STATUS_CD_TN = "TN";

	// Batch Constraints
	public static final String AS_OF_DATE = "asOfDate";
	public static final String SAMPLE_TYPE_CD = "sampleTypeCd";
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

	public static final String CHILD_TURNING_16_TASK_ID = "134";
	public static final String CHILD_TURNING_18_TASK_ID = "135";
	public static final String CHILD_TURNING_19_TASK_ID = "136";
	public static final String ENTITLED_TO_ENROLL_FOR_MEDICARE = "141";
	public static final String RECIPROCITY_STATE_LTC = "211";
	public static final String UPCOMING_COMISSION_OR_BONUS = "137";
	public static final String CLIENT_TEMP_IN_LTC = "215";
	public static final String BODY = "BODY";
	public static final String CLIENT_TURNING_65_TASK_ID = "359";
	public static final String GOOD_CAUSE_END_TASK = "209";

	public static final String CHILD_TURNING_18_SNAP_TASK_ID = "116";
	public static final String INDV_TURNING_50_SNAP_ABAWD_TASK_ID = "117";

	/** Private default constructor to prevent this util class from being instantiated */
	private TmBatchUtil() {
	}

	/**
	 * Method to create composite Keys.
	 *
	 * @param compositeKeys
	 *            String Array
	 * @return String
	 *
	 */
	public static String createCompositeKey(String... compositeKeys) {
		StringBuilder compositeId = new StringBuilder();
		// Null parts become empty strings so positions are kept; ("A", null, "B") yields "A",
		// separator, empty, separator, "B".
		for (String key : compositeKeys) {
			if (key == null) {
				key = "";
			}
			compositeId.append(key);
			compositeId.append(COMPOSITE_KEY_APPENDER);
		}
		LOGGER.info("Inside QCBatchUtil : createCompositeKey method");
		// Each part is followed by the separator, so the last one is cut off here; with no
		// arguments the result is empty.
		return (compositeId.length() > 0)
				? compositeId.substring(0, compositeId.length() - COMPOSITE_KEY_APPENDER.length()) : "";

	}

	/**
	 * Method to decompose composite Keys.
	 *
	 * @param key
	 *            String
	 * @return String Array
	 *
	 */
	public static String[] decomposeCompositeKey(String key) {
		// String.split drops trailing empty tokens, so a key built from ("A", null) decomposes to
		// just ["A"]. A null key throws NullPointerException.
		String[] tempResult = (key.split(TmBatchUtil.COMPOSITE_KEY_SPLITTER));
		List<String> splitIds = new ArrayList<String>();
		// Removing Separator from list
		for (String id : tempResult) {
			if (!id.equalsIgnoreCase(COMPOSITE_KEY_DECOMPOSER)) {

				// Parts are trimmed, so leading or trailing spaces in an original part are lost.
				splitIds.add(id.trim());

			}
		}
		return splitIds.toArray(new String[splitIds.size()]);
	}

	/**
	 * Method to get first day of previous month.
	 *
	 * @return Timestamp First day of Previous month
	 *
	 */
	public static Timestamp getFirstDtOfPreviousMonth() {
		FwCalendar cal = FwCalendar.getInstance();
		FwDate fWDate = cal.getDate();

		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTimeInMillis(fWDate.getTimestamp().getTime());
		// Going to day 1 and back one day lands on the last day of the previous month whatever its
		// length; day 1 is then set again. Example: 15 March becomes 1 February at midnight.
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.add(Calendar.DATE, -1);
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.set(Calendar.MILLISECOND, 0);
		aCalendar.set(Calendar.SECOND, 0);
		aCalendar.set(Calendar.MINUTE, 0);
		aCalendar.set(Calendar.HOUR_OF_DAY, 0);
		Date recBeginDtFrom = aCalendar.getTime();
		Timestamp firstDtOfPreMonth = new Timestamp(recBeginDtFrom.getTime());

		return firstDtOfPreMonth;
	}

	/**
	 * Method to get last day of previous month.
	 *
	 * @return Timestamp Last day of Previous month
	 *
	 */
	public static Timestamp getLastDtOfPreviousMonth() {
		FwCalendar cal = FwCalendar.getInstance();
		FwDate fWDate = cal.getDate();

		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTimeInMillis(fWDate.getTimestamp().getTime());
		// The time of day is kept, not zeroed. Example: 15 March 10:30 gives the last day of
		// February at 10:30.
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.add(Calendar.DATE, -1);
		Date recBeginDtEnd = aCalendar.getTime();
		Timestamp lastDtOfPreMonth = new Timestamp(recBeginDtEnd.getTime());

		return lastDtOfPreMonth;
	}

	/**
	 * Method to get first day of previous month from the given Timestamp.
	 *
	 * @param asOfDate
	 * @return Timestamp First day of Previous month of the timestamp
	 *
	 */
	public static Timestamp getFirstDtOfPreviousMonth(Timestamp asOfDate) {

		// Same steps as the no-argument version but based on asOfDate instead of the framework's
		// current date.
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(asOfDate);
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.add(Calendar.DATE, -1);
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.set(Calendar.MILLISECOND, 0);
		aCalendar.set(Calendar.SECOND, 0);
		aCalendar.set(Calendar.MINUTE, 0);
		aCalendar.set(Calendar.HOUR_OF_DAY, 0);
		Date recBeginDtFrom = aCalendar.getTime();
		Timestamp firstDtOfPreMonth = new Timestamp(recBeginDtFrom.getTime());

		return firstDtOfPreMonth;
	}

	/**
	 * Method to get last day of previous month from the given Timestamp.
	 *
	 * @param asOfDate
	 * @return Timestamp Last day of Previous month of the timestamp
	 *
	 */
	public static Timestamp getLastDtOfPreviousMonth(Timestamp asOfDate) {
		// Like the no-argument version, this keeps the time of day of asOfDate.
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(asOfDate);
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.add(Calendar.DATE, -1);
		Date recBeginDtEnd = aCalendar.getTime();
		Timestamp lastDtOfPreMonth = new Timestamp(recBeginDtEnd.getTime());

		return lastDtOfPreMonth;
	}


	/**
	 * Each "~" in the description is replaced, left to right, by the next placeholder. Extra
	 * placeholders are ignored, and markers without a placeholder stay as "~".
	 */
	public static String getExceptionDescription(String code, List<String> placeHolders) {
		String desc = "";
		try {
			desc = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code, "EXCEPTIONDESC");

			if (placeHolders != null && placeHolders.size() > 0) {
				int ind = 0;
				StringBuffer sbMessage = new StringBuffer(desc);

				int cnt = placeHolders.size();
				for (int i = 0; i < cnt; i++) {
					String thisPlaceHolder = placeHolders.get(i);

					// The search starts just after the text inserted for the previous marker, so
					// neither that marker nor its placeholder text is searched again.
					ind = sbMessage.toString().indexOf("~", ind);

					if (ind < 0) {
						break;
					}

					// Replace the single "~" marker with the placeholder text
					sbMessage.replace(ind, ind + 1, thisPlaceHolder);
					ind += thisPlaceHolder.length();
				}

				return sbMessage.toString();
			} else {
				return desc;
			}
		} catch (Exception e) {
			LOGGER.error(
					"QcUniverseMlyBOImpl: getExceptionDescription, Unable to retrieve EXCEPTIONDESC for Code:" + code);
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionDescription, Exception occured:" + e);

		}
		return desc;
	}

	/**
	 * Returns the description without placeholder substitution, or an empty string if the lookup
	 * throws.
	 */
	public static String getExceptionDescription(String code) {
		String desc = "";
		try {
			desc = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code, "EXCEPTIONDESC");

		} catch (Exception e) {
			LOGGER.error(
					"QcUniverseMlyBOImpl: getExceptionDescription, Unable to retrieve EXCEPTIONDESC for Code:" + code);
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionDescription, Exception occured:" + e);

		}
		return desc;
	}

	/**
	 * Method to look up the batch exception code for the given code.
	 *
	 * @param code
	 * @return String batch exception code, or empty if the lookup fails
	 */
	public static String getExceptionCode(String code) {
		String expCode = "";
		try {
			expCode = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", code, "BATCHEXCEPTIONCD");

		} catch (Exception e) {
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionCode, Unable to retrieve BATCHEXCEPTIONCD for Code:" + code);
			LOGGER.error("QcUniverseMlyBOImpl: getExceptionCode, Exception occured:" + e);

		}
		return expCode;
	}
}
