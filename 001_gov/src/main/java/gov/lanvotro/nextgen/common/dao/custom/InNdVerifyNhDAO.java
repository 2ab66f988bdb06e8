/*
 * Reads nursing home verification rows from IN_ND_VERIFY_NH in two ways. The single-value finders
 * build a READY_WHERE_CLAUSE string and pass it in a map to the inherited getAll through
 * getReturnCargo. The search methods write their own SQL, joined to DC_INDV and limited to rows
 * with FILE_CLEARANCE_SW = 'Y'. They run that SQL with getSqlCommandForUpdate and copy each row
 * onto a custom cargo via ObjectPopulator. findMaxByIndvId returns the highest response sequence
 * number for one individual. Each method turns CheckedApplicationException into
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyNhGenDAO;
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
 * Data Access Object for CWS table IN_ND_VERIFY_NH 
 * customized for individual queries.
 */
public class InNdVerifyNhDAO extends InNdVerifyNhGenDAO {
	/**
	 * Converts the collection from the inherited getAll into an array of exactly its size; no
	 * matches gives a zero-length array.
	 */
	private InNdVerifyNhCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		Collection<InNdVerifyNhCargo> coll = getAll(map);
		InNdVerifyNhCargo[] colrows = new InNdVerifyNhCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @Description Search by INDV_ID
	 * 
	 * @param maxRows
	 *            paramCargo
	 * @return InNdVerifyNhCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InNdVerifyNhCargo[] findByIndividualId(int maxRows,
			InNdVerifyNhCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map = new HashMap<String, Object>();
			// The individual id is written into the clause as a number, and the clause goes to
			// getAll under the READY_WHERE_CLAUSE key; an id of zero is still searched for.
			String ndv_clause = "INDV_ID = " + paramCargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", ndv_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

		
	/**
	 * Find nursing home responses for cleared individuals matched by SSN,
	 * filtered by first/last name prefix, individual id, ssn, dob and
	 * response sequence number.
	 *
	 * @param maxRows
	 * @param paramCargo
	 * @return gov.lanvotro.nextgen.common.custom.cargo.InNdVerifyNhCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyNhCustomCargo[] findByFirstLastNameSsnIndvid(int maxRows,
			InNdVerifyNhCustomCargo paramCargo)
			throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			StringBuffer customSQL = new StringBuffer();
			String lastName = null;
			String firstName = null;
			long ssn = 0;
			long personId = 0;
			Timestamp dob = null;
			long respSeqNum = 0;
			
			// trim is called before any null check, so the cargo must carry non-null first and
			// last names; a blank name trims to empty and skips its filter below.
			lastName = paramCargo.getNhLastName().trim().toUpperCase();
			firstName = paramCargo.getNhFirstName().trim().toUpperCase();
			ssn = paramCargo.getNhSsn();
			personId = paramCargo.getIndvId();
			dob = paramCargo.getDobDt();
			respSeqNum = paramCargo.getResponseSeqNum();
			// This query joins on SSN (NH_SSN to DC_INDV.SSN), whereas findByDistinctResponse
			// joins on INDV_ID. Because the WHERE already holds the clearance condition, every
			// filter below starts with AND.
			customSQL.append("SELECT a.*, NVL(a.UPDATE_DT, a.CREATE_DT) AS SEARCHEDDT, b.DOB_DT FROM IN_ND_VERIFY_NH a INNER JOIN DC_INDV b on a.NH_SSN=b.SSN WHERE b.FILE_CLEARANCE_SW = 'Y' ");
			if (firstName != null && firstName.length() > 0) {
				customSQL.append(" AND UPPER(a.NH_FIRST_NAME) Like UPPER(?) ");
				// Prefix match on the trimmed, upper-cased name, so " jo " binds "JO%" and matches
				// JONES.
				parms.add(firstName + "%");
			}
			if (lastName != null && lastName.length() > 0) {
				customSQL.append(" AND UPPER(a.NH_LAST_NAME) Like UPPER(?) ");
				parms.add(lastName + "%");
			}
			if (personId > 0) {
				// The individual id, SSN and response sequence number are written into the SQL
				// text as numbers, and a value of zero or below skips its filter.
				customSQL.append(" AND b.INDV_ID= "+personId+" ");
			}
			if (ssn > 0) {
				customSQL.append(" AND a.NH_SSN= "+ssn+" ");
			}
			if (dob != null) {
				// The date is compared with b.DOB_DT without TRUNC, as a literal produced by
				// DateFormatter; a ParseException from it is caught below.
				customSQL.append(" AND b.DOB_DT = "
						+ DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
			}
			if (respSeqNum > 0) {
				customSQL.append(" AND a.RESPONSE_SEQ_NUM = "+respSeqNum+" ");
			}
			// Newest searches first; ties are broken by SSN ascending.
			customSQL.append(" ORDER BY SEARCHEDDT DESC, a.NH_SSN ASC");
			SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifyNhCustomCargo> resultList = new ArrayList<InNdVerifyNhCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InNdVerifyNhCustomCargo newCargo = new InNdVerifyNhCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifyNhCustomCargo[] colrows = new InNdVerifyNhCustomCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	
	/**
	 * Find distinct nursing home responses for given search parameters and dob 
	 *
	 * @param maxRows
	 * @param paramCargo
	 * @return gov.lanvotro.nextgen.common.custom.cargo.InNdVerifyNhCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyNhCustomCargo[] findByDistinctResponse(int maxRows,
			InNdVerifyNhCustomCargo paramCargo)
			throws GenericRunTimeException {
	
		List<Object> parms = new ArrayList<Object>();
		try {
			// join DC_INDV to restrict to cleared individuals
			String customSQL = "SELECT DISTINCT a.RESPONSE_SEQ_NUM, NVL(a.UPDATE_DT, a.CREATE_DT) AS SEARCHEDDT, a.SEARCHED_BY, a.RESULT_RETURNED, a.DATE_SEARCHED, a.NH_FIRST_NAME,a.NH_LAST_NAME,a.NH_SSN,b.DOB_DT,b.INDV_ID";
			customSQL += " FROM IN_ND_VERIFY_NH a";
			customSQL += " INNER JOIN DC_INDV b on a.INDV_ID=b.INDV_ID";
			customSQL += " WHERE b.FILE_CLEARANCE_SW = 'Y' ";
			
			// Names are checked only for null and get no wildcard, so the bound value matches as
			// written unless the caller includes % or _ in it.
			if (paramCargo.getNhFirstName() != null) {
				customSQL += " AND UPPER(a.NH_FIRST_NAME) LIKE ?";
				parms.add(paramCargo.getNhFirstName().toUpperCase());
			}
			
			if (paramCargo.getNhLastName() != null) {
				customSQL += " AND UPPER(a.NH_LAST_NAME) LIKE ?";
				parms.add(paramCargo.getNhLastName().toUpperCase());
			}
			
			if (paramCargo.getIndvId()>0) {
				customSQL += " AND b.INDV_ID = ?";
				parms.add(paramCargo.getIndvId());
			}
			
			if (paramCargo.getNhSsn()>0) {
				customSQL += " AND a.NH_SSN = ?";
				parms.add(paramCargo.getNhSsn());
			}

			if (paramCargo.getDobDt()!=null) {
				// The date of birth is bound as a parameter here rather than formatted into the
				// SQL text.
				customSQL += " AND b.DOB_DT = ?";
				parms.add(paramCargo.getDobDt());
			}
			
			// Results are ordered by DATE_SEARCHED, which is among the selected columns.
			customSQL += " ORDER BY a.DATE_SEARCHED DESC ";

			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifyNhCustomCargo> resultList = new ArrayList<InNdVerifyNhCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InNdVerifyNhCustomCargo newCargo = new InNdVerifyNhCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifyNhCustomCargo[] colrows = new InNdVerifyNhCustomCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * @Description Search by response sequence number
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifyNhCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InNdVerifyNhCargo[] findByResponseSeqNum(int maxRows,
			InNdVerifyNhCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			map = new HashMap<String, Object>();
			// The response sequence number is appended as a number, and zero is not skipped, so a
			// zero value still runs a search for 0.
			String ndv_clause = " RESPONSE_SEQ_NUM = " + paramCargo.getResponseSeqNum();

			map.put("READY_WHERE_CLAUSE", ndv_clause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @Description Search by sequence number
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifyNhCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InNdVerifyNhCargo[] findBySequenceNum(int maxRows,
			InNdVerifyNhCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			map = new HashMap<String, Object>();
			// Same pattern as findByResponseSeqNum, but on the SEQUENCE_NUM column.
			String ndv_clause = " SEQUENCE_NUM = " + paramCargo.getSequenceNum();

			map.put("READY_WHERE_CLAUSE", ndv_clause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * Find max responseseqnum by Individual Id
	 */
	public InNdVerifyNhCargo[] findMaxByIndvId(int maxRows,
			InNdVerifyNhCargo paramCargo) throws GenericRunTimeException {
		try {

			StringBuffer sbSQL = new StringBuffer();

			List<Object> parms = new ArrayList<Object>(); 

			// MAX without GROUP BY returns exactly one row even when the individual has no rows,
			// and in that case RESPONSESEQNUM is null; the alias is what the populator maps onto
			// the cargo.
			sbSQL.append(" SELECT MAX(RESPONSE_SEQ_NUM) AS RESPONSESEQNUM ");

			sbSQL.append("  FROM IN_ND_VERIFY_NH ");
			sbSQL.append(" WHERE INDV_ID = ?");

			parms.add(paramCargo.getIndvId());

			SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifyNhCargo> resultList = new ArrayList<InNdVerifyNhCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Because of the single aggregate row, this loop yields exactly one cargo.
			for (Map<String, Object> result : results) {

				InNdVerifyNhCargo newCargo = new InNdVerifyNhCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);
			}

			InNdVerifyNhCargo[] colrows = new InNdVerifyNhCargo[resultList
					.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	
}
