/*
 * Sorts an array of employee alert cargo objects in place by one display column and direction, and
 * returns the same array reference. Each sort overload turns the column name and numeric order
 * string into a two-digit code, with the column in the tens digit and the direction in the units
 * digit. It then switches on that code to pick one of the static, stateless comparators and passes
 * it to Arrays.sort. An unknown column or order falls back to alert-id order, and a null column or
 * order leaves the array untouched. For issued-employee-number sorts on AlEmployeeAlertCargo,
 * padIssuedEmpNum rewrites the values on the elements before comparing, so the change stays on the
 * caller's objects.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertDetailsCargo;

import java.util.Arrays;
import java.util.Comparator;

public final class AlEmployeeAlertSortBO {

	
	/**
	 * Shared instance returned by getInstance; the class keeps no instance fields, so every caller
	 * can use the same object.
	 */
	static final AlEmployeeAlertSortBO instance = new AlEmployeeAlertSortBO();
	
	/**
	 * Column names that sort accepts, matched with case-sensitive equals; any other name leaves
	 * the code at 0, which selects alert-id order.
	 */
	static final String ATTRIBUTE_ISSUE_DATE = "IssueDate";
	static final String ATTRIBUTE_DUE_DATE = "DueDate";
	static final String ATTRIBUTE_CASE_OR_APP_NUM = "CaseOrAppNum";
	static final String ATTRIBUTE_CASE_OR_APP_NAME = "CaseOrAppName";
	static final String ATTRIBUTE_ALERT_TEXT = "AlertText";
	static final String ATTRIBUTE_PRIORITY = "Priority";
	static final String ATTRIBUTE_ISSUED_EMP_NUM = "IssuedEmpNum";
	static final String ATTRIBUTE_ESCALATED_BY_EMP_NUM = "EscalatedByEmpNum";
	static final String ATTRIBUTE_PROCESSED_DATE = "ProcessedDate";
	
	public static AlEmployeeAlertSortBO getInstance(){
		return instance;
	}
	
	
	/**
	 * Ascending by alert id: the long difference is reduced to -1, 0 or 1, so ids 7 and 3 give 4
	 * and then 1, placing 7 after 3. Like every comparator here, it casts both arguments to
	 * AlEmployeeAlertCargo, so any other element type throws ClassCastException.
	 */
	static final Comparator ALERT_ID_ORDER  = new Comparator(){
		public int compare (Object obj1, Object obj2){
			
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			long value = r1.getAlertId() - r2.getAlertId();
			
			int result = 0;
			
			if ( value  >  0 )
				result = 1;
			else if (value == 0)
				result = 0;
			else if (value < 0)
				result = -1;
			
			return result;
		}	
			
	} ;
	
	
	
	
	/**
	 * Ascending by issued employee number with String compareTo, which is lexicographic: "E10"
	 * sorts before "E2" because '1' is less than '2'. A null number on the first argument throws
	 * NullPointerException.
	 */
	static final Comparator ALERT_ISSUED_EMP_NUM_ASC  = new Comparator(){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r1.getIssuedEmpNum().compareTo( 
					   r2.getIssuedEmpNum()  
				   ); 
		}
	};
	
	/**
	 * Descending twin of the ascending comparator: swapping r1 and r2 in compareTo reverses the
	 * order instead of negating the result, and every DESC comparator below follows the same
	 * pattern.
	 */
	static final Comparator ALERT_ISSUED_EMP_NUM_DESC  = new Comparator(){
		public int compare (Object obj1, Object obj2){
			
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r2.getIssuedEmpNum().compareTo( 
						r1.getIssuedEmpNum()  
				   ); 
		}
	};
	
	
	/**
	 * Ascending by escalated employee number; no padding step runs before this comparator in
	 * either sort overload, so values are compared exactly as stored.
	 */
	static final Comparator ALERT_ESCALATED_BY_EMP_NUM_ASC  = new Comparator(){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r1.getEscalatedEmpNum().compareTo( 
					   r2.getEscalatedEmpNum()  
				   ); 
		}
	};
	
	
	static final Comparator ALERT_ESCALATED_BY_EMP_NUM_DESC  = new Comparator(){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r2.getEscalatedEmpNum().compareTo( 
						r1.getEscalatedEmpNum()  
				   ); 
		}
	} ;
	
	
	/**
	 * Ascending by issue date through the value's own compareTo; each compared element needs a
	 * non-null issue date, or the call on r1's value throws NullPointerException.
	 */
	static final Comparator ALERT_ISSUE_DATE_ASC = new Comparator(){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			return r1.getIssueDt().compareTo( 
					   r2.getIssueDt()  
				   ); 
		}
	};
	
	static final Comparator ALERT_ISSUE_DATE_DESC = new Comparator(){
		public int compare (Object obj1, Object obj2){
			
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r2.getIssueDt().compareTo( 
						r1.getIssueDt()  
				   ); 
		}
	} ;
	
	/**
	 * Ascending by alert due date, with the same non-null requirement on the first argument as the
	 * issue-date comparators.
	 */
	static final Comparator ALERT_DUE_DATE_ASC = new Comparator(){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			return r1.getAlertDueDt().compareTo( 
					   r2.getAlertDueDt()  
				   ); 
		}
	};
	
	
	
	static final Comparator ALERT_DUE_DATE_DESC = new Comparator(){
		public int compare (Object obj1, Object obj2){
			
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r2.getAlertDueDt().compareTo( 
						r1.getAlertDueDt()  
				   ); 
		}
	} ;
	
	
	/**
	 * Orders by case number, and falls back to application number only when the two case numbers
	 * are equal. Example: case numbers 0 and 5 give a value of -5 and a result of -1, so alerts
	 * without a positive case sort ahead of those that have one.
	 */
	static final Comparator ALERT_CASE_OR_APP_NUM_ASC = new Comparator(){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			int result = 0;
			
			// Equal case numbers that are positive mean a shared case, so the result is 0 and the
			// stable Arrays.sort keeps their input order; zero or negative numbers are instead
			// ordered by getAppNum.
			if(r1.getCaseNum() == r2.getCaseNum()){
				if(r1.getCaseNum() > 0)
					result = 0;
				else
					result = r1.getAppNum().compareTo(r2.getAppNum());
			}
			else{
				// Only the sign of the long difference is returned, so a gap of 1 or of 1000 gives
				// the same result.
				long value = r1.getCaseNum() - r2.getCaseNum();
				
				
				if ( value  >  0 )
					result = 1;
				else if (value == 0)
					result = 0;
				else if (value < 0)
					result = -1;
			}
			
			return result;
			
		}
	};
	
	
	/**
	 * Mirror of the ascending version with r1 and r2 swapped in both branches: case numbers come
	 * largest first, so 5 precedes 0, and tied non-positive cases are ordered by descending
	 * application number.
	 */
	static final Comparator ALERT_CASE_OR_APP_NUM_DESC = new Comparator(){
		public int compare (Object obj1, Object obj2){
			
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			int result = 0;
			
			if(r1.getCaseNum() == r2.getCaseNum()){
				if(r1.getCaseNum() > 0)
					result = 0;
				else
					result = r2.getAppNum().compareTo(r1.getAppNum());
			}
			else{
				long value = r2.getCaseNum() - r1.getCaseNum();
				
				
				if ( value  >  0 )
					result = 1;
				else if (value == 0)
					result = 0;
				else if (value < 0)
					result = -1;
			}
			
			return result;
			
		} 
	} ;
	
	
	/**
	 * Ascending by client name; this is the comparator that sort chooses for the CaseOrAppName
	 * column.
	 */
	static final Comparator ALERT_CASE_OR_APP_NAME_ASC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r1.getClientName().compareTo( 
					   r2.getClientName()  
				   ); 
		}
	};
	
	
	static final Comparator ALERT_CASE_OR_APP_NAME_DESC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r2.getClientName().compareTo( 
						r1.getClientName()  
				   ); 
		} 
	} ;
	
	
	/**
	 * Ascending by alert text via compareTo on the first element's text, which must therefore be
	 * non-null.
	 */
	static final Comparator ALERT_TEXT_ASC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r1.getAlertText().compareTo(r2.getAlertText()); 
		}
	};
	
	static final Comparator ALERT_TEXT_DESC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			return r2.getAlertText().compareTo(r1.getAlertText()); 
		}
	};
	
	/**
	 * Ascending by priority code, reduced to the sign of the long difference: priorities 2 and 5
	 * give -3 and then -1, so priority 2 sorts first.
	 */
	static final Comparator ALERT_PRIORITY_ASC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			long value = r1.getPriorityCd() - r2.getPriorityCd();
			
			int result = 0;
			
			if ( value  >  0 )
				result = 1;
			else if (value == 0)
				result = 0;
			else if (value < 0)
				result = -1;
			
			return result;
			
		}
	};
	
	
	/**
	 * Subtracts r1 from r2 so that higher codes come first: for r1 = 5 and r2 = 2 the value is -3,
	 * which gives -1 and puts 5 ahead of 2.
	 */
	static final Comparator ALERT_PRIORITY_DESC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			
			
			
			long value = r2.getPriorityCd() - r1.getPriorityCd();
			
			int result = 0;
			
			if ( value  >  0 )
				result = 1;
			else if (value == 0)
				result = 0;
			else if (value < 0)
				result = -1;
			
			return result;
		}
	} ;
	
	
	
	/**
	 * Ascending by processed date; compareTo is called on r1's processed date, so every compared
	 * element needs one set.
	 */
	static final Comparator ALERT_PROCESSED_DATE_ASC = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			return r1.getProcessedDt().compareTo(
					   r2.getProcessedDt()  
				   ); 
		}
	} ;
	
	static final Comparator ALERT_PROCESSED_DATE_DESC  = new Comparator (){
		public int compare (Object obj1, Object obj2){
			AlEmployeeAlertCargo r1 = (AlEmployeeAlertCargo)obj1;
			AlEmployeeAlertCargo r2 = (AlEmployeeAlertCargo)obj2;
			return r2.getProcessedDt().compareTo(
						r1.getProcessedDt()  
				   ); 
		}
	};
	
	
	
	/**
	 * Sorts argArray in place and returns the same reference. A null colName or sortOrder returns
	 * the array unsorted. A null argArray with both strings present reaches Arrays.sort, which
	 * throws NullPointerException.
	 */
	public AlEmployeeAlertCargo[] sort (AlEmployeeAlertCargo[] argArray
			                             ,String colName
			                             ,String sortOrder
			                             ){
		
		if((colName != null) && (sortOrder != null)){
			int sortOrderId = 0;  
			// Auto-unboxed from Integer: "2" gives 2, while " 2" or "desc" throws
			// NumberFormatException before any sorting happens.
			sortOrderId = Integer.valueOf(sortOrder);
			
			
			// Stays 0 when the column is unknown or the order is neither 1 nor 2; for example,
			// ("Priority", "3") keeps 0 and produces an alert-id sort.
			int id  = 0;
			
			if(colName.equals(ATTRIBUTE_ISSUE_DATE) && (sortOrderId == 1)){
				id = 11;
			}
			else if(colName.equals(ATTRIBUTE_ISSUE_DATE) && (sortOrderId == 2)){
				id = 12;
			}
			else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NUM) && (sortOrderId == 1)){
				id = 21;
			}
			else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NUM) && (sortOrderId == 2)){
				id = 22;
			}
			else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NAME) && (sortOrderId == 1)){
				id = 31;
			}
			else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NAME) && (sortOrderId == 2)){
				id = 32;
			}
			else if(colName.equals(ATTRIBUTE_ALERT_TEXT) && (sortOrderId == 1)){
				id = 41;
			}
			else if(colName.equals(ATTRIBUTE_ALERT_TEXT) && (sortOrderId == 2)){
				id = 42;
			}
			else if(colName.equals(ATTRIBUTE_PRIORITY) && (sortOrderId == 1)){
				id = 51;
			}
			else if(colName.equals(ATTRIBUTE_PRIORITY) && (sortOrderId == 2)){
				id = 52;
			}
			else if(colName.equals(ATTRIBUTE_DUE_DATE) && (sortOrderId == 1)){
				id = 61;
			}
			else if(colName.equals(ATTRIBUTE_DUE_DATE) && (sortOrderId == 2)){
				id = 62;
			}
			else if(colName.equals(ATTRIBUTE_ISSUED_EMP_NUM) && (sortOrderId == 1)){
				id = 71;
			}
			else if(colName.equals(ATTRIBUTE_ISSUED_EMP_NUM) && (sortOrderId == 2)){
				id = 72;
			}
			else if(colName.equals(ATTRIBUTE_PROCESSED_DATE) && (sortOrderId == 1)){
				id = 81;
			}
			else if(colName.equals(ATTRIBUTE_PROCESSED_DATE) && (sortOrderId == 2)){
				id = 82;
			}
			else if(colName.equals(ATTRIBUTE_ESCALATED_BY_EMP_NUM) && (sortOrderId == 1)){
				id = 91;
			}
			else if(colName.equals(ATTRIBUTE_ESCALATED_BY_EMP_NUM) && (sortOrderId == 2)){
				id = 92;
			}
		
			
			// Example: ("DueDate", "2") sets id to 62 and selects ALERT_DUE_DATE_DESC. Arrays.sort
			// on objects is stable, so elements that compare equal keep their previous relative
			// order.
			switch(id){
			
				case 11: 
					Arrays.sort(argArray,ALERT_ISSUE_DATE_ASC);
					break;	
						
				case 12: 
					Arrays.sort(argArray,ALERT_ISSUE_DATE_DESC);
					break;	
								
				case 21:
					Arrays.sort(argArray,ALERT_CASE_OR_APP_NUM_ASC);
					break;
					
				case 22:
					Arrays.sort(argArray,ALERT_CASE_OR_APP_NUM_DESC);
					break;
					
				case 31:
					Arrays.sort(argArray,ALERT_CASE_OR_APP_NAME_ASC); 
					break;
					
				case 32:
					Arrays.sort(argArray,ALERT_CASE_OR_APP_NAME_DESC);
					break;
					
				case 41:
					Arrays.sort(argArray,ALERT_TEXT_ASC);
					break;
					
				case 42:
					Arrays.sort(argArray,ALERT_TEXT_DESC);
					break;
					
				case 51:
					Arrays.sort(argArray,ALERT_PRIORITY_ASC);
					break;
					
				case 52:
					Arrays.sort(argArray,ALERT_PRIORITY_DESC);
					break;
					
				case 61:
					Arrays.sort(argArray,ALERT_DUE_DATE_ASC);
					break;
					
				case 62:
					Arrays.sort(argArray,ALERT_DUE_DATE_DESC);
					break;
					
				// Padding must run before the sort because it rewrites each element's issued
				// employee number, and the comparator then sees the padded strings; the rewritten
				// values remain on the caller's objects after sort returns.
				case 71:
					argArray = padIssuedEmpNum(argArray);
					Arrays.sort(argArray,ALERT_ISSUED_EMP_NUM_ASC);
					break;
					
				case 72:
					argArray = padIssuedEmpNum(argArray);
					Arrays.sort(argArray,ALERT_ISSUED_EMP_NUM_DESC);
					break;
					
				case 81:
					Arrays.sort(argArray,ALERT_PROCESSED_DATE_ASC);
					break;
					
				case 82:
					Arrays.sort(argArray,ALERT_PROCESSED_DATE_DESC);
					break;
					
				case 91:
					Arrays.sort(argArray,ALERT_ESCALATED_BY_EMP_NUM_ASC);
					break;
					
				case 92:
					Arrays.sort(argArray,ALERT_ESCALATED_BY_EMP_NUM_DESC);
					break;
					 				
				// Reached for an unknown column or an order other than 1 or 2, and gives ascending
				// alert-id order.
				case 0: 
						Arrays.sort(argArray,ALERT_ID_ORDER);
						break;
						
				default:
						Arrays.sort(argArray,ALERT_CASE_OR_APP_NAME_ASC);
			}							
		}
		
		
		
		return argArray;
	
	}
	
	
	
	
	
	/**
	 * Uses the same column and order mapping and the same comparators as the AlEmployeeAlertCargo
	 * overload. Unlike that overload, codes 71 and 72 here sort issued employee numbers as stored,
	 * without padding.
	 */
	public VAlEmployeeAlertDetailsCargo[] sort (VAlEmployeeAlertDetailsCargo[] argArray
            ,String colName
            ,String sortOrder
            ){

	if((colName != null) && (sortOrder != null)){
		int sortOrderId = 0;  
		sortOrderId = Integer.valueOf(sortOrder);
		
		
		int id  = 0;
		
		if(colName.equals(ATTRIBUTE_ISSUE_DATE) && (sortOrderId == 1)){
			id = 11;
		}
		else if(colName.equals(ATTRIBUTE_ISSUE_DATE) && (sortOrderId == 2)){
			id = 12;
		}
		else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NUM) && (sortOrderId == 1)){
			id = 21;
		}
		else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NUM) && (sortOrderId == 2)){
			id = 22;
		}
		else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NAME) && (sortOrderId == 1)){
			id = 31;
		}
		else if(colName.equals(ATTRIBUTE_CASE_OR_APP_NAME) && (sortOrderId == 2)){
			id = 32;
		}
		else if(colName.equals(ATTRIBUTE_ALERT_TEXT) && (sortOrderId == 1)){
			id = 41;
		}
		else if(colName.equals(ATTRIBUTE_ALERT_TEXT) && (sortOrderId == 2)){
			id = 42;
		}
		else if(colName.equals(ATTRIBUTE_PRIORITY) && (sortOrderId == 1)){
			id = 51;
		}
		else if(colName.equals(ATTRIBUTE_PRIORITY) && (sortOrderId == 2)){
			id = 52;
		}
		else if(colName.equals(ATTRIBUTE_DUE_DATE) && (sortOrderId == 1)){
			id = 61;
		}
		else if(colName.equals(ATTRIBUTE_DUE_DATE) && (sortOrderId == 2)){
			id = 62;
		}
		else if(colName.equals(ATTRIBUTE_ISSUED_EMP_NUM) && (sortOrderId == 1)){
			id = 71;
		}
		else if(colName.equals(ATTRIBUTE_ISSUED_EMP_NUM) && (sortOrderId == 2)){
			id = 72;
		}
		else if(colName.equals(ATTRIBUTE_PROCESSED_DATE) && (sortOrderId == 1)){
			id = 81;
		}
		else if(colName.equals(ATTRIBUTE_PROCESSED_DATE) && (sortOrderId == 2)){
			id = 82;
		}
		else if(colName.equals(ATTRIBUTE_ESCALATED_BY_EMP_NUM) && (sortOrderId == 1)){
			id = 91;
		}
		else if(colName.equals(ATTRIBUTE_ESCALATED_BY_EMP_NUM) && (sortOrderId == 2)){
			id = 92;
		}
	
		
		switch(id){
		
			case 11: 
				Arrays.sort(argArray,ALERT_ISSUE_DATE_ASC);
				break;	
					
			case 12: 
				Arrays.sort(argArray,ALERT_ISSUE_DATE_DESC);
				break;	
							
			case 21:
				Arrays.sort(argArray,ALERT_CASE_OR_APP_NUM_ASC);
				break;
				
			case 22:
				Arrays.sort(argArray,ALERT_CASE_OR_APP_NUM_DESC);
				break;
				
			case 31:
				Arrays.sort(argArray,ALERT_CASE_OR_APP_NAME_ASC); 
				break;
				
			case 32:
				Arrays.sort(argArray,ALERT_CASE_OR_APP_NAME_DESC);
				break;
				
			case 41:
				Arrays.sort(argArray,ALERT_TEXT_ASC);
				break;
				
			case 42:
				Arrays.sort(argArray,ALERT_TEXT_DESC);
				break;
				
			case 51:
				Arrays.sort(argArray,ALERT_PRIORITY_ASC);
				break;
				
			case 52:
				Arrays.sort(argArray,ALERT_PRIORITY_DESC);
				break;
				
			case 61:
				Arrays.sort(argArray,ALERT_DUE_DATE_ASC);
				break;
				
			case 62:
				Arrays.sort(argArray,ALERT_DUE_DATE_DESC);
				break;
				
			case 71:
				Arrays.sort(argArray,ALERT_ISSUED_EMP_NUM_ASC);
				break;
				
			case 72:
				Arrays.sort(argArray,ALERT_ISSUED_EMP_NUM_DESC);
				break;
				
			case 81:
				Arrays.sort(argArray,ALERT_PROCESSED_DATE_ASC);
				break;
				
			case 82:
				Arrays.sort(argArray,ALERT_PROCESSED_DATE_DESC);
				break;
				
			case 91:
				Arrays.sort(argArray,ALERT_ESCALATED_BY_EMP_NUM_ASC);
				break;
				
			case 92:
				Arrays.sort(argArray,ALERT_ESCALATED_BY_EMP_NUM_DESC);
				break;
				 				
			case 0: 
					Arrays.sort(argArray,ALERT_ID_ORDER);
					break;
					
			default:
					Arrays.sort(argArray,ALERT_CASE_OR_APP_NAME_ASC);
		}							
	}
	
	
	
	return argArray;

}
	
	
	// Right-pads every issued employee number except BATCH with spaces to 11 characters.
	private AlEmployeeAlertCargo[] padIssuedEmpNum(AlEmployeeAlertCargo[] result){
		
		String str = null;
		StringBuffer buffer = null;
		int strLength = 0;
		
		for(int i=0; i < result.length;i++){
			str = result[i].getIssuedEmpNum(); 
			
			// A single StringBuffer is created for the first element and emptied for each later
			// one, so the whole loop reuses it.
			if(buffer == null){ buffer = new StringBuffer();}
			else{ buffer.delete(0,buffer.length());  } 
			
			// Null numbers, the literal BATCH and values of 11 or more characters are left as they
			// are; only shorter values are written back through setIssuedEmpNum.
			if(!(str == null)){
				if(!str.equals("BATCH")  ){
					strLength = str.length();
					if(strLength < 11){
						
						buffer.append(str);
						
						// Appends 11 minus the length in spaces; for example, "E1234" (5
						// characters) gets 6 spaces and becomes 11 characters long.
						for(int j=0;j< (11 - strLength);j++)
						{
							buffer.append(" ");
						}
						
						result[i].setIssuedEmpNum(buffer.toString());
					}
				}
			}
			
		}
		// Returns the array it was given; the padding is applied to the elements themselves, not
		// to copies of them.
		return result;
	
	}
	
	
	
	
}//End AlEmployeeAlertSortBO
