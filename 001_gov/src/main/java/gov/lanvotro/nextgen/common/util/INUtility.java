package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.DcUnearnedPayExpBudgetingBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

/**
 * Common helpers of the interfaces (IN) area: batch exception texts, fixed-width formatting of
 * interface records, date arithmetic and conversions, and the in.properties settings.
 */
public class INUtility
{
	private static final String IN_PROPERTIES = "in.properties";
	private static final String BATCH_EXCEPTIONS = "BATCHEXCEPTIONS";
	private static Properties inProperties;

	public INUtility()
	{
	}

	// ------------------------------------------------------------------ batch exceptions

	/**
	 * Description of a batch exception code (reference table BATCHEXCEPTIONS), "" when not found.
	 */
	public static String getExceptionDescription(String code)
	{
		return lookupException(code, "EXCEPTIONDESC");
	}

	/**
	 * Batch exception code stored for the code (reference table BATCHEXCEPTIONS), "" when not found.
	 */
	public static String getExceptionCode(String code)
	{
		return lookupException(code, "BATCHEXCEPTIONCD");
	}

	private static String lookupException(String code, String column)
	{
		try {
			String value = FwReferenceTableManager.getValueByColumn(true, BATCH_EXCEPTIONS, code, column);
			return value == null ? "" : value;
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, "INUtility: unable to read " + column + " for " + code, e);
			return "";
		}
	}

	/**
	 * Replaces each "~" of the message, left to right, by the next value of the list. Values left
	 * over are ignored and markers left over stay as they are.
	 */
	public static String decodeMessage(List<String> values, String message)
	{
		if (message == null || values == null || values.isEmpty()) {
			return message;
		}
		StringBuilder sb = new StringBuilder(message);
		int ind = 0;
		for (String value : values) {
			ind = sb.indexOf("~", ind);
			if (ind < 0) {
				break;
			}
			String text = String.valueOf(value);
			sb.replace(ind, ind + 1, text);
			ind += text.length();
		}
		return sb.toString();
	}

	// ------------------------------------------------------------------ properties and files

	/**
	 * The settings of in.properties on the classpath, read once. An absent file gives empty settings.
	 */
	public static synchronized Properties getInPropertiesInstance()
	{
		if (inProperties == null) {
			Properties props = new Properties();
			InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(IN_PROPERTIES);
			if (is == null) {
				is = INUtility.class.getClassLoader().getResourceAsStream(IN_PROPERTIES);
			}
			if (is != null) {
				try {
					props.load(is);
				} catch (IOException e) {
					FwLogger4J.getInstance().log("exception", 4, "INUtility: unable to read " + IN_PROPERTIES, e);
				} finally {
					try {
						is.close();
					} catch (IOException e) {
						Debug.println("INUtility: unable to close " + IN_PROPERTIES);
					}
				}
			}
			inProperties = props;
		}
		return inProperties;
	}

	/**
	 * Size in bytes of the file written under the given name.
	 */
	public static int getSendFileSize(String fileName)
	{
		File file = new File(fileName);
		return file.exists() ? (int) file.length() : 0;
	}

	// ------------------------------------------------------------------ null handling and tests

	/** The value as text, "" for null. */
	public String checkForNull(Object value)
	{
		return value == null ? "" : value.toString();
	}

	/** The text, "" for null. */
	public String checkNull(String value)
	{
		return value == null ? "" : value;
	}

	/** True for null or blank text. */
	public boolean isEmpty(String value)
	{
		return value == null || value.trim().length() == 0;
	}

	/** True when the text holds only spaces (or nothing). */
	public boolean isAllspaces(String value)
	{
		if (value == null) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			if (value.charAt(i) != ' ') {
				return false;
			}
		}
		return true;
	}

	/** True when the trimmed text is made of digits only. */
	public boolean isNumber(String value)
	{
		if (isEmpty(value)) {
			return false;
		}
		String s = value.trim();
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/** True when the text reads as a decimal number. */
	public boolean isDouble(String value)
	{
		if (isEmpty(value)) {
			return false;
		}
		try {
			Double.parseDouble(value.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * True when the SSN is not a number of at most nine digits (negative or above 999999999).
	 */
	public static boolean validateSSN(long ssn)
	{
		return ssn < 0 || ssn > 999999999L;
	}

	/** The text, or the default when the text is null or blank. */
	public String handleDefault(String value, String defaultValue)
	{
		return isEmpty(value) ? defaultValue : value;
	}

	/** The text as a whole number, or the default when it is blank or not a number. */
	public int handleDefaultInt(String value, int defaultValue)
	{
		if (isEmpty(value)) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	// ------------------------------------------------------------------ conversions

	/** A number, character or text as an int; null or blank gives 0. */
	public int convertInt(Object value)
	{
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		if (value instanceof Character) {
			char c = ((Character) value).charValue();
			return Character.isDigit(c) ? c - '0' : 0;
		}
		if (value == null || isEmpty(value.toString())) {
			return 0;
		}
		return Integer.parseInt(value.toString().trim());
	}

	/** A number or text as a long; null or blank gives 0. */
	public long convertLong(Object value)
	{
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value == null || isEmpty(value.toString())) {
			return 0L;
		}
		return Long.parseLong(value.toString().trim());
	}

	/** The value as text, "" for null. */
	public String convertToString(Object value)
	{
		return value == null ? "" : String.valueOf(value);
	}

	/** The value as text of two characters: one character gets a leading zero, null gives "  ". */
	public String convertToStringTwoChars(Object value)
	{
		String s = value == null ? "" : String.valueOf(value).trim();
		if (s.length() == 0 || "\u0000".equals(s)) {
			return "  ";
		}
		return s.length() == 1 ? "0" + s : s;
	}

	/** A character as text; the null character gives " ". */
	public String formatChartoString(Object value)
	{
		if (value == null) {
			return " ";
		}
		String s = String.valueOf(value);
		return "\u0000".equals(s) ? " " : s;
	}

	/** The first character of the text, ' ' when it is null or empty. */
	public char formatDBChar(String value)
	{
		return value == null || value.length() == 0 ? ' ' : value.charAt(0);
	}

	/** The trimmed text, null when it is null or blank. */
	public String formatStringForDB(String value)
	{
		return isEmpty(value) ? null : value.trim();
	}

	/** Text as a double; null or blank gives 0. */
	public double convertStringtoDouble(String value)
	{
		return isEmpty(value) ? 0.0 : Double.parseDouble(value.trim());
	}

	/**
	 * An amount of an interface record as plain decimal text: the sign, digits and point are kept,
	 * any other character ("$", ",", spaces) is dropped; nothing left gives "0".
	 */
	public String getFinalAmt(String amount)
	{
		if (amount == null) {
			return "0";
		}
		StringBuilder sb = new StringBuilder();
		for (char c : amount.trim().toCharArray()) {
			if (Character.isDigit(c) || c == '.' || (c == '-' && sb.length() == 0)) {
				sb.append(c);
			}
		}
		String s = sb.toString();
		return s.length() == 0 || "-".equals(s) || ".".equals(s) ? "0" : s;
	}

	/** Rounds half up to a whole number. */
	public int roundDouble(double value)
	{
		return new BigDecimal(String.valueOf(value)).setScale(0, java.math.RoundingMode.HALF_UP).intValue();
	}

	/** Rounds half up to a whole number. */
	public long roundDoubleTolong(double value)
	{
		return new BigDecimal(String.valueOf(value)).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
	}

	/** Removes every occurrence of the given text. */
	public String removeCharacter(String value, String remove)
	{
		return value == null ? null : value.replace(remove, "");
	}

	/** Replaces every comma by a space. */
	public String replaceAllCommas(String value)
	{
		return value == null ? null : value.replace(',', ' ');
	}

	// ------------------------------------------------------------------ fixed-width fields

	/** The number with leading zeros to the given width; longer numbers are kept whole. */
	public String formatNumber(long value, int width)
	{
		return appendZeros(String.valueOf(value), width);
	}

	/** The text padded with spaces on the right, or cut, to exactly the given width. */
	public String formatString(String value, int width)
	{
		String s = value == null ? "" : value;
		if (s.length() >= width) {
			return s.substring(0, width);
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < width) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/** The text with leading zeros to the given width; longer text is kept whole, null is taken as "". */
	public String appendZeros(String value, int width)
	{
		StringBuilder sb = new StringBuilder(value == null ? "" : value.trim());
		while (sb.length() < width) {
			sb.insert(0, '0');
		}
		return sb.toString();
	}

	/** The given number of spaces. */
	public String addSpaceFiller(int count)
	{
		return repeat(' ', count);
	}

	/** The given number of zeros. */
	public String addZerosFiller(int count)
	{
		return repeat('0', count);
	}

	private static String repeat(char c, int count)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * The number as text of exactly the given length: the least significant digits are kept when
	 * it is longer, leading zeros are added when it is shorter.
	 */
	public String adjustLengthFromLeastSignificantDigit(long value, int length)
	{
		String s = String.valueOf(value);
		return s.length() > length ? s.substring(s.length() - length) : appendZeros(s, length);
	}

	/** A nine-digit SSN as 999-99-9999; other text is returned as is. */
	public String formatDBSSN(String ssn)
	{
		if (ssn == null || ssn.length() != 9) {
			return ssn;
		}
		return ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" + ssn.substring(5);
	}

	/** An SSN as nine digits with leading zeros. */
	public String formatSSN(String ssn)
	{
		return appendZeros(ssn, 9);
	}

	// ------------------------------------------------------------------ current time

	/** The current date and time. */
	public static Timestamp getTimestampNow()
	{
		return new Timestamp(System.currentTimeMillis());
	}

	/** Midnight of the current day. */
	public Timestamp getTimestampCurrentDay()
	{
		return truncate(new Date());
	}

	// ------------------------------------------------------------------ text and dates

	private static Timestamp parse(String value, String pattern) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		sdf.setLenient(false);
		return new Timestamp(sdf.parse(value.trim()).getTime());
	}

	private static String format(Date date, String pattern)
	{
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Text as a timestamp, the mask read as the other utilities of the project read it: case is
	 * ignored, so "yyyy-mm-dd" and "yyyy-MM-dd" both mean year, month, day (see BiUtils). Blank
	 * text gives null.
	 */
	public static Timestamp strDateToTimestamp(String date, String mask)
	{
		if (date == null || date.trim().length() == 0) {
			return null;
		}
		return BiUtils.strDateToTimestamp(date.trim(), mask);
	}

	/** Text in the SimpleDateFormat pattern as a timestamp; blank or unreadable text gives null. */
	private static Timestamp parseOrNull(String date, String pattern)
	{
		if (date == null || date.trim().length() == 0) {
			return null;
		}
		try {
			return parse(date, pattern);
		} catch (ParseException e) {
			FwLogger4J.getInstance().log("exception", 4, "INUtility: date " + date + " does not match " + pattern, e);
			return null;
		}
	}

	/** Text in the given pattern as a timestamp; blank text gives null. */
	public Timestamp getDateAsTimeStamp(String date, String pattern)
	{
		return parseOrNull(date, pattern);
	}

	/** Text in the given pattern as a timestamp; blank text gives null. */
	public Timestamp getTimeStampFromString(String date, String pattern)
	{
		return parseOrNull(date, pattern);
	}

	/**
	 * Date text of the interface replies (MM/dd/yyyy with or without time, yyyy-MM-dd or
	 * yyyyMMdd) as a timestamp; blank or unreadable text gives null.
	 */
	public Timestamp convertStringToTimestamp(String date)
	{
		if (isEmpty(date)) {
			return null;
		}
		String[] patterns = {"MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMdd"};
		for (String pattern : patterns) {
			try {
				return parse(date, pattern);
			} catch (ParseException e) {
				// the next pattern is tried
			}
		}
		Debug.println("INUtility: unreadable date " + date);
		return null;
	}

	/** A month as MM/yyyy or MMyyyy as the first day of that month; blank or unreadable gives null. */
	public Timestamp convertStringToTimestampMMYYYY(String date)
	{
		if (isEmpty(date)) {
			return null;
		}
		String s = date.trim().replace("/", "").replace("-", "");
		try {
			return parse(s, "MMyyyy");
		} catch (ParseException e) {
			Debug.println("INUtility: unreadable month " + date);
			return null;
		}
	}

	/** Text as M/d/yyyy or M-d-yyyy as a timestamp; blank text gives null. */
	public Timestamp formatStringToTimestamp(String date)
	{
		if (isEmpty(date)) {
			return null;
		}
		return parseOrNull(date.trim().replace('-', '/'), "M/d/yyyy");
	}

	/** A yyyyMMdd (or yyyy-MM-dd) report date as MM/dd/yyyy text; blank text gives null. */
	public String formatStringToRepDate(String date)
	{
		if (isEmpty(date)) {
			return null;
		}
		return format(parseOrNull(date.trim().replace("-", ""), "yyyyMMdd"), "MM/dd/yyyy");
	}

	/** The date as MM/dd/yy. */
	public String formatTimeStamp(Date date)
	{
		return format(date, "MM/dd/yy");
	}

	/** The date in the given pattern. */
	public String formatTimeStamp(Date date, String pattern)
	{
		return format(date, pattern);
	}

	/** The date as MM/dd/yyyy. */
	public String formatTimeStampReadable(Date date)
	{
		return format(date, "MM/dd/yyyy");
	}

	/** The calendar's date as yyyyMMdd. */
	public String formatGregCalToDateString(Calendar cal)
	{
		return format(cal.getTime(), "yyyyMMdd");
	}

	/** The date as yyyy-MM-dd. */
	public static String getDateFromTimeStamp(Date date)
	{
		return format(date, "yyyy-MM-dd");
	}

	/** The date as yyyy-MM-dd. */
	public String getDate(Date date)
	{
		return format(date, "yyyy-MM-dd");
	}

	/** The date as the number yyyyMMdd; null gives 0. */
	public long getDateAsNumber(Date date)
	{
		return date == null ? 0L : Long.parseLong(format(date, "yyyyMMdd"));
	}

	/** The date's month as yyyyMM text. */
	public static String getCCYYMM(Date date)
	{
		return format(date, "yyyyMM");
	}

	/** The date's year. */
	public static int getYYYY(Date date)
	{
		return calendar(date).get(Calendar.YEAR);
	}

	/** The date's month, 1 to 12. */
	public static int getMM(Date date)
	{
		return calendar(date).get(Calendar.MONTH) + 1;
	}

	/** The year of the as-of date. */
	public static int getAsOfDateYear(Date date)
	{
		return getYYYY(date);
	}

	/** The date's month, 1 to 12; null gives 0. */
	public int getCurrentMonth(Date date)
	{
		return date == null ? 0 : getMM(date);
	}

	/** January 1 of the year before the yyyy-MM-dd date, as yyyy-MM-dd. */
	public static String getPrevYrFistDay(String date) throws ParseException
	{
		return (getYYYY(parse(date, "yyyy-MM-dd")) - 1) + "-01-01";
	}

	/** December 31 of the year before the yyyy-MM-dd date, as yyyy-MM-dd. */
	public static String getPrevYrLastDay(String date) throws ParseException
	{
		return (getYYYY(parse(date, "yyyy-MM-dd")) - 1) + "-12-31";
	}

	/** A yyyyMM number split into {year, month}. */
	public int[] spiltYearAndMonth(Integer yyyyMM)
	{
		if (yyyyMM == null) {
			return null;
		}
		return new int[] {yyyyMM.intValue() / 100, yyyyMM.intValue() % 100};
	}

	/** The zero-based calendar months of the quarter that holds the month (1 to 12). */
	public List<Integer> findQuarterForGivenMonth(int month)
	{
		int first = ((month - 1) / 3) * 3;
		List<Integer> months = new ArrayList<Integer>();
		for (int i = 0; i < 3; i++) {
			months.add(Integer.valueOf(first + i));
		}
		return months;
	}

	/** The calendar quarter (1 to 4) of the month (1 to 12). */
	public int findQuarterGivenMonth(int month)
	{
		return (month - 1) / 3 + 1;
	}

	/**
	 * The count months up to the date's month as yyyyMM numbers, the oldest first: the last is the
	 * date's month, the one before it the month before (the TANF report's past and current month).
	 */
	public int[] getPastMonthsWithYear(int count, Date date)
	{
		int[] months = new int[count];
		Calendar cal = calendar(date);
		cal.set(Calendar.DATE, 1);
		for (int i = count - 1; i >= 0; i--) {
			months[i] = cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH) + 1;
			cal.add(Calendar.MONTH, -1);
		}
		return months;
	}

	/** True when both dates fall in the same month of the same year. */
	public boolean isTheSameMonth(Date first, Date second)
	{
		return getYYYY(first) == getYYYY(second) && getMM(first) == getMM(second);
	}

	// ------------------------------------------------------------------ date arithmetic

	private static Calendar calendar(Date date)
	{
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		return cal;
	}

	private static Timestamp truncate(Date date)
	{
		Calendar cal = calendar(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** The timestamp as a calendar. */
	public GregorianCalendar timeStampToGregorian(Date date)
	{
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		return cal;
	}

	/** The date moved by the given days (negative goes back). */
	public Timestamp addDays(Date date, int days)
	{
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(date);
		cal.add(Calendar.DATE, days);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** The date moved by the given months (negative goes back). */
	public Timestamp addMonths(Date date, int months)
	{
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(date);
		cal.add(Calendar.MONTH, months);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** The next day, midnight. */
	public Timestamp getNextDayTimeStamp(Date date)
	{
		return truncate(addDays(date, 1));
	}

	/** Midnight of the first day of the date's month. */
	public Timestamp getFirstDayOfMonth(Date date)
	{
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(truncate(date));
		cal.set(Calendar.DATE, 1);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** Midnight of the first day of the month that lies the given months from the date's month. */
	public Timestamp getFirstDayOfMonth(Date date, int months)
	{
		return getFirstDayOfMonth(addMonths(getFirstDayOfMonth(date), months));
	}

	/** Midnight of the last day of the date's month. */
	public Timestamp getLastDayOfMonth(Date date)
	{
		if (date == null) {
			return null;
		}
		Calendar cal = calendar(truncate(date));
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return new Timestamp(cal.getTimeInMillis());
	}

	/** Midnight of the last day of the month that lies the given months from the date's month. */
	public Timestamp getLastDayOfMonth(Date date, int months)
	{
		return getLastDayOfMonth(addMonths(getFirstDayOfMonth(date), months));
	}

	/** Midnight of the first day of the date's month. */
	public static Date getFirstDayofMonth(Date date)
	{
		return new INUtility().getFirstDayOfMonth(date);
	}

	/** Midnight of the last day of the date's month. */
	public static Date getLastDayofMonth(Date date)
	{
		return new INUtility().getLastDayOfMonth(date);
	}

	/** Midnight of the first day of the month before the date's month. */
	public static Timestamp getFirstDayOfPreviousMonth(Date date)
	{
		return new INUtility().getFirstDayOfMonth(date, -1);
	}

	/** Midnight of the first day of the month before the date's month. */
	public Timestamp getFirstDayOfLastMonthByGivDt(Date date)
	{
		return getFirstDayOfMonth(date, -1);
	}

	/** Midnight of the last day of the month before the date's month. */
	public Timestamp getLastDayOfLastMonthByGivDt(Date date)
	{
		return getLastDayOfMonth(date, -1);
	}

	/** Midnight of the first day of the calendar quarter before the date's quarter. */
	public Timestamp getFirstDayOfLastQuarterByGivDt(Date date)
	{
		Timestamp first = getFirstDayOfMonth(date);
		int monthInQuarter = (getMM(first) - 1) % 3;
		return getFirstDayOfMonth(first, -monthInQuarter - 3);
	}

	/** Midnight of January 1 of the date's year. */
	public Timestamp getFirstDayOfYear(Date date)
	{
		Calendar cal = calendar(truncate(date));
		cal.set(Calendar.DAY_OF_YEAR, 1);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** Midnight of December 31 of the date's year. */
	public Timestamp getLastDayOfYear(Date date)
	{
		Calendar cal = calendar(truncate(date));
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.DATE, 31);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** Midnight of the first day of the yyyyMM month. */
	public Timestamp fetchFirstDayOfMonth(int yyyyMM)
	{
		return new Timestamp(new GregorianCalendar(yyyyMM / 100, yyyyMM % 100 - 1, 1).getTimeInMillis());
	}

	/** Midnight of the last day of the yyyyMM month. */
	public Timestamp fetchLastDayOfMonth(int yyyyMM)
	{
		return getLastDayOfMonth(fetchFirstDayOfMonth(yyyyMM));
	}

	/** Sets the time of the timestamp to 00:00:00.000. */
	public void setTimeFieldsForBeginDate(Timestamp date)
	{
		if (date != null) {
			date.setTime(truncate(date).getTime());
		}
	}

	/** Sets the time of the timestamp to 23:59:59.999. */
	public void setTimeFieldsForEndDate(Timestamp date)
	{
		if (date != null) {
			date.setTime(getNextDayTimeStamp(date).getTime() - 1);
		}
	}

	/** Calendar days from the first date to the second (negative when the second is earlier). */
	public long getNumberOfDays(Date from, Date to)
	{
		Calendar a = calendar(truncate(from));
		Calendar b = calendar(truncate(to));
		long days = 0;
		int step = a.before(b) ? 1 : -1;
		while (a.get(Calendar.YEAR) != b.get(Calendar.YEAR) || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR)) {
			a.add(Calendar.DATE, step);
			days += step;
		}
		return days;
	}

	/** Whole months between the two dates, whichever comes first. */
	public int getNumberOfMonthsBetween(Date first, Date second)
	{
		Calendar early = calendar(first.before(second) ? first : second);
		Calendar late = calendar(first.before(second) ? second : first);
		int months = (late.get(Calendar.YEAR) - early.get(Calendar.YEAR)) * 12 + late.get(Calendar.MONTH) - early.get(Calendar.MONTH);
		if (late.get(Calendar.DATE) < early.get(Calendar.DATE)) {
			months--;
		}
		return months;
	}

	/** Whole years between the two dates, whichever comes first. */
	public int getNumberOfYearsBetween(Date first, Date second)
	{
		return getNumberOfMonthsBetween(first, second) / 12;
	}

	/** Age in whole years on the as-of date of a person born on the birth date. */
	public int getAge(Date birthDate, Date asOfDate)
	{
		return getNumberOfYearsBetween(birthDate, asOfDate);
	}

	// ------------------------------------------------------------------ data changes

	/**
	 * Budgets the payments of an unearned income of the case again (DC_UNEARNED_INCOME_BUDGET)
	 * after the income was changed by an interface.
	 */
	public static void populateBudgetingTables(long caseNum, DcUnearnedIncomeCargo incomeCargo)
			throws FrameworkException, ApplicationException
	{
		if (incomeCargo == null) {
			return;
		}
		DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
		payExpCargo.setIndvId(incomeCargo.getIndvId());
		payExpCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
		DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
		DcUnearnedPayExpensesCargo[] payExps = (DcUnearnedPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum",
				new Object[] {payExpCargo});
		try {
			new DcUnearnedPayExpBudgetingBO().evaluatePayBudgeting(incomeCargo, payExps, caseNum,
					incomeCargo.getCreateUserId(), "P");
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new GenericException("INUtility: budgeting of case " + caseNum + " failed", e);
		}
	}

	/**
	 * Writes an open mass update trigger (ED_MASS_CHANGE_TRIGGER) for the case and program, due on
	 * the as-of date, on the given connection.
	 */
	public void createMassUpdateTrigger(String triggerCd, String programCd, long caseNum, Timestamp asOfDate,
			String userId, Connection connection) throws GenericException
	{
		try {
			EdMassChangeTriggerCargo cargo = new EdMassChangeTriggerCargo();
			cargo.setCaseNum(caseNum);
			cargo.setTriggerCd(triggerCd);
			cargo.setPrgTypeList(programCd);
			cargo.setSchdRunDt(asOfDate);
			cargo.setBeginDt(asOfDate);
			cargo.setCreateUserId(userId);
			cargo.setCreateDt(asOfDate);
			cargo.setArchiveDt(parseOrNull("12312999", "MMddyyyy"));
			cargo.setMuStatusInd('O');
			EdMassChangeTriggerCollection collection = new EdMassChangeTriggerCollection();
			if (connection != null) {
				collection.setConnection(connection);
			}
			collection.setCargo(cargo);
			collection.insert();
		} catch (Exception e) {
			throw new GenericException("INUtility: mass update trigger " + triggerCd + " for case " + caseNum + " failed", e);
		}
	}
}
