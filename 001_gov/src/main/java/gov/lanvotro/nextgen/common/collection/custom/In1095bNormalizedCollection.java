/*
 * Provides In1095bNormalizedCargo-typed access to a list kept by AbstractCollectionImpl. getCargo
 * creates the first entry when it is absent, setCargo replaces or appends it, and the
 * AbstractCargo methods delegate to them. The setResults overloads, setGenericResults and
 * getResults move the full list to and from arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds In1095bNormalizedCargo rows of IN1095B_NORMALIZED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class In1095bNormalizedCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The fixed string drops the Collection suffix, so it does not equal this class's own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.In1095bNormalized";
	}

	public In1095bNormalizedCollection()
	{
		super();
	}

	public In1095bNormalizedCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "In1095bNormalized:";
	}

	public In1095bNormalizedCargo getCargo()
	{
		// Because a blank cargo is added on the empty path, getResultsSize reports 1 after the
		// first read of an empty collection.
		if (this.size() == 0)
		{
			this.add(new In1095bNormalizedCargo());
		}
		return (In1095bNormalizedCargo) this.get(0);
	}

	public void setCargo(In1095bNormalizedCargo newCargo)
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
		this.setCargo((In1095bNormalizedCargo) cargo);
	}

	public void setResults(In1095bNormalizedCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, In1095bNormalizedCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Other argument types fall through, leaving the list unchanged.
		if (obj instanceof In1095bNormalizedCargo[])
		{
			In1095bNormalizedCargo[] cbArray = (In1095bNormalizedCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public In1095bNormalizedCargo[] getResults()
	{
		In1095bNormalizedCargo[] cbArray = new In1095bNormalizedCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public In1095bNormalizedCargo getResults(int idx)
	{
		return (In1095bNormalizedCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input is returned as the same object and a single cargo is wrapped, so the result
		// is an array or null.
		if (obj instanceof In1095bNormalizedCargo[])
		{
			return (In1095bNormalizedCargo[]) obj;
		}
		else if (obj instanceof In1095bNormalizedCargo)
		{
			In1095bNormalizedCargo[] cargos = { (In1095bNormalizedCargo) obj };
			return cargos;
		}
		return null;
	}
}
