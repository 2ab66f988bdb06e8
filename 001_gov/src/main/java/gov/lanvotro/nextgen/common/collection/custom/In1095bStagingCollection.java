/*
 * Keeps In1095bStagingCargo objects in an AbstractCollectionImpl, whose inherited add, get, set,
 * clear and toArray hold the elements. Lists are loaded through setResults or setGenericResults
 * and read back through getResults, while getCargo, setCargo and their AbstractCargo forms touch
 * only the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds In1095bStagingCargo rows of IN1095B_STAGING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class In1095bStagingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.In1095bStaging";
	}

	public In1095bStagingCollection()
	{
		super();
	}

	public In1095bStagingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "In1095bStaging:";
	}

	public In1095bStagingCargo getCargo()
	{
		// Reading an empty collection adds a new default cargo, so the size goes from 0 to 1 and
		// later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new In1095bStagingCargo());
		}
		return (In1095bStagingCargo) this.get(0);
	}

	public void setCargo(In1095bStagingCargo newCargo)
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
		this.setCargo((In1095bStagingCargo) cargo);
	}

	public void setResults(In1095bStagingCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: a 3-element array given to a 5-element
		// collection leaves exactly 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, In1095bStagingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This appends without clearing, and any other object, null included, leaves the
		// collection unchanged.
		if (obj instanceof In1095bStagingCargo[])
		{
			In1095bStagingCargo[] cbArray = (In1095bStagingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public In1095bStagingCargo[] getResults()
	{
		In1095bStagingCargo[] cbArray = new In1095bStagingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public In1095bStagingCargo getResults(int idx)
	{
		return (In1095bStagingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through unchanged, a single cargo is wrapped in a 1-element array, and
		// anything else yields null.
		if (obj instanceof In1095bStagingCargo[])
		{
			return (In1095bStagingCargo[]) obj;
		}
		else if (obj instanceof In1095bStagingCargo)
		{
			In1095bStagingCargo[] cargos = { (In1095bStagingCargo) obj };
			return cargos;
		}
		return null;
	}
}
