/*
 * Holds DcDemographicsCargo objects in the inherited list and exposes it as one record or as many
 * rows. getCargo reads index 0 and adds a new cargo first when the list is empty, and setCargo
 * adds or replaces at index 0. The results methods clear and refill, append, overwrite one index,
 * count, or copy the list out. The abstract-cargo methods give untyped callers the same
 * single-record access.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDemographicsCargo rows of DC_DEMOGRAPHICS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDemographicsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDemographics";
	}

	public DcDemographicsCollection()
	{
		super();
	}

	public DcDemographicsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDemographics:";
	}

	/**
	 * Because an empty list gets a new DcDemographicsCargo added here, getResultsSize can report 1
	 * after a plain read that followed no write.
	 */
	public DcDemographicsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDemographicsCargo());
		}
		return (DcDemographicsCargo) this.get(0);
	}

	public void setCargo(DcDemographicsCargo newCargo)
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
		this.setCargo((DcDemographicsCargo) cargo);
	}

	public void setResults(DcDemographicsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDemographicsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDemographicsCargo[])
		{
			DcDemographicsCargo[] cbArray = (DcDemographicsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * A new array sized to size() is passed to toArray and its return value is ignored, so callers
	 * rely on the passed array being filled in place; an empty list returns a zero-length array.
	 */
	public DcDemographicsCargo[] getResults()
	{
		DcDemographicsCargo[] cbArray = new DcDemographicsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDemographicsCargo getResults(int idx)
	{
		return (DcDemographicsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDemographicsCargo[])
		{
			return (DcDemographicsCargo[]) obj;
		}
		else if (obj instanceof DcDemographicsCargo)
		{
			DcDemographicsCargo[] cargos = { (DcDemographicsCargo) obj };
			return cargos;
		}
		return null;
	}
}
