/*
 * Runs the eligibility (EDG) and disposition (DI) steps of the mass update batch for one case,
 * each of the two step methods in a new transaction that rolls back on any exception. Both read
 * the case number, batch id and other inputs from the shared answer map, delegate the work to
 * MUBatchEdbc, and log through the logger of the MUDetail passed in. For batch ids containing
 * RNTGH, EDG also sets batch flags on the first case row through MUDataHandler and
 * DcCasesCollection and raises a task, while DI is skipped. Failures of either step leave as
 * GenericValidationException, with code E003 for EDG and E014 for DI.
 */
package gov.lanvotro.nextgen.ed.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.ed.batch.bo.MUBatchHelperBO;
import gov.lanvotro.nextgen.ed.batch.util.MUBatchEdbc;
import gov.lanvotro.nextgen.ed.batch.util.MUDataHandler;
import gov.lanvotro.nextgen.ed.batch.util.MUDetail;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.TimeGap;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs eligibility determination (EDG) and disposition (DI) for a case in the mass update batch,
 * each in its own transaction, and converts failures into GenericValidationException.
 *
 */
@Named
public class MUBatchHelperBOImpl implements MUBatchHelperBO {
	/**
	 * Shared by all instances and used by log(); EDG and DI calls use the logger of their own
	 * MUDetail instead.
	 */
	private static ILog logger;

	/*
	 * Runs EDG for the case in the answer map, repeating while a rebuild is required
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { Exception.class })
	public void performEdg(Map answer, MUBatchEdbc mbe, MUDataHandler mdh,
			MUDetail mu) throws ApplicationException {
		// CASE_NUM must hold a Long; the cast and toString run before the try, so a missing or
		// differently typed value escapes without being wrapped.
		String caseNum = ((Long) answer.get("CASE_NUM")).toString();
		boolean reBuild = true;
		// This local logger shadows the static field, so the messages in this method go to the
		// MUDetail logger under "massupdate".
		ILog logger = mu.getLogger();
		// The body runs at least once and repeats only while reBuildEdg returns true; any
		// exception ends the loop at once by being thrown out of a catch.
		do {
			try { 	
				// Started first, so the timing reported below covers EDG, the data reload and the
				// RNTGH flag update together.
				TimeGap tg = new TimeGap();
				logger.log("massupdate", 7, "Before performEdg - Case Number : "+ caseNum );
				mbe.performEdg(answer);
				logger.log("massupdate", 7, "After performEdg - Case Number : "+ caseNum );
				// Reloads the data handler for this case and the map's asOfDate after EDG, so
				// getDcCasesCargo below reads what EDG left.
				mdh.setMuDataReader(Long.parseLong(caseNum),(Timestamp)answer.get("asOfDate"));
				String jobId = (String) answer.get("BATCH");
				// Only batch ids containing RNTGH take this path; a null BATCH skips it.
				if (null != jobId
						&& jobId.contains("RNTGH")) {
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase = null;
					// Only the first cargo is updated; a null or empty array skips the update, but
					// the task below is still generated.
					if (null != dcCasesCargo && dcCasesCargo.length > 0) {
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						// On success the case is marked as not running via batch and as last run
						// via batch; the failure branches below set only the last-run flag, to N.
						dcCase.setRunningViaBatch('N');
						dcCase.setLastRunViaBatch('Y');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
					mbe.generateTask(Long.parseLong(caseNum), "353", "", "",
							"ED-RNTGH-HLY");
				}
				// Labels for the timer report, e.g. "Edg Timer" and "for case 1234" when the case
				// number is 1234.
				List l = new ArrayList();
				l.add("Edg Timer");
				l.add("for case "+caseNum);
				tg.report("Edg Timer",l);
				logger.log("massupdate", 7, "after executing performEdg");
			} catch (GenericValidationException tve) {
				// Catch clauses are tried in order, so each later one sees only exceptions the
				// earlier ones did not match.
				logger.log("massupdate", 1, "Exception running EDG for Case"+caseNum+tve.getMessage());
				ArrayList alExpCode = null;
				// A null code list is replaced with a new empty one so that E003 can be put in
				// front of it.
				if (tve.getExceptionCode() == null)
				{
					alExpCode = new ArrayList();
				}
				else
				{
					alExpCode = (ArrayList) tve.getExceptionCode();
				}
				
				// When the answer lists programs not built, the exception's own codes are kept;
				// otherwise E003 goes in front, e.g. [E013] becomes [E003, E013].
				if ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN") != null && ((ArrayList) answer.get("EDG_PGMS_NOT_BUILT_OVERN")).size() > 0)
				{
					alExpCode = (ArrayList) tve.getExceptionCode();
				}
				else
					alExpCode.add(0,"E003");
				
				ArrayList alPlaces = null;
				if (tve.getPlaceValues()== null)
				{
					alPlaces = new ArrayList();
				}
				else
					alPlaces = (ArrayList) tve.getPlaceValues();
				
				
				// Each failure branch sets LastRunViaBatch to N on the first case row for RNTGH
				// batches before throwing.
				String jobId = (String) answer.get("BATCH");
				if (null != jobId
						&& jobId.contains("RNTGH")) {
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase = null;
					if (null != dcCasesCargo && dcCasesCargo.length > 0) {
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				
				// A null place-value list is replaced with an empty one, and the codes are set,
				// before rethrowing.
				tve.setPlaceValues(alPlaces);
				tve.setExceptionCode(alExpCode);
				
				// The caught exception object itself is rethrown, carrying the lists set just
				// above.
				throw tve;
			} catch (FrameworkException fe) {
				
				logger.log("massupdate", 1, "Exception running EDG for Case"+caseNum+fe.getMessage());
				// Exceptions other than GenericValidationException are wrapped in a new one with
				// code E003 and place values holding the original message followed by a fixed
				// label naming the exception kind.
				ArrayList expCode = new ArrayList();
				expCode.add("E003");
				ArrayList placeValues = new ArrayList();
				placeValues.add(fe.getMessage());
				placeValues.add("Framework Exception in EDG");
				GenericValidationException tve = new GenericValidationException( expCode, placeValues);
				
				String jobId = (String) answer.get("BATCH");
				if (null != jobId
						&& jobId.contains("RNTGH")) {
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase = null;
					if (null != dcCasesCargo && dcCasesCargo.length > 0) {
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				throw tve;
			} catch (ApplicationException ae) {
				
				logger.log("massupdate", 1, "Exception running EDG for Case"+caseNum+ae.getMessage());
				ArrayList expCode = new ArrayList();
				expCode.add("E003");
				ArrayList placeValues = new ArrayList();
				placeValues.add(ae.getMessage());
				placeValues.add("Application Exception in EDG");
				GenericValidationException tve = new GenericValidationException( expCode, placeValues);
				
				String jobId = (String) answer.get("BATCH");
				if (null != jobId
						&& jobId.contains("RNTGH")) {
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase = null;
					if (null != dcCasesCargo && dcCasesCargo.length > 0) {
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				throw tve;
			} catch (Exception e) {
				
				logger.log("massupdate", 1, "Exception running EDG for Case"+caseNum+e.getMessage());
				// Catches anything not matched above, runtime exceptions included, and wraps it
				// with the same E003 code.
				ArrayList expCode = new ArrayList();
				expCode.add("E003");
				ArrayList placeValues = new ArrayList();
				placeValues.add(e.getMessage());
				placeValues.add("Unknown Application Exception in EDG");
				GenericValidationException tve = new GenericValidationException( expCode, placeValues);
				
				String jobId = (String) answer.get("BATCH");
				if (null != jobId
						&& jobId.contains("RNTGH")) {
					DcCasesCargo[] dcCasesCargo = mdh.getDcCasesCargo();
					DcCasesCargo dcCase = null;
					if (null != dcCasesCargo && dcCasesCargo.length > 0) {
						dcCase = dcCasesCargo[0];
						DcCasesCollection dcCasesCollection = new DcCasesCollection();
						dcCase.setLastRunViaBatch('N');
						dcCasesCollection.setCargo(dcCase);
						dcCasesCollection.update(dcCasesCollection);
					}
				}
				throw tve;
			} 
			
			logger.log("massupdate", 7, "Before reBuildEdg");
			// Asked only after an EDG pass ends without exception; a true result sets
			// EDG_FAILURE_MODE in the map before the next pass, so later passes run with that flag
			// present.
			reBuild = mbe.reBuildEdg(answer);
			logger.log("massupdate", 7, "After reBuildEdg");
			if (reBuild) {
				answer.put("EDG_FAILURE_MODE", Boolean.TRUE);
			}

		} while (reBuild);
	}

	/**
	 * Runs disposition for the case in the answer map unless the batch id contains RNTGH, turning
	 * every failure into a GenericValidationException that carries E014 or the original codes.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { Exception.class })
	public void performDI(Map answer, MUBatchEdbc mbe, MUDetail mu) throws GenericValidationException {
		String caseNum = ((Long) answer.get("CASE_NUM")).toString();
		ILog logger = mu.getLogger();
		try {
			// A null BATCH runs DI; a value containing RNTGH skips it, and the method then returns
			// having done nothing.
			if(answer.get("BATCH") == null || !((String) answer.get("BATCH")).contains("RNTGH"))
			{
				// Timing here covers only the delegated DI call.
				TimeGap tg = new TimeGap();
				logger.log("massupdate", 7, "Before performDI - Case Number : "+ caseNum );
				mbe.performDI(answer);
				logger.log("massupdate", 7, "After performDI - Case Number : "+ caseNum );
				List l = new ArrayList();
				l.add("DI Timer");
				l.add("for case "+caseNum);
				tg.report("DI Timer",l);
			}
		} catch (GenericValidationException tve) {

			logger.log("massupdate", 1, "Exception running Disposition for Case"+caseNum+tve.getMessage());
			
			ArrayList alExpCode = null;
			if (tve.getExceptionCode() == null)
			{
				alExpCode = new ArrayList();
			}
			else
			{
				alExpCode = (ArrayList) tve.getExceptionCode();
			}
			// E014 is put in front unless the list is empty or its first code is E013 or E017,
			// ignoring case; e.g. [E003] becomes [E014, E003], while [e017, E003] stays as it is.
			if (!alExpCode.isEmpty() && !(alExpCode.get(0).toString().equalsIgnoreCase("E013") || alExpCode.get(0).toString().equalsIgnoreCase("E017")))
				alExpCode.add(0,"E014");
			ArrayList alPlaces = null;
			if (tve.getPlaceValues()== null)
			{
				alPlaces = new ArrayList();
			}
			else
				alPlaces = (ArrayList) tve.getPlaceValues();
			
			// Only the place values are written back here before rethrowing.
			tve.setPlaceValues(alPlaces);
			
			throw tve;

		} catch (FrameworkException fe) {
			
			// Framework failures are wrapped with code E014 and place values of the message
			// followed by a label; the original stack trace is also printed to standard error.
			ArrayList expCode = new ArrayList();
			expCode.add("E014");
			ArrayList placeValues = new ArrayList();
			placeValues.add(fe.getMessage());
			placeValues.add("Framework Exception in DI");
			fe.printStackTrace();
			GenericValidationException tve = new GenericValidationException( expCode, placeValues);
			// The rollback named in this message happens when the thrown exception leaves this
			// transactional method.
			logger.log("massupdate", 1, "Rolled back DI Transaction for CASE"+caseNum +fe.getMessage());
			throw tve;
		} catch (ApplicationException ae) {
			ArrayList expCode = new ArrayList();
			expCode.add("E014");
			ArrayList placeValues = new ArrayList();
			placeValues.add(ae.getMessage());
			placeValues.add("Application Exception in DI");
			GenericValidationException tve = new GenericValidationException( expCode, placeValues);
			logger.log("massupdate", 1, "Rolled back DI Transaction for CASE"+caseNum +ae.getMessage());
			throw tve;

		} catch (Exception e) {
			// Last resort for anything else, runtime exceptions included; the ApplicationException
			// branch above logs after wrapping, while this one logs before.
			logger.log("massupdate", 1, "Exception running Disposition for Case"+caseNum+e.getMessage());
			ArrayList expCode = new ArrayList();
			expCode.add("E014");
			ArrayList placeValues = new ArrayList();
			placeValues.add(e.getMessage());
			placeValues.add("Unknown Application Exception in DI");
			GenericValidationException tve = new GenericValidationException( expCode, placeValues);
			throw tve;
		}

    }

    /**
     * Logs under the "mubatch" category through the shared static logger, unlike the step methods,
     * which use the MUDetail logger.
     */
    protected static void log(int level, String message)
    {
        getLogger().log("mubatch", level, message);
    }

    /**
     * Creates a logger from the service factory on first use.
     */
    protected static ILog getLogger()
    {
        // Created on the first call and reused by every later call from any instance.
        if (logger == null)
        {      
            logger = FwServiceFactory.getInstance().create(ILog.class); 
        }
        return logger;
    }    

}
