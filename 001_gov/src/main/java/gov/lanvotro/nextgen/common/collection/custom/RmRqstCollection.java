/*
 * Stores RmRqstCargo objects in order on top of AbstractCollectionImpl and translates between that
 * store and RmRqstCargo arrays. A caller can fill it by replacing or appending, read it whole or
 * by index, and hand a single cargo or an array to getRemoteCargos to get array form back.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmRqstCargo rows of RM_RQST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmRqstCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmRqst";
	}

	public RmRqstCollection()
	{
		super();
	}

	public RmRqstCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmRqst:";
	}

	public RmRqstCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmRqstCargo());
		}
		return (RmRqstCargo) this.get(0);
	}

	public void setCargo(RmRqstCargo newCargo)
	{
		if (this.size() == 0)
		{
			// With nothing stored, the new cargo becomes the only element.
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
		this.setCargo((RmRqstCargo) cargo);
	}

	public void setResults(RmRqstCargo[] cbArray)
	{
		// The old contents go first; for an array of length 0 the collection ends up empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmRqstCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmRqstCargo[])
		{
			RmRqstCargo[] cbArray = (RmRqstCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmRqstCargo[] getResults()
	{
		RmRqstCargo[] cbArray = new RmRqstCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmRqstCargo getResults(int idx)
	{
		return (RmRqstCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmRqstCargo[])
		{
			// An array is passed back as the same object, while a lone cargo is wrapped below in a
			// one-element array.
			return (RmRqstCargo[]) obj;
		}
		else if (obj instanceof RmRqstCargo)
		{
			RmRqstCargo[] cargos = { (RmRqstCargo) obj };
			return cargos;
		}
		// Returned for null input and for any object that is neither form.
		return null;
	}
}
