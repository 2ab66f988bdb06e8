package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Picks out individual eligibility records (living arrangements, education,
 * age, room and board, SSI, disability, caretaker, medical deductions, alien
 * status, sanctions, pregnancies and similar) and keeps only those whose dates
 * pass validation, storing the results back into the data objects.
 */
public class EgDataFilter {

	/**
	 * All four fields must be set before any filter method runs. Every filter dereferences
	 * dataHandler, and all but filterDcRoomBoardPaidFor call validator. aEDM is the reference date
	 * passed to each validity check. aPgmCd may be null, but only filterIndvLivingArngmntInfo
	 * tests it before use.
	 */
	private EgValidator validator = null;
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler;
	private String aPgmCd;

	/**
	 * Groups the verification checklist records by individual id.
	 *
	 * @param arrEdVerificationChecklist
	 * @return Map of individual id to its verification checklist records, or null if there are none
	 */
	public Map<Long, List<EdVerificationChecklistCargo>> processEdVerifCheckCargoToMap(EdVerificationChecklistCargo[] arrEdVerificationChecklist) {

		// Null or empty input returns null, not an empty map, so callers must check for null
		// before looking up an individual.
		if (arrEdVerificationChecklist != null && arrEdVerificationChecklist.length > 0) {
			Map<Long, List<EdVerificationChecklistCargo>> hmEdVerif = new HashMap<Long, List<EdVerificationChecklistCargo>>();
			for (EdVerificationChecklistCargo ldVerif : arrEdVerificationChecklist) {

				// Each individual's list keeps the records in the order they appear in the input
				// array.
				if (hmEdVerif.containsKey(ldVerif.getIndvId())) {
					List<EdVerificationChecklistCargo> lEdVerif = hmEdVerif.get(ldVerif.getIndvId());
					lEdVerif.add(ldVerif);
					hmEdVerif.put(ldVerif.getIndvId(), lEdVerif);

				}

				else {
					List<EdVerificationChecklistCargo> lEdVerif = new ArrayList<EdVerificationChecklistCargo>();
					lEdVerif.add(ldVerif);
					hmEdVerif.put(ldVerif.getIndvId(), lEdVerif);

				}

			}
			return hmEdVerif;
		}

		return null;
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvLivingArngmntInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcIndvLivingArngmntsCargo[] livCargo = null;
		List<DcIndvLivingArngmntsCargo> ValidlivCargo = new ArrayList<DcIndvLivingArngmntsCargo>();
		// The array is read without a null check here and in most filters below, so a null array
		// throws NullPointerException. Only filterDcRoomBoardPaidFor,
		// filterSpecialItemOfNeedMonthlyHM and filterCaretakerInfo treat null as empty.
		livCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvLivingArrCargo();
		iSize = livCargo.length;
		// Each record that passes calls setIndvCargo in array order, so several valid records for
		// one individual are all offered to dataBO.
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = livCargo[i].getEffBeginDt();
			tsEffEndDt = livCargo[i].getEffEndDt();
			indvId = livCargo[i].getIndvId();
			// SE and CD programs use a different validity check
			if (aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE") || aPgmCd.equalsIgnoreCase("CD"))) {
				if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 3, aPgmCd)) {
					dataBO.setIndvCargo(indvId, livCargo[i]);
				}
			} else if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 2, aPgmCd)) {
				dataBO.setIndvCargo(indvId, livCargo[i]);
			}
		}

		// For individuals still without a record, retry from the first day of the record's begin month
		Timestamp tsFirstOfRecordDt = null;
		// This pass only looks at individuals with no entry in getHmDcIndvLivingArngmnts after the
		// first pass. It moves the begin date back to the first day of its month and checks with a
		// different rule argument.
		for (int i = 0; i < iSize; i++) {
			indvId = livCargo[i].getIndvId();
			if (dataBO.getHmDcIndvLivingArngmnts().get(indvId) == null) {
				tsEffBegDt = livCargo[i].getEffBeginDt();
				tsFirstOfRecordDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
				tsEffEndDt = livCargo[i].getEffEndDt();
				if (validator.isRecordValid(aEDM, tsFirstOfRecordDt, tsEffEndDt, 1, aPgmCd)) {
					dataBO.setIndvCargo(indvId, livCargo[i]);
					// Only records accepted by this fallback pass go into ValidlivCargo. Records
					// matched in the first pass reach dataBO only through setIndvCargo.
					ValidlivCargo.add(livCargo[i]);
				}
			}
		}

		// This is always set, so an empty array replaces any earlier value when the fallback
		// accepts nothing.
		dataBO.setDcIndvLACargos(ValidlivCargo.toArray(new DcIndvLivingArngmntsCargo[ValidlivCargo.size()]));

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterEducationInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcEducationCargo[] eduCargo = null;
		eduCargo = dataHandler.getEgDataEntity().getIndvInfo().getEducationCargo();
		iSize = eduCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = eduCargo[i].getEffBeginDt();
			tsEffEndDt = eduCargo[i].getEffEndDt();
			indvId = eduCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd)) {
				dataBO.setIndvCargo(indvId, eduCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws GenericValidationException
	 */
	public void filterIndvAge(EgDataBO dataBO) throws GenericValidationException {

		int iAge = 0;
		DcIndvCargo[] indvCargo = null;
		Map tmpDataBOHM = new HashMap();
		indvCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo();
		Timestamp dobDt = null;

		for (int j = 0; j < indvCargo.length; j++) {

			dobDt = indvCargo[j].getDobDt();
			// A missing birth date stops age processing through throwExceptionForNonFin. The
			// message carries the individual id, so an error names the first record without one.
			if (dobDt == null) {
				String sErrorMsg = "|Date Of Birth|" + String.valueOf(indvCargo[j].getIndvId());
				EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM, "3006");
			}
			// age in months as of the EDM
			iAge = DateComparisons.getMonthsBetween(aEDM, dobDt);

			// The age is stored as a Long keyed by individual id, for every individual, with no
			// date-range filtering.
			dataBO.setIndvCargo(indvCargo[j].getIndvId(), new Long(iAge));

		}

	}

	/**
	 * @param 	paidCargo
	 * @param 	dataBO
	 */

	public void filterDcRoomBoardPaidFor(DcRoomBoardPaidForCargo[] paidCargo, EgDataBO dataBO) {
		// create the variables
		int iSize = 0;
		ArrayList dcPaidFor = new ArrayList();
		// A null input is treated as empty, and an empty array is still stored below.
		if (paidCargo != null) {
			iSize = paidCargo.length;
		}
		// This matches only against deductions already in getHmRoomBoardDed, so the result depends
		// on that map being filled before this runs.
		Collection dcRoomBoardDeductions = dataBO.getHmRoomBoardDed().values();
		DcRoomBoardDeductionsCargo dcRoomBoardDedCargo = null;
		for (int i = 0; i < iSize; i++) {
			Iterator itr = dcRoomBoardDeductions.iterator();
			while (itr.hasNext()) {
				dcRoomBoardDedCargo = (DcRoomBoardDeductionsCargo) itr.next();
				// A paid-for record is added once for each stored deduction with the same sequence
				// number. Two matching deductions therefore add it twice.
				if (dcRoomBoardDedCargo != null && paidCargo[i].getRoomBoardDedSeqNum() == dcRoomBoardDedCargo.getRoomBoardDedSeqNum()) {
					dcPaidFor.add(paidCargo[i]);
				}
			}
		}
		dataBO.setDcRoomBoardPaidFor((DcRoomBoardPaidForCargo[]) dcPaidFor.toArray(new DcRoomBoardPaidForCargo[0]));

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterRoomBoardPaidForInfo(EgDataBO dataBO) throws EDBCException {

		DcRoomBoardPaidForCargo[] paidCargo = null;

		// This uses the record array as loaded, without date filtering. Selection rests entirely
		// on the deduction match.
		paidCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardPaidForCargo();
		filterDcRoomBoardPaidFor(paidCargo, dataBO);

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterRoomBoardDeductionsForInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcRoomBoardDeductionsCargo[] deductionCargo = null;
		deductionCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardDeductionsCargo();
		iSize = deductionCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = deductionCargo[i].getEffBeginDt();
			tsEffEndDt = deductionCargo[i].getEffEndDt();
			indvId = deductionCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 2, aPgmCd)) {
				dataBO.setIndvCargo(indvId, deductionCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterSsiInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo[] ssiCargo = null;
		ArrayList ssiCargosForEDM = new ArrayList();

		ssiCargo = dataHandler.getEgDataEntity().getIndvInfo().getSsiCargo();
		iSize = ssiCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = ssiCargo[i].getEffBeginDt();
			tsEffEndDt = ssiCargo[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd)) {
				ssiCargosForEDM.add(ssiCargo[i]);
			}
		}
		// toArray is called twice, so dataBO and the unloader array get separate arrays holding
		// the same cargo objects.
		dataBO.setDcSsiCargos((DcSsiCargo[]) ssiCargosForEDM.toArray(new DcSsiCargo[0]));
		dataHandler.getUnloaderArry().setDcSsiCargos((DcSsiCargo[]) ssiCargosForEDM.toArray(new DcSsiCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterDisabilityInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcDisabilityCargo[] disCargo = null;
		disCargo = dataHandler.getEgDataEntity().getIndvInfo().getDisabilityCargo();
		iSize = disCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = disCargo[i].getEffBeginDt();
			tsEffEndDt = disCargo[i].getEffEndDt();
			indvId = disCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 3, aPgmCd)) {
				dataBO.setIndvCargo(indvId, disCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterSpecialItemsNeedInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcSpecialItemsNeedCargo[] sinCargo = null;
		sinCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcSpecialItemsNeedCargo();
		iSize = sinCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = sinCargo[i].getEffBeginDt();
			tsEffEndDt = sinCargo[i].getEffEndDt();
			indvId = sinCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 3, aPgmCd)) {
				dataBO.setIndvCargo(indvId, sinCargo[i]);
			}
		}
	}

	/*
	 * Keeps the first valid special item of need per individual and stores the map in the unloader array.
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterSpecialItemOfNeedMonthlyHM() throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSpecialItemsNeedCargo[] arrDcSpecialItemNeed = dataHandler.getEgDataEntity().getIndvInfo().getDcSpecialItemsNeedCargo();

		HashMap hmResult = null;
		hmResult = new HashMap();

		// A null array yields an empty map, which is still stored in the unloader array.
		if (arrDcSpecialItemNeed != null)
			iLength = arrDcSpecialItemNeed.length;
		else
			iLength = 0;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSpecialItemNeed[i].getEffBeginDt();
			tsEffEndDt = arrDcSpecialItemNeed[i].getEffEndDt();
			// The validity check here uses isValidRecordForOthers with dataHandler, not aEDM and
			// aPgmCd like the other filters.
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// Only the first valid record per individual, in array order, is kept. Later valid
				// records for the same id are ignored.
				if (!hmResult.containsKey(new Long(arrDcSpecialItemNeed[i].getIndvId())))
					hmResult.put(new Long(arrDcSpecialItemNeed[i].getIndvId()), arrDcSpecialItemNeed[i]);
			}
		}
		dataHandler.getUnloaderArry().setHmDcSpecialItemsNeed(hmResult);

		return hmResult;
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterCaretakerInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcCaretakerCargo[] dcCaretaker = null;
		dcCaretaker = dataHandler.getEgDataEntity().getIndvInfo().getDcCaretakerCargo();
		// A null array is treated as empty.
		if (dcCaretaker != null)
			iSize = dcCaretaker.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = dcCaretaker[i].getEffBeginDt();
			tsEffEndDt = dcCaretaker[i].getEffEndDt();
			indvId = dcCaretaker[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 3, aPgmCd)) {
				dataBO.setIndvCargo(indvId, dcCaretaker[i]);
			}
		}

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterMedicalDeductionsInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = new ArrayList();
		DcMedicalDeductionsCargo[] medicalDedCargo = null;
		medicalDedCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcMedicalDeductionsCargo();
		iSize = medicalDedCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = medicalDedCargo[i].getEffBeginDt();
			tsEffEndDt = medicalDedCargo[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd)) {
				alTemp.add(medicalDedCargo[i]);
			}
		}
		// When nothing passes, dataBO is left unchanged, so any earlier value stays in place.
		if (alTemp.size() > 0)
			dataBO.setDcMedicalDeductionsCargo((DcMedicalDeductionsCargo[]) alTemp.toArray(new DcMedicalDeductionsCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvAlienInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcIndividualAlienCargo[] alienCargo = null;
		alienCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienCargo();

		iSize = alienCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = alienCargo[i].getEffBeginDt();
			tsEffEndDt = alienCargo[i].getEffEndDt();
			indvId = alienCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd))

			{
				dataBO.setIndvCargo(indvId, alienCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterDcIndvAlien(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndividualAlienCargo[] indvAlienCargos = null;
		ArrayList indvAlienCargosForEDM = new ArrayList();

		indvAlienCargos = dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienCargo();

		iSize = indvAlienCargos.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = indvAlienCargos[i].getEffBeginDt();
			tsEffEndDt = indvAlienCargos[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd))

			{
				indvAlienCargosForEDM.add(indvAlienCargos[i]);
			}
		}
		// As with medical deductions, dataBO keeps its earlier value when no record passes.
		if (indvAlienCargosForEDM.size() > 0)
			dataBO.setDcIndvAlien((DcIndividualAlienCargo[]) indvAlienCargosForEDM.toArray(new DcIndividualAlienCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvAlienSponsor(EgDataBO dataBO) throws EDBCException {
		// Create the variables and classes
		int iSize = 0;
		ArrayList alSponsor = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvAlienSponsorCargo[] indvASCargo = null;
		indvASCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienSponsorCargo();

		iSize = indvASCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = indvASCargo[i].getEffBeginDt();
			tsEffEndDt = indvASCargo[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd))

			{
				alSponsor.add(indvASCargo[i]);
			}
		}
		// Convert the list into an array and store it
		dataBO.setDcIndvAlienSponsor((DcIndvAlienSponsorCargo[]) alSponsor.toArray(new DcIndvAlienSponsorCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvIPVSanctionsInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcIndvIpvSanctionsCargo[] ipvCargo = null;
		ipvCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvIPVCargo();

		iSize = ipvCargo.length;
		for (int i = 0; i < iSize; i++) {
			// The checked range runs from the referral date to the sanction end date, not the
			// effective begin and end dates used elsewhere.
			tsEffBegDt = ipvCargo[i].getReferralDt();
			tsEffEndDt = ipvCargo[i].getSanctionEndDt();
			indvId = ipvCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 1, aPgmCd))

			{
				dataBO.setIndvCargo(indvId, ipvCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterMciEdgIndvInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = new ArrayList();
		CvEdMciEdgIndividualCargo[] mciCargo = null;
		mciCargo = dataHandler.getEgDataEntity().getIndvInfo().getCvEdMciCargo();
		iSize = mciCargo.length;
		for (int i = 0; i < iSize; i++) {
			// The range checked is the eligibility effective period of the record.
			tsEffBegDt = mciCargo[i].getEligEffBeginDt();
			tsEffEndDt = mciCargo[i].getEligEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 3, aPgmCd)) {
				alTemp.add(mciCargo[i]);
			}
		}
		// Stored in both dataBO and the unloader array
		dataBO.setCvEdMciEdgIndv((CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[0]));
		// A second toArray gives the unloader its own array of the same cargo objects.
		dataHandler.getUnloaderArry().setCvEdMciEdgIndv((CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[0]));

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterDcPregnanciesInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcPregnanciesCargo[] pregnanciesCargo = new DcPregnanciesCargo[0];

		pregnanciesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo();
		iSize = pregnanciesCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = pregnanciesCargo[i].getEffBeginDt();
			tsEffEndDt = pregnanciesCargo[i].getEffEndDt();
			indvId = pregnanciesCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, 3, aPgmCd))
				dataBO.setIndvCargo(indvId, pregnanciesCargo[i]);
		}
	}
}
