package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Helpers of the Report My Changes services: the request rows a reported change is filed under
 * (RM_RQST, RM_SUB_RQST, RM_RQST_CASE, RM_RQST_INDIVIDUAL) and the conversions between the
 * service's text fields and the cargos.
 */
public class RMCUtility
{
	private static final String DATE_FORMAT = "MM/dd/yyyy";
	private static final char NEW_STATUS = 'N';

	private final Connection connection;
	private final INUtility inUtility = new INUtility();

	public RMCUtility()
	{
		this(null);
	}

	/** Writes the request rows on the given connection. */
	public RMCUtility(Connection connection)
	{
		this.connection = connection;
	}

	// ------------------------------------------------------------------ request rows

	/**
	 * The request a change is filed under: the given track id when that request exists, otherwise
	 * a new request (status N), whose track id is returned.
	 */
	public long insertRequest(long rmcTrackId) throws FrameworkException, ApplicationException
	{
		RmRqstCollection coll = connection == null ? new RmRqstCollection() : new RmRqstCollection(connection);
		if (rmcTrackId > 0) {
			RmRqstCargo[] rows = (RmRqstCargo[]) coll.select("findByTrackId", new Object[] {Long.valueOf(rmcTrackId)});
			if (rows != null && rows.length > 0) {
				return rmcTrackId;
			}
		}
		RmRqstCargo cargo = new RmRqstCargo();
		cargo.setStatusCd(NEW_STATUS);
		cargo.setCreateDt(INUtility.getTimestampNow());
		coll.clear();
		coll.setCargo(cargo);
		coll.insert();
		return coll.getCargo().getRmcTrackId();
	}

	/** Files one change of the given type under the request (status N); returns its change sequence number. */
	public long insertSubRequest(long rmcTrackId, String changeTypeCd) throws FrameworkException, ApplicationException
	{
		RmSubRqstCollection coll = connection == null ? new RmSubRqstCollection() : new RmSubRqstCollection(connection);
		RmSubRqstCargo cargo = new RmSubRqstCargo();
		cargo.setRmcTrackId(String.valueOf(rmcTrackId));
		cargo.setChangeTypeCd(changeTypeCd);
		cargo.setStatusCd(NEW_STATUS);
		cargo.setCreateDt(INUtility.getTimestampNow());
		coll.setCargo(cargo);
		coll.insert();
		return coll.getCargo().getRmcChangeSeqNum();
	}

	/** Links the request to the case and the office that works it (the self-service office when the switch is Y), once. */
	public void insertRqstCase(long rmcTrackId, String caseNum, long officeNum, char rmcOfficeSw, String ssRmcOfficeNumber)
			throws FrameworkException, ApplicationException
	{
		RmRqstCaseCollection coll = connection == null ? new RmRqstCaseCollection() : new RmRqstCaseCollection(connection);
		long caseNumber = Long.parseLong(caseNum.trim());
		RmRqstCaseCargo[] rows = (RmRqstCaseCargo[]) coll.select("findByTrackId",
				new Object[] {Long.valueOf(rmcTrackId), Long.valueOf(caseNumber)});
		if (rows != null && rows.length > 0) {
			return;
		}
		RmRqstCaseCargo cargo = new RmRqstCaseCargo();
		cargo.setRmcTrackId(String.valueOf(rmcTrackId));
		cargo.setCaseNum(caseNumber);
		cargo.setOfficeNum(rmcOfficeSw == 'Y' && inUtility.isNumber(ssRmcOfficeNumber) ? Long.parseLong(ssRmcOfficeNumber.trim()) : officeNum);
		cargo.setRmcOfficeSw(rmcOfficeSw);
		cargo.setStatusCd(NEW_STATUS);
		cargo.setCreateDt(INUtility.getTimestampNow());
		coll.clear();
		coll.setCargo(cargo);
		coll.insert();
	}

	/** Links the request to the individual the change is about, once. */
	public void insertRqstIndividual(long rmcTrackId, String indvId) throws FrameworkException, ApplicationException
	{
		RmRqstIndividualCollection coll = connection == null ? new RmRqstIndividualCollection()
				: new RmRqstIndividualCollection(connection);
		long indvNum = Long.parseLong(indvId.trim());
		RmRqstIndividualCargo[] rows = (RmRqstIndividualCargo[]) coll.select("findByTrackId",
				new Object[] {Long.valueOf(rmcTrackId), Long.valueOf(indvNum)});
		if (rows != null && rows.length > 0) {
			return;
		}
		RmRqstIndividualCargo cargo = new RmRqstIndividualCargo();
		cargo.setRmcTrackId(rmcTrackId);
		cargo.setIndvNum(indvNum);
		cargo.setCreateDt(INUtility.getTimestampNow());
		coll.clear();
		coll.setCargo(cargo);
		coll.insert();
	}

	/**
	 * True when a track id is given but no request of that track id belongs to the case; a new
	 * request (track id 0) is valid.
	 */
	public boolean isRequestInvalid(long rmcTrackId, String caseNum) throws FrameworkException, ApplicationException
	{
		if (rmcTrackId <= 0) {
			return false;
		}
		if (caseNum == null || !inUtility.isNumber(caseNum)) {
			return true;
		}
		RmRqstCaseCollection coll = connection == null ? new RmRqstCaseCollection() : new RmRqstCaseCollection(connection);
		RmRqstCaseCargo[] rows = (RmRqstCaseCargo[]) coll.select("findByTrackId",
				new Object[] {Long.valueOf(rmcTrackId), Long.valueOf(caseNum.trim())});
		return rows == null || rows.length == 0;
	}

	// ------------------------------------------------------------------ conversions

	/** Midnight of the current day. */
	public static Timestamp getCurrentDate()
	{
		return new INUtility().getTimestampCurrentDay();
	}

	/** The current date and time. */
	public static Timestamp getTimestampNow()
	{
		return INUtility.getTimestampNow();
	}

	/** The number as text; 0 gives "". */
	public static String formatNumber(long number)
	{
		return number == 0 ? "" : String.valueOf(number);
	}

	/** The number as text with leading zeros to the width; 0 gives "". */
	public String formatNumber(long number, int width)
	{
		return number == 0 ? "" : inUtility.formatNumber(number, width);
	}

	/** An MM/dd/yyyy date as a timestamp; blank or unreadable gives null. */
	public Timestamp formatStringToTimestamp(String date)
	{
		return inUtility.isEmpty(date) ? null : INUtility.strDateToTimestamp(date.trim(), DATE_FORMAT);
	}

	/** The date as MM/dd/yyyy; null gives "". */
	public String formatTimeStamp(Date date)
	{
		return formatTimeStamp(date, DATE_FORMAT);
	}

	/** The date in the pattern; null gives "". */
	public String formatTimeStamp(Date date, String pattern)
	{
		return date == null ? "" : inUtility.formatTimeStamp(date, pattern);
	}

	/** Age today in whole years of a person born on the date; null gives 0. */
	public long getAge(Date dob)
	{
		return dob == null ? 0 : inUtility.getAge(dob, INUtility.getTimestampNow());
	}

	/**
	 * The amount with at most the given integer digits and exactly the given decimals, rounded
	 * half up, for example 1234.5 with (4, 2) gives "1234.50".
	 */
	public String formatCurrencyDecimalPoint(double amount, int integerDigits, int decimals)
	{
		DecimalFormat format = new DecimalFormat();
		format.setGroupingUsed(false);
		format.setMinimumIntegerDigits(1);
		format.setMaximumIntegerDigits(integerDigits);
		format.setMinimumFractionDigits(decimals);
		format.setMaximumFractionDigits(decimals);
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(amount);
	}

	/** The first character of the text, ' ' when blank. */
	public char toChar(String value)
	{
		return inUtility.isEmpty(value) ? ' ' : value.trim().charAt(0);
	}

	/** A switch character as text; the null character and blank give "". */
	public String toString(char value)
	{
		return value == '\u0000' || value == ' ' ? "" : String.valueOf(value);
	}

	/** Sets every String field of the cargo that is null to "". */
	public void updateNullValuesToBlank(Object cargo, Class<?> cargoClass)
	{
		for (Class<?> c = cargoClass; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				try {
					field.setAccessible(true);
					if (field.get(cargo) == null) {
						field.set(cargo, "");
					}
				} catch (IllegalAccessException e) {
					Debug.println("RMCUtility: field " + field.getName() + " not set", e);
				}
			}
		}
	}
}
