/*
 * Looks up rows of the IN_JOBSERVICE_UIB table and returns them as cargo arrays. Some finders pass
 * a ready WHERE clause to the inherited getAll through getReturnCargo, or call the inherited
 * findWhere or getCargoArray. Others build their own SQL, run it through an SQLCommand from the
 * inherited factory methods, and copy each result row map into a new cargo. That copy is done
 * either by an ObjectPopulator driven by a CargoPropertyMapper or by reading single columns by
 * key. Every finder turns a CheckedApplicationException into a GenericRunTimeException that keeps
 * the message and the original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InJobserviceUibGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InJobserviceUibDAO extends InJobserviceUibGenDAO {

	/**
	 * Key under which both SSN-match finders read the selected UIB_SSN column from each result row
	 * map; typed Object because it is only ever passed to Map.get.
	 */
	private static final Object UIB_SSN_KEY = "UIB_SSN";
	
	/**
	 * Runs the inherited getAll with the given criteria map and copies the collection into an
	 * array sized to it, so no matching rows gives a zero-length array rather than null.
	 */
	private InJobserviceUibCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<InJobserviceUibCargo> coll = getAll(map);
		InJobserviceUibCargo[] colrows = new InJobserviceUibCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
  
  /**
   * 
    * <div class="fieldLabel">Description: </div> Find By SSN First Name Last Name and DOB
    * 
	* @param maxRows - int 
    * @param paramCargo-is a InJobserviceUibCustomCargo
    * @return InJobserviceUibCustomCargo[]
    * @throws GenericRunTimeException
	 */
	public InJobserviceUibCustomCargo[] findBySsnFirstNameSurnameDob(int maxRows, InJobserviceUibCustomCargo paramCargo) throws GenericRunTimeException {

		InJobserviceUibCustomCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		
		// Form the query statement
		try{
			// The INNER JOIN to DC_INDV on SSN adds the birth date and file clearance date to each
			// row, and drops any UIB row whose SSN has no matching individual.
			String customSQL = "select a.*, b.DOB_DT, b.FILE_CLEARANCE_DT from IN_JOBSERVICE_UIB a INNER JOIN DC_INDV b on a.UIB_SSN=b.SSN WHERE ";
			
			// Add the first name and surname
			customSQL += " UPPER(a.UIB_FIRST_NAME) LIKE ?";
			// Both names are upper-cased and compared with LIKE against upper-cased columns, so
			// the match ignores case and any % or _ in the caller's value acts as a wildcard; a
			// null name throws NullPointerException here, before any query runs.
			parms.add(paramCargo.getUibFirstName().toUpperCase());
			customSQL += " AND UPPER(a.UIB_SURNAME) LIKE ?";
			parms.add(paramCargo.getUibSurname().toUpperCase());
			
			// A negative id leaves this filter out, so -1 means any individual; zero is still
			// bound and matched as a value.
			if (paramCargo.getIndvId() >= 0) {
				customSQL += " AND a.INDV_ID = ?";
				parms.add(paramCargo.getIndvId());
			}

			// Same rule for the SSN: -1 adds no clause, while 0 adds "AND a.UIB_SSN = ?" with 0
			// bound.
			if (paramCargo.getUibSsn() >= 0) {
				customSQL += " AND a.UIB_SSN = ?";
				parms.add(paramCargo.getUibSsn());
			}

			// A null birth date leaves the date unfiltered.
			if (paramCargo.getDobDt() != null) {
				customSQL += " AND b.DOB_DT = ?";
				parms.add(paramCargo.getDobDt());
			}

			// Newest rows come first, and SSN breaks ties between rows with the same create date.
			customSQL += " ORDER BY a.CREATE_DT DESC, a.UIB_SSN ASC";
			
			// Parameters are bound in the order they were added, which matches the order in which
			// the ? markers were appended above.
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InJobserviceUibCustomCargo> resultList = new ArrayList<InJobserviceUibCustomCargo>();
			Map<String, Object>  result;
			
			// One populator, mapping result column names onto cargo properties through
			// CargoPropertyMapper, is shared by every row in the loop.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Iterator<Map<String, Object> > it = results.iterator(); it.hasNext();)
			{
			      result = it.next();
			      InJobserviceUibCustomCargo newCargo = new InJobserviceUibCustomCargo();
		   	   	  // Set the data in the payload
		          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		          // Copies this row's columns into the new cargo, including DOB_DT and
		          // FILE_CLEARANCE_DT from the join.
		          populator.execute();
			      resultList.add(newCargo);
			}
			
			colrows = new InJobserviceUibCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			   // The checked exception is rethrown unchecked with its message and cause kept, so
			   // callers need no throws clause for it.
			   throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Builds the literal clause "SEQUENCE_NUM = n" from the cargo, for example "SEQUENCE_NUM = 42"
	 * for sequence number 42, and passes it as READY_WHERE_CLAUSE to getAll through
	 * getReturnCargo.
	 */
	public InJobserviceUibCargo[] findBySequenceNum(int maxRows, InJobserviceUibCargo paramCargo) 
		throws FrameworkException, ApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map = new HashMap<String, Object>();
			StringBuffer uib_clause = new StringBuffer();

			uib_clause.append("SEQUENCE_NUM = ");
			uib_clause.append(paramCargo.getSequenceNum());

			map.put("READY_WHERE_CLAUSE", uib_clause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
   
	/**
	 * Same approach on INDV_ID, but it takes the custom cargo; the overload taking
	 * InJobserviceUibCargo at the end of the class binds the id as a parameter through findWhere
	 * instead.
	 */
	public InJobserviceUibCargo[] findByIndividualId(int maxRows, InJobserviceUibCustomCargo paramCargo) 
	throws FrameworkException, ApplicationException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		map = new HashMap<String, Object>();
		StringBuffer uib_clause = new StringBuffer();

		uib_clause.append("INDV_ID = ");
		uib_clause.append(paramCargo.getIndvId());

		map.put("READY_WHERE_CLAUSE", uib_clause.toString());

		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	/**
	 * Each column is aliased to its name with the underscores removed (UIB_SSN AS UIBSSN), ROWID
	 * is added, and the rows come newest pay date first; getCargoArray turns them into
	 * InJobserviceUibCargo objects.
	 */
	public InJobserviceUibCargo[] findByUibSSN(int maxRows, InJobserviceUibCargo cargo) throws GenericRunTimeException {
		Map<String, Object> results = new HashMap<String, Object>();
		List<Object> params = new ArrayList<Object>();
		
		try{
			String query = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UIB_SSN AS UIBSSN, UIB_SURNAME AS UIBSURNAME, UIB_FIRST_NAME AS UIBFIRSTNAME, UIB_MIDDLE_INITIAL AS UIBMIDDLEINITIAL, UIB_AMOUNT AS UIBAMOUNT, UIB_PAY_DATE AS UIBPAYDATE, ARCHIVE_DT AS ARCHIVEDT, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ROWID from IN_JOBSERVICE_UIB where  UIB_SSN = ? ORDER BY UIB_PAY_DATE desc";
			
			params.add(cargo.getUibSsn());
			return this.getCargoArray(query, params, InJobserviceUibCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns one cargo per matching row, holding only the SSN, when the UIB SSN belongs to an
	 * individual in program MA whose case program status is AP. The ROWNUM bound of maxRows+1 caps
	 * the count at maxRows; for example, maxRows 10 gives "ROWNUM < 11".
	 */
	public InJobserviceUibCargo[] findSsnMatchActiveClient(int maxRows, InJobserviceUibCargo cargo) throws GenericRunTimeException {
		InJobserviceUibCargo[] colrows = null;
		String localSQL = "";
		
		try {
			//Get the SQL statement for the query
			localSQL = " select JS.UIB_SSN from IN_JOBSERVICE_UIB JS inner join DC_INDV IND on JS.UIB_SSN = IND.SSN INNER JOIN CV_ED_MCI_EDG_INDIVIDUAL A ON A.INDV_ID = IND.INDV_ID INNER JOIN DC_CASE_PROGRAM B ON A.PROGRAM_CD = B.PROG_CD WHERE A.PROGRAM_CD IN ('MA') AND B.PROG_STATUS_CD = 'AP' AND ROWNUM < " +(maxRows+1) + " AND JS.UIB_SSN = " + cargo.getUibSsn();
	
			// Get the SQL Command
			SQLCommand command = this.getSqlCommand(localSQL);
			
			// Acquire the results
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// Create the result list
			List<InJobserviceUibCargo> resultList = new ArrayList<InJobserviceUibCargo>();
			 
			// Iterate through the results
			for (Map<String, Object> result : results) {
				
				// Instantiate the cargo object
				InJobserviceUibCargo row = new InJobserviceUibCargo();
				// The database returns the column as BigDecimal, which is narrowed to long; a null
				// value would throw NullPointerException here.
				row.setUibSsn(((BigDecimal) result.get(UIB_SSN_KEY)).longValue());

				// Add the cargo object to the result list
				resultList.add(row);
			}
			
			// Instantiate the return Cargo
	        colrows = new InJobserviceUibCargo[resultList.size()];

	        // Move hitherto recorded data to this array
			resultList.toArray(colrows);

			// Return to caller
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
		
	/**
	 * Joins UIB rows to DC_INDV by SSN and on to DC_CASE_INDIVIDUAL by individual, so one UIB row
	 * can come back once for each case row of that individual, carrying INDV_ID and CASE_NUM; no
	 * order is imposed.
	 */
	public InJobserviceUibCustomCargo[] findByUibSSNBatch(int maxRows, InJobserviceUibCustomCargo paramCargo) throws GenericRunTimeException {
		InJobserviceUibCustomCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		
		// Form the query statement
		try{
			String customSQL = " select UIB.SEQUENCE_NUM,UIB.CREATE_DT,UIB.CREATE_USER_ID,UIB.CREATE_USER_ID,UIB.ARCHIVE_DT, DI.INDV_ID, DC.CASE_NUM from IN_JOBSERVICE_UIB UIB, DC_INDV DI, DC_CASE_INDIVIDUAL DC ";
			customSQL += " where UIB.UIB_SSN = DI.SSN ";
			customSQL += " and DI.INDV_ID = DC.INDV_ID ";
			customSQL += " and UIB.UIB_SSN = ? ";
			parms.add(paramCargo.getUibSsn());
			
			// The single SSN parameter fills the one ? marker.
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InJobserviceUibCustomCargo> resultList = new ArrayList<InJobserviceUibCustomCargo>();
			Map<String, Object>  result;
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Iterator<Map<String, Object> > it = results.iterator(); it.hasNext();)
			{
			      result = it.next();
			      InJobserviceUibCustomCargo newCargo = new InJobserviceUibCustomCargo();
		   	   	  // Set the data in the payload
		          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		          populator.execute();
			      resultList.add(newCargo);
			}
			
			colrows = new InJobserviceUibCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			   throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 * Like findSsnMatchActiveClient, but the match needs a DC_CASE_INDIVIDUAL row with
	 * ACTIVE_IN_CASE_SW 'Y' and HIST_NAV_IND S or P. The same SSN can appear once for each such
	 * case row, up to maxRows rows.
	 */
	public InJobserviceUibCargo[] findSsnMatchForActiveClient(int maxRows, InJobserviceUibCargo cargo) throws GenericRunTimeException {
		InJobserviceUibCargo[] colrows = null;
		String localSQL = "";
		
		try {
			//Get the SQL statement for the query
			localSQL = "select JS.UIB_SSN from IN_JOBSERVICE_UIB JS " +
					" inner join DC_INDV DI on JS.UIB_SSN = DI.SSN " +
					" INNER JOIN DC_CASE_INDIVIDUAL DCI ON DI.INDV_ID = DCI.INDV_ID " +
					" WHERE DCI.ACTIVE_IN_CASE_SW = 'Y' AND DCI.HIST_NAV_IND IN ('S','P') AND ROWNUM < "
					+(maxRows+1) 
					+ " AND JS.UIB_SSN = " + cargo.getUibSsn();
	
			// Get the SQL Command
			SQLCommand command = this.getSqlCommand(localSQL);
			
			// Acquire the results
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// Create the result list
			List<InJobserviceUibCargo> resultList = new ArrayList<InJobserviceUibCargo>();
			 
			// Iterate through the results
			for (Object elm : results) {
				
				// Get the row
				Map<String, Object> result = (Map<String, Object>) elm;
				
				// Instantiate the cargo object
				InJobserviceUibCargo row = new InJobserviceUibCargo();
				// Read by the shared key and narrowed from BigDecimal to long, as in
				// findSsnMatchActiveClient.
				row.setUibSsn(((BigDecimal) result.get(UIB_SSN_KEY)).longValue());

				// Add the cargo object to the result list
				resultList.add(row);
			}
			
			// Instantiate the return Cargo
	        colrows = new InJobserviceUibCargo[resultList.size()];

	        // Move hitherto recorded data to this array
			resultList.toArray(colrows);

			// Return to caller
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	/**
	 * 
	 * <div class="fieldLabel">Description: </div> Retrieve Job Service UIB information grouped by Month  
	 * 
     * @param maxRows - int
     * @param paramCargo - InJobserviceUibCargo holding the SSN
     * @return InJobserviceUibCargo[]
     * @throws GenericRunTimeException 
	 */
	public InJobserviceUibCargo[] findByUibSSNDistinctMonthYear(int maxRows, InJobserviceUibCargo paramCargo) throws GenericRunTimeException {
		InJobserviceUibCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		
		// Form the query statement
		try{
			// Amounts are summed per month, using the pay date formatted as MM/YYYY text; that
			// text is returned under the UIB_PAY_DATE alias and sorted descending.
			String customSQL = "SELECT DISTINCT (TO_CHAR(UIB_PAY_DATE, 'MM/YYYY')) AS UIB_PAY_DATE, SUM(UIB_AMOUNT) AS UIB_PAY_AMOUNT FROM IN_JOBSERVICE_UIB WHERE UIB_SSN = ?  GROUP BY TO_CHAR(UIB_PAY_DATE, 'MM/YYYY') order by UIB_PAY_DATE desc";
			
			parms.add(paramCargo.getUibSsn());
			
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InJobserviceUibCargo> resultList = new ArrayList<InJobserviceUibCargo>();
			Object obj1, obj2; 
			Map<String, Object>  result;
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Iterator<Map<String, Object> > it = results.iterator(); it.hasNext();)
			{
			      result = it.next();
			      obj1 = result.get("UIB_PAY_DATE");
			      obj2 = result.get("UIB_PAY_AMOUNT");
			      InJobserviceUibCargo newCargo = new InJobserviceUibCargo();
			      // The monthly sum comes back as BigDecimal and is stored in the amount field as
			      // a double.
			      newCargo.setUibAmount(((BigDecimal) obj2).doubleValue());
			      // The surname field carries the MM/YYYY month text, so callers of this finder
			      // must read it as the month and not as a name.
			      newCargo.setUibSurname((String) obj1);
			      // The query does not select the SSN, so it is copied from the input cargo onto
			      // each row.
			      newCargo.setUibSsn(paramCargo.getUibSsn());
			      resultList.add(newCargo);
			}
			
			colrows = new InJobserviceUibCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			   throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public InJobserviceUibCargo[] findByIndividualId(int maxRows, InJobserviceUibCargo cargo) throws GenericRunTimeException {
		try {
			// Binds the id as a parameter through the inherited findWhere, rather than appending
			// it to the clause text.
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
