/*
 * Stores DcSelfEmpBusIncCargo objects in the inherited collection and exposes them as typed
 * arrays, by index, or as one cargo. The single-cargo accessors all use position 0 and add a blank
 * cargo when empty. setResults overwrites the whole collection, while setGenericResults only adds.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpBusIncCargo rows of DC_SELF_EMP_BUS_INC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpBusIncCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusInc";
	}

	public DcSelfEmpBusIncCollection()
	{
		super();
	}

	public DcSelfEmpBusIncCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpBusInc:";
	}

	public DcSelfEmpBusIncCargo getCargo()
	{
		// Lazy creation means getCargo and getAbstractCargo never return null from an empty
		// collection; they add and return a new cargo.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpBusIncCargo());
		}
		return (DcSelfEmpBusIncCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpBusIncCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replacing rather than adding keeps the size the same when a first cargo already
			// exists.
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
		this.setCargo((DcSelfEmpBusIncCargo) cargo);
	}

	public void setResults(DcSelfEmpBusIncCargo[] cbArray)
	{
		// The clear comes first, so an array of two cargos always leaves exactly two, whatever was
		// held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpBusIncCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSelfEmpBusIncCargo[])
		{
			DcSelfEmpBusIncCargo[] cbArray = (DcSelfEmpBusIncCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpBusIncCargo[] getResults()
	{
		DcSelfEmpBusIncCargo[] cbArray = new DcSelfEmpBusIncCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpBusIncCargo getResults(int idx)
	{
		// The cast throws ClassCastException if the element at idx is not a DcSelfEmpBusIncCargo.
		return (DcSelfEmpBusIncCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpBusIncCargo[])
		{
			return (DcSelfEmpBusIncCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpBusIncCargo)
		{
			DcSelfEmpBusIncCargo[] cargos = { (DcSelfEmpBusIncCargo) obj };
			return cargos;
		}
		return null;
	}
}
