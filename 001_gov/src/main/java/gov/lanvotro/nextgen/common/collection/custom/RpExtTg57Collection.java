/*
 * Keeps RpExtTg57Cargo objects in list order. One slot doubles as the current cargo: getCargo
 * creates it on demand and setCargo replaces it. Bulk loads go through setResults, which replaces
 * everything, or setGenericResults, which appends, and getResults and getRemoteCargos hand cargos
 * back as typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTg57Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtTg57Cargo rows of RP_EXT_TG57. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtTg57Collection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtTg57";
	}

	public RpExtTg57Collection()
	{
		super();
	}

	public RpExtTg57Collection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtTg57:";
	}

	/**
	 * A read on an empty collection adds a blank cargo first, so the size goes from 0 to 1.
	 * getAbstractCargo has the same effect.
	 */
	public RpExtTg57Cargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpExtTg57Cargo());
		}
		return (RpExtTg57Cargo) this.get(0);
	}

	/**
	 * Overwrites element 0 instead of inserting, so a collection of 3 still holds 3 afterwards.
	 */
	public void setCargo(RpExtTg57Cargo newCargo)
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
		// Any other AbstractCargo subtype throws ClassCastException here, while null passes the
		// cast and is stored.
		this.setCargo((RpExtTg57Cargo) cargo);
	}

	public void setResults(RpExtTg57Cargo[] cbArray)
	{
		// Clearing first makes this a full replacement. With a null array the clear has already
		// run when reading length throws, so the collection is left empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtTg57Cargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so two calls with 2 cargos each leave 4. Null and every other type
	 * are silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtTg57Cargo[])
		{
			RpExtTg57Cargo[] cbArray = (RpExtTg57Cargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtTg57Cargo[] getResults()
	{
		// The array is sized to the current count so toArray can fill it in place, and the return
		// value of that call is not used.
		RpExtTg57Cargo[] cbArray = new RpExtTg57Cargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtTg57Cargo getResults(int idx)
	{
		return (RpExtTg57Cargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtTg57Cargo[])
		{
			return (RpExtTg57Cargo[]) obj;
		}
		else if (obj instanceof RpExtTg57Cargo)
		{
			RpExtTg57Cargo[] cargos = { (RpExtTg57Cargo) obj };
			return cargos;
		}
		// Null input or any other type ends here, so callers get null rather than an empty array.
		return null;
	}
}
