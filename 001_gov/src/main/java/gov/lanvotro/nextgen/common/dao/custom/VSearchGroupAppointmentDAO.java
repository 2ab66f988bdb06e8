/*
 * Builds search queries over the V_SEARCH_GROUP_APPOINTMENT view from the criteria set on a cargo
 * and returns the matching rows as a cargo array. findByGroupClientCriteria turns each filled
 * criterion into an AND fragment with its value written into the text, runs string values through
 * replace, and passes the finished clause to the inherited getAll under the key
 * READY_WHERE_CLAUSE. findByGroupClientCriteriaForAllRecords builds a complete SELECT instead. Its
 * subquery picks the appointment ids that match, and the outer query returns every row for those
 * ids, with most values bound as ? parameters. Both methods wrap any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VSearchGroupAppointmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSearchGroupAppointmentGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class definition for : VSearchGroupAppointment
 * DAO class for V_SEARCH_GROUP_APPOINTMENT. 
 */
public class VSearchGroupAppointmentDAO extends VSearchGroupAppointmentGenDAO {
	
  	/**
  	 * This method doubles every ' in the given String so that it can be
  	 * used inside an SQL string literal
  	 */
  	public String replace( String name ) {
  		// A null input comes back as null rather than failing in the StringBuffer constructor.
  		if ( name == null )
	  		{
	  			return name;
	  		}
  		StringBuffer strBuffer = new StringBuffer(name);
  		int len = strBuffer.length();
  		// When a quote is found at i it becomes two characters, so i skips over the added quote
  		// and len grows by one to keep the end in reach; e.g. "O'Neil" (6 chars) becomes "O''Neil"
  		// (7 chars).
  		for (int i=0; i< len; i++ )
  			if ( strBuffer.charAt( i ) == '\'' ) 
  			{
	  			// StringBuffer.replace changes the buffer in place and returns that same buffer,
	  			// so the reassignment keeps the same object.
	  			strBuffer=strBuffer.replace(i, i+1,"''");
	  			i= i+1;
	  			len++;
	  		}
	    return strBuffer.toString();
    }

 /**
 * Searches the group appointments matching the criteria set on the cargo
 */
public VSearchGroupAppointmentCargo[] findByGroupClientCriteria(
		int maxrows, VSearchGroupAppointmentCargo cargo)
		throws GenericRunTimeException
	{
	VSearchGroupAppointmentCargo[] rows = null;
	// The clause opens with the join condition so that every later criterion can be appended with
	// a leading " AND ".
	StringBuffer sbfGroupClause = new StringBuffer( " T4_APPT_ID = T3_APPT_ID " ) ;
	String beginDateStr = null; 
	String endDateStr = null;
    String dateOfBirth = null;
    if (cargo.getApptBegDatetime() !=null)
    	{
    	 // Dates are formatted as MM/dd/yyyy to match the TO_DATE masks in the clause, which drops
    	 // the time of day.
    	 beginDateStr = new SimpleDateFormat("MM/dd/yyyy").format(cargo.getApptBegDatetime());
    	}
    if (cargo.getApptEndDatetime() !=null)
	{
   	 endDateStr = new SimpleDateFormat("MM/dd/yyyy").format(cargo.getApptEndDatetime());
	}
	
    if (cargo.getDobDt() !=null)
	{
   	 dateOfBirth = new SimpleDateFormat("MM/dd/yyyy").format(cargo.getDobDt());
	}
	Debug.println("VSearchGroupAppointment.findByGroupClientCriteria-CARGO  "+cargo);
   try 
	{	
		// These two filters are always applied, whatever the cargo holds.
		sbfGroupClause.append(" AND EXISTS_SW<>'N' ");
		sbfGroupClause.append(" AND HOH_END_DT IS NULL ");
		
		// The TO_CHAR/TO_DATE round trip cuts APPT_BEG_DATETIME down to its day, so the begin date
		// is compared inclusively by day only.
		sbfGroupClause.append(( beginDateStr  != null && !beginDateStr.equals("") ? 
				 " AND TO_DATE(TO_CHAR(APPT_BEG_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') >= TO_DATE('" + beginDateStr
			        + "','MM/dd/yyyy') " : "" ));		                      
		   
		// The end bound likewise compares days inclusively, so appointments ending any time on the
		// end date still match.
		sbfGroupClause.append(( endDateStr  != null && !endDateStr.equals("") ? 
									 " AND TO_DATE(TO_CHAR(APPT_END_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') <= TO_DATE('" + endDateStr
			         + "','MM/dd/yyyy') " : "" ));		
		
		// Name criteria match by case-insensitive prefix; e.g. "smi" becomes UPPER(T2_FIRST_NAME)
		// LIKE UPPER('smi%').
		sbfGroupClause.append(( cargo.getT2FirstName() !=null && !cargo.getT2FirstName().equals("") ? 
				 " AND UPPER(T2_FIRST_NAME) LIKE UPPER('" + replace(cargo.getT2FirstName())
	        + "%') " : "" ));		
		
		sbfGroupClause.append(( cargo.getT2MidName() !=null && !cargo.getT2MidName().equals("") ? 
				 " AND UPPER(T2_MID_NAME) LIKE UPPER('" + replace(cargo.getT2MidName())
	        + "%') " : "" ));		
		
		sbfGroupClause.append(( cargo.getT2LastName() !=null && !cargo.getT2LastName().equals("") ? 
				 " AND UPPER(T2_LAST_NAME) LIKE UPPER('" + replace(cargo.getT2LastName())
	        + "%') " : "" ));			

		// An SSN of 0 means no filter; otherwise the column must end in the number's digits, e.g.
		// 1234 gives SSN LIKE ('%1234').
		sbfGroupClause.append(cargo.getSsn()==0 ? "" : " AND SSN LIKE ('%" + cargo.getSsn() +"')");  	
		
		sbfGroupClause.append(( dateOfBirth  != null && !dateOfBirth.equals("") ? 
				 " AND TO_DATE(TO_CHAR(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = TO_DATE('" + dateOfBirth
			        + "','MM/dd/yyyy') " : "" ));		                      				
		
		sbfGroupClause.append(( cargo.getApptStatusCd()!=null && !cargo.getApptStatusCd().equals("") ? 
				" AND APPT_STATUS_CD ='" + replace(cargo.getApptStatusCd()) + "' " : "" ));	
		
		  // The empty check comes before charAt(0), so an empty app number never reaches the index
		  // lookup.
		  if (cargo.getT4AppNum()!=null && !cargo.getT4AppNum().equals("")) {
			  
          String sAppNum = cargo.getT4AppNum();
          Character ch = new Character(sAppNum.charAt(0));
          // A leading digit selects a direct comparison with T4_APP_NUM; any other first character
          // compares against TO_CHAR(T4_APP_NUM) as text.
          if (Character.isDigit(sAppNum.charAt(0))) {
        	  Debug.println("searching  Case Num" + cargo.getT4AppNum());
        	  sbfGroupClause.append(( cargo.getT4AppNum() !=null && !cargo.getT4AppNum().equals("") ? 
		         		 " AND T4_APP_NUM = '" + replace(cargo.getT4AppNum()) + "' "
	        			: "" ));	  
          }  else  {
        	  Debug.println("searching App Num" + cargo.getT4AppNum());
        	  sbfGroupClause.append(( cargo.getT4AppNum() !=null && !cargo.getT4AppNum().equals("") ? 
	         		 " AND TO_CHAR(T4_APP_NUM) ='" + replace(cargo.getT4AppNum()) + "' "
                		: "" )); 
              }
          }
      
		// Employee id and office number use 0 to mean no filter, and their values are written into
		// the clause as plain numbers.
		sbfGroupClause.append(cargo.getT3EmpId()==0 ? "" : " AND T3_EMP_ID =" + cargo.getT3EmpId() +" ");       
			
		sbfGroupClause.append(cargo.getOfficeNum()==0 ? "" : " AND OFFICE_NUM =" + cargo.getOfficeNum() +" ");
		
		// ORDER BY goes last because getAll receives the whole string, sort included, as one
		// ready-made clause.
		sbfGroupClause.append(" ORDER BY APPT_BEG_DATETIME ");
		 
		String sqlString = sbfGroupClause.toString();
		Debug.println("VSearchGroupAppointment.findByGroupClientCriteria " +
				      sqlString);
		
	    Map<String, Object> map = new HashMap<String, Object>();
        map.put("READY_WHERE_CLAUSE", sqlString);
  
        // The inherited getAll runs the query, and its collection is copied into an array sized to
        // match, so no matches gives an empty array.
        Collection<VSearchGroupAppointmentCargo> coll = getAll(map);
        VSearchGroupAppointmentCargo colrows[] = new VSearchGroupAppointmentCargo[coll.size()];
         
        coll.toArray(colrows);

		    return colrows;
		  
	}catch(Exception e){
		
		// Any exception, from formatting or from the query, is rethrown unchecked with its message
		// and cause kept.
		throw new GenericRunTimeException(e.getMessage(),e);
	
	}
}


/**
*This method retrieves all records for particular searched record
**/
@SuppressWarnings("unchecked")
public VSearchGroupAppointmentCargo[] findByGroupClientCriteriaForAllRecords( int maxrows, VSearchGroupAppointmentCargo cargo ) throws GenericRunTimeException {

VSearchGroupAppointmentCargo[] rows = null;
StringBuffer sbfGroupClause = new StringBuffer( "" );
String beginDateStr = null;
String endDateStr = null;
String dateOfBirth = null;

if ( cargo.getApptBegDatetime() != null ) {
  beginDateStr = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getApptBegDatetime() );
}

if ( cargo.getApptEndDatetime() != null ) {
  endDateStr = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getApptEndDatetime() );
}

if ( cargo.getDobDt() != null ) {
  dateOfBirth = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getDobDt() );
}

Debug.println( "VSearchGroupAppointment.findByGroupClientCriteriaForAllRecords-CARGO  " + cargo );

List parameters = new ArrayList();

try {

  // The outer query returns every row whose T3_APPT_ID the subquery selects, so one matching
  // client brings back all rows of that appointment.
  sbfGroupClause.append( "SELECT * FROM V_SEARCH_GROUP_APPOINTMENT WHERE T3_APPT_ID IN (SELECT T3_APPT_ID FROM V_SEARCH_GROUP_APPOINTMENT " );
  sbfGroupClause.append( " WHERE T4_APPT_ID = T3_APPT_ID " );
  sbfGroupClause.append( " AND EXISTS_SW<>'N' " );
  sbfGroupClause.append( " AND HOH_END_DT IS NULL " );

  if ( beginDateStr != null && !beginDateStr.equals( "" ) ) {
    // Each ? is appended together with its value, so the parameter list stays in the same order as
    // the placeholders.
    sbfGroupClause.append( " AND TO_DATE(TO_CHAR(APPT_BEG_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') >= TO_DATE(?,'MM/dd/yyyy') " );
    parameters.add( beginDateStr );
  }
  if ( endDateStr != null && !endDateStr.equals( "" ) ) {
    sbfGroupClause.append( " AND TO_DATE(TO_CHAR(APPT_END_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') <= TO_DATE(?,'MM/dd/yyyy') " );
    parameters.add( endDateStr );
  }
  if ( cargo.getT2FirstName() != null && !cargo.getT2FirstName().equals( "" ) ) {
    sbfGroupClause.append( " AND UPPER(T2_FIRST_NAME) LIKE UPPER(?) " );
    // The % wildcard is added to the bound value instead of to the SQL text, giving the same
    // prefix match as the other method.
    parameters.add( cargo.getT2FirstName() + "%" );
  }
  if ( cargo.getT2MidName() != null && !cargo.getT2MidName().equals( "" ) ) {
    sbfGroupClause.append( " AND UPPER(T2_MID_NAME) LIKE UPPER(?) " );
    parameters.add( cargo.getT2MidName() + "%" );
  }
  if ( cargo.getT2LastName() != null && !cargo.getT2LastName().equals( "" ) ) {
    sbfGroupClause.append( " AND UPPER(T2_LAST_NAME) LIKE UPPER(?) " );
    parameters.add( cargo.getT2LastName() + "%" );
  }

  // SSN, employee id and office are still written into the text as numbers, so they add no entries
  // to the parameter list.
  sbfGroupClause.append( cargo.getSsn() == 0 ? "" : " AND SSN LIKE ('%" + cargo.getSsn() + "')" );
  if ( dateOfBirth != null && !dateOfBirth.equals( "" ) ) {
    sbfGroupClause.append( " AND TO_DATE(TO_CHAR(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = TO_DATE(?,'MM/dd/yyyy') " );
    parameters.add( dateOfBirth );
  }
  if ( cargo.getApptStatusCd() != null && !cargo.getApptStatusCd().equals( "" ) ) {
    sbfGroupClause.append( " AND APPT_STATUS_CD = ? " );
    parameters.add( cargo.getApptStatusCd() );
  }

  if ( cargo.getT4AppNum() != null && !cargo.getT4AppNum().equals( "" ) ) {

    String sAppNum = cargo.getT4AppNum();
    Character ch = new Character( sAppNum.charAt( 0 ) );

    // The same rule applies: a leading digit compares the column directly, anything else compares
    // its TO_CHAR text.
    if ( Character.isDigit( sAppNum.charAt( 0 ) ) ) {

      Debug.println( "searching  Case Num" + cargo.getT4AppNum() );
      sbfGroupClause.append( " AND T4_APP_NUM = ? " );
      parameters.add( cargo.getT4AppNum() );

    } else {

      Debug.println( "searching App Num" + cargo.getT4AppNum() );
      sbfGroupClause.append( " AND TO_CHAR(T4_APP_NUM) = ? " );
      parameters.add( cargo.getT4AppNum() );
    }
  }

  sbfGroupClause.append( cargo.getT3EmpId() == 0 ? "" : " AND T3_EMP_ID =" + cargo.getT3EmpId() + " " );
  sbfGroupClause.append( cargo.getOfficeNum() == 0 ? "" : " AND OFFICE_NUM =" + cargo.getOfficeNum() + " " );
  // The closing parenthesis ends the subquery, so the ordering applies to the outer result.
  sbfGroupClause.append( " ) ORDER BY APPT_BEG_DATETIME " );
  Debug.println( "VSearchGroupAppointment.findByGroupClientCriteriaForAllRecords " + sbfGroupClause.toString() );

  List<VSearchGroupAppointmentCargo> resultList = new ArrayList<VSearchGroupAppointmentCargo>();

  DAOSqlHelper dsh = new DAOSqlHelper();

  // The helper builds a command from the data source, the SQL text and the bound values, and that
  // command runs the select here.
  SQLCommand command = dsh.getSqlCommandForUpdate( this.getDataSource(), sbfGroupClause.toString(), parameters );

  // Each result is a map of column name to value for one row.
  ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();

  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  VSearchGroupAppointmentCargo theObject;
  // CargoPropertyMapper gives the populator the way to match each column name to a cargo property.
  cargoPopulator.setMapper( new CargoPropertyMapper() );

  for (Map<String,Object> obj : results) {

    // A new cargo is created for every row so that rows never share an object.
    theObject = new VSearchGroupAppointmentCargo();
    ObjectPopulator populator =
       new ObjectPopulator( obj, theObject, cargoPopulator );
    populator.execute();

    resultList.add( theObject );
 }

 VSearchGroupAppointmentCargo colrows[] = new VSearchGroupAppointmentCargo[resultList.size()];
 resultList.toArray( colrows );

 return colrows;

} catch ( Exception e ) {
  // Failures are wrapped the same way as in findByGroupClientCriteria.
  throw new GenericRunTimeException( e.getMessage(), e );
}
  
}

}
