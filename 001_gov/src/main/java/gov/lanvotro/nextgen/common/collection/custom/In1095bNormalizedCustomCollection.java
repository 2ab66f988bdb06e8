/*
 * Exposes In1095bNormalizedCustomCargo objects held by AbstractCollectionImpl through methods
 * typed to that cargo. Single-cargo access goes to the first entry, and generic framework code
 * reaches it through getAbstractCargo and setAbstractCargo. Whole-list content moves through
 * arrays: setResults replaces it and setGenericResults extends it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds In1095bNormalizedCustomCargo rows of IN1095B_NORMALIZED_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class In1095bNormalizedCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.In1095bNormalizedCustom";
	}

	public In1095bNormalizedCustomCollection()
	{
		super();
	}

	public In1095bNormalizedCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns a fixed label; the cargos held are not listed.
		return "In1095bNormalizedCustom:";
	}

	public In1095bNormalizedCustomCargo getCargo()
	{
		// A read on an empty list stores a blank cargo, which then counts as a result.
		if (this.size() == 0)
		{
			this.add(new In1095bNormalizedCustomCargo());
		}
		return (In1095bNormalizedCustomCargo) this.get(0);
	}

	public void setCargo(In1095bNormalizedCustomCargo newCargo)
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
		// Only this cargo class or null gets past the cast; any other class throws
		// ClassCastException.
		this.setCargo((In1095bNormalizedCustomCargo) cargo);
	}

	public void setResults(In1095bNormalizedCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, In1095bNormalizedCustomCargo cb)
	{
		// Replaces the entry at idx in place; this overload neither clears nor extends the list.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof In1095bNormalizedCustomCargo[])
		{
			In1095bNormalizedCustomCargo[] cbArray = (In1095bNormalizedCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public In1095bNormalizedCustomCargo[] getResults()
	{
		// An empty list gives an array of length 0.
		In1095bNormalizedCustomCargo[] cbArray = new In1095bNormalizedCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public In1095bNormalizedCustomCargo getResults(int idx)
	{
		return (In1095bNormalizedCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof In1095bNormalizedCustomCargo[])
		{
			return (In1095bNormalizedCustomCargo[]) obj;
		}
		else if (obj instanceof In1095bNormalizedCustomCargo)
		{
			In1095bNormalizedCustomCargo[] cargos = { (In1095bNormalizedCustomCargo) obj };
			return cargos;
		}
		// Null marks an argument that is neither this cargo nor an array of it.
		return null;
	}
}
