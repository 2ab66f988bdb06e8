/*
 * Wraps AbstractCollectionImpl as a typed holder of VViewreprintHistoric1095bCargo objects: rows
 * are loaded through setResults or setGenericResults and read through getResults, while getCargo
 * and setCargo work on the first row as the record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VViewreprintHistoric1095bCargo rows of V_VIEWREPRINT_HISTORIC1095B. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VViewreprintHistoric1095bCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VViewreprintHistoric1095b";
	}

	public VViewreprintHistoric1095bCollection()
	{
		super();
	}

	public VViewreprintHistoric1095bCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VViewreprintHistoric1095b:";
	}

	public VViewreprintHistoric1095bCargo getCargo()
	{
		// When nothing is held, this read appends a blank cargo first, so size goes from 0 to 1
		// and the same object is returned afterwards.
		if (this.size() == 0)
		{
			this.add(new VViewreprintHistoric1095bCargo());
		}
		return (VViewreprintHistoric1095bCargo) this.get(0);
	}

	public void setCargo(VViewreprintHistoric1095bCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first row is overwritten; any later rows are kept.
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
		this.setCargo((VViewreprintHistoric1095bCargo) cargo);
	}

	public void setResults(VViewreprintHistoric1095bCargo[] cbArray)
	{
		// Earlier rows are discarded before the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VViewreprintHistoric1095bCargo cb)
	{
		// Replaces the row at idx rather than appending; no range check is done in this method.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing contents: 2 rows plus a 3-element array end at 5, and any other
		// argument, including null, is ignored.
		if (obj instanceof VViewreprintHistoric1095bCargo[])
		{
			VViewreprintHistoric1095bCargo[] cbArray = (VViewreprintHistoric1095bCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VViewreprintHistoric1095bCargo[] getResults()
	{
		VViewreprintHistoric1095bCargo[] cbArray = new VViewreprintHistoric1095bCargo[this.size()];
		// Relies on toArray filling the pre-sized cbArray, since its return value is dropped; with
		// zero rows the array has length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public VViewreprintHistoric1095bCargo getResults(int idx)
	{
		return (VViewreprintHistoric1095bCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not change the collection: an array is returned as the same reference, one cargo
		// becomes a one-element array, and anything else yields null.
		if (obj instanceof VViewreprintHistoric1095bCargo[])
		{
			return (VViewreprintHistoric1095bCargo[]) obj;
		}
		else if (obj instanceof VViewreprintHistoric1095bCargo)
		{
			VViewreprintHistoric1095bCargo[] cargos = { (VViewreprintHistoric1095bCargo) obj };
			return cargos;
		}
		return null;
	}
}
