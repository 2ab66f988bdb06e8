/*
 * Stores EdIndvMbsCargo objects as an ordered list. A single-record view works through index 0,
 * and getCargo adds a blank cargo when there is none. The list view replaces contents with
 * setResults, appends with setGenericResults and reads them back through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvMbsCargo rows of ED_INDV_MBS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvMbsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvMbs";
	}

	public EdIndvMbsCollection()
	{
		super();
	}

	public EdIndvMbsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvMbs:";
	}

	public EdIndvMbsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A read on an empty collection adds this blank cargo, so size goes from 0 to 1.
			this.add(new EdIndvMbsCargo());
		}
		return (EdIndvMbsCargo) this.get(0);
	}

	public void setCargo(EdIndvMbsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces index 0 only; with four rows the size stays 4.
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
		// A cargo of another concrete type fails this cast with ClassCastException.
		this.setCargo((EdIndvMbsCargo) cargo);
	}

	public void setResults(EdIndvMbsCargo[] cbArray)
	{
		// Clearing before the loop makes the array the whole new content. A null array throws
		// NullPointerException with the list already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvMbsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The list is kept, so new cargos land after the existing rows. Null or any non-array
		// argument is ignored.
		if (obj instanceof EdIndvMbsCargo[])
		{
			EdIndvMbsCargo[] cbArray = (EdIndvMbsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvMbsCargo[] getResults()
	{
		// Sized to the current count; an empty collection returns a zero-length array.
		EdIndvMbsCargo[] cbArray = new EdIndvMbsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvMbsCargo getResults(int idx)
	{
		return (EdIndvMbsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvMbsCargo[])
		{
			return (EdIndvMbsCargo[]) obj;
		}
		else if (obj instanceof EdIndvMbsCargo)
		{
			EdIndvMbsCargo[] cargos = { (EdIndvMbsCargo) obj };
			return cargos;
		}
		// Null and any other type return null.
		return null;
	}
}
