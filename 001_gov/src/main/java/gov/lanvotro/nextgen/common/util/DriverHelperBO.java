/*
 * Picks the page id a flow should start on from the first two letters of the current page id, and
 * logs each choice to the "business" category at level 7. The three-argument overload sends "DC"
 * pages straight to "DCCAS" and hands every other page to the boolean overload with newApp set to
 * true. In that overload, a "DC" page with newApp true calls getStartPageId(String). That method
 * looks up "OPAP" program rows, treating a value that starts with "T" as an application number and
 * any other value as a numeric case number, and returns "DCOPB" if rows exist, else "DCHPA". The
 * two-argument overload routes the same way without database access, and the static ILPage and
 * IIPage sets only choose log messages.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.HashSet;
import java.util.Set;

/**
 * Driver Helper BO
 */



public class DriverHelperBO {

	/**
	 * Filled once by the static block below and only read with contains() in the "AS" branches.
	 * Every "AS" page gets "ASACD" whether it is in ILPage, IIPage or neither, so the sets change
	 * only which message is logged.
	 */
	public static Set ILPage = new HashSet();
	public static Set IIPage = new HashSet();
	static{
		// HashSet membership uses exact String equality, so "ASPSD" matches but "aspsd" or "ASPSD
		// " does not.
		ILPage.add("ASPSD");
		ILPage.add("ASPND");
		ILPage.add("ASPMD");
		ILPage.add("ASPAN");

		IIPage.add("ASIIL");
	}

	/**
	 * One logger shared by all the static methods; each call here passes the "business" category
	 * and level 7.
	 */
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * The caseNumber argument is not read; only currentPageId and caseOrAppNumber shape the
	 * result. currentPageId must be non-null, because startsWith on null throws
	 * NullPointerException.
	 */
	public static String getStartPageId(String currentPageId,String caseOrAppNumber,String caseNumber) throws FrameworkException, ApplicationException
	{
			logger.log("business", 7, "Returning PAGE ID");
			if (currentPageId.startsWith("DC"))
				return "DCCAS";
			else
				return getStartPageId(currentPageId, true,caseOrAppNumber);
	}

	/**
	 * Tests prefixes from top to bottom and returns on the first match. Only the "DC" branch with
	 * newApp true reaches the database. "MV" gives "VMMNS" while "VM" gives "VMENV", so the letter
	 * order of a prefix matters. Anything unmatched, an empty id included, falls through to
	 * "DCIIS".
	 */
	public static String getStartPageId(String currentPageId, boolean newApp,String caseOrAppNumber)throws FrameworkException, ApplicationException
	{
		if(currentPageId.startsWith("DC"))
		  {
			if (newApp)
				{logger.log("business", 7, "Returning Change Application File Date"); 
				return getStartPageId(caseOrAppNumber);
				}
			else
				{logger.log("business", 7, "Returning Initiate Interview");
		            return "DCIIS";}
		  }
		else if(currentPageId.startsWith("AR"))
		{
		  logger.log("business", 7, "Returning Application Registration");
		  return "AREGA";
		}
		else if(currentPageId.startsWith("CM") || currentPageId.startsWith("GL"))
		{
		  logger.log("business", 7, "Returning Application Registration");
		  return "CMICP";
		}
		
		else if(currentPageId.startsWith("AM"))
		{
		  logger.log("business", 7, "Returning Application Search");
		  return "ARSAR";
		  
		}
		else if(currentPageId.startsWith("AS"))
		{
		  if(ILPage.contains(currentPageId)){
			  logger.log("business", 7, "Returning Initial Intake Search");
			  return "ASACD";
		  }else if(IIPage.contains(currentPageId)){
			  logger.log("business", 7, "Returning Application Search");
			  return "ASACD";
		  }else{
			  logger.log("business", 7, "Returning PASARR Search");
			  return "ASACD";
		  }
		}
		else if(currentPageId.startsWith("GE"))
		{
		  logger.log("business", 7, "Returning Generic Initiate Interview");
		  return "GEIIS";
		}		
		else if(currentPageId.startsWith("PM"))
		{
		  logger.log("business", 7, "Returning Provider Management Search Page");
		  return "PMMNS";
		}
		else if(currentPageId.startsWith("EN"))
		{
		  logger.log("business", 7, "Returning Enrollment Management Search Page");
		  return "ENERS";
		}
		else if(currentPageId.startsWith("VM"))
		{
		  logger.log("business", 7, "Returning Vendor Management Enroll Page");
		  return "VMENV";
		}
		else if(currentPageId.startsWith("LE"))
		{
		  logger.log("business", 7, "Returning Vendor Management Enroll Page");
		  return "LELES";
		}
		else if(currentPageId.startsWith("MV"))
		{
		  logger.log("business", 7, "Returning Vendor Management Maintain Page");
		  return "VMMNS";
		}
		else if(currentPageId.startsWith("CI"))
		{
		  logger.log("business", 7, "Returning Vendor Management Maintain Page");
		  return "CIIAR";
		}
		else
		{
			logger.log("business", 7, "Returning Initiate Interview"); 
            return "DCIIS";
		}
	}

	/**
	 * Puts only the app number on a fresh cargo, runs the "findByAppNum" select and returns the
	 * form code of the first row; an empty result makes the [0] index throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static String getFormCodeForApplication(String appNumber)
	throws ApplicationException, FrameworkException {

		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
		arAppProgramIndvCargo.setAppNum(appNumber);

		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();

		arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);

		ArAppProgramIndvCargo[] arAppProgramCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection
				.select("findByAppNum");

		return arAppProgramCargoArray[0].getMaFormCd();
	}

    
    
    /**
     * Starts from "DCHPA" and switches to "DCOPB" only when the lookup returns at least one row; a
     * null argument skips every lookup and returns "DCHPA".
     */
    public static String getStartPageId(String caseOrAppNumber) throws FrameworkException, ApplicationException {
    	String pageId = "DCHPA" ;
    	if (caseOrAppNumber != null){
    		// The test is case-sensitive: "T100" is searched as an application, while "t100" fails
    		// parseLong, is logged and returns "DCHPA".
    		if(caseOrAppNumber.startsWith("T")){
    			// VALUE STARTING WITH "T" IS AN APPLICATION NUMBER
    			ArAppProgramIndvCargo[] progIndvArr = getArAppProgIndv(caseOrAppNumber);
    		     // if records are present , return DCOPB page
    		    if (progIndvArr != null && progIndvArr.length > 0){
    		    	pageId = "DCOPB";
    		    }
    		}else {
    			
    			// OTHERWISE THE VALUE IS TREATED AS A CASE NUMBER
    			Long caseNum = null;
    			try{
    			// "12345" parses to 12345 and queries case rows; "0" reaches getDcCaseProgIndv,
    			// which returns null, so the default stays. Only NumberFormatException is caught,
    			// so query exceptions still reach the caller.
    			caseNum = Long.parseLong(caseOrAppNumber);
    			DcCaseProgramIndvCargo[] progIndvArr = getDcCaseProgIndv(caseNum);
    			
    			if (progIndvArr != null && progIndvArr.length > 0){
    		    	pageId = "DCOPB";
    		    }
    			}catch(NumberFormatException ne){
    				logger.log("business", 7, "Case number not found . Returning default page");
    			}
    			
    		}
    	}
    	
    	return pageId;
    }
    
    // RETURNS TRUE IF OPAP PROGRAM RECORDS EXIST FOR THIS CASE NUMBER
    
    public static boolean isOtherProgApp(long caseNumber) throws FrameworkException, ApplicationException{
    	boolean otherProg = false;
    	// A zero case number returns false without running any query.
    	if (caseNumber != 0){// SHOULD PASS VALID CASENUMBER
    		DcCaseProgramIndvCargo[] progIndvArr = getDcCaseProgIndv(caseNumber);
    		if (progIndvArr != null && progIndvArr.length > 0){
		    	otherProg = true;
		    }
    	}
    	return otherProg;
    }
    
    private static ArAppProgramIndvCargo[] getArAppProgIndv(String appNum) throws FrameworkException, ApplicationException {
    	// The parameter order is the app number, then "OPAP", for the "findByAppNumProgramCd"
    	// select.
    	Object[] params = new Object[]{appNum,"OPAP"};   //checking with form code OPAP
		ArAppProgramIndvCollection col = new ArAppProgramIndvCollection();
		
		return  (ArAppProgramIndvCargo[])col.select("findByAppNumProgramCd", params);
    }
    
    
    private static DcCaseProgramIndvCargo[] getDcCaseProgIndv(long caseNumber) throws FrameworkException, ApplicationException{
    	// Stays null when caseNumber is 0, which is why both callers check for null before reading
    	// the length.
    	DcCaseProgramIndvCargo[] progIndvArr = null;
    	DcCaseProgramIndvCollection  col = new DcCaseProgramIndvCollection();
    	
    	if (caseNumber != 0){
    		// The order is the reverse of the application query: "OPAP" comes first, then the case
    		// number boxed as a Long.
    		Object[] params = new Object[]{"OPAP",new Long(caseNumber)};   //checking with form code OPAP
    		progIndvArr =  (DcCaseProgramIndvCargo[])col.select("findByCaseNumMAFormType", params);
    	}
    	return progIndvArr;
    }

	/**
	 * Routes like the boolean overload above, but declares no exceptions and never queries, so a
	 * new "DC" application always gets "DCHPA". It has no "CM" or "GL" branch.
	 */
	public static String getStartPageId(String currentPageId, boolean newApp)
	{
		  if(currentPageId.startsWith("DC"))
		  {
			if (newApp){
					logger.log("business", 7, "Returning Change Application File Date"); 
					return "DCHPA";}
			else{
				logger.log("business", 7, "Returning Initiate Interview");
			    return "DCIIS";}
		  }
		  else if(currentPageId.startsWith("AR"))
		  {
			  logger.log("business", 7, "Returning Application Registration");
			  return "AREGA";
		  }
		  else if(currentPageId.startsWith("AM"))
		  {
			  logger.log("business", 7, "Returning Application Search");
			  return "ARSAR";
			  
		  }
		  else if(currentPageId.startsWith("AS"))
		  {
			  if(ILPage.contains(currentPageId)){
				  logger.log("business", 7, "Returning Initial Intake Search");
				  return "ASACD";
			  }else if(IIPage.contains(currentPageId)){
				  logger.log("business", 7, "Returning Application Search");
				  return "ASACD";
			  }else{
				  logger.log("business", 7, "Returning PASARR Search");
				  return "ASACD";
			  }
		  }
		  else if(currentPageId.startsWith("GE"))
		  {
			  logger.log("business", 7, "Returning Generic Initiate Interview");
			  return "GEIIS";
		  }
		  else if(currentPageId.startsWith("CI"))
		  {
			  logger.log("business", 7, "Returning Application Summary");
			  return "CIIAR";
		  }
		  else if(currentPageId.startsWith("PM"))
		  {
			  logger.log("business", 7, "Returning Provider Management Search Page");
			  return "PMMNS";
		  }
		  else if(currentPageId.startsWith("EN"))
		  {
			  logger.log("business", 7, "Returning Enrollment Management Search Page");
			  return "ENERS";
		  }
		  else if(currentPageId.startsWith("VM"))
		  {
			  logger.log("business", 7, "Returning Vendor Management Enroll Page");
			  return "VMENV";
		  }
		  else if(currentPageId.startsWith("LE"))
		  {
			  logger.log("business", 7, "Returning Vendor Management Enroll Page");
			  return "LELES";
		  }
		  else if(currentPageId.startsWith("MV"))
		  {
			  logger.log("business", 7, "Returning Vendor Management Maintain Page");
			  return "VMMNS";
		  }
		  else
		  {
			  logger.log("business", 7, "Returning Initiate Interview"); 
	            return "DCIIS";
		  }
	}

}
