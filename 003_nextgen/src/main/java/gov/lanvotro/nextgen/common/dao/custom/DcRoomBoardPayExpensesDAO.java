/*
 * Adds finders for room-and-board pay-expense rows on top of the generated DAO. Three finders go
 * through getReturnCargo, which calls the inherited getAll with a map and copies the result into
 * an array. Two of them pass a hand-built condition under READY_WHERE_CLAUSE;
 * findByIndvIdSeqNumForIB passes column keys and an ORDER_BY_CLAUSE instead. findByCaseIndv runs
 * its own bound join against the income table through SQLCommand and fills one cargo per result
 * row. Checked exceptions from every finder reach callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomBoardPayExpensesGenDAO;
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

public class DcRoomBoardPayExpensesDAO extends
    DcRoomBoardPayExpensesGenDAO {


  /**
   * The array is sized from the collection, so a query with no matches yields a zero-length array.
   */
  private DcRoomBoardPayExpensesCargo[] getReturnCargo(Map map)
  		throws CheckedApplicationException
  {
    Collection<DcRoomBoardPayExpensesCargo> coll = getAll(map);
    DcRoomBoardPayExpensesCargo[] colrows = new DcRoomBoardPayExpensesCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }


  /**
   * The searching query in this method returns a collection of all Room and Board 
   * Pay Expense records of an individual and sequence number.
   * 
   * @param int maxRows
   * @param DcRoomBoardPayExpensesCargo cargo
   * @return DcRoomBoardPayExpensesCargo[]
   * @throws GenericRunTimeException
   * 
   */

  public DcRoomBoardPayExpensesCargo[] findByIndvIdSeqNum(int maxRows, DcRoomBoardPayExpensesCargo cargo) 
  	throws GenericRunTimeException{

		Debug.println("findByIndividualsInCase" 
											+ " maxRows= " 
											+ maxRows);
  		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// typeCd becomes either the bare SQL word NULL or a quoted literal with each single
			// quote doubled, so O'K becomes 'O''K'.
			String typeCd = cargo.getTypeCd() == null ? "NULL" : "'" + cargo.getTypeCd().replace("'", "''") + "'";
			String whereClause = "INDV_ID" + " = " + cargo.getIndvId() + " AND "
						+ "ROOM_BOARD_SEQ_NUM" + " = " + cargo.getRoomBoardSeqNum() + "";
			// The OR makes the type filter optional. With no type the text reads (TYPE_CD = NULL
			// OR NULL IS NULL), which is true for every row. With type A it reads (TYPE_CD = 'A'
			// OR 'A' IS NULL), so only rows of type A match.
			whereClause = whereClause + "  AND ("+"TYPE_CD"+" = " + typeCd
						+ " OR " + typeCd + " IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Wrapping keeps the original exception as the cause while turning it into an
			// unchecked one.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
  
  // Same search as findByIndvIdSeqNum, ordered by individual.
  public DcRoomBoardPayExpensesCargo[] findAllByIndvIdSeqNum(int maxRows, DcRoomBoardPayExpensesCargo cargo) 
  	throws GenericRunTimeException{

	Debug.println("findAllByIndividualsInCase" 
										+ " maxRows= " 
										+ maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Builds the same quoted-or-NULL type literal as findByIndvIdSeqNum, with single quotes
		// doubled.
		String typeCd = cargo.getTypeCd() == null ? "NULL" : "'" + cargo.getTypeCd().replace("'", "''") + "'";
		String whereClause = "INDV_ID" + " = " + cargo.getIndvId() + " AND "
					+ "ROOM_BOARD_SEQ_NUM" + " = " + cargo.getRoomBoardSeqNum() + "";
		// The ORDER BY is appended to the condition text itself, so it reaches getAll inside the
		// same READY_WHERE_CLAUSE value.
		whereClause = whereClause + "  AND ("+"TYPE_CD"+" = " + typeCd
					+ " OR " + typeCd + " IS NULL) ORDER BY " + "INDV_ID ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
  
  /**
   * Finds the Pay Expense records of the individuals in a case whose Room and Board
   * income is effective within the given period.
   */
  public DcRoomBoardPayExpensesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, 
		  long lCaseNum)
			throws GenericRunTimeException {
		try {
			// Joins the pay-expense rows (A) of each individual on the case (B) to the income row
			// (C) with the same sequence number. C must begin on or before the begin bound and end
			// on or after the end bound, or have no end date. Case rows must have HIST_NAV_IND S
			// or P, and A.rowid is returned with A's columns.
			String sqlString = "Select A.*, A.rowid from DC_ROOM_BOARD_PAY_EXPENSES A, DC_CASE_INDIVIDUAL B, DC_ROOM_BOARD_INCOME C "
				+ "Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND C.EFF_BEGIN_DT  <=  ? "
				+ "AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) "
				+ "AND A.INDV_ID = B.INDV_ID  "
				+ "AND A.ROOM_BOARD_SEQ_NUM = C.ROOM_BOARD_SEQ_NUM AND B.HIST_NAV_IND IN ('S','P') ";
			// Binding is positional, so case number, begin date and end date must stay in the
			// order of the three markers.
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			      sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();

			  List<DcRoomBoardPayExpensesCargo> resultList = new ArrayList<DcRoomBoardPayExpensesCargo>();
			  // One populator configured with CargoPropertyMapper copies every result map into its
			  // cargo; only the target object changes.
			  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			  cargoPopulator.setMapper(new CargoPropertyMapper());
			  for(Map<String, Object> result : results) {
			    // A new cargo is created for every row so that list entries stay distinct.
			    DcRoomBoardPayExpensesCargo newCargo = new DcRoomBoardPayExpensesCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
		          cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			  }	  
			DcRoomBoardPayExpensesCargo[] colrows = new DcRoomBoardPayExpensesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }
  
  
  public DcRoomBoardPayExpensesCargo[] findByIndvIdSeqNumForIB (int maxRows, DcRoomBoardPayExpensesCargo cargo) 
	throws GenericRunTimeException{

		Debug.println("findByIndvIdSeqNumForIB" 
									+ " maxRows= " 
									+ maxRows);
		try {
			Map map = new HashMap<String,Object>();
			// The filter here is given as column keys with their values, so the cargo's type code
			// has no effect. ORDER_BY_CLAUSE sorts the results by PAYMENT_EXPENSE_DT.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ROOM_BOARD_SEQ_NUM", cargo.getRoomBoardSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY " + "PAYMENT_EXPENSE_DT");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
