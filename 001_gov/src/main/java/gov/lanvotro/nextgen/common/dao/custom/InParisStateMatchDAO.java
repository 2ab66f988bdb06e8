/*
 * Reads IN_PARIS_STATE_MATCH rows in three ways. The IndvId lookup first finds the individual's
 * SSN among the PARIS match rows, then selects state rows with that SSN. That lookup and the
 * sequence-number lookup both pass a finished condition under READY_WHERE_CLAUSE to the inherited
 * getAll and turn the result into an array. The name search builds its own join SQL against
 * IN_PARIS_MATCH, adds one filter per supplied criterion, and copies each result row onto a new
 * custom cargo; checked failures there are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisStateMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisStateMatchCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.dao.generated.InParisStateMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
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
 * <pre> Custom queries for IN_PARIS_STATE_MATCH </pre>
 *
 */
public class InParisStateMatchDAO extends InParisStateMatchGenDAO {
	
	/**
	 * finding Interstate Detils By IndvId
	 */	
	public InParisStateMatchCargo[] findInterstateDetilsByIndvId(int maxRows, InParisStateMatchCustomCargo cargo) throws CheckedApplicationException, FrameworkException, ApplicationException {		
		Map<String, Object> map = new HashMap<String, Object>();
		
		String indvId = cargo.getIndvId();			
		
		// When no PARIS match row exists, getSSN returns 0 and the clause becomes "SSN=0".
		// Otherwise an SSN of 123456789 gives "SSN=123456789".
		long ssn = getSSN(indvId);
		String clause="SSN="+ssn;	
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnParisStateCargo(map);
	}	
	
	//Get SSN Method
	private long getSSN(String indvId) throws FrameworkException, ApplicationException {		
		// Stays 0 when the select returns null or an empty array.
		long ssn = 0;
		
		InParisMatchCollection parisCollection = new InParisMatchCollection();
		InParisMatchCargo parisCargo = new InParisMatchCargo();	
		// The id must be a numeric string; Long.parseLong throws NumberFormatException for null or
		// non-numeric text.
		parisCargo.setIndvId(Long.parseLong(indvId));		
		
		Object [] parms = new Object[1];
		parms[0] = parisCargo;		
		// The probe cargo carries only the IndvId, so the query is narrowed by that alone. When
		// several rows come back, only the first row's SSN is used.
		InParisMatchCargo[] parisCargoArray = (InParisMatchCargo[]) parisCollection.select("findbyFirstnameLastnameDobSsnPersonId", parms);		
		if (parisCargoArray != null && parisCargoArray.length >0) {
			InParisMatchCargo obj = parisCargoArray[0];
				ssn = obj.getSsn();		
		}
		return ssn;		
	}
	 
	/**
	 * findByFirstLastNameSsn
	 */
	public InParisStateMatchCustomCargo[] findByFirstLastNameSsnIndvid(int maxRows, InParisMatchCargo paramCargo) throws GenericRunTimeException {
		List parms = new ArrayList();
		
		try {
			StringBuffer customSQL = new StringBuffer();
			String lastName = null;
			String firstName = null;
			long ssn = 0;
			long personId = 0;
			Timestamp dob = null;
			
					
			// Names are trimmed and upper-cased, and null stays null. A blank name becomes empty
			// after trimming and then adds no filter.
			lastName = paramCargo.getLastName() == null ? null : paramCargo.getLastName().trim().toUpperCase();			
			firstName = paramCargo.getFirstName() == null ? null : paramCargo.getFirstName().trim().toUpperCase();			
			ssn = paramCargo.getSsn();
			personId = paramCargo.getIndvId();
			dob = paramCargo.getDobDt();
			
		
			
			// Pairs each state match row with the PARIS match row that has the same PARIS_SEQ_NUM
			// and SSN. The name, id, SSN and date filters below all test the PARIS side (b).
			customSQL.append("SELECT a.*, b.INDV_ID FROM IN_PARIS_STATE_MATCH a,IN_PARIS_MATCH b WHERE a.PARIS_SEQ_NUM=b.PARIS_SEQ_NUM AND a.SSN=b.SSN");
			
			// Prefix match: a first name " jo" becomes "JO" and yields LIKE UPPER('JO%'), which
			// matches JOHN and JOSEPH.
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
			// The date is written as an ANSI literal; a ParseException from the formatter is
			// caught below.
			if (dob != null) {
				customSQL.append(" AND b.DOB_DT = "+ DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
			}					
			
			// Newest rows come first, and rows created at the same time are ordered by SSN.
			customSQL.append(" ORDER BY a.CREATE_DT DESC, a.SSN ASC");
			
			SQLCommand command = getSqlCommand(customSQL.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<InParisStateMatchCustomCargo> resultList = new ArrayList();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// CargoPropertyMapper maps each column of a row map onto a property of a fresh custom
			// cargo, including INDV_ID from the PARIS table.
			for (Map<String, Object> result : results) {
				InParisStateMatchCustomCargo newCargo = new InParisStateMatchCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InParisStateMatchCustomCargo[] colrows = new InParisStateMatchCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * findByStateSeqNum
	 */
	public InParisStateMatchCargo[] findByStateSeqNum(int maxRows, InParisStateMatchCargo paramCargo) throws CheckedApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();
		// Both sequence numbers are written into the clause, so a row must match both. For
		// example, 7 and 42 give "STATE_SEQ_NUM = 7 AND PARIS_SEQ_NUM = 42".
		String clause="STATE_SEQ_NUM = "+paramCargo.getStateSeqNum()+ " AND PARIS_SEQ_NUM = "+paramCargo.getParisSeqNum();
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnParisStateCargo(map);
	}
	
	/**
	 * Shared by the IndvId and sequence-number finders. An empty result gives a zero-length array,
	 * not null.
	 */
	private InParisStateMatchCargo[] getReturnParisStateCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<InParisStateMatchCargo> coll = getAll(map);
		
		InParisStateMatchCargo[] colrows = new InParisStateMatchCargo[coll.size()];
		coll.toArray(colrows);
		
		return colrows;
	}
}
