/*
 * Reads DcToaTlcDetailsCargo rows through named queries on DcToaTlcDetailsCollection and gathers
 * the names of mandatory fields left empty. The query methods build their arguments from the case
 * individuals or from caller values and return the query rows unchanged. The checkIfFilled
 * overloads all append to one places buffer held by the instance. Every method logs a failure with
 * Debug and rethrows it as is.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaTlcDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class DcTlcBO implements Serializable {

	/**
	 * Collects ','-prefixed names of empty fields across all checkIfFilled calls on this instance;
	 * nothing in this class clears it.
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Queries rows only for individuals aged 19 or under. The age string is parsed, so a null or
	 * non-numeric age throws, and that exception is logged and rethrown.
	 */
	public DcToaTlcDetailsCargo[] getSummaryData(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		try {
			DcToaTlcDetailsCollection tlcCollection = new DcToaTlcDetailsCollection();

			int size = caseIndvCollection.size();
			// The array is sized for every individual, so the slots after the kept ones stay 0;
			// e.g. ages 5, 30, 12 give [id1, id3, 0], which is passed as is to
			// findByIndividualsInCase.
			long[] caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++) {
				// Check to see if the age is less than 20
				if (Integer.parseInt(caseIndvCollection.getResults(i).getAge()) <= 19) {
					caseIndvArray[j++] = caseIndvCollection.getResults(i)
							.getT1IndvId();
				}
			}

			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			DcToaTlcDetailsCargo[] tlcArray = (DcToaTlcDetailsCargo[]) tlcCollection
					.select("findByIndividualsInCase", methodArgs);
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return tlcArray;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in preProcessSummary() from Business Object*****",
							e);
			throw e;
		}
	}// getSummaryData

	/**
	 * Here an empty field is the char 0; for fields {'Y', 0} with names {"A", "B"}, places gains
	 * ",B". The names array must be at least as long as the fields array, or the index error is
	 * logged and rethrown.
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings)
			throws Exception {
		try {

			for (int i = 0; i < charFields.length; i++) {
				if (charFields[i] == 0) {
					places.append("," + charStrings[i]);
				}// if
			}// for

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while checking the mandatory fields - char fields *****",
							e);
			throw e;
		}
	}

	/**
	 * Applies the same rule to long fields, treating 0 as empty.
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings)
			throws Exception {
		try {

			for (int i = 0; i < longFields.length; i++) {
				if (longFields[i] == 0) {
					places.append("," + longStrings[i]);
				}// if
			}// for

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while checking the mandatory fields - long fields *****",
							e);
			throw e;
		}
	}// checkIfFilled

	/**
	 * Here null marks an empty field.
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings)
			throws Exception {
		try {

			for (int i = 0; i < objectFields.length; i++) {
				if (objectFields[i] == null) {
					places.append("," + objectStrings[i]);
				}// if
			}// for

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while checking the mandatory fields ***** object fields",
							e);
			throw e;
		}
	}// checkIfFilled

	/**
	 * Packs the individual ids, the date range and the void switch into one list argument for
	 * findByHistory. Unlike the coverage history lookup, it returns the rows without touching the
	 * case collection.
	 */
	public DcToaTlcDetailsCargo[] getHistoryData(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {

		try {
			int size = collect.size();
			long[] indivArray = new long[size];

			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}

			ArrayList temp = new ArrayList();

			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;

			DcToaTlcDetailsCollection collection = new DcToaTlcDetailsCollection();

			DcToaTlcDetailsCargo[] cargoArray = (DcToaTlcDetailsCargo[]) collection
					.select("findByHistory", methodArgs);

			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;
			return cargoArray;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while getting the history data *****",
							e);
			throw e;
		}
	}// getHistoryData

	/**
	 * Picks the query for stepping to the next or previous record: with no date range and no void
	 * filter it steps by record, otherwise by date. methodArgs is passed through untouched. An
	 * option other than Vcr_Next or Vcr_Previous runs no query and returns null.
	 */
	public DcToaTlcDetailsCargo[] getHistoryRecord(String vcrOption,
			Timestamp fromDate, Timestamp toDate, Boolean voidSw,
			Object[] methodArgs) throws Exception {
		DcToaTlcDetailsCargo[] tlcCargos = null;

		DcToaTlcDetailsCollection tlcCollection = new DcToaTlcDetailsCollection();
		try {

			// voidSw counts as unset when it is null or false.
			if (fromDate == null && toDate == null
					&& (voidSw == null || !voidSw)) {

				if (vcrOption.equals("Vcr_Next")) {
					tlcCargos = (DcToaTlcDetailsCargo[]) tlcCollection.select(
							"findByNextRecord", methodArgs);
				} else if (vcrOption.equals("Vcr_Previous")) {
					tlcCargos = (DcToaTlcDetailsCargo[]) tlcCollection.select(
							"findByPreviousRecord", methodArgs);
				}
			}// if
			else {

				if (vcrOption.equals("Vcr_Next")) {
					tlcCargos = (DcToaTlcDetailsCargo[]) tlcCollection.select(
							"findByNextDate", methodArgs);
				} else if (vcrOption.equals("Vcr_Previous")) {
					tlcCargos = (DcToaTlcDetailsCargo[]) tlcCollection.select(
							"findByPreviousDate", methodArgs);
				}
			}

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while getting the previous/next record *****",
							e);
			throw e;
		}
		return tlcCargos;
	}
}// DcTlcBO
