/*
 * Wraps Dc3RdPartyResAddrCargo records in an inherited list so framework code can treat them as a
 * result set or as one record. The list is the only state. setResults and setGenericResults fill
 * it from arrays, and getResults and getResults(idx) read from it. getCargo, setCargo and the
 * AbstractCargo versions act on its first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResAddrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds Dc3RdPartyResAddrCargo rows of DC3_RD_PARTY_RES_ADDR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class Dc3RdPartyResAddrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResAddr";
	}

	public Dc3RdPartyResAddrCollection()
	{
		super();
	}

	public Dc3RdPartyResAddrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Dc3RdPartyResAddr:";
	}

	/**
	 * Never returns an element past index 0. On an empty list it first adds a blank cargo so that
	 * index 0 exists.
	 */
	public Dc3RdPartyResAddrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new Dc3RdPartyResAddrCargo());
		}
		return (Dc3RdPartyResAddrCargo) this.get(0);
	}

	/**
	 * Does not check for null, so null can be stored at index 0 and later returned by getCargo.
	 */
	public void setCargo(Dc3RdPartyResAddrCargo newCargo)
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
		this.setCargo((Dc3RdPartyResAddrCargo) cargo);
	}

	public void setResults(Dc3RdPartyResAddrCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, Dc3RdPartyResAddrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof Dc3RdPartyResAddrCargo[])
		{
			Dc3RdPartyResAddrCargo[] cbArray = (Dc3RdPartyResAddrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Copies references into a new array of exactly size() elements, in list order.
	 */
	public Dc3RdPartyResAddrCargo[] getResults()
	{
		Dc3RdPartyResAddrCargo[] cbArray = new Dc3RdPartyResAddrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public Dc3RdPartyResAddrCargo getResults(int idx)
	{
		return (Dc3RdPartyResAddrCargo) this.get(idx);
	}

	/**
	 * Counts the stored rows, including any blank row added by getCargo.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof Dc3RdPartyResAddrCargo[])
		{
			return (Dc3RdPartyResAddrCargo[]) obj;
		}
		else if (obj instanceof Dc3RdPartyResAddrCargo)
		{
			Dc3RdPartyResAddrCargo[] cargos = { (Dc3RdPartyResAddrCargo) obj };
			return cargos;
		}
		return null;
	}
}
