/*
 * Adds finder queries for room-and-board paid-for rows on top of the generated DAO. Two finders
 * build a complete WHERE condition as text and pass it under the READY_WHERE_CLAUSE key to
 * getReturnCargo, which calls the inherited getAll and copies the result into a typed array.
 * findByCaseIndv instead runs its own bound join through SQLCommand and fills one new cargo per
 * result row. Each finder rethrows CheckedApplicationException as GenericRunTimeException, so
 * callers only deal with unchecked failures.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomBoardPaidForGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcRoomBoardPaidForDAO extends DcRoomBoardPaidForGenDAO {

  /**
   * The array is sized from the returned collection, so a query with no matches gives a
   * zero-length array rather than null.
   */
  private DcRoomBoardPaidForCargo[] getReturnCargo(Map map) throws CheckedApplicationException
  {
    Collection<DcRoomBoardPaidForCargo> coll = getAll(map);
    DcRoomBoardPaidForCargo[] colrows = new DcRoomBoardPaidForCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * This method gets Room and Board Paid For record by Individual ID
   * 
   * @param int maxRows
   * @param DcRoomBoardPaidForCargo cargo
   * @return DcRoomBoardPaidForCargo[]
   * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   * 
   */
  public DcRoomBoardPaidForCargo[] findByIndvPaidFor(int maxRows, DcRoomBoardPaidForCargo cargo)
    throws GenericRunTimeException {
    Debug.println("findByIndvId" + " maxRows= " + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      // Both identifiers are concatenated straight into the text; for individual 12 and sequence 3
      // the condition reads (indv_id = 12 AND room_board_ded_seq_num = 3).
      String whereClause = ("(indv_id = " + cargo.getIndvId() + " AND " + "room_board_ded_seq_num = "
        + cargo.getRoomBoardDedSeqNum() + ")");

      // The whole condition travels to getAll under this single key instead of as separate column
      // entries.
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      // The checked exception is kept as the cause, so its message and stack reach the caller.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public DcRoomBoardPaidForCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, 
		  long lCaseNum)
			throws GenericRunTimeException {
		try {
			// Joins the paid-for rows (A) of each individual on the case (B) to the deduction row
			// (C) with the same sequence number. C must start on or before the begin bound and end
			// on or after the end bound, or have no end date. Only case rows with HIST_NAV_IND S
			// or P count, and A.rowid is selected along with A's columns.
			String sqlString = "Select A.*, A.rowid from DC_ROOM_BOARD_PAID_FOR A, DC_CASE_INDIVIDUAL B, DC_ROOM_BOARD_DEDUCTIONS C "
				+ "Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND C.EFF_BEGIN_DT  <=  ? "
				+ "AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) "
				+ "AND A.INDV_ID = B.INDV_ID  "
				+ "AND A.ROOM_BOARD_DED_SEQ_NUM = C.ROOM_BOARD_DED_SEQ_NUM AND B.HIST_NAV_IND IN ('S','P') ";
			// Parameters bind by position, so this order must match the three markers: case
			// number, then begin date, then end date.
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			      sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();

			  List<DcRoomBoardPaidForCargo> resultList = new ArrayList<DcRoomBoardPaidForCargo>();
			  // A single populator set up with CargoPropertyMapper is reused for every row; only
			  // the target cargo changes.
			  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			  cargoPopulator.setMapper(new CargoPropertyMapper());
			  for(Map<String, Object> result : results) {
			    // A fresh cargo per row keeps the rows from overwriting one another in the list.
			    DcRoomBoardPaidForCargo newCargo = new DcRoomBoardPaidForCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
		          cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			  }	  
			DcRoomBoardPaidForCargo[] colrows = new DcRoomBoardPaidForCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }
  /**
	 * This method finds the Room and Board Paid For records of an individual
	 * that have not been archived.
	 * 
	 * @param int maxRows
	 * @param DcRoomBoardPaidForCargo cargo
	 * @return DcRoomBoardPaidForCargo[]
 	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 * 
	 */
  public DcRoomBoardPaidForCargo[] findByArchivalData(int maxRows, 
		  														DcRoomBoardPaidForCargo cargo)
  throws GenericRunTimeException {
	  Debug.println(" findByArchivalData " + " maxRows= " + maxRows
			    + " cargo=" + cargo);
	  Map<String, Object> map = new HashMap<String, Object>();
	  try{
		  // Matches every row of the individual whose ARCHIVE_DT is empty, for example INDV_ID= 12
		  // AND ARCHIVE_DT IS NULL.
		  String whereClause = ("INDV_ID" + "= " + cargo.getIndvId() + " AND " + "ARCHIVE_DT" + " IS NULL");
		  map.put("READY_WHERE_CLAUSE", whereClause);
		  return getReturnCargo(map);
	  }
	  catch(CheckedApplicationException e){
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }

}
