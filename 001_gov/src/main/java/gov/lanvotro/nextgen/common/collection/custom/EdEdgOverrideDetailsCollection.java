/*
 * Keeps EdEdgOverrideDetailsCargo rows in the inherited collection and converts between that
 * collection, arrays of the cargo, and a single cargo at position 0. Bulk loading comes in two
 * forms: setResults replaces the contents and setGenericResults adds to them. Every typed read
 * casts, so the list should hold only this cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEdgOverrideDetailsCargo rows of ED_EDG_OVERRIDE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEdgOverrideDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetails";
	}

	public EdEdgOverrideDetailsCollection()
	{
		super();
	}

	public EdEdgOverrideDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEdgOverrideDetails:";
	}

	public EdEdgOverrideDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEdgOverrideDetailsCargo());
		}
		return (EdEdgOverrideDetailsCargo) this.get(0);
	}

	/**
	 * Keeps the entry count unchanged once the collection has rows, since it swaps position 0 in
	 * place; only an empty collection grows, to one entry.
	 */
	public void setCargo(EdEdgOverrideDetailsCargo newCargo)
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
		this.setCargo((EdEdgOverrideDetailsCargo) cargo);
	}

	public void setResults(EdEdgOverrideDetailsCargo[] cbArray)
	{
		// The clear runs before the array is touched, so a null array throws on its length after
		// the old rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEdgOverrideDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Takes an untyped argument and acts only on an array of this cargo; a single cargo or null
	 * passes through without effect. Rows are appended after the existing ones.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEdgOverrideDetailsCargo[])
		{
			EdEdgOverrideDetailsCargo[] cbArray = (EdEdgOverrideDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEdgOverrideDetailsCargo[] getResults()
	{
		EdEdgOverrideDetailsCargo[] cbArray = new EdEdgOverrideDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEdgOverrideDetailsCargo getResults(int idx)
	{
		return (EdEdgOverrideDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns a lone cargo into a one-element array so callers receive an array whether one cargo or
	 * many was passed; an array is returned without copying.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEdgOverrideDetailsCargo[])
		{
			return (EdEdgOverrideDetailsCargo[]) obj;
		}
		else if (obj instanceof EdEdgOverrideDetailsCargo)
		{
			EdEdgOverrideDetailsCargo[] cargos = { (EdEdgOverrideDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
