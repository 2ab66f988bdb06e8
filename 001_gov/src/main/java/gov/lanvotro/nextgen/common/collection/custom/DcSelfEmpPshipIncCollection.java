/*
 * Stores DcSelfEmpPshipIncCargo objects in the inherited collection and converts between it, typed
 * arrays and one cargo at position 0. getCargo and setCargo share that first element with the bulk
 * methods, and getCargo adds it when the collection is empty. setResults clears and reloads;
 * setGenericResults only appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpPshipIncCargo rows of DC_SELF_EMP_PSHIP_INC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpPshipIncCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPshipInc";
	}

	public DcSelfEmpPshipIncCollection()
	{
		super();
	}

	public DcSelfEmpPshipIncCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpPshipInc:";
	}

	public DcSelfEmpPshipIncCargo getCargo()
	{
		// Lazy creation means this never returns null from an empty collection; it adds a blank
		// cargo and returns it.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpPshipIncCargo());
		}
		return (DcSelfEmpPshipIncCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpPshipIncCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first element changes; later cargos keep their positions.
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
		this.setCargo((DcSelfEmpPshipIncCargo) cargo);
	}

	public void setResults(DcSelfEmpPshipIncCargo[] cbArray)
	{
		// The clear runs first, so the array becomes the whole content; a null array leaves the
		// collection empty before NullPointerException is thrown.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpPshipIncCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSelfEmpPshipIncCargo[])
		{
			DcSelfEmpPshipIncCargo[] cbArray = (DcSelfEmpPshipIncCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpPshipIncCargo[] getResults()
	{
		// The array is sized to the current count so toArray fills it; zero cargos give a
		// zero-length array.
		DcSelfEmpPshipIncCargo[] cbArray = new DcSelfEmpPshipIncCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpPshipIncCargo getResults(int idx)
	{
		return (DcSelfEmpPshipIncCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpPshipIncCargo[])
		{
			return (DcSelfEmpPshipIncCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpPshipIncCargo)
		{
			// Other input, null included, falls through to return null.
			DcSelfEmpPshipIncCargo[] cargos = { (DcSelfEmpPshipIncCargo) obj };
			return cargos;
		}
		return null;
	}
}
