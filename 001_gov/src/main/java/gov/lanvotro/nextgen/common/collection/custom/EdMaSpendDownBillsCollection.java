/*
 * Manages EdMaSpendDownBillsCargo objects in the inherited list and translates between that list,
 * typed arrays and one AbstractCargo. setResults replaces the list, setGenericResults adds to it,
 * and getResults copies it out. The cargo accessors use index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdMaSpendDownBillsCargo rows of ED_MA_SPEND_DOWN_BILLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdMaSpendDownBillsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBills";
	}

	public EdMaSpendDownBillsCollection()
	{
		super();
	}

	public EdMaSpendDownBillsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdMaSpendDownBills:";
	}

	public EdMaSpendDownBillsCargo getCargo()
	{
		// When empty, a blank cargo is added first, so this getter can change the collection's
		// size.
		if (this.size() == 0)
		{
			this.add(new EdMaSpendDownBillsCargo());
		}
		return (EdMaSpendDownBillsCargo) this.get(0);
	}

	public void setCargo(EdMaSpendDownBillsCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Adds the cargo when the list is empty; otherwise it overwrites index 0 and keeps any
			// other rows.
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
		this.setCargo((EdMaSpendDownBillsCargo) cargo);
	}

	public void setResults(EdMaSpendDownBillsCargo[] cbArray)
	{
		// Clearing first means two held rows and a four-element array end with size 4.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdMaSpendDownBillsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear, so two held rows plus a four-element array give size 6; other input is
		// ignored.
		if (obj instanceof EdMaSpendDownBillsCargo[])
		{
			EdMaSpendDownBillsCargo[] cbArray = (EdMaSpendDownBillsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdMaSpendDownBillsCargo[] getResults()
	{
		// Sized exactly to the list so toArray fills this array, which is what the caller
		// receives.
		EdMaSpendDownBillsCargo[] cbArray = new EdMaSpendDownBillsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdMaSpendDownBillsCargo getResults(int idx)
	{
		return (EdMaSpendDownBillsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns arrays as is, wraps one cargo in a one-element array, and returns null for
		// anything else.
		if (obj instanceof EdMaSpendDownBillsCargo[])
		{
			return (EdMaSpendDownBillsCargo[]) obj;
		}
		else if (obj instanceof EdMaSpendDownBillsCargo)
		{
			EdMaSpendDownBillsCargo[] cargos = { (EdMaSpendDownBillsCargo) obj };
			return cargos;
		}
		return null;
	}
}
