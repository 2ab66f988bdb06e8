/*
 * Typed list of VAdditionalProgInfoCargo built on the inherited list calls. The results methods
 * treat it as many rows, getCargo and setCargo treat position 0 as one record, and getRemoteCargos
 * turns either a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAdditionalProgInfoCargo rows of V_ADDITIONAL_PROG_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAdditionalProgInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAdditionalProgInfo";
	}

	public VAdditionalProgInfoCollection()
	{
		super();
	}

	public VAdditionalProgInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAdditionalProgInfo:";
	}

	public VAdditionalProgInfoCargo getCargo()
	{
		// The check keeps get(0) below supplied: an empty collection gets a blank cargo added and
		// ends with size 1.
		if (this.size() == 0)
		{
			this.add(new VAdditionalProgInfoCargo());
		}
		return (VAdditionalProgInfoCargo) this.get(0);
	}

	public void setCargo(VAdditionalProgInfoCargo newCargo)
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
		// Casts before delegating, so passing any other AbstractCargo subtype throws
		// ClassCastException and leaves the collection unchanged.
		this.setCargo((VAdditionalProgInfoCargo) cargo);
	}

	public void setResults(VAdditionalProgInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAdditionalProgInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VAdditionalProgInfoCargo[])
		{
			VAdditionalProgInfoCargo[] cbArray = (VAdditionalProgInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAdditionalProgInfoCargo[] getResults()
	{
		// A new array is built on each call, so writing into it does not change the collection,
		// though the cargo objects inside are shared.
		VAdditionalProgInfoCargo[] cbArray = new VAdditionalProgInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAdditionalProgInfoCargo getResults(int idx)
	{
		return (VAdditionalProgInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAdditionalProgInfoCargo[])
		{
			return (VAdditionalProgInfoCargo[]) obj;
		}
		else if (obj instanceof VAdditionalProgInfoCargo)
		{
			// A lone cargo becomes a one-element array; an array is returned as the same instance
			// and anything else, null included, gives null.
			VAdditionalProgInfoCargo[] cargos = { (VAdditionalProgInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
