/*
 * Reads, counts, purges and batch-writes rows of the IN_SSA_EMP_HIST table, building on the
 * inherited DAO helpers getAll, getSqlCommand, getSqlCommandForUpdate, getCargoArray, add and
 * update. Some finders pass ready where and order clauses to getAll. Most build a full SELECT
 * joining DC_INDV on SSN, execute it, and copy each returned row map onto a new cargo through
 * ObjectPopulator with a CargoPropertyMapper, returning a typed array. Caught checked exceptions
 * are rethrown as GenericRunTimeException, except that the 40-quarter search logs a ParseException
 * and returns null. The count and purge methods report their number as text in the cargo's Rowid.
 * No state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSSAEmpCustomHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSsaEmpHistGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Note: This class provides the Custom Find by Parameter methods
 */
public class InSsaEmpHistDAO extends InSsaEmpHistGenDAO {

	/**
	 * Hands the where/order map built by the callers to the inherited getAll and copies the
	 * collection into an array of exactly its size, so a query with no matches gives a zero-length
	 * array rather than null.
	 */
	private InSsaEmpHistCargo[] getReturnCargo(Map aMap) throws Exception {
		Collection coll = getAll(aMap);
		InSsaEmpHistCargo[] colrows = new InSsaEmpHistCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Note this method performs a read operation on InSsaEmpHist table
	 * based on SSN, ordered by sequence number descending
	 */
	public InSsaEmpHistCargo[] findByInpSSN(int maxRows, InSsaEmpHistCargo seCargo) throws GenericRunTimeException {
		Debug.println("in findByInpSSN SSAEMPHISTDAO: " + "maxRows= "+maxRows);
		InSsaEmpHistCargo[] rows = null;
		Map aMap = new HashMap();

		try {
			 // The SSN is appended straight into the condition as text. A null seCargo fails
			 // inside the try and so surfaces as GenericRunTimeException. Ordering by SEQ_NUM
			 // descending puts the highest sequence number first.
			 String whereClause = "INPUT_SSN = " + seCargo.getInputSsn() + "";
			 String orderByClause = " SEQ_NUM DESC ";
	 		 aMap.put("READY_WHERE_CLAUSE", whereClause);
			 aMap.put("ORDER_BY_CLAUSE", orderByClause);
			return getReturnCargo(aMap); 
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * Note this method performs a read operation on InSsaEmpHist table
	 *based on SSN where Resonse Date is null
	 */
	public InSsaEmpHistCargo[] findByInpSSNnoResponseDT(int maxRows, InSsaEmpHistCargo seCargo) throws GenericRunTimeException {
		Debug.println("in findByInpSSNnoResponseDT SSAEMPHISTDAO: " + "maxRows= "+maxRows);
		Map aMap = new HashMap();
		try {
			 // Same query as findByInpSSN plus the IS NULL test, so only requests still waiting
			 // for a WTP response are returned, highest sequence number first.
			 String whereClause = "INPUT_SSN = " + seCargo.getInputSsn() + "" + 
									" AND WTP_RESPONSE_RECEIVED_DT IS NULL ";
			 String orderByClause = " SEQ_NUM DESC ";
			 aMap.put("READY_WHERE_CLAUSE", whereClause);
			 aMap.put("ORDER_BY_CLAUSE", orderByClause);
			return getReturnCargo(aMap); 
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * Note this method will retrieve a collection of WTP requests made based 
	 * on the last name, first name, SSN, individual id and date of birth in the parameter list
	 */
	public InSsaEmpHistCustomCargo[] findBy40QtrParamsND(int maxRows, List aList) throws GenericRunTimeException 
	{ 
	try
		{ 		
		// aList is positional: 0 last name, 1 first name, 2 SSN, 3 individual id, 4 date of birth.
		// The base SELECT is fixed and each filter is appended only when its value passes the
		// checks below.
		StringBuffer sbSQL = new StringBuffer(); 
			sbSQL.append(" SELECT ");
			sbSQL.append("  H.INPUT_SSN            AS INPUTSSN,");
			sbSQL.append("  H.SEQ_NUM                   AS SEQNUM,");
			sbSQL.append("  H.SSCN                      AS SSCN,");
			sbSQL.append("  H.DOB                       AS DOB,");
			sbSQL.append("  H.FIRST_NAME                AS FIRSTNAME,");
			sbSQL.append("  H.LAST_NAME                 AS LASTNAME,");
			sbSQL.append("  H.MIDDLE_INITIAL            AS MIDDLEINITIAL,");
			sbSQL.append("  H.MINIMUM_NUM_QTR           AS MINIMUMNUMQTR,");
			sbSQL.append("  H.MAXIMUM_NUM_QTR           AS MAXIMUMNUMQTR,");
			sbSQL.append("  H.QUAL_QTR_PATTERN_CD       AS QUALQTRPATTERNCD,");
			sbSQL.append("  H.RAILROAD_SERVICE_MONTHS   AS RAILROADSERVICEMONTHS,");
			sbSQL.append("  H.VERIFIED_SSN              AS VERIFIEDSSN,");
			sbSQL.append("  H.STATE_CD                  AS STATECD,");
			sbSQL.append("  H.STATE_DATA                AS STATEDATA,");
			sbSQL.append("  H.CREATE_USER_ID            AS CREATEUSERID,");
			sbSQL.append("  H.UPDATE_USER_ID            AS UPDATEUSERID,");
			sbSQL.append("  H.CREATE_DT                 AS CREATEDT,");
			sbSQL.append("  H.UPDATE_DT                 AS UPDATEDT,");
			sbSQL.append("  H.UNIQUE_TRANS_ID           AS UNIQUETRANSID,");
			sbSQL.append("  H.ARCHIVE_DT                AS ARCHIVEDT,");
			sbSQL.append("  H.CONDITION_CD              AS CONDITIONCD,");
			sbSQL.append("  H.COUNTY_CD                 AS COUNTYCD,");
			sbSQL.append("  H.TOTAL_QUALIFYING_QUARTERS AS TOTALQUALIFYINGQUARTERS,");
			sbSQL.append("  H.WTP_RESPONSE_RECEIVED_DT  AS WTPRESPONSERECEIVEDDT,");
			sbSQL.append("  H.WTP_REQUESTOR_ID          AS WTPREQUESTORID,");
			sbSQL.append("  H.WTP_REQUEST_DT            AS WTPREQUESTDT,");
			sbSQL.append("  H.EMPLOYEE_ID               AS EMPLOYEEID,");
			sbSQL.append("  H.RESPONSE_CD               AS RESPONSECD,");
			sbSQL.append("  I.INDV_ID                   AS INDVID,");
			// FILECLEARANCEDT is derived as the update date, falling back to the create date for
			// rows never updated. It drives the ORDER BY at the end.
			sbSQL.append(" NVL(H.UPDATE_DT,H.CREATE_DT) AS FILECLEARANCEDT, ");
			sbSQL.append("  H.ROWID");
			// The join is an inner join on SSN. History rows with no DC_INDV match are dropped,
			// and an SSN held by two individuals yields each history row twice, once per INDV_ID.
			sbSQL.append(" FROM IN_SSA_EMP_HIST H, DC_INDV I");
			sbSQL.append(" WHERE H.INPUT_SSN = I.SSN ");
			String lastName = null;
			String firstName = null;
			long ssn= 0;
			Timestamp dob = null;
			 lastName = aList.get(0) == null ? null : (String) aList.get(0);
		  	 firstName = aList.get(1) == null ? null :(String) aList.get(1);
		  	 // Index 2 must be non-null and numeric. A null element or non-numeric text throws an
		  	 // unchecked exception that neither catch block below handles, so it reaches the
		  	 // caller unwrapped.
		  	 ssn = Long.parseLong(aList.get(2).toString());
		  	 // Index 3 must be non-null because toString is called on it directly.
		  	 String personid= aList.get(3).toString();
		  	 // Index 4 must be a Timestamp or null; any other type throws ClassCastException.
		  	 dob = aList.get(4) == null ? null :(Timestamp) aList.get(4);
		  	 
		  	// Names are matched as case-insensitive prefixes, so "smi" matches "SMITH" and
		  	// "Smithers". A null or empty name adds no filter.
		  	if(lastName!=null &&lastName.length()>0){
			   // quotes are doubled so the name stays a single SQL literal
			   sbSQL.append(" AND UPPER(H.LAST_NAME) Like UPPER('"+ lastName.replace("'", "''") + "%') ");
		  	}
			   
			 if(firstName!=null && firstName.length()>0){
			   sbSQL.append(" AND UPPER(H.FIRST_NAME) Like UPPER('"+ firstName.replace("'", "''") + "%') ");
			 }
			   
			  // Any non-negative SSN, including 0, adds the equality filter. Only a negative value
			  // such as -1 leaves SSN unfiltered.
			  if(ssn>= 0){
			   sbSQL.append(" AND H.INPUT_SSN= "+ ssn + " ");
			 }
			   // The "-1" check is a substring test, so "-1" and any other text containing it skip
			   // the filter. A whitespace-only id passes isEmpty but trims to "" and then throws
			   // NumberFormatException.
			   if(personid!=null && !personid.isEmpty()&&!personid.contains("-1")){
			   sbSQL.append(" AND I.INDV_ID= "+ Long.parseLong(personid.trim()) + " ");
			   }
			   
			   if(dob!=null){
			   // The date of birth is written into the SQL as a literal produced by DateFormatter,
			   // so the comparison is against that formatted value, not a bound parameter.
			   sbSQL.append(" AND H.DOB = "+ DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
			 }
			   
			   // The most recently cleared rows come first, and rows with equal clearance dates
			   // are ordered by ascending SSN.
			   sbSQL.append(" ORDER BY FILECLEARANCEDT DESC, H.INPUT_SSN ASC ");
		
			SQLCommand command = getSqlCommand(sbSQL.toString());  		
			
			// The command returns one map per result row, which the loop below turns into cargos.
			Collection<Map<String, Object>> results = command.execute();
			// Add the result set to this cargo
			List<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo>();
			// One populator and mapper are configured once and reused for every row; each row gets
			// its own new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				InSsaEmpHistCustomCargo newCargo= new InSsaEmpHistCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, newCargo, cargoPopulator);
				
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the list, so no matches gives an empty array rather than null.
			InSsaEmpHistCustomCargo[] colrows = new InSsaEmpHistCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e) {
			// On ParseException the error is only logged, at level 4, and null is returned.
			// Callers must therefore handle a null result as well as an empty array.
			FwLogger4J.getInstance().log("exception", 4, e.getMessage());
			return null;
		}
	}
	
	/** This method will retrieve InSsaEmpHist details with the Individual Id
	 * based on the paremeter list
	 */
	public InSsaEmpHistCustomCargo[] findByIndividualId(int maxRows, List aList) throws GenericRunTimeException { 
		try {
			// This query selects the same columns as the 40-quarter search except EMPLOYEE_ID and
			// RESPONSE_CD. Its single filter is the individual id taken from position 0 of aList.
			StringBuffer sbSQL = new StringBuffer(); 
			sbSQL.append(" SELECT ");
			sbSQL.append("  H.INPUT_SSN            AS INPUTSSN,");
			sbSQL.append("  H.SEQ_NUM                   AS SEQNUM,");
			sbSQL.append("  H.SSCN                      AS SSCN,");
			sbSQL.append("  H.DOB                       AS DOB,");
			sbSQL.append("  H.FIRST_NAME                AS FIRSTNAME,");
			sbSQL.append("  H.LAST_NAME                 AS LASTNAME,");
			sbSQL.append("  H.MIDDLE_INITIAL            AS MIDDLEINITIAL,");
			sbSQL.append("  H.MINIMUM_NUM_QTR           AS MINIMUMNUMQTR,");
			sbSQL.append("  H.MAXIMUM_NUM_QTR           AS MAXIMUMNUMQTR,");
			sbSQL.append("  H.QUAL_QTR_PATTERN_CD       AS QUALQTRPATTERNCD,");
			sbSQL.append("  H.RAILROAD_SERVICE_MONTHS   AS RAILROADSERVICEMONTHS,");
			sbSQL.append("  H.VERIFIED_SSN              AS VERIFIEDSSN,");
			sbSQL.append("  H.STATE_CD                  AS STATECD,");
			sbSQL.append("  H.STATE_DATA                AS STATEDATA,");
			sbSQL.append("  H.CREATE_USER_ID            AS CREATEUSERID,");
			sbSQL.append("  H.UPDATE_USER_ID            AS UPDATEUSERID,");
			sbSQL.append("  H.CREATE_DT                 AS CREATEDT,");
			sbSQL.append("  H.UPDATE_DT                 AS UPDATEDT,");
			sbSQL.append("  H.UNIQUE_TRANS_ID           AS UNIQUETRANSID,");
			sbSQL.append("  H.ARCHIVE_DT                AS ARCHIVEDT,");
			sbSQL.append("  H.CONDITION_CD              AS CONDITIONCD,");
			sbSQL.append("  H.COUNTY_CD                 AS COUNTYCD,");
			sbSQL.append("  H.TOTAL_QUALIFYING_QUARTERS AS TOTALQUALIFYINGQUARTERS,");
			sbSQL.append("  H.WTP_RESPONSE_RECEIVED_DT  AS WTPRESPONSERECEIVEDDT,");
			sbSQL.append("  H.WTP_REQUESTOR_ID          AS WTPREQUESTORID,");
			sbSQL.append("  H.WTP_REQUEST_DT            AS WTPREQUESTDT,");
			sbSQL.append("  I.INDV_ID                   AS INDVID,");
			sbSQL.append(" NVL(H.UPDATE_DT,H.CREATE_DT) AS FILECLEARANCEDT, ");
			sbSQL.append("  H.ROWID");
			sbSQL.append(" FROM IN_SSA_EMP_HIST H, DC_INDV I");
			sbSQL.append(" WHERE H.INPUT_SSN = I.SSN ");
									
				String personid= null;
				long personId = 0;
				
				// A null first element throws NullPointerException here, outside any catch below,
				// so it is not wrapped.
				personid = aList.get(0).toString();
				// An empty string leaves personId at 0. Non-numeric text throws
				// NumberFormatException.
				if(personid!=null && !personid.isEmpty()){
					 personId = Long.parseLong(aList.get(0).toString());
				}
						
			  // A zero or negative id adds no filter, so the query then returns every history row
			  // that joins to an individual, ordered by last name.
			  if(personId>0){
			   sbSQL.append(" AND I.INDV_ID= "+ personId + " ");
			   }
			    
			   sbSQL.append(" ORDER BY H.LAST_NAME ");
		
			SQLCommand command = getSqlCommand(sbSQL.toString());  		
			
			Collection<Map<String, Object>> results = command.execute();
			// Add the result set to this cargo
			List<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				InSsaEmpHistCustomCargo newCargo= new InSsaEmpHistCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, newCargo, cargoPopulator);
				
				populator.execute();
				resultList.add(newCargo);
			}
			InSsaEmpHistCustomCargo[] colrows = new InSsaEmpHistCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/** This method will retrieve InSsaEmpHist details with the Individual Id by sequence Number
	 * based on the paremeter list
	 */
	public InSsaEmpHistCustomCargo[] findBySeqNum(int maxRows, List aList) throws GenericRunTimeException { 
		try {
			// Like findByIndividualId, but the filter is the history SEQ_NUM taken from position 0
			// of aList.
			StringBuffer sbSQL = new StringBuffer(); 
			sbSQL.append(" SELECT ");
			sbSQL.append("  H.INPUT_SSN            AS INPUTSSN,");
			sbSQL.append("  H.SEQ_NUM                   AS SEQNUM,");
			sbSQL.append("  H.SSCN                      AS SSCN,");
			sbSQL.append("  H.DOB                       AS DOB,");
			sbSQL.append("  H.FIRST_NAME                AS FIRSTNAME,");
			sbSQL.append("  H.LAST_NAME                 AS LASTNAME,");
			sbSQL.append("  H.MIDDLE_INITIAL            AS MIDDLEINITIAL,");
			sbSQL.append("  H.MINIMUM_NUM_QTR           AS MINIMUMNUMQTR,");
			sbSQL.append("  H.MAXIMUM_NUM_QTR           AS MAXIMUMNUMQTR,");
			sbSQL.append("  H.QUAL_QTR_PATTERN_CD       AS QUALQTRPATTERNCD,");
			sbSQL.append("  H.RAILROAD_SERVICE_MONTHS   AS RAILROADSERVICEMONTHS,");
			sbSQL.append("  H.VERIFIED_SSN              AS VERIFIEDSSN,");
			sbSQL.append("  H.STATE_CD                  AS STATECD,");
			sbSQL.append("  H.STATE_DATA                AS STATEDATA,");
			sbSQL.append("  H.CREATE_USER_ID            AS CREATEUSERID,");
			sbSQL.append("  H.UPDATE_USER_ID            AS UPDATEUSERID,");
			sbSQL.append("  H.CREATE_DT                 AS CREATEDT,");
			sbSQL.append("  H.UPDATE_DT                 AS UPDATEDT,");
			sbSQL.append("  H.UNIQUE_TRANS_ID           AS UNIQUETRANSID,");
			sbSQL.append("  H.ARCHIVE_DT                AS ARCHIVEDT,");
			sbSQL.append("  H.CONDITION_CD              AS CONDITIONCD,");
			sbSQL.append("  H.COUNTY_CD                 AS COUNTYCD,");
			sbSQL.append("  H.TOTAL_QUALIFYING_QUARTERS AS TOTALQUALIFYINGQUARTERS,");
			sbSQL.append("  H.WTP_RESPONSE_RECEIVED_DT  AS WTPRESPONSERECEIVEDDT,");
			sbSQL.append("  H.WTP_REQUESTOR_ID          AS WTPREQUESTORID,");
			sbSQL.append("  H.WTP_REQUEST_DT            AS WTPREQUESTDT,");
			sbSQL.append("  I.INDV_ID                   AS INDVID,");
			// Here the clearance date is read from DC_INDV.FILE_CLEARANCE_DT rather than derived
			// from the history row's update or create date.
			sbSQL.append("  I.FILE_CLEARANCE_DT         AS FILECLEARANCEDT,");
			sbSQL.append("  H.ROWID");
			sbSQL.append(" FROM IN_SSA_EMP_HIST H, DC_INDV I");
			sbSQL.append(" WHERE H.INPUT_SSN = I.SSN ");
									
				String seqid= null;
				long seqID = 0;
				seqid = aList.get(0).toString();
				// An empty string leaves seqID at 0. A null element throws NullPointerException on
				// the preceding toString, unwrapped.
				if(seqid!=null && !seqid.isEmpty()){
					seqID = Long.parseLong(aList.get(0).toString());
				}
	  		     
			   // A zero or negative sequence number adds no filter, so every joined row comes
			   // back.
			   if(seqID>0){
			   sbSQL.append(" AND H.SEQ_NUM= "+ seqID + " ");
			   }
			    
			   sbSQL.append(" ORDER BY H.LAST_NAME ");
		
			SQLCommand command = getSqlCommand(sbSQL.toString());  		
			
			Collection<Map<String, Object>> results = command.execute();
			// Add the result set to this cargo
			List<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				InSsaEmpHistCustomCargo newCargo= new InSsaEmpHistCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, newCargo, cargoPopulator);
				
				populator.execute();
				resultList.add(newCargo);
			}
			InSsaEmpHistCustomCargo[] colrows = new InSsaEmpHistCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Method to perform batch insert of multiple InSsaEmpHistCargo .
	 * @param maxRows
	 * @param cargos
	 */
	public void batchInsert(int maxRows, List<InSsaEmpHistCargo> cargos) throws CheckedApplicationException {
		// Delegates the whole list to the inherited add in one call; how the batch is executed is
		// decided there.
		add(cargos);
	}

	/**
	 * Method to perform batch update of multiple InSsaEmpHistCargo .
	 * @param maxRows
	 * @param cargos
	 */
	public void batchUpdate(int maxRows, List<InSsaEmpHistCargo> cargos) throws CheckedApplicationException {
		 // Delegates the whole list to the inherited update in one call.
		 update(cargos);
	}
	
	/**
	 * Note this method will retrieve a collection of requests made based 
	 * on the Individual Id List provided to the method call
	 */
	public InSsaEmpHistCustomCargo[] findByIndividualIdList(int maxRows,
			Long[] indvIds) throws GenericRunTimeException {
		
		try {
			// Same column set as findBySeqNum, filtered by a list of individual ids. A null array
			// throws NullPointerException when its length is read, outside the catch.
			StringBuffer sbSQL = new StringBuffer(); 
			sbSQL.append(" SELECT ");
			sbSQL.append("  H.INPUT_SSN            AS INPUTSSN,");
			sbSQL.append("  H.SEQ_NUM                   AS SEQNUM,");
			sbSQL.append("  H.SSCN                      AS SSCN,");
			sbSQL.append("  H.DOB                       AS DOB,");
			sbSQL.append("  H.FIRST_NAME                AS FIRSTNAME,");
			sbSQL.append("  H.LAST_NAME                 AS LASTNAME,");
			sbSQL.append("  H.MIDDLE_INITIAL            AS MIDDLEINITIAL,");
			sbSQL.append("  H.MINIMUM_NUM_QTR           AS MINIMUMNUMQTR,");
			sbSQL.append("  H.MAXIMUM_NUM_QTR           AS MAXIMUMNUMQTR,");
			sbSQL.append("  H.QUAL_QTR_PATTERN_CD       AS QUALQTRPATTERNCD,");
			sbSQL.append("  H.RAILROAD_SERVICE_MONTHS   AS RAILROADSERVICEMONTHS,");
			sbSQL.append("  H.VERIFIED_SSN              AS VERIFIEDSSN,");
			sbSQL.append("  H.STATE_CD                  AS STATECD,");
			sbSQL.append("  H.STATE_DATA                AS STATEDATA,");
			sbSQL.append("  H.CREATE_USER_ID            AS CREATEUSERID,");
			sbSQL.append("  H.UPDATE_USER_ID            AS UPDATEUSERID,");
			sbSQL.append("  H.CREATE_DT                 AS CREATEDT,");
			sbSQL.append("  H.UPDATE_DT                 AS UPDATEDT,");
			sbSQL.append("  H.UNIQUE_TRANS_ID           AS UNIQUETRANSID,");
			sbSQL.append("  H.ARCHIVE_DT                AS ARCHIVEDT,");
			sbSQL.append("  H.CONDITION_CD              AS CONDITIONCD,");
			sbSQL.append("  H.COUNTY_CD                 AS COUNTYCD,");
			sbSQL.append("  H.TOTAL_QUALIFYING_QUARTERS AS TOTALQUALIFYINGQUARTERS,");
			sbSQL.append("  H.WTP_RESPONSE_RECEIVED_DT  AS WTPRESPONSERECEIVEDDT,");
			sbSQL.append("  H.WTP_REQUESTOR_ID          AS WTPREQUESTORID,");
			sbSQL.append("  H.WTP_REQUEST_DT            AS WTPREQUESTDT,");
			sbSQL.append("  I.INDV_ID                   AS INDVID,");
			sbSQL.append("  I.FILE_CLEARANCE_DT         AS FILECLEARANCEDT,");
			sbSQL.append("  H.ROWID");
			sbSQL.append(" FROM IN_SSA_EMP_HIST H, DC_INDV I");
			sbSQL.append(" WHERE H.INPUT_SSN = I.SSN ");
												
			  // A single id uses plain equality. Any other length builds an IN list, for example
			  // {5, 7, 9} becomes "IN( 5,7,9)". An empty array produces "IN( )" with no values.
			  if(indvIds.length==1){
				  sbSQL.append(" AND I.INDV_ID = ");
				  sbSQL.append(indvIds[0]);
			  }else{
				  sbSQL.append(" AND I.INDV_ID IN( ");	
				for (int j = 0; j < indvIds.length; j++) {
					// The last element is appended without a trailing comma; every earlier one
					// gets a comma after it. A null element is appended as the text null.
					if (j == indvIds.length - 1) {
				  		sbSQL.append(indvIds[j]);
		  			}else{
		  				sbSQL.append(indvIds[j]);
			  			sbSQL.append(",");
		  			}
				}
				sbSQL.append(")");
			  }
			   sbSQL.append(" ORDER BY H.LAST_NAME ");
		
			SQLCommand command = getSqlCommand(sbSQL.toString());  		
			
			Collection<Map<String, Object>> results = command.execute();
			// Add the result set to this cargo
			List<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				InSsaEmpHistCustomCargo newCargo= new InSsaEmpHistCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, newCargo, cargoPopulator);
				
				populator.execute();
				resultList.add(newCargo);
			}
			InSsaEmpHistCustomCargo[] colrows = new InSsaEmpHistCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Method to purge WTP history records whose response was received 30 or more days ago.
	 * The deleted row count is set on the Rowid attribute.
	 * @param maxRows
	 * @param cargo
	 */
	public InSsaEmpHistCargo findByPurgeAllWTPRecords(int maxRows, InSsaEmpHistCargo cargo) throws GenericRunTimeException{
		int count = 0;
		String rows = "";
		Command command = null;
		try {
				// In Oracle-style date arithmetic, subtracting 30 from CURRENT_TIMESTAMP moves
				// back 30 days, so rows whose response came 30 or more days ago are deleted. Rows
				// with a null response date never satisfy the comparison and are kept.
				String PURGE_SQL = " DELETE FROM IN_SSA_EMP_HIST WHERE WTP_RESPONSE_RECEIVED_DT <= CURRENT_TIMESTAMP - 30 ";
				command  = getSqlCommand(PURGE_SQL);
				// For this DELETE, the code reads the affected-row count from the first result map
				// under the key RESULTS, as a BigDecimal.
				List<Map<String, Object>> results = (ArrayList) command.execute();				
				count = ((BigDecimal)results.get(0).get("RESULTS")).intValue();			
				// The count is stored as text in the passed cargo's Rowid; for example, 12 deleted
				// rows gives "12". The same cargo object is returned.
				rows  = count+"";
				cargo.setRowid(rows);
				
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return cargo;

	}
	
	/**
	 * Note this method performs a read operation on InSsaEmpHist table
	 * Gives Count of all Records from InSsaEmpHist Table as String format on Rowid attribute.
	 */
	public InSsaEmpHistCargo[] findAllWTPRecords(int maxRows, InSsaEmpHistCargo cargo) throws GenericRunTimeException{
		// Always returns a one-element array holding the caller's own cargo. Its Rowid carries the
		// table's total row count as text.
		InSsaEmpHistCargo[] result = new InSsaEmpHistCargo[1];
		try {
			
			String sqlString = "Select Count(*) AS COUNT from IN_SSA_EMP_HIST";	
			SQLCommand command = getSqlCommand(sqlString);  						
			ArrayList<Map<String,Object>> results = (ArrayList)command.execute();
			// COUNT(*) is read back under its alias COUNT as a BigDecimal, so an empty table gives
			// "0" in Rowid.
			BigDecimal count = (BigDecimal)(results.get(0).get("COUNT"));
			cargo.setRowid(count.toString());
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// This line is reached only after a successful count, because any failure has already been
		// rethrown.
		result[0] = cargo;
		
		return result;
				
	}
	
	
	/**
	 * @param MaxRows
	 * @param inputSSN
	 * @return
	 * @throws GenericRunTimeException
     *	This method will retrieve InSSAEmpCustomHistCargo data.
	 */
	public InSSAEmpCustomHistCargo[] findEmpHistByInpSSN(int MaxRows, long inputSSN)
														throws GenericRunTimeException {
		Map aMap = new HashMap();
		try {
			StringBuffer SQL = new StringBuffer();
			// The history join uses SSCN rather than INPUT_SSN. Both joins are left outer, so an
			// individual with no history or no open case still yields a row. Only case rows with a
			// null EFF_END_DT are joined. SELECT * returns the columns under their raw names
			// rather than aliases.
			SQL.append("select * from DC_INDV dc left outer join IN_SSA_EMP_HIST inHist on(dc.SSN =inHist.SSCN)"
					+"left outer join DC_CASE_INDIVIDUAL dci on (dc.INDV_ID = dci.INDV_ID and dci.EFF_END_DT IS NULL) where dc.SSN = ?");  
			   
			List<InSSAEmpCustomHistCargo> resultList = new ArrayList<InSSAEmpCustomHistCargo>();
			  List<Object> params = new ArrayList<Object>();
			  	// The SSN is bound as the single parameter for the "?" rather than concatenated
			  	// into the SQL.
			  	params.add(inputSSN);
				SQLCommand command = getSqlCommandForUpdate(SQL.toString(),params);
				
				// Each row map is copied onto a new InSSAEmpCustomHistCargo with the same
				// populator setup as the other finders. An individual with several history or open
				// case rows yields one cargo per combination.
				List<Map<String,Object>> results = (ArrayList) command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String,Object> obj: results)
				{
					InSSAEmpCustomHistCargo theObject = new InSSAEmpCustomHistCargo();
					ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}
				InSSAEmpCustomHistCargo[] colrows = new InSSAEmpCustomHistCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		} catch (Exception e) {
			// Every exception, including unchecked ones, is wrapped here, unlike the list-based
			// finders that catch only CheckedApplicationException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
				
		
	}
	
	/**
	 * @param  maxRows
	 * @param  triggerSeqNum
	 * Note this method will retrieve a collection of WTP requests made based 
	 * on the TriggerSeqNum provided to the method call and that doesn't have
	 * a WTP_RESPONSE_RECEIVED_DT
	 */
	public InSsaEmpHistCargo[] findEmpHistByTriggerSeqNum(int maxRows,
			long triggerSeqNum) throws GenericRunTimeException {
		Debug.println("in findEmpHistByTriggerSeqNum SSAEMPHISTDAO: " + "maxRows= "+maxRows);
		List params = new ArrayList();
		try {
			StringBuffer whereClause = new StringBuffer();
			// Selects every history column under the aliases the cargo properties use, plus
			// TRIGGER_SEQ_ID. Only requests for the given trigger whose response has not arrived
			// are returned. There is no ORDER BY, so row order is up to the database.
			whereClause.append("select  INPUT_SSN AS INPUTSSN, SEQ_NUM AS SEQNUM, SSCN AS SSCN, DOB AS DOB, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, MINIMUM_NUM_QTR AS MINIMUMNUMQTR, MAXIMUM_NUM_QTR AS MAXIMUMNUMQTR, QUAL_QTR_PATTERN_CD AS QUALQTRPATTERNCD, RAILROAD_SERVICE_MONTHS AS RAILROADSERVICEMONTHS, VERIFIED_SSN AS VERIFIEDSSN, STATE_CD AS STATECD, STATE_DATA AS STATEDATA, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CONDITION_CD AS CONDITIONCD, COUNTY_CD AS COUNTYCD, TOTAL_QUALIFYING_QUARTERS AS TOTALQUALIFYINGQUARTERS, WTP_RESPONSE_RECEIVED_DT AS WTPRESPONSERECEIVEDDT, WTP_REQUESTOR_ID AS WTPREQUESTORID, WTP_REQUEST_DT AS WTPREQUESTDT, EMPLOYEE_ID AS EMPLOYEEID, RESPONSE_CD AS RESPONSECD, TRIGGER_SEQ_ID AS TRIGGERSEQID, ROWID from IN_SSA_EMP_HIST WHERE TRIGGER_SEQ_ID = ? AND WTP_RESPONSE_RECEIVED_DT IS NULL");
			params.add(triggerSeqNum);	
			
				// The inherited getCargoArray binds the parameter list to the "?" and maps each
				// row onto an InSsaEmpHistCargo.
				InSsaEmpHistCargo[] cargo = getCargoArray(whereClause.toString(), params, InSsaEmpHistCargo.class);
				    				
				return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
