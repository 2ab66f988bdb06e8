/*
 * Reads and writes member-to-member relationship rows for intake applications and cases, using the
 * framework's cargo collections. Each query puts a probe cargo or an argument array into a
 * collection and calls a named finder. Lookups return the first matching row or an empty
 * collection. Writes split rows into insert and update batches by history sequence. The two
 * completeness checks load a case's members, split them into children and non-children, fetch
 * existing relationships for that split, and try to derive a code for each parent-type member and
 * child pair with no row, raising a validation error on the first pair that yields none.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppRelationshipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is designed to handle all operations for the BO CiIntakeRelationshipBO.
 * 
 * 
 * @see gov.lanvotro.nextgen.framework.business.bo.AbstractBO
 */
public class CiIntakeRelationshipBO extends AbstractBO {

	/**
	 * This method retrieves relationshipcd for customer parent by using
	 * memberid and ref member_id
	 * 
	 * @param memberId
	 * @param refMemberId
	 * @return String
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getRelationShipCdForCustParent(long memberId,
			long refMemberId) throws ApplicationException, FrameworkException {

		// The cargo serves only as a search key: the named finder reads memberId and refMemberId
		// from the one row in the collection. When several rows match, only the first row's code
		// is returned; with no match the method returns null.
		CiAppRelationshipCargo appRelationshipCargo = new CiAppRelationshipCargo();
		CiAppRelationshipCollection appRelationshipCollection = new CiAppRelationshipCollection();
		CiAppRelationshipCargo[] relCargos = null;

		appRelationshipCargo.setMemberId(memberId);
		appRelationshipCargo.setRefMemberId(refMemberId);
		appRelationshipCollection.add(appRelationshipCargo);
		relCargos = (CiAppRelationshipCargo[]) appRelationshipCollection
				.select("findByMemberIdReferenceMemId");

		if (relCargos != null && relCargos.length > 0) {

			return relCargos[0].getRelationshipCd();
		}

		else {
			return null;
		}

	}

	/**
	 * This method establishes relationship between the custodial parent and
	 * the child by using caseNum,childId,relationCd and user
	 * 
	 * @param caseNum
	 * @param childId
	 * @param relationCd
	 * @param user
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void establishRelationshipWithCP(String caseNum, long childId,
			String relationCd, String user) throws ApplicationException,
			FrameworkException {

		CiAppRelationshipCargo appRelationshipCargo = new CiAppRelationshipCargo();
		CiAppRelationshipCollection appRelationshipCollection = new CiAppRelationshipCollection();
		CiAppRelationshipCargo[] relCargos = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();

		// Stays 0 when getCP returns no row, and that 0 is then used as the member id for both the
		// lookup and the insert below.
		long memberIdCP = 0;

		PePaternityEstablishmentBO establishmentBO = new PePaternityEstablishmentBO();
		// Only the first custodial parent row is used when getCP returns several.
		CsCaseIndvCargo[] caseIndvCargos = establishmentBO.getCP(caseNum, null);
		if (caseIndvCargos != null && caseIndvCargos.length > 0)
			memberIdCP = caseIndvCargos[0].getMemberId();

		// ================ Add Relationship between Child and Customer Parent
		// for IntakeApplication ====================================//

		appRelationshipCargo.setMemberId(memberIdCP);
		appRelationshipCargo.setRefMemberId(childId);
		appRelationshipCollection.add(appRelationshipCargo);
		relCargos = (CiAppRelationshipCargo[]) appRelationshipCollection
				.select("findByMemberIdReferenceMemId");

		// An existing row for this parent and child is rewritten in place with the new code and
		// update stamps; otherwise the probe cargo itself becomes the new row.
		if (relCargos != null && relCargos.length > 0) {

			relCargos[0].setTimelySw('Y');
			relCargos[0].setEffBeginDt(updateDate);
			relCargos[0].setRelationshipCd(relationCd);
			relCargos[0].setUpdateDt(updateDate);
			relCargos[0].setUpdateUserId(user);
			// The collection still holds the probe cargo from the select, so it is cleared first;
			// without this the probe would be written along with the found row.
			appRelationshipCollection.clear();
			appRelationshipCollection.add(relCargos[0]);
			appRelationshipCollection.update(appRelationshipCollection);

		}

		else {
			// The insert path sets only the begin date, timely switch and code, with no update
			// date or user.
			appRelationshipCargo.setTimelySw('Y');
			appRelationshipCargo.setEffBeginDt(updateDate);
			appRelationshipCargo.setRelationshipCd(relationCd);
			appRelationshipCollection.clear();
			appRelationshipCollection.add(appRelationshipCargo);
			appRelationshipCollection.insert();
		}

	}

	/**
	 * This method gets CiRelationshipsForCase by using
	 * indvAppIndvCollection
	 * 
	 * @param indvAppIndvCollection
	 * @return CiAppRelationshipCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppRelationshipCollection getCiRelationshipsForCase(
			VCiCaseIndvDetailsCollection indvAppIndvCollection)
			throws ApplicationException, FrameworkException, Exception {

		// Individual ids go into a long array in result order, and the array is passed as the
		// single finder argument; an empty input gives a zero-length array.
		long[] individualsInCase = new long[indvAppIndvCollection
				.getResultsSize()];
		for (int i = 0; i < indvAppIndvCollection.getResultsSize(); i++) {
			individualsInCase[i] = indvAppIndvCollection.getResults(i)
					.getIndvId();
		}
		Object[] methodArgs = null;
		methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		CiAppRelationshipCollection ciAppRelationshipCollection = new CiAppRelationshipCollection();
		CiAppRelationshipCargo[] appRelationshipCargos = (CiAppRelationshipCargo[]) ciAppRelationshipCollection
				.select("findByMemberIdList", methodArgs);
		// Clearing on an empty result means callers always get a collection back, never null, and
		// can test its size.
		if (appRelationshipCargos != null && appRelationshipCargos.length > 0) {
			ciAppRelationshipCollection.setResults(appRelationshipCargos);
		} else {
			ciAppRelationshipCollection.clear();
		}
		return ciAppRelationshipCollection;
	}

	/**
	 * Unlike the one-argument form, this passes the same finder a String array of two comma-joined
	 * id lists, non-children first and then children. A null collection contributes an empty
	 * string.
	 */
	public CiAppRelationshipCollection getCiRelationshipsForCase(
			VCiCaseIndvDetailsCollection nonChildIndvCollection,
			VCiCaseIndvDetailsCollection childIndvCollection)
			throws ApplicationException, FrameworkException, Exception {

		StringBuilder nonChildIndvInCase = new StringBuilder("");
		StringBuilder childIndvInCase = new StringBuilder("");
		String[] params = new String[2];
		for (int i = 0; nonChildIndvCollection != null
				&& i < nonChildIndvCollection.getResultsSize(); i++) {
			nonChildIndvInCase.append(nonChildIndvCollection.getResults(i)
					.getIndvId());
			// The comma goes between ids only, so ids 11, 12 and 15 give "11,12,15" with no
			// trailing separator.
			if (i + 1 != nonChildIndvCollection.getResultsSize())
				nonChildIndvInCase.append(",");
		}
		for (int i = 0; childIndvCollection != null
				&& i < childIndvCollection.getResultsSize(); i++) {
			childIndvInCase.append(childIndvCollection.getResults(i)
					.getIndvId());
			if (i + 1 != childIndvCollection.getResultsSize())
				childIndvInCase.append(",");
		}
		Object[] methodArgs = null;
		methodArgs = new Object[1];
		params[0] = nonChildIndvInCase.toString();
		params[1] = childIndvInCase.toString();
		// The two-string array is stored as the one element of methodArgs, so the finder receives
		// it as a single argument.
		methodArgs[0] = params;
		CiAppRelationshipCollection ciAppRelationshipCollection = new CiAppRelationshipCollection();
		CiAppRelationshipCargo[] appRelationshipCargos = (CiAppRelationshipCargo[]) ciAppRelationshipCollection
				.select("findByMemberIdList", methodArgs);
		if (appRelationshipCargos != null && appRelationshipCargos.length > 0) {
			ciAppRelationshipCollection.setResults(appRelationshipCargos);
		} else {
			ciAppRelationshipCollection.clear();
		}
		return ciAppRelationshipCollection;
	}

	/**
	 * This method gets all the relationships of all the related individuals
	 * 
	 * @param indvAppIndvCollection
	 * @return CiAppRelationshipCollection
	 */

	public CiAppRelationshipCollection getRelationshipsForCase(
			CiAppIndvCollection indvAppIndvCollection)
			throws ApplicationException, FrameworkException, Exception {

		// Same query as getCiRelationshipsForCase, but the ids come from each row's member id
		// because the input holds application individuals rather than case detail rows.
		long[] individualsInCase = new long[indvAppIndvCollection
				.getResultsSize()];
		for (int i = 0; i < indvAppIndvCollection.getResultsSize(); i++) {
			individualsInCase[i] = indvAppIndvCollection.getResults(i)
					.getMemberId();
		}
		Object[] methodArgs = null;
		methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		CiAppRelationshipCollection ciAppRelationshipCollection = new CiAppRelationshipCollection();
		CiAppRelationshipCargo[] appRelationshipCargos = (CiAppRelationshipCargo[]) ciAppRelationshipCollection
				.select("findByMemberIdList", methodArgs);
		if (appRelationshipCargos != null && appRelationshipCargos.length > 0) {
			ciAppRelationshipCollection.setResults(appRelationshipCargos);
		} else {
			ciAppRelationshipCollection.clear();
		}
		return ciAppRelationshipCollection;
	}

	/**
	 * This method adds and update relationship by using
	 * appRelationshipCollection and user
	 * 
	 * @param appRelationshipCollection
	 * @param user
	 * @return CiAppRelationshipCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppRelationshipCollection addupdateRelationship(
			CiAppRelationshipCollection appRelationshipCollection, String user)
			throws ApplicationException, FrameworkException, Exception {

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		boolean updateFlag = false;
		boolean insertFlag = false;
		CiAppRelationshipCollection insertCollection = new CiAppRelationshipCollection();
		CiAppRelationshipCollection updateCollection = new CiAppRelationshipCollection();
		// Every row, new or existing, gets the current timestamp as its begin date and the timely
		// switch set to Y before the split.
		for (CiAppRelationshipCargo appRelationshipCargo : appRelationshipCollection
				.getResults()) {
			appRelationshipCargo.setEffBeginDt(updateDate);
			appRelationshipCargo.setTimelySw('Y');

			// Rows with a nonzero history sequence already exist. They get update stamps and
			// are updated; the other rows are inserted.
			if (appRelationshipCargo.getHistorySeq() != 0) {
				updateFlag = true;
				appRelationshipCargo.setUpdateDt(updateDate);
				appRelationshipCargo.setUpdateUserId(user);
				updateCollection.add(appRelationshipCargo);
			} else {
				insertFlag = true;
				insertCollection.add(appRelationshipCargo);
			}

		}

		// insert or update relationship codes in the database.
		if (insertFlag) {
			insertCollection.insert();
		}
		if (updateFlag) {
			updateCollection.update(updateCollection);
		}
		return appRelationshipCollection;
	}

	/**
	 * This method returns child Collection
	 * 
	 * @param indvAppIndvCollection
	 * @return VCiCaseIndvDetailsCollection
	 */
	public VCiCaseIndvDetailsCollection getChildCollection(
			VCiCaseIndvDetailsCollection indvAppIndvCollection) {
		// Keeps rows whose member role is C; getnonChildCollection keeps all the rest, so together
		// the two split the input with each row in exactly one.
		VCiCaseIndvDetailsCollection childCollection = new VCiCaseIndvDetailsCollection();

		for (VCiCaseIndvDetailsCargo appIndvCargo : indvAppIndvCollection
				.getResults()) {
			if (appIndvCargo.getMemberRole() == 'C') {
				childCollection.add(appIndvCargo);
			}
		}
		return childCollection;

	}

	/**
	 * This method returns non-child Collection
	 * 
	 * @param indvAppIndvCollection
	 * @return VCiCaseIndvDetailsCollection
	 */

	public VCiCaseIndvDetailsCollection getnonChildCollection(
			VCiCaseIndvDetailsCollection indvAppIndvCollection) {
		VCiCaseIndvDetailsCollection nonchildCollection = new VCiCaseIndvDetailsCollection();

		for (VCiCaseIndvDetailsCargo appIndvCargo : indvAppIndvCollection
				.getResults()) {
			if (appIndvCargo.getMemberRole() != 'C') {
				nonchildCollection.add(appIndvCargo);
			}
		}
		return nonchildCollection;

	}

	// Returns false when a relationship from indvId to childIndvId already exists.
	public boolean isMemberAlreadyPresent(
			CiAppRelationshipCollection ciAppRelationshipCollection,
			long indvId, long childIndvId) {
		// Direction matters: a row matches only when indvId is the member and childIndvId the
		// reference member, so a reversed row does not count. A true result therefore means the
		// pair still lacks a relationship.
		for (CiAppRelationshipCargo ciAppRelCargo : ciAppRelationshipCollection
				.getResults()) {
			if (ciAppRelCargo.getMemberId() == indvId
					&& ciAppRelCargo.getRefMemberId() == childIndvId) {
				return false;
			}
		}
		return true;
	}

	/**
	 * This method establishes Relationship Intake for exempt by using
	 * appIndvCargo and caseChildDetailsCargo
	 * 
	 * @param appIndvCargo
	 * @param caseChildDetailsCargo
	 * @return String
	 */
	public String establishRelationshipIntakeExempt(
			VCiCaseIndvDetailsCargo appIndvCargo,
			VCiCaseIndvDetailsCargo caseChildDetailsCargo) {

		// Checks run in order and the first hit wins: role N maps by gender, M to F and F to M;
		// role A gives AF; then member type A gives NR. For example, role A with member type A
		// gives AF, and role N with a gender other than M or F falls through to the type check.
		// Anything else returns null, which the completeness checks treat as a failure.
		String relationshipCd = null;

		if (appIndvCargo.getMemberRole() == 'N'
				&& appIndvCargo.getGenderCd() == 'M') {

			return "F";
		} else if (appIndvCargo.getMemberRole() == 'N'
				&& appIndvCargo.getGenderCd() == 'F') {

			return "M";
		} else if (appIndvCargo.getMemberRole() == 'A') {

			return "AF";
		} else if ("A".equals(appIndvCargo.getMemberType())) {

			return "NR";
		}
		return relationshipCd;

	}

	/**
	 * This method retrieves relationship completion status by using intakeId
	 * and patExemptSw
	 * 
	 * @param intakeId
	 * @param patExemptSw
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean isRelationshipComplete(long intakeId, char patExemptSw)
			throws ApplicationException, FrameworkException, Exception {

		CiMemberBO applicationBO = new CiMemberBO();
		PePaternityEstablishmentBO establishmentBO = new PePaternityEstablishmentBO();
		VCiCaseIndvDetailsCollection indvAppIndvCollection = new VCiCaseIndvDetailsCollection();
		CiAppRelationshipCollection ciAppRelationshipCollection = new CiAppRelationshipCollection();
		boolean isComplete = true;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		// Members of the intake are split by role. Existing relationships are fetched only when
		// there is at least one child and one non-child; otherwise there is no pair to check and
		// the empty collection made above is kept.
		VCiCaseIndvDetailsCargo[] appIndvCargos = applicationBO
				.getCiMemberDetailsByIntakeId(intakeId);
		indvAppIndvCollection.setResults(appIndvCargos);
		VCiCaseIndvDetailsCollection childColl = getChildCollection(indvAppIndvCollection);
		VCiCaseIndvDetailsCollection nonchildColl = getnonChildCollection(indvAppIndvCollection);

		if (nonchildColl.getResultsSize() > 0 && childColl.getResultsSize() > 0) {

			ciAppRelationshipCollection = getCiRelationshipsForCase(nonchildColl,
					childColl);

		}

		for (VCiCaseIndvDetailsCargo appIndvCargo : indvAppIndvCollection
				.getResults()) {

			// Only members with role P, A or N are paired with each child; other non-child roles
			// are not checked.
			if (appIndvCargo.getMemberRole() == 'P'
					|| appIndvCargo.getMemberRole() == 'A'
					|| appIndvCargo.getMemberRole() == 'N') {

				for (VCiCaseIndvDetailsCargo appIndvCargoChild : childColl
						.getResults()) {

					if (isMemberAlreadyPresent(ciAppRelationshipCollection,
							appIndvCargo.getIndvId(),
							appIndvCargoChild.getIndvId())) {

						// The switch picks how a code is derived: N uses
						// PePaternityEstablishmentBO, Y uses establishRelationshipIntakeExempt,
						// and any other value derives nothing, so the pair passes. For example,
						// with Y a role P member whose member type is not A gets null and stops
						// the check.
						if (patExemptSw == 'N') {
							if (establishmentBO.establishRelationshipIntake(
									appIndvCargo, appIndvCargoChild) == null) {

								isComplete = false;
								// This break leaves only the child loop; the test below then
								// leaves the member loop, so processing stops at the first failing
								// pair.
								break;
							}
						} else if (patExemptSw == 'Y') {
							if (establishRelationshipIntakeExempt(appIndvCargo,
									appIndvCargoChild) == null) {
								isComplete = false;
								break;
							}
						}

					}
				}
			}

			if (!isComplete) {
				break;
			}
		}

		// On failure the method throws with error code CI200 and an empty places list, so it only
		// ever returns true.
		if (!isComplete) {
			errorList.add("CI200");
			throw new GenericValidationException(errorList, places);
		}

		return isComplete;
	}

	/**
	 * This method checks whether a child already has a different mother by
	 * using appRelationshipCollection and request
	 * 
	 * @param appRelationshipCollection
	 * @param request
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void checkChildMother(
			CiAppRelationshipCollection appRelationshipCollection, Map request)
			throws ApplicationException, FrameworkException, Exception {
		// Reused as a one-row probe: each mother row is added, used as the finder's search key,
		// then cleared so the next select sees only the next row.
		CiAppRelationshipCollection newcoll = new CiAppRelationshipCollection();
		List errorList = new ArrayList();
		List places = new ArrayList();

		for (CiAppRelationshipCargo cargo : appRelationshipCollection
				.getResults()) {
			// Only rows whose code equals M, in any letter case, are checked.
			if (cargo.getRelationshipCd().equalsIgnoreCase("M")) {
				newcoll.add(cargo);
				CiAppRelationshipCargo[] cargoArray = (CiAppRelationshipCargo[]) newcoll
						.select("findbyRefMemberIdandRelCd");
				// One mother per child: if the first stored mother row for this child names a
				// different member, the check fails, while a row naming the same member passes.
				if (cargoArray.length > 0
						&& cargo.getMemberId() != cargoArray[0].getMemberId()) {
					errorList.add("CI203");
					// The child's name, looked up by its ref member id, fills the message
					// placeholder, and MotherExist is set to false in the request map before the
					// throw.
					places.add(getNameIndv(cargo.getRefMemberId()));
					request.put("MotherExist", false);
					throw new GenericValidationException(errorList, places);
				}
				newcoll.clear();
			}

		}
	}

	/**
	 * This method retrieves name for Individual by using memberId
	 * 
	 * @param memberId
	 * @return String
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getNameIndv(Long memberId) throws ApplicationException,
			FrameworkException {
		// The probe carries only the individual id for the current-row finder; when no row is
		// found the empty string is returned rather than null.
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCollection coll = new DcIndvCollection();
		String Name = "";
		indvCargo.setIndvId(memberId);
		coll.add(indvCargo);
		DcIndvCargo[] indvCargoArray = (DcIndvCargo[]) coll
				.select("findByIndvIdCurRow");

		if (indvCargoArray.length > 0)
			Name = indvCargoArray[0].getName();

		return Name;

	}

	/**
	 * This method retrieves the status of the complete for Relationship Case
	 * 
	 * @param caseNum
	 * @param csCaseCargo
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean isRelationshipCompleteCase(String caseNum,
			CsCaseCargo csCaseCargo) throws ApplicationException,
			FrameworkException, Exception {

		// The paternity exempt switch comes from the case cargo rather than a parameter, and
		// members are loaded by case number; otherwise the steps match isRelationshipComplete.
		char patExemptSw = csCaseCargo.getPaternityExemptSw();
		CiMemberBO applicationBO = new CiMemberBO();
		PePaternityEstablishmentBO establishmentBO = new PePaternityEstablishmentBO();
		VCiCaseIndvDetailsCollection indvAppIndvCollection = new VCiCaseIndvDetailsCollection();
		CiAppRelationshipCollection ciAppRelationshipCollection = new CiAppRelationshipCollection();
		boolean isComplete = true;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		VCiCaseIndvDetailsCargo[] appIndvCargos = applicationBO
				.getCiMemberDetailsByCaseNumber(caseNum);
		indvAppIndvCollection.setResults(appIndvCargos);
		VCiCaseIndvDetailsCollection childColl = getChildCollection(indvAppIndvCollection);
		VCiCaseIndvDetailsCollection nonchildColl = getnonChildCollection(indvAppIndvCollection);

		if (nonchildColl.getResultsSize() > 0 && childColl.getResultsSize() > 0) {

			ciAppRelationshipCollection = getCiRelationshipsForCase(nonchildColl,
					childColl);

		}

		for (VCiCaseIndvDetailsCargo appIndvCargo : indvAppIndvCollection
				.getResults()) {

			// Same role filter and pair loop as the intake version, with the same derivation per
			// switch value and the same break out of both loops on the first null code.
			if (appIndvCargo.getMemberRole() == 'P'
					|| appIndvCargo.getMemberRole() == 'A'
					|| appIndvCargo.getMemberRole() == 'N') {

				for (VCiCaseIndvDetailsCargo appIndvCargoChild : childColl
						.getResults()) {

					if (isMemberAlreadyPresent(ciAppRelationshipCollection,
							appIndvCargo.getIndvId(),
							appIndvCargoChild.getIndvId())) {

						if (patExemptSw == 'N') {
							if (establishmentBO
									.establishRelationshipIntake(appIndvCargo,
											appIndvCargoChild) == null) {

								isComplete = false;
								break;
							}
						} else if (patExemptSw == 'Y') {
							if (establishRelationshipIntakeExempt(
									appIndvCargo, appIndvCargoChild) == null) {
								isComplete = false;
								break;
							}
						}

					}
				}
			}

			if (!isComplete) {
				break;
			}
		}

		// As in isRelationshipComplete, failure throws CI200 with an empty places list, so true is
		// the only value ever returned.
		if (!isComplete) {
			errorList.add("CI200");
			throw new GenericValidationException(errorList, places);
		}

		return isComplete;
	}

}
