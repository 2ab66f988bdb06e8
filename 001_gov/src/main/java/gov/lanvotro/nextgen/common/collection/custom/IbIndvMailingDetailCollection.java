/*
 * Wraps IbIndvMailingDetailCargo objects kept by AbstractCollectionImpl in methods typed to that
 * class. The first entry serves single-cargo use and is made on demand. The results methods load
 * the list from arrays, append to it or export it, and getRemoteCargos turns one cargo or many
 * into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbIndvMailingDetailCargo rows of IB_INDV_MAILING_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbIndvMailingDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbIndvMailingDetail";
	}

	public IbIndvMailingDetailCollection()
	{
		super();
	}

	public IbIndvMailingDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbIndvMailingDetail:";
	}

	public IbIndvMailingDetailCargo getCargo()
	{
		// On a fresh collection this stores and returns a blank cargo, leaving the size at 1.
		if (this.size() == 0)
		{
			this.add(new IbIndvMailingDetailCargo());
		}
		return (IbIndvMailingDetailCargo) this.get(0);
	}

	public void setCargo(IbIndvMailingDetailCargo newCargo)
	{
		// An empty list takes the new cargo as its first entry by appending it.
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
		this.setCargo((IbIndvMailingDetailCargo) cargo);
	}

	public void setResults(IbIndvMailingDetailCargo[] cbArray)
	{
		// Clearing before the loop means entries from earlier loads never mix with the new array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbIndvMailingDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Arrays of other cargo classes fail this test and change nothing.
		if (obj instanceof IbIndvMailingDetailCargo[])
		{
			IbIndvMailingDetailCargo[] cbArray = (IbIndvMailingDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbIndvMailingDetailCargo[] getResults()
	{
		IbIndvMailingDetailCargo[] cbArray = new IbIndvMailingDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbIndvMailingDetailCargo getResults(int idx)
	{
		return (IbIndvMailingDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IbIndvMailingDetailCargo[])
		{
			return (IbIndvMailingDetailCargo[]) obj;
		}
		else if (obj instanceof IbIndvMailingDetailCargo)
		{
			IbIndvMailingDetailCargo[] cargos = { (IbIndvMailingDetailCargo) obj };
			return cargos;
		}
		// Null is returned for a null argument or any other argument type.
		return null;
	}
}
