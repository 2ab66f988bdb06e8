package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdLtcEligDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenToBeImposedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderServicesCollection;

// Reads ED (eligibility determination)
// data for a case. It holds the readers that fetch cargo arrays through
// collections, plus a reader that stores cost ceiling data on an eligibility detail.
// Queries eligibility, checklist, case profile and budget cargos through
// collections and returns them as arrays.
// CLASS ==> database read methods for Elig Determine. 
/*
 * Reads eligibility, authorization and service data for a case
 * and stores the results on the data handler.
 *
 * Reads the eligibility, notice-reason, budget, recert-date and case-program rows of one case
 * through the cargo collections. Only setEDDataReader and the setters set the fields, so the caller fills
 * them before any read. Every finder binds lCaseNum, and the unauthorized and v-record reads also
 * bind tsEDBCRunDt.
 *
 * This class reads eligibility-determination rows for a single case. Each reader builds a new
 * collection on the shared conn and never closes or commits it, so the caller owns the connection.
 * The fields start as null and must be set before any reader is used.
 *
 * Data-reading methods that load eligibility, budget, service and employee-case cargos
 * from the collections, plus the helpers that assemble the eligibility detail objects.
 *
 * Reads eligibility rows for one case through the cargo collections. The case number, run
 * timestamp, connection and handler fields must all be set before any reader is called; none of
 * them is checked for null here.
 *
 * Every reader method builds a fresh collection on the shared connection and runs one select. The
 * trace-id readers key on the ids given. The findByAuth readers key on the case number and a time
 * window held partly in fields, so those fields must be set before any call.
 *
 * Reads ED and hearing cargo rows for one case through collections bound to the connection in
 * conn. Every reader wraps any failure in a DataException with code 3, so callers only ever see
 * that one checked type.
 *
 * Reads the rows one eligibility run of a case needs, through named queries on the collection
 * classes. The fields are package-private and start null, so callers set conn, lCaseNum and the
 * EDM bounds (plus tsEDBCRunDt, tsMinEDM3Mths and egDataHandler where a reader uses them) before
 * calling it. Each reader builds a new collection on conn and wraps failures raised inside its try
 * block in DataException with code 3.
 */
public class EDDataReader {


	//Attributes
	/* Case number and user inquire date time */
	/**
	 * These fields are package-private and all null until set. Every read
	 * here except the spend-down ones binds them at call time, so they must already hold the case
	 * number, run date and EDM bounds wanted before a read is made. Reads on the conn field
	 * likewise need it set first.
	 *
	 * Case number for every no-argument reader below. Only setEDDataReader assigns it, so it must
	 * be set before those methods are called. It is passed to the finders as a boxed Long, exactly
	 * as it stands.
	 *
     * This is the case key used by most finders. Left null, it is passed through to the finder as
     * null.
	 *
	 * Starts null. Every findByAuth lookup binds it as its first value, so it must hold the case
	 * number before those methods run.
	 *
     * These fields are package-private; setEDDataReader sets three of them. Every reader uses conn,
     * lCaseNum and the timestamps as they stand at call time, and a null conn or case number goes
     * straight into the collection or finder arguments.
	 */
    Long lCaseNum = null;
	/**
	 * Run timestamp paired with lCaseNum as the second finder argument. It must be set before any
	 * ProcTanfAndUnProcFS, Processed, Vrecords or PFPCopied read.
	 *
	 * Passed as the second selection criterion when the exceptional SPRA eligibility records are
	 * read.
	 *
	 * This is the run date bound as the second parameter in the T and P, V record and OPS reads.
	 */
    Timestamp tsEDBCRunDt = null;
	/* The NG database connection */
	/**
	 * Each read wraps this connection in a new collection. The class never opens or closes it, so
	 * the caller owns its life cycle and transaction.
	 *
	 * Connection used by the no-argument readers.
	 *
	 * Every collection in this class is built on this connection. Nothing here opens, commits or
	 * closes it, so whoever assigns it keeps ownership of it.
	 */
    Connection conn = null;

	/**
	 * Reads notice reasons for one eligibility row. The search is driven by a cargo that carries
	 * only the case number and trace id, not by a parameter list.
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoSpendDown(EdEligibilityCargo aEdEligibilityCargo,
			Connection aConn) throws DataException {

		EdEligNoticeReasonsCargo edEligNoticeRsn = new EdEligNoticeReasonsCargo();

		// Only these two keys are copied into the search cargo; other fields of the eligibility
		// cargo play no part in the lookup.
		edEligNoticeRsn.setCaseNum(aEdEligibilityCargo.getCaseNum());
		edEligNoticeRsn.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos;

		try {
			coll = new EdEligNoticeReasonsCollection(aConn);
			coll.setSelectSize(500);
			coll.setCargo(edEligNoticeRsn);
			// The cast is inside the try, so a result of the wrong array type also comes back as a
			// DataException.
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByCaseNumber");
		} catch (Exception e) {
			// Any failure, checked or runtime, is rethrown as a DataException with code 3, the
			// class name and this method name.
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligNoticeReasonsCargoSpendDown",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Spend-down eligibility lookup keyed by case number and EDG number. It uses the connection
	 * passed in, not the field.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
			throws DataException {

		// The argument order is case number, then EDG number.
		Object objLst[] = new Object[2];
		// getCaseNum and getEdgNum are boxed here. The cargo must carry both before this call.
		objLst[0] = new Long(aEdEligibilityCargo.getCaseNum());
		objLst[1] = new Long(aEdEligibilityCargo.getEdgNum());

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(aConn);
			// The caller's cargo is attached to the collection as well as being the source of the
			// finder arguments.
			coll.setCargo(aEdEligibilityCargo);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByForSpendDown", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligibilityCargoSpendDown",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Checklist rows for a case, looked up through findByVCLRequestDtNull. No cargo is set; the
	 * single case-number argument drives the query.
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo(long aLCaseNum, Connection aConn)
			throws DataException {

		Object objLst[] = new Object[1];
		objLst[0] = new Long(aLCaseNum);

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos;

		try {
			coll = new EdVerificationChecklistCollection(aConn);
			coll.setSelectSize(500);
			cargos = (EdVerificationChecklistCargo[]) coll.select("findByVCLRequestDtNull", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdVerificationChecklistCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Case profile for lCaseNum on the field connection. The exception raised here has no message
	 * or cause, unlike the other readers.
	 */
	public DcCaseProfileCargo[] getDcCaseProfileCargo() throws DataException {

		Object objLst[] = new Object[1];
		objLst[0] = lCaseNum;

		DcCaseProfileCollection coll = null;
		DcCaseProfileCargo[] cargos;

		try {
			coll = new DcCaseProfileCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException();
		}
		return cargos;
	}

	/**
	 * Reads eligibility rows through findByUnAuthProcessed, using the case number and run
	 * timestamp taken from the fields.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoProcessed() throws DataException {

		// Every two-argument reader in this class passes the same pair in the same order: case
		// number, then run timestamp.
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * The parameter conn shadows the field, so this query runs on the connection passed in.
	 */
	public EdEligibilityCargo[] getAllEdEligibilityCargoProcessed(long caseNum, Connection conn) throws DataException {

		Object objLst[] = new Object[1];
		objLst[0] = Long.valueOf(caseNum);
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByEDBCProcess", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAllEdEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Individual-level counterpart of getAllEdEligibilityCargoProcessed. It uses the same finder
	 * name, and here too the parameter conn shadows the field.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] getAllEdIndvEligibilityCargoProcessed(
			long caseNum, Connection conn) throws DataException {

		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(caseNum);

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByEDBCProcess", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAllEdIndvEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * LTC pending reasons for a case on the caller's connection. The case number is the only
	 * argument.
	 */
	public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasons(long caseNum, Connection conn)
			throws DataException {

		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(caseNum);
		EdIndvLtcPendingReasonCollection coll = null;
		EdIndvLtcPendingReasonCargo[] cargos;

		try {
			coll = new EdIndvLtcPendingReasonCollection(conn);
			cargos = (EdIndvLtcPendingReasonCargo[]) getCargos(coll, "findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvLtcPendingReasons",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Same arguments as getEdEligibilityCargoProcessed, with the finder findByCurrEligVrecs.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoVrecords() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByCurrEligVrecs", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligibilityCargoVrecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Same arguments as getEdEligibilityCargoProcessed, with the finder findByPFPCopiedRecs.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoPFPCopiedRecords() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByPFPCopiedRecs", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligibilityCargoPFPCopiedRecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * The ProcTanfAndUnProcFS readers from here to the end all use the same finder name and the
	 * same case number and timestamp. Changing either field between calls makes the results refer
	 * to different runs.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligibilityCargoProcTanfAndUnProcFS",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Individual-level rows for the same case and run.
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// The select size is 3000 here, against 500 in the case-level readers of this group.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdIndvEligibilityCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligOtgpBudgetCollection coll = null;
		EdEligOtgpBudgetCargo[] cargos;

		try {
			coll = new EdEligOtgpBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligOtgpBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdEligOtgpBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdEligNoticeReasonsCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos;

		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos;

		try {
			coll = new EdIndvPenaltiesCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdIndvPenaltiesCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligRscBudgetCargo[] getEdEligRscBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdEligRscBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdIndvRscBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos;

		try {
			coll = new EdEligFmaBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFmaBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdEligFmaBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligFsBudgetCargo[] getEdEligFsBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos;

		try {
			coll = new EdEligFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFsBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdEligFsBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos;

		try {
			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader",
					"getEdEligTanfBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	/* Max. and Min. Effective Date of Mofification */
    /**
     * tsMaxEDM and tsMinEDM bound the date window. Every finder that takes them expects the upper
     * bound before the lower one, except the BiTanfDetail reader.
     */
    Timestamp tsMaxEDM=null;
	/**
	 * Along with tsMaxEDM, this bounds the LTC payment, LTC date and DC plan reads.
	 * readEligDataForExpSpra overwrites both, so any read that runs after it uses the new window.
	 */
    Timestamp tsMinEDM=null;
	/**
	 * Lower bound of every Auth and budget window read in this class. It is bound as the third
	 * finder argument, so it has to be set before those reads.
	 *
	 * Set only by readEligDataForExpSpra, to three months before tsMinEDM. The authorized ME
	 * budget and notice-reason reads use it as their lower bound whatever minimum they are passed.
	 *
	 * This date is bound as the lower date in all four findByAuth budget reads, in place of the
	 * tsMinEDM argument.
	 *
	 * The three-value findByAuth lookups take their third bind value from this field, not from
	 * their tsMinEDM argument. It must be set before they run, or null is bound in its place.
	 */
    Timestamp tsMinEDM3Mths=null;

	/**
	 * Retrieve from the database, the EdEligMeBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligMeBudgetCargo - containing the appropriate EdEligMeBudgetCargo 
	 * @exception DataException
	 */
	public EdEligMeBudgetCargo[] getEdEligMeBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligMeBudgetCollection coll = null;
		EdEligMeBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array throws NullPointerException here, and the catch below turns it into a
			// DataException. An empty array gives a zero-length Long array that is still passed on
			// to the select.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			// The long ids are boxed one by one because the lookup takes an object array. Order
			// and duplicates are kept exactly as given; nothing is filtered or sorted.
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligMeBudgetCollection( conn );
		    // Every reader in this class uses the same select size of 500; keep them in step when
		    // changing one.
		    coll.setSelectSize(500);
			// If the returned array is not of this exact runtime type, the cast throws
			// ClassCastException, which is wrapped like any other failure.
			cargos = (EdEligMeBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligMeBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		// Whatever getCargos returned is handed back unchanged, including a null or empty result.
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligUnIncDtlsCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligUnIncDtlsCargo - containing the appropriate EdEligUnIncDtlsCargo
	 * @exception DataException
	 */
	public EdEligUnIncDtlsCargo[] getAuthEdEligUnIncDtlsCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		// The three values are positional for the findByAuth finder, in this order: case number,
		// upper time bound, lower time bound. Reordering them binds each value to the wrong
		// parameter.
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// The lower bound comes from the tsMinEDM3Mths field, so the tsMinEDM argument has no
		// effect on this query.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligUnIncDtlsCollection coll = null;
		EdEligUnIncDtlsCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligUnIncDtlsCollection( conn );
		    coll.setSelectSize(500);
			// Failures here, including a null case number rejected by the select, come back as
			// DataException code 3.
			cargos = (EdEligUnIncDtlsCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligUnIncDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligUnIncDtlsCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligUnIncDtlsCargo - containing the appropriate EdEligUnIncDtlsCargo 
	 * @exception DataException
	 */
	public EdEligUnIncDtlsCargo[] getEdEligUnIncDtlsCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligUnIncDtlsCollection coll = null;
		EdEligUnIncDtlsCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// Same null and empty handling as the budget reader above: a null array ends in
			// DataException, an empty one is passed on.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligUnIncDtlsCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligUnIncDtlsCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligUnIncDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcCopayBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligLtcCopayBudgetCargo - containing the appropriate EdEligLtcCopayBudgetCargo
	 * @exception DataException
	 */
	public EdEligLtcCopayBudgetCargo[] getAuthEdEligLtcCopayBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the field, not the tsMinEDM argument, as in every three-value
		// findByAuth reader.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligLtcCopayBudgetCollection coll = null;
		EdEligLtcCopayBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligLtcCopayBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcCopayBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligLtcCopayBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcCopayBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligLtcCopayBudgetCargo - containing the appropriate EdEligLtcCopayBudgetCargo 
	 * @exception DataException
	 */
	public EdEligLtcCopayBudgetCargo[] getEdEligLtcCopayBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligLtcCopayBudgetCollection coll = null;
		EdEligLtcCopayBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligLtcCopayBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcCopayBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligLtcCopayBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcAllowanceCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligLtcAllowanceCargo - containing the appropriate EdEligLtcAllowanceCargo
	 * @exception DataException
	 */
	public EdEligLtcAllowanceCargo[] getAuthEdEligLtcAllowanceCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligLtcAllowanceCollection coll = null;
		EdEligLtcAllowanceCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligLtcAllowanceCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcAllowanceCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligLtcAllowanceCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcAllowanceCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligLtcAllowanceCargo - containing the appropriate EdEligLtcAllowanceCargo 
	 * @exception DataException
	 */
	public EdEligLtcAllowanceCargo[] getEdEligLtcAllowanceCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligLtcAllowanceCollection coll = null;
		EdEligLtcAllowanceCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// Ids keep their given order and duplicates when boxed.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligLtcAllowanceCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcAllowanceCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligLtcAllowanceCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcDeemedBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligLtcDeemedBudgetCargo - containing the appropriate EdEligLtcDeemedBudgetCargo
	 * @exception DataException
	 */
	public EdEligLtcDeemedBudgetCargo[] getAuthEdEligLtcDeemedBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligLtcDeemedBudgetCollection coll = null;
		EdEligLtcDeemedBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligLtcDeemedBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcDeemedBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligLtcDeemedBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcDeemedBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligLtcDeemedBudgetCargo - containing the appropriate EdEligLtcDeemedBudgetCargo 
	 * @exception DataException
	 */
	public EdEligLtcDeemedBudgetCargo[] getEdEligLtcDeemedBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligLtcDeemedBudgetCollection coll = null;
		EdEligLtcDeemedBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligLtcDeemedBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcDeemedBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligLtcDeemedBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvFmaBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvFmaBudgetCargo - containing the appropriate EdIndvFmaBudgetCargo
	 * @exception DataException
	 */
	public EdIndvFmaBudgetCargo[] getAuthEdIndvFmaBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvFmaBudgetCollection coll = null;
		EdIndvFmaBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvFmaBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvFmaBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvFmaBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvFmaBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvFmaBudgetCargo - containing the appropriate EdIndvFmaBudgetCargo 
	 * @exception DataException
	 */
	public EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvFmaBudgetCollection coll = null;
		EdIndvFmaBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvFmaBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvFmaBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvFmaBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvPenaltiesCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvPenaltiesCargo - containing the appropriate EdIndvPenaltiesCargo
	 * @exception DataException
	 */
	public EdIndvPenaltiesCargo[] getAuthEdIndvPenaltiesCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvPenaltiesCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvPenaltiesCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvPenaltiesCargo - containing the appropriate EdIndvPenaltiesCargo 
	 * @exception DataException
	 */
	public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvPenaltiesCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvApplIncBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvApplIncBudgetCargo - containing the appropriate EdIndvApplIncBudgetCargo
	 * @exception DataException
	 */
	public EdIndvApplIncBudgetCargo[] getAuthEdIndvApplIncBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvApplIncBudgetCollection coll = null;
		EdIndvApplIncBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvApplIncBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvApplIncBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvApplIncBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvApplIncBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvApplIncBudgetCargo - containing the appropriate EdIndvApplIncBudgetCargo 
	 * @exception DataException
	 */
	public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvApplIncBudgetCollection coll = null;
		EdIndvApplIncBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvApplIncBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvApplIncBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvApplIncBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvMeBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvMeBudgetCargo - containing the appropriate EdIndvMeBudgetCargo
	 * @exception DataException
	 */
	public EdIndvMeBudgetCargo[] getAuthEdIndvMeBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvMeBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvMeBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvMeBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvMeBudgetCargo - containing the appropriate EdIndvMeBudgetCargo 
	 * @exception DataException
	 */
	public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvMeBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvMeBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvRscDtlsCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvRscDtlsCargo - containing the appropriate EdIndvRscDtlsCargo
	 * @exception DataException
	 */
	public EdIndvRscDtlsCargo[] getAuthEdIndvRscDtlsCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvRscDtlsCollection coll = null;
		EdIndvRscDtlsCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvRscDtlsCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvRscDtlsCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvRscDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvCdcServiceAuthCargo objects 
	 * associated with every record for an ED case. Only the case number is
	 * used for the lookup.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvCdcServiceAuthCargo - containing the appropriate EdIndvCdcServiceAuthCargo
	 * @exception DataException
	 */
	public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuth( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		// Only one bind value is built. Neither timestamp argument nor tsMinEDM3Mths reaches this
		// query, so the result depends on the case number alone.
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
				
		EdIndvCdcServiceAuthCollection coll = null;
		EdIndvCdcServiceAuthCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvCdcServiceAuthCollection( conn );
		    coll.setSelectSize(500);
			// Same finder name as the other findByAuth readers but with a single value. The finder
			// on this collection must therefore expect exactly one parameter, and adding the time
			// bounds here would change its signature.
			cargos = (EdIndvCdcServiceAuthCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			// The label passed here matches the Java method name, unlike the singular labels used
			// by the other readers.
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvCdcServiceAuth", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	

	/**
	 * <pre>
	 * Get the Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdEligRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligRscBudgetCargo[] getAuthEdEligRscBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// objLst[1] is the tsMaxEDM parameter, which shadows the field of the same name. objLst[2]
		// is the tsMinEDM3Mths field. Any tsMinEDM value passed in is not bound.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdEligRscBudgetCargo[] getEdEligRscBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;

		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array gives a zero-length Long[] that is still passed on to
			// getCargos.
			ilen = edgTraceIds.length;
			// getCargos is given one boxed Long per trace id, in the caller's order.
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get the Individual Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdIndvRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvRscBudgetCargo[] getAuthEdIndvRscBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// Same binds as getAuthEdEligRscBudgetCargo: case number field, tsMaxEDM parameter,
		// tsMinEDM3Mths field.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdIndvRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;
		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;
		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array still reaches getCargos as a zero-length Long[].
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get the Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdEligTanfBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligTanfBudgetCargo[] getAuthEdEligTanfBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// Same binds as getAuthEdEligRscBudgetCargo: case number field, tsMaxEDM parameter,
		// tsMinEDM3Mths field.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;

		try {
			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligTanfBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;
		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;
		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array still reaches getCargos as a zero-length Long[].
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get the Individual Authorized Cargo for this case from the Date provided.
	 * @param tsMaxEDM max EDM date
	 * @param tsMinEDM min EDM date (the query uses tsMinEDM3Mths)
	 * @return EdIndvTanfBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvTanfBudgetCargo[] getAuthEdIndvTanfBudgetCargo(
		Timestamp tsMaxEDM,
		Timestamp tsMinEDM)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// Same binds as getAuthEdEligRscBudgetCargo: case number field, tsMaxEDM parameter,
		// tsMinEDM3Mths field.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;
		EdIndvTanfBudgetCollection coll = null;
		EdIndvTanfBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, "findByAuth", objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdIndvTanfBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargos(long[] edgTraceIds)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvTanfBudgetCollection coll = null;
		EdIndvTanfBudgetCargo[] cargos = null;
		int ilen = 0;
		int i = 0;
		Long[] arrEdgTraceIds = null;
		try {
			// A null edgTraceIds fails on this line inside the try, so it surfaces as a
			// DataException. An empty array still reaches getCargos as a zero-length Long[].
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for (i = 0; i < ilen; i++)
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);

			coll = new EdIndvTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, arrEdgTraceIds);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @return EdVerificationChecklistCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo()
		throws gov.lanvotro.nextgen.common.exception.DataException {

		final Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdVerificationChecklistCargo[])getCargos(
					coll,
					"findByCaseNumNoEndDt",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdVerificationChecklistCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo for FS Expedited
	 * @return EdVerificationChecklistCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargoForFSExp()
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// This binds the fields tsMaxEDM and tsMinEDM3Mths, the same bounds as the getAuth reads.
		// getEdVerificationChecklistCargo binds only the case number.
		final Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdVerificationChecklistCargo[])getCargos(
					coll,
					"findByCaseNumForFSExp",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdVerificationChecklistCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @return EdEligibilityCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoForRM()
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// This read binds the run date tsEDBCRunDt rather than the EDM bounds, and sets no select
		// size.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos =
				(EdEligibilityCargo[])getCargos(
					coll,
					"findByUnAuthForRM",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdEligibilityCargoForRM",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @return DcEmploymentCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public DcEmploymentCargo[] getPreStrikeDcEmploymentCargo()
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// The bind order here is dates first and case number last, unlike every other read in this
		// class. objLst is passed to getCargos by position, so this order has to match what
		// findByStriker expects. This read uses the plain tsMinEDM field, not tsMinEDM3Mths.
		final Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDM;
		objLst[1] = tsMinEDM;
		objLst[2] = lCaseNum;
		DcEmploymentCollection coll = null;
		DcEmploymentCargo[] cargos = null;

		try {

			coll = new DcEmploymentCollection(conn);
			cargos =
				(DcEmploymentCargo[])getCargos(
					coll,
					"findByStriker",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeDcEmploymentCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * <pre>
	 * Get Cargo
	 * @param aTsPreStrike strike date
	 * @return EdEligibilityCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligibilityCargo[] getPreStrikeAuthEdEligibilityCargo(Timestamp aTsPreStrike)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = aTsPreStrike;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos =
				(EdEligibilityCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdEligibilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * <pre>
	 * Get Cargo
	 * @param tsPreStrikeDt strike date
	 * @return EdEligFsBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligFsBudgetCargo[] getPreStrikeAuthEdEligFsBudgetCargo(Timestamp tsPreStrikeDt)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsPreStrikeDt;
		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos = null;

		try {
			coll = new EdEligFsBudgetCollection(conn);
			cargos =
				(EdEligFsBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdEligFsBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}


	/**
	 * <pre>
	 * Get Cargo
	 * @param aTsPreStrike strike date
	 * @return EdIndvFsBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvFsBudgetCargo[] getPreStrikeAuthEdIndvFsBudgetCargo(Timestamp aTsPreStrike)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = aTsPreStrike;
		EdIndvFsBudgetCollection coll = null;
		EdIndvFsBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdIndvFsBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdIndvFsBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @param tsPreStrikeDt strike date
	 * @return EdEligRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdEligRscBudgetCargo[] getPreStrikeAuthEdEligRscBudgetCargo(Timestamp tsPreStrikeDt)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsPreStrikeDt;
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			cargos =
				(EdEligRscBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdEligRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * <pre>
	 * Get Cargo
	 * @param aTsPreStrike strike date
	 * @return EdIndvRscBudgetCargo[]
	 * @throws DataException
	 * </pre> 
	 */
	public EdIndvRscBudgetCargo[] getPreStrikeAuthEdIndvRscBudgetCargo(Timestamp aTsPreStrike)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// The pre-strike reads bind the strike date passed in, not any date field. Only the case
		// number comes from the object's state.
		final Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = aTsPreStrike;
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(EdIndvRscBudgetCargo[])getCargos(
					coll,
					"findByPreStrikeAuth",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getPreStrikeAuthEdIndvRscBudgetCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	


	/**
	 * 
	 * <pre>
	 *
	 * @param aEdEligibilityCargo
	 * @param aConn
	 * @return EdEligibilityCargo[] 
	 * @throws DataException
	 * </pre>
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoAuthSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
		throws gov.lanvotro.nextgen.common.exception.DataException {
		// This array is built before the try block. A null aEdEligibilityCargo, or anything
		// DateComparisons throws for its payment begin date, therefore leaves the method as a raw
		// runtime exception rather than a DataException. This read runs on aConn, not on the conn
		// field.
		final Object[] objLst = new Object[4];
		objLst[0] = new Long(aEdEligibilityCargo.getCaseNum());
		objLst[1] = new Long(aEdEligibilityCargo.getEdgNum());
		// Both date binds come from the same payment begin date: slot 2 is that date moved back
		// one month by subMonths, and slot 3 is the last day of the month before it. Keep them
		// derived from the one value so the two bounds agree.
		objLst[2] = DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1);
		objLst[3] = DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt());
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(aConn);
			// The collection is handed the whole eligibility cargo as well as the positional bind
			// list.
			coll.setCargo(aEdEligibilityCargo);
			cargos =
				(EdEligibilityCargo[])getCargos(
					coll,
					"findByAuthSpendDown",
					objLst);
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdEligibilityCargoAuthSpendDown",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;	
	}


	/**
	 * 
	 * <pre>
	 *
	 * @param aEdEligibilityCargo
	 * @param aConn
	 * @return EdIndvEligibilityCargo[] 
	 * @throws DataException
	 * </pre>
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoAuthSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
		throws gov.lanvotro.nextgen.common.exception.DataException {
			
		// Unlike the getCargos reads, this one passes no bind list. Only the case number and trace
		// id are copied onto a fresh cargo given to setCargo, and coll.select is called directly.
		// A null aEdEligibilityCargo fails here, outside the try, so it is not wrapped in a
		// DataException.
		EdIndvEligibilityCargo edIndvElig = null;
		
		edIndvElig = new EdIndvEligibilityCargo();
		
		edIndvElig.setCaseNum(aEdEligibilityCargo.getCaseNum());
		edIndvElig.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(aConn);
			coll.setCargo(edIndvElig);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByCaseNumOrderByIndvId");
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdIndvEligibilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}



	/**
	 * 
	 * <pre>
	 *
	 * @param aEdEligibilityCargo
	 * @param aConn
	 * @return EdIndvEligibilityCargo[] 
	 * @throws DataException
	 * </pre>
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
		throws gov.lanvotro.nextgen.common.exception.DataException {

		// This body is the same as getEdIndvEligibilityCargoAuthSpendDown: same probe fields, same
		// select size and same named query, on the connection passed in. A null
		// aEdEligibilityCargo fails here, outside the try, so it is not wrapped in a
		// DataException.
		EdIndvEligibilityCargo edIndvElig = null;
		
		edIndvElig = new EdIndvEligibilityCargo();
		
		edIndvElig.setCaseNum(aEdEligibilityCargo.getCaseNum());
		edIndvElig.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(aConn);
			coll.setCargo(edIndvElig);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByCaseNumOrderByIndvId");
		} catch (java.lang.Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(
				3,
				"EdDataReader",
				"getEdIndvEligibilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/****
	 * The following method is used to invoke the reading of all the case level &
	 * individual level authorization and cancelation records.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 *             , EDBCException
	 * @return EligDetail
	 */
	public EligDetail readAuthAndCancelEligDetails(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {

		// The case rows and the individual rows are read with the same widened bound, so both
		// lists cover the same months.
		EligDetail eligDetail = new EligDetail();
		Timestamp tsMaxEDMForAuth = null;

		// Read up to the later of tsMaxEDM and two months past the run date
		Timestamp tsMaxEDM2Mths = DateComparisons.addMonths(tsEDBCRunDt, 2);
		// Example: if tsMaxEDM is three months after the run date, it is kept as the bound; if it
		// is one month after, the bound becomes the run date plus two months. Equal values take
		// the else branch, which gives the same instant. A null tsMaxEDM throws
		// NullPointerException here, outside any try, so the caller gets that rather than a
		// DataException.
		if (tsMaxEDM.after(tsMaxEDM2Mths))
		tsMaxEDMForAuth = tsMaxEDM;
		else
			tsMaxEDMForAuth = tsMaxEDM2Mths;

		// Only the upper bound is widened; tsMinEDM is passed through unchanged.
		eligDetail
				.setAuthAndCancelEdEligibility(getAuthCancelEdEligibilityCargo(
						tsMaxEDMForAuth, tsMinEDM));

		eligDetail
				.setAuthAndCancelEdIndvEligibilityCargo(getAuthCancelEdIndvEligibilityCargo(
						tsMaxEDMForAuth, tsMinEDM));
		return eligDetail;
	}

	/**
	 * Retrieves the unauthorized EdEligibilityCargo array for a case as of the
	 * EDBC run date, using the findByUnAuth method.
	 * 
	 * @return array of EdEligibilityCargo Objects for the case.
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEdEligibilityCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		// The argument order must match the finder's parameters: case number first, then run date.
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		// Any failure inside this block becomes DataException code 3 with the cause attached. That
		// includes a returned array that cannot be cast to the cargo type.
		try {
			coll = new EdEligibilityCollection(conn);
			// The finder is chosen by a string, so the compiler cannot catch a misspelt or renamed
			// finder. It only shows at run time, as the DataException below.
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the unauthorized EdIndvEligibilityCargo array for the case as
	 * of the EDBC run date, using the findByUnAuth method.
	 * 
	 * @return array of EdIndvEligibilityCargo Objects for the case
	 * @throws DataException
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Individual eligibility reads use a select size of 3000, six times the 500 used by
			// most other reads here. The case-level unauthorized read leaves the collection's
			// default.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdIndvEligibilityCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdIndvEligibilityCargo[]
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			// A null edgTraceIds throws NullPointerException here, inside the try, so it reaches
			// the caller as a DataException.
			ilen = edgTraceIds.length;
			// The primitive ids are boxed one by one into a Long array for getCargos. An empty
			// input gives a zero-length array that is still handed to the finder, so the call is
			// not skipped.
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdIndvEligibilityCollection(conn);
			// Every trace-id read uses a select size of 500, whatever the row type.
			coll.setSelectSize(500);
			// This overload takes the id array in place of a finder name and argument list.
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the EdIndvEligibilityCargo array for the case that is used for
	 * v-records, using the findByCurrEligVrecs method.
	 * 
	 * @return array of EdIndvEligibilityCargo Objects for the case
	 * @throws DataException
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVrecords()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Takes the same case number and run date as the unauthorized read but calls a
			// different finder, and sets no select size.
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
					"findByCurrEligVrecs", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargoVrecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the EdEligNoticeReasonsCargo array for a case.
	 * 
	 * @return array of EdEligNoticeReasonsCargo Objects for the case.
	 * @throws DataException
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargo()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdEligNoticeReasonsCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdEligNoticeReasonsCargo[]
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the EdIndvNoticeReasonsCargo array for a individual.
	 * 
	 * @return array of EdIndvNoticeReasonsCargo Objects for the case
	 * @throws DataException
	 */
	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargo()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdIndvNoticeReasonsCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdIndvNoticeReasonsCargo[]
	 */
	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/***********
	 * 
	 * The following method is used to read all Auth budgets of the case, up to
	 * tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getAuthEdEligibilityCargo(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		Object objLst[] = new Object[3];

		// Get the call-param list that has to be passed into the collection
		objLst[0] = lCaseNum;
		// The authorized window is positional: case number, then the tsMaxEDM argument as the
		// upper bound, then the tsMinEDM3Mths field as the lower bound. The finder's parameters
		// have to follow the same order.
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/*********
	 * The following method is used to read the Auth budgets of the case other
	 * than P and T, up to tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getOtherThanPandTEdEligibilityCargo(
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		Object objLst[] = new Object[3];

		// Get the call-param list that has to be passed into the collection
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			// Same window and select size as getAuthEdEligibilityCargo; only the finder name
			// differs.
			cargos = (EdEligibilityCargo[]) getCargos(coll,
					"findByAuthOtherThanPandT", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/****
	 * The following method is used to read the Auth budgets for individual.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdIndvEligibilityCargo[]
	 */
	public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargo(
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Matches the 3000 used by the unauthorized individual read.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/*******
	 * The following method is used to read the Auth budgets for individual
	 * other than P and T, up to tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdIndvEligibilityCargo[]
	 */
	public EdIndvEligibilityCargo[] getOtherThanPandTEdIndvEligibilityCargo(
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(3000);
			// Same window and select size as getAuthEdIndvEligibilityCargo; only the finder name
			// differs.
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
					"findByAuthOtherThanPandT", objLst);

			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * The following method is used to read the case recert dates for the case.
	 * 
	 * @throws DataException
	 */
	public EdCaseRecertDatesCargo[] getEdCaseRecertDatesCargo()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;
		Object objLst[] = new Object[1];

		// Recert dates are keyed by case number alone, so neither the run date nor any window
		// limits them.
		objLst[0] = lCaseNum;
		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) getCargos(coll, "findByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdCaseRecertDatesCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * This method is used to retrieve the authorized EdEligibilityCargo array
	 * prior to the given application date.
	 * 
	 * @param tsApplDt
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getPriorApplAuthEdEligibilityCargo(
			Timestamp tsApplDt) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];

		objLst[0] = lCaseNum;
		// The application date takes the place of the run date as the second argument, so this
		// read does not depend on tsEDBCRunDt.
		objLst[1] = tsApplDt;

		try {

			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll,
					"findByPriorApplAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getPriorApplAuthEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}

	}

	/**
	 * This method is used to retrieve the authorized EdEligNoticeReasonsCargo
	 * array prior to the given application date.
	 * 
	 * @param tsApplDt
	 * @return EdEligNoticeReasonsCargo[]
	 */
	public EdEligNoticeReasonsCargo[] getPriorApplAuthEdEligNoticeReasonsCargo(
			Timestamp tsApplDt) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];

		objLst[0] = lCaseNum;
		// Bound the same way as getPriorApplAuthEdEligibilityCargo, so both reads use the same
		// application date cut-off when given the same tsApplDt.
		objLst[1] = tsApplDt;

		try {

			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll,
					"findByPriorApplAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader",
					"getPriorApplAuthEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * This method is used to retrieve the Case program information
	 * 
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[1];
		// Case programs are read by case number alone, with no date bound.
		objLst[0] = lCaseNum;

		try {

			coll = new DcCaseProgramCollection(conn);

			cargos = (DcCaseProgramCargo[]) getCargos(coll,
					"findByAllCaseRequests", objLst);

			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException();
		}

	}

	/***********
	 * 
	 * The following method is used to read all Auth EdEligFsBudgetCargos, up to
	 * tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdEligFsBudgetCargo[]
	 */
	public EdEligFsBudgetCargo[] getAuthEdEligFsBudgetCargo(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos = null;
		Object objLst[] = new Object[3];

		// Get the call-param list that has to be passed into the collection
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Budget reads share the authorized window: tsMaxEDM above and tsMinEDM3Mths below.
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdEligFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFsBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdEligFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdEligFsBudgetCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdEligFsBudgetCargo[]
	 */
	public EdEligFsBudgetCargo[] getEdEligFsBudgetCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			// A null or empty array behaves as in the other trace-id readers.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}

			coll = new EdEligFsBudgetCollection(conn);
			coll.setSelectSize(500);

			cargos = (EdEligFsBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * The following method is used to read all Auth EdIndvFsBudgetCargos, up
	 * to tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdIndvFsBudgetCargo[]
	 */

	public EdIndvFsBudgetCargo[] getAuthEdIndvFsBudgetCargo(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdIndvFsBudgetCollection coll = null;
		EdIndvFsBudgetCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Same window as the case-level budget read, so case and individual budgets cover the same
		// months.
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdIndvFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvFsBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdIndvFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdIndvFsBudgetCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdIndvFsBudgetCargo[]
	 */
	public EdIndvFsBudgetCargo[] getEdIndvFsBudgetCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvFsBudgetCollection coll = null;
		EdIndvFsBudgetCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdIndvFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvFsBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}
	/**
	 * Supplies the individual list for the service details read and the EdIndvInfo that receives
	 * the cost ceiling lists. It must be set before either is called.
	 */
	/* A handler to manipulate data readed from NG database */
    EgDataHandler egDataHandler=null;

    /**
     * Retrieves the ED_IndvLocEligibility cargo for getting
     * ED_IndvLocEligibilityCargo
     * 
     * @return EdIndvLocEligibilityCargo[] cargo
     */
    public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;
        EdIndvLocEligibilityCollection coll = null;
        EdIndvLocEligibilityCargo[] cargos = null;
        // No select size is set here, so the collection's own default applies.
        try {
            coll = new EdIndvLocEligibilityCollection(conn);
            cargos = (EdIndvLocEligibilityCargo[]) getCargos(coll, "findByCaseNumLocCd", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getEdIndvLocEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    /**
     * Retrieves the EDEligibility cargo for getAuthCancelEdEligibilityCargo
     * 
     * @return EdEligibilityCargo[] cargo
     */
    public EdEligibilityCargo[] getAuthCancelEdEligibilityCargo(Timestamp tsMaxEDM,
            Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        // The bound as-of date is the run date after a round trip through its string form, so the
        // parsed Timestamp is bound, not getRunDate() itself. These calls run before the try, so
        // their failures are not wrapped in DataException.
        String asofdate = null;
        asofdate = DateComparisons.getStringDate(DateComparisons
                .getRunDate());
        Timestamp asofDate = DateComparisons.getDate(asofdate);
        // Bind order must match findByCaseForLastEDBCRun: case number, then the upper bound from
        // the tsMaxEDM parameter, which shadows the field. The lower bound comes from the field
        // tsMinEDM3Mths, and the as-of date is last.
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;
        objLst[3] = asofDate;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try {
            coll = new EdEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligibilityCargo[]) getCargos(coll, "findByCaseForLastEDBCRun", objLst);
            return cargos;
        }catch(EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the EDIndvEligibility cargo for
     * getAuthCancelEdIndvEligibilityCargo
     * 
     * @return EdIndvEligibilityCargo[] cargo
     */
    public EdIndvEligibilityCargo[] getAuthCancelEdIndvEligibilityCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        String asofdate = null;
        asofdate = DateComparisons.getStringDate(DateComparisons
                .getRunDate());
        Timestamp asofDate = DateComparisons.getDate(asofdate);
        // Same four binds in the same order as getAuthCancelEdEligibilityCargo, sent to this
        // collection's findByCaseForLastEDBCRun.
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;
        objLst[3] = asofDate;
        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        try {
            coll = new EdIndvEligibilityCollection(conn);
            coll.setSelectSize(3000);
            cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByCaseForLastEDBCRun", objLst);
            return cargos;
        }catch(EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the ED_IndvCdcServiceAuth cargo for
     * getAuthCancelEdIndvCdcServiceAuthCargo
     * 
     * @return EdIndvCdcServiceAuthCargo[] cargo
     */
    public EdIndvCdcServiceAuthCargo[] getAuthCancelEdIndvCdcServiceAuthCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        String asofdate = null;
        asofdate = DateComparisons.getStringDate(DateComparisons
                .getRunDate());
        Timestamp asofDate = DateComparisons.getDate(asofdate);
        // Same four binds in the same order as getAuthCancelEdEligibilityCargo, sent to this
        // collection's findByCaseForLastEDBCRun.
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;
        objLst[3] = asofDate;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo[] cargos = null;
        try {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvCdcServiceAuthCargo[]) getCargos(coll, "findByCaseForLastEDBCRun", objLst);
            return cargos;
        } catch (EDBCException e){
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves ED Penalties Comparison Cargo
     * 
     * @return EdEdgPenaltyDetailsCargo[] cargo
     */

    public EdEdgPenaltyDetailsCargo[] getEdEdgPenaltiesCargoProcTanfAndUnProcFS()
            throws gov.lanvotro.nextgen.common.exception.DataException {

        // Needs tsEDBCRunDt set. This is the only reader that binds the run timestamp field.
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEdgPenaltyDetailsCollection coll = null;
        EdEdgPenaltyDetailsCargo[] cargos = null;
        try {
            coll = new EdEdgPenaltyDetailsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEdgPenaltyDetailsCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getEdEdgPenaltiesCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves TANF detail cargo for the benefit months
     * 
     * @return BiTanfDetailCargo[] cargo
     */
    public BiTanfDetailCargo[] getBiTanfDetailCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        // Both bounds go in as YYYYMM strings built from the EDM timestamps, so the range is
        // matched by month.
        Object[] objLst = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = DateComparisons.getStringYYYYMM(
                tsMinEDM, true);
        objLst[2] = DateComparisons.getStringYYYYMM(
                tsMaxEDM, true);

        BiTanfDetailCollection coll = null;
        BiTanfDetailCargo[] cargos = null;
        try {
            coll = new BiTanfDetailCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiTanfDetailCargo[]) getCargos(coll, "findByCaseNumBenMonth", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailCargo", "Some java.lang.Exception from coll.select(..)", e);}
        catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves Issuance Trigger cargo
     * 
     * @return BiIssuanceTriggerCargo[] cargo
     */
    public BiIssuanceTriggerCargo[] getBiIssuanceTriggerCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[1];
        // The single bind is a cargo, not raw values. It holds the case number and the fixed
        // program code TF, so only TF triggers for this case are read.
        BiIssuanceTriggerCargo cargo = new BiIssuanceTriggerCargo();
        cargo.setCaseNum(lCaseNum);
        cargo.setProgramCd("TF");
        objLst[0] = cargo;
        BiIssuanceTriggerCollection coll = null;
        BiIssuanceTriggerCargo[] cargos = null;
        try {
            coll = new BiIssuanceTriggerCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiIssuanceTriggerCargo[]) getCargos(coll, "findByCaseProgramCd", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiIssuanceTriggerCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiIssuanceTriggerCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the DC IndvLivingArrangements cargo
     * 
     * @return DcIndvLivingArngmntsCargo[]
     * 
     */
    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArrangementsCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;
        DcIndvLivingArngmntsCollection coll = null;
        DcIndvLivingArngmntsCargo[] cargos = null;
        try {
            coll = new DcIndvLivingArngmntsCollection(conn);
            coll.setSelectSize(100);
            cargos = (DcIndvLivingArngmntsCargo[]) getCargos(coll, "findByCaseIndvLATypeCd",
                    objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        
    }
    /**
     * Retrieves the MCI EDG individual cargos for the given individual list
     * 
     * @return CvEdMciEdgIndividualCargo[] cargo
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoLOC(
            String sIndvList) throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {

        // The individual list is passed unchanged as the only bind; the case number is not used.
        Object[] objLst = new Object[1];

        objLst[0] = sIndvList;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(100);
            cargos = (CvEdMciEdgIndividualCargo[]) getCargos(coll, "findByCaseProgramIndv",
                    objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getCvEdMciEdgIndividualCargoLOC", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getCvEdMciEdgIndividualCargoLOC", "Some java.lang.Exception from coll.select(..)", e);        }
    }
    /**
     * Retrieves TANF detail cargo from six months before the minimum EDM month
     * through the maximum EDM month
     * 
     * @return BiTanfDetailCargo[] cargo
     */
    public BiTanfDetailCargo[] getBiTanfDetailMinus6Cargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[3];
        objLst[0] = lCaseNum;
        // The lower bound is six months before tsMinEDM. This range therefore also covers the six
        // months before the window that getBiTanfDetailCargo reads.
        Timestamp internMinDt = DateComparisons.subMonths(tsMinEDM,
                6);

        objLst[1] = DateComparisons.getStringYYYYMM(internMinDt, true);
        objLst[2] = DateComparisons.getStringYYYYMM(
                tsMaxEDM, true);
        BiTanfDetailCollection coll = null;
        BiTanfDetailCargo[] cargos = null;
        try {
            coll = new BiTanfDetailCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiTanfDetailCargo[]) getCargos(coll, "findByCaseNumBenMonth", objLst);
            return cargos;
        } catch (EDBCException e) {
            // Unlike the other readers, the wrapped exception here carries no message text.
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailMinus6Cargo", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailMinus6Cargo", e);
        }
    }

    /**
     * Retrieves the case program individual cargos for the individuals in the
     * case
     * 
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] getDcCaseProgramIndvAllCasesCargo()
            throws gov.lanvotro.nextgen.common.exception.DataException {
        // This order differs from the other readers: tsMaxEDM, tsMinEDM, case number, then the
        // individual list, as findByIndvsInCase expects.
        Object[] objLst = new Object[4];
        objLst[0] = tsMaxEDM;
        objLst[1] = tsMinEDM;
        objLst[2] = lCaseNum;
        // egDataHandler must be set first. This line runs before the try, so a null handler fails
        // with NullPointerException, not DataException.
        objLst[3] = egDataHandler.getIndvList();
        DcCaseProgramIndvCollection coll = null;
        DcCaseProgramIndvCargo[] cargos = null;
        try {
            coll = new DcCaseProgramIndvCollection(conn);
            coll.setSelectSize(100);
            // select is called directly here, not through getCargos.
            cargos = (DcCaseProgramIndvCargo[]) coll.select(
                    "findByIndvsInCase", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcCaseProgramIndvAllCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the ARAppProgramIndv cargos for each IndvId in list
     * 
     * @return ArAppProgramIndvCargo[]
     */

    public ArAppProgramIndvCargo[] getArAppProgramIndvAllCargos() throws gov.lanvotro.nextgen.common.exception.DataException {
        Object[] objLst = new Object[1];
        // egDataHandler must be set first, and a null handler throws outside the try. Only the
        // individual list is bound; the case number is not.
        objLst[0] = egDataHandler.getIndvList();
        ArAppProgramIndvCollection coll = null;
        ArAppProgramIndvCargo[] cargos = null;
        try {
            coll = new ArAppProgramIndvCollection(conn);
            coll.setSelectSize(100);
            cargos = (ArAppProgramIndvCargo[]) coll.select("findByIndvs", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getArAppProgramIndvAllCargos", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves FS cargo
     * 
     * @return BiFsDetailCargo[] cargo
     */
    public BiFsDetailCargo[] getBiFsDetailCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {

        Object[] objLst = new Object[3];

        objLst[0] = lCaseNum;
        objLst[1] = DateComparisons.getStringYYYYMM(
                tsMinEDM, true);
        objLst[2] = DateComparisons.getStringYYYYMM(
                tsMaxEDM, true);

        BiFsDetailCollection coll = null;
        BiFsDetailCargo[] cargos = null;
        try {
            coll = new BiFsDetailCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiFsDetailCargo[]) getCargos(coll, "findByCaseNumBenMonth", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiFsDetailCargo", "Some java.lang.Exception from coll.select(..)", e);}
        catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiFsDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    /**
     * Retrieves the DC IndividualLivingArrangements cargo for LOC
     * 
     * @return DcIndvLivingArngmntsCargo[]
     * 
     */
    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArrangementsCargoLocAll() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;
        DcIndvLivingArngmntsCollection coll = null;
        DcIndvLivingArngmntsCargo[] cargos = null;
        try {
            coll = new DcIndvLivingArngmntsCollection(conn);
            coll.setSelectSize(100);
            // Same case-number bind as getDcIndvLivingArrangementsCargo, but a different named
            // query.
            cargos = (DcIndvLivingArngmntsCargo[]) getCargos(coll,
                    "findByCaseIndvOrderByEffBeginDt", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    
    
    
    
    
    /**
     * Retrieves BiWarrantPaymentDetail cargos for the case and payment period
     * 
     * @return BiWarrantPaymentDetailCargo[] returnCargos
     */
    public BiWarrantPaymentDetailCargo[] getBiWarrantPaymentDetailCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
       
        BiWarrantPaymentDetailCargo[] returnCargos = null;
        BiWarrantPaymentDetailCargo paramCargo = new BiWarrantPaymentDetailCargo();
        // create the collection for select            
        BiWarrantPaymentDetailCollection collection = new BiWarrantPaymentDetailCollection(conn);

        // Criteria go in through a cargo set on the collection, not a bind array. The payment
        // period is tsMinEDM to tsMaxEDM. The collection is built before the try, so a failure in
        // its constructor is not wrapped.
        paramCargo.setCaseNum(lCaseNum);
        paramCargo.setPaymentBeginDt(tsMinEDM);
        paramCargo.setPaymentEndDt(tsMaxEDM);
        collection.setCargo(paramCargo);
        
        // issue the select.        
        try {
            returnCargos =
                (BiWarrantPaymentDetailCargo[]) collection.select("findByCasePayPeriod");
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiWarrantPaymentDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return returnCargos;
    }
    
    /**
     * Retrieves the provider services for the providers and service types of
     * the given warrant payment details
     * 
     * @return PmProviderServicesCargo[] cargos, null when no details are given
     */
    public PmProviderServicesCargo[] getPmProviderServices(BiWarrantPaymentDetailCargo[] biWarrantPaymentDetailCargo)
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        
        PmProviderServicesCollection collection = null;
        PmProviderServicesCargo[] cargos = null;
        
        // A null or empty array runs no query and returns null, not an empty array, so callers
        // must check for null.
        if (biWarrantPaymentDetailCargo != null && biWarrantPaymentDetailCargo.length > 0) {
            StringBuffer sbProviderType = new StringBuffer();
            StringBuffer sbServiceType = new StringBuffer();
            // Every element adds its provider id, unquoted and with duplicates kept. Service codes
            // are quoted and null codes are skipped. For ids 101, 101, 205 with codes "A", null,
            // "B" the binds are "101,101,205" and "'A','B'". If every code is null the service
            // string is empty.
            int biWarrantLength = biWarrantPaymentDetailCargo.length;
            for(int i = 0; i < biWarrantLength; i++) {
                if(biWarrantPaymentDetailCargo[i].getServiceTypeCd() != null) {
                    // separator before each code after the first, so skipped codes leave no stray comma
                    if(sbServiceType.length() > 0) {
                        sbServiceType.append(",");
                    }
                    sbServiceType.append("'");
                    sbServiceType.append(biWarrantPaymentDetailCargo[i].getServiceTypeCd());
                    sbServiceType.append("'");
                }
                sbProviderType.append(String.valueOf(biWarrantPaymentDetailCargo[i].getProviderId()));
                // Provider ids are never skipped, so a comma goes after every id except the last.
                if(i < biWarrantLength - 1) {
                    sbProviderType.append(",");
                }
            }
            // Bind order for findByProvIdSrvType is provider ids, service codes, then the EDM
            // window from tsMinEDM to tsMaxEDM.
            Object[] objLst = new Object[4];
            objLst[0] = sbProviderType.toString() ; 
            objLst[1] = sbServiceType.toString();
            objLst[2] = tsMinEDM;
            objLst[3] = tsMaxEDM;
            try {
                collection = new PmProviderServicesCollection(conn);
                collection.setSelectSize(100);
                cargos = (PmProviderServicesCargo[]) getCargos(collection, "findByProvIdSrvType", objLst);
            } catch (EDBCException e) {
                throw new gov.lanvotro.nextgen.common.exception.DataException
                (3, "EdDataReader",
                        "getPmProviderServices", "Some java.lang.Exception from coll.select(..)", e);
            } catch (Exception e) {
                throw new gov.lanvotro.nextgen.common.exception.DataException
                (3, "EdDataReader",
                        "getPmProviderServices", "Some java.lang.Exception from coll.select(..)", e);
            }
        }
        return cargos;
    }
	
	
	
	//Reads the Service details for the Limit Data. 
	//For Processed Data It reads all the data .
	//For UnProcessed Data reads the data that is Posted between min Eff dt and Max Term dt
	//sLimitDataTypeCd - Limit Data Type Cd.01 - Processed Data 02 - UnProcessed Data
	//tsArrMinMaxDt - Array of Min and Max Dates
	public EdIndvServiceDtlsCargo[] readEdIndvServiceDtlsTypeCd(String sLimitDataTypeCd,Timestamp[] tsArrMinMaxDt) throws EDBCException,gov.lanvotro.nextgen.common.exception.DataException   
	{
		Object[] objLst = new Object[4];
		Timestamp tsMaxEff  = null;
		Timestamp tsMinTerm  = null;
		
		objLst[0] = lCaseNum;
		// The individual list is bound as the second parameter, so the service details read covers
		// only those individuals on the case.
		objLst[1] = egDataHandler.getIndvList();
		
		//For Processed Data It reads all the data 
		if(sLimitDataTypeCd.equals("01"))
		{
			//tsMaxEff is highest long 
			tsMaxEff = new Timestamp(Long.MAX_VALUE);
			
			//tsMinTerm is 01/01/1900
			tsMinTerm = DateComparisons.getDate("01/01/1900");
		}//For UnProcessed Data reads the data that is Posted between min Eff dt and Max Term dt
		else 
		{
		    //tsMaxEff is Max Limit Data dates As I need to read the data > that Max Limit Data Dates
			tsMaxEff = tsArrMinMaxDt[1];
			//tsMinTerm is Min Limit Data dates As I need to read the data < that Min Limit Data Dates
			tsMinTerm = tsArrMinMaxDt[0];
		}
		// findByCostCeilingLimits binds by position: case, individual list, then the effective
		// bound before the term bound. Swapping slots 2 and 3 changes the result set.
		objLst[2] = tsMaxEff;
		objLst[3] = tsMinTerm;
		
		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo cargos[] = null;
		
		try
		{	
			coll = new EdIndvServiceDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvServiceDtlsCargo[])this.getCargos(coll,"findByCostCeilingLimits",objLst);
			return cargos;
		}
		catch( Exception e )
		{
			// Every failure from building the collection or from getCargos is rethrown as
			// DataException code 3, with the original exception as cause.
			throw new DataException(DataException.MAJOR, "EdDataReader","readEdIndvServiceDtlsTypeCd", "Some java.lang.Exception from coll.select(..)",e);
		}
	
	}
  	
	//Reads the EdIndvCostCeiling Data and Assigns it to AEligDetail data object
	public void readEdIndvCostCeiling(EligDetail aEligDetail) throws DataException,EDBCException {
		
		//Attribute Decleration
		EligDetail aEligDetailClonedEdIndvCostCeilingCargos = null;
		int iLengthEdIndvCostCeiling = 0;
		ArrayList alEdIndvCostCeilingClone = null;
		ArrayList alEdIndvCostCeiling = null;
		
		try
		{
			//Get the EdIndvCostCeiling data Cargo array from the DB and Assign it to Eligdetail data object
			aEligDetail.setEdIndvCostCeilingCargo(this.getEdIndvCostCeilingCargo());
			
			//Initialise Cargoes
			aEligDetailClonedEdIndvCostCeilingCargos = new EligDetail();
			// One list receives clones and the other the original references, both filled in the
			// same loop and in the same order.
			alEdIndvCostCeilingClone = new ArrayList();
			alEdIndvCostCeiling = new ArrayList();
			
			//Initialise Attributes from Cargo Object
			if (aEligDetail.getEdIndvCostCeilingCargo() != null) {
			    iLengthEdIndvCostCeiling = aEligDetail.getEdIndvCostCeilingCargo().length;
				
				//Loop through the edIndvCostCeilingCargo Cargo Object and get the attributes
				 for (int i=0; i< iLengthEdIndvCostCeiling;i++) {
				
				 	//Add the iteratively clonned instances for each EdIndvCostCeiling Object to ArrayList
				 	alEdIndvCostCeilingClone.add((EdIndvCostCeilingCargo)aEligDetail.getEdIndvCostCeilingCargo()[i].clone());
					// This list holds the same cargo objects as aEligDetail, not copies, so a
					// change made through one is seen through the other. Only the other list holds
					// the clones.
					alEdIndvCostCeiling.add(aEligDetail.getEdIndvCostCeilingCargo()[i]);
				}
				// The array is sized from the list, so toArray fills it exactly and the element
				// type stays EdIndvCostCeilingCargo.
				aEligDetailClonedEdIndvCostCeilingCargos.setEdIndvCostCeilingCargo((EdIndvCostCeilingCargo[])alEdIndvCostCeilingClone.toArray(new EdIndvCostCeilingCargo[alEdIndvCostCeilingClone.size()]));
			}
				// These two setters run even when no cost ceiling rows exist. In that case the
				// lists are empty and the cloned EligDetail has no cargo array set.
				egDataHandler.getEdIndvInfo().setEligDetailClonedEdIndvCostCeilingCargos(aEligDetailClonedEdIndvCostCeilingCargos);
		
			    egDataHandler.getEdIndvInfo().setAlEdIndvCostCeiling(alEdIndvCostCeiling);
			
		} catch (Exception ex) {
			// Any failure here, including one from clone or a null egDataHandler, is rethrown as
			// EDBCException code 3 with the original as cause.
			throw new EDBCException(EDBCException.MAJOR, "EDDataReader","readEdIndvCostCeiling", ex);
		}//end try...catch
	}// end method
	
	//Get the EdIndvEligibility Cargo for the Case and RunDt where
	//Cost Max Term Dt is beyond Expand Date, Cost Min Eff and Max Term Dt equals
	//Child is presently and previously Eligible
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoProcessedForOPS() throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Individual eligibility reads fetch 3000 rows per select, where most other tables
			// here use 500.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,"findByUnAuthProcessedForOPS", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
						"EdDataReader", "getEdIndvEligibilityCargoProcessed",
						"Some java.lang.Exception from coll.select(..)", e);
		}
	}//end method
	
	
	//Get the open Case Data Changes for the case
	public DcCaseDataChangeCargo[] getDcCaseDataChangeCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = this.lCaseNum;
		
		DcCaseDataChangeCollection coll = null;
		DcCaseDataChangeCargo[] cargos = null;
		
		try 
		{
			coll = new DcCaseDataChangeCollection(conn);
			coll.setSelectSize(500);
			// This reader calls coll.select directly instead of getCargos, so only the case number
			// is bound and nothing else is filtered.
			cargos = (DcCaseDataChangeCargo[])coll.select("findByOpenChangeToDt",objLst);
			return cargos;
		}
		catch(Exception e)
		{
			// Only the message is carried into the DataException, so the original exception and
			// its stack trace are not kept.
			throw new DataException(DataException.MAJOR,"EDDataReader","getDcCaseDataChangeCargo",e.getMessage());
		}//end try...catch
	}//end method
	
	
	
	//Selects the EDG service Dtls records of the case that are to be sent to SAS
	public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargoSASSend() throws DataException{
		Object[] objLst = new Object[1];
		objLst[0] = this.lCaseNum; 
			
		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvServiceDtlsCollection(conn);
			coll.setSelectSize(500);
			// findBySasSendRecords takes only the case number; the run date is not bound for this
			// read.
			cargos = (EdIndvServiceDtlsCargo[])coll.select("findBySasSendRecords",objLst);
			return cargos;
		} catch (Exception e) {
			// Only the message is carried into the DataException, so the original exception and
			// its stack trace are not kept.
			throw new DataException(DataException.MAJOR,"EDDataReader","getEdIndvServiceDtlsCargoSASSend : Error reading EdIndvServiceDtls table",e.getMessage());
		}//end trycatch
	}//end  method
	
	//Select Edg_IndividualDateSpecifics records for the Case, Run Date where Qualification, Deemed, 
	//Post and Term dates of the original record is different from Auth Qualification, Deemed, Post and Term Dates
	public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvDateSpecificCollection coll = null;
		EdIndvDateSpecificCargo[] cargos = null;
		
		try {
			coll = new EdIndvDateSpecificCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvDateSpecificCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdIndvDateSpecificCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}
	
	//Select Edg_Eligibility records for the Case, Run Date where its Max Term Date not equal to appMaxTermDt of Auth record.
	public EdEligibilityCargo[] getEdEligibilityCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}
	

	//Select Edg_IndividualEligibility records for the Case, Edg_EligibilityId, Run Date where Eligibility, Max term and 
	//appPostDt of the individual linked to original record is different from Auth Eligibility, Max term and App Post Dates
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
	
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//Select Edg_IndividualEligibility records for the Case, Edg_EligibilityId, Run Date for which the individuals 
	//who were assigned Ineligibility reason code as V were made Eligible/Ineligible by the user on the same day
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVRecords() throws DataException{
		Object[] objLst = new Object[2];
	
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) this.getCargos(coll,"findByUnAuthVRecords",objLst);
			
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdIndvEligibilityCargoVRecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//Select Edg_IndividualLocalEligibility records for the Case, Edg_EligibilityId, Run Date for which the individuals 
	//who were assigned Ineligibility reason code as V were made Eligible/Ineligible by the user on the same day
	public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargoVRecords() throws DataException{
		Object[] objLst = new Object[2];
	
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvLocEligibilityCollection coll = null;
		EdIndvLocEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvLocEligibilityCollection(conn);
			coll.setSelectSize(3000);
			cargos = (EdIndvLocEligibilityCargo[]) this.getCargos(coll,"findByUnAuthVRecords",objLst);
			
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdIndvLocEligibilityCargoVRecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	
	//Select Edg_EligibilityNoticeReasons records for the Case, Run Date and Edg EligibilityId where the posted date of
	//eligibility linked Edg_EligibilityNoticeReasons is different from the posted date of
	//Edg_EligibilityNoticeReasons
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		
		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			// No select size is set for notice reasons, so the collection's own default applies.
			cargos = (EdEligNoticeReasonsCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//Select Edg_IndividualNoticeReasons records for the Case, Run Date and Edg EligibilityId where the posted date of
	//Edg_EgibilityNoticeReason linked the IndividualNoticeReasons is diff from the
	//posted date of Edg_IndividuaNoticeReasons
	
	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;
		
		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdIndvNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	
		
	//Following are the utility methods to select the Budget tables
	//get the FMA Budget records for the case, Auth Edm Id
	public EdEligFmaBudgetCargo[] getAuthEdEligFmaBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos = null;
		try {
			coll = new EdEligFmaBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFmaBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getAuthEdEligFmaBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
	//Select all of the Edg_EligibilityFmaBudget records for the given trace ids
	public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargos(long[] edgTraceIds) throws DataException{
		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos = null;
		int ilen = 0;
		int i=0;
		Long[] arrEdgTraceIds=null;
		try {
			//convert long[] to Long[] as getCargos expects Long[]
			ilen = edgTraceIds.length;
			
			arrEdgTraceIds = new Long[ilen];
			for(i=0;i<ilen;i++)
			{
				// Each primitive is boxed into its own Long, keeping the same order and any
				// duplicates from the input.
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligFmaBudgetCollection(conn);
			coll.setSelectSize(500);
			// This getCargos overload takes only trace ids, so no case number or date is bound for
			// this read.
			cargos = (EdEligFmaBudgetCargo[]) this.getCargos(coll,arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdEligFmaBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//get the IHFS Budget for the case, Auth Edm Id
	public EdEligIhfsBudgetCargo[] getAuthEdEligIhfsBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligIhfsBudgetCollection coll = null;
		EdEligIhfsBudgetCargo[] cargos = null;
		try {
			coll = new EdEligIhfsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligIhfsBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getAuthEdEligIhfsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
	
	
	//Select all of the Edg_EligibilityIhfsBudget records for the given trace ids
	public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetCargos(long[] edgTraceIds) throws DataException{
		EdEligIhfsBudgetCollection coll = null;
		EdEligIhfsBudgetCargo[] cargos = null;
		int ilen = 0;
		int i=0;
		Long[] arrEdgTraceIds=null;
		try {
			//convert long[] to Long[] as getCargos expects Long[]
			ilen = edgTraceIds.length;
			
			arrEdgTraceIds = new Long[ilen];
			for(i=0;i<ilen;i++)
			{
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligIhfsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligIhfsBudgetCargo[]) this.getCargos(coll,arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdEligIhfsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method

	
	//get the TLC Budget for the case, Auth Edm Id
	public EdEligTlcBudgetCargo[] getAuthEdEligTlcBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligTlcBudgetCollection coll = null;
		EdEligTlcBudgetCargo[] cargos = null;
		try {
			coll = new EdEligTlcBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTlcBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getAuthEdEligTlcBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
	//Select all of the Edg_EligibilityTlcBudget records for the given trace ids
	public EdEligTlcBudgetCargo[] getEdEligTlcBudgetCargos(long[] edgTraceIds) throws DataException{
		EdEligTlcBudgetCollection coll = null;
		EdEligTlcBudgetCargo[] cargos = null;
		int ilen = 0;
		int i=0;
		Long[] arrEdgTraceIds=null;
		try {
			//convert long[] to Long[] as getCargos expects Long[]
			ilen = edgTraceIds.length;
			
			arrEdgTraceIds = new Long[ilen];
			for(i=0;i<ilen;i++)
			{
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligTlcBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTlcBudgetCargo[]) this.getCargos(coll,arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getEdEligTlcBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	
	//get the checks for Excess Medical Expenses for the case, Auth Edm Id
	public EdEligMeBudgetCargo[] getAuthEdEligMeBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		// As in the other budget reads, the max EDM date is the upper bound and the field below is
		// the lower one.
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligMeBudgetCollection coll = null;
		EdEligMeBudgetCargo[] cargos = null;
		try {
			coll = new EdEligMeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligMeBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EdDataReader","getAuthEdEligMeBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	

	public EdIndvServiceDtlsCargo[] getToaBasedEdIndvServiceDtlCargo()
			throws DataException {
		// Finder parameters are positional, so this order (case, individuals, EDGs, max timestamp,
		// min timestamp) must match the finder. Other finders in this class use different orders.
		Object[] objLst = new Object[5];
		objLst[0] = lCaseNum;
		// The handler is read outside the try block, so a null handler surfaces as a
		// NullPointerException rather than a DataException.
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = tsMaxEDM;
		objLst[4] = tsMinEDM;

		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;

		try {
			coll = new EdIndvServiceDtlsCollection(conn);
			
			coll.setSelectSize(500);
			// Any failure, including a failed cast of the result, is wrapped as a DataException
			// with code 3.
			cargos = (EdIndvServiceDtlsCargo[]) getCargos(coll,
					"findByToaBasedIndvServices", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getToaBasedEdIndvServiceDtlCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo()
			throws DataException {
		// Here the timestamps come before the case number, unlike the case-first readers.
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDM;
		objLst[1] = tsMinEDM;
		objLst[2] = lCaseNum;

		DcHeadOfHouseholdCollection coll = null;
		DcHeadOfHouseholdCargo[] cargos = null;

		try {
			coll = new DcHeadOfHouseholdCollection(conn);
			
			coll.setSelectSize(500);
			// Goes straight to select instead of through getCargos, unlike every other reader in
			// this class.
			cargos = (DcHeadOfHouseholdCargo[]) coll.select(
					"findByCaseNum", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EDDataReader", "getDcHeadOfHouseholdCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Chooses one of two sets of readers based on the handler's override switch.
	 */
	public EligDetail readProcessedEligDetails() throws DataException {
		EligDetail eligDetail = new EligDetail();
		// The null test comes first so a missing switch takes the else branch instead of throwing.
		if (egDataHandler.getFSOverrideSw() != null
				&& egDataHandler.getFSOverrideSw().equals(
						"FS_OVERRIDES")) {
			// With FS_OVERRIDES, fourteen parts are loaded, including FS, RSC, TANF and FMA
			// budgets and individual notice reasons.
			eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligFsBudgetCargo(getEdEligFsBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvFsBudgetCargo(getEdIndvFsBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligFmaBudgetCargo(getEdEligFmaBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvFmaBudgetCargo(getEdIndvFmaBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvPenaltiesCargo(getEdIndvPenaltiesCargoProcTanfAndUnProcFS());
			eligDetail.setEdEdgPenaltiesCargo(getEdEdgPenaltiesCargoProcTanfAndUnProcFS());

		} else {
			// Without the override, only six parts are set. Individual notice reasons and the FS,
			// RSC and FMA budgets stay unset on the returned detail.
			eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcessed());
			eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcessed());
			eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcessed());
			eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoProcessed());
			eligDetail.setEdIndvPenaltiesCargo(getEdIndvPenaltiesCargoProcessed());
			// The getter name is kept exactly as it appears here.
			eligDetail.setEdEdgPenaltiesCargo(getEdEdgenaltiesCargoProcessed());
		}
		return eligDetail;
	}

	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoProcessed()
			throws DataException {
		// Case-scoped reads take case number then run timestamp, in that order.
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(conn);
		
			// Individual-level eligibility tables use a select size of 3000. Most other readers
			// use 500, and some keep the collection default.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdIndvEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargosProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvLocEligibilityCollection coll = null;
		EdIndvLocEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvLocEligibilityCollection(conn);
			
			coll.setSelectSize(3000);
			cargos = (EdIndvLocEligibilityCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdIndvLocEligibilityCargosProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(
					coll, "findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdEligNoticeReasonsCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos = null;

		try {
			coll = new EdEligFmaBudgetCollection(conn);
			cargos = (EdEligFmaBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdEligFmaBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;

		try {
			coll = new EdEligTanfBudgetCollection(conn);
			cargos = (EdEligTanfBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdEligTanfBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligOtgpBudgetCollection coll = null;
		EdEligOtgpBudgetCargo[] cargos = null;

		try {
			coll = new EdEligOtgpBudgetCollection(conn);
			cargos = (EdEligOtgpBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdEligOtgpBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargoProcessed()
			throws DataException {

		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvMeBudgetCollection(conn);
			
			coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdIndvMeBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvToaShortlistCargo[] getEdIndvToaShortlistCargo()
			throws DataException {

		// This finder takes the individual list first and the case number last.
		Object[] objLst = new Object[4];
		objLst[0] = egDataHandler.getIndvList();
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM;
		objLst[3] = lCaseNum;

		EdIndvToaShortlistCollection coll = null;
		EdIndvToaShortlistCargo[] cargos = null;

		try {
			coll = new EdIndvToaShortlistCollection(conn);
			
			coll.setSelectSize(500);
			cargos = (EdIndvToaShortlistCargo[]) getCargos(coll,
					"findByRequestedTOA", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdIndvToaShortlistCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvCostCeilingCargo[] getEdIndvCostCeilingCargo()
			throws DataException {
		Object[] objLst = new Object[5];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = tsMaxEDM;
		objLst[4] = tsMinEDM;

		EdIndvCostCeilingCollection coll = null;
		EdIndvCostCeilingCargo[] cargos = null;

		try {
			coll = new EdIndvCostCeilingCollection(conn);
			coll.setSelectSize(500);
			// Despite its name, this finder takes the same five parameters in the same order as
			// the TOA service-details reader.
			cargos = (EdIndvCostCeilingCargo[]) getCargos(coll,
					"findByCaseAuthorizedRecords", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdIndvCostCeilingCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	//--------------------------- For OPS processing -----------------------------------//
	public EligDetail readUnAuthProcessedEligDetailsForOPS() throws DataException {
		EligDetail eligDetail = new EligDetail();
		eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcessedForOPS());
		eligDetail
				.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcessedForOPS());
		eligDetail
				.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcessedForOPS());
		eligDetail
				.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoProcessedForOPS());
		return eligDetail;

	}

	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoProcessedForOPS()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(
					coll, "findByUnAuthProcessedForOPS", objLst);

		} catch (java.lang.Exception e) {
			// The method name recorded in this error is the non-OPS one, so logs do not tell the
			// two readers apart.
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdEligNoticeReasonsCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoProcessedForOPS()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(
					coll, "findByUnAuthProcessedForOPS", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdIndvNoticeReasonsCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligibilityCargo[] getEdEligibilityCargoProcessedForOPS()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) getCargos(coll,
					"findByUnAuthProcessedForOPS", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdDataReader", "getEdEligibilityCargoProcessedForOPS",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	
	// ---------------------------------------ServiceDetails based on
	// EdIndvCostCeiling//

	public void readEdIndvServiceDtlsForCostCeiling() throws EDBCException,
			DataException {

		// Stays null when the handler has no cloned cost-ceiling cargos, and is passed on
		// unchanged in that case.
		EdIndvCostCeilingCargo[] arrEdIndvCostCeilingCargo = null;

		// Both the holder and its array are checked, so either one being absent is tolerated here.
		if (getEgDataHandler().getEdIndvInfo()
				.getEligDetailClonedEdIndvCostCeilingCargos() != null
				&& getEgDataHandler().getEdIndvInfo()
						.getEligDetailClonedEdIndvCostCeilingCargos()
						.getEdIndvCostCeilingCargo() != null) {

			arrEdIndvCostCeilingCargo = getEgDataHandler().getEdIndvInfo()
					.getEligDetailClonedEdIndvCostCeilingCargos()
					.getEdIndvCostCeilingCargo();
		}

		//Determination of Unique CostCeiling TypeCd Records
		Map hmCostCeilingTypeCdRecs = EdIndvUtil
				.detCostCeilingTypeCdHashMap(arrEdIndvCostCeilingCargo);

		//Min and Max Determination of start and end dates of all Unique CostCeiling TypeCd from
		// CostCeiling Details
		Map hmMinMaxTypeCd = EdIndvUtil.detMinMaxForTypeCd(hmCostCeilingTypeCdRecs);

		// A new map is built on every call and replaces the handler's map at the end. Results from
		// earlier calls are not merged.
		Map hmEdIndvServiceDtlsTypeCd = new HashMap();

		Set se = hmMinMaxTypeCd.keySet();

		Iterator it = se.iterator();

		String sLimitDataTypeCd = null;
		Timestamp[] tsArrMinMaxDt = null;

		// Issues one service-details read per distinct type code. With three type codes, there are
		// three reads.
		while (it.hasNext()) {

			// Keys are cast to String and values to Timestamp[], so any other entry types throw
			// ClassCastException.
			sLimitDataTypeCd = (String) it.next();

			tsArrMinMaxDt = (Timestamp[]) hmMinMaxTypeCd.get(sLimitDataTypeCd);

			hmEdIndvServiceDtlsTypeCd.put(sLimitDataTypeCd, readEdIndvServiceDtlsTypeCd(
					sLimitDataTypeCd, tsArrMinMaxDt));

		}

		// Set only after every type code is read. An exception partway through leaves the
		// handler's previous map in place.
		getEgDataHandler().getEdIndvInfo()
				.setEdIndvServiceDtlsTypeCd(hmEdIndvServiceDtlsTypeCd);

	}

    /**
     * This reader uses the case number and the run timestamp, in that order. The four
     * ProcTanfAndUnProcFS readers that follow share the same two-slot layout.
     */
    public EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvFmaBudgetCollection coll = null;
        EdIndvFmaBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvFmaBudgetCollection(conn);
            // Each select is capped at 500 rows, as set here and in the other readers that call
            // setSelectSize.
            coll.setSelectSize(500);
            cargos = (EdIndvFmaBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            // Any failure is rethrown as DataException code 3 with the original exception as its
            // cause. That includes a failed array cast as well as an error from the finder.
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getEdIndvFmaBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdEligAppIncGrpBudgetCargo[] getEdEligAppIncGrpBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEligAppIncGrpBudgetCollection coll = null;
        EdEligAppIncGrpBudgetCargo[] cargos = null;
        try {
            coll = new EdEligAppIncGrpBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligAppIncGrpBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getEdEligAppIncGrpBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvFsBudgetCargo[] getEdIndvFsBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvFsBudgetCollection coll = null;
        EdIndvFsBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvFsBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvFsBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getEdIndvFsBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvTanfBudgetCollection coll = null;
        EdIndvTanfBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvTanfBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvTanfBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getEdIndvTanfBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvApplIncBudgetCollection coll = null;
        EdIndvApplIncBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvApplIncBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvApplIncBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getEdIndvApplIncBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIntervieweeCargo[] getDcIntervieweeCargo() throws DataException {
        Object objLst [] = new Object[1];
        objLst[0] = lCaseNum;

        DcIntervieweeCollection coll = null;
        DcIntervieweeCargo[] cargos = null;
        try {
            coll = new DcIntervieweeCollection (conn);
            cargos = (DcIntervieweeCargo[])getCargos(coll, "findByCaseNum", objLst);
            if ( cargos != null && cargos.length > 0 ) {
                // Only the first row is handed to egDataHandler. If no rows come back, the handler
                // is not touched and keeps whatever it held before. The full array is still
                // returned to the caller.
                egDataHandler.setDcIntervieweeCargo( cargos[0] );
            }
        }catch(Exception e){
            throw new DataException();
        }
        return cargos;
    }

    public EdSnapWorkRegCargo[] getEdSnapWorkRegCargo() throws DataException {
        Object objLst [] = new Object[1];
        objLst[0] = lCaseNum;

        EdSnapWorkRegCollection coll = null;
        EdSnapWorkRegCargo cargos[] = null;
        try {
            coll = new EdSnapWorkRegCollection (conn);
            cargos = (EdSnapWorkRegCargo[])getCargos(coll, "findByCaseNum", objLst);
            if ( cargos != null && cargos.length > 0 ) {
                // As with the interviewee, only the first row goes to the handler, and an empty
                // result leaves the handler's previous value in place.
                egDataHandler.setEdSnapWorkRegCargo( cargos[0] );
            }
        }catch(Exception e){
            throw new DataException();
        }
        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() throws DataException {
        Object objLst [] = new Object[3];

        // The slot order is upper bound, lower bound, case number. This differs from the
        // case-first finders, so keep the positions matched to findByCaseIndv.
        objLst[0] = tsMaxEDM;
        objLst[1] = tsMinEDM;
        objLst[2] = lCaseNum;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(500);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByCaseIndv", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo6MtsPrior() throws DataException {
        Object objLst [] = new Object[3];

        // Window: from six months before tsMinEDM up to the end of the month before tsMaxEDM
        objLst[0] = DateComparisons.getLastDayOfPreviousMonth(tsMaxEDM);
        // These bounds fill the same slots that getCvEdMciEdgIndividualCargo fills with tsMaxEDM
        // and tsMinEDM. Only the window changes; the finder and the slot order stay the same.
        objLst[1] = DateComparisons.subMonths(tsMinEDM, 6);
        objLst[2] = lCaseNum;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(500);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByCaseIndv", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EligDetail readOtherCasesAuthEligDetails() throws DataException {
        EligDetail eligDetail = new EligDetail();
        // All four lists use the instance window. Any reader that fails throws a DataException, so
        // a partly filled EligDetail is never returned.
        eligDetail.setEdEligibilityCargo( this.getOtherCaseAuthEdEligibilityCargo(tsMaxEDM,tsMinEDM) );
        eligDetail.setEdIndvEligibilityCargo( this.getOtherCaseAuthEdIndvEligibilityCargo( tsMaxEDM,tsMinEDM ) );
        eligDetail.setEdEligTanfBudgetCargo( this.getOtherCaseAuthEdEligTanfBudgetCargo( tsMaxEDM,tsMinEDM ) );
        eligDetail.setBiTanfDetailOtherCasesCargo( this.getOtherCaseAuthBiTanfDetailCargo( tsMaxEDM,tsMinEDM ) );
        return eligDetail;
    }

    /**
     * The tsMaxEDM and tsMinEDM parameters hide the fields of the same name. The window comes from
     * the caller, and the fields are not read here.
     */
    public EdEligibilityCargo[] getOtherCaseAuthEdEligibilityCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        // This runs outside the try block. If egDataHandler is null, a NullPointerException
        // escapes instead of a DataException. The case list must be loaded into the handler before
        // any other-case reader is called.
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try {
            coll = new EdEligibilityCollection (conn);
            coll.setSelectSize(500);
            cargos = (EdEligibilityCargo[])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getOtherCaseAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvEligibilityCargo[] getOtherCaseAuthEdIndvEligibilityCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        try {
            coll = new EdIndvEligibilityCollection (conn);
            // This reader alone asks for up to 3000 rows. The other readers use 500.
            coll.setSelectSize(3000);
            cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getOtherCaseAuthEdIndvEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdEligTanfBudgetCargo[] getOtherCaseAuthEdEligTanfBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdEligTanfBudgetCollection coll = null;
        EdEligTanfBudgetCargo[] cargos = null;
        try {
            coll = new EdEligTanfBudgetCollection (conn);
            coll.setSelectSize(500);
            cargos = (EdEligTanfBudgetCargo [])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getOtherCaseAuthEdEligTanfBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public BiTanfDetailCargo[] getOtherCaseAuthBiTanfDetailCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        objLst[0] = egDataHandler.getCaseList();
        // The bounds go in min-then-max order here, the reverse of the findByAuthOtherCaseList
        // readers. Slots bind by position, so swapping them to match the others would pass the
        // window to findByOtherCasesForFin backwards.
        objLst[1] = tsMinEDM;
        objLst[2] = tsMaxEDM;

        BiTanfDetailCollection coll = null;
        BiTanfDetailCargo[] cargos = null;
        try {
            coll = new BiTanfDetailCollection (conn);
            coll.setSelectSize(500);
            cargos = (BiTanfDetailCargo[])getCargos(coll, "findByOtherCasesForFin", objLst );
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getOtherCaseAuthBiTanfDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvTanfBudgetCargo[] getOtherCaseAuthEdIndvTanfBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        // This uses the same case-list, max, min layout as the other findByAuthOtherCaseList
        // readers. readOtherCasesAuthEligDetails does not call it.
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdIndvTanfBudgetCollection coll = null;
        EdIndvTanfBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvTanfBudgetCollection (conn);
            coll.setSelectSize(500);
            cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getOtherCaseAuthEdIndvTanfBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCasesCargo[] getDcCasesCargo() throws DataException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        DcCasesCollection coll = null;
        DcCasesCargo[] cargos = null;
        try {
            coll = new DcCasesCollection(conn);
            // No select size is set on this collection, so the collection's own default applies.
            cargos = (DcCasesCargo[])coll.select("findByCaseNum", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getDcCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    /**
     * The office number travels inside a cargo rather than as a raw long. findByOfficeNumber
     * receives the cargo as its only argument.
     */
    public MoOfficeAddressesCargo[] getMoOfficeAddressesCargo(long officeNum) throws DataException {
        Object[] objLst = new Object[1];
        MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
        moOfficeAddressesCargo.setOfficeNum(officeNum);
        objLst[0] = moOfficeAddressesCargo;

        MoOfficeAddressesCollection coll = null;
        MoOfficeAddressesCargo[] cargos = null;
        try {
            coll = new MoOfficeAddressesCollection(conn);
            cargos = (MoOfficeAddressesCargo[])coll.select("findByOfficeNumber", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getDcCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcDriverQueueCargo[] getDcDriverQueueCargo() throws DataException {
        Object[] objLst = new Object[1];
        // The case number is carried on a fresh cargo, not passed directly as the case-number
        // finders above do.
        DcDriverQueueCargo dcDriverQueue = new DcDriverQueueCargo();
        dcDriverQueue.setCaseNum(lCaseNum);
        objLst[0] = dcDriverQueue;

        DcDriverQueueCollection coll = null;
        DcDriverQueueCargo[] cargos = null;
        try {
            coll = new DcDriverQueueCollection(conn);
            cargos = (DcDriverQueueCargo[])coll.select("findByCaseNum", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                    "getDcDriverQueueCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseIndividualCargo[] getCaseIndividualCargo() throws DataException {
        Object objLst [] = new Object[3];

        objLst[0] = tsMaxEDM;
        objLst[1] = tsMinEDM;
        objLst[2] = lCaseNum;

        DcCaseIndividualCollection coll = null;
        DcCaseIndividualCargo [] cargos = null;
        try {
            coll = new DcCaseIndividualCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcCaseIndividualCargo[])coll.select("findByCaseNum", objLst);
        }catch(Exception e) {
            throw new DataException(DataException.MAJOR, "EDDataReader",
                    "getCaseIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargo() throws DataException
    {
        // The slot order is case number, individual list, group list, upper bound, lower bound.
        // The finder reads the slots by position, so keep this order.
        Object objLst[] = new Object[5];
        objLst[0] = lCaseNum;
        // Like the case list above, these handler reads come before the try block. A null
        // egDataHandler therefore surfaces as a NullPointerException, not a DataException.
        objLst[1] = egDataHandler.getIndvList();
        objLst[2] = egDataHandler.getEdgList();
        objLst[3] = tsMaxEDM;
        objLst[4] = tsMinEDM;

        EdIndvServiceDtlsCollection coll = null;
        EdIndvServiceDtlsCargo[] cargos = null;
        try
        {
            coll = new EdIndvServiceDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvServiceDtlsCargo[]) getCargos( coll, "findByCaseAuthorizedRecords", objLst);
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvServiceDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }
	/* A string that contains a sequence of EDG traceids that make up the Eligibility */
    String sEdgTraceIdList=null;
    
	/**
	 * Reads authorized LTC payment details for the case's individuals and EDGs within the
	 * tsMaxEDM/tsMinEDM window. lCaseNum, egDataHandler and both bounds must be set first.
	 */
	public EdIndvLtcPaymentDtlsCargo[] getEdIndvLtcPaymentDtlsCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[5];
		// Each slot's position must match the parameter order the named finder expects; a
		// reordered array selects on the wrong columns.
		objLst[0] = lCaseNum;
		// These list reads run before the try, so a null egDataHandler throws NullPointerException
		// rather than DataException.
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = tsMaxEDM;
		objLst[4] = tsMinEDM;

		EdIndvLtcPaymentDtlsCollection coll = null;
		EdIndvLtcPaymentDtlsCargo[] cargos = null;

		try {
			coll = new EdIndvLtcPaymentDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvLtcPaymentDtlsCargo[]) getCargos(coll, "findByCaseAuthorizedRecords", objLst);
		} catch (Exception e) {
			// Any exception from the collection, including a failed array cast, is rethrown as a
			// DataException with the original attached as its cause.
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvLtcPaymentDtlsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * Reads LTC eligibility dates by case and EDG list within the EDM window. Unlike the payment
	 * read, it does not filter by individual.
	 */
	public EdLtcEligDatesCargo[] getEdLtcEligDatesCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[4];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getEdgList();
		objLst[2] = tsMaxEDM;
		objLst[3] = tsMinEDM;

		EdLtcEligDatesCollection coll = null;
		EdLtcEligDatesCargo[] cargos = null;
		try {
			coll = new EdLtcEligDatesCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdLtcEligDatesCargo[]) getCargos(coll, "findByCaseEdgNum", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdLtcEligDatesCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * Selects by case, individual, EDG and service id lists and applies no date window.
	 */
	public EdIndvServiceItemDtlsCargo[] getEdIndvServiceItemDtlsCargo()

			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[4];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = egDataHandler.getServiceIdList();

		EdIndvServiceItemDtlsCollection coll = null;
		EdIndvServiceItemDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvServiceItemDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvServiceItemDtlsCargo[]) getCargos(coll, "findByCaseEdgIndvServiceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvServiceItemDtlsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}
		return cargos;
	}

	/**
	 * Selects by case, individual list and EDG list and applies no date window.
	 */
	public EdIndvIspSummaryCargo[] getEdIndvIspSummaryCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();

		EdIndvIspSummaryCollection coll = null;
		EdIndvIspSummaryCargo[] cargos = null;
		try {
			coll = new EdIndvIspSummaryCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvIspSummaryCargo[]) getCargos(coll, "findByCaseEdgIndvIspIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvIspSummaryCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}
		return cargos;
	}




	/**
	 * This method is used for PRA purposes.
	 * @return An object array containing the unauthorized Eligibility Details
	 * @exception DataException
	 * @exception EDBCException
	 */
	public EligDetail[] readEligDataForPra() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		// Only slot 0 is filled here; slot 1 of a non-null result stays null.
		EligDetail[] eligDetail = new EligDetail[2];

		eligDetail[0] = readUnAuthEligDetailsForPra();

		/*
		 * If no EdElig records for given caseNum, return null.
		 */
		if (eligDetail[0].getEdEligibilityCargo() == null || eligDetail[0].getEdEligibilityCargo().length <= 0) {
			eligDetail = null;
		}
		return eligDetail;
	}

	/**
	 * This method reads the unauthorized Eligibility Details for  PRA purposes.
	 * @return An object array containing the unauthorized Eligibility Details
	 * @exception DataException
	 */
	public EligDetail readUnAuthEligDetailsForPra() throws gov.lanvotro.nextgen.common.exception.DataException {
		EligDetail eligDetail = new EligDetail();
		/* Read Eligibility Details */
		eligDetail.setEdEligibilityCargo(getEdEligibilityCargo());
		eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargo());
		
		return eligDetail;
	}
	
	/**
	 * This method is used for NO OP purposes.
	 * @return An object array containing the unauthorized & included VRecords of Eligibility Details
	 * @exception DataException
	 */
	public EligDetail readNoOPEligDetails() throws gov.lanvotro.nextgen.common.exception.DataException {
		// Uses the V-record readers, which do not depend on sEdgTraceIdList. This reader is the
		// only one here that also fills the LOC eligibility cargo.
		EligDetail eligDetail = new EligDetail();
		/* Read Eligibility Details */
		eligDetail.setEdEligibilityCargo(getEdEligibilityCargoVrecords());
		eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoVRecords());
		eligDetail.setEdIndvLocEligibilityCargo(getEdIndvLocEligibilityCargoVRecords());
		return eligDetail;
	}	
	

	/**
	 * This method retrieves DC Plans for the given case.
	 * @return An array of DC Plans for the given case
	 * @exception DataException
	 */
	public DcServicePlanCargo[] getDcServicePlanCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[3];
		// Criteria order here is max bound, min bound, then individual list, and the case number
		// is not a criterion. It must stay aligned with findByCaseIndvList.
		objLst[0] = tsMaxEDM;
		objLst[1] = tsMinEDM;
		objLst[2] = egDataHandler.getIndvList();

		DcServicePlanCollection coll = null;
		DcServicePlanCargo[] cargos = null;

		try {
			coll = new DcServicePlanCollection(conn);
			coll.setSelectSize(500);
			// Calls select directly instead of going through getCargos.
			cargos = (DcServicePlanCargo[]) coll.select("findByCaseIndvList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EDDataReader",
																	   "getDcServicePlanCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}	
	
		
	
	
	/**
	 * This method is used for Exceptional SPRA purposes.
	 * @return An object array containing both the unauthorized and authorized Eligibility Details for Exceptional SPRA
	 * @exception DataException
	 * @exception EDBCException
	 */
	public EligDetail[] readEligDataForExpSpra() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		// Slot 0 holds the unauthorized detail and slot 1 the authorized detail read over the
		// widened window.
		EligDetail[] eligDetail = new EligDetail[2];
		IEdUtil iEdUtil = EdUtil.getInstance();

		eligDetail[0] = readUnAuthEligDetailsForExpSpra();

		/*
		 * If no EdElig records for given caseNum, return null.
		 */
		if (eligDetail[0].getEdEligibilityCargo() != null && eligDetail[0].getEdEligibilityCargo().length > 0) {
			// Both window bounds come from the unauthorized detail, so it has to be read first.
			// Assigning them to the fields also changes the window for later reads on this
			// instance.
			tsMaxEDM = iEdUtil.detMaxEDM(eligDetail);
			tsMinEDM = iEdUtil.detMinEDM(eligDetail);		
			// Widens the lower bound by three months: a minimum EDM in the fourth month of a year
			// gives a bound in the first month.
			tsMinEDM3Mths = DateComparisons.subMonths(tsMinEDM,3);

			// The widened bound is passed as the authorized reader's minimum.
			eligDetail[1] = readAuthEligDetailsForExpSpra(tsMaxEDM, tsMinEDM3Mths);
		} else {
			// No unauthorized eligibility means no authorized read and a null result. The fields
			// keep their previous bounds.
			eligDetail = null;
		}
		
		return eligDetail;
	}

	/**
	 * This method reads the unauthorized Eligibility Details for Exceptional SPRA purposes.
	 * @return An object array containing the unauthorized Eligibility Details for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EligDetail readUnAuthEligDetailsForExpSpra() throws gov.lanvotro.nextgen.common.exception.DataException {
		EligDetail eligDetail = new EligDetail();

		/* Read Eligibility Details: only the first eligibility record is used */
		EdEligibilityCargo[] edEligArr = new EdEligibilityCargo[1];

		// If no record qualifies, the detail is returned with no cargos set, and
		// readEligDataForExpSpra then returns null.
		if (getEdEligibilityCargoForExpSpra() != null && getEdEligibilityCargoForExpSpra().length > 0) {
			edEligArr[0] =  getEdEligibilityCargoForExpSpra()[0];
			eligDetail.setEdEligibilityCargo(edEligArr);

			// Must run before the reads below, which select on sEdgTraceIdList. With a single
			// record, the list holds exactly one trace id.
			detEdgTraceIdList(eligDetail.getEdEligibilityCargo());
			// Done here since we need the TraceIds of the above eligDetail
			eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoForExpSpra()); 
			eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoForExpSpra());
			eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoForExpSpra());
			eligDetail.setEdIndvMeBudgetCargo(getEdIndvMeBudgetCargoForExpSpra());
			eligDetail.setEdEligLtcAllowanceCargo(getEdEligLtcAllowanceCargoForExpSpra());
			// Selects on individual list alone, not on trace ids.
			eligDetail.setEdIndvPraDtlsCargo(getEdIndvPraDtlsForExpSpra());			
		} 

		return eligDetail;
	}

	/**
	 * This method reads the authorized Eligibility Details for Exceptional SPRA purposes.
	 * @return An object array containing the authorized Eligibility Details for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EligDetail readAuthEligDetailsForExpSpra(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {
		// Both bounds are passed through to each authorized read. The ME budget read takes its
		// lower bound from tsMinEDM3Mths instead of its parameter.
		EligDetail eligDetail = new EligDetail();

		eligDetail.setEdEligibilityCargo(getAuthEdEligibilityCargo(tsMaxEDM,tsMinEDM));
		eligDetail.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo(tsMaxEDM,tsMinEDM));

		eligDetail.setEdEligRscBudgetCargo(getAuthEdEligRscBudgetCargo(tsMaxEDM, tsMinEDM));
		eligDetail.setEdIndvRscBudgetCargo(getAuthEdIndvRscBudgetCargo(tsMaxEDM, tsMinEDM));	
		
		eligDetail.setEdIndvMeBudgetCargo(getAuthEdIndvMeBudgetCargoForExpSpra(tsMaxEDM, tsMinEDM));	
	
		return eligDetail;
	}

	/**
	 * This method reads the EDELIGRSBUDGET records for Exceptional SPRA purposes
	 * @return An array of EDELIGRSBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdEligRscBudgetCargo[] getEdEligRscBudgetCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Depends on sEdgTraceIdList having been built by detEdgTraceIdList for the current
		// eligibility records. A stale list selects another run's budgets.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdEligRscBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDINDVRSCBUDGET records for Exceptional SPRA purposes
	 * @return An array of EDINDVRSCBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Same precondition as the eligibility budget read: sEdgTraceIdList must already be
		// current.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvRscBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDINDVMEBUDGET records for Exceptional SPRA purposes
	 * @return An array of EDINDVMEBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Same precondition: sEdgTraceIdList must already be current.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvMeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvMeBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDELIGLTCALLOWANCE records for Exceptional SPRA purposes
	 * @return An array of EDELIGLTCALLOWANCE records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdEligLtcAllowanceCargo[] getEdEligLtcAllowanceCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Same precondition: sEdgTraceIdList must already be current.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdEligLtcAllowanceCollection coll = null;
		EdEligLtcAllowanceCargo[] cargos = null;

		try {
			coll = new EdEligLtcAllowanceCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligLtcAllowanceCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdEligLtcAllowanceCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDINDVPRADTLS records for Exceptional SPRA purposes
	 * @return An array of EDINDVPRADTLS records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvPraDtlsCargo[] getEdIndvPraDtlsForExpSpra() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[1];
		// The individual list is the only criterion; the case number and trace ids are not used.
		objLst[0] = egDataHandler.getIndvList();

		EdIndvPraDtlsCollection coll = null;
		EdIndvPraDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvPraDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvPraDtlsCargo[]) getCargos(coll, "findByIndvList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvPraDtlsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}


	/**
	 * This method reads AUTHORIZED EDINDVMEBUDGET records between MaxEDM and three months prior to MinEDM
	 * (taken from tsMinEDM3Mths)
	 * @return An array of AUTHORIZED EDINDVMEBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvMeBudgetCargo[] getAuthEdIndvMeBudgetCargoForExpSpra(Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// The lower bound comes from the field, so readEligDataForExpSpra must have set it first.
		// Otherwise it is null or left over from an earlier call.
		objLst[2] = tsMinEDM3Mths;

		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;
		try {
			coll = new EdIndvMeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getAuthEdIndvFsBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method is called when you specifically need to get the Eligibility data for
	 * Exceptional SPRA purposes
	 * @return the EDELIGIBILITY data for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		// Finds the case's records that need exceptional PRA as of tsEDBCRunDt. The unauthorized
		// reader uses only the first one returned.
		objLst[1] = tsEDBCRunDt;

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			// No select size is set here, unlike the other readers.
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByExPraRequired", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdEligibilityCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method is called when you specifically need to get the IndvEligibility data for
	 * Exceptional SPRA purposes
	 * @return An array of indvidual eligibility records for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// A larger select size than the other readers, which use 500.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvEligibilityCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method creates a comma-separated list of EDG trace ids for selection criteria,
	 * derived from the case's EDELIGIBILITY data records
	 * @param aArrEdEligibilityCargo An array of EdEligibilityCargo
	 */
	private void detEdgTraceIdList(EdEligibilityCargo[] aArrEdEligibilityCargo) {
		// A null array is treated like an empty one and leaves the list empty.
		int iLengthEdElig = 0;

		if (aArrEdEligibilityCargo != null) {
			iLengthEdElig = aArrEdEligibilityCargo.length;
		}

		StringBuffer sb = new StringBuffer();

		for (int j = 0; j < iLengthEdElig; j++) {
			// Trace ids 101 and 205 give "101,205"; no trailing comma is written.
			sb.append(String.valueOf(aArrEdEligibilityCargo[j].getEdgTraceId()));

			if (j < iLengthEdElig - 1) {
				sb.append(",");
			}
		}

		// Overwrites the field that every trace-id-based reader uses as its second criterion.
		sEdgTraceIdList = sb.toString();
	}
	/**
	 * This method is called when you need to perform check on whether the case is marked as a case
	 * assigned to an employee.
	 * @return the employee case data for the case number
	 * @exception DataException
	 */
	public MoEmployeeCasesCargo[] getMoEmployeeCasesCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		MoEmployeeCasesCollection coll = null;
		MoEmployeeCasesCargo[] cargos = null;
		// Here the criteria travel in a cargo holding only the case number, not in an object
		// array.
		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
		cargo.setCaseNum(lCaseNum);
		
		try {
			coll = new MoEmployeeCasesCollection(conn);
			coll.setSelectSize(500);
			coll.setCargo(cargo);
			// Goes through select directly, with the criteria taken from the cargo set above.
			cargos = (MoEmployeeCasesCargo[]) coll.select("findByCaseNumber");
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getMoEmployeeCasesCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method is called when you specifically need to get the authorized EED-REASONS data.
	 * @param tsMaxEDM The max date
	 * @param tsMinEDM The min date (not used; tsMinEDM3Mths is used instead)
	 * @return An array EED-REASONS data
	 * @exception DataException
	 */
	public EdEligNoticeReasonsCargo[] getAuthEdEligNoticeReasonsCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// As with the ME budget read, the lower bound is the tsMinEDM3Mths field. It must already
		// be set by readEligDataForExpSpra.
		objLst[2] = tsMinEDM3Mths;

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByAuth", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getAuthEdEligNoticeReasonsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}
    /**
     * Written only by detMMReadNecessary, and never cleared by this class.
     */
    boolean bMMReadNecessary = false;

    public Timestamp getMinEDM() {
        return tsMinEDM;
    }

    public void setMinEDM(Timestamp aMinEDM) {
        tsMinEDM = aMinEDM;
    }

    public Timestamp getMaxEDM() {
        return tsMaxEDM;
    }

    public void setMaxEDM(Timestamp aMaxEDM) {
        tsMaxEDM = aMaxEDM;
    }

    public EgDataHandler getEgDataHandler() {
        return egDataHandler;
    }

    public void setEgDataHandler(EgDataHandler aEgDataHandler) {
        egDataHandler = aEgDataHandler;
    }

    public String getEdgTraceIdList() {
        return sEdgTraceIdList;
    }

    public void setEdgTraceIdList(String aSEdgTraceIdList) {
        sEdgTraceIdList = aSEdgTraceIdList;
    }

    private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst)
    throws Exception {
            // The select size is raised to at least 500 before the query, and a larger setting is
            // kept. It changes the collection passed in, so later selects on it keep the new size.
            if(coll.getSelectSize() < 500){
                coll.setSelectSize(500);
            }
   
            Object cargos = coll.select(findby,objLst);
            AbstractCargo[] acargos = (AbstractCargo[])cargos;
            // No rows gives null, not an empty array, so every caller must check for null before
            // taking a length.
            if(acargos.length==0)
                   return null;
            return acargos;
    }

    private Object[] getCargos(AbstractCollection coll, Long[] edgTraceIds)
    throws Exception {
            // This overload leaves the select size as the collection has it and also returns null
            // when nothing is found.
            Object cargos = coll.select("findByEdgTraceIds",edgTraceIds);
            AbstractCargo[] acargos = (AbstractCargo[])cargos;
            if(acargos.length==0)
                   return null;
            return acargos;
    }

    /**
     * This must be called before any read, because the run date sets the upper bounds of the
     * authorized reads.
     */
    public void setEDDataReader(long aLCaseNum, Timestamp tsEDBCRunDt, Connection aConn) 
    throws gov.lanvotro.nextgen.common.exception.DataException{
        this.tsEDBCRunDt=tsEDBCRunDt;
        lCaseNum = new Long(aLCaseNum);
        conn = aConn;
    }

    public EligDetail[] readEligData()
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        
        // Slot 0 holds the unauthorized data, slot 1 the authorized data and slot 2 the authorized
        // and cancelled data. Slot 3 is never filled here.
        EligDetail eligDetail[] = new EligDetail[4];
        IEdUtil iEdUtil = EdUtil.getInstance();

        // The OPS module reads processed unauthorized eligibility data
        if(egDataHandler.getModuleSw()!=null && egDataHandler.getModuleSw().equals("OPS")){  
            eligDetail[0] = readUnAuthProcessedEligDetailsForOPS();                
        }else{
            eligDetail[0] = readUnAuthEligDetails();
        }      

        /* No eligibility data to process */       
        if((eligDetail[0].getEdEligibilityCargo ()) == null || (eligDetail[0].getEdEligibilityCargo ()).length <= 0){            
            // With no unauthorized eligibility rows the whole result is null and nothing else is
            // read. Callers must check for null before indexing.
            eligDetail = null;
        }else{ 
            // The min and max EDM come only from slot 0, since the other slots are still null
            // here. They must be set before the authorized reads, which are bounded by them.
            tsMaxEDM = iEdUtil.detMaxEDM(eligDetail);
            tsMinEDM = iEdUtil.detMinEDM(eligDetail);
            egDataHandler.setHmProgramCd(iEdUtil.detProgramCd(eligDetail[0]));
        	
            /* Read CASE_INDIVIDUAL to get the individuals in the case */
            egDataHandler.setDcCaseIndividualCargo(getCaseIndividualCargo());
        
            /* Read ED_COLA_CHANGES */
            egDataHandler.getEdIndvInfo().setEdColaChangesCargo(getEdColaChangesCargo());

            /* Gather the Individual IDs and put in a String to filter on the ED_* tables. */
            int iLengthCaseIndv = 0;
            if(egDataHandler.getDcCaseIndividualCargo()!=null){
                iLengthCaseIndv = egDataHandler.getDcCaseIndividualCargo().length;
            }
            StringBuffer sb = new StringBuffer();
            // This builds a comma-separated list with no trailing comma. Individuals 101 and 102
            // give "101,102". No case individuals gives an empty string.
            for(int j=0; j<iLengthCaseIndv; j++){
                sb.append(String.valueOf((egDataHandler.getDcCaseIndividualCargo())[j].getIndvId()));
                if (j < iLengthCaseIndv - 1) {
                    sb.append(",");
                }
            }

            egDataHandler.setIndvList(sb.toString());

            /* Get edgnums from EG data. */
            Long[] arrEdgNums = iEdUtil.detEdgNums(eligDetail);

            /* Get String of edgnums from EG data. */
            egDataHandler.setEdgList(EdUtil.detEdgList(arrEdgNums));

            /* Read ED_INDV_SERVICE_DTLS */
            readServicesEligDetails(eligDetail[0]);
				
            /* Read ED_INDV_LTC_PAYMENT_DTLS when a TP86 program exists */
            readEdIndvLtcPaymentDtls(eligDetail[0]);

            /* Read ED_INDV_SERVICE_ITEM_DTLS for the services found */
            int iLengthIndvServiceDtls = 0;
            // This relies on readServicesEligDetails having just stored the cloned service cargos
            // on the handler, so it must stay after that call.
            if(egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos() != null 
                            && egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos().getEdIndvServiceDtlsCargo() != null )
                    iLengthIndvServiceDtls = egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos().getEdIndvServiceDtlsCargo().length;
            StringBuffer sbs= new StringBuffer();
            // The service ID list and the item details are set only when at least one service row
            // exists. Otherwise the handler keeps whatever service ID list it already had.
            if(iLengthIndvServiceDtls>0){
                for(int k=0; k<iLengthIndvServiceDtls; k++){
                    sbs.append(String.valueOf((egDataHandler.getEligDetailClonedEdIndvServiceDtlsCargos().getEdIndvServiceDtlsCargo())[k].getServiceId()));
                    if (k < iLengthIndvServiceDtls - 1) {
                        sbs.append(",");
                    }
                }
                egDataHandler.setServiceIdList(sbs.toString());
                readEdIndvServiceItemDtls(eligDetail[0]);


            }

            /* Gather the ISP list from ED_ELIGIBILITY */
            int iLengthIndvIspSummary=0;
            int iLengthElig = (eligDetail[0].getEdEligibilityCargo ()).length;
            StringBuffer sbisp = new StringBuffer();
            for(int i=0; i<iLengthElig; i++){
                // An ISP ID of 0 is skipped. The comma goes before every ISP after the first, so
                // IDs 0, 7, 9 give "7,9". Repeated IDs are kept.
                if((eligDetail[0].getEdEligibilityCargo())[i].getIspId()!=0){
                    iLengthIndvIspSummary++;
                    if (iLengthIndvIspSummary > 1) {
                        sbisp.append(",");
                    }
                    sbisp.append(String.valueOf((eligDetail[0].getEdEligibilityCargo())[i].getIspId()));
                }
            }

            egDataHandler.setIspList(sbisp.toString());

            // Lower bound for the authorized reads: 3 months before the min EDM
            tsMinEDM3Mths = DateComparisons.subMonths(tsMinEDM, 3);

            detMMReadNecessary(eligDetail[0]);
           
            /* Read the authorized, and the authorized and cancelled, eligibility data */
            eligDetail[1] = readAuthEligDetails(tsMaxEDM, tsMinEDM3Mths);
            // Both authorized reads use the same window: from three months before the min EDM up
            // to the bound computed inside each method.
            eligDetail[2] = readAuthAndCancelEligDetails(tsMaxEDM, tsMinEDM3Mths);

            egDataHandler.setToaBasedEdIndvServiceDtls(getToaBasedEdIndvServiceDtlCargo());
            

            // Reads ED_INDV_COST_CEILING for the OPS module
            if(egDataHandler.getModuleSw()!=null && egDataHandler.getModuleSw().equals("OPS")){
                // The cost ceiling reads run only for the OPS module, the same test that chose the
                // unauthorized read above.
                readEdIndvCostCeiling(eligDetail[0]);
                // Reads ED_INDV_SERVICE_DTL for the cost ceiling
                readEdIndvServiceDtlsForCostCeiling();

                getEgDataHandler().getEdIndvInfo().setEdIndvServiceDtlsCargosForTAS(getEdIndvServiceDtlsCargoForTAS());
            }

            // This is read last and uses the same window as the authorized reads.
            egDataHandler.setEligDetailOtherThanPandT(readEligDetailOtherThanPandT(tsMaxEDM,tsMinEDM3Mths));
        }
        return eligDetail;
    }

    public EligDetail readUnAuthEligDetails()
    throws gov.lanvotro.nextgen.common.exception.DataException {
			
        EligDetail eligDetail = new EligDetail();
        		
        /* With FS overrides, read processed TANF and unprocessed FS eligibility;
           otherwise read the TandP data. */
        if (egDataHandler.getFSOverrideSw() != null && egDataHandler.getFSOverrideSw().equals("FS_OVERRIDES")) {
            // With FS overrides the budget cargos are read together with the eligibility. The
            // TandP branch reads date-specific data and no budgets.
            eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligFsBudgetCargo(getEdEligFsBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvFsBudgetCargo(getEdIndvFsBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligFmaBudgetCargo(getEdEligFmaBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdIndvFmaBudgetCargo(getEdIndvFmaBudgetCargoProcTanfAndUnProcFS());
            eligDetail.setEdEligAppIncGrpBudgetCargo(getEdEligAppIncGrpBudgetCargoProcTanfAndUnProcFS());            
        } else {
            eligDetail.setEdEligibilityCargo(getEdEligibilityCargoTandP());
            eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoTandP());
            eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoTandP());
            eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoTandP());
            eligDetail.setEdIndvDateSpecificCargo(getEdIndvDateSpecificCargoTandP());
        }
        /* Read ED_CASE_RECERT_DATES to gather recertification dates */
        eligDetail.setEdCaseRecertDatesCargo(getEdCaseRecertDatesCargo());

        return eligDetail;
    }

    /**
     * The parameters shadow the fields of the same names. readEligData passes the min EDM already
     * moved back three months, so the lower bound here is not the field tsMinEDM.
     */
    public EligDetail readAuthEligDetails(Timestamp tsMaxEDM, Timestamp tsMinEDM)
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        EligDetail eligDetail = new EligDetail();
        Timestamp tsMaxEDMForAuth=null;
        Timestamp tsMaxEDM2Mths = DateComparisons.addMonths(tsEDBCRunDt, 2);

        // The upper bound is the later of the max EDM and the run date plus two months. If the max
        // EDM is five months past the run date it is used as is; if it is one month past, the run
        // date plus two months is used. When the two are equal, after() is false and the run-date
        // bound is taken, which is the same value.
        if(tsMaxEDM.after(tsMaxEDM2Mths))
            tsMaxEDMForAuth=tsMaxEDM;
        else
            tsMaxEDMForAuth=tsMaxEDM2Mths;

        /* Read ED_ELIGIBILITY */
        eligDetail.setEdEligibilityCargo(getAuthEdEligibilityCargo(tsMaxEDMForAuth, tsMinEDM));

        eligDetail.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo(tsMaxEDMForAuth, tsMinEDM));

		/* Read ED_ELIG_FS_BUDGET */
        eligDetail.setEdEligFsBudgetCargo(getAuthEdEligFsBudgetCargo(tsMaxEDMForAuth, tsMinEDM));

		/* Read ED_INDV_FS_BUDGET */
        eligDetail.setEdIndvFsBudgetCargo(getAuthEdIndvFsBudgetCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_ELIG_RSC_BUDGET */
        eligDetail.setEdEligRscBudgetCargo(getAuthEdEligRscBudgetCargo(tsMaxEDMForAuth, tsMinEDM));
		
        /* Read ED_INDV_RSC_BUDGET */
        eligDetail.setEdIndvRscBudgetCargo(getAuthEdIndvRscBudgetCargo(tsMaxEDMForAuth, tsMinEDM));    
        
        /* Read ED_ELIG_TANF_BUDGET */
        eligDetail.setEdEligTanfBudgetCargo(getAuthEdEligTanfBudgetCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_INDV_TANF_BUDGET */
        eligDetail.setEdIndvTanfBudgetCargo(getAuthEdIndvTanfBudgetCargo(tsMaxEDMForAuth, tsMinEDM));
		
        /* Read ED_INDV_RSC_DETAILS */
        eligDetail.setEdIndvRscDtlsCargo(getAuthEdIndvRscDtlsCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_ELIG_NOTICE_REASONS */
        eligDetail.setEdEligNoticeReasonsCargo(getAuthEdEligNoticeReasonsCargo(tsMaxEDMForAuth, tsMinEDM));

        /* Read ED_INDV_PENALTIES */
        eligDetail.setEdIndvPenaltiesCargo(getAuthEdIndvPenaltiesCargo(tsMaxEDMForAuth, tsMinEDM));

        // Read individual LOC eligibility only if egDataHandler has override data
        boolean overrideDataExists = false;
 
        // Only the presence of a non-null value under "overrideExists" matters. Any value, even
        // one meaning false, turns on the LOC eligibility read. Otherwise that cargo is left unset
        // on the returned detail.
        if( egDataHandler.getHmParamForEndProcess() != null && egDataHandler.getHmParamForEndProcess().get("overrideExists")!= null){
            overrideDataExists = true;
        }


        if(overrideDataExists){
            eligDetail.setEdIndvLocEligibilityCargo(getAuthEdIndvLocEligibilityCargo(tsMaxEDMForAuth, tsMinEDM));
        }
        return eligDetail;
    }

    public EligDetail readEligDetailOtherThanPandT(Timestamp tsMaxEDM, Timestamp tsMinEDM)
                                            throws gov.lanvotro.nextgen.common.exception.DataException{
        EligDetail eligDetail = new EligDetail();
        Timestamp tsMaxEDMForAuth=null;
        Timestamp tsMaxEDM2Mths = DateComparisons.addMonths(tsEDBCRunDt, 2);

        // This uses the same upper-bound rule as readAuthEligDetails, so both reads cover the same
        // months.
        if(tsMaxEDM.after(tsMaxEDM2Mths))
            tsMaxEDMForAuth=tsMaxEDM;
        else
            tsMaxEDMForAuth=tsMaxEDM2Mths;
        
        eligDetail.setEdEligibilityCargo(getOtherThanPandTEdEligibilityCargo( tsMaxEDMForAuth, tsMinEDM));
            
        eligDetail.setEdIndvEligibilityCargo(getOtherThanPandTEdIndvEligibilityCargo( tsMaxEDMForAuth, tsMinEDM));
       
        return eligDetail;
    }


public EligDetail readPriorApplAuthEligDetails(Timestamp tsApplDt)
    throws gov.lanvotro.nextgen.common.exception.DataException {
        
        EligDetail eligDetail = new EligDetail();
        /* Read authorized eligibility as of the prior application date */
        eligDetail.setEdEligibilityCargo(getPriorApplAuthEdEligibilityCargo(tsApplDt));
        eligDetail.setEdEligNoticeReasonsCargo(getPriorApplAuthEdEligNoticeReasonsCargo(tsApplDt));
        
        // A null eligibility cargo makes the result null even though notice reasons were read. An
        // empty array is not treated this way.
        if((eligDetail.getEdEligibilityCargo()) == null)
            eligDetail = null;
        return eligDetail;
        }
    public EligDetail readPreStrikeAuthEligData(Timestamp aTsPreStrike)
        throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        EligDetail eligDetail = new EligDetail();

        /* Read authorized data for the pre-strike period */

        eligDetail.setEdEligibilityCargo(getPreStrikeAuthEdEligibilityCargo(aTsPreStrike));
        eligDetail.setEdEligFsBudgetCargo(getPreStrikeAuthEdEligFsBudgetCargo(aTsPreStrike));
        eligDetail.setEdIndvFsBudgetCargo(getPreStrikeAuthEdIndvFsBudgetCargo(aTsPreStrike));
        eligDetail.setEdEligRscBudgetCargo(getPreStrikeAuthEdEligRscBudgetCargo(aTsPreStrike));
        eligDetail.setEdIndvRscBudgetCargo(getPreStrikeAuthEdIndvRscBudgetCargo(aTsPreStrike));

        // The result is never null, even when every cargo is empty.
        return eligDetail;
   }

    public void readServicesEligDetails(EligDetail aEligDetail)
					throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
		try {
      /* Read ED_INDV_SERVICE_DTLS */
      aEligDetail.setEdIndvServiceDtlsCargo(getEdIndvServiceDtlsCargo());

      /** clone the objects and keep original objects separate */
      EligDetail aEligDetailClonedEdIndvServiceDtlsCargos = new EligDetail();
      ArrayList alEdIndvServiceDtlsClone = new ArrayList();
      ArrayList alEdIndvServiceDtls = new ArrayList();

      if(aEligDetail.getEdIndvServiceDtlsCargo()!=null){
        int iLengthEdIndvServiceDtls = (aEligDetail.getEdIndvServiceDtlsCargo()).length;

        for (int i=0; i<iLengthEdIndvServiceDtls; i++){
          // The handler gets the clone() results inside one EligDetail and the original cargos as
          // a list, both in the same order. With no rows, the EligDetail has no service cargo and
          // the list is empty.
          alEdIndvServiceDtlsClone.add((EdIndvServiceDtlsCargo) aEligDetail.getEdIndvServiceDtlsCargo()[i].clone());
          alEdIndvServiceDtls.add(aEligDetail.getEdIndvServiceDtlsCargo()[i]);
        }
        aEligDetailClonedEdIndvServiceDtlsCargos.setEdIndvServiceDtlsCargo((
        EdIndvServiceDtlsCargo[]) alEdIndvServiceDtlsClone.toArray(
                                 new EdIndvServiceDtlsCargo[alEdIndvServiceDtlsClone.size()]));
      }

      egDataHandler.setEligDetailClonedEdIndvServiceDtlsCargos(aEligDetailClonedEdIndvServiceDtlsCargos);
      egDataHandler.setAlEdIndvServiceDtls(alEdIndvServiceDtls);

    }catch (Exception ex){
			// Every exception, including DataException, is wrapped with code 3. The recorded
			// method label is "readEdIndvServiceDtls".
			throw new EDBCException
			(3, "EDDataReader", "readEdIndvServiceDtls", ex);
    }
  }

    public void readEdIndvLtcPaymentDtls(EligDetail aEligDetail)
					throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
    try {
			boolean bIhfsExists = false;
			/*
			 * Read ED_INDV_LTC_PAYMENT_DTLS only when a TP86 program is present
			 */
			int iLengthEdElig = (aEligDetail.getEdEligibilityCargo()).length;
			for(int i = 0; i < iLengthEdElig; i++){
				// One TP86 row is enough to trigger the read. Without one, the handler's LTC
				// payment fields are left untouched.
				if((aEligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd()).equals("TP86")){
					bIhfsExists = true;
					break;
				}				
			}
			
			if(bIhfsExists){

	      /* Read ED_INDV_LTC_PAYMENT_DTLS */
				aEligDetail.setEdIndvLtcPaymentDtlsCargo(getEdIndvLtcPaymentDtlsCargo());
				
			      /** clone the objects and keep original objects separate */
			      EligDetail aEligDetailClonedEdIndvLtcPaymentDtlsCargos = new EligDetail();
			      ArrayList alIndvLtcPaymentDtlsClone = new ArrayList();
			      ArrayList alIndvLtcPaymentDtls = new ArrayList();
			      
			      // This follows the same pattern as the service details: clones go inside an
			      // EligDetail, and the originals go into a list in the same order.
			      if(aEligDetail.getEdIndvLtcPaymentDtlsCargo()!=null){
			        int iLengthIndvLtcPaymentDtls = (aEligDetail.getEdIndvLtcPaymentDtlsCargo()).length;

			        for (int i=0; i<iLengthIndvLtcPaymentDtls; i++){
			          alIndvLtcPaymentDtlsClone.add((EdIndvLtcPaymentDtlsCargo) aEligDetail.getEdIndvLtcPaymentDtlsCargo()[i].clone());
			          alIndvLtcPaymentDtls.add(aEligDetail.getEdIndvLtcPaymentDtlsCargo()[i]);
			        }
			        aEligDetailClonedEdIndvLtcPaymentDtlsCargos.setEdIndvLtcPaymentDtlsCargo((
			        		EdIndvLtcPaymentDtlsCargo[]) alIndvLtcPaymentDtlsClone.toArray(
			                                 new EdIndvLtcPaymentDtlsCargo[alIndvLtcPaymentDtlsClone.size()]));
			      }

			      egDataHandler.setEligDetailClonedEdIndvLtcPaymentDtlsCargos(aEligDetailClonedEdIndvLtcPaymentDtlsCargos);
			      egDataHandler.setAlEdIndvLtcPaymentDtls(alIndvLtcPaymentDtls);
			}

    	}catch (Exception ex){
      	throw new EDBCException
      	(3, "EDDataReader", "readEdIndvLtcPaymentDtls", ex);
    }
  }

    public void readEdIndvServiceItemDtls(EligDetail aEligDetail)
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
    

    try {
      /* Read ED_INDV_SERVICE_ITEM_DTLS for Services */
      aEligDetail.setEdIndvServiceItemDtlsCargo(getEdIndvServiceItemDtlsCargo());

      ArrayList alEdIndvServiceItemDtls = new ArrayList();

      if(aEligDetail.getEdIndvServiceItemDtlsCargo()!=null){
        int iLengthEdIndvServiceItemDtls = (aEligDetail.getEdIndvServiceItemDtlsCargo()).length;

        for (int i=0; i<iLengthEdIndvServiceItemDtls; i++){
          // Only the original cargos are kept here, with no clones. The list is empty, not null,
          // when there are no rows.
          alEdIndvServiceItemDtls.add(aEligDetail.getEdIndvServiceItemDtlsCargo()[i]);
        }
      }

      egDataHandler.setAlEdIndvServiceItemDtls(alEdIndvServiceItemDtls);
    }
    catch(Exception ex){
       throw new EDBCException(
        EDBCException.MAJOR, 
        "EDDataReader", "readEdIndvServiceItemDtls", ex);
    }
  }

    public void readEdIndvIspSummary(EligDetail aEligDetail)
					throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
		try {
	    /* Read ED_INDV_ISP_SUMMARY */
	    aEligDetail.setEdIndvIspSummaryCargo(getEdIndvIspSummaryCargo());

	  	/** clone the objects and keep original objects separate */
	  	EligDetail aEligDetailClonedEdIndvIspSummaryCargos = new EligDetail();
	  	ArrayList alEdIndvIspSummaryClone = new ArrayList();
	  	ArrayList alEdIndvIspSummary = new ArrayList();
      
	  	// This follows the same clone-and-original pattern. With no rows, the handler receives an
	  	// empty list and an EligDetail without ISP cargo.
	  	if(aEligDetail.getEdIndvIspSummaryCargo()!=null){
	    	int iLengthEdIndvIspSummary = (aEligDetail.getEdIndvIspSummaryCargo()).length;

	    	for (int i=0; i<iLengthEdIndvIspSummary; i++){
	  			alEdIndvIspSummaryClone.add((EdIndvIspSummaryCargo) aEligDetail.getEdIndvIspSummaryCargo()[i].clone());
	  			alEdIndvIspSummary.add(aEligDetail.getEdIndvIspSummaryCargo()[i]);
	    	}
				aEligDetailClonedEdIndvIspSummaryCargos.setEdIndvIspSummaryCargo((
				EdIndvIspSummaryCargo[]) alEdIndvIspSummaryClone.toArray(
	                         new EdIndvIspSummaryCargo[alEdIndvIspSummaryClone.size()]));
	  	}

			egDataHandler.setEligDetailClonedEdIndvIspSummaryCargos(aEligDetailClonedEdIndvIspSummaryCargos);
	  	egDataHandler.setAlEdIndvIspSummary(alEdIndvIspSummary);
	
    }catch (Exception ex){    	
    	throw new EDBCException
      	(3, "EDDataReader", "readEdIndvIspSummary", ex);
    }
  }


    /**
     * Loads resource detail rows for a list of trace ids. A null array fails on the length read
     * inside the try, so it surfaces as a DataException rather than a bare NullPointerException.
     */
    public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargos(long aEdgTraceIds[])
        throws DataException
    {
        EdIndvRscDtlsCollection coll = null;
        EdIndvRscDtlsCargo cargos[] = null;
        int ilen = 0;
        int i = 0;
        Long arrEdgTraceIds[] = null;
        try
        {
            ilen = aEdgTraceIds.length;
            // Each primitive id is boxed into a Long array, which is the form handed to getCargos.
            // An empty input gives an empty Long array rather than an early return.
            arrEdgTraceIds = new Long[ilen];
            for(i = 0; i < ilen; i++)
                arrEdgTraceIds[i] = new Long(aEdgTraceIds[i]);

            coll = new EdIndvRscDtlsCollection(conn);
            coll.setSelectSize(500);
            // The array cast sits inside the try, so a result of the wrong runtime type is also
            // reported as a DataException.
            cargos = (EdIndvRscDtlsCargo[])getCargos(coll, arrEdgTraceIds);
            return cargos;
        }
        catch(Exception e)
        {
            // The method name recorded here is the text that appears in the DataException, so keep
            // it in step when renaming.
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvRscDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvLtcPendingReasonCargo[] getAuthEdIndvLtcPendingReasonCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        // The finder receives its arguments by position as case number, upper bound, then lower
        // bound. The upper bound is the tsMaxEDM argument, not the field of the same name, and the
        // lower bound is read from the tsMinEDM3Mths field.
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvLtcPendingReasonCollection coll = null;
        EdIndvLtcPendingReasonCargo cargos[] = null;
        try
        {
            coll = new EdIndvLtcPendingReasonCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvLtcPendingReasonCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvLtcPendingReasonCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Same boxing and wrapping rules as getEdIndvRscDtlsCargos, applied to LTC pending reason
     * rows.
     */
    public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargos(long aEdgTraceIds[])
        throws DataException
    {
        EdIndvLtcPendingReasonCollection coll = null;
        EdIndvLtcPendingReasonCargo cargos[] = null;
        int ilen = 0;
        int i = 0;
        Long arrEdgTraceIds[] = null;
        try
        {
            ilen = aEdgTraceIds.length;
            arrEdgTraceIds = new Long[ilen];
            for(i = 0; i < ilen; i++)
                arrEdgTraceIds[i] = new Long(aEdgTraceIds[i]);

            coll = new EdIndvLtcPendingReasonCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvLtcPendingReasonCargo[])getCargos(coll, arrEdgTraceIds);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvLtcPendingReasonCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvLocEligibilityCargo[] getAuthEdIndvLocEligibilityCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvLocEligibilityCollection coll = null;
        EdIndvLocEligibilityCargo cargos[] = null;
        try
        {
            coll = new EdIndvLocEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvLocEligibilityCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvLocEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvPnaDtlsCargo[] getAuthEdIndvPnaDtlsCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvPnaDtlsCollection coll = null;
        EdIndvPnaDtlsCargo cargos[] = null;
        try
        {
            coll = new EdIndvPnaDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPnaDtlsCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvPnaDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvPnaDtlsCargo[] getEdIndvPnaDtlsCargos(long aEdgTraceIds[])
        throws DataException
    {
        EdIndvPnaDtlsCollection coll = null;
        EdIndvPnaDtlsCargo cargos[] = null;
        int ilen = 0;
        int i = 0;
        Long arrEdgTraceIds[] = null;
        try
        {
            ilen = aEdgTraceIds.length;
            arrEdgTraceIds = new Long[ilen];
            for(i = 0; i < ilen; i++)
                arrEdgTraceIds[i] = new Long(aEdgTraceIds[i]);

            coll = new EdIndvPnaDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPnaDtlsCargo[])getCargos(coll, arrEdgTraceIds);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvPnaDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdColaChangesCargo[] getEdColaChangesCargo()
        throws DataException
    {
        // Unlike the findByAuth readers, both bounds here come from the fields tsMaxEDM and
        // tsMinEDM. The order is still case, max, min.
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdColaChangesCollection coll = null;
        EdColaChangesCargo cargos[] = null;
        try
        {
            coll = new EdColaChangesCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdColaChangesCargo[])getCargos(coll, "findByCaseNum", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdColaChangesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargoProcessed()
        throws DataException
    {
        // Unauthorized processed rows are keyed by case number and the EDBC run timestamp, in that
        // order.
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdIndvPenaltiesCollection coll = null;
        EdIndvPenaltiesCargo cargos[] = null;
        try
        {
            coll = new EdIndvPenaltiesCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPenaltiesCargo[])getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvPenaltiesProcessed", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdEdgPenaltyDetailsCargo[] getEdEdgenaltiesCargoProcessed()
        throws DataException
    {
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdEdgPenaltyDetailsCollection coll = null;
        EdEdgPenaltyDetailsCargo cargos[] = null;
        try
        {
            coll = new EdEdgPenaltyDetailsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEdgPenaltyDetailsCargo[])getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEdgenaltiesCargoProcessed", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Sets bMMReadNecessary when any case-level or individual-level eligibility row calls for a
     * mid-month read. It only ever sets the flag to true, so a true left by an earlier call stays
     * true. The case-level cargo array must be non-null.
     */
    public void detMMReadNecessary(EligDetail aEligDetail)
    {
        int iEdEligLength = aEligDetail.getEdEligibilityCargo().length;
        for(int i = 0; i < iEdEligLength; i++)
        {
            // && binds tighter than ||. A row qualifies when its mid-month switch is Y, or when
            // its creator and current eligibility indicators are both P.
            if(aEligDetail.getEdEligibilityCargo()[i].getMidMonthSw() == 'Y' || aEligDetail.getEdEligibilityCargo()[i].getCreatorInd() == 'P' && aEligDetail.getEdEligibilityCargo()[i].getCurrentEligInd() == 'P')
            {
                bMMReadNecessary = true;
                break;
            }
        }

        // Individual rows are scanned only when no case-level row set the flag. This includes a
        // flag already true before the call.
        if(!bMMReadNecessary)
        {
            int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo() == null ? 0 : aEligDetail.getEdIndvEligibilityCargo().length;
            int i = 0;
            do
            {
                // Checking the bound at the top of the loop means an empty individual array ends
                // the scan at once.
                if(i >= iEdIndvLength)
                    break;
                if(aEligDetail.getEdIndvEligibilityCargo()[i].getAdverseActionAllowedSw() == 'Y')
                {
                    bMMReadNecessary = true;
                    break;
                }
                i++;
            } while(true);
        }
    }

    public EdIndvPenToBeImposedCargo[] getAuthEdIndvPenToBeImposedCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvPenToBeImposedCollection coll = null;
        EdIndvPenToBeImposedCargo cargos[] = null;
        try
        {
            coll = new EdIndvPenToBeImposedCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPenToBeImposedCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvPenToBeImposedCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargoForTAS()
        throws DataException
    {
        // Only the case number is passed; no date bounds apply to this TAS lookup.
        Object objLst[] = new Object[1];
        objLst[0] = lCaseNum;
        EdIndvServiceDtlsCollection coll = null;
        EdIndvServiceDtlsCargo cargos[] = null;
        try
        {
            coll = new EdIndvServiceDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvServiceDtlsCargo[])getCargos(coll, "findByIndvAllTAS", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvServiceDtlsCargoForTAS", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EligDetail readSerServiceAuth()
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        return eligDetail;
    }

    /**
     * The returned EligDetail carries only the eligibility rows; its other members keep whatever a
     * new EligDetail starts with.
     */
    public EligDetail readMinEDBCRunDate(EdEligibilityCargo edEligibilityCargo)
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        eligDetail.setEdEligibilityCargo(getEdEligMinEDBCRunDate(edEligibilityCargo));
        return eligDetail;
    }

    /**
     * This writes lCaseNum into the caller's cargo before using it as the query template, so the
     * change is visible to the caller after return.
     */
    public EdEligibilityCargo[] getEdEligMinEDBCRunDate(EdEligibilityCargo aEdEligCargo)
        throws DataException
    {
        Object objLst[] = new Object[1];
        aEdEligCargo.setCaseNum(lCaseNum);
        objLst[0] = aEdEligCargo;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo cargos[] = null;
        try
        {
            coll = new EdEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligibilityCargo[])getCargos(coll, "findByMinEDBCRunDt", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdEligMinEDBCRunDate", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public HeRestoreBenefitsCargo[] getPendingHearingOverrides()
        throws DataException
    {
        Object objLst[] = new Object[1];
        objLst[0] = lCaseNum;
        HeRestoreBenefitsCollection coll = null;
        HeRestoreBenefitsCargo hrbCargos[] = null;
        try
        {
            coll = new HeRestoreBenefitsCollection(conn);
            coll.setSelectSize(500);
            hrbCargos = (HeRestoreBenefitsCargo[])getCargos(coll, "findByPendingHearingOverride", objLst);
            return hrbCargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getPendingHearingOverrides", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public HeRestoreBenefitsCargo[] readLatestHeRestoreBenefitsCargo()
        throws DataException
    {
        Object objLst[] = new Object[1];
        objLst[0] = lCaseNum;
        HeRestoreBenefitsCollection coll = null;
        HeRestoreBenefitsCargo hrbCargos[] = null;
        try
        {
            coll = new HeRestoreBenefitsCollection(conn);
            coll.setSelectSize(500);
            hrbCargos = (HeRestoreBenefitsCargo[])getCargos(coll, "findByLatestHearing", objLst);
            return hrbCargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "readLatestHeRestoreBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EligDetail readCdcServiceAuth()
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        // getEdIndvCdcServiceAuthCargo is called before setEdIndvCdcServiceAuth. A DataException
        // from it propagates, and no partly filled EligDetail is returned.
        eligDetail.setEdIndvCdcServiceAuth(getEdIndvCdcServiceAuthCargo());
        return eligDetail;
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthCargo()
        throws DataException
    {
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo cargos[] = null;
        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            // CDC service authorization readers fetch 3000 rows per select instead of the 500 used
            // by the other readers here.
            coll.setSelectSize(3000);
            cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByUnAuthTandP", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EligDetail readCdcServiceAuthAuth()
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        eligDetail.setEdIndvCdcServiceAuth(getEdIndvCdcServiceAuthAuthCargo());
        return eligDetail;
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthAuthCargo()
        throws DataException
    {
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo cargos[] = null;
        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            coll.setSelectSize(3000);
            cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByAuthorizedCDC", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvCdcServiceAuthAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceByAuth()
        throws DataException
    {
        // This finder takes its bounds in the opposite order from the findByAuth readers: case,
        // min, then max. Swapping them changes the query range.
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMinEDM;
        objLst[2] = tsMaxEDM;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo cargos[] = null;
        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            coll.setSelectSize(3000);
            cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByCaseNumAuthorizedMinMax", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdIndvCdcServiceAuthAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public String getUnAuthServiceTraceIdList(EligDetail aEligDetail)
    {
        StringBuffer sEdgTraceIDList = new StringBuffer();
        String sEdgTraceIdList = null;
        int iLength = 0;
        long serviceReqSeqNum = 0L;
        for(int i = 0; i < iLength; i++)
            if(i == iLength - 1)
                sEdgTraceIDList.append(serviceReqSeqNum);
            else
                sEdgTraceIDList.append(serviceReqSeqNum + ", ");

        if(sEdgTraceIDList != null)
            sEdgTraceIdList = sEdgTraceIDList.toString();
        else
            sEdgTraceIdList = "";
        return sEdgTraceIdList;
    }

    public String getEdgTraceIdList(EligDetail aEligDetail)
    {
        StringBuffer sEdgTraceIDList = new StringBuffer("");
        int iLength = 0;
        for(int i = 0; i < iLength; i++);
        return sEdgTraceIDList.toString();
    }
}
