/*
 * Records SSI individuals approved at intake in the InEdSsiTrigger table.
 * processSsiIntakeApprovals filters the authorization records and matches individual eligibility
 * rows by edg trace id. It pairs each of those rows with the case's MA program records and calls
 * insertInEdSsiTrigger for each pair that qualifies. Both methods write through conn, which only
 * the one-argument constructor sets.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEdSsiTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.InEdSsiTriggerCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

public class DiEdSSITrigger {
	private Connection conn = null;

	public DiEdSSITrigger(Connection con) {
		conn = con;
	}

	public DiEdSSITrigger() {

	}

	/**
	 * Aim to process the SSI indvs approved at intake with no payment end
	 * date. Eligible indvs whose eligibility begins after the MA program
	 * request date are recorded in InEdSsiTrigger.
	 * 
	 * @param authEDM
	 *            Input.
	 * @param authEdIndvCargo
	 *            Input.
	 * @param sUserId
	 *            Input.
	 * @param casePgmRecord
	 *            Input.
	 * @throws Exception
	 *             Exception.
	 * @return void
	 */
	public void processSsiIntakeApprovals(EdEligibilityCargo[] authEDM, EdIndvEligibilityCargo[] authEdIndvCargo,
			String sUserId, DcCaseProgramCargo[] casePgmRecord) throws Exception {
		String typeOfAssistanceCd = "TP13";
		String programCd = "MA";

		String ssiActivitytypeCd = "IN";
		String ssiCgStatuscd = "AP";

		try {
			if (authEDM != null && authEDM.length > 0) {
				int authLen = authEDM.length;
				for (int i = 0; i < authLen; i++) {
					// Selects authorizations with activity "IN", no payment end date, type of
					// assistance TP13 and status "AP", matched ignoring case. A null activity,
					// type or status code throws, and the exception is rethrown as an
					// EDBCException.
					if (authEDM[i].getActivityType().equalsIgnoreCase(ssiActivitytypeCd)
							&& authEDM[i].getPaymentEndDt() == null
							&& authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase(typeOfAssistanceCd)
							&& authEDM[i].getCgStatusCd().equalsIgnoreCase(ssiCgStatuscd)) {
						long authEdgTraceId = authEDM[i].getEdgTraceId();
						if (authEdIndvCargo != null && authEdIndvCargo.length > 0) {
							int authEdIndvLen = authEdIndvCargo.length;
							for (int j = 0; j < authEdIndvLen; j++) {
								// Only individuals on this authorization with part status "EA" or
								// "EC" qualify. A null or empty casePgmRecord skips every
								// individual.
								if (authEdIndvCargo[j].getEdgTraceId() == authEdgTraceId
										&& (authEdIndvCargo[j].getPartStatusCd().equalsIgnoreCase("EA")
												|| authEdIndvCargo[j].getPartStatusCd().equalsIgnoreCase("EC"))
										&& casePgmRecord != null && casePgmRecord.length > 0) {
									int casePgmLen = casePgmRecord.length;
									for (int k = 0; k < casePgmLen; k++) {
										// Each MA record is checked on its own, so two MA records
										// that both pass the date test insert two rows for the
										// same individual.
										if (casePgmRecord[k].getProgCd().equalsIgnoreCase(programCd)) {
												Timestamp authIndvEligBegDt = authEdIndvCargo[j].getEligibilityBegDt();
												Timestamp progRequestDt = casePgmRecord[k].getRequestDt();
												// The row is written only when
												// DateComparisons.dateGTDateInTimestamp returns true
												// for the eligibility begin date against the program
												// request date.
												boolean insertTrigger = DateComparisons.dateGTDateInTimestamp(authIndvEligBegDt, progRequestDt);
												if (insertTrigger) {
													insertInEdSsiTrigger(authEdIndvCargo[j].getCaseNum(),
															authEdIndvCargo[j].getIndvId(), sUserId);
												}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including the EDBCException thrown by insertInEdSsiTrigger, is wrapped
			// again as a MAJOR EDBCException that carries the cause's message.
			throw new EDBCException(EDBCException.MAJOR, "DiEdSSITrigger",
					"processSsiIntakeApprovals:error while processing SSI indv's in InEdSsiTrigger", e.getMessage(), e);
		}
	}

	/**
	 * Inserting the record in the InEdSsiTrigger table.
	 * 
	 * @param caseNum
	 *            Input.
	 * @param indvId
	 *            Input.
	 * @param sUserId
	 *            Input.
	 * @throws Exception
	 *             Exception.
	 * @return void
	 */

	public void insertInEdSsiTrigger(long caseNum, long indvId, String sUserId) throws Exception {
		try {
			InEdSsiTriggerCollection inEdSsiCol = new InEdSsiTriggerCollection(conn);
			InEdSsiTriggerCargo inedSsiCargo = new InEdSsiTriggerCargo();
			inedSsiCargo.setCaseNum(caseNum);
			inedSsiCargo.setIndvId(indvId);
			// Each new row starts with process indicator 'O' and SSI coverage indicator 'A'. The
			// case, the individual and the creating user come from the arguments.
			inedSsiCargo.setProcessInd('O');
			inedSsiCargo.setSsiCoverageInd('A');
			inedSsiCargo.setCreateUserId(sUserId);
			inEdSsiCol.setCargo(inedSsiCargo);
			inEdSsiCol.insert();
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DiEdSSITrigger",
					"insertInEdSsiTrigger:error while inserting indv's in InEdSsiTrigger", e.getMessage(), e);
		}
	}

}
