/*
 * Searches sanction records through the collection's findBySearchCriteria query and rewrites each
 * row's name as a display line. searchApplication passes every row to getName, which uses getAge
 * and getDob to add age and gender. The constructor's connection is used when given. Rows flagged
 * deleted are dropped, so the result may be empty but is never null.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.cargo.custom.VSanctionRecoSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.VSanctionRecoSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.StringTokenizer;

public class VSanctionRecoSearchBO extends ApplicationBOBase {
	int iteration = 1;
	long empId = 0;
	private java.sql.Connection conn = null;

	public VSanctionRecoSearchBO(java.sql.Connection aConn) {
		conn = aConn;
	}

	public VSanctionRecoSearchBO() {
	}

	   	    
	    public VSanctionRecoSearchCollection searchApplication(
	    		VSanctionRecoSearchCargo indvCargo) throws ApplicationException, FrameworkException, Exception {
			VSanctionRecoSearchCollection vSanctionRecoSearchCollection = null;

			if (conn != null) {
			    vSanctionRecoSearchCollection = new VSanctionRecoSearchCollection(conn);
			} else {
				vSanctionRecoSearchCollection = new VSanctionRecoSearchCollection();
			}
			vSanctionRecoSearchCollection.setSelectSize(500);
		 
			VSanctionRecoSearchCargo[] vSanctionRecoSearchCargoArray = null;
			vSanctionRecoSearchCollection.setCargo(indvCargo);
			System.out.println(" calling dao method");
			vSanctionRecoSearchCargoArray = (VSanctionRecoSearchCargo[]) vSanctionRecoSearchCollection.select("findBySearchCriteria");
	    
			if (vSanctionRecoSearchCargoArray != null) {
		    	vSanctionRecoSearchCollection.setResults(vSanctionRecoSearchCargoArray);
		    }
		    int size = 0;
		    if (vSanctionRecoSearchCollection != null) {
		    	size = vSanctionRecoSearchCollection.size();
		    }
		    VSanctionRecoSearchCollection appIndvCollResult = null;
			if (conn != null) {
				appIndvCollResult = new VSanctionRecoSearchCollection(conn);
			} else {
				appIndvCollResult = new VSanctionRecoSearchCollection();
		    }
			
			// The loop reuses the parameter variable for each row. getName overwrites the name
			// before the deleted check, so deleted rows are changed too but not returned.
			for(int k=0; k<size; k++){
			    indvCargo = (VSanctionRecoSearchCargo) vSanctionRecoSearchCollection.get(k);			    
			    if (indvCargo  != null) {
			    	indvCargo.setName(getName(indvCargo));
			    }
			    if(indvCargo  != null && !indvCargo.isDeleted()){
			    	appIndvCollResult.add(indvCargo);
			    }
			}	    
		    return appIndvCollResult;
		} 
	    
		/**
		 * Joins first name, middle initial, last name, suffix description, age and gender with
		 * single spaces, and puts no space between age and gender. A null part adds nothing, but
		 * its space is still added. For first A, middle Bc, last D, no suffix, age 34 and gender F
		 * the result is "A B D  34F". Any exception is printed and the text built so far is
		 * returned.
		 */
		public static String getName(VSanctionRecoSearchCargo vSanctionRecoSearchCargo){
			String name = new String("");
			String sufxNameValue = "";
			try {
				String firstName = vSanctionRecoSearchCargo.getFirstName();
			    String midName = vSanctionRecoSearchCargo.getMidName();
			    String lastName = vSanctionRecoSearchCargo.getLastName();
			    String sufxName = vSanctionRecoSearchCargo.getSufxName();
				char genderCd = vSanctionRecoSearchCargo.getGenderCd();
				if(firstName != null)
					name =name+ firstName.trim();
				else 
					name+="";
				
				name = name+" ";
				// The length is checked after trimming, so a middle name of only blanks adds
				// nothing.
				if(midName != null && midName.trim().length() > 1)
					name =name+ midName.trim().substring(0, 1);
				else if (midName != null)
					name =name+ midName.trim();
				else
					name+="";
				
				name =name+ " ";
				if(lastName != null)
					name =name+ lastName.trim();
				else 
					name+="";
				name =name+ " ";
				
				if(sufxName != null){
					// The trimmed suffix code is the key into the NAMESUFFIX reference table, and
					// the Description value is appended. A null value adds nothing.
					sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", String.valueOf(sufxName.trim()), "Description");
			    	if(sufxNameValue !=null ){
			    		name =name+sufxNameValue.trim();
			    	}
				}else{
					name+="";
				}				
			    name=name+" ";
			    name =name+getAge(vSanctionRecoSearchCargo).toString();
			    name =name+genderCd;
			}
			catch (Exception e) {
				e.printStackTrace();
			}    
			return name;
		}
		
		/**
		 * Slices the timestamp's string form, whose first ten characters are year-month-day with
		 * dashes at indexes 4 and 7, into MM/DD/YYYY. A null timestamp or any failure gives null.
		 */
		public static String getDob(VSanctionRecoSearchCargo vSanctionRecoSearchCargo){
			String dob = new String("");
			String dobMonth = null;
			String dobDay = null;
			String dobYear = null;			
			Timestamp dobDt = vSanctionRecoSearchCargo.getDobDt();
			try{
				if(dobDt == null){return null; } else {dob  = dobDt.toString();}
				 
				
				if(dob != null){
					
					dobMonth = dob.substring(5, 7);
					dobDay =dob.substring(8, 10);
					dobYear =dob.substring(0, 4);
					dob = dobMonth + "/" + dobDay + "/" + dobYear;					
				}
				
				return dob;			
			}catch(Exception e){
				return null;				
			}			
		}
		/**
		 * Starts at the year difference minus one. It adds one if the current month is past the
		 * birth month, or if it is the birth month and the birth day has been reached. With a year
		 * difference of 40 and a birth month 7, day 20, the age is 39 before that day and 40 from
		 * then on. A missing date or a date without three parts gives an empty string.
		 */
		public static String getAge(VSanctionRecoSearchCargo vSanctionRecoSearchCargo) {
		    int age = 0;
		    String month = null;
		    String day = null;
		    String year = null;
		    Calendar today = Calendar.getInstance();
		    StringTokenizer stkr = null;
		    String dob = getDob(vSanctionRecoSearchCargo);

			if(dob != null){
		    	stkr = new StringTokenizer(dob,"/");			   
		    	int tokenCount = stkr.countTokens();
		    	if(tokenCount==3) {
				 // month/day/year
		    		month = stkr.nextToken();
		    		day =   stkr.nextToken();
		    		year = stkr.nextToken();
		      
			 		age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1;
			        // Calendar.MONTH counts from zero, hence the +1 before comparing with the
			        // one-based month taken from the string.
			        if (today.get(Calendar.MONTH) + 1 > Integer.parseInt(month)) {
			        	age++;
			        } else if (today.get(Calendar.MONTH)+1 == Integer.parseInt(month)){
			            if (today.get(Calendar.DAY_OF_MONTH) >= Integer.parseInt(day)) {
			            	age++;
			            }
			        }
			        return (Integer.valueOf(age)).toString();
		    	}
		    	else
		    		return "";
		    	}
		        return new String("");
		}
}
