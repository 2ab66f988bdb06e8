package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Responsible for retrieving data applicable in Eligibility Determination With Overrides Scenario
 * from the database using EdOverridesDataReader and set it into the properties
 */

public class EdOverridesDataHandler { 

	/**
	 * Holds the case data loaded for the override scenario. The write path reads the override
	 * cargos and the head-of-household id from here.
	 */
	EdEligibilityCargo[] arrEdEligibilityCargoOverrides = null;
	EdEligibilityCargo[] arrEdEligibilityCargoAuthOverrides = null;
	EligDetail[] arrEligDetail = null;
	DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
	DcPregnanciesCargo[] arrDcPregnanciesCargo = null;
	DcIndividualAlienCargo[] arrDcIndividualAlienCargo = null;
	DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
	DcManagementCargo[] arrDcManagementCargo = null;
	Map hmProgramRequestDt = null;
	long lHeadOfHouseHoldIndvId = 0;
	EdEligOverrideCargo[] arrEdEligOverrideCargo = null;
	DcIndvCargo[] arrDcIndvCargo = null;
	
	/**
	 * @return Returns the arrEligDetail.
	 */
	public EligDetail[] getEligDetail() {
		return arrEligDetail;
	}
	/**
	 * @param aEligDetail The arrEligDetail to set.
	 */
	public void setEligDetail(EligDetail[] aEligDetail) {
		arrEligDetail = FWUtils.arrayCopy(aEligDetail);
	}
	/**
	 * @return Returns the arrEdEligibilityCargoAuthOverrides.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoAuthOverrides() {
		return arrEdEligibilityCargoAuthOverrides;
	}
	/**
	 * @param aArrEdEligibilityCargoAuthOverrides The arrEdEligibilityCargoAuthOverrides to set.
	 */
	public void setEdEligibilityCargoAuthOverrides(
			EdEligibilityCargo[] aArrEdEligibilityCargoAuthOverrides) {
		
		arrEdEligibilityCargoAuthOverrides = FWUtils.arrayCopy(aArrEdEligibilityCargoAuthOverrides);
	}
	/**
	 * @return Returns the arrEdEligibilityCargoOverrides.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoOverrides() {
		return arrEdEligibilityCargoOverrides;
	}
	/**
	 * @param aArrEdEligibilityCargoOverrides The arrEdEligibilityCargoOverrides to set.
	 */
	public void setEdEligibilityCargoOverrides(
			EdEligibilityCargo[] aArrEdEligibilityCargoOverrides) {
		arrEdEligibilityCargoOverrides = FWUtils.arrayCopy(aArrEdEligibilityCargoOverrides);
	}
	/**
	 * @return Returns the arrDcCaseProgramCargo.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo() {
		return arrDcCaseProgramCargo;
	}
	/**
	 * @param aArrDcCaseProgramCargo The arrDcCaseProgramCargo to set.
	 */
	public void setDcCaseProgramCargo(DcCaseProgramCargo[] aArrDcCaseProgramCargo) {
		this.arrDcCaseProgramCargo = FWUtils.arrayCopy(aArrDcCaseProgramCargo);
	}
	/**
	 * @return Returns the arrDcPregnanciesCargo.
	 */
	public DcPregnanciesCargo[] getDcPregnanciesCargo() {
		return arrDcPregnanciesCargo;
	}
	/**
	 * @param aArrDcPregnanciesCargo The arrDcPregnanciesCargo to set.
	 */
	public void setDcPregnanciesCargo(DcPregnanciesCargo[] aArrDcPregnanciesCargo) {
		arrDcPregnanciesCargo = FWUtils.arrayCopy(aArrDcPregnanciesCargo);
	}
	/**
	 * @return Returns the arrDcIndividualAlienCargo.
	 */
	public DcIndividualAlienCargo[] getDcIndividualAlienCargo() {
		return arrDcIndividualAlienCargo;
	}
	/**
	 * @param aArrDcIndividualAlienCargo The arrDcIndividualAlienCargo to set.
	 */
	public void setDcIndividualAlienCargo(
			DcIndividualAlienCargo[] aArrDcIndividualAlienCargo) {
		arrDcIndividualAlienCargo = FWUtils.arrayCopy(aArrDcIndividualAlienCargo);
	}
	/**
	 * @return Returns the hmProgramRequestDt.
	 */
	public Map getHmProgramRequestDt() {
		return hmProgramRequestDt;
	}
	/**
	 * @param aHmProgramRequestDt The hmProgramRequestDt to set.
	 */
	public void setHmProgramRequestDt(Map aHmProgramRequestDt) {
		hmProgramRequestDt = aHmProgramRequestDt;
	}
	
	/**
	 * @return Returns the arrDcManagementCargo.
	 */
	public DcManagementCargo[] getDcManagementCargo() {
		return arrDcManagementCargo;
	}
	/**
	 * @param arrDcManagementCargo The arrDcManagementCargo to set.
	 */
	public void setDcManagementCargo(DcManagementCargo[] arrDcManagementCargo) {
		this.arrDcManagementCargo = FWUtils.arrayCopy(arrDcManagementCargo);
	}
	/**
	 * @return Returns the arrDcCaseIndividualCargo.
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualCargo() {
		return arrDcCaseIndividualCargo;
	}
	/**
	 * @param aArrDcCaseIndividualCargo The arrDcCaseIndividualCargo to set.
	 */
	public void setDcCaseIndividualCargo(
			DcCaseIndividualCargo[] aArrDcCaseIndividualCargo) {
		this.arrDcCaseIndividualCargo = FWUtils.arrayCopy(aArrDcCaseIndividualCargo);
	}
	/**
	 * @return Returns the lHeadOfHouseHoldIndvId.
	 */
	public long getHeadOfHouseHoldIndvId() {
		return lHeadOfHouseHoldIndvId;
	}
	/**
	 * @param aLHeadOfHouseHoldIndvId The lHeadOfHouseHoldIndvId to set.
	 */
	public void setHeadOfHouseHoldIndvId(long aLHeadOfHouseHoldIndvId) {
		lHeadOfHouseHoldIndvId = aLHeadOfHouseHoldIndvId;
	}
	/**
	 * @return Returns the arrEdEligOverrideCargo.
	 */
	public EdEligOverrideCargo[] getEdEligOverrideCargo() {
		return arrEdEligOverrideCargo;
	}
	/**
	 * @param aArrEdEligOverrideCargo The arrEdEligOverrideCargo to set.
	 */
	public void setEdEligOverrideCargo(EdEligOverrideCargo[] aArrEdEligOverrideCargo) {
		arrEdEligOverrideCargo = FWUtils.arrayCopy(aArrEdEligOverrideCargo);
	}
	
	/**
	 * This method is used as standard getter method
	 * 
	 * @return DcIndvCargo
	 */
	public DcIndvCargo[] getDcIndvCargo() {
		return arrDcIndvCargo;
	}

	/**
	 * This method is used as standard setter method
	 * 
	 * @param aArrDcIndvCargo
	 */
	public void setDcIndvCargo(DcIndvCargo[] aArrDcIndvCargo){	
		arrDcIndvCargo = FWUtils.arrayCopy(aArrDcIndvCargo);
	}
	
	/**
	 * Loads the override scenario for the case as of the EDBC run date. Everything except the
	 * program request map is loaded only when the first detail has eligibility cargos; otherwise
	 * those fields keep their earlier values.
	 */
	public void loadEligDetailForOverrides(EdEligibilityCargo aEdEligibilityCargo, Connection aConn, EgDataHandler edh) throws EDBCException, DataException {

		IEdUtil iEdUtil = EdUtil.getInstance();
		EdOverridesDataReader edOverridesRead = new EdOverridesDataReader();
		Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
		edOverridesRead.setEdOverridesDataReader(aEdEligibilityCargo.getCaseNum(), tsEdbcRunDt , aConn);
		
		EDDataReader edRead = new EDDataReader();
		edRead.setEDDataReader(aEdEligibilityCargo.getCaseNum(), tsEdbcRunDt, aConn);
		
		//Read data specific to Override Overridden Scenario
		arrEligDetail = new EligDetail[2];
		arrEligDetail = edOverridesRead.readEligData();
		
		if(arrEligDetail != null && arrEligDetail[0] != null && arrEligDetail[0].getEdEligibilityCargo() != null){
			// Keep the recert dates from the reader on the first detail
			arrEligDetail[0].setEdCaseRecertDatesCargo(edRead.getEdCaseRecertDatesCargo());
		
			//loading the ed_override cargos with the same trace_id
			arrEdEligOverrideCargo = edOverridesRead.getEdEligOverrideCargo(aEdEligibilityCargo.getEdgTraceId());
			
			arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
			
			NonFinDataReader nfDataReader = new NonFinDataReader();
			
			// The non-financial reads cover the range from the minimum to the maximum EDM across
			// all loaded details.
			nfDataReader.setNFDataReader(iEdUtil.detMinEDM(arrEligDetail), iEdUtil.detMaxEDM(arrEligDetail), null, aEdEligibilityCargo.getCaseNum(), aConn,null);
			
			arrDcPregnanciesCargo = nfDataReader.getPregnanciesCargo();
			arrDcIndividualAlienCargo = nfDataReader.getIndividualAlienCargo();
			arrDcCaseIndividualCargo = nfDataReader.getCaseIndividualCargo();
			arrDcIndvCargo = nfDataReader.getIndvCargo();
			

			// Retrieve Case Individual data
			edRead.setMaxEDM(iEdUtil.detMaxEDM(arrEligDetail));
			// The same EDM range is set on the reader before the case-individual and
			// head-of-household reads below.
			edRead.setMinEDM(iEdUtil.detMinEDM(arrEligDetail));
			// These go into the EgDataHandler, not this handler. This handler's case-individual
			// array comes from the non-financial reader instead.
			edh.setDcCaseIndividualCargo(edRead.getCaseIndividualCargo());		
			edh.getEdIndvInfo().setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
		}
		
		int iLength = 0;
		if ( arrEligDetail != null && arrEligDetail[0] != null
				&& arrEligDetail[0].getEdEligibilityCargo() != null	) {
			iLength = arrEligDetail[0].getEdEligibilityCargo().length;
		}
		// The map is rebuilt on every call and is left empty when no eligibility cargos were
		// loaded. The first request date seen for a program wins: MA at index 0 with 01/05 and MA
		// at index 2 with 02/10 keep 01/05.
		hmProgramRequestDt = new HashMap();
		for (int i = 0; i < iLength; i++) {
			if (!hmProgramRequestDt.containsKey(arrEligDetail[0]
					.getEdEligibilityCargo()[i].getProgramCd()))
				hmProgramRequestDt.put(
						arrEligDetail[0].getEdEligibilityCargo()[i]
								.getProgramCd(), arrEligDetail[0]
								.getEdEligibilityCargo()[i].getRequestDt());
		}
	}
		
	public void writeEligDetailForOverrides(List aAlEligDetail, String sUserId, Connection aConn, EgDataHandler aEgDataHandler, boolean bUpdateOverride, HeRestoreBenefitsCargo[] hearingCargos) throws EDBCException, Exception {

		// This local array shadows the field of the same name, so everything written below comes
		// from the list passed in, not from what loadEligDetailForOverrides loaded. It still reads
		// arrEdEligOverrideCargo and lHeadOfHouseHoldIndvId from this instance.
		EligDetail[] arrEligDetail = (EligDetail[])aAlEligDetail.toArray(new EligDetail[aAlEligDetail.size()]);

		// Nothing is deleted or written unless the first detail has at least one eligibility
		// cargo. The case number for the writer and the penalty lookup comes from that first
		// cargo.
		if ( arrEligDetail != null && arrEligDetail.length > 0
				&& arrEligDetail[0].getEdEligibilityCargo() != null
				&& arrEligDetail[0].getEdEligibilityCargo().length > 0 ) {

			EDDataWriter edDataWriter = new EDDataWriter(
					arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(),
					aConn );

			int arrEligDetailLen = arrEligDetail.length;

			EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesCollection = null;
			
			// When a connection is given, the collection is built on the caller's connection. The
			// select and delete then use the same connection as the eligibility writes.
			if (aConn != null) {
				edDcIndvDisqPenaltiesCollection = new EdDcIndvDisqPenaltiesCollection(
						aConn);
			} else {
				edDcIndvDisqPenaltiesCollection = new EdDcIndvDisqPenaltiesCollection();
			}

			Object[] objLst = new Object[1];
			objLst[0] = new Long(arrEligDetail[0].getEdEligibilityCargo()[0]
					.getCaseNum());
			EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargos = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvDisqPenaltiesCollection
					.select("findByCaseIndv", objLst);

			if (edDcIndvDisqPenaltiesCargos != null
					&& edDcIndvDisqPenaltiesCargos.length > 0) {
				EdDcIndvDisqPenaltiesCollection deletePenaltyColl = null;

				if (aConn != null) {
					deletePenaltyColl = new EdDcIndvDisqPenaltiesCollection(
							aConn);
				} else {
					deletePenaltyColl = new EdDcIndvDisqPenaltiesCollection();
				}

				/*
				 * Collect the seq nums of the Dc_Indv_Disq_Penalty records
				 * whose individual is in a matching pay period. Those records
				 * are deleted from the database.
				 */
				ArrayList deleteSeqNums = new ArrayList();

				int edDcIndvDisqPenaltiesCargosLen = edDcIndvDisqPenaltiesCargos.length;

				for (int i = 0; i < edDcIndvDisqPenaltiesCargosLen; i++) {

					Timestamp penDisBegDt = edDcIndvDisqPenaltiesCargos[i]
							.getPenDisBeginDt();
					// The penalty end defaults to 12/31/9999, making it open-ended when both end
					// dates are null. When both are set, the later one wins: end 03/31 and
					// minimum-period end 06/30 give 06/30.
					Timestamp penDisEndDt = DateComparisons
							.getDate("12/31/9999");
					String programCd = edDcIndvDisqPenaltiesCargos[i]
							.getProgramCd();
					Long currSeqNum = new Long(
							edDcIndvDisqPenaltiesCargos[i].getSeqNum());

					// A seq num that is already marked is not matched again, so repeated rows with
					// the same seq num are skipped.
					if (!deleteSeqNums.contains(currSeqNum)) {

						if (edDcIndvDisqPenaltiesCargos[i].getPenDisEndDt() != null
								&& edDcIndvDisqPenaltiesCargos[i]
										.getPenDisMinPrdEndDt() != null) {

							if (edDcIndvDisqPenaltiesCargos[i]
									.getPenDisEndDt()
									.after(
											edDcIndvDisqPenaltiesCargos[i]
													.getPenDisMinPrdEndDt())) {
								penDisEndDt = edDcIndvDisqPenaltiesCargos[i]
										.getPenDisEndDt();
							} else {
								penDisEndDt = edDcIndvDisqPenaltiesCargos[i]
										.getPenDisMinPrdEndDt();
							}

						} else if (edDcIndvDisqPenaltiesCargos[i]
								.getPenDisEndDt() != null
								&& edDcIndvDisqPenaltiesCargos[i]
										.getPenDisMinPrdEndDt() == null) {
							penDisEndDt = edDcIndvDisqPenaltiesCargos[i]
									.getPenDisEndDt();

						} else if (edDcIndvDisqPenaltiesCargos[i]
								.getPenDisEndDt() == null
								&& edDcIndvDisqPenaltiesCargos[i]
										.getPenDisMinPrdEndDt() != null) {

							penDisEndDt = edDcIndvDisqPenaltiesCargos[i]
									.getPenDisMinPrdEndDt();
						}

						// we loop thru all the pay periods to see if we can
						// match the
						// dsk penalty record to a payment period
						for (int j = 0; j < arrEligDetailLen; j++) {

							boolean programMatch = false;

							// we need to account for penalties that are for MA
							// or ME and not compare program codes btw. EligDetail
							// objects
							if (arrEligDetail[j].getEdEligibilityCargo() != null) {
								String currProgramCd = arrEligDetail[j]
										.getEdEligibilityCargo()[0]
										.getProgramCd();

								// MA and ME count as the same program in either direction, so an
								// MA penalty matches an ME pay period. Every other code must match
								// exactly. Only the first eligibility cargo of each detail
								// supplies the program code and the payment dates.
								if ((programCd.equals("MA") || programCd
										.equals("ME"))
										&& (currProgramCd.equals("MA") || currProgramCd
												.equals("ME"))) {
									programMatch = true;
								} else if (programCd.equals(currProgramCd)) {
									programMatch = true;
								}
							}

							if (programMatch) {

								// A missing payment begin or end date leaves the pay period open
								// on that side, 01/01/1900 or 12/31/9999.
								Timestamp payPeriodBegDt = DateComparisons
										.getDate("01/01/1900");
								Timestamp payPeriodEndDt = DateComparisons
										.getDate("12/31/9999");

								if (arrEligDetail[j].getEdEligibilityCargo()[0]
										.getPaymentBegDt() != null) {
									payPeriodBegDt = arrEligDetail[j]
											.getEdEligibilityCargo()[0]
											.getPaymentBegDt();
								}

								if (arrEligDetail[j].getEdEligibilityCargo()[0]
										.getPaymentEndDt() != null) {
									payPeriodEndDt = arrEligDetail[j]
											.getEdEligibilityCargo()[0]
											.getPaymentEndDt();
								}

								// now we want to match up the Eligibility
								// Periods with
								// the Dc Dsk Penalty record
								boolean payPeriodFound = false;

								/*
								 * FROM - BEG EFF DATE <= PAY_PD_BEG_DT AND END
								 * EFF DATE >= PAY_PD_BEG_DT TOO - BEG EFF DATE
								 * <= PAY_PD_END_DT AND END EFF DATE >=
								 * PAY_PD_END_DT STRAD - BEG EFF DATE >= PAY_PD_BEG_DT AND END
								 * EFF DATE <= PAY_PD_END_DT
								 */

								if (DateComparisons
										.dateLTEQDateInTimestamp(
												penDisBegDt, payPeriodBegDt)
										&& DateComparisons
												.dateGTEQDateInTimestamp(
														penDisEndDt,
														payPeriodBegDt)) {
									payPeriodFound = true;
								}

								if (DateComparisons
										.dateLTEQDateInTimestamp(
												penDisBegDt, payPeriodEndDt)
										&& DateComparisons
												.dateGTEQDateInTimestamp(
														penDisEndDt,
														payPeriodEndDt)) {
									payPeriodFound = true;
								}

								if (DateComparisons
										.dateGTEQDateInTimestamp(
												penDisBegDt, payPeriodBegDt)
										&& DateComparisons
												.dateLTEQDateInTimestamp(
														penDisEndDt,
														payPeriodEndDt)) {
									payPeriodFound = true;
								}

								if (payPeriodFound) {
									// we have the dsk penalty record in the
									// pay period

									if (arrEligDetail[j]
											.getEdIndvEligibilityCargo() != null
											&& arrEligDetail[j]
													.getEdIndvEligibilityCargo().length > 0) {

										int indvLen = arrEligDetail[j]
												.getEdIndvEligibilityCargo().length;

										// The penalty is marked only if its individual is in this
										// pay period's individual eligibility list. The break
										// leaves just this individual loop.
										for (int k = 0; k < indvLen; k++) {
											if (arrEligDetail[j]
													.getEdIndvEligibilityCargo()[k]
													.getIndvId() == edDcIndvDisqPenaltiesCargos[i]
													.getIndvId()) {
												if (!deleteSeqNums
														.contains(currSeqNum)) {
													deleteSeqNums.add(currSeqNum);
													break;
												}
											}
										}
									}

								}
							}
							// Once the seq num is marked, the remaining pay periods are not
							// checked.
							if (deleteSeqNums.contains(currSeqNum)) {
								break;
							}
						}
					}
				}

				// now we have a list of all the seq_nums that we want to
				// delete. We
				// need to loop thru the list and build the
				// EdDcIndvDisqPenaltiesCargo objects
				if (deleteSeqNums != null && deleteSeqNums.size() > 0) {

					// This second pass adds every open row carrying a marked seq num, so several
					// rows sharing one seq num are all deleted. A marked row that has an effective
					// end date is kept.
					for (int m = 0; m < edDcIndvDisqPenaltiesCargosLen; m++) {
						// only records without an effective end date are deleted
						if (edDcIndvDisqPenaltiesCargos[m].getEffEndDt() == null) {
							Long iterateSeqNum = new Long(
									edDcIndvDisqPenaltiesCargos[m].getSeqNum());

							if (deleteSeqNums.contains(iterateSeqNum)) {
								deletePenaltyColl
										.add(edDcIndvDisqPenaltiesCargos[m]);
							}
						}
					}

					try {
						if (deletePenaltyColl != null && deletePenaltyColl.size() > 0) {
							deletePenaltyColl.delete(deletePenaltyColl);
						}
					} catch (Exception e) {
						throw e;
					}

				}
			}

			int iLengthIndv = 0;
			int iIndvTanfBudgetLength = 0;
			
				// The old penalties are removed before any eligibility rows are written. Every
				// detail must carry an eligibility array and an individual eligibility array. Only
				// the first eligibility cargo of each detail is stamped with the user and time,
				// then written.
				for (int i = 0; i < arrEligDetail.length; i++) {
					// set the first ed_eligibility cargo to be
					// written here
					arrEligDetail[i].getEdEligibilityCargo()[0]
							.setUpdateUserId(sUserId);
					arrEligDetail[i].getEdEligibilityCargo()[0]
							.setUpdateDt(DateComparisons.getTimestamp(new Date()));
					edDataWriter.writeEdEligibility(arrEligDetail[i]
							.getEdEligibilityCargo()[0]);
	
					// now write the EdIndvEligibilityCargos
					iLengthIndv = arrEligDetail[i].getEdIndvEligibilityCargo().length;
					for (int j = 0; j < iLengthIndv; j++) {
						edDataWriter.writeEdIndvEligibility(arrEligDetail[i]
								.getEdIndvEligibilityCargo()[j]);
					}
	
	
					// Write the head of household's budget information to the database.
	
					iIndvTanfBudgetLength = 0;
					if(arrEligDetail[i].getEdIndvTanfBudgetCargo() != null)
						iIndvTanfBudgetLength = arrEligDetail[i].getEdIndvTanfBudgetCargo().length;
	
					// Only budget rows for lHeadOfHouseHoldIndvId are written. If that id was
					// never set it stays 0, and only rows with individual id 0 would match.
					for (int k = 0; k < iIndvTanfBudgetLength; k++) {
						// if the indv_id does not match the head_of_hsh_indv_id then just
						// skip the update
						if (arrEligDetail[i].getEdIndvTanfBudgetCargo()[k].getIndvId() == lHeadOfHouseHoldIndvId) {
							edDataWriter.writeEdIndvTanfBudget(arrEligDetail[i].getEdIndvTanfBudgetCargo()[k]);
						}
					}
	
					if (arrEligDetail[i].getEdIndvCdcServiceAuth() != null)
						edDataWriter.writeEdIndvCdcServiceAuth(arrEligDetail[i]);
	

					// A detail that carries penalty cargos has its individual penalties deleted
					// through the writer, not written.
					if (arrEligDetail[i].getEdIndvPenaltiesCargo() != null)
						edDataWriter.deleteEdIndvPenalties(arrEligDetail[i]);
				}

			// This writes the first override cargo loaded by loadEligDetailForOverrides for the
			// trace id, so that load must have found at least one.
			if (bUpdateOverride) {
				edDataWriter.writeEdEligOverride(arrEdEligOverrideCargo[0]);
			}
			
			// Write Individuals Date Specific Collection.
			if(aEgDataHandler.getAlEdIndvDateSpecificCargo() != null) {
				Iterator itTemp = aEgDataHandler.getAlEdIndvDateSpecificCargo().iterator();
				EdIndvDateSpecificCargo edIndvDateSpecificCargo = null;
				// Each date-specific cargo is stamped with the user and current time, and gets a
				// fresh create sequence from the writer before it is written.
				while(itTemp.hasNext())
				{
					edIndvDateSpecificCargo = (EdIndvDateSpecificCargo) itTemp.next();
					edIndvDateSpecificCargo.setCreateUserId(sUserId);
					edIndvDateSpecificCargo.setCreateDt(DateComparisons.getTimestamp(new Date()));
					edIndvDateSpecificCargo.setCreateSeq(edDataWriter.getCreateIndvDtSpecificSequence());
					edDataWriter.writeEdIndvDateSpecific(edIndvDateSpecificCargo); 				
				}
			}

		}

	}
}
