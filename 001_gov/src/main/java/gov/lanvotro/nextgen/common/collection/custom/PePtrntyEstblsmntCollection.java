/*
 * Keeps PePtrntyEstblsmntCargo objects in list order so callers can treat them as one record at
 * position 0 or as a full result set. getRemoteCargos only converts its argument and leaves the
 * list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyEstblsmntCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PePtrntyEstblsmntCargo rows of PE_PTRNTY_ESTBLSMNT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PePtrntyEstblsmntCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PePtrntyEstblsmnt";
	}

	public PePtrntyEstblsmntCollection()
	{
		super();
	}

	public PePtrntyEstblsmntCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PePtrntyEstblsmnt:";
	}

	/**
	 * An empty collection first gets a blank cargo added, so this never reads from an empty list,
	 * and a first call grows the size from 0 to 1.
	 */
	public PePtrntyEstblsmntCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PePtrntyEstblsmntCargo());
		}
		return (PePtrntyEstblsmntCargo) this.get(0);
	}

	public void setCargo(PePtrntyEstblsmntCargo newCargo)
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
		this.setCargo((PePtrntyEstblsmntCargo) cargo);
	}

	/**
	 * Clears before adding, so a 2-element array over 5 stored rows leaves exactly those 2, in
	 * array order.
	 */
	public void setResults(PePtrntyEstblsmntCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PePtrntyEstblsmntCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing, so 3 stored rows plus a 2-element array
	 * give 5. An argument of any other type changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PePtrntyEstblsmntCargo[])
		{
			PePtrntyEstblsmntCargo[] cbArray = (PePtrntyEstblsmntCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PePtrntyEstblsmntCargo[] getResults()
	{
		PePtrntyEstblsmntCargo[] cbArray = new PePtrntyEstblsmntCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PePtrntyEstblsmntCargo getResults(int idx)
	{
		return (PePtrntyEstblsmntCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same instance, and a single cargo is wrapped in a one-element
	 * array. Anything else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PePtrntyEstblsmntCargo[])
		{
			return (PePtrntyEstblsmntCargo[]) obj;
		}
		else if (obj instanceof PePtrntyEstblsmntCargo)
		{
			PePtrntyEstblsmntCargo[] cargos = { (PePtrntyEstblsmntCargo) obj };
			return cargos;
		}
		return null;
	}
}
