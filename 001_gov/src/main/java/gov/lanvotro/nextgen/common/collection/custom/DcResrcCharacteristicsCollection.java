/*
 * Holds DcResrcCharacteristicsCargo entries in the AbstractCollectionImpl base and casts them back
 * to that type on every read. Whole-set writes either replace the contents or append to them, and
 * getResults returns the set as an array. The first slot doubles as the single cargo: getCargo
 * creates it on demand and setCargo overwrites it. getRemoteCargos converts a cargo or array
 * argument into array form without touching the stored entries.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcResrcCharacteristicsCargo rows of DC_RESRC_CHARACTERISTICS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcResrcCharacteristicsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristics";
	}

	public DcResrcCharacteristicsCollection()
	{
		super();
	}

	public DcResrcCharacteristicsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcResrcCharacteristics:";
	}

	public DcResrcCharacteristicsCargo getCargo()
	{
		// Reading never returns null for an empty collection; a blank cargo is added and returned
		// instead.
		if (this.size() == 0)
		{
			this.add(new DcResrcCharacteristicsCargo());
		}
		return (DcResrcCharacteristicsCargo) this.get(0);
	}

	public void setCargo(DcResrcCharacteristicsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites only the first entry; with 3 rows held, rows 2 and 3 are left as they
			// were.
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
		// The cast throws ClassCastException for any other cargo class, so only
		// DcResrcCharacteristicsCargo reaches setCargo.
		this.setCargo((DcResrcCharacteristicsCargo) cargo);
	}

	public void setResults(DcResrcCharacteristicsCargo[] cbArray)
	{
		this.clear();
		// Entries are added in array order, so index i of the array becomes index i of the
		// collection.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcResrcCharacteristicsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcResrcCharacteristicsCargo[])
		{
			// No clear happens before this loop, so repeated calls keep stacking rows after the
			// existing ones.
			DcResrcCharacteristicsCargo[] cbArray = (DcResrcCharacteristicsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcResrcCharacteristicsCargo[] getResults()
	{
		DcResrcCharacteristicsCargo[] cbArray = new DcResrcCharacteristicsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcResrcCharacteristicsCargo getResults(int idx)
	{
		return (DcResrcCharacteristicsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcResrcCharacteristicsCargo[])
		{
			// The array comes back as the same reference; no copy is made here.
			return (DcResrcCharacteristicsCargo[]) obj;
		}
		else if (obj instanceof DcResrcCharacteristicsCargo)
		{
			DcResrcCharacteristicsCargo[] cargos = { (DcResrcCharacteristicsCargo) obj };
			return cargos;
		}
		return null;
	}
}
