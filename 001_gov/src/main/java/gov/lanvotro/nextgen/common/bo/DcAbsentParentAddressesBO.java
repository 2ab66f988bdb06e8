/*
 * Business logic for the addresses of a case's absent parents, built on cargo and collection
 * objects whose select, update and delete calls take named queries. Reads start from the case
 * number: the case's individuals are turned into one id string, that string selects absent-parent
 * rows, and those rows' sequence numbers in turn select address history. The single-address
 * methods stamp a timestamp from FwCalendar onto a cargo, put it in a collection, and then update
 * or delete through that collection. endOfLUWAbsentParentAddress runs at save time: it takes the
 * stored address and child collections out of the request map, writes changed or newly attached
 * records, raises trigger events, deletes a chosen address, and finally removes those entries from
 * the map. The public isAbsentParentAvailable flag is the only instance state, and only the two
 * parents-without-address lookups set it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every method builds its own collection objects locally, so the only value kept between calls on
 * one instance is the public flag below.
 */
public class DcAbsentParentAddressesBO {
	/**
	 * Set to true by preProcessDCAPR or findAbsentParentForAddressSummary when
	 * findParentsWithNoAddressDetails returns at least one row, and to false otherwise; it keeps
	 * its last value until one of those methods runs again.
	 */
	public boolean isAbsentParentAvailable = false;

	/**
	 * Delegates to the static DcCaseIndvBO.getIndvList, whereas the reads below look individuals
	 * up through an instance call that takes a cargo carrying the case number.
	 */
	public VDcCaseIndvDetailsCollection getIndivCollection(Long caseNumber)
			throws Exception {
		return DcCaseIndvBO.getIndvList(caseNumber);
	}

	/**
	 * Returns null rather than an empty collection when the case yields no individual ids, because
	 * the collection is only created once an id string exists; otherwise the returned collection
	 * gets its results only when the query returns a non-null array.
	 */
	public DcAbsentParentsCollection getAbsentParents(Long pvn_caseNum)
			throws Exception {
		String fName = "getAbsentParents";
		Object[] indvIdObj = null;
		StringBuffer indvId = null;
		DcAbsentParentsCollection dcAbsentParentsColl = null;
		DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
		DcCommonBO commonBO = new DcCommonBO();
		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(pvn_caseNum);

			// Get individuals for the given case number
			VDcCaseIndvDetailsCollection individualList = caseIndvBo
					.getIndvListForRequest(vdcCargo);

			// Get all individual ids and convert them to comma separated string
			indvId = commonBO.getAllIndvs(individualList);

			// Do the following if individual id exists
			if (indvId != null && indvId.length() > 0) {
				// The framework select takes its parameters as an Object array; here the single
				// element is the id StringBuffer itself, not a String made from it.
				indvIdObj = new Object[1];
				indvIdObj[0] = indvId;
				dcAbsentParentsColl = new DcAbsentParentsCollection();

				// Execute the query
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl
						.select("findByIndvIds", indvIdObj);

				// The collection is cleared after the select and then filled from the returned
				// array, so what the caller receives comes from setResults.
				dcAbsentParentsColl.clear();
				if (dcAbsentParentsCargoArray != null) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
				}
			} // end of if

		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		} finally {
			// Nulling these locals does not touch the returned collection, and reassigning
			// pvn_caseNum only changes the parameter's local copy, not the caller's value.
			indvIdObj = null;
			indvId = null;
			dcAbsentParentsCargoArray = null;
			pvn_caseNum = null;
		}

		return dcAbsentParentsColl;

	}

	/**
	 * Runs two queries in sequence: absent parents of the case's individuals, then their address
	 * rows through findByHistory, with showVoided passed to that query unchanged. Unlike
	 * getAbsentParents, this returns a non-null collection, left without results when the case has
	 * no individuals, no absent parents or no address rows.
	 */
	public DcAbsentParentAddressesCollection getHistoryData(Boolean showVoided,
			Long pvn_caseNum) throws Exception {
		String fName = "getHistoryData";

		DcAbsentParentAddressesCollection dcAbsentParentAddressesColl = new DcAbsentParentAddressesCollection();

		DcAbsentParentAddressesCargo[] cargoArray = null;
		Object[] paramObjArr = null;
		ArrayList temp = null;
		try {
			Debug.println("***** Begin process of "
					+ fName
					+ "() from DcAbsentParentAddressesBO *****");

			DcCommonBO commonBO = new DcCommonBO();
			DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(pvn_caseNum);

			// Get individuals for the given case number
			VDcCaseIndvDetailsCollection individualList = caseIndvBo
					.getIndvListForRequest(vdcCargo);

			// Get all individual ids and convert them to comma separated string
			StringBuffer indvId = commonBO.getAllIndvs(individualList);
			Object[] methodArgs = null;
			DcAbsentParentsCollection dcAbsentParentsColl = null;
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
			int size = 0;
			// Created even when no query runs; an empty buffer is what keeps the history query
			// below from running.
			StringBuffer sequenceNumbers = new StringBuffer();
			if (indvId != null && indvId.length() > 0) {
				methodArgs = new Object[1];
				methodArgs[0] = indvId;
				dcAbsentParentsColl = new DcAbsentParentsCollection();

				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl
						.select("findByIndvIds", methodArgs);
				// build a comma separated list of the absent parent sequence
				// numbers from the returned results
				if (dcAbsentParentsCargoArray != null) {
					size = dcAbsentParentsCargoArray.length;
					if (size > 0) {
						// Joins the sequence numbers with commas and no trailing separator:
						// parents with sequence numbers 5, 8 and 12 give "5,8,12", and a single
						// parent 7 gives "7".
						for (int cnt = 0; cnt < size; cnt++) {
							if (cnt > 0) {
								sequenceNumbers.append(",");
							}
							sequenceNumbers
									.append(dcAbsentParentsCargoArray[cnt]
											.getAbsentParentSeqNum());
						}

					}
				}
				// findByHistory receives one array element that is itself a list, holding the
				// joined sequence numbers first and showVoided second.
				if (sequenceNumbers != null && sequenceNumbers.length() > 0) {
					temp = new ArrayList();
					temp.add(sequenceNumbers);
					temp.add(showVoided);
					paramObjArr = new Object[1];
					paramObjArr[0] = temp;

					cargoArray = (DcAbsentParentAddressesCargo[]) dcAbsentParentAddressesColl
							.select("findByHistory", paramObjArr);
					// Cleared after the select, so the collection returned holds only what
					// setResults puts in from a non-empty array.
					dcAbsentParentAddressesColl.clear();
					if (cargoArray != null && cargoArray.length > 0) {
						Debug
								.println("The Length of cargoArray from "
										+ fName + "() === " + cargoArray.length);
						dcAbsentParentAddressesColl.setResults(cargoArray);
					}
				}

					// This end message is logged only when the case has individuals, because it
					// sits inside that check.
					Debug
							.println("***** End process of "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****");
				}
		} catch (Exception te) {
			Debug
					.println("***** Exception occurred in "
							+ fName
							+ "() from DcAbsentParentAddressesBO *****", te);
			throw te;
		} finally {
			cargoArray = null;
			pvn_caseNum = null;
			paramObjArr = null;
			temp = null;
		}

		return dcAbsentParentAddressesColl;
	}

	/**
	 * Looks up the case's absent parents returned by findParentsWithNoAddressDetails and records
	 * in isAbsentParentAvailable whether any came back. The array is returned as it is and may be
	 * null or empty.
	 */
	public DcAbsentParentsCargo[] preProcessDCAPR(Long pvn_caseNum)
			throws Exception {
		String fName = "preProcessDCAPR";
		Object[] objArray1 = null;
		DcAbsentParentsCollection dcAbsentParentsColl = null;
		DcAbsentParentsCargo[] parentRec = null;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(pvn_caseNum);

			objArray1 = new Object[1];
			// The primitive long is boxed back into a Long in the array; a null pvn_caseNum throws
			// NullPointerException here, and the catch logs it and rethrows it.
			objArray1[0] = pvn_caseNum.longValue();
			dcAbsentParentsColl = new DcAbsentParentsCollection();

			parentRec = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select(
					"findParentsWithNoAddressDetails", objArray1);

			dcAbsentParentsColl.clear();

			if (parentRec != null && parentRec.length > 0)
				isAbsentParentAvailable = true;
			else
				isAbsentParentAvailable = false;

		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}

		return parentRec;

	}

	/**
	 * Deletes one address row found by its address sequence number, first stamping the current
	 * timestamp and pvn_userId onto it so the delete carries when and by whom. When no row
	 * matches, nothing is deleted and no error is raised. The cargo returned is newly built and
	 * empty, not the deleted row, so it does not show whether a delete happened.
	 */
	public DcAbsentParentAddressesCargo processDCAPR(
			Long pvn_AbsentParentAddSeqNum, String pvn_userId,
			Long pvn_caseNum) throws Exception {
		String fName = "processDCAPR";
		DcAbsentParentAddressesCollection addressColl = null;
		DcAbsentParentAddressesCargo temp = null;
		DcAbsentParentAddressesCargo[] apAddressArray = null;
		Timestamp createDate = null;
		FwCalendar calendar = null;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			addressColl = new DcAbsentParentAddressesCollection();

			// FwCalendar supplies the current date as an FwDate, and its timestamp becomes the
			// update date written on the row.
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			createDate = date.getTimestamp();

			temp = new DcAbsentParentAddressesCargo();
			temp.setAbsentParentAddSeqNum(pvn_AbsentParentAddSeqNum);
			addressColl.setCargo(temp);
			// Query to select the address by its address sequence number
			apAddressArray = (DcAbsentParentAddressesCargo[]) addressColl
					.select("findByAddressSeq");
			// Clear the reference to avoid confusion between temp and apCargo
			addressColl.clear();
			// Only the first matching row is deleted; delete is handed the collection that now
			// holds just that stamped cargo.
			if ((apAddressArray != null) && (apAddressArray.length > 0)) {
				// Stamp the update date and user before deleting
				apAddressArray[0].setUpdateDt(createDate);
				apAddressArray[0].setUpdateUserId(pvn_userId);
				addressColl.setCargo(apAddressArray[0]);
				addressColl.delete(addressColl);

			}
			Debug
					.println("********** Print the  addressCollSize from process of "
							+ fName + "() ***********" + addressColl.size());
			Debug
					.println("********** End process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");
		}

		catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}

		finally {

			addressColl = null;
			apAddressArray = null;
			pvn_AbsentParentAddSeqNum = null;
			temp = null;
		}
		DcAbsentParentAddressesCargo retVal = new DcAbsentParentAddressesCargo();
		return retVal;

	}

	/**
	 * Loads an address for editing: a cargo carrying seqNumber as the absent-parent sequence
	 * number is the search key for findByAddressSeq, and the first match is returned. With no
	 * match, the search cargo itself is returned, so the caller gets a cargo carrying just
	 * seqNumber instead of null.
	 */
	public DcAbsentParentAddressesCargo preProcessDCAPC(Long seqNumber,
			Long caseNumber) throws Exception {
		String fName = "preProcessDCAPC";
		DcAbsentParentAddressesCollection addressColl = null;
		DcAbsentParentAddressesCargo temp = null;
		DcAbsentParentAddressesCargo[] apAddressArray = null;
		DcAbsentParentAddressesCargo apCargoArray = null;
		int size = 0;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");
			addressColl = new DcAbsentParentAddressesCollection();
			temp = new DcAbsentParentAddressesCargo();
			temp.setAbsentParentSeqNum(seqNumber);
			addressColl.setCargo(temp);
			// Query to retrieve the Address details from the Address collection
			// using the sequance numbers
			apAddressArray = (DcAbsentParentAddressesCargo[]) addressColl
					.select("findByAddressSeq");
			size = apAddressArray.length;
			Debug
					.println("********** Print the  apAddressArraySize from process of "
							+ fName
							+ "() ***********"
							+ size);
			Debug
					.println("********** End process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");
			// With several matches, only the first row in query order is returned; the rest are
			// dropped.
			if (apAddressArray != null && apAddressArray.length > 0) {

				apCargoArray = apAddressArray[0];
			} else {
				// No address found: return the search cargo
				apCargoArray = temp;
			}
		}

		catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}

		finally {
			seqNumber = null;
			addressColl = null;
			apAddressArray = null;
			temp = null;
			size = 0;
		}
		return apCargoArray;
	}

	/**
	 * Passes the cargo through validate, so the result is either the same cargo or null when a
	 * required part of the address is missing.
	 */
	public DcAbsentParentAddressesCargo processDCAPC(
			DcAbsentParentAddressesCargo tempCargo) {
		tempCargo = validate(tempCargo);
		return tempCargo;
	}

	/**
	 * Returns null to signal an incomplete address and the same cargo otherwise. For format "US",
	 * the cargo is rejected only when city, AddrZip4 and AddrZip5 are all null or empty, so a city
	 * alone is enough; for "FO", only the country code is required. Any other format passes with
	 * no checks. Values are not trimmed, so a field holding only spaces counts as filled.
	 */
	public DcAbsentParentAddressesCargo validate(
			DcAbsentParentAddressesCargo tempCargo) {
		if (tempCargo.getAddrFormat().equals("US")) {
			if ((tempCargo.getAddrCity() == null || "".equals(tempCargo
					.getAddrCity()))
					&& (tempCargo.getAddrZip4() == null || "".equals(tempCargo
							.getAddrZip4()))
					&& (tempCargo.getAddrZip5() == null || "".equals(tempCargo
							.getAddrZip5())))
				return null;

		} else if (tempCargo.getAddrFormat().equals("FO")) {
			if (tempCargo.getAddrCountryCd() == null
					|| "".equals(tempCargo.getAddrCountryCd()))
				return null;
		}
		return tempCargo;

	}

	/**
	 * Writes through the collection's update call after setting only the update date; every other
	 * field, such as the user id, is written as the caller left it. Returns true whenever no
	 * exception is thrown.
	 */
	public boolean insertAddress(DcAbsentParentAddressesCargo tempCargo)
			throws Exception {

		String fName = "insertAddress";
		DcAbsentParentAddressesCollection addressColl = null;

		Timestamp createDate = null;
		FwCalendar calendar = null;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			addressColl = new DcAbsentParentAddressesCollection();

			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			createDate = date.getTimestamp();
			// set the update date
			tempCargo.setUpdateDt(createDate);
			addressColl.setCargo(tempCargo);
			// update receives the collection itself, which holds the single cargo set just above.
			addressColl.update(addressColl);
			Debug
					.println("********** Print the  addressCollSize from process of "
							+ fName + "() ***********" + addressColl.size());

			Debug
					.println("********** End process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");
		}

		catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}

		finally {
			addressColl = null;
			calendar = null;
			createDate = null;
			// Nulling the parameter only drops the local reference; the caller's cargo still
			// carries the update date set above.
			tempCargo = null;
		}
		return true;

	}

	/***************************************************************************
	 * updateAddress method used to update the address with a new cargo @param
	 * updateAddrCargo @throws Exception
	 **************************************************************************/
	public void updateAddress(DcAbsentParentAddressesCargo updateAddrCargo)
			throws Exception {

		String fName = "updateAddress";
		DcAbsentParentAddressesCollection addressColl = null;

		Timestamp updateDate = null;
		FwCalendar calendar = null;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			addressColl = new DcAbsentParentAddressesCollection();

			updateAddrCargo.clone();
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			updateDate = date.getTimestamp();
			// The cargo passed in is stamped in place, so the caller's object carries the new
			// update date after the call.
			updateAddrCargo.setUpdateDt(updateDate);
			addressColl.setCargo(updateAddrCargo);
			// As in insertAddress, the write goes through update with the collection holding just
			// this cargo.
			addressColl.update(addressColl);
			Debug
					.println("********** Print the  addressCollSize from process of "
							+ fName + "() ***********" + addressColl.size());

			Debug
					.println("********** End process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");
		}

		catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in insertAddress() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}

		finally {
			addressColl = null;
			calendar = null;
			updateAddrCargo = null;
			updateDate = null;
		}

	}

	/***************************************************************************
	 * compareRecords method used to compare the Absent parent address cargo
	 * details @param newAddrCargo @throws Exception
	 **************************************************************************/
	public boolean compareRecords(DcAbsentParentAddressesCargo newAddrCargo)
			throws Exception {
		// Returns what dataChanged reports when a copy of the new cargo is compared with the
		// stored row that findByAddressSeq returns for it, so true means the caller's values
		// differ from the database.
		String fName = "compareRecords";
		DcAbsentParentAddressesCollection addressColl = new DcAbsentParentAddressesCollection();
		DcAbsentParentAddressesCargo[] oldCargoArray = null;
		DcAbsentParentAddressesCargo apAddrCargo = null;

		boolean parentFlag = false;
		try {
			Debug
					.println("***** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO *****");
			// The copy is taken before the cargo goes into the collection and the select runs, so
			// the comparison uses the values as they stood at call time.
			apAddrCargo = (DcAbsentParentAddressesCargo) newAddrCargo.clone();
			addressColl.setCargo(newAddrCargo);
			// get cargo array for the comparison
			oldCargoArray = (DcAbsentParentAddressesCargo[]) addressColl
					.select("findByAddressSeq");

			Debug.println("***** End process of " + fName
					+ "() from DcAbsentParentAddressesBO *****");

			// Get the dataChanged method against the DcAbsentParentAddresses to
			// check whether the cargo has changed
			parentFlag = apAddrCargo.dataChanged(oldCargoArray[0]);

			Debug.println("********** Print the  parentFlag from process of "
					+ fName + "() ***********" + parentFlag);

		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		} finally {
			newAddrCargo = null;
			oldCargoArray = null;
		}
		return parentFlag;
	}

	/**
	 * Set the county code for the given city and zipcode
	 * 
	 * @param newAddressCargo-
	 *            Set the county
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void setCountyCd(DcAbsentParentAddressesCargo newAddressCargo)
			throws FrameworkException, ApplicationException {
		// A null cargo is ignored. The reservation zip lookup is keyed on city, AddrZip5 and state
		// code, in that order of arguments.
		if (newAddressCargo != null) {
			DcReservationZipcodesCargo zipCodecargo = null;
			// call the getReservationZip method o retrieve the reservation cargo
			zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
					newAddressCargo.getAddrCity(), newAddressCargo
							.getAddrZip5(), newAddressCargo.getAddrStateCd());

			// When the lookup finds nothing, the county code is left as it was, so an earlier
			// value is not cleared.
			if (zipCodecargo != null)
				newAddressCargo.setAddrCountyCd(zipCodecargo.getCountyCd());
		}
	}
	
	
	/**
	 * Follows the same steps as preProcessDCAPR: findParentsWithNoAddressDetails by case number,
	 * isAbsentParentAvailable set from the result, and the array returned, possibly null or empty.
	 */
	public DcAbsentParentsCargo[] findAbsentParentForAddressSummary(Long pvn_caseNum)
			throws Exception {
		String fName = "preProcessDCAPR";
		Object[] objArray1 = null;
		DcAbsentParentsCollection dcAbsentParentsColl = null;
		DcAbsentParentsCargo[] parentRec = null;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
			vdcCargo.setCaseNum(pvn_caseNum);

			objArray1 = new Object[1];
			objArray1[0] = pvn_caseNum.longValue();
			dcAbsentParentsColl = new DcAbsentParentsCollection();

			parentRec = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select(
					"findParentsWithNoAddressDetails", objArray1);

			dcAbsentParentsColl.clear();

			if (parentRec != null && parentRec.length > 0)
				isAbsentParentAvailable = true;
			else
				isAbsentParentAvailable = false;
		
		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}

		return parentRec;

	}
	
	/**
	 * Saves the absent-parent address screens. Reads CASE_NUMBER from the request, STORED_OBJECT
	 * as a HashMap holding CHILD_INFORMATION, ADDR_COLL and ABSENT_PARENT_SEQ_NUM as a String,
	 * absentParentAddSeqNum as a String, and sfnFormReceived as a Character. Steps run in a fixed
	 * order: update the absent-parent row, save addresses, save child links and details, delete
	 * the chosen address, update the profile, then drop the stored entries. An exception in any
	 * step stops the steps after it.
	 */
	public void endOfLUWAbsentParentAddress(Map request, final String userId)
	throws GenericValidationException, Exception {
		HashMap hashOfCargo = null;
		DcChildrenLinkCargo childrenCargo = new DcChildrenLinkCargo();

		DcChildrenLinkCargo[] childrenArr = null;
		final DcChildrenLinkCollection childrenLinkCollResults = new DcChildrenLinkCollection();
		final DcChildrenLinkCollection childrenLinkColl = new DcChildrenLinkCollection();

		DcChildAbsntDetailsCargo[] childArr = null;
		final DcChildAbsntDetailsCollection childCollResults = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCollection childColl = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCollection childCollToUpdate = new DcChildAbsntDetailsCollection();

		DcAbsentParentAddressesCollection addressColl = new DcAbsentParentAddressesCollection();
		final DcAbsentParentBO absentParentBO = new DcAbsentParentBO();
		DcAbsentParentsCollection absentParentColl = new DcAbsentParentsCollection();
		// Defaults to "0", so Long.valueOf below has a value to parse when the stored map lacks
		// the key.
		String absentParentSeq = "0";
		// A value of '\0' means no SFN form flag came in; the parent row's switch is overwritten
		// only when a real character was sent.
		char snfForm = '\0';

		Long pvn_nuCase = (Long) request.get("CASE_NUMBER");
		Long absentParentAddSeqNum = 0L;
		if (request.get("STORED_OBJECT") != null) {
			hashOfCargo = (HashMap) request.get("STORED_OBJECT");
		}

		if (hashOfCargo != null) {
			if (null != hashOfCargo.get("CHILD_INFORMATION")) {
				childColl = (DcChildAbsntDetailsCollection) hashOfCargo
						.get("CHILD_INFORMATION");

			}
			if (null != hashOfCargo.get("ADDR_COLL")) {
				addressColl = (DcAbsentParentAddressesCollection) hashOfCargo
						.get("ADDR_COLL");

			}
			if (null != hashOfCargo.get("ABSENT_PARENT_SEQ_NUM")) {
				absentParentSeq = (String) hashOfCargo
						.get("ABSENT_PARENT_SEQ_NUM");
			}
			// This check sits inside the stored-map test, so an address is only marked for
			// deletion when STORED_OBJECT is present. An empty string leaves the value at 0, which
			// means no delete below, and a non-numeric string throws NumberFormatException.
			if ((request.get("absentParentAddSeqNum") != null)
					&& !("".equals((String) request.get("absentParentAddSeqNum")))){
				absentParentAddSeqNum =  Long.parseLong((String) request.get("absentParentAddSeqNum")) ;
			}


		}
		if (null != request.get("sfnFormReceived")) {
			snfForm = ((Character) request.get("sfnFormReceived")).charValue();
		}

		// Reloads the absent parent by its sequence number and case number; the first row is
		// written back with update whether or not the SFN switch was changed.
		final DcAbsentParentsCargo[] absentParent = absentParentBO.preprocessDCNCP(
				Long.valueOf(absentParentSeq), pvn_nuCase);

		if (absentParent != null && absentParent.length > 0) {
			if ('\0' != snfForm) {
				absentParent[0].setSnfFormRcvSw(snfForm);
			}
			absentParentColl.add(absentParent[0]);
			absentParentColl.update(absentParentColl);
		}
		
		// For each stored address: one with a non-zero absent-parent sequence that differs from
		// its stored row raises an NDU08 trigger and is updated, while one with sequence 0 is
		// attached to this absent parent and written without any comparison.
		if ((addressColl != null) && (addressColl.size() > 0)) {

			for (final DcAbsentParentAddressesCargo addressCargo : addressColl
					.getResults()) {
				
				// compareRecords runs its own select each time it is called, and for an address
				// with a non-zero sequence it is called twice, once here for the trigger and again
				// below for the update.
				if ((addressCargo.getAbsentParentSeqNum() != 0L) && compareRecords(addressCargo)) {
					// Raise an address change event with the absent parent address sequence number.

					absentParentBO.insertInTrigger(addressCargo.getAbsentParentSeqNum(), pvn_nuCase
									.longValue(), 0L, addressCargo
							.getAbsentParentAddSeqNum(), 0L, true, "NDU08", userId,
							null);
				}
				
				if (addressCargo.getAbsentParentSeqNum() != 0L) {
					if (compareRecords(addressCargo)) {
						updateAddress(addressCargo);
					}
				} else {
					// With the default "0", the address is written with absent-parent sequence 0.
					addressCargo.setAbsentParentSeqNum(Long.valueOf(absentParentSeq));
					updateAddress(addressCargo);
				}
			}
		}

		/*****************************************************
		 * Populate the existing logic to update the CHILDREN_LINK table
		 *********************************************************/
		if (childColl != null) {
			if (childColl.size() > 0) {

				for (final DcChildAbsntDetailsCargo cargo : childColl.getResults()) {
					// A child whose custodial parent id is 0 gets no link record, but its detail
					// row is still compared and saved below.
					if(cargo.getCustodialParentIndvId() != 0L)
					{
						childrenCargo = populateChildrenLink(cargo);
	
						childrenLinkCollResults.setCargo(childrenCargo);

						childrenArr = (DcChildrenLinkCargo[]) childrenLinkCollResults
								.select("findByPrimaryKey");
						// For an existing link, the stored row is copied and overlaid with the
						// wedlock, custodial parent and paternity values, and queued only if that
						// changes it; with no existing link, the newly built one is queued as it
						// is.
						if (childrenArr != null && childrenArr.length > 0) {
							childrenCargo = populateChildrenLinkForUpdate(cargo, childrenArr[0]);
							if (childrenArr[0].dataChanged(childrenCargo)) {
								childrenLinkColl.add(childrenCargo);
							}
						} else {
							childrenLinkColl.add(childrenCargo);
						}
					}
					// Detail rows not found in the database are neither queued nor checked for a
					// trigger, since both steps sit inside the found-row check.
					childCollResults.setCargo(cargo);
					childArr = (DcChildAbsntDetailsCargo[]) childCollResults
							.select("findByPrimaryKey");
					// The SCSU trigger depends only on the comment, not on the dataChanged result:
					// it fires when the new comment is non-blank and the stored one is blank or
					// differs ignoring case. A stored "paid" with a new "PAID" raises nothing; a
					// stored blank with a new "paid" raises it; a new blank comment never raises
					// it.
					if (childArr != null && childArr.length > 0) {
						if (childArr[0].dataChanged(cargo)) {
							childCollToUpdate.add(cargo);
						}
						/**
						 * If there is any modification in the Comments screen,
						 * raise a comment change event SCSU.
						 */
						if ((cargo.getCommentsChildSupp() != null)
								&& !"".equals(cargo.getCommentsChildSupp()
										.trim())

								&& (((childArr[0].getCommentsChildSupp() == null) || "".equals(childArr[0]
										.getCommentsChildSupp().trim())) || !childArr[0]
										.getCommentsChildSupp()
										.equalsIgnoreCase(
												cargo.getCommentsChildSupp())))


							absentParentBO.insertInTrigger(cargo
									.getAbsentParentSeqNum(), cargo
									.getCaseNum(), cargo
									.getCustodialParentIndvId(),
									"SCSU",
									"SFM11", userId,
									null);
					}
				}

				// Writes are batched: each collection is updated once, after every child has been
				// examined.
				if (childrenLinkColl != null && childrenLinkColl.size() > 0) {
					childrenLinkColl.update(childrenLinkColl);
				}

				if (childCollToUpdate != null && childCollToUpdate.size() > 0) {
					childCollToUpdate.update(childCollToUpdate);
				}
			}
		}

		// Delete the absent parent address record for the given address sequence number
		
		if (0L != absentParentAddSeqNum.longValue()) {
			if ((null != absentParentSeq)
					&& !"".equals("absentParentSeq")) {
				
				// Deletes the address matched on both the absent-parent and address sequence
				// numbers, stamped with this user; Long.parseLong turns the stored sequence string
				// back into a number.
				deleteAbsentParentAddressRecord(Long.parseLong(absentParentSeq), userId,
						absentParentAddSeqNum);
			}
		}
		
		// Profile Change
		processProfileChange(request, pvn_nuCase.longValue());
		// The stored map is put back into the request without the address and child entries, so a
		// later call finds no collections to write again; ABSENT_PARENT_SEQ_NUM is kept.
		if (hashOfCargo != null) {
			hashOfCargo.remove("ADDRESS_CARGO");
			hashOfCargo.remove("MAILING_ADDRESS_CARGO");
			hashOfCargo.remove("CHILD_INFORMATION");
			hashOfCargo.remove("ADDR_COLL");

			request.put("STORED_OBJECT", hashOfCargo);
		}

	}
	
	/**
	 * This method populates the children Link cargo from DcChildAbsntDetail
	 * cargo.
	 * 
	 * @param absntChildCargo
	 *            DcChildAbsntDetailsCargo
	 * @return childLinkCargo DcChildrenLinkCargo
	 */
	public DcChildrenLinkCargo populateChildrenLink(DcChildAbsntDetailsCargo absntChildCargo) {
		// The client id is the child's individual id as a string, for example 4501 becomes "4501".
		// The result serves both as the primary-key search cargo and as the new row when no link
		// exists.
		DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();

		childLinkCargo.setAbsentParentSeqNum(absntChildCargo.getAbsentParentSeqNum());
		childLinkCargo.setBornOutOfWedlock(absntChildCargo.getWedlockSw());
		childLinkCargo.setChildIndvId(absntChildCargo.getChildIndvId());
		childLinkCargo.setClientId(String.valueOf(absntChildCargo.getChildIndvId()));
		childLinkCargo.setCustodialParentIndvId(absntChildCargo.getCustodialParentIndvId());
		childLinkCargo.setPaternityEstablishedCd(absntChildCargo.getPaternityEstdCd());

		return childLinkCargo;

	}
	
	/**
	 * This method updates the children Link cargo from DcChildAbsntDetail cargo.
	 * 
	 * @param absntChildCargo
	 *            DcChildAbsntDetailsCargo
	 * @return childLinkCargo DcChildrenLinkCargo
	 * @throws CloneNotSupportedException 
	 */
	public DcChildrenLinkCargo populateChildrenLinkForUpdate(DcChildAbsntDetailsCargo absntChildCargo,
			DcChildrenLinkCargo childLinkCargo) throws CloneNotSupportedException {
		
		DcChildrenLinkCargo childLinkCargoTemp = new DcChildrenLinkCargo();
		// The copy keeps every stored column, including the key, and only the three fields the
		// detail holds are replaced; childLinkCargo itself is not changed, so the caller can
		// compare the stored row with this copy.
		childLinkCargoTemp = (DcChildrenLinkCargo) childLinkCargo.clone();
		
		childLinkCargoTemp.setBornOutOfWedlock(absntChildCargo.getWedlockSw());
		childLinkCargoTemp.setCustodialParentIndvId(absntChildCargo.getCustodialParentIndvId());
		childLinkCargoTemp.setPaternityEstablishedCd(absntChildCargo.getPaternityEstdCd());

		return childLinkCargoTemp;

	}
	
	/**
	 * This method deletes the children Link cargo.
	 * 
	 * @param absntChildCargo
	 *            DcChildrenLinkCargo
	 */
	public void deleteChildrenLink(DcChildrenLinkCargo absntChildCargo) throws GenericRunTimeException,
			GenericValidationException{
		
		// A new collection wraps the cargo because delete works on a collection; the collection
		// holds just this one cargo.
		DcChildrenLinkCollection childrenLinkColl = new DcChildrenLinkCollection();
		childrenLinkColl.add(absntChildCargo);
		childrenLinkColl.delete(childrenLinkColl);
		
	}

	/**
	 * This method will set the "Profile Change" field of absent parent address
	 * related request header pages.
	 * 
	 * @param request
	 * @param caseNumber
	 * @throws Exception
	 */
	private void processProfileChange(Map request, long caseNumber)
			throws Exception {
		try {
			// PARENT_PAGE_ID from the request picks the page whose profile is marked for an
			// address change; any exception is rethrown unchanged.
			DcProfileUpdateBO.updateProfileForAdd(caseNumber, (String) request
					.get("PARENT_PAGE_ID"));
		} catch (Exception te) {
			throw te;
		}
	}
	
	/**
	 * Counts the address rows that findExistingRecordsinAddress returns for the given
	 * sequence-number string, and returns 0 when an empty array comes back.
	 */
	public int findAddressSeqNum(String seqNums)
			throws Exception {
		String fName = "getAbsentParents";
		int count = 0;
		Object[] object1 = new Object[1];
		DcAbsentParentAddressesCollection addressColl = null;

		DcAbsentParentAddressesCargo[] apAddressArray = null;
	
		try {
			Debug
					.println("********** Begin process of processDCAPR() from DcAbsentParentAddressesBO ***********");
			addressColl = new DcAbsentParentAddressesCollection();
			
				// The query receives the value as a String in a one-element array, the same
				// parameter form the other selects here use.
				object1[0] = seqNums.toString();

				// Execute the query
				apAddressArray = (DcAbsentParentAddressesCargo[]) addressColl.select("findExistingRecordsinAddress",
						object1);

				
				if((apAddressArray.length>0)&&(null !=apAddressArray)){
					
					count = apAddressArray.length;
				}
			

		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in "
									+ fName
									+ "() from DcAbsentParentAddressesBO *****",
							te);
			throw te;
		}
		return count;

	}
	
	
	/**
	 * Works like processDCAPR but matches on both the absent-parent and the address sequence
	 * numbers through findBySeqNumber. Only the first match is stamped with the current time and
	 * pvn_userId and then deleted; an empty result deletes nothing. The return value is a new
	 * empty cargo, not the deleted row.
	 */
	public DcAbsentParentAddressesCargo deleteAbsentParentAddressRecord(Long pvn_AbsentParentSeqNum,String pvn_userId, Long absentParentAddressSeqNum) throws Exception {
		String fName = "deleteAbsentParentAddressRecord";
		DcAbsentParentAddressesCollection addressColl = null;
		DcAbsentParentAddressesCargo temp = null;
		DcAbsentParentAddressesCargo[] apAddressArray = null;
		Timestamp createDate = null;
		FwCalendar calendar = null;

		try {
			Debug
					.println("********** Begin process of "
							+ fName
							+ "() from DcAbsentParentAddressesBO ***********");

			addressColl = new DcAbsentParentAddressesCollection();

			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			createDate = date.getTimestamp();

			temp = new DcAbsentParentAddressesCargo();
			temp.setAbsentParentSeqNum(pvn_AbsentParentSeqNum);
			temp.setAbsentParentAddSeqNum(absentParentAddressSeqNum);
			addressColl.setCargo(temp);
			// Query to select the specific AbsentParentSeqNum and
			// address sequence number
			apAddressArray = (DcAbsentParentAddressesCargo[]) addressColl
					.select("findBySeqNumber");
			// Clear the reference to avoid confusion between temp and apCargo
			addressColl.clear();
			// The stamp is applied to the row read back from the database, not to the search
			// cargo, so the delete carries that row's stored values along with the new update date
			// and user.
			if ((apAddressArray != null) && (apAddressArray.length > 0)) {
				// Stamp the update date and user before deleting
				apAddressArray[0].setUpdateDt(createDate);
				apAddressArray[0].setUpdateUserId(pvn_userId);
				addressColl.setCargo(apAddressArray[0]);
				addressColl.delete(addressColl);

			}
		
			Debug.println("********** End process of " + fName + "() from DcAbsentParentAddressesBO ***********");
		}

		catch (Exception te) {
			Debug.println("***** Exception occurred in "+ fName + "() from DcAbsentParentAddressesBO *****", te);
			throw te;
		}

		finally {

			addressColl = null;
			apAddressArray = null;
			temp = null;
		
		}
		return new DcAbsentParentAddressesCargo();

	}
   
 }
