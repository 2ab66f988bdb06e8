package gov.lanvotro.nextgen.business.rules.di;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;

/**
 * Compares the authorized eligibility results (the auth arrays) with the previous ones (the prev
 * arrays) and queues InTriggerTable rows for them. Groups and individuals are matched by
 * edgTraceId, and individuals across runs by indvId.
 */
public class DIManager {

	private EdEligibilityCargo[] authEDMCargo = null;
	private EdEligibilityCargo[] prevEDMCargo = null;

	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
	private EdIndvEligibilityCargo[] prevEdIndvCargo = null;

	private AuthorizationCase aCase;

	private long caseNum = 0;

	/**
	 * Adds TFADD triggers for individuals that are eligible in the authorized TANF results.
	 */
	private void createTanfAdditionTrigger(InTriggerTableCollection intriggerCollection) throws FrameworkException,
			ApplicationException {

		try {
			DIPopulateEDM diPopulateEDM = new DIPopulateEDM();
			long prevEDMEdgTraceId = 0;
			long[] prevIndvs = null;
			long authEDIndvId=0;
			String newIndvAdded=null;
			EdEligibilityCargo equivalentPrevEDMCargo=null;
			// If authEDMCargo is null, the NullPointerException is caught below and no triggers
			// are added.
			for (int b = 0; b < authEDMCargo.length; b++) {
				// Finds the previous group with the same edgNum and payment begin date. It can be
				// null, and then only the unconditional EA/EC check further down can add a trigger
				// for this group.
				equivalentPrevEDMCargo = diPopulateEDM
				.getEquivalentPrevEDMCargo(authEDMCargo[b]
				                                        .getEdgNum(), authEDMCargo[b]
				                                                                   .getPaymentBegDt(), prevEDMCargo);

				if(equivalentPrevEDMCargo!=null){
					prevEDMEdgTraceId=equivalentPrevEDMCargo
					.getEdgTraceId();
					prevIndvs=
						diPopulateEDM
						.retrieveAllPrevIndvs(prevEDMEdgTraceId, prevEdIndvCargo);
					if(prevIndvs!=null){
						newIndvAdded=diPopulateEDM.searchForNewIndv(authEdIndvCargo, prevIndvs,authEDMCargo[b].getEdgTraceId());
					}
				}
				// With no authorized individuals, this group produces nothing.
				if(authEdIndvCargo!=null && authEdIndvCargo.length>0){
				int authEdIndvCargoLen=authEdIndvCargo.length;
				for (int a = 0; a < authEdIndvCargoLen; a++) {
					// Only individuals belonging to the current authorized group are considered.
					if(authEdIndvCargo[a].getEdgTraceId()==authEDMCargo[b].getEdgTraceId()){
						// verify if prev indv is a currently eligible tp01
						if ((equivalentPrevEDMCargo!=null && 
								(DateComparisons.dateEqualsDateInTimestamp(
										equivalentPrevEDMCargo
										.getPaymentBegDt(), authEDMCargo[b].getPaymentBegDt())|| 
								(DateComparisons.dateLTDateInTimestamp(
				equivalentPrevEDMCargo
				.getPaymentBegDt(), 
				authEDMCargo[b].getPaymentBegDt()) && equivalentPrevEDMCargo.getPaymentBegDt() == null))
					&& equivalentPrevEDMCargo.getCurrentEligInd() == 'A'
					&& authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01"))){
							// A null prevEdIndvCargo skips the comparison instead of failing.
							for (int j = 0; prevEdIndvCargo!=null && j < prevEdIndvCargo.length; j++) {
								// individual went from an ineligible to an eligible status
								if (prevEdIndvCargo[j].getIndvId() == authEdIndvCargo[a]
										.getIndvId()) {

									if ((prevEdIndvCargo[j]
									                        .getPartStatusCd().equals("XA")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("XC")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("DA")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("DC")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("OA")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("OC"))
													&& (authEdIndvCargo[a]
													                     .getPartStatusCd().equals("EA")
													                     || authEdIndvCargo[a]
													                                        .getPartStatusCd().equals("EC"))) {

										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("TFADD");
										incargo.setInterfaceNameCd("CUBS");
										// TFADD rows start at the time of this run. TFDEL rows use
										// the group's payment begin date instead.
										incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
										incargo.setIndvId(authEdIndvCargo[a].getIndvId());
										incargo.setProcessFlag('N');

										intriggerCollection.add(incargo);
									}

								}
								// individual newly added to the eligibility group with an eligible status
								else if (prevEdIndvCargo[j]
									                  .getIndvId() != authEdIndvCargo[a]
									               		                      .getIndvId()
									&& null != newIndvAdded && newIndvAdded
									.equals("Y") 
									&& (authEdIndvCargo[a]
											.getPartStatusCd().equals("EA")
											|| authEdIndvCargo[a]
											                   .getPartStatusCd().equals("EC"))) {

								InTriggerTableCargo incargo = new InTriggerTableCargo();
								incargo.setCaseNum(caseNum);
								incargo.setTriggerCd("TFADD");
								incargo.setInterfaceNameCd("CUBS");
								incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
								incargo.setIndvId(authEdIndvCargo[a].getIndvId());
								incargo.setProcessFlag('N');

								intriggerCollection.add(incargo);
							}
							}
						}
					// This check does not depend on the previous results. Every EA or EC member of
					// the group gets a TFADD here, even if one was already added above.
					if (authEdIndvCargo[a].getEdgTraceId()==authEDMCargo[b].getEdgTraceId() && (authEdIndvCargo[a].getPartStatusCd().equals("EA") || authEdIndvCargo[a].getPartStatusCd().equals("EC"))) {
						InTriggerTableCargo incargo = new InTriggerTableCargo();
							incargo.setCaseNum(caseNum);
							incargo.setTriggerCd("TFADD");
							incargo.setInterfaceNameCd("CUBS");
							incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
							incargo.setIndvId(authEdIndvCargo[a].getIndvId());
							incargo.setProcessFlag('N');
							intriggerCollection.add(incargo);
					}
					}
				}
				}
			}
		} catch (Exception e) {
			// Any exception stops the remaining groups and is only logged. Triggers added before
			// the failure stay in the collection, and the caller sees a normal return.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}

	}

	/**
	 * Adds TFDEL triggers for individuals that became ineligible in the authorized TANF results.
	 */
	private void createTanfRemovalTrigger(InTriggerTableCollection intriggerCollection) throws FrameworkException,
			ApplicationException {

		try {
			DIPopulateEDM diPopulateEDM = new DIPopulateEDM();
			long prevEDMEdgTraceId=0;
			long[] prevIndvs = null;
			long authEDIndvId=0;
			EdEligibilityCargo equivalentPrevEDMCargo=null;

			for (int b = 0; b < authEDMCargo.length; b++) {
				equivalentPrevEDMCargo = diPopulateEDM
				.getEquivalentPrevEDMCargo(authEDMCargo[b]
				                                        .getEdgNum(), authEDMCargo[b]
				                                                                   .getPaymentBegDt(), prevEDMCargo);

				if(authEdIndvCargo!=null && authEdIndvCargo.length>0){
				int authEdIndvCargoLen=authEdIndvCargo.length;
				for (int a = 0; a < authEdIndvCargoLen; a++) {
					if (authEdIndvCargo[a].getEdgTraceId()==authEDMCargo[b].getEdgTraceId()){

			// verify if prev indv is a currently eligible tp01 
			if(equivalentPrevEDMCargo!=null && (DateComparisons.dateEqualsDateInTimestamp(equivalentPrevEDMCargo.getPaymentBegDt(),authEDMCargo[b].getPaymentBegDt())
						|| DateComparisons.dateLTDateInTimestamp(equivalentPrevEDMCargo.getPaymentBegDt(),authEDMCargo[b].getPaymentBegDt())) && equivalentPrevEDMCargo.getCurrentEligInd() == 'A'
				&& authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01")){

									// prevEdIndvCargo must be non-null here. Otherwise the
									// exception ends the whole method through the catch below.
									for (int j = 0; j < prevEdIndvCargo.length; j++) {
										// individual went from an eligible to an ineligible status
										if (prevEdIndvCargo[j].getIndvId() == authEdIndvCargo[a]
												.getIndvId()&& prevEdIndvCargo[j]
														.getEdgTraceId() == equivalentPrevEDMCargo.getEdgTraceId()){
												// A TFDEL is raised only for an EA/EC to
												// XA/XC/DA/DC/OA/OC transition of the same
												// individual within the equivalent previous group.
												if (prevEdIndvCargo[j]
											                        .getPartStatusCd().equals("EA")
													|| prevEdIndvCargo[j].getPartStatusCd().equals("EC")) {
											if ((authEdIndvCargo[a].getPartStatusCd()
												.equals("XA")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("XC")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("DA")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("DC")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("OA")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("OC"))) {

										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("TFDEL");
										incargo.setInterfaceNameCd("CUBS");
										// The removal is dated from the authorized group's payment
										// begin date, not from the time of this run.
										incargo.setBeginDt(authEDMCargo[b].getPaymentBegDt());

										incargo.setIndvId(authEdIndvCargo[a].getIndvId());
										incargo.setProcessFlag('N');

										intriggerCollection.add(incargo);
												}
							}
							}
									}}else if (authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01")
							&& (authEdIndvCargo[a].getPartStatusCd()
									.equals("XA")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("XC")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("DA")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("DC")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("OA") 
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("OC"))) {

						// Without a qualifying previous group, any TP01 member with an ineligible
						// status gets a TFDEL directly, with no comparison.
						InTriggerTableCargo incargo = new InTriggerTableCargo();

						incargo.setCaseNum(caseNum);
						incargo.setTriggerCd("TFDEL");
						incargo.setInterfaceNameCd("CUBS");
						incargo.setBeginDt(authEDMCargo[b].getPaymentBegDt());

						incargo.setIndvId(authEdIndvCargo[a].getIndvId());
						incargo.setProcessFlag('N');

						intriggerCollection.add(incargo);
							}
			}
						}}
			}

	} catch (Exception e) {
			// Same handling as the addition path: log, stop and keep what was already added.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}

	}

	/**
	 * Adds SNPCL triggers for the custodial parents of the case's children when the program has status TN.
	 */
	private void createTanfNCPTrigger(
			CaseProgram caseProgram, InTriggerTableCollection intriggerCollection,  DcChildrenLinkCargo[] dcChildrenLinkCargoArray
			) throws FrameworkException, ApplicationException {

						// Key for the named select. The case number comes from aCase, while the
						// trigger rows below carry the caseNum field.
						DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
						newCargo.setCaseNum(aCase.getCaseNum());
						newCargo.setProgCd(caseProgram.getProgramCode().toString());
						newCargo.setProgStatusCd("TN");

						DcCaseProgramCollection col = new DcCaseProgramCollection();
						col.setCargo(newCargo);
						DcCaseProgramCargo[] cargo =
							(DcCaseProgramCargo[]) col.select("findByCaseProgramCd");
						// One SNPCL row is added per selected row and per child link. For example,
						// 2 selected rows and 3 links with custodial parents give 6 triggers. Each
						// trigger is dated from its selected row's getProgStatusDt.
						for (int j = 0; j < cargo.length; j++){

							if(dcChildrenLinkCargoArray!=null){
								int len;
								len = dcChildrenLinkCargoArray.length;
						        if (len > 0) {

								InTriggerTableCollection incollection=new InTriggerTableCollection();

						        InTriggerTableCargo incargo ;

								DcChildrenLinkCargo dcCargo;
								for (int k = 0; k < len; k++) {
									dcCargo = dcChildrenLinkCargoArray[k];
									// Links whose custodial parent id is zero or negative are
									// skipped.
									if (dcCargo.getCustodialParentIndvId() >0) {
									incargo = new InTriggerTableCargo();

									incargo.setCaseNum(caseNum);
									// There is no try/catch in this method, so a failing select or
									// a null program code propagates to the caller.
									incargo.setTriggerCd("SNPCL");
									incargo.setInterfaceNameCd("CSED");
									incargo.setBeginDt(cargo[j].getProgStatusDt());
									incargo.setIndvId(dcCargo.getCustodialParentIndvId());
									incargo.setProcessFlag('N');

									intriggerCollection.add(incargo);

								}

							}

						}
					}
				}

		} 

}
