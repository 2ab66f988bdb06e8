/*
 * Looks up person cross-reference rows and derives a head of household's birth date and age.
 * getPersonInfo reads a person number and a source code from the request. The codes "C", "M" and
 * "T" each set a different id field on the search cargo and run a different named query. The rows
 * found are copied into a new collection, which is stored in the request under Results_coll.
 * getAge relies on getDob, which rewrites the cargo's date as MM/DD/YYYY; getAge then splits that
 * string and compares it with today's date.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.CvPersonCrossRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvPersonCrossRefCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Map;
import java.util.StringTokenizer;

public class PersonCrossReferenceBO
{
	
	public Map getPersonInfo(Map request)throws Exception
	{
		 CvPersonCrossRefCollection	cvColl=new CvPersonCrossRefCollection();
		 CvPersonCrossRefCargo		cvCargo=new CvPersonCrossRefCargo();
		 CvPersonCrossRefCargo[]	cvCases=null;
		 DcCasesCargo[] caseArray = null;
	     try
	     {	String caseNum = (String)request.get("personNum");
		     
	    	 
	    	 String caseValue = (String)request.get("applyTo");

		     Object[] caseParams = new Object[1];

		    	 
	    		// Any code other than C, M or T returns the request unchanged, and a missing
	    		// applyTo throws NullPointerException.
	    		if(caseValue.equals("C"))
	    		{
	    			
	    			// parseLong throws NumberFormatException for a missing or non-numeric
	    			// personNum, and that exception passes out of the method uncaught.
	    			cvCargo.setChimesEaPrsnId(Long.parseLong(caseNum));
	    			cvColl.setCargo(cvCargo);
	    			cvCases=(CvPersonCrossRefCargo[])cvColl.select("findByChimesEaPersonNum");
	    			// A new empty collection replaces the search collection, so Results_coll holds
	    			// only the rows found and is still set when none are found.
	    			cvColl= new CvPersonCrossRefCollection();
	    			
	    			if(cvCases !=null && cvCases.length>0)
	    			{
	    			   for(int i=0;i<cvCases.length;i++)
	    			   {
	    				cvColl.add(cvCases[i]);
	    			   }
	    			}
	    			request.put("Results_coll", cvColl);
	    		}
	    		else if(caseValue.equals("M"))
	    		{
	    			
	    			cvCargo.setChimesPrsnId(Long.parseLong(caseNum));
	    			cvColl.setCargo(cvCargo);
	    			// Follows the same steps as the C branch, with a different id field and query.
	    			cvCases=(CvPersonCrossRefCargo[])cvColl.select("findByChimesMedicaidPersonNum");
	    			cvColl= new CvPersonCrossRefCollection();
	    			
	    			if(cvCases !=null && cvCases.length>0)
	    			{
	    			   for(int i=0;i<cvCases.length;i++)
	    			   {
	    				cvColl.add(cvCases[i]);
	    			   }
	    			}

	    			request.put("Results_coll", cvColl);
	    		}
	    		else if(caseValue.equals("T"))
	    		{
	    			
	    			cvCargo.setTeamsPrsnId(Long.parseLong(caseNum));
	    			cvColl.setCargo(cvCargo);
	    			// Follows the same steps as the C branch, with a different id field and query.
	    			cvCases=(CvPersonCrossRefCargo[])cvColl.select("findByTeamsPersonNum");
	    			cvColl= new CvPersonCrossRefCollection();
	    			
	    			if(cvCases !=null && cvCases.length>0)
	    			{
	    			   for(int i=0;i<cvCases.length;i++)
	    			   {
	    				cvColl.add(cvCases[i]);
	    			   }
	    			}

	    			request.put("Results_coll", cvColl);
	    		}
	    	    
	     return request;
	     }catch(GenericRunTimeException e)
	     {
	         throw e;
	     }
	}
	/**
	 * Get Age of HOH
	 */
	public String getAge(VDcIndvCaseHohCargo hohCargo){
		int age = 0;
		String  month = null, day = null, year = null;
		Calendar today = Calendar.getInstance();
		String dob = getDob(hohCargo);
		if(dob != null){
			StringTokenizer stkr = new StringTokenizer(dob, "/");
			// A date that does not split into exactly three parts on "/" gives an empty string, as
			// does a null date.
			if(stkr.countTokens() == 3){
				month = stkr.nextToken();
				day = stkr.nextToken();
				year = stkr.nextToken();
				//Calculate person's age
				age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1;
				// Calendar.MONTH counts from zero, hence the +1 to compare it with the 1-12 month
				// taken from the string.
				if(today.get(Calendar.MONTH) + 1 > Integer.parseInt(month))
				{
					age ++;
				}
				//if current month = dob month and current day on/past dob day increase age
				else if (today.get(Calendar.MONTH) + 1  == Integer.parseInt(month))
				{
					if(today.get(Calendar.DAY_OF_MONTH) >= Integer.parseInt(day)){
						age ++;
					}
				}
				return Integer.valueOf(age).toString();
			}
			else return "";
		}
		return new String("");
			
	}
	/**
	 * Get Date of Birth of HOH
	 */
	public String getDob(VDcIndvCaseHohCargo hohCargo){
		try {
		String dob = null;
		// A null date returns null, which getAge turns into an empty string.
		if(hohCargo.getDobDt() == null) return null;
		dob = hohCargo.getDobDt().toString();
		String dobMonth = null;
		String dobDay = null;
		String dobYear = null;
		if(dob != null){
			// Assumes the toString form starts YYYY-MM-DD and rearranges it to MM/DD/YYYY; a
			// shorter string throws, and the catch returns null.
			dobMonth = dob.substring(5,7);
			dobDay = dob.substring(8,10);
			dobYear = dob.substring(0,4);
			dob = dobMonth + "/" + dobDay + "/" + dobYear;
		}
		return dob;
		}catch(Exception e){
			return null;
		}
			
	}
}
