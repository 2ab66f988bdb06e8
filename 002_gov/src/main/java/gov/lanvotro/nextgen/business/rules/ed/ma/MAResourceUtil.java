/*
 * Picks out the case data records held by an MAResourceDataHandler that apply to the eligibility
 * month an EgDataHandler is processing, and hands them back grouped by individual id for the
 * rules. Many methods run the same passes in order. First a date-window test through validRecord,
 * validRecordForFin or validRecordForOthers, each of which passes everything in SPRA mode. Next,
 * adjacent rows sharing an individual and a sub-key collapse to the last one, and on a VCL change
 * record rows reported before the authorization date are dropped. Last, rows are grouped into a
 * HashMap from Long individual id to a typed cargo array. The class keeps no state, and every
 * catch rethrows failures as EDBCException at MINOR severity.
 */
package gov.lanvotro.nextgen.business.rules.ed.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MAResourceUtil {
  
  // groups the valid burial resource records by individual, keeping the last record per sequence;
  // on a VCL change record, records reported before the auth date are dropped
  public static Map detDcBurialResourcesInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcBurialResourcesCargo[] arrDcBurialResourcesCargo =
      rdh.getIndivResInfo().getDcBurialResources();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    int i=0, j=0;
    int arrFromCargoLen=0, arrTempLen=0;
    ArrayList alTemp = null;
    DcBurialResourcesCargo[] arrTemp = null;
    long lIndvId = 0;
    long lSeqNum = 0;
    
    try{
      hmResult = new HashMap();
      alTemp = new ArrayList();
      // The length is read inside the try block, so a null burial array surfaces as EDBCException
      // rather than as a raw runtime exception.
      int iLength = arrDcBurialResourcesCargo.length;      
      for (i=0; i<iLength; i++){
      	tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
	    tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();
    	if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
    		// lIndvId and lSeqNum hold the individual and sequence number of the last row kept.
    		// When the individual changes, the sequence tracker goes back to 0, so the first row
    		// of a new individual is compared against 0 rather than against the previous
    		// individual's sequence number. Only neighbouring rows are compared, so the input must
    		// list each individual's rows with equal sequence numbers side by side.
    		if (arrDcBurialResourcesCargo[i].getIndvId() != lIndvId) {
            	lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Example with rows (indv 4, seq 1), (4, 1), (4, 2), (6, 1): the first is appended,
            // the second has the same sequence and replaces it, the third is appended, and the
            // fourth starts individual 6 and is appended. That leaves three entries, the second,
            // third and fourth rows.
            if (arrDcBurialResourcesCargo[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrDcBurialResourcesCargo[i]);
            	lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrDcBurialResourcesCargo[i]);
            	lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
            }
    	}
      }
      
      // This runs after deduplication, so a row reported before the authorization date is dropped
      // even when it replaced an earlier row that would have passed. The earlier row is not
      // restored.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	// The flag is read again for each element. Each iteration consumes exactly one element
      	// through next(), whether in the condition or in the else branch, so the loop ends after
      	// one walk over the list. A report date equal to the authorization date is not before it,
      	// so that row stays.
      	if(edh.getVCLChangeRecord()){
      		if(((DcBurialResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{ 	  	  
      	  itAlTemp.next();
      	}
      }
      
      // toArray with a correctly sized typed array returns an array of the cargo type, so the
      // casts in the grouping loop below always succeed.
      arrFromCargo = (DcBurialResourcesCargo[])alTemp.toArray(
        new DcBurialResourcesCargo[alTemp.size()]);
      for(i=0, arrFromCargoLen=arrFromCargo.length; i<arrFromCargoLen; i++){
        // Grouping keys are Long wrappers of the individual id, and HashMap matches them by value.
        // A new key gets a one-element array. Example: the list [a (indv 4), b (indv 4), c (indv
        // 6)] becomes {4: [a, b], 6: [c]}. An empty list gives an empty map, not null.
        if(!hmResult.containsKey(new Long(((DcBurialResourcesCargo)arrFromCargo[i]).getIndvId()))){
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcBurialResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcBurialResourcesCargo[])arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));        
        }
        else{
          ArrayList arrayList = new ArrayList();
          // The stored array cannot grow, so it is copied into a fresh list, the new row is
          // appended and the array is rebuilt. Rows therefore keep their list order within each
          // individual, and an individual with n rows costs about n squared copies.
          arrTemp = (DcBurialResourcesCargo[])hmResult.get(new Long(((DcBurialResourcesCargo)arrFromCargo[i]).getIndvId()));
          for(j=0, arrTempLen=arrTemp.length; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcBurialResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcBurialResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcBurialResourcesCargo[])arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      // Any exception from the passes above, including a null report or authorization date met
      // during the VCL pass, is wrapped with this class and method label at MINOR severity.
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "detDcBurialResourcesInfoMonthlyHM", e);
    }
  }
  
  /**
   * Returns the case program rows that the rules should see. The result is an array rather than a
   * map, is not grouped by individual, and is empty rather than null when nothing qualifies.
   */
  public static DcCaseProgramCargo[] getCaseProgramCargoForRules(EgDataHandler edh, MAResourceDataHandler rdh)
  	throws EDBCException
  {
  	ArrayList arrayList = new ArrayList();
    DcCaseProgramCargo arrDcCaseProgram[] = rdh.getIndivResInfo().getDcCaseProgram();
    // The program array and its length are read before the try block, so a failure at this point
    // is not wrapped in EDBCException.
    int iLength = arrDcCaseProgram.length;
    int i=0;
    try
    {
  	
  	for(i=0; i<iLength;i++)
  	{
  		// Rows with prior Medicaid code P1, P2 or P3 are kept only when their status date falls in
  		// the month being processed. Rows with any other code are always kept. A null code makes
  		// the equals call throw, and the catch below wraps that.
  		if(arrDcCaseProgram[i].getPriorMedicaidCd().equals("P1") ||
   	    		arrDcCaseProgram[i].getPriorMedicaidCd().equals("P2") ||
   	    		arrDcCaseProgram[i].getPriorMedicaidCd().equals("P3"))
   	    {
   	    	// Both dates become month-and-year strings before comparing, so the day and time are
   	    	// ignored. A status date on the last day of the processed month matches, and one on
   	    	// the first day of the following month does not.
   	    	if(DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(
   	    		DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())))
   	    	{
   	    		arrayList.add(arrDcCaseProgram[i]);
   	    	}
   	    }
   	    else
   	    {
   	    	arrayList.add(arrDcCaseProgram[i]);
   	    }
  	}
  	}
  	catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getCaseProgramCargoForRules", e);
    }
       // Input order is preserved because rows are added in array order.
       return (DcCaseProgramCargo[])arrayList.toArray(new DcCaseProgramCargo[arrayList.size()]);
  }
  
  /**
   * Groups case program individual rows by individual, keeping the last of each run of adjacent
   * rows with the same program code. Unlike the resource methods, it applies no VCL report-date
   * filter.
   */
  public static Map detDcCaseProgramIndvInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcCaseProgramIndvCargo[] arrCaseProgramIndv = rdh.getIndivResInfo().getDcCaseProgramIndv();
    String sProgCd = null;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    int iLength = arrCaseProgramIndv.length;
    int i=0;
    try{
      hmResult = new HashMap();      
      for (i=0; i<iLength; i++){
      	tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
      	tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
      	// validRecordForOthers compares both ends of the record against the processed EDM date
      	// itself. There is no pre-strike branch, and SPRA mode passes everything.
      	if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
      		if (arrCaseProgramIndv[i].getIndvId() != lIndvId) {
            	lIndvId = arrCaseProgramIndv[i].getIndvId();
            	// The program code tracker is reset to null. Calling equals(null) on a non-null
            	// code is false, so the first row of each individual is always appended.
            	sProgCd = null;
            }
            
            // Example with rows (indv 3, prog A), (3, A), (3, B), (3, A): the second replaces the
            // first, B is appended, and the last A is appended again because only the previous
            // row's code is compared. Individual 3 ends with [second row, B row, last A row].
            if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
            	alTemp.set(alTemp.size() -1, arrCaseProgramIndv[i]);
            	sProgCd = arrCaseProgramIndv[i].getProgCd();
            }
            else {
        		alTemp.add(arrCaseProgramIndv[i]);
            	sProgCd = arrCaseProgramIndv[i].getProgCd(); 
            }
      	}      	
      }
      
      // There is no report-date pass here, so every row that survived deduplication goes into the
      // grouping.
      arrFromCargo = (DcCaseProgramIndvCargo[])alTemp.toArray(
        new DcCaseProgramIndvCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcCaseProgramIndvCargo[] arrTemp = null;
      int arrFromCargoLen = arrFromCargo.length;
      int arrTempLen = 0;
      int j=0;
      for(i=0; i<arrFromCargoLen; i++){
      	// Same grouping as elsewhere: a Long individual id maps to an array in list order, and a
      	// new array is built each time a row is added.
      	if(!hmResult.containsKey(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()), 
            (DcCaseProgramIndvCargo[])arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcCaseProgramIndvCargo[])hmResult.get(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()), 
            (DcCaseProgramIndvCargo[])arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
        }      
      }
      
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "detDcCaseProgramIndvInfoMonthly", e);
    }
  }
  
  /**
   * Groups eligibility rows by individual, keeping rows in the validRecord window whose
   * participation status is EA or EC. It does no deduplication and no VCL filter, so every
   * qualifying row is returned.
   */
  public static Map detCvEdMciEdgIndividualInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEligBegDt = null;
    Timestamp tsEligEndDt = null;
    CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
      rdh.getIndivResInfo().getCvEdMciEdgIndividual();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    int iLength = arrCvEdMciEdgIndividual.length;
    int i=0;
    try{
      hmResult = new HashMap();      
      for (i=0; i<iLength; i++){
        tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
        tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();        
        // The eligibility begin and end dates stand in for the usual effective dates, so the
        // pre-strike and SPRA rules of validRecord apply to them as well.
        if (validRecord(tsEligBegDt, tsEligEndDt, edh, rdh)) {
        	// The unbraced if governs only the add below it. A row in the window with any other
        	// status is skipped, and a null status throws inside the try and is wrapped.
        	if(arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA") ||
        				arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC"))
        	alTemp.add(arrCvEdMciEdgIndividual[i]);
        }
      }
      
      arrFromCargo = (CvEdMciEdgIndividualCargo[])alTemp.toArray(
        new CvEdMciEdgIndividualCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      CvEdMciEdgIndividualCargo[] arrTemp = null;
      int j=0;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      // Each qualifying row is appended to its individual's array in input order. With two EA rows
      // for individual 8, the map holds {8: [first, second]}.
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()), 
            (CvEdMciEdgIndividualCargo[])arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (CvEdMciEdgIndividualCargo[])hmResult.get(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()), 
            (CvEdMciEdgIndividualCargo[])arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getCvEdMciEdgIndividualCargoForAPeriod", e);
    }
  }
  
  /**
   * Collects eligibility rows that overlap the year ending at the processed EDM date and groups
   * them by individual. It has no try block and declares no checked exception, so a null begin
   * date fails with an unwrapped runtime exception. It also ignores SPRA and pre-strike modes.
   */
  public static Map detCvEdMciEdgIndividualInfoYearly(EgDataHandler edh, MAResourceDataHandler rdh)
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEligBegDt = null;
    Timestamp tsEligEndDt = null;
    Timestamp tsEDMToBeProcessedYearBack = null;
    boolean bReturn = false;
    CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
      rdh.getIndivResInfo().getCvEdMciEdgIndividual();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    CvEdMciEdgIndividualCargo[] arrTemp = null;
    int j=0;
    int arrTempLen = 0;
    int arrFromCargoLen =0;
    hmResult = new HashMap();
    Timestamp tsEDMToBeProcessedLastDay = null;
    int iLength = arrCvEdMciEdgIndividual.length;
    int i=0;
    for (i=0; i<iLength; i++){    	
      tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
      tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
      tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(
        DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()));
      tsEDMToBeProcessedYearBack = null;  		
      // One year is subtracted from the processed EDM date, and this forms the lower limit for the
      // end date. It is recomputed on each pass from the same handler value, so it is the same for
      // every row.
      tsEDMToBeProcessedYearBack = DateComparisons.getTimestamp
          (DateComparisons.subYears(edh.getEDMToBeProcessed(), 1));
    	bReturn = false;
    	// A row is kept when its eligibility begin is on or before the EDM timestamp and its end
    	// is null or on or after the same point one year earlier. Example: with the EDM at the
    	// start of month 6, a row ending in month 9 of the previous year passes, while a row
    	// ending in month 5 of the previous year fails.
    	if((tsEligBegDt.before(edh.getEDMToBeProcessed()) || 
    			tsEligBegDt.equals(edh.getEDMToBeProcessed())) &&
    			(tsEligEndDt == null || 
    			tsEligEndDt.after(tsEDMToBeProcessedYearBack) ||
    			tsEligEndDt.equals(tsEDMToBeProcessedYearBack)))
    	bReturn = true;
    	else
    	bReturn = false;       
            
      if (bReturn) {
        alTemp.add(arrCvEdMciEdgIndividual[i]);
      }
    }
    
    arrFromCargo = (CvEdMciEdgIndividualCargo[])alTemp.toArray(
      new CvEdMciEdgIndividualCargo[alTemp.size()]);
      
    arrFromCargoLen = arrFromCargo.length;
    for(i=0; i<arrFromCargoLen; i++){
      // The grouping is the same as in the monthly variant: a Long individual id maps to an array
      // in input order, with no deduplication.
      if(!hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()))){
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()), 
          (CvEdMciEdgIndividualCargo[])arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
      }
      else{
        arrayList = new ArrayList();
        arrTemp = (CvEdMciEdgIndividualCargo[])hmResult.get(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
        arrTempLen = arrTemp.length;
        for(j=0; j<arrTempLen; j++){
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()), 
          (CvEdMciEdgIndividualCargo[])arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
      }      
    }
    return hmResult;    
  }
  
  /**
   * Returns at most one education record per individual, mapped directly to the cargo object
   * rather than to an array, so callers read single DcEducationCargo values. The first row for an
   * individual that passes both the window and the report-date test is kept, and later rows for
   * that individual are ignored.
   */
  public static Map detDcEducationInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcEducationCargo[] arrDcEducationCargo = rdh.getIndivResInfo().getDcEducation();
    HashMap hmDcEducationCargo = null;
    hmDcEducationCargo = new HashMap();
    int iLength = arrDcEducationCargo.length;
    int i=0;
    for (i=0; i<iLength; i++){
      tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();  
      if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
            
        // Once an individual is in the map, no later row can replace it. The first qualifying row
        // in array order wins.
        if(!hmDcEducationCargo.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))){
	        // On a VCL change record, a row is admitted only when its report date is on or after
	        // the authorization date. A rejected row does not block a later row for the same
	        // individual, because the key is still absent.
	        if(edh.getVCLChangeRecord()){
	      		if(arrDcEducationCargo[i].getReportDt().after(edh.getAuthDt()) ||
	      			arrDcEducationCargo[i].getReportDt().equals(edh.getAuthDt()))
	      		{
	      			hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), 
	          			arrDcEducationCargo[i]);
	      		} 
	       	}
	       	else{
	        	hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), 
	          		arrDcEducationCargo[i]);
       		}
        }
      }
    }
    
    return hmDcEducationCargo;
  }
  
  /**
   * Groups joint ownership rows by individual. Adjacent rows collapse only when individual,
   * resource type, sequence number and joint owner sequence number all match the previous kept
   * row. The VCL report-date filter and the grouping then run as in the other resource methods.
   */
  public static Map detDcJointOwnershipInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcJointOwnershipCargo[] arrJoint =
      rdh.getIndivResInfo().getDcJointOwnership();
    long lSeqNum = 0;
    long lIndvId = 0;
    String sResourceTypeCd = null;
    long lJointOwnerSeqNum = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    int iLength = arrJoint.length;
    int i=0;
    try{
      hmResult = new HashMap();
      Iterator itAlTemp = null;
      ArrayList arrayList = null;
      DcJointOwnershipCargo[] arrTemp = null;
      int j=0;
      int arrFromCargoLen = 0;
      int arrTempLen = 0;
            
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrJoint[i].getEffBeginDt();
        tsEffEndDt = arrJoint[i].getEffEndDt();        
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	// The four trackers describe the last kept row. Each nested test narrows the match,
        	// and any level that differs appends the row and reloads the trackers from that level
        	// down.
        	if (arrJoint[i].getIndvId() == lIndvId) {
        		if (arrJoint[i].getResourceTypeCd().equals(sResourceTypeCd)) {
        			if (arrJoint[i].getSequenceNum() == lSeqNum) {
        				// Example with rows (indv 7, type R, seq 1, owner 1), (7, R, 1, 1), (7, R,
        				// 1, 2): the second replaces the first, and the third differs only by
        				// owner and is appended. Individual 7 ends with [second row, third row].
        				if (arrJoint[i].getJointOwnerSeqNum() == lJointOwnerSeqNum) {
        					alTemp.set(alTemp.size() -1, arrJoint[i]);
        					lSeqNum = arrJoint[i].getSequenceNum();
        				}
        				else {
        					// Only the owner tracker changes here, because the individual, type
        					// and sequence already match the row just appended.
        					alTemp.add(arrJoint[i]);
        					lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
        				}
        			}
        			else {
        				alTemp.add(arrJoint[i]);
        				lSeqNum = arrJoint[i].getSequenceNum();
        				lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
        			}
        		}
        		else {
        			// A new resource type keeps the individual but restarts the sequence and owner
        			// tracking from this row.
        			alTemp.add(arrJoint[i]);
        			sResourceTypeCd = arrJoint[i].getResourceTypeCd();
        			lSeqNum = arrJoint[i].getSequenceNum();
        			lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
        		}
        	}
        	else {
        		// A new individual resets all four trackers from this row. The tracker starts at
        		// 0, so the very first row is appended whenever its individual id is not 0.
        		alTemp.add(arrJoint[i]);
        		lIndvId = arrJoint[i].getIndvId();
        		sResourceTypeCd = arrJoint[i].getResourceTypeCd();
        		lSeqNum = arrJoint[i].getSequenceNum();
        		lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
        	}
        }
      }
      
      // Same filter as the burial method: one element is consumed per iteration, and only rows
      // with a report date strictly before the authorization date are removed.
      itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcJointOwnershipCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcJointOwnershipCargo[])alTemp.toArray(
        new DcJointOwnershipCargo[alTemp.size()]);  
      
      arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        // Rows are grouped by individual id in list order, so one individual's resource types and
        // owners keep their input order inside the array.
        if(!hmResult.containsKey(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()), 
            (DcJointOwnershipCargo[])arrayList.toArray(new DcJointOwnershipCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcJointOwnershipCargo[])hmResult.get(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()), 
            (DcJointOwnershipCargo[])arrayList.toArray(new DcJointOwnershipCargo[arrayList.size()]));
        }      
      }
      
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getJointCargoForAPeriod", e);
    }
  }
  
    
  /**
   * Returns at most one alien record per individual, mapped straight to the cargo object. The
   * first row in validRecordForOthers range whose report date passes the VCL test wins.
   */
  public static Map detDcIndividualAlienInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndividualAlienCargo[] aArrDcIndividualAlienCargo =  
      rdh.getIndivResInfo().getDcIndividualAlienCargo();
    int iLength = 0;
    HashMap hmDcIndividualAlienCargo = null;
    iLength = aArrDcIndividualAlienCargo.length;    

    hmDcIndividualAlienCargo = new HashMap();
    for(int i = 0; i < iLength; i++)
    {
      tsEffBegDt = aArrDcIndividualAlienCargo[i].getEffBeginDt();
      tsEffEndDt = aArrDcIndividualAlienCargo[i].getEffEndDt();
      if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
            
        // The key check comes before the VCL test, so a row rejected for its report date leaves
        // the slot open for a later row of the same individual.
        if(!hmDcIndividualAlienCargo.containsKey(new Long(aArrDcIndividualAlienCargo[i].getIndvId()))){
	        if(edh.getVCLChangeRecord()){
	      		if(aArrDcIndividualAlienCargo[i].getReportDt().after(edh.getAuthDt()) ||
	      			aArrDcIndividualAlienCargo[i].getReportDt().equals(edh.getAuthDt()))
	      		{
	      			hmDcIndividualAlienCargo.put(new Long(aArrDcIndividualAlienCargo[i].getIndvId()), 
	          			aArrDcIndividualAlienCargo[i]);
	      		} 
	       	}
	       	else{
	        	hmDcIndividualAlienCargo.put(new Long(aArrDcIndividualAlienCargo[i].getIndvId()), 
	          		aArrDcIndividualAlienCargo[i]);
       		}
        }
      }
    }
    return hmDcIndividualAlienCargo;
  }
	
  /**
   * Groups sponsor rows by sponsor individual id rather than by the sponsored individual. It
   * applies no VCL report-date filter.
   */
  public static Map detDcIndvAlienSponsorInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndvAlienSponsorCargo[] arrIndvAlienSponsor =
    	rdh.getIndivResInfo().getDcIndvAlienSponsor();
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();  
    int iLength = arrIndvAlienSponsor.length;
    int i=0;
    try{    	
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrIndvAlienSponsor[i].getEffBeginDt();
        tsEffEndDt = arrIndvAlienSponsor[i].getEffEndDt();
        if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {        	        	
        	// A row is kept only when its sponsor id differs from the previous kept row's sponsor
        	// id, so a run of adjacent rows with the same sponsor keeps its first row, not its
        	// last. Example: sponsors 5, 5, 9, 5 keep rows one, three and four, and the map
        	// becomes {5: [row one, row four], 9: [row three]}.
        	if (arrIndvAlienSponsor[i].getSponsorIndvId() != lIndvId) {
            	lIndvId = arrIndvAlienSponsor[i].getSponsorIndvId();
        		alTemp.add(arrIndvAlienSponsor[i]);
            	
            }
        }      	
      }
      
      arrFromCargo = (DcIndvAlienSponsorCargo[])alTemp.toArray(
        new DcIndvAlienSponsorCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcIndvAlienSponsorCargo[] arrTemp = null;
      int arrFromCargoLen = arrFromCargo.length;
      int arrTempLen = 0;
      int j=0;
      for(i=0; i<arrFromCargoLen; i++){
        // The map key is the sponsor id, so one sponsor's rows for different sponsored individuals
        // share one array.
        if(!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo)arrFromCargo[i]).getSponsorIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcIndvAlienSponsorCargo)arrFromCargo[i]).getSponsorIndvId()), 
            (DcIndvAlienSponsorCargo[])arrayList.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcIndvAlienSponsorCargo[])hmResult.get(new Long(((DcIndvAlienSponsorCargo)arrFromCargo[i]).getSponsorIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcIndvAlienSponsorCargo)arrFromCargo[i]).getSponsorIndvId()));
          hmResult.put(new Long(((DcIndvAlienSponsorCargo)arrFromCargo[i]).getSponsorIndvId()), 
            (DcIndvAlienSponsorCargo[])arrayList.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getIndvAlienSponsorCargoForAPeriod", e);
    }
  }
  
  /**
   * Groups transferred resource rows by individual, keeping the last of each adjacent run with the
   * same sequence number and dropping rows reported before the authorization date on a VCL change
   * record.
   */
  public static Map detDcTransferedResourcesInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcTransferedResourcesCargo[] arrTransfered =
      rdh.getIndivResInfo().getDcTransferedResources();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrTransfered.length;
    int i=0;
    try{      
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrTransfered[i].getEffBeginDt();
        tsEffEndDt = arrTransfered[i].getEffEndDt();
        // validRecord applies the pre-strike window when that switch is on, and otherwise the
        // processed month window. SPRA mode passes every row.
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrTransfered[i].getIndvId() != lIndvId) {
            	lIndvId = arrTransfered[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // The sequence tracker was set to 0 for a new individual, so that individual's first
            // row is appended. A later adjacent row with the same sequence number overwrites the
            // list's last entry.
            if (arrTransfered[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrTransfered[i]);
            	lSeqNum = arrTransfered[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrTransfered[i]);
            	lSeqNum = arrTransfered[i].getSequenceNum();
            }
        }      	
      }
      
      // The report-date filter runs only after deduplication and works on the survivors.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcTransferedResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcTransferedResourcesCargo[])alTemp.toArray(
        new DcTransferedResourcesCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcTransferedResourcesCargo[] arrTemp = null;
      int arrFromCargoLen = arrFromCargo.length;
      int arrTempLen = 0;
      int j=0;
      for(i = 0; i<arrFromCargoLen; i++){
      	if(!hmResult.containsKey(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcTransferedResourcesCargo[])arrayList.toArray(new DcTransferedResourcesCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcTransferedResourcesCargo[])hmResult.get(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j = 0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcTransferedResourcesCargo[])arrayList.toArray(new DcTransferedResourcesCargo[arrayList.size()]));
        }      
      }
      
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getTransferedCargoForAPeriod", e);
    }
  }
  
  /**
   * Groups liquid resource rows by individual with the same window, sequence-run collapse, VCL
   * filter and grouping as the transferred-resource method.
   */
  public static Map detDcLiquidResourcesInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcLiquidResourcesCargo[] arrLiquid =
      rdh.getIndivResInfo().getDcLiquidResources();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrLiquid.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrLiquid[i].getEffBeginDt();
        tsEffEndDt = arrLiquid[i].getEffEndDt();
        // A row outside the validRecord window is skipped before the trackers are touched, so it
        // cannot split a run. Two matching rows separated by an out-of-window row still collapse.
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrLiquid[i].getIndvId() != lIndvId) {
            	lIndvId = arrLiquid[i].getIndvId();
            	lSeqNum = 0;
            }
            
            if (arrLiquid[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrLiquid[i]);
            	lSeqNum = arrLiquid[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrLiquid[i]);
            	lSeqNum = arrLiquid[i].getSequenceNum();
            }
        }
      }
      
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcLiquidResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcLiquidResourcesCargo[])alTemp.toArray(
        new DcLiquidResourcesCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcLiquidResourcesCargo[] arrTemp = null;
      int j=0;
      // The loop bound reads the array length on each pass instead of caching it. The result is
      // the same because the array does not change.
      for(i=0; i<arrFromCargo.length; i++){
        if(!hmResult.containsKey(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcLiquidResourcesCargo[])arrayList.toArray(new DcLiquidResourcesCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcLiquidResourcesCargo[])hmResult.get(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));
          for(j=0; j<arrTemp.length; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcLiquidResourcesCargo[])arrayList.toArray(new DcLiquidResourcesCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getLiquidCargoForAPeriod", e);
    }
  }
  
  /**
   * Groups lump sum resource rows by individual using the standard window, sequence-run collapse,
   * VCL filter and grouping.
   */
  public static Map detDcLumpSumResourcesInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcLumpSumResourcesCargo[] arrLumpSum =
      rdh.getIndivResInfo().getDcLumpSumResources();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrLumpSum.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
      	tsEffBegDt = arrLumpSum[i].getEffBeginDt();
        tsEffEndDt = arrLumpSum[i].getEffEndDt();
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrLumpSum[i].getIndvId() != lIndvId) {
            	lIndvId = arrLumpSum[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Example for individual 2 with sequences 1, 1, 3 all in the window: the list ends
            // with the second row and the third row.
            if (arrLumpSum[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrLumpSum[i]);
            	lSeqNum = arrLumpSum[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrLumpSum[i]);
            	lSeqNum = arrLumpSum[i].getSequenceNum();
            }
        }
      }
      
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcLumpSumResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcLumpSumResourcesCargo[])alTemp.toArray(
        new DcLumpSumResourcesCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcLumpSumResourcesCargo[] arrTemp = null;
      int j=0;
      int arrFromCargoLen = arrFromCargo.length;
      int arrTempLen = 0;
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcLumpSumResourcesCargo[])hmResult.get(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      // The exception message is logged at level 7 under the edbc category before being wrapped.
      // This is the only method here that logs before rethrowing.
      EDBCLogger.log("edbc", 7, e.getMessage());
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getLumpSumCargoForAPeriod", e);
    }
  }
  
  /**
   * Collects lump sum rows from the handler's annual source and groups them by individual. They
   * are kept when they overlap the span from the first day of the processed year to the last day
   * of the processed month. It uses its own window instead of validRecord, so SPRA and pre-strike
   * modes do not apply.
   */
  public static Map detMakeAWishAnnualForAPeriod(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcLumpSumResourcesCargo[] arrMakeAWishAnnual =
    	rdh.getIndivResInfo().getMakeAWishAnnual();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrMakeAWishAnnual.length;
    int i=0;
    Timestamp tsEDMToBeProcessedLastDay = null;
    Timestamp tsFirstOfYear = null;
    boolean bReturn = false;
    try{
    	for (i=0; i<iLength; i++){
	      	tsEffBegDt = arrMakeAWishAnnual[i].getEffBeginDt();
	        tsEffEndDt = arrMakeAWishAnnual[i].getEffEndDt();
	        tsEDMToBeProcessedLastDay = null;
        	// The last day of the processed month is recomputed for each row from the same handler
        	// value, so it is the same for every row.
        	tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(
          	DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()));
         
	        tsFirstOfYear = null;
	        // The first day of the year of the processed EDM date is the earliest end date still
	        // counted.
	        tsFirstOfYear = DateComparisons.getFirstDayOfYear(edh.getEDMToBeProcessed());
	        bReturn = false;
	        try {
    	    	// A row passes when it began on or before the month's last day and its end is null
    	    	// or on or after the year's first day. Example: processing month 7, a row that
    	    	// ended in month 2 of the same year passes, while one that ended in the previous
    	    	// year fails.
    	    	if((tsEffBegDt.before(tsEDMToBeProcessedLastDay)|| tsEffBegDt.equals(tsEDMToBeProcessedLastDay)) &&
    				(tsEffEndDt == null || tsEffEndDt.after(tsFirstOfYear) ||
    				tsEffEndDt.equals(tsFirstOfYear)))
	    				bReturn = true;
    	    	else
	    	       	bReturn = false;
	    	}
	    	catch (Exception e) {
		    	// This wraps with the validRecord label, and the outer catch then wraps the
		    	// resulting EDBCException once more under this method's label.
		    	throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
    		}
       	// From here the rows follow the usual sequence-run collapse, VCL report-date filter and
       	// grouping by individual.
       	if (bReturn) {
        	if (arrMakeAWishAnnual[i].getIndvId() != lIndvId) {
            	lIndvId = arrMakeAWishAnnual[i].getIndvId();
            	lSeqNum = 0;
            }
            
            if (arrMakeAWishAnnual[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrMakeAWishAnnual[i]);
            	lSeqNum = arrMakeAWishAnnual[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrMakeAWishAnnual[i]);
            	lSeqNum = arrMakeAWishAnnual[i].getSequenceNum();
            }
        }
      }
      
      
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcLumpSumResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcLumpSumResourcesCargo[])alTemp.toArray(
        new DcLumpSumResourcesCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcLumpSumResourcesCargo[] arrTemp = null;
      int j=0;
      int arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcLumpSumResourcesCargo[])hmResult.get(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          for(j=0; j<arrTemp.length; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), 
            (DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getMakeAWishAnnualForAPeriod", e);
    }
  }
  
  /**
   * Groups miscellaneous payment rows by individual with the standard validRecord window,
   * sequence-run collapse, VCL report-date filter and grouping.
   */
  public static Map detDcMiscPaymentsInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcMiscPaymentsCargo[] arrMiscPayments =
      rdh.getIndivResInfo().getDcMiscPayments();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrMiscPayments.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrMiscPayments[i].getEffBeginDt();
        tsEffEndDt = arrMiscPayments[i].getEffEndDt();
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrMiscPayments[i].getIndvId() != lIndvId) {
            	lIndvId = arrMiscPayments[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Equal sequence numbers collapse only for adjacent rows of the same individual. For
            // sequences 1, 2, 1 all three rows are kept.
            if (arrMiscPayments[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrMiscPayments[i]);
            	lSeqNum = arrMiscPayments[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrMiscPayments[i]);
            	lSeqNum = arrMiscPayments[i].getSequenceNum();
            }
        }
      }
      
      // On a non-VCL run this loop just advances, so nothing is removed.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcMiscPaymentsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcMiscPaymentsCargo[])alTemp.toArray(
        new DcMiscPaymentsCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcMiscPaymentsCargo[] arrTemp = null;
      int j=0;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      // Each individual's array keeps the order the rows had in the source array after filtering.
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()), 
            (DcMiscPaymentsCargo[])arrayList.toArray(new DcMiscPaymentsCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcMiscPaymentsCargo[])hmResult.get(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()), 
            (DcMiscPaymentsCargo[])arrayList.toArray(new DcMiscPaymentsCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getMiscPaymentsCargoForAPeriod", e);
    }
  }
  
 
  /**
   * Groups real property rows by individual with the standard validRecord window, sequence-run
   * collapse, VCL report-date filter and grouping.
   */
  public static Map detDcRealPropertyInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcRealPropertyCargo[] arrRealProperty =
      rdh.getIndivResInfo().getDcRealProperty();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrRealProperty.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrRealProperty[i].getEffBeginDt();
        tsEffEndDt = arrRealProperty[i].getEffEndDt();
        // The processed month window admits a row beginning on or before the month's last day. Its
        // end date, when present, is checked against the processed EDM date, not the month's first
        // day as in validRecordForFin.
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrRealProperty[i].getIndvId() != lIndvId) {
            	lIndvId = arrRealProperty[i].getIndvId();
            	lSeqNum = 0;
            }
            
            if (arrRealProperty[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrRealProperty[i]);
            	lSeqNum = arrRealProperty[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrRealProperty[i]);
            	lSeqNum = arrRealProperty[i].getSequenceNum();
            }
        }
      }
      
      // A removed row is gone from the grouping. An individual whose rows are all removed has no
      // key in the result.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcRealPropertyCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
	    }
      }
      
      arrFromCargo = (DcRealPropertyCargo[])alTemp.toArray(
        new DcRealPropertyCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcRealPropertyCargo[] arrTemp = null;
      int j=0;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()), 
            (DcRealPropertyCargo[])arrayList.toArray(new DcRealPropertyCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcRealPropertyCargo[])hmResult.get(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()), 
            (DcRealPropertyCargo[])arrayList.toArray(new DcRealPropertyCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getRealPropertyCargoForAPeriod", e);
    }
  }
  
  
  /**
   * Groups self-employment income rows by individual. It uses validRecordForFin, which measures
   * the end date against the first day of the processed month, and collapses adjacent rows by
   * self-employment sequence number. getDcSelfEmpIncomeBudgetInfoMonthlyHM calls it for its parent
   * rows.
   */
  public static Map detDcSelfEmpIncomeInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcSelfEmpIncomeCargo[] arrSelfEmpIncome =
      rdh.getIndivResInfo().getDcSelfEmpIncome();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrSelfEmpIncome.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrSelfEmpIncome[i].getEffBeginDt();
        tsEffEndDt = arrSelfEmpIncome[i].getEffEndDt();
        // With the finance window, a row ending on day 1 of the processed month still counts,
        // because the end is checked against the month's first day.
        if (validRecordForFin(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrSelfEmpIncome[i].getIndvId() != lIndvId) {
            	lIndvId = arrSelfEmpIncome[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // The self-employment sequence number replaces the generic sequence number used by the
            // other resource methods.
            if (arrSelfEmpIncome[i].getSelfEmpSeqNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrSelfEmpIncome[i]);
            	lSeqNum = arrSelfEmpIncome[i].getSelfEmpSeqNum();
            }
            else {
        		alTemp.add(arrSelfEmpIncome[i]);
            	lSeqNum = arrSelfEmpIncome[i].getSelfEmpSeqNum();
            }
        }
      }
      
      // The same VCL filter as elsewhere: only report dates strictly before the authorization date
      // are removed.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcSelfEmpIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      arrFromCargo = (DcSelfEmpIncomeCargo[])alTemp.toArray(
        new DcSelfEmpIncomeCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcSelfEmpIncomeCargo[] arrTemp = null;
      int j=0;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[i]).getIndvId()), 
            (DcSelfEmpIncomeCargo[])arrayList.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcSelfEmpIncomeCargo[])hmResult.get(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[i]).getIndvId()), 
            (DcSelfEmpIncomeCargo[])arrayList.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getSelfEmpIncomeCargoForAPeriod", e);
    }
  }
 
  /**
   * Groups trust rows by individual with the standard validRecord window, sequence-run collapse,
   * VCL report-date filter and grouping.
   */
  public static Map detDcTrustInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcTrustCargo[] arrTrust =
      rdh.getIndivResInfo().getDcTrust();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrTrust.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrTrust[i].getEffBeginDt();
        tsEffEndDt = arrTrust[i].getEffEndDt();
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrTrust[i].getIndvId() != lIndvId) {
            	lIndvId = arrTrust[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // An adjacent row with the same individual and sequence replaces the kept one, so the
            // last row of each run is the one the rules see.
            if (arrTrust[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrTrust[i]);
            	lSeqNum = arrTrust[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrTrust[i]);
            	lSeqNum = arrTrust[i].getSequenceNum();
            }
        }
      }
      
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcTrustCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcTrustCargo[])alTemp.toArray(
        new DcTrustCargo[alTemp.size()]);
      
      DcTrustCargo[] arrTemp = null;
      ArrayList arrayList = null;
      int j=0;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        // The result maps each Long individual id to a DcTrustCargo array. Individuals with no
        // surviving rows have no entry.
        if(!hmResult.containsKey(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()), 
            (DcTrustCargo[])arrayList.toArray(new DcTrustCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcTrustCargo[])hmResult.get(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()), 
            (DcTrustCargo[])arrayList.toArray(new DcTrustCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getTrustCargoForAPeriod", e);
    }
  }
 
  /**
   * Groups vehicle rows by individual with the standard validRecord window, sequence-run collapse,
   * VCL report-date filter and grouping.
   */
  public static Map detDcVehiclesInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcVehiclesCargo[] arrVehicles =
      rdh.getIndivResInfo().getDcVehicles();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrVehicles.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrVehicles[i].getEffBeginDt();
        tsEffEndDt = arrVehicles[i].getEffEndDt();
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrVehicles[i].getIndvId() != lIndvId) {
            	lIndvId = arrVehicles[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Example for individual 5 with sequences 2, 2, 2 in the window: the single surviving
            // entry is the third row.
            if (arrVehicles[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrVehicles[i]);
            	lSeqNum = arrVehicles[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrVehicles[i]);
            	lSeqNum = arrVehicles[i].getSequenceNum();
            }
        }
      }
      
      // The filter reads the VCL flag and the authorization date from the handler on every
      // element.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcVehiclesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcVehiclesCargo[])alTemp.toArray(
        new DcVehiclesCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcVehiclesCargo[] arrTemp = null;
      int j=0;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        if(!hmResult.containsKey(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()), 
            (DcVehiclesCargo[])arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcVehiclesCargo[])hmResult.get(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for(j=0; j<arrTempLen; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()), 
            (DcVehiclesCargo[])arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getVehiclesCargoForAPeriod", e);
    }
  }

  /**
   * Groups disqualification penalty rows by individual, keeping only rows whose program code
   * equals the given code. There is no date window, no deduplication and no VCL filter, and no try
   * block, so a runtime failure reaches the caller unwrapped.
   */
  public static Map detEdDcIndvDisqPenaltiesInfoMonthlyForRules(EgDataHandler edh, 
  	MAResourceDataHandler rdh, String sProgramCd)
  {
  	EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = 
  		rdh.getIndivResInfo().getEdDcIndvDisqPenaltiesCargo();
  	ArrayList alTemp = null;
  	Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    EdDcIndvDisqPenaltiesCargo[] arrTemp = null;
    hmResult = new HashMap();
    int j=0;
    int arrTempLen = 0;
    alTemp = new ArrayList();
    int iLength = arrEdDcIndvDisqPenaltiesCargo.length;
    int i=0;
    for (i=0; i<iLength; i++){
    	// The comparison calls equals on the row's program code. A null sProgramCd matches no row
    	// and gives an empty map, while a null code on a row throws.
    	if(arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd().equals(sProgramCd))
    	alTemp.add(arrEdDcIndvDisqPenaltiesCargo[i]);
    }
    arrFromCargo = (EdDcIndvDisqPenaltiesCargo[])alTemp.toArray(
      new EdDcIndvDisqPenaltiesCargo[alTemp.size()]);
      
    int arrFromCargoLen = arrFromCargo.length;
    // Matching rows keep their source order within each individual's array.
    for(i=0; i<arrFromCargoLen; i++){
      if(!hmResult.containsKey(new Long(((EdDcIndvDisqPenaltiesCargo)arrFromCargo[i]).getIndvId()))){
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo)arrFromCargo[i]).getIndvId()), 
          (EdDcIndvDisqPenaltiesCargo[])arrayList.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList.size()]));
      }
      else{
        arrayList = new ArrayList();
        arrTemp = (EdDcIndvDisqPenaltiesCargo[])hmResult.get(new Long(((EdDcIndvDisqPenaltiesCargo)arrFromCargo[i]).getIndvId()));
        arrTempLen = arrTemp.length;
        for(j=0; j<arrTempLen; j++){
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((EdDcIndvDisqPenaltiesCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo)arrFromCargo[i]).getIndvId()), 
          (EdDcIndvDisqPenaltiesCargo[])arrayList.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList.size()]));
      }      
    }
    return hmResult; 
  }  
  
  /**
   * Reports whether a record's effective span is in range for the current run. In SPRA mode every
   * record passes. In pre-strike mode the span must contain the pre-strike date. Otherwise the
   * span must overlap the processed month from the EDM date to the month's last day. Date helper
   * failures are wrapped as EDBCException.
   */
  public static boolean validRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, 
    EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	// The SPRA check comes first, so in that mode neither date is examined and a null begin date
  	// does not fail.
  	if(edh.getSpraMode())
		return true;
    boolean bReturn = false;
    // In pre-strike mode both bounds are measured against the one pre-strike date from the
    // resource handler: the begin with dateLTEQDateInTimestamp and the end, when present, with
    // dateGTEQDateInTimestamp.
    if (rdh.getPreStrikeModeSw()) {
        try {
        	if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, rdh.getPreStrikeDt()) &&
        		(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, rdh.getPreStrikeDt())))
	        	bReturn = true;
    	    else
        		bReturn = false;
        }
        catch (Exception e) {
        	throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
        }
    } 
    else {
    	// The month's last-day timestamp is computed outside the try block, so a failure there is
    	// not wrapped in EDBCException.
    	Timestamp tsEDMToBeProcessedLastDay = null;
    	
        tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(
          DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()));
        
        try {
        	// The begin is tested against the last day of the processed month, and a present end
        	// against the processed EDM date itself. A null end date counts as open-ended.
        	// Example: a row beginning on day 20 of the processed month with no end passes, and
        	// one that ended in the previous month fails.
        	if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&              	
        		(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))
        		bReturn = true;
        	else
        		bReturn = false;
        }
        catch (Exception e) {
        	throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
        }
    }
    
	return bReturn;
  }
  
  /**
   * Same as validRecord, except that outside pre-strike mode the end date is measured against the
   * first day of the processed month, taken from getFirstDayOfDate, instead of the EDM date. The
   * income and budget methods use it.
   */
  public static boolean validRecordForFin(Timestamp tsEffBegDt, Timestamp tsEffEndDt, 
    EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	if(edh.getSpraMode())
		return true;
    boolean bReturn = false;
    if (rdh.getPreStrikeModeSw()) {
        try {
        	if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, rdh.getPreStrikeDt()) &&
        		(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, rdh.getPreStrikeDt())))
	        	bReturn = true;
    	    else
        		bReturn = false;
        }
        catch (Exception e) {
        	throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
        }
    } 
    else {
    	Timestamp tsEDMToBeProcessedLastDay = null;
    	
        tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(
          DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()));
        
        try {
        	// A row ending on day 1 of the processed month passes here even when the EDM date
        	// being processed falls later in that month.
        	if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&              	
        		(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, 
        		DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed())))))
        		bReturn = true;
        	else
        		bReturn = false;
        }
        catch (Exception e) {
        	throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
        }
    }
    
	return bReturn;
  }
  
  
  // a record is valid when it is in effect on the EDM date being processed
  public static boolean validRecordForOthers(Timestamp tsEffBegDt, Timestamp tsEffEndDt, 
    EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	if(edh.getSpraMode())
		return true;
    boolean bReturn = false;
    Timestamp tsToBeUsed = null;
    
    // The processed EDM date is used for both bounds, so the record must be in effect on that
    // single date. There is no pre-strike branch.
    tsToBeUsed = edh.getEDMToBeProcessed();
    
    try{
      	// Example: a row beginning on day 20 of the processed month fails when the EDM date is the
      	// month's first day, although validRecord would accept it.
      	if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && 
      		(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
      		bReturn = true;
    	else
    		bReturn = false;
    }
    catch (Exception e) {
    	throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
    }
	return bReturn;
  }
  
  /**
   * Groups mineral rights rows by individual with the standard validRecord window, sequence-run
   * collapse, VCL report-date filter and grouping.
   */
  public static Map detDcMineralRightsInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcMineralRightsCargo[] arrMineralRights =
      rdh.getIndivResInfo().getDcMineralRights();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrMineralRights.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrMineralRights[i].getEffBeginDt();
        tsEffEndDt = arrMineralRights[i].getEffEndDt();
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrMineralRights[i].getIndvId() != lIndvId) {
            	lIndvId = arrMineralRights[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Only an adjacent row of the same individual with an equal sequence number overwrites
            // the list's last entry. Every other row is appended.
            if (arrMineralRights[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrMineralRights[i]);
            	lSeqNum = arrMineralRights[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrMineralRights[i]);
            	lSeqNum = arrMineralRights[i].getSequenceNum();
            }
        }
      }
      
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcMineralRightsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcMineralRightsCargo[])alTemp.toArray(
        new DcMineralRightsCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcMineralRightsCargo[] arrTemp = null;
      int j=0;
      int arrFromCargoLen = arrFromCargo.length;
      for(i=0; i<arrFromCargoLen; i++){
        // The keys are Long wrappers of the individual id, and a new array is built for each row
        // added to an existing key.
        if(!hmResult.containsKey(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()), 
            (DcMineralRightsCargo[])arrayList.toArray(new DcMineralRightsCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcMineralRightsCargo[])hmResult.get(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()));
          for(j=0; j<arrTemp.length; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()), 
            (DcMineralRightsCargo[])arrayList.toArray(new DcMineralRightsCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getMineralRightsCargoForAPeriod", e);
    }
  }
  
  /**
   * Groups life insurance rows by individual with the standard validRecord window, sequence-run
   * collapse, VCL report-date filter and grouping.
   */
  public static Map detDcLifeInsuranceInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcLifeInsuranceCargo[] arrLifeInsurance =
      rdh.getIndivResInfo().getDcLifeInsurance();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrLifeInsurance.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrLifeInsurance[i].getEffBeginDt();
        tsEffEndDt = arrLifeInsurance[i].getEffEndDt();
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrLifeInsurance[i].getIndvId() != lIndvId) {
            	lIndvId = arrLifeInsurance[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Example for individual 9 with sequences 1, 2, 2: the list keeps the first row and
            // the third row.
            if (arrLifeInsurance[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrLifeInsurance[i]);
            	lSeqNum = arrLifeInsurance[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrLifeInsurance[i]);
            	lSeqNum = arrLifeInsurance[i].getSequenceNum();
            }
        }
      }
      
      // The report-date filter runs only on a VCL change record. Other runs keep every
      // deduplicated row.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcLifeInsuranceCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
	    }
      }
      
      ArrayList arrayList = null;
      DcLifeInsuranceCargo[] arrTemp = null;
      arrFromCargo = (DcLifeInsuranceCargo[])alTemp.toArray(
        new DcLifeInsuranceCargo[alTemp.size()]);
      
      for(i=0; i<arrFromCargo.length; i++){
        if(!hmResult.containsKey(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()), 
            (DcLifeInsuranceCargo[])arrayList.toArray(new DcLifeInsuranceCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcLifeInsuranceCargo[])hmResult.get(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()));
          for(int j=0; j<arrTemp.length; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()), 
            (DcLifeInsuranceCargo[])arrayList.toArray(new DcLifeInsuranceCargo[arrayList.size()]));
        }      
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getLifeInsuranceCargoForAPeriod", e);
    }
  }
  
  /**
   * Groups livestock rows by individual with the standard validRecord window, sequence-run
   * collapse, VCL report-date filter and grouping.
   */
  public static Map detDcLivestockInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList arrayList = null;
    DcLivestockCargo[] arrTemp = null;
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcLivestockCargo[] arrLivestock =
      rdh.getIndivResInfo().getDcLivestock();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrLivestock.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrLivestock[i].getEffBeginDt();
        tsEffEndDt = arrLivestock[i].getEffEndDt();     
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrLivestock[i].getIndvId() != lIndvId) {
            	lIndvId = arrLivestock[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Equal sequence numbers collapse only within one individual's adjacent rows, since
            // the tracker resets whenever the individual changes.
            if (arrLivestock[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrLivestock[i]);
            	lSeqNum = arrLivestock[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrLivestock[i]);
            	lSeqNum = arrLivestock[i].getSequenceNum();
            }
        }
      }
      
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcLivestockCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      
      arrFromCargo = (DcLivestockCargo[])alTemp.toArray(
        new DcLivestockCargo[alTemp.size()]);

      // The resulting arrays hold rows in list order and are rebuilt on each addition.
      for(i=0; i<arrFromCargo.length; i++){
        if(!hmResult.containsKey(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()), 
            (DcLivestockCargo[])arrayList.toArray(new DcLivestockCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcLivestockCargo[])hmResult.get(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));
          for(int j=0; j<arrTemp.length; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()), 
            (DcLivestockCargo[])arrayList.toArray(new DcLivestockCargo[arrayList.size()]));
        }      
      }
      
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getLivestockCargoForAPeriod", e);
    }
  }
 
  /**
   * Returns at most one living arrangement record per individual, mapped straight to the cargo
   * object. It uses the same first-row-wins and VCL report-date rule as the education and alien
   * methods.
   */
  public static Map detDcIndvLivingArngmntsInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
	int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo =  
      rdh.getIndivResInfo().getDcIndvLivingArngmnts();
    
    HashMap hmDcIndvLivingArngmntsCargo = null;
   
     
    iLength = arrDcIndvLivingArngmentsCargo.length;    

    hmDcIndvLivingArngmntsCargo = new HashMap();
    for(int i = 0; i < iLength; i++)
    {
      tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
      if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
            
        // The first qualifying row per individual wins. Later valid rows for that individual are
        // ignored, even with later report dates.
        if(!hmDcIndvLivingArngmntsCargo.containsKey(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()))){
	        if(edh.getVCLChangeRecord()){
	      		if(arrDcIndvLivingArngmentsCargo[i].getReportDt().after(edh.getAuthDt()) ||
	      			arrDcIndvLivingArngmentsCargo[i].getReportDt().equals(edh.getAuthDt()))
	      		{
	      			hmDcIndvLivingArngmntsCargo.put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()), 
	          			arrDcIndvLivingArngmentsCargo[i]);
	      		} 
	       	}
	       	else{
	        	hmDcIndvLivingArngmntsCargo.put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()), 
	          		arrDcIndvLivingArngmentsCargo[i]);
       		}
        }
      }
    }

    return hmDcIndvLivingArngmntsCargo;
    
  }
  
  /**
   * Groups relationship rows by individual. A row is kept only when its related individual is in
   * the current set of individuals and the row is in effect on the processed EDM date. Adjacent
   * rows with the same related individual collapse to the last one, and the VCL report-date filter
   * applies before grouping.
   */
  public static Map detDcRelationshipsInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcRelationshipsCargo[] arrDcRelationshipsCargo = rdh.getIndivResInfo().getDcRelationships();
	long lRefIndvId = 0;
	long lIndvId = 0;
	ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    alTemp = new ArrayList();
    iLength = arrDcRelationshipsCargo.length;
    int i=0;
    int j=0;
    Long[] arrIndv = null;
    int iIndvLength = 0;
    ArrayList arrayList = null;
    DcRelationshipsCargo[] arrTemp = null;

    // The allowed ids come from the current EDM's unauthorized eligibility detail when it has
    // individual rows. Otherwise they come from the case individual rows. An empty eligibility
    // array still selects the first source and leaves the allowed set empty, so no relationship
    // passes.
    if(edh.getEligDetailUnAuthCurrEDM() != null && 
    	edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo() != null){ 
      arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
    	iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
    	for(j=0; j<iIndvLength; j++){
    		arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());
    	}    
    }
    else{
    	// The fallback reads every case individual row regardless of dates or the active-in-case
    	// switch.
    	arrIndv = new Long[rdh.getIndivResInfo().getDcCaseIndividualCargo().length];
    	iIndvLength = rdh.getIndivResInfo().getDcCaseIndividualCargo().length;
    	for(j=0; j<iIndvLength; j++){
    		arrIndv[j] = new Long(rdh.getIndivResInfo().getDcCaseIndividualCargo()[j].getIndvId());
    	} 
    }
    for (i=0; i<iLength; i++){
    	tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
    	tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt();
		// The membership test runs before the date test, and either failing drops the row before
		// the trackers change.
		if (isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(), arrIndv) &&
			validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
			// The related-individual tracker resets to 0 when the individual changes, so each
			// individual's first kept row is appended.
			if (arrDcRelationshipsCargo[i].getIndvId() != lIndvId) {
				lIndvId = arrDcRelationshipsCargo[i].getIndvId();
				lRefIndvId = 0;
			}
        	
			// Example for individual 1 with related ids 2, 2, 3: the second row replaces the first
			// and the third is appended, leaving two relationships for individual 1.
			if (arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId) {
				alTemp.set(alTemp.size() -1, arrDcRelationshipsCargo[i]);
				lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
			}
			else {
				alTemp.add(arrDcRelationshipsCargo[i]);
				lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
			}
    	}
    }

    // This is the same VCL filter as the resource methods, applied to the relationship rows that
    // survived.
    Iterator itAlTemp = alTemp.iterator();
    while(itAlTemp.hasNext()){
    	if(edh.getVCLChangeRecord()){
    		if(((DcRelationshipsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
    			itAlTemp.remove();
    	}
    	else{
    		itAlTemp.next();
    	}
    }
    
    arrFromCargo = (DcRelationshipsCargo[])alTemp.toArray(
    	new DcRelationshipsCargo[alTemp.size()]);
      
    for(i=0; i<arrFromCargo.length; i++){
    	if(!hmResult.containsKey(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()))){
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()), 
        	(DcRelationshipsCargo[])arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));
    	}
    	else{
        arrayList = new ArrayList();
        arrTemp = (DcRelationshipsCargo[])hmResult.get(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()));
        for(j=0; j<arrTemp.length; j++){
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()), 
        	(DcRelationshipsCargo[])arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));
    	}      
    }
    return hmResult;
    
  }
  
  /**
   * Groups all PRA detail rows by individual, with no date window, program filter or
   * deduplication. Each row lands in its individual's array in source order, and no try block
   * wraps failures.
   */
  public static Map detEdIndvPraDtlsInfoMonthlyForRules(EgDataHandler edh, 
  	MAResourceDataHandler rdh, String sProgramCd)
  {
  	EdIndvPraDtlsCargo[] arrEdIndvPraDtlsCargo = 
  		rdh.getIndivResInfo().getEdIndvPraDtls();
  	ArrayList alTemp = null;
  	Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    hmResult = new HashMap();
    alTemp = new ArrayList();
    EdIndvPraDtlsCargo[] arrTemp = null;
    int iLength = arrEdIndvPraDtlsCargo.length;
    int i=0;
    int j=0;
    // Every row is copied into the working list unconditionally.
    for (i=0; i<iLength; i++){
    	alTemp.add(arrEdIndvPraDtlsCargo[i]);
    }
    arrFromCargo = (EdIndvPraDtlsCargo[])alTemp.toArray(
      new EdIndvPraDtlsCargo[alTemp.size()]);
      
    for(i=0; i<arrFromCargo.length; i++){
      if(!hmResult.containsKey(new Long(((EdIndvPraDtlsCargo)arrFromCargo[i]).getIndvId()))){
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdIndvPraDtlsCargo)arrFromCargo[i]).getIndvId()), 
          (EdIndvPraDtlsCargo[])arrayList.toArray(new EdIndvPraDtlsCargo[arrayList.size()]));
      }
      else{
        arrayList = new ArrayList();
        arrTemp = (EdIndvPraDtlsCargo[])hmResult.get(new Long(((EdIndvPraDtlsCargo)arrFromCargo[i]).getIndvId()));
        for(j=0; j<arrTemp.length; j++){
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((EdIndvPraDtlsCargo)arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((EdIndvPraDtlsCargo)arrFromCargo[i]).getIndvId()), 
          (EdIndvPraDtlsCargo[])arrayList.toArray(new EdIndvPraDtlsCargo[arrayList.size()]));
      }      
    }
    return hmResult; 
  }
  
  /**
   * Collects burial space item rows that belong to the burial resources kept by
   * detDcBurialResourcesInfoMonthly and groups them by individual. A child matches a parent on
   * individual id and sequence number and must itself pass validRecord. It returns null when the
   * child array is null.
   */
  public static Map getDcBurialSpaceItemsInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
	HashMap hmResult = null;
	Long tempIndvId = null;
	Object[] arrFromCargo = null;
	
    int iChildLength = 0;
    
    DcBurialResourcesCargo[] arrParent = null;
    
    ArrayList arrayList = null;
    DcBurialSpaceItemsCargo[] arrTemp = null;
    int iTemp = 0;
    
    try
    {
      // The parent map is built first, so all of the burial resource window, deduplication and VCL
      // rules decide which children can match.
      Map mParent = detDcBurialResourcesInfoMonthly(edh, rdh);
      DcBurialSpaceItemsCargo[] arrChild =
        rdh.getIndivResInfo().getDcBurialSpaceItems();

      // A null child array returns null instead of an empty map, so callers must handle both.
      if (arrChild == null) return null;
    	
      iChildLength = arrChild.length;
      Set se = mParent.keySet();
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      while(it.hasNext())
      {
    	  // Keys come from a HashMap key set, so the order in which individuals are visited is not
    	  // fixed. Only the order within one individual follows parent order and then child array
    	  // order.
    	  arrParent = (DcBurialResourcesCargo[])mParent.get(it.next());
    	  iTemp = 0;
    	  if(arrParent != null)
    	  {
    		  iTemp = arrParent.length;
    	  }
	      for(int i = 0; i < iTemp; i++)
	      {
	      	  for(int j = 0; j < iChildLength; j++)
	          {
	
	          	// Every child is compared with every parent row. A child matching two parent rows
	          	// with the same individual and sequence is added twice. Children are not checked
	          	// against the VCL report date.
	          	if((arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
	              (arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum())
	              && validRecord(arrChild[j].getEffBeginDt(), arrChild[j].getEffEndDt(), edh, rdh))
	            alTemp.add(arrChild[j]);
	            
	        	}
	    	}
      	}
       	arrFromCargo = (DcBurialSpaceItemsCargo[])alTemp.toArray(
        	new DcBurialSpaceItemsCargo[alTemp.size()]);
        tempIndvId = null;
        hmResult = new HashMap();
        
			// Children are grouped by their own individual id. With matches [x (indv 4), y (indv
			// 4)] the map holds {4: [x, y]}.
			for(int k=0; k < arrFromCargo.length;k++)
			{      
				tempIndvId = new Long(((DcBurialSpaceItemsCargo)arrFromCargo[k]).getIndvId());
		      if(!hmResult.containsKey(tempIndvId)){
	          	arrayList = new ArrayList();
	          	arrayList.add(arrFromCargo[k]);
	          	hmResult.put(tempIndvId, 
		    	(DcBurialSpaceItemsCargo[])arrayList.toArray(new DcBurialSpaceItemsCargo[arrayList.size()]));
		      }
		      else{
			  	arrayList = new ArrayList();
			  	arrTemp = (DcBurialSpaceItemsCargo[])hmResult.get(tempIndvId);
		  		for(int j=0; j<arrTemp.length; j++){
				  arrayList.add(arrTemp[j]);
				}
              arrayList.add(arrFromCargo[k]);
		      hmResult.remove(tempIndvId);
			  hmResult.put(tempIndvId, 
				(DcBurialSpaceItemsCargo[])arrayList.toArray(new DcBurialSpaceItemsCargo[arrayList.size()]));
			  }		  
           }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "detDcBurialSpaceItemsInfoMonthlyHM", e);
    }
  }

  /**
   * Groups unusual property value rows by individual with the standard validRecord window,
   * sequence-run collapse, VCL report-date filter and grouping.
   */
  public static Map detDcUnusualPropertyValueInfoMonthly(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
  	ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcUnusualPropertyValueCargo[] arrUnusualPropertyValue =
      rdh.getIndivResInfo().getDcUnusualPropertyValue();
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = arrUnusualPropertyValue.length;
    int i=0;
    try{
      for (i=0; i<iLength; i++){
        tsEffBegDt = arrUnusualPropertyValue[i].getEffBeginDt();
        tsEffEndDt = arrUnusualPropertyValue[i].getEffEndDt();        
        if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        	if (arrUnusualPropertyValue[i].getIndvId() != lIndvId) {
            	lIndvId = arrUnusualPropertyValue[i].getIndvId();
            	lSeqNum = 0;
            }
            
            // Example for individual 6 with sequences 3, 3, 4: the second row replaces the first
            // and the third is appended.
            if (arrUnusualPropertyValue[i].getSequenceNum() == lSeqNum) {
            	alTemp.set(alTemp.size() -1, arrUnusualPropertyValue[i]);
            	lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
            }
            else {
        		alTemp.add(arrUnusualPropertyValue[i]);
            	lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
            }
        }
      }
      
      // Rows reported strictly before the authorization date are removed on a VCL change record,
      // and a report date equal to it is kept.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcUnusualPropertyValueCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }
      arrFromCargo = (DcUnusualPropertyValueCargo[])alTemp.toArray(
        new DcUnusualPropertyValueCargo[alTemp.size()]);
      
      ArrayList arrayList = null;
      DcUnusualPropertyValueCargo[] arrTemp = null;     
      
      for(i = 0; i < arrFromCargo.length; i++ )
      {        
        // Individuals whose rows were all filtered out get no key, so callers see a missing key
        // rather than an empty array.
        if(!hmResult.containsKey(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()), 
            (DcUnusualPropertyValueCargo[])arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));
        }
        else{
          arrayList = new ArrayList();
          arrTemp = (DcUnusualPropertyValueCargo[])hmResult.get(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()));
          for(int j=0; j<arrTemp.length; j++){
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[i]);
          hmResult.remove(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()), 
            (DcUnusualPropertyValueCargo[])arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));
        }             
      }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "getUnusualPropertyValueCargoForAPeriod", e);
    }
  }
  /**
   * Linear scan that returns true on the first list entry whose value equals the given id. An
   * empty list returns false, and the cost grows with the list length for each call.
   */
  public static boolean isRefIndvValid(long aRefIndvId, Long[] arrIndvIdList)
  {
  	for (int k=0; k<arrIndvIdList.length; k++){
		if(arrIndvIdList[k].longValue() == aRefIndvId)
			return true;
	}
	return false;
  }
  /**
   * Groups unearned income rows by individual using the finance window and collapsing adjacent
   * rows by unearned sequence number. A null source array returns null.
   * getDcUnearnedIncomeBudgetInfoMonthlyHM uses the result as its parent set.
   */
  public static Map getDcUnearnedIncomeInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    DcUnearnedIncomeCargo[] arrCargo = rdh.getIndivResInfo().getDcUnearnedIncomeCargo();
    
	// This early return comes before any map is built, so null here means there is no source
	// array, while an empty map means no rows qualified.
	if (arrCargo == null) return null;

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;
    DcUnearnedIncomeCargo cargo = null;
    int i=0;
    int k=0;
    int j=0;
    DcUnearnedIncomeCargo[] arrTemp = null;
	ArrayList arrayList = null;
    
    try {
    	
    	hmResult = new HashMap();
    	alTemp = new ArrayList();

      iLength = arrCargo.length;

      for(i = 0; i < iLength; i++)
      {
    	  cargo = arrCargo[i];
    	  tsEffBegDt = cargo.getEffBeginDt();
    	  tsEffEndDt = cargo.getEffEndDt();
    	  tempIndvId = new Long(cargo.getIndvId());

    	  if(validRecordForFin(tsEffBegDt, tsEffEndDt, edh, rdh))
		  {
    		  // The individual tracker is a Long that starts as null, so equals is false for the
    		  // first row and the sequence tracker is reset before that row is compared.
    		  if (!tempIndvId.equals(indvId)) {
            	indvId = new Long(cargo.getIndvId());
            	seqNum = 0;
             }
    		  
              // Example for individual 3 with unearned sequences 1, 1, 2: the second row replaces
              // the first and the third is appended.
              if (cargo.getUnearnedSeqNum() == seqNum) {
              	alTemp.set(alTemp.size() -1, arrCargo[i]);
              	seqNum = cargo.getUnearnedSeqNum();
              }
              else {
          		alTemp.add(cargo);
            	seqNum = cargo.getUnearnedSeqNum();
              }
		  }
      }
      
      // Same VCL filter as the resource methods, applied after deduplication.
      Iterator itAlTemp = alTemp.iterator();
      while(itAlTemp.hasNext()){
      	if(edh.getVCLChangeRecord()){
      		if(((DcUnearnedIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
      			itAlTemp.remove();
      	}
      	else{
      		itAlTemp.next();
      	}
      }

      arrFromCargo = (DcUnearnedIncomeCargo[])alTemp.toArray(
        new DcUnearnedIncomeCargo[alTemp.size()]);
        
      tempIndvId = null;
      for(k=0; k < arrFromCargo.length;k++){
          tempIndvId = new Long(((DcUnearnedIncomeCargo)arrFromCargo[k]).getIndvId());
          if(!hmResult.containsKey(tempIndvId)){
          	arrayList = new ArrayList();
          	arrayList.add(arrFromCargo[k]);
          	hmResult.put(tempIndvId, 
	    	(DcUnearnedIncomeCargo[])arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
	      }
	      else{
		  	arrayList = new ArrayList();
		  	arrTemp = (DcUnearnedIncomeCargo[])hmResult.get(tempIndvId);
		  	for(j=0; j<arrTemp.length; j++){
			  arrayList.add(arrTemp[j]);
			}
            arrayList.add(arrFromCargo[k]);
		    hmResult.remove(tempIndvId);
			hmResult.put(tempIndvId, 
			(DcUnearnedIncomeCargo[])arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
		  }		  
      }
      
      return hmResult;
    }
	catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "detDcUnearnedIncomeInfoMonthlyHM", e);
    }
  }
  /**
   * Returns one case individual record per individual, mapped straight to the cargo object, from
   * rows in effect on the processed EDM date. Unlike the education method, a later valid row
   * overwrites an earlier one, so the last qualifying row in array order wins. No VCL filter
   * applies.
   */
  public static Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcCaseIndividualCargo[] arrDcCaseIndividualCargo = rdh.getIndivResInfo().getDcCaseIndividualCargo();
    
    HashMap hmDcCaseIndividualCargo = null;
    
    iLength = arrDcCaseIndividualCargo.length;    

    hmDcCaseIndividualCargo = new HashMap();
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
      if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        // A valid row marked 'N' is skipped, and the rows after it are still examined.
        if (arrDcCaseIndividualCargo[i].getActiveInCaseSw() == 'N') {
          continue;
        }

        // Because a skipped row does not remove anything, an earlier row already stored for the
        // same individual stays in the map when a later valid row is marked N.
        hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
      }
    }
    return hmDcCaseIndividualCargo;
  }
  
    /**
     * Groups facility rows by individual within the validRecord window, collapsing adjacent rows
     * with the same facility id to the last one. It has no VCL report-date filter and no try
     * block.
     */
    public static Map detDcFacilityInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
	int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcFacilityCargo[] arrDcFacilityCargo = rdh.getIndivResInfo().getDcFacilityCargo();
	long lFacilityId = 0;
    long lIndvId = 0;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
   
    hmResult = new HashMap();
    alTemp = new ArrayList();
    iLength = arrDcFacilityCargo.length;
    ArrayList arrayList = null;
    DcFacilityCargo[] arrTemp = null;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();
      if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
        // The facility tracker resets to 0 for a new individual, so that individual's first row is
        // compared against 0 rather than against the previous individual's facility.
        if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
          lIndvId = arrDcFacilityCargo[i].getIndvId();
          lFacilityId = 0;
        }
        // Example for individual 2 with facilities 10, 10, 11: the second row replaces the first
        // and facility 11 is appended.
        if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
          alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
          lFacilityId = arrDcFacilityCargo[i].getFacilityId();
        } else {
          alTemp.add(arrDcFacilityCargo[i]);
          lFacilityId = arrDcFacilityCargo[i].getFacilityId();
        }
      }
    }
    arrFromCargo = (DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[alTemp.size()]);
    // The same grouping as the other methods: Long individual id keys with arrays in list order,
    // rebuilt on each addition.
    for (int i = 0; i < arrFromCargo.length; i++) {
      if (!hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()),
             (DcFacilityCargo[]) arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
      } else {
        arrayList = new ArrayList();
        arrTemp = (DcFacilityCargo[]) hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i])
                                  .getIndvId()));
        for (int j = 0; j < arrTemp.length; j++) {
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()),
             (DcFacilityCargo[]) arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
      }
    }
    return hmResult;
  }
  
  /**
   * Collects unearned income budget rows that belong to the unearned income rows kept by
   * getDcUnearnedIncomeInfoMonthlyHM and groups them by individual. A budget row matches on
   * individual id and unearned sequence number and must pass validRecordForFin on its budget
   * dates. It returns null when the budget array is null.
   */
  public static Map getDcUnearnedIncomeBudgetInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
     	
	HashMap hmResult = null;
	Long tempIndvId = null;
	Object[] arrFromCargo = null;
	
    int iChildLength = 0;
	int i=0;
	
    DcUnearnedIncomeCargo[] arrParent = null;
    
    ArrayList arrayList = null;
    DcUnearnedIncomeBudgetCargo[] arrTemp = null;
    int iTemp = 0;
    
    try
    {
    	// The parent map brings in the finance window, sequence-run collapse and VCL filter of the
    	// unearned income rows.
    	Map mParent = getDcUnearnedIncomeInfoMonthlyHM(edh, rdh);
		DcUnearnedIncomeBudgetCargo[] arrChild =
      		rdh.getIndivResInfo().getDcUnearnedIncomeBudgetCargo();

		// This check is on the budget array only, and returns null before the parent map is
		// examined.
		if (arrChild == null) return null;
				
      iChildLength = arrChild.length;
      Set se = mParent.keySet();
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      while(it.hasNext())
      {
    	  arrParent = (DcUnearnedIncomeCargo[])mParent.get(it.next());
    	  iTemp = 0;
    	  if(arrParent != null)
    	  {
    		  iTemp = arrParent.length;
    	  }
	      for(i = 0; i < iTemp; i++)
	      {
	      	  for(int j = 0; j < iChildLength; j++)
	          {
	
	          	// A budget row's window is its budget begin and end dates rather than effective
	          	// dates. Each budget row is compared with every parent row, so it is added once
	          	// per matching parent.
	          	if((arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
	            (arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) && 
	            validRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, rdh))
	            alTemp.add(arrChild[j]);
	            
	        	}
	    	}
      	}
       	arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(
        	new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
        tempIndvId = null;
        hmResult = new HashMap();
        
			// Budget rows are grouped by their own individual id. The order within an individual
			// follows parent visiting order and then budget array order.
			for(int k=0; k < arrFromCargo.length;k++)
			{      
				tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
		      if(!hmResult.containsKey(tempIndvId)){
	          	arrayList = new ArrayList();
	          	arrayList.add(arrFromCargo[k]);
	          	hmResult.put(tempIndvId, 
		    	(DcUnearnedIncomeBudgetCargo[])arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
		      }
		      else{
			  	arrayList = new ArrayList();
			  	arrTemp = (DcUnearnedIncomeBudgetCargo[])hmResult.get(tempIndvId);
		  		for(int j=0; j<arrTemp.length; j++){
				  arrayList.add(arrTemp[j]);
				}
              arrayList.add(arrFromCargo[k]);
		      hmResult.remove(tempIndvId);
			  hmResult.put(tempIndvId, 
				(DcUnearnedIncomeBudgetCargo[])arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
			  }		  
           }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);
    }
  }
  
  /**
   * Builds a map of self-employment budget rows keyed by individual id, reading the parent rows
   * from detDcSelfEmpIncomeInfoMonthly. It returns null when the budget array is null.
   */
  public static Map getDcSelfEmpIncomeBudgetInfoMonthlyHM(EgDataHandler edh, MAResourceDataHandler rdh)
    throws EDBCException
  {
     	
	HashMap hmResult = null;
	Long tempIndvId = null;
	Object[] arrFromCargo = null;
	
    int iChildLength = 0;
	int i=0;
	
    DcSelfEmpIncomeCargo[] arrParent = null;
    
    ArrayList arrayList = null;
    DcSelfEmpIncomeBudgetCargo[] arrTemp = null;
    int iTemp = 0;
    
    try
    {
    	// The parent call runs first, so any failure in it surfaces wrapped under this method's
    	// label.
    	Map mParent = detDcSelfEmpIncomeInfoMonthly(edh, rdh);
		DcSelfEmpIncomeBudgetCargo[] arrChild =
      		rdh.getIndivResInfo().getDcSelfEmpIncomeBudgetCargo();

		// A null budget array returns null before the parent map is read.
		if (arrChild == null) return null;
	
    
        iChildLength = arrChild.length;
      Set se = mParent.keySet();
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      while(it.hasNext())
      {
    	  arrParent = (DcSelfEmpIncomeCargo[])mParent.get(it.next());
    	  iTemp = 0;
    	  if(arrParent != null)
    	  {
    		  iTemp = arrParent.length;
    	  }
	      for(i = 0; i < iTemp; i++)
	      {
	      	  // no budget records are matched to the parent here
	      	  for(int j = 0; j < iChildLength; j++)
	          {
	        	}
	    	}
      	}
       	arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(
        	new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
        tempIndvId = null;
        hmResult = new HashMap();
        
			// The grouping uses the same Long-key, rebuilt-array pattern as the other budget
			// method.
			for(int k=0; k < arrFromCargo.length;k++)
			{      
				tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
		      if(!hmResult.containsKey(tempIndvId)){
	          	arrayList = new ArrayList();
	          	arrayList.add(arrFromCargo[k]);
	          	hmResult.put(tempIndvId, 
		    	(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
		      }
		      else{
			  	arrayList = new ArrayList();
			  	arrTemp = (DcSelfEmpIncomeBudgetCargo[])hmResult.get(tempIndvId);
		  		for(int j=0; j<arrTemp.length; j++){
				  arrayList.add(arrTemp[j]);
				}
              arrayList.add(arrFromCargo[k]);
		      hmResult.remove(tempIndvId);
			  hmResult.put(tempIndvId, 
				(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
			  }		  
           }
      return hmResult;
    }
    catch(Exception e){
      throw new EDBCException(EDBCException.MINOR, "ResourceUtil", 
        "detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
    }
  }
}
