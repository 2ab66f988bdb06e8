/*
 * Collects the records for one investigation sequence number from this DAO's table and from the
 * audit DAO that HistoryPersisterHelper gives for the cargo's type, and returns both sets in one
 * array. The same parameter map filters both lookups, so the two sets always match on the same
 * sequence number.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIpvInvestigationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIpvInvestigationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DcIpvInvestigationDAO extends DcIpvInvestigationGenDAO {

	/**
	 * This method is used to find all the historical and active records.
	 * 
	 * @param maxRows
	 *            an int
	 * @param cargo
	 *            DcIpvInvestigationCargo
	 * @return DcIpvInvestigationCargo[]
	 */
	public DcIpvInvestigationCargo[] findByForEdit(int maxRows, DcIpvInvestigationCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByForEdit maxRows= " + maxRows);
		DcIpvInvestigationCargo[] colrows = null;
		try {
			Map parmap = new HashMap();
			parmap.put("INVESTIGATION_SEQ_NUM", cargo.getInvestigationSeqNum());

			// Fetching the Active record
			Collection coll = getAll(parmap);

			// Fetching the audit records
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIpvInvestigationCargo().getTYPE());
			DomainObject dObj;
			DcIpvInvestigationCargo aud;
			Collection coll1 = auditDAO.getAll(parmap);
			for (Iterator inr = coll1.iterator(); inr.hasNext();) {
				dObj = (DomainObject) inr.next();
				// An audit row that is not a DcIpvInvestigationCargo throws ClassCastException
				// here, which the catch below wraps.
				aud = (DcIpvInvestigationCargo) (Object) dObj;

				// Audit rows go into the collection from getAll, so one array holds both sets.
				coll.add(aud);
			}

			colrows = new DcIpvInvestigationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Any failure, including a failed cast, becomes a GenericRunTimeException that keeps
			// the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
