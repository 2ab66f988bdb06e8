/*
 * Keeps EdIndvToaShortlistCargo objects in the inherited list and translates between that list and
 * typed arrays or a single AbstractCargo. Loading goes through the array setters, and reading goes
 * through getResults or getResults(idx). The single-cargo methods read and write index 0 and add
 * it when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvToaShortlistCargo rows of ED_INDV_TOA_SHORTLIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvToaShortlistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlist";
	}

	public EdIndvToaShortlistCollection()
	{
		super();
	}

	public EdIndvToaShortlistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvToaShortlist:";
	}

	public EdIndvToaShortlistCargo getCargo()
	{
		// Guarantees an element at index 0: an empty collection first gets a blank cargo, which
		// then stays in the list.
		if (this.size() == 0)
		{
			this.add(new EdIndvToaShortlistCargo());
		}
		return (EdIndvToaShortlistCargo) this.get(0);
	}

	public void setCargo(EdIndvToaShortlistCargo newCargo)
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
		this.setCargo((EdIndvToaShortlistCargo) cargo);
	}

	public void setResults(EdIndvToaShortlistCargo[] cbArray)
	{
		// Empties the list before adding, so the result holds exactly the array's elements in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvToaShortlistCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: elements are added after any existing rows, and a non-matching or null
		// argument does nothing.
		if (obj instanceof EdIndvToaShortlistCargo[])
		{
			EdIndvToaShortlistCargo[] cbArray = (EdIndvToaShortlistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvToaShortlistCargo[] getResults()
	{
		// Length matches size, so toArray fills this array itself and its own return value can be
		// ignored.
		EdIndvToaShortlistCargo[] cbArray = new EdIndvToaShortlistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvToaShortlistCargo getResults(int idx)
	{
		return (EdIndvToaShortlistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object, a single cargo is wrapped in a one-element
		// array, and every other input yields null.
		if (obj instanceof EdIndvToaShortlistCargo[])
		{
			return (EdIndvToaShortlistCargo[]) obj;
		}
		else if (obj instanceof EdIndvToaShortlistCargo)
		{
			EdIndvToaShortlistCargo[] cargos = { (EdIndvToaShortlistCargo) obj };
			return cargos;
		}
		return null;
	}
}
