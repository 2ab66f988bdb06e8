/*
 * Looks up transaction log context rows by their log id and inserts one context row through a SQL
 * update. Before the insert it draws a unique transaction id from a database sequence if the cargo
 * has none. Both methods report failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.common.dao.generated.AuTxnLogContextGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuTxnLogContextDAO extends AuTxnLogContextGenDAO {

	/**
	 * Method to find the context rows by the transaction log id
	 * 
	 * @param Max
	 * @param cargo
	 * @return AuTxnLogContextCargo[]
	 * @throws GenericRunTimeException
	 */
	public AuTxnLogContextCargo[] findByTxnLogId(int Max, AuTxnLogContextCargo cargo) throws GenericRunTimeException {
		// The Max argument is not applied: every row with a matching TXN_LOG_ID is returned, and
		// an empty array comes back when none match.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("TXN_LOG_ID", cargo.getTxnLogId());
			Collection<AuTxnLogContextCargo> coll = getAll(map);
			AuTxnLogContextCargo[] colrows = new AuTxnLogContextCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Inserts the context row, assigning a unique transaction id from the
	 * sequence when none is set
	 * 
	 * @param cb
	 *            IDataCargo
	 * @return true if successful
	 * @throws GenericRunTimeException
	 */

	public boolean insert(IDataCargo cb) throws GenericRunTimeException {
		// The cast sits outside the try block, so a cargo of another type surfaces as
		// ClassCastException rather than being wrapped.
		AuTxnLogContextCargo cargo = (AuTxnLogContextCargo) cb;

		int rowCount = 0;
		List<Object> params = new ArrayList<Object>();
		SQLCommand command = null;
		ArrayList<Map<String, Object>> results = null;

		try {
			// Zero means no id has been assigned, and a nonzero id already set by the caller is
			// kept. A new Sequence is built on each of up to 10 attempts, and the loop's later
			// passes do nothing once one attempt succeeds.
			if (cargo.getUniqueTransId() == 0) {
				boolean ok = false;
				for (int i = 0; i < 10; i++) {
					if (!ok) {
						try {
							Sequence dbSequence = new Sequence("AR_APPLICATION_FOR_AID_1SQ", this.getDataSource());
							Long nextval = dbSequence.getValue();
							cargo.setUniqueTransId((nextval.longValue()));
							ok = true;
						} catch (Exception e) {
							// Try again on the next attempt; 90003 is thrown after the last one.
							ok = false;
						}
					}
				}
				if (!ok) {
					throw new GenericRunTimeException("90003");
				}
			}
			String insertsqlString = this.getInsertStatement(cargo);
			params.add(new Long(cargo.getTxnLogId()));
			params.add(new Long(cargo.getUniqueTransId()));
			params.add(cargo.getContextId());
			params.add(cargo.getArchiveDt());
			params.add(cargo.getCreateUserId());
			params.add(cargo.getContextType());
			command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), insertsqlString);
			results = (ArrayList<Map<String, Object>>) command.execute();
			// The update reports its affected row count under the RESULTS key of the first result
			// map. A null or empty result leaves rowCount at 0, which counts as a failed insert.
			if (results != null && !results.isEmpty()) {
				rowCount = ((Integer) results.get(0).get("RESULTS")).intValue();
			}
			if (rowCount == 0)
				throw new GenericRunTimeException("No Records updated");
			return true;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
