package gov.lanvotro.nextgen.common.bo.snap;

import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * BUSINESS OBJECT for DCESD (Employment and Training Services)
 */
public class DcEmpServicesExemptionBO implements Serializable {

	/** The cargo attribute that interface between java object and mapped table **/
	DcIndvEmpServExemptionCargo empServicesCargo;
	/** An collection that holds the data of EmpServicesCollection **/
	DcIndvEmpServExemptionCollection empServicesCollection;

	DcSnapEtServicesCollection dcSnapEtServicesCollection;

	DcSnapEtServicesCargo dcSnapEtServicesCargo;
	/** An ArrayList that holds the data of Expense Information **/
	List expensesArrayList;

	/** An Collection that holds the data of Case With Individuals **/
	VDcCaseIndvDetailsCollection caseIndvcollection;
	
	/** An referenceBO object that contains all reference required BO rules. **/
 	DcCommonBO commonBO;

	List places;

	/**
	 * This is the constructor for EmpServices BO
	 */
	public DcEmpServicesExemptionBO() {
		// Data fields start null. commonBO supplies the effective-date change checks, and places
		// gathers the labels of missing mandatory fields.
		empServicesCollection = null;
		empServicesCargo = null;
		dcSnapEtServicesCollection = null;
		dcSnapEtServicesCargo = null;
		expensesArrayList = null;
		caseIndvcollection = null;
		commonBO = new DcCommonBO();
		places = new ArrayList();
	}

	/**
	 * Business method to fetch all Individuals from the case from the Case Details.
	 * 
	 * @param collect
	 * @param indivId
	 * @return Return Individuals as a Collection Object
	 * @throws Exception
	 */

	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collect, long indivId)
			throws Exception {
		int size = 0;
		long indiv = 0;
		VDcCaseIndvDetailsCollection caseCollection = null;
		VDcCaseIndvDetailsCargo temp = null;
		try {
			Debug.println("***** Begin process of getIndivCollection() from DcEmpServicesExemptionBO *****");

			size = collect.size();
			indiv = indivId;
			caseCollection = collect;
			Debug.println("***** The Size of  caseCollection from preProcessSummary() ====" + caseCollection.size());

			// A fresh collection is built each call and gets only the first case row whose T1 id
			// equals indivId. It is empty when none matches.
			caseIndvcollection = new VDcCaseIndvDetailsCollection();
			for (int i = 0; i < size; i++) {
				temp = (VDcCaseIndvDetailsCargo) caseCollection.get(i);
				if (indiv == temp.getT1IndvId()) {
					caseIndvcollection.setCargo(temp);
					break;
				}
			}
			Debug.println("***** End process of getIndivCollection() from DcEmpServicesExemptionBO *****");
			// The return value is captured before finally runs, so nulling caseIndvcollection
			// there does not change what the caller receives.
			return (caseIndvcollection);
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getIndivCollection() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			// The finally block resets these instance fields on every call, whether it succeeds or
			// throws.
			caseCollection = null;
			collect = null;
			indiv = 0;
			indivId = 0;
			size = 0;
			temp = null;
			caseIndvcollection = null;
			expensesArrayList = null;
			places = null;
			empServicesCargo = null;
		}
	}

	/**
	 * Business method to return the given Emp Services cargo, or a new one if none is given
	 * 
	 * @param tempCargo
	 * @return Return the EmpServicesExemption cargo
	 */

	public DcIndvEmpServExemptionCargo preProcessSTLHardShip(DcIndvEmpServExemptionCargo tempCargo) {

		if (null != tempCargo) {

			return tempCargo;
		} else {
			return new DcIndvEmpServExemptionCargo();
		}
	}

	/**
	 * Business method to fetch Employee Service Exemption Information from the Db for the case number and individual
	 * numbers
	 * 
	 * @param caseIndvCollection
	 * @return Return EmpServicesExemption BO for Summary Jsp(s)
	 * @throws Exception
	 */

	public DcIndvEmpServExemptionCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection)
			throws Exception {
		DcIndvEmpServExemptionCargo[] cargoArray = null;
		Long[] caseIndvArray = null;
		Object[] methodArgs = null;
		int size = 0;
		try {

			Debug.println("***** Begin process of preProcessSummary() from DcEmpServicesExemptionBO *****");

			/** Retrive the value of indiv number **/
			size = caseIndvCollection.size();
			// One Long per case row, in case order. An empty case gives a zero-length array.
			caseIndvArray = new Long[size];
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			/** Retrive the complete table reocrds from DB. **/
			empServicesCollection = new DcIndvEmpServExemptionCollection();

			// methodArgs is the argument list, so the whole id array is its single element.
			cargoArray = (DcIndvEmpServExemptionCargo[]) empServicesCollection.select("findByIndividualsInCase",
					methodArgs);

			// Clearing after the select leaves only fetched rows in the collection. With no rows
			// it is returned empty.
			empServicesCollection.clear();
			Debug.println("***** The Length of  cargoArray from preProcessSummary() ====" + cargoArray.length);
			if (cargoArray != null && cargoArray.length > 0) {
				empServicesCollection.setResults(cargoArray);
			}
			Debug.println("***** End process of preProcessSummary() from DcEmpServicesExemptionBO *****");
			return empServicesCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in preProcessSummary() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;
			caseIndvcollection = null;
			expensesArrayList = null;
			places = null;
			empServicesCargo = null;
		}
	}
	
	
	/**
	 * Business method to fetch Employee Service Information from the Db for the given individual
	 * @param indvID
	 * @param snapEtSeq
	 * @param effBeginDate
	 * @return Returns the matching SNAP E&T Services records
	 * @throws Exception
	 */

	public DcSnapEtServicesCollection processForEditDCESD(String indvID, String snapEtSeq, String effBeginDate)
			throws Exception {

		DcSnapEtServicesCargo[] cargoArray = null;
		try {

			Debug.println("***** Begin process of processForEditDCESD() from DcEmpServicesExemptionBO *****");

			DcSnapEtServicesCargo snapEtServicesCargo = new DcSnapEtServicesCargo();
			DcSnapEtServicesCollection snapEtServicesCollection = new DcSnapEtServicesCollection();

			// new Long throws NumberFormatException on a non-numeric id or sequence.
			// Timestamp.valueOf throws IllegalArgumentException unless the text is in JDBC form
			// yyyy-[m]m-[d]d hh:mm:ss[.f...].
			snapEtServicesCargo.setIndvId(new Long(indvID));
			snapEtServicesCargo.setEffBeginDt(Timestamp.valueOf(effBeginDate));
			snapEtServicesCargo.setSnapEtSeqNum(new Long(snapEtSeq));
			// The cargo set here is the lookup key for findByIndividualID: individual, effective
			// begin date and sequence number.
			snapEtServicesCollection.setCargo(snapEtServicesCargo);

			if (snapEtServicesCollection != null) {
				cargoArray = (DcSnapEtServicesCargo[]) snapEtServicesCollection.select("findByIndividualID");
				// Clearing removes the key cargo, so the returned collection holds only fetched
				// rows and is empty when none match.
				snapEtServicesCollection.clear();
				
			}

			Debug.println("***** The Length of  cargoArray from processForEditDCESD() ===="
					+ (cargoArray != null && cargoArray.length > 0 ? cargoArray.length : 0));
			if (cargoArray != null && cargoArray.length > 0) {
				snapEtServicesCollection.setResults(cargoArray);
			}
			Debug.println("***** End process of processForEditDCESD() from DcEmpServicesExemptionBO *****");
			return snapEtServicesCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in processForEditDCESD() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray = null;
			indvID = null;
			caseIndvcollection = null;
			expensesArrayList = null;
			empServicesCollection = null;
			places = null;
			empServicesCargo = null;
		}

	}

	/**
	 * Business method to fetch Employee Service Information from the Db for the given individual, falling back to
	 * the voided history records when no current record is found
	 * @param indvID
	 * @param snapEtSeq
	 * @param effBeginDate
	 * @return Returns the matching SNAP E&T Services records
	 * @throws Exception
	 */

	public DcSnapEtServicesCollection processForEditDCESDVoid(String indvID, String snapEtSeq, String effBeginDate)
			throws Exception {

		DcSnapEtServicesCargo[] cargoArray = null;
		try {

			Debug.println("***** Begin process of processForEditDCESD() from DcEmpServicesExemptionBO *****");

			DcSnapEtServicesCargo snapEtServicesCargo = new DcSnapEtServicesCargo();
			DcSnapEtServicesCollection snapEtServicesCollection = new DcSnapEtServicesCollection();

			snapEtServicesCargo.setIndvId(new Long(indvID));
			snapEtServicesCargo.setEffBeginDt(Timestamp.valueOf(effBeginDate));
			snapEtServicesCargo.setSnapEtSeqNum(new Long(snapEtSeq));
			snapEtServicesCollection.setCargo(snapEtServicesCargo);

			if (snapEtServicesCollection != null) {
				cargoArray = (DcSnapEtServicesCargo[]) snapEtServicesCollection.select("findByIndividualID");
				// The history fallback runs only when the current lookup returns a zero-length
				// array. A null result skips it.
				if(cargoArray!=null && cargoArray.length == 0)
					{
					cargoArray = (DcSnapEtServicesCargo[]) snapEtServicesCollection.select("findByHistoryVoid");}
				snapEtServicesCollection.clear();
			
				
			}

			Debug.println("***** The Length of  cargoArray from processForEditDCESD() ===="
					+ (cargoArray != null && cargoArray.length > 0 ? cargoArray.length : 0));
			if (cargoArray != null && cargoArray.length > 0) {
				snapEtServicesCollection.setResults(cargoArray);
			}
			Debug.println("***** End process of processForEditDCESD() from DcEmpServicesExemptionBO *****");
			return snapEtServicesCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in processForEditDCESD() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray = null;
			indvID = null;
			caseIndvcollection = null;
			expensesArrayList = null;
			empServicesCollection = null;
			places = null;
			empServicesCargo = null;
		}

	}

	/**
	 * Business method to compare the given record with the one stored in the Db
	 * 
	 * @param newEmpExemptCargo
	 * @param oldEmpExemptCargo
	 * @return Returns true if the record or its effective dates were changed
	 */

	public boolean compareRecords(DcIndvEmpServExemptionCargo newEmpExemptCargo,
			DcIndvEmpServExemptionCargo oldEmpExemptCargo)

	throws Exception {
		empServicesCollection = new DcIndvEmpServExemptionCollection();
		DcIndvEmpServExemptionCargo[] oldCargoArray = null;

		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		try {
			Debug.println("***** Begin process of compareRecords() from DcEmpServicesExemptionBO *****");

			// The clone is the side that is compared, while the original cargo is the key for
			// findByPrimaryKey.
			DcIndvEmpServExemptionCargo empServicesCargo = (DcIndvEmpServExemptionCargo) newEmpExemptCargo.clone();
			empServicesCollection.setCargo(newEmpExemptCargo);

			// Expects the key to match a stored row. The first match is the baseline for the data
			// check and both date checks.
			oldCargoArray = (DcIndvEmpServExemptionCargo[]) empServicesCollection.select("findByPrimaryKey");
			if (oldCargoArray.length > 0) {
				oldEmpExemptCargo = oldCargoArray[0];
			}

			Debug.println("***** End process of compareRecords() from DcEmpServicesExemptionBO *****");

			/**
			 * Checks if the parent record or its effective dates were modified and returns true if any of them is
			 * modified
			 **/
			parentFlag = empServicesCargo.isCaseDataChanged(oldCargoArray[0]);

			beginDtFlag = commonBO.beginDateChanged(empServicesCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());
			Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@" + beginDtFlag);

			endDtFlag = commonBO.endDateChanged(empServicesCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());
			Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);

			// A change to either effective date counts as a change even when isCaseDataChanged
			// reports none.
			if(beginDtFlag || endDtFlag){
				parentFlag = true;
			}
			return parentFlag;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in compareRecords() from DcEmpServicesExemptionBO *****", te);
			throw te;

		} finally {
			newEmpExemptCargo = null;
			oldEmpExemptCargo = null;
			oldCargoArray = null;
			caseIndvcollection = null;
		}
	}

	

	/**
	 * Business method to map the retrieved data from Presentation layer back into EmpServices bean for Insertion or
	 * Updation
	 * 
	 * @param empExemptCargo
	 * @param user
	 * @param insertFlag
	 * @return Returns Success flag
	 */

	public boolean insertUpdateEmpExemptServicesRecords(DcSnapEtServicesCargo empExemptCargo, String user,
			boolean insertFlag)

	throws Exception {
		Timestamp currentDt = null;
		DcSnapEtServicesCargo[] dcSnapEtServicesCargoArrayFrmDb = null;
		Timestamp beginDate = null;
		Timestamp endDate = null;
		DcSnapEtServicesCollection empExemptCollection = new DcSnapEtServicesCollection();
		try {
			Debug.println("***** Begin process of insertUpdateEmpExemptServicesRecords() from DcEmpServicesExemptionBO *****");

			dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
			/** Get the System Date for the current time. **/
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();

			/** Update the user id and last update date. **/
			empExemptCargo.setUpdateUserId(user);
			// The timely switch comes from the report and discovery dates. It and the update stamp
			// are set before the overlap checks, so they are saved with the record.
			empExemptCargo.setTimelySw(DcCommonBO.getTimelySwitch(empExemptCargo.getReportDt(), empExemptCargo
					.getDiscoveryDt()));
			empExemptCargo.setUpdateDt(currentDt);

			beginDate = empExemptCargo.getEffBeginDt();
			endDate = empExemptCargo.getEffEndDt();
			// Existing rows for the individual are fetched once and serve both the insert and the
			// update checks.
			empExemptCollection = checkForDuplicateRecord(empExemptCargo);
			
			dcSnapEtServicesCargoArrayFrmDb = empExemptCollection.getResults();
			
			

			/** Insert Code. **/

			if (insertFlag) {
				// Insert rule: any existing row with no end date blocks the insert outright.
				// Otherwise the insert is rejected when its range overlaps an existing row's
				// range, boundary dates included. For an existing row running from day 1 to day
				// 90, a new begin on day 1, day 45 or day 90 is rejected.
				for (DcSnapEtServicesCargo dcSnapEtServicesCargo_ : dcSnapEtServicesCargoArrayFrmDb) {
					if (null == dcSnapEtServicesCargo_.getEffEndDt()) {
						// DuplicateRecordError always throws, so the first overlap found ends the
						// method before anything is written.
						DuplicateRecordError(dcSnapEtServicesCargo_);

					} else if (null != beginDate
							&& !beginDate.after(dcSnapEtServicesCargo_.getEffEndDt())
							&& (null == endDate || !endDate.before(dcSnapEtServicesCargo_.getEffBeginDt()))) {

						DuplicateRecordError(dcSnapEtServicesCargo_);

					} else if (null != endDate
							&& endDate.after(dcSnapEtServicesCargo_.getEffBeginDt())
							&& endDate.before(dcSnapEtServicesCargo_.getEffEndDt())) {

						DuplicateRecordError(dcSnapEtServicesCargo_);

					}

				}

			}

			/** Update Code. **/
			else {

				for (DcSnapEtServicesCargo dcSnapEtServicesCargo_ : dcSnapEtServicesCargoArrayFrmDb) {

					// Update rule: the row being edited, matched by its SNAP E&T sequence number,
					// is skipped so it is not checked against itself.
					if( dcSnapEtServicesCargo_.getSnapEtSeqNum()!=empExemptCargo.getSnapEtSeqNum()){
						
					if (null == dcSnapEtServicesCargo_.getEffEndDt()) {
						// Against an existing open-ended row, an edit is rejected only when its
						// begin date is after that row's begin date. Beginning on or before it
						// passes.
						if (beginDate.after(dcSnapEtServicesCargo_.getEffBeginDt())) {
							DuplicateRecordError(dcSnapEtServicesCargo_);
						}
						

					} else if (null != beginDate
							&& !beginDate.after(dcSnapEtServicesCargo_.getEffEndDt())
							&& (null == endDate || !endDate.before(dcSnapEtServicesCargo_.getEffBeginDt()))) {

						DuplicateRecordError(dcSnapEtServicesCargo_);

					} else if (null != endDate
							&& endDate.after(dcSnapEtServicesCargo_.getEffBeginDt())
							&& endDate.before(dcSnapEtServicesCargo_.getEffEndDt())) {

						DuplicateRecordError(dcSnapEtServicesCargo_);

					}}

				}

			}

			// Reached only when no overlap was found. The same update call persists both inserted
			// and edited rows.
			dcSnapEtServicesCollection.setCargo(empExemptCargo);
			dcSnapEtServicesCollection.update(dcSnapEtServicesCollection);

			Debug.println("***** Print Insert Success from DcEmpServicesExemptionBO *****");
			Debug.println("***** End process of insertUpdateEmpExemptServicesRecords() from DcEmpServicesExemptionBO *****");
			return true;

		} catch (Exception te) {
			Debug.println("***** Exception occurred in insertUpdateEmpExemptServicesRecords() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			currentDt = null;
			empExemptCargo = null;
			user = null;
			caseIndvcollection = null;
			expensesArrayList = null;
			empServicesCollection = null;
			places = null;
			empServicesCargo = null;
		}
	}

	/**
	 * Business method to display the error message for Duplicate Record.
	 * 
	 * @param dcSnapEtServicesCargo
	 * @throws GenericValidationException
	 */
	public void DuplicateRecordError(DcSnapEtServicesCargo dcSnapEtServicesCargo) throws GenericValidationException {
		ArrayList errorList = null;
		ArrayList placesList = null;
		String indvId = null;
		String indvName = "Individual # ";
		errorList = new ArrayList();
		placesList = new ArrayList();

		// Always throws and never returns normally. The single place entry names the id of the
		// clashing stored row as "Individual # " plus the id.
		errorList.add("20742");
		indvId = indvName + String.valueOf(dcSnapEtServicesCargo.getIndvId());
		placesList.add(indvId);
		throw new GenericValidationException(errorList, placesList);
	}

	/**
	 * Business method to map the retrieved data from Presentation layer back into EmpServices bean for Deletion
	 * 
	 * @param tempdcSnapEtServicesCargo
	 * @param user
	 * @return Returns the deleted records
	 */

	public DcSnapEtServicesCollection deleteEmpServicesRecords(DcSnapEtServicesCargo tempdcSnapEtServicesCargo,String user) throws Exception
	{ 
		DcSnapEtServicesCargo[] cargoArray = null; 
		Timestamp currentDt = null;
		try {
			Debug.println("***** Begin process of deleteEmpServicesRecords() from DcEmpServicesExemptionBO *****");
			dcSnapEtServicesCargo = tempdcSnapEtServicesCargo;
			dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
			
			/** Get the System Date for the current time. **/
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			 
			// The given cargo is the lookup key. Every match is passed to delete, but only the
			// first gets the user id and update date stamped.
			dcSnapEtServicesCollection.setCargo(dcSnapEtServicesCargo);
			
			cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection
					.select("findByIndividualID");
			dcSnapEtServicesCollection.clear();

			Debug.println("***** The Length of  cargoArray from deleteEmpServicesRecords() ====" + cargoArray.length);
			if (cargoArray != null && cargoArray.length > 0) {
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currentDt);
				dcSnapEtServicesCollection.setResults(cargoArray);
				// When no row matches, nothing is deleted and an empty collection is returned.
				dcSnapEtServicesCollection.delete(dcSnapEtServicesCollection);
			}
			Debug.println("***** Print Delete Success from DcEmpServicesExemptionBO *****");
			Debug.println("***** End process of deleteEmpServicesRecords() from DcEmpServicesExemptionBO *****");
			return (dcSnapEtServicesCollection);
		} catch (Exception te) {
			Debug.println("***** Exception occurred in deleteEmpServicesRecords() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray = null; 
			caseIndvcollection = null;
			expensesArrayList = null;
			empServicesCollection = null;
			places = null;
			empServicesCargo = null;
		}
	}

	/**
	 * Business method to fetch the Employee Service Exemption history of the case individuals for the given period
	 */
	public DcIndvEmpServExemptionCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		DcIndvEmpServExemptionCargo[] cargoArray = null;
		DcIndvEmpServExemptionCollection collection = null;
		Long caseNum1 = null;
		VDcCaseIndvDetailsCollection collect1 = null;
		DcIndvEmpServExemptionCollection collection1 = null;
		Timestamp fromDt1 = null;
		DcIndvEmpServExemptionCargo[] cargoArray1 = null;
		long[] indivArray1 = null;
		Object[] methodArgs1 = null;
		int size1 = 0;
		ArrayList temp1 = null;
		Timestamp toDt1 = null;
		Boolean voidsw1 = null;
		// collect must not be null. Its size is read before the try, so a failure here is not
		// logged by the catch below.
		int size = collect.size();
		long[] indivArray = new long[size];
		collection = null;
		cargoArray = null;
		ArrayList temp = null;
		Object[] methodArgs = null;
		try {
			Debug.println("***** Begin process of getHistoryData() from DcEmpServicesExemptionBO *****");
			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			temp1 = new ArrayList();

			// The query receives one list, and its four values are told apart only by position.
			// The order is individual ids as a primitive long[], from date, to date, void switch.
			temp1.add(indivArray);
			temp1.add(fromDt);
			temp1.add(toDt);
			temp1.add(voidsw);
			methodArgs1 = new Object[1];
			methodArgs1[0] = temp1;
			collection1 = new DcIndvEmpServExemptionCollection();

			cargoArray1 = (DcIndvEmpServExemptionCargo[]) collection1.select("findByHistory", methodArgs1);

			collection1.clear();
			Debug.println("***** The Length of  cargoArray from getHistoryData() ====" + cargoArray1.length);
			if (cargoArray1 != null && cargoArray1.length > 0) {
				collection1.setResults(cargoArray1);
			}
			Debug.println("***** End process of getHistoryData() from DcEmpServicesExemptionBO *****");
			return collection1;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getHistoryData() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray1 = null;
			caseNum1 = null;
			collect1 = null;
			collection1 = null;
			fromDt1 = null;
			indivArray1 = null;
			methodArgs1 = null;
			size1 = 0;
			temp1 = null;
			toDt1 = null;
			voidsw1 = null;
			caseIndvcollection = null;
			expensesArrayList = null;
			empServicesCollection = null;
			places = null;
			empServicesCargo = null;
		}
	}
 
	/**
	 * Business method to get the next (dir true) or previous record next to the given one in the collection
	 */
	public DcIndvEmpServExemptionCargo getRecord(DcIndvEmpServExemptionCollection collection, String indvId,
			String histSeq, boolean dir) throws Exception {
		Debug.println("***** Begin process of getRecord() from DcEmpServicesExemptionBO *****");
		int size = collection.size();
		DcIndvEmpServExemptionCargo tempCargo = new DcIndvEmpServExemptionCargo();
		DcIndvEmpServExemptionCargo returnCargo = null;
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);
		ArrayList errorList = new ArrayList();
		ArrayList placesList = new ArrayList();

		// A record is matched by individual id and history sequence. Its neighbour is taken by
		// position, so the collection's order defines next and previous.
		for (int i = 0; i < size; i++) {
			tempCargo = collection.getResults(i);
			if (tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq()) {
				if (dir) {
					// The last element is recognised by its effective begin date and history
					// sequence rather than by index. Moving forward from it adds error 20504, and
					// moving back from the first element adds 20503.
					if (collection.getResults(size - 1).getEffBeginDt().equals(tempCargo.getEffBeginDt())
							&& collection.getResults(size - 1).getHistorySeq() == tempCargo.getHistorySeq()) {
						errorList.add("20504");
						break;
					} else {
						returnCargo = collection.getResults(i + 1);
						break;
					}
				} else {
					if (collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt())
							&& collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq()) {
						errorList.add("20503");
						break;
					} else {
						returnCargo = collection.getResults(i - 1);
						break;
					}
				}
			}
		}
		if (returnCargo == null) {
			throw new GenericValidationException(errorList, placesList);
		}

		Debug.println("***** End process of getRecord() from DcEmpServicesExemptionBO *****");
		return returnCargo;
	}
	
	
	/**
	 * Business Method to find the next record for the ET SNAP for first sceen
	 * 
	 * @param indvID
	 * @param effBeginDt
	 * @param voidSw
	 * @return DcSnapEtServicesCollection
	 */
	public DcSnapEtServicesCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw)
			throws Exception {
		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcEmpServicesExemptionBO *****");
		dcSnapEtServicesCargo = null;
		dcSnapEtServicesCollection = null;
		DcSnapEtServicesCargo[] cargoArray = null;
		ArrayList temp = null;
		ArrayList errorList;
		ArrayList placesList;

		dcSnapEtServicesCargo = new DcSnapEtServicesCargo();
		dcSnapEtServicesCollection = new DcSnapEtServicesCollection();

		// Query values by position are individual id, effective begin date and void switch. No
		// match throws error 20504 with no places.
		temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection.select("findByNextRecordForSNAPETFirstSce",
				methodArgs);
		dcSnapEtServicesCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ====" + cargoArray.length);
		if (cargoArray != null && cargoArray.length >= 1) {
			dcSnapEtServicesCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcEmpServicesExemptionBO *****");
			return (dcSnapEtServicesCollection);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			dcSnapEtServicesCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}

	/**
	 * Business Method to find the next record for the ET SNAP for second sceen
	 * 
	 * @param indvID
	 * @param effBeginDt
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return DcSnapEtServicesCollection
	 */
	public DcSnapEtServicesCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt,
			Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcEmpServicesExemptionBO *****");
		dcSnapEtServicesCollection = null;
		DcSnapEtServicesCargo[] cargoArray = null;
		ArrayList temp = null;
		ArrayList errorList;
		ArrayList placesList;

		dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
		dcSnapEtServicesCargo = new DcSnapEtServicesCargo();

		// toDate is appended only when present, so the query gets four or five values. fromDate
		// always stays in fourth place.
		temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		if (toDate != null)
			temp.add(toDate);
		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection.select("findByNextRecordForSeconSec",
				methodArgs);
		dcSnapEtServicesCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ====" + cargoArray.length);
		if (cargoArray != null && cargoArray.length >= 1) {
			dcSnapEtServicesCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcEmpServicesExemptionBO *****");
			return (dcSnapEtServicesCollection);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			dcSnapEtServicesCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}

	/**
	 * Business Method to find the Previous record for the ET SNAP for First screen
	 * 
	 * @param indvID
	 * @param effBeginDt
	 * @param voidSw
	 * @return DcSnapEtServicesCollection
	 */
	public DcSnapEtServicesCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt,
			Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcEmpServicesExemptionBO *****");
		dcSnapEtServicesCollection = null;
		dcSnapEtServicesCargo = null;
		DcSnapEtServicesCargo[] cargoArray = null;
		ArrayList temp = null;
		ArrayList errorList;
		ArrayList placesList;

		dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
		dcSnapEtServicesCargo = new DcSnapEtServicesCargo();

		// Same values as the first-screen next lookup, but no match throws error 20503.
		temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection.select("findByPreviousRecordForFirstSce",
				methodArgs);
		dcSnapEtServicesCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ====" + cargoArray.length);
		if (cargoArray != null && cargoArray.length >= 1) {
			dcSnapEtServicesCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcEmpServicesExemptionBO *****");
			return (dcSnapEtServicesCollection);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			dcSnapEtServicesCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}

	/**
	 * Business Method to find the Previous record for the ET SNAP for Second screen
	 * 
	 * @param indvID
	 * @param effBeginDt
	 * @param fromDt
	 * @param toDate
	 * @param voidSw
	 * @return DcSnapEtServicesCollection
	 */
	public DcSnapEtServicesCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt,
			Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcEmpServicesExemptionBO *****");
		dcSnapEtServicesCollection = null;
		dcSnapEtServicesCargo = null;
		DcSnapEtServicesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		ArrayList temp = null;
		dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
		dcSnapEtServicesCargo = new DcSnapEtServicesCargo();

		// Same layout as the second-screen next lookup. toDate is optional and last, and no match
		// throws error 20503.
		temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		if (toDate != null)
			temp.add(toDate);
		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection.select("findByPreviousRecordForSeconSec",
				methodArgs);
		dcSnapEtServicesCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ====" + cargoArray.length);
		if (cargoArray != null && cargoArray.length >= 1) {
			dcSnapEtServicesCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcEmpServicesExemptionBO *****");
			return (dcSnapEtServicesCollection);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			dcSnapEtServicesCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}

	/**
	 * Procedure to perform validation checks on each field and its components which required to display error if
	 * entered information is not correct. It checks the Mandatory Field Validation for SNAP E&T Services cargo
	 * 
	 * @throws Exception
	 * @precondition None.
	 * @postcondition Cargo values are validated.
	 */
	public void mandatoryFieldsDetailValidation(DcSnapEtServicesCargo indvEmpServicesCargo) throws Exception {
		ArrayList errorList = null;
		Debug.println("***** Begin process of mandatoryFieldsDetailValidation() from DcEmpServicesExemptionBO *****");

		// Only two fields are mandatory: individual id, where 0 means not entered, and effective
		// begin date, where null means not entered.
		long[] longFields = new long[1]; // array of long fields for check if the field 'Individual #' is filled.
		String[] longStrings = new String[1]; // array of names of fields to indicate which are empty.

		Object[] objectFields = new Object[1]; // array of objects to check.
		String[] objectStrings = new String[1]; // array of names of object fields to indicate which are empty.

		char charFields[] = new char[1];
		String charStrings[] = new String[1];

		// get the mandatory fields of the cargo into the arrays.
		longFields[0] = indvEmpServicesCargo.getIndvId();
		longStrings[0] = "Individual #";

		objectFields[0] = indvEmpServicesCargo.getEffBeginDt();
		objectStrings[0] = "Effective Begin Date";
		if (places == null) places = new ArrayList();
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		// places is not cleared here, so names added by earlier checks on this instance are
		// reported as well. Any entry raises error 20500 with the whole list.
		if (places.size() > 0) { // check if any of the mandatory fields have not been entered. If not
			// raise an error. Mandatory Fields Check
			errorList = new ArrayList();
			errorList.add("20500");
			throw new GenericValidationException(errorList, places);
		}

		Debug.println("***** End process of mandatoryFieldsDetailValidation() from DcEmpServicesExemptionBO *****");
	}

	/**
	 * Procedure to check if the elements of a particular field in the cargo are filled. char [] fields
	 * 
	 * @throws Exception
	 */

	public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {

		// The char value 0 counts as unfilled. Each unfilled field adds its label prefixed with a
		// comma.
		for (int i = 0; i < charFields.length; i++)
			if (charFields[i] == (char) 0)
				places.add("," + charStrings[i]);
	}

	/**
	 * Procedure to check if the elements of a particular field in the cargo are filled. long [] fields
	 * 
	 * @throws Exception
	 */

	public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
		// 0 is the unfilled value for long fields, so an id of 0 is reported as missing.
		for (int i = 0; i < longFields.length; i++)
			// Checking the null values for Long
			if (longFields[i] == 0)
				places.add("," + longStrings[i]);
	}

	/**
	 * Procedure to check if the elements of a particular field in the cargo are filled. Object [] fields
	 * 
	 * @throws Exception
	 */

	public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
		// Only null counts as unfilled for object fields such as dates.
		for (int i = 0; i < objectFields.length; i++)
			// Checking the null values for Object(DATE,TIMESTAMP,)
			if (objectFields[i] == null)
				places.add("," + objectStrings[i]);
	}

	/**
	 * Procedure to check if the elements of a particular field in the cargo are filled. String [] fields
	 * 
	 * @throws Exception
	 */

	public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception {
		// Only null counts as unfilled, so an empty string is treated as filled.
		for (int i = 0; i < stringFields.length; i++)
			// Checking the null values for String
			if (stringFields[i] == null)
				places.add("," + chkStrings[i]);
	}

	/**
	 * Business method to get The total size of Individuals present in the collection
	 * 
	 * @param caseIndvCollection
	 * @return Returns non exists Individuals
	 */
	public VDcCaseIndvDetailsCollection getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcSnapEtServicesCargo[] cargoArray = null;
		DcSnapEtServicesCargo snapCargo = null;
		VDcCaseIndvDetailsCargo caseCargo = null;
		Long[] caseIndvArray = null;
		Object[] methodArgs = null;
		int size = 0;
		try {
			Debug.println("***** Begin process of getLoopCount() from DcEmpServicesExemptionBO *****");
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ====" + caseIndvCollection.size());
			// Returns the case individuals that have no SNAP E&T record yet. The passed collection
			// is edited in place.
			size = caseIndvCollection.size();
			caseIndvArray = new Long[size];
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}
			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ====" + caseIndvArray.length);
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			if (caseIndvArray != null && caseIndvArray.length > 0) {
				// This local collection shadows the field of the same name.
				DcSnapEtServicesCollection dcSnapEtServicesCollection = new DcSnapEtServicesCollection();

				cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection.select("findByIndividualsInCase",
						methodArgs);
				dcSnapEtServicesCollection.clear();
			}

			int enteredIndvSize = cargoArray != null && cargoArray.length > 0 ? cargoArray.length : 0;
			if (enteredIndvSize > 0) {
				for (int i = 0; i < enteredIndvSize; i++) {

					snapCargo = cargoArray[i];
					// The size is re-read on each pass because remove shrinks the collection. The
					// break removes at most one individual per fetched row.
					size = caseIndvCollection.size();
					for (int j = 0; j < size; j++) {

						caseCargo = caseIndvCollection.getResults(j);
						if (snapCargo.getIndvId() == caseCargo.getT1IndvId()) {
							caseIndvCollection.remove(caseCargo);
							break;
						}
					}
				}

			}
			return caseIndvCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getLoopCount() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;
			empServicesCargo = null;
			dcSnapEtServicesCollection = null;
		}
	}

	/**
	 * Business method to set the individual id into BO.
	 * 
	 * @param tempCargo
	 * @param caseIndivs
	 * @param loop
	 * @return SnapEtServicesCargo
	 * @throws Exception
	 */

	public DcSnapEtServicesCargo preProcessDCESD(DcSnapEtServicesCargo tempCargo,
			VDcCaseIndvDetailsCollection caseIndivs, Integer loop) throws Exception {

		// A given cargo always wins. loop is 1-based, so loop 2 on a three-person case picks index
		// 1. When loop exceeds the case size, a blank cargo with no individual id is returned.
		DcSnapEtServicesCargo returnCargo = new DcSnapEtServicesCargo();
		if (null != tempCargo) {
			returnCargo = tempCargo;

		} else if (null != caseIndivs && caseIndivs.size() >= loop.intValue()) {
			long indivId = caseIndivs.getResults(loop.intValue() - 1).getT1IndvId();
			returnCargo.setIndvId(indivId);
		}
		return returnCargo;
	}

	/**
	 * Business method to check the duplicate record.
	 * 
	 * @param empServicesCargo
	 * @return Returns the existing records of the individual
	 * 
	 * @pre Cargo values are validated.
	 * @post Available in DB or not
	 */
	public DcSnapEtServicesCollection checkForDuplicateRecord(DcSnapEtServicesCargo empServicesCargo) throws Exception {
		DcSnapEtServicesCollection empExemptCollection = new DcSnapEtServicesCollection();

		DcSnapEtServicesCargo[] cargoArray = null;
		try {
			Debug.println("***** Begin process of checkForDuplicateRecord() from DcParentingSkillsBO *****");
			// The given cargo is the lookup key. Every stored row of the individual is returned
			// for the caller's overlap checks. This method rejects nothing itself, and the result
			// is empty when the individual has no rows.
			empExemptCollection.setCargo(empServicesCargo);

			cargoArray = (DcSnapEtServicesCargo[]) empExemptCollection.select("findByIndividualIDForDuplicateRecord");

			empExemptCollection.clear();
			if (cargoArray != null && cargoArray.length > 0) {
				empExemptCollection.setResults(cargoArray);
			}
			Debug.println("***** End process of checkForDuplicateRecord() from DcParentingSkillsBO *****");
			return (empExemptCollection);
		} catch (Exception te) {
			Debug.println("***** Exception occurred in compareRecords() from DcParentingSkillsBO *****", te);
			throw te;

		} finally {
			cargoArray = null;
			empServicesCargo = null;
			empExemptCollection = null;
		}
	}

	/**
	 * Business method to fetch the SNAP E&T Services history of the case individuals for the given period
	 */
	public DcSnapEtServicesCollection getEmployementServiceExemptionData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		DcSnapEtServicesCargo[] cargoArray = null;
		DcSnapEtServicesCollection collection = null;
		Long caseNum1 = null;
		VDcCaseIndvDetailsCollection collect1 = null;
		DcSnapEtServicesCollection collection1 = null;
		Timestamp fromDt1 = null;
		DcSnapEtServicesCargo[] cargoArray1 = null;
		long[] indivArray1 = null;
		Object[] methodArgs1 = null;
		int size1 = 0;
		ArrayList temp1 = null;
		Timestamp toDt1 = null;
		Boolean voidsw1 = null;
		// collect is read before the try, as in getHistoryData, so a null here escapes the logging
		// catch.
		int size = collect.size();
		long[] indivArray = new long[size];
		collection = null;
		cargoArray = null;
		ArrayList temp = null;
		Object[] methodArgs = null;
		try {
			Debug.println("***** Begin process of getHistoryData() from DcEmpServicesExemptionBO *****");
			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			temp1 = new ArrayList();

			// Same four-value positional list as getHistoryData, run against the SNAP E&T services
			// records.
			temp1.add(indivArray);
			temp1.add(fromDt);
			temp1.add(toDt);
			temp1.add(voidsw);
			methodArgs1 = new Object[1];
			methodArgs1[0] = temp1;
			collection1 = new DcSnapEtServicesCollection();

			cargoArray1 = (DcSnapEtServicesCargo[]) collection1.select("findByHistory", methodArgs1);

			collection1.clear();
			Debug.println("***** The Length of  cargoArray from getHistoryData() ====" + cargoArray1.length);
			if (cargoArray1 != null && cargoArray1.length > 0) {
				collection1.setResults(cargoArray1);
			}
			Debug.println("***** End process of getHistoryData() from DcEmpServicesExemptionBO *****");
			return collection1;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getHistoryData() from DcEmpServicesExemptionBO *****", te);
			throw te;
		} finally {
			cargoArray1 = null;
			caseNum1 = null;
			collect1 = null;
			collection1 = null;
			fromDt1 = null;
			indivArray1 = null;
			methodArgs1 = null;
			size1 = 0;
			temp1 = null;
			toDt1 = null;
			voidsw1 = null;
			caseIndvcollection = null;
			expensesArrayList = null;
			dcSnapEtServicesCollection = null;
			places = null;
			dcSnapEtServicesCargo = null;
		}
	}
	
	/**
	 * Summary loader for SNAP E&T services: it fetches every record of every case individual,
	 * keyed by a Long[] of T1 ids. The result stays in the dcSnapEtServicesCollection field and is
	 * returned empty when nothing is found.
	 */
	public DcSnapEtServicesCollection preProcessSummarySnapET(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception 
	{
		DcSnapEtServicesCargo [] cargoArray = null;
		Long [] caseIndvArray = null;
		Object [] methodArgs = null;
		int size = 0;
		
		try {
			Debug.println("***** Begin process of preProcessSummarySnapET() from DcEmpServicesExemptionBO *****");	
			
			/**Retrive the value of indiv number**/
			size = caseIndvCollection.size();
			caseIndvArray = new Long[size];
			for(int i= 0;i<size; i++)
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());	
			methodArgs = new Object [1];
			methodArgs[0] = caseIndvArray;
			/**Retrive the complete table reocrds from DB.**/
			dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
			// The id array is the single query argument, as in preProcessSummary.
			cargoArray = (DcSnapEtServicesCargo[])dcSnapEtServicesCollection.select("findByIndividualsInCase", methodArgs);
			dcSnapEtServicesCollection.clear();
			Debug.println("***** The Length of  cargoArray from preProcessSummarySnapET() ===="+cargoArray.length);
			if(cargoArray!=null && cargoArray.length>0)
			dcSnapEtServicesCollection.setResults(cargoArray);
			Debug.println("***** End process of preProcessSummarySnapET() from DcEmpServicesExemptionBO *****");		
			return dcSnapEtServicesCollection;
		}  catch(Exception te) {
			Debug.println("***** Exception occurred in preProcessSummarySnapET() from DcEmpServicesExemptionBO *****", te);
			throw te;		
		}
		finally {
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;	
			caseIndvcollection=null;
			expensesArrayList=null;
			places=null;
			dcSnapEtServicesCargo=null;
		}	
	}
}
