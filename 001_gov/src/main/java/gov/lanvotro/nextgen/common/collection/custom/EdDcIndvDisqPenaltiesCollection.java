/*
 * Adapts EdDcIndvDisqPenaltiesCargo objects to the framework collection it extends. setResults
 * replaces the contents and setGenericResults adds to them, while getResults and getResults(idx)
 * read back typed values. getCargo and setCargo treat the first element as the current record, and
 * reading through getCargo on an empty collection inserts a default cargo into the same storage.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdDcIndvDisqPenaltiesCargo rows of ED_DC_INDV_DISQ_PENALTIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdDcIndvDisqPenaltiesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenalties";
	}

	public EdDcIndvDisqPenaltiesCollection()
	{
		super();
	}

	public EdDcIndvDisqPenaltiesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdDcIndvDisqPenalties:";
	}

	public EdDcIndvDisqPenaltiesCargo getCargo()
	{
		// With no elements present, a default cargo is added and returned. Repeated calls then
		// return that same stored object.
		if (this.size() == 0)
		{
			this.add(new EdDcIndvDisqPenaltiesCargo());
		}
		return (EdDcIndvDisqPenaltiesCargo) this.get(0);
	}

	public void setCargo(EdDcIndvDisqPenaltiesCargo newCargo)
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
		// The cast throws ClassCastException for other AbstractCargo subtypes. A null argument
		// reaches setCargo as null.
		this.setCargo((EdDcIndvDisqPenaltiesCargo) cargo);
	}

	public void setResults(EdDcIndvDisqPenaltiesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdDcIndvDisqPenaltiesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after existing rows without clearing. Arguments that are not an
		// EdDcIndvDisqPenaltiesCargo array, including null, are ignored without error.
		if (obj instanceof EdDcIndvDisqPenaltiesCargo[])
		{
			EdDcIndvDisqPenaltiesCargo[] cbArray = (EdDcIndvDisqPenaltiesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdDcIndvDisqPenaltiesCargo[] getResults()
	{
		// The array length matches size(), giving length 0 for an empty collection. The return
		// value of toArray is ignored, so the array must be filled in place.
		EdDcIndvDisqPenaltiesCargo[] cbArray = new EdDcIndvDisqPenaltiesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdDcIndvDisqPenaltiesCargo getResults(int idx)
	{
		return (EdDcIndvDisqPenaltiesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdDcIndvDisqPenaltiesCargo[])
		{
			// An array is returned as the same reference. A single cargo becomes a one-element
			// array, and any other input, including null, gives null.
			return (EdDcIndvDisqPenaltiesCargo[]) obj;
		}
		else if (obj instanceof EdDcIndvDisqPenaltiesCargo)
		{
			EdDcIndvDisqPenaltiesCargo[] cargos = { (EdDcIndvDisqPenaltiesCargo) obj };
			return cargos;
		}
		return null;
	}
}
