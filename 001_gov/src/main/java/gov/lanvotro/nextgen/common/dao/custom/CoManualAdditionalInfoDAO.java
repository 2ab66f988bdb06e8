package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoManualAdditionalInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Title: DAO Description: Data Access Logic for the Object
 * CoManualAdditionalInfo using SQL.<br>
 */
public class CoManualAdditionalInfoDAO extends CoManualAdditionalInfoGenDAO {

	public CoManualAdditionalInfoCargo[] findByIndvId(int maxRows, CoManualAdditionalInfoCargo params) throws GenericRunTimeException {
		try {
			Collection<CoManualAdditionalInfoCargo> coll = null;
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", params.getCoReqSeq());
			coll = getAll(map);
			CoManualAdditionalInfoCargo[] colrows = new CoManualAdditionalInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // end method

	public CoManualAdditionalInfoCargo[] findByDocIdAndSeqNum(int maxRows, CoManualAdditionalInfoCargo cargo) throws GenericRunTimeException {
		Collection<CoManualAdditionalInfoCargo> coll = null;
		try {
			String whereClause = "CO_REQ_SEQ = ?";
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll = getAll(map);
			// return the array list
			CoManualAdditionalInfoCargo[] colrows = new CoManualAdditionalInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	} // end method
	/**
	 * Rows of the request: CO_REQ_SEQ = ? (values: coReqSeq, the original request's sequence number), by individual.
	 */
	public CoManualAdditionalInfoCargo[] getAddInfoDynaData(int maxRows, long coReqSeq) throws GenericRunTimeException {
		try {
			return findWhere("CO_REQ_SEQ = ? ORDER BY INDV_ID, PROGRAM_CD", coReqSeq);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the request, the sequence number given as text (values: coReqSeq); as getAddInfoDynaData.
	 */
	public CoManualAdditionalInfoCargo[] getAllCoManualAddInfo(int maxRows, String coReqSeq) throws GenericRunTimeException {
		return getAddInfoDynaData(maxRows, toLong(coReqSeq).longValue());
	}
} // end class
