/*
 * Reads and updates the data behind WoRC referrals through the framework's collection classes,
 * each of which runs a named query with its parameters and returns a cargo array. Eligibility
 * lookups for a case and payment month feed the household-type, teen-household and
 * household-member methods. Staff lookups walk from a monitor to supervisors to case managers and
 * map employees to offices and counties. Disenrollment runs in a fixed order: close activity
 * assignments, close assignments, mark referrals DSR, then delete the emp plan. Checked framework
 * and application exceptions are mostly rewrapped in GenericRunTimeException, and the only field
 * declared here is the task id constant.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcHouseholdMemberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.WcHouseholdMemberCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoSupervisorWorkersCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvCaseMgrDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcDisenrollmentTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmpPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.WcHouseholdMemberCustomCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.common.util.trigger.CoTriggerGenerator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *   WoRCBO.java
 *
 *   File Description:
 *
 *      This class is used to save and retreive WoRC information
 *
 */

public class WoRCBO extends AbstractBO {
	
	/**
	 * Sent as the TaskId entry of the request that createTaskOnCaseTransfer hands to the task
	 * manager; it is kept as a String, not a number.
	 */
	private final String caseTransferTaskID = "340";

	/**
	 * gets the HH type from EdEligibilityCargo for the specified Individual (No need to get from other places)
	 * @param indvDetailsCargo
	 * @param paymentMonth
	 * @return String
	 * @throws GenericRunTimeException
	 */
	public String getHouseholdTypeCd(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth )
			throws GenericRunTimeException {

		this.log("business",7,"WoRCBO : getHouseholdStatus : Start of method");
		String houseHoldTypeCd = null;
		// Takes the first row of findEligibilityForMonth, unlike getEligibility, which prefers the
		// row marked 'P' when several match; with no row the code stays null, so callers must
		// handle a null result.
		EdEligibilityCargo eligibilityCargo = getEligibilityForMonth( indvDetailsCargo, paymentMonth );
		if (eligibilityCargo != null) {
			houseHoldTypeCd = eligibilityCargo.getHouseholdTypeCd();
			this.log("business", 7, "WoRCBO : getHouseholdStatus : Household type from eligibility - " + houseHoldTypeCd);
		}

		this.log("business",7,"WoRCBO : getHouseholdStatus : End of method");
		return houseHoldTypeCd;
	}

	/**
	 * Returns true only when the month's eligibility has at least one member aged 192 to 216
	 * months and none of those teens has a child according to findIfIndvHasChild. No eligibility
	 * row, or no member rows, gives false. The same teen test drives the NPRT code in the referral
	 * overload of getHouseholdTypeCd.
	 */
	public boolean isNonParentTeenHousehold(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth ) throws GenericRunTimeException {
		this.log("business",7,"WoRCBO : getHouseholdStatus : Start of method");
		boolean isNonParentTeenHousehold = false;
		// Called outside the try block; it already wraps its own failures in
		// GenericRunTimeException.
		EdEligibilityCargo eligibilityCargo = getEligibilityForMonth( indvDetailsCargo, paymentMonth );

		try
		{
			// A household of the month's eligibility that contains teens none of whom is a parent is a non parent teen household
				if (eligibilityCargo != null) {
					// findByEdgTraceId takes the eligibility trace id and the case number, in that
					// order, and lists the members of that one eligibility.
					Object[] params = { eligibilityCargo.getEdgTraceId(), eligibilityCargo.getCaseNum() };
					EdIndvEligibilityCollection indvColl = new EdIndvEligibilityCollection();
					EdIndvEligibilityCargo[] indvCargoArr = (EdIndvEligibilityCargo[]) indvColl.select("findByEdgTraceId", params);
					if (indvCargoArr != null && indvCargoArr.length > 0) {
						long indvAgeInMonths = 0;
						boolean isTeen = false;
						boolean isTeenParent = false;
						DcRelationshipsCargo dcRelationship = null;
						// One relationship collection is reused for every teen, and it gets
						// clear() and a fresh cargo before each lookup, so each query runs for a
						// single teen.
						DcRelationshipsCollection dcRelationshipCollection = new DcRelationshipsCollection();
						for (EdIndvEligibilityCargo edindvCargo : indvCargoArr) {
							// Both bounds are exclusive, so 192 to 216 months counts as a teen: a
							// member of exactly 16 years (192) qualifies, one of exactly 18 years
							// (216) still qualifies, and one at 217 months does not.
							indvAgeInMonths = edindvCargo.getAgeInMonths();
							// Check if the individual is a teen
							if (indvAgeInMonths > 191 && indvAgeInMonths < 217) {

								isTeen = true;

								// Check if the teen is a parent
								dcRelationship = new DcRelationshipsCargo();
								dcRelationshipCollection.clear();
								dcRelationship.setIndvId(edindvCargo.getIndvId());
								dcRelationshipCollection.setCargo(dcRelationship);
								// Any returned relationship row marks this teen as a parent.
								DcRelationshipsCargo[] dcRelationArr = (DcRelationshipsCargo[]) dcRelationshipCollection.select("findIfIndvHasChild");
								if (dcRelationArr != null && dcRelationArr.length > 0) {
									isTeenParent = true;
									// One teen parent settles the answer as false, so the loop
									// stops and later members are not checked.
									break;
								}
							}
						}

						// Example: members aged 200 and 420 months, with no child rows for the
						// 200-month member, give isTeen true and isTeenParent false, so the result
						// is true. A household with no member in range stays false.
						if (isTeen && !isTeenParent) {
							isNonParentTeenHousehold = true;
						}
					}
				}
		}
		catch (FrameworkException exception) {
			// Both checked exception types are rethrown wrapped, so callers deal with one
			// exception type.
			throw new GenericRunTimeException(exception);
		}
		catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business",7,"WoRCBO : getHouseholdStatus : End of method");
		return isNonParentTeenHousehold;
	}

	/**
	 * gets the HH type from EdEligibilityCargo for the specified Individual (No need to get from other places)
	 * @param worcRefCargo
	 * @param paymentMonth
	 * @return String
	 * @throws GenericRunTimeException
	 */
	public String getHouseholdTypeCd(DcWorcReferralCargo worcRefCargo, Timestamp paymentMonth )
			throws GenericRunTimeException {

		this.log("business",7,"WoRCBO : getHouseholdStatus : Start of method");
		String houseHoldTypeCd = null;
		// Starts from the first row of findEligibilityForMonth for the referral's case and its
		// referred-to program type.
		EdEligibilityCargo eligibilityCargo = getEligibilityForMonth( worcRefCargo, paymentMonth );

		try
		{
			// If the HH type of the most current eligibility of the month is null and if contains non parent teens in household then it is TANF-NPRT(non parent teen)
			if (eligibilityCargo != null) {
				houseHoldTypeCd = eligibilityCargo.getHouseholdTypeCd();
				this.log("business", 7, "WoRCBO : getHouseholdStatus : Household type from eligibility - " + houseHoldTypeCd);
				// Only a null or blank code triggers the teen scan. Any code stored on the
				// eligibility is returned as it is, even when the household has non-parent teens.
				if (houseHoldTypeCd == null || "".equals(houseHoldTypeCd)) {
					Object[] params = { eligibilityCargo.getEdgTraceId(), eligibilityCargo.getCaseNum() };
					EdIndvEligibilityCollection indvColl = new EdIndvEligibilityCollection();
					EdIndvEligibilityCargo[] indvCargoArr = (EdIndvEligibilityCargo[]) indvColl.select("findByEdgTraceId", params);
					if (indvCargoArr != null && indvCargoArr.length > 0) {
						long indvAgeInMonths = 0;
						boolean isTeen = false;
						boolean isTeenParent = false;
						DcRelationshipsCargo dcRelationship = null;
						DcRelationshipsCollection dcRelationshipCollection = new DcRelationshipsCollection();
						for (EdIndvEligibilityCargo edindvCargo : indvCargoArr) {
							indvAgeInMonths = edindvCargo.getAgeInMonths();
							// Check if the individual is a teen
							if (indvAgeInMonths > 191 && indvAgeInMonths < 217) {

								isTeen = true;

								// Check if the teen is a parent
								dcRelationship = new DcRelationshipsCargo();
								dcRelationshipCollection.clear();
								dcRelationship.setIndvId(edindvCargo.getIndvId());
								dcRelationshipCollection.setCargo(dcRelationship);
								DcRelationshipsCargo[] dcRelationArr = (DcRelationshipsCargo[]) dcRelationshipCollection.select("findIfIndvHasChild");
								if (dcRelationArr != null && dcRelationArr.length > 0) {
									isTeenParent = true;
									break;
								}
							}
						}

						if (isTeen && !isTeenParent) {
							// NPRT replaces the blank code. If the scan finds no teen, or finds a
							// teen parent, the null or blank code from the eligibility is returned
							// unchanged.
							houseHoldTypeCd = "NPRT";
						}
					}
				}
			}
		}
		catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business",7,"WoRCBO : getHouseholdStatus : End of method");
		return houseHoldTypeCd;
	}

	/**
	 * Returns the most current EdEligibility Cargo that has 'P' indicator
	 * @param indvDetailsCargo
	 * @param paymentMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligibilityCargo getEligibility(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth )
													throws GenericRunTimeException {
		this.log("business",7,"WoRCBO : getEligibility : Start of method");
		EdEligibilityCargo eligibilityCargo = null;
		try {
			EdEligibilityCollection eligibilityColl = new EdEligibilityCollection();
			// Parameters are the case number, the type of assistance that WcUtil derives from the
			// referred-to code, and the payment month, in the order findEligibilityForReferral
			// expects.
			Object[] params = {indvDetailsCargo.getCaseNum(), WcUtil.getTypeOfAssistance(indvDetailsCargo.getReferredToCd()), paymentMonth};
			EdEligibilityCargo[] eligibilityCargoArr = (EdEligibilityCargo[]) eligibilityColl.select("findEligibilityForReferral", params);
			if(null != eligibilityCargoArr && eligibilityCargoArr.length > 0){
				// A single matching row is returned whatever its current indicator is.
				if(eligibilityCargoArr.length == 1){
					eligibilityCargo = eligibilityCargoArr[0];
				}
				else //if there are multiple records check which one has 'P' indicator
				{
					// With several rows, the first one whose current indicator is 'P' wins, and if
					// none carries 'P' the method returns null even though rows matched. Example:
					// three rows where only the second and third are 'P' yield the second row.
					for(EdEligibilityCargo tempCargo: eligibilityCargoArr){
						if('P' == tempCargo.getCurrentEligInd()){
							eligibilityCargo = tempCargo;
							break;
						}
					}
				}
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getEligibility : End of method");
		return eligibilityCargo;
	}
	
	/**
	 * Returns the first EdEligibility Cargo found for the WoRC payment of converted cases.
	 * @param indvDetailsCargo
	 * @param timeStamp
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligibilityCargo getEligibilityForConvertedCases(VWcIndvDetailsCargo indvDetailsCargo, Timestamp timeStamp )
			throws GenericRunTimeException {
		this.log("business",7,"WoRCBO : getEligibility : Start of method");
		EdEligibilityCargo eligibilityCargo = null;
		try {
			EdEligibilityCollection eligibilityColl = new EdEligibilityCollection();
			// Same parameters as getEligibility, but this uses the findEligibilityForWoRCPayment
			// query with no 'P' preference, so the first row returned is used.
			Object[] params = {indvDetailsCargo.getCaseNum(), WcUtil.getTypeOfAssistance(indvDetailsCargo.getReferredToCd()), timeStamp};
			EdEligibilityCargo[] eligibilityCargoArr = (EdEligibilityCargo[]) eligibilityColl.select("findEligibilityForWoRCPayment", params);
			if(null != eligibilityCargoArr && eligibilityCargoArr.length > 0){
				eligibilityCargo = eligibilityCargoArr[0];
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getEligibility : End of method");
		return eligibilityCargo;
	}

	/**
	 * Returns EdEligibility Cargo for this worcCargo hving Pay date in this payment month.
	 * @param worcRefCargo
	 * @param paymentMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligibilityCargo getEligibilityForMonth(DcWorcReferralCargo worcRefCargo, Timestamp paymentMonth )
			throws GenericRunTimeException {
		this.log("business",7,"WoRCBO : getEligibilityForMonth : Start of method");
		EdEligibilityCargo eligibilityCargo = null;
		try {
			EdEligibilityCollection eligibilityColl = new EdEligibilityCollection();
			// Referral overload: the case number and referred-to code come from the referral
			// cargo; otherwise it matches the individual-details overload below.
			Object[] params = {worcRefCargo.getCaseNum(), WcUtil.getTypeOfAssistance(worcRefCargo.getReferredToCd()), paymentMonth};
			EdEligibilityCargo[] eligibilityCargoArr = (EdEligibilityCargo[]) eligibilityColl.select("findEligibilityForMonth", params);
			if(null != eligibilityCargoArr && eligibilityCargoArr.length > 0){
				// Only the first row is used, so when several rows fall in the month the query's
				// ordering decides which one.
				eligibilityCargo = eligibilityCargoArr[0];
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getEligibilityForMonth : End of method");
		return eligibilityCargo;

	}

	/**
	 * Returns EdEligibility Cargo for this individual hving Pay date in this payment month.
	 * @param indvDetailsCargo
	 * @param paymentMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdEligibilityCargo getEligibilityForMonth(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth )
			throws GenericRunTimeException {
		this.log("business",7,"WoRCBO : getEligibilityForMonth : Start of method");
		EdEligibilityCargo eligibilityCargo = null;
		try {
			EdEligibilityCollection eligibilityColl = new EdEligibilityCollection();
			// Same query and parameter order as the referral overload, with the case number and
			// referred-to code taken from the individual details view.
			Object[] params = {indvDetailsCargo.getCaseNum(), WcUtil.getTypeOfAssistance(indvDetailsCargo.getReferredToCd()), paymentMonth};
			EdEligibilityCargo[] eligibilityCargoArr = (EdEligibilityCargo[]) eligibilityColl.select("findEligibilityForMonth", params);
			if(null != eligibilityCargoArr && eligibilityCargoArr.length > 0){
				eligibilityCargo = eligibilityCargoArr[0];
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getEligibilityForMonth : End of method");
		return eligibilityCargo;

	}

	/**
	 * gets the household members of the individual's eligibility for the payment month
	 * and loads them into the WCAND dyna table
	 * @return household members
	 * @throws GenericRunTimeException
	 */
	public List<WcHouseholdMemberCargo> getHouseholdMembers(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth, Map aMap)
			throws GenericRunTimeException {
		this.log("business", 7,"WoRCBO : getHouseholdMembers : Start of method");
		 // Keyed by individual id, so a member listed twice by the query keeps only the last
		 // cargo. The returned list is built from this map's values, in HashMap order, not query
		 // order.
		 Map<Long, WcHouseholdMemberCargo> indvIdMap = new HashMap<Long, WcHouseholdMemberCargo>();
		try {
			
			// Rows for the WCAND dyna table are collected here in query order, separate from the
			// cargos returned to the caller.
			WcHouseholdMemberCustomCollection customCollection = new WcHouseholdMemberCustomCollection();
			WcHouseholdMemberCustomCargo cargo;
			// Uses getEligibility, so with several eligibility rows only the one marked 'P' is
			// used; if none is marked 'P', the empty-table branch runs.
			EdEligibilityCargo eligibilityCargo = getEligibility(indvDetailsCargo, paymentMonth);
			if(null != eligibilityCargo) {
				Object[] params = {eligibilityCargo.getEdgTraceId(), eligibilityCargo.getCaseNum()};
				EdIndvEligibilityCollection indvColl = new EdIndvEligibilityCollection();
				EdIndvEligibilityCargo[] indvCargoArr = (EdIndvEligibilityCargo[]) indvColl.select("findByEdgTraceId", params);
				if(null != indvCargoArr && indvCargoArr.length > 0){
					// The youngest child's age comes back as -1 when getYoungChDob finds no row,
					// and -1 fails the >= 0 test below.
					long youngChildage = getYoungChildAgeInMonths(eligibilityCargo.getEdgTraceId(), eligibilityCargo.getCaseNum());
					// 0 to 72 months inclusive counts as under six, so a child of exactly six
					// years (72 months) still gives 'Y' and 73 months gives 'N'. The flag is
					// shared by every member of the household.
					char childUnderSix = ((youngChildage >= 0 && youngChildage < 73)) ? 'Y' : 'N';
					for(EdIndvEligibilityCargo indvCargo: indvCargoArr){
						WcHouseholdMemberCargo householdCargo = new WcHouseholdMemberCargo();
						cargo = new WcHouseholdMemberCustomCargo();
						// Cash-grant inclusion is 'Y' only for participation status EA or EC; any
						// other or null status gives 'N'.
						char cashGrant = ("EA".equals(indvCargo.getPartStatusCd()) || "EC".equals(indvCargo.getPartStatusCd())) ? 'Y' : 'N';
						// FIA required is 'Y' only when the ET registration indicator is 'M'.
						char fiaReqd = ('M' == indvCargo.getEtRegInd()) ? 'Y' : 'N';
						householdCargo.setIndvId(indvCargo.getIndvId());
						householdCargo.setFiaRequired(fiaReqd);
						householdCargo.setIncludedInCashGrant(cashGrant);
						householdCargo.setTotalHours(indvCargo.getNormalParticipationHours());
						householdCargo.setChildUnderSix(childUnderSix);
						// Put in the map before the clock and name lookups below, so the current
						// member's id is part of the id list they query.
						indvIdMap.put(indvCargo.getIndvId(), householdCargo);
						
						cargo.setIndvId(indvCargo.getIndvId());
						cargo.setFiaRequired(fiaReqd);
						// The custom cargo carries both the Y/N flag and a Yes/No display value
						// for the dyna table.
						if(fiaReqd == 'Y') {
							cargo.setFiaRequiredVal("Yes");
						} else {
							cargo.setFiaRequiredVal("No");
						}
						cargo.setIncludedInCashGrant(cashGrant);
						if(cashGrant == 'Y') {
							cargo.setIncludedInCashGrantVal("Yes");						
						} else {
							cargo.setIncludedInCashGrantVal("No");						
						}
						cargo.setTotalHours(indvCargo.getNormalParticipationHours());
						cargo.setChildUnderSix(childUnderSix);
						if(childUnderSix == 'Y') {
							cargo.setChildUnderSixVal("Yes");							
						} else {
							cargo.setChildUnderSixVal("No");							
						}
						
						// Turns the map's key set into comma-separated text for the query: keys
						// 101 and 102 print as [101, 102] and become 101, 102. Because this is
						// built inside the loop, the k-th pass queries the ids of every member
						// added so far.
						String indvIds = indvIdMap.keySet().toString().replace("[", "").replace("]", "");
						TcClockDetailsCollection clockColl = new TcClockDetailsCollection();
						Object[] clockParam = {indvIds};
						TcClockDetailsCargo[] clockCargoArr = (TcClockDetailsCargo[]) clockColl.select("findBenefitMonthForIndvs", clockParam);
						if(null != clockCargoArr && clockCargoArr.length > 0){
							for(TcClockDetailsCargo clock: clockCargoArr){
								// Every returned clock row updates its member's map cargo, so
								// later passes set earlier members again with the same values. The
								// dyna-table row gets the clock only for this pass's member.
								WcHouseholdMemberCargo household = indvIdMap.get(clock.getIndvId());
								if(null != household){
									household.setBenefitClock(clock.getStateClockCntr());
									// The identity comparison picks out the cargo created in this
									// pass, so each custom row receives only its own member's
									// data.
									if(household == householdCargo){
									cargo.setBenefitClock(clock.getStateClockCntr());
									// The display text appends the fixed 60-month figure, so a
									// counter of 24 shows as 24 of 60 months. Members with no
									// clock row keep the cargo's default clock values.
									cargo.setBenefitClockVal(clock.getStateClockCntr()+" of 60 months");
									}
								}
							}
						}
						
						// Names, date of birth and gender come from DcIndv. They are fetched with
						// the same accumulated id list and matched to members in the same way as
						// the clock rows.
						DcIndvCollection dcIndvColl = new DcIndvCollection();
						Object[] dcIndvParam = {indvIds};
						DcIndvCargo[] dcIndvArr = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", dcIndvParam);
						if(null != dcIndvArr && dcIndvArr.length > 0){
							for(DcIndvCargo dcIndvCargo: dcIndvArr){
								WcHouseholdMemberCargo household = indvIdMap.get(dcIndvCargo.getIndvId());
								if(null != household){
									household.setFirstName(dcIndvCargo.getFirstName());
									household.setLastName(dcIndvCargo.getLastName());
									household.setSufxName(dcIndvCargo.getSufxName());
									household.setDobDt(dcIndvCargo.getDobDt());
									household.setGenderCd(dcIndvCargo.getGenderCd());
									
									if(household == householdCargo){
									cargo.setFirstName(dcIndvCargo.getFirstName());
									cargo.setLastName(dcIndvCargo.getLastName());
									cargo.setSufxName(dcIndvCargo.getSufxName());
									cargo.setDobDt(dcIndvCargo.getDobDt());
									cargo.setGenderCd(dcIndvCargo.getGenderCd());
									}
								}
							}
						}
						// Added after both lookups, so the row is complete before the table is
						// loaded.
						customCollection.add(cargo);
					}
					
					// The table is loaded once, after every member has been processed, into the
					// WCAND entry of the caller's map.
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("WCAND", aMap, 1);
					try {
						resultsProcessor.setDataForDynaTable(customCollection);
					} catch(Exception e) {
						Debug.println(e);
					}
				}
			} else {
				// With no usable eligibility the WCAND table gets empty records and the returned
				// list is empty. When an eligibility exists but lists no members, neither branch
				// touches the table.
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("WCAND", aMap, 1);
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business", 7,"WoRCBO : getHouseholdMembers : End of method");
		// Returns the map cargos, which include the clock and name data set by the lookups.
		return new ArrayList<WcHouseholdMemberCargo>(indvIdMap.values());
	}

	/**
	 * fetches the total hours for the individuals of the specified individual's eligibility
	 * @param indvDetailsCargo
	 * @param paymentMonth
	 * @return
	 * @throws GenericRunTimeException
	 */
	public Map<Long, Long> getTotalHours(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth)
													throws GenericRunTimeException {
		this.log("business",7,"WoRCBO : getTotalHours : Start of method");
		Map <Long, Long> indvIdHrsMap = new HashMap<Long, Long>();
		try {
			// Same case, type-of-assistance and month parameters as getEligibility, but it reads
			// the individual eligibility view with no 'P' filtering, so members of every matching
			// eligibility row are included.
			Object[] params = {indvDetailsCargo.getCaseNum(), WcUtil.getTypeOfAssistance(indvDetailsCargo.getReferredToCd()), paymentMonth};
			VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();
			VEdEligibilityIndvCargo[] indvCargoArr = (VEdEligibilityIndvCargo[]) indvColl.select("findEligibilityForReferral", params);
			if(null != indvCargoArr && indvCargoArr.length > 0){
				for(VEdEligibilityIndvCargo indvCargo: indvCargoArr){
					// A member who appears in more than one row keeps the hours from the last row
					// seen.
					indvIdHrsMap.put(indvCargo.getIndvId(), indvCargo.getNormalParticipationHours());
				}
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getTotalHours : End of method");
		return indvIdHrsMap;
	}

	/**
	 * Looks up the employee by id and formats the first row's first name, last name and user id
	 * through WcUtil.getEmpName. Returns null when no employee matches, and wraps every exception,
	 * checked or not, in GenericRunTimeException.
	 */
	public String getCaseManagerName(long caseMgrId)
			throws GenericRunTimeException {
		String caseMgrName = null;

		try {
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCargo.setEmpId(caseMgrId);
			moEmployeesCollection.setCargo(moEmployeesCargo);

			MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpId");
			// Empties the collection after the query; the results are already held in the returned
			// array.
			moEmployeesCollection.removeAll(moEmployeesCollection);

			if(null != moEmployeesCargos && moEmployeesCargos.length > 0){

				caseMgrName = WcUtil.getEmpName(moEmployeesCargos[0].getFirstName(), moEmployeesCargos[0].getLastName(), moEmployeesCargos[0].getUserId());

			}
		}
		catch(Exception exception)
		{
			throw new GenericRunTimeException(exception);
		}
		return caseMgrName;
	}
	/**
	 * gets all the case managers for the specified supervisors
	 * @param supervisorId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<Long> getCaseMgrIdsForSupervisor(long supervisorId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getCaseMgrIdsForSupervisor : Start of method");
		List<Long> caseMgrIds = new ArrayList<Long>();
		try {
			// findBySupervisor lists the employees of one supervisor id. Their employee ids are
			// returned in query order, or an empty list when there are none.
			Object[] param = {supervisorId};
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			MoEmployeesCargo[] cargoArr = (MoEmployeesCargo[]) moEmployeesCollection.select("findBySupervisor", param);
			if(null != cargoArr && cargoArr.length > 0){
				for(MoEmployeesCargo empCargo: cargoArr){
					caseMgrIds.add(empCargo.getEmpId());
				}
			}
		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getCaseMgrIdsForSupervisor : End of method");
		return caseMgrIds;
	}

	/**
	 * gets all the case managers for the specified supervisors and loggedInOfficeId
	 * @param supervisorId
	 * @param loggedInOffice
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<Long> getCaseMgrIdsForSupervisor(long supervisorId, long loggedInOffice) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getCaseMgrIdsForSupervisor : Start of method");
		List<Long> caseMgrIds = new ArrayList<Long>();
		try {
			// This overload reads supervisor-worker links filtered by both office and supervisor
			// through the cargo, and it returns worker ids rather than employee ids.
			MoSupervisorWorkersCargo supervisorCargo = new MoSupervisorWorkersCargo();
			supervisorCargo.setLocId(loggedInOffice);
			supervisorCargo.setSupId(supervisorId);
			MoSupervisorWorkersCollection supervisorColl = new MoSupervisorWorkersCollection();
			supervisorColl.setCargo(supervisorCargo);
			MoSupervisorWorkersCargo[] cargoArr = (MoSupervisorWorkersCargo[]) supervisorColl.select("findByLocId");
			if(null != cargoArr && cargoArr.length > 0){
				for(MoSupervisorWorkersCargo empCargo: cargoArr){
					caseMgrIds.add(empCargo.getWorkerId());
				}
			}
		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getCaseMgrIdsForSupervisor : End of method");
		return caseMgrIds;
	}

	/**
	 * Takes several supervisors at once and returns the employees of all of them from one query,
	 * in query order.
	 */
	public List<Long> getCaseMgrIdsForSupervisor(List<Long> supervisorList) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getCaseMgrIdsForSupervisor : Start of method");
		List<Long> caseMgrIds = new ArrayList<Long>();
		try {
			// Joins the ids as comma-separated text: a list of 5 and 9 prints as [5, 9] and is
			// sent as 5, 9.
			String supervisorListStr = supervisorList.toString().replace("[", "").replace("]", "");
			Object[] param = {supervisorListStr};
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			MoEmployeesCargo[] cargoArr = (MoEmployeesCargo[]) moEmployeesCollection.select("findBySupervisorList", param);
			if(null != cargoArr && cargoArr.length > 0){
				for(MoEmployeesCargo empCargo: cargoArr){
					caseMgrIds.add(empCargo.getEmpId());
				}
			}
		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business",7,"WoRCBO : getCaseMgrIdsForSupervisor : End of method");
		return caseMgrIds;
	}
	/**
	 * gets all the case managers for the specified monitor
	 * @param monitorId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<Long> getCaseMgrIdsForMonitor(long monitorId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getCaseMgrIdsForMonitor : Start of method");
		List<Long> caseMgrIds = new ArrayList<Long>();
		// Two steps: first the monitor's supervisors, then all of their employees in one query.
		List<Long> supervisorList = getSupervisorIdsForMonitor(monitorId);
		// Skips the second query when the monitor has no supervisors, and returns an empty list.
		if(supervisorList.size() > 0){
			caseMgrIds = getCaseMgrIdsForSupervisor(supervisorList);
		}
		this.log("business",7,"WoRCBO : getCaseMgrIdsForMonitor : end of method");
		return caseMgrIds;
	}
	/**
	 * gets all the supervisors for the specified monitor
	 * @param monitorId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<Long> getSupervisorIdsForMonitor(long monitorId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getSupervisorIdsForMonitor : Start of method");
		List<Long> supervisorIds = new ArrayList<Long>();
		try {
			Object[] param = {monitorId};
			MoEmployeesCollection empColl = new MoEmployeesCollection();
			// findSupervisorsForMonitor returns employee cargos, and each employee id is taken as
			// a supervisor id.
			MoEmployeesCargo[] cargoArr = (MoEmployeesCargo[]) empColl.select("findSupervisorsForMonitor", param);
			if(null != cargoArr && cargoArr.length > 0){
				for(MoEmployeesCargo empCargo: cargoArr){
					supervisorIds.add(empCargo.getEmpId());
				}
			}
		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business",7,"WoRCBO : getSupervisorIdsForMonitor : end of method");
		return supervisorIds;
	}

	/**
	 * Returns the county of the user logged into system
	 * @param office
	 * @return String
	 * @throws GenericRunTimeException
	 */
	public String getCountyLoggedInUser(long office) throws GenericRunTimeException {
		// This default is returned unchanged when the office has no county row.
		String defaultCounty = "";
		try {
			MoOfficeCountiesCollection moOfficeCountiesCollection = new MoOfficeCountiesCollection();
			MoOfficeCountiesCargo moOfficeCountiesCargo = new MoOfficeCountiesCargo();
			MoOfficeCountiesCargo[] moOfficeCountiesCargos = null;
			moOfficeCountiesCargo.setOfficeNum(office);
			moOfficeCountiesCollection.setCargo(moOfficeCountiesCargo);
			moOfficeCountiesCargos = (MoOfficeCountiesCargo[])moOfficeCountiesCollection.select("findByOfficeNumber");
			if(null != moOfficeCountiesCargos && moOfficeCountiesCargos.length > 0){
				// An office with several counties yields only the first row's county code.
				defaultCounty = moOfficeCountiesCargos[0].getCountyCd();
			}
		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}

		return defaultCounty;
	}

	/**
	 * gets the WoRC referrals of the individuals on the case
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public DcWorcReferralCargo[] getIndvsRefferedForWorc(long caseNum) throws Exception {
		// Reads the case's individuals through DcCaseIndvBO, then fetches the referrals of all of
		// them in one query. Exceptions are not wrapped here and reach the caller as they are.
		DcCaseIndvBO indv = new DcCaseIndvBO();
		VDcCaseIndvDetailsCollection indvCollection = indv.getIndvList(caseNum);
		DcWorcReferralCargo[] cargo = null;
		if (null != indvCollection && indvCollection.size() > 0) {
			int size = indvCollection.size();
			// Holds the T1 individual id of each case member, in collection order. The whole array
			// is passed as the single parameter of findByIndvIdArray.
			long[] indvArray = new long[size];
			for (int i = 0; i < size; i++) {
				indvArray[i] = ((VDcCaseIndvDetailsCargo) indvCollection
						.get(i)).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = indvArray;
			DcWorcReferralCollection worcColl = new DcWorcReferralCollection();
			cargo = (DcWorcReferralCargo[]) worcColl.select("findByIndvIdArray",
					methodArgs);
		}

		// Null when the case has no individuals; otherwise whatever the query returns, which can
		// also be null or empty.
		return cargo;
	}

	/**
	 * Method returns age in months of youngest child.
	 * @param edgTraceId
	 * @param caseNum
	 * @return youndest child age in months
	 * @throws GenericRunTimeException
	 */
	protected long getYoungChildAgeInMonths(long edgTraceId, long caseNum)throws GenericRunTimeException {
		// -1 is returned when getYoungChDob finds no row, and getHouseholdMembers' range test
		// treats it as no child under six.
		long age = -1;

		try {
			EdIndvEligibilityCollection eligibilityColl = new EdIndvEligibilityCollection();
			Object[] params = { edgTraceId, caseNum };
			EdIndvEligibilityCargo[] eligibilityCargoArr = (EdIndvEligibilityCargo[]) eligibilityColl.select("getYoungChDob", params);
			if(eligibilityCargoArr == null || eligibilityCargoArr.length <= 0) {
				return age;
			}
			// Takes the age in months of the first row that getYoungChDob returns.
			EdIndvEligibilityCargo eligibilityCargo =eligibilityCargoArr[0];

			age = eligibilityCargo.getAgeInMonths();

		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}
		return age;
	}

	/**
	 * gets the employee id of the OPA worker of the case
	 * @param caseNum
	 * @return employee id of the OPA worker
	 * @throws GenericRunTimeException
	 */
	public long getOPAWorker(long caseNum)throws GenericRunTimeException {
		// Zero is returned when the case has no employee-case row.
		long opaWorker = 0;

		try {
			MoEmployeeCasesCollection empCasesColl = new MoEmployeeCasesCollection();
			Object[] params = { caseNum };
			MoEmployeeCasesCargo[] empCasesCargoArr = (MoEmployeeCasesCargo[]) empCasesColl.select("findByCaseNumber", params);
			if(empCasesCargoArr == null || empCasesCargoArr.length <= 0) {
				return opaWorker;
			}
			// Uses the first row's employee id, so when several employees are on the case the
			// query order decides which one.
			MoEmployeeCasesCargo eligibilityCargo =empCasesCargoArr[0];
			opaWorker = eligibilityCargo.getEmpId();

		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}
		return opaWorker;
	}

	/**
	 * gets the supervisor id for the specified individual
	 *@param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public long getSupervisorId(long indvId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getSupervisor : Start of method");
		long supervisorId = 0;
		try {
			VWcIndvCaseMgrDetailsCollection coll = new VWcIndvCaseMgrDetailsCollection();
			Object[] params = {indvId};
			// Reads the case-manager details view for the individual and takes the supervisor
			// employee id from the first row; zero when there is no row.
			VWcIndvCaseMgrDetailsCargo[] cargoArr = (VWcIndvCaseMgrDetailsCargo[]) coll.select("findByIndvId", params);
			if(null != cargoArr && cargoArr.length > 0)
				supervisorId = cargoArr[0].getSupervisorEmpId();
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getSupervisor : End of method");
		return supervisorId;
	}
	/**
	 * gets the monitor of the specified supervisor
	 * @param supervisorId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public long getMonitorId(long supervisorId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getMonitorId : Start of method");
		long monitorId = 0;
		try {
			MoEmployeesCollection coll = new MoEmployeesCollection();
			Object[] params = {supervisorId};
			// findMonitorForSupervisor returns employee cargos. The first row's employee id is
			// taken as the monitor, or zero when there is none.
			MoEmployeesCargo[] cargoArr = (MoEmployeesCargo[]) coll.select("findMonitorForSupervisor", params);
			if(null != cargoArr && cargoArr.length > 0)
				monitorId = cargoArr[0].getEmpId();
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getMonitorId : End of method");
		return monitorId;
	}

	/**
	 * gets the office numbers and names as arrayLists associated to empId
	 *@param empId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public Map getOfficeForEmp(long empId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getOfficeForEmp : Start of method");
		// Both keys are always present, even when the employee has no offices, so callers can read
		// both lists without null checks.
		Map<String, List> officeMap = new HashMap<String, List>();
		try {
			ArrayList<String> officeNumList = new ArrayList<String>();
			ArrayList<String> officeNameList = new ArrayList<String>();
			StringBuffer officeBuff = new StringBuffer();
			MoOfficesCollection mocoCollection = new MoOfficesCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp today = date.getTimestamp();
			// Passing the current timestamp limits getOfficesForEmp to offices valid today.
			Object[] params = {empId,today};
			MoOfficesCargo[] moOfficesCargos = (MoOfficesCargo[])mocoCollection.select("getOfficesForEmp", params);
			if(moOfficesCargos != null && moOfficesCargos.length > 0){
				for (int cnt=0; cnt<moOfficesCargos.length;cnt++){
					// The two lists are filled together, so the number and the name at the same
					// index belong to the same office. String.valueOf turns a null office name
					// into the text null.
					officeNumList.add(String.valueOf(moOfficesCargos[cnt].getOfficeNum()));
					officeNameList.add(String.valueOf(moOfficesCargos[cnt].getOfficeName()));
				}
			}
			officeMap.put("officeNumList", officeNumList);
			officeMap.put("officeNameList", officeNameList);

		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}

		this.log("business",7,"WoRCBO : getSupervisor : End of method");
		return officeMap;
	}

	/**
	 * gets the office names keyed by office number for the empId
	 * @param empId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public Map<String, String> getOfficeMapForEmp(long empId) throws GenericRunTimeException{
		this.log("business",7,"WoRCBO : getOfficeMapForEmp : Start of method");
		Map<String, String> officeMap = new HashMap<String, String>();
		try {
			MoOfficesCollection mocoCollection = new MoOfficesCollection();
			// Same getOfficesForEmp query and date as getOfficeForEmp, but returned as one map
			// from office number text to office name.
			Object[] params = {empId,FwCalendar.getInstance().getDate().getTimestamp()};
			MoOfficesCargo[] moOfficesArr = (MoOfficesCargo[])mocoCollection.select("getOfficesForEmp", params);
			if(null != moOfficesArr && moOfficesArr.length > 0){
				for (MoOfficesCargo officeCargo: moOfficesArr){
					// A repeated office number keeps the last name seen.
					officeMap.put(String.valueOf(officeCargo.getOfficeNum()), officeCargo.getOfficeName());
				}
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business",7,"WoRCBO : getOfficeMapForEmp : End of method");
		return officeMap;
	}

	/**
	 * gets the program name (the office name) for the office number
	 * @param officeNumber : base office number of the person logged in
	 * @return String programName
	 * @throws GenericRunTimeException
	 */
	public String getProgramName(long officeNumber) throws GenericRunTimeException{
		// Stays null for a zero or negative office number, which skips the query, and also when no
		// office row matches.
		String progName = null;
		//get office name based on office Number

		if(officeNumber>0) {
			Object [] params = {officeNumber};
			MoOfficesCollection officesColl = new MoOfficesCollection();
			MoOfficesCargo[] officeArr;
			try {
				officeArr = (MoOfficesCargo[]) officesColl.select("findByOfficeNum", params);
				if(null != officeArr && officeArr.length > 0){
					// Takes the office name of the first matching row.
					progName = officeArr[0].getOfficeName();
				}
			} catch (ApplicationException exception) {
				throw new GenericRunTimeException(exception);
			} catch (FrameworkException exception) {
				throw new GenericRunTimeException(exception);
			}
		}

		return progName;
	}

	/**
	 * updates various tables when an Individual is being disenrolled from WORC
	 * @param dcWoRcReferral
	 * @throws GenericRunTimeException, GenericValidationException
	 */
	public void disenrollIndv(DcWorcReferralCargo dcWoRcReferral) throws GenericRunTimeException, GenericValidationException {
		// One timestamp serves both the referral end date and the assignment end dates, so they
		// match exactly. Unlike disenroll, this keeps the current time of day instead of moving it
		// to 23:59:59.
		Timestamp date = FwCalendar.getInstance().getDate().getTimestamp();
		//1. update DC_WORC_REFERRAL : status, end date
		if(null != dcWoRcReferral){
			try {
				DcWorcReferralCollection referralColl = new DcWorcReferralCollection();
				// Status DSR marks the referral disenrolled. The cargo passed in is changed in
				// place before it is written.
				dcWoRcReferral.setStatus("DSR");
				dcWoRcReferral.setEnrrollEndDate(date);
				referralColl.add(dcWoRcReferral);
				// Writes the referral first; the assignments are updated only after this call
				// returns.
				referralColl.update(referralColl);

				//2. update WC_ASSIGNMENT with end date
				WcAssignmentCollection assignmentColl = new WcAssignmentCollection();
				Object[] params = {dcWoRcReferral.getIndvId()};
				// Reuses findLatestCaseManagerId, the same query getCaseManagerId reads, and ends
				// every row it returns.
				WcAssignmentCargo[] assignmentCargoArr = (WcAssignmentCargo[]) assignmentColl.select("findLatestCaseManagerId", params);
				if(null != assignmentCargoArr && assignmentCargoArr.length > 0){
					// Emptied before the returned rows are added, so update receives only the
					// assignments being ended.
					assignmentColl.clear();
					//Since there could be multiple assignments, update all those records
					for(WcAssignmentCargo assignCargo : assignmentCargoArr){
						assignCargo.setAssignEndDt(date);
						assignmentColl.add(assignCargo);
					}
					assignmentColl.update(assignmentColl);
				}
			} catch (ApplicationException exception) {
				throw new GenericRunTimeException(exception);
			} catch (FrameworkException exception) {
				throw new GenericRunTimeException(exception);
			}
		}
	}
	/**
	 * saves the referral with the specified status and referred date
	 * @param worcReferralCargo
	 * @param referredDt
	 * @param status
	 * @throws ApplicationException, FrameworkException
	 */
	public void saveReferral(DcWorcReferralCargo worcReferralCargo, Timestamp referredDt, String status) throws ApplicationException, FrameworkException {
		if(null != worcReferralCargo){
			DcWorcReferralCollection worcRefCargoCollection = new DcWorcReferralCollection();
			// A null process id is filled with WORC SYSTEM; an existing one is kept.
			if(null == worcReferralCargo.getProcessId())
				worcReferralCargo.setProcessId("WORC SYSTEM");
			worcReferralCargo.setStatus(status);
			worcReferralCargo.setReferredDt(referredDt);
			worcRefCargoCollection.add(worcReferralCargo);
			// The referral is written through update, not insert, after its status and referred
			// date are set.
			worcRefCargoCollection.update(worcRefCargoCollection);
		}
	}

	/**
	 * gets the most recent referral information for the individual.
	 * @param indvId
	 * @param caseNum
	 * @return wcReferralCargo :: DcWorcReferralCargo
	 * @throws GenericRunTimeException,  GenericValidationException
	 */
	public DcWorcReferralCargo getLatestReferral(long indvId, long caseNum) throws GenericRunTimeException, GenericValidationException{
		try {
		   this.log("business",6,"WoRCBO : getLatestReferral : ENTRY for INDV ID: " + indvId + " and CASE: " + caseNum);
		   DcWorcReferralCargo worcReferralCargo = new DcWorcReferralCargo();
		   // Stays null when the individual has no referral on the case.
		   DcWorcReferralCargo wcReferralCargo = null;
		   DcWorcReferralCollection worcColl = new DcWorcReferralCollection();
		   worcReferralCargo.setIndvId(indvId);
		   worcReferralCargo.setCaseNum(caseNum);
		   // The query reads the individual id and case number from the cargo set on the
		   // collection, not from a parameter array.
		   worcColl.setCargo(worcReferralCargo);
		   DcWorcReferralCargo [] worcRefCargos = (DcWorcReferralCargo []) worcColl.select("findByIndvIdOrderReferredDt");
		if(null != worcRefCargos && worcRefCargos.length != 0) {
			//There may be multiple referrals for an individual.
			//Sort the records by referred date and pick the most recent one (refCargos[0] - comes from query so no need to sort it here again)
			wcReferralCargo =  worcRefCargos[0];
			this.log("business", 7,"WoRCBO : getLatestReferral : " + wcReferralCargo.toString());
		}
			this.log("business",6,"WoRCBO : getLatestReferral : EXIT for INDV ID: " + indvId + " and CASE: " + caseNum);
			return wcReferralCargo;
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
	}
	
	/**
	 * gets the latest case manager id of the individual from the assignments.
	 * @param indvId :: long
	 * @return long
	 * @throws FrameworkException, ApplicationException
	 */
	public long getCaseManagerId(long indvId) throws FrameworkException, ApplicationException{
		long result = 0;
		WcAssignmentCollection coll = new WcAssignmentCollection();
		Object[] params = { indvId};
		// Uses the first row of findLatestCaseManagerId and returns zero when the individual has
		// no assignment. Exceptions are not wrapped here.
		WcAssignmentCargo[] cargoArr = (WcAssignmentCargo[]) coll.select("findLatestCaseManagerId", params);
		if (null != cargoArr && cargoArr.length > 0){
			result = cargoArr[0].getCaseManagerId();
		}
		return result;
	}
	/**
	 * retrieves the county codes and their descriptions
	 * for the offices of a single employee.
	 * @param empId :: long
	 * @return userCounties :: Map<String,List<String>>
	 */
	public Map<String, List<String>> getCountiesAssociatedToEmployee(long empId) throws GenericRunTimeException{
		   this.log("business",6,"WoRCBO : getCountiesAssociatedToEmployee : ENTRY for emp ID: " + empId);
		   // The code list and display list are filled together, so the same index holds a county
		   // code and its description.
		   List<String> countyCdList = new ArrayList<String>();
		   List<String> countyDisplayList = new ArrayList<String>();
		   Map<String, List<String>> userCounties = new HashMap<String, List<String>>();
		   MoOfficeCountiesCollection moOffCntyCollection = new MoOfficeCountiesCollection();
		   FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp today = date.getTimestamp();
			// Counties are read for the employee's offices as of today.
			Object[] params = {empId,today};
		   try{
		   MoOfficeCountiesCargo[] moOfficeCountiesCargos = (MoOfficeCountiesCargo[])moOffCntyCollection.select("getCountiesForEmp", params);
		   if(null != moOfficeCountiesCargos && moOfficeCountiesCargos.length > 0){
			   this.log("business",7,"WoRCBO : getCountiesAssociatedToEmployee : number of counties: "+moOfficeCountiesCargos.length);
			   for(int cnt=0;cnt<moOfficeCountiesCargos.length;cnt++){
				   countyCdList.add(moOfficeCountiesCargos[cnt].getCountyCd());
				   // The description comes from the Description column of the COUNTY reference
				   // table. A null county code is looked up as an empty string instead of being
				   // passed as null.
				   countyDisplayList.add(FwReferenceTableManager.getValueByColumn(true, "COUNTY", String.valueOf(moOfficeCountiesCargos[cnt].getCountyCd() == null ? "" : (moOfficeCountiesCargos[cnt].getCountyCd())), "Description"));
			   }
		   }
		   // Unlike getOfficeForEmp, the keys are added only when at least one county was found,
		   // so an employee with no counties gets an empty map.
		   if(null != countyCdList && countyCdList.size()>0){
		   userCounties.put("countyCdList", countyCdList);
		   userCounties.put("countyDisplayList", countyDisplayList);
		   }
		   }catch (FrameworkException exception) {
			   this.log("business", 4, "WoRCBO : getCountiesAssociatedToEmployee : FrameworkException : ", exception);
			   throw new GenericRunTimeException(exception);
		   }catch (ApplicationException exception) {
			   this.log("business", 4, "WoRCBO : getCountiesAssociatedToEmployee : ApplicationException : ", exception);
			   throw new GenericRunTimeException(exception);
		   }catch (Exception exception) {
			   this.log("business", 4, "WoRCBO : getCountiesAssociatedToEmployee : Exception : ", exception);
			   throw new GenericRunTimeException(exception);
		   }
		this.log("business",6,"WoRCBO : getCountiesAssociatedToEmployee : EXIT for emp ID: " + empId);
		return userCounties;
	}
	
	/**
	 * gets the eligibility record for the caseNum, programType and paymentMonth
	 * @param caseNum
	 * @param referredToCd: used to get the type of assistance for the referral
	 * @param paymentMonth
	 * @return Eligibility Cargo
	 * @throws GenericRunTimeException
	 */
	public EdEligibilityCargo findEligibility(long caseNum, String referredToCd, Timestamp paymentMonth)
			throws GenericRunTimeException {
		this.log("business", 7,"WoRCBO : findEligibility : Start of method");
		EdEligibilityCargo eligibilityCargo = null;
		try {
			EdEligibilityCollection eligibilityColl = new EdEligibilityCollection();
			// Same selection rule as getEligibility, but the case number and referred-to code are
			// passed in directly.
			Object[] params = {caseNum, WcUtil.getTypeOfAssistance(referredToCd), paymentMonth};
			EdEligibilityCargo[] eligibilityCargoArr = (EdEligibilityCargo[]) eligibilityColl.select("findEligibilityForReferral", params);
			if(null != eligibilityCargoArr && eligibilityCargoArr.length > 0){
				if(eligibilityCargoArr.length == 1){
					eligibilityCargo = eligibilityCargoArr[0];
				}
				else {//if there are multiple records check which one has 'P' indicator
					// If no row among several is marked 'P', the result stays null.
					for(EdEligibilityCargo tempCargo: eligibilityCargoArr){
						if('P' == tempCargo.getCurrentEligInd()){
							eligibilityCargo = tempCargo;
							break;
						}
					}
				}
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business", 7,"WoRCBO : findEligibility : End of method");
		return eligibilityCargo;
	}
	/**
	 * Creates task 340 for a case transfer, with the case number, worker name
	 * and date transferred as the place holders of the task description.
	 * @param caseNum
	 * @param workerName
	 * @param dateTransferred
	 */
	public void createTaskOnCaseTransfer(long caseNum, String workerName, Timestamp dateTransferred) throws Exception{
		// Builds one parameter map for the task manager: the task id, then the case, worker and
		// date under their own keys, and the same three values as an ordered placeholder list.
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();
		List placeHolderVal = new ArrayList();
		// The placeholder order is case number, worker name, date transferred, matching the order
		// the task description uses them.
		placeHolderVal.add(caseNum);
		placeHolderVal.add(workerName);
		placeHolderVal.add(dateTransferred);
		parms.put("TaskId", caseTransferTaskID);
		parms.put("CaseAppNumber", caseNum);
		parms.put("WorkerName", workerName);
		parms.put("Date Transferred", dateTransferred);
		parms.put("PlaceHolders", placeHolderVal);
		taskMgr.createTasks(parms);
	}
	
	/**
	 * Returns true if no assignment of the individual is found
	 * as referred but not assigned
	 * @param indvId
	 */

	public boolean checkReferredButNotAssignedStatus(long indvId) throws GenericRunTimeException{		
		WcAssignmentCollection assignmentColl = new WcAssignmentCollection();
		Object[] params = {indvId};
		// Starts true and becomes false as soon as findReferredButNotAssigned returns any row; a
		// null or empty result keeps it true.
		boolean result = true;
		try {
			WcAssignmentCargo[] assignmentCargoArr = (WcAssignmentCargo[]) assignmentColl.select("findReferredButNotAssigned", params);
			if(null == assignmentCargoArr || assignmentCargoArr.length <= 0)
				result = true;
			else
				result = false;
		 }
		 catch (FrameworkException | ApplicationException e){
			throw new GenericRunTimeException(e);	
		 }
		return result;			
	}
	
	public String getIndividualName(long indvId) throws GenericRunTimeException{		
		try	{
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
	        DcIndvCargo[] dcIndvCargoArray = null;
	    	Object[] params = {indvId};
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
			// Returns null when no DcIndv row exists. Otherwise the first row's name parts go to
			// WcUtil.getName, with a null character and null for the two arguments not taken from
			// the row.
			if(dcIndvCargoArray == null || dcIndvCargoArray.length == 0)				
				return null;
			else
				 return (WcUtil.getName(dcIndvCargoArray[0].getFirstName(), dcIndvCargoArray[0].getLastName(),'\0', dcIndvCargoArray[0].getSufxName(), dcIndvCargoArray[0].getMidName(), null));
		}
		catch (FrameworkException | ApplicationException exception){
			this.log("business", 4, "WoRCBO : getIndividualName : Exception : ", exception);
			throw new GenericRunTimeException(exception);
		}		
	}
	/**
	 * disenrolls the specified individuals from WORC like when they are disenrolled from TANF, CCR or WOEC
	 * 1. close activityAssignments
	 * 2. close assignments
	 * 3. update DcWorcReferral record
	 * 4. delete emp plan
	 * @param indvId
	 * @param endDate
	 * @param referredToCd : typeOfAssistance CW - TANF
	 * @param worcReferralSeqNum
	 * @throws FrameworkException, ApplicationException
	 */
	public void disenroll(String indvId, Timestamp endDate, String referredToCd, long worcReferralSeqNum) throws FrameworkException, ApplicationException {
		// Order matters: activities and assignments are closed before the referral is marked DSR,
		// and the emp plan is deleted last. An exception from any of the first three steps
		// propagates and stops the remaining steps.
		this.closeActivities(indvId, endDate, worcReferralSeqNum);
		this.closeAssignments(indvId, endDate, worcReferralSeqNum);
		this.disenrollIndvs(indvId, endDate, referredToCd);
		// A failure while deleting the emp plan is only logged, and that includes a non-numeric
		// indvId rejected by Long.parseLong, so disenroll returns normally.
		try{
			this.deleteEmpPlan(Long.parseLong(indvId), worcReferralSeqNum);
		}catch(Exception e){
			this.log("business", 4, "WoRCBO : disenroll : deleteEmpPlan : IndvId " + indvId, e);
		}
	}
	/**
	 * deletes the emp plan of the individual for the referral
	 * @param indvId
	 * @param worcReferralSeqNum
	 * @throws GenericRunTimeException
	 */
	private void deleteEmpPlan(long indvId, long worcReferralSeqNum) throws GenericRunTimeException{
		WcEmpPlanCollection coll = new WcEmpPlanCollection();
		try {
			Object[] params = {indvId, worcReferralSeqNum};
			// The delete runs through select with the named query deleteEmpPlanForDisenrollment,
			// and its result is ignored.
			coll.select("deleteEmpPlanForDisenrollment", params);
		} catch (ApplicationException exception) {
			this.log("business", 7,"WoRCBO : deleteEmpPlan : Exception - " + exception);
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			this.log("business", 7,"WoRCBO : deleteEmpPlan : exception - " + exception);
			throw new GenericRunTimeException(exception);
		}
	}
	/**
	 * closes all the open activities for the list of indvs passed in
	 * @param indvIdStr
	 * @throws GenericRunTimeException, GenericValidationException
	 */
	private void closeActivities(String indvIdStr, Timestamp endDate, long worcReferralSeqNum) throws GenericRunTimeException, GenericValidationException{
		   this.log("business",7,"WoRCBO : closeActivities : Start of method");
		   // The individual id text, end date and referral sequence number select which activities
		   // are closed.
		   WcActivityAssignmentCargo[] activityArr = getOpenActivitiesForDisenroll(indvIdStr, endDate, worcReferralSeqNum);
		   if(null != activityArr && activityArr.length > 0){
			   WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
			   //update activity end date
			   for (WcActivityAssignmentCargo activityCargo: activityArr){
				   // Each activity ends at 23:59:59 on the given end date, so it stays open for
				   // the whole last day. Example: an end date at 09:15 becomes 23:59:59 on the
				   // same day.
				   activityCargo.setActivityEndDt(getEndDateWithTime(endDate));
				   activityColl.add(activityCargo);
			   }

			   //update the activities
			   activityColl.update(activityColl);

		   }
		   this.log("business",7,"WoRCBO : closeActivities : end of method");
	}
	/**
	 * gets all the open activity assignments for the list of indvs.
	 * @param indvIdsStr
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcActivityAssignmentCargo[] getOpenActivitiesForDisenroll(String indvIdsStr, Timestamp date,
			long worcReferralSeqNum) throws GenericRunTimeException{
		// Returns the query array directly, which may be null or empty; closeActivities handles
		// both.
		this.log("business",7,"WcActivityAssignmentWrapperBO : getOpenActivitiesForIndvs : Start of method");
		WcActivityAssignmentCargo[] activityCargoArr;
		try {
			WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
			// Parameter order is individual id text, date, then referral sequence number;
			// closeAssignments uses the same order for its query.
			Object[] params = {indvIdsStr, date, worcReferralSeqNum};
			activityCargoArr = (WcActivityAssignmentCargo[]) activityColl.select("findOpenActivitiesForDisenroll", params);
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		this.log("business",7,"WcActivityAssignmentWrapperBO : getOpenActivitiesForIndvForDisenroll : End of method");
		return activityCargoArr;
	}

	/**
	 * closes the assignments of all the indvs in the list
	 * @param indvIdsStr
	 * @throws FrameworkException, ApplicationException
	 */
	private void closeAssignments(String indvIdsStr, Timestamp endDate, long worcReferralSeqNum) throws FrameworkException, ApplicationException{
		this.log("business",7,"WoRCBO : closeAssignments : Start of method");
		WcAssignmentCollection assignmentColl = new WcAssignmentCollection();
		Object[] params = {indvIdsStr, endDate, worcReferralSeqNum};
		// findOpenAssignments takes the same three parameters as the open-activities query.
		WcAssignmentCargo[] assignmentCargoArr = (WcAssignmentCargo[]) assignmentColl.select("findOpenAssignments", params);
		if(null != assignmentCargoArr && assignmentCargoArr.length > 0){
			assignmentColl.clear();
			//update assignment end date
			for (WcAssignmentCargo assignCargo: assignmentCargoArr){
				// The end date moves to 23:59:59 of the given day, the same as for activities and
				// referrals closed by disenroll.
				assignCargo.setAssignEndDt(getEndDateWithTime(endDate));
				assignmentColl.add(assignCargo);
			}

			//update the assignments
			assignmentColl.update(assignmentColl);

		}
		this.log("business",7,"WoRCBO : closeAssignments : end of method");
	}

	/**
	 * disenrolls all the indvs in the list passed in
	 * @param indvIds
	 * @param endDate
	 * @param referredToCd
	 * @throws FrameworkException, ApplicationException
	 */
	private void disenrollIndvs(String indvIds, Timestamp endDate, String referredToCd) throws FrameworkException, ApplicationException{
		this.log("business",7,"WoRCBO : disenrollIndvs : Start of method");
		DcWorcReferralCollection referralColl = new DcWorcReferralCollection();
		// Only referrals that match both the individual id text and the referred-to code are
		// disenrolled.
		Object[] params = {indvIds, referredToCd};
		DcWorcReferralCargo[] referralArr = (DcWorcReferralCargo[]) referralColl.select("findIndvsForDisenrollment", params);
		if(null != referralArr && referralArr.length > 0){
			referralColl.clear();
			//Update status on worc referral, enrollmentEndDate
			//set endTime to 23:59:59
			for(DcWorcReferralCargo referralCargo: referralArr){
				referralCargo.setStatus("DSR");
				referralCargo.setEnrrollEndDate(getEndDateWithTime(endDate));
				referralColl.add(referralCargo);
			}
			referralColl.update(referralColl);
		}
		this.log("business",7,"WoRCBO : disenrollIndvs : end of method");
	}

	/**
	 * returns the date with the time set to 23:59:59
	 * @param timestampWithoutTime
	 * @return Timestamp
	 */
	private Timestamp getEndDateWithTime(Timestamp timestampWithoutTime){
		// Keeps only the calendar day by formatting it as yyyy-MM-dd, then appends 23:59:59 and
		// parses the result with Timestamp.valueOf, which expects yyyy-mm-dd hh:mm:ss. Any time on
		// the input is discarded.
		String endDate = FWUtils.getDate(timestampWithoutTime, "yyyy-MM-dd");
		return Timestamp.valueOf(endDate+" 23:59:59");
	}




	/**
	 * Saves the WoRC disenrollment trigger of the individual in WC_DISENROLLMENT_TRIGGER;
	 * an existing trigger is updated, otherwise a new one is inserted.
	 * @param worcCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void saveWcDisenrollment(DcWorcReferralCargo worcCargo) throws ApplicationException, FrameworkException{
		WcDisenrollmentTriggerCargo cargo = new WcDisenrollmentTriggerCargo();
		WcDisenrollmentTriggerCollection coll = new WcDisenrollmentTriggerCollection();
		//check if a trigger already exists before inserting a new one.
 		WcDisenrollmentTriggerCargo wcDisCargoArr[] = this.triggerExists(worcCargo);
		try{
			if(null == wcDisCargoArr || wcDisCargoArr.length == 0){
				// At insert time, the create date and the enrollment month are both stamped with
				// the current date.
				cargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
				cargo.setReferredToCd(worcCargo.getReferredToCd());
				cargo.setIndvId(worcCargo.getIndvId());
				cargo.setCaseNum(worcCargo.getCaseNum());
				cargo.setEnrollmentMonth(FwCalendar.getInstance().getDate().getTimestamp());
				cargo.setCreateUserId(worcCargo.getCreateUserId());
				cargo.setCaseNum(worcCargo.getCaseNum());
				cargo.setAgencyCd(worcCargo.getAgencyCd());
				cargo.setWorcReferralSeqNum(worcCargo.getWorcReferralSeqNum());
				coll.setCargo(cargo);
				coll.insert();
			}
			else {
				cargo = wcDisCargoArr[0];
				coll.setCargo(cargo);
				coll.update();
			}
		}catch (Exception e){
			this.log("business", 7,"WoRCBO : saveWcDisenrollment : Exception", e);
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Gets the worc disenrollment triggers for this indv and referredToCd
	 * @param worcCargo
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public WcDisenrollmentTriggerCargo[] triggerExists(DcWorcReferralCargo worcCargo) throws FrameworkException, ApplicationException {
		this.log("business", 7,"WoRCBO : triggerExists : Start of method");
		boolean exists = false;
		WcDisenrollmentTriggerCollection triggerColl = new WcDisenrollmentTriggerCollection();
		// Matches triggers on individual id and referred-to code and returns the raw array, which
		// may be null or empty, so callers test it themselves.
		Object[] params = {worcCargo.getIndvId(), worcCargo.getReferredToCd()};
		WcDisenrollmentTriggerCargo[] triggerArr =  (WcDisenrollmentTriggerCargo[]) triggerColl.select("getTriggersByIndvIdMth", params);

		this.log("business", 7,"WoRCBO : triggerExists : Result - " + exists);
		return triggerArr;
	}

	/**
	 * Deletes the records of the individual in WC_DISENROLLMENT_TRIGGER if any exist
	 * @param indvId
	 * @throws GenericRunTimeException
	 */
	public void deleteIndvRecordInWcDisenrollemnt(long indvId) throws GenericRunTimeException{
		   WcDisenrollmentTriggerCollection coll = new WcDisenrollmentTriggerCollection();
		   try {
			Object[] params = {indvId};
			// The existence check runs first, so the delete is issued only when the individual has
			// trigger rows. Both queries use the same individual id parameter.
			WcDisenrollmentTriggerCargo[] cargoArr  = (WcDisenrollmentTriggerCargo [])coll.select("getIndvRecords", params);
			if (null != cargoArr && cargoArr.length > 0)
				coll.select("deleteIndvRecord", params);

		} catch (ApplicationException exception) {
			this.log("business", 7,"WoRCBO : deleteIndvRecordInWcDisenrollemnt : Exception - " + exception);
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			this.log("business", 7,"WoRCBO : deleteIndvRecordInWcDisenrollemnt : exception - " + exception);
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * Gets the records for which worcReferral should be disenrolled
	 * @param parameterMap
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcDisenrollmentTriggerCargo[] getRecordsForDisenrollemnt(Map<String, Object>parameterMap) throws GenericRunTimeException{
		WcDisenrollmentTriggerCollection coll = new WcDisenrollmentTriggerCollection();
		try {

			// The whole parameter map is passed as the single query parameter. The result array is
			// returned without checks and may be null.
			Object params[] = {parameterMap};
			WcDisenrollmentTriggerCargo[] cargoArr  = (WcDisenrollmentTriggerCargo [])coll.select("getIndvRecordsForDisenrollment", params);
			return cargoArr;
		} catch (ApplicationException exception) {
			this.log("business", 7,"WoRCBO : getRecordsForDisenrollemnt : Exception - " + exception);
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			this.log("business", 7,"WoRCBO : getRecordsForDisenrollemnt : Exception - " + exception);
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * Gets the individual details of the records for which worcReferral should be disenrolled
	 * @param parameterMap
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcDisenrollmentTriggerCargo[] getIndvDetailsForDisenrollment(Map<String, Object>parameterMap) throws GenericRunTimeException{
		WcDisenrollmentTriggerCollection coll = new WcDisenrollmentTriggerCollection();
		try {

			// Same single-map parameter as getRecordsForDisenrollemnt, but with the
			// getIndvDetailsForDisenrollment query.
			Object params[] = {parameterMap};
			WcDisenrollmentTriggerCargo[] cargoArr  = (WcDisenrollmentTriggerCargo [])coll.select("getIndvDetailsForDisenrollment", params);
			return cargoArr;
		} catch (ApplicationException exception) {
			this.log("business", 7,"WoRCBO : getIndvDetailsForDisenrollment : Exception - " + exception);
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			this.log("business", 7,"WoRCBO : getIndvDetailsForDisenrollment : Exception - " + exception);
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * Generates trigger NDTANF078 for the individual
	 * @param wcCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public void generateNDTANF078Trigger(DcWorcReferralCargo wcCargo) throws ApplicationException, FrameworkException {
		Debug.println("WoRCBO : generateNDTANF078Trigger : Start of method");
		//clear any NDTANF078 existing for this indv
		this.cancelNDTANF078Trigger(wcCargo);

		// The new trigger is inserted with the case number, individual id and program TF as its
		// parameters, after the cancel call above has run.
		CoTriggerGenerator coTriggerGenerator = CoTriggerGenerator.getTriggerGeneratorInstance();
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("caseNum", wcCargo.getCaseNum());
		params.put("indvId", wcCargo.getIndvId());
		params.put("program", "TF");
		coTriggerGenerator.insertCorrespondenceTrigger("NDTANF078", params);

		Debug.println("WoRCBO : generateNDTANF078Trigger : Trigger NDTANF078 inserted for Indv ID : "+wcCargo.getIndvId());

		Debug.println("WoRCBO : generateNDTANF078Trigger : end of method");
	}
	/**
	 * cancel NDTANF078 trigger if any exist for indv
	 * @param wcCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void cancelNDTANF078Trigger(DcWorcReferralCargo wcCargo) throws ApplicationException, FrameworkException{
		// Builds the request-history cargo that the update query matches on: case number,
		// individual id and doc id NDTANF078.
		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		coCargo.setCaseNum(wcCargo.getCaseNum());
		coCargo.setIndvId(wcCargo.getIndvId());
		coCargo.setDocId("NDTANF078");
		CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
		// The misc parms carry the individual id as text, so the update matches this individual's
		// trigger. An id of zero still yields the text 0, and an id of 4411 gives 4411.
		Long indvID = (long)0;
		if(0 != wcCargo.getIndvId()){
			indvID = wcCargo.getIndvId();
		}
		coCargo.setMiscParms(indvID.toString());
		coColl.setCargo(coCargo);
		// The update runs through select with updateExistingNoticeTriggerForNDTANF078, using the
		// fields set on the cargo.
		coColl.select("updateExistingNoticeTriggerForNDTANF078");
	}

	/**
	 * cancel NDFSN0055 trigger if any exist for the case
	 * @param wcCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws CoException
	 */
	public void cancelNDFSN0055Trigger(DcWorcReferralCargo wcCargo) throws ApplicationException,FrameworkException,CoException{
		this.log("business", 7,"WoRCBO : cancelNDFSN0055Trigger : Start of Method: CaseNum : " + " - "+wcCargo.getCaseNum());
		CoDAOServices coDAOServices = new CoDAOServices();
		// Delegates to CoDAOServices by case number only, so the cancellation covers the case
		// rather than one individual.
		coDAOServices.cancelTrigger(wcCargo.getCaseNum());
		this.log("business", 7,"WoRCBO : cancelNDFSN0055Trigger : End of method - ");
	}

	/**
	 * gets the programNumber for the indv for the specified caseNum
	 * @param indvId
	 * @param caseNum
	 * @return
	 */
	public long getProgramNumber(long indvId, long caseNum) {
		Debug.println("WoRCBO : getProgramNumber : starts of method");
		DcWorcReferralCollection coll = new DcWorcReferralCollection();
		DcWorcReferralCargo[] cargoArr = null;
		try {
			Object[] params = {indvId, caseNum};
			// Returns the program number from the first matching referral.
			cargoArr = (DcWorcReferralCargo[]) coll.select("findProgramNumberByIndvIdandCaseNum", params);
			if(cargoArr != null && cargoArr.length > 0) {
				return cargoArr[0].getProgNumber();
			}
		} catch (FrameworkException | ApplicationException e) {
			// Errors are printed and swallowed, so zero is returned both when no referral matches
			// and when the query fails.
			Debug.println("WoRCBO : getProgramNumber : exception : "+e);
		}
		Debug.println("WoRCBO : getProgramNumber : end of method");
		return 0;
	}


	/**
	 * Method returns age in years of youngest child
	 * @param caseNum
	 * @return youndest child age
	 * @throws GenericRunTimeException
	 */
	protected long getYoungestChildAge(long caseNum)	throws GenericRunTimeException {
		// -1 remains only when findDobOfYoungestChild returns no row; when a row exists the result
		// is always between 0 and 19.
		long age = -1;
		try {
	        VDcCaseIndvDetailsCollection vDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection();
			Object [] params = {caseNum};
			VDcCaseIndvDetailsCargo [] vDcCaseIndvDetailsCargoArr = (VDcCaseIndvDetailsCargo [])vDcCaseIndvDetailsColl.select("findDobOfYoungestChild", params);

			if (null != vDcCaseIndvDetailsCargoArr && vDcCaseIndvDetailsCargoArr.length > 0) {
				VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = vDcCaseIndvDetailsCargoArr[0];
				Timestamp dob = vDcCaseIndvDetailsCargo.getDobDt();

				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp today = date.getTimestamp();

				// Uses the java.util.Date getters on Timestamp: getYear counts years since 1900,
				// getMonth is zero based and getDate is the day of the month. Only differences and
				// comparisons are used, so these offsets cancel out.
				if (today.getYear() - dob.getYear() > 0) {
					// Age is set only when the year difference is positive. A child born this year
					// leaves age at -1, which the range check below turns into 0.
					age = today.getYear() - dob.getYear();
				}

				int curMonth = today.getMonth();
				int dobMonth = dob.getMonth();
				// A birthday not yet reached this year takes one year off. Example: a year
				// difference of 5 with the birth month after the current month gives 4, and so
				// does the same month with a later birth day.
				if (dobMonth > curMonth) {
					age--;
				} else if (dobMonth == curMonth) {
					int curDay = today.getDate();
					int dobDay = dob.getDate();
					if (dobDay > curDay) {
						age--;
					}
				}

				// If a child's age is less than zero or 
				// greater than 19, it is the case of invalid data.
				if ((age < 0) || (age > 19)) {
					// Any age outside 0 to 19, including the -1 or -2 left for a child born this
					// year, becomes 0.
					age = 0;
				} 
			}
		} catch (Exception exception) {
			// Printed before wrapping. A null date of birth on the row ends up here, as the
			// exception thrown when getYear is called on it.
			Debug.println("WoRCBO : getYoungestChildAge : exception : "+exception);
			throw new GenericRunTimeException(exception);
		}
		return age;
	}
}
