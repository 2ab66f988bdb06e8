/*
 * Reads IN_PARIS_VA_MATCH rows. The IndvId lookup fetches the individual's PARIS match rows
 * through findParisMatchCargos, takes the SSN of the first one, and selects VA rows with that SSN.
 * That lookup and three other simple finders (by SSN, SSN with PARIS sequence number, SSN with
 * last name) each place a finished condition under READY_WHERE_CLAUSE for the inherited getAll.
 * The three simple finders wrap any exception in GenericRunTimeException. Two finders run their
 * own join SQL with IN_PARIS_MATCH and copy each row onto InParisVaMatchCustomCargo: one adds
 * filters for the supplied name, id, SSN and birth-date criteria, and one binds the VA and PARIS
 * sequence numbers as parameters.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatchCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.dao.generated.InParisVaMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre> Custom queries for IN_PARIS_VA_MATCH </pre>
 *
 */
public class InParisVaMatchDAO extends InParisVaMatchGenDAO {
	
	/**
	 * finding VA Detils By IndvId
	 */	
	public InParisVaMatchCargo[] findVaDetilsByIndvId(int maxRows, InParisVaMatchCustomCargo cargo) throws CheckedApplicationException, FrameworkException, ApplicationException {		
		Map<String, Object> map = new HashMap<String, Object>();
		
		String indvId = cargo.getIndvId();
		
		InParisMatchCargo [] parisCargo = findParisMatchCargos(cargo);
		
		long ssn = 0;
		// Takes the SSN from the first returned row, so the individual must have at least one
		// PARIS match row and the select must return an array.
		ssn = parisCargo[0].getSsn();	
		
		// An SSN of 123456789 gives "SSN=123456789", which getReturnParisVaCargo passes to getAll.
		String clause="SSN="+ssn;	
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnParisVaCargo(map);
	}	
	
	/**
	 * Finds the PARIS match rows of the individual held by the given cargo.
	 */
	public InParisMatchCargo[] findParisMatchCargos(InParisVaMatchCustomCargo cargo) throws FrameworkException, ApplicationException
	{
		// The id must be a numeric string for the Long.parseLong call below.
		String indvId = cargo.getIndvId();
		
		InParisMatchCollection parisCollection = new InParisMatchCollection();
		InParisMatchCargo parisCargo = new InParisMatchCargo();	
		parisCargo.setIndvId(Long.parseLong(indvId));	
		
		Object [] parms = new Object[1];
		parms[0] = parisCargo;
		
		// The probe carries only the IndvId. The array comes back as the select returned it, with
		// no check for null or empty.
		InParisMatchCargo[] parisCargoArray = (InParisMatchCargo[]) parisCollection.select("findbyFirstnameLastnameDobSsnPersonId", parms);		
		return parisCargoArray;
	}
	
	/**
	 * Works the same way as getReturnCargo but declares only CheckedApplicationException, so its
	 * callers need no catch-all.
	 */
	private InParisVaMatchCargo[] getReturnParisVaCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<InParisVaMatchCargo> coll = getAll(map);
		
		InParisVaMatchCargo[] colrows = new InParisVaMatchCargo[coll.size()];
		coll.toArray(colrows);
		
		return colrows;
	}
	
	/**
	 * find by SSN
	 */
	public InParisVaMatchCargo[] findBySsn(int maxRows, InParisVaMatchCargo cargo) throws GenericException {
	
		try {
			// The SSN is written as a number, so an unset SSN of 0 gives " SSN = 0 ".
			String clause = " SSN = " + cargo.getSsn() + " ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			// Catching Exception also wraps runtime failures, so callers see only
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * find by SSN and PARIS sequence number
	 */
	public InParisVaMatchCargo[] findBySsnandParisSeqNum(int maxRows, InParisVaMatchCargo cargo) throws GenericException {
	
		try {
			// Both values must match. For example, SSN 123456789 and sequence 42 give " SSN =
			// 123456789 AND PARIS_SEQ_NUM = 42 ".
			String clause = " SSN = " + cargo.getSsn() + " AND PARIS_SEQ_NUM = "+cargo.getParisSeqNum()+" ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * find by SSN and last name
	 */
	public InParisVaMatchCargo[] findBySsnandLastName(int maxRows, InParisVaMatchCargo cargo) throws GenericException {
	
		try {
			// last name as a quoted SQL literal with quotes doubled
			String lastName = cargo.getLastName() == null ? null : "'" + cargo.getLastName().replace("'", "''") + "'";
			// A name such as O'Brien becomes 'O''Brien'. A null name puts the bare word null into
			// the clause, and because equality with NULL is never true in SQL, no rows are
			// returned.
			String clause = " SSN = " + cargo.getSsn() + " AND LAST_NAME = "+lastName+" ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
	/**
	 * findByFirstLastNameSsn
	 */
	public InParisVaMatchCustomCargo[] findByFirstLastNameSsnIndvid(int maxRows, InParisMatchCargo paramCargo) throws GenericRunTimeException {
		List parms = new ArrayList();
		
		try {
			StringBuffer customSQL = new StringBuffer();
			String lastName = null;
			String firstName = null;
			long ssn = 0;
			long personId = 0;
			Timestamp dob = null;
			
					
			lastName = paramCargo.getLastName() == null ? null : paramCargo.getLastName().trim().toUpperCase();			
			firstName = paramCargo.getFirstName() == null ? null : paramCargo.getFirstName().trim().toUpperCase();			
			ssn = paramCargo.getSsn();
			personId = paramCargo.getIndvId();
			dob = paramCargo.getDobDt();
			
		
			
			// Also pulls DOB_DT and CASE_NUM from the PARIS table so the custom cargo can carry
			// them next to the VA columns.
			customSQL.append("SELECT a.*, b.INDV_ID, b.DOB_DT, b.CASE_NUM FROM IN_PARIS_VA_MATCH a,IN_PARIS_MATCH b WHERE a.PARIS_SEQ_NUM=b.PARIS_SEQ_NUM AND a.SSN=b.SSN");
			
			
			// Prefix match: " sm" becomes "SM" and yields LIKE UPPER('SM%'), matching SMITH.
			if (firstName != null && firstName.length() > 0) {
				// To sarch character string in case insensitive manner; quotes are doubled for the SQL literal
				customSQL.append(" AND UPPER(b.FIRST_NAME) Like UPPER('" + firstName.replace("'", "''") + "%') ");
			}		
			if (lastName != null && lastName.length() > 0) {
				// To sarch character string in case insensitive manner; quotes are doubled for the SQL literal
				customSQL.append(" AND UPPER(b.LAST_NAME) Like UPPER('" + lastName.replace("'", "''") + "%') ");
			}			
			// A zero or negative id or SSN counts as not given and adds no filter.
			if (personId > 0) {
				customSQL.append(" AND b.INDV_ID= " + personId + " ");
			}				
			if (ssn > 0) {
				customSQL.append(" AND b.SSN= " + ssn + " ");
			}
			// The date is formatted as an ANSI literal; a ParseException from the formatter is
			// caught below.
			if (dob != null) {
				customSQL.append(" AND b.DOB_DT = "+ DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
			}					
			
			// Newest rows come first, and ties are ordered by SSN.
			customSQL.append(" ORDER BY a.CREATE_DT DESC, a.SSN ASC");
			
			SQLCommand command = getSqlCommand(customSQL.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<InParisVaMatchCustomCargo> resultList = new ArrayList();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied onto a fresh custom cargo through CargoPropertyMapper, which
			// matches column names to cargo properties.
			for (Map<String, Object> result : results) {
				InParisVaMatchCustomCargo newCargo = new InParisVaMatchCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InParisVaMatchCustomCargo[] colrows = new InParisVaMatchCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 /**
	  * Joins from the PARIS side and selects every column of both tables. Here the two sequence
	  * numbers are bound as parameters rather than concatenated into the text.
	  */
	 @SuppressWarnings("unchecked")
	public InParisVaMatchCustomCargo[] findByVaSeqNum(int maxRows,
	 InParisVaMatchCargo paramCargo) throws CheckedApplicationException,
	 GenericRunTimeException {
	 List parms = new ArrayList();
			
	 try{
	String customSQL = "SELECT a.*, b.* FROM IN_PARIS_MATCH a INNER JOIN IN_PARIS_VA_MATCH b ON a.PARIS_SEQ_NUM=b.PARIS_SEQ_NUM WHERE b.VA_SEQ_NUM = ? AND b.PARIS_SEQ_NUM = ?";
	 // The order of these two adds must follow the placeholders: VA_SEQ_NUM first, then
	 // PARIS_SEQ_NUM.
	 parms.add(Long.valueOf(paramCargo.getVaSeqNum()));
	 parms.add(Long.valueOf(paramCargo.getParisSeqNum()));
	 // The parameter list goes to the framework's bound command factory along with the SQL text.
	 SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
	 Collection<Map<String, Object>> results = command.execute();
	 List<InParisVaMatchCustomCargo> resultList = new ArrayList();
			
	 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	 cargoPopulator.setMapper(new CargoPropertyMapper());
	 for (Map<String, Object> result : results) {
	 InParisVaMatchCustomCargo newCargo = new InParisVaMatchCustomCargo();
	 ObjectPopulator populator = new ObjectPopulator(result,
	 newCargo, cargoPopulator);
	 populator.execute();
	 resultList.add(newCargo);
	 }
	InParisVaMatchCustomCargo[] colrows = new
	InParisVaMatchCustomCargo[resultList.size()];
	resultList.toArray(colrows);
	 return colrows;
	 } catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
	 }
			
	 }
	
	
	/**
	 * Declares Exception, which the catch blocks of the three simple finders turn into
	 * GenericRunTimeException. An empty result gives a zero-length array.
	 */
	private InParisVaMatchCargo[] getReturnCargo(Map map) throws Exception{
		
		Collection<InParisVaMatchCargo> coll = getAll(map);
		InParisVaMatchCargo[] colrows = new InParisVaMatchCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}
