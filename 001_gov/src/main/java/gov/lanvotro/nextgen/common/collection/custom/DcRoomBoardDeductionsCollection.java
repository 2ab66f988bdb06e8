/*
 * Provides DcRoomBoardDeductionsCargo-typed access to the entries stored by
 * AbstractCollectionImpl. The first entry serves single-cargo callers, and getCargo creates it as
 * a blank cargo when the collection is empty. Array-based methods load the full set, either
 * resetting or extending it, and read it back in order. getRemoteCargos turns a single cargo or an
 * array into array form and never touches the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRoomBoardDeductionsCargo rows of DC_ROOM_BOARD_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRoomBoardDeductionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductions";
	}

	public DcRoomBoardDeductionsCollection()
	{
		super();
	}

	public DcRoomBoardDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRoomBoardDeductions:";
	}

	public DcRoomBoardDeductionsCargo getCargo()
	{
		// A read on an empty collection adds a blank cargo, raising the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcRoomBoardDeductionsCargo());
		}
		return (DcRoomBoardDeductionsCargo) this.get(0);
	}

	public void setCargo(DcRoomBoardDeductionsCargo newCargo)
	{
		// With no rows held the new cargo is appended; otherwise only position 0 changes and later
		// rows stay.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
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
		// The cast throws ClassCastException for a cargo of another class, before setCargo runs.
		this.setCargo((DcRoomBoardDeductionsCargo) cargo);
	}

	public void setResults(DcRoomBoardDeductionsCargo[] cbArray)
	{
		// Clearing first means the result holds exactly the array's rows in array order, e.g. 3
		// elements give 3 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRoomBoardDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcRoomBoardDeductionsCargo[])
		{
			DcRoomBoardDeductionsCargo[] cbArray = (DcRoomBoardDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRoomBoardDeductionsCargo[] getResults()
	{
		// An empty collection yields a zero-length array, not null.
		DcRoomBoardDeductionsCargo[] cbArray = new DcRoomBoardDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRoomBoardDeductionsCargo getResults(int idx)
	{
		return (DcRoomBoardDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRoomBoardDeductionsCargo[])
		{
			// Only an array of this cargo type passes through unchanged; other arrays and null
			// fall to the final null return.
			return (DcRoomBoardDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcRoomBoardDeductionsCargo)
		{
			DcRoomBoardDeductionsCargo[] cargos = { (DcRoomBoardDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
