/*
 * Turns an ApplicationException into report text and a severity level for batch error output.
 * Validation exceptions are read through their exception codes, placeholder values and fields,
 * while other exceptions fall back to their message or a HIGH level. getTruncExceptionDetails also
 * resolves codes to descriptions through reference tables and removes entries from the code list
 * as it reads it.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Iterator;

public class MUErrorHandler {

	public static String getExceptionDetails(ApplicationException ae) {
		StringBuffer sb = new StringBuffer();

		// Example: codes [A, B] with place value [x] produce "A B x ", each item followed by a
		// space; a null list is skipped.
		if (ae instanceof GenericValidationException) {
			GenericValidationException tve = (GenericValidationException) ae;

			// Add exception code
			ArrayList expCode = (ArrayList) tve.getExceptionCode();
			if (expCode != null) {
				int iLength = expCode.size();

				for (int i = 0; i < iLength; i++) {

					sb.append(expCode.get(i));
					sb.append(" ");
				}
			}

			// Add Place Holder values
			ArrayList alPlaces = (ArrayList) tve.getPlaceValues();
			if (alPlaces != null) {
				int iLength = alPlaces.size();

				for (int i = 0; i < iLength; i++) {
					sb.append(alPlaces.get(i));
					sb.append(" ");
				}
			}
		} else {
			sb.append(ae.getMessage());
		}

		return sb.toString();
	}

	public static String getTruncExceptionDetails(ApplicationException ae) {
		StringBuffer sb = new StringBuffer();
		try {
			if (ae instanceof GenericValidationException) {
				GenericValidationException tve = (GenericValidationException) ae;
				String expCode = null;
				String expDetail = null;

				// Add exception code
				ArrayList expCodeList = (ArrayList) tve.getExceptionCode();
				// A null code list throws here; the catch below swallows it and returns the text
				// built so far, which is empty at this point.
				Iterator iTemp = expCodeList.iterator();
				while (iTemp.hasNext()) {
					expCode = (String) iTemp.next();
					// These codes are dropped from the list and not reported
					if (expCode != null && (expCode.equalsIgnoreCase("E003")
							|| expCode.equalsIgnoreCase("E012")
							|| expCode.equalsIgnoreCase("E013")
							|| expCode.equalsIgnoreCase("E014"))) {
						// Removing through the iterator keeps the ArrayList walk valid; removing
						// through the list itself would make the next iterator call throw
						// ConcurrentModificationException.
						iTemp.remove();
						continue;
					}
					
					// Other codes starting with E0 are written as their description alone and also
					// removed, so afterwards the list holds only codes reported with their MESSAGE
					// description.
					if(expCode != null && expCode.startsWith("E0")){
						expDetail = FwReferenceTableManager.getValueByColumn(true, "EDMUEXCEPTIONREASON", expCode,"Description");
						sb.append(expDetail);
						iTemp.remove();
						continue;
					}
					expDetail = FwReferenceTableManager.getValueByColumn(true,
							"MESSAGE", expCode,
							"Description");
					sb.append(expCode);
					sb.append(" " + expDetail);
				}

				// Add Place Holder values
				ArrayList alPlaces = (ArrayList) tve.getPlaceValues();
				if (alPlaces != null) {
					int placesLength = alPlaces.size();

					for (int i = 0; i < placesLength; i++) {
						sb.append(alPlaces.get(i));
						sb.append(" ");
					}
				}
			} else {
				sb.append(ae.getMessage());
			}
		} catch (Exception e) {
			// Any failure, such as a reference lookup error, is only logged at debug level, and
			// the partial text built so far is returned.
			EDBCLogger.debug("Exception: " + e.toString());
		}
		return sb.toString();
	}

	/**
	 * Tells the calling method the error level.
	 * Without fields, returns LOW if the first exception code contains 3001, else HIGH;
	 * with fields, returns the fields joined together.
	 */
	public static String getExceptionLevel(ApplicationException ae) {
		StringBuffer sb = new StringBuffer();
		if (ae instanceof GenericValidationException) {
			GenericValidationException tve = (GenericValidationException) ae;
			String sException = "3001";

			ArrayList alFields = (ArrayList) tve.getFields();
			if (alFields == null) {

				ArrayList alExpCode = (ArrayList) tve.getExceptionCode();
				if (alExpCode != null) {
					int iLength = alExpCode.size();

					for (int i = 0; i < iLength; i++) {
						// The loop returns on its first pass, so only the first code is checked; a
						// null or empty code list falls through and yields an empty string.
						// Example: a first code of "E3001X" gives LOW.
						if (((String) alExpCode.get(i)).indexOf(sException) != -1) {
							return "LOW";
						}
						return "HIGH";
					}
				}
			}
			if (alFields != null) {
				int iLength = alFields.size();
				for (int i = 0; i < iLength; i++) {
					sb.append(alFields.get(i));
				}
			}
			return sb.toString();
		}
		return "HIGH";
	}
}
