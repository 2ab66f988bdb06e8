/*
 * Reads DcEmploymentSeasMnthsCargo rows tied to one employment record, using the individual id and
 * employment sequence number from a DcEmploymentCargo, and in one finder also its effective begin
 * date. Both finders build a ready where clause, run it through the DAO that
 * HistoryPersisterHelper.getDAOForType returns for this cargo type, and copy the result into a
 * typed array. Caught exceptions are rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentSeasMnthsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmploymentSeasMnthsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcEmploymentSeasMnthsDAO extends DcEmploymentSeasMnthsGenDAO {

	public DcEmploymentSeasMnthsCargo[] findByIndvIdEmpSeqNumAndEffBeginDt(
			int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException {
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				StringBuffer clause = new StringBuffer();

				// Id and sequence number are quoted literals, and the begin date must match
				// exactly; it is formatted with DateFormatter.getDateForWhereClause, not the Ansi
				// variant used by the emergency LIHEAP finders.
				clause.append(" INDV_ID = '" + cargo.getIndvId() + "' AND EMP_SEQ_NUM = '" +
								cargo.getEmpSeqNum() + "' AND EFF_BEGIN_DT = "+
								DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			
				String whereClause = clause.toString();

				map.put("READY_WHERE_CLAUSE", whereClause);
        
				 // getDAOForType is used rather than getAuditDAOForType, so these rows come from
				 // the regular DAO for the type and not its audit counterpart.
				 DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcEmploymentSeasMnthsCargo().getTYPE());

				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				
				DcEmploymentSeasMnthsCargo[] colrows = 
					new DcEmploymentSeasMnthsCargo[coll1.size()];

				coll1.toArray(colrows);
				
				
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public DcEmploymentSeasMnthsCargo[] findByIndvIdAndEmpSeqNum(
			int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException {
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				StringBuffer clause = new StringBuffer();

				clause.append(" INDV_ID = '" + cargo.getIndvId() + "' AND EMP_SEQ_NUM = '" + cargo.getEmpSeqNum() + "'");
			
				String whereClause = clause.toString();

				map.put("READY_WHERE_CLAUSE", whereClause);
        
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcEmploymentSeasMnthsCargo().getTYPE());

				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				
				DcEmploymentSeasMnthsCargo[] colrows = new DcEmploymentSeasMnthsCargo[coll1.size()];

				coll1.toArray(colrows);
				
				return colrows;
			}
			catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
