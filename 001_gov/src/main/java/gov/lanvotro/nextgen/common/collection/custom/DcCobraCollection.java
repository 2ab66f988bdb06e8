/*
 * Keeps DcCobraCargo objects in the inherited list and lets callers use it either as one record or
 * as a whole result set. The single-record methods read and write index 0, and getAbstractCargo
 * and setAbstractCargo pass through to them. The results methods replace, append to, read or count
 * the whole list. Both styles share the same list, so replacing the results also changes what
 * getCargo returns next.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCobraCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCobraCargo rows of DC_COBRA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCobraCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCobra";
	}

	public DcCobraCollection()
	{
		super();
	}

	public DcCobraCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCobra:";
	}

	/**
	 * On an empty list this first adds a new DcCobraCargo, so a read grows the list from 0 to 1
	 * element instead of calling get(0) on an empty list; getAbstractCargo inherits the same side
	 * effect.
	 */
	public DcCobraCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCobraCargo());
		}
		return (DcCobraCargo) this.get(0);
	}

	public void setCargo(DcCobraCargo newCargo)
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
		this.setCargo((DcCobraCargo) cargo);
	}

	public void setResults(DcCobraCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCobraCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCobraCargo[])
		{
			DcCobraCargo[] cbArray = (DcCobraCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized from size() and handed to toArray, whose return value is ignored, so the
	 * result depends on toArray filling the passed array in place when it is large enough.
	 */
	public DcCobraCargo[] getResults()
	{
		DcCobraCargo[] cbArray = new DcCobraCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCobraCargo getResults(int idx)
	{
		return (DcCobraCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCobraCargo[])
		{
			return (DcCobraCargo[]) obj;
		}
		else if (obj instanceof DcCobraCargo)
		{
			DcCobraCargo[] cargos = { (DcCobraCargo) obj };
			return cargos;
		}
		return null;
	}
}
