/*
 * Persists the outcome of one case's disposition. Callers first configure the writer through
 * setDIDataWriterAttributes, the reader, the user info and the program list, then call the update,
 * insert and trigger methods. Most writes go through write, which drops a null, stamps the audit
 * fields with the run's user and timestamp, and inserts or updates the rows through a collection
 * bound to the shared connection, turning any failure into an EDBCException. Many methods first
 * keep only the rows whose EDG number or trace id belongs to an authorized month. Penalties served
 * by processPenalties build up in a map that lasts as long as the writer.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EDDataWriter;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDiagnosisCodeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalNecessityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanItemCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writes the results of a disposition (authorization) to the database: the cases, programs and
 * eligibility records DIManager and DIEntityWriter prepared, the triggers of the other
 * subsystems (notices, interfaces, issuance, benefit recovery) and the records that follow from
 * the authorized months.
 */
public class DIDataWriter
{
	/**
	 * Written as create and update user on every row when the run mode is BATCH, whatever worker
	 * id was set.
	 */
	private static final String BATCH_USER = "MUBEDBCDLY";

	/**
	 * Stays 0 until the long form of setDIDataWriterAttributes sets it. Case reads, the
	 * EDDataWriter instances and the open data change lookup all use it.
	 */
	private long caseNum = 0;
	private String sRunMode = null;
	private String sUserId = null;
	private Timestamp runDate = null;
	/**
	 * Shared by every collection write, the EDDataWriter instances, recovery and penalty
	 * processing. When it is null, notices go through the online correspondence service instead of
	 * the batch one.
	 */
	private Connection conn = null;
	private long dispositionTransId = 0;
	private AuthorizationCase aCase = null;
	/**
	 * When set, every row of the disposition carries this one timestamp. When null, updateDate
	 * takes the current time at each call.
	 */
	private Timestamp tsUpdateDate = null;
	private User userInfo = null;
	private List pgmList = null;
	/**
	 * Needed by triggerSuppServBI, updateEligibilityIYIndRecordsMA and
	 * updateSNAPVerificationChecklist. If it was never set, their reads fail with a
	 * NullPointerException that surfaces wrapped as a MAJOR EDBCException.
	 */
	private DIDataReader diDataReader = null;
	/**
	 * Filled only by processPenalties and never cleared here, so it gathers the penalties of every
	 * call on this writer. When a key is seen twice, the later cargo is kept.
	 */
	private Map<Long, EdDcIndvDisqPenaltiesCargo> dcIndvDisqPenaltiesHM = new HashMap<Long, EdDcIndvDisqPenaltiesCargo>();

	/**
	 * Full setup for a disposition. runDate dates verification dispositions, early review
	 * completions and closed data changes, and caseNum drives the case reads.
	 */
	public void setDIDataWriterAttributes(long caseNum, String sRunMode, String sUserId, Timestamp runDate,
			Connection conn, long dispositionTransId, AuthorizationCase aCase, Timestamp tsUpdateDate)
	{
		this.caseNum = caseNum;
		this.sRunMode = sRunMode;
		this.sUserId = sUserId;
		this.runDate = runDate;
		this.conn = conn;
		this.dispositionTransId = dispositionTransId;
		this.aCase = aCase;
		this.tsUpdateDate = tsUpdateDate;
	}

	/**
	 * Lighter setup. Case number, run mode and run date keep their earlier values (0 and null on a
	 * new writer), so userId falls back to this worker id or to "Dispose".
	 */
	public void setDIDataWriterAttributes(String sUserId, Connection conn)
	{
		this.sUserId = sUserId;
		this.conn = conn;
	}

	public void setDiDataReader(DIDataReader diDataReader)
	{
		this.diDataReader = diDataReader;
	}

	public void setUserInfo(User userInfo)
	{
		this.userInfo = userInfo;
	}

	public void setPgmList(List pgmList)
	{
		this.pgmList = pgmList;
	}

	/** @return the disqualification penalties processPenalties served, by their key */
	public Map<Long, EdDcIndvDisqPenaltiesCargo> getDcIndvDisqPenaltiesHM()
	{
		// Returns the map itself, not a copy, so changes made by the caller show up in later
		// calls.
		return dcIndvDisqPenaltiesHM;
	}

	/** The user the rows are written under: the batch user in batch runs, else the worker. */
	private String userId()
	{
		// BATCH is matched ignoring case, so "batch" also selects the batch user. Any other mode
		// uses the worker id, and a null or empty id gives "Dispose". Example: mode ONLINE with id
		// "" writes "Dispose".
		if ("BATCH".equalsIgnoreCase(sRunMode))
		{
			return BATCH_USER;
		}
		return sUserId == null || sUserId.length() == 0 ? "Dispose" : sUserId;
	}

	private Timestamp updateDate()
	{
		return tsUpdateDate != null ? tsUpdateDate : DateComparisons.getLocalesTimestamp();
	}

	private <C extends AbstractCollectionImpl> C connected(C coll)
	{
		// Binds the connection only when one was set; otherwise the collection is used as created.
		if (conn != null)
		{
			coll.setConnection(conn);
		}
		return coll;
	}

	private static List<Object> rows(Object rows)
	{
		// Turns null, an Object array or a Collection into a new mutable list, so removing from it
		// never changes the caller's array or list. Any other type fails the cast with
		// ClassCastException.
		if (rows == null)
		{
			return new ArrayList<Object>();
		}
		if (rows instanceof Object[])
		{
			return new ArrayList<Object>(Arrays.asList((Object[]) rows));
		}
		return new ArrayList<Object>((Collection<?>) rows);
	}

	/** Stamps the rows as updated now by the writer's user (new rows also as created, unless they are) and writes them. */
	private void write(AbstractCollectionImpl coll, Object cargos, boolean insert, String method) throws EDBCException
	{
		List<Object> list = rows(cargos);
		list.remove(null);
		// An empty list returns quietly, so callers may pass empty or null filter results without
		// a database round trip.
		if (list.isEmpty())
		{
			return;
		}
		for (Object row : list)
		{
			AbstractCargoImpl cargo = (AbstractCargoImpl) row;
			// Create fields are filled only when empty, so copies that already carry a creator
			// keep it, while update user and date are always overwritten. The cargos are the
			// caller's own objects, so the stamps remain on them after the call.
			if (insert && cargo.getCreateUserId() == null)
			{
				cargo.setCreateUserId(userId());
			}
			if (insert && cargo.getCreateDt() == null)
			{
				cargo.setCreateDt(updateDate());
			}
			cargo.setUpdateUserId(userId());
			cargo.setUpdateDt(updateDate());
		}
		try
		{
			AbstractCollectionImpl target = connected(coll);
			// The flag alone decides between insert and update, and the whole list goes to the
			// collection in one call.
			if (insert)
			{
				target.insert(list);
			}
			else
			{
				target.update(list);
			}
		}
		catch (Exception e)
		{
			// Any exception, runtime ones included, becomes a MAJOR EDBCException naming the
			// calling method.
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", method, e.getMessage(), e);
		}
	}

	private static boolean isAuthorized(EdEligibilityCargo[] authEDM, long edgNum)
	{
		// Matches on EDG number alone, so any authorized month of that EDG counts. A null array or
		// a null entry never matches.
		for (int i = 0; authEDM != null && i < authEDM.length; i++)
		{
			if (authEDM[i] != null && authEDM[i].getEdgNum() == edgNum)
			{
				return true;
			}
		}
		return false;
	}

	public void updateDcCasesToDB(DcCasesCargo dcCases) throws EDBCException
	{
		// A single cargo is wrapped in a one-element array, and null means nothing is written.
		write(new DcCasesCollection(), dcCases == null ? null : new Object[] { dcCases }, false, "updateDcCasesToDB");
	}

	public void updateDcCaseProgramToDB(List dcCasePrograms) throws EDBCException
	{
		write(new DcCaseProgramCollection(), dcCasePrograms, false, "updateDcCaseProgramToDB");
	}

	public void insertDcCaseProgramToDB(List dcCasePrograms) throws EDBCException
	{
		write(new DcCaseProgramCollection(), dcCasePrograms, true, "insertDcCaseProgramToDB");
	}

	public void insertDcCasePgmIndvToDB(DcCaseProgramIndvCargo[] dcCasePgmIndv) throws EDBCException
	{
		write(new DcCaseProgramIndvCollection(), dcCasePgmIndv, true, "insertDcCasePgmIndvToDB");
	}

	public void updateEdEligToDB(EdEligibilityCargo[] edElig) throws EDBCException
	{
		write(new EdEligibilityCollection(), edElig, false, "updateEdEligToDB");
	}

	public void updateEdEligToDB(List edElig) throws EDBCException
	{
		write(new EdEligibilityCollection(), edElig, false, "updateEdEligToDB");
	}

	/**
	 * Inserts the copies of previous eligibility months (each with all its detail rows) that the
	 * authorization splits off: the map's values are the copies' eligibility details.
	 */
	public void insertEdEligToDB(Map edEligInsertMap) throws EDBCException
	{
		if (edEligInsertMap == null || edEligInsertMap.isEmpty())
		{
			return;
		}
		try
		{
			// One EDDataWriter on the same case and connection serves every value of the map. The
			// keys are not read, and values are written in the map's iteration order.
			EDDataWriter writer = new EDDataWriter(caseNum, conn);
			for (Object value : edEligInsertMap.values())
			{
				EligDetail eligDetail = (EligDetail) value;
				// The insert flag is false only around the eligibility row and true for its detail
				// rows. Setting it false again at the top of each value keeps each copy from
				// inheriting the previous copy's state.
				writer.setRecordInsertFlag(false);
				writer.writeEdEligibility(eligDetail);
				writer.setRecordInsertFlag(true);
				// Each detail table is written only when the copy carries rows for it; a null
				// cargo skips that table.
				if (eligDetail.getEdIndvEligibilityCargo() != null)
					writer.writeEdIndvEligibility(eligDetail);
				if (eligDetail.getEdEligNoticeReasonsCargo() != null)
					writer.writeEdEligNoticeReasons(eligDetail);
				if (eligDetail.getEdIndvNoticeReasonsCargo() != null)
					writer.writeEdIndvNoticeReasons(eligDetail);
				if (eligDetail.getEdIndvDateSpecificCargo() != null)
					writer.writeEdIndvDateSpecific(eligDetail);
				if (eligDetail.getEdEligRscBudgetCargo() != null)
					writer.writeEdEligRscBudget(eligDetail);
				if (eligDetail.getEdIndvRscBudgetCargo() != null)
					writer.writeEdIndvRscBudget(eligDetail);
				if (eligDetail.getEdIndvRscDtlsCargo() != null)
					writer.writeEdIndvRscDtls(eligDetail);
				if (eligDetail.getEdIndvPenaltiesCargo() != null)
					writer.writeEdIndvPenalties(eligDetail);
				if (eligDetail.getEdIndvApplIncBudgetCargo() != null)
					writer.writeEdIndvApplIncBudget(eligDetail);
				if (eligDetail.getEdEligTanfBudgetCargo() != null)
					writer.writeEdEligTanfBudget(eligDetail);
				if (eligDetail.getEdIndvTanfBudgetCargo() != null)
					writer.writeEdIndvTanfBudget(eligDetail);
				if (eligDetail.getEdEligFmaBudgetCargo() != null)
					writer.writeEdEligFmaBudget(eligDetail);
				if (eligDetail.getEdIndvFmaBudgetCargo() != null)
					writer.writeEdIndvFmaBudget(eligDetail);
				if (eligDetail.getEdEligIhfsBudgetCargo() != null)
					writer.writeEdEligIhfsBudget(eligDetail);
				if (eligDetail.getEdEligTlcBudgetCargo() != null)
					writer.writeEdEligTlcBudget(eligDetail);
				if (eligDetail.getEdEligMeBudgetCargo() != null)
					writer.writeEdEligMeBudget(eligDetail);
				if (eligDetail.getEdEligUnIncDtlsCargo() != null)
					writer.writeEdEligUnIncDtls(eligDetail);
				if (eligDetail.getEdEligLtcAllowanceCargo() != null)
					writer.writeEdEligLtcAllowance(eligDetail);
				if (eligDetail.getEdEligLtcCopayBudgetCargo() != null)
					writer.writeEdEligLtcCopayBudget(eligDetail);
				if (eligDetail.getEdEligLtcDeemedBudgetCargo() != null)
					writer.writeEdEligLtcDeemedBudget(eligDetail);
				if (eligDetail.getEdIndvMeBudgetCargo() != null)
					writer.writeEdIndvMeBudget(eligDetail);
				if (eligDetail.getEdIndvLtcPendingReasonCargo() != null)
					writer.writeEdIndvLtcPendingReason(eligDetail);
				if (eligDetail.getEdIndvPnaDtlsCargo() != null)
					writer.writeEdIndvPnaDtls(eligDetail);
				if (eligDetail.getEdIndvAaDtlsCargo() != null)
					writer.writeEdIndvAaDtls(eligDetail);
				if (eligDetail.getEdEligFsBudgetCargo() != null)
					writer.writeEdEligFsBudget(eligDetail);
				if (eligDetail.getEdIndvFsBudgetCargo() != null)
					writer.writeEdIndvFsBudget(eligDetail);
				if (eligDetail.getEdEligOverrideCargo() != null)
					writer.writeEdEligOverride(eligDetail);
				if (eligDetail.getEdIndvCountersCargo() != null)
					writer.writeEdIndvCounters(eligDetail);
				if (eligDetail.getEdEligOtgpBudgetCargo() != null)
					writer.writeEdEligOtgpBudget(eligDetail);
			}
		}
		catch (EDBCException e)
		{
			// Rethrown unchanged so the severity set by EDDataWriter survives; only other
			// exceptions are wrapped.
			throw e;
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "insertEdEligToDB", e.getMessage(), e);
		}
	}

	/**
	 * Sends the notices of the authorization to correspondence: in batch on the writer's
	 * connection as of the run date, online without one.
	 */
	public void triggerClientNotice(List coTriggers) throws EDBCException
	{
		for (Object trigger : rows(coTriggers))
		{
			COCorrespondence coReqObj = (COCorrespondence) trigger;
			int rtnCode;
			try
			{
				// No connection means an online disposition, and the online service sends the
				// notice on its own. The batch service works on the shared connection as of the
				// run date text.
				if (conn == null)
				{
					ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
					rtnCode = onlineCo.initiateCorrespondence(coReqObj);
				}
				else
				{
					ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
					rtnCode = batchCo.initiateCorrespondence(coReqObj, conn, DateComparisons.getStringDate(runDate));
				}
			}
			catch (Exception e)
			{
				throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "triggerClientNotice", e.getMessage(), e);
			}
			// A non-zero return stops the loop with an error naming the document. Notices earlier
			// in the list were already initiated and are not undone here.
			if (rtnCode != 0)
			{
				throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "triggerClientNotice",
						"Correspondence returned " + rtnCode + " for " + coReqObj.getDocId());
			}
		}
	}

	public void triggerInterfaces(List interfaceTriggers) throws EDBCException
	{
		// Handed whole to an EDDataWriter on this case and connection.
		new EDDataWriter(caseNum, conn).triggerInterfaces(interfaceTriggers);
	}

	/**
	 * Marks the supportive services the issuance triggers were made from (their SS_REC_SEQ) as
	 * processed.
	 */
	public void triggerSuppServBI(List biTriggers) throws EDBCException
	{
		Set<Long> recSeqs = new HashSet<Long>();
		for (Object trigger : rows(biTriggers))
		{
			// A sequence of 0 means the trigger came from no supportive service, and repeated
			// sequences collapse in the set. Example: triggers with sequences 5, 0, 5 give the set
			// {5}.
			if (((BiIssuanceTriggerCargo) trigger).getSsRecSeq() != 0)
			{
				recSeqs.add(Long.valueOf(((BiIssuanceTriggerCargo) trigger).getSsRecSeq()));
			}
		}
		if (recSeqs.isEmpty())
		{
			return;
		}
		List<BiSupportiveServicesCargo> processed = new ArrayList<BiSupportiveServicesCargo>();
		try
		{
			// Reads all supportive services of the case and flags Y each one whose record sequence
			// is in the set; only those flagged rows are updated.
			BiSupportiveServicesCargo[] services = diDataReader.getBiSupportiveServicesData(caseNum);
			for (int i = 0; services != null && i < services.length; i++)
			{
				if (recSeqs.contains(Long.valueOf(services[i].getRecSeq())))
				{
					services[i].setProcessFlg('Y');
					processed.add(services[i]);
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "triggerSuppServBI", e.getMessage(), e);
		}
		write(new BiSupportiveServicesCollection(), processed, false, "triggerSuppServBI");
	}

	/**
	 * Writes the issuance triggers of the authorized months and hands the benefit recovery
	 * triggers of those months to benefit recovery.
	 */
	public void triggerBI(List biTriggers, List bvTriggers, EdEligibilityCargo[] authEDM) throws EDBCException
	{
		// Issuance triggers are inserted before recovery runs. Recovery then keeps only the
		// recoupments whose trace id belongs to an authorized month, so with no authorized months
		// nothing is recovered.
		write(new BiIssuanceTriggerCollection(), biTriggers, true, "triggerBI");
		Set<Long> traceIds = new HashSet<Long>();
		for (int i = 0; authEDM != null && i < authEDM.length; i++)
		{
			traceIds.add(Long.valueOf(authEDM[i].getEdgTraceId()));
		}
		recoverBenefits(bvTriggers, traceIds, "triggerBI");
	}

	/**
	 * Writes the issuance triggers of the direct support services and hands the benefit recovery
	 * triggers of those services to benefit recovery.
	 */
	public void triggerBIDSS(List biDssTriggers, List bvTriggers) throws EDBCException
	{
		write(new BiIssuanceTriggerCollection(), biDssTriggers, true, "triggerBIDSS");
		Set<Long> traceIds = new HashSet<Long>();
		for (Object trigger : rows(biDssTriggers))
		{
			// For direct support services, each issuance trigger's benefit recovery link serves as
			// the trace id that recoupments are matched against.
			traceIds.add(Long.valueOf(((BiIssuanceTriggerCargo) trigger).getBenefitRecLink()));
		}
		recoverBenefits(bvTriggers, traceIds, "triggerBIDSS");
	}

	private void recoverBenefits(List bvTriggers, Set<Long> traceIds, String method) throws EDBCException
	{
		// With no trace ids, no recovery runs and no discrepancy object is created.
		if (traceIds.isEmpty())
		{
			return;
		}
		try
		{
			// One discrepancy computer on the shared connection handles every matching recoupment
			// in list order.
			gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy discrepancy = new gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy(conn);
			for (Object trigger : rows(bvTriggers))
			{
				BvRecoupmentVO recoupment = (BvRecoupmentVO) trigger;
				if (traceIds.contains(Long.valueOf(recoupment.getEdgTraceId())))
				{
					// Attaches the writer's user info before computing; it is null if setUserInfo
					// was never called.
					recoupment.setUserInfo(userInfo);
					discrepancy.computeDiscrepancy(recoupment);
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", method, e.getMessage(), e);
		}
	}

	public void updateMCIToDB(List mciRows) throws EDBCException
	{
		write(new CvEdMciEdgIndividualCollection(), mciRows, false, "updateMCIToDB");
	}

	/** Inserts the new MCI rows, each with a new MCI create sequence. */
	public void insertMCIToDB(List mciRows) throws EDBCException
	{
		try
		{
			// Each row gets history sequence 0 and its own MCI create sequence from the connection
			// before the insert. If a sequence fetch fails nothing is inserted, though rows
			// already numbered keep their new sequence.
			for (Object row : rows(mciRows))
			{
				((CvEdMciEdgIndividualCargo) row).setHistorySeq(0L);
				((CvEdMciEdgIndividualCargo) row).setMciCreateSeq(DIHelper.getMciCreateSequence(conn));
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "insertMCIToDB", e.getMessage(), e);
		}
		write(new CvEdMciEdgIndividualCollection(), mciRows, true, "insertMCIToDB");
	}

	/**
	 * Where the worker changed the certification end date, the recertification keeps the end
	 * date the system had estimated for its EDG (SYS_EST_ELIG_END_DT_OVR).
	 */
	private void keepSystemEndDate(List recertRows, boolean certEndDateChangedByUser,
			EdEligibilityCargo[] sysEstEligEndDateEdCargo)
	{
		// Runs only when the worker changed the certification end date and estimates were given;
		// otherwise the rows keep their override as is.
		if (!certEndDateChangedByUser || sysEstEligEndDateEdCargo == null)
		{
			return;
		}
		for (Object row : rows(recertRows))
		{
			EdCaseRecertDatesCargo recert = (EdCaseRecertDatesCargo) row;
			for (int i = 0; i < sysEstEligEndDateEdCargo.length; i++)
			{
				// Matched by EDG number. An estimate with no end date is skipped, and when several
				// estimates match, the last one with a date wins.
				if (sysEstEligEndDateEdCargo[i].getEdgNum() == recert.getEdgNum()
						&& sysEstEligEndDateEdCargo[i].getEstimatedEligEndDt() != null)
				{
					recert.setSysEstEligEndDtOvr(sysEstEligEndDateEdCargo[i].getEstimatedEligEndDt());
				}
			}
		}
	}

	public void updateRecertToDB(List recertRows, boolean certEndDateChangedByUser,
			EdEligibilityCargo[] sysEstEligEndDateEdCargo) throws EDBCException
	{
		// The override is copied in before writing so it is saved in the same update.
		keepSystemEndDate(recertRows, certEndDateChangedByUser, sysEstEligEndDateEdCargo);
		write(new EdCaseRecertDatesCollection(), recertRows, false, "updateRecertToDB");
	}

	public void insertRecertToDB(List recertRows, boolean certEndDateChangedByUser,
			EdEligibilityCargo[] sysEstEligEndDateEdCargo) throws EDBCException
	{
		keepSystemEndDate(recertRows, certEndDateChangedByUser, sysEstEligEndDateEdCargo);
		write(new EdCaseRecertDatesCollection(), recertRows, true, "insertRecertToDB");
	}

	/**
	 * An authorized month whose review failed eligibility early (EDBC action 54, notice reason
	 * EL5060) ends the review it belongs to: the recertification of its EDG is completed as of
	 * the run date.
	 */
	public void processEligFailureForEarlyReview(EdEligibilityCargo[] authEDM, EdCaseRecertDatesCargo[] recertDates,
			EdEligNoticeReasonsCargo[] noticeReasons) throws EDBCException
	{
		List<EdCaseRecertDatesCargo> completed = new ArrayList<EdCaseRecertDatesCargo>();
		for (int i = 0; authEDM != null && i < authEDM.length; i++)
		{
			// Action code 54 is enough on its own; otherwise the notice reasons with the same
			// trace id are searched.
			boolean earlyReviewFailure = "54".equals(authEDM[i].getEdbcActionCd());
			for (int j = 0; !earlyReviewFailure && noticeReasons != null && j < noticeReasons.length; j++)
			{
				// This is a substring match, so a failure code that contains EL5060 among other
				// text also counts.
				earlyReviewFailure = noticeReasons[j].getEdgTraceId() == authEDM[i].getEdgTraceId()
						&& noticeReasons[j].getFailureReasonCode() != null
						&& noticeReasons[j].getFailureReasonCode().indexOf("EL5060") >= 0;
			}
			for (int j = 0; earlyReviewFailure && recertDates != null && j < recertDates.length; j++)
			{
				// Only recertifications of the same EDG that are not yet completed are touched,
				// and the list keeps a row from being added twice when several authorized months
				// share its EDG. Example: two failing months of EDG 3 complete EDG 3's open
				// recertification once, dated the run date.
				if (recertDates[j].getEdgNum() == authEDM[i].getEdgNum() && recertDates[j].getRecertReviewCompDt() == null
						&& !completed.contains(recertDates[j]))
				{
					recertDates[j].setRecertReviewCompDt(runDate);
					completed.add(recertDates[j]);
				}
			}
		}
		write(new EdCaseRecertDatesCollection(), completed, false, "processEligFailureForEarlyReview");
	}

	/** The EDG numbers of the authorized months are used: they are no longer free for reuse. */
	public void updateEdgNumToDB(EdEligibilityCargo[] authEDM, EdEdgNumAllotmentCargo[] edgNumbers) throws EDBCException
	{
		List<EdEdgNumAllotmentCargo> used = new ArrayList<EdEdgNumAllotmentCargo>();
		for (int i = 0; edgNumbers != null && i < edgNumbers.length; i++)
		{
			// Allotments of EDGs with no authorized month are neither changed nor written.
			if (isAuthorized(authEDM, edgNumbers[i].getEdgNum()))
			{
				edgNumbers[i].setReuseSw('N');
				used.add(edgNumbers[i]);
			}
		}
		write(new EdEdgNumAllotmentCollection(), used, false, "updateEdgNumToDB");
	}

	/**
	 * The allotment of each authorized EDG takes the type of assistance and target person it was
	 * authorized with.
	 */
	public void updateEdgNumAllotment(EdEligibilityCargo[] authEDM) throws EDBCException
	{
		List<EdEdgNumAllotmentCargo> allotted = new ArrayList<EdEdgNumAllotmentCargo>();
		try
		{
			for (int i = 0; authEDM != null && i < authEDM.length; i++)
			{
				// Runs one lookup per authorized month, keyed by case and EDG, through the
				// collection's findByEdgAndCase query.
				EdEdgNumAllotmentCargo key = new EdEdgNumAllotmentCargo();
				key.setCaseNum(authEDM[i].getCaseNum());
				key.setEdgNum(authEDM[i].getEdgNum());
				EdEdgNumAllotmentCollection coll = connected(new EdEdgNumAllotmentCollection());
				coll.setCargo(key);
				EdEdgNumAllotmentCargo[] rows = (EdEdgNumAllotmentCargo[]) coll.select("findByEdgAndCase");
				for (int j = 0; rows != null && j < rows.length; j++)
				{
					rows[j].setTypeOfAssistanceCd(authEDM[i].getTypeOfAssistanceCd());
					// A target person of 0 leaves the allotment's current target individual in
					// place, while the type of assistance is always copied.
					if (authEDM[i].getTargetPersonId() != 0)
					{
						rows[j].setTargetIndvId(authEDM[i].getTargetPersonId());
					}
					allotted.add(rows[j]);
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "updateEdgNumAllotment", e.getMessage(), e);
		}
		write(new EdEdgNumAllotmentCollection(), allotted, false, "updateEdgNumAllotment");
	}

	/**
	 * Once an MA month is authorized, the other MA results of that month that stayed potential
	 * (current eligibility indicator I or Y) are no longer to be chosen: they are marked deleted.
	 */
	public void updateEligibilityIYIndRecordsMA() throws EDBCException
	{
		List<EdEligibilityCargo> closed = new ArrayList<EdEligibilityCargo>();
		try
		{
			EdEligibilityCargo[] all = diDataReader.getAllEDMsForThisCase(caseNum);
			Set<String> authorizedMonths = new HashSet<String>();
			for (int i = 0; all != null && i < all.length; i++)
			{
				if ("MA".equals(all[i].getProgramCd()) && all[i].getCurrentEligInd() == 'A')
				{
					authorizedMonths.add(DateComparisons.getStringMMYYYY(all[i].getPaymentBegDt()));
				}
			}
			for (int i = 0; all != null && i < all.length; i++)
			{
				if ("MA".equals(all[i].getProgramCd())
						&& (all[i].getCurrentEligInd() == 'I' || all[i].getCurrentEligInd() == 'Y')
						&& all[i].getDeleteSw() != 'Y'
						&& authorizedMonths.contains(DateComparisons.getStringMMYYYY(all[i].getPaymentBegDt())))
				{
					all[i].setDeleteSw('Y');
					closed.add(all[i]);
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "updateEligibilityIYIndRecordsMA", e.getMessage(), e);
		}
		write(new EdEligibilityCollection(), closed, false, "updateEligibilityIYIndRecordsMA");
	}

	public void updateEdIndvEligibility(EdIndvEligibilityCargo[] edIndvElig) throws EDBCException
	{
		write(new EdIndvEligibilityCollection(), edIndvElig, false, "updateEdIndvEligibility");
	}

	/**
	 * The pending LTC payments of the authorized months (same EDG, beginning in the authorized
	 * month) become authorized.
	 */
	public void updateLtcPaymentsToDB(EdEligibilityCargo[] authEDM, EdIndvLtcPaymentDtlsCargo[] ltcPayments)
			throws EDBCException
	{
		List<EdIndvLtcPaymentDtlsCargo> authorized = new ArrayList<EdIndvLtcPaymentDtlsCargo>();
		for (int i = 0; ltcPayments != null && i < ltcPayments.length; i++)
		{
			for (int j = 0; authEDM != null && j < authEDM.length; j++)
			{
				// A payment matches an authorized month when it has the same EDG and a begin date
				// in the same month as that month's payment begin date. A payment with no begin
				// date is never authorized.
				if (ltcPayments[i].getEdgNum() == authEDM[j].getEdgNum() && ltcPayments[i].getBeginDt() != null
						&& DateComparisons.getMonthsBetween(ltcPayments[i].getBeginDt(), authEDM[j].getPaymentBegDt()) == 0)
				{
					ltcPayments[i].setCurrentEligInd('A');
					authorized.add(ltcPayments[i]);
					// Stops at the first match, so a payment matched by several authorized months
					// is written once.
					break;
				}
			}
		}
		write(new EdIndvLtcPaymentDtlsCollection(), authorized, false, "updateLtcPaymentsToDB");
	}

	/**
	 * The case's open SNAP (FS) verifications are disposed as of the run date together with the
	 * authorization.
	 */
	public void updateSNAPVerificationChecklist(long aCaseNum, Timestamp aRunDate) throws EDBCException
	{
		List<EdVerificationChecklistCargo> disposed = new ArrayList<EdVerificationChecklistCargo>();
		try
		{
			// Uses the case number and run date passed in, not the writer's fields, and items
			// already disposed keep their date.
			EdVerificationChecklistCargo[] items = diDataReader.readEdVerificationCheckList(aCaseNum);
			for (int i = 0; items != null && i < items.length; i++)
			{
				if ("FS".equals(items[i].getProgramCd()) && items[i].getDispositionDt() == null)
				{
					items[i].setDispositionDt(aRunDate);
					disposed.add(items[i]);
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "updateSNAPVerificationChecklist", e.getMessage(), e);
		}
		write(new EdVerificationChecklistCollection(), disposed, false, "updateSNAPVerificationChecklist");
	}

	/**
	 * Serves the penalties of each authorized month (DcPenalties) and keeps the disqualification
	 * penalties it served for getDcIndvDisqPenaltiesHM.
	 */
	public void processPenalties(EdEligibilityCargo[] authEDM) throws EDBCException
	{
		try
		{
			for (int i = 0; authEDM != null && i < authEDM.length; i++)
			{
				// Creates one DcPenalties per authorized month, on the writer's connection, user
				// and reader.
				DcPenalties penalties = new DcPenalties(authEDM[i], conn, userId(), diDataReader);
				// A true result is only logged at debug level; nothing more is done with it here.
				if (penalties.doProcessPenalties())
				{
					EDBCLogger.debug("DIDataWriter: penalties of EDG " + authEDM[i].getEdgNum() + " need a mass update");
				}
				dcIndvDisqPenaltiesHM.putAll(penalties.getEddcindvdisqpenaltiesHM());
			}
		}
		catch (EDBCException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "processPenalties", e.getMessage(), e);
		}
	}

	/**
	 * Each EDG's verification update (disposition date, deletion by the supervisor) is written to
	 * the case's verification items of that EDG.
	 */
	public void updateVerificationChecklist(List edgUpdates, EdVerificationChecklistCargo[] items) throws EDBCException
	{
		List<EdVerificationChecklistCargo> changed = new ArrayList<EdVerificationChecklistCargo>();
		for (Object row : rows(edgUpdates))
		{
			EdVerificationChecklistCargo update = (EdVerificationChecklistCargo) row;
			for (int i = 0; items != null && i < items.length; i++)
			{
				if (items[i].getEdgNum() == update.getEdgNum())
				{
					// The update's disposition date is copied even when it is null. The supervisor
					// deletion is only ever set to D, never cleared, and with several updates for
					// one EDG the last one's date remains.
					items[i].setDispositionDt(update.getDispositionDt());
					if (update.getDeleteBySupervisorInd() == 'D')
					{
						items[i].setDeleteBySupervisorInd('D');
					}
					// Keeps each item once in the write even when several updates hit its EDG.
					if (!changed.contains(items[i]))
					{
						changed.add(items[i]);
					}
				}
			}
		}
		write(new EdVerificationChecklistCollection(), changed, false, "updateVerificationChecklist");
	}

	/**
	 * The verifications the supervisor deleted for an authorized EDG are disposed with it.
	 */
	public void updateVerificationDelBySupInd(EdVerificationChecklistCargo[] delBySup, EdEligibilityCargo[] authEDM)
			throws EDBCException
	{
		List<EdVerificationChecklistCargo> disposed = new ArrayList<EdVerificationChecklistCargo>();
		for (int i = 0; delBySup != null && i < delBySup.length; i++)
		{
			// Only items deleted by the supervisor, not yet disposed and belonging to an
			// authorized EDG get the run date.
			if (delBySup[i].getDeleteBySupervisorInd() == 'D' && delBySup[i].getDispositionDt() == null
					&& isAuthorized(authEDM, delBySup[i].getEdgNum()))
			{
				delBySup[i].setDispositionDt(runDate);
				disposed.add(delBySup[i]);
			}
		}
		write(new EdVerificationChecklistCollection(), disposed, false, "updateVerificationDelBySupInd");
	}

	/**
	 * The case's counter rows take the end date (and voiding) of the updates for the same
	 * individual, EDG and effective begin date.
	 */
	public void updateEdDcIndvCounters(List updates, EdDcIndvCountersCargo[] counters) throws EDBCException
	{
		List<EdDcIndvCountersCargo> changed = new ArrayList<EdDcIndvCountersCargo>();
		for (Object row : rows(updates))
		{
			EdDcIndvCountersCargo update = (EdDcIndvCountersCargo) row;
			for (int i = 0; counters != null && i < counters.length; i++)
			{
				// A counter needs all four keys to match, and a counter with no effective begin
				// date never matches.
				if (counters[i].getIndvId() == update.getIndvId() && counters[i].getEdgNum() == update.getEdgNum()
						&& counters[i].getCaseNum() == update.getCaseNum() && counters[i].getEffBeginDt() != null
						&& counters[i].getEffBeginDt().equals(update.getEffBeginDt()))
				{
					counters[i].setCounterEndDt(update.getCounterEndDt());
					// Voiding only turns on, so an update with another void switch leaves an
					// already voided counter voided.
					if (update.getVoidSw() == 'Y')
					{
						counters[i].setVoidSw('Y');
					}
					changed.add(counters[i]);
				}
			}
		}
		write(new EdDcIndvCountersCollection(), changed, false, "updateEdDcIndvCounters");
	}

	public void insertEdDcIndvCounters(List counters) throws EDBCException
	{
		write(new EdDcIndvCountersCollection(), counters, true, "insertEdDcIndvCounters");
	}

	public void writeEdColaChangesCargo(EdColaChangesCargo[] colaChanges) throws EDBCException
	{
		write(new EdColaChangesCollection(), colaChanges, false, "writeEdColaChangesCargo");
	}

	public void updateEdIndvPraDtls(EdIndvPraDtlsCargo[] praDtls) throws EDBCException
	{
		write(new EdIndvPraDtlsCollection(), praDtls, false, "updateEdIndvPraDtls");
	}

	public void updateEdIndvCdcServicesAuthCargo(EdIndvCdcServiceAuthCargo[] serviceAuth) throws EDBCException
	{
		write(new EdIndvCdcServiceAuthCollection(), serviceAuth, false, "updateEdIndvCdcServicesAuthCargo");
	}

	/** Inserts the copies of previous CDC service authorizations (the map's values). */
	public void insertEdIndvCdcServiceAuthToDB(Map edIndvCdcMap) throws EDBCException
	{
		// The map's values are a Collection, which rows accepts; the keys are ignored.
		write(new EdIndvCdcServiceAuthCollection(), edIndvCdcMap == null ? null : edIndvCdcMap.values(), true,
				"insertEdIndvCdcServiceAuthToDB");
	}

	/**
	 * A child care provider whose authorizations all ended (none open past the run date) needs to
	 * be end-dated: the worker is told so in the log of the disposition.
	 */
	public void checkCDCProviderEndatingNedded(EdIndvCdcServiceAuthCargo[] serviceAuth)
	{
		Map<Long, Boolean> providerOpen = new HashMap<Long, Boolean>();
		for (int i = 0; serviceAuth != null && i < serviceAuth.length; i++)
		{
			Long provider = Long.valueOf(serviceAuth[i].getPspId());
			// A provider counts as open if any one of its authorizations has no end date or ends
			// after the run date, and the OR with the earlier value keeps it open once such an
			// authorization is seen. Example: provider 7 with one ended and one open-ended
			// authorization stays open.
			boolean open = serviceAuth[i].getEndDt() == null || serviceAuth[i].getEndDt().after(runDate);
			providerOpen.put(provider, Boolean.valueOf(open || Boolean.TRUE.equals(providerOpen.get(provider))));
		}
		for (Iterator<Map.Entry<Long, Boolean>> it = providerOpen.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<Long, Boolean> provider = it.next();
			// Only providers whose authorizations have all ended are logged, and nothing is
			// written.
			if (!provider.getValue().booleanValue())
			{
				EDBCLogger.debug("DIDataWriter: CDC provider " + provider.getKey() + " of case " + caseNum + " needs end-dating");
			}
		}
	}

	public void updateEdEmerAssistCargo(EdEmerAssistCargo[] emerAssist) throws EDBCException
	{
		write(new EdEmerAssistCollection(), emerAssist, false, "updateEdEmerAssistCargo");
	}

	public void updateDcEmergencyAssistCargo(DcEmergencyAssistCargo[] emergencyAssist) throws EDBCException
	{
		write(new DcEmergencyAssistCollection(), emergencyAssist, false, "updateDcEmergencyAssistCargo");
	}

	/** The overrides of the authorized EDGs are done: they are stamped with the run date. */
	public void updateEdgOverride(EdEdgOverrideCargo[] overrides, EdEligibilityCargo[] authEDM) throws EDBCException
	{
		List<EdEdgOverrideCargo> authorized = new ArrayList<EdEdgOverrideCargo>();
		for (int i = 0; overrides != null && i < overrides.length; i++)
		{
			// Only overrides of authorized EDGs are written, with no field changed here beyond the
			// audit fields that write sets.
			if (isAuthorized(authEDM, overrides[i].getEdgNum()))
			{
				authorized.add(overrides[i]);
			}
		}
		write(new EdEdgOverrideCollection(), authorized, false, "updateEdgOverride");
	}

	public void updateDCServicePlan(DcServicePlanCargo[] servicePlans) throws EDBCException
	{
		write(new DcServicePlanCollection(), servicePlans, false, "updateDCServicePlan");
	}

	public void updateDCMedicalNecessity(DcMedicalNecessityCargo[] medNecessities) throws EDBCException
	{
		write(new DcMedicalNecessityCollection(), medNecessities, false, "updateDCMedicalNecessity");
	}

	public void updateDCMedicalDiagnosisCode(DcMedicalDiagnosisCodeCargo[] medDiagnoses) throws EDBCException
	{
		write(new DcMedicalDiagnosisCodeCollection(), medDiagnoses, false, "updateDCMedicalDiagnosisCode");
	}

	public void updateDCLevelOfCare(DcLevelOfCareCargo[] levelsOfCare) throws EDBCException
	{
		write(new DcLevelOfCareCollection(), levelsOfCare, false, "updateDCLevelOfCare");
	}

	public void updateDCServicePlanDetail(DcServicePlanDetailCargo[] servicePlanDetails) throws EDBCException
	{
		write(new DcServicePlanDetailCollection(), servicePlanDetails, false, "updateDCServicePlanDetail");
	}

	public void updateDCServicePlanItem(DcServicePlanItemCargo[] servicePlanItems) throws EDBCException
	{
		write(new DcServicePlanItemCollection(), servicePlanItems, false, "updateDCServicePlanItem");
	}

	public void updateEdMaSpendDownBillsCargo(EdMaSpendDownBillsCargo[] spendDownBills) throws EDBCException
	{
		write(new EdMaSpendDownBillsCollection(), spendDownBills, false, "updateEdMaSpendDownBillsCargo");
	}

	/** The mass change triggers the disposition completes are processed successfully (status S). */
	public void updateEdMassChangeTrigger(EdMassChangeTriggerCargo[] triggers) throws EDBCException
	{
		for (int i = 0; triggers != null && i < triggers.length; i++)
		{
			// Every given trigger is set to S before all of them are written.
			triggers[i].setMuStatusInd('S');
		}
		write(new EdMassChangeTriggerCollection(), triggers, false, "updateEdMassChangeTrigger");
	}

	/**
	 * Notes on the case each child care (CD) month the disposition authorized, with the benefit
	 * the benefit calculator computed.
	 */
	public void createCaseNotesForCCAPBenefitCalculator(long aCaseNum, EdEligibilityCargo[] authEDM) throws EDBCException
	{
		List<DcCaseNotesCargo> notes = new ArrayList<DcCaseNotesCargo>();
		for (int i = 0; authEDM != null && i < authEDM.length; i++)
		{
			// Only child care months with CG status AP get a note. Each note is inserted new with
			// CcapSw Y and HippaProtectedSw N.
			if ("CD".equals(authEDM[i].getProgramCd()) && "AP".equals(authEDM[i].getCgStatusCd()))
			{
				DcCaseNotesCargo note = new DcCaseNotesCargo();
				note.setCaseNum(aCaseNum);
				note.setCcapSw('Y');
				note.setHippaProtectedSw('N');
				note.setBenefitMonthDt(authEDM[i].getPaymentBegDt());
				// The note text shows the month's payment begin date, the EDG number and the
				// benefit amount.
				note.setNotesTxt(new TextDocument("CCAP benefit for " + DateComparisons.getStringDate(authEDM[i].getPaymentBegDt())
						+ ", EDG " + authEDM[i].getEdgNum() + ": " + authEDM[i].getBenefitAmt() + " authorized."));
				notes.add(note);
			}
		}
		write(new DcCaseNotesCollection(), notes, true, "createCaseNotesForCCAPBenefitCalculator");
	}

	/** The case's open data changes are taken into account by the authorization as of its run date. */
	public void updateCaseDataChange() throws EDBCException
	{
		List<DcCaseDataChangeCargo> closed = new ArrayList<DcCaseDataChangeCargo>();
		try
		{
			DcCaseDataChangeCollection coll = connected(new DcCaseDataChangeCollection());
			// Runs the named query findByOpenChangeToDt with the case number, so the long setup
			// must have set caseNum first. Every row it returns gets the run date as its change-to
			// date.
			DcCaseDataChangeCargo[] open = (DcCaseDataChangeCargo[]) coll.select("findByOpenChangeToDt",
					new Object[] { Long.valueOf(caseNum) });
			for (int i = 0; open != null && i < open.length; i++)
			{
				open[i].setChangeToDt(runDate);
				closed.add(open[i]);
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR, "DIDataWriter", "updateCaseDataChange", e.getMessage(), e);
		}
		write(new DcCaseDataChangeCollection(), closed, false, "updateCaseDataChange");
	}
}
