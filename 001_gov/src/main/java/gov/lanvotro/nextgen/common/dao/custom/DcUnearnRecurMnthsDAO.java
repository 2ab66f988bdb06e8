/*
 * Looks up DcUnearnRecurMnthsCargo rows for one unearned income record, keyed by the income's
 * individual id and unearned sequence number. Each finder builds a ready-made WHERE clause and
 * passes it under the READY_WHERE_CLAUSE key to a DAO that HistoryPersisterHelper picks by cargo
 * type. It then copies the returned collection into a typed array. The two finders differ only in
 * whether EFF_BEGIN_DT is compared with >= or with =.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnRecurMnthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnRecurMnthsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcUnearnRecurMnthsDAO extends DcUnearnRecurMnthsGenDAO {
	
	/**
	Returns all the DcUnearnRecurMnthsCargo associated with a DcUnearnedIncomeCargo whose effective begin date is on or after
	the income's effective begin date.
	@return DcUnearnRecurMnthsCargo[] 
	@param cargo DcUnearnedIncomeCargo
	@param maxRows 
	@throws GenericRunTimeException 
	 */
	
	public DcUnearnRecurMnthsCargo[] findByIndvIdEmpSeqNumAndDateGreaterThanEffBeginDt(int maxRows, DcUnearnedIncomeCargo cargo) throws GenericRunTimeException {

		try {
		 	Map<String, Object> map = new HashMap<>();
			Collection<DomainObject> coll;
			DcUnearnRecurMnthsCargo[] colrows;
			
			try {
			
				StringBuffer clause = new StringBuffer();
				// UI_SEQ_NUM is matched against the income cargo's unearned sequence number, and
				// both ids are written as quoted literals. The >= keeps rows that begin on the
				// income's begin date or later, so an income beginning in March also returns rows
				// beginning in April.
				clause.append(" INDV_ID = '" + cargo.getIndvId() + "' AND UI_SEQ_NUM = '" + cargo.getUnearnedSeqNum() + "' AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
										  										  			
				String whereClause = clause.toString();
   			    map.put("READY_WHERE_CLAUSE",whereClause);
				// A fresh cargo is built only to read its type, which selects the DAO that runs
				// the query. This lookup is repeated on every call.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcUnearnRecurMnthsCargo().getTYPE());
				coll = auditDAO.getAll(map);
				
				// The array is sized exactly to the result, so toArray fills it in place, and an
				// empty result yields an empty array, not null.
				colrows = new DcUnearnRecurMnthsCargo[coll.size()];
	 			coll.toArray(colrows);
			} catch(Exception e) {
				// Any failure, including one from the date formatting or the DAO lookup, surfaces
				// as a GenericRunTimeException that keeps the original message and cause.
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			return colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	Returns all the DcUnearnRecurMnthsCargo associated with a DcUnearnedIncomeCargo whose effective begin date
	equals the income's effective begin date.
	@param maxRows
	@param cargo DcUnearnedIncomeCargo
	@exception GenericRunTimeException
	@return DcUnearnRecurMnthsCargo[]
	*/
	public DcUnearnRecurMnthsCargo[] findByIndvIdEmpSeqNumAndEffBeginDt(int maxRows,DcUnearnedIncomeCargo  cargo) throws GenericRunTimeException {
		try {
		 	Map<String, Object> map = new HashMap<>();
			Collection<DomainObject> coll;
			DcUnearnRecurMnthsCargo[] colrows;
			
			try {
			
				StringBuffer clause = new StringBuffer();
				// This differs from the finder above only by the exact match, so a row that begins
				// one day after the income's begin date is left out.
				clause.append(" INDV_ID = '" + cargo.getIndvId() + "' AND UI_SEQ_NUM = '" + cargo.getUnearnedSeqNum() + "' AND EFF_BEGIN_DT = " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
										  										  			
				String whereClause = clause.toString();
   			    map.put("READY_WHERE_CLAUSE",whereClause);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcUnearnRecurMnthsCargo().getTYPE());
				coll = auditDAO.getAll(map);
				
				colrows = new DcUnearnRecurMnthsCargo[coll.size()];
	 			coll.toArray(colrows);
			} catch(Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			return colrows ;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		}
}
