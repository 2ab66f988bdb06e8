/*
 * Keeps EdCaseRecertDatesCargo objects in the inherited element storage. Callers move whole sets
 * in and out as typed arrays, address single rows by index, or treat the first element as the
 * current record through getCargo and setCargo. All of these methods work on the same shared
 * storage, so a bulk load replaces what the single-record methods see.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdCaseRecertDatesCargo rows of ED_CASE_RECERT_DATES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdCaseRecertDatesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDates";
	}

	public EdCaseRecertDatesCollection()
	{
		super();
	}

	public EdCaseRecertDatesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdCaseRecertDates:";
	}

	public EdCaseRecertDatesCargo getCargo()
	{
		// Reading an empty collection inserts a default cargo, so the returned object is the one
		// now stored at position 0, and edits to it change the held row.
		if (this.size() == 0)
		{
			this.add(new EdCaseRecertDatesCargo());
		}
		return (EdCaseRecertDatesCargo) this.get(0);
	}

	public void setCargo(EdCaseRecertDatesCargo newCargo)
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
		this.setCargo((EdCaseRecertDatesCargo) cargo);
	}

	public void setResults(EdCaseRecertDatesCargo[] cbArray)
	{
		// Clears before loading, so the result holds exactly the array's elements in array order.
		// An empty array leaves no rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdCaseRecertDatesCargo cb)
	{
		// Overwrites the given position through set instead of inserting there. It neither clears
		// the collection nor appends to it.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdCaseRecertDatesCargo[])
		{
			EdCaseRecertDatesCargo[] cbArray = (EdCaseRecertDatesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdCaseRecertDatesCargo[] getResults()
	{
		EdCaseRecertDatesCargo[] cbArray = new EdCaseRecertDatesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdCaseRecertDatesCargo getResults(int idx)
	{
		return (EdCaseRecertDatesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array case returns the same reference without a copy, and a lone cargo is wrapped in
		// a one-element array. Other input, including null, gives null.
		if (obj instanceof EdCaseRecertDatesCargo[])
		{
			return (EdCaseRecertDatesCargo[]) obj;
		}
		else if (obj instanceof EdCaseRecertDatesCargo)
		{
			EdCaseRecertDatesCargo[] cargos = { (EdCaseRecertDatesCargo) obj };
			return cargos;
		}
		return null;
	}
}
