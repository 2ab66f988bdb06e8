/*
 * Turns AbstractCollectionImpl storage into a typed holder of DcRoomBoardIncomeCargo objects.
 * Position 0 acts as the single cargo for getCargo and setCargo, and getCargo adds a blank one if
 * the collection is empty. Array loads replace or extend the held rows, and getResults copies them
 * out into a typed array. getRemoteCargos accepts a cargo or an array and always answers with an
 * array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRoomBoardIncomeCargo rows of DC_ROOM_BOARD_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRoomBoardIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncome";
	}

	public DcRoomBoardIncomeCollection()
	{
		super();
	}

	public DcRoomBoardIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRoomBoardIncome:";
	}

	public DcRoomBoardIncomeCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so a reading caller always gets an
		// object back.
		if (this.size() == 0)
		{
			this.add(new DcRoomBoardIncomeCargo());
		}
		return (DcRoomBoardIncomeCargo) this.get(0);
	}

	public void setCargo(DcRoomBoardIncomeCargo newCargo)
	{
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
		// The cast throws ClassCastException if another cargo class is passed.
		this.setCargo((DcRoomBoardIncomeCargo) cargo);
	}

	public void setResults(DcRoomBoardIncomeCargo[] cbArray)
	{
		// Clearing first gives replace semantics: the collection afterwards holds exactly the
		// array's elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRoomBoardIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is accepted, and its rows are appended after any
		// existing ones.
		if (obj instanceof DcRoomBoardIncomeCargo[])
		{
			DcRoomBoardIncomeCargo[] cbArray = (DcRoomBoardIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRoomBoardIncomeCargo[] getResults()
	{
		// With 4 rows held the array gets length 4 and is filled in collection order.
		DcRoomBoardIncomeCargo[] cbArray = new DcRoomBoardIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRoomBoardIncomeCargo getResults(int idx)
	{
		return (DcRoomBoardIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRoomBoardIncomeCargo[])
		{
			return (DcRoomBoardIncomeCargo[]) obj;
		}
		else if (obj instanceof DcRoomBoardIncomeCargo)
		{
			// A single cargo is wrapped in a new one-element array so callers receive an array for
			// both accepted input shapes.
			DcRoomBoardIncomeCargo[] cargos = { (DcRoomBoardIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
