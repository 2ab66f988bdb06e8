/*
 * Holds BiEbtDormantCargo objects in a list-like collection and provides typed array access to
 * them. setResults clears and reloads, setGenericResults adds a matching array to what is there,
 * and getResults copies everything out. Position 0 acts as the one cargo for getCargo and
 * setCargo, and getCargo creates it if the collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDormantCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiEbtDormantCargo rows of BI_EBT_DORMANT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiEbtDormantCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiEbtDormant";
	}

	public BiEbtDormantCollection()
	{
		super();
	}

	public BiEbtDormantCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiEbtDormant:";
	}

	public BiEbtDormantCargo getCargo()
	{
		// Creates a blank cargo when the collection is empty, so the cast on get(0) always has an
		// element.
		if (this.size() == 0)
		{
			this.add(new BiEbtDormantCargo());
		}
		return (BiEbtDormantCargo) this.get(0);
	}

	public void setCargo(BiEbtDormantCargo newCargo)
	{
		// Only the first position is written. An empty collection grows to one row, and a larger
		// one keeps its size.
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
		this.setCargo((BiEbtDormantCargo) cargo);
	}

	public void setResults(BiEbtDormantCargo[] cbArray)
	{
		// The earlier rows are removed first, so loading 2 rows over 6 leaves 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiEbtDormantCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, and inputs of the wrong type, including null, are ignored without an
		// error.
		if (obj instanceof BiEbtDormantCargo[])
		{
			BiEbtDormantCargo[] cbArray = (BiEbtDormantCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiEbtDormantCargo[] getResults()
	{
		BiEbtDormantCargo[] cbArray = new BiEbtDormantCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiEbtDormantCargo getResults(int idx)
	{
		return (BiEbtDormantCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the stored rows untouched. It maps an array to itself, a single cargo to a
		// one-element array, and anything else to null.
		if (obj instanceof BiEbtDormantCargo[])
		{
			return (BiEbtDormantCargo[]) obj;
		}
		else if (obj instanceof BiEbtDormantCargo)
		{
			BiEbtDormantCargo[] cargos = { (BiEbtDormantCargo) obj };
			return cargos;
		}
		return null;
	}
}
