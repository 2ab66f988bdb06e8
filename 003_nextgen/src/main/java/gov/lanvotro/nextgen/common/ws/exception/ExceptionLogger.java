/*
 * Stores and reads back error records through SQL text looked up by key from the
 * "MAIntegrationQueries" property set. recordException binds an ErrorDetails' fields, a unique id
 * fetched by a separate query, the current time and the request message as bytes, then runs the
 * insert. getErrorDetails and listErrors run selects and map each row back into an ErrorDetails,
 * narrowing numeric columns from BigDecimal to long and reading the request message from a stream
 * into text. One shared instance is reached through getExceptionLogger; it keeps no state, and
 * each call builds its own SQLCommand.
 */
package gov.lanvotro.nextgen.common.ws.exception;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.domain.BinaryDocument;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.sql.TIMESTAMP;

public class ExceptionLogger {
	// implements the lazy holder singleton pattern
	private static class FWWsExceptionLoggerHolder {
		public static final ExceptionLogger exceptionLogger = new ExceptionLogger();
	}

	private static String EXCEPTION_LOG_UNIQUE_EXCEPTION_ID = "UNIQUE_EXCEPTION_ID";

	/**
	 * Reads line by line and appends "\n" after each line, so non-empty text always ends in a
	 * newline and "\r\n" endings become "\n"; for example "a\r\nb" comes back as "a\nb\n".
	 * Decoding uses the platform default charset, and an empty stream yields "".
	 */
	private static String convertStreamToString(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line + "\n");
		}
		is.close();
		return sb.toString();
	}

	/**
	 * Singleton accessor to retrieve the exception logger
	 * 
	 * @return the exception logger
	 */
	public static ExceptionLogger getExceptionLogger() {
		return FWWsExceptionLoggerHolder.exceptionLogger;
	}

	private ExceptionLogger() {
		// no op
	}

	/**
	 * Finds the first error with the provided transaction id
	 * 
	 * @param transactionId
	 * @return the error details, or null if none was found
	 * @throws CheckedApplicationException
	 * @throws IOException
	 * @throws SQLException
	 */
	public ErrorDetails getErrorDetails(long transactionId) throws CheckedApplicationException, IOException, SQLException {
		ErrorDetails fwwsErrorDetails = null;
        List<Object> sqlInsertParams = new ArrayList<Object>();

        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
        // The transaction id is the only value bound to the select.
        sqlInsertParams.add(transactionId);
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), props.getProperty("ExceptionLogger.FW_WS_ERROR_DETAILS.select.transaction"), sqlInsertParams);
		Collection<Map<String, Object>> queryResults = command.execute();
		
		if (queryResults != null && !queryResults.isEmpty()) {
			fwwsErrorDetails = new ErrorDetails();
			// Only the first row the iterator gives is mapped and any others are ignored, so which
			// row is returned depends on the select's ordering.
			Map<String, Object> rs = queryResults.iterator().next();
			// Numeric columns arrive as BigDecimal and are narrowed with longValue, which drops
			// any fraction; a null ID or transaction id throws NullPointerException here.
			fwwsErrorDetails.setId(((BigDecimal) rs.get(ErrorDetails.ID_KEY)).longValue());
			fwwsErrorDetails.setTransactionId(((BigDecimal) rs.get(ErrorDetails.TRANSACTION_ID_KEY)).longValue());
			fwwsErrorDetails.setExceptionId((String) rs.get(ErrorDetails.EXCEPTION_ID_KEY));
			fwwsErrorDetails.setExceptionMessage((String) rs.get(ErrorDetails.EXCEPTION_MESSAGE_KEY));
			fwwsErrorDetails.setExceptionStacktrace((String) rs.get(ErrorDetails.EXCEPTION_STACK_TRACE_KEY));
			fwwsErrorDetails.setClassName((String) rs.get(ErrorDetails.EXCEPTION_CLASS_KEY));
            fwwsErrorDetails.setClassMethod((String)rs.get(ErrorDetails.EXCEPTION_METHOD_KEY));
            // The request message arrives as a BinaryDocument whose stream is read fully into
            // text, so a null column throws NullPointerException at getStream.
            fwwsErrorDetails.setRequestMsg(ExceptionLogger.convertStreamToString(((BinaryDocument)rs.get(ErrorDetails.REQ_MESSAGE_KEY)).getStream()));
            fwwsErrorDetails.setPageId((String)rs.get(ErrorDetails.PAGE_ID_KEY));
			fwwsErrorDetails.setUserId((String) rs.get(ErrorDetails.USER_ID_KEY));
            // The event timestamp arrives as Oracle's TIMESTAMP and is converted to
            // java.sql.Timestamp, while the archive and create dates arrive as java.sql.Timestamp
            // and are copied into plain Dates; all three must be non-null.
            fwwsErrorDetails.setTimeStamp(((TIMESTAMP)rs.get(ErrorDetails.TIMESTAMP_KEY)).timestampValue());
            fwwsErrorDetails.setArchiveDate(new Date(((Timestamp)rs.get(ErrorDetails.ARCHIVE_DT_KEY)).getTime()));
            fwwsErrorDetails.setCreateDate(new Date(((Timestamp)rs.get(ErrorDetails.CREATE_DT_KEY)).getTime()));
            fwwsErrorDetails.setCreateUser((String)rs.get(ErrorDetails.CREATE_USER_KEY));
            // Update date and user may be null; when they are, they are left unset, so the map has
            // no entry for them rather than a null value.
            Object updateDate = rs.get(ErrorDetails.UPDATE_DT_KEY);
            if (updateDate != null) {
                fwwsErrorDetails.setUpdateDate(new Date(((Timestamp)updateDate).getTime()));
            }
            Object updateUser = rs.get(ErrorDetails.UPDATE_USER_KEY);
            if (updateUser != null) {
                fwwsErrorDetails.setUpdateUser((String)updateUser);
            }
			fwwsErrorDetails.setUniqueTransactionId(((BigDecimal) rs.get(ErrorDetails.UNIQUE_TRANS_ID_KEY)).longValue());
		}
		return fwwsErrorDetails;
	}

	/**
	 * Returns UNIQUE_EXCEPTION_ID from the last row the id query yields; with no rows it returns
	 * null, and the unboxing in recordException then throws NullPointerException.
	 */
	private Long getNextUniqueTransationId() throws CheckedApplicationException {
		Long uniqueTransactionId = null;
        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), props.getProperty("ExceptionLogger.FW_WS_ERROR_DETAILS_0SQ.nextval"));
		Collection<Map<String, Object>> queryResults = null;

        queryResults = command.execute();

        for (Map<String, Object> rs : queryResults) {
            uniqueTransactionId = ((BigDecimal)rs.get(EXCEPTION_LOG_UNIQUE_EXCEPTION_ID)).longValue();
        }
		return uniqueTransactionId;
	}

	/**
	 * Finds the errors selected by the provided timestamp
	 * 
	 * @param timestamp
	 * @return the list of error details, or null if none were found
	 * @throws CheckedApplicationException
	 * @throws IOException
	 * @throws SQLException
	 */
	public List<ErrorDetails> listErrors(Timestamp timestamp) throws CheckedApplicationException, IOException, SQLException {
		List<ErrorDetails> errorList = null;
        // The timestamp is bound as text, using the default locale's month abbreviation and a
        // 12-hour clock, so a time of 14:07:09 gives "02:07:09 PM"; any part below whole seconds
        // is dropped.
        SimpleDateFormat sqlTimestampFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
        List<Object> sqlInsertParams = new ArrayList<Object>();

        sqlInsertParams.add(sqlTimestampFormatter.format(timestamp.getTime()));
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), props.getProperty("ExceptionLogger.FW_WS_ERROR_DETAILS.select.timestamp"), sqlInsertParams);
		Collection<Map<String, Object>> queryResults = command.execute();

        // No rows yields null instead of an empty list, so callers must check for null before
        // iterating.
        if (queryResults != null && !queryResults.isEmpty()) {
			errorList = new ArrayList<ErrorDetails>();
            for (Map<String, Object> rs : queryResults) {
                // Each row is mapped exactly as in getErrorDetails, with the same required and
                // optional columns, so a change to one mapping needs the same change in the other.
                ErrorDetails fwwsErrorDetails = new ErrorDetails();
				fwwsErrorDetails.setId(((BigDecimal) rs.get(ErrorDetails.ID_KEY)).longValue());
				fwwsErrorDetails.setTransactionId(((BigDecimal) rs.get(ErrorDetails.TRANSACTION_ID_KEY)).longValue());
                fwwsErrorDetails.setExceptionId((String)rs.get(ErrorDetails.EXCEPTION_ID_KEY));
				fwwsErrorDetails.setExceptionMessage((String) rs.get(ErrorDetails.EXCEPTION_MESSAGE_KEY));
                fwwsErrorDetails.setExceptionStacktrace((String)rs.get(ErrorDetails.EXCEPTION_STACK_TRACE_KEY));
				fwwsErrorDetails.setClassName((String) rs.get(ErrorDetails.EXCEPTION_CLASS_KEY));
                fwwsErrorDetails.setClassMethod((String)rs.get(ErrorDetails.EXCEPTION_METHOD_KEY));
                fwwsErrorDetails.setRequestMsg(ExceptionLogger.convertStreamToString(((BinaryDocument)rs.get(ErrorDetails.REQ_MESSAGE_KEY)).getStream()));
                fwwsErrorDetails.setPageId((String)rs.get(ErrorDetails.PAGE_ID_KEY));
				fwwsErrorDetails.setUserId((String) rs.get(ErrorDetails.USER_ID_KEY));
                fwwsErrorDetails.setTimeStamp(((TIMESTAMP)rs.get(ErrorDetails.TIMESTAMP_KEY)).timestampValue());
                fwwsErrorDetails.setArchiveDate(new Date(((Timestamp)rs.get(ErrorDetails.ARCHIVE_DT_KEY)).getTime()));
                fwwsErrorDetails.setCreateDate(new Date(((Timestamp)rs.get(ErrorDetails.CREATE_DT_KEY)).getTime()));
                fwwsErrorDetails.setCreateUser((String)rs.get(ErrorDetails.CREATE_USER_KEY));
                Object updateDate = rs.get(ErrorDetails.UPDATE_DT_KEY);
                if (updateDate != null) {
                    fwwsErrorDetails.setUpdateDate(new Date(((Timestamp)updateDate).getTime()));
                }
                Object updateUser = rs.get(ErrorDetails.UPDATE_USER_KEY);
                if (updateUser != null) {
                    fwwsErrorDetails.setUpdateUser((String)updateUser);
                }
				fwwsErrorDetails.setUniqueTransactionId(((BigDecimal) rs.get(ErrorDetails.UNIQUE_TRANS_ID_KEY)).longValue());
				errorList.add(fwwsErrorDetails);
			}
		}
		return errorList;
	}

	/**
	 * Use this method to persist the original error details in a data store.
	 * 
	 * @param errDetails
	 * @throws CheckedApplicationException
	 */
	public void recordException(ErrorDetails errDetails) throws CheckedApplicationException {
        List<Object> sqlInsertParams = new ArrayList<Object>();
		List<String> keys = ErrorDetails.getKeys();

        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");

		// the request message is bound last, as a blob
		for (String key : keys) {
			// The eight other keys' values are added in getKeys order, with a null bound wherever
			// the map has no entry.
			if (key != ErrorDetails.REQ_MESSAGE_KEY) {
				Object value = errDetails.get(key);
                sqlInsertParams.add(value);
			}           
		}
		
		// Fetched before the timestamps and bound twice, as the ninth and twelfth values, giving
		// the insert fourteen parameters in all.
		long uniqueTransactionId = getNextUniqueTransationId();
        sqlInsertParams.add(uniqueTransactionId);

        SimpleDateFormat sqlTimestampFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        SimpleDateFormat sqlDateFormatter = new SimpleDateFormat("dd-MMM-yyyy");
        // A single Calendar reading feeds both strings, so the timestamp text and the date text
        // describe the same instant instead of two clock reads that could fall on different days.
        Calendar currentDateTime = Calendar.getInstance();
        sqlInsertParams.add(sqlTimestampFormatter.format(currentDateTime.getTime()));
        sqlInsertParams.add(sqlDateFormatter.format(currentDateTime.getTime()));
        sqlInsertParams.add(uniqueTransactionId);
        // A fixed date literal, bound as text in the same day-month-year form as the date string
        // above.
        sqlInsertParams.add("31-DEC-2999");

		String xmlBlob = (String)errDetails.get(ErrorDetails.REQ_MESSAGE_KEY);
		// A missing request message binds an empty String instead of a byte array; a present one
		// is encoded in the platform default charset.
		sqlInsertParams.add(xmlBlob == null ? "" : xmlBlob.getBytes());
		
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), props.getProperty("ExceptionLogger.FW_WS_ERROR_DETAILS.insert"), sqlInsertParams);
		command.execute();
	}
}
