package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields, so every instance behaves the same.
 */
public class EdVCLUpdate implements IEdVCLUpdate {

	/**
	 *  No instance can be created for this class thru constructor
	 */
	private EdVCLUpdate() {
	}

	/**
	 *  An object of {@code EdVCLUpdate} is created and returned.
	 *
	 *  @return An object of class {@code EdVCLUpdate}
	 */
	public static IEdVCLUpdate getInstance() {
		// Each call returns a new instance.
		return new EdVCLUpdate();
	}

	/**
	 *  This method updates the ED verification checklist records of a case that have no request date yet.<br><br>

	 *  If the cargo's {@code edgNum} is 0, all these records are updated; otherwise only the records of that {@code edgNum}.
	 *  The print date becomes the request date and the effective begin date.<br><br>

	 *  If cDraftSw is not 'Y', the updated verifications are written to the database depending on the document id.
	 *  If cDraftSw is 'Y', the updated verifications are only collected and returned.<br><br>

	 *  <b>@exception</b>  <i>{@code FrameworkException}</i>   if reading or writing {@code ED_VERIFICATION_CHECKLIST} fails or
	 *                                          the eligibility processing encounters errors.<br>

	 *  @param aMap       Object of class {@code Map}.
	 *  @param cDraftSw   Draft switch ('N' or 'Y').
	 *  @return           Object of {@code EdVerificationChecklistCargo[]} (when cDraftSw is 'Y' and verifications were updated).<br>
	 *                       {@code null} (otherwise).
	 */
	@Override
	public EdVerificationChecklistCargo[] updateEdVCL(Map aMap, char cDraftSw) throws FrameworkException, ApplicationException {

		try {
			EdVerificationChecklistCargo edVCLCargo = (EdVerificationChecklistCargo) aMap.get("CARGO");
			EdVerificationChecklistCargo[] result = null;
			long lEdgNum = 0;
			// CARGO must be present. An EDG number of 0 selects every record read for the case.
			lEdgNum = edVCLCargo.getEdgNum();

			// Get the current set of ED verification checklist details for this
			// case number
			EdVerificationChecklistCargo[] arrEdVCLFromDB =
					this.getEdVerificationChecklistCargo(
							edVCLCargo.getCaseNum(),
							(Connection) aMap.get("CONNECTION"));

			// PRINT_DATE becomes both the request date and the effective begin date of each
			// updated record.
			Timestamp tsPrintDt = (Timestamp)aMap.get("PRINT_DATE");
			String docId = (String)aMap.get("DOCID");
			// Truncate tsPrintDate
			tsPrintDt = DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt));

			int iLength = 0;

			if (arrEdVCLFromDB != null) {
				iLength = arrEdVCLFromDB.length;
			}

			//alEdVclDraft represents a list of edVcl which is just updated and not written into the db
			List alEdVclDraft = new ArrayList();

			// Both branches change the cargo in memory before deciding whether to write it.
			// Records skipped by the document id or program code test keep the new dates in the
			// array but are never written. In draft mode every selected record is collected,
			// whatever the document id or program code.
			for (int i = 0; i < iLength; i++) {
			    //With edgNum 0 all verifications are updated, otherwise only those of the given edgNum
				if (lEdgNum == 0)
				{
					arrEdVCLFromDB[i].setVclRequestDt(tsPrintDt);
					arrEdVCLFromDB[i].setUpdateUserId((String) aMap.get("USER_ID"));
					arrEdVCLFromDB[i].setUpdateDt(DateComparisons.getTimestamp(new Date()));

					arrEdVCLFromDB[i].setEffBeginDt(tsPrintDt);
					//update the edVCL only when the docID is FXX380, FXX032 or FXX069
					if (cDraftSw != 'Y') {
					    // In non-draft mode, DOCID and each record's program code must be non-null
					    // once any record qualifies. A document id other than the three listed
					    // writes nothing.
					    if (docId.equals("FXX380")) {
					        //Exclude "SE" verification
                            if(!arrEdVCLFromDB[i].getProgramCd().equals("SE"))
                            {
                                writeEdVerificationChecklist(arrEdVCLFromDB[i], (Connection) aMap.get("CONNECTION"));
                            }
					    } else if (docId.equals("FXX032")) {
					        //Exclude "SE" verification
                            if(!arrEdVCLFromDB[i].getProgramCd().equals("SE"))
                            {
                                writeEdVerificationChecklist(arrEdVCLFromDB[i], (Connection) aMap.get("CONNECTION"));
                            }
					    } else if (docId.equals("FXX069")) {
					        // Here only SE records are written, while the two branches above write
					        // everything except SE.
					        if(arrEdVCLFromDB[i].getProgramCd().equals("SE"))
                            {
					            writeEdVerificationChecklist(arrEdVCLFromDB[i], (Connection) aMap.get("CONNECTION"));
                            }
					    }
					//draft mode; the verifications are only added to the list and not written to the db
					} else {
						alEdVclDraft.add(arrEdVCLFromDB[i]);
					}


                }
				else if(lEdgNum != 0 && lEdgNum == (arrEdVCLFromDB[i].getEdgNum()))
				{
			        arrEdVCLFromDB[i].setVclRequestDt(tsPrintDt);
			        arrEdVCLFromDB[i].setUpdateUserId((String) aMap.get("USER_ID"));
			        arrEdVCLFromDB[i].setUpdateDt(DateComparisons.getTimestamp(new Date()));

			        arrEdVCLFromDB[i].setEffBeginDt(tsPrintDt);
			    	//update the edVCL only when the docID is FXX380, FXX032 or FXX069
			        if (cDraftSw != 'Y') {
					    if (docId.equals("FXX380")) {
					        //Exclude "SE" verification
                            if(!arrEdVCLFromDB[i].getProgramCd().equals("SE"))
                            {
                            writeEdVerificationChecklist(arrEdVCLFromDB[i], (Connection) aMap.get("CONNECTION"));
                            }
					    } else if (docId.equals("FXX032")) {
					        //Exclude "SE" verification
                            if(!arrEdVCLFromDB[i].getProgramCd().equals("SE"))
                            {
                                writeEdVerificationChecklist(arrEdVCLFromDB[i], (Connection) aMap.get("CONNECTION"));
                            }
					    }else if (docId.equals("FXX069")) {
					        if(arrEdVCLFromDB[i].getProgramCd().equals("SE"))
                            {
					            writeEdVerificationChecklist(arrEdVCLFromDB[i], (Connection) aMap.get("CONNECTION"));
                            }
					    }
					//draft mode
					} else {
						alEdVclDraft.add(arrEdVCLFromDB[i]);
					}


				}
			}
			//return alEdVclDraft in draft mode
			if (cDraftSw == 'Y' && alEdVclDraft.size() > 0) {
				// The result is null rather than an empty array when nothing was collected, and it
				// is always null outside draft mode.
				result = (EdVerificationChecklistCargo[]) alEdVclDraft.toArray(new EdVerificationChecklistCargo[0]);
			}
			return result;
		} catch (DataException de) {
		    // Data and eligibility errors are rewrapped with their error profile.
		    // ApplicationException and unchecked exceptions pass through unchanged.
		    throw new FrameworkException(de.getErrorProfile());
		} catch (EDBCException ee) {
		    throw new FrameworkException(ee.getErrorProfile());
		}
	}

	/**
	 * A new collection is bound to aConn for every write, and any failure in update is rethrown as
	 * a DataException.
	 */
	public void writeEdVerificationChecklist(EdVerificationChecklistCargo cargo, Connection aConn) throws DataException {

		EdVerificationChecklistCollection edVerificationChecklistCollection = null;
		edVerificationChecklistCollection = new EdVerificationChecklistCollection(aConn);

		try {
			edVerificationChecklistCollection.setCargo(cargo);
			edVerificationChecklistCollection.update(edVerificationChecklistCollection);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EDDataWriter", "writeEdVerificationChecklist", e);
		}
	}

	/**
	 * Only rows that the query findByVCLRequestDtNull returns are read. Callers treat a null
	 * result as no rows.
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo(long aLCaseNum, Connection aConn) throws DataException {

		Object[] objLst = new Object[1];

		objLst[0] = new Long(aLCaseNum);

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(aConn);
			cargos = (EdVerificationChecklistCargo[]) coll.select("findByVCLRequestDtNull", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getEdVerificationChecklistCargo",
									"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 *  This method determines the request date plus 30 days (moved to the next working day) for each program
	 *  in the current eligibility batch; the first entry of a program is kept.
	 *  <br>
	 *  @param arrEligDetailEDBCProcessed   Object of {@code EligDetail[]}
	 *  @return                             Object of {@code Map}-map of request date plus 30 days for each program.
	 *  @exception                          EDBCException
	 *
	 */
	public Map detRequestDtForProgCd(EligDetail[] arrEligDetailEDBCProcessed) throws EDBCException {

		int iLength = 0;

		iLength = arrEligDetailEDBCProcessed.length;

		Map hmReqDtProgCd = null;

		hmReqDtProgCd = new HashMap();

		Timestamp tsRequestDtPlus30 = null;

		for (int i = 0; i < iLength; i++) {

			// Add 30 days to the request date
			tsRequestDtPlus30 =
				DateComparisons.addDays(
					(arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getRequestDt(),
					30);

			// Check if the new date falls on a non working day & if it does,
			// search for the closest working day
			while (DateComparisons.isNonWorkingDay(tsRequestDtPlus30)) {
				// Example: request on day 0 gives day 30. If days 30 and 31 are non-working days,
				// the result is day 32.
				tsRequestDtPlus30 = DateComparisons.addDays(tsRequestDtPlus30, 1);
			}

			// Only the first detail of each program sets its date. Later details of that program
			// are computed and then discarded. Each detail must hold at least one eligibility
			// cargo, and only the first is read.
			if (!hmReqDtProgCd.containsKey(
										   (arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgramCd())) {
				hmReqDtProgCd.put(
								  (arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgramCd(),
								  tsRequestDtPlus30);
			}

		}

		return hmReqDtProgCd;


	}

	/**
	 * This is the same rule as detRequestDtForProgCd, applied to the program request application
	 * date. The first detail per program wins, and the date is rolled forward to a working day.
	 */
	public Map detProgReqAppDtForProgCd(EligDetail[] arrEligDetailEDBCProcessed) throws EDBCException {

		int iLength = 0;

		iLength = arrEligDetailEDBCProcessed.length;

		Map hmProgReqAppDtProgCd = null;

		hmProgReqAppDtProgCd = new HashMap();

		Timestamp tsRequestDtPlus30 = null;

		for (int i = 0; i < iLength; i++) {

			// Add 30 days to the progReqAppDt date
			tsRequestDtPlus30 =
					DateComparisons.addDays(
						(arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgReqAppDt(),
						30);

			// Check if the new date falls on a non working day & if it does,
			// search for the closest working day
			while (DateComparisons.isNonWorkingDay(tsRequestDtPlus30)) {
				tsRequestDtPlus30 = DateComparisons.addDays(tsRequestDtPlus30, 1);
			}

			if (!hmProgReqAppDtProgCd.containsKey(
										   (arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgramCd())) {
				hmProgReqAppDtProgCd.put(
								  (arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgramCd(),
								  tsRequestDtPlus30);
			}

		}

		return hmProgReqAppDtProgCd;
	}

	/**
	 *  This method determines the month end date of the recertifications (ONLY FS) for each EDGs that are there in the current
	 *  eligibility batch and the same is stored in a {@code Map} for subsequent references.
	 *  <br>
	 *  @param arrEligDetailEDBCProcessed   Object of {@code EligDetail[]}
	 *  @return                             Object of {@code Map}-map of re-certification month end dates for each EDGs.
	 *  @exception                          EDBCException
	 *
	 */
	public Map detReCertMnthEndDtForEdg(EligDetail[] arrEligDetailEDBCProcessed) throws EDBCException {

		int iLength = 0;

		iLength = arrEligDetailEDBCProcessed.length;

		Map hmReCertMnthEndDt = null;

		hmReCertMnthEndDt = new HashMap();

		Timestamp tsReCertDtMnthEnd = null;

		// Get the re-certification month end date for this edg
		for (int i = 0; i < iLength; i++) {

			EdEligibilityCargo edEligibilityCargo = arrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0];

			// Only FS rows with status PE and activity PR qualify. An EDG that finds no usable
			// recert row stays out of the map, so a later detail of the same EDG can still supply
			// it.
			if (!hmReCertMnthEndDt.containsKey(new Long(edEligibilityCargo.getEdgNum())) &&
				edEligibilityCargo.getProgramCd().equals("FS") &&
				edEligibilityCargo.getCgStatusCd().equals("PE") &&
				edEligibilityCargo.getActivityType().equals("PR")) {


				// Get the re-certification start & end dates
				EdCaseRecertDatesCargo[] arrEdCaseRecertDatesCargo  =
					arrEligDetailEDBCProcessed[i].getEdCaseRecertDatesCargo();

				if (arrEdCaseRecertDatesCargo != null) {

					int iArrLen = 0;
					iArrLen = arrEdCaseRecertDatesCargo.length;

					EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

					// Loop through the array looking for the recertification date row for the EDG
					for (int j = 0; j < iArrLen; j++) {
						// A recert row counts only if its start date is set and is not after its
						// due date. The first such row for the EDG is used.
						if (arrEdCaseRecertDatesCargo[j].getEdgNum() == edEligibilityCargo.getEdgNum() &&
							arrEdCaseRecertDatesCargo[j].getRecertReviewStartDt() != null &&
							DateComparisons.dateLTEQDateInTimestamp(arrEdCaseRecertDatesCargo[j].getRecertReviewStartDt(),
																													arrEdCaseRecertDatesCargo[j].getRecertReviewDueDt())) {
							edCaseRecertDatesCargo = arrEdCaseRecertDatesCargo[j];

							break;
						}
					}  // End for loop

					if (edCaseRecertDatesCargo != null) {

						// Get the last day of recertification due month
						tsReCertDtMnthEnd =
							DateComparisons.getLastDayOfDate(edCaseRecertDatesCargo.getRecertReviewDueDt());

						// Check if the new date falls on a non working day &
						// if it does,
						// search for the closest earlier working day
						while (DateComparisons.isNonWorkingDay(tsReCertDtMnthEnd)) {
							// Unlike the other date rules, this moves backward to the closest
							// earlier working day. Example: if the month end and the day before
							// are both non-working days, the result is two days before the month
							// end.
							tsReCertDtMnthEnd = DateComparisons.subDays(tsReCertDtMnthEnd, 1);
						}

						if (!hmReCertMnthEndDt.containsKey(new Long(edEligibilityCargo.getEdgNum()))) {
							hmReCertMnthEndDt.put(new Long(edEligibilityCargo.getEdgNum()),
												  tsReCertDtMnthEnd);
						}
					}
				}  // if(arrEdCaseRecertDatesCargo...
			}     //  if(!hmReCertMnthEndDt.containsKey....
		}        // End for loop

		return hmReCertMnthEndDt;


	}

	/**
	 *  This method calls the DcCaseProgram table read function implementation to get the details which is required for
	 *  calculating the due date.
	 *  @param aLCaseNum        long  Case number of the particular case
	 *  @param aConn            Object of {@code Connection}
	 *  @return                 Object of {@code DcCaseProgramCargo[]}
	 *  @exception              DataException
	 */

	public DcCaseProgramCargo[] getDcCaseProgramCargo(long aLCaseNum, Connection aConn) throws DataException {

		// Any failure of the select surfaces as a DataException with no details attached.
		Object[] objLst = new Object[1];

		objLst[0] = new Long(aLCaseNum);

		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		try {
			coll = new DcCaseProgramCollection(aConn);
			cargos = (DcCaseProgramCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException();
		}

		return cargos;
	}

	/**
	 *  This is a stub method.
	 *  <br>
	 *  @param aTsDate      Object of {@code Timestamp}-date timestamp.
	 *  @return             Object of {@code boolean} - it is false.
	 *  @exception          EDBCException
	 *
	 */
	public boolean verifyHoliday(Timestamp aTsDate) throws EDBCException {

		return false;
	}

	/**
	 *  This method determines the activity type to be used for each of the existing verifications.
	 *  <br>
	 *  @param aArrDcCaseProgramCargo       Object of {@code DcCaseProgramCargo[]}-array of program details for the case.
	 *  @return                             Object of {@code Map}-the activity types are stored in this object and will be
	 *                                         used later to determine the date to be assigned for each existing due date.
	 *  @exception                          EDBCException
	 *
	 *
	 */
	public Map detActivityTypeForProgCd(DcCaseProgramCargo[] aArrDcCaseProgramCargo) throws EDBCException {

		int iLength = 0;

		iLength = aArrDcCaseProgramCargo.length;

		Map hmLocal = new HashMap();

		for (int i = 0; i < iLength; i++) {

			if (!hmLocal.containsKey(aArrDcCaseProgramCargo[i].getProgCd())) {

				if (aArrDcCaseProgramCargo[i].getProgStatusCd().equals("PE")) {

					hmLocal.put(aArrDcCaseProgramCargo[i].getProgCd(), "IN");

					// MA also sets ME to the same activity type. An ME row seen earlier is
					// overwritten by this put. An ME row seen later is skipped by the containsKey
					// test, so MA decides ME in either order.
					if (aArrDcCaseProgramCargo[i].getProgCd().equals("MA")) {

						hmLocal.put("ME", "IN");
					}

				} else {

					hmLocal.put(aArrDcCaseProgramCargo[i].getProgCd(), "PR");

					if (aArrDcCaseProgramCargo[i].getProgCd().equals("MA")) {

						hmLocal.put("ME", "PR");
					}
				}
			}
		}

		// If no MC entry is there, put MC with activity type 'IN' in the map
		if (!hmLocal.containsKey("MC")) {

			// MC defaults to IN only when no program row supplied it.
			hmLocal.put("MC", "IN");
		}

		return hmLocal;


	}

	/**
	 *  This method determines the activity type to be used for each of the existing verifications.
	 *  <br>
	 *  @param arrEligDetailEDBCProcessed       Object of {@code EligDetail[]}
	 *  @return                                 Object of {@code Map}-the activity types are stored in this object and will be
	 *                                              used later to determine the date to be assigned for each existing due date.
	 *  @exception                              EDBCException
	 *
	 *
	 */
	 public Map detActivityTypeForElig(EligDetail[] arrEligDetailEDBCProcessed) throws EDBCException {

	    int iLength = 0;
	    iLength = arrEligDetailEDBCProcessed.length;
	    Map hmLocal = new HashMap();
	    String sActType = null;

		for (int i = 0; i < iLength; i++) {
			(arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getEdgNum();

			// The map is keyed by the EDG number as a Long, and the first activity type seen for
			// an EDG is stored.
			if (!hmLocal.containsKey(new Long((arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getEdgNum()))) {
													

				hmLocal.put(new Long((arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getEdgNum()),
							(arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getActivityType());
			} else {
				// If activity type is IR and if new activity type is PR
				// then change activity type to PR

				sActType =
					(String) hmLocal.get(new Long((arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getEdgNum()));

				// Only the change from IR to PR replaces the stored type. Every other later type
				// is ignored. A stored activity type must be non-null when its EDG appears again.
				if (sActType.equals("IR") && (arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getActivityType().equals("PR")) {
																																			
					hmLocal.put(new Long((arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getEdgNum()),
								(arrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getActivityType());
				}
			}
		}

		return hmLocal;

	}

	/**
	 *  This method sets the due date of the verifications in the given array that have no due date yet and returns them
	 *  together with the verifications that already have one.
	 *
	 *  <br><br>
	 *  @param aMap                Object of {@code Map}-map of {@code caseNum and edVclDraft}
	 *  @return                    Object of {@code List}-list of egVclDraft with due date
	 *  @exception                 FrameworkException - If reading from the database fails or the
     *                                                  eligibility processing encounters errors.
	 *
	 */
	@Override
	public List updateEdVCL(Map aMap) throws FrameworkException, ApplicationException {

        try {
            EdVerificationChecklistCargo[] arrEdVerificationChecklistCargo = null;
            arrEdVerificationChecklistCargo = (EdVerificationChecklistCargo[]) aMap.get("VCL_CARGO_ARRAY");

            //Need to get DcCaseProgramCargo
            DcCaseProgramCargo[] arrDcCaseProgramCargo = getDcCaseProgramCargo((Long) aMap.get("CASE_NUM"),
                                (Connection) aMap.get("CONNECTION"));

            //get the current set of DC_CASES cargo for this case number
            getDcCasesCargo((Long) aMap.get("CASE_NUM"), (Connection) aMap.get("CONNECTION"));

            Timestamp tsPrintDt = (Timestamp)aMap.get("PRINT_DATE");

            EligDetail[] arrEligDetailEDBCProcessed = (EligDetail[])aMap.get("EDBC_PROCESSED");

            ArrayList alEdVclDraft = new ArrayList();

            int iLength = 0;

            if (arrEdVerificationChecklistCargo != null) {
                iLength = arrEdVerificationChecklistCargo.length;
            }

            Map hmActElig = null;

            Timestamp tsProgAppDt = null;

            Timestamp tsProgAppDtPlus30 = null;

            Timestamp tsVCLRequestDt = null;

            Timestamp tsVCLRequestDtPlus10 = null;

            Timestamp tsSnapExpeditedDtPlus10 = null;

            //Get the activity type in order to calculate the due date
            hmActElig = detActivityTypeForElig(arrEligDetailEDBCProcessed);

            // Only verifications with no due date and void switch 'N' are calculated. All others,
            // including voided ones without a due date, are added unchanged.
            for (int i = 0; i < iLength; i++) {

                //Only the new requests will enter this for loop
                if( ((arrEdVerificationChecklistCargo[i].getVclDueDt())==null) && ((arrEdVerificationChecklistCargo[i].getVoidSw())=='N') ) {

                    // Each new verification is tested against every case program row. It is added
                    // to the result once, on its first matching row. Because the same object is
                    // updated for each match, the last match sets its due date. A new verification
                    // that matches no program row is left out of the returned list entirely. A case
                    // program MA matches MC, ME and MA
                    // verifications. Otherwise the program codes must be equal, ignoring case.
                    // Since && binds tighter than ||, the MA test is one group and the equality
                    // test is the alternative. arrDcCaseProgramCargo must be non-null whenever a
                    // new verification is present.
                    for (int j = 0; j < (arrDcCaseProgramCargo.length); j++) {

                        //Case program MA with an MC, ME or MA verification, or a verification of the same program
                        if (("MA").equals((arrDcCaseProgramCargo[j].getProgCd()))
                                            && (("MC").equals(arrEdVerificationChecklistCargo[i].getProgramCd()) ||
                                            ("ME").equals(arrEdVerificationChecklistCargo[i].getProgramCd()) ||
                                            ("MA").equals(arrEdVerificationChecklistCargo[i].getProgramCd()))
                                || arrEdVerificationChecklistCargo[i].getProgramCd()
                                            .equalsIgnoreCase(arrDcCaseProgramCargo[j].getProgCd())) {

                            tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();

                            // Example: application on day 0 gives day 30. If days 30 and 31 are
                            // non-working days, the result is day 32.
                            tsProgAppDtPlus30 = DateComparisons.addDays(tsProgAppDt, 30);

                            while (DateComparisons.isNonWorkingDay(tsProgAppDtPlus30)) {
                                tsProgAppDtPlus30 = DateComparisons.addDays(tsProgAppDtPlus30,
                                                    1);
                            }
                            //if vclRequestDt is not null
                            if(arrEdVerificationChecklistCargo[i].getVclRequestDt()!= null)
                            {
                                // A stored request date is used as it stands. Otherwise the print
                                // date, truncated to the day, is used, so PRINT_DATE must be set
                                // in that case.
                                tsVCLRequestDt = (arrEdVerificationChecklistCargo[i]).getVclRequestDt();
                            }
                            else
                            {
                                //Truncate tsPrintDate
                                tsVCLRequestDt = DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt));
                            }
                            if (tsVCLRequestDt!=null) {
                                // The request date is moved to a working day before the 10 days
                                // are added. Example: a request on a non-working day followed by
                                // one more non-working day counts from day 2, giving day 12 before
                                // the final roll-forward.
                                while (DateComparisons.isNonWorkingDay(tsVCLRequestDt)) {
                                    tsVCLRequestDt = DateComparisons.addDays(tsVCLRequestDt,
                                                        1);
                                }
                            }

                            // Add 10 days to request date for all the checklist
                            tsVCLRequestDtPlus10 = tsVCLRequestDt;
                            if(tsVCLRequestDtPlus10 != null)
                            {
                            tsVCLRequestDtPlus10 =DateComparisons.addDays(tsVCLRequestDtPlus10, 10);

                            while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus10)) {
                                tsVCLRequestDtPlus10 = DateComparisons.addDays(tsVCLRequestDtPlus10,
                                                    1);
                            }
                            }
                            //For EDG which had activity type as IN, put the later of the application date+30 or
                            //request date+10 in the due date field.
                            if ((hmActElig.get(new Long(arrEdVerificationChecklistCargo[i].getEdgNum())) != null)
                                && (((String) hmActElig.get(new Long(arrEdVerificationChecklistCargo[i].getEdgNum()))).equals("IN"))) {

                                // The comparison is strict, so when application + 30 equals
                                // request + 10, request + 10 is used. An EDG missing from the
                                // activity map gets request + 10.
                                if(DateComparisons.dateGTDateInTimestamp(tsProgAppDtPlus30, tsVCLRequestDtPlus10))
                                {
                                    (arrEdVerificationChecklistCargo[i]).setVclDueDt((tsProgAppDtPlus30));
                                }
                                else
                                {
                                    (arrEdVerificationChecklistCargo[i]).setVclDueDt(tsVCLRequestDtPlus10);
                                }
                            }
                            //For any other activity type, put the due date field equal to request date+10.
                            else
                            {
                                (arrEdVerificationChecklistCargo[i]).setVclDueDt(tsVCLRequestDtPlus10);

                            }


                            // The expedited check scans the eligibility cargos of every detail in
                            // the batch that belong to this verification's EDG, so only an
                            // expedited cargo of that EDG overrides its due date. When several
                            // cargos are expedited, the last one scanned wins. Each expedited
                            // cargo must have a payment end date.
                            boolean fsExpeditedFlag = false;
                            // If FS was expedited, the due date is the payment end date, or request date+10 if that is later
                            for (int k = 0; k < arrEligDetailEDBCProcessed.length; k++) {
                                EligDetail eligdetail = arrEligDetailEDBCProcessed[k];
                                for (int x = 0; x < eligdetail.getEdEligibilityCargo().length; x++) {
                                    EdEligibilityCargo eligibilityCargo = eligdetail.getEdEligibilityCargo()[x];
                                    if ('Y' == eligibilityCargo.getFsExpeditedSw()
                                            && eligibilityCargo.getEdgNum() == arrEdVerificationChecklistCargo[i].getEdgNum()) {

                                        // before() is strict, so a payment end date equal to
                                        // request date + 10 is used as it stands. Example: with
                                        // request + 10 on day 12 and payment end on day 20, the
                                        // due date is day 20. With payment end on day 5, it is day
                                        // 12.
                                        if (eligibilityCargo.getPaymentEndDt().before(tsVCLRequestDtPlus10)) {
                                            tsSnapExpeditedDtPlus10 = tsVCLRequestDtPlus10;
                                        } else {
                                            tsSnapExpeditedDtPlus10 = eligibilityCargo.getPaymentEndDt();
                                        }
                                        fsExpeditedFlag = true;
                                    }
                                }
                            }
                            if (fsExpeditedFlag) {
                                (arrEdVerificationChecklistCargo[i]).setVclDueDt(tsSnapExpeditedDtPlus10);
                            }



                           if (!alEdVclDraft.contains(arrEdVerificationChecklistCargo[i])) {
                               alEdVclDraft.add(arrEdVerificationChecklistCargo[i]);
                           }
                        }

                    }
                }   //for "null due dt" verification
                else {
                    // Verification which has due date will just be added
                    alEdVclDraft.add(arrEdVerificationChecklistCargo[i]);
                }
            }

            return alEdVclDraft;
        } catch (DataException de) {
            throw new FrameworkException(de.getErrorProfile());
        } catch (EDBCException ee) {
            throw new FrameworkException(ee.getErrorProfile());
        }

    }

	/**
	 *  This method determines the EDGs that have a verification whose detail reference starts with CP or whose
	 *  type code is V128.
	 *
	 *  <br><br>
	 *  @param aArrEdVerificationChecklistCargo    Object of {@code EdVerificationChecklistCargo[]}
	 *  @return                                    Object of {@code Map}-map of these EDG numbers.
	 *
	 */
	public Map detVerForCaseProfile(EdVerificationChecklistCargo[] aArrEdVerificationChecklistCargo) {

		Map hmTemp = new HashMap();
		int iLengthVCL = 0;

		// A null array gives an empty map.
		if (aArrEdVerificationChecklistCargo != null) {
			iLengthVCL = aArrEdVerificationChecklistCargo.length;
		}

		for (int i = 0; i < iLengthVCL; i++) {

			//Determine if an edg has a CP detail reference or a verification (V128) type code.
			if (!hmTemp.containsKey(new Long(aArrEdVerificationChecklistCargo[i].getEdgNum()))) {
				// The detail reference and type code must be non-null. The map is used as a set of
				// EDG numbers, with each key mapped to itself.
				if ((aArrEdVerificationChecklistCargo[i].getVclDetailRef()).startsWith("CP")||
								(aArrEdVerificationChecklistCargo[i]).getVclTypeCd().equals(
																			  "V128")) {
					hmTemp.put(new Long(aArrEdVerificationChecklistCargo[i].getEdgNum()),
							   new Long(aArrEdVerificationChecklistCargo[i].getEdgNum()));
				}
			}
		}

		return hmTemp;
	}

	/**
	 *  This method determines the request date plus 15 working days for each program in the current
	 *  eligibility batch.<br>
	 *
	 *  @param aArrEligDetailEDBCProcessed   Object of {@code EligDetail[]}
	 *  @return                           Object of {@code Map} - map of request date plus 15 working days for each program.
	 *  @exception                        EDBCException
	 *
	 */
	public Map detRequestDtPlus15ForProgCd(EligDetail[] aArrEligDetailEDBCProcessed) throws EDBCException {

		int iLength = 0;

		iLength = aArrEligDetailEDBCProcessed.length;

		Map hmReqDt15ProgCd = null;

		hmReqDt15ProgCd = new HashMap();

		Timestamp tsRequestDtPlus15 = null;

		int noOfWorkdays = 15 ;

		int j = 0;

		for (int i = 0; i < iLength; i++) {

			// Add 1 day to the request date
			tsRequestDtPlus15 = DateComparisons.addDays(((aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getRequestDt()),1);

			// Skip non working days and count 15 working days from the request date
			while (j < noOfWorkdays) {
				// Counting starts the day after the request date. Non-working days are skipped
				// without counting, and the loop stops on the 15th working day without advancing
				// further. Example: request on day 0 with no non-working days gives day 15. Two
				// non-working days in between give day 17.
				if (DateComparisons.isNonWorkingDay(tsRequestDtPlus15)) {

					tsRequestDtPlus15 = DateComparisons.addDays(tsRequestDtPlus15, 1);

              	}
			   else{
					j++;
					if(j<noOfWorkdays) {
						 tsRequestDtPlus15 = DateComparisons.addDays(tsRequestDtPlus15, 1);
					}
			   }
			}
			// Unlike the +30 maps, there is no containsKey test here, so the last detail of a
			// program wins.
			hmReqDt15ProgCd.put(((aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgramCd()),tsRequestDtPlus15);

		   // j must be reset before the next detail, or its count would start at 15 and the date
		   // would be taken unchanged.
		   j = 0;
		}
		return hmReqDt15ProgCd;
	}

	/**
	 *  This method determines the program application date plus 15 working days for each program in the current
	 *  eligibility batch.<br>
	 *
	 *  @param aArrEligDetailEDBCProcessed   Object of {@code EligDetail[]}
	 *  @return                           Object of {@code Map} - map of application date plus 15 working days for each program.
	 *  @exception                        EDBCException
	 *
	 */
	public Map detProgReqAppDtPlus15ForProgCd(EligDetail[] aArrEligDetailEDBCProcessed) throws EDBCException {

		int iLength = 0;

		iLength = aArrEligDetailEDBCProcessed.length;

		Map hmProgReqAppDt15ProgCd = null;

		hmProgReqAppDt15ProgCd = new HashMap();

		Timestamp tsRequestDtPlus15 = null;

		int noOfWorkdays = 15 ;

		int j = 0;

		for (int i = 0; i < iLength; i++) {

			// Add 1 day to the progReqAppDt date
			tsRequestDtPlus15 = DateComparisons.addDays(((aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgReqAppDt()),1);

			// Skip non working days and count 15 working days from the progReqAppDt date
			while (j < noOfWorkdays) {
				if (DateComparisons.isNonWorkingDay(tsRequestDtPlus15)) {

					tsRequestDtPlus15 = DateComparisons.addDays(tsRequestDtPlus15, 1);

				  }
			   else{
					j++;
					if(j<noOfWorkdays) {
						 tsRequestDtPlus15 = DateComparisons.addDays(tsRequestDtPlus15, 1);
					}
			   }
			}
			hmProgReqAppDt15ProgCd.put(((aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo())[0].getProgramCd()),tsRequestDtPlus15);

		   j = 0;
		}
		return hmProgReqAppDt15ProgCd;
	}



	/**
	 *  This method creates a map of the TANF PFP vcl id codes used during due date calculation.
	 *
	 *  <br><br>
	 *  @return           Map object of the vcl id codes to be processed per requirements.
	 *
	 */
	public Map mapVclIdCds() {

		// The map is used as a set, so duplicate codes collapse into one entry. A new map is built
		// on every call.
		Map hmTemp = new HashMap();
		final String[] sVclIdCds = IEdEligCodes.TANF_PFP_VCL_ID_CDS;
		int iLength = sVclIdCds.length;

		for (int i = 0; i < iLength; i++){
			hmTemp.put(sVclIdCds[i],sVclIdCds[i]);
		}
		return hmTemp;
	}

	/**
	 *  This method reads the DC_CASES details of a case.
	 *
	 *  <br><br>
	 *  @param aLCaseNum    long - Case number of the particular case
	 *  @param aConn        Connection
	 *  @return             An object of {@code DcCasesCargo[]}
	 *  @exception          DataException
	 *
	 */
	public DcCasesCargo[] getDcCasesCargo(long aLCaseNum, Connection aConn) throws DataException {

		// As with the case program read, any failure surfaces as a DataException with no details
		// attached.
		Object[] objLst = new Object[1];

		objLst[0] = new Long(aLCaseNum);

		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;

		try {
			coll = new DcCasesCollection(aConn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException();
		}

		return cargos;
	}

	/**
	 *  This method determines the interview date plus 40 days (moved to the next working day) of the last case
	 *  in the array.<br>
	 *
	 *  @param aArrDcCasesCargo				Object of {@code DcCasesCargo[]}
	 *  @return                             Object of {@code Timestamp}, or null for an empty array.
	 *  @exception                          EDBCException
	 *
	 */
	public Timestamp detInterviewDtPlus40 (DcCasesCargo[] aArrDcCasesCargo) throws EDBCException {

		// Each iteration overwrites the result, so only the last case counts. Example: an
		// interview on day 0 gives day 40, rolled forward to a working day.
		int iLength = 0;
		iLength = aArrDcCasesCargo.length;
		Timestamp tsRequestDtPlus40 = null;

			for (int i = 0; i < iLength; i++) {
				// Add 40 days to the interview date
				tsRequestDtPlus40 = DateComparisons.addDays(aArrDcCasesCargo[i].getInterviewDt(), 40);

				// Check if the new date falls on a non working day & if it does,
				// search for the closest working day
				while (DateComparisons.isNonWorkingDay(tsRequestDtPlus40)) {
					tsRequestDtPlus40 = DateComparisons.addDays(tsRequestDtPlus40, 1);
				}
			}//for
		return tsRequestDtPlus40;
	}


    // Interview date plus 40 days of the TF program
    public Timestamp detInterviewDtPlus40(DcCaseProgramCargo[] aArrDcCaseProgramCargo) throws EDBCException {

        // Only TF rows count, and the last TF row wins. Without a TF row, the result is null.
        int iLength = 0;
        iLength = aArrDcCaseProgramCargo.length;
        Timestamp tsInterviewDtPlus40 = null;

        for (int i = 0; i < iLength; i++) {
            if (aArrDcCaseProgramCargo[i].getProgCd().equals("TF")) {

                // Add 40 days to the interview date
                tsInterviewDtPlus40 = DateComparisons.addDays(aArrDcCaseProgramCargo[i].getInterviewDt(), 40);

                // Check if the new date falls on a non working day & if it does,
                // search for the closest working day
                while (DateComparisons.isNonWorkingDay(tsInterviewDtPlus40)) {
                    tsInterviewDtPlus40 = DateComparisons.addDays(tsInterviewDtPlus40, 1);
                }
            }
        }
        return tsInterviewDtPlus40;
    }


	/**
	 *  This method determines the due date of a verification from its type code.<br>
	 *
	 *  @param aTsInterviewDtPlus40					Object of {@code Timestamp} - interview date plus 40 days.
	 *  @param aHmRequestDtForProgCd       			Map object of request date for each program.
	 *  @param aEdVerificationChecklistCargo 		One element of {@code EdVerificationChecklistCargo[]} that contains
	 *  										   		all the verifications.
	 *  @return                             			Objects of {@code Timestamp} date for the verification checklist,
	 *                                                  or null for any other type code.
	 *  @exception                          			EDBCException
	 *
	 */
	public Timestamp calcDueDtForVclIdCd(
										Timestamp aTsInterviewDtPlus40,
										Map aHmRequestDtForProgCd,
										EdVerificationChecklistCargo aEdVerificationChecklistCargo) throws EDBCException {

		Timestamp tsVclDueDtforVclIdCd = null;
		Timestamp tsCooptDtPlus30 = null;

		// Add 30 days to the cooperation date
		if(aEdVerificationChecklistCargo.getCoopDt() != null)
		{
		// The cooperation date is rolled forward even for type codes that never use it.
		tsCooptDtPlus30 = DateComparisons.addDays(aEdVerificationChecklistCargo.getCoopDt(), 30);
		while (DateComparisons.isNonWorkingDay(tsCooptDtPlus30)) {
			tsCooptDtPlus30 = DateComparisons.addDays(tsCooptDtPlus30, 1);
		}
		}


		// V250 and V255 take the interview date + 40, and V251 to V254 take the map entry for the
		// program, which is null when the program is absent. V256 to V261 take the cooperation
		// date + 30, which is null without a cooperation date. Any other type code gives null. The
		// type code must be non-null.
		if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V250")) {
			tsVclDueDtforVclIdCd = aTsInterviewDtPlus40;
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V251")) {
			tsVclDueDtforVclIdCd = (Timestamp) aHmRequestDtForProgCd.get(aEdVerificationChecklistCargo.getProgramCd());
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V252")) {
			tsVclDueDtforVclIdCd = (Timestamp) aHmRequestDtForProgCd.get(aEdVerificationChecklistCargo.getProgramCd());
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V253")) {
            tsVclDueDtforVclIdCd = (Timestamp) aHmRequestDtForProgCd.get(aEdVerificationChecklistCargo.getProgramCd());
        } else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V254")) {
            tsVclDueDtforVclIdCd = (Timestamp) aHmRequestDtForProgCd.get(aEdVerificationChecklistCargo.getProgramCd());
        } else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V255")) {
			tsVclDueDtforVclIdCd = aTsInterviewDtPlus40;
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V256")) {
			tsVclDueDtforVclIdCd = tsCooptDtPlus30;
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V257")) {
			tsVclDueDtforVclIdCd = tsCooptDtPlus30;
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V258")) {
			tsVclDueDtforVclIdCd = tsCooptDtPlus30;
		} else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V259")) {
            tsVclDueDtforVclIdCd = tsCooptDtPlus30;
        } else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V260")) {
            tsVclDueDtforVclIdCd = tsCooptDtPlus30;
        } else if ((aEdVerificationChecklistCargo.getVclTypeCd()).equals("V261")) {
			tsVclDueDtforVclIdCd = tsCooptDtPlus30;
		}
		return tsVclDueDtforVclIdCd;
	}

	/**
	 *  This method determines the current date plus 30 days.
	 *
	 *  @return           Date timestamp of the verification checklists.
	 *  @exception        EDBCException
	 *
	 */
	public Timestamp detCurrentDtPlus30() throws EDBCException {

		Timestamp tsRequestDtPlus30 = null;

		//Get current date
		java.sql.Timestamp tsCurrDt = DateComparisons.getTimestamp(new java.util.Date());

		// Add 30 days to the current date
		tsRequestDtPlus30 = DateComparisons.addDays(tsCurrDt, 30);

		// If the new date falls on a non working day, move it ahead to the next working day
		while (DateComparisons.isNonWorkingDay(tsRequestDtPlus30)) {
			// One day is added at a time until a working day is reached.
			tsRequestDtPlus30 = DateComparisons.addDays(tsRequestDtPlus30, 1);
		}

		return tsRequestDtPlus30;
	}

	/**
	 * Any exception inside the try, including those from readFSDetails, surfaces as a
	 * DataException.
	 */
	public boolean checkPreviousIsShortCertified(EdVerificationChecklistCargo aEdVerificationChecklistCargo,
			Timestamp currDtPlus10, EgDataHandler edh, Connection conn)
		throws ApplicationException, FrameworkException,
			EDBCException {
		boolean bResult = false;
		int length = 0;
		Timestamp tsCalculatedDueDt = null;

		try {
			EdEligibilityCargo[] edElig = null;

			// Only the second eligibility detail is examined, so edh must hold at least two
			// details.
			if (edh.getEligDetail()[1].getEdEligibilityCargo() != null) {
				length = edh.getEligDetail()[1].getEdEligibilityCargo().length;
				edElig = edh.getEligDetail()[1].getEdEligibilityCargo();
			}

			for (int i = 0; i < length; i++) {

				// The first eligibility row of the same EDG that is short certified and has no
				// payment end date decides the result. Later rows are not examined.
				if (null != edElig[i] &&
						(edElig[i].getEdgNum() == aEdVerificationChecklistCargo.getEdgNum()) &&
						(edElig[i].getFsShortCertSw() == 'Y') && (edElig[i].getPaymentEndDt() == null)) {
					BiFsDetailCargo fsCargo = null;
					fsCargo = readFSDetails(edElig[i].getCaseNum(),
							edElig[i].getEdgNum(),
							DateComparisons.getStringYYYYMM(edElig[i].getEstimatedEligEndDt(), true),
							conn);

					// With no FS detail for the benefit month, false is returned and the due date
					// is left unchanged.
					if (fsCargo == null) {
						bResult = false;
						return bResult;
					}

					//Add 30 days to the benefit issuance date
					Timestamp ts30DaysFromBenIss = DateComparisons.addDays(fsCargo.getIssueDt(), 30);
					//Add 10 days to the application date
					Timestamp ts10DaysFromAppDate = DateComparisons.addDays(edElig[i].getApplicationDt(), 10);

					//Now compare the above two dates and find the later one
					if (DateComparisons.dateGTEQDateInTimestamp(ts30DaysFromBenIss, ts10DaysFromAppDate)) {
						// Ties go to issue date + 30. No working-day adjustment is made here.
						// Example: issue date + 30 on day 35 and application + 10 on day 12 give
						// day 35. That is then kept only if it is not before currDtPlus10.
						tsCalculatedDueDt = ts30DaysFromBenIss;
					} else {
						tsCalculatedDueDt = ts10DaysFromAppDate;
					}

					//Now compare the above date with the current date plus 10
					if (DateComparisons.dateGTEQDateInTimestamp(tsCalculatedDueDt, currDtPlus10)) {
						// Only the passed cargo is changed; nothing is written here.
						aEdVerificationChecklistCargo.setVclDueDt((tsCalculatedDueDt));
					} else {
						aEdVerificationChecklistCargo.setVclDueDt(currDtPlus10);
					}

					bResult = true;
					return bResult;
				}
			}

		} catch (Exception e) {
			throw new DataException();
		}
		return bResult;
	}

	public BiFsDetailCargo readFSDetails(long caseNum, long edgNum, String sMonth, Connection conn)
		throws ApplicationException, FrameworkException,
			EDBCException {
		BiFsDetailCargo[] fsCargo = null;
		BiFsDetailCollection fsCol = new BiFsDetailCollection(conn);

		Object[] objLst = new Object[3];
		objLst[0] = new Long(caseNum);
		objLst[1] = new Long(edgNum);
		objLst[2] = sMonth;

		//Set selectSize of read table as 500 so that it picks up all the records for that EDG.
		fsCol.setSelectSize(500);

		fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumEdgNumBenMonth", objLst);

		// Only the first row returned by the query is used. An empty result gives null.
		if (fsCargo.length == 0) {
			return null;
		} else {
			return fsCargo[0];
		}
	}

    @Override
    public List updateEdVCL(long caseNum, String programCd, Timestamp tsAppDt, Connection conn, String userId)
                                throws FrameworkException, ApplicationException {
        try {
            List alEdVclChanged = new ArrayList();
            //Get the current set of ED verification checklists available for this case number with effEndDt as null
            EdVerificationChecklistCargo[] arrEdVCLFromDB = getEdVCLAllOpenCargos(caseNum, conn);
            int iLength = 0;

            if (arrEdVCLFromDB != null) {
                iLength = arrEdVCLFromDB.length;
                DcCaseProgramCargo[] progCargos = getDcCaseProgramCargo(caseNum, conn);

                // With no case program rows, no verification is ended and an empty list is
                // returned.
                if (progCargos == null || progCargos.length == 0)
                {
                    return alEdVclChanged;
                }
                //nothing is changed if an open, not pending program of this code has prior medicaid code P0
                for (int i = 0; i < progCargos.length; i++)
                {
                    // Nothing is ended if any open row of this program code with status other than
                    // PE has prior medicaid code P0. Such rows must have a non-null prior medicaid
                    // code.
                    if (progCargos[i].getProgCd().equals(programCd) && progCargos[i].getEffEndDt() == null && progCargos[i].getPriorMedicaidCd().equals("P0")
                            && !progCargos[i].getProgStatusCd().equals("PE")) {
                        return alEdVclChanged;
                    }
                }
                //end all open ED verifications of this program cd with the later of their effBeginDt
                //or yesterday as effEndDt
                Timestamp tsCurrentDt = DateComparisons.getTimestamp(new Date());
                Timestamp tsPrevDay = DateComparisons.subDays(tsCurrentDt, 1);
                Timestamp tsEndDt = null;

                for (int i = 0; i < iLength; i++) {

                    if (programCd.equals(arrEdVCLFromDB[i].getProgramCd()) && arrEdVCLFromDB[i].getEffEndDt() == null)
                    {
                        // The end date is the later of the begin date and yesterday, so a row
                        // never ends before it begins. Example: a row beginning a week ago ends
                        // yesterday. A row beginning tomorrow ends on its begin date. A begin date
                        // equal to yesterday gives yesterday.
                        if (DateComparisons.dateGTDateInTimestamp(arrEdVCLFromDB[i].getEffBeginDt(),tsPrevDay)) {
                            tsEndDt = arrEdVCLFromDB[i].getEffBeginDt();
                        } else {
                            tsEndDt = tsPrevDay;
                        }
                        arrEdVCLFromDB[i].setUpdateUserId(userId);
                        arrEdVCLFromDB[i].setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        arrEdVCLFromDB[i].setEffEndDt(tsEndDt);

                        // Rows are written one at a time through conn, so when a later write
                        // fails, the earlier rows have already been written.
                        writeEdVerificationChecklist(arrEdVCLFromDB[i], conn);
                        alEdVclChanged.add(arrEdVCLFromDB[i]);
                    }
                }
            }
            return alEdVclChanged;
        }catch (DataException de) {
            throw new FrameworkException(de.getErrorProfile());
        } catch (EDBCException ee) {
            throw new FrameworkException(ee.getErrorProfile());
        }
    }

    /**
     * The caller still checks each row's end date, so rows with an end date are skipped even if
     * the query returns them.
     */
    public EdVerificationChecklistCargo[] getEdVCLAllOpenCargos(long caseNum, Connection conn) throws DataException  {
        Object[] objLst = new Object[1];
        objLst[0] = new Long(caseNum);

        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] cargos = null;

        try
        {
            coll = new EdVerificationChecklistCollection(conn);
            cargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumNoEndDt", objLst);
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getEdVCLAllOpenCargos", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }
}
