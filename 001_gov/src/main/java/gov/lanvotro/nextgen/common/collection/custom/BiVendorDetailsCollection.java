/*
 * Stores BiVendorDetailsCargo objects and lets callers treat them either as one record or as a
 * list of results. The single-record pair, getCargo and setCargo, works on the first entry, and
 * the AbstractCargo overrides delegate to it. The results methods bulk-load, append, read back or
 * count entries. getRemoteCargos is a pure conversion of its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiVendorDetailsCargo rows of BI_VENDOR_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiVendorDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiVendorDetails";
	}

	public BiVendorDetailsCollection()
	{
		super();
	}

	public BiVendorDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiVendorDetails:";
	}

	public BiVendorDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiVendorDetailsCargo());
		}
		return (BiVendorDetailsCargo) this.get(0);
	}

	public void setCargo(BiVendorDetailsCargo newCargo)
	{
		// Only the first position is replaced and the rest are left alone. For example, with three
		// cargos held the size stays 3, while on an empty collection the cargo is appended and the
		// size becomes 1.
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
		this.setCargo((BiVendorDetailsCargo) cargo);
	}

	public void setResults(BiVendorDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiVendorDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults: holding 2 cargos and passing a 3-element
		// array gives 5. Any argument that is not a BiVendorDetailsCargo array, null included, is
		// ignored without error.
		if (obj instanceof BiVendorDetailsCargo[])
		{
			BiVendorDetailsCargo[] cbArray = (BiVendorDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiVendorDetailsCargo[] getResults()
	{
		BiVendorDetailsCargo[] cbArray = new BiVendorDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiVendorDetailsCargo getResults(int idx)
	{
		return (BiVendorDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiVendorDetailsCargo[])
		{
			return (BiVendorDetailsCargo[]) obj;
		}
		else if (obj instanceof BiVendorDetailsCargo)
		{
			BiVendorDetailsCargo[] cargos = { (BiVendorDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
