/*
 * Holds result rows as a list of VEdEligCdcSrvDetailsCargo over AbstractCollectionImpl, casting
 * each element back to that type when it is read by position. Rows are set from an array, which
 * replaces the list, or appended through the untyped setGenericResults. They are read as an array,
 * by index, or as the cargo at position 0, which doubles as the list's first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligCdcSrvDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdEligCdcSrvDetailsCargo rows of V_ED_ELIG_CDC_SRV_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdEligCdcSrvDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdEligCdcSrvDetails";
	}

	public VEdEligCdcSrvDetailsCollection()
	{
		super();
	}

	public VEdEligCdcSrvDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdEligCdcSrvDetails:";
	}

	public VEdEligCdcSrvDetailsCargo getCargo()
	{
		// On an empty list a default cargo is stored first, making the size 1; later calls return
		// that same object.
		if (this.size() == 0)
		{
			this.add(new VEdEligCdcSrvDetailsCargo());
		}
		return (VEdEligCdcSrvDetailsCargo) this.get(0);
	}

	public void setCargo(VEdEligCdcSrvDetailsCargo newCargo)
	{
		// Only position 0 is overwritten when rows exist, so 4 rows remain 4.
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
		this.setCargo((VEdEligCdcSrvDetailsCargo) cargo);
	}

	public void setResults(VEdEligCdcSrvDetailsCargo[] cbArray)
	{
		// Clears first, so 3 cargos over 6 rows leave exactly 3; a null array throws
		// NullPointerException after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdEligCdcSrvDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: rows accumulate across calls, and any other object type is ignored.
		if (obj instanceof VEdEligCdcSrvDetailsCargo[])
		{
			VEdEligCdcSrvDetailsCargo[] cbArray = (VEdEligCdcSrvDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdEligCdcSrvDetailsCargo[] getResults()
	{
		VEdEligCdcSrvDetailsCargo[] cbArray = new VEdEligCdcSrvDetailsCargo[this.size()];
		// Sized to the row count so toArray fills this same array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdEligCdcSrvDetailsCargo getResults(int idx)
	{
		return (VEdEligCdcSrvDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdEligCdcSrvDetailsCargo[])
		{
			return (VEdEligCdcSrvDetailsCargo[]) obj;
		}
		else if (obj instanceof VEdEligCdcSrvDetailsCargo)
		{
			VEdEligCdcSrvDetailsCargo[] cargos = { (VEdEligCdcSrvDetailsCargo) obj };
			return cargos;
		}
		// Reached for null or any other type; an array input was returned above uncopied.
		return null;
	}
}
