package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvErrorTypeVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvPcaVO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.StringTokenizer;

public class BvUtils {

	private static final String FREQ_IND_DAYS = "DAYS";
	private static final String FREQ_IND_WEEKS = "WEEKS";
	private static final String FREQ_IND_MONTHS = "MONTHS";
	private static final String FREQ_IND_YEARS = "YEARS";
	private static final String RT_FEDERAL_HOLIDAYS = "FEDERALHOLIDAYS";

	// mm-dd-yyyy
	private static final SimpleDateFormat sdfMMddyyyySH = new SimpleDateFormat("MM-dd-yyyy");

	// mm/dd/yyyy
	private static final SimpleDateFormat sdfMMddyyyySS = new SimpleDateFormat("MM/dd/yyyy");

	// yyyy-mm-dd
	private static final SimpleDateFormat sdfyyyyMMddSH = new SimpleDateFormat("yyyy-MM-dd");

	// yyyy/mm/dd
	private static final SimpleDateFormat sdfyyyyMMddSS = new SimpleDateFormat("yyyy/MM/dd");

	// yyyyMMdd hhmmss
	private static final SimpleDateFormat sdfyyyyMMdd_hhmmss = new SimpleDateFormat("yyyyMMdd hhmmss");

	// yyyy-mm-dd HH:mm:ss
	private static final SimpleDateFormat sdfyyyyMMddSH_hhmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	// dd-mm-yyyy
	private static final SimpleDateFormat sdfddMMyyyySH = new SimpleDateFormat("dd-MM-yyyy");

	// dd-MMM-yyyy
	private static final SimpleDateFormat sdfddMMMyyyySH = new SimpleDateFormat("dd-MMM-yyyy");

	// FwCalendar object to be used in the util.
	private static FwCalendar calendar = FwCalendar.getInstance();

	// Value returned in place of a month or year when no date is given
	public final static int NULL = -100;

	private static Date parseDate(SimpleDateFormat formatter, String text) throws ParseException {
		synchronized (formatter) {
			return formatter.parse(text);
		}
	}

	private static String formatDate(SimpleDateFormat formatter, Date date) {
		synchronized (formatter) {
			return formatter.format(date);
		}
	}

	public static Timestamp getTimestamp(int month, int date, int year) {
		Timestamp timeStampDate = null;
		try {
			FwDate fwDate = calendar.getDate();
			fwDate.set(Calendar.YEAR, year);
			// month is 1-based here, while Calendar.MONTH is 0-based.
			fwDate.set(Calendar.MONTH, month - 1);
			fwDate.set(Calendar.DATE, date);
			timeStampDate = new java.sql.Timestamp(fwDate.getTimeInMillis());
		} catch (Exception e) {
			if (Debug.deBugOn) {
				Debug.println("Error creating a Timestamp object. ", e);
				Debug.println("Error creating a Timestamp object. " + e.getMessage());
			}

		}
		// Null when the date cannot be built.
		return timeStampDate;
	}

	/**
	 * Converts String to Timestamp
	 *
	 * @param strDate
	 *            String
	 * @param format
	 *            String
	 * @return Timestamp
	 */
	public static Timestamp strDateToTimestamp(String strDate, String format) {
		SimpleDateFormat dateFormatter = null;
		java.sql.Timestamp timeStampDate = null;

		String temp = null;
		try {

			if ("mm-dd-yyyy".equalsIgnoreCase(format)) {
				dateFormatter = sdfMMddyyyySH;
				temp = strDate;
			} else
				if ("mm/dd/yyyy".equalsIgnoreCase(format)) {
					dateFormatter = sdfMMddyyyySS;
					temp = strDate;
				} else
					if ("yyyy-mm-dd".equalsIgnoreCase(format)) {
						dateFormatter = sdfyyyyMMddSH;
						temp = strDate;
					} else
						if ("yyyy/mm/dd".equalsIgnoreCase(format)) {
							dateFormatter = sdfyyyyMMddSS;
							temp = strDate;
						} else
							if ("yyyymmdd".equalsIgnoreCase(format)) {
								dateFormatter = sdfyyyyMMddSH;
								// Reshapes "20240315" into "2024-03-15" for the yyyy-MM-dd
								// formatter. The mmddyyyy branch inserts slashes in the same way.
								temp = strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-"
										+ strDate.substring(6, strDate.length());
							} else
								if ("mmddyyyy".equalsIgnoreCase(format)) {
									dateFormatter = sdfMMddyyyySS;
									temp = strDate.substring(0, 2) + "/" + strDate.substring(2, 4) + "/"
											+ strDate.substring(4, strDate.length());
								} else {
									dateFormatter = sdfMMddyyyySS;
									temp = strDate;
								}

			timeStampDate = new Timestamp(parseDate(dateFormatter, temp).getTime());
		} catch (ParseException e) {
			if (Debug.deBugOn) {
				Debug.println("Error while converting " + strDate + "  to a Timestamp object. ", e);
				Debug.println("Error while converting " + strDate + "  to a Timestamp object. " + e.getMessage());
			}
		}
		return timeStampDate;
	}

	/**
	 *
	 * @param strDate,
	 *            strTime
	 * @return Timestamp
	 */

	public static Timestamp strDateToTimestamp(String strDate, String format, String strTime) {
		SimpleDateFormat dateFormatter = null;
		java.sql.Timestamp timeStampDate = null;

		String temp = null;
		try {

			// The format argument is not read. strDate must be yyyymmdd and strTime hhmmss, and
			// any failure gives null.
			temp = strDate.substring(0, 4) + "-";
			temp = temp + strDate.substring(4, 6) + "-";
			temp = temp + strDate.substring(6, strDate.length());
			temp = temp + " " + strTime.substring(0, 2) + ":";
			temp = temp + strTime.substring(2, 4) + ":";
			temp = temp + strTime.substring(4, strTime.length());
			dateFormatter = sdfyyyyMMddSH_hhmmss;

			timeStampDate = new Timestamp(parseDate(dateFormatter, temp).getTime());
		} catch (Exception e) {
			if (Debug.deBugOn) {
				Debug.println("Error while converting " + strDate + " " + strTime + "  to a Timestamp object. ", e);
				Debug.println("Error while converting " + strDate + " " + strTime + "  to a Timestamp object. "
						+ e.getMessage());
			}
		}
		return timeStampDate;
	}

	/**
	 * Converts String to Timestamp
	 *
	 * @param strMonth
	 *            String
	 * @param format
	 *            String
	 * @return Timestamp
	 */
	public static Timestamp strMonthToTimestamp(String strMonth, String format) {
		SimpleDateFormat dateFormatter = null;
		java.sql.Timestamp timeStampDate = null;

		String strDate = null;
		try {
			if ("mm-yyyy".equalsIgnoreCase(format)) {
				dateFormatter = sdfMMddyyyySH;
				strDate = strMonth.substring(0, 2) + "-" + "01" + "-"
						+ strMonth.substring(3, strMonth.length());
			} else
				if ("mm/yyyy".equalsIgnoreCase(format)) {
					dateFormatter = sdfMMddyyyySS;
					strDate = strMonth.substring(0, 2) + "/" + "01" + "/"
							+ strMonth.substring(3, strMonth.length());
				} else {
					dateFormatter = sdfMMddyyyySS;
					strDate = strMonth.substring(4, strMonth.length()) + "/" + "01" + "/" + strMonth.substring(0, 4);
				}

			timeStampDate = new Timestamp(parseDate(dateFormatter, strDate).getTime());
		} catch (Exception e) {
			if (Debug.deBugOn) {
				Debug.println("Error while converting " + strDate + "  to a Timestamp object. ", e);
				Debug.println("Error while converting " + strDate + "  to a Timestamp object. " + e.getMessage());
			}
		}
		return timeStampDate;
	}

	/**
	 * Return the date portion for the passed time stamp value
	 *
	 * @param date
	 *            java.sql.Timestamp
	 * @return String day part of the cuurent date
	 */
	public static String getDay(Timestamp date) {
		// Relies on the fixed yyyy-mm-dd prefix of Timestamp.toString. The day sits at characters
		// 8 to 10.
		return date.toString().substring(8, 10);
	}

	/**
	 * Return the month portion for the passed time stamp value
	 *
	 * @param date
	 *            java.sql.Timestamp
	 * @return String month part of the cuurent date
	 */
	public static String getMonth(Timestamp date) {
		return date.toString().substring(5, 7);
	}

	/**
	 * Return the year portion for the passed time stamp value
	 *
	 * @param date
	 *            java.sql.Timestamp
	 * @return String year part of the cuurent date
	 */
	public static String getYear(Timestamp date) {
		return date.toString().substring(0, 4);
	}

	/**
	 * Returns Julian Date
	 *
	 * @param currentDate
	 *            java.sql.Timestamp
	 * @return String contains the julian date. First 2 characters represent
	 *         the year, last 3 characters represent the day of the year
	 */
	public static String getJulianDate(Timestamp currentDate) {
		String julianDate = null;
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		String day = String.valueOf(date.get(Calendar.DAY_OF_YEAR));
		String year = String.valueOf(date.get(Calendar.YEAR));

		// Pads the day of year to three digits after the two-digit year. Day 36 of 2024 gives
		// "24036", and day 5 gives "24005".
		if (day.length() < 2) {
			julianDate = year.substring(2, year.length()) + "00" + day;
		} else
			if (day.length() < 3) {
				julianDate = year.substring(2, year.length()) + "0" + day;
			} else {
				julianDate = year.substring(2, year.length()) + day;
			}
		return julianDate;
	}

	public static String getDate(Timestamp date, String format) {
		String strDate = null;
		String tempDate = null;
		if (format.equalsIgnoreCase("mm/dd/yyyy")) {
			strDate = formatDate(sdfMMddyyyySS, date);
		} else
			if (format.equalsIgnoreCase("yyyy-mm-dd")) {
				strDate = formatDate(sdfyyyyMMddSH, date);
			} else
				if (format.equalsIgnoreCase("mm-dd-yyyy")) {
					strDate = formatDate(sdfMMddyyyySH, date);
				} else
					if (format.equalsIgnoreCase("mmddyyyy")) {
						tempDate = formatDate(sdfMMddyyyySH, date);
						strDate = trimValue(tempDate.substring(0, 10), "-");
					} else
						if (format.equalsIgnoreCase("yyyymmdd")) {
							strDate = trimValue(date.toString().substring(0, 10), "-");
						} else
							if (format.equalsIgnoreCase("yymmdd")) {
								// Timestamp.toString starts with yyyy-mm-dd. Characters 2 to 10 of
								// "2024-03-15" are "24-03-15", which becomes "240315".
								strDate = trimValue(date.toString().substring(2, 10), "-");
							} else
								if (format.equalsIgnoreCase("mmyyyy")) {
									// "15-03-2024" cut from index 3 is "03-2024", which becomes
									// "032024".
									tempDate = formatDate(sdfddMMyyyySH, date);
									strDate = trimValue(tempDate.substring(3, 10), "-");
								} else
									if (format.equalsIgnoreCase("dd-MMM-yyyy")) {
										strDate = formatDate(sdfddMMMyyyySH, date);
									}

		// An unmatched format returns null.
		return strDate;
	}

	public static String getTime(Timestamp date, String format) {
		String strTime = null;
		String tempTime = null;
		tempTime = date.toString();

		// The format argument is not read. Timestamp.toString always has a fractional part, so the
		// text between the space and the dot is the time. "14:05:09" becomes "140509".
		strTime = trimValue(tempTime.substring(tempTime.indexOf(' ') + 1, tempTime.indexOf('.')), ":");
		return strTime;
	}

	/**
	 * Returns the First day of the Current Month
	 *
	 * @return java.sql.Timestamp first day of current month
	 */
	public static Timestamp getFirstDayOfMonth() {
		return getFirstDayOfMonth(null);
	}

	/**
	 * Returns the First day of the month of the given date
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp first day of the month
	 */
	public static Timestamp getFirstDayOfMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		// A null date means the current date. Only the day field changes, so the time of day is
		// kept.
		int day = date.getActualMinimum(Calendar.DATE);
		date.set(Calendar.DATE, day);

		return date.getTimestamp();
	}

	/**
	 * Returns the last day of the Current Month
	 *
	 * @return java.sql.Timestamp last day of current month
	 */
	public static Timestamp getLastDayOfMonth() {
		return getLastDayOfMonth(null);
	}

	/**
	 * Returns the last day of the month of the given date
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp last day of the month
	 */
	public static Timestamp getLastDayOfMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		int day = date.getActualMaximum(Calendar.DATE);
		date.set(Calendar.DATE, day);
		return date.getTimestamp();
	}

	/**
	 * Returns the First day of the Next Month
	 *
	 * @return java.sql.Timestamp first day of next month
	 */
	public static Timestamp getFirstDayOfNextMonth() {
		return getFirstDayOfNextMonth(null);
	}

	/**
	 * Returns the First day of the Next Month
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp first day of next month
	 */
	public static Timestamp getFirstDayOfNextMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		// The month moves first, so the last-day lookup uses the target month's length.
		date.add(Calendar.MONTH, 1);

		int day = date.getActualMinimum(Calendar.DATE);
		date.set(Calendar.DATE, day);

		return date.getTimestamp();
	}

	/**
	 * Returns the last day of the Next Month
	 *
	 * @return java.sql.Timestamp last day of next month
	 */
	public static Timestamp getLastDayOfNextMonth() {
		return getLastDayOfNextMonth(null);
	}

	/**
	 * Returns the last day of the Next Month
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp last day of next month
	 */
	public static Timestamp getLastDayOfNextMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		date.add(Calendar.MONTH, 1);

		int day = date.getActualMaximum(Calendar.DATE);
		date.set(Calendar.DATE, day);
		return date.getTimestamp();
	}

	/**
	 * Returns the First day of the Previous Month
	 *
	 * @return java.sql.Timestamp first day of previous month
	 */
	public static Timestamp getFirstDayOfPreviousMonth() {
		return getFirstDayOfPreviousMonth(null);
	}

	/**
	 * Returns the First day of the Previous Month
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp first day of previous month
	 */
	public static Timestamp getFirstDayOfPreviousMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		date.add(Calendar.MONTH, -1);

		int day = date.getActualMinimum(Calendar.DATE);
		date.set(Calendar.DATE, day);

		return date.getTimestamp();
	}

	/**
	 * Returns the last day of the Previous Month
	 *
	 * @return java.sql.Timestamp last day of previous month
	 */
	public static Timestamp getLastDayOfPreviousMonth() {
		return getLastDayOfPreviousMonth(null);
	}

	/**
	 * Returns the last day of the Previous Month
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp last day of previous month
	 */
	public static Timestamp getLastDayOfPreviousMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}
		date.add(Calendar.MONTH, -1);

		int day = date.getActualMaximum(Calendar.DATE);
		date.set(Calendar.DATE, day);
		return date.getTimestamp();
	}

	public static Timestamp getCurrentDayOfNextMonth() {
		return getCurrentDayOfNextMonth(null);
	}

	/**
	 * Returns the Current day of the Next Month
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp same day of next month
	 */
	public static Timestamp getCurrentDayOfNextMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		// A null date means the current date, and the time of day is kept.
		date.add(Calendar.MONTH, 1);
		return date.getTimestamp();
	}

	/**
	 * Returns the weekday that lies the given number of weekdays before or
	 * after startDate
	 *
	 * @param startDate
	 *            java.util.Date
	 * @return java.sql.Timestamp business day
	 */
	public static Timestamp getBusinessDay(Date startDate, int interval) {
		java.sql.Timestamp timeStampDate = null;
		FwDate date = calendar.getDate();
		date.setTime(startDate);
		// Counts only days typed WEEKDAY. The start day is never counted, so a Friday with
		// interval 1 gives Monday. Interval 0 returns startDate unchanged.
		if (interval > 0) {
			int i = interval;
			do {
				date.add(Calendar.DATE, 1);
				while (!calendar.getDayType(date).equals("WEEKDAY")) {
					date.add(Calendar.DATE, 1);
				}
			} while (--i > 0);
		} else
			if (interval < 0) {
				int i = (interval * -1);
				do {
					date.add(Calendar.DATE, -1);
					while (!calendar.getDayType(date).equals("WEEKDAY")) {
						date.add(Calendar.DATE, -1);
					}
				} while (--i > 0);
			}
		timeStampDate = date.getTimestamp();
		return timeStampDate;
	}

	/**
	 * Returns the date which is equal to interval no of days from startDate
	 *
	 * @param startDate
	 *            java.util.Date
	 * @return java.sql.Timestamp resulting date
	 */
	public static Timestamp getDay(Date startDate, int interval) {
		FwDate end = calendar.getDate();
		end.setTime(startDate);
		end.add(Calendar.DAY_OF_YEAR, interval);
		return end.getTimestamp();
	}

	public static Timestamp getDay(Date startDate, int interval, String intervalType) {
		FwDate end = calendar.getDate();
		end.setTime(startDate);
		// intervalType is compared without case. An unknown type leaves the date unchanged, and
		// "weeks" with 2 adds 14 days.
		if (intervalType.equalsIgnoreCase(FREQ_IND_DAYS)) {
			end.add(Calendar.DAY_OF_YEAR, interval);
		}

		if (intervalType.equalsIgnoreCase(FREQ_IND_WEEKS)) {
			end.add(Calendar.WEEK_OF_YEAR, interval);
		}

		if (intervalType.equalsIgnoreCase(FREQ_IND_MONTHS)) {
			end.add(Calendar.MONTH, interval);
		}

		if (intervalType.equalsIgnoreCase(FREQ_IND_YEARS)) {
			end.add(Calendar.YEAR, interval);
		}
		return end.getTimestamp();
	}

	public static Timestamp getToday() {
		return getSystemDateTime();
	}

	/**
	 * Returns the Previous day
	 *
	 * @return java.sql.Timestamp previous day of the month
	 */
	public static Timestamp getPreviousDay() {
		FwDate date = calendar.getDate();
		date.add(Calendar.DATE, -1);
		return date.getTimestamp();
	}

	/**
	 * Returns the Previous day of input date
	 *
	 * @return java.sql.Timestamp previous day of the month
	 */
	public static Timestamp getPreviousDay(Date date) {
		FwDate fwDate = calendar.getDate();
		fwDate.setTime(date);
		fwDate.add(Calendar.DATE, -1);
		return fwDate.getTimestamp();
	}

	/**
	 * Returns the Next day
	 *
	 * @return java.sql.Timestamp next day of the month
	 */
	public static Timestamp getNextDay() {
		FwDate date = calendar.getDate();
		date.add(Calendar.DATE, 1);
		return date.getTimestamp();
	}

	/**
	 * Returns the Next day od input date
	 *
	 * @return java.sql.Timestamp next day of the month
	 */
	public static Timestamp getNextDay(Date date) {
		FwDate fwDate = calendar.getDate();
		fwDate.setTime(date);
		fwDate.add(Calendar.DATE, 1);
		return fwDate.getTimestamp();
	}

	/**
	 * Returns the Interval between two specified dates
	 *
	 * @return int date interval
	 */

	public static int getInterval(Date startDate, Date endDate) {
		FwDate start = calendar.getDate();
		FwDate end = calendar.getDate();
		int daysBetween = 0;
		start.setTime(startDate);
		end.setTime(endDate);

		if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR)) {
			FwDate year = calendar.getDate();
			year.setTime(startDate);
			year.set(Calendar.DAY_OF_YEAR, 1);
			daysBetween = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
			while (year.get(Calendar.YEAR) < end.get(Calendar.YEAR)) {
				daysBetween += year.getActualMaximum(Calendar.DAY_OF_YEAR);
				year.add(Calendar.YEAR, 1);
			}
			while (year.get(Calendar.YEAR) > end.get(Calendar.YEAR)) {
				year.add(Calendar.YEAR, -1);
				daysBetween -= year.getActualMaximum(Calendar.DAY_OF_YEAR);
			}
		} else {
			// Within one year the result is the signed day-of-year difference, negative when
			// endDate comes first.
			daysBetween = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
		}

		return daysBetween;
	}

	/**
	 * Removes the delimeter(/,-, or any separator ) present between two tokens
	 *
	 * @param delimiter
	 *            String
	 * @param src
	 *            String
	 * @return String
	 */
	public static String trimValue(String src, String delimiter) {
		// Every character of delimiter separates tokens, and empty tokens are dropped, so "03--15"
		// also gives "0315".
		StringTokenizer stk = new StringTokenizer(src, delimiter);
		StringBuffer sbf = new StringBuffer();
		while (stk.hasMoreTokens()) {
			sbf.append(stk.nextToken());
		}
		return sbf.toString();
	}

	/**
	 * check if after date is next month for current date
	 *
	 * @return boolean
	 */

	public static boolean checkbeforeMonth(Timestamp currentDate, Timestamp afterDate) {
		boolean flag = false;
		int currentMonth = Integer.parseInt(BvUtils.getMonth(currentDate));
		int afterMonth = Integer.parseInt(BvUtils.getMonth(afterDate));

		int currentYear = Integer.parseInt(BvUtils.getYear(currentDate));
		int afterYear = Integer.parseInt(BvUtils.getYear(afterDate));

		// The && short-circuits, so ++currentMonth runs only when the years are equal. In the else
		// branch currentMonth still holds the original month. Only December (12 - 11 = 1) then
		// matches January of the following year.
		if ((currentYear == afterYear) && ((++currentMonth) == afterMonth)) {
			flag = true;
		} else
			if (((++currentYear) == afterYear) && ((currentMonth - 11) == afterMonth)) {
				flag = true;
			}
		return flag;
	}

	/**
	 * Returns an empty string for a missing code, a null description or any lookup error, and
	 * never returns null.
	 */
	public static String getValueForCode(String tableName, String code) {
		String value = "";
		try {
			RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);
			if (data == null) {
				return value;
			}
			value = data.getRefrTableDesc();
			if (value != null) {
				return value;
			}
		} catch (Exception e) {
			Debug.println("Error in BvUtils.getValueForCode", e);
		}
		value = "";
		return value;
	}

	/**
	 * Retrieves the value of the column name for the given tableName and code
	 *
	 * @param tableName
	 *            String
	 * @param code
	 *            String
	 * @param columnName
	 *            String
	 * @return String
	 */
	public static String getValueForDescription(String tableName, String code, String columnName) {
		String value = "";
		try {
			value = FwReferenceTableManager.getValueByColumn(true, tableName, code, columnName);
		} catch (Exception e) {
			Debug.println("Error in method - getValueForDescription ", e);
			Debug.println("Error in method - getValueForDescription " + e.getMessage());
		}

		return value;
	}

	/**
	 * Returns the VALUE entry of the additional data of a Reference Table
	 * code.
	 *
	 */
	public static String getReferenceTableValueForCode(String tableName, String code) throws Exception {
		// Null when the code or its VALUE entry is absent. Lookup errors are rethrown to the
		// caller.
		String value = null;
		RefTableData data = null;
		try {
			data = FwReferenceTableManager.getValuesForCode(true, tableName, code);
			if (data != null) {
				Map addiData = data.getRefrTableAddiData();
				value = (String) addiData.get("VALUE");
			}
		} catch (Exception e) {
			Debug.println("Error in method - getReferenceTableValueForCode ", e);
			throw e;
		}
		return value;
	}

	/**
	 * Returns the First day of the month after next
	 *
	 * @return java.sql.Timestamp first day of the month after next
	 */
	public static Timestamp getFirstDayOfMonthAfterNextMonth() {
		return getFirstDayOfMonthAfterNextMonth(null);
	}

	/**
	 * Returns the First day of the month after next
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp first day of the month after next
	 */
	public static Timestamp getFirstDayOfMonthAfterNextMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		date.add(Calendar.MONTH, 2);

		int day = date.getActualMinimum(Calendar.DATE);
		date.set(Calendar.DATE, day);

		return date.getTimestamp();
	}

	/**
	 * Returns the last day of the month after next
	 *
	 * @return java.sql.Timestamp last day of the month after next
	 */
	public static Timestamp getLastDayOfMonthAfterNextMonth() {
		return getLastDayOfMonthAfterNextMonth(null);
	}

	/**
	 * Returns the last day of the month after next
	 *
	 * @param currentDate
	 *            java.util.Date
	 * @return java.sql.Timestamp last day of the month after next
	 */
	public static Timestamp getLastDayOfMonthAfterNextMonth(Date currentDate) {
		FwDate date = calendar.getDate();
		if (currentDate != null) {
			date.setTime(currentDate);
		}

		date.add(Calendar.MONTH, 2);

		int day = date.getActualMaximum(Calendar.DATE);
		date.set(Calendar.DATE, day);
		return date.getTimestamp();
	}

	/**
	 * Returns the current system date in format yyyyMMdd hhmmss
	 *
	 * @return java.util.String current system date
	 */
	public static String getCurrentDate() {
		SimpleDateFormat dateFormatter = null;
		String returnVal = null;
		try {
			dateFormatter = sdfyyyyMMdd_hhmmss;
			// hh is the 1-12 hour with no AM/PM marker. An error returns an empty string.
			returnVal = formatDate(dateFormatter, calendar.getDate().getTime());
		} catch (Exception e) {
			Debug.println("Error in method - getReferenceTableValueForCode ", e);
			returnVal = "";
		}

		return returnVal;
	}

	/**
	 * Returns the fiscal year for the given date. Dates from September on
	 * count toward the next year.
	 *
	 * @param date
	 *            String
	 * @param format
	 *            String
	 * @return String
	 */
	public static String getFiscalYear(String date, String format) {
		Timestamp currentDate = BvUtils.strDateToTimestamp(date, format);
		return getFiscalYear(currentDate);
	}

	/**
	 * Returns the fiscal year for the given date. Dates from September on
	 * count toward the next year.
	 *
	 * @param date
	 *            Timestamp
	 * @return String
	 */
	public static String getFiscalYear(Timestamp date) {
		int month = 0;
		int year = 0;
		month = Integer.parseInt(BvUtils.getMonth(date));
		year = Integer.parseInt(BvUtils.getYear(date));
		// September through December belong to the next fiscal year. September 2023 gives "2024".
		if (month >= 9) {
			year++;
		}
		return Integer.toString(year);
	}

	/**
	 * Returns the current system date without its time as Timestamp
	 *
	 * @return java.sql.Timestamp current system date
	 */
	public static Timestamp getSystemDate() {
		java.sql.Timestamp stampDate = null;
		try {
			calendar.getDate().getTimestamp();
			SimpleDateFormat dateFormatter = sdfMMddyyyySS;
			String date = calendar.getDate().getFormattedDate();
			// Drops the time by formatting the date alone and parsing it back as MM/dd/yyyy. Any
			// failure returns null.
			stampDate = new java.sql.Timestamp(parseDate(dateFormatter, date).getTime());
		} catch (Exception e) {
			Debug.println("Error in method - getSystemDate ", e);
		}
		return stampDate;
	}

	public static Timestamp getSystemDateTime() {
		try {
			return calendar.getDate().getTimestamp();
		} catch (Exception e) {
			Debug.println("Error in method - getSystemDateTime ", e);
		}
		// Null when the current time cannot be read.
		return null;
	}

	public static String formatAddress(String addrStNum,
			String addrStNumFrac,
			String addrStDirCd,
			String addrStNm,
			String addrStTypeCd,
			String addrDwellingTypeCd,
			String addrAptNum,
			String addrLine,
			String addrCity,
			String addrState,
			String addrZipCode) {
		// First Line of Address: AddressStreetNumber, StreetNumber Fraction,
		// StreetNumberDirection, StreetName, StreetType
		StringBuffer addrLine1 = new StringBuffer();
		// Max address line size to be displayed
		int addrLine1Size = 50;
		if (addrStNum != null) {
			addrLine1.append(addrStNum.trim());
			addrLine1.append(" ");
		}
		// Each part is added only while the line is still within the 50-character budget. The
		// fraction and street type require two characters of room.
		if (addrLine1.length() <= addrLine1Size - 2) {
			if (addrStNumFrac != null) {
				addrLine1.append(addrStNumFrac.trim());
				addrLine1.append(" ");
			}
		}
		if (addrLine1.length() <= addrLine1Size) {
			if (addrStDirCd != null) {
				addrLine1.append(addrStDirCd.trim());
				addrLine1.append(" ");
			}
		}
		if (addrLine1.length() <= addrLine1Size) {
			if (addrStNm != null) {
				addrLine1.append(addrStNm.trim());
				addrLine1.append(" ");
			}
		}
		if (addrLine1.length() <= addrLine1Size - 2) {
			if (addrStTypeCd != null) {
				addrLine1.append(addrStTypeCd.trim());
				addrLine1.append(" ");
			}
		}
		// Add Dwelling Type and Apt. Number to the first line
		if (addrLine1.length() <= addrLine1Size) {
			if (addrDwellingTypeCd != null) {
				addrLine1.append(addrDwellingTypeCd.trim());
				addrLine1.append(" ");
			}
		}
		if (addrLine1.length() <= addrLine1Size) {
			if (addrAptNum != null) {
				addrLine1.append(addrAptNum.trim());
			}
		}
		// No first line means no address to show
		if (addrLine1.length() == 0) {
			return " ";
		}
		// Get City, State and Zip Code
		StringBuffer secondLine = new StringBuffer();
		if (addrCity != null) {
			secondLine.append(addrCity.trim());
			secondLine.append(" ");
		}
		if (secondLine.length() <= addrLine1Size) {
			if (addrState != null) {
				secondLine.append(addrState.trim());
				secondLine.append(" ");
			}
		}
		if (secondLine.length() <= addrLine1Size) {
			if (addrZipCode != null) {
				secondLine.append(addrZipCode.trim());
			}
		}

		String retStr1 = "";
		if (addrLine1.length() <= addrLine1Size) {
			retStr1 = addrLine1.toString().trim();
		} else {
			// A line over 50 characters is cut to its first 49 and then trimmed.
			retStr1 = addrLine1.substring(0, addrLine1Size - 1).trim();
		}

		String retStr2 = "";
		if (secondLine.length() <= addrLine1Size) {
			retStr2 = secondLine.toString().trim();
		} else {
			retStr2 = secondLine.substring(0, addrLine1Size - 1).trim();
		}
		// The two lines are joined with an HTML break. A first line that trims to empty renders as
		// a non-breaking space.
		if (retStr1.equals("")) {
			return "&nbsp;";
		} else
			if (retStr2.equals("")) {
				return retStr1;
			}
		return retStr1 + "<br>" + retStr2;
	}

	public static String getSystemTime() {
		try {
			FwDate date = calendar.getDate();
			return date.getFormattedTime();
		} catch (Exception e) {
			Debug.println("Error in method - getSystemTime ", e);
			return null;
		}
	}

	/**
	 * Finds the next computation date: the next weekday after asOfDate that
	 * is not a federal holiday
	 *
	 * @param asOfDate
	 *            String in mm-dd-yyyy format
	 * @return String in yyyyMMdd format
	 * @throws Exception
	 *             Exception
	 */
	public static String getNextCompDate(String asOfDate) throws Exception {
		boolean done = false;
		String compDate = null;
		StringBuffer strBuffer = null;
		// asOfDate must be mm-dd-yyyy. The search starts the day after it, so asOfDate itself is
		// never returned.
		Timestamp timestampAsOfDate = BvUtils.strDateToTimestamp(asOfDate, "mm-dd-yyyy");
		FwDate nextDay = calendar.getDate();
		nextDay.setTime(timestampAsOfDate);
		// set the next date as next computation date
		nextDay.add(Calendar.DATE, 1);
		String strAsOfDate = null;
		String strMonth = null;
		String strDate = null;
		String strYear = null;
		RefTableData rtd = null;
		while (!done) {
			// skip Saturday and Sunday
			if (nextDay.get(Calendar.DAY_OF_WEEK) == 7) {
				nextDay.add(Calendar.DATE, 2);
			}
			if (nextDay.get(Calendar.DAY_OF_WEEK) == 1) {
				nextDay.add(Calendar.DATE, 1);
			}
			strMonth = getMonth(nextDay.getTimestamp());
			strDate = getDay(nextDay.getTimestamp());
			strYear = getYear(nextDay.getTimestamp());
			// strAsOfDate is looked up in the holiday reference table
			strBuffer = new StringBuffer(strMonth);
			strBuffer.append("/");
			strBuffer.append(strDate);
			strBuffer.append("/");
			strBuffer.append(strYear);
			strAsOfDate = strBuffer.toString();

			strBuffer = new StringBuffer(strYear);
			strBuffer.append(strMonth);
			strBuffer.append(strDate);
			// a holiday moves the computation date on by one day
			rtd = FwReferenceTableManager
					.getValuesForCode(RT_FEDERAL_HOLIDAYS, strAsOfDate, timestampAsOfDate);
			if (rtd != null) {
				done = false;
				nextDay.add(Calendar.DATE, 1);
			} else {
				done = true;
			}

		}
		// The buffer holds the yyyyMMdd string from the last pass, which is the first day that was
		// neither a weekend day nor a holiday.
		compDate = strBuffer.toString();
		return compDate;
	}

	/**
	 * Left-pads the SSN with zeros to nine digits
	 *
	 * @param _ssn
	 * @return
	 */
	public static String getStr9SSN(long _ssn) {
		String inputSSNStr = String.valueOf(_ssn);
		int inputSSNLen = inputSSNStr.length();
		int ssnLen = 9;
		StringBuffer outputSSN = new StringBuffer();
		// Pads to nine digits. 12345 gives "000012345", and a value with nine or more digits is
		// returned as is.
		for (int i = 0; i < ssnLen - inputSSNLen; i++) {
			outputSSN.append("0");
		}
		outputSSN.append(inputSSNStr);
		return outputSSN.toString();
	}

	/**
	 * Add a number of months to this date - and return the new date
	 *
	 * @param aTimestamp
	 *            Timestamp
	 * @param aNumMonths
	 *            int
	 */
	public static Timestamp addMonths(Timestamp aTimestamp, int aNumMonths) {
		Timestamp adjustedDate = aTimestamp;

		// A null date or zero months returns the same Timestamp instance.
		if ((adjustedDate != null) && (aNumMonths != 0)) {
			FwDate fwDate = calendar.getDate();
			fwDate.setTime(adjustedDate);
			fwDate.add(Calendar.MONTH, aNumMonths);

			adjustedDate = fwDate.getTimestamp();
		}

		return adjustedDate;
	}

	/**
	 * Returns a list of all of the months between two dates, inclusive. The day will
	 * always be the first day of the month.
	 *
	 * @param aBeginDate
	 * @param aEndDate
	 * @return
	 */
	public static java.util.ArrayList getAllMonths(Timestamp aBeginDate,
			Timestamp aEndDate) {
		java.util.ArrayList monthList = new ArrayList();

		// A null date, or a begin date after the end date, gives an empty list. Both ends are
		// first moved to midnight on the first day of their month.
		if ((aBeginDate != null) && (aEndDate != null)) {
			if (aBeginDate.compareTo(aEndDate) <= 0) {
				Timestamp startMonth = getFirstDayOfMonth(nullifyTime(aBeginDate));
				Timestamp endMonth = getFirstDayOfMonth(nullifyTime(aEndDate));
				Timestamp adjustedDate = addMonths(startMonth, 1);

				monthList.add(startMonth);
				while (adjustedDate.compareTo(endMonth) <= 0) {
					monthList.add(adjustedDate);

					adjustedDate = addMonths(adjustedDate, 1);
				}
			}
		}

		return monthList;
	}

	public static Date stringToDate(String aDateString) throws java.text.ParseException {
		Date newDate = null;
		// The string must be mm-dd-yyyy, and a parse failure is thrown to the caller.
		newDate = parseDate(sdfMMddyyyySH, aDateString);
		return newDate;
	}

	// ** To find the difference of Timestamps one & two
	public static int getTimeInterval(Timestamp one, Timestamp two) {
		int diff = 0;
		int dayone = Integer.parseInt(BvUtils.getDay(one));
		int monthone = Integer.parseInt(BvUtils.getMonth(one));
		int yearone = Integer.parseInt(BvUtils.getYear(one));
		int daytwo = Integer.parseInt(BvUtils.getDay(two));
		int monthtwo = Integer.parseInt(BvUtils.getMonth(two));
		int yeartwo = Integer.parseInt(BvUtils.getYear(two));

		Date dateone = new Date(yearone - 1900, monthone - 1, dayone);
		Date datetwo = new Date(yeartwo - 1900, monthtwo - 1, daytwo);
		diff = getInterval(dateone, datetwo);
		return diff;
	}

	public static String getCodeFromRTPCA(BvPcaVO pcaVO) {
		StringBuffer sb = new StringBuffer();
		String code = null;
		String typeOfAssistance = pcaVO.getTypeOfAssistance();
		String EBT = pcaVO.getEBT();
		String client = pcaVO.getClient();
		String fundingSource = pcaVO.getFundingSource();
		String serviceType = pcaVO.getServiceType();
		String eligCategory = pcaVO.getEligCategory();
		String needReason = pcaVO.getNeedReason();

		// Each missing part is replaced by a fixed-width placeholder so later parts keep their
		// positions. Funding source takes one 'z'; service type, eligibility category and need
		// reason take two each.
		if (EBT == null) {
			EBT = "E";
		}
		if (client == null) {
			client = "C";
		}
		if (fundingSource == null) {
			fundingSource = "z";
		}
		if (serviceType == null) {
			serviceType = "zz";
		}
		if (eligCategory == null) {
			eligCategory = "zz";
		}
		if (needReason == null) {
			needReason = "zz";
		}
		sb.append(typeOfAssistance);
		sb.append(EBT);
		sb.append(client);
		sb.append(fundingSource);
		sb.append(serviceType);
		sb.append(eligCategory);
		sb.append(needReason);

		code = sb.toString();

		return code;
	}

	/**
	 * Returns the Accounting Codes from PCA Reference Table
	 * 
	 * @param typeOfAssistance
	 * @param fundingSource
	 * @return
	 */
	public static String[] getAccountingCodes(String typeOfAssistance,
			char fundingSource) {
		String[] accountingCodes = new String[3];
		String programCd = null;
		String pcaRefCode = null;
		String pcaCode = null;
		String objectCode = null;
		String indexCode = null;
		StringBuffer sb1 = null;

		if (fundingSource != 'S') {
			fundingSource = 'F';
		}

		programCd = BvUtils.getValueForDescription("EDTOA", typeOfAssistance, "PROGRAMCD");
		StringBuffer sb = new StringBuffer();
		sb.append(typeOfAssistance);
		// TP71 takes the suffix WCF, TP01 and TP09 take ECF, and every other type takes EC.
		if (typeOfAssistance.equalsIgnoreCase("TP71")) {
			sb.append('W');
			sb.append('C');
			sb.append('F');
		} else if (typeOfAssistance.equalsIgnoreCase("TP01") ||
				typeOfAssistance.equalsIgnoreCase("TP09")) {
			sb.append('E');
			sb.append('C');
			sb.append('F');
		} else {
			sb.append('E');
			sb.append('C');
		}

		pcaRefCode = sb.toString();

		// pad the PCA reference code to 11 characters
		int length = pcaRefCode.length();
		sb1 = new StringBuffer();
		sb1.append(pcaRefCode);
		// Pads the reference code with 'z' up to 11 characters. "TP05" plus "EC" gives
		// "TP05ECzzzzz". Longer codes are not shortened.
		while (length < 11) {
			sb1.append('z');
			length++;
		}
		pcaRefCode = sb1.toString();

		// get accounting codes from PCA
		pcaCode = BvUtils.getValueForDescription("PCA", pcaRefCode, "PCA");
		objectCode = BvUtils.getValueForDescription("PCA", pcaRefCode, "OBJECT");
		indexCode = BvUtils.getValueForDescription("PCA", pcaRefCode, "PCAINDEX");

		// Array order is PCA code, object code, then index code. Callers read the codes by this
		// position.
		accountingCodes[0] = pcaCode;
		accountingCodes[1] = objectCode;
		accountingCodes[2] = indexCode;

		// the CD program uses fixed pca, object and index codes
		if ("CD".equalsIgnoreCase(programCd)) {
			accountingCodes[0] = "72179";
			accountingCodes[1] = "6335";
			accountingCodes[2] = "96000";
		}

		return accountingCodes;

	}

	public static void triggerEDBC(long caseNum, String TriggerCd, java.sql.Connection connection, String userId) throws GenericRunTimeException {
		java.util.Map aMap = new java.util.HashMap();
		IMassUpdate massUpdate = MUFactory.getinstance();
		massUpdate = MUFactory.getinstance();

		String updateUser = userId;
		// The trigger is scheduled for today's date, without its time.
		Timestamp scheduleDate = getSystemDate();
		aMap.put("SCHD_RUN_DT", scheduleDate);
		aMap.put("REQUEST_USER_ID", updateUser);
		aMap.put("CASE_NUM", new Long(caseNum));

		aMap.put("CONNECTION", connection);
		aMap.put("TRIGGER_CD", TriggerCd);
		try {
			massUpdate.addTrigger(aMap);
		} catch (Exception e) {
			Debug.println("Error while triggering EDBC", e);
			throw new GenericRunTimeException("Error while triggering EDBC" + e.getMessage(), e);
		}
	}

	public static String getStringValOfDoubleAmt(double aDoubleAmt) {

		// Floors the amount in cents. 12.349 gives "1234" and -0.5 gives "-50".
		int intAmt = new BigDecimal(String.valueOf(aDoubleAmt)).movePointRight(2).setScale(0, RoundingMode.FLOOR).intValue();
		return String.valueOf(intAmt);
	}

	/**
	 * Collects the BVERRORTYPE codes and descriptions that match the given
	 * switches
	 *
	 * @return BvErrorTypeVO
	 */
	public static BvErrorTypeVO getErrorTypeFilter(String liableInd, String selectSw, String authSw) throws Exception {
		BvErrorTypeVO errorTypeVO = new BvErrorTypeVO();
		String refTableCode = null;
		String refTableDesc = null;
		String liableSwicth = null;
		String selectSwicth = null;
		String authorizeSwicth = null;
		ArrayList code = new ArrayList();
		ArrayList description = new ArrayList();
		ReferenceTableCollection refTableColl = FwReferenceTableManager
				.getReferenceTableData(true, "BVERRORTYPE");
		RefTableData[] refTableData = refTableColl.getRefTableData();
		int refTableLength = refTableData.length;
		for (int i = 0; i < refTableLength; i++) {
			refTableCode = refTableData[i].getRefrTableCode();
			refTableDesc = refTableData[i].getRefrTableDesc();
			liableSwicth = FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE", refTableCode, "LIABLEIND");
			selectSwicth = FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE", refTableCode, "SELECTSW");
			authorizeSwicth = FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE", refTableCode, "AUTHSW");

			// Two modes. An empty authSw matches on LIABLEIND and SELECTSW only. A non-empty
			// authSw must also match AUTHSW. A null in any of the three switches matches no row,
			// so the lists come back empty.
			if (liableInd != null && selectSw != null && "".equalsIgnoreCase(authSw)) {
				if (liableInd.equalsIgnoreCase(liableSwicth)
						&& (selectSw.equalsIgnoreCase(selectSwicth))) {
					code.add(refTableCode);
					description.add(refTableDesc);
				}
			} else {
				if (liableInd != null && selectSw != null && authSw != null) {
					if (liableInd.equalsIgnoreCase(liableSwicth)
							&& (selectSw.equalsIgnoreCase(selectSwicth))
							&& (authSw.equalsIgnoreCase(authorizeSwicth))) {
						code.add(refTableCode);
						description.add(refTableDesc);
					}
				}
			}
		}
		errorTypeVO.setCode(code);
		errorTypeVO.setDescription(description);
		return errorTypeVO;
	}

	public static String getAge(Timestamp DOB, Timestamp date) {
		int age = 0;
		String month = null;
		String day = null;
		String year = null;
		int mm = 0;
		int dd = 0;
		int yyyy = 0;
		String returnString = "";
		mm = Integer.parseInt(BvUtils.getMonth(date));
		dd = Integer.parseInt(BvUtils.getDay(date));
		yyyy = Integer.parseInt(BvUtils.getYear(date));
		String dob = getDob(DOB);

		// A null DOB returns an empty string instead of an age.
		if (dob != null) {
			StringTokenizer stkr = new StringTokenizer(dob, "/");
			if (stkr.countTokens() == 3) {
				month = stkr.nextToken();
				day = stkr.nextToken();
				year = stkr.nextToken();
				// Starts one year short and adds the year back once the birthday is reached in the
				// target year. For a birth on 06/15/2000: 06/15/2024 gives 23 + 1 = 24, and
				// 06/14/2024 stays 23.
				age = yyyy - Integer.parseInt(year) - 1;
				if (mm > Integer.parseInt(month)) {
					age++;
				} else
					if (mm == Integer.parseInt(month) && dd >= Integer.parseInt(day)) {
						age++;
					}
				return (Integer.valueOf(age).toString());
			}
		} else {
			return returnString;
		}

		return "";
	}

	/**
	 * @param dobDt
	 * @return
	 */
	public static String getDob(Timestamp dobDt) {
		try {
			String dob = null;
			if (dobDt == null) {
				return null;
			}
			// Rebuilds yyyy-mm-dd as MM/dd/yyyy. A null input gives null.
			dob = dobDt.toString();
			String dobMonth = null;
			String dobDay = null;
			String dobYear = null;
			if (dob != null) {
				dobMonth = dob.substring(5, 7);
				dobDay = dob.substring(8, 10);
				dobYear = dob.substring(0, 4);
				dob = dobMonth + "/" + dobDay + "/" + dobYear;
			}

			return dob;
		} catch (Exception e) {
			Debug.println("Error in method - getDob ", e);
			return null;
		}
	}

	public static String getProviderName(long providerId, java.sql.Connection conn) throws GenericRunTimeException {
		String providerName = null;
		String firstName = null;
		String lastName = null;
		String orgName = null;
		VPmProvPayrollCargo pmproviderservicesParms = new VPmProvPayrollCargo();
		VPmProvPayrollCargo providerServicesCargos[] = null;
		VPmProvPayrollCollection pmSerColl = null;

		try {
			if (pmSerColl == null) {
				pmSerColl = new VPmProvPayrollCollection(conn);
			}
			pmproviderservicesParms.setT1ProviderId(providerId);
			// Matches provider records on today's date without its time.
			pmproviderservicesParms.setServiceBeginDt(BvUtils.getSystemDate());
			pmSerColl.setCargo(pmproviderservicesParms);
			providerServicesCargos = (VPmProvPayrollCargo[]) pmSerColl.select("findByProviderIdServiceDt");
			// Only the first row is used. A non-blank organisation name wins; otherwise the name
			// is "last,first", with missing parts left empty.
			if (providerServicesCargos != null && providerServicesCargos.length > 0) {
				// Null when no provider row is found.
				if (providerServicesCargos[0].getOrgName() != null && providerServicesCargos[0].getOrgName().trim().length() > 0) {
					providerName = providerServicesCargos[0].getOrgName();
				} else {
					if (providerServicesCargos[0].getIndvFirstName() != null) {
						firstName = providerServicesCargos[0].getIndvFirstName();
					} else {
						firstName = "";
					}

					if (providerServicesCargos[0].getIndvLastName() != null) {
						lastName = providerServicesCargos[0].getIndvLastName();
					} else {
						lastName = "";
					}

					providerName = lastName + "," + firstName;
				}
			}
		} catch (Exception e) {
			Debug.println("Error in method - getProviderName ", e);
			throw new GenericRunTimeException("Error While getting records from Provider Table " + e.getMessage(), e);
		}

		return providerName;
	}

	/**
	 * @param userInfo
	 * @return
	 */
	public static boolean isAuthorizedUser(User userInfo) throws GenericRunTimeException {
		boolean returnValue = false;
		// A null user is refused without a security lookup. Lookup errors are wrapped in
		// GenericRunTimeException.
		if (userInfo != null) {
			try {
				long busFunction = 1723L;
				ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
				returnValue = securityBO.isUserAuthorized(busFunction, userInfo);
			} catch (Exception e) {
				Debug.println("Error While getting user info in BvUtils", e);
				throw new GenericRunTimeException("Error While getting user info in BvUtils " + e.getMessage(), e);
			}
		}
		return returnValue;
	}

	/**
	 * Triggers EDBC for the cases found for the claim and type of assistance
	 *
	 * @param conn
	 * @throws RecoveryException
	 *             RecoveryException
	 * @throws GenericRunTimeException
	 *             Exception
	 */
	public static void triggerEdbcForActiveCases(String claimId, String TOA, Connection conn, String userId)
			throws RecoveryException, GenericRunTimeException {
		try {
			CvEdMciEdgIndividualCargo cvEdMciEdgIndvCargos[] = null;
			CvEdMciEdgIndividualCollection cvMciColl = new CvEdMciEdgIndividualCollection(conn);
			Object[] objParams = { TOA, claimId };
			try {
				cvEdMciEdgIndvCargos = (CvEdMciEdgIndividualCargo[]) cvMciColl
						.select("findByTypeOfAssistance", objParams);
			} catch (Exception e) {
				Debug.println("Error While getting records from cvEdMciEdgIndv", e);
				throw new GenericRunTimeException("Error While getting records from cvEdMciEdgIndv " + e.getMessage(), e);
			}
			// The eligibility view is queried only when the first query returns no rows. Each
			// returned row triggers once with code BV001, so a case that appears on two rows is
			// triggered twice.
			if (cvEdMciEdgIndvCargos != null && cvEdMciEdgIndvCargos.length > 0) {
				int cvEdMciCargosLength = cvEdMciEdgIndvCargos.length;
				for (int c = 0; c < cvEdMciCargosLength; c++) {
					// A null userId is recorded as "Batch" on every trigger.
					if (userId == null) {
						userId = "Batch";
					}
					BvUtils.triggerEDBC(cvEdMciEdgIndvCargos[c].getCaseNum(), "BV001", conn, userId);
				}
			} else {
				String programCd = getValueForDescription("EDTOA", TOA, "PROGRAMCD");
				Object[] objParams1 = { TOA, claimId, programCd };
				VEdEligibilityIndvCargo vEdEligIndvcargos[] = null;
				VEdEligibilityIndvCollection vEdeligIndvColl = new VEdEligibilityIndvCollection(conn);
				vEdEligIndvcargos = (VEdEligibilityIndvCargo[]) vEdeligIndvColl
						.select("findByTOA", objParams1);

				if (vEdEligIndvcargos != null && vEdEligIndvcargos.length > 0) {
					int vEdEligIndvcargosLength = vEdEligIndvcargos.length;
					for (int e = 0; e < vEdEligIndvcargosLength; e++) {
						if (userId == null) {
							userId = "Batch";
						}
						BvUtils.triggerEDBC(vEdEligIndvcargos[e].getT1CaseNum(), "BV001", conn, userId);
					}
				}

			}
		} catch (Exception e) {
			Debug.println("Error While getting records from cvEdMciEdgIndv and triggering EDBC", e);
			throw new RecoveryException("Error While getting records from cvEdMciEdgIndv and triggering EDBC "
					+ e.getMessage());
		}

	}

	/**
	 * @param years
	 * @param months
	 * @param inDate
	 * @return
	 */
	public static Timestamp getPastDate(int years, int months, Timestamp inDate) {
		Timestamp outDate = null;
		// Negative years or months, or months above 12, return inDate unchanged.
		if (years >= 0 && months >= 0 && months <= 12) {
			int yr = Integer.parseInt(getYear(inDate));
			int mm = Integer.parseInt(getMonth(inDate));
			int dd = Integer.parseInt(getDay(inDate));
			// Steps back the month with a borrow from the year. For mm 3: months 1 gives 2 in the
			// same year, and months 3 gives 3 + 12 - 3 = 12 in the year before.
			if (mm > months) {
				mm = mm - months;
			} else {
				mm = mm + 12 - months;
				yr--;
			}
			yr = yr - years;
			Timestamp convertedDate = BvUtils.getTimestamp(mm, 1, yr);
			convertedDate = BvUtils.getLastDayOfMonth(convertedDate);
			// Keeps the original day when the target month is long enough, and otherwise falls
			// back to that month's last day. For the 31st stepped back into a 29-day February, 29
			// > 31 fails and the result is the 29th. A day equal to the month's last day also
			// takes the last-day branch.
			if (Integer.parseInt(BvUtils.getDay(convertedDate)) > dd) {
				outDate = BvUtils.getTimestamp(mm, dd, yr);
			} else {
				outDate = convertedDate;
			}
		} else {
			outDate = inDate;
		}

		return outDate;
	}

	/**
	 * @param userInfo
	 * @return
	 */
	public static boolean isProviderRecoupmentUser(User userInfo) throws GenericRunTimeException {
		boolean returnValue = false;
		if (userInfo != null) {
			try {
				long busFunction = 4760L;
				ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
				returnValue = securityBO.isUserAuthorized(busFunction, userInfo);
			} catch (Exception e) {
				Debug.println("Error While getting user info in BvUtils", e);
				throw new GenericRunTimeException("Error While getting user info in BvUtils " + e.getMessage(), e);
			}
		}
		return returnValue;
	}

	public static boolean isAuthorizePendingClaimsUser(User userInfo) throws GenericRunTimeException {
		boolean returnValue = false;
		if (userInfo != null) {
			try {
				long busFunction = 5711L;
				ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
				returnValue = securityBO.isUserAuthorized(busFunction, userInfo);
			} catch (Exception e) {
				Debug.println("Error While getting user info in BvUtils", e);
				throw new GenericRunTimeException("Error While getting user info in BvUtils " + e.getMessage(), e);
			}
		}
		return returnValue;
	}

	public static boolean isAuthorizedDCHUser(User userInfo) throws GenericRunTimeException {
		boolean returnValue = false;
		if (userInfo != null) {
			try {
				long busFunction = 4861L;
				ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
				returnValue = securityBO.isUserAuthorized(busFunction, userInfo);
			} catch (Exception e) {
				Debug.println("Error While getting user info in BvUtils", e);
				throw new GenericRunTimeException("Error While getting user info in BvUtils " + e.getMessage(), e);
			}
		}
		return returnValue;
	}

	/**
	 * @param userInfo
	 * @param busFunction
	 * @return
	 */
	public static boolean isAuthorizedUser(User userInfo, long busFunction) throws GenericRunTimeException {
		boolean returnValue = false;
		if (userInfo != null) {
			try {

				ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
				returnValue = securityBO.isUserAuthorized(busFunction, userInfo);
			} catch (Exception e) {
				Debug.println("Error While getting user info in BvUtils", e);
				throw new GenericRunTimeException("Error While getting user info in BvUtils " + e.getMessage(), e);
			}
		}
		return returnValue;
	}

	/**
	 * @return
	 * @throws RecoveryException
	 */
	public static Timestamp getCDCProviderLegislativeDate() throws RecoveryException {
		Timestamp cdcProviderDate = null;

		try {
			String cdcdate = BvUtils.getValueForDescription("CDCLEGISLATIVEDATES", "1",
					"CDCDATE");

			// A missing or empty table value returns null.
			if (cdcdate != null && !"".equalsIgnoreCase(cdcdate)) {
				// The stored date must be yyyy-mm-dd. The value returned is the day before it.
				cdcProviderDate = BvUtils.strDateToTimestamp(cdcdate, "YYYY-MM-DD");
				cdcProviderDate = BvUtils.addDays(cdcProviderDate, -1);
			}
		} catch (Exception e) {
			Debug.println("Error While getting CDC Provider Legislative Date in BvUtils", e);
			throw new RecoveryException("Error While getting CDC Provider Legislative Date in BvUtils "
					+ e.getMessage());
		}
		return cdcProviderDate;
	}

	/**
	 * Add a number of days to this date - and return the new date
	 *
	 * @param aTimestamp
	 */
	public static Timestamp addDays(Timestamp aTimestamp, int aNumDays) {
		Timestamp adjustedDate = aTimestamp;

		// A null date or zero days returns the same Timestamp instance.
		if ((adjustedDate != null) && (aNumDays != 0)) {
			FwDate fwDate = calendar.getDate();
			fwDate.setTime(adjustedDate);
			fwDate.add(Calendar.DATE, aNumDays);

			adjustedDate = fwDate.getTimestamp();
		}

		return adjustedDate;
	}

	/**
	 * This function will return true if the case program identified by the
	 * progCd has a terminated (TN), non-voided record.
	 *
	 * @param caseNum
	 * @param progCd
	 * @return
	 * @throws RecoveryException
	 */
	public static boolean isProgramTerminated(long caseNum, String progCd) throws RecoveryException {
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCargo resultCaseProgs[] = null;
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		caseProgCargo.setCaseNum(caseNum);
		caseProgCargo.setProgCd(progCd);
		caseProgCargo.setProgStatusCd("TN");
		caseProgCargo.setVoidSw('N');
		caseProgColl.setCargo(caseProgCargo);

		try {
			resultCaseProgs = (DcCaseProgramCargo[]) caseProgColl
					.select("findByCaseProgramCd");
		} catch (Exception e) {
			Debug.println("Error While getting terminated programs", e);
			throw new RecoveryException(" Error While getting terminated programs  " + e.getMessage());
		}
		// Any non-voided row with status TN for the case and program counts as terminated.
		if (resultCaseProgs != null && resultCaseProgs.length > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if startDate1, endDate1, startDate2, and endDate2 overlap
	 * inclusively. That is, for Jan 1 - Jan 5 and Jan 5 - Feb 1, true would be
	 * returned. Also, for Jan 1 - Feb 1 and Feb 1 - Feb 1, true would be returned.
	 * Dates can be null. In that case, the span would end or begin anytime
	 *
	 * @param startDate1
	 * @param endDate1
	 * @param startDate2
	 * @param endDate2
	 * @return
	 */
	public static boolean doTwoSpansOverlapInclusive(Date startDate1, Date endDate1, Date startDate2, Date endDate2) {
		// A missing date leaves that end of its span open
		if (startDate1 != null) {
			if (endDate1 != null) {
				if (startDate2 != null) {
					if (endDate2 != null) {
						// before and after are strict, so spans that only touch at one day count
						// as overlapping. A null start leaves that span open toward the past and a
						// null end leaves it open toward the future.
						if (!endDate2.before(startDate1) && !startDate2.after(endDate1)) {
							return true;
						} else {
							return false;
						}
					} else {
						if (startDate2.after(endDate1)) {
							return false;
						} else {
							return true;
						}
					}
				} else {
					if (endDate2 != null) {
						if (endDate2.before(startDate1)) {
							return false;
						} else {
							return true;
						}
					}
				}
			} else {
				if (startDate2 != null) {
					if (endDate2 != null) {
						if (endDate2.before(startDate1)) {
							return false;
						} else {
							return true;
						}
					}
				} else {
					if (endDate2 != null) {
						if (endDate2.before(startDate1)) {
							return false;
						} else {
							return true;
						}
					}
				}
			}
		} else if (endDate1 != null) {
			if (startDate2 != null) {
				if (startDate2.after(endDate1)) {
					return false;
				} else {
					return true;
				}
			}
		}
		// Every null combination not ruled out above is treated as overlapping, including all four
		// dates null.
		return true;
	}

	/**
	 * Gets a java.util.Date equivalent to a java.sql.Timestamp
	 *
	 * @param timestamp
	 * @return
	 */
	public static Date getDate(Timestamp timestamp) {
		// Null in gives null out.
		if (timestamp != null) {
			return new Date(timestamp.getTime());
		}
		return null;
	}

	/**
	 * Adds desired number of months to a input date and outputs the result date
	 *
	 * @param inDate1
	 * @param months
	 * @return
	 */
	public static Date addMonthsToDate(Date inDate1, int months) {
		Date returnDate = null;
		if (inDate1 != null) {
			FwDate fwDate = calendar.getDate();
			fwDate.setTime(inDate1);
			fwDate.add(Calendar.MONTH, months);
			returnDate = BvUtils.nullifyTime(fwDate.getTime());
		}
		return returnDate;
	}

	/**
	 * Sets the time values of the date object to minimum (start of day values)
	 *
	 * @param a
	 * @return
	 */
	public static Date nullifyTime(Date a) {
		FwDate c = calendar.getDate();
		c.setTime(a);
		// Zeroes the time in the calendar's own time zone.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/**
	 * Compares two dates and returns if they are in the same month and year
	 *
	 * @param inDate1
	 * @param inDate2
	 * @return
	 */
	public static String compareInMonthsEqualTo(Date inDate1, Date inDate2) {
		// Null when either date is null.
		if (inDate1 != null && inDate2 != null) {
			if (BvUtils.inYear(inDate1) == BvUtils.inYear(inDate2)
					&& BvUtils.inMonths(inDate1) == BvUtils.inMonths(inDate2)) {
				return "Y";
			} else {
				return "N";
			}
		}

		return null;
	}

	/**
	 * Returns the month field of the date
	 *
	 * @param inDate
	 * @return
	 */
	public static int inMonths(Date inDate) {
		FwDate fwDate = null;
		if (inDate != null) {
			fwDate = calendar.getDate();
			fwDate.setTime(inDate);
			// Calendar.MONTH is 0-based, so January is 0, unlike the "01" from getMonth. A null
			// date gives NULL (-100).
			return fwDate.get(Calendar.MONTH);
		}
		return BvUtils.NULL;
	}

	/**
	 * Returns the year field of the date
	 *
	 * @param inDate
	 * @return
	 */
	public static int inYear(Date inDate) {
		FwDate fwDate = null;
		if (inDate != null) {
			fwDate = calendar.getDate();
			fwDate.setTime(inDate);
			return fwDate.get(Calendar.YEAR);
		}
		// A null date gives NULL (-100).
		return BvUtils.NULL;
	}

}
