package gov.lanvotro.nextgen.cv.batch.util;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * This is CvBatchUtil class for common util methods.
 * 
 */

public class CvBatchUtil {

	/**
	 * This method is used to convert date into another date format.
	 * 
	 * @param aDateToFormat
	 * @param aToDateMask
	 * @return String
	 * @throws GenericBatchException
	 */
	public static final String formatDate(Timestamp aDateToFormat, String aToDateMask) throws GenericBatchException {
		try {
			// A new SimpleDateFormat is built on every call because the class is not thread-safe
			// and cannot be shared.
			SimpleDateFormat dateFormat = new SimpleDateFormat(aToDateMask);
			return dateFormat.format(aDateToFormat);
		} catch (Exception ex) {
			throw new GenericBatchException("Error in formatting Date: " + ex.getMessage());
		}
	}

}
