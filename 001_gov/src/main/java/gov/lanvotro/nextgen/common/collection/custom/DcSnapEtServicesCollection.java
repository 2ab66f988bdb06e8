/*
 * Keeps DcSnapEtServicesCargo objects in the inherited collection storage and converts them to and
 * from typed arrays. Single-cargo access, whether typed or through AbstractCargo, always lands on
 * index 0, while the results methods cover every index.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSnapEtServicesCargo rows of DC_SNAP_ET_SERVICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSnapEtServicesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServices";
	}

	public DcSnapEtServicesCollection()
	{
		super();
	}

	public DcSnapEtServicesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSnapEtServices:";
	}

	public DcSnapEtServicesCargo getCargo()
	{
		// Creating the cargo on demand means an empty collection yields a blank cargo instead of
		// failing, but the collection grows to one element.
		if (this.size() == 0)
		{
			this.add(new DcSnapEtServicesCargo());
		}
		return (DcSnapEtServicesCargo) this.get(0);
	}

	public void setCargo(DcSnapEtServicesCargo newCargo)
	{
		// On an empty collection the cargo is appended because index 0 does not exist yet;
		// otherwise only index 0 is replaced.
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
		this.setCargo((DcSnapEtServicesCargo) cargo);
	}

	public void setResults(DcSnapEtServicesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSnapEtServicesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after what is already held: two existing rows plus a three-element array give
		// five rows.
		if (obj instanceof DcSnapEtServicesCargo[])
		{
			DcSnapEtServicesCargo[] cbArray = (DcSnapEtServicesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSnapEtServicesCargo[] getResults()
	{
		// The array length equals the current size, so toArray has a slot for every element.
		DcSnapEtServicesCargo[] cbArray = new DcSnapEtServicesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSnapEtServicesCargo getResults(int idx)
	{
		return (DcSnapEtServicesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the passed array itself, not a copy; a lone cargo becomes a one-element array,
		// and any other input, null included, gives null.
		if (obj instanceof DcSnapEtServicesCargo[])
		{
			return (DcSnapEtServicesCargo[]) obj;
		}
		else if (obj instanceof DcSnapEtServicesCargo)
		{
			DcSnapEtServicesCargo[] cargos = { (DcSnapEtServicesCargo) obj };
			return cargos;
		}
		return null;
	}
}
