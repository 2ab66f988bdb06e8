/*
 * Reads case misc-info records for a case through named queries on DcCaseMiscInfoCollection: the
 * full history within a date range, and the next or previous record relative to an effective begin
 * date, either unbounded or within a from/to window. Every method packs its criteria into an
 * ordered ArrayList, wraps that list as the single element of an Object array and passes it to
 * select with a query name. getHistoryData returns the collection even when nothing matched. The
 * four find methods instead store a fresh collection in the miscCollection field and throw
 * GenericValidationException with code 20504 for "next" lookups or 20503 for "previous" lookups
 * when the query returns no rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DcStreamlineReportingBO extends AbstractSessionBase implements Serializable {
	
	/**
	 * Replaced by each find method and returned to its caller, so the caller's result is also the
	 * object this BO holds until the next find call on the same instance.
	 */
	DcCaseMiscInfoCollection miscCollection = null;
	DcCaseMiscInfoCargo miscCargo = null;
	VDcCaseIndvDetailsCollection caseIndvCollection = null;
	List places = new ArrayList();
	DcCommonBO commonBO = new DcCommonBO();
	
	
	/**
	 * This method is used to retrieve the History data
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public DcCaseMiscInfoCollection getHistoryData(Timestamp fromDt,Timestamp toDt,Boolean voidsw, Long caseNum) throws Exception {
		DcCaseMiscInfoCollection collection = null;
		DcCaseMiscInfoCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		try{
			Debug.println("***** Begin process of getHistoryData() from DcStreamlineReportingBO *****");
			// The criteria go to findByHistory in the order case number, from date, to date, void
			// switch; keep this order in step with what that query expects.
			ArrayList temp1 = new ArrayList();
			temp1.add(caseNum);
			temp1.add(fromDt);
			temp1.add(toDt);
			temp1.add(voidsw);
			Object[] methodArgs1 = new Object[1];
			methodArgs1[0] = temp1;
			DcCaseMiscInfoCollection collection1= new DcCaseMiscInfoCollection();
			DcCaseMiscInfoCargo[] cargoArray1 =  (DcCaseMiscInfoCargo [])collection1.select("findByHistory", methodArgs1);
			Debug.println("The Length of cargoArray from getHistoryData() ==="+ cargoArray1.length);
			// Results are set only when rows came back; an empty result still returns the new,
			// unpopulated collection rather than raising an error.
			if (cargoArray1 != null && cargoArray1.length > 0)
				collection1.setResults(cargoArray1);
			Debug.println("***** End process of getHistoryData() from DcStreamlineReportingBO *****");
			return collection1;
		}catch(Exception te){	 
			Debug.println("***** Exception occurred in getHistoryData() from DcStreamlineReportingBO *****", te);
			// The original exception is rethrown unchanged after logging, so callers see its real
			// type.
			throw te;
		}finally{
			collection = null;
			cargoArray = null;
			methodArgs = null;
			temp = null;
			fromDt = null;toDt = null;voidsw = null;caseNum =null;
		}
	}

	
	/**
	 * This method is used to retrieve the next record for the case after the given effective begin date
	 * @param caseNum
	 * @param effBeginDt
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcCaseMiscInfoCollection findByNextRecordForFirstSce (Long caseNum, Timestamp effBeginDt, Boolean voidSw) throws Exception{

		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcStreamlineReportingBO *****");
		miscCollection = new DcCaseMiscInfoCollection();
		miscCargo = new DcCaseMiscInfoCargo();
		DcCaseMiscInfoCargo[] cargoArray = null;
		ArrayList errorList;
		ArrayList placesList;
		// Criteria order: case number, effective begin date, void switch.
		ArrayList temp = new ArrayList();
		temp.add(caseNum);
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray =  (DcCaseMiscInfoCargo [])miscCollection.select("findByNextRecordForFirstSce", methodArgs);
		// The collection is emptied after the select and then loaded from the returned array
		// through setResults in either branch.
		miscCollection.clear();
		Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() ==="+ cargoArray.length);
		if (cargoArray != null && cargoArray.length > 0){
			miscCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcStreamlineReportingBO *****");	
			return miscCollection;
		}else{	
			errorList = new ArrayList();
			placesList = new ArrayList();
			// Code 20504 marks "no next record" here; the empty placesList is passed as the second
			// argument of the validation exception.
			errorList.add("20504");
			miscCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList) ;
		}
	}

	/**
	 * This method is used to retrieve the next record for the case within the given from and to dates.
	 * @param caseNum
	 * @param effBeginDt
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcCaseMiscInfoCollection findByNextRecordForSeconSce (Long caseNum, Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate,Boolean voidSw) throws Exception{

		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcStreamlineReportingBO *****");
		miscCollection = new DcCaseMiscInfoCollection();
		miscCargo = new DcCaseMiscInfoCargo();
		DcCaseMiscInfoCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		ArrayList temp = new ArrayList();
		temp.add(caseNum);
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		// toDate is optional, so the list has four or five entries: with no to date the query gets
		// [case, effBegin, void, from], and with one it gets [case, effBegin, void, from, to].
		if(toDate != null){
			temp.add(toDate);
		}
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray =  (DcCaseMiscInfoCargo [])miscCollection.select("findByNextRecordForSeconSec", methodArgs);

		miscCollection.clear();
		Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() ==="+ cargoArray.length);
		if (cargoArray != null && cargoArray.length > 0){
			miscCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcStreamlineReportingBO *****");
			return miscCollection;
		}else{	
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			miscCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList) ;
		}
	}

	/**
	 * This method is used to retrieve the previous record for the case before the given effective begin date
	 * @param caseNum
	 * @param effBeginDt
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcCaseMiscInfoCollection findByPreviousRecordForFirstSce (Long caseNum, Timestamp effBeginDt, Boolean voidSw) throws Exception{
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcStreamlineReportingBO *****");
		miscCollection = new DcCaseMiscInfoCollection();
		miscCargo = new DcCaseMiscInfoCargo();
		DcCaseMiscInfoCargo[] cargoArray = null;
		ArrayList errorList=null;
		ArrayList placesList=null;
		ArrayList temp = new ArrayList();
		temp.add(caseNum);
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray =  (DcCaseMiscInfoCargo [])miscCollection.select("findByPreviousRecordForFirstSce", methodArgs);
		miscCollection.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() ==="+ cargoArray.length);
		if (cargoArray != null && cargoArray.length > 0){
			miscCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcStreamlineReportingBO *****");		
			return miscCollection;
		}else{	
			errorList  = new ArrayList();
			placesList = new ArrayList();
			// Code 20503 is used for "no previous record", mirroring 20504 in the next-record
			// lookups.
			errorList.add("20503");
			miscCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList) ;
		}
	}
	
	/**
	 * This method is used to retrieve the previous record for the case within the given from and to dates
	 * @param caseNum
	 * @param effBeginDt
	 * @param fromDt
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcCaseMiscInfoCollection findByPreviousRecordForSecondSce (Long caseNum, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate,Boolean voidSw) throws Exception{
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcStreamlineReportingBO *****");
		miscCollection = new DcCaseMiscInfoCollection();
		miscCargo = new DcCaseMiscInfoCargo();
		DcCaseMiscInfoCargo[] cargoArray = null;
		ArrayList temp = new ArrayList();
		temp.add(caseNum);
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		// As in the next-record window lookup, a null toDate is left out rather than passed as
		// null, so the list is four entries long instead of five.
		if(toDate != null) {
			temp.add(toDate);
		}
		ArrayList errorList = null;
		ArrayList placesList = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray =  (DcCaseMiscInfoCargo [])miscCollection.select("findByPreviousRecordForSeconSec", methodArgs);
		miscCollection.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() ==="+ cargoArray.length);
		if (cargoArray != null && cargoArray.length > 0){
			miscCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcStreamlineReportingBO *****");	
			return miscCollection;
		}else{
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			miscCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList) ;
		}
	}

		
}
