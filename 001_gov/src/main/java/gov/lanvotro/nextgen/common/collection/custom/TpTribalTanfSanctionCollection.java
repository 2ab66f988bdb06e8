/*
 * Wraps the inherited list calls with casts to TpTribalTanfSanctionCargo. Bulk loading goes
 * through setResults or setGenericResults and reading back through getResults, while getCargo and
 * setCargo treat position 0 as the one current record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalTanfSanctionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds TpTribalTanfSanctionCargo rows of TP_TRIBAL_TANF_SANCTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class TpTribalTanfSanctionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.TpTribalTanfSanction";
	}

	public TpTribalTanfSanctionCollection()
	{
		super();
	}

	public TpTribalTanfSanctionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "TpTribalTanfSanction:";
	}

	public TpTribalTanfSanctionCargo getCargo()
	{
		// An empty collection gets a blank cargo added before the read, so calling getCargo() on a
		// new instance leaves getResultsSize() at 1.
		if (this.size() == 0)
		{
			this.add(new TpTribalTanfSanctionCargo());
		}
		return (TpTribalTanfSanctionCargo) this.get(0);
	}

	public void setCargo(TpTribalTanfSanctionCargo newCargo)
	{
		// With three rows held, only the first is replaced and the size stays 3; with none, the
		// new cargo becomes row 0.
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
		this.setCargo((TpTribalTanfSanctionCargo) cargo);
	}

	public void setResults(TpTribalTanfSanctionCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an empty array leaves the collection
		// empty, and a null array fails at length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, TpTribalTanfSanctionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; null or any other type is ignored with no error.
		if (obj instanceof TpTribalTanfSanctionCargo[])
		{
			TpTribalTanfSanctionCargo[] cbArray = (TpTribalTanfSanctionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public TpTribalTanfSanctionCargo[] getResults()
	{
		TpTribalTanfSanctionCargo[] cbArray = new TpTribalTanfSanctionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TpTribalTanfSanctionCargo getResults(int idx)
	{
		return (TpTribalTanfSanctionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof TpTribalTanfSanctionCargo[])
		{
			return (TpTribalTanfSanctionCargo[]) obj;
		}
		else if (obj instanceof TpTribalTanfSanctionCargo)
		{
			// A single cargo is wrapped in a one-element array; an array is returned as the same
			// instance, and anything else, null included, gives null.
			TpTribalTanfSanctionCargo[] cargos = { (TpTribalTanfSanctionCargo) obj };
			return cargos;
		}
		return null;
	}
}
