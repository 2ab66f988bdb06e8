/*
 * Keeps BiTanfDetailCargo objects in the inherited indexed storage and offers them in two ways.
 * They can be read as one record through getCargo and setCargo, which getAbstractCargo and
 * setAbstractCargo wrap for the generic cargo type. They can also be handled as a result set
 * through setResults, setGenericResults and getResults. getRemoteCargos only reshapes its argument
 * into an array and leaves the stored entries alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiTanfDetailCargo rows of BI_TANF_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiTanfDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiTanfDetail";
	}

	public BiTanfDetailCollection()
	{
		super();
	}

	public BiTanfDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiTanfDetail:";
	}

	public BiTanfDetailCargo getCargo()
	{
		// An empty collection first gets a default BiTanfDetailCargo, so this read has a side
		// effect: the size goes from 0 to 1, and later calls return that same instance rather than
		// a new one.
		if (this.size() == 0)
		{
			this.add(new BiTanfDetailCargo());
		}
		return (BiTanfDetailCargo) this.get(0);
	}

	public void setCargo(BiTanfDetailCargo newCargo)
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
		this.setCargo((BiTanfDetailCargo) cargo);
	}

	public void setResults(BiTanfDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiTanfDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiTanfDetailCargo[])
		{
			BiTanfDetailCargo[] cbArray = (BiTanfDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiTanfDetailCargo[] getResults()
	{
		BiTanfDetailCargo[] cbArray = new BiTanfDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiTanfDetailCargo getResults(int idx)
	{
		return (BiTanfDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Nothing is stored here. An array comes back as the same reference, a single cargo is
		// wrapped into a one-element array, and anything else, null included, yields null.
		if (obj instanceof BiTanfDetailCargo[])
		{
			return (BiTanfDetailCargo[]) obj;
		}
		else if (obj instanceof BiTanfDetailCargo)
		{
			BiTanfDetailCargo[] cargos = { (BiTanfDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
