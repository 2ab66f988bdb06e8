package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business checks over application, case program and eligibility records. Each lookup builds a
 * probe cargo, hands it to a collection and selects rows through a finder named by string.
 */
public class DcDriverBO extends AbstractBO {

    /**
	 * Queries cargo to find out if the application is LIS Application.
	 * @param caseOrAppNum case number or application number
	 * @return boolean
	 */
	public boolean isLISApp(String caseOrAppNum){
		boolean result = false;
		String appNum = "";
		long caseNumber = 0;
		String isLISAppString = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo [] resultSSAppRqstCargo = null;
		String finderMethod = "";
		try
		{

			// A non-empty value without 'T' is read as a case number. Anything else, including
			// null or empty, is used as an application number as is.
			if(caseOrAppNum!=null && !"".equals(caseOrAppNum) && caseOrAppNum.indexOf("T")==-1)
				{ // case number is passed as the parameter
					try
					{
						caseNumber = Long.parseLong(caseOrAppNum);
					}
					catch(NumberFormatException ne)
					{
						log(4, "Error in casenumber format  "+ne.getMessage());
					}
					ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
					// If the value is not numeric, Long.valueOf throws here despite the catch
					// above, and the outer catch leaves the result false.
					arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
					ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
					arApplicationForAidCollection.setCargo(arAppAidCargo);
					ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByCaseNumOrderbyReceivedDt");
					
					if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
					{
						appNum = arApplicationForAidCargos[0].getAppNum();
						isLISAppString = arApplicationForAidCargos[0].getAppModeCd();
						// The first aid record's mode settles SS, FM and LI directly. Any other
						// mode falls through to the request lookup by that record's application
						// number.
						if("SS".equalsIgnoreCase(isLISAppString))
							return false;
						else if("FM".equalsIgnoreCase(isLISAppString))
							return false;
						else if("LI".equalsIgnoreCase(arApplicationForAidCargos[0].getAppModeCd())){
							result = true;
							return result;
						}
						
					}
					finderMethod="findByAppNum";
				
			}
			else
			{
				appNum = caseOrAppNum;
				finderMethod="findByAppNum";
				ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
				arAppAidCargo.setAppNum(appNum);
				ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arAppAidCargo);
				ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select(finderMethod);
				
				if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
				{	
					isLISAppString = arApplicationForAidCargos[0].getAppModeCd();
					if("SS".equalsIgnoreCase(isLISAppString))
						return false;
					else if("FM".equalsIgnoreCase(isLISAppString))
						return false;
					else if("LI".equalsIgnoreCase(isLISAppString)){
						result = true;
						return result;
					}
				}
			}
			ssAppRqstCargo = new T1001AppRqstCargo();
			ssAppRqstCargo.setAppNum(appNum);
			ssAppRqstCargo.setAppMode("LI");
			ssAppRqstColl = new T1001AppRqstCollection();
			ssAppRqstColl.add(ssAppRqstCargo);
			resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
			// With no request rows, the aid record's mode decides: true only when it was LI.
			if (resultSSAppRqstCargo == null || resultSSAppRqstCargo.length <=0)
			{
				if(isLISAppString !=null && "LI".equalsIgnoreCase(isLISAppString)){
					result = true;
					}
				return result;
			}
			// Only the first request row is examined, and a mode other than SS, FM or LI leaves
			// the result false.
			if ("SS".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode()))
				return false;
			else if ("FM".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode()))
				return false;
			else if ("LI".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode())){
				result = true;
				return result;
			}
		}
		catch(Exception e)
		{
			// Any failure is logged and the method answers false.
			log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
		}
		return result;
	}

	
	/**
	 * Queries cargo to find out if the application is FM Application.
	 * @param caseOrAppNum case number or application number
	 * @return boolean
	 */
	public boolean isFMApp(String caseOrAppNum){
		boolean result = false;
		String appNum = "";
		String isFMAppString = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo [] resultSSAppRqstCargo = null;
		String finderMethod = "";
		try
		{
			if(caseOrAppNum!=null && !"".equals(caseOrAppNum) && caseOrAppNum.indexOf("T")==-1)
			{ // case number is passed as the parameter
				ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
				arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
				ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arAppAidCargo);
				ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByCaseNumOrderbyReceivedDt");

				if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
				{
					appNum = arApplicationForAidCargos[0].getAppNum();
					isFMAppString= arApplicationForAidCargos[0].getAppModeCd();
					// An LI mode on the aid record is not decided here. It falls through to the
					// request lookup like any other non-SS, non-FM mode.
					if("SS".equalsIgnoreCase(isFMAppString))
						return false;
					else if("FM".equalsIgnoreCase(arApplicationForAidCargos[0].getAppModeCd())){
						result = true;
						return result;
					}
				} 
				finderMethod="findByAppNum";
			}
			else
			{
				appNum = caseOrAppNum;
				finderMethod="findByAppNum";
				ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
				arAppAidCargo.setAppNum(appNum);
				ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arAppAidCargo);
				ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select(finderMethod);
				if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0)
				{	
					isFMAppString = arApplicationForAidCargos[0].getAppModeCd();
					if("SS".equalsIgnoreCase(isFMAppString))
						return false;
					else if("FM".equalsIgnoreCase(isFMAppString))
					{
						result = true;
						return result;
				}
              }

			}
			ssAppRqstCargo = new T1001AppRqstCargo();
			ssAppRqstCargo.setAppNum(appNum);
			ssAppRqstCargo.setAppMode("FM");				
			ssAppRqstColl = new T1001AppRqstCollection();
			ssAppRqstColl.add(ssAppRqstCargo);
			resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
			// With no request rows, true only when the aid record's mode was FM.
			if (resultSSAppRqstCargo == null || resultSSAppRqstCargo.length <=0){
				if(isFMAppString != null && "FM".equalsIgnoreCase(isFMAppString)){
					result = true;
				}
				return result;
			}
			// Only the first request row is examined, and modes other than SS or FM give false.
			if ("SS".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode()))
				return false;
			else if ("FM".equalsIgnoreCase(resultSSAppRqstCargo[0].getAppMode())){
				result = true;
				return result;
			}
		}
		catch(Exception e)
		{
			log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
		}
		return result;
	}
	
	
  /**
	 * Queries cargo to find out if the application is Self Service Application.
	 * @param caseOrAppNum case number or application number
	 * @return boolean
	 */
	public boolean isSSAppMode(String caseOrAppNum){
		boolean result = false;
		String appNum = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo [] resultSSAppRqstArr = null;
		T1001AppRqstCargo resultSSAppRqstCargo = null;
		String finderMethod = "";
		try
		{

			if(caseOrAppNum!=null && !"".equals(caseOrAppNum) && caseOrAppNum.indexOf('T')==-1)
			{ // case number is passed as the parameter
				ssAppRqstCargo = new T1001AppRqstCargo();
				ssAppRqstCargo.setCaseNum(caseOrAppNum); 
				ssAppRqstColl = new T1001AppRqstCollection();
				ssAppRqstColl.add(ssAppRqstCargo);
				// Any returned row with mode SS and type A gives true. If rows exist and none
				// match, the answer is false without the application-number lookup below.
				resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
				if(resultSSAppRqstArr!=null && resultSSAppRqstArr.length > 0)
				{
					for(int i=0;i<resultSSAppRqstArr.length;i++){
						resultSSAppRqstCargo=resultSSAppRqstArr[i];
					if("SS".equalsIgnoreCase(resultSSAppRqstCargo.getAppMode()) && "A".equalsIgnoreCase(resultSSAppRqstCargo.getAppTyp())){
						result = true;
						return result;
					}
					}
					return result;
				}else{
					// With no request rows for the case, fall back to the application number of
					// the first aid record for the case.
					ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
					arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
					ArApplicationForAidCollection arApplicationForAidCollection =new ArApplicationForAidCollection();
					arApplicationForAidCollection.setCargo(arAppAidCargo);
					ArApplicationForAidCargo [] arApplicationForAidCargos =(ArApplicationForAidCargo[])arApplicationForAidCollection.select("findByCaseNum");
					if(arApplicationForAidCargos!=null && arApplicationForAidCargos.length > 0){
							appNum = arApplicationForAidCargos[0].getAppNum();
							finderMethod="findByAppNum";
					}
				}
			}
			else
			{
				appNum = caseOrAppNum;
				finderMethod="findByAppNum";
			}
			ssAppRqstCargo = new T1001AppRqstCargo();
			ssAppRqstCargo.setAppNum(appNum);
			ssAppRqstColl = new T1001AppRqstCollection();
			ssAppRqstColl.add(ssAppRqstCargo);
			resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);
			if(resultSSAppRqstArr!=null && resultSSAppRqstArr.length > 0)
			{
				for(int i=0;i<resultSSAppRqstArr.length;i++){
					resultSSAppRqstCargo=resultSSAppRqstArr[i];
					// Every row is scanned, and a match on both mode SS and type A is required.
					if("SS".equalsIgnoreCase(resultSSAppRqstCargo.getAppMode()) && "A".equalsIgnoreCase(resultSSAppRqstCargo.getAppTyp())){
					result = true;
					return result;
					}
				}
				return result;
			}
		}
		catch(Exception e)
		{
			log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
		}
		return result;
	}
	
	
	 /**
		 * Queries cargo to find out if the case has an application of type R with status S.
		 * @param caseNum case number
		 * @return boolean
		 */
		public boolean isRMBApplication(String caseNum){
			boolean result = false;
			T1001AppRqstCargo ssAppRqstCargo  = null;
			T1001AppRqstCollection ssAppRqstColl = null;
			T1001AppRqstCargo[] resultSSAppRqstCargo = null;
			
			try
			{
				// Only case numbers are checked. Null, empty or values containing 'T' return
				// false.
				if(caseNum!=null && !"".equals(caseNum) && caseNum.indexOf('T')==-1)
				{ // case number is passed as the parameter
					ssAppRqstCargo = new T1001AppRqstCargo();
					ssAppRqstColl= new T1001AppRqstCollection();
					ssAppRqstCargo.setCaseNum(caseNum); 
					
					ssAppRqstColl= new T1001AppRqstCollection();
					ssAppRqstColl.add(ssAppRqstCargo);
					resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
					if(resultSSAppRqstCargo!=null && resultSSAppRqstCargo.length > 0)
					{
						for(int i=0;i<resultSSAppRqstCargo.length;i++){
							ssAppRqstCargo=resultSSAppRqstCargo[i];
						// True when any row has status indicator S and type R. The status is
						// compared case-sensitively and the type case-insensitively.
						if("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())) && "R".equalsIgnoreCase(
								ssAppRqstCargo.getAppTyp()))
						{

							result = true;
							return result;
						}
						
					}
					return result;
				}
				}
			}
			catch(Exception e)
			{
				log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: " +e.getMessage(), e);
			}
			return result;
		}



		/**********************************************************************
		 * <p>
		 * This method will compute the comparison date and the potential
		 * validation code for the Revert to Open transaction of a closed case.
		 * @param caseNum - long
		 * @param caseProgCargoArr - DcCaseProgramCargo[]
		 * @param user - User
		 * @return Map holding "comparisonDate" and "validationCode"
		 * </p>*********************************************************************
		 */
		
		public Map getRevertToOpenComparisonDateForClosedCaseProgram(long caseNum, DcCaseProgramCargo[] caseProgCargoArr, User user) throws ApplicationException, FrameworkException, EDBCException
		{
			log(7, "Inside getRevertToOpenComparisonDateForClosedCaseProgram method for Case# " + caseNum);
			Map<String, Object> resultMap = new HashMap<>();
			Timestamp comparisonDate = null;
			Timestamp tanfDate = null;
			Timestamp hccDate = null;
			ArrayList<Timestamp> tsArr = new ArrayList<Timestamp>();
			String[] edReasonCds = { "ED0715", "ED0145", "ED1005", "ED1035", "ED0425" };
			// Only programs whose status code is "TN" in the given array get a disposition date. A
			// TF or MA record with another status adds no date even though it is present.
			Map<String, Timestamp> dispDtMap = getDispositionDtForProg(caseNum,caseProgCargoArr,"TN");
			// TF counts only when it is present and the case has one of the listed closure reason
			// codes. MA below needs only its presence.
			if(isProgPresentForCasePrograms("TF", caseProgCargoArr) && isClosureReasonForCase(caseNum, edReasonCds)){
				if(dispDtMap.containsKey("TF") && null != dispDtMap.get("TF")){
				tanfDate = DateComparisons.getLastDayOfDate(dispDtMap.get("TF"));
				tsArr.add(tanfDate); 
				log(7, "Comparison date from TANF is " + tanfDate);
			}}
			if(isProgPresentForCasePrograms("MA", caseProgCargoArr)){
				if(dispDtMap.containsKey("MA") && null != dispDtMap.get("MA")){
				// The HCC date is the MA disposition date passed to FwCalendar with 3 business
				// days.
				hccDate = FwCalendar.getTimestampAfterNBusinessDays(dispDtMap.get("MA"), 3);
				if (user.isApplicationRoleWithKey(String.valueOf(500050L))) {
					// December 31, 2999
					hccDate = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
				}
				tsArr.add(hccDate); 
				log(7, "Comparison date from HCC is " + hccDate);
			}}
			comparisonDate = getMaxTimestampFromArray(tsArr);
			log(7, "Final Comparison date for Revert To Open Closed Case# " + caseNum + " is " + comparisonDate);
			String validationCode = null;
			if(null != comparisonDate){
				if(null != hccDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, hccDate)){
					validationCode = "13503";
				}
				// This runs after the HCC test. When both the TANF and HCC dates fall on the
				// comparison date's day, 13510 overrides 13503.
				if((null != tanfDate) && (null != comparisonDate) && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, tanfDate)){
					validationCode = "13510";
				}
			}else{
				// A null comparison date, as when neither TANF nor HCC added a date, yields 13509.
				validationCode = "13509";
			}
			
			log(7, "Potential Validation Code for Revert To Open Closed Case# " + caseNum + " is " + validationCode);
			
			resultMap.put("comparisonDate", comparisonDate);
			resultMap.put("validationCode", validationCode);
			log(7, "Exiting getRevertToOpenComparisonDateForClosedCaseProgram method for Case# " + caseNum);
			return resultMap;
		}
		
		private Map<String, Timestamp> getDispositionDtForProg(long caseNum, DcCaseProgramCargo[] caseProgCargoArr, String progStatusCd) throws ApplicationException, FrameworkException{
			List<String> progList = new ArrayList<>();
			DcCaseProgramCargo cargo = null;
			Map<String, Timestamp> returnMap = new HashMap<>();
			// caseProgCargoArr and progStatusCd must not be null; equals is called on
			// progStatusCd.
			for(int i=0; i<caseProgCargoArr.length; i++){
				cargo = caseProgCargoArr[i];
				if(progStatusCd .equals(cargo.getProgStatusCd()))
					progList.add(cargo.getProgCd());
			}
			EdEligibilityCollection eligColl = null;
			EdEligibilityCargo eligCargo = null;
			if(null != progList && progList.size()>0){
				eligColl = new EdEligibilityCollection();
				eligCargo = new EdEligibilityCargo();
				EdEligibilityCargo[] eligArr = null;
				for(int j=0; j<progList.size(); j++){
					// One cargo is reused for every program and its fields are reset on each pass
					// before setCargo and select. This way each query carries only the current
					// program.
					eligCargo.setProgramCd(progList.get(j));
					eligCargo.setCaseNum(caseNum);
					eligCargo.setCgStatusCd("DN");
					eligColl.setCargo(eligCargo);
					// MA uses its own finder and all other programs share findByProgStatusCode,
					// both with status "DN".
					if("MA".equals(progList.get(j))){
					eligArr = (EdEligibilityCargo[])eligColl.select("findByProgStatusCodeMA");
					}else{
						eligArr = (EdEligibilityCargo[])eligColl.select("findByProgStatusCode");
					}
					// Only the first returned row is used. A program with no row or a null begin
					// date is left out of the map, not mapped to null, and the key is the program
					// code from the returned row.
					if(null != eligArr && eligArr.length > 0 && null != eligArr[0].getDispositionEligBegDt())
						returnMap.put(eligArr[0].getProgramCd(), eligArr[0].getDispositionEligBegDt());
				}
			}
			return returnMap;			
		}
		
		/**********************************************************************
		 * <p>
		 * This method will retrieve the latest terminated Case Programs for the given Case Number.
		 * @param caseNum - long
		 * @return DcCaseProgramCargo[]
		 * </p>*********************************************************************
		 */
		public DcCaseProgramCargo[] getClosedCaseProgramsForCase(long caseNum) throws ApplicationException, FrameworkException{
			log(7, "Inside getClosedCaseProgramsForCase method for Case# " + caseNum);
			DcCaseProgramCargo[] resultsArr = null;
			DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
			caseProgCargo.setCaseNum(caseNum);			
			caseProgColl.setCargo(caseProgCargo);
			DcCaseProgramCargo[] caseProgCargoArr = (DcCaseProgramCargo[])caseProgColl.select("findByCaseTerminatedLatest");
			// This never returns null; a case with no terminated programs gets an empty array.
			if(null != caseProgCargoArr && caseProgCargoArr.length > 0){
				resultsArr = caseProgCargoArr;
			}else{
				resultsArr = new DcCaseProgramCargo[0];
			}
			log(7, "Obtained " + resultsArr.length + " records of Closed Case Programs for Case# " + caseNum);
			log(7, "Exiting getClosedCaseProgramsForCase method for Case# " + caseNum);
			return resultsArr;			
		}//getClosedCaseProgramsForCase()
		

		/**********************************************************************
		 * <p>
		 * This method will determine whether a caseprogram of given program code 
		 * is present in given caseProg array. 
		 * @param progCd - String
		 * @param caseProgCargoArr - DcCaseProgramCargo[]
		 * @return boolean
		 * </p>*********************************************************************
		 */
		public boolean isProgPresentForCasePrograms(String progCd, DcCaseProgramCargo[] caseProgCargoArr){
			log(7, "Inside isProgPresentForCasePrograms method for Program Code " + progCd);
			boolean result = false;
			// A null progCd gives false. The array must not be null, and the match is
			// case-insensitive.
			if(null != progCd){
				for(DcCaseProgramCargo caseProgCargo : caseProgCargoArr){
					if(progCd.equalsIgnoreCase(caseProgCargo.getProgCd())){
						log(7, "Found Case Program record from Results for Program Code " + progCd);
						result = true;
						break;
					}
				}
			}
			log(7, "Exiting isProgPresentForCasePrograms method for Program Code " + progCd);
			return result;
		}//isProgPresentForCasePrograms()
		
		/**********************************************************************
		 * <p>
		 * This method will retrieve caseProgCargo for a given progCd from given caseProg array.
		 * @param progCd - String
		 * @param caseProgCargoArr - DcCaseProgramCargo[]
		 * @return DcCaseProgramCargo
		 * </p>*********************************************************************
		 */
		public DcCaseProgramCargo getRecordForProgFromCaseProgArray(String progCd, DcCaseProgramCargo[] caseProgCargoArr){
			log(7, "Inside getRecordForProgFromCaseProgArray method for Program Code " + progCd);
			DcCaseProgramCargo result = null;
			if(null != progCd){
				// The first case-insensitive match is returned. A null progCd or no match gives
				// null, and the array must not be null.
				for(DcCaseProgramCargo caseProgCargo : caseProgCargoArr){
					if(progCd.equalsIgnoreCase(caseProgCargo.getProgCd())){
						log(7, "Found Case Program record from Array for Program Code " + progCd);
						result = caseProgCargo;
						break;
					}
				}
			}
			log(7, "Exiting getRecordForProgFromCaseProgArray method for Program Code " + progCd);
			return result;
		}//getRecordForProgFromCaseProgArray()
		
}
