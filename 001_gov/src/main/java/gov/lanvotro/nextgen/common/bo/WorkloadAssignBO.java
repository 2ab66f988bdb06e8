/*
 * Loads and maintains an office's workload assignments (pairs of unit number and assignment code)
 * and its special assignments (employees or units grouped under a special assignment type) through
 * the framework collection classes. Read methods select rows by office number and fill in
 * descriptions from reference tables. They then fold consecutive rows that share a unit number or
 * an assignment type into one cargo whose codes, IDs or names are joined into a single string.
 * Workload changes go through processWLData: initializeDynaValues parses request strings into
 * delete, insert and other groups, getWLSessionValues splits the previously loaded rows back into
 * one pair per code, parseData and getAlphaConflicts compare the two sides, and storeCargoDetails
 * stamps and writes the result. Special assignments are added only after a per-entity duplicate
 * check, or are replaced by deleting the matching rows and then inserting the new ones.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoSpecialAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadassignUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoSpecialAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplAssignEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoSplAssignUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoWorkloadassignUnitsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class WorkloadAssignBO extends AbstractBO {

	/**
	 * Set to true by addUnitSplAssignment just before it throws the duplicate error; nothing in
	 * this class resets it.
	 */
	boolean error = false;
	List errorCode = new ArrayList();
	List placeValues = new ArrayList();
	private Connection connection = null;

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();

	/**
	 * Computed once when the instance is built, so every create and update date written through
	 * one instance carries the same moment, however long the instance lives.
	 */
	Timestamp timeStamp = date.getTimestamp();

	/**
	 * Leaves the connection field null; none of the data access shown here reads that field.
	 */
	public WorkloadAssignBO() {
	}

	/**
	 * @param conn
	 */
	public WorkloadAssignBO(Connection conn) {
		connection = conn;
	}

	/**
	 * This method retrieves the workload assignment details for the given
	 * office.
	 * 
	 * @param officeNumber
	 * @throws Exception
	 */
	public VMoWorkloadassignUnitsCargo[] getAssignedDetails(long officeNumber)
			throws Exception {

		// The collection uses the cargo set on it as the criteria for the named query, so only the
		// office number is filled in on this prototype.
		VMoWorkloadassignUnitsCollection moWlAssignedCollection = new VMoWorkloadassignUnitsCollection();
		VMoWorkloadassignUnitsCargo offdataCargo = new VMoWorkloadassignUnitsCargo();
		offdataCargo.setOfficeNum(officeNumber);
		moWlAssignedCollection.setCargo(offdataCargo);

		VMoWorkloadassignUnitsCargo[] wlAssignedDetails = (VMoWorkloadassignUnitsCargo[]) moWlAssignedCollection
				.select("findByOfficeNum");
		// Only rows that arrive next to each other are merged, so the query's ordering decides
		// whether all rows of one unit end up in one cargo.
		wlAssignedDetails = realignCodes(wlAssignedDetails);

		return wlAssignedDetails;
	}

	/**
	 * This method realigns the combining multiple assignments to the same unit
	 * number
	 * 
	 * @param param
	 * @return an array of VMoWorkloadassignUnitsCargo
	 * @throws Exception
	 */
	private VMoWorkloadassignUnitsCargo[] realignCodes(
			VMoWorkloadassignUnitsCargo[] param) throws Exception {

		// Holds one cargo per run of equal unit numbers; the first cargo of each run is reused and
		// changed in place, so elements of the incoming array are modified.
		ArrayList filteredResults = new ArrayList();
		// Acts as the "no previous unit" marker so that the first row opens a new group.
		long prevUnitNo = -1;
		long unitNo = 0;
		VMoWorkloadassignUnitsCargo mergedUnitCargo = null;
		try {
			int pLen = param.length;

			for (int i = 0; i < pLen; i++) {
				unitNo = param[i].getT2UnitNum();

				// Example: units 10, 10, 12 with codes A, B, C give two cargos, unit 10 with "A,B"
				// and unit 12 with "C".
				if (prevUnitNo == unitNo) {
					//Since it is the same unit number, just append the data
					mergeCodes(mergedUnitCargo, param[i]);
				} else {
					// A new unit closes the current group, which is added to the result before the
					// new row becomes the group head.
					if (mergedUnitCargo != null) {
						filteredResults.add(mergedUnitCargo);
					}
					mergedUnitCargo = param[i];
				}
				prevUnitNo = unitNo;
			}

			// Adds the last open group; an empty input leaves it null and yields an empty array.
			if (mergedUnitCargo != null)
				filteredResults.add(mergedUnitCargo);

			VMoWorkloadassignUnitsCargo[] result = new VMoWorkloadassignUnitsCargo[filteredResults
					.size()];
			filteredResults.toArray(result);

			return result;

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * This method merge the new cargo to merged cargo if entities are same
	 * 
	 * @param mergedCargo
	 * @param newCargo
	 */
	private void mergeCodes(VMoWorkloadassignUnitsCargo mergedCargo,
			VMoWorkloadassignUnitsCargo newCargo) {
		String nextAssign = null;

		// The head cargo's code is a comma-joined list built up by earlier merges.
		String mergeAssignCode = mergedCargo.getAssignDet1Cd();

		StringTokenizer assignStrTok = new StringTokenizer(mergeAssignCode, ",");

		boolean mFlag = true;

		while (assignStrTok.hasMoreElements()) {
			nextAssign = (String) assignStrTok.nextElement();
			// Tokens are compared as they stand while the new code is trimmed, so a stored token
			// with surrounding spaces is not treated as a match.
			if (nextAssign.equals(newCargo.getAssignDet1Cd().trim())) {
				mFlag = false;
				break;
			}

		}
		// Appends the untrimmed new code only when it is not already listed; merging "B" into
		// "A,B" changes nothing, and merging "C" gives "A,B,C".
		if (mFlag) {
			mergedCargo.setAssignDet1Cd(mergedCargo.getAssignDet1Cd() + ","
					+ newCargo.getAssignDet1Cd());
		}
	}

	/**
	 * This method retrieves the employee details who have special assignments
	 * and returns the cargo
	 * 
	 * @param officeNumber
	 * @throws Exception
	 */
	public VMoSplAssignEmployeesCargo[] getSplEmpAssignedDetails(
			long officeNumber) throws Exception {
		String assignType = null;
		String assignTypeDesc = null;
		String entityType = null;
		String entityTypeDesc = null;

		VMoSplAssignEmployeesCollection moWlAssignedCollection = new VMoSplAssignEmployeesCollection();
		VMoSplAssignEmployeesCargo offdataCargo = new VMoSplAssignEmployeesCargo();
		offdataCargo.setOfficeNum(officeNumber);
		moWlAssignedCollection.setCargo(offdataCargo);

		// One row per assigned employee of the office; rows without a special assignment type are
		// passed on without an ID string or descriptions.
		VMoSplAssignEmployeesCargo[] splEmpAssignedDetails = (VMoSplAssignEmployeesCargo[]) moWlAssignedCollection
				.select("findByOfficeNum");

		int iColl = splEmpAssignedDetails.length;
		for (int i = 0; i < iColl; i++) {
			// The ID string and the "first last" name built here are what mergeEmpCodes later
			// joins, so every row that can be merged already has them.
			if (splEmpAssignedDetails[i].getSpAssignTypeCd() != null) {
				splEmpAssignedDetails[i].setEmpIdStr(String
						.valueOf(splEmpAssignedDetails[i].getEmpId()));
				splEmpAssignedDetails[i].setEmpIdDesc(splEmpAssignedDetails[i]
						.getFirstName()
						+ " "
						+ splEmpAssignedDetails[i].getLastName());

				assignType = splEmpAssignedDetails[i].getSpAssignTypeCd();
				try {
					// Translates the assignment type code into its Description column from the
					// SPECIALASSIGNMENT reference table; a lookup failure ends the whole call.
					assignTypeDesc = FwReferenceTableManager
							.getValueByColumn(true, "SPECIALASSIGNMENT",
									assignType, "Description");
					splEmpAssignedDetails[i].setSpAssignTypeDesc(assignTypeDesc);
				} catch (Exception e) {
					throw e;
				}
			}
			// The entity type description comes from the MOASSIGN table and is filled in whether
			// or not the row has an assignment type.
			if (splEmpAssignedDetails[i].getSpEntityTypeCd() != null) {
				entityType = splEmpAssignedDetails[i].getSpEntityTypeCd();
				try {
					entityTypeDesc = FwReferenceTableManager
							.getValueByColumn(true, "MOASSIGN", entityType,
									"Description");
					splEmpAssignedDetails[i].setSpEntityTypeDesc(entityTypeDesc);
				} catch (Exception e) {
					throw e;
				}
			}
		}
		// Consecutive rows with the same non-null assignment type collapse into one cargo with
		// "~"-joined IDs and comma-joined names.
		splEmpAssignedDetails = realignEmpCodes(splEmpAssignedDetails);

		return splEmpAssignedDetails;
	}

	/**
	 * This method retrieves the unit details who have special assignments
	 * and returns the cargo
	 * 
	 * @param officeNumber
	 * @throws Exception
	 */
	public VMoSplAssignUnitsCargo[] getSplUnitAssignedDetails(long officeNumber)
			throws Exception {
		String retUnitName = null;
		String assignType = null;
		String assignTypeDesc = null;
		String entityType = null;
		String entityTypeDesc = null;

		VMoSplAssignUnitsCollection moWlAssignedCollection = new VMoSplAssignUnitsCollection();
		VMoSplAssignUnitsCargo offdataCargo = new VMoSplAssignUnitsCargo();
		offdataCargo.setOfficeNum(officeNumber);
		moWlAssignedCollection.setCargo(offdataCargo);

		// One row per assigned unit of the office, handled the same way as the employee rows
		// above.
		VMoSplAssignUnitsCargo[] splUnitAssignedDetails = (VMoSplAssignUnitsCargo[]) moWlAssignedCollection
				.select("findByOfficeNum");

		int iLen = splUnitAssignedDetails.length;
		for (int i = 0; i < iLen; i++) {
			if (splUnitAssignedDetails[i].getSpAssignTypeCd() != null) {
				splUnitAssignedDetails[i].setUnitNumStr(String
						.valueOf(splUnitAssignedDetails[i].getUnitNum()));
				retUnitName = splUnitAssignedDetails[i].getUnitName();
				// The length test uses the trimmed name but the cut is made on the untrimmed one;
				// "Northside" becomes "North", and names of five characters or fewer stay as they
				// are.
				if (retUnitName != null && retUnitName.trim().length() > 5) {
					retUnitName = retUnitName.substring(0, 5);
				}

				// May be null when the unit has no name; mergeUnitCodes then joins the text
				// "null".
				splUnitAssignedDetails[i].setUnitNameDesc(retUnitName);

				assignType = splUnitAssignedDetails[i].getSpAssignTypeCd();
				try {
					assignTypeDesc = FwReferenceTableManager
							.getValueByColumn(true, "SPECIALASSIGNMENT",
									assignType, "Description");
					splUnitAssignedDetails[i].setSpAssignTypeDesc(assignTypeDesc);
				} catch (Exception e) {
					throw e;
				}
			}
			if (splUnitAssignedDetails[i].getSpEntityTypeCd() != null) {
				entityType = splUnitAssignedDetails[i].getSpEntityTypeCd();
				try {
					entityTypeDesc = FwReferenceTableManager
							.getValueByColumn(true, "MOASSIGN", entityType,
									"Description");
					splUnitAssignedDetails[i].setSpEntityTypeDesc(entityTypeDesc);
				} catch (Exception e) {
					throw e;
				}
			}
		}
		// Consecutive rows with the same non-null type collapse into one cargo with "~"-joined
		// unit numbers and ", "-joined names.
		splUnitAssignedDetails = realignUnitCodes(splUnitAssignedDetails);

		return splUnitAssignedDetails;
	}

	/**
	 * This method adds a new special records(employees) to the database
	 * 
	 * @param moSpecialAssignmentsEmpCollection
	 * @param splAssign
	 * @param entityType
	 * @param user
	 * @param officeNum
	 * @throws Exception
	 */
	public void addEmpSplAssignment(
			MoSpecialAssignmentsCollection moSpecialAssignmentsEmpCollection,
			String splAssign, String entityType, String user, long officeNum)
			throws Exception {

		MoSpecialAssignmentsCollection moSpecialAssignmentsCollection = null;
		MoSpecialAssignmentsCargo moSpecialAssignmentsCargo = null;
		MoSpecialAssignmentsCargo[] moSpecialAssignmentsResults = null;

		// Each incoming cargo is expected to carry only the entity number; the type, office and
		// audit fields are filled in below.
		MoSpecialAssignmentsCargo[] splAssignEmpCargo = moSpecialAssignmentsEmpCollection
				.getResults();
		MoSpecialAssignmentsCollection addSplAssignColl = new MoSpecialAssignmentsCollection();

		int iLen = splAssignEmpCargo.length;
		String errorCd = null;
		for (int i = 0; i < iLen; i++) {
			moSpecialAssignmentsCollection = new MoSpecialAssignmentsCollection();
			moSpecialAssignmentsCargo = new MoSpecialAssignmentsCargo();
			moSpecialAssignmentsCargo.setSpEntityNum(splAssignEmpCargo[i]
					.getSpEntityNum());
			moSpecialAssignmentsCargo.setSpAssignTypeCd(splAssign);
			moSpecialAssignmentsCargo.setSpEntityTypeCd(entityType);
			moSpecialAssignmentsCargo.setOfficeNum(officeNum);
			moSpecialAssignmentsCollection
					.setCargo(moSpecialAssignmentsCargo);
			// Looks for an existing row with the same entity, assignment type, entity type and
			// office.
			moSpecialAssignmentsResults = (MoSpecialAssignmentsCargo[]) moSpecialAssignmentsCollection
					.select("findBySearchCriteria");

			// A single existing match rejects the whole batch with validation code "112" before
			// anything is written, although the cargos handled earlier in the loop have already
			// been changed in memory.
			if (moSpecialAssignmentsResults.length > 0) {
				errorCd = "112";
				throw new GenericValidationException(errorCd);

			}

			// The caller's cargos are stamped in place and then written as they are.
			splAssignEmpCargo[i].setSpAssignTypeCd(splAssign);
			splAssignEmpCargo[i].setSpEntityTypeCd(entityType);
			splAssignEmpCargo[i].setUpdateUserId(user);
			splAssignEmpCargo[i].setOfficeNum(officeNum);
			splAssignEmpCargo[i].setVoidSw('N');
			// Uses the instance timestamp, so all rows of the batch share the same update date.
			splAssignEmpCargo[i].setUpdateDt(timeStamp);

		}
		addSplAssignColl.setResults(splAssignEmpCargo);

		// Writes the stamped cargos through the collection's update call, passing the collection
		// to its own method.
		addSplAssignColl.update(addSplAssignColl);
	}

	/**
	 * This method adds a new special records(units) to the database
	 * 
	 * @param moSpecialAssignmentsUnitCollection
	 * @param splAssign
	 * @param entityType
	 * @param user
	 * @param officeNum
	 * @throws Exception
	 */
	public void addUnitSplAssignment(
			MoSpecialAssignmentsCollection moSpecialAssignmentsUnitCollection,
			String splAssign, String entityType, String user, long officeNum)
			throws Exception {

		MoSpecialAssignmentsCollection moSpecialAssignmentsCollection = null;
		MoSpecialAssignmentsCargo moSpecialAssignmentsCargo = null;
		MoSpecialAssignmentsCargo[] moSpecialAssignmentsResults = null;
		// Same flow as addEmpSplAssignment, with unit numbers as the entity numbers.
		MoSpecialAssignmentsCargo[] splAssignUnitCargo = moSpecialAssignmentsUnitCollection
				.getResults();
		MoSpecialAssignmentsCollection addSplAssignColl = new MoSpecialAssignmentsCollection();

		int iLen = splAssignUnitCargo.length;
		String errorCd = null;
		for (int i = 0; i < iLen; i++) {
			moSpecialAssignmentsCollection = new MoSpecialAssignmentsCollection();
			moSpecialAssignmentsCargo = new MoSpecialAssignmentsCargo();
			moSpecialAssignmentsCargo.setSpEntityNum(splAssignUnitCargo[i]
					.getSpEntityNum());
			moSpecialAssignmentsCargo.setSpAssignTypeCd(splAssign);
			moSpecialAssignmentsCargo.setSpEntityTypeCd(entityType);
			moSpecialAssignmentsCargo.setOfficeNum(officeNum);
			moSpecialAssignmentsCollection
					.setCargo(moSpecialAssignmentsCargo);
			moSpecialAssignmentsResults = (MoSpecialAssignmentsCargo[]) moSpecialAssignmentsCollection
					.select("findBySearchCriteria");

			// Any existing match rejects the whole batch with code "112" and also raises the
			// instance error flag.
			if (moSpecialAssignmentsResults.length > 0) {
				error = true;
				errorCd = "112";
				throw new GenericValidationException(errorCd);

			}

			splAssignUnitCargo[i].setSpAssignTypeCd(splAssign);
			splAssignUnitCargo[i].setSpEntityTypeCd(entityType);
			splAssignUnitCargo[i].setUpdateUserId(user);
			splAssignUnitCargo[i].setOfficeNum(officeNum);
			splAssignUnitCargo[i].setVoidSw('N');
			splAssignUnitCargo[i].setUpdateDt(timeStamp);
		}
		// Reached only when none of the units already had this assignment.
		addSplAssignColl.setResults(splAssignUnitCargo);
		addSplAssignColl.update(addSplAssignColl);
	}

	/**
	 * This method realigns the combining multiple assigned employees for
	 * special assignments
	 * 
	 * @param param
	 * @return an array of VMoSplAssignEmployeesCargo
	 * @throws Exception
	 */
	private VMoSplAssignEmployeesCargo[] realignEmpCodes(
			VMoSplAssignEmployeesCargo[] param) throws Exception {

		ArrayList filteredResults = new ArrayList();
		// Marks "no previous type" so that the first row opens a new group.
		String prevSpAssign = "-1";
		VMoSplAssignEmployeesCargo mergedUnitCargo = null;
		int pLen = param.length;
		String spAssignType = null;
		try {
			for (int i = 0; i < pLen; i++) {
				spAssignType = param[i].getSpAssignTypeCd();

				// Rows with a null type never merge; types X, X, null, null, Y give four cargos: X
				// (merged), null, null and Y.
				if (spAssignType != null && spAssignType.equals(prevSpAssign)) {
					//Since it is the same assignment type, just append the data
					mergeEmpCodes(mergedUnitCargo, param[i]);
				} else {
					if (mergedUnitCargo != null) {
						filteredResults.add(mergedUnitCargo);
					}
					// The head cargo of each run is the caller's own element, and later rows are
					// folded into it.
					mergedUnitCargo = param[i];
				}
				prevSpAssign = spAssignType;
			}

			if (mergedUnitCargo != null)
				filteredResults.add(mergedUnitCargo);

			VMoSplAssignEmployeesCargo[] result = new VMoSplAssignEmployeesCargo[filteredResults
					.size()];
			filteredResults.toArray(result);

			return result;

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * This method merge the new cargo to merged cargo if entities are same
	 * 
	 * @param mergedCargo
	 * @param newCargo
	 */
	private void mergeEmpCodes(VMoSplAssignEmployeesCargo mergedCargo,
			VMoSplAssignEmployeesCargo newCargo) {
		String nextEmp = null;
		boolean mFlag = true;

		// The ID list is "~"-joined while the display names are comma-joined, so the two strings
		// are split differently.
		String mergeEmpCode = mergedCargo.getEmpIdStr();

		StringTokenizer empStrTok = new StringTokenizer(mergeEmpCode, "~");

		while (empStrTok.hasMoreElements()) {
			nextEmp = (String) empStrTok.nextElement();
			// As with the workload codes, only the new ID is trimmed before the comparison.
			if (nextEmp.equals(newCargo.getEmpIdStr().trim())) {
				mFlag = false;
				break;
			}

		}
		// Example: IDs "101~102" and a new "103" become "101~102~103", and the names gain ",first3
		// last3"; a repeated ID adds nothing to either string.
		if (mFlag) {
			mergedCargo.setEmpIdStr(mergedCargo.getEmpIdStr() + "~"
					+ newCargo.getEmpIdStr());
			mergedCargo.setEmpIdDesc(mergedCargo.getEmpIdDesc() + ","
					+ newCargo.getEmpIdDesc());
		}
	}

	/**
	 * This method realigns the combining multiple assigned units for special
	 * assignments
	 * 
	 * @param param
	 * @return an array of VMoSplAssignUnitsCargo
	 * @throws Exception
	 */
	private VMoSplAssignUnitsCargo[] realignUnitCodes(
			VMoSplAssignUnitsCargo[] param) throws Exception {
		String spAssignType = null;
		ArrayList filteredResults = new ArrayList();
		String prevSpAssign = "-1";
		VMoSplAssignUnitsCargo mergedUnitCargo = null;
		int pLen = param.length;

		try {
			for (int i = 0; i < pLen; i++) {
				spAssignType = param[i].getSpAssignTypeCd();

				if (spAssignType != null && spAssignType.equals(prevSpAssign)) {
					//Since it is the same assignment type, just append the data
					mergeUnitCodes(mergedUnitCargo, param[i]);
				} else {
					if (mergedUnitCargo != null) {
						filteredResults.add(mergedUnitCargo);
					}
					mergedUnitCargo = param[i];
				}
				prevSpAssign = spAssignType;
			}

			if (mergedUnitCargo != null)
				filteredResults.add(mergedUnitCargo);

			VMoSplAssignUnitsCargo[] result = new VMoSplAssignUnitsCargo[filteredResults
					.size()];
			filteredResults.toArray(result);

			return result;

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * This method merge the new cargo to merged cargo if entities are same
	 * 
	 * @param mergedCargo
	 * @param newCargo
	 */
	private void mergeUnitCodes(VMoSplAssignUnitsCargo mergedCargo,
			VMoSplAssignUnitsCargo newCargo) {
		String nextUnit = null;
		// Built from the numeric unit number in getSplUnitAssignedDetails, so its tokens contain
		// no spaces.
		String mergeUnitCode = mergedCargo.getUnitNumStr();

		StringTokenizer unitStrTok = new StringTokenizer(mergeUnitCode, "~");
		boolean mFlag = true;

		while (unitStrTok.hasMoreElements()) {
			nextUnit = (String) unitStrTok.nextElement();
			if (nextUnit.equals(newCargo.getUnitNumStr().trim())) {
				mFlag = false;
				break;
			}

		}
		// Example: "4~7" plus unit 9 gives "4~7~9", and the names become "North, South, East".
		if (mFlag) {
			mergedCargo.setUnitNumStr(mergedCargo.getUnitNumStr() + "~"
					+ newCargo.getUnitNumStr());
			mergedCargo.setUnitNameDesc(mergedCargo.getUnitNameDesc() + ", "
					+ newCargo.getUnitNameDesc());
		}
	}

	/**
	 * This method deletes the special assignment details by office number, special 
	 * assign type code and special entity type code
	 * 
	 * @param officeNum
	 * @param assignType
	 * @param entityType
	 */
	public void deleteSplAssignedDetails(long officeNum, String assignType,
			String entityType) throws Exception {

		MoSpecialAssignmentsCollection splAssignColl = new MoSpecialAssignmentsCollection();
		MoSpecialAssignmentsCargo splCargos = new MoSpecialAssignmentsCargo();
		MoSpecialAssignmentsCargo[] delSplCargos = null;
		splCargos.setOfficeNum(officeNum);
		splCargos.setSpAssignTypeCd(assignType);
		splCargos.setSpEntityTypeCd(entityType);
		splAssignColl.setCargo(splCargos);
		// Selects every row of the office that matches both the assignment type and the entity
		// type; these are the rows that will be removed.
		delSplCargos = (MoSpecialAssignmentsCargo[]) splAssignColl
			.select("findByCriteria");

		// Nothing is deleted or logged when no row matches.
		if(delSplCargos !=null && delSplCargos.length > 0){
			// A fresh collection holds exactly the found rows so that the delete acts on them and
			// not on the query criteria.
			splAssignColl = new MoSpecialAssignmentsCollection();
			splAssignColl.setResults(delSplCargos);
			splAssignColl.delete(splAssignColl);
			// Logged at level 7 with the count of rows handed to the delete.
			log(7, "number of recs deleted.." + delSplCargos.length);
		}
	}

	/**
	 * This method updates the special assignment records by deleting the old records
	 * and inserting a new record
	 * 
	 * @param moSpecialAssignmentsCollection
	 * @param assignType
	 * @param entityType
	 * @param user
	 * @param officeNum
	 * @throws Exception
	 */
	public void editSpecialAssignment(
			MoSpecialAssignmentsCollection moSpecialAssignmentsCollection,
			String assignType, String entityType, String user, long officeNum)
			throws Exception {
		
		// Removes every existing row of this office, type and entity type first, so the insert
		// below replaces the whole set instead of adding to it.
		deleteSplAssignedDetails(officeNum, assignType, entityType);
		
		MoSpecialAssignmentsCargo[] editCargo = moSpecialAssignmentsCollection
				.getResults();
		int eLen = editCargo.length;
		for (int i = 0; i < eLen; i++) {
			// Each incoming cargo gets the type, office and create audit fields; the update fields
			// are not set here.
			editCargo[i].setSpAssignTypeCd(assignType);
			editCargo[i].setSpEntityTypeCd(entityType);
			editCargo[i].setOfficeNum(officeNum);
			editCargo[i].setCreateUserId(user);
			editCargo[i].setCreateDt(timeStamp);
			editCargo[i].setVoidSw('N');

		}
		moSpecialAssignmentsCollection.setResults(editCargo);
		// Inserts all the stamped cargos in one call through the caller's own collection.
		moSpecialAssignmentsCollection.insert(moSpecialAssignmentsCollection);
	}

	/**
	 * This method returns an array for a given request object
	 * 
	 * @param obj
	 * @return an array of string
	 * @throws Exception
	 */
	public String[] getArrays(Object obj) throws Exception {
		String[] elements = null;
		try {
			int size = 0;

			// A String[] is returned as the same array without copying.
			if (obj instanceof String[]) {
				elements = (String[]) obj;
				size = elements.length;
			} else {
				// Any other value is cast to String and wrapped in a one-element array; null gives
				// {null}, and a value that is neither a String nor a String[] fails the cast.
				size = 1;
				elements = new String[size];
				elements[0] = (String) obj;
			}
		} catch (Exception e) {
			throw e;
		}

		return elements;
	}

	/**
	 * This method returns an empty collection instance
	 * 
	 * @return an empty MoWorkloadAssignmentsCollection
	 * @throws Exception
	 */
	public MoWorkloadAssignmentsCollection getWorkLoadAssignments()
			throws Exception {

		// No query is made; the caller gets a new, empty collection.
		MoWorkloadAssignmentsCollection moWLAColl = new MoWorkloadAssignmentsCollection();

		return moWLAColl;
	}

	/**
	 * This method processes the work load assign data by storing the data
	 * and returns a boolean value
	 * 
	 * @param userInfo
	 * @param aCriteria
	 * @param objd
	 * @param vMoWLAColl
	 * @return a boolean value
	 * @throws Exception
	 */
	public boolean processWLData(User userInfo, String aCriteria, Object objd,
			VMoWorkloadassignUnitsCollection vMoWLAColl) throws Exception {

		boolean blret = false;
		MoWorkloadAssignmentsCollection del = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection del1 = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection del2 = new MoWorkloadAssignmentsCollection();

		MoWorkloadAssignmentsCollection ins = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection ins1 = new MoWorkloadAssignmentsCollection();

		MoWorkloadAssignmentsCollection sess = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection req = new MoWorkloadAssignmentsCollection();

		Map rets = new HashMap();
		try {
			// The request value may be a single string or an array of strings, one per edited row.
			String[] reqData = getArrays(objd);
			// Returns three collections keyed "DELETE", "INSERT" and "OTHER"; see
			// initializeDynaValues for how rows are routed.
			rets = initializeDynaValues(reqData, aCriteria);
			del1 = (MoWorkloadAssignmentsCollection) rets.get("DELETE");
			ins1 = (MoWorkloadAssignmentsCollection) rets.get("INSERT");
			req = (MoWorkloadAssignmentsCollection) rets.get("OTHER");

			// "AL" mode replaces whole units: every loaded pair whose unit appears in a requested
			// "U" row is deleted, and then the requested pairs are inserted.
			if (aCriteria.equalsIgnoreCase("AL")) {

				sess = getWLSessionValues(vMoWLAColl);
				// Example: the loaded unit 5 has A and B, and the request has U unit 5 with C;
				// this gives delete {5/A, 5/B}, and later the call inserts 5/C.
				del2 = getAlphaConflicts(sess, req);

				// The order is conflict deletes, explicit deletes, explicit inserts, then the
				// requested rows; storeCargoDetails returns true or throws, so blret is true
				// whenever this point is passed.
				boolean bdel2 = storeCargoDetails(userInfo, del2, 'D');

				boolean bdel = storeCargoDetails(userInfo, del1, 'D');
				boolean blins = storeCargoDetails(userInfo, ins1, 'I');
				boolean bupd = storeCargoDetails(userInfo, req, 'I');
				blret = (bdel2 && bdel && blins && bupd);
			} else {
				// In every other mode the loaded and requested pairs are compared pair by pair.
				sess = getWLSessionValues(vMoWLAColl);
				// With nothing loaded, every requested pair is new.
				if (sess.size() <= 0) {
					ins = req;
				} else {
					// Requested pairs that were not loaded and are not already in the explicit
					// insert list.
					ins = parseData(req, ins1, sess);
				}
				// An empty request means every loaded pair is to be removed.
				if (req.size() <= 0) {
					del = sess;
				} else {
					// Loaded pairs that are missing from the request and not already in the
					// explicit delete list. Example: loaded {5/A, 5/B}, requested {5/B, 5/C} and
					// no explicit rows give insert {5/C} and delete {5/A}.
					del = parseData(sess, del1, req);
				}
				// Explicit "D" rows are always deleted, whatever the comparison found.
				int delSize = del1.size();
				if (delSize > 0) {
					for (int i = 0; i < delSize; i++) {
						del.add(del1.getResults(i));
					}
				}
				// Explicit "I" rows are always inserted; when ins is the request collection
				// itself, they are appended to it.
				int insSize = ins1.size();
				if (insSize > 0) {
					for (int i = 0; i < insSize; i++) {
						ins.add(ins1.getResults(i));
					}
				}
				// Removes the overlap between the compared pairs and the explicit pairs, matching
				// on unit and code without regard to case.
				del = removeDuplicates(del);
				ins = removeDuplicates(ins);

				// The delete runs before the insert, so a pair present in both collections is
				// removed and then written again.
				boolean bdel = storeCargoDetails(userInfo, del, 'D');
				boolean blins = storeCargoDetails(userInfo, ins, 'I');
				blret = (bdel && blins);
			}

			return blret;
		} catch (Exception e) {
			// Logged with the message only, then rethrown unchanged.
			log(7, "Exception in WorkLoadAssignmentBO.processWLData() "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method returns the session values whose unit also appears in the
	 * request values
	 * 
	 * @param sess -
	 *            session values
	 * @param other -
	 *            request values
	 * @return MoWorkloadAssignmentsCollection cargo
	 * @throws Exception
	 */
	public MoWorkloadAssignmentsCollection getAlphaConflicts(
			MoWorkloadAssignmentsCollection sess,
			MoWorkloadAssignmentsCollection other) throws Exception {

		MoWorkloadAssignmentsCollection retmcoll = new MoWorkloadAssignmentsCollection();

		int gSize = 0;
		int dSize = 0;
		boolean bl = false;

		try {
			gSize = sess.size();
			dSize = other.size();

			// Compares on unit number alone, ignoring codes, and adds each loaded pair at most
			// once even when several requested rows share its unit.
			for (int g = 0; g < gSize; g++) {
				bl = false;
				for (int d = 0; d < dSize; d++) {
					if (sess.getResults(g).getUnitNum() == other.getResults(d)
							.getUnitNum()) {

						bl = true;
					}
				}
				if (bl) {
					retmcoll.add(sess.getResults(g));
				}
			}
			return retmcoll;
		} catch (Exception e) {
			log(7,
					"Exception in WorkLoadAssignmentBO.getAlphaConflicts() "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method returns an array for a given string
	 * 
	 * @param str
	 * @return an array of string elements
	 * @throws Exception
	 */
	public String[] getArrayFromString(String str) throws Exception {
		String[] elements = null;
		try {
			// Empty tokens are skipped and tokens are not trimmed: "A,,B" gives {A, B}, "A, B"
			// gives {"A", " B"}, and an empty string gives an empty array.
			StringTokenizer stk = new StringTokenizer(str, ",");
			// The array is sized from the token count up front, so the loop below fills it
			// exactly.
			int n = stk.countTokens();
			elements = new String[n];
			int i = 0;
			while (stk.hasMoreTokens()) {
				elements[i] = stk.nextToken();
				i++;
			}
			return elements;
		} catch (Exception e) {
			log(7,
					"Exception in WorkLoadAssignmentBO.getArrayFromString() "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method removes duplicates from the given MoWorkloadAssignmentsCollection
	 * 
	 * @param mcoll
	 * @return an instance of MoWorkloadAssignmentsCollection
	 * @throws Exception
	 */
	public MoWorkloadAssignmentsCollection removeDuplicates(
			MoWorkloadAssignmentsCollection mcoll) throws Exception {

		MoWorkloadAssignmentsCollection retmcoll = new MoWorkloadAssignmentsCollection();

		int gSize = 0;
		int dSize = 0;
		boolean bl = false;

		try {
			gSize = mcoll.size();
			// This first value is never used; dSize is read again inside the loop because retmcoll
			// grows as pairs are kept.
			dSize = retmcoll.size();

			for (int g = 0; g < gSize; g++) {
				bl = false;
				dSize = retmcoll.size();
				for (int d = 0; d < dSize; d++) {
					// A pair counts as a duplicate when both the unit number and the code match,
					// with the code compared without regard to case.
					if (mcoll.getResults(g).getUnitNum() == retmcoll
							.getResults(d).getUnitNum()) {

						if (mcoll.getResults(g).getAssignDet1Cd()
								.equalsIgnoreCase(
										retmcoll.getResults(d)
												.getAssignDet1Cd())) {
							bl = true;
						}
					}
				}
				// The first occurrence is kept and the input order is preserved: 5/A, 5/a, 6/A
				// give 5/A and 6/A.
				if (!bl) {
					retmcoll.add(mcoll.getResults(g));
				}
			}
			return retmcoll;
		} catch (Exception e) {
			log(7,
					"Exception in WorkLoadAssignmentBO.removeDuplicates() "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method returns a hashMap for a given key and request object
	 * 
	 * @param reqData
	 * @param aCriteria
	 * @return a hashMap
	 * @throws Exception
	 */
	public Map initializeDynaValues(String[] reqData, String aCriteria)
			throws Exception {

		StringTokenizer stk = null;
		String mode = "";
		long unitNum = 0;
		String assgndet1 = "";
		String assgndet2 = "";
		String pair = null;
		StringTokenizer stElem = null;
		String elemName = null;
		String elemValue = null;

		String[] assgn = null;
		int hLen = 0;

		MoWorkloadAssignmentsCollection mcoll = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection mdelcoll = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection minscoll = new MoWorkloadAssignmentsCollection();
		HashMap outputs = new HashMap();

		MoWorkloadAssignmentsCargo mcargo = null;

		try {
			int kLen = reqData.length;
			for (int k = 0; k < kLen; k++) {
				// Each request element is a "|"-separated list of name=value pairs, for example
				// "TABACT=I|units=5|assignmentDetails=A,B".
				stk = new StringTokenizer(reqData[k], "|");
				// Reset for each element so that a pair missing from one row does not carry over
				// from the previous one.
				mode = "";
				unitNum = 0;
				assgndet1 = "";
				assgndet2 = "";

				while (stk.hasMoreTokens()) {
					pair = stk.nextToken();

					// A pair is skipped when it has no "=" or when "=" is its first character.
					if (pair != null && pair.indexOf('=') >= 1) {
						// Tokens are taken as name/value pairs in turn; "a=b=c" yields a=b and
						// then c with an empty value, and "units=" yields units with an empty
						// value, which makes Long.valueOf throw.
						stElem = new StringTokenizer(pair, "=");
						while (stElem.hasMoreTokens()) {
							elemName = stElem.nextToken();
							elemValue = "";
							if (stElem.hasMoreTokens()) {
								elemValue = stElem.nextToken();
							}
							if (elemValue != null) {
								if (elemName.equalsIgnoreCase("TABACT")) {
									mode = elemValue;
								}
								if (elemName.equalsIgnoreCase("units")) {
									unitNum = Long.valueOf(elemValue)
											.longValue();
								}
								if (elemName
										.equalsIgnoreCase("assignmentDetails")) {
									assgndet1 = elemValue;
								}
								// "assignmentDetails" and "assignmentDetails_From" fill the same
								// variable, so whichever comes later in the element wins.
								if (elemName
										.equalsIgnoreCase("assignmentDetails_From")) {
									assgndet1 = elemValue;
								}
								if (elemName
										.equalsIgnoreCase("assignmentDetails_To")) {
									assgndet2 = elemValue;
								}
							}
						}
					}
				}
				// Elements with no units pair, or with a unit of 0, produce no cargo.
				if (unitNum != 0) {
					// One cargo is made per comma-separated code, and all of them share the
					// element's unit and mode.
					assgn = getArrayFromString(assgndet1);
					hLen = assgn.length;
					for (int h = 0; h < hLen; h++) {
						mcargo = new MoWorkloadAssignmentsCargo();
						mcargo.setUnitNum(unitNum);
						mcargo.setAssignDet1Cd(assgn[h]);
						// The "_To" value is copied to every cargo of the element, and only when
						// it is non-empty.
						if (assgndet2 != null && !(assgndet2.equals(""))) {
							mcargo.setAssignDet2Cd(assgndet2);
						}
						// Routing: "D" goes to DELETE and "I" goes to INSERT; with "AL" only "U"
						// goes to OTHER and other modes are dropped; without "AL" everything else,
						// including an empty mode, goes to OTHER.
						if (mode.equalsIgnoreCase("D")) {
							mdelcoll.add(mcargo);
						} else if (mode.equalsIgnoreCase("I")) {
							minscoll.add(mcargo);
						} else if (aCriteria.equalsIgnoreCase("AL")) {
							if (mode.equalsIgnoreCase("U")) {
								mcoll.add(mcargo);
							}
						} else {
							mcoll.add(mcargo);
						}
					}
				}
			}
			// Every key is present even when its collection is empty, so callers can call size()
			// on each without a null check.
			outputs.put("DELETE", mdelcoll);
			outputs.put("INSERT", minscoll);
			outputs.put("OTHER", mcoll);

			return outputs;
		} catch (Exception e) {
			log(7,
					"Exception in WorkLoadAssignmentBO.initializeDynaValues() "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method returns a MoWorkloadAssignmentsCollection instance
	 * 
	 * @param src
	 * @param act
	 * @param dest
	 * @return a MoWorkloadAssignmentsCollection
	 * @throws Exception
	 */
	public MoWorkloadAssignmentsCollection parseData(
			MoWorkloadAssignmentsCollection src,
			MoWorkloadAssignmentsCollection act,
			MoWorkloadAssignmentsCollection dest) throws Exception {

		long tmpUnit = 0;
		String assgnDet = null;
		boolean flg = false;
		boolean actflag = false;
		MoWorkloadAssignmentsCollection mretcoll = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCargo mcargo = null;
		int bSize = src.size();
		int gSize = dest.size();
		int sSize = act.size();

		// Returns a new cargo for each src pair (unit, code) that is found neither in dest nor in
		// act, with codes compared without regard to case.
		for (int b = 0; b < bSize; b++) {
			tmpUnit = src.getResults(b).getUnitNum();
			assgnDet = src.getResults(b).getAssignDet1Cd();
			flg = false;
			for (int g = 0; g < gSize; g++) {
				if (tmpUnit == dest.getResults(g).getUnitNum()) {
					if (assgnDet.equalsIgnoreCase(dest.getResults(g)
							.getAssignDet1Cd())) {
						flg = true;
					}
				}
			}
			// The act list is checked only for pairs that are missing from dest. Example: src
			// {5/A, 5/B}, dest {5/B} and act {5/A} give an empty result; with an empty act the
			// result is {5/A}.
			if (!flg) {
				actflag = false;
				for (int s = 0; s < sSize; s++) {
					if (act.getResults(s).getUnitNum() == tmpUnit) {

						if (assgnDet.equalsIgnoreCase(act.getResults(s)
								.getAssignDet1Cd())) {
							actflag = true;
						}
					}
				}
				if (!actflag) {
					// The new cargo carries only the unit number and the first code; any second
					// code from src is not copied.
					mcargo = new MoWorkloadAssignmentsCargo();
					mcargo.setUnitNum(tmpUnit);
					mcargo.setAssignDet1Cd(assgnDet);
					mretcoll.add(mcargo);
				}
			}
		}
		return mretcoll;
	}

	/**
	 * This method returns a MoWorkloadAssignmentsCollection instance
	 * 
	 * @param vMoSess -
	 *            session values
	 * @return a MoWorkloadAssignmentsCollection instance
	 * @throws Exception
	 */
	public MoWorkloadAssignmentsCollection getWLSessionValues(
			VMoWorkloadassignUnitsCollection vMoSess) throws Exception {

		MoWorkloadAssignmentsCollection mcoll = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCargo mcargo = null;
		int kSize = vMoSess.size();
		int hLen = 0;
		String temp = null;
		String[] assgn = null;

		try {
			for (int k = 0; k < kSize; k++) {
				// The loaded rows hold comma-joined codes as produced by realignCodes; here they
				// are split back into one pair per code, so unit 10 with "A,B" gives 10/A and
				// 10/B.
				temp = vMoSess.getResults(k).getAssignDet1Cd();
				assgn = getArrayFromString(temp);
				hLen = assgn.length;
				for (int h = 0; h < hLen; h++) {
					mcargo = new MoWorkloadAssignmentsCargo();
					mcargo.setUnitNum(vMoSess.getResults(k).getT2UnitNum());
					mcargo.setAssignDet1Cd(assgn[h]);
					mcoll.add(mcargo);
				}
			}
			return mcoll;
		} catch (Exception e) {
			log(7,
					"Exception in WorkLoadAssignmentBO.getWLSessionValues() "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method stores the given assignments, inserting or deleting them
	 * according to the action, and returns true
	 * 
	 * @param userInfo
	 * @param coll
	 * @param action
	 * @return a boolean value
	 * @throws Exception
	 */
	public boolean storeCargoDetails(User userInfo,
			MoWorkloadAssignmentsCollection coll, char action) throws Exception {
		boolean bl = true;
		int kSize = coll.size();

		try {
			for (int k = 0; k < kSize; k++) {
				// The office always comes from the logged-in user, replacing any office already
				// set on the cargo.
				coll.getResults(k).setOfficeNum(userInfo.getLoggedInOffice());
				// Deleted rows are marked void 'Y' before the delete call; all others are marked
				// 'N'.
				if (action == 'D') {
					coll.getResults(k).setVoidSw('Y');
				} else {
					coll.getResults(k).setVoidSw('N');
				}
				// Inserts get create audit fields and every other action gets update fields, all
				// with the instance timestamp.
				if (action == 'I') {
					coll.getResults(k).setCreateUserId(userInfo.getUserId());
					coll.getResults(k).setCreateDt(timeStamp);
				} else {
					coll.getResults(k).setUpdateUserId(userInfo.getUserId());
					coll.getResults(k).setUpdateDt(timeStamp);
				}
			}
			// Only 'I' and 'D' write to the database; any other action character just stamps the
			// cargos. Empty collections are skipped.
			if (action == 'I') {
				if (kSize > 0) {
				    coll.insert(coll);
				}
			} else if (action == 'D') {
				if(kSize > 0){
				    coll.delete(coll);
				}
			}
			// Always true when reached; failures surface as exceptions that are logged and
			// rethrown.
			return bl;
		} catch (Exception e) {
			log(7,
					"Exception in WorkLoadAssignmentBO.storeCargoDetails() "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method deletes the workload assignments of the given offices
	 * and returns true.
	 *
	 * @param offices   the office numbers whose entries are to be deleted
	 * @return boolean
	 * @throws Exception
	 */
	public boolean deleteWLAssignments(List offices) throws Exception {

		MoWorkloadAssignmentsCargo[] result = null;
		MoWorkloadAssignmentsCollection moWLAColl = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCollection moWLACollDel = new MoWorkloadAssignmentsCollection();
		MoWorkloadAssignmentsCargo moWLACargo = new MoWorkloadAssignmentsCargo();

		long officeNum = 0;
		int p = 0;

		try {
			int j = offices.size();
			for (int i = 0; i < j; i++) {
				// Each list element must be a Long, or the cast throws.
				officeNum = ((Long) offices.get(i)).longValue();
				// One criteria cargo and one query collection are reused for every office, and the
				// collection is cleared before each select.
				moWLACargo.setOfficeNum(officeNum);
				moWLAColl.clear();
				moWLAColl.setCargo(moWLACargo);

				result = (MoWorkloadAssignmentsCargo[]) moWLAColl.select("findByOfficeNum");

				p = result.length;
				if (p > 0) {
					for (int k = 0; k < p; k++) {
						// Rows of all offices are gathered so that they can be removed with a
						// single delete call.
						moWLACollDel.add(result[k]);
					}
				}
			}

			int cSize = moWLACollDel.size();

			// An empty office list, or offices without rows, produces no delete, and the method
			// still returns true.
			if (cSize > 0) {
				moWLACollDel.delete(moWLACollDel);
			}
			return true;

		} catch (Exception e) {
			log(7, "Exception in WorkLoadAssignmentBO.deleteWLAssignments() " + e.getMessage());
			throw e;
		}
	}

    /**
     * This method validates if similar combination of unitNum and officeNum
     * exists for this workload assignment.
     *
     * @param moUnitOfficesCargo
     * @return boolean
     */
    public boolean validateUnitWorkloadAssignment(MoUnitOfficesCargo moUnitOfficesCargo) throws Exception {
        boolean blret = false;
        MoWorkloadAssignmentsCargo[] wlAssignCargos = null;
        MoWorkloadAssignmentsCollection wlAssignCol = new MoWorkloadAssignmentsCollection();
        Object[] wlAssignParams = new Object[2];

        try {
            // The query takes its parameters by position: the unit number first, then the office
            // number.
            wlAssignParams[0] = new Long(moUnitOfficesCargo.getUnitNum());
            wlAssignParams[1] = new Long(moUnitOfficesCargo.getOfficeNum());

            wlAssignCargos = (MoWorkloadAssignmentsCargo[]) wlAssignCol.select("findByUnitOfficeNum", wlAssignParams);

            // True when at least one workload row already exists for this unit in this office.
            if (wlAssignCargos != null && wlAssignCargos.length > 0) {
                blret = true;
            }
            return blret;
        } catch (Exception e) {
            throw e;
        }
    }
}
