/*
 * Wraps BiVendorsCustomCargo objects so the same instance can serve a caller that wants one record
 * and a caller that wants a result set. Single-record reads and writes go through getCargo and
 * setCargo, reached generically via the AbstractCargo methods. Bulk loading and reading go through
 * the setResults, setGenericResults and getResults methods. getRemoteCargos only normalises its
 * argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiVendorsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiVendorsCustomCargo rows of BI_VENDORS_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiVendorsCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiVendorsCustom";
	}

	public BiVendorsCustomCollection()
	{
		super();
	}

	public BiVendorsCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiVendorsCustom:";
	}

	public BiVendorsCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiVendorsCustomCargo());
		}
		return (BiVendorsCustomCargo) this.get(0);
	}

	public void setCargo(BiVendorsCustomCargo newCargo)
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
		// The downcast throws ClassCastException when a cargo of another subtype is passed, so
		// only BiVendorsCustomCargo instances reach setCargo; a null passes the cast unchanged.
		this.setCargo((BiVendorsCustomCargo) cargo);
	}

	public void setResults(BiVendorsCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiVendorsCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiVendorsCustomCargo[])
		{
			BiVendorsCustomCargo[] cbArray = (BiVendorsCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiVendorsCustomCargo[] getResults()
	{
		// Sized to the current count so the inherited toArray can fill this array. Its return
		// value is not used, so the caller receives this array, which is empty when nothing is
		// held.
		BiVendorsCustomCargo[] cbArray = new BiVendorsCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiVendorsCustomCargo getResults(int idx)
	{
		return (BiVendorsCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiVendorsCustomCargo[])
		{
			return (BiVendorsCustomCargo[]) obj;
		}
		else if (obj instanceof BiVendorsCustomCargo)
		{
			BiVendorsCustomCargo[] cargos = { (BiVendorsCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
