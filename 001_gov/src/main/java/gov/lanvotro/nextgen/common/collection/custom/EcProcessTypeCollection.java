/*
 * Provides typed access to EcProcessTypeCargo objects held in the inherited collection. Bulk data
 * flows in through setResults or setGenericResults and out through getResults. getCargo and
 * setCargo act on the first element, so they see and change the same storage as the bulk methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EcProcessTypeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EcProcessTypeCargo rows of EC_PROCESS_TYPE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EcProcessTypeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EcProcessType";
	}

	public EcProcessTypeCollection()
	{
		super();
	}

	public EcProcessTypeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EcProcessType:";
	}

	public EcProcessTypeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EcProcessTypeCargo());
		}
		return (EcProcessTypeCargo) this.get(0);
	}

	public void setCargo(EcProcessTypeCargo newCargo)
	{
		// With no elements the cargo becomes the first one. Otherwise only position 0 is swapped,
		// so size and the later rows are unchanged.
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
		this.setCargo((EcProcessTypeCargo) cargo);
	}

	public void setResults(EcProcessTypeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EcProcessTypeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the current contents instead of replacing them: one held row plus an array of
		// four gives five. Non-matching input, or null, is ignored.
		if (obj instanceof EcProcessTypeCargo[])
		{
			EcProcessTypeCargo[] cbArray = (EcProcessTypeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EcProcessTypeCargo[] getResults()
	{
		// Sizing the array to size() gives a zero-length array for an empty collection. The
		// toArray result is ignored, so this depends on the array being filled in place.
		EcProcessTypeCargo[] cbArray = new EcProcessTypeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EcProcessTypeCargo getResults(int idx)
	{
		// The cast fails with ClassCastException if the element at idx is not an
		// EcProcessTypeCargo.
		return (EcProcessTypeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EcProcessTypeCargo[])
		{
			return (EcProcessTypeCargo[]) obj;
		}
		else if (obj instanceof EcProcessTypeCargo)
		{
			EcProcessTypeCargo[] cargos = { (EcProcessTypeCargo) obj };
			return cargos;
		}
		return null;
	}
}
