/*
 * Reissues expunged TANF benefits for a grantee. A caller first reads the grantee's TANF detail
 * rows and the individual's name record, then passes them to processTanfBenefit. For each detail
 * row, processTanfBenefit inserts a manual, approved issuance trigger that carries the expunged
 * amount and the payee address. It then closes the detail row with the submission date as its end
 * date and inserts a copy of the row marked as the expunged reissue. The TANF detail collection is
 * kept in a field, so the processing step reuses the one built by the lookup, which is bound to
 * the constructor's connection when one was given.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;

public class BiReIssueExpungmentBO {

	/**
	 * Null when built with the no-argument constructor; the TANF detail collection is then made
	 * without a connection.
	 */
	private Connection connection = null;
	public BiReIssueExpungmentBO() {
	}

	public BiReIssueExpungmentBO(Connection conn) {
		connection = conn;
	}
	
	/**
	 * Created on the first processTanfBenefit call and kept on the instance for later calls.
	 */
	private BiPayeeInfoBO payeeInfo = null;
	private BiConsolidatePaymentBO consolidateBO = null;
	/**
	 * Holds the payee address of the record being processed and is overwritten on each loop pass.
	 */
	private BiPayeeInfoCargo payeeInfoCargo = null;
	/**
	 * Set by getTanfExpungeBenefits and reused by processTanfBenefit for its update and insert; if
	 * the lookup was never called on this instance, processing builds its own collection without a
	 * connection.
	 */
	private BiTanfDetailCollection expungmentTanfColl = null;
	
	private static final String BENEFIT_TYPE_CD = "RP";
	private static final char APPROVAL_IND = 'A';
	// expunged reissue sw
	private static final char EXPUNGED_REISSUED_SW = 'Y';
	/**
	 * The create timestamp is formatted and parsed back with this same pattern, so both calls must
	 * keep sharing it.
	 */
	private static final String DATE_FORMAT = "mm/dd/yyyy";
	/**
	 * Written into each trigger row and each reissued detail row; it stays at its initial 0 within
	 * this class, so both rows carry the same value.
	 */
	private long recSeq = 0;

	
	//To get the Expunged Tanf Benefits 
	public  BiTanfDetailCargo[] getTanfExpungeBenefits(long individualNumber)
	throws GenericRunTimeException {
		BiTanfDetailCargo[] expungmentTanfCargos = null;
		//Cargos for Finder Methods
		BiTanfDetailCargo[] expungmentTanfParmsCargos = {
				new BiTanfDetailCargo() };

		try {
			if (connection == null) {
				// Stored in the field rather than a local so that processTanfBenefit later updates
				// and inserts through this same instance.
				expungmentTanfColl = new BiTanfDetailCollection();
			} else {
				expungmentTanfColl = new BiTanfDetailCollection(connection);
			}
			
		
            // query tanf detail records of the grantee
			expungmentTanfParmsCargos[0].setIndvId(individualNumber);
            // Only the individual id is set on the parameter cargo, and any exception from the
            // select is rethrown as GenericRunTimeException carrying the cause's message.
            expungmentTanfCargos = (BiTanfDetailCargo[]) 
							expungmentTanfColl.select("findByGranteeId",expungmentTanfParmsCargos);

				
			
	    } catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from "
					+ "BI Expungment Benefits"
					+ ":" + ae.getMessage());

		}
	// May be null or empty when the grantee has no detail rows; processTanfBenefit treats null as
	// nothing to do.
	return 	expungmentTanfCargos ;
	
	}
	
	//To get the Indivdual Info
	public  DcIndvCargo[] getIndvinfo(long individualNumber)
	throws GenericRunTimeException {
			DcIndvCargo[] indvCargos = null;
			DcIndvCollection indvCollection = null;
		
			// Cargo for Finder Method
			DcIndvCargo[] indvParamCargos = {new DcIndvCargo() };
		try {
			// Built without a connection even when this instance holds one.
			indvCollection = new DcIndvCollection();
				  // query data from DC Indv
			indvParamCargos[0].setIndvId(individualNumber);
			// Only the individual id is set; callers pass one element of the result as the
			// indvCargos argument of processTanfBenefit.
			indvCargos = (DcIndvCargo[]) indvCollection                                               
				.select("findByIndividualIDandDate", indvParamCargos);
			
		} catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from "
					+ "Individual Info"
					+ ":" + ae.getMessage());

		}
	return 	indvCargos ;	
	}
	
	/**
	 * To process Regular and Expunged Reissue Payments 
	 */
	public void processTanfBenefit(BiTanfDetailCargo[] expungmentTanfCargo,
			DcIndvCargo indvCargos,Timestamp createDt,String userid,long empId)
			throws ApplicationException {

		BiTanfDetailCargo tanfDetailCargo = null;
		BiIssuanceTriggerCargo tempBiIssuanceTriggerCargo = null;
		BiIssuanceTriggerCollection issuanceTriggerCollection = null;
		
		if(issuanceTriggerCollection == null){
			issuanceTriggerCollection = new BiIssuanceTriggerCollection();
		}
		// One trigger cargo is reused for every detail row, and each pass overwrites the fields it
		// sets before inserting.
		if(tempBiIssuanceTriggerCargo == null){
			tempBiIssuanceTriggerCargo = new BiIssuanceTriggerCargo();
		}
		if(payeeInfo == null){
			payeeInfo = new BiPayeeInfoBO();
		}
		if(consolidateBO == null){
			consolidateBO = new BiConsolidatePaymentBO();
		}
		
		// Call to create Regular and Expunged Reissue Payments
		try {
			// create payment records
			if (expungmentTanfCargo != null) {
				for (int results_tanf = 0; results_tanf < expungmentTanfCargo.length; results_tanf++) {
					tanfDetailCargo = expungmentTanfCargo[results_tanf];
					// The address comes from the payee record for this row's case and edg number;
					// a null indvCargos or payee result makes a setter call below throw, which
					// surfaces as ApplicationException.
					payeeInfoCargo = payeeInfo.getPayeeDetail(tanfDetailCargo.getCaseNum(), tanfDetailCargo.getEdgNum());

					// issuance trigger
					tempBiIssuanceTriggerCargo.setEdgNum(tanfDetailCargo.getEdgNum());
					tempBiIssuanceTriggerCargo.setRecSeq(this.recSeq);
					tempBiIssuanceTriggerCargo.setCaseNum(tanfDetailCargo.getCaseNum());
					tempBiIssuanceTriggerCargo.setProgramCd(tanfDetailCargo.getProgramCd());
					tempBiIssuanceTriggerCargo.setIssuanceMethodCd(tanfDetailCargo.getIssuanceMethodCd());
					tempBiIssuanceTriggerCargo.setBenefitTypeCd(BENEFIT_TYPE_CD);
					// Both the authorized and the issuance amount take the row's expunged amount,
					// so an expunged 250.00 produces a trigger for 250.00 with zero recoupment.
					tempBiIssuanceTriggerCargo.setAuthorizedAmt(tanfDetailCargo.getExpungedAmt());
					tempBiIssuanceTriggerCargo.setIssuanceAmt(tanfDetailCargo.getExpungedAmt());
					tempBiIssuanceTriggerCargo.setBenefitMonth(tanfDetailCargo.getPaymentBeginDt());
					tempBiIssuanceTriggerCargo.setApprovalInd(APPROVAL_IND);
					tempBiIssuanceTriggerCargo.setFirstName(indvCargos.getFirstName());
					tempBiIssuanceTriggerCargo.setMidName(indvCargos.getMidName());
					tempBiIssuanceTriggerCargo.setLastName(indvCargos.getLastName());
					tempBiIssuanceTriggerCargo.setSufxName(indvCargos.getSufxName());
					tempBiIssuanceTriggerCargo.setAddrLine(payeeInfoCargo.getAddrLine());
					tempBiIssuanceTriggerCargo.setAddrAptNum(payeeInfoCargo.getAddrAptNum());
					tempBiIssuanceTriggerCargo.setAddrCity(payeeInfoCargo.getAddrCity());
					tempBiIssuanceTriggerCargo.setAddrStNm(payeeInfoCargo.getAddrStNm());
					tempBiIssuanceTriggerCargo.setAddrStNum(payeeInfoCargo.getAddrStNum());
					tempBiIssuanceTriggerCargo.setAddrStNumFrac(payeeInfoCargo.getAddrStNumFrac());
					tempBiIssuanceTriggerCargo.setAddrZip4(payeeInfoCargo.getAddrZip4());
					tempBiIssuanceTriggerCargo.setAddrZip5(payeeInfoCargo.getAddrZip5());
					tempBiIssuanceTriggerCargo.setAddrStateCd(payeeInfoCargo.getAddrStateCd());
					tempBiIssuanceTriggerCargo.setAddrStDirCd(payeeInfoCargo.getAddrStDirCd());
					tempBiIssuanceTriggerCargo.setAddrStTypeCd(payeeInfoCargo.getAddrStTypeCd());
					tempBiIssuanceTriggerCargo.setAddrDwellingTypeCd(payeeInfoCargo.getAddrDwellingTypeCd());
					tempBiIssuanceTriggerCargo.setOriginalBenNum(tanfDetailCargo.getBenefitNum());
					tempBiIssuanceTriggerCargo.setBenefitRecLink(tanfDetailCargo.getEdgTraceId());
					tempBiIssuanceTriggerCargo.setUniqueTransId(tanfDetailCargo.getUniqueTransId());
					tempBiIssuanceTriggerCargo.setTypeOfAssistanceCd(tanfDetailCargo.getTypeOfAssistanceCd());
					tempBiIssuanceTriggerCargo.setCgSize(tanfDetailCargo.getCgSize());
					tempBiIssuanceTriggerCargo.setReqEmpId(empId);
					tempBiIssuanceTriggerCargo.setSupvEmpId(tanfDetailCargo.getSupvEmpId());
					// The trigger is manual, approved, not yet processed and flagged with the
					// expunged-reissue release indicator.
					tempBiIssuanceTriggerCargo.setManualIssuanceSw('Y');
					tempBiIssuanceTriggerCargo.setBenefitReleaseInd(EXPUNGED_REISSUED_SW);
					tempBiIssuanceTriggerCargo.setProcessSw('N');
					tempBiIssuanceTriggerCargo.setRecoupmentAmt(0);
					tempBiIssuanceTriggerCargo.setCountOfCgAdults(tanfDetailCargo.getCountOfCgAdults());
					tempBiIssuanceTriggerCargo.setCountOfCgChild(tanfDetailCargo.getCountOfCgChild());
					tempBiIssuanceTriggerCargo.setPaymentBeginDt(tanfDetailCargo.getPaymentBeginDt());
					tempBiIssuanceTriggerCargo.setIndvId(tanfDetailCargo.getIndvId());
					tempBiIssuanceTriggerCargo.setPaymentEndDt(tanfDetailCargo.getPaymentEndDt());
					tempBiIssuanceTriggerCargo.setProcessId("BI");
					tempBiIssuanceTriggerCargo.setAuthorizationDt(BiUtils.getSystemDate());

					//Inserting into BI_Issuance_Trigger
					issuanceTriggerCollection.setCargo(tempBiIssuanceTriggerCargo);
					// The trigger is inserted before the detail row is touched; next the existing
					// detail row is end-dated with the create date, formatted with DATE_FORMAT and
					// parsed back to a timestamp.
					issuanceTriggerCollection.insert();

					//updating the tanf detail record
					expungmentTanfCargo[results_tanf].setBenEndDt(
						BiUtils.strDateToTimestamp(BiUtils.getDate(createDt, DATE_FORMAT),DATE_FORMAT));

					// Null only when getTanfExpungeBenefits was not called on this instance; the
					// fallback collection has no connection.
					if (expungmentTanfColl == null) {
						expungmentTanfColl = new BiTanfDetailCollection();
					}
					// An update failure ends the loop, and the reissue insert does not run.
					try {
						expungmentTanfColl.setCargo(expungmentTanfCargo[results_tanf]);
						// Set Results Not Required since this is an update
						expungmentTanfColl.update();
					} catch (Exception e) {
						throw e;
					}
					// Insert failures also end the loop. The trigger row for this record is
					// already inserted at this point.
					try {
						//inserting the reissue record into the tanf detail table
						expungmentTanfCargo[results_tanf].setExpungedReissueSw(EXPUNGED_REISSUED_SW); // for expunged reissue
						// The cargo just used for the update is turned into the reissue row, so
						// after the call the caller's array element holds the reissue values
						// rather than the original ones.
						expungmentTanfCargo[results_tanf].setReqSeq(this.recSeq);
						//add BEN_BEGIN_DT = date submitted
						expungmentTanfCargo[results_tanf].setBenBeginDt(
									BiUtils.strDateToTimestamp(BiUtils.getDate(createDt, DATE_FORMAT),DATE_FORMAT));
						expungmentTanfCargo[results_tanf].setBenEndDt(BiUtils.strDateToTimestamp("",DATE_FORMAT));
		
						expungmentTanfColl.setCargo(expungmentTanfCargo[results_tanf]);
						expungmentTanfColl.insert();
					} catch (Exception e) {
						throw e;
					}
				} // endfor expungment tanf cargo size	
			} //end if
	} catch (Exception e) {
		// Every exception in the loop, including the rethrown update and insert failures, reaches
		// here and is reported with this trigger-table message whichever step failed; this method
		// does not undo rows written for earlier records.
		throw new ApplicationException( "Error while Inserting records into "
				+ "BI_Issuance_Trigger Table" + ":" + e.getMessage());

	}
	}
	
}
