/*
 * Typed list of VArAppAidOfficeAddressesCargo objects. Whole result sets are loaded by setResults
 * or setGenericResults and read back by getResults or by index, while the single-record methods
 * share entry 0, so both uses of one instance see the same first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppAidOfficeAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArAppAidOfficeAddressesCargo rows of V_AR_APP_AID_OFFICE_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArAppAidOfficeAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArAppAidOfficeAddresses";
	}

	public VArAppAidOfficeAddressesCollection()
	{
		super();
	}

	public VArAppAidOfficeAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArAppAidOfficeAddresses:";
	}

	public VArAppAidOfficeAddressesCargo getCargo()
	{
		// Reading from an empty collection creates and stores a blank cargo, so the size changes
		// from 0 to 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new VArAppAidOfficeAddressesCargo());
		}
		return (VArAppAidOfficeAddressesCargo) this.get(0);
	}

	public void setCargo(VArAppAidOfficeAddressesCargo newCargo)
	{
		// Add and set split on emptiness, so this never grows the collection past one entry and
		// never drops rows after position 0.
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
		// A cargo of any other subtype fails this cast with ClassCastException before anything is
		// stored.
		this.setCargo((VArAppAidOfficeAddressesCargo) cargo);
	}

	public void setResults(VArAppAidOfficeAddressesCargo[] cbArray)
	{
		// The clear runs before the loop, so no earlier rows survive: 3 old rows and a 1-element
		// array leave 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArAppAidOfficeAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows, unlike setResults. A null argument or a lone cargo fails the
		// instanceof test and changes nothing.
		if (obj instanceof VArAppAidOfficeAddressesCargo[])
		{
			VArAppAidOfficeAddressesCargo[] cbArray = (VArAppAidOfficeAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArAppAidOfficeAddressesCargo[] getResults()
	{
		// An empty collection yields a zero-length array, and unlike getCargo no blank cargo is
		// added.
		VArAppAidOfficeAddressesCargo[] cbArray = new VArAppAidOfficeAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArAppAidOfficeAddressesCargo getResults(int idx)
	{
		return (VArAppAidOfficeAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Normalizes to array form without reading this collection. An array passes through, one
		// cargo becomes a one-element array, and null or other types return null.
		if (obj instanceof VArAppAidOfficeAddressesCargo[])
		{
			return (VArAppAidOfficeAddressesCargo[]) obj;
		}
		else if (obj instanceof VArAppAidOfficeAddressesCargo)
		{
			VArAppAidOfficeAddressesCargo[] cargos = { (VArAppAidOfficeAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}
