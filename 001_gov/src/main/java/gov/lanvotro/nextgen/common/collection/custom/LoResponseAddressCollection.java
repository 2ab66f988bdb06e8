/*
 * Keeps LoResponseAddressCargo objects in the inherited list and exposes them as typed arrays and
 * single rows. The array setters fill the list, the getResults methods read it back through casts,
 * and getRemoteCargos only reshapes its argument into an array without touching the list.
 * setResults replaces the contents while setGenericResults appends, so the one that runs last
 * decides what the list holds.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoResponseAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoResponseAddressCargo rows of LO_RESPONSE_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoResponseAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoResponseAddress";
	}

	public LoResponseAddressCollection()
	{
		super();
	}

	public LoResponseAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "LoResponseAddress:";
	}

	public LoResponseAddressCargo getCargo()
	{
		// On an empty list a blank cargo is added first, so a plain read returns an object to fill
		// in and leaves size() at 1 instead of 0.
		if (this.size() == 0)
		{
			this.add(new LoResponseAddressCargo());
		}
		return (LoResponseAddressCargo) this.get(0);
	}

	public void setCargo(LoResponseAddressCargo newCargo)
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
		this.setCargo((LoResponseAddressCargo) cargo);
	}

	public void setResults(LoResponseAddressCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, LoResponseAddressCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing and does nothing for any other argument type. With two cargos held
	 * and an array of three passed, size() becomes five.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoResponseAddressCargo[])
		{
			LoResponseAddressCargo[] cbArray = (LoResponseAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public LoResponseAddressCargo[] getResults()
	{
		LoResponseAddressCargo[] cbArray = new LoResponseAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoResponseAddressCargo getResults(int idx)
	{
		return (LoResponseAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoResponseAddressCargo[])
		{
			return (LoResponseAddressCargo[]) obj;
		}
		else if (obj instanceof LoResponseAddressCargo)
		{
			LoResponseAddressCargo[] cargos = { (LoResponseAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}
