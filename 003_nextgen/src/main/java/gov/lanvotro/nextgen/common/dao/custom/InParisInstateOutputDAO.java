/*
 * Reads PARIS output rows. In-state rows are fetched by sequence number, by individual id, or by
 * SSN plus sequence number through the inherited getAll. Three criteria searches build
 * parameterized SELECTs over the in-state, federal and VA output tables, each with optional SSN,
 * individual-id and creation-date filters. Every row of all three is copied into the same
 * InParisInstateOutputCustomCargo, so each query's column aliases decide which properties get
 * filled. Failures are logged with Debug where shown and rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InParisInstateOutputCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisInstateOutputCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InParisInstateOutputGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InParisInstateOutputDAO extends InParisInstateOutputGenDAO
{
    /**
     * Copies getAll's collection into an array of exactly its size.
     */
    private InParisInstateOutputCargo[] getReturnCargo(Map map) throws Exception{
    	Collection coll = getAll(map);
    	InParisInstateOutputCargo[] colrows = new InParisInstateOutputCargo[coll.size()];
    	coll.toArray(colrows);
        
    	return colrows;
    }
  
    public InParisInstateOutputCargo[] findByParisInstateSeqNum(int maxRows, InParisInstateOutputCargo parisCargo) throws GenericRunTimeException{
             Map map = new HashMap();
      try{
          // A single column-to-value entry, so getAll matches on the sequence number alone.
          map.put("PARIS_INSTATE_SEQ_NUM", parisCargo.getParisInstateSeqNum());
          Collection coll = getAll(map);
          InParisInstateOutputCargo[] colrows = new InParisInstateOutputCargo[coll.size()];
          coll.toArray(colrows);

          return colrows;
       	}
    	catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
       	}
    }
  
  
    public InParisInstateOutputCargo[] findByIndvId(int maxRows,InParisInstateOutputCargo cargo) throws GenericRunTimeException{
      try{
    	  Map map = new HashMap();
    	  // The id is concatenated unquoted after " INDV_ID = " and passed as READY_WHERE_CLAUSE.
    	  String whereClause = " INDV_ID = "+cargo.getIndvId() ;
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      }catch(Exception e){
    	  throw new GenericRunTimeException(e.getMessage(),e);
      }
    }  
  
	/**
	 * Finds IN_PARIS_INSTATE_OUTPUT records by SSN and/or INDV_ID, created on or after the given timestamp.
	 * A zero SSN or INDV_ID, or a timestamp of 0, leaves that condition out.
	 */
	  public InParisInstateOutputCustomCargo[] findByParisInStateCriteria(int maxRows, long indv_id, long ssn,  Timestamp record_date) throws GenericRunTimeException {
	    	  Debug.print("findByParisInStateCriteria called.");
	    	
	    	  // Values are bound by position, so each value must be added in the same order as its
	    	  // ? is appended below.
	    	  List<Object> parms = new ArrayList<Object>();
	    	  StringBuffer sbQuery = new StringBuffer();
		    	
	    	  // "WHERE 1=1" lets every optional condition start with AND; for example ssn 0,
	    	  // indv_id 7 and a date of 0 give "... WHERE 1=1 AND ( i.indv_id = ? )" with parms
	    	  // [7], and when all three are left out, every row matches.
	    	  sbQuery.append("select i.paris_instate_seq_num , i.client_ssn,  i.client_last_name, i.client_dob, i.tanf_ind, i.food_stamp_ind, i.medicaid_ind, i.create_dt as instateReceivedDt,i.client_first_name from in_paris_instate_output i WHERE 1=1");
	    	  
	    	  // Zero means no SSN filter.
	    	  if(ssn != 0L){
	    		  sbQuery.append(" AND ( i.client_ssn = ?)");
	    		  parms.add(ssn);
	    	  }
	    	  
	    	  if(indv_id != 0L){
	    		  sbQuery.append(" AND ( i.indv_id = ? )");
	    		  parms.add(indv_id);
	    	  }
	    	  
	    	  // The date filter is left out only when the value equals new Timestamp(0L), which
	    	  // Timestamp.equals checks down to nanoseconds; this check runs before the try, so an
	    	  // exception here is not wrapped.
	    	  if(!record_date.equals(new Timestamp(0L))) { 
	    		  sbQuery.append(" AND (i.create_dt >= ? )");
	    		  parms.add(record_date);
	    	  }
	    	  try {
	    		  // The command form that takes a bind-parameter list is used, and parms fills the
	    		  // ? markers in order.
	    		  SQLCommand command = getSqlCommandForUpdate(sbQuery.toString(), parms);
	    		  Collection results = command.execute();
	    	    
	    		  List<InParisInstateOutputCustomCargo> resultList = new ArrayList<InParisInstateOutputCustomCargo>();
	    	   
	    		  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    		  cargoPopulator.setMapper(new CargoPropertyMapper());
	    	   
	    		  Iterator iterator = results.iterator();
	    	
	    		  while (iterator.hasNext()) {
	    			  InParisInstateOutputCustomCargo newCargo = new InParisInstateOutputCustomCargo();
	    			  // Each row map is cast and copied into a new custom cargo; create_dt reaches
	    			  // it under the alias instateReceivedDt.
	    			  ObjectPopulator populator = new ObjectPopulator((Map<String, Object>) iterator.next(), newCargo, cargoPopulator);
	    			  populator.execute();
	    			  resultList.add(newCargo);
	    			  }
	    		  // Sized to the number of rows found, so no matches gives an empty array.
	    		  InParisInstateOutputCustomCargo[] collrows = new InParisInstateOutputCustomCargo[resultList.size()];
	    		  resultList.toArray(collrows);
	    		  return collrows;
	    	  } catch (Exception e) {
	    		  Debug.print("Exception inside finByParisInstateCriteria in InParisInstateOutputDao" + e.getMessage());
	    		  throw new GenericRunTimeException(e.getMessage(), e);
	      }
	  }  
	  
	  
		public InParisInstateOutputCargo[] findByParisInqInterstateDetails(int maxRows, InParisInstateOutputCargo Cargo) throws GenericRunTimeException{
	      
	    	Debug.print("findByParisInqInterstateDetails called.");

	    	Map map = new HashMap();

	    	try {
	    		// Two column-to-value entries, so only rows matching both the SSN and the sequence
	    		// number are returned.
	    		map.put("CLIENT_SSN", Cargo.getClientSsn());
	    		map.put("PARIS_INSTATE_SEQ_NUM", Cargo.getParisInstateSeqNum());
	    		Collection coll = getAll(map);
	    		InParisInstateOutputCargo[] colrows = new InParisInstateOutputCargo[coll.size()];
	    		coll.toArray(colrows);
	            
	    		return colrows;
	    	}
	    	catch (Exception e) {
	    		Debug.print("Exception inside findByParisInqInterstateDetails in InParisInstateOutputDao"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	    }
	  
 /**
  * Follows the same steps as findByParisInStateCriteria but reads in_paris_fed_output, and its
  * aliases carry fed and parisFedSeqNum names.
  */
 public InParisInstateOutputCustomCargo[] findByParisFedOutputCriteria(int maxRows, long indv_id, long ssn,  Timestamp record_date) throws GenericRunTimeException {
	    	  Debug.print("findByParisFedOutputCriteria called.");
	    	  
	    	  List<Object> parms = new ArrayList<Object>();
	    	  StringBuffer sbQuery = new StringBuffer();
		    	
	    	  // The aliases, such as fedSsn and fedReceivedDt, are the keys the populator copies
	    	  // into the custom cargo; unaliased columns keep their plain names.
	    	  sbQuery.append("select f.paris_fed_seq_num as parisFedSeqNum, f.ssn as fedSsn, f.first_name as fedFirstName, f.last_name as fedLastName,f.dob, f.create_dt as fedReceivedDt, f.gross_pay, f.pay_period_end_dt from in_paris_fed_output f WHERE 1=1");
	    	  
	    	  if(ssn != 0L){
	    		  sbQuery.append(" AND ( f.ssn = ?)");
	    		  parms.add(ssn);
	    	  }	    	  
	    	  if(indv_id != 0L){
	    		  sbQuery.append(" AND ( f.indv_id = ? )");
	    		  parms.add(indv_id);
	    	  }	    	  
	    	  // Same epoch-zero rule as the in-state search, applied to f.create_dt.
	    	  if(!record_date.equals(new Timestamp(0L))) { 
	    		  sbQuery.append(" AND (f.create_dt >= ? )");
	    		  parms.add(record_date);
	    	  }
	    	  try {
	    		  SQLCommand command = getSqlCommandForUpdate(sbQuery.toString(), parms);
	    		  Collection results = command.execute();
	    		  List<InParisInstateOutputCustomCargo> resultList = new ArrayList<InParisInstateOutputCustomCargo>();
	    		  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    		  cargoPopulator.setMapper(new CargoPropertyMapper());	    	   
	    		  Iterator iterator = results.iterator();	    	
	    		  while (iterator.hasNext()) {
	    			  InParisInstateOutputCustomCargo newCargo = new InParisInstateOutputCustomCargo();
	    			  ObjectPopulator populator = new ObjectPopulator((Map<String, Object>) iterator.next(), newCargo, cargoPopulator);
	    			  populator.execute();
	    			  resultList.add(newCargo);
	    			  }
	    		  InParisInstateOutputCustomCargo[] collrows = new InParisInstateOutputCustomCargo[resultList.size()];
	    		  resultList.toArray(collrows);
	    		  return collrows;
	    	  } catch (Exception e) {
	    		  Debug.print("Exception inside finByParisFedOutputCriteria in InParisInstateOutputDao" + e.getMessage());
	    		  throw new GenericRunTimeException(e.getMessage(), e);
	      }
	  }  
 
 /**
  * Same steps again for in_paris_va_output, with VA-prefixed aliases and no received-date column
  * in the select list.
  */
 public InParisInstateOutputCustomCargo[] findByParisVaOutputCriteria(int maxRows, long indv_id, long ssn,  Timestamp record_date) throws GenericRunTimeException {
	    	  Debug.print("findByParisVaOutputCriteria called.");
	    	  
	    	  List<Object> parms = new ArrayList<Object>();
	    	  StringBuffer sbQuery = new StringBuffer();
		    	
	    	  // Award and check amounts are selected without aliases, so they reach the cargo
	    	  // under their column names.
	    	  sbQuery.append("select v.paris_va_seq_num as parisVaSeqNum, v.client_ssn as vaClientSsn, v.client_first_name as vaClientFirstName, v.client_surname as vaClientSurname, v.client_date_of_birth, v.grss_awrd_amt_crrent_awrd_ln, v.check_amt_currnt_awrd_ln from in_paris_va_output v WHERE 1=1");
	    	  
	    	  if(ssn != 0L){
	    		  sbQuery.append(" AND ( v.client_ssn = ?)");
	    		  parms.add(ssn);
	    	  }
	    	  
	    	  if(indv_id != 0L){
	    		  sbQuery.append(" AND ( v.indv_id = ? )");
	    		  parms.add(indv_id);
	    	  }
	    	  
	    	  // The creation-date filter uses v.create_dt even though that column is not in the
	    	  // select list.
	    	  if(!record_date.equals(new Timestamp(0L))) { 
	    		  sbQuery.append(" AND (v.create_dt >= ? )");
	    		  parms.add(record_date);
	    	  }
	    	  try {
	    		  SQLCommand command = getSqlCommandForUpdate(sbQuery.toString(), parms);
	    		  Collection results = command.execute();
	    	    
	    		  List<InParisInstateOutputCustomCargo> resultList = new ArrayList<InParisInstateOutputCustomCargo>();
	    	   
	    		  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    		  cargoPopulator.setMapper(new CargoPropertyMapper());
	    	   
	    		  Iterator iterator = results.iterator();
	    	
	    		  while (iterator.hasNext()) {
	    			  InParisInstateOutputCustomCargo newCargo = new InParisInstateOutputCustomCargo();
	    			  ObjectPopulator populator = new ObjectPopulator((Map<String, Object>) iterator.next(), newCargo, cargoPopulator);
	    			  populator.execute();
	    			  resultList.add(newCargo);
	    			  }
	    		  InParisInstateOutputCustomCargo[] collrows = new InParisInstateOutputCustomCargo[resultList.size()];
	    		  resultList.toArray(collrows);
	    		  return collrows;
	    	  } catch (Exception e) {
	    		  Debug.print("Exception inside finByParisVaOutputCriteria in InParisInstateOutputDao" + e.getMessage());
	    		  throw new GenericRunTimeException(e.getMessage(), e);
	      }
	  }  
	  
}
