/*
 * Provides helpers for QC batch work on top of QcLtcUtill: zero-padded and formatted strings,
 * month-end and shifted dates parsed from MMyyyy or yyyyMMdd text, age in whole years,
 * single-value lookups of employees, eligibility and case workers through collection select calls,
 * and code-to-description maps from reference tables. The employee, eligibility and case-worker
 * lookups log data-layer errors and fall back to 0 or "" instead of throwing, while the
 * reference-table and sample-date methods rethrow. The only instance state is an INUtility used
 * for timestamp conversion in calculateAge.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.QcLtcUtill;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniversePrimaryKey;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class QcBatchUtil extends QcLtcUtill {
	
	/**
	 * Converts Timestamps to calendars for calculateAge; one instance serves every call on this
	 * object.
	 */
	private INUtility utility = new INUtility();
	
	/**
	 * Returns num's decimal text unchanged, e.g. 42 gives "42" and -7 gives "-7".
	 */
	public String formatNo(long num, int recLen) throws Exception{
		
		String s = num + "";
		int len = s.length();
		
		if(len  > 0) { 
		
		}
		else 
			throw new Exception("Exception while formatting Number");  	 

		return s; 
	}
	
	public String getMMDDyyyy() throws Exception{
		SimpleDateFormat sd = new SimpleDateFormat("MM/dd/yyyy"); 
		String dt = "";
		try {
			// Formats the inherited current timestamp; any failure is rethrown as a plain
			// Exception with a fixed message.
			dt = sd.format(super.getCurrentTimeStamp());
		} catch (Exception e) {
			throw new Exception("Exception while getting MM/DD/yyyy"); 
		}
		
		return dt;
	}
	
	
	static final String DZEROS = "0000000000"; // ten zeros to use in String.substring below

	/**
	 * Left-pads with zeros to recLen, or keeps the leftmost recLen digits when longer: 42 with
	 * recLen 6 gives "000042", 1234567 with recLen 4 gives "1234". Padding comes from DZEROS, so
	 * recLen may exceed the digit count by at most ten before substring throws.
	 */
	public String formatSeqNo(long no, int recLen){
		String s =  no + "";
		int size = s.length();
		
		if (size  < recLen) {
			int diff = recLen-size;
			s = DZEROS.substring(0,diff) + s;
		}
	    
		if (size > recLen)
	    		s = s.substring(0,recLen);
		
			return s;
	}
	
	/**
	 * Expects "MMyyyy": month from the first two characters, year from the rest. Returns the day
	 * 13 before the month's last day, so day 18 in a 31-day month and day 15 in a 28-day month,
	 * with the time of day left at the current clock time.
	 */
	public Date getAdverseActionDt(String mmYYYY){
		 
		GregorianCalendar  gc = new GregorianCalendar();
		int yy = Integer.parseInt(mmYYYY.substring(2));
		int mm = Integer.parseInt(mmYYYY.substring(0,2));	
		// Day 1 is set before asking for the maximum so a current day such as 31 cannot roll the
		// calendar into the next month; Calendar months are zero-based, hence mm-1.
		gc.set(yy,mm-1,1);		
		int d = gc.getActualMaximum(Calendar.DATE);		
		
		gc.set(yy,mm-1,d-13);		
		
		Debug.println(" Time got from AdvActiondt :" + gc.getTime());
		
	 return gc.getTime();
		
	}

	/**
	 * Same "MMyyyy" parsing as getAdverseActionDt but returns the month's last day, time of day
	 * again left at the current clock time.
	 */
	public Date getLastDayOfMonthDt(String mmYYYY){
		 
		GregorianCalendar  gc = new GregorianCalendar();
		int yy = Integer.parseInt(mmYYYY.substring(2));
		int mm = Integer.parseInt(mmYYYY.substring(0,2));	
		gc.set(yy,mm-1,1);		
		int d = gc.getActualMaximum(Calendar.DATE);		
		
		gc.set(yy,mm-1,d);		
		
		return gc.getTime();
		
	}

	public   String getYYYYMMDD(Date d){
		// A new formatter per call, since SimpleDateFormat instances are not thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(d);
	}

	
	 /**
	  * Parses "yyyyMMdd" and moves it back two years keeping month and day; the calendar is
	  * lenient, so 29 February in a non-leap target year rolls to 1 March, and the time of day is
	  * the current clock time.
	  */
	 public Date getPrevTwoYear(String ymd){

	 	GregorianCalendar gc = new GregorianCalendar();

		int yy = Integer.parseInt(ymd.substring(0,4)); 
		int mm = Integer.parseInt(ymd.substring(4,6)); 
		int dd = Integer.parseInt(ymd.substring(6,8)); 


		gc.set( yy-2, mm-1, dd);

		return gc.getTime();	 	
	 }
	 
	/**
	 * Age in completed years between two timestamps, capped at 99; a null birth date throws.
	 */
	public int calculateAge(Timestamp aDOBTs, Timestamp aCurrentTs) throws Exception{
		  if(aDOBTs==null)
		  	throw new Exception("Date of Birth not passed");
		  Calendar birthDate = utility.timeStampToGregorian(aDOBTs);  	
		  Calendar currentDate = utility.timeStampToGregorian(aCurrentTs); 
	 
		  Calendar testDate = birthDate;
	 
		  int approximateAge = currentDate.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
	 
		  // testDate is the same object as birthDate, so this moves the birth date to its
		  // anniversary in the current year; e.g. born in month 6, now month 3, 30 years apart
		  // gives 29.
		  testDate.add(Calendar.YEAR, approximateAge);
		  int actualAge = (testDate.after(currentDate)) ? approximateAge -1 : approximateAge;
		  if (actualAge > 99)
			  actualAge = 99;
		  return actualAge;
	  }
    
    /**
     * Truncates at the first '.', e.g. "12.50" gives "12"; text without a '.' makes indexOf return
     * -1 and substring throw.
     */
    public String removeDecimal(String amt){
    	return amt.substring(0, amt.indexOf('.'));
    }
    
    /**
     * Looks up the employee by user id as of the current framework date via findByUserId;
     * data-layer errors are only logged, and the first row's empId is returned, or 0 when the
     * select gives null or no rows.
     */
    public long getEmpIdByUser(String user){
    	FwCalendar fwCalendar = FwCalendar.getInstance();
    	Timestamp tmStamp = new Timestamp(fwCalendar.getDate().getTimeInMillis());
    	MoEmployeesCargo[] moEmpCargos = new MoEmployeesCargo[]{new MoEmployeesCargo()};
    	MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
    	Object[] objs = new Object[]{user,tmStamp};
    	try {
    		moEmpCargos = (MoEmployeesCargo[])moEmpColl.select("findByUserId",objs);
    	} catch (ApplicationException e) {
    		Debug.println("Error in getEmpIdByUser method of QcBatchUtil class");
    	} catch (FrameworkException e) {
    		Debug.println("Error in getEmpIdByUser method of QcBatchUtil class");
    	}
    	if(moEmpCargos != null && moEmpCargos.length > 0)
    	return moEmpCargos[0].getEmpId();
    	return 0;
    }

    /**
     * Searches by empId through the cargo set on the collection; returns the first row's user id,
     * or "" when the select gives null or no rows.
     */
    public String getUserByEmpId(long empId){
    	MoEmployeesCargo[] moEmpCargos = new MoEmployeesCargo[]{new MoEmployeesCargo()};
    	MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
    	MoEmployeesCargo moCargo = new MoEmployeesCargo();
    	moCargo.setEmpId(empId);
    	moEmpColl.setCargo(moCargo);
    	try {
    		moEmpCargos = (MoEmployeesCargo[])moEmpColl.select("findBySearchCriteria");
    	} catch (ApplicationException e) {
    		Debug.println("Error in getUserByEmpId method of QcBatchUtil class");
    	} catch (FrameworkException e) {
    		Debug.println("Error in getUserByEmpId method of QcBatchUtil class");
    	}
    	if(moEmpCargos != null && moEmpCargos.length > 0)
    	return moEmpCargos[0].getUserId();
    	return "";
    }
    
    /**
     * Returns the first matching eligibility row's type of assistance code for the case and edg
     * number, or "" when none match or the select fails.
     */
    public String getTOAByCaseNumAndEdgNum(long caseNum, long edgNum){
    	EdEligibilityCollection edEligCol = new EdEligibilityCollection();
    	EdEligibilityCargo cargo = new EdEligibilityCargo();
    	cargo.setCaseNum(caseNum);
    	cargo.setEdgNum(edgNum);
    	edEligCol.setCargo(cargo);
    	try {
    		EdEligibilityCargo[] crgs = (EdEligibilityCargo[]) edEligCol.select("findByedgCaseNo");
    		if( crgs != null && crgs.length > 0)
    			return crgs[0].getTypeOfAssistanceCd();
    	} catch (ApplicationException e) {
    		Debug.println("Error in getTOAByCaseNumAndEdgNum method of QcBatchUtil class");
    	} catch (FrameworkException e) {
    		Debug.println("Error in getTOAByCaseNumAndEdgNum method of QcBatchUtil class");
    	}
    	return "";
    }
    /**
     * Returns the empId of the first employee-case row for the case, or 0 when none match or the
     * select fails.
     */
    public long getCaseWorker(long caseNum) {
        
        MoEmployeeCasesCollection moCol = new  MoEmployeeCasesCollection();
        MoEmployeeCasesCargo moCargo = new MoEmployeeCasesCargo();
        moCargo.setCaseNum(caseNum);
        moCol.setCargo(moCargo);
        try {
            MoEmployeeCasesCargo[] css = (MoEmployeeCasesCargo[])moCol.select("findByCaseNumber");
            if(css != null && css.length > 0) return css[0].getEmpId();
        } catch (ApplicationException e) {
            Debug.println("Error in getCaseWorker method of QcBatchUtil class");
        } catch (FrameworkException e) {
            Debug.println("Error in getCaseWorker method of QcBatchUtil class");
        }
        return 0;
    }

	/**
	 * Builds a code-to-description map from the EDTOA reference table, a repeated code keeping the
	 * last description; any failure becomes a GenericRunTimeException carrying the cause's
	 * message.
	 */
	public static Map getRTTOADescription() throws Exception{
		HashMap hm = null;
		ReferenceTableCollection rc;
				try {
					hm = new HashMap();
					rc = FwReferenceTableManager.getReferenceTableData(true,"EDTOA");
					RefTableData[] rtDataArr = rc.getRefTableData();
					for(int i=0;i< rtDataArr.length;i++) {
						hm.put(rtDataArr[i].getRefrTableCode(),rtDataArr[i].getRefrTableDesc());
					}
				} catch (Exception e) {
					throw new GenericRunTimeException("QCBatchUtil : getRTTOADescription" + e.getMessage());
				}
				return hm;
	}
	
	/**
	 * Same code-to-description mapping as getRTTOADescription, reading EDEDGSTATUS.
	 */
	public static Map getRTEdgStatusDesc() throws Exception{
		HashMap hm = null;
		ReferenceTableCollection rc;
				try {
					hm = new HashMap();
					rc = FwReferenceTableManager.getReferenceTableData(true,"EDEDGSTATUS");
					RefTableData[] rtDataArr = rc.getRefTableData();
					for(int i=0;i< rtDataArr.length;i++) {
						hm.put(rtDataArr[i].getRefrTableCode(),rtDataArr[i].getRefrTableDesc());
					}
				} catch (Exception e) {
					throw new GenericRunTimeException("QCBatchUtil : getRTTOADescription" + e.getMessage());
				}
				return hm;
	}

	/**
	 * Same mapping, reading the PROGRAM table.
	 */
	public static Map getRTProgDesc() throws Exception{
		HashMap hm = null;
		ReferenceTableCollection rc;
				try {
					hm = new HashMap();
					rc = FwReferenceTableManager.getReferenceTableData(true,"PROGRAM");
					RefTableData[] rtDataArr = rc.getRefTableData();
					for(int i=0;i< rtDataArr.length;i++) {
						hm.put(rtDataArr[i].getRefrTableCode(),rtDataArr[i].getRefrTableDesc());
					}
				} catch (Exception e) {
					throw new GenericRunTimeException("QCBatchUtil : getRTProgDesc" + e.getMessage());
				}
				return hm;
	}

	/**
	 * Same mapping, reading the YESNO table.
	 */
	public static Map getRTYesNo() throws Exception{
		HashMap hm = null;
		ReferenceTableCollection rc;
				try {
					hm = new HashMap();
					rc = FwReferenceTableManager.getReferenceTableData(true,"YESNO");
					RefTableData[] rtDataArr = rc.getRefTableData();
					for(int i=0;i< rtDataArr.length;i++) {
						hm.put(rtDataArr[i].getRefrTableCode(),rtDataArr[i].getRefrTableDesc());
					}
				} catch (Exception e) {
					throw new GenericRunTimeException("QCBatchUtil : getRTYesNo" + e.getMessage());
				}
				return hm;
	}
	/**
	 * Same mapping, reading the CASEREADTYPE table.
	 */
	public static Map getRTCaseReadStatus() throws Exception{
		HashMap hm = null;
		ReferenceTableCollection rc;
				try {
					hm = new HashMap();
					rc = FwReferenceTableManager.getReferenceTableData(true,"CASEREADTYPE");
					RefTableData[] rtDataArr = rc.getRefTableData();
					for(int i=0;i< rtDataArr.length;i++) {
						hm.put(rtDataArr[i].getRefrTableCode(),rtDataArr[i].getRefrTableDesc());
					}
				} catch (Exception e) {
					throw new GenericRunTimeException("QCBatchUtil : getRTCaseReadStatus" + e.getMessage());
				}
				return hm;
	}
	
	@Override
	public void doExtract() throws Exception{
	  	 
	 }
	
	/**
     * Returns a copy of the given timestamp set to the last day of its month.
     */
    public Timestamp getLastDateOfMonth (Timestamp timeStamp){
    	
    	Calendar calender = Calendar.getInstance();
    	
    	calender.setTime(new Date(timeStamp.getTime()));
    	
    	// The calendar only supplies the month's length; the clone keeps the original time of day
    	// and nanoseconds and changes just the day, e.g. day 12 of a 30-day month becomes day 30.
    	int lastDayOfTheMonth = calender.getActualMaximum(Calendar.DAY_OF_MONTH);
    	
    	Timestamp lastDateOfTheMonth = (Timestamp) timeStamp.clone();
    	
    	lastDateOfTheMonth.setDate(lastDayOfTheMonth);
    	
    	return lastDateOfTheMonth;
    }
    
    /**
     * Reads the universe row by primary key through the caller's collection; returns null when no
     * row exists, and any select failure is rethrown as a plain Exception with its message.
     */
    public Timestamp getSampleMonthYearDt(long universe_id, QaUniverseCollection qaCol) throws Exception{
        QaUniversePrimaryKey key = new QaUniversePrimaryKey();
        key.setUniverseId(universe_id);
        Object[] o = new Object[1];
        o[0] = key;
        Timestamp sampleYearMonthDt = null;
        try {
            QaUniverseCargo[] c = (QaUniverseCargo[])qaCol.select("findByPrimaryKey", o);
            if(c != null && c.length > 0) sampleYearMonthDt = c[0].getSampleYearMonthDt();
        } catch (Exception e) {
            throw new Exception("Error in QC Snd Mly MC Smpl Dat:set sample month: setSampleMonth :" + e.getMessage());
        }
        return sampleYearMonthDt;
    }  
}
