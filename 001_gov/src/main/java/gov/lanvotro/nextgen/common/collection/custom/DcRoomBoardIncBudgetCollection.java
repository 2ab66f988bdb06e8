/*
 * Keeps DcRoomBoardIncBudgetCargo objects in AbstractCollectionImpl storage and returns them cast
 * to that type. The first slot doubles as the single cargo, which getCargo creates as a blank
 * cargo on an empty collection. Arrays are loaded by replacing or appending and read back whole or
 * by index. getRemoteCargos reshapes its argument into an array independently of the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRoomBoardIncBudgetCargo rows of DC_ROOM_BOARD_INC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRoomBoardIncBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudget";
	}

	public DcRoomBoardIncBudgetCollection()
	{
		super();
	}

	public DcRoomBoardIncBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRoomBoardIncBudget:";
	}

	public DcRoomBoardIncBudgetCargo getCargo()
	{
		// Creating a blank cargo here means getCargo never hands back a missing first entry, at
		// the cost of adding a row on read.
		if (this.size() == 0)
		{
			this.add(new DcRoomBoardIncBudgetCargo());
		}
		return (DcRoomBoardIncBudgetCargo) this.get(0);
	}

	public void setCargo(DcRoomBoardIncBudgetCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites the first entry only; other rows keep their positions and the count stays
			// the same.
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcRoomBoardIncBudgetCargo) cargo);
	}

	public void setResults(DcRoomBoardIncBudgetCargo[] cbArray)
	{
		// Clearing runs before the array is read, so a null argument leaves the collection empty
		// and then fails with NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRoomBoardIncBudgetCargo cb)
	{
		// Replaces the entry at idx, the same slot getResults(int) returns, rather than adding a
		// new row.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults there is no clear, so with 1 row held a 2-element array results in 3
		// rows.
		if (obj instanceof DcRoomBoardIncBudgetCargo[])
		{
			DcRoomBoardIncBudgetCargo[] cbArray = (DcRoomBoardIncBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRoomBoardIncBudgetCargo[] getResults()
	{
		DcRoomBoardIncBudgetCargo[] cbArray = new DcRoomBoardIncBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRoomBoardIncBudgetCargo getResults(int idx)
	{
		return (DcRoomBoardIncBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRoomBoardIncBudgetCargo[])
		{
			// The caller's own array comes back as the same reference, so edits through either
			// variable affect the same array.
			return (DcRoomBoardIncBudgetCargo[]) obj;
		}
		else if (obj instanceof DcRoomBoardIncBudgetCargo)
		{
			DcRoomBoardIncBudgetCargo[] cargos = { (DcRoomBoardIncBudgetCargo) obj };
			return cargos;
		}
		// Null or any other type reaches this return and yields null.
		return null;
	}
}
