package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.CaseAppSearchAssignSummaryCollection;
import gov.lanvotro.nextgen.common.util.Comparator;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class SeCaseLoadStatisticsComparatorBO
{
	/**
	 Comparators for AppNumber, Assign Begin Date, CaseName, CaseStatus, FromUser and ToUser used to sort
	 the case load statistics assignment results.
	*******************************************************
	compareNullAndStr() is used when sorting by fromUser, toUser, case name and case status.
	*******************************************************
	compareNullAndStrForDate() is used when sorting by assignDate.
	*******************************************************
	compareNullAndStrForNum() is used when sorting by AppNumber.
	 */
	
/*static variables . every columns we hav to add below with corresponding class objects*/
	 static final Comparator APP_NUM = new Comparator()
	 {
		 public int compare(Object obj1, Object obj2) {
			 CaseAppSearchAssignSummaryCargo r1=(CaseAppSearchAssignSummaryCargo)obj1;
			 CaseAppSearchAssignSummaryCargo r2=(CaseAppSearchAssignSummaryCargo)obj2;
			 return compareNullAndStrForNum(r1.getCaseAppNumber(), r2.getCaseAppNumber());
			 
		 	}
	 };
	 static final Comparator ASSIGN_BEGIN_DT = new Comparator() {
	        public int compare( Object obj1, Object obj2 )
	        {
	        	CaseAppSearchAssignSummaryCargo r1=(CaseAppSearchAssignSummaryCargo)obj1;
	        	CaseAppSearchAssignSummaryCargo r2=(CaseAppSearchAssignSummaryCargo)obj2;
	            return compareNullAndStrForDate( r1.getAssignDate(),r2.getAssignDate()  );
	        }
	
	    };
	    static final Comparator CASE_NAME = new Comparator() {
	        public int compare( Object obj1, Object obj2 )
	        {
	        	CaseAppSearchAssignSummaryCargo r1=(CaseAppSearchAssignSummaryCargo)obj1;
	        	CaseAppSearchAssignSummaryCargo r2=(CaseAppSearchAssignSummaryCargo)obj2;
	            return compareNullAndStr( r1.getCaseAppName(), r2.getCaseAppName());
	        }
	    };
	    static final Comparator CASE_STATUS = new Comparator() {
	        public int compare( Object obj1, Object obj2 )
	        {
	        	CaseAppSearchAssignSummaryCargo r1=(CaseAppSearchAssignSummaryCargo)obj1;
	        	CaseAppSearchAssignSummaryCargo r2=(CaseAppSearchAssignSummaryCargo)obj2;
	        	return compareNullAndStr( r1.getCaseAppSatus(), r2.getCaseAppSatus());
	        }
	    };
		static final Comparator FROM_USER = new Comparator() {
			public int compare( Object obj1, Object obj2 )
			{
				CaseAppSearchAssignSummaryCargo r1=(CaseAppSearchAssignSummaryCargo)obj1;
				CaseAppSearchAssignSummaryCargo r2=(CaseAppSearchAssignSummaryCargo)obj2;
				return compareNullAndStr( r1.getFromWorker(), r2.getFromWorker());
		     }
		};
		static final Comparator TO_USER = new Comparator() {
		        public int compare( Object obj1, Object obj2 )
		        {
		        	CaseAppSearchAssignSummaryCargo r1=(CaseAppSearchAssignSummaryCargo)obj1;
		        	CaseAppSearchAssignSummaryCargo r2=(CaseAppSearchAssignSummaryCargo)obj2;
		        	return compareNullAndStr( r1.getToWorker(), r2.getToWorker());
		        }
		 };
		 /**
		  * Compares two strings in descending order; nulls sort last.
		  * @param obj1
		  * @param obj2
		  * @return
		  */
		public static int compareNullAndStr(String obj1, String obj2)
		{
			int cmpVal=0;
			if (obj1 == null && obj2 != null)
			{ cmpVal=1;
			} else if (obj2 == null && obj1 != null)
			{ cmpVal=-1;
			}else if (obj2 == null && obj1 == null)
			{ cmpVal=0;
			} else {
				// Arguments are swapped to get descending order; nulls were handled above, so they
				// sort last.
				cmpVal = obj2.compareTo(obj1); // descending order
			} return cmpVal;
		}
		public static int compareNullAndStrForNum(String obj1, String obj2)
		{ 
		    int cmpVal=0;
			if (obj1 == null && obj2 != null)
			{
				cmpVal = 1;
			}else if (obj2 == null && obj1 != null)
			{
				cmpVal = -1;
			}else if (obj2 == null && obj1 == null)
			{
				cmpVal = 0;
			} else{
				// Values that both start with "T" are not compared by this block alone; the check
				// below also applies to them, and its result is the one returned.
				if(obj1.startsWith("T") && obj2.startsWith("T")){
					 obj1= obj1.substring(1);
					 obj2= obj2.substring(1);
					 Integer intObj1 =Integer.parseInt(obj1);
					 Integer intObj2 =Integer.parseInt(obj2);
					 cmpVal=intObj2.compareTo(intObj1);
				}
				// Any value that starts with "T" is compared as a plain string in descending
				// order.
				if(obj1.startsWith("T") || obj2.startsWith("T")){
					 cmpVal = obj2.compareTo(obj1);
				}else{
					 // Values without a "T" prefix must parse as int, or a NumberFormatException
					 // is thrown. Numeric order puts "10" before "9" in this descending sort,
					 // where string order would put "9" first.
					 Integer intObj1 =Integer.parseInt(obj1);
					 Integer intObj2 =Integer.parseInt(obj2);
					 cmpVal=intObj2.compareTo(intObj1);
					}
			 }
			return cmpVal;
	    }
		public static int compareNullAndStrForDate(String obj1, String obj2){
			int cmpVal = 0;
			if (obj1 == null && obj2 != null)
			{ cmpVal=1;
			} else if (obj2 == null && obj1 != null)
			{ cmpVal=-1;
			}else if (obj2 == null && obj1 == null)
			{ cmpVal=0;
			} else
			{
				  // Both dates must be MM/dd/yyyy. If either fails to parse, the error is logged
				  // and -1 is returned, so the first argument orders before the second.
				  try {
					  DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
					  Date d1 = df.parse(obj1);
					  Date d2 = df.parse(obj2);
						cmpVal=d2.compareTo(d1);
					  }catch(Exception e){
						    Debug.println("SeCaseLoadStatisticsComparatorBO : compareNullAndStrForDate:  " + e.getMessage(), e);
							return -1;
					  }
				}
			return cmpVal;
		}
		// Not implemented; always treats the objects as equal
		public int compareNullAndStrForObj(Object obj1, Object obj2)
		{
			return 0;
		}
		
		/**
		 * Sorts the results by the column given in val (descending), reversing them for "ASC".
		 * compareNullAndStr() is used when sorting by fromUser, toUser, case name and status.
		 * compareNullAndStrForDate() is used when sorting by assignDate.
		 * compareNullAndStrForNum() is used when sorting by AppNumber.
		 * @param coll
		 * @param val
		 * @param ascDesc
		 * @return
		 */
		public CaseAppSearchAssignSummaryCollection getSortedResults(CaseAppSearchAssignSummaryCollection coll, int val, String ascDesc)
		{
			// All six comparators sort descending with nulls last. For "ASC" the sorted array is
			// reversed, which gives ascending order with nulls first. For example, ["b", null,
			// "a"] becomes b, a, null, and for ASC it becomes null, a, b.
			CaseAppSearchAssignSummaryCargo[] cargos = coll.getResultsExtend();
			switch(val)
			{
				case 0: Arrays.sort(cargos, FROM_USER); break;// From user column
				case 1: Arrays.sort(cargos, TO_USER); break; // To user column
				case 2: Arrays.sort(cargos, ASSIGN_BEGIN_DT); break;// Assign date column
				case 3: Arrays.sort(cargos, APP_NUM); break; // Application number column
				case 4: Arrays.sort(cargos, CASE_NAME); break; // Case name column
				case 5: Arrays.sort(cargos, CASE_STATUS); break; // Status column
				// An unknown column index leaves the array in its current order; the ASC reversal
				// still applies.
				default: 
			}coll.clear();	
			// The comparison ignores case, so "asc" also reverses. Any other value, including
			// "DESC", keeps the descending order. A null ascDesc throws.
			if(ascDesc.equalsIgnoreCase("ASC")){
				cargos = reverse(cargos);
		     }coll.setResults(cargos);
		     return coll;
		}
		
		// It takes a Cargo[] instead of a Collection
		public CaseAppSearchAssignSummaryCargo[] reverse(CaseAppSearchAssignSummaryCargo[] cargos)
		{
		  // Fills a new array from the end, so the input array is left as it was. With length 3,
		  // index 0 goes to 2, 1 to 1 and 2 to 0.
		  CaseAppSearchAssignSummaryCargo[] newcargos = new CaseAppSearchAssignSummaryCargo[cargos.length];
		  int length = cargos.length;
		  for(int i = 0; i < cargos.length; i++) newcargos[--length] = cargos[i];
		  return newcargos;
		}
		/**
		 * Returns the trimmed string with its characters in reverse order.
		 * @param source
		 * @return
		 */
		public static String reverseIt(String source) {
			// Surrounding whitespace is removed before reversing, so "  ab " gives "ba". A null
			// source throws.
			source=source.trim();
			int len = source.length();
			StringBuffer dest = new StringBuffer(len);
		    for (int i = (len - 1); i >= 0; i--)
			dest.append(source.charAt(i));
			return dest.toString();
		}

}
