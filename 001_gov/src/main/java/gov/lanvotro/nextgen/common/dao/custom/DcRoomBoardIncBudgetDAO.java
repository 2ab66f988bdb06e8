package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomBoardIncBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.sql.Timestamp;

/**
 * DAO of DC_ROOM_BOARD_INC_BUDGET: the finders its callers select by name.
 */
public class DcRoomBoardIncBudgetDAO extends DcRoomBoardIncBudgetGenDAO
{
	public DcRoomBoardIncBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND ROOM_BOARD_SEQ_NUM = ? (values: indvId, roomBoardSeqNum).
	 */
	public DcRoomBoardIncBudgetCargo[] findByIndvIdRoomBoardSeq(int maxRows, DcRoomBoardIncBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND ROOM_BOARD_SEQ_NUM = ?", cargo.getIndvId(), cargo.getRoomBoardSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Budgets of the room and board income: INDV_ID = ? AND ROOM_BOARD_SEQ_NUM = ? (values: indvId, roomBoardSeqNum),
	 * by BUDGET_BEGIN_DT.
	 */
	public DcRoomBoardIncBudgetCargo[] findByIncomeBudget(int maxRows, DcRoomBoardIncBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND ROOM_BOARD_SEQ_NUM = ? ORDER BY BUDGET_BEGIN_DT", cargo.getIndvId(), cargo.getRoomBoardSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Budgets of the individuals: INDV_ID IN (indvId), latest BUDGET_BEGIN_DT first (no ids give no rows).
	 */
	public DcRoomBoardIncBudgetCargo[] findByIndvsForBusinessRule(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			if (indvId == null || indvId.length == 0)
			{
				return new DcRoomBoardIncBudgetCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++)
			{
				where.append(i == 0 ? "?" : ", ?");
				params.add(Long.valueOf(indvId[i]));
			}
			where.append(") ORDER BY BUDGET_BEGIN_DT DESC");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Budgets of the case's individuals (DC_CASE_INDIVIDUAL rows with HIST_NAV_IND 'S' or 'P') that cover the period:
	 * BUDGET_BEGIN_DT <= ? AND (BUDGET_END_DT >= ? OR BUDGET_END_DT IS NULL) (values: max EDM, min EDM, case number),
	 * as the other DC budgets read theirs.
	 */
	public DcRoomBoardIncBudgetCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID IN (SELECT B.INDV_ID FROM DC_CASE_INDIVIDUAL B WHERE B.CASE_NUM = ? AND B.HIST_NAV_IND IN ('S', 'P'))"
					+ " AND BUDGET_BEGIN_DT <= ? AND (BUDGET_END_DT >= ? OR BUDGET_END_DT IS NULL) ORDER BY INDV_ID, ROOM_BOARD_SEQ_NUM",
					caseNum, tsBegDate, tsEndDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
