package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DIManager {
	private EdCaseRecertDatesCargo[] edgRecertDatesCargo = null;
	private long caseNum = 0L;
	private String sRunMode = null;
	private String sUserId = null;
	private ArrayList mciUpdateList = null; 
	private ArrayList mciInsertList = null;

	private void deleteUnprocessedCPCCLAndCPPADTriggers(InTriggerTableCargo inCargo) throws EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();

		if (("CPPAD".equalsIgnoreCase(inCargo.getTriggerCd()) || 
				"CPCCL".equalsIgnoreCase(inCargo.getTriggerCd())) && ('N' == inCargo.getProcessFlag())) {
			// The flag is changed on the passed cargo before the update. If the update throws, the
			// caller's cargo still reads 'C'. Only unprocessed ('N') CPPAD or CPCCL rows are
			// touched.
			inCargo.setProcessFlag('C');

			coll.add(inCargo);
			try {
				coll.update(coll);
			}
			catch (Exception ex) {
				throw new EDBCException(3, "DIManager",
						"CustodialParentReferral:Error while cancelling CPCCL and CPPAD database.", ex.getMessage(), ex);
			}
		}
	}


	private InTriggerTableCargo[] getChildSupportTriggers(long caseNum) throws ApplicationException, FrameworkException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;

		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[])((InTriggerTableCargo[])coll.select("findByCaseNumForChildSupp"));

		return cargos;
	}

	private List<Long> getChildIndvIds(InTriggerTableCargo[] inTrigTbleCrgo, List<FilingUnitMonth> filingUnitMonths) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<Long> childIndvIds = new ArrayList<Long>();

		if (null != filingUnitMonths && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				// Only open TF months (no payment end date) are scanned. A child in several such
				// months is added once per month, so ids can repeat.
				if ((fum.getPaymentEndDt() == null) && (fum.getProgramCode() == EnumTypes.EnumProgramCode.TF)) {
					createChildIdsList(inTrigTbleCrgo, fum, childIndvIds);
				}

			}
		}

		return childIndvIds;
	}

	private void createChildIdsList(InTriggerTableCargo[] inTrigTbleCrgo, FilingUnitMonth fum, List<Long> childIndvIds) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
			if (childValidationCondtions(fum, fup)) {
				if (checkIfChildReferralOpen(inTrigTbleCrgo, fup.getIndvId())) {
					childIndvIds.add(Long.valueOf(fup.getIndvId()));
				}
			}
		}
	}

	private boolean childValidationCondtions(FilingUnitMonth fum, FilingUnitPerson fup) throws ApplicationException, FrameworkException {

		// The child-link lookup is evaluated only when the other three conditions already hold.
		if (fup.isDeprivedChildSw() && (fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP) && 
				(fup.getPartStatusCode() == EnumTypes.EnumEDPartStatusCode.EC) && (0L != getChildIndvIdFromDcChildrenLink(fup))) {
			return true;
		}

		return false;
	}

	private boolean checkIfChildReferralOpen(InTriggerTableCargo[] inTrigTbleCrgo, long indvId)
			throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<InTriggerTableCargo> inTrigTbleNPPADCrgo = new ArrayList<InTriggerTableCargo>();

		inTrigTbleNPPADCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "NPPAD", indvId);

		// Any NPPAD for the child counts as an open referral, whatever its process flag.
		if (null != inTrigTbleNPPADCrgo && !inTrigTbleNPPADCrgo.isEmpty()) {
			return true;
		}
		return false;
	}

	private List<InTriggerTableCargo> getSpecificReferralTrig(InTriggerTableCargo[] inTrigTbleCrgo, String triggerCd, long indvId) {
		List<InTriggerTableCargo> inTriggerTableList = new ArrayList<InTriggerTableCargo>();

		if ((null != inTrigTbleCrgo) && (inTrigTbleCrgo.length > 0)) {
			for (InTriggerTableCargo cargo : inTrigTbleCrgo) {
				// The code match ignores case and skips null codes. The result is never null, only
				// empty.
				if ((null != cargo.getTriggerCd()) && (cargo.getTriggerCd().equalsIgnoreCase(triggerCd)) && (cargo.getIndvId() == indvId)) {
					inTriggerTableList.add(cargo);
				}
			}
		}

		return inTriggerTableList;
	}

	private List<Long> getCustPrntIndvIds(long caseNum, List<Long> childIndvIds) throws EDBCException {
		List<Long> custPrntIndvIds = new ArrayList<Long>();
		DcAbsentParentBO dcAbsentParentBO = new DcAbsentParentBO();
		int length = childIndvIds.size();
	

		if ((null != childIndvIds) && (!childIndvIds.isEmpty())) {
			for (int i = 0; i < length; i++) {

				long custodialParntID = 0L;
				try {
					custodialParntID = dcAbsentParentBO.findCustodialParent(caseNum, ((Long)childIndvIds.get(i)).longValue());
				} catch (Exception ex) {
					throw new EDBCException(3, "DIManager",
							"CustodialParentReferral: Error in getCustPrntIndvIds while fetching custodial parent Id.", 
							ex.getMessage(), ex);
				}

				// Several children can share a custodian, and child ids can repeat, so each parent
				// id is kept once.
				if (!custPrntIndvIds.contains(Long.valueOf(custodialParntID))) {
					custPrntIndvIds.add(Long.valueOf(custodialParntID));
				}

			}

		}

		return custPrntIndvIds;
	}

	private void checkForCPCCLValidationConditions(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) throws EDBCException, ParseException {
		List<CvEdMciEdgIndividualCargo> indvMergeList = new ArrayList<CvEdMciEdgIndividualCargo>();


		// Inserted rows are merged before updated rows. A row present in both lists appears twice.
		mergeCvEdMciListForIndv(indvMergeList, mciInsertList, indvId);
		mergeCvEdMciListForIndv(indvMergeList, mciUpdateList, indvId);

		if (null != indvMergeList && !indvMergeList.isEmpty()) {
			for (CvEdMciEdgIndividualCargo mciCargo : indvMergeList) {

				// A CPCCL is considered only for end-dated records with no record of the same
				// individual beginning the next day, meaning eligibility does not continue.
				if ((null != mciCargo.getEligEffEndDt()) && (!checkIfNextMnthEligible(indvMergeList, mciCargo))
						&& (!checkIfCPCCLTrigWithSameBegDtExsts(inTrigTbleCrgo, mciCargo, indvId))) {
					// The flag is ignored for CPCCL, whose begin date is always the eligibility
					// end date.
					insertTriggerForCustPrntForTF(mciCargo, indvId, "CPCCL", 0);
				}
			}
		}
	}

	private void mergeCvEdMciListForIndv(List<CvEdMciEdgIndividualCargo> indvMergeList, List mciList, long indvId) {
		if (null != mciList && !mciList.isEmpty()) {
			// The lists are raw. Any element that is not a CvEdMciEdgIndividualCargo throws
			// ClassCastException here.
			for (Object mciObj : mciList) {
				CvEdMciEdgIndividualCargo mciCargo = (CvEdMciEdgIndividualCargo)mciObj;
				if ((mciCargo.getIndvId() == indvId) && "TF".equalsIgnoreCase(mciCargo.getProgramCd())) {
					indvMergeList.add(mciCargo);
				}
			}
		}
	}



	private boolean checkIfNextMnthEligible(List<CvEdMciEdgIndividualCargo> indvMergeList, CvEdMciEdgIndividualCargo mciCargo) throws EDBCException {
		for (CvEdMciEdgIndividualCargo mciNxtMnthCargo : indvMergeList) {
			// Continuity means a begin date equal to this record's end date plus one day. The
			// record compared against itself does not match unless its own begin equals its end
			// plus one.
			if (DateComparisons.dateEqualsDateInTimestamp(mciNxtMnthCargo.getEligEffBeginDt(),  DateComparisons.addDays(mciCargo.getEligEffEndDt(), 1))) {
				return true;
			}
		}

		return false;
	}

	private boolean checkIfCPCCLTrigWithSameBegDtExsts(InTriggerTableCargo[] inTrigTbleCrgo, CvEdMciEdgIndividualCargo mciCargo, long indvId) throws EDBCException, ParseException {
		List<InTriggerTableCargo> inTrigTbleCPCCLCrgo = new ArrayList<InTriggerTableCargo>();

		inTrigTbleCPCCLCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "CPCCL", indvId);

		if ((null != inTrigTbleCPCCLCrgo) && (!inTrigTbleCPCCLCrgo.isEmpty())) {
			for (InTriggerTableCargo inTrigCrgo : inTrigTbleCPCCLCrgo) {
				if (DateComparisons.dateEqualsDateInTimestamp(inTrigCrgo.getBeginDt(), mciCargo.getEligEffBeginDt())) {
					return true;
				}
			}
		}

		return false;
	}

	private void insertTriggerForCustPrntForTF(CvEdMciEdgIndividualCargo mciCargo, long indvId, String triggerCd, int flag) throws EDBCException, ParseException {
		InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();

		// The case number field is passed as the trigger's case number.
		intriggerCollection.add(populateInTriggerCollecForCustPrntForTF(mciCargo, indvId, caseNum, triggerCd, flag));
		try {
			intriggerCollection.insert();
		}
		catch (Exception ex) {
			throw new EDBCException(3, "DIManager",
					"ChilSupprtReferral:Error while inserting trigger for Custodial Parent.", ex.getMessage(), ex);
		}

	}

	// flag 1: CPPAD begins the day after the eligibility end; flag 2: CPPAD begins with the eligibility begin
	private InTriggerTableCargo populateInTriggerCollecForCustPrntForTF(CvEdMciEdgIndividualCargo mciCargo, long indvId,
			Long hpeAppNumber, String triggerCd, int flag) throws EDBCException, ParseException {
		InTriggerTableCargo cargo = new InTriggerTableCargo();

		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd(triggerCd);

		if ("CPCCL".equalsIgnoreCase(triggerCd)) {
			cargo.setBeginDt(mciCargo.getEligEffEndDt());
		}
		else if (("CPPAD".equalsIgnoreCase(triggerCd)) && (1 == flag)) {
			cargo.setBeginDt(DateComparisons.addDays(mciCargo.getEligEffEndDt(), 1));
		}
		else if (("CPPAD".equalsIgnoreCase(triggerCd)) && (2 == flag)) {
			cargo.setBeginDt(mciCargo.getEligEffBeginDt());
		}
		// In batch mode this replaces the user id set above.
		if ((sRunMode !=null) && (sRunMode.equalsIgnoreCase("BATCH"))) {
			cargo.setCreateUserId("MUBEDBCDLY");
		}

		return cargo;
	}

	private void checkForCPPADValidationConditions(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) throws EDBCException, ParseException, ApplicationException, FrameworkException {
		List<CvEdMciEdgIndividualCargo> indvMergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
		List<CvEdMciEdgIndividualCargo> indvExistingList = new ArrayList<CvEdMciEdgIndividualCargo>();
		List<CvEdMciEdgIndividualCargo> indvOldList = new ArrayList<CvEdMciEdgIndividualCargo>();
		CvEdMciEdgIndividualCargo[] cvEdMciIndvCargoExstng = (CvEdMciEdgIndividualCargo[])null;


		mergeCvEdMciListForIndv(indvMergeList, mciInsertList, indvId);
		mergeCvEdMciListForIndv(indvMergeList, mciUpdateList, indvId);
		// Order matters: the end-dated subset below is derived from the stored list, so the stored
		// list must be loaded first.
		getExistingCvEdIndvRcrds(indvOldList, indvId);
		getEndDatedExistingCvEdIndvRcrds(indvOldList, indvExistingList, indvId);


		compareExstngWithNewCvEdIndvRcrds(inTrigTbleCrgo, indvExistingList, indvMergeList, indvId);
		compareNewWithOldCvEdIndvRcrds(inTrigTbleCrgo, indvOldList, indvMergeList, indvId);
	}

	private boolean checkIfCPCCLTrigPrsnt(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) {
		for (InTriggerTableCargo cargo : inTrigTbleCrgo) {
			// Cancelled ('C') and other flags are ignored. Only pending or processed CPCCL
			// triggers count.
			if (("CPCCL".equalsIgnoreCase(cargo.getTriggerCd())) && (indvId == cargo.getIndvId()) && (('N' == cargo.getProcessFlag()) || ('Y' == cargo.getProcessFlag())))
			{
				return true;
			}
		}

		return false;
	}

	private void getEndDatedExistingCvEdIndvRcrds(List<CvEdMciEdgIndividualCargo> indvOldList, List<CvEdMciEdgIndividualCargo> indvExistingList, long indvId) {
		if (null != indvOldList && !indvOldList.isEmpty()) {
			for (CvEdMciEdgIndividualCargo mciCargo : indvOldList) {
				if ((mciCargo.getIndvId() == indvId) && (null != mciCargo.getEligEffEndDt()) && "TF".equalsIgnoreCase(mciCargo.getProgramCd())) {
					indvExistingList.add(mciCargo);
				}
			}
		}
	}

	private void getExistingCvEdIndvRcrds(List<CvEdMciEdgIndividualCargo> indvOldList, long indvId) throws ApplicationException, FrameworkException {
		CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCargo[] cvEdCargo = (CvEdMciEdgIndividualCargo[])null;
		CvEdMciEdgIndividualCollection cvEdColl = new CvEdMciEdgIndividualCollection();

		cargo.setIndvId(indvId);
		cargo.setProgramCd("TF");
		cargo.setCaseNum(caseNum);
		cvEdColl.add(cargo);
		// The query already restricts to this individual, case and TF. The loop filters again
		// before adding.
		cvEdCargo = (CvEdMciEdgIndividualCargo[])((CvEdMciEdgIndividualCargo[])cvEdColl.select("findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt"));

		if (null != cvEdCargo && cvEdCargo.length > 0) {
			for (CvEdMciEdgIndividualCargo mciCargo : cvEdCargo) {
				if ((mciCargo.getIndvId() == indvId) && "TF".equalsIgnoreCase(mciCargo.getProgramCd())) {
					indvOldList.add(mciCargo);
				}
			}
		}
	}

	private void compareExstngWithNewCvEdIndvRcrds(InTriggerTableCargo[] inTrigTbleCrgo, List<CvEdMciEdgIndividualCargo> indvExistingList, List<CvEdMciEdgIndividualCargo> indvMergeList, long indvId) throws EDBCException, ApplicationException, FrameworkException, ParseException {
		if (null != indvExistingList && !indvExistingList.isEmpty()) {
			for (CvEdMciEdgIndividualCargo mciExstngCargo : indvExistingList) {

				// A CPPAD is written for a stored end-dated record when three things hold: new
				// data still has a record with the same begin date, no new record shares its end
				// date, and the latest trigger is a CPCCL.
				if ((rcrdPrsntInExstngCvEdList(mciExstngCargo, indvMergeList)) && 
						(!checkWithNewCvEdIndvRcrds(mciExstngCargo, indvMergeList)) && 
						(checkIfCPCCLPresent(inTrigTbleCrgo, mciExstngCargo, indvId))) {
					insertTriggerForCustPrntForTF(mciExstngCargo, indvId, "CPPAD", 1);
				}
			}
		}
	}

	private void compareNewWithOldCvEdIndvRcrds(InTriggerTableCargo[] inTrigTbleCrgo, List<CvEdMciEdgIndividualCargo> indvOldList, List<CvEdMciEdgIndividualCargo> indvMergeList, long indvId) throws EDBCException, ApplicationException, FrameworkException, ParseException {
		// Runs only when stored records exist, so an individual's first records ever produce no
		// CPPAD. Each new record whose begin date is not stored gets a CPPAD from its own begin
		// date.
		if ((null != indvOldList) && (!indvOldList.isEmpty()))
			for (CvEdMciEdgIndividualCargo mciNewCargo : indvMergeList)
				if (!rcrdPrsntInExstngCvEdList(mciNewCargo, indvOldList))
					insertTriggerForCustPrntForTF(mciNewCargo, indvId, "CPPAD", 2);
	}

	private boolean checkWithNewCvEdIndvRcrds(CvEdMciEdgIndividualCargo mciOldCargo, List<CvEdMciEdgIndividualCargo> indvMergeList)
			throws EDBCException
	{
		if ((null != indvMergeList) && (!indvMergeList.isEmpty())) {
			for (CvEdMciEdgIndividualCargo mciNewCargo : indvMergeList) {
				// Matches on end date alone. A new record with a different begin but the same end
				// date still counts as unchanged.
				if ((null != mciNewCargo.getEligEffEndDt()) && (null != mciOldCargo.getEligEffEndDt()))
				{
					if (DateComparisons.dateEqualsDateInTimestamp(mciOldCargo.getEligEffEndDt(), mciNewCargo.getEligEffEndDt())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private boolean rcrdPrsntInExstngCvEdList(CvEdMciEdgIndividualCargo mciNewCargo, List<CvEdMciEdgIndividualCargo> indvOldList) throws EDBCException { if ((null != indvOldList) && (!indvOldList.isEmpty()))
		for (CvEdMciEdgIndividualCargo mciOldCargo : indvOldList) {
			if (DateComparisons.dateEqualsDateInTimestamp(mciNewCargo.getEligEffBeginDt(), mciOldCargo.getEligEffBeginDt())) {
				return true;
			}
		}
	return false;
	}

	/**
	 * True only when a CPCCL is the most recent trigger up to this record's end date. That holds
	 * when there is no CPPAD, or when the CPCCL begins strictly after the CPPAD. Equal begin dates
	 * count as not closed.
	 */
	private boolean checkIfCPCCLPresent(InTriggerTableCargo[] inTrigTbleCrgo, CvEdMciEdgIndividualCargo mciOldCargo, long indvId) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<InTriggerTableCargo> inTrigTbleCPPADCrgo = new ArrayList<InTriggerTableCargo>();
		List<InTriggerTableCargo> inTrigTbleCPCCLCrgo = new ArrayList<InTriggerTableCargo>();
		InTriggerTableCargo  inTrigCPPADCargo = null;
		InTriggerTableCargo inTrigCPCCLCargo = null;

		inTrigTbleCPPADCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "CPPAD", indvId);
		inTrigTbleCPCCLCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "CPCCL", indvId);

		inTrigCPPADCargo = getLatestTrigger(inTrigTbleCPPADCrgo, mciOldCargo, "CPPAD");
		inTrigCPCCLCargo = getLatestTrigger(inTrigTbleCPCCLCrgo, mciOldCargo, "CPCCL");

		if ((null == inTrigCPPADCargo) && (null != inTrigCPCCLCargo)) {
			return true;
		}
		if ((null != inTrigCPPADCargo) && (null != inTrigCPCCLCargo) && (DateComparisons.dateGTDateInTimestamp(inTrigCPCCLCargo.getBeginDt(), inTrigCPPADCargo.getBeginDt()))) {
			return true;
		}

		return false;
	}

	// Returns the trigger with the latest begin date that falls before the day after the eligibility end date
	private InTriggerTableCargo getLatestTrigger(List<InTriggerTableCargo> inTrigTbleCrgo, CvEdMciEdgIndividualCargo mciOldCargo, String triggerCd) throws EDBCException, ParseException {
		// Finds the latest trigger whose begin date is on or before the eligibility end date. If
		// eligibility ends on day D, a trigger beginning on D qualifies and one beginning on D+1
		// does not. Because the comparison is strict, the first of two triggers with equal begin
		// dates is kept.
		InTriggerTableCargo inTrigCargo = null;
		// This floor sits below any real begin date, so the first matching trigger always replaces
		// it.
		String dt = "1000-12-31";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date beginDt = sdf.parse(dt);
		Timestamp begDt = new Timestamp(beginDt.getTime());

		if ((null != inTrigTbleCrgo) && (!inTrigTbleCrgo.isEmpty())) {
			for (InTriggerTableCargo cargo : inTrigTbleCrgo) {
				if ((triggerCd.equalsIgnoreCase(cargo.getTriggerCd())) && (DateComparisons.dateGTDateInTimestamp(cargo.getBeginDt(), begDt)) && 
						(DateComparisons.dateGTDateInTimestamp(DateComparisons.addDays(mciOldCargo.getEligEffEndDt(), 1), cargo.getBeginDt()))) {
					inTrigCargo = cargo;
					begDt = cargo.getBeginDt();
				}
			}
		}
		return inTrigCargo;
	}
	
	public Timestamp add11MonthsToTheEligibilityBeginDt(AuthorizationCase aCase) {		
		// The first FS month with a begin date decides. With a begin in the 1st month, adding 11
		// gives the 12th month, and the last day of that date is returned. Returns null when no FS
		// month has a begin date.
		for(FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {
			if (fum.getProgramCode() == EnumTypes.EnumProgramCode.FS) {
				if (null != fum.getEligibilityBeginDt()) {
					return DateComparisons.getLastDayOfDate(DateComparisons.addMonths(DateComparisons.getTimestamp(fum.getEligibilityBeginDt()) , 11));
				}
			}
		}
		EDBCMAPERFORMANCELogger.debug("DIManager add11MonthsToTheEligibilityBeginDt returning null");
		return null;
	}
	
	
	public Timestamp add12MonthsToTheLastInterviewDate() {
		for (EdCaseRecertDatesCargo cargo : edgRecertDatesCargo) {
			EDBCMAPERFORMANCELogger.debug("DIManager add12MonthsToTheLastInterviewDate cargo " + cargo.getProgramCd() + " " + cargo.getHistNavInd() + " " + cargo.getEdgNum());
			// The first FS row whose history indicator is P or S decides, and later rows are not
			// checked. A null program code throws here.
			if (cargo.getProgramCd().trim().equalsIgnoreCase("FS") && ((cargo.getHistNavInd() == 'P') || (cargo.getHistNavInd() == 'S'))) {
				// An interview scheduled on the review due date is pushed 12 months ahead.
				// Otherwise the scheduled interview date is returned unchanged.
				if (cargo.getRecertReviewDueDt().equals(cargo.getSchInterviewDt()))
				{
					return DateComparisons.addMonths(cargo.getSchInterviewDt(), 12);
				}
				return cargo.getSchInterviewDt();
			}
		}
		EDBCMAPERFORMANCELogger.debug("DIManager add12MonthsToTheLastInterviewDate returning null");
		return null;
	}
}
