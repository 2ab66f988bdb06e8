/*
 * Holds RmSubRqstCargo objects in insertion order on AbstractCollectionImpl and bridges between
 * that order and RmSubRqstCargo arrays. Writers choose between clearing and refilling, appending,
 * or replacing one position; readers get a new array of the stored references, a single element,
 * or the count.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmSubRqstCargo rows of RM_SUB_RQST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmSubRqstCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmSubRqst";
	}

	public RmSubRqstCollection()
	{
		super();
	}

	public RmSubRqstCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmSubRqst:";
	}

	public RmSubRqstCargo getCargo()
	{
		if (this.size() == 0)
		{
			// This insert runs only on an empty collection, after which get(0) has an element to
			// return.
			this.add(new RmSubRqstCargo());
		}
		return (RmSubRqstCargo) this.get(0);
	}

	public void setCargo(RmSubRqstCargo newCargo)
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
		// The cast narrows the generic setter to this type; other cargo subclasses throw
		// ClassCastException.
		this.setCargo((RmSubRqstCargo) cargo);
	}

	public void setResults(RmSubRqstCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmSubRqstCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmSubRqstCargo[])
		{
			// Added one by one in array order after the current last element.
			RmSubRqstCargo[] cbArray = (RmSubRqstCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmSubRqstCargo[] getResults()
	{
		// A zero-size collection yields a zero-length array, not null.
		RmSubRqstCargo[] cbArray = new RmSubRqstCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmSubRqstCargo getResults(int idx)
	{
		return (RmSubRqstCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmSubRqstCargo[])
		{
			// Arrays pass through unchanged, so the caller gets back the same array object.
			return (RmSubRqstCargo[]) obj;
		}
		else if (obj instanceof RmSubRqstCargo)
		{
			RmSubRqstCargo[] cargos = { (RmSubRqstCargo) obj };
			return cargos;
		}
		return null;
	}
}
