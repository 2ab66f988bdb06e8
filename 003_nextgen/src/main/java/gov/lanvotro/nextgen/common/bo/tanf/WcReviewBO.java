package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.WcHelperBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcReviewCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSampledIndvCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSuppRevwIndvChklstCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvCaseMgrDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcReviewCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSampledIndvCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSuppRevwIndvChklstCollection;
import gov.lanvotro.nextgen.common.util.WcSupRvwComparator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The business object for WcReview Monitoring
 */
public class WcReviewBO extends AbstractBO {

	/**
	 * Percent of active individuals to sample, applied with integer division in sampleIndividuals.
	 */
	private static final int PERCENTAGE_TO_SAMPLE = 10;
	public static final String STATUS_IN_PROG = "IP";
	public static final String STATUS_COMPLETE = "CM";
	public static final String KEY_SAMPLED_INDV_COLLECTION = "sampledIndvCollection";
	public static final String KEY_REVIEW_CARGO = "reviewCargo";

	/**
	 * The method creates Supervisor Review and captures selected Individuals for
	 * review.
	 * 
	 * @throws GenericRunTimeException,GenericValidationException
	 * @param WcReviewCargo         ,User,WcSampledIndvCustomCollection
	 * @return WcReviewCargo
	 */
	public WcReviewCargo createReview(WcReviewCargo supReviewCargo, User reviewer, WcSampledIndvCustomCollection indvColl)
			throws GenericRunTimeException, GenericValidationException {

		log("business", 7, "WcReviewBO : createReview : Start of method");

		// The caller's cargo is filled in and returned, not a copy.
		WcReviewCargo reviewCargo = supReviewCargo;

		// populate the details for Supervisor Review
		reviewCargo.setWorcSupervisorId(reviewer.getEmpId());
		// New reviews start in progress; setReviewStatus later sets complete or in progress.
		reviewCargo.setReviewStatusCd(STATUS_IN_PROG);
		reviewCargo.setCreateUserId(reviewer.getUserId());
		// The program number comes from the office the reviewer is logged in to.
		reviewCargo.setProgramNum(reviewer.getLoggedInOffice());
		reviewCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());

		WcReviewCollection reviewColl = new WcReviewCollection();
		reviewColl.add(reviewCargo);
		log("business", 7, "WcReviewBO : createReview : Saving review cargo");
		reviewColl.update(reviewColl);

		// add checklist cargos for the selected individual
		addIndividuals(reviewCargo, indvColl, reviewer);

		log("business", 7, "WcReviewBO : createReview : End of method");
		return reviewCargo;
	}

	/**
	 * The method creates individual checklist cargos for individuals selected for
	 * the Supervisor Review.
	 * 
	 * @throws GenericRunTimeException,GenericValidationException
	 * @param WcReviewCargo         ,User,WcSampledIndvCustomCollection
	 */
	public void addIndividuals(WcReviewCargo reviewCargo, WcSampledIndvCustomCollection indvColl, User reviewer)
			throws GenericRunTimeException, GenericValidationException {
		log("business", 7, "WcReviewBO : addIndividuals : Start of method");

		if (indvColl != null && !indvColl.isEmpty()) {
			log("business", 7, "WcReviewBO : addIndividuals : Creating checklist cargos7");
			WcSuppRevwIndvChklstCollection checkListColl = new WcSuppRevwIndvChklstCollection();

			long monitorSeqNum = reviewCargo.getReviewSeqNum();
			long indvId = 0;
			long worcRefSeqNum = 0;
			for (Object indvObj : indvColl) {
				indvId = ((WcSampledIndvCustomCargo) indvObj).getIndvId();
				worcRefSeqNum = ((WcSampledIndvCustomCargo) indvObj).getWorcReferralSeqNum();

				// Rows with individual ID 0 are skipped. If every row is skipped, nothing is
				// saved.
				if (indvId != 0) {
					WcSuppRevwIndvChklstCargo checkListCargo = new WcSuppRevwIndvChklstCargo();

					checkListCargo.setReviewSeqNum(monitorSeqNum);
					checkListCargo.setIndvId(indvId);
					// Each new checklist starts with details not collected.
					checkListCargo.setDetailsCollectedSw('N');
					checkListCargo.setCreateUserId(reviewer.getUserId());
					checkListCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
					checkListCargo.setWorcReferralSeqNum(worcRefSeqNum);

					checkListColl.add(checkListCargo);
				}
			}
			if (!checkListColl.isEmpty()) {
				log("business", 7, "WcReviewBO : addIndividuals : Saving checklist cargos ");
				checkListColl.update(checkListColl);
			} else {
				log("business", 7, "WcReviewBO : addIndividuals : No checklist cargos to save");
			}
		}
		log("business", 7, "WcReviewBO : addIndividuals : End of method");
	}

	/**
	 * The method fetches the supervisor ID associated with selected program number.
	 * 
	 * @throws GenericRunTimeException
	 * @param long
	 * @return long
	 */
	public long getSupervisor(long progNumber) throws GenericRunTimeException {
		log("business", 7, "WcReviewBO : getSupervisor : Start of method");
		long supervisorId = 0;
		try {
			MoUnitsCollection coll = new MoUnitsCollection();
			Object params[] = new Object[1];
			params[0] = progNumber;
			MoUnitsCargo[] cargoArr = (MoUnitsCargo[]) coll.select("findByOfficeUnits", params);
			if (cargoArr != null && cargoArr.length > 0) {
				// Only the first unit row is used. Returns 0 when none is found.
				supervisorId = cargoArr[0].getSupEmpId();
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		log("business", 7, "WcReviewBO : getSupervisor : End of method");
		return supervisorId;
	}

	/**
	 * The method saves data in WcReviewCargo.
	 * 
	 * @throws GenericValidationException,GenericRunTimeException
	 * @param WcReviewCargo         ,String
	 * @return WcReviewCargo
	 */
	public WcReviewCargo saveReview(WcReviewCargo reviewCargoToSave, String userId)
			throws GenericValidationException, GenericRunTimeException {
		log("business", 7, "WcReviewBO : saveReview : Start of method");
		WcReviewCargo reviewCargo = reviewCargoToSave;
		WcReviewCollection reviewColl = new WcReviewCollection();
		reviewCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
		reviewCargo.setUpdateUserId(userId);
		reviewColl.add(reviewCargo);
		reviewColl.update(reviewColl);
		log("business", 7, "WcReviewBO : saveReview : end of method");
		return reviewCargo;
	}

	/**
	 * The method retrieves WcReviewCargo for the given review sequence number.
	 * 
	 * @throws GenericRunTimeException
	 * @param long
	 * @return WcReviewCargo
	 */
	public WcReviewCargo getReview(long reviewSeqNum) throws GenericRunTimeException {
		log("business", 7, "WcSupervisorReviewBO : getReview : Start of method");
		WcReviewCargo reviewCargo = null;

		try {
			WcReviewCollection reviewColl = new WcReviewCollection();
			Object params[] = new Object[1];
			params[0] = reviewSeqNum;
			WcReviewCargo[] cargoArr = (WcReviewCargo[]) reviewColl.select("findBySeqNum", params);

			if (cargoArr != null && cargoArr.length > 0) {
				// Stays null when no review has this sequence number.
				reviewCargo = cargoArr[0];
			}
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
		log("business", 7, "WcReviewBO : getReview : end of method");
		return reviewCargo;
	}

	/**
	 * The method retrieves individual checklist cargos for the given review sequence number.
	 * 
	 * @throws GenericRunTimeException
	 * @param long
	 * @return WcSuppRevwIndvChklstCargo[]
	 */
	public WcSuppRevwIndvChklstCargo[] getReviewChecklists(long reviewSeqNum) throws GenericRunTimeException {
		log("business", 7, "WcReviewBO : getReviewChecklists : Start of method");
		try {
			WcSuppRevwIndvChklstCollection checklistColl = new WcSuppRevwIndvChklstCollection();
			Object params[] = new Object[1];
			params[0] = reviewSeqNum;
			WcSuppRevwIndvChklstCargo[] cargoArr = (WcSuppRevwIndvChklstCargo[]) checklistColl.select("findByReviewSeqNum",
					params);
			log("business", 7, "WcReviewBO : getReviewChecklists : end of method");
			// Whatever select returns, possibly null, is passed to the caller unchanged.
			return cargoArr;
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * The method fetches a sample of active individuals associated with the case
	 * manager(s).
	 * 
	 * @throws GenericRunTimeException,GenericValidationException
	 * @param Timestamp,User,long
	 * @return VWcIndvCaseMgrDetailsCollection
	 */
	public VWcIndvCaseMgrDetailsCollection sampleIndividuals(Timestamp reviewDt, User reviewer, long progNumber)
			throws GenericRunTimeException, GenericValidationException {
		log("business", 7, "WcReviewBO : sampleIndividuals : Start of method");
		VWcIndvCaseMgrDetailsCollection sample = new VWcIndvCaseMgrDetailsCollection();
		VWcIndvCaseMgrDetailsCollection activeIndvColl = null;
		List<Long> lastReviewIndvList = null;
		final Set<Long> caseManagerSet = new HashSet<>();
		final Map<Long, List<VWcIndvCaseMgrDetailsCargo>> caseMgrIndvMap = new HashMap<>();
		final Map<Long, List<VWcIndvCaseMgrDetailsCargo>> caseMgrIndvReviewedMap = new HashMap<>();
		int sampleSizeReqd = 0;
		List<Long> sampleIndvList = new ArrayList<>();

		log("business", 7, "WcReviewBO : sampleIndividuals : getting active Individuals");
		activeIndvColl = getIndividuals(reviewer);
		log("business", 7, "WcReviewBO : sampleIndividuals : get Last reviewed Individuals");
		lastReviewIndvList = getLastReviewIndividuals(progNumber);

		if (!activeIndvColl.isEmpty()) {
			// Integer division truncates here: 25 active individuals give 25 * 10 / 100 = 2, and
			// fewer than 10 give 0. The sample can still end up larger than this, because every
			// case manager gets one individual below regardless.
			sampleSizeReqd = activeIndvColl.size() * PERCENTAGE_TO_SAMPLE / 100;
			log("business", 7,
					"WcReviewBO : sampleIndividuals : Sample size required - " + sampleSizeReqd);
			VWcIndvCaseMgrDetailsCargo indvViewCargo = null;
			long indvId = 0;
			long caseManagerId = 0;
			List<VWcIndvCaseMgrDetailsCargo> caseMgrIndvList = null;

			// Classifying individuals
			log("business", 7, "WcReviewBO : sampleIndividuals : Classifying individuals");
			for (Object indvViewObj : activeIndvColl) {
				indvViewCargo = (VWcIndvCaseMgrDetailsCargo) indvViewObj;
				indvId = indvViewCargo.getIndvId();
				caseManagerId = indvViewCargo.getCaseMgrId();
				caseManagerSet.add(caseManagerId);

				// if last reviewed individual
				if (lastReviewIndvList.contains(indvId)) {
					caseMgrIndvList = caseMgrIndvReviewedMap.get(caseManagerId);
					if (caseMgrIndvList == null) {
						caseMgrIndvList = new ArrayList<>();
					}
					caseMgrIndvList.add(indvViewCargo);
					caseMgrIndvReviewedMap.put(caseManagerId, caseMgrIndvList);
				} else { // new individual
					caseMgrIndvList = caseMgrIndvMap.get(caseManagerId);
					if (caseMgrIndvList == null) {
						caseMgrIndvList = new ArrayList<>();
					}
					caseMgrIndvList.add(indvViewCargo);
					caseMgrIndvMap.put(caseManagerId, caseMgrIndvList);
				}
			}

			// Add first indv of each case manager
			log("business", 7,
					"WcReviewBO : sampleIndividuals : Add first indv of each case manager");
			// One individual per case manager comes first, preferring someone not in the
			// last-reviewed list. Every manager in caseManagerSet was put into at least one of the
			// two maps above, so the fallback list is never null and get(0) always has an element.
			for (final long caseMgrNo : caseManagerSet) {
				caseMgrIndvList = caseMgrIndvMap.get(caseMgrNo);
				if (caseMgrIndvList == null) { // no new indvs
					log("business", 7,
							"WcReviewBO : sampleIndividuals :No new individuals for case manager - " + caseMgrNo);
					caseMgrIndvList = caseMgrIndvReviewedMap.get(caseMgrNo);
				}
				indvViewCargo = caseMgrIndvList.get(0);
				sample.add(indvViewCargo);
				sampleIndvList.add(indvViewCargo.getIndvId());
			}
			// Negative when one individual per case manager already exceeds the required size; no
			// more individuals are added in that case.
			int additionIndvsReqd = sampleSizeReqd - sampleIndvList.size();
			log("business", 7,
					"WcReviewBO : sampleIndividuals :sample size after adding one indv of each case manager - "
							+ sampleIndvList.size());

			if (additionIndvsReqd > 0) {
				// Adding more indvs from new indv list
				log("business", 7,
						"WcReviewBO : sampleIndividuals : Adding more indvs from new Indv list");
				addIndvToSample(sample, sampleIndvList, caseManagerSet, caseMgrIndvMap, sampleSizeReqd, additionIndvsReqd);
				// Recomputed from what the new-individual pass actually added. If it is 0 or less,
				// the reviewed-individual pass below adds nothing.
				additionIndvsReqd = sampleSizeReqd - sampleIndvList.size();

				// Adding more indvs from reviewed indv list
				log("business", 7,
						"WcReviewBO : sampleIndividuals : Adding more indvs from Reviewed Indv list");
				// Reviewed individuals are only used to top up the sample after the new
				// individuals run short.
				addIndvToSample(sample, sampleIndvList, caseManagerSet, caseMgrIndvReviewedMap, sampleSizeReqd,
						additionIndvsReqd);
			}
			log("business", 7, "WcReviewBO : sampleIndividuals : Creating cargos");
		}
		log("business", 7, "WcReviewBO : sampleIndividuals : end of method");
		return sample;
	}

	/**
	 * The method adds more individuals to sample to maintain the required sample percentage.
	 * 
	 * @param sample
	 * @param sampleIndvList
	 * @param caseManagerSet
	 * @param caseMgrIndvMap
	 * @param sampleSizeReqd
	 * @param additionIndvsReqd
	 */
	private void addIndvToSample(VWcIndvCaseMgrDetailsCollection sample, List<Long> sampleIndvList,
			final Set<Long> caseManagerSet, final Map<Long, List<VWcIndvCaseMgrDetailsCargo>> caseMgrIndvMap,
			int sampleSizeReqd, final int additionIndvsReqd) {
		// Starts at position 0 and skips individuals already in the sample. Each round takes
		// the next position from every case manager in turn.
		int index = 0;
		VWcIndvCaseMgrDetailsCargo indvViewCargo;
		List<VWcIndvCaseMgrDetailsCargo> caseMgrIndvList;
		int counter = additionIndvsReqd;

		boolean added = true;
		// Stops once counter reaches 0, or once a full round over the case managers adds nobody
		// because every list is shorter than index.
		while (counter > 0 && added) {
			added = false;
			// HashSet iteration order is unspecified, so when counter runs out mid-round, which
			// case managers contributed extra individuals is not fixed.
			for (final long caseMgrNo : caseManagerSet) {
				caseMgrIndvList = caseMgrIndvMap.get(caseMgrNo);
				if (caseMgrIndvList != null && caseMgrIndvList.size() > index) {
					indvViewCargo = caseMgrIndvList.get(index);
					added = true;
					if (!sampleIndvList.contains(indvViewCargo.getIndvId())) {
						sample.add(indvViewCargo);
						sampleIndvList.add(indvViewCargo.getIndvId());
						counter--;
					}
				}
				if (counter == 0) {
					break;
				}
			}
			index++;
		}
	}

	/**
	 * The method retrieves the Individuals with the given ids for a particular date.
	 * 
	 * @throws GenericRunTimeException
	 * @param Timestamp,Set
	 * @return VWcIndvCaseMgrDetailsCargo[]
	 */
	public VWcIndvCaseMgrDetailsCargo[] getIndividuals(Timestamp reviewDate, Set<Long> indvIds)
			throws GenericRunTimeException {
		log("business", 7, "WcReviewBO : getIndividuals : Start of method");

		try {
			VWcIndvCaseMgrDetailsCollection checklistColl = new VWcIndvCaseMgrDetailsCollection();
			// Set.toString gives "[101, 205, 330]"; stripping the brackets leaves "101, 205, 330"
			// as the query parameter.
			String indvIdsStr = indvIds.toString().replace("[", "").replace("]", "");
			Object params[] = new Object[2];
			params[0] = indvIdsStr;
			params[1] = reviewDate;
			VWcIndvCaseMgrDetailsCargo[] cargoArr = (VWcIndvCaseMgrDetailsCargo[]) checklistColl
					.select("findByIndvIdsForSupReview", params);
			log("business", 7, "WcReviewBO : getIndividuals : end of method");
			return cargoArr;
		} catch (ApplicationException exception) {
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * The method fetches active individuals associated with the case manager(s).
	 * 
	 * @throws GenericRunTimeException
	 * @param User
	 * @return VWcIndvCaseMgrDetailsCollection
	 */
	public VWcIndvCaseMgrDetailsCollection getIndividuals(User reviewer) throws GenericRunTimeException {
		log("business", 7, "WcReviewBO : getIndividual : Start of method");
		VWcIndvCaseMgrDetailsCollection indvViewColl = new VWcIndvCaseMgrDetailsCollection();

		try {
			Object[] param = new Object[2];
			param[0] = reviewer.getEmpId();
			param[1] = reviewer.getPrimaryOffice();
			VWcIndvCaseMgrDetailsCargo[] indvViewArr = (VWcIndvCaseMgrDetailsCargo[]) indvViewColl
					.select("findEnrolledIndvBySupervisorLocation", param);

			if (indvViewArr != null && indvViewArr.length > 0) {
				// The collection is returned empty, never null, when nothing is found;
				// sampleIndividuals calls isEmpty on it directly.
				indvViewColl.setResults(indvViewArr);
			} else {
				log("business", 7, "WcReviewBO : getIndividual : No record Found .");
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcReviewBO : getIndividual : Application Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcReviewBO : getIndividual : Framework Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 7, "WCReviewSessionEJBBean : getIndividual : end of method");
		return indvViewColl;
	}

	/**
	 * The method fetches all the individuals reviewed for the given program number.
	 * 
	 * @throws GenericRunTimeException
	 * @param long
	 * @return List
	 */
	public List<Long> getLastReviewIndividuals(long progNumber) throws GenericRunTimeException {
		log("business", 7, "WcReviewBO : getLastReviewIndividuals : Start of method");
		List<Long> indvList = new ArrayList<>();
		WcSuppRevwIndvChklstCollection checklistColl = new WcSuppRevwIndvChklstCollection();
		try {
			Object[] param = new Object[1];
			param[0] = progNumber;
			WcSuppRevwIndvChklstCargo[] checkListCargoArr = (WcSuppRevwIndvChklstCargo[]) checklistColl
					.select("findReviewIndvs", param);
			if (checkListCargoArr != null && checkListCargoArr.length > 0) {
				for (WcSuppRevwIndvChklstCargo checklistCargo : checkListCargoArr) {
					// One entry per checklist row, so an individual reviewed more than once
					// appears more than once. contains() treats them the same.
					indvList.add(checklistCargo.getIndvId());
				}
			} else {
				log("business", 7, "WcReviewBO : getLastReviewIndividuals : No record Found .");
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcReviewBO : getLastReviewIndividuals : Application Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcReviewBO : getLastReviewIndividuals : Framework Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 7, "WCReviewSessionEJBBean : getLastReviewIndividuals : end of method");
		return indvList;
	}

	/**
	 * The method fetches the WcReviewCargo array for the given review date
	 * 
	 * @throws ApplicationException,FrameworkException
	 * @param reviewDate
	 * @param program number
	 * @return WcReviewCollection
	 */
	public WcReviewCollection findMonitorReview(Timestamp reviewDate, Long programNumber)
			throws ApplicationException, FrameworkException {
		WcReviewCollection wcReviewColl = new WcReviewCollection();
		WcReviewCargo wcReviewCargo = new WcReviewCargo();
		WcReviewCargo[] wcReviewCargoArray = null;
		wcReviewCargo.setReviewDt(reviewDate);
		wcReviewCargo.setProgramNum(programNumber);
		Object params[] = new Object[1];
		// The query takes its date and program from a cargo object rather than from separate
		// parameters.
		params[0] = wcReviewCargo;
		wcReviewCargoArray = (WcReviewCargo[]) wcReviewColl.select("findMonitorReviewByDateAndProgram", params);
		// Returns an empty collection, not null, when the select returns null.
		if (wcReviewCargoArray != null) {
			wcReviewColl.setResults(wcReviewCargoArray);
		}
		return wcReviewColl;
	}

	/**
	 * The method fetches the WcReviewCargo array for the specified dates on Review
	 * page load
	 * 
	 * @throws ApplicationException,FrameworkException
	 * @return WcReviewCollection
	 */
	public WcReviewCollection findMonitorReviewOnLoad(Timestamp startReviewDate, Timestamp endReviewDate)
			throws ApplicationException, FrameworkException {
		WcReviewCollection wcReviewColl = new WcReviewCollection();
		WcReviewCargo[] wcReviewCargoArray = null;
		Object params[] = new Object[2];
		params[0] = startReviewDate;
		params[1] = endReviewDate;
		wcReviewCargoArray = (WcReviewCargo[]) wcReviewColl.select("findMonitorReviewForCurrentFiscalYear", params);
		// Returns an empty collection, not null, when the select returns null.
		if (wcReviewCargoArray != null) {
			wcReviewColl.setResults(wcReviewCargoArray);
		}
		return wcReviewColl;
	}

	/**
	 * The method fetches the caseNum for the given individual Id
	 * 
	 * @throws ApplicationException,FrameworkException
	 * @return long caseNum
	 */
	public long getCaseNum(long indvid) throws ApplicationException, FrameworkException {
		long casenum = 0;
		try {
			DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection dcindivCaseIndividualCollection = new DcCaseIndividualCollection();
			dcCaseIndividualCargo.setIndvId(indvid);
			dcindivCaseIndividualCollection.add(dcCaseIndividualCargo);
			DcCaseIndividualCargo[] dcCaseIndividualCargos = (DcCaseIndividualCargo[]) dcindivCaseIndividualCollection
					.select("findByIndvId");
			if (dcCaseIndividualCargos != null && dcCaseIndividualCargos.length > 0) {
				// Only the first case row is used. Returns 0 when the individual has no case.
				casenum = dcCaseIndividualCargos[0].getCaseNum();
			}
			return casenum;
		} catch (ApplicationException e) {
			log("business", 4,
					"WcReviewBO : getCaseNum : Application Exception Caught : " + e.getMessage());
			// Unlike the other lookups, exceptions here are logged and rethrown unwrapped.
			throw e;
		} catch (FrameworkException e) {
			log("business", 4,
					"WcReviewBO : getCaseNum : Framework Exception Caught : " + e.getMessage());
			throw e;
		}
	}

	/**
	 * The method creates individual checklist cargos for individuals selected for
	 * the Supervisor Review.
	 * 
	 * @throws GenericRunTimeException,GenericValidationException
	 * @param WcReviewCargo         ,User,VWcIndvCaseMgrDetailsCollection
	 */
	public void addIndividuals(WcReviewCargo reviewCargo, VWcIndvCaseMgrDetailsCollection indvColl, User reviewer)
			throws GenericRunTimeException, GenericValidationException {
		log("business", 7, "WcReviewBO : addIndividuals : Start of method");

		if (indvColl != null && !indvColl.isEmpty()) {
			log("business", 7, "WcReviewBO : addIndividuals : Creating checklist cargos");

			WcSuppRevwIndvChklstCollection checkListColl = new WcSuppRevwIndvChklstCollection();

			long reviewSeqNum = reviewCargo.getReviewSeqNum();
			long indvId = 0;

			long worcRefSeqNum = 0;
			for (Object indvObj : indvColl) {
				indvId = ((VWcIndvCaseMgrDetailsCargo) indvObj).getIndvId();
				worcRefSeqNum = ((WcSampledIndvCustomCargo) indvObj).getWorcReferralSeqNum();

				if (indvId != 0) {
					WcSuppRevwIndvChklstCargo checkListCargo = new WcSuppRevwIndvChklstCargo();

					checkListCargo.setReviewSeqNum(reviewSeqNum);
					checkListCargo.setIndvId(indvId);
					checkListCargo.setDetailsCollectedSw('N');
					checkListCargo.setCreateUserId(reviewer.getUserId());
					checkListCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
					checkListCargo.setWorcReferralSeqNum(worcRefSeqNum);

					checkListColl.add(checkListCargo);
				}
			}
			if (!checkListColl.isEmpty()) {
				log("business", 7, "WcReviewBO : addIndividuals : Saving checklist cargos ");
				checkListColl.update(checkListColl);
			} else {
				log("business", 7, "WcReviewBO : addIndividuals : No checklist cargos to save");
			}
		}
		log("business", 7, "WcReviewBO : addIndividuals : End of method");
	}

	/**
	 * The method marks the individual's checklist cargo of the review as void
	 * 
	 * @throws GenericRunTimeException
	 * @param WcReviewCargo         ,long
	 * @return true if a checklist cargo was voided
	 */
	public boolean deleteChecklist(WcReviewCargo reviewCargo, long indvId) throws GenericRunTimeException {
		log("business", 7, "WcReviewBO : deleteChecklist : Start of method");
		boolean deleted = false;
		WcSuppRevwIndvChklstCollection checklistColl = new WcSuppRevwIndvChklstCollection();

		try {
			Object[] param = new Object[2];
			param[0] = reviewCargo.getReviewSeqNum();
			param[1] = indvId;
			WcSuppRevwIndvChklstCargo[] checkListCargoArr = (WcSuppRevwIndvChklstCargo[]) checklistColl
					.select("findByIndvIdSeqNum", param);
			if (checkListCargoArr != null && checkListCargoArr.length > 0) {
				WcSuppRevwIndvChklstCargo cargoToDelete = checkListCargoArr[0];
				// The checklist row is flagged void with 'Y' rather than deleted. Only the first
				// match is voided.
				cargoToDelete.setVoidSw('Y');
				// Leaves only the voided cargo in the collection passed to update.
				checklistColl.clear();
				checklistColl.add(cargoToDelete);
				checklistColl.update(checklistColl);
				deleted = true;
			} else {
				log("business", 7, "WcReviewBO : deleteChecklist : No record Found to delete.");
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcReviewBO : deleteChecklist : Application Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcReviewBO : deleteChecklist : Framework Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 7, "WCReviewSessionEJBBean : deleteChecklist : end of method");
		return deleted;
	}

	/**
	 * The method sorts the WcSampledIndvCustomCollection using WcSupRvwComparator
	 * 
	 * @param coll
	 */
	public void sortWcSampledIndvCustomCollection(WcSampledIndvCustomCollection coll) {
		WcSampledIndvCustomCargo[] cargoArr = coll.getResults();
		// Sorts the array from getResults in place; setResults writes the new order back.
		Arrays.sort(cargoArr, new WcSupRvwComparator());
		coll.setResults(cargoArr);
	}

	/**
	 * The method is to add an individual to be reviewed to a temporary sample during the create review. If it doesn't
	 * already exist, it looks up the individual's information, builds a WcSampledIndvCustomCargo from it and
	 * adds it into searchedIndvCollection
	 *
	 * @param searchedIndvColl a collection of Individuals Supv has added to review
	 * @param indvId the individual ID to search for and add
	 * @param loggedInUnitNum the unit number of supervisor making the search
	 * @return a string containing required information for the individual searched
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public String addIndvToTempSample(final WcSampledIndvCustomCollection searchedIndvColl, final String indvId,
			final long loggedInUnitNum) throws NumberFormatException, Exception {
		log("business", 6, "WcReviewBO : addIndvToTempSample : Start of method");
		final String separator = "---";
		String indvInfo = null;
		try {
			if (null != searchedIndvColl && null != indvId) {
				// check if the indvId is already in the searchedIndvColl
				boolean indvExists = false;
				for (int i = 0; i < searchedIndvColl.size(); i++) {
					// The duplicate check compares trimmed text against each stored ID, so " 123"
					// matches 123 and is not added again. indvInfo then stays null.
					if (indvId.trim().equals(String.valueOf(searchedIndvColl.getResults(i).getIndvId()).trim())) {
						indvExists = true;
						log("business", 7,
								"WcReviewBO : addIndvToTempSample : IndvId " + indvId + " already exists in searched Indvs.");
						break;
					}
				}

				// if indvId is not in raw list then add it
				if (!indvExists) {
					WcHelperBO wcHelperBO = new WcHelperBO();

					String referredToCd = getReferredToCdForIndvSupervisor(indvId, loggedInUnitNum);
					indvInfo = wcHelperBO.getWCInitiateRecord(Long.valueOf(indvId), referredToCd);

					if (null != indvInfo && !indvInfo.isEmpty()) {
						// The initiate record is one string of fields joined by "---". Field 0 is
						// the person name, field 3 the case manager name and field 31 the WORC
						// referral sequence number. With fewer than 32 fields nothing is added,
						// but the record is still returned.
						final String[] indvInfoArr = indvInfo.split(separator);
						// its possible array doesnt have 32 items
						if (indvInfoArr.length >= 32) {
							log("business", 7,
									"WcReviewBO : addIndvToTempSample : Indv info found for indvId: " + indvId);
							final String personName = indvInfoArr[0];
							final String caseMgrName = indvInfoArr[3];
							final String worcRefSeqNum = indvInfoArr[31];

							WcSampledIndvCustomCargo tempIndvCargo = new WcSampledIndvCustomCargo();
							tempIndvCargo.setIndvId(Long.parseLong(indvId));
							tempIndvCargo.setIndvName(personName);
							tempIndvCargo.setCaseManagerName(caseMgrName);
							// Long.parseLong throws NumberFormatException when field 31 is not a
							// whole number. It is not caught here and reaches the caller.
							tempIndvCargo.setWorcReferralSeqNum(Long.parseLong(worcRefSeqNum));
							searchedIndvColl.add(tempIndvCargo);
						}
					}
				}
			}
		} catch (ApplicationException exception) {
			log("business", 4,
					"WcReviewBO : addIndvToTempSample : Application Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"WcReviewBO : addIndvToTempSample : Framework Exception Caught : " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		log("business", 6, "WcReviewBO : addIndvToTempSample : end of method");
		// Returns null when either argument is null or the individual is already in the
		// collection.
		return indvInfo;
	}

	/**
	 * The method deletes individual(s) from the temporary sample collection.
	 *
	 * @param searchedIndvColl a collection of Individuals Supv has added to review
	 * @param indvIdList a list of individual IDs to remove
	 */
	public void deleteIndvFromTempSample(final WcSampledIndvCustomCollection searchedIndvColl, final String[] indvIdList) {
		log("business", 6, "WcReviewBO : deleteIndvFromTempSample : Start of method");
		for (final String indvId : indvIdList) {
			for (int i = 0; i < searchedIndvColl.size(); i++) {
				// Only the first match is removed. The break is also needed because remove(i)
				// shifts the later rows down.
				if (indvId.trim().equals(String.valueOf(searchedIndvColl.getResults(i).getIndvId()).trim())) {
					log("business", 7,
							"WcReviewBO : deleteIndvFromTempSample : Removing from searched collection the indvId: "
									+ indvId);
					searchedIndvColl.remove(i);
					break;
				}
			}
		}
		log("business", 6, "WcReviewBO : deleteIndvFromTempSample : end of method");
	}

	/**
	 * The method decides review status and save it in the cargo
	 *
	 * @param session a map containing session info
	 * @param userId name of the user performing this action
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */
	public void setReviewStatus(Map session, String userId) throws GenericValidationException, GenericRunTimeException {
		log("business", 6, "WcReviewBO : setReviewStatus : Start of method");
		boolean isComplete = false;

		WcSampledIndvCustomCollection sampleColl = (WcSampledIndvCustomCollection) session.get(KEY_SAMPLED_INDV_COLLECTION);

		// if empty, status is IP
		if (null != sampleColl && !sampleColl.isEmpty()) {
			isComplete = true;
			// check each individual
			for (Object sampleObj : sampleColl) {
				WcSampledIndvCustomCargo sampleCargo = (WcSampledIndvCustomCargo) sampleObj;
				// The isComplete test only avoids rewriting the flag; the loop still visits every
				// individual.
				if (isComplete && !sampleCargo.isDetailsCollected()) {
					isComplete = false; // at least one individual does not have details collected
				}
			}
		}

		// The review cargo must be in the session under KEY_REVIEW_CARGO. The status is saved
		// whether or not it changed.
		WcReviewCargo reviewCargo = (WcReviewCargo) session.get(KEY_REVIEW_CARGO);
		reviewCargo.setReviewStatusCd(isComplete ? STATUS_COMPLETE : STATUS_IN_PROG);
		saveReview(reviewCargo, userId);

		log("business", 6, "WcReviewBO : setReviewStatus : end of method");
	}

	/**
	 * The method is to update the inputted searched Individual Collection for deleted rows from DYNATABLE and put
	 * the new stored searched indv collection in sessionScope map.
	 *
	 * @param aMap map from previous processing in action class
	 * @return the updated searched individual collection
	 * @throws Exception
	 */
	public WcSampledIndvCustomCollection updateTempSampleForDeletedIndvs(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");

		String searchedIndvCollection = "searchedIndvCollection";
		String resetClicked = "resetClicked";
		String deletedIndvList = "deletedIndvList";
		WcSampledIndvCustomCollection searchedIndvColl =
				(WcSampledIndvCustomCollection) session.get(searchedIndvCollection);

		// "Y" in any case discards the stored collection, so the table starts empty.
		if ("Y".equalsIgnoreCase((String) request.get(resetClicked))) { searchedIndvColl = null; }
		if (searchedIndvColl == null) { searchedIndvColl = new WcSampledIndvCustomCollection(); }

		// Removes the deleted individuals from the searched collection
		if (null != request.get(deletedIndvList)) {
			String deletedIndvIdList = (String) request.get(deletedIndvList);
			// IDs arrive comma-separated, e.g. "12, 34"; deleteIndvFromTempSample trims each one
			// before matching.
			String[] deletedIndvIdList1 = deletedIndvIdList.split(",");
			deleteIndvFromTempSample(searchedIndvColl, deletedIndvIdList1);
		}

		// now update the search results table
		DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("WCSSD", aMap, 1);

		if (!searchedIndvColl.isEmpty()) {
			resultProcessor.setDataForDynaTable(searchedIndvColl);
		} else {
			resultProcessor.setEmptyRecordsForDynaTable();
		}

		// Written back even when newly created, so the session always holds a collection after
		// this call.
		session.put(searchedIndvCollection, searchedIndvColl);

		return searchedIndvColl;
	}

	/**
	 * The method returns the referred to code for an individual id using WORC referral
	 * and the supervisor program number.
	 * 
	 * @param String indvId, long loggedInUnitNum
	 * @return String referredToCd
	 */
    public String getReferredToCdForIndvSupervisor(String indvId, long loggedInUnitNum)
			throws FrameworkException, ApplicationException {

		String referredToCd = null;

		// get the referral from DcWorcReferral to know who this individual was referred to
		DcWorcReferralCollection worcColl = new DcWorcReferralCollection();
		Object params[] = new Object[2];
		params[0] = indvId;
		params[1] = loggedInUnitNum;
		DcWorcReferralCargo[] worcCargoArr =
				(DcWorcReferralCargo[]) worcColl.select("findForIndvIdSupervisor", params);

		if (null != worcCargoArr && worcCargoArr.length > 0) {
			// Only the first matching referral is used. Stays null when there is none, and that
			// null is passed on to getWCInitiateRecord.
			referredToCd = worcCargoArr[0].getReferredToCd();
		}

		return referredToCd;
	}
}
