/*
 * Creates and maintains monitor reviews and the per-individual checklist rows under them, and
 * picks a sample of a program's active individuals for review. sampleIndividuals gets enrolled
 * individuals from getIndividuals(long) and previously reviewed IDs from getLastReviewIndividuals,
 * then builds a sample spread across case managers. createReview stamps and saves the review,
 * reads it back by sequence number and passes it to addIndividuals, which writes one checklist per
 * nonzero ID. All data access goes through collection select calls with named query keys, and
 * through update calls that persist the cargos the collection holds. Review status moves between
 * the IP and CM codes defined here.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewChecklstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSampledIndvCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvCaseMgrDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcMonitorReviewChecklstCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcMonitorReviewCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSampledIndvCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WcMonitorReviewBO extends AbstractBO {

	/**
	 * Percentage of active individuals the sample aims for; the integer division in
	 * sampleIndividuals rounds down, so 25 active gives 250/100 = 2, and fewer than 10 active
	 * gives 0.
	 */
	private static final int PERCENTAGE_TO_SAMPLE = 10;

	/**
	 * Set on every new review, and set again when individuals are added to a review that was
	 * complete.
	 */
	public static final String STATUS_IN_PROG = "IP";

	/**
	 * addIndividuals compares against this code ignoring case.
	 */
	public static final String STATUS_COMPLETE = "CM";

	/**
	 * This method will create a Monitor review record.
	 * 
	 * @param monReviewCargo
	 * @param reviewer
	 * @param indvColl
	 *            - Input of sampled individual ids
	 * @return WcMonitorReviewCargo
	 * @throws GenericValidationException
	 */
	public WcMonitorReviewCargo createReview(
			WcMonitorReviewCargo monReviewCargo, User reviewer,
			WcSampledIndvCustomCollection indvColl)
			throws GenericRunTimeException, GenericValidationException {
		log("business", 7,
				"WcMonitorReviewBO : createReview : Start of method");
		// The caller's cargo is changed in place; the supervisor is the first matching office
		// unit's supervisor, or 0 when none matches.
		WcMonitorReviewCargo reviewCargo = monReviewCargo;
		reviewCargo.setSupervisorId(getSupervisor(reviewCargo.getProgNumber()));
		reviewCargo.setReviewerId(reviewer.getEmpId());
		reviewCargo.setReviewStatusCd(STATUS_IN_PROG);
		reviewCargo.setCreateUserId(reviewer.getUserId());
		reviewCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		WcMonitorReviewCollection reviewColl = new WcMonitorReviewCollection();
		reviewColl.add(reviewCargo);
		log("business", 7,
				"WcMonitorReviewBO : createReview : Saving review cargo");
		// update is called on the collection with itself as the argument, which persists the
		// single review cargo just added.
		reviewColl.update(reviewColl);
		// The review is read back by its monitor sequence number, and that read-back cargo, not
		// the caller's, gets the checklists and is returned.
		reviewCargo = getReview(reviewCargo.getMonitorSeqNum());

		// Status is IP at this point, so the branch in addIndividuals that reopens completed
		// reviews is not taken for a new review.
		addIndividuals(reviewCargo, indvColl, reviewer);

		log("business", 7,
				"WcMonitorReviewBO : createReview : End of method");
		return reviewCargo;
	}

	/**
	 * Gets the supervisor for a program number.
	 * 
	 * @param progNumber
	 * @return supervisor id
	 * @throws GenericRunTimeException
	 */
	public long getSupervisor(long progNumber) throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : getSupervisor : Start of method");
		// Stays 0 when the query finds no office unit for the program.
		long supervisorId = 0;
		try {
			MoUnitsCollection coll = new MoUnitsCollection();
			Object[] params = { progNumber };
			MoUnitsCargo[] cargoArr = (MoUnitsCargo[]) coll.select(
					"findByOfficeUnits", params);
			if (cargoArr != null && cargoArr.length > 0) {
				// When several office units match, only the first row's supervisor is used.
				supervisorId = cargoArr[0].getSupEmpId();
			}
		} catch (ApplicationException exception) {
			// Both checked exception types are wrapped in GenericRunTimeException, so callers
			// handle a single type; the same pattern recurs in most lookups below.
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WcMonitorReviewBO : getSupervisor : End of method");
		return supervisorId;
	}

	/**
	 * Saves the review to the database.
	 * 
	 * @param reviewCargoToSave
	 * @return updated WcMonitorReviewCargo
	 * @throws GenericValidationException
	 */
	public WcMonitorReviewCargo saveReview(
			WcMonitorReviewCargo reviewCargoToSave, String userId)
			throws GenericValidationException, GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : saveReview : Start of method");
		WcMonitorReviewCargo reviewCargo = reviewCargoToSave;
		WcMonitorReviewCollection reviewColl = new WcMonitorReviewCollection();
		// Only the update date and user are stamped; the creation fields are left as the cargo
		// already holds them, and the same object passed in is returned.
		reviewCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
		reviewCargo.setUpdateUserId(userId);
		reviewColl.add(reviewCargo);
		reviewColl.update(reviewColl);
		log("business", 7,
				"WcMonitorReviewBO : saveReview : end of method");
		return reviewCargo;
	}

	/**
	 * Get a review by review sequence number
	 * 
	 * @param monitorReviewSeqNum
	 * @return Review
	 * @throws GenericRunTimeException
	 */
	public WcMonitorReviewCargo getReview(long monitorReviewSeqNum)
			throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : getReview : Start of method");
		// Stays null when no review matches the sequence number; with several matches only the
		// first is returned.
		WcMonitorReviewCargo reviewCargo = null;
		try {
			WcMonitorReviewCollection reviewColl = new WcMonitorReviewCollection();
			Object[] params = { monitorReviewSeqNum };
			WcMonitorReviewCargo[] cargoArr = (WcMonitorReviewCargo[]) reviewColl
					.select("findBySeqNum", params);
			if (cargoArr != null && cargoArr.length > 0) {
				reviewCargo = cargoArr[0];
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WcMonitorReviewBO : getReview : end of method");
		return reviewCargo;
	}

	/**
	 * Get a list of check lists by review sequence number
	 * 
	 * @param monitorReviewSeqNum
	 * @return Checklist
	 * @throws GenericRunTimeException
	 */
	public WcMonitorReviewChecklstCargo[] getReviewChecklists(
			long monitorReviewSeqNum) throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : getReviewChecklists : Start of method");
		WcMonitorReviewChecklstCargo[] cargoArr = null;
		try {
			WcMonitorReviewChecklstCollection checklistColl = new WcMonitorReviewChecklstCollection();
			Object[] params = { monitorReviewSeqNum };
			// The array from select is returned without the null or empty check the other lookups
			// use, so callers should expect a null or empty result.
			cargoArr = (WcMonitorReviewChecklstCargo[]) checklistColl.select(
					"findByMonitorReviewSeqNum", params);
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WcMonitorReviewBO : getReviewChecklists : end of method");
		return cargoArr;
	}

	/**
	 * Add sampled individuals to database.
	 * 
	 * If checklists were added and the status of review is "CM", implying the
	 * review has been completed previously, then the status is changed to IP.
	 * 
	 * @param reviewCargo
	 * @param indvColl
	 * @param reviewer
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public void addIndividuals(WcMonitorReviewCargo reviewCargo,
			WcSampledIndvCustomCollection indvColl, User reviewer)
			throws GenericRunTimeException, GenericValidationException {
		log("business", 7,
				"WcMonitorReviewBO : addIndividuals : Start of method");
		// A null or empty collection does nothing, including no status change on the review.
		if (indvColl != null && indvColl.size() > 0) {
			log("business", 7,
					"WcMonitorReviewBO : addIndividuals : Creating checklist cargos");
			WcMonitorReviewChecklstCollection checkListColl = new WcMonitorReviewChecklstCollection();
			long monitorSeqNum = reviewCargo.getMonitorSeqNum();
			WcMonitorReviewChecklstCargo checkListCargo;
			long indvId = 0;

			for (Object indvObj : indvColl) {
				// Each element is cast to WcSampledIndvCustomCargo, so an element of another type
				// throws ClassCastException.
				indvId = ((WcSampledIndvCustomCargo) indvObj).getIndvId();
				// IDs of 0 are skipped; duplicates are not filtered, so an ID listed twice
				// produces two checklist cargos.
				if (indvId != 0) {
					checkListCargo = new WcMonitorReviewChecklstCargo();

					checkListCargo.setMonitorSeqNum(monitorSeqNum);
					checkListCargo.setIndvId(indvId);
					// New checklists start with details not collected ('N').
					checkListCargo.setDetailsCollectedSw('N');
					checkListCargo.setCreateUserId(reviewer.getUserId());
					// Each cargo reads the calendar separately, so timestamps within one call can
					// differ slightly.
					checkListCargo.setCreateDt(FwCalendar.getInstance().getDate()
							.getTimestamp());
					checkListColl.add(checkListCargo);
				}
			}

			// Nothing is saved and the status is left alone when every ID was 0.
			if (checkListColl.size() > 0) {
				log("business", 7,
						"WcMonitorReviewBO : addIndividuals : Saving checklist cargos ");
				checkListColl.update(checkListColl);
				// Adding rows to a completed review sets it back to IP and saves the review row;
				// unlike saveReview, the update date and user are not stamped here.
				if (STATUS_COMPLETE.equalsIgnoreCase(reviewCargo
						.getReviewStatusCd())) {
					reviewCargo.setReviewStatusCd(STATUS_IN_PROG);
					WcMonitorReviewCollection reviewColl = new WcMonitorReviewCollection();
					reviewColl.add(reviewCargo);
					reviewColl.update(reviewColl);
				}

			} else {
				log("business", 7,
						"WcMonitorReviewBO : addIndividuals : No checklist cargos to save");

			}
		}
		log("business", 7,
				"WcMonitorReviewBO : addIndividuals : End of method");
	}

	/**
	 * Samples the active individuals of a program number.
	 * 
	 * Individuals are separated into new and last reviewed ones, each kept by
	 * case manager id. One individual of each case manager is added first,
	 * preferring new individuals. If the size is less than the sample size
	 * required, more individuals are added from the new individuals lists and,
	 * if still short, from the last reviewed individuals lists.
	 * 
	 * @param reviewDt
	 * @param reviewer
	 * @param progNumber
	 * @return
	 * @throws GenericValidationException
	 */
	public VWcIndvCaseMgrDetailsCollection sampleIndividuals(
			java.sql.Timestamp reviewDt, User reviewer, long progNumber)
			throws GenericRunTimeException, GenericValidationException {
		log("business", 7,
				"WcMonitorReviewBO : sampleIndividuals : Start of method");
		// Returned empty when the program has no active individuals.
		VWcIndvCaseMgrDetailsCollection sample = new VWcIndvCaseMgrDetailsCollection();

		VWcIndvCaseMgrDetailsCollection activeIndvColl = null;
		List<Long> lastReviewIndvList = null;
		Set<Long> caseManagerSet = new HashSet<Long>();
		Map<Long, List<VWcIndvCaseMgrDetailsCargo>> caseMgrIndvMap = new HashMap<Long, List<VWcIndvCaseMgrDetailsCargo>>();
		Map<Long, List<VWcIndvCaseMgrDetailsCargo>> caseMgrIndvReviewedMap = new HashMap<Long, List<VWcIndvCaseMgrDetailsCargo>>();
		int sampleSizeReqd = 0;
		List<Long> sampleIndvList = new ArrayList<Long>();

		log("business", 7,
				"WcMonitorReviewBO : sampleIndividuals : getting active Individuals");
		activeIndvColl = getIndividuals(progNumber);

		log("business", 7,
				"WcMonitorReviewBO : sampleIndividuals : get Last reviewed Individuals");
		// Reviewed IDs are fetched even when there are no active individuals; the result is a
		// list, never null, so contains below is always safe to call.
		lastReviewIndvList = getLastReviewIndividuals(progNumber);
		if (activeIndvColl.size() > 0) {
			// For example, 37 active individuals give 370/100 = 3 required.
			sampleSizeReqd = (activeIndvColl.size() * PERCENTAGE_TO_SAMPLE) / 100;

			log("business", 7,
					"WcMonitorReviewBO : sampleIndividuals : Sample size required - "
							+ sampleSizeReqd);

			VWcIndvCaseMgrDetailsCargo indvViewCargo = null;
			long indvId = 0;
			long caseManagerId = 0;
			List<VWcIndvCaseMgrDetailsCargo> caseMgrIndvList = null;
			log("business", 7,
					"WcMonitorReviewBO : sampleIndividuals : Classifying individuals");
			// Each active individual goes into the reviewed map or the new map under its case
			// manager, keeping query order within each list; caseManagerSet collects every manager
			// seen.
			for (Object indvViewObj : activeIndvColl) {
				indvViewCargo = (VWcIndvCaseMgrDetailsCargo) indvViewObj;
				indvId = indvViewCargo.getIndvId();
				caseManagerId = indvViewCargo.getCaseMgrId();
				caseManagerSet.add(caseManagerId);
				// contains scans the whole list for each individual.
				if (lastReviewIndvList.contains(indvId)) {
					caseMgrIndvList = caseMgrIndvReviewedMap.get(caseManagerId);

					if (caseMgrIndvList == null)
						caseMgrIndvList = new ArrayList<VWcIndvCaseMgrDetailsCargo>();

					caseMgrIndvList.add(indvViewCargo);
					caseMgrIndvReviewedMap.put(caseManagerId, caseMgrIndvList);
				} else {
					caseMgrIndvList = caseMgrIndvMap.get(caseManagerId);

					if (caseMgrIndvList == null)
						caseMgrIndvList = new ArrayList<VWcIndvCaseMgrDetailsCargo>();

					caseMgrIndvList.add(indvViewCargo);
					caseMgrIndvMap.put(caseManagerId, caseMgrIndvList);
				}
			}

			log("business", 7,
					"WcMonitorReviewBO : sampleIndividuals : Add first indv of each case manager");
			// Managers are visited in HashSet iteration order, not the order the query returned
			// them.
			for (long caseMgrNo : caseManagerSet) {
				caseMgrIndvList = caseMgrIndvMap.get(caseMgrNo);
				if (caseMgrIndvList == null) {
					log("business",
							7,
							"WcMonitorReviewBO : sampleIndividuals :No new individuals for case manager - "
									+ caseMgrNo);
					// Each manager in the set has at least one individual in one of the two maps,
					// since both were filled in the same loop, so this list is non-null and get(0)
					// has an entry.
					caseMgrIndvList = caseMgrIndvReviewedMap.get(caseMgrNo);
				}

				// The manager's first individual in query order is taken: a new one if the manager
				// has any, otherwise a reviewed one.
				indvViewCargo = caseMgrIndvList.get(0);
				sample.add(indvViewCargo);
				sampleIndvList.add(indvViewCargo.getIndvId());
			}

			// Can be zero or negative when managers outnumber the required size; with 3 required
			// and 5 managers this is -2, so the sample keeps all 5 and nothing more is added.
			int additionIndvsReqd = sampleSizeReqd - sampleIndvList.size();

			log("business", 7,
					"WcMonitorReviewBO : sampleIndividuals :sample size after adding one indv of each case manager - "
							+ sampleIndvList.size());

			// Example: 40 active gives 4 required; manager A has new a1, a2, a3 and manager B only
			// reviewed b1. The first pass takes a1 and b1, leaving 2. The new-map pass skips a1 at
			// position 0, takes a2 at position 1 and a3 at position 2, reaching 0.
			if (additionIndvsReqd > 0) {
				log("business", 7,
						"WcMonitorReviewBO : sampleIndividuals : Adding more indvs from new Indv list");
				// New individuals are drawn first; each manager's position-0 entry is already in
				// the sample from the first pass and is skipped.
				addIndvToSample(sample, sampleIndvList, caseManagerSet,
						caseMgrIndvMap, sampleSizeReqd, additionIndvsReqd);
				// Recomputed after the first pass; if new individuals filled the gap this is 0 and
				// the second call adds nothing.
				additionIndvsReqd = sampleSizeReqd - sampleIndvList.size();
				log("business", 7,
						"WcMonitorReviewBO : sampleIndividuals : Adding more indvs from Reviewed Indv list");
				// Reviewed individuals fill any remaining gap; a reviewed individual already taken
				// in the first-per-manager pass is skipped by the contains check.
				addIndvToSample(sample, sampleIndvList, caseManagerSet,
						caseMgrIndvReviewedMap, sampleSizeReqd,
						additionIndvsReqd);
			}

			log("business", 7,
					"WcMonitorReviewBO : sampleIndividuals : Creating cargos");

		}
		log("business", 7,
				"WcMonitorReviewBO : sampleIndividuals : end of method");
		return sample;
	}

	/**
	 * Adds the individual at the next position of each case manager's list,
	 * round by round, until enough are added or no list has more entries.
	 */
	private void addIndvToSample(VWcIndvCaseMgrDetailsCollection sample,
			List<Long> sampleIndvList, Set<Long> caseManagerSet,
			Map<Long, List<VWcIndvCaseMgrDetailsCargo>> caseMgrIndvMap,
			int sampleSizeReqd, int additionIndvsReqd) {
		long caseMgrNo;
		List<VWcIndvCaseMgrDetailsCargo> caseMgrIndvList;
		VWcIndvCaseMgrDetailsCargo indvViewCargo;
		// Rounds start at position 0, and individuals already in the sample are skipped.
		int index = 0;
		boolean added = true;
		// Example: lists of sizes 3, 1 and 2 with 3 still needed. Round 1 finds position 0 already
		// sampled, round 2 takes position 1 from the first and third lists, and round 3 takes
		// position 2 from the first list, which brings the count to 0. A round where no list has an
		// entry at that position ends the loop, so a short supply leaves the sample below the
		// required size.
		while (additionIndvsReqd > 0 && added == true) {
			// added becomes true whenever some list still has an entry at this position, even if
			// that entry is already sampled, so rounds continue past already-sampled entries.
			added = false;
			// Managers are visited in caseManagerSet order; a manager with no list in this map is
			// passed over.
			for (Long l : caseManagerSet) {
				caseMgrNo = l.longValue();
				caseMgrIndvList = caseMgrIndvMap.get(caseMgrNo);

				if (caseMgrIndvList != null) {
					if (caseMgrIndvList.size() > index) {
						indvViewCargo = caseMgrIndvList.get(index);
						added = true;
						if (!sampleIndvList.contains(indvViewCargo.getIndvId())) {
							sample.add(indvViewCargo);
							sampleIndvList.add(indvViewCargo.getIndvId());
							additionIndvsReqd--;
						}
					}
				}
				// Stops partway through a round once the count reaches zero, so later managers in
				// that round get nothing; the while condition then ends the loop.
				if (additionIndvsReqd == 0)
					break;
			}
			index++;
		}
	}

	/**
	 * Get the list of sampled individuals.
	 * 
	 * @param reviewDate
	 * @param indvIds
	 *            - sampled individuals id
	 * @return array of VWcIndvCaseMgrDetailsCargo
	 * @throws GenericRunTimeException
	 */
	public VWcIndvCaseMgrDetailsCargo[] getIndividuals(
			java.sql.Timestamp reviewDate, Set<Long> indvIds)
			throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : getIndividuals : Start of method");
		VWcIndvCaseMgrDetailsCargo[] cargoArr = null;
		try {
			VWcIndvCaseMgrDetailsCollection checklistColl = new VWcIndvCaseMgrDetailsCollection();
			// The set's toString gives a bracketed, comma-separated list, so {101, 202} becomes
			// "101, 202", and it is passed as one string parameter to the findByIndvIds query
			// together with the review date.
			String indvIdsStr = indvIds.toString().replace("[", "")
					.replace("]", "");

			Object[] params = { indvIdsStr, reviewDate };
			// The select result is returned as is, without a null check.
			cargoArr = (VWcIndvCaseMgrDetailsCargo[]) checklistColl.select(
					"findByIndvIds", params);
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WcMonitorReviewBO : getIndividuals : end of method");
		return cargoArr;
	}

	/**
	 * Gets the enrolled individuals of a program number.
	 * 
	 * @param progNumber
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VWcIndvCaseMgrDetailsCollection getIndividuals(long progNumber)
			throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : getIndividual : Start of method");

		// Always returned non-null; its results are only set when the query returns rows, so an
		// empty collection means no enrolled individuals, which sampleIndividuals checks through
		// size().
		VWcIndvCaseMgrDetailsCollection indvViewColl = new VWcIndvCaseMgrDetailsCollection();
		try {

			Object[] param = { progNumber };

			VWcIndvCaseMgrDetailsCargo[] indvViewArr = (VWcIndvCaseMgrDetailsCargo[]) indvViewColl
					.select("findEnrolledIndvByProgNum", param);
			if (indvViewArr != null && indvViewArr.length > 0) {
				// The array from select is loaded back into the same collection that ran the
				// query, so the returned collection holds these rows.
				indvViewColl.setResults(indvViewArr);
			} else {
				log("business", 7,
						"WcMonitorReviewBO : getIndividual : No record Found .");
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcMonitorReviewBO : getIndividual : Application Exception Caught : "
							+ exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcMonitorReviewBO : getIndividual : Framework Exception Caught : "
							+ exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WCMonitorReviewSessionEJBBean : getIndividual : end of method");
		return indvViewColl;
	}

	/**
	 * Deletes the check list record of an indv.
	 * 
	 * @param reviewCargo
	 * @param indvId
	 * @return boolean - true if record is deleted else false
	 * @throws GenericRunTimeException
	 */
	public boolean deleteChecklist(WcMonitorReviewCargo reviewCargo, long indvId)
			throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : deleteChecklist : Start of method");
		boolean deleted = false;
		WcMonitorReviewChecklstCollection checklistColl = new WcMonitorReviewChecklstCollection();
		WcMonitorReviewChecklstCargo cargoToDelete;
		try {
			// The row is found by the review's monitor sequence number together with the
			// individual ID.
			Object[] param = { reviewCargo.getMonitorSeqNum(), indvId };

			WcMonitorReviewChecklstCargo[] checkListCargoArr = (WcMonitorReviewChecklstCargo[]) checklistColl
					.select("findByIndvIdSeqNum", param);
			if (checkListCargoArr != null && checkListCargoArr.length > 0) {
				cargoToDelete = checkListCargoArr[0];
				// The row is not removed: it is marked void with 'Y' and saved, and only the first
				// matching row is marked.
				cargoToDelete.setVoidSw('Y');
				// The collection is emptied before the cargo is added, so the update call receives
				// just this one cargo.
				checklistColl.clear();
				checklistColl.add(cargoToDelete);
				checklistColl.update(checklistColl);
				// true only when a row was found and marked; false when nothing matched.
				deleted = true;
			} else {
				log("business", 7,
						"WcMonitorReviewBO : deleteChecklist : No record Found to delete.");
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcMonitorReviewBO : deleteChecklist : Application Exception Caught : "
							+ exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcMonitorReviewBO : deleteChecklist : Framework Exception Caught : "
							+ exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WCMonitorReviewSessionEJBBean : deleteChecklist : end of method");

		return deleted;
	}

	/**
	 * Retrieves the Individuals sampled in last review
	 * 
	 * @param progNumber
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<Long> getLastReviewIndividuals(long progNumber)
			throws GenericRunTimeException {
		log("business", 7,
				"WcMonitorReviewBO : getLastReviewIndividuals : Start of method");
		// Returned empty rather than null when nothing is found.
		List<Long> indvList = new ArrayList<Long>();
		WcMonitorReviewChecklstCollection checklistColl = new WcMonitorReviewChecklstCollection();

		try {
			Object[] param = { progNumber };

			WcMonitorReviewChecklstCargo[] checkListCargoArr = (WcMonitorReviewChecklstCargo[]) checklistColl
					.select("findReviewIndvs", param);
			if (checkListCargoArr != null && checkListCargoArr.length > 0) {
				for (WcMonitorReviewChecklstCargo checklistCargo : checkListCargoArr) {
					// IDs are added in query order and duplicates are kept.
					indvList.add(checklistCargo.getIndvId());
				}
			} else {
				log("business", 7,
						"WcMonitorReviewBO : getLastReviewIndividuals : No record Found .");
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcMonitorReviewBO : getLastReviewIndividuals : Application Exception Caught : "
							+ exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcMonitorReviewBO : getLastReviewIndividuals : Framework Exception Caught : "
							+ exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 7,
				"WCMonitorReviewSessionEJBBean : getLastReviewIndividuals : end of method");
		return indvList;
	}

	/**
	 * Finds monitor reviews by review date and program number.
	 * 
	 * @param reviewDate
	 * @param programNumber
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public WcMonitorReviewCollection findMonitorReview(
			java.sql.Timestamp reviewDate, Long programNumber)
			throws ApplicationException, FrameworkException, Exception {
		// Unlike the lookups above, checked exceptions here propagate to the caller without being
		// wrapped, and a null result gives an empty collection.
		WcMonitorReviewCollection wcMonitorReviewColl = new WcMonitorReviewCollection();
		WcMonitorReviewCargo wcMonitorReviewCargo = new WcMonitorReviewCargo();
		WcMonitorReviewCargo[] wcMonitorReviewCargoArray = null;

		wcMonitorReviewCargo.setReviewDt(reviewDate);
		wcMonitorReviewCargo.setProgNumber(programNumber);

		// The query takes a single cargo carrying the review date and program number instead of
		// separate values.
		Object[] params = { wcMonitorReviewCargo };
		wcMonitorReviewCargoArray = (WcMonitorReviewCargo[]) wcMonitorReviewColl
				.select("findMonitorReviewByDateAndProgram", params);

		if (wcMonitorReviewCargoArray != null) {
			wcMonitorReviewColl.setResults(wcMonitorReviewCargoArray);
		}
		return wcMonitorReviewColl;
	}

	/**
	 * Finds monitor reviews in a review date range for a list of programs.
	 * 
	 * @param startReviewDate
	 * @param endReviewDate
	 * @param progListAsStr
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public WcMonitorReviewCollection findMonitorReviewOnLoad(
			java.sql.Timestamp startReviewDate,
			java.sql.Timestamp endReviewDate, String progListAsStr)
			throws ApplicationException, FrameworkException, Exception {

		WcMonitorReviewCollection wcMonitorReviewColl = new WcMonitorReviewCollection();
		WcMonitorReviewCargo[] wcMonitorReviewCargoArray = null;

		// The program list goes to the query as one string, alongside the two bounding dates.
		Object[] params = { startReviewDate, endReviewDate, progListAsStr };
		wcMonitorReviewCargoArray = (WcMonitorReviewCargo[]) wcMonitorReviewColl
				.select("searchMonitorReview", params);

		if (wcMonitorReviewCargoArray != null) {
			wcMonitorReviewColl.setResults(wcMonitorReviewCargoArray);
		}
		return wcMonitorReviewColl;
	}

	/**
	 * Finds the monitor review checklists of an individual in a review.
	 * 
	 * @param monitorSeqNum
	 * @param indvId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public WcMonitorReviewChecklstCollection findMonitorReviewChecklist(
			long monitorSeqNum, long indvId) throws ApplicationException,
			FrameworkException, Exception {

		// As in findMonitorReview, the query takes a single cargo, here carrying the monitor
		// sequence number and individual ID, and checked exceptions are not wrapped.
		WcMonitorReviewChecklstCargo wcMonitorRevCheckListCargo = new WcMonitorReviewChecklstCargo();
		WcMonitorReviewChecklstCollection wcMonitorReviewChecklistColl = new WcMonitorReviewChecklstCollection();
		WcMonitorReviewChecklstCargo[] wcMonitorReviewChecklistCargoArray = null;

		wcMonitorRevCheckListCargo.setMonitorSeqNum(monitorSeqNum);
		wcMonitorRevCheckListCargo.setIndvId(indvId);

		Object[] params = { wcMonitorRevCheckListCargo };
		wcMonitorReviewChecklistCargoArray = (WcMonitorReviewChecklstCargo[]) wcMonitorReviewChecklistColl
				.select("findMonitorReviewChecklistByIndvId", params);

		if (wcMonitorReviewChecklistCargoArray != null) {
			wcMonitorReviewChecklistColl
					.setResults(wcMonitorReviewChecklistCargoArray);
		}
		return wcMonitorReviewChecklistColl;
	}
}
