/*
 * Holds CrSampleRequestCargo rows in order and lets callers move them as a typed array or handle
 * the first row alone. Batch loads go through setResults or setGenericResults, and reads go
 * through getResults and getResultsSize. getCargo, setCargo, getAbstractCargo and setAbstractCargo
 * all resolve to index 0 of the same list. getRemoteCargos reshapes its argument into an array
 * without reading or changing the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrSampleRequestCargo rows of CR_SAMPLE_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrSampleRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrSampleRequest";
	}

	public CrSampleRequestCollection()
	{
		super();
	}

	public CrSampleRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrSampleRequest:";
	}

	public CrSampleRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CrSampleRequestCargo());
		}
		return (CrSampleRequestCargo) this.get(0);
	}

	public void setCargo(CrSampleRequestCargo newCargo)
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

	/**
	 * The cast means any AbstractCargo that is not a CrSampleRequestCargo throws
	 * ClassCastException before the list is touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CrSampleRequestCargo) cargo);
	}

	public void setResults(CrSampleRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrSampleRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrSampleRequestCargo[])
		{
			CrSampleRequestCargo[] cbArray = (CrSampleRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CrSampleRequestCargo[] getResults()
	{
		CrSampleRequestCargo[] cbArray = new CrSampleRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrSampleRequestCargo getResults(int idx)
	{
		return (CrSampleRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned as the same object, a single cargo is wrapped in a new
	 * one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrSampleRequestCargo[])
		{
			return (CrSampleRequestCargo[]) obj;
		}
		else if (obj instanceof CrSampleRequestCargo)
		{
			CrSampleRequestCargo[] cargos = { (CrSampleRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
