/*
 * Reads room-and-board income rows, either by individual and self-employment sequence number or,
 * for a date window, by a list of self-employment sequence numbers. Two finders build the same
 * where clause from the cargo but read through different DAOs: the inherited getAll, or the audit
 * DAO that HistoryPersisterHelper looks up by the cargo's type. The list finder writes a full
 * select with one bind marker per sequence number and runs it with getCargoArray. The public
 * finders rethrow failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomAndBoardGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcRoomAndBoardDAO extends DcRoomAndBoardGenDAO {

	/**
	 * Copies getAll's collection into an array of the same size. The raw Map parameter type
	 * accepts any map.
	 */
	private DcRoomAndBoardCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		

		Collection<DcRoomAndBoardCargo> coll = getAll(map);
		DcRoomAndBoardCargo[] colrows = new DcRoomAndBoardCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
	/**
	 * Reads the matching rows through the audit DAO for this cargo type.
	 */
	public DcRoomAndBoardCargo[] findByIndvIdSeqNumVoid(int maxRows, DcRoomAndBoardCargo cargo) throws GenericRunTimeException {
		// Stays null only if the try block fails, and that path throws instead, so a normal return
		// is always an array.
		DcRoomAndBoardCargo[] colrows = null;

		Debug.println("findByIndvIdSeqNumVoid maxRows= " + maxRows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();			
			// Keeps rows still in effect at the cargo's end date, meaning EFF_END_DT is on or
			// after it or is null, ordered by EFF_BEGIN_DT.
			String whereClause = new StringBuilder()
					.append("SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum())
					.append(" AND INDV_ID = ").append(cargo.getIndvId())
					.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt())).append(" OR ")
					.append(" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ").toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRoomAndBoardCargo().getTYPE());
		Collection<DomainObject> coll = auditDAO.getAll(map);
		DcRoomAndBoardCargo[] colrows1 = new DcRoomAndBoardCargo[coll.size()];
		// toArray into the cargo-typed array requires every audit row to be a DcRoomAndBoardCargo.
		// Any other type raises ArrayStoreException, which the catch below wraps.
		coll.toArray(colrows1);
		colrows = colrows1;

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);		
	}
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);		
	}
	return colrows;
	}


	public DcRoomAndBoardCargo[] findByIndvIdSeqNum(int maxRows, DcRoomAndBoardCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();			
			// Builds the same clause as findByIndvIdSeqNumVoid but reads through this DAO's own
			// getAll instead of the audit DAO.
			String whereClause = new StringBuilder()
					.append("SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum())
					.append(" AND INDV_ID = ").append(cargo.getIndvId())
					.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt())).append(" OR ")
					.append(" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ").toString();
		map.put("READY_WHERE_CLAUSE", whereClause);		
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);		
	}
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);		
	}
	}
	
	public DcRoomAndBoardCargo[] findIncomeForBendexBeerBySelfEmpSeqNum(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate,List<Long> selfEmpSeqNum)
		throws GenericRunTimeException {

	    new HashMap<String, Object>();
	    List params = new ArrayList();

	    try {
		
		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery
				.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, INDV_ID AS INDVID, ROOM_BOARD_SEQ_NUM AS ROOMBOARDSEQNUM, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, NON_ACA_SEQ_NUM AS NONACASEQNUM, GROSS_INCOME_RB AS GROSSINCOMERB, CAPITAL_GAINLOSS_RB AS CAPITALGAINLOSSRB, ANNUAL_NETINC_RB AS ANNUALNETINCRB, TOTAL_NETINC AS TOTALNETINC, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_ROOM_AND_BOARD WHERE SELF_EMP_SEQ_NUM IN(");

		// one bind placeholder per sequence number
		if (selfEmpSeqNum.size() == 1) {
			sqlQuery.append("?");
			params.add(selfEmpSeqNum.get(0));
		} else {
			// Both branches give the same result. For sequence numbers 4, 7 and 9 the IN list
			// becomes ?,?,? and params holds 4, 7 and 9 in that order, matching the markers.
			for (int j = 0; j < selfEmpSeqNum.size(); j++) {
				if (j == selfEmpSeqNum.size() - 1) {
					params.add(selfEmpSeqNum.get(j));
					sqlQuery.append("?");
				} else {
					params.add(selfEmpSeqNum.get(j));
					sqlQuery.append("?,");
				}
			}
		}

		// Both date bounds are inclusive and are spliced in as text from DateFormatter rather than
		// bound, so params holds only the sequence numbers.
		sqlQuery.append(" ) AND EFF_BEGIN_DT >="
				+ DateFormatter.getDateForWhereClause(tsBegDate));
		sqlQuery.append(" AND EFF_BEGIN_DT <="
				+ DateFormatter.getDateForWhereClause(tsEndDate));
	

		DcRoomAndBoardCargo[] retCargoArray = getCargoArray(
				sqlQuery.toString(), params, DcRoomAndBoardCargo.class);
		return retCargoArray;

	    } catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (Exception ex) {
		throw new GenericRunTimeException(ex.getMessage(), ex);
	    }

	}
}
