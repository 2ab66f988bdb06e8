/*
 * Keeps DcRoomBoardPayExpensesCargo objects in the inherited collection and moves them between
 * that collection, typed arrays and single cargos. setResults replaces the contents,
 * setGenericResults appends to them, and getResults reads them back. The single-cargo methods all
 * work on position 0, so they share the first element with the bulk methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRoomBoardPayExpensesCargo rows of DC_ROOM_BOARD_PAY_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRoomBoardPayExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPayExpenses";
	}

	public DcRoomBoardPayExpensesCollection()
	{
		super();
	}

	public DcRoomBoardPayExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRoomBoardPayExpenses:";
	}

	public DcRoomBoardPayExpensesCargo getCargo()
	{
		// An empty collection gets a fresh cargo added first, so even a read raises the size from
		// 0 to 1, and later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new DcRoomBoardPayExpensesCargo());
		}
		return (DcRoomBoardPayExpensesCargo) this.get(0);
	}

	public void setCargo(DcRoomBoardPayExpensesCargo newCargo)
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
		this.setCargo((DcRoomBoardPayExpensesCargo) cargo);
	}

	public void setResults(DcRoomBoardPayExpensesCargo[] cbArray)
	{
		// Clearing first makes this a replace; a null array throws NullPointerException after the
		// old contents are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRoomBoardPayExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing contents are kept and the new cargos go after them; any other type, null
		// included, is ignored.
		if (obj instanceof DcRoomBoardPayExpensesCargo[])
		{
			DcRoomBoardPayExpensesCargo[] cbArray = (DcRoomBoardPayExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRoomBoardPayExpensesCargo[] getResults()
	{
		DcRoomBoardPayExpensesCargo[] cbArray = new DcRoomBoardPayExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRoomBoardPayExpensesCargo getResults(int idx)
	{
		return (DcRoomBoardPayExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRoomBoardPayExpensesCargo[])
		{
			return (DcRoomBoardPayExpensesCargo[]) obj;
		}
		else if (obj instanceof DcRoomBoardPayExpensesCargo)
		{
			// A lone cargo is wrapped in a one-element array. Other values give null, and the
			// collection itself is not touched.
			DcRoomBoardPayExpensesCargo[] cargos = { (DcRoomBoardPayExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
