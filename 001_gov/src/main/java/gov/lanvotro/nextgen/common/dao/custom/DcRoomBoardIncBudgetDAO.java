package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomBoardIncBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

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
}
